/*
 * Plugin entry point that publishes itself through a static instance, which both command executors
 * use for configuration and prefix text. On enable it registers the executors, writes default
 * configuration, and schedules a repeating sync task. That task clears every non-player living
 * entity and broadcasts the count.
 */
package fr.braratia.EasyButcherManager;

import cmd.easybutchermanager_butcher;
import cmd.easybutchermanager_cmd;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	public static Main Instance;
	
	public static Main getInstance() {
		return Instance;
	}
	
	
	public final String prefix = getConfig().getString("Message.Prefix").replace("&", "§") + ' ';
	
	
	@Override
	public void onEnable(){ 
		
		super.onEnable();
		
		// The executors call getInstance whenever they run, so this is assigned before either
		// command can be handled.
		Instance = this;
		
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		getCommand("easybutchermanager").setExecutor(new easybutchermanager_cmd());
		getCommand("butcher").setExecutor(new easybutchermanager_butcher());
		
		// Defaults are merged into the config, written to disk by saveConfig, then read back by
		// reloadConfig.
		getConfig().options().copyDefaults(true);
		saveConfig();
		reloadConfig();
		
		// Periodically removes every non-player living entity, using "Interval" as both delay and period
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			
			// This runs on the main server thread every Interval ticks, so an Interval of 1200 at
			// 20 ticks per second runs once a minute.
			@Override
			public void run(){
				
					int removed = 0;
					for (World world : Bukkit.getServer().getWorlds()) {
						for (LivingEntity entity : world.getLivingEntities()) {
		                    if (entity.getType() != EntityType.PLAYER) {
								entity.remove();
								removed++;
							}
		                }
					}
					
					// The prefix is read from configuration on each run rather than from the
					// prefix field.
					Bukkit.broadcastMessage(getConfig().getString("Message.Prefix").replace("&","§") + " §6§lButched : §b§l" + removed + " §6§lEntity");

			}
			
		}, getConfig().getLong("Interval"), getConfig().getLong("Interval") );
		
	}
	
	public void onDisable(){


	}
	
}
