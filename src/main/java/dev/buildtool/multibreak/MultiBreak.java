/*
 * Registers the multibreak enchantment, the channel carrying DigDirection messages and the client
 * outline colour config. The message consumer fills playerDigDirection, which Events reads when
 * blocks break or break speed is queried. ClientEvents reads the red, green, blue and alpha
 * values, which are assigned only when this constructor registers the config.
 */
package dev.buildtool.multibreak;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("multibreak")
public class MultiBreak {
	
	public static final String ID = "multibreak";
	private static final Logger LOGGER = LogManager.getLogger("Multi-break");
	
	private static final DeferredRegister<Enchantment> ENCHANTMENTS  = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, ID);
	
	/**
	 * RARE enchantment for DIGGER items in the main hand; m_6586_ returns 3, the highest level
	 * given a nonzero width elsewhere.
	 */
	public static final RegistryObject<Enchantment> MULTIBREAK = ENCHANTMENTS.register("multibreak", () -> new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.DIGGER, new EquipmentSlot[] { EquipmentSlot.MAINHAND }) {
		@Override
		public int m_6586_() {
			return 3;
		}
	});
	
	private static final String VERSION = "1.0";
	/**
	 * Each side accepts the other only when the version string equals "1.0" exactly.
	 */
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
			new ResourceLocation("multibreak", "channel"),
			() -> VERSION,
			version -> VERSION.equals(version),
			version -> VERSION.equals(version)
	);
	
	/**
	 * Maps a player UUID to the last reported face; a missing entry makes both Events handlers
	 * return early.
	 */
	public static HashMap<UUID, Direction> playerDigDirection = new HashMap<>(10);
	
	public MultiBreak() {
		IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();
		ENCHANTMENTS.register(eventBus);
		// Message id 0; the decoder must read the UUID and the Direction in the order the encoder
		// writes them.
		CHANNEL.messageBuilder(DigDirection.class, 0)
				.encoder((digDirection, friendlyByteBuf) -> {
					friendlyByteBuf.m_130077_(digDirection.player);
					friendlyByteBuf.m_130068_(digDirection.digDirection);
				})
				.decoder(friendlyByteBuf -> new DigDirection(friendlyByteBuf.m_130259_(), friendlyByteBuf.m_130066_(Direction.class)))
				.consumer((digDirection, contextSupplier) -> {
					NetworkEvent.Context context = contextSupplier.get();
					// The map is written on the main thread; the key is the sender's id, not the
					// UUID in the message, and a null sender is ignored.
					context.enqueueWork(() -> {
						ServerPlayer sender = context.getSender();
						if (sender != null) playerDigDirection.put(sender.m_142081_(), digDirection.digDirection);
					});
					context.setPacketHandled(true);
				})
				.add();
		// Colour components range 0 to 1 and opacity 0.01 to 1; the spec registered is the right
		// side of the pair from configure.
		ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, new ForgeConfigSpec.Builder().configure(builder -> {
			red = builder
					.defineInRange("Outline red component",() -> 0.7D, 0.0D, 1.0D);
			green = builder
					.defineInRange("Outline green component",() -> 0.56D, 0.0D, 1.0D);
			blue = builder
					.defineInRange("Outline blue component",() -> 0.0D, 0.0D, 1.0D);
			alpha = builder
					.defineInRange("Outline opacity",() -> 0.7D, 0.01D, 1.0D);
			return builder.build();
		}).getRight());
	}
	
	/**
	 * Set inside the config lambda above and read by renderHitOutline for every outline's colour.
	 */
	public static ForgeConfigSpec.DoubleValue red;
	public static ForgeConfigSpec.DoubleValue green;
	public static ForgeConfigSpec.DoubleValue blue;
	public static ForgeConfigSpec.DoubleValue alpha;
	
	
}
