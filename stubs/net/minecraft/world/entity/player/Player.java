// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class Player extends net.minecraft.world.entity.Entity {
	public enum InteractionHand { MAIN_HAND }
	public record MobEffectInstance(int m_19564_) {}
	public class Inventory { public float m_36020_(net.minecraft.world.level.block.state.BlockState state) { return mainHand.m_41691_(state); } }
	public ItemStack mainHand = new ItemStack(null);
	public final Map<MobEffects, MobEffectInstance> effects = new HashMap<>();
	public InteractionHand brokenHand;
	public ItemStack m_21205_() { return mainHand; }
	public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
	public void m_21190_(InteractionHand hand) { brokenHand = hand; }
	public boolean m_21023_(MobEffects effect) { return effects.containsKey(effect); }
	public MobEffectInstance m_21124_(MobEffects effect) { return effects.get(effect); }
	public Inventory m_150109_() { return new Inventory(); }
	public Level m_183503_() { return f_19853_; }
}
