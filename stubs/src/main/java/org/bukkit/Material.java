// Stand-in for the Bukkit API's block types.
package org.bukkit;

public enum Material { AIR, SIGN_POST, WALL_SIGN }
