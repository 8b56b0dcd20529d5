// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;
public class VoxelShape {
	public interface DoubleLineConsumer { void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ); }
	/**
	 * Always cube edges; Minecraft traces each shape.
	 */
	public void m_83224_(DoubleLineConsumer edges) {
		for (int from = 0; from < 8; from++)
			for (int to = from + 1; to < 8; to++)
				if (Integer.bitCount(from ^ to) == 1) edges.consume(from & 1, from >> 1 & 1, from >> 2 & 1, to & 1, to >> 1 & 1, to >> 2 & 1);
	}
}
