/*
 * Holds a player UUID and a Direction, the payload sent from client to server.
 */
package dev.buildtool.multibreak;

import java.util.UUID;

import net.minecraft.core.Direction;

public class DigDirection {
	
	public UUID player;
	public Direction digDirection;
	
	public DigDirection(UUID player, Direction digDirection) {
		this.player = player;
		this.digDirection = digDirection;
	}
}
