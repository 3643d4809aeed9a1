// Stand-in for the Bukkit API's click event: a cancelled click is reported.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public record PlayerInteractEvent(Player getPlayer, Action getAction) {
	public Block getClickedBlock() { return getPlayer.target; }
	public void setCancelled(boolean cancel) { if (cancel) System.out.println("cancelled"); }
}
