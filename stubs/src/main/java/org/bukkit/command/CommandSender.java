// Stand-in for the Bukkit API's command sender: what it is told is printed.
package org.bukkit.command;

public class CommandSender {
	final String name;
	public boolean op;
	public CommandSender(String name) { this.name = name; }
	public String getName() { return name; }
	public boolean isOp() { return op; }
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println(message); }
}
