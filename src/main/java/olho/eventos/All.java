/*
 * Listens for player events around the ender-eye item. A right-click on a block with the matching
 * item starts the eye mode and uses up one item. While a player is in the apis Olho.lista, their
 * commands and chat are cancelled with a message. Quitting removes them from the list and puts
 * them back in survival.
 */
package olho.eventos;

import java.util.ArrayList;

import olho.apis.Glow;
import olho.apis.Olho;
import olho.main.Main;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class All implements Listener {
	
	@EventHandler
	public void aoUsar(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// The item is rebuilt from the current config on every interaction and compared with
		// equals, so a held item only matches if its name, lore and enchant equal the current
		// config values.
		ItemStack olho = new ItemStack(Material.EYE_OF_ENDER);
		ItemMeta olhoM = olho.getItemMeta();
		ArrayList<String> olhoL = new ArrayList<>();
		olhoM.setDisplayName(Main.getConfig1().getString("Item.olho.nome").replace("&", "§"));
		for (String str : Main.getConfig1().getStringList("Item.olho.lore")) {
			olhoL.add(str.replace("&", "§"));
		}
		Glow glow = new Glow(70);
		glow.registerGlow();
		olhoM.addEnchant(glow, 1, true);
		olhoM.setLore(olhoL);
		olho.setItemMeta(olhoM);
		// Only RIGHT_CLICK_BLOCK counts; clicks in the air never start the mode.
		if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && p.getInventory().getItemInHand().equals(olho)) {
			if (e.getItem().equals(olho)) {
				Olho.setModoOlho(p);
				// The template stack has amount 1, so one matching item is taken from the
				// inventory.
				p.getInventory().removeItem(olho);
			}
		}
	}

	@EventHandler
	public void aoSair(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if (Olho.lista.contains(p)) {
			Olho.lista.remove(p);
			p.setGameMode(GameMode.SURVIVAL);
		}
	}

	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		if (Olho.lista.contains(p)) {
			e.setCancelled(true);
			// The raw item name goes into [ITEM] before the & conversion, so its color codes are
			// converted along with the message.
			p.sendMessage(Main.getConfig1().getString("Mensagens.comandos-bloqueados").replace("[ITEM]", Main.getConfig1().getString("Item.olho.nome")).replace("&", "§"));
		}
	}

	@EventHandler
	public void aoFalar(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if (Olho.lista.contains(p)) {
			e.setCancelled(true);
			p.sendMessage(Main.getConfig1().getString("Mensagens.chat-bloqueado").replace("[ITEM]", Main.getConfig1().getString("Item.olho.nome")).replace("&", "§"));
		}
	}
}
