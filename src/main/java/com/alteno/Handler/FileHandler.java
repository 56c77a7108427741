/*
 * Loads every FileType's YAML file into Main.instance.configlist when it is built. A file missing
 * from the data folder is first copied there from the resource bundled in the plugin jar, then
 * parsed. getFile and getConfig parse a fresh copy from disk on each call and leave configlist
 * unchanged.
 */
package com.alteno.Handler;

import com.alteno.Files.FileType;
import com.alteno.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileHandler {

    /**
     * Captured at construction, so Main.instance must already be assigned.
     */
    public Main instance = Main.instance;

    public FileHandler() {
        loadAllDefaultFiles();
    }

    public Configuration getFile(String file) {
        return YamlConfiguration.loadConfiguration(new File(instance.getDataFolder(), file + ".yml"));
    }

    public boolean exist(String name) {
        return new File(instance.getDataFolder(), name + ".yml").exists();
    }

    public Configuration getConfig() {
        return getFile("config");
    }

    public void loadAllDefaultFiles() {
        for (FileType file : FileType.values()) {
            instance.configlist.put(file, loadDefaultFile(file.getName()));
        }
    }

    public FileConfiguration loadDefaultFile(String configuration) {
        File folder = instance.getDataFolder();


        if (!folder.exists()) {
            folder.mkdir();
        }
        File file = new File(instance.getDataFolder(), configuration + ".yml");
        if (!file.exists()) {
            folder.getParentFile().mkdirs();
            // The false argument keeps an existing file; this only runs when the file is absent.
            instance.saveResource(configuration + ".yml", false);
        }
        FileConfiguration conf = new YamlConfiguration();
        try {
            conf.load(file);
            instance.getLogger().info("File Configuration " + configuration + ".yml loaded!");
        } catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace();
        }
        return conf;
    }

}
