// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;
import net.minecraftforge.eventbus.api.IEventBus;
public record FMLJavaModLoadingContext(IEventBus getModEventBus) {
	/**
	 * New bus each call; Forge returns the mod's one bus.
	 */
	public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(new IEventBus()); }
}
