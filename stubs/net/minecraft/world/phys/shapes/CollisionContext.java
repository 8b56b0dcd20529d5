// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;
public class CollisionContext {
	public static CollisionContext m_82750_(net.minecraft.world.entity.Entity entity) { return new CollisionContext(); }
}
