package com.Garrato.SlimeLuncher;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Launches a player who steps onto a slime block forward and up.
 */
public class SlimeLuncher implements Listener {

	private Main plugin;

	public SlimeLuncher(Main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		// The block under the place moved to; a clone, so the event's own location is not changed.
		if (e.getTo().clone().subtract(0, 1, 0).getBlock().getType() == Material.SLIME_BLOCK) {
			e.getPlayer().setVelocity(e.getTo().getDirection().multiply(2).setY(1));
		}
	}
}
