// Stand-in for a Minecraft server: loads plugin.yml's plug-in and runs console lines on one main thread.
package org.bukkit;

import com.massivecraft.factions.entity.MPlayer;
import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public Map<String, Command> commands = new HashMap<>();
	ScheduledExecutorService main = Executors.newSingleThreadScheduledExecutor();
	List<Listener> listeners = new ArrayList<>();
	List<Player> players = new ArrayList<>();

	public Server(String pluginsFolder) throws Exception {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> commands.put(name, new Command(name, c.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.dataFolder = new File(pluginsFolder, (String) yml.get("name"));
		org.bukkit.enchantments.Enchantment.stopAcceptingRegistrations();
		main.submit(plugin::onEnable).get();
	}

	public Server getScheduler() { return this; }
	public Server getPluginManager() { return this; }
	/**
	 * Bukkit's runTaskLater returns a BukkitTask; this returns nothing, and counts a tick as 50
	 * ms.
	 */
	public void runTaskLater(JavaPlugin plugin, Runnable task, long ticks) { main.schedule(task, ticks * 50, TimeUnit.MILLISECONDS); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	/**
	 * Returns the live list that quit edits; Bukkit's is an unmodifiable view.
	 */
	public List<Player> getOnlinePlayers() { return players; }
	public void shutdown() { main.shutdownNow(); }

	public Player getPlayerExact(String name) {
		for (Player p : players) if (p.getName().equals(name)) return p;
		return null;
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] w = line.split(" ");
		Command c = commands.get(w[0].toLowerCase());
		if (c == null) sender.sendMessage("Unknown command.");
		else c.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
		return c != null;
	}

	public void run(String line) throws Exception { main.submit(() -> console(line.split(" "), line)).get(); }

	/**
	 * Chat is handled on this main thread, though Bukkit usually fires AsyncPlayerChatEvent off
	 * it.
	 */
	private Object console(String[] w, String line) throws Exception {
		Player p = getPlayerExact(w[0]);
		if (w[0].equals("join")) {
			players.add(p = new Player(w[1], w.length > 3));
			MPlayer.factions.put(p, w[2]);
		} else if (p == null || w.length == 1) dispatchCommand(new CommandSender("CONSOLE", true), line);
		else if (w[1].equals("click")) call(new PlayerInteractEvent(p, Action.valueOf(w[2])));
		else if (w[1].equals("quit")) players.remove(call(new PlayerQuitEvent(p)).getPlayer());
		else if (w[1].startsWith("/")) {
			if (!call(new PlayerCommandPreprocessEvent(p)).isCancelled()) dispatchCommand(p, line.substring(w[0].length() + 2));
		} else if (!call(new AsyncPlayerChatEvent(p)).isCancelled()) for (Player o : players) o.sendMessage("<" + line.replaceFirst(" ", "> "));
		return null;
	}

	/**
	 * Priorities and ignoreCancelled are not honoured here, unlike Bukkit; handlers run in
	 * getMethods order.
	 */
	private PlayerEvent call(PlayerEvent event) throws Exception {
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(l, event);
		return event;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args.length > 0 ? args[0] : "plugins");
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			try { server.run(in.nextLine()); } catch (ExecutionException e) { e.getCause().printStackTrace(); }
		}
		server.main.shutdown();
		server.main.awaitTermination(1, TimeUnit.DAYS);
	}
}
