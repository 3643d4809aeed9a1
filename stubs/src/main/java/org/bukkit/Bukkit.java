// Stand-in for the Bukkit server: loads the plug-in, then plays Steve's actions from standard input.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static final List<Listener> listeners = new ArrayList<>();
	static final Map<Long, List<Runnable>> tasks = new HashMap<>();
	static final CommandSender console = new CommandSender("CONSOLE");
	static long tick;
	public static Bukkit getPluginManager() { return new Bukkit(); }
	public static Bukkit getScheduler() { return new Bukkit(); }
	public static CommandSender getConsoleSender() { return console; }
	/**
	 * Prints the sender and command instead of running it, unlike Bukkit, which executes it and
	 * returns success.
	 */
	public static void dispatchCommand(CommandSender sender, String command) { System.out.println(sender.getName() + " ran /" + command); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	/**
	 * Returns no task id, unlike Bukkit. Tasks run only when a wait line advances the tick.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { tasks.computeIfAbsent(tick + delay, t -> new ArrayList<>()).add(task); }

	static void call(Object event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
	}

	public static void main(String[] args) throws Exception {
		listeners.clear();
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		plugin.onEnable();
		Location at = new Location(new World("world"), 0, 64, 0);
		Player steve = new Player("Steve", new Block(Material.AIR, at));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" ");
			switch (words[0]) {
				case "op" -> steve.op = true;
				case "look" -> steve.target = new Block(Material.valueOf(words[1]), at);
				case "click" -> call(new PlayerInteractEvent(steve, Action.valueOf(words[1])));
				case "write" -> {
					SignChangeEvent sign = new SignChangeEvent(line.substring(6).split("\\|"));
					call(sign);
					System.out.println(String.join("|", sign.lines()));
				}
				case "wait" -> {
					for (int i = Integer.parseInt(words[1]); i > 0; i--) Optional.ofNullable(tasks.remove(++tick)).ifPresent(due -> due.forEach(Runnable::run));
				}
				default -> plugin.onCommand(steve, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}
}
