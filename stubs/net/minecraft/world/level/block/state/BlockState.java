// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.shapes.*;
public record BlockState(String name, String loot, String tool, boolean liquid, int experience) {
	public record Material(boolean m_76332_) {}
	public static final BlockState AIR = new BlockState("air", "", "", false, 0);
	public boolean m_60795_() { return equals(AIR); }
	public Material m_60767_() { return new Material(liquid); }
	/**
	 * Fixed amount; Minecraft ores roll a random amount in a range.
	 */
	public int getExpDrop(LevelAccessor level, BlockPos pos, int fortune, int silkTouch) { return silkTouch > 0 ? 0 : experience; }
	public String toString() { return name; }
	public VoxelShape m_60651_(LevelAccessor level, BlockPos pos, CollisionContext context) { return new VoxelShape(); }
}
