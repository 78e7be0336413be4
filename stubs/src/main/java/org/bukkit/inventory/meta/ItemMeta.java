// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	private String name;
	private List<String> lore;
	private final Map<Enchantment, Integer> enchants = new HashMap<>();
	public void setDisplayName(String name) { this.name = name; }
	public void setLore(List<String> lore) { this.lore = lore; }
	/**
	 * Ignores the flag; Bukkit refuses out-of-range levels without it.
	 */
	public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) { enchants.put(enchantment, level); }
	public String toString() { return name + " " + lore + " " + enchants; }
}
