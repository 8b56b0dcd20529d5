// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;
import org.joml.*;
public class PoseStack {
	public record Pose(Matrix4f m_85861_, Matrix3f m_85864_) {}
	public Pose m_85850_() { return new Pose(new Matrix4f(), new Matrix3f()); }
}
