// Stand-in for Bukkit's PluginDisableEvent.
package org.bukkit.event.server;

public class PluginDisableEvent extends org.bukkit.event.Event {
}
