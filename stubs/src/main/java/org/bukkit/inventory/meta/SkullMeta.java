// Stand-in for Bukkit's SkullMeta.
package org.bukkit.inventory.meta;

/**
 * setOwner always returns true here, while Bukkit returns false for an overlong name.
 */
public class SkullMeta extends ItemMeta {
    private String owner;

    public boolean setOwner(String owner) {
        this.owner = owner;
        return true;
    }
}
