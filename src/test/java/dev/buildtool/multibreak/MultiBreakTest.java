/*
 * Runs Example's simulated digs through the mod's listeners and checks the outcome: outlined
 * square, outline colour, cancelled default outline, face sent to the server, drops, experience,
 * tool wear and dig speed. Each case calls start again, which builds a fresh bus, world, players
 * and pickaxe, so settings made on one run's players don't carry into the next.
 */
package dev.buildtool.multibreak;

import static dev.buildtool.multibreak.example.Example.*;
import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player.*;
import net.minecraft.world.item.enchantment.Enchantments;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class MultiBreakTest {
	private static final BlockPos CENTRE = new BlockPos(0, 0, 0);

	private static ServerPlayer server() { return Minecraft.m_91087_().serverPlayer; }

	/**
	 * First row: level 1 facing north on the centre covers 3x3 at z = 0, nine spots less the gap
	 * and the dirt = 7, with 2 experience from the ore; the last row keeps 4 because x and y end
	 * at 3. Stone's base speed 8 becomes 4, 8/3, 2 and, in the last row, stays 8.
	 */
	@ParameterizedTest // the last is mostly open
	@CsvSource({"1, 0, NORTH, 7, 1, 1, 0, 2, 4", "2, 0, UP, 24, 2, 0, 2, 2, 2.6666667", "3, 0, EAST, 47, 0, -3, -3, 0, 2", "1, 3, NORTH, 4, 2, 2, 0, 0, 8"})
	void digsTheSquareOnTheFace(int level, int target, Direction face, int blocks, int x, int y, int z, int experience, float speed) throws Exception {
		var dig = dig(start(level), new BlockPos(target, target, 0), face);
		assertEquals(blocks, dig.outlined().size());
		assertTrue(dig.outlined().contains(new BlockPos(x, y, z)));
		assertEquals(List.of(0.7f, 0.56f, 0f, 0.7f), dig.colour());
		assertTrue(dig.outlineCancelled());
		assertEquals(face, dig.faceOnServer());
		assertEquals(new HashSet<>(dig.outlined()), dig.broken().keySet());
		assertEquals(experience, dig.experience());
		// One damage per broken block, target included.
		assertEquals(blocks, dig.toolWear());
		assertEquals(speed, dig.speedAfter());
	}

	@Test
	void leavesAloneWhatTheClientCannotMultibreak() throws Exception {
		// Each case breaks only the target and sends no face to the server.
		for (int unready = 0; unready < 3; unready++) { // no enchantment, dirt, sneaking
			var bus = start(unready == 0 ? 0 : 1);
			Minecraft.m_91087_().f_91074_.sneaking = unready == 2;
			var dig = dig(bus, unready == 1 ? new BlockPos(0, 1, 0) : CENTRE, NORTH);
			assertFalse(dig.outlineCancelled());
			assertEquals(List.of(), dig.outlined());
			assertNull(dig.faceOnServer());
			assertEquals(1, dig.broken().size());
		}
	}

	@Test
	void serverSparesSneakersStopsWithTheToolAndGivesNoExperienceForSilkTouch() throws Exception {
		var bus = start(1);
		server().sneaking = true;
		assertEquals(1, dig(bus, CENTRE, NORTH).broken().size());
		bus = start(1);
		// Damage 247 of 250: three more blocks bring it to 250 and break the stack, ending the
		// dig; the target still breaks, so 4 in all.
		server().mainHand.m_41622_(247, server(), player -> {});
		assertEquals(4, dig(bus, CENTRE, NORTH).broken().size());
		assertEquals(InteractionHand.MAIN_HAND, server().brokenHand);
		bus = start(1);
		server().mainHand.enchantments.put(Enchantments.f_44985_, 1);
		var dig = dig(bus, CENTRE, NORTH);
		assertEquals("coal_ore", dig.broken().get(new BlockPos(1, 0, 0)));
		assertEquals(0, dig.experience());
	}

	@Test
	void digSpeedFollowsEnchantmentsEffectsWaterAndGround() throws Exception {
		start(1);
		server().mainHand.enchantments.put(Enchantments.BLOCK_EFFICIENCY, 2);
		// 13 is 8 + 2 × 2 + 1; dirt stays 1, being the wrong tool for a pickaxe.
		assertEquals(13, speed(STONE));
		assertEquals(1, speed(DIRT));
		server().effects.put(MobEffects.DIG_SPEED, new MobEffectInstance(1));
		// 13 × 1.4 = 18.2, and below 18.2 × 0.3 = 5.46.
		assertEquals(18.2f, speed(STONE), 1e-4);
		server().effects.put(MobEffects.f_19599_, new MobEffectInstance(0));
		assertEquals(5.46f, speed(STONE), 1e-4);
		server().effects.clear();
		server().eyeFluid = net.minecraft.tags.FluidTags.f_13131_;
		server().onGround = false;
		// Water at the eyes and leaving the ground each divide by 5: 13 / 25 = 0.52.
		assertEquals(0.52f, speed(STONE), 1e-4);
		server().mainHand.enchantments.put(Enchantments.AQUA_AFFINITY, 1);
		// Aqua affinity removes the water factor: 13 / 5 = 2.6.
		assertEquals(2.6f, speed(STONE), 1e-4);
	}

	private static float speed(net.minecraft.world.level.block.state.BlockState block) { return Events.getDigSpeed(block, null, server()); }

	@Test
	void configFileSetsTheColourWithinRange() throws Exception {
		Path file = Files.createDirectories(Path.of("config")).resolve("multibreak-client.toml");
		// Opacity 0 comes back as 0.01, the config's lower bound; deleting the file in finally
		// restores the default colour for later tests.
		Files.writeString(file, "\"Outline red component\" = 0.25\n\"Outline opacity\" = 0\n");
		try {
			assertEquals(List.of(0.25f, 0.56f, 0f, 0.01f), dig(start(1), CENTRE, NORTH).colour());
		} finally {
			Files.delete(file);
		}
	}
}
