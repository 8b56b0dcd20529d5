// Stand-in for Forge.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
public record DeferredRegister<T>(Map<ResourceLocation, T> registry, String modId, List<Runnable> entries) {
	public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String modId) { return new DeferredRegister<>(registry, modId, new ArrayList<>()); }
	public RegistryObject<T> register(String name, Supplier<? extends T> entry) {
		ResourceLocation id = new ResourceLocation(modId, name);
		entries.add(() -> registry.put(id, entry.get()));
		return new RegistryObject<>(id, registry);
	}
	/**
	 * Fills the registry at once; Forge does it on the registry event.
	 */
	public void register(net.minecraftforge.eventbus.api.IEventBus modBus) { entries.forEach(Runnable::run); }
}
