// Stand-in for Bukkit's InventoryAction.
package org.bukkit.event.inventory;

public enum InventoryAction {
    NOTHING, PICKUP_ALL, MOVE_TO_OTHER_INVENTORY, COLLECT_TO_CURSOR
}
