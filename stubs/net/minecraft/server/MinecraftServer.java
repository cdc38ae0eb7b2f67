// Stands in for a Fabric dedicated server: runs the mod, then prints the commands it was given.
package net.minecraft.server;

import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer {
    private Path world;
    private final Commands commands = new Commands();

    public static void main(String[] args) throws Exception {
        initializeMod();
        start(Path.of(args[0])).commands.forEach(command -> System.out.println("/" + command));
    }

    // Fabric Loader creates the class that fabric.mod.json names as the main entrypoint
    public static void initializeMod() throws Exception {
        String json = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // The pattern needs the exact spacing "main": [ and takes only the first entry, unlike
        // Fabric, which parses the JSON.
        String main = json.replaceAll("(?s).*\"main\": \\[\"([^\"]+).*", "$1");
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
    }

    public static MinecraftServer start(Path world) {
        MinecraftServer server = new MinecraftServer();
        server.world = world;
        ServerLifecycleEvents.SERVER_STARTED.forEach(listener -> listener.accept(server));
        return server;
    }

    /**
     * Ignores the argument and returns the world folder for any resource.
     */
    public Path getWorldPath(LevelResource resource) {
        return world;
    }

    public Commands getCommands() {
        return commands;
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack();
    }
}
