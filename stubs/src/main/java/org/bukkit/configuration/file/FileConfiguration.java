// Stand-in for Bukkit's FileConfiguration: YAML values by dotted path.
package org.bukkit.configuration.file;

import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> root;
	public FileConfiguration(String yaml) { root = new Yaml().load(yaml); }

	public String saveToString() { return new Yaml().dumpAsMap(root); }

	private Object get(String path) {
		Object o = root;
		for (String key : path.split("\\.")) o = ((Map<?, ?>) o).get(key);
		return o;
	}
	public String getString(String path) { return String.valueOf(get(path)); }
	public int getInt(String path) { return (Integer) get(path); }
	public List<String> getStringList(String path) { return (List<String>) get(path); }

	/**
	 * Unlike Bukkit, set needs a dotted path whose parent section already exists.
	 */
	public void set(String path, Object value) {
		int dot = path.lastIndexOf('.');
		((Map<String, Object>) get(path.substring(0, dot))).put(path.substring(dot + 1), value);
	}
}
