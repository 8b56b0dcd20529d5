// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.world.level.block.state.BlockState;
public record Item(String tool, float speed, int maxDamage) {
	public float m_8102_(ItemStack stack, BlockState state) { return tool.equals(state.tool()) ? speed : 1; }
}
