/*
 * Binds player commands, console commands and chat messages to signs, keeping them in the plugin
 * config as a string list under "signs." plus a location key. The /sb command, run by a player
 * looking at a sign within 10 blocks, appends an entry tagged "p:", "c:" or "m:" to that sign's
 * list and saves the config, or deletes the list with "remove". Clicking a bound sign cancels the
 * interaction and runs every entry in list order, rate-limited per player. Sign text entered with
 * '&' is turned into color codes.
 */
package net.bellera.SignBind;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

@SuppressWarnings("all")
public class Main extends JavaPlugin implements Listener {
	public void onEnable() {
		
		Bukkit.getPluginManager().registerEvents(this, this);
		
	}
	
	/**
	 * Players clicked within the last 10 ticks; each is removed by its own scheduled task.
	 */
	ArrayList<Player> cooldown = new ArrayList<Player>();
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onClick(final PlayerInteractEvent e) {
		if((e.getAction().equals(Action.RIGHT_CLICK_BLOCK)||e.getAction().equals(Action.LEFT_CLICK_BLOCK)) && (e.getClickedBlock().getType().equals(Material.WALL_SIGN)||e.getClickedBlock().getType().equals(Material.SIGN_POST))) {
			final String s = getStringFromLoc(e.getClickedBlock().getLocation());
			if(getConfig().contains("signs." + s)) {
				// Cancelled before the cooldown check, so even ignored repeat clicks cannot break
				// or use the sign.
				e.setCancelled(true);
				
				//cooldown for 1/2 a second
				if(cooldown.contains(e.getPlayer())) return;
				cooldown.add(e.getPlayer());
				Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					public void run() {
						cooldown.remove(e.getPlayer());
					}
				}, 10L);
				
				
				// Entries without a known prefix are skipped silently.
				for(String d:getConfig().getStringList("signs." + s)) {
					System.out.println("sign: [" + d + "]");
					if(d.startsWith("p:")) {
						d = d.substring(2);
						
						Bukkit.dispatchCommand(e.getPlayer(), d.replace("/_", " "));
						
					}else if(d.startsWith("c:")) {
						d = d.substring(2);
						
						// "@p" becomes the clicker's name, since the console has no nearby player.
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), d.replace("/_", " ").replace("@p", e.getPlayer().getName()));
						
					}else if(d.startsWith("m:")) {
						d = d.substring(2);
						
						// "\&" stays a literal '&': it first becomes backslash plus the color
						// char, then that pair is swapped back, e.g. "\&a" shows "&a".
						e.getPlayer().sendMessage(d.replace('&', ChatColor.COLOR_CHAR).replace("\\" + ChatColor.COLOR_CHAR, "&"));
						
					}
				}
			}
		}
	}
	
	@EventHandler
	public void onSign(SignChangeEvent e) {
		e.setLine(0, e.getLine(0).replace('&', ChatColor.COLOR_CHAR));
		e.setLine(1, e.getLine(1).replace('&', ChatColor.COLOR_CHAR));
		e.setLine(2, e.getLine(2).replace('&', ChatColor.COLOR_CHAR));
		e.setLine(3, e.getLine(3).replace('&', ChatColor.COLOR_CHAR));
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!sender.isOp() && !sender.hasPermission("signbind.use")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
			return false;
		}
		if(!(sender instanceof Player)) return false;
		Player p = (Player)sender;
		if(!p.getTargetBlock(null, 10).getType().equals(Material.SIGN_POST) && !p.getTargetBlock(null, 10).getType().equals(Material.WALL_SIGN)) {
			p.sendMessage(ChatColor.RED + "You have to be looking at a sign to use this command!");
			return false;
		}
		if(args.length == 0) {
			sender.sendMessage(ChatColor.RED + "Usage: /sb <player|server|msg|remove> <command to add without />");
			return false;
		}
		
		// Key is block X, Y, Z and world name, e.g. "10X64Y-5Zworld".
		String s = getStringFromLoc(p.getTargetBlock(null, 10).getLocation());
		
		if(args.length > 1) {
			String com = "";
			
			if(args[0].equalsIgnoreCase("server")) {
				com = "c:";
			}else if(args[0].equalsIgnoreCase("player")) {
				com = "p:";
			} else if(args[0].equalsIgnoreCase("msg")) {
				com = "m:";
			}else {
				sender.sendMessage(ChatColor.RED + "Usage: /sb <player|server|msg|remove> <command to add without />");
				return false;
			}
			
			// Rebuilds the argument text, e.g. ["server","give","@p","1"] gives "c: give @p 1".
			for(int i = 1; i<args.length; i++) {
				com = com + " " + args[i];
			}
			// Drops the space after the prefix, turning "c: give @p 1" into "c:give @p 1".
			com = com.replaceFirst(" ", "");
			
			List<String> a = getConfig().getStringList("signs." + s);
			a.add(com);
			
			getConfig().set("signs." + s, a);
			saveConfig();
			p.sendMessage("added");
			return true;
		}else if(args.length == 1 && args[0].equalsIgnoreCase("remove")) {
			getConfig().set("signs." + s, "");
			getConfig().getConfigurationSection("signs").set(s, null);
			saveConfig();
			p.sendMessage("removed!");
		}
		
		
		return false;
	}
	
	/**
	 * Lives in config paths, so the same block always maps to the same entry.
	 */
	public String getStringFromLoc(Location loc) {
		return loc.getBlockX() + "X" +loc.getBlockY() + "Y" + loc.getBlockZ() + "Z" + loc.getWorld().getName();
	}
	
	
}
