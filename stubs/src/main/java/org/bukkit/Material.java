// Stand-in for Bukkit 1.8's Material, with its numeric ids.
package org.bukkit;

/**
 * Only ten materials exist, so ids valid in Bukkit may give null here.
 */
public enum Material {
    AIR(0), BEDROCK(7), STAINED_GLASS_PANE(160), BARRIER(166), DIAMOND_SWORD(276), DIAMOND_HELMET(310),
    DIAMOND_CHESTPLATE(311), PAPER(339), EMERALD(388), SKULL_ITEM(397);

    private final int id;

    Material(int id) { this.id = id; }

    public int getId() { return id; }

    public static Material getMaterial(int id) {
        for (Material material : values()) if (material.id == id) return material;
        return null;
    }
}
