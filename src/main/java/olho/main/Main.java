/*
 * Plugin entry point: on enable it writes the default config if none exists, binds both command
 * executors, registers the event listener and registers the Glow enchant. The static getPlugin and
 * getConfig1 let the other classes reach the loaded instance and its config.
 */
package olho.main;

import olho.apis.Glow;
import olho.comandos.GiveOlho;
import olho.comandos.Olho;
import olho.eventos.All;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public void onEnable() {
		getPlugin().saveDefaultConfig();
		registerCommands();
		registerEvents();
		// Glow is also registered here at startup, though the item builders call registerGlow
		// again each time they run.
		Glow glow = new Glow(70);
		glow.registerGlow();
	}
	
	public void onDisable() {
		
	}
	
	public static Main getPlugin() {
		// JavaPlugin.getPlugin finds the instance Bukkit loaded for this class.
		return getPlugin(Main.class);
	}
	
	private void registerCommands() {
		getCommand("giveolho").setExecutor(new GiveOlho());
		getCommand("olho").setExecutor(new Olho());
	}
	
	private void registerEvents() {
		Bukkit.getServer().getPluginManager().registerEvents(new All(), this);
	}
	
	public static FileConfiguration getConfig1() {
		return getPlugin().getConfig();
	}
}
