// Stand-in for Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player;

public class AsyncPlayerChatEvent extends PlayerEvent {
	public AsyncPlayerChatEvent(org.bukkit.entity.Player player) { super(player); }
}
