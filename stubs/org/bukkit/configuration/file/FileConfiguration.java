// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	File file;
	Map<String, Object> defaults, values = new LinkedHashMap<>();
	boolean copyDefaults;

	public FileConfiguration(InputStream defaults, File file) {
		this.file = file;
		this.defaults = new Yaml().load(defaults);
		try (InputStream in = new FileInputStream(file)) {
			values.putAll(new Yaml().load(in));
		} catch (Exception e) {
			// no file yet: the defaults stand
		}
	}

	public FileConfiguration options() { return this; }

	public FileConfiguration copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
		return this;
	}

	public String getString(String path) { return Objects.toString(get(path), null); }
	public long getLong(String path) { return ((Number) get(path)).longValue(); }

	Object get(String path) {
		Object value = get(values, path);
		return value != null ? value : get(defaults, path);
	}

	static Object get(Object node, String path) {
		for (String key : path.split("\\.")) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		return node;
	}

	public void save() {
		// Copies only top-level default keys that the file lacks, so a file section such as
		// Message keeps only its own keys. Bukkit merges nested defaults as well.
		if (copyDefaults) defaults.forEach(values::putIfAbsent);
		file.getParentFile().mkdirs();
		try (PrintStream out = new PrintStream(file, "UTF-8")) {
			out.print(new Yaml().dump(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
