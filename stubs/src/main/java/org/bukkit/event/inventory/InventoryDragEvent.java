// Stand-in for Bukkit's InventoryDragEvent.
package org.bukkit.event.inventory;

public class InventoryDragEvent extends org.bukkit.event.Event {
}
