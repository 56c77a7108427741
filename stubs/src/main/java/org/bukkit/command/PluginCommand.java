// Stand-in for Bukkit's PluginCommand.
package org.bukkit.command;

public class PluginCommand extends Command {
    /**
     * Unlike Bukkit, where it starts as the owning plug-in, this starts null.
     */
    public CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
