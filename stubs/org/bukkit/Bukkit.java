// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	public static BukkitScheduler getScheduler() { return server.scheduler; }
	/**
	 * Returns nothing here, unlike Bukkit, which returns the number of players who received the
	 * message.
	 */
	public static void broadcastMessage(String message) {
		server.console.sendMessage(message);
		server.players.values().forEach(player -> player.sendMessage(message));
	}
}
