// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;
public class PoseStack {
	public record Pose(Object m_85861_, Object m_85864_) {}
	public Pose m_85850_() { return new Pose(null, null); } // no transform
}
