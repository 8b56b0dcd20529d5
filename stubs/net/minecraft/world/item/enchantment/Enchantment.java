// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;
public class Enchantment {
	public enum Rarity { RARE }
	/**
	 * Ignores what Minecraft stores.
	 */
	public Enchantment(Rarity rarity, EnchantmentCategory category, net.minecraft.world.entity.EquipmentSlot[] slots) {}
	Enchantment() {}
	public int m_6586_() { return 1; }
}
