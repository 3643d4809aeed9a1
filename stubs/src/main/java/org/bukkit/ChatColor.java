// Stand-in for the Bukkit API's chat colours.
package org.bukkit;

public enum ChatColor {
	RED;
	public static final char COLOR_CHAR = '\u00a7';
	public String toString() { return COLOR_CHAR + "c"; }
}
