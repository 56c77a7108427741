/*
 * Makes one-item menu icons: getIS applies a damage value, name and lore, and getSkull reuses it
 * for a head, then adds the owner.
 */
package com.alteno.Utils;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class InvUtils {

    public ItemStack getIS(Material material, String name, int data, List<String> lore) {
        ItemStack is = new ItemStack(material, 1, (short) data);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName(name);
        im.setLore(lore);
        is.setItemMeta(im);
        return is;
    }

    /**
     * A player head (data 3) of owner.
     */
    public ItemStack getSkull(String owner, String name, List<String> lore) {
        ItemStack is = getIS(Material.SKULL_ITEM, name, 3, lore);
        SkullMeta sm = (SkullMeta) is.getItemMeta();
        sm.setOwner(owner);
        // getItemMeta gives a copy, so the owner only counts once setItemMeta stores it back on
        // the stack.
        is.setItemMeta(sm);
        return is;
    }

}
