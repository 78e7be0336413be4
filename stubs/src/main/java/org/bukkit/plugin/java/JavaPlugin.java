// Stand-in for Bukkit's JavaPlugin: the running plug-in, its commands and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.*;
import java.util.concurrent.Callable;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private static JavaPlugin running;
	public File dataFolder;
	private FileConfiguration config;
	public JavaPlugin() { running = this; }
	/**
	 * Casts the last constructed plug-in; Bukkit checks the class's loader.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(running); }
	public Command getCommand(String name) { return Bukkit.getServer().commands.get(name); }
	public abstract void onEnable();
	public abstract void onDisable();
	private Path file() { return new File(dataFolder, "config.yml").toPath(); }

	private static <T> T io(Callable<T> call) {
		try { return call.call(); } catch (Exception e) { throw new RuntimeException(e); }
	}
	public void saveDefaultConfig() {
		if (!Files.exists(file())) io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), Files.createDirectories(dataFolder.toPath()).resolve("config.yml")));
	}
	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}
	/**
	 * Sets no jar defaults, unlike Bukkit's reloadConfig.
	 */
	public void reloadConfig() { config = new FileConfiguration(io(() -> new String(Files.readAllBytes(file()), "UTF-8"))); }
	public void saveConfig() { io(() -> Files.write(file(), getConfig().saveToString().getBytes("UTF-8"))); }
}
