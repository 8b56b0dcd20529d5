// Stand-in for Minecraft.
package net.minecraft.network;
import io.netty.buffer.*;
import java.util.UUID;
public class FriendlyByteBuf {
	private final ByteBuf bytes = Unpooled.buffer();
	public void m_130077_(UUID id) { bytes.writeLong(id.getMostSignificantBits()).writeLong(id.getLeastSignificantBits()); }
	public UUID m_130259_() { return new UUID(bytes.readLong(), bytes.readLong()); }
	/**
	 * Fixed int here; Minecraft writes a VarInt.
	 */
	public void m_130068_(Enum<?> value) { bytes.writeInt(value.ordinal()); }
	public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[bytes.readInt()]; }
}
