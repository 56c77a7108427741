// Stand-in for PlaceholderAPI: its plug-in and its API.
package me.clip.placeholderapi;

public class PlaceholderAPI extends org.bukkit.plugin.java.JavaPlugin {
    public static String setPlaceholders(org.bukkit.entity.Player player, String text) { return text.replace("%player_name%", player.getName()); }
}
