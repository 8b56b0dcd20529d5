// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;
public class Enchantments {
	public static final Enchantment f_44987_ = new Enchantment(null, null, null), f_44985_ = new Enchantment(null, null, null),
			BLOCK_EFFICIENCY = new Enchantment(null, null, null), AQUA_AFFINITY = new Enchantment(null, null, null);
}
