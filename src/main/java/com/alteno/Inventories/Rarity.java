/*
 * Holds a rarity's colour prefix and label, with every '&' replaced by '§'.
 */
package com.alteno.Inventories;

public class Rarity {

    public String prefix;
    public String rarity;

    public Rarity(String prefix, String rarity) {
        this.prefix = prefix.replace("&", "§");
        this.rarity = rarity.replace("&", "§");
    }

}
