package com.alteno.Files;

/**
 * The plugin's files. FileHandler reads each from getName() + ".yml" in the data folder.
 */
public enum FileType {

    CONFIG("config"),
    MESSAGES("messages"),
    ITEMS("items"),
    ENCHANTS("enchants"),
    MENU("menu");

    private String name;

    FileType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
