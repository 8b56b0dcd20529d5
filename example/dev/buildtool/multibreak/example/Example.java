// Plays the game's part around Multi-break.
package dev.buildtool.multibreak.example;

import com.mojang.blaze3d.vertex.*;
import dev.buildtool.multibreak.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.DrawSelectionEvent.*;
import net.minecraftforge.event.entity.player.PlayerEvent.BreakSpeed;
import net.minecraftforge.event.world.BlockEvent.BreakEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;

public class Example {
	/**
	 * Fields are name, loot, tool, liquid flag and experience: the ore drops coal with 2
	 * experience, and dirt wants a shovel, so the pickaxe digs it at speed 1 instead of 8.
	 */
	public static final BlockState STONE = new BlockState("stone", "cobblestone", "pickaxe", false, 0), ORE = new BlockState("coal_ore", "coal", "pickaxe", false, 2),
			DIRT = new BlockState("dirt", "dirt", "shovel", false, 0);

	/**
	 * What one dig reports: outline positions and last colour, whether the highlight was
	 * cancelled, the face stored for the server player (null if none), speed before and after
	 * listeners, drops, orb experience and pickaxe damage.
	 */
	public record Dig(List<BlockPos> outlined, List<Float> colour, boolean outlineCancelled, Direction faceOnServer, float speedBefore, float speedAfter,
			Map<BlockPos, String> broken, int experience, int toolWear) {}

	/** Loads the mod; a player with a multibreak pickaxe at this level joins a 7x7x7 stone block. */
	public static IEventBus start(int multibreak) throws ReflectiveOperationException {
		// The class marked as the mod is constructed here, so a config file has to exist before
		// this call to take effect.
		var bus = ModLoadingContext.load(Dist.CLIENT, MultiBreak.class, Events.class, ClientEvents.class);
		var world = new Level();
		// Each of x, y, z runs -3 to 3: i = 50 gives (50 % 7 - 3, 50 / 7 % 7 - 3, 50 / 49 - 3) =
		// (-2, -3, -2).
		for (int i = 0; i < 343; i++) world.blocks.put(new BlockPos(i % 7 - 3, i / 7 % 7 - 3, i / 49 - 3), STONE);
		world.blocks.put(new BlockPos(1, 0, 0), ORE);
		world.blocks.put(new BlockPos(0, 1, 0), DIRT);
		world.blocks.put(new BlockPos(0, 0, 1), new BlockState("water", "", "", true, 0));
		// Leaves an air gap at a corner of the 3x3 square around the centre at z = 0.
		world.blocks.remove(new BlockPos(-1, -1, 0));
		var pickaxe = new ItemStack(new Item("pickaxe", 8, 250));
		if (multibreak > 0) pickaxe.enchantments.put(MultiBreak.MULTIBREAK.get(), multibreak);
		var game = Minecraft.m_91087_();
		game.f_91074_ = new LocalPlayer();
		game.serverPlayer = new ServerPlayer();
		// Shared id, so an entry keyed by the client player's id is found under the server
		// player's.
		game.serverPlayer.id = game.f_91074_.id;
		// One world and one stack for both sides: damage or removal through either shows in the
		// other.
		game.f_91074_.f_19853_ = game.serverPlayer.f_19853_ = world;
		game.f_91074_.mainHand = game.serverPlayer.mainHand = pickaxe;
		return bus;
	}

	public static Dig dig(IEventBus bus, BlockPos target, Direction face) throws ReflectiveOperationException {
		var player = Minecraft.m_91087_().serverPlayer;
		var world = player.f_19853_;
		var lines = new VertexConsumer();
		// Every render type gets the same consumer, so all drawn edges land in lines; the
		// one-element array is the cancel flag that post reports.
		boolean cancelled = bus.post(new HighlightBlock(new Camera(new Vec3(0, 0, 0)), type -> lines, new BlockHitResult(target, face), new PoseStack(), new boolean[1]));
		float original = Events.getDigSpeed(world.m_8055_(target), target, player);
		// Listeners write through this array; if none does, speedAfter equals speedBefore.
		float[] speed = {original};
		bus.post(new BreakSpeed(player, original, target, speed));
		bus.post(new BreakEvent(world, target, player));
		// An empty target costs no durability; otherwise 1 damage, and if that breaks the stack
		// the callback records the hand on the server player.
		if (world.m_46953_(target, true, player)) player.mainHand.m_41622_(1, player, broken -> broken.m_21190_(broken.m_7655_()));
		List<BlockPos> outlined = new ArrayList<>();
		// The camera sits at the origin, so the first vertex of each group of 24 is read directly
		// as the block's integer position.
		for (int i = 0; i < lines.vertices.size(); i += 24) { // 12 edges a block, from its lowest corner
			var corner = lines.vertices.get(i);
			outlined.add(new BlockPos((int) corner[0], (int) corner[1], (int) corner[2]));
		}
		return new Dig(outlined, lines.colour, cancelled, MultiBreak.playerDigDirection.get(player.id), original, speed[0], world.drops,
				world.entities.stream().mapToInt(orb -> ((ExperienceOrb) orb).value).sum(), player.mainHand.m_41773_());
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		var dig = dig(start(Integer.parseInt(args[0])), new BlockPos(0, 0, 0), Direction.valueOf(args[1]));
		for (var part : Dig.class.getRecordComponents()) System.out.println(part.getName() + ": " + part.getAccessor().invoke(dig));
	}
}
