/*
 * Handles the butcher command. When the sender has the butcher permission, it removes every living
 * entity except players from all loaded worlds. It then reports how many were removed, using
 * message texts read from the configuration through the shared plugin instance. Any other sender
 * gets a no-permission notice and a sound.
 */
package cmd;

import fr.braratia.EasyButcherManager.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class easybutchermanager_butcher implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
			
			if(command.getName().equalsIgnoreCase("butcher") && sender.hasPermission("easybutchermanager.butcher")) {
					
					int removed = 0;
					for (World world : Bukkit.getServer().getWorlds()) {
						for (LivingEntity entity : world.getLivingEntities()) {
		                    // Only players are skipped, and each removal adds one to removed, so
		                    // three zombies and two cows across two worlds report 5.
		                    if (entity.getType() != EntityType.PLAYER) {
								entity.remove();
								removed++;
							}
		                }
					}
					
					// Ampersand codes in the configured texts become section-sign colour codes
					// before they are sent.
					String nameMob = Main.getInstance().getConfig().getString("Message.NameMob").replace("&", "§");
					String Msg = Main.getInstance().getConfig().getString("Message.Msg").replace("&", "§");
					
					sender.sendMessage(Main.getInstance().prefix + Msg + removed + " " + nameMob + ChatColor.RESET);
					
					return true;
			}
			
			sender.sendMessage(Main.getInstance().prefix + "§6§lNo Permission!");
			((Player) sender).playSound(((Player) sender).getLocation(), Sound.ITEM_BREAK, 1, 1);
			
			return true;
	}

}
