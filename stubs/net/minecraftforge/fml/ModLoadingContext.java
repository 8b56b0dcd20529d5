// Stand-in for Forge.
package net.minecraftforge.fml;
import java.util.List;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
public class ModLoadingContext {
	private static String modId;
	public static ModLoadingContext get() { return new ModLoadingContext(); }
	public void registerConfig(net.minecraftforge.fml.config.ModConfig.Type type, net.minecraftforge.common.ForgeConfigSpec spec) {
		// Loads the file at once; Forge only registers the spec and loads it later.
		spec.load(java.nio.file.Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml"));
	}
	public static IEventBus load(Dist dist, Class<?>... classes) throws ReflectiveOperationException {
		IEventBus gameBus = new IEventBus();
		for (Class<?> loaded : classes) {
			if (loaded.isAnnotationPresent(Mod.class)) {
				modId = loaded.getAnnotation(Mod.class).value();
				loaded.getConstructor().newInstance();
			}
			Mod.EventBusSubscriber subscriber = loaded.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && List.of(subscriber.value()).contains(dist)) gameBus.register(loaded);
		}
		return gameBus;
	}
}
