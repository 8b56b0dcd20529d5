// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;
public class Enchantments {
	public static final Enchantment f_44987_ = new Enchantment(), f_44985_ = new Enchantment(),
			BLOCK_EFFICIENCY = new Enchantment(), AQUA_AFFINITY = new Enchantment();
}
