/*
 * A menu button built from configuration. It holds an item made from a "material:data" id, with a
 * coloured name and lore, and the command line to run when it is clicked.
 */
package com.alteno.Inventories;

import com.alteno.Main;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ButtonItem {

    public ItemStack is;
    public String command;

    public ButtonItem(String name, List<String> lore, String id, int amount, String command) {
        // For example, "35:14" splits into material id 35 and data value 14. An id without a
        // colon, such as "35", has no second part and takes the fallback below.
        String[] split = id.split(":");
        ItemStack is;
        try {
            is = new ItemStack(Material.getMaterial(Integer.parseInt(split[0])), amount, (short) Integer.parseInt(split[1]));
        } catch (NullPointerException | IndexOutOfBoundsException | NumberFormatException ex) {
            is = new ItemStack(Material.BEDROCK, 1, (short) 0);
            // An id that is not two numbers, or names no known material, falls back to a single
            // bedrock item and a warning.
            Main.instance.getLogger().log(Level.WARNING, "Item " + id + " not found!");
        }
        ItemMeta im = is.getItemMeta();
        // Every '&' in the name becomes '§', while the lore goes through
        // translateAlternateColorCodes.
        im.setDisplayName(name.replace("&", "§"));
        im.setLore(toStringList(lore));
        is.setItemMeta(im);
        this.is = is;
        this.command = command;
    }

    /**
     * Returns a new list with '&' colour codes translated, leaving the given list as it was.
     */
    public List<String> toStringList(List<String> s) {
        List<String> newlist = new ArrayList<>();
        for (String ss : s) {
            newlist.add(ChatColor.translateAlternateColorCodes('&', ss));
        }
        return newlist;
    }

}
