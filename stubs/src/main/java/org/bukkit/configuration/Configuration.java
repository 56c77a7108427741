// Stand-in for Bukkit's Configuration.
package org.bukkit.configuration;

public class Configuration extends ConfigurationSection {
}
