// Stand-in for the Bukkit API's event of a sign written.
package org.bukkit.event.block;

public record SignChangeEvent(String[] lines) {
	public String getLine(int index) { return lines[index]; }
	public void setLine(int index, String line) { lines[index] = line; }
}
