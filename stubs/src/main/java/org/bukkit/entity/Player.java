// Stand-in for Bukkit's Player, its own inventory; the first stack is in hand.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	List<ItemStack> items = new ArrayList<>();
	public Player(String name, boolean op) { super(name, op); }
	public Player getInventory() { return this; }
	public ItemStack getItemInHand() { return items.isEmpty() ? new ItemStack(Material.AIR) : items.get(0); }
	public void addItem(ItemStack... add) { for (ItemStack i : add) if (items.add(i)) sendMessage("(got " + i + ")"); }
	public void removeItem(ItemStack... remove) { for (ItemStack i : remove) if (items.remove(i)) sendMessage("(lost " + i + ")"); }
	/**
	 * The mode is only printed, not kept, unlike Bukkit's Player.
	 */
	public void setGameMode(GameMode mode) { sendMessage("(game mode " + mode + ")"); }
	public boolean performCommand(String line) { return Bukkit.getServer().dispatchCommand(this, line); }
}
