// Stand-in for Forge.
package net.minecraftforge.client.event;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.world.phys.*;
public interface DrawSelectionEvent extends net.minecraftforge.eventbus.api.Event {
	record Camera(Vec3 m_90583_) {}
	interface MultiBufferSource { VertexConsumer m_6299_(net.minecraft.client.renderer.RenderType type); }
	/**
	 * Cancel flag lives in a caller's array, unlike Forge.
	 */
	record HighlightBlock(Camera getCamera, MultiBufferSource getMultiBufferSource, BlockHitResult getTarget, PoseStack getPoseStack, boolean[] canceled) implements DrawSelectionEvent {
		public boolean isCanceled() { return canceled[0]; }
		public void setCanceled(boolean canceled) { this.canceled[0] = canceled; }
	}
}
