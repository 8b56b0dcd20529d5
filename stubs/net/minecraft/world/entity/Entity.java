// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.UUID;
import net.minecraft.world.level.Level;
public class Entity {
	public UUID id = UUID.randomUUID();
	public Level f_19853_;
	public boolean sneaking, onGround = true;
	public String eyeFluid;
	public UUID m_142081_() { return id; }
	public boolean m_6144_() { return sneaking; }
	public boolean m_20096_() { return onGround; }
	public boolean m_204029_(String fluidTag) { return fluidTag.equals(eyeFluid); }
}
