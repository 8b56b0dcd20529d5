/*
 * Draws a highlight outline over the targeted block and a square of nearby blocks sized by the
 * player's multibreak level, then reports the targeted face to the server. areaHighLight builds
 * the square with a spiral walk in the plane of that face, filters its blocks and passes each to
 * renderHitOutline. renderHitOutline turns a block's shape into camera-relative line vertices
 * through renderShape, coloured from the config values in MultiBreak.
 */
package dev.buildtool.multibreak;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.DrawSelectionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class ClientEvents {
	
	@SubscribeEvent
	public static void areaHighLight(DrawSelectionEvent.HighlightBlock highlightBlockEvent) {
		LocalPlayer clientPlayer = Minecraft.m_91087_().f_91074_;
		ItemStack rightItemStack = clientPlayer.m_21205_();
		if (clientPlayer.m_6144_() || rightItemStack.m_41619_()) return;
		// A level of 0 or less returns before the event is cancelled, so the default outline
		// stays.
		int level = EnchantmentHelper.m_44836_(MultiBreak.MULTIBREAK.get(), clientPlayer);
			if (level <= 0) return;
			BlockHitResult blockHitResult = highlightBlockEvent.getTarget();
			BlockPos blockPos = blockHitResult.m_82425_();
			BlockState blockState = clientPlayer.f_19853_.m_8055_(blockPos);
			// The centre block must not be m_60795_, and the held item's m_8102_ value for it must
			// exceed 1; otherwise the default outline is drawn.
			if (blockState.m_60795_() || !(rightItemStack.m_41720_().m_8102_(rightItemStack, blockState) > 1)) return;
		PoseStack poseStack = highlightBlockEvent.getPoseStack();
		Direction direction = highlightBlockEvent.getTarget().m_82434_();
		VertexConsumer vertexConsumer = highlightBlockEvent.getMultiBufferSource().m_6299_(RenderType.m_110504_());
		Vec3 cameraPos = highlightBlockEvent.getCamera().m_90583_();
		double camX = cameraPos.m_7096_();
		double camY = cameraPos.m_7098_();
		double camZ = cameraPos.m_7094_();
		// The centre is outlined here because the spiral below yields only its neighbours.
		renderHitOutline(clientPlayer.f_19853_, poseStack, vertexConsumer, clientPlayer, camX, camY, camZ, blockPos, blockState);
		HashSet<BlockPos> posHashSet = new HashSet<>(49);
		// Levels 1, 2 and 3 give squares of 3, 5 and 7 blocks; any other level gives width 0, and
		// the loop then runs no steps.
		final int width = switch (level) {
			case 1 -> 3;
			case 2 -> 5;
			case 3 -> 7;
			default -> 0;
		};
		// With width*width-1 steps the spiral covers the square except its centre; for width 3 the
		// offsets are (1,0), (1,1), (0,1), (-1,1), (-1,0), (-1,-1), (0,-1), (1,-1).
		int stepX = 1;
		int stepY = 0;
		int segmentLength = 1;
		int along = 0;
		int across = 0;
		int segmentPassed = 0;
		// walk outward from the centre in a square spiral covering width x width blocks
		for (int n = 0; n < width * width - 1 ; n++) {
			along += stepX;
			across += stepY;
			segmentPassed++;
			// Offsets lie in the plane perpendicular to the hit face: x,z for UP/DOWN, y,z for
			// EAST/WEST, x,y for NORTH/SOUTH.
			switch (direction){
				case UP, DOWN -> posHashSet.add(blockPos.m_142082_(along, 0, across));
				case EAST, WEST -> posHashSet.add(blockPos.m_142082_(0, along, across));
				case SOUTH, NORTH -> posHashSet.add(blockPos.m_142082_(along, across, 0));
			}
			// At a segment's end the step turns a quarter, (stepX, stepY) to (-stepY, stepX); the
			// length grows only when the new stepY is 0, so every second turn.
			if (segmentPassed == segmentLength) {
				segmentPassed = 0;
				int buffer = stepX;
				stepX = -stepY;
				stepY = buffer;
				if (stepY == 0) segmentLength++;
			}
		}
		// Unlike the centre, neighbours get no m_60795_ check, only the item's m_41691_ value
		// above 1.
		for (BlockPos pos : posHashSet) {
			BlockState state = clientPlayer.f_19853_.m_8055_(pos);
			if (rightItemStack.m_41691_(state) > 1)
				renderHitOutline(clientPlayer.f_19853_, poseStack, vertexConsumer, clientPlayer, camX, camY, camZ, pos, state);
		}
		// Cancelling suppresses the default single-block outline.
		highlightBlockEvent.setCanceled(true);
		// Sent on every pass that reaches this point; the server keeps the latest direction per
		// player.
		MultiBreak.CHANNEL.sendToServer(new DigDirection(clientPlayer.m_142081_(), direction));
	}
	
	/**
	 * Subtracting the camera position makes vertices camera-relative; a block at x 10 with the
	 * camera at x 9.5 is drawn at offset 0.5.
	 */
	private static void renderHitOutline(Level level, PoseStack poseStack, VertexConsumer vertexConsumer, Entity entity, double offsetX, double offsetY, double offsetZ, BlockPos blockPos, BlockState blockState) {
		renderShape(poseStack, vertexConsumer, blockState.m_60651_(level, blockPos, CollisionContext.m_82750_(entity)), blockPos.m_123341_() - offsetX, blockPos.m_123342_() - offsetY, blockPos.m_123343_() - offsetZ, MultiBreak.red.get().floatValue(), MultiBreak.green.get().floatValue(), MultiBreak.blue.get().floatValue(), MultiBreak.alpha.get().floatValue());
	}
	
	/**
	 * Each edge from m_83224_ becomes two vertices at its min and max corners, both carrying the
	 * colour and the edge's unit direction; an edge from (0,0,0) to (2,0,0) has length 2 and
	 * direction (1,0,0).
	 */
	private static void renderShape(PoseStack poseStack, VertexConsumer vertexConsumer, VoxelShape voxelShape, double locationX, double locationY, double locationZ, float red, float green, float blue, float alpha) {
		PoseStack.Pose pose = poseStack.m_85850_();
		voxelShape.m_83224_((minX, minY, minZ, maxX, maxY, maxZ) -> {
			float dx = (float) (maxX - minX);
			float dy = (float) (maxY - minY);
			float dz = (float) (maxZ - minZ);
			float length = Mth.m_14116_(dx * dx + dy * dy + dz * dz);
			dx /= length;
			dy /= length;
			dz /= length;
			vertexConsumer.m_85982_(pose.m_85861_(), (float) (minX + locationX), (float) (minY + locationY), (float) (minZ + locationZ)).m_85950_(red, green, blue, alpha).m_85977_(pose.m_85864_(), dx, dy, dz).m_5752_();
			vertexConsumer.m_85982_(pose.m_85861_(), (float) (maxX + locationX), (float) (maxY + locationY), (float) (maxZ + locationZ)).m_85950_(red, green, blue, alpha).m_85977_(pose.m_85864_(), dx, dy, dz).m_5752_();
		});
	}
	
}
