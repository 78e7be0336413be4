// Stand-in for the Factions plug-in's Faction.
package com.massivecraft.factions.entity;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Faction {
	private final String name;
	Faction(String name) { this.name = name; }
	public List<Player> getOnlinePlayers() {
		List<Player> online = new ArrayList<>(Bukkit.getServer().getOnlinePlayers());
		online.removeIf(p -> !name.equals(MPlayer.factions.get(p)));
		return online;
	}
}
