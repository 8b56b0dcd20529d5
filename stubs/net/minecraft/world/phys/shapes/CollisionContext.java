// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;
public record CollisionContext(net.minecraft.world.entity.Entity entity) {
	public static CollisionContext m_82750_(net.minecraft.world.entity.Entity entity) { return new CollisionContext(entity); }
}
