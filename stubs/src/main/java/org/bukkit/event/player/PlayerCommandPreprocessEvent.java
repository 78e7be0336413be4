// Stand-in for Bukkit's PlayerCommandPreprocessEvent.
package org.bukkit.event.player;

/**
 * Holds no command text, unlike Bukkit's event.
 */
public class PlayerCommandPreprocessEvent extends PlayerEvent {
	public PlayerCommandPreprocessEvent(org.bukkit.entity.Player player) { super(player); }
}
