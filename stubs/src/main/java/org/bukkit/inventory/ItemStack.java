// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.*;

public class ItemStack {
    private final Material type;
    private final int amount;
    private final short durability;
    private ItemMeta meta;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Material type, int amount, short damage) { this.type = Objects.requireNonNull(type); this.amount = amount; durability = damage; }

    public Material getType() { return type; }

    /**
     * For AIR Bukkit gives null; here AIR gets an empty meta too.
     */
    public ItemMeta getItemMeta() { return meta != null ? meta.clone() : type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta(); }

    public boolean setItemMeta(ItemMeta meta) { this.meta = meta == null ? null : meta.clone(); return true; }

    /**
     * Bukkit gives an unmodifiable copy; this hands out the live map.
     */
    public Map<Enchantment, Integer> getEnchantments() { return enchantments; }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

    public ItemStack clone() {
        ItemStack is = new ItemStack(type, amount, durability);
        is.setItemMeta(meta);
        is.enchantments.putAll(enchantments);
        return is;
    }

    public String toString() { return type + ":" + durability + " x" + amount + " " + meta + " " + enchantments; }
}
