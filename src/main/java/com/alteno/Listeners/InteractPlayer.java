/*
 * A new InfoInventory is built on every right-click from the target's name alone and opened for
 * the clicker; entities that are not players are ignored.
 */
package com.alteno.Listeners;

import com.alteno.Inventories.InfoInventory;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

/**
 * Right-clicking a player opens that player's info menu for the clicker.
 */
public class InteractPlayer implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEntityEvent e) {
        if (e.getRightClicked() instanceof Player) {
            new InfoInventory(((Player) e.getRightClicked()).getName()).INVENTORY.open(e.getPlayer());
        }
    }

}
