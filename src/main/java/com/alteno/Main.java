/*
 * Plugin entry point. onEnable stores the shared instance first, then stops if PlaceholderAPI or
 * SmartInvs is not enabled. Otherwise it loads every configuration file into configlist, registers
 * the info command and builds the buttons. It registers the click listener only when openOnClick
 * is set, and copies three message lists. Enchantments and rarities load only when rarityItems is
 * on. FileHandler must run before everything after it, because the later steps and the Messages
 * enum all read configlist.
 */
package com.alteno;

import com.alteno.Commands.InfoCommand;
import com.alteno.Files.FileType;
import com.alteno.Handler.FileHandler;
import com.alteno.Inventories.ButtonItem;
import com.alteno.Inventories.EnchantItem;
import com.alteno.Inventories.Rarity;
import com.alteno.Listeners.InteractPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Assigned at the start of onEnable; the other classes reach the plugin's state through it.
     */
    public static Main instance = null;
    /**
     * Filled by FileHandler with one parsed file per FileType.
     */
    public HashMap<FileType, FileConfiguration> configlist = new HashMap<>();
    /**
     * Copied once at enable from the messages file; InfoInventory reads these lists on every
     * redraw.
     */
    public HashMap<String, List<String>> messages = new HashMap<>();
    /**
     * Keyed by the numeric config key, so enchantments.16 is stored under 16. A non-numeric key
     * makes parseInt throw and ends onEnable there.
     */
    public HashMap<Integer, EnchantItem> enchantments = new HashMap<>();
    /**
     * Keyed by each key under the "items" section.
     */
    public HashMap<String, Rarity> rarity = new HashMap<>();
    /**
     * Built from the "default" section; it stays null when rarityItems is off.
     */
    public Rarity defaultItem = null;
    /**
     * Buttons keep the order of their config keys, and InfoInventory lays them out in that order.
     */
    public List<ButtonItem> buttonlist = new ArrayList<>();

    @Override
    public void onEnable() {
        instance = this;
        // Returning here leaves the command, listener and all data unloaded.
        if (!Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
            getLogger().log(Level.WARNING, "Plugin requires PlaceholderAPI!");
            return;
        }
        if (!Bukkit.getPluginManager().isPluginEnabled("SmartInvs")) {
            getLogger().log(Level.WARNING, "Plugin requires SmartInvs!");
            return;
        }
        getLogger().info("§b|----------------------------------------------|");
        getLogger().info("§a|-----------| PArmorInfo by ExampleDev |-----------|");
        getLogger().info("§b|----------------------------------------------|");
        // Construction alone fills configlist.
        new FileHandler();
        loadCommands();
        loadButtons();
        loadListeners();
        loadMessages();
        // When this is off, enchantments and rarity stay empty.
        if(configlist.get(FileType.CONFIG).getBoolean("rarityItems")) {
            loadEnchantments();
            loadItems();
        } else {
            getLogger().warning("§cRarity Items disabled!");
        }
        getLogger().info("§b|----------------------------------------------|");
    }

    private void loadItems() {
        for (String id : configlist.get(FileType.ITEMS).getConfigurationSection("items").getKeys(false)) {
            rarity.put(id, new Rarity(configlist.get(FileType.ITEMS).getString("items." + id + ".color"), configlist.get(FileType.ITEMS).getString("items." + id + ".rarity")));
        }
        // For example, a default color of "&7" is stored as the prefix "§7".
        defaultItem = new Rarity(configlist.get(FileType.ITEMS).getString("default.color"), configlist.get(FileType.ITEMS).getString("default.rarity"));
    }

    private void loadEnchantments() {
        for (String id : configlist.get(FileType.ENCHANTS).getConfigurationSection("enchantments").getKeys(false)) {
            enchantments.put(Integer.parseInt(id), new EnchantItem(configlist.get(FileType.ENCHANTS).getString("enchantments." + id + ".name"), configlist.get(FileType.ENCHANTS).getStringList("enchantments." + id + ".description")));
        }
    }

    private void loadMessages() {
        messages.put("profile-lore", configlist.get(FileType.MESSAGES).getStringList("profile-lore"));
        messages.put("equipment-names", configlist.get(FileType.MESSAGES).getStringList("equipment-names"));
        messages.put("equipment-empty", configlist.get(FileType.MESSAGES).getStringList("equipment-empty"));
    }

    private void loadListeners() {
        PluginManager pm = Bukkit.getPluginManager();

        // The InteractPlayer listener is registered only when openOnClick is true.
        if (configlist.get(FileType.CONFIG).getBoolean("openOnClick")) {
            pm.registerEvents(new InteractPlayer(), this);
        }
        instance.getLogger().info("Listeners loaded!");
    }

    public void loadButtons() {
        // A menu file without a "buttons" section makes getConfigurationSection return null, so
        // this loop throws.
        for (String id : configlist.get(FileType.MENU).getConfigurationSection("buttons").getKeys(false)) {
            buttonlist.add(new ButtonItem(configlist.get(FileType.MENU).getString("buttons." + id + ".name"), configlist.get(FileType.MENU).getStringList("buttons." + id + ".lore"), configlist.get(FileType.MENU).getString("buttons." + id + ".id"), configlist.get(FileType.MENU).getInt("buttons." + id + ".amount"), configlist.get(FileType.MENU).getString("buttons." + id + ".command")));
        }
        instance.getLogger().info("Buttons loaded!");
    }

    public void loadCommands() {
        // The command name is "info" and its permission is "parmorinfo.info". It is for players
        // only and needs at least one argument; AbstractCommand enforces these before execute
        // runs.
        new InfoCommand("info", "parmorinfo.info", false, 1);
        instance.getLogger().info("Commands loaded!");
    }

}
