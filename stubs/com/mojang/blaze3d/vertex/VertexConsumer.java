// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;
import java.util.*;
public class VertexConsumer {
	/**
	 * Lists vertices; Minecraft fills a render buffer.
	 */
	public final List<float[]> vertices = new ArrayList<>();
	public List<Float> colour = List.of();
	public VertexConsumer m_85982_(Object pose, float x, float y, float z) { vertices.add(new float[] {x, y, z}); return this; }
	public VertexConsumer m_85950_(float red, float green, float blue, float alpha) { colour = List.of(red, green, blue, alpha); return this; }
	public VertexConsumer m_85977_(Object normal, float x, float y, float z) { return this; }
	public void m_5752_() {}
}
