// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	List<Runnable> tasks = new ArrayList<>();
	long tick;

	/**
	 * Returns nothing, where Bukkit returns the new task's int id.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long[] next = { tick + delay };
		tasks.add(() -> {
			if (next[0] <= tick) {
				next[0] += period;
				task.run();
			}
		});
	}

	public void tick() {
		tick++;
		tasks.forEach(Runnable::run);
	}
}
