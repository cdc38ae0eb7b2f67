// Stand-in for Minecraft's command dispatcher: it runs no command and keeps each one it is given.
package net.minecraft.commands;

import java.util.ArrayList;

public class Commands extends ArrayList<String> {
    public void performPrefixedCommand(CommandSourceStack source, String command) {
        add(command);
    }
}
