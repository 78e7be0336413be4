package olho.apis;

import java.lang.reflect.Field;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;

/**
 * Enchantment with no effect, only there to make the eye glow. The server accepts new
 * enchantments only while it starts, so registerGlow opens the registry again by reflection.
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
