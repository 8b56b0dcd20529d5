// Stand-in for Forge.
package net.minecraftforge.registries;
import net.minecraft.resources.ResourceLocation;
public record RegistryObject<T>(ResourceLocation name, java.util.Map<ResourceLocation, T> registry) {
	public T get() { return java.util.Objects.requireNonNull(registry.get(name)); }
}
