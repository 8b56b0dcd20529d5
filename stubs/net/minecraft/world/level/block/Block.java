// Stand-in for Minecraft: a block drops itself to a Silk Touch tool, else its loot.
package net.minecraft.world.level.block;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.state.BlockState;
public class Block {
	public static void m_49881_(BlockState state, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, Object blockEntity, Object breaker, ItemStack tool) {
		level.drops.put(pos, tool.enchantments.containsKey(Enchantments.f_44985_) ? state.name() : state.loot());
	}
}
