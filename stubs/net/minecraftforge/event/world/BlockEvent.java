// Stand-in for Forge.
package net.minecraftforge.event.world;
public class BlockEvent {
	/**
	 * No state, experience or cancelling, unlike Forge's event.
	 */
	public record BreakEvent(net.minecraft.world.level.LevelAccessor getWorld, net.minecraft.core.BlockPos getPos, net.minecraft.world.entity.player.Player getPlayer) {}
}
