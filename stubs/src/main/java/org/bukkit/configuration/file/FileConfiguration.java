// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.configuration.*;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public abstract class FileConfiguration extends Configuration {
    /**
     * A null file gives NullPointerException here; Bukkit throws IllegalArgumentException.
     */
    public void load(File file) throws IOException, InvalidConfigurationException {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            read(new Yaml().<Map<?, ?>>load(reader));
        } catch (YAMLException | ClassCastException e) {
            throw new InvalidConfigurationException(e.toString());
        }
    }
}
