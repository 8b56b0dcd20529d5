// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;
import net.minecraft.world.entity.player.Player;
public class EnchantmentHelper {
	public static int m_44836_(Enchantment enchantment, Player player) { return player.m_21205_().enchantments.getOrDefault(enchantment, 0); }
	public static int m_44926_(Player player) { return m_44836_(Enchantments.BLOCK_EFFICIENCY, player); }
	public static boolean m_44934_(Player player) { return m_44836_(Enchantments.AQUA_AFFINITY, player) > 0; }
}
