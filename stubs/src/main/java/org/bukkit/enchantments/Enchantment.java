// Stand-in for Bukkit's Enchantment.
package org.bukkit.enchantments;

public class Enchantment {
    private final int id;

    private Enchantment(int id) { this.id = id; }

    /**
     * Bukkit returns its one registered instance or null; this makes a new one for any id.
     */
    public static Enchantment getById(int id) { return new Enchantment(id); }

    public int getId() { return id; }

    public String toString() { return "Enchantment[" + id + "]"; }
}
