// Stand-in for Bukkit's EntityEquipment.
package org.bukkit.inventory;

public interface EntityEquipment {
    ItemStack getItemInHand();
    ItemStack getHelmet();
    ItemStack getChestplate();
    ItemStack getLeggings();
    ItemStack getBoots();
}
