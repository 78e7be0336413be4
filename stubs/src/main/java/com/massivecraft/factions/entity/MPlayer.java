// Stand-in for the Factions plug-in's MPlayer: the faction named at join.
package com.massivecraft.factions.entity;

import java.util.*;
import org.bukkit.entity.Player;

public class MPlayer {
	public static final Map<Player, String> factions = new HashMap<>();
	private final Faction faction;
	private MPlayer(Faction faction) { this.faction = faction; }
	public static MPlayer get(Player player) { return new MPlayer(new Faction(factions.get(player))); }
	public Faction getFaction() { return faction; }
}
