/*
 * Handles the /olho admin command behind the olho.admin permission, with the subcommands reload,
 * setNome, setDuracao and setComando. Each subcommand is tested with its own if rather than
 * else-if, so an unknown first argument matches nothing and sends no reply. The setters write the
 * raw text into the config and save it to disk, and color codes are converted only when the value
 * is read back.
 */
package olho.comandos;

import olho.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Olho implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		if (cmd.getName().equalsIgnoreCase("olho")) {
			if (sender.hasPermission("olho.admin")) {
				if (args.length == 0) {
					sender.sendMessage(Main.getConfig1().getString("Mensagens.args-faltando").replace("&", "§"));
				} else {
					if (args[0].equalsIgnoreCase("reload")) {
						// The confirmation is read after the reload, so it already uses the
						// reloaded message text.
						Main.getPlugin().reloadConfig();
						sender.sendMessage(Main.getConfig1().getString("Mensagens.config-recarregada").replace("&", "§"));
					}
					if (args[0].equalsIgnoreCase("setNome")) {
						if (args.length != 1) {
							// Joins every argument after the subcommand with single spaces: "/olho
							// setNome &bOlho Magico" stores "&bOlho Magico".
							StringBuilder sb = new StringBuilder();
							for(int i = 1; i < args.length; i ++)
							{
							   if (i > 1) sb.append(" ");
							   sb.append(args[i]);
							}
							Main.getConfig1().set("Item.olho.nome", sb.toString());
							Main.getPlugin().saveConfig();
							sender.sendMessage(Main.getConfig1().getString("Mensagens.nome-setado").replace("[NOME]", sb.toString()).replace("&", "§"));
						} else {
							sender.sendMessage(Main.getConfig1().getString("Mensagens.args-faltando").replace("&", "§"));
						}
					}
					if (args[0].equalsIgnoreCase("setDuracao")) {
						if (args.length == 1) {
							sender.sendMessage(Main.getConfig1().getString("Mensagens.args-faltando").replace("&", "§"));
						} else {
							try {
								// Text that is not a number throws NumberFormatException, which is
								// caught below; zero is accepted, only negative values are
								// rejected.
								int tempo = Integer.valueOf(args[1]);
								if (tempo < 0) {
									sender.sendMessage(Main.getConfig1().getString("Mensagens.numero-invalido").replace("[TEMPO]", String.valueOf(tempo)).replace("&", "§"));
								} else {
									Main.getConfig1().set("Item.olho.delay", tempo);
									Main.getPlugin().saveConfig();
									sender.sendMessage(Main.getConfig1().getString("Mensagens.duracao-setada").replace("[TEMPO]", String.valueOf(tempo)).replace("&", "§"));
								}
							} catch (NumberFormatException e) {
								sender.sendMessage(Main.getConfig1().getString("Mensagens.apenas-numeros").replace("&", "§"));
							}
						}
					}
					if (args[0].equalsIgnoreCase("setComando")) {
						if (args.length != 1) {
							// Same joining as setNome, so a command with arguments can be stored,
							// for example "spawn now".
							StringBuilder sb = new StringBuilder();
							for(int i = 1; i < args.length; i ++)
							{
							   if (i > 1) sb.append(" ");
							   sb.append(args[i]);
							}
							Main.getConfig1().set("Item.olho.acabou.comando", sb.toString());
							Main.getPlugin().saveConfig();
							sender.sendMessage(Main.getConfig1().getString("Mensagens.comando-setado").replace("[COMANDO]", sb.toString()).replace("&", "§"));
						} else {
							sender.sendMessage(Main.getConfig1().getString("Mensagens.args-faltando").replace("&", "§"));
						}
					}
				}
			} else {
				sender.sendMessage(Main.getConfig1().getString("Mensagens.sem-permissao").replace("&", "§"));
			}
		}
		return true;
	}

}
