/*
 * A six-row, nine-column SmartInvs menu that shows one target player's equipment to a viewer. init
 * fills every slot with panes and places a close barrier and the target's head. It then puts a
 * labelled pane per configured equipment name in column 1, lays the target's held item and armour
 * over those panes, and adds the configured command buttons. SmartInvs calls update repeatedly
 * while the menu is open, and it redraws only the head and column 1. All text goes through '&'
 * colour codes and PlaceholderAPI for the target.
 */
package com.alteno.Inventories;

import com.alteno.Files.FileType;
import com.alteno.Files.Messages;
import com.alteno.Main;
import com.alteno.Utils.InvUtils;
import com.alteno.Utils.ItemUtils;

import fr.minuskube.inv.ClickableItem;
import fr.minuskube.inv.SmartInventory;
import fr.minuskube.inv.content.InventoryContents;
import fr.minuskube.inv.content.InventoryProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandException;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InfoInventory implements InventoryProvider {

    /**
     * The target's name; every redraw and placeholder lookup resolves the player from it again.
     */
    public String name;

    public InfoInventory(String name) {
        this.name = name;
    }

    /**
     * As a field initializer this runs before the constructor assigns name, so nothing here may
     * read name.
     */
    public final SmartInventory INVENTORY = SmartInventory.builder()
            .id("info")
            .provider(this)
            .title(Messages.TITLE_INFO.toString())
            .size(6, 9)
            .closeable(true)
            .build();

    @Override
    public void init(Player player, InventoryContents contents) {
        // No null check here: init relies on the target being online, which InfoCommand checks
        // just before opening.
        Player p = Bukkit.getPlayer(name);
        List<String> elements = toStringList(Main.instance.messages.get("equipment-names"));
        // Filling first means the later set calls only overwrite the slots they use.
        contents.fill(ClickableItem.empty(new InvUtils().getIS(Material.STAINED_GLASS_PANE, "§f", 15, new ArrayList<>())));
        contents.set(5, 4, ClickableItem.of(new InvUtils().getIS(Material.BARRIER, Messages.CLOSE.toString(), 0, new ArrayList<>()), e -> player.closeInventory()));
        // The target's head sits at row 2, column 4.
        contents.set(2, 4, ClickableItem.empty(new InvUtils().getSkull(name, "§7" + p.getName(), toStringList(Main.instance.messages.get("profile-lore")))));
        List<String> lore = toStringList(Main.instance.messages.get("equipment-empty"));
        // Names fill column 1 from row 0 down. Their order must match the equipment list below:
        // hand, helmet, chestplate, leggings and boots.
        int i = 0;
        for (String equip : elements) {
            contents.set(i, 1, ClickableItem.empty(new InvUtils().getIS(Material.STAINED_GLASS_PANE, equip, 0, lore)));
            i++;
        }
        // The index decides the row, so the helmet lands at row 1 and the boots at row 4.
        List<ItemStack> equiment = new ArrayList<>();
        equiment.add(p.getEquipment().getItemInHand());
        equiment.add(p.getEquipment().getHelmet());
        equiment.add(p.getEquipment().getChestplate());
        equiment.add(p.getEquipment().getLeggings());
        equiment.add(p.getEquipment().getBoots());
        i = 0;
        for(ItemStack is : equiment) {
            // A null or AIR slot keeps the placeholder pane with the equipment-empty lore.
            if(is != null && is.getType() != Material.AIR) {
                // With rarityItems on, the item passed through ItemUtils is shown instead of the
                // stack itself.
                if(Main.instance.configlist.get(FileType.CONFIG).getBoolean("rarityItems")) {
                    contents.set(i, 1, ClickableItem.empty(new ItemUtils().transformItem(is)));
                } else {
                    contents.set(i, 1, ClickableItem.empty(is));
                }
            }
            i++;
        }
        // Buttons fill columns 6 and 7, moving to the next row after each pair
        i = 1;
        // Tracing the layout: the first button goes to (1,6), the second to (1,7) and the third to
        // (2,6).
        int j = 6;
        for(ButtonItem bi : Main.instance.buttonlist) {
            // Cloning keeps the target-specific lore from altering the shared button in
            // Main.buttonlist.
            ItemStack is = bi.is.clone();
            ItemMeta im = is.getItemMeta();
            im.setLore(toStringList(im.getLore()));
            is.setItemMeta(im);
            contents.set(i, j, ClickableItem.of(is, e -> {
                try {
                    // The viewer runs the command. For example, "tp %player% %playerselected%" run
                    // by a viewer named "viewer" on a target named "target" becomes "tp viewer
                    // target".
                    Bukkit.dispatchCommand(player, bi.command.replace("%playerselected%", name).replace("%player%", player.getName()));
                }catch (CommandException ex) {
                    // Any CommandException is logged as a warning with the expanded command text.
                    Bukkit.getLogger().log(Level.WARNING, "'" + bi.command.replace("%playerselected%", name).replace("%player%", player.getName()) + "' doesn't found!");
                }
            }));
            if(j == 6) {
                j++;
            } else {
                j = 6;
                i++;
            }
        }
    }

    /**
     * Colour codes are translated before placeholders are filled in for the target, who is looked
     * up by name on every call.
     */
    public List<String> toStringList(List<String> s) {
        List<String> newlist = new ArrayList<>();
        for(String ss : s) {
            newlist.add(PlaceholderAPI.setPlaceholders(Bukkit.getPlayer(name), ChatColor.translateAlternateColorCodes('&', ss)));
        }
        return newlist;
    }

    @Override
    public void update(Player player, InventoryContents contents) {
        Player p = Bukkit.getPlayer(name);
        // A target who has left keeps the last shown state until they are back.
        if(p == null) {
            return;
        }
        // Buttons, filler and the close barrier are set only once in init. Column 1 is reset to
        // placeholder panes first, so a piece taken off since the last redraw disappears.
        List<String> elements = toStringList(Main.instance.messages.get("equipment-names"));
        contents.set(2, 4, ClickableItem.empty(new InvUtils().getSkull(name, "§7" + p.getName(), toStringList(Main.instance.messages.get("profile-lore")))));
        List<String> lore = toStringList(Main.instance.messages.get("equipment-empty"));
        int i = 0;
        for (String equip : elements) {
            contents.set(i, 1, ClickableItem.empty(new InvUtils().getIS(Material.STAINED_GLASS_PANE, equip, 0, lore)));
            i++;
        }
        List<ItemStack> equiment = new ArrayList<>();
        equiment.add(p.getEquipment().getItemInHand());
        equiment.add(p.getEquipment().getHelmet());
        equiment.add(p.getEquipment().getChestplate());
        equiment.add(p.getEquipment().getLeggings());
        equiment.add(p.getEquipment().getBoots());
        i = 0;
        for(ItemStack is : equiment) {
            if(is != null && is.getType() != Material.AIR) {
                if(Main.instance.configlist.get(FileType.CONFIG).getBoolean("rarityItems")) {
                    contents.set(i, 1, ClickableItem.empty(new ItemUtils().transformItem(is)));
                } else {
                    contents.set(i, 1, ClickableItem.empty(is));
                }
            }
            i++;
        }
    }

}
