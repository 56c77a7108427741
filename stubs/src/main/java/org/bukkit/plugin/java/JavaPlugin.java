// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

/**
 * saveResource silently skips an existing file when replace is false, where Bukkit logs a warning,
 * and a missing resource throws UncheckedIOException instead of Bukkit's IllegalArgumentException.
 */
public abstract class JavaPlugin implements org.bukkit.plugin.Plugin {
    /** Its plugin.yml, with the "url" it was read from. */
    public Map<String, Object> description;

    public void onEnable() { }

    public String getName() { return (String) description.get("name"); }

    public Logger getLogger() { return Logger.getLogger(getName()); }

    public File getDataFolder() { return new File(Bukkit.folder, "plugins/" + getName()); }

    public PluginCommand getCommand(String name) {
        return ((Map<?, ?>) description.getOrDefault("commands", new HashMap<>())).containsKey(name) ? Bukkit.getPluginCommand(name) : null;
    }

    public void saveResource(String resourcePath, boolean replace) {
        File file = new File(getDataFolder(), resourcePath);
        file.getParentFile().mkdirs();
        try (InputStream in = new URL((URL) description.get("url"), resourcePath).openStream()) {
            if (replace || !file.exists()) Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
