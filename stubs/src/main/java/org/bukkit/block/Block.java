// Stand-in for the Bukkit API's block.
package org.bukkit.block;

import org.bukkit.*;

public record Block(Material getType, Location getLocation) {}
