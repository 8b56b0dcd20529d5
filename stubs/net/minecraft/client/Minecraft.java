// Stand-in for Minecraft.
package net.minecraft.client;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	/**
	 * Minecraft has no such field.
	 */
	public ServerPlayer serverPlayer;
	public static Minecraft m_91087_() { return INSTANCE; }
}
