// Stand-in for Forge.
package net.minecraftforge.registries;
public class ForgeRegistries {
	/**
	 * A plain map; Forge's is a registry object.
	 */
	public static final java.util.Map<net.minecraft.resources.ResourceLocation, net.minecraft.world.item.enchantment.Enchantment> ENCHANTMENTS = new java.util.HashMap<>();
}
