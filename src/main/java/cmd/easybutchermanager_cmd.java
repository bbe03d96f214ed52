/*
 * Handles the easybutchermanager command for players. With no arguments it prints a usage banner.
 * With the single argument reload, it reloads the plugin configuration if the sender has the
 * reload permission or is an operator, and otherwise answers with a sound and a notice. Console
 * senders are turned away before the command name is even checked.
 */
package cmd;

import fr.braratia.EasyButcherManager.Main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class easybutchermanager_cmd implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
	
		if (sender instanceof ConsoleCommandSender) {
			sender.sendMessage(ChatColor.RED + "You had to be a player!");
			return true;
		
		}	
		// When this name check fails, control falls to the final return false.
		if(command.getName().equalsIgnoreCase("easybutchermanager")){
		
		
			if(args.length == 0) {
				
				sender.sendMessage("§7§m------------§r " + Main.getInstance().prefix + "§7§m------------");
				sender.sendMessage("§cUsage : /easybutchermanager");
				sender.sendMessage("§cUsage : /butcher");
				sender.sendMessage("§cUsage : /easybutchermanager reload");
				sender.sendMessage("§7§m--------------------------------");
				return true;
			
			} if (args.length == 1 && args[0].equalsIgnoreCase("reload")){
			
					
					if (sender.hasPermission("easybutchermanager.reload") || sender.isOp()) {
						
						
						// This rereads the configuration file, so later getConfig lookups, such as
						// the butcher message texts, see edited values.
						Main.getInstance().reloadConfig();
						
						sender.sendMessage(Main.getInstance().prefix + "§bConfig Reload!");
						return true;
						
					} else {
						
						((Player) sender).playSound(((Player) sender).getLocation(), Sound.ITEM_BREAK, 1, 1);
						sender.sendMessage(Main.getInstance().prefix + ChatColor.BOLD + "§6§lNo Permission!");
						
						return true;
					
					}	
				
		
			}
				
		}

	
	// Returning false makes Bukkit print the command's usage text, for arguments that match no case.
	return false;
	}

}
