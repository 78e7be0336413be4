/*
 * Builds the glowing ender-eye item from config and runs the timed spectator mode it grants.
 * `give` assembles name, lore and a Glow enchant, then adds the item to a player's inventory.
 * `setModoOlho` records the player in the shared `lista`, notifies them and their online faction
 * members, switches them to spectator, and schedules a task that later removes them, runs the
 * configured command and restores survival.
 */
package olho.apis;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import olho.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Olho {
	
	/**
	 * The list is synchronized because the chat listener, which may fire off the main thread,
	 * calls contains on it.
	 */
	public static List<Player> lista = Collections.synchronizedList(new ArrayList<>());

	public static void give(Player p) {
		ItemStack olho = new ItemStack(Material.EYE_OF_ENDER);
		ItemMeta olhoM = olho.getItemMeta();
		ArrayList<String> olhoL = new ArrayList<>();
		Glow glow = new Glow(70);
		glow.registerGlow();
		olhoM.addEnchant(glow, 1, true);
		olhoM.setDisplayName(Main.getConfig1().getString("Item.olho.nome").replace("&", "§"));
		for (String str : Main.getConfig1().getStringList("Item.olho.lore")) {
			olhoL.add(str.replace("&", "§"));
		}
		olhoM.setLore(olhoL);
		olho.setItemMeta(olhoM);
		p.getInventory().addItem(olho);
	}
	
	public static void setModoOlho(Player p) {
		// Removing before adding keeps at most one entry per player.
		if (lista.contains(p)) {
			lista.remove(p);
		}
		lista.add(p);
		p.sendMessage(Main.getConfig1().getString("Mensagens.olho-usado.player").replace("&", "§"));
		MPlayer mPlayer = MPlayer.get(p);
		Faction fac = mPlayer.getFaction();
		for (Player ps : fac.getOnlinePlayers()) {
			ps.sendMessage(Main.getConfig1().getString("Mensagens.olho-usado.fac").replace("[PLAYER]", p.getName()).replace("&", "§"));
		}
		p.setGameMode(GameMode.SPECTATOR);
		// The configured delay is in seconds and is converted to server ticks at 20 per second, so
		// a delay of 30 fires after 600 ticks.
		Bukkit.getServer().getScheduler().runTaskLater(Main.getPlugin(), new Runnable() {
			public void run() {
				lista.remove(p);
				p.performCommand(Main.getConfig1().getString("Item.olho.acabou.comando"));
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(Main.getConfig1().getString("Item.olho.acabou.mensagem").replace("&", "§"));
			}
		}, (Main.getConfig1().getInt("Item.olho.delay")*20));
	}
}
