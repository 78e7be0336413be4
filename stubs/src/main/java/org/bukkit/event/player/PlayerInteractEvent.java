// Stand-in for Bukkit's PlayerInteractEvent: a click with the item in hand.
package org.bukkit.event.player;

import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends PlayerEvent {
	private final Action action;
	public PlayerInteractEvent(org.bukkit.entity.Player player, Action action) { super(player); this.action = action; }
	public Action getAction() { return action; }
	public org.bukkit.inventory.ItemStack getItem() { return getPlayer().getItemInHand(); }
}
