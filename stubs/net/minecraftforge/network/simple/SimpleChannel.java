// Stand-in for Forge.
package net.minecraftforge.network.simple;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent.Context;
public class SimpleChannel {
	private final Map<Class<?>, Consumer<Object>> messages = new HashMap<>();
	/**
	 * Ignores the id; Forge uses it to tell packets apart.
	 */
	public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id) { return new MessageBuilder<>(type); }
	/**
	 * Handled at once in-process; Forge sends it over the network.
	 */
	public void sendToServer(Object message) { messages.get(message.getClass()).accept(message); }
	public class MessageBuilder<M> {
		private final Class<M> type;
		private BiConsumer<M, FriendlyByteBuf> encoder;
		private Function<FriendlyByteBuf, M> decoder;
		private BiConsumer<M, Supplier<Context>> consumer;
		private MessageBuilder(Class<M> type) { this.type = type; }
		public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
		public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
		public MessageBuilder<M> consumer(BiConsumer<M, Supplier<Context>> consumer) { this.consumer = consumer; return this; }
		public void add() {
			messages.put(type, message -> {
				FriendlyByteBuf buffer = new FriendlyByteBuf();
				encoder.accept(type.cast(message), buffer);
				consumer.accept(decoder.apply(buffer), () -> new Context(Minecraft.m_91087_().serverPlayer));
			});
		}
	}
}
