// Stand-in for the Bukkit API's plug-in: its configuration lives in memory, so saveConfig has nothing to write.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.command.*;

public abstract class JavaPlugin {
	final Config config = new Config(new HashMap<>(), "");
	public abstract void onEnable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
	public Config getConfig() { return config; }
	/**
	 * Writes nothing, unlike Bukkit, which saves config.yml.
	 */
	public void saveConfig() {}

	public record Config(Map<String, Object> values, String prefix) {
		public boolean contains(String path) { return values.containsKey(prefix + path); }
		public List<String> getStringList(String path) { return values.get(prefix + path) instanceof List l ? new ArrayList<>(l) : new ArrayList<>(); }
		public void set(String path, Object value) { if (value == null) values.remove(prefix + path); else values.put(prefix + path, value); }
		/**
		 * Always returns a view, unlike Bukkit, which gives null for a missing section.
		 */
		public Config getConfigurationSection(String path) { return new Config(values, prefix + path + "."); }
	}
}
