// Stand-in for the Bukkit API's player.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Block target;
	public Player(String name, Block target) { super(name); this.target = target; }
	/**
	 * Ignores both arguments, unlike Bukkit, which traces the line of sight.
	 */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) { return target; }
}
