// Stand-in for Minecraft.
package net.minecraft.world.effect;
public enum MobEffects {
	DIG_SPEED, DIG_SLOWDOWN;
	public static final MobEffects f_19599_ = DIG_SLOWDOWN;
}
