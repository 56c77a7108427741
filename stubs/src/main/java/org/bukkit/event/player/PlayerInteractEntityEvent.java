// Stand-in for Bukkit's PlayerInteractEntityEvent.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerInteractEntityEvent extends org.bukkit.event.Event {
    private final Player who;
    private final Entity clicked;

    public PlayerInteractEntityEvent(Player who, Entity clicked) { this.who = who; this.clicked = clicked; }

    public Player getPlayer() { return who; }

    public Entity getRightClicked() { return clicked; }
}
