// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.load(file);
        } catch (Exception e) {
            // A missing file is logged here too; Bukkit skips the log for that case.
            org.bukkit.Bukkit.getLogger().severe("Cannot load " + e);
        }
        return config;
    }
}
