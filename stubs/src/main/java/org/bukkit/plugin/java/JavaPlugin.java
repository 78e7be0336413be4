// Stand-in for Bukkit's JavaPlugin: the running plug-in, its commands and its config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private static JavaPlugin running;
	public File dataFolder;
	private FileConfiguration config;
	public JavaPlugin() { running = this; }
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(running); }
	public Command getCommand(String name) { return Bukkit.getServer().getPluginCommand(name); }
	public abstract void onEnable();
	public abstract void onDisable();
	private Path file() { return new File(dataFolder, "config.yml").toPath(); }

	public void saveDefaultConfig() {
		if (Files.exists(file())) return;
		try {
			Files.createDirectories(dataFolder.toPath());
			Files.copy(getClass().getResourceAsStream("/config.yml"), file());
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}
	public void reloadConfig() {
		try { config = new FileConfiguration(new String(Files.readAllBytes(file()), "UTF-8")); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public void saveConfig() {
		try { Files.write(file(), getConfig().saveToString().getBytes("UTF-8")); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
