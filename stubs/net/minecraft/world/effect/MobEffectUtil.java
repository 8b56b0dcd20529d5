// Stand-in for Minecraft.
package net.minecraft.world.effect;
import net.minecraft.world.entity.player.Player;
public class MobEffectUtil {
	/**
	 * Haste only; Minecraft also counts Conduit Power.
	 */
	public static boolean m_19584_(Player player) { return player.m_21023_(MobEffects.DIG_SPEED); }
	public static int m_19586_(Player player) { return player.m_21124_(MobEffects.DIG_SPEED).m_19564_(); }
}
