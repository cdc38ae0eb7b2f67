// Stand-in for Minecraft's command source.
package net.minecraft.commands;

public class CommandSourceStack {
    /**
     * Returns itself, unlike Minecraft's silenced copy.
     */
    public CommandSourceStack withSuppressedOutput() {
        return this;
    }
}
