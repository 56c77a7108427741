// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends org.bukkit.event.Event {
    private final InventoryView view;
    private final int slot;

    public InventoryClickEvent(InventoryView view, int slot) { this.view = view; this.slot = slot; }

    public HumanEntity getWhoClicked() { return view.getPlayer(); }

    /**
     * Always the top inventory; getAction is fixed and setCancelled does nothing, unlike Bukkit.
     */
    public Inventory getClickedInventory() { return view.getTopInventory(); }

    public int getSlot() { return slot; }

    public InventoryAction getAction() { return InventoryAction.PICKUP_ALL; }

    public void setCancelled(boolean cancel) { }
}
