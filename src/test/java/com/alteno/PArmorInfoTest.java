/*
 * Drives the plug-in end to end through org.bukkit.Bukkit, which here runs a whole console-driven
 * server: each line is a player or console action, and every message, log record and menu dump
 * lands in one captured text that the tests search. run starts a fresh server and clears that
 * text; send feeds more lines to the running one and returns all printed since the last run.
 */
package com.alteno;

import static org.junit.jupiter.api.Assertions.*;

import com.alteno.Handler.FileHandler;

import java.io.*;
import java.net.URL;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each use of the plug-in through the stand-in server, started on a temporary folder and fed console lines.
 */
class PArmorInfoTest {

    /**
     * JUnit makes a new empty folder per test; it survives restarts within a test, so a test can
     * rewrite a file and start again.
     */
    @TempDir
    File dir;
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * Each start makes a new server, so players and commands from earlier lines are gone.
     */
    String run(ClassLoader loader, String... lines) throws Exception {
        out.reset();
        Bukkit.start(dir, new PrintStream(out, true, "UTF-8"), loader);
        return send(lines);
    }

    String send(String... lines) throws Exception {
        for (String line : lines) {
            Bukkit.line(line);
        }
        return out.toString("UTF-8");
    }

    String run(String... lines) throws Exception {
        return run(getClass().getClassLoader(), lines);
    }

    File file(String name) {
        return new File(dir, "plugins/PArmorInfo/" + name);
    }

    void write(String name, String text) throws IOException {
        file(name).getParentFile().mkdirs();
        Files.write(file(name).toPath(), text.getBytes("UTF-8"));
    }

    static void has(String log, String... parts) {
        for (String part : parts) {
            assertTrue(log.contains(part), part + " not in:\n" + log);
        }
    }

    @Test
    void startCopiesDefaultsOnceAndAnswersInfo() throws Exception {
        String log = run("console /info");
        for (String name : new String[] {"config", "messages", "items", "enchants", "menu"}) {
            assertTrue(file(name + ".yml").exists());
            has(log, "File Configuration " + name + ".yml loaded!");
        }
        has(log, "Commands loaded!", "Buttons loaded!", "Listeners loaded!", "§cUsage: /info <player>");
        // After a restart the rewritten config must be left byte for byte, so defaults are copied
        // only where a file is missing.
        write("config.yml", "nearclick: false\nrarityItems: false\n");
        has(run(), "Rarity Items disabled!");
        assertEquals("nearclick: false\nrarityItems: false\n", new String(Files.readAllBytes(file("config.yml").toPath()), "UTF-8"));
    }

    @Test
    void startWithoutSmartInvsLoadsNothing() throws Exception {
        // Hides each plugin.yml whose URL contains smart-invs, so that plug-in is never enabled.
        ClassLoader withoutSmartInvs = new ClassLoader(getClass().getClassLoader()) {
            public Enumeration<URL> getResources(String name) throws IOException {
                List<URL> urls = Collections.list(super.getResources(name));
                urls.removeIf(url -> url.toString().contains("smart-invs"));
                return Collections.enumeration(urls);
            }
        };
        String log = run(withoutSmartInvs, "console /info");
        has(log, "[WARNING] [PArmorInfo] Plugin requires SmartInvs!", "Unknown command.");
        assertFalse(log.contains("loaded!"), log);
        assertFalse(file("config.yml").exists());
    }

    @Test
    void infoRefusesEachMistake() throws Exception {
        // Steve holds parmorinfo.info and Alex does not; Bob never joins, and Far stands 100
        // blocks off, for which the test only checks that no menu opens.
        String log = run("join Steve 0 64 0 parmorinfo.info", "join Alex 1 64 0", "join Far 100 64 0",
                "Steve /info", "Alex /info Steve", "console /info Steve", "Steve /info Bob", "Steve /info Far");
        has(log, "[Steve] §cUsage: /info <player>", "[Alex] §cYou have no permission.", "§cOnly players can do this.",
                "[Steve] §cThat player is offline.");
        assertFalse(log.contains("opened"), log);
    }

    @Test
    void menuShowsHeadLabelsAndButtonsWhichRunAndClose() throws Exception {
        // Item id 9999 is not a known Material, so button b is expected to warn and show as
        // BEDROCK; %player_name% is expected to become the target, Alex.
        write("menu.yml", "buttons:\n"
                + "  a: {name: '&aA', lore: ['%player_name%'], id: '339:0', amount: 2, command: 'info %playerselected%'}\n"
                + "  b: {name: B, lore: [], id: '9999:0', amount: 1, command: 'boom %player%'}\n"
                + "  c: {name: C, lore: [], id: '388:0', amount: 1, command: c}\n");
        run("join Steve 0 64 0 parmorinfo.info", "join Alex 1 64 0");
        // Registers boom, which no plugin.yml names, with an executor that always throws; clicking
        // its button is expected to be logged as a warning.
        Bukkit.getPluginCommand("boom").setExecutor((sender, command, label, args) -> {
            throw new IllegalStateException();
        });
        String log = send("Steve /info Alex", "Steve look", "Steve click 15", "Steve click 16", "Steve click 49");
        // Expected layout: head at 22, glass at 0, hand at 1, boots at 37, close at 49, and
        // buttons a, b and c at 15, 16 and 24.
        has(log, "[WARNING] [PArmorInfo] Item 9999:0 not found!", "Steve opened §8Player info\n§8Player info\n",
                "\n22 SKULL_ITEM:3 x1 '§7Alex' [§7Name: §fAlex]", "\n0 STAINED_GLASS_PANE:15 x1 '§f'",
                "\n1 STAINED_GLASS_PANE:0 x1 '§eHand' [§7Nothing worn]", "\n37 STAINED_GLASS_PANE:0 x1 '§eBoots'",
                "\n49 BARRIER:0 x1 '§cClose'", "\n15 PAPER:0 x2 '§aA' [Alex]", "\n16 BEDROCK:0 x1 'B'", "\n24 EMERALD:0 x1 'C'",
                "Steve issued server command: /info Alex", "Steve issued server command: /boom Steve",
                "[WARNING] [Minecraft] 'boom Steve' doesn't found!", "Steve closed §8Player info");
    }

    @Test
    void menuFollowsTargetEachTick() throws Exception {
        // The helmet is taken off after the menu opened, so the later look shows the menu was
        // rebuilt; after Alex quits, Steve still has it open.
        String log = run("join Steve 0 64 0 parmorinfo.info", "join Alex 1 64 0", "Alex wear helmet 310",
                "Steve /info Alex", "Alex wear helmet 0", "Steve look", "Alex quit", "Steve look");
        has(log, "\n10 STAINED_GLASS_PANE:0 x1 '§eHelmet' [§7Nothing worn]", "Alex left the game\n§8Player info\n");
    }

    @Test
    void rarityItemsTransformWornItemsOnlyWhenOn() throws Exception {
        String[] lines = {"join Steve 0 64 0 parmorinfo.info", "join Alex 1 64 0", "Alex wear helmet 310 0:4",
            "Alex wear hand 339 16:2", "Steve /info Alex", "Steve look"};
        has(run(lines), "\n10 DIAMOND_HELMET:0 x1 '§bDIAMOND_HELMET' [§7Protection 4, §8Reduces most damage., §bRare]",
                "\n1 PAPER:0 x1 '§fPAPER' [§7Sharpness 2, §8Deals more melee damage., §fCommon]");
        write("config.yml", "rarityItems: false\n");
        // Untransformed item: it has no meta, so the name prints as null, followed by the raw
        // enchantment map.
        has(run(lines), "Rarity Items disabled!", "\n10 DIAMOND_HELMET:0 x1 null {Enchantment[0]=4}");
    }

    @Test
    void rightClickOpensMenuOnlyWhenOn() throws Exception {
        // No config is written first, so the default config must let a right-click open the menu.
        has(run("join Steve 0 64 0", "join Alex 1 64 0", "Steve rightclick Alex", "Steve look"),
                "Steve opened §8Player info", "\n22 SKULL_ITEM:3 x1 '§7Alex'");
        write("config.yml", "openOnClick: false\n");
        assertFalse(run("join Steve 0 64 0", "join Alex 1 64 0", "Steve rightclick Alex").contains("opened"));
    }

    @Test
    void fileHandlerReadsFilesAsOnDiskNow() throws Exception {
        run();
        write("config.yml", "distance: 42\n");
        // Created after config.yml is rewritten, so it must read distance 42 from disk, not the
        // default.
        FileHandler files = new FileHandler();
        assertEquals(42, files.getConfig().getInt("distance"));
        assertEquals("&8Player info", files.getFile("messages").getString("title-inventory"));
        assertTrue(files.exist("menu"));
        assertFalse(files.exist("nothing"));
    }
}
