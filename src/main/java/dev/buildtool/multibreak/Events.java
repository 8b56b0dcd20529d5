/*
 * Extends block breaking to a square around the broken block, in the plane of the face the player
 * last reported, read from MultiBreak.playerDigDirection. onBreak and changeSpeed rebuild the same
 * spiral square as the client outline. onBreak processes each qualifying block, spawning
 * experience and applying m_41622_(1, ...) to the held item per block. changeSpeed lowers the
 * break speed when more than half the square qualifies. getDigSpeed computes a speed from the
 * player's item, effects and state.
 */
package dev.buildtool.multibreak;

import java.util.HashSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Events {
	
	/**
	 * Lowest priority lets other handlers of this break run first; returns early on m_6144_, a
	 * level of 0 or less, an m_41619_ item, or no stored direction.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onBreak(BlockEvent.BreakEvent breakEvent) {
		BlockPos centerPosition = breakEvent.getPos();
		if(breakEvent.getPlayer().m_6144_()) return;
		Direction diggingTo = MultiBreak.playerDigDirection.get(breakEvent.getPlayer().m_142081_());
		int breakLevel = EnchantmentHelper.m_44836_(MultiBreak.MULTIBREAK.get(), breakEvent.getPlayer());
		ItemStack rightItemStack = breakEvent.getPlayer().m_21205_();
		if (breakLevel <= 0 || rightItemStack.m_41619_()) return;
		// no dig direction received from this player yet
		if (diggingTo == null) return;
		HashSet<BlockPos> posHashSet = new HashSet<>(49);
		final int width = switch (breakLevel) {
			case 1 -> 3;
			case 2 -> 5;
			case 3 -> 7;
			default -> 0;
		};
		// Same spiral as ClientEvents.areaHighLight, so processed blocks match the outlined ones
		// when the stored direction matches the hit face.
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
			switch (diggingTo){
				case DOWN, UP -> posHashSet.add(centerPosition.m_142082_(along, 0, across));
				case EAST, WEST -> posHashSet.add(centerPosition.m_142082_(0, along, across));
				case SOUTH, NORTH -> posHashSet.add(centerPosition.m_142082_(along, across, 0));
			}
			if (segmentPassed == segmentLength) {
				segmentPassed = 0;
				int buffer = stepX;
				stepX = -stepY;
				stepY = buffer;
				if (stepY == 0) segmentLength++;
			}
		}
		// Positions are visited in HashSet order, so if the loop stops early, which blocks were
		// processed depends on that order, not on distance.
		LevelAccessor world = breakEvent.getWorld();
		for (BlockPos blockPos : posHashSet) {
			BlockState nextBlock = world.m_8055_(blockPos);
			// Same filter the client uses for outlines, plus the m_60795_ check.
			if (nextBlock.m_60795_() || rightItemStack.m_41691_(nextBlock) <= 1) continue;
			// Experience and the block entity are read from this position before m_46953_ is
			// called on it.
			int exp = nextBlock.getExpDrop(world, blockPos, EnchantmentHelper.m_44836_(Enchantments.f_44987_, breakEvent.getPlayer()), EnchantmentHelper.m_44836_(Enchantments.f_44985_, breakEvent.getPlayer()));
			if (world instanceof Level level) Block.m_49881_(nextBlock, level, blockPos, world.m_7702_(blockPos), breakEvent.getPlayer(), rightItemStack);
			world.m_46953_(blockPos, false, breakEvent.getPlayer());
			rightItemStack.m_41622_(1, breakEvent.getPlayer(), player -> player.m_21190_(breakEvent.getPlayer().m_7655_()));
			// The orb spawns at the block centre: position (4,60,-2) gives (4.5,60.5,-1.5).
			if (exp > 0 && world instanceof Level level)
				world.m_7967_(new ExperienceOrb(level, blockPos.m_123341_() + 0.5, blockPos.m_123342_() + 0.5, blockPos.m_123343_() + 0.5, exp));
			// Stops as soon as m_41773_ reaches m_41776_, leaving the rest of the square
			// unprocessed.
			if (rightItemStack.m_41773_() >= rightItemStack.m_41776_()) return;
		}
	}
	
	@SubscribeEvent
	public static void changeSpeed(PlayerEvent.BreakSpeed breakSpeed) {
		Player player = breakSpeed.getPlayer();
		if (player.m_6144_()) return;
		BlockPos origin = breakSpeed.getPos();
		Direction diggingTo = MultiBreak.playerDigDirection.get(player.m_142081_());
		int breakLevel = EnchantmentHelper.m_44836_(MultiBreak.MULTIBREAK.get(), player);
		ItemStack rightItemStack = player.m_21205_();
		if (breakLevel <= 0 || rightItemStack.m_41619_()) return;
		// no dig direction received from this player yet
		if (diggingTo == null) return;
		HashSet<BlockPos> posHashSet = new HashSet<>(49);
		final int width = switch (breakLevel) {
			case 1 -> 3;
			case 2 -> 5;
			case 3 -> 7;
			default -> 0;
		};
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
			switch (diggingTo){
				case DOWN, UP -> posHashSet.add(origin.m_142082_(along, 0, across));
				case EAST, WEST -> posHashSet.add(origin.m_142082_(0, along, across));
				case SOUTH, NORTH -> posHashSet.add(origin.m_142082_(along, across, 0));
			}
			if (segmentPassed == segmentLength) {
				segmentPassed = 0;
				int buffer = stepX;
				stepX = -stepY;
				stepY = buffer;
				if (stepY == 0) segmentLength++;
			}
		}
		// Starts at 1 to count the centre block, which the spiral does not yield.
		int blockCount = 1;
		Level level = player.m_183503_();
		for (BlockPos blockPos : posHashSet) {
			BlockState blockState = level.m_8055_(blockPos);
			// Skips m_60795_ states, states whose m_60767_ reports m_76332_, and states for which
			// the item's m_41691_ value is at most 1.
			if (blockState.m_60795_() || blockState.m_60767_().m_76332_() || rightItemStack.m_41691_(blockState) <= 1) continue;
			blockCount++;
		}
		// Level 2 gives width 5 and threshold 12.5, so 13 counted blocks (centre plus 12) divide
		// the original speed by 3.
		if (blockCount > Math.pow(width, 2) / 2){
			breakSpeed.setNewSpeed(breakSpeed.getOriginalSpeed() / (breakLevel + 1));
		}
	}

	/**
	 * Starts from the inventory's speed for the state; above 1, with a positive m_44926_ level e
	 * and a held item, adds e*e+1 (e=3 adds 10). Multipliers follow in order: 8 with e=2 gives 13,
	 * and m_19586_ returning 1 makes it 13*1.4=18.2.
	 */
	public static float getDigSpeed(BlockState blockState, @Nullable BlockPos blockPos, Player player) {
		float blockDestroySpeed = player.m_150109_().m_36020_(blockState);
		if (blockDestroySpeed > 1.0F) {
			int efficiencyModifier = EnchantmentHelper.m_44926_(player);
			if (efficiencyModifier > 0 && !player.m_21205_().m_41619_()) {
				blockDestroySpeed += efficiencyModifier * efficiencyModifier + 1;
			}
		}

		if (MobEffectUtil.m_19584_(player)) {
			blockDestroySpeed *= 1.0F + (MobEffectUtil.m_19586_(player) + 1) * 0.2F;
		}

		if (player.m_21023_(MobEffects.f_19599_)) {
			// The value of m_19564_ picks the multiplier: 0 gives 0.3, 1 gives 0.09, 2 gives
			// 0.0027, higher values 8.1E-4.
			float fatigueMultiplier = switch(player.m_21124_(MobEffects.f_19599_).m_19564_()) {
				case 0 -> 0.3F;
				case 1 -> 0.09F;
				case 2 -> 0.0027F;
				default -> 8.1E-4F;
			};

			blockDestroySpeed *= fatigueMultiplier;
		}

		// Each of these two checks divides by 5, so both together divide by 25.
		if (player.m_204029_(FluidTags.f_13131_) && !EnchantmentHelper.m_44934_(player)) {
			blockDestroySpeed /= 5.0F;
		}

		if (!player.m_20096_()) {
			blockDestroySpeed /= 5.0F;
		}

		return blockDestroySpeed;
	}
}
