// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {
	String name;
	boolean op;

	public Player(String name, World world) {
		super(EntityType.PLAYER, world);
		this.name = name;
	}

	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * Grants every permission when op is set and none otherwise, ignoring Bukkit's per-permission
	 * defaults.
	 */
	public boolean hasPermission(String permission) { return op; }
	public boolean isOp() { return op; }
	public void setOp(boolean op) { this.op = op; }
	public Object getLocation() { return null; }
	public void playSound(Object location, Sound sound, float volume, float pitch) { sendMessage("(sound " + sound + ")"); }
}
