// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.state.BlockState;
public class ItemStack {
	private final Item item;
	private int count = 1, damage;
	/**
	 * Minecraft keeps enchantments in the stack's NBT tag, not a map.
	 */
	public final Map<Enchantment, Integer> enchantments = new HashMap<>();
	public ItemStack(Item item) { this.item = item; }
	public boolean m_41619_() { return item == null || count <= 0; }
	public Item m_41720_() { return item; }
	public float m_41691_(BlockState state) { return m_41619_() ? 1 : item.m_8102_(this, state); }
	public <T> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (m_41619_() || (damage += amount) < m_41776_()) return;
		onBroken.accept(entity);
		count--;
		damage = 0;
	}
	public int m_41773_() { return damage; }
	public int m_41776_() { return m_41619_() ? 0 : item.maxDamage(); }
}
