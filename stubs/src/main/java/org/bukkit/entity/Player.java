// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public interface Player extends HumanEntity, CommandSender {
    Location getLocation();
    EntityEquipment getEquipment();
    InventoryView getOpenInventory();
    InventoryView openInventory(Inventory inventory);
    void closeInventory();
    void updateInventory();
}
