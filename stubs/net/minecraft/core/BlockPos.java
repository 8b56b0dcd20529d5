// Stand-in for Minecraft.
package net.minecraft.core;
public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
	public BlockPos m_142082_(int dx, int dy, int dz) { return new BlockPos(m_123341_ + dx, m_123342_ + dy, m_123343_ + dz); }
	/**
	 * Prints [x, y, z], unlike Minecraft's BlockPos{x=…} form.
	 */
	public String toString() { return java.util.List.of(m_123341_, m_123342_, m_123343_).toString(); }
}
