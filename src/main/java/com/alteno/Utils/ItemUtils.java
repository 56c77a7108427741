/*
 * Builds the display copy from lookup tables on Main.instance: rarity by the item type's numeric
 * id as a string, enchantment text by the numeric enchantment id. Only the clone is edited, so the
 * worn item itself is not changed.
 */
package com.alteno.Utils;

import com.alteno.Inventories.EnchantItem;
import com.alteno.Inventories.Rarity;
import com.alteno.Main;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemUtils {

    /**
     * A copy of the worn item named with its rarity's prefix, its known enchantments and rarity
     * label as lore. Items missing from items.yml take the default rarity.
     */
    public ItemStack transformItem(ItemStack item) {
        ItemStack is = item.clone();
        Rarity rarity = Main.instance.rarity.get(String.valueOf(is.getType().getId()));
        if (rarity == null) {
            rarity = Main.instance.defaultItem;
        }
        ItemMeta im = is.getItemMeta();
        im.setDisplayName(rarity.prefix + (im.hasDisplayName() ? im.getDisplayName() : is.getType().name()));
        // A new list, so any lore the item already had is dropped.
        List<String> lore = new ArrayList<>();
        for (Map.Entry<Enchantment, Integer> enchant : is.getEnchantments().entrySet()) {
            EnchantItem ei = Main.instance.enchantments.get(enchant.getKey().getId());
            if (ei != null) {
                // Enchantments missing from the table add nothing; a known one at level 2 gives
                // its name then " 2", followed by its extra lines.
                lore.add(ChatColor.translateAlternateColorCodes('&', ei.nome + " " + enchant.getValue()));
                for (String line : ei.lore) {
                    lore.add(ChatColor.translateAlternateColorCodes('&', line));
                }
            }
        }
        lore.add(rarity.rarity);
        im.setLore(lore);
        is.setItemMeta(im);
        return is;
    }

}
