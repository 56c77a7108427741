/*
 * Base for the plugin's commands. The constructor binds the instance as executor of the named
 * command, so Main.instance must be set first. onCommand applies three checks in order: argument
 * count, then permission, then whether a console may use it. The first check that fails sends its
 * configured message and stops. Only when all pass does the subclass's execute get the arguments,
 * and every path returns true.
 */
package com.alteno.Commands;

import com.alteno.Files.Messages;
import com.alteno.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public abstract class AbstractCommand implements CommandExecutor {

    public String getPermission() {
        return permission;
    }

    public String getName() {
        return name;
    }

    private final String permission;
    private final String name;
    private boolean canConsoleUse;
    private int parameters;

    public AbstractCommand(String commandName, String permission, boolean canConsoleUse, int parameters) {
        this.permission = permission;
        this.parameters = parameters;
        this.canConsoleUse = canConsoleUse;
        this.name = commandName;
        // getCommand only finds commands declared for the plugin, so the name must match one of
        // them.
        Main.instance.getCommand(commandName).setExecutor(this);
    }

    public abstract void execute(CommandSender sender, String[] args);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // A call made through any label other than the stored name, such as an alias, is silently
        // ignored.
        if (!label.equalsIgnoreCase(this.name)) return true;

        if (args.length < this.parameters) {
            sender.sendMessage(Messages.NO_PARAMETERS.toString());
            return true;
        } else if (!this.permission.equals("") && (this.permission.equals("*") && !sender.isOp() || !sender.hasPermission(this.permission))) {
            sender.sendMessage(Messages.NO_PERMISSIONS.toString());
            return true;
        } else if (!this.canConsoleUse && !(sender instanceof Player)) {
            sender.sendMessage(Messages.ONLY_GAME.toString());
            return true;
        }
        this.execute(sender, args);
        return true;
    }
}
