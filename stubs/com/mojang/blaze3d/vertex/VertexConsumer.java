// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;
import java.util.*;
import org.joml.*;
public class VertexConsumer {
	/** x, y, z, red, green, blue, alpha */
	public final List<float[]> vertices = new ArrayList<>();
	public VertexConsumer m_85982_(Matrix4f pose, float x, float y, float z) { vertices.add(new float[] {x, y, z, 0, 0, 0, 0}); return this; }
	public VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
		System.arraycopy(new float[] {red, green, blue, alpha}, 0, vertices.get(vertices.size() - 1), 3, 4);
		return this;
	}
	public VertexConsumer m_85977_(Matrix3f normal, float x, float y, float z) { return this; }
	public void m_5752_() {}
}
