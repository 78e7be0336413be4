package olho.apis;

import java.lang.reflect.Field;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;

/**
 * Makes the eye glow. registerGlow reopens the server's registry, closed once it runs.
 */
public class Glow extends Enchantment {
	
	public Glow(int id) {
		super(id);
	}
	
	public void registerGlow() {
		try {
			Field f = Enchantment.class.getDeclaredField("acceptingNew");
			f.setAccessible(true);
			f.set(null, true);
			Enchantment.registerEnchantment(this);
		} catch (IllegalArgumentException e) {
			// The id is already registered, by Main or an earlier call.
		} catch (ReflectiveOperationException e) {
			e.printStackTrace();
		}
	}
	
	public String getName() {
		return "Glow";
	}
	
	public int getMaxLevel() {
		return 1;
	}
	
	public int getStartLevel() {
		return 1;
	}
	
	public EnchantmentTarget getItemTarget() {
		return EnchantmentTarget.ALL;
	}
	
	public boolean conflictsWith(Enchantment other) {
		return false;
	}
	
	public boolean canEnchantItem(ItemStack item) {
		return true;
	}
}
