/*
 * Holds an enchantment's display name and its description lines.
 */
package com.alteno.Inventories;

import java.util.List;

public class EnchantItem {

    public String nome;
    public List<String> lore;

    public EnchantItem(String name, List<String> lore) {
        this.nome = name;
        this.lore = lore;
    }

}
