// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player extends CommandSender {

	private Vector velocity = new Vector(0, 0, 0);

	public Player(String name, boolean op) {
		super(name, op);
	}

	public Vector getVelocity() {
		return velocity;
	}

	/**
	 * Only stored here; nothing moves the player, unlike Bukkit.
	 */
	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}
}
