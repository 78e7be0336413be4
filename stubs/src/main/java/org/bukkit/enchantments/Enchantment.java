// Stand-in for Bukkit 1.8's Enchantment: new ids only until the server runs.
package org.bukkit.enchantments;

import java.util.*;

public abstract class Enchantment {
	private static final Set<Integer> registered = new HashSet<>();
	private static boolean acceptingNew = true;
	private final int id;
	public Enchantment(int id) { this.id = id; }
	public abstract String getName();
	public boolean equals(Object o) { return o instanceof Enchantment && ((Enchantment) o).id == id; }
	public int hashCode() { return id; }
	public String toString() { return getName() + " " + id; }
	public static void stopAcceptingRegistrations() { acceptingNew = false; }
	public static void registerEnchantment(Enchantment e) {
		// Only the id is checked; Bukkit also refuses an already registered name.
		if (registered.contains(e.id)) throw new IllegalArgumentException("id taken");
		if (!acceptingNew) throw new IllegalStateException("server running");
		registered.add(e.id);
	}
}
