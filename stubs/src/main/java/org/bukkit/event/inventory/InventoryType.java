// Stand-in for Bukkit's InventoryType.
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST, DISPENSER, DROPPER, FURNACE, WORKBENCH, ENCHANTING, BREWING, ANVIL, BEACON, HOPPER, ENDER_CHEST
}
