// Stand-in for Forge.
package net.minecraftforge.common;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.util.function.*;
import org.apache.commons.lang3.tuple.Pair;
public class ForgeConfigSpec {
	private Config config;
	public interface DoubleValue extends Supplier<Double> {}
	/**
	 * A missing file reads as empty and is not created; Forge writes one with defaults.
	 */
	public void load(java.nio.file.Path file) { config = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING); }
	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();
		public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> definitions) { return Pair.of(definitions.apply(this), spec); }
		public DoubleValue defineInRange(String path, Supplier<Double> defaultValue, double min, double max) {
			return () -> spec.config.get(path) instanceof Number read ? Math.min(max, Math.max(min, read.doubleValue())) : defaultValue.get();
		}
		public ForgeConfigSpec build() { return spec; }
	}
}
