// Stand-in for Bukkit's ConfigurationSection.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
    private final Map<String, Object> map = new LinkedHashMap<>();

    protected ConfigurationSection read(Map<?, ?> values) {
        if (values != null) values.forEach((key, value) -> map.put(String.valueOf(key), value instanceof Map ? new ConfigurationSection().read((Map<?, ?>) value) : value));
        return this;
    }

    public Object get(String path) {
        Object value = this;
        for (String key : path.split("\\.")) value = value instanceof ConfigurationSection ? ((ConfigurationSection) value).map.get(key) : null;
        return value;
    }

    /**
     * deep is ignored: only this level's keys come back, where Bukkit with true also lists nested
     * paths.
     */
    public Set<String> getKeys(boolean deep) { return map.keySet(); }

    public ConfigurationSection getConfigurationSection(String path) { return get(path) instanceof ConfigurationSection ? (ConfigurationSection) get(path) : null; }

    public String getString(String path) { return get(path) == null ? null : get(path).toString(); }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List) for (Object o : (List<?>) get(path)) list.add(String.valueOf(o));
        return list;
    }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
}
