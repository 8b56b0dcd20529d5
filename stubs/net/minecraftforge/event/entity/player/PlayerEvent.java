// Stand-in for Forge.
package net.minecraftforge.event.entity.player;
public class PlayerEvent {
	public record BreakSpeed(net.minecraft.world.entity.player.Player getPlayer, float getOriginalSpeed, net.minecraft.core.BlockPos getPos, float[] newSpeed) {
		public void setNewSpeed(float speed) { newSpeed[0] = speed; }
	}
}
