// Stand-in for Minecraft.
package net.minecraft.world.entity;
public class ExperienceOrb extends Entity {
	public final int value;
	/**
	 * Ignores level and position.
	 */
	public ExperienceOrb(net.minecraft.world.level.Level level, double x, double y, double z, int value) { this.value = value; }
}
