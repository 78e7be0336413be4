/*
 * Handles /giveolho. It checks the olho.give permission, finds the named online player and hands
 * them the item through the apis Olho.give. It then messages both the sender and the receiver.
 * Every path returns true, so Bukkit never shows the command's usage text.
 */
package olho.comandos;

import olho.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GiveOlho implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		if (cmd.getName().equalsIgnoreCase("giveolho")) {
			if (sender.hasPermission("olho.give")) {
				if (args.length == 0) {
					sender.sendMessage(Main.getConfig1().getString("Mensagens.args-faltando").replace("&", "§"));
				} else {
					// This needs the full player name, with no partial match, and gives null for
					// players who are offline or unknown.
					Player target = Bukkit.getServer().getPlayerExact(args[0]);
					if (target != null) {
						olho.apis.Olho.give(target);
						// Placeholders are filled in before the & codes become § codes, so color
						// codes typed into a name are converted too.
						sender.sendMessage(Main.getConfig1().getString("Mensagens.olho-enviado").replace("[ENVIADO]", target.getName()).replace("&", "§"));
						target.sendMessage(Main.getConfig1().getString("Mensagens.olho-recebido").replace("[ENVIOU]", sender.getName()).replace("&", "§"));
					} else {
						sender.sendMessage(Main.getConfig1().getString("Mensagens.player-offline").replace("[ENVIADO]", args[0]).replace("&", "§"));
					}
				}
			} else {
				sender.sendMessage(Main.getConfig1().getString("Mensagens.sem-permissao").replace("&", "§"));
			}
		}
		return true;
	}

}
