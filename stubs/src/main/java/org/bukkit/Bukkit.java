// Stand-in for Bukkit's static API and the server behind it, with a console.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import java.util.logging.*;
import org.bukkit.command.*;
import org.bukkit.enchantments.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.Yaml;

public class Bukkit implements PluginManager, BukkitScheduler {
    private static Bukkit server;
    private static PrintStream out;
    public static File folder;
    private final Set<String> plugins = new HashSet<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, OnlinePlayer> players = new HashMap<>();
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();
    private final Map<Runnable, Boolean> tasks = new LinkedHashMap<>();

    private static final CommandSender console = new CommandSender() {
        public String getName() { return "CONSOLE"; }
        public void sendMessage(String message) { out.println(message); }
        public boolean hasPermission(String permission) { return true; }
        public boolean isOp() { return true; }
    };

    public static void main(String[] args) throws Exception {
        start(new File("."), System.out, Bukkit.class.getClassLoader());
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                line(in.nextLine());
            } catch (Exception e) {
                e.printStackTrace(out);
            }
        }
    }

    /** Starts the server in dir with each plug-in the loader holds. */
    public static void start(File dir, PrintStream stream, ClassLoader loader) throws Exception {
        server = new Bukkit();
        folder = dir;
        out = stream;
        LogManager.getLogManager().reset();
        Logger.getLogger("").addHandler(new Handler() {
            public void publish(LogRecord r) { out.println("[" + r.getLevel() + "] [" + r.getLoggerName() + "] " + r.getMessage()); }
            public void flush() { }
            public void close() { }
        });
        // Plug-ins without a (soft)depend are enabled first.
        for (int pass = 0; pass < 2; pass++) {
            for (URL url : Collections.list(loader.getResources("plugin.yml"))) {
                Map<String, Object> description = new Yaml().load(url.openStream());
                // Bukkit refuses a plug-in whose depend is absent and orders by the dependency
                // graph; here every plug-in found is enabled, those without depend or softdepend
                // first, with no check.
                if (description.containsKey("depend") || description.containsKey("softdepend") ? pass == 0 : pass == 1) continue;
                description.put("url", url);
                JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
                plugin.description = description;
                server.plugins.add(plugin.getName());
                plugin.onEnable();
            }
        }
    }

    /** Runs one console line, then one tick. */
    public static void line(String line) {
        String[] w = line.trim().split(" +");
        OnlinePlayer p = server.players.get(w[0].toLowerCase());
        if (w[0].equals("join")) {
            server.players.put(w[1].toLowerCase(), new OnlinePlayer(w));
            out.println(w[1] + " joined the game");
        } else if (w[1].startsWith("/")) {
            dispatchCommand(w[0].equals("console") ? console : p, line.substring(line.indexOf('/') + 1));
        } else if (w[1].equals("wear")) {
            String[] id = (w[3] + ":0").split(":");
            ItemStack item = new ItemStack(Material.getMaterial(Integer.parseInt(id[0])), 1, Short.parseShort(id[1]));
            for (int i = 4; i < w.length; i++) {
                String[] e = w[i].split(":");
                item.addUnsafeEnchantment(Enchantment.getById(Integer.parseInt(e[0])), Integer.parseInt(e[1]));
            }
            p.worn[Arrays.asList("hand", "helmet", "chestplate", "leggings", "boots").indexOf(w[2])] = item;
        } else if (w[1].equals("click")) {
            server.callEvent(new InventoryClickEvent(p.view, Integer.parseInt(w[2])));
        } else if (w[1].equals("rightclick")) {
            server.callEvent(new PlayerInteractEntityEvent(p, getPlayer(w[2])));
        } else if (w[1].equals("quit")) {
            // Unlike Bukkit, quitting here fires no PlayerQuitEvent and closes no inventory.
            out.println(server.players.remove(w[0].toLowerCase()).getName() + " left the game");
        } else if (w[1].equals("look")) {
            Inventory inventory = p.view.getTopInventory();
            out.println(inventory.getTitle());
            for (int i = 0; i < inventory.getSize(); i++) out.println(i + " " + inventory.getItem(i));
        } else {
            out.println("Unknown line");
        }
        new LinkedHashMap<>(server.tasks).forEach((task, repeats) -> {
            server.tasks.remove(task, false);
            task.run();
        });
    }

    public static Logger getLogger() { return Logger.getLogger("Minecraft"); }

    public static PluginManager getPluginManager() { return server; }

    public static BukkitScheduler getScheduler() { return server; }

    public static Player getPlayer(String name) { return server.players.get(name.toLowerCase()); }

    public static OfflinePlayer getOfflinePlayer(String name) { return () -> getPlayer(name) != null; }

    /**
     * Bukkit gives null for a name no plugin.yml declares; this creates the command, so any name
     * can get an executor.
     */
    public static PluginCommand getPluginCommand(String name) { return server.commands.computeIfAbsent(name, n -> new PluginCommand()); }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        ItemStack[] items = new ItemStack[size];
        return new Inventory() {
            public int getSize() { return size; }
            public ItemStack getItem(int slot) { return items[slot]; }
            public void setItem(int slot, ItemStack item) { items[slot] = item; }
            public void clear() { Arrays.fill(items, null); }
            public String getTitle() { return title; }
        };
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        getLogger().info(sender.getName() + " issued server command: /" + commandLine);
        String[] words = commandLine.split(" +");
        PluginCommand command = server.commands.get(words[0].toLowerCase());
        if (command == null) sender.sendMessage("Unknown command. Type \"/help\" for help.");
        else try {
            return command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (Throwable e) {
            throw new CommandException("Unhandled exception executing command '" + words[0] + "'", e);
        }
        return false;
    }

    public boolean isPluginEnabled(String name) { return plugins.contains(name); }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            method.setAccessible(true);
            if (method.isAnnotationPresent(EventHandler.class)) handlers.put(method, listener);
        }
    }

    public void callEvent(Event event) {
        handlers.forEach((method, listener) -> {
            try {
                if (method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
            } catch (Exception e) {
                e.printStackTrace(out);
            }
        });
    }

    public BukkitTask runTask(Plugin plugin, Runnable task) { return runTaskTimer(plugin, task, 1, 0); }

    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        // Unlike Bukkit, delay and period length are ignored: each task runs at the end of a
        // console line, repeating ones after every line, and null is returned for the task.
        tasks.put(task, period > 0);
        return null;
    }

    private static class OnlinePlayer implements Player, EntityEquipment {
        /** Its console line: join NAME X Y Z [PERMISSION...] */
        private final String[] w;
        private final ItemStack[] worn = new ItemStack[5];
        private InventoryView view;

        OnlinePlayer(String[] w) { this.w = w; }

        public String getName() { return w[1]; }
        public void sendMessage(String message) { out.println("[" + w[1] + "] " + message); }
        /**
         * Only permissions listed on the join line count; Bukkit would also grant those whose
         * plugin.yml default gives them to everyone.
         */
        public boolean hasPermission(String permission) { return Arrays.asList(w).subList(5, w.length).contains(permission); }
        public boolean isOp() { return false; }
        public Location getLocation() { return new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])); }
        public EntityEquipment getEquipment() { return this; }
        public ItemStack getItemInHand() { return worn[0]; }
        public ItemStack getHelmet() { return worn[1]; }
        public ItemStack getChestplate() { return worn[2]; }
        public ItemStack getLeggings() { return worn[3]; }
        public ItemStack getBoots() { return worn[4]; }
        public InventoryView getOpenInventory() { return view; }
        public void updateInventory() { }

        public InventoryView openInventory(Inventory inventory) {
            closeInventory();
            out.println(w[1] + " opened " + inventory.getTitle());
            return view = new InventoryView(this, inventory);
        }

        public void closeInventory() {
            if (view == null) return;
            server.callEvent(new InventoryCloseEvent(view));
            out.println(w[1] + " closed " + view.getTopInventory().getTitle());
            view = null;
        }
    }
}
