// Stand-in for a Minecraft server with the Bukkit API.
package org.bukkit;

import java.util.*;
import java.util.concurrent.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	World world = new World();
	Map<String, Player> players = new HashMap<>();
	CommandSender console = new ConsoleCommandSender();
	BukkitScheduler scheduler = new BukkitScheduler();
	JavaPlugin plugin;

	public Server() {
		Bukkit.server = this;
		try {
			plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description().get("main")).newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		plugin.onEnable();
	}

	public List<World> getWorlds() { return Arrays.asList(world); }
	/**
	 * Returns a new manager on every call, and its registerEvents ignores its arguments. Bukkit
	 * returns one shared manager that delivers events to registered listeners.
	 */
	public PluginManager getPluginManager() { return new PluginManager(); }

	public synchronized void run(String line) {
		String[] words = line.split(" ");
		int at = words[0].equals("as") ? 2 : 0;
		CommandSender sender = at > 0 ? player(words[1]) : console;
		if (words[0].equals("summon")) new LivingEntity(EntityType.valueOf(words[1].toUpperCase()), world);
		else if (words[0].equals("op")) player(words[1]).setOp(true);
		else plugin.getCommand(words[at]).execute(sender, words[at], Arrays.copyOfRange(words, at + 1, words.length));
	}

	Player player(String name) { return players.computeIfAbsent(name, n -> new Player(n, world)); }

	public static void main(String[] args) {
		Server server = new Server();
		ScheduledExecutorService ticks = Executors.newSingleThreadScheduledExecutor();
		ticks.scheduleAtFixedRate(() -> {
			synchronized (server) { server.scheduler.tick(); }
		}, 50, 50, TimeUnit.MILLISECONDS);
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			try {
				server.run(in.nextLine());
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		}
		ticks.shutdown();
	}
}
