// Stand-in for Minecraft: the state of a Level.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
public class LevelAccessor {
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	/**
	 * Minecraft has no such map; breaking a block spawns item entities instead.
	 */
	public final Map<BlockPos, String> drops = new LinkedHashMap<>();
	public final Map<BlockPos, Object> blockEntities = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, BlockState.AIR); }
	public boolean m_46953_(BlockPos pos, boolean dropItems, Entity breaker) {
		BlockState state = blocks.remove(pos);
		blockEntities.remove(pos);
		if (state != null && dropItems) drops.put(pos, state.loot()); // with no tool
		return state != null;
	}
	public Object m_7702_(BlockPos pos) { return blockEntities.get(pos); }
	public boolean m_7967_(Entity entity) { return entities.add(entity); }
}
