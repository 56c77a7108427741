/*
 * Each constant looks up its key in the messages configuration. That configuration is taken from
 * Main.configlist when the enum is first used, so FileHandler must have filled the map before
 * then.
 */
package com.alteno.Files;

import com.alteno.Main;

import org.bukkit.ChatColor;
import org.bukkit.configuration.Configuration;

public enum Messages {


    NO_PERMISSIONS("no-permissions"),
    NO_PARAMETERS("no-parameters"),
    ONLY_GAME("only-game"),
    TITLE_INFO("title-inventory"),
    NOT_ONLINE("offline"),
    CLOSE("close");

    private Configuration config;
    private String path;

    Messages(String path) {
        this.config = Main.instance.configlist.get(FileType.MESSAGES);
        this.path = path;
    }

    public String toString() {
        // The key is looked up again on every call, and '&' codes become colours.
        return ChatColor.translateAlternateColorCodes('&', this.config.getString(this.path));
    }

}
