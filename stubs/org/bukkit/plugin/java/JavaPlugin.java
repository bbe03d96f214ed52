// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	Map<String, Command> commands = new HashMap<>();
	FileConfiguration config;

	public static Map<String, Object> description() {
		return new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	}

	public Command getCommand(String name) {
		// Names match case-sensitively here, unlike Bukkit, which lowercases the name before
		// lookup.
		return ((Map<?, ?>) description().get("commands")).containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
	}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), new File("plugins/" + description().get("name"), "config.yml"));
	}

	public void saveConfig() { getConfig().save(); }
	public void onEnable() {}
}
