// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import org.bukkit.event.*;

public interface PluginManager {
    boolean isPluginEnabled(String name);
    void registerEvents(Listener listener, Plugin plugin);
    void callEvent(Event event);
}
