/*
 * Opens the equipment menu of the online player named in the first argument for the calling
 * player. When "nearclick" is on, the menu opens only if the two are within the configured
 * "distance".
 */
package com.alteno.Commands;

import com.alteno.Files.FileType;
import com.alteno.Files.Messages;
import com.alteno.Inventories.InfoInventory;
import com.alteno.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InfoCommand extends AbstractCommand {

    public InfoCommand(String commandName, String permission, boolean canConsoleUse, int parameters) {
        super(commandName, permission, canConsoleUse, parameters);
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        // args[0] exists because the base class first checks the configured minimum argument
        // count, which Main sets to 1.
        if(!Bukkit.getOfflinePlayer(args[0]).isOnline()) {
            sender.sendMessage(Messages.NOT_ONLINE.toString());
            return;
        }
        // The cast holds only because Main registers this command as not usable from the console.
        Player p = (Player) sender;
        Player target = Bukkit.getPlayer(args[0]);
        if(Main.instance.configlist.get(FileType.CONFIG).getBoolean("nearclick")) {
            // If the target is too far away, nothing is sent and no menu opens.
            if(p.getLocation().distance(target.getLocation()) <= Main.instance.configlist.get(FileType.CONFIG).getInt("distance")) {
                new InfoInventory(args[0]).INVENTORY.open(p);
            }
        } else {
            new InfoInventory(args[0]).INVENTORY.open(p);
        }
    }
}
