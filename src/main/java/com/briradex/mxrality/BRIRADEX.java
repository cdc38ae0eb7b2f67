/*
 * Registers a server-start hook that copies each bundled Scarpet script from the mod's resources
 * into the world's scripts folder, then runs a load command for it. The hook resolves and creates
 * that folder once, then hands each script name to the per-script loader. Failures are caught and
 * logged rather than thrown, so a missing or broken script does not abort the hook. A helper also
 * builds identifiers in the mod's namespace.
 */
package com.briradex.mxrality;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BRIRADEX implements ModInitializer {
    public static final String MOD_ID = "mace-practice-bot";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Names of the bundled Scarpet scripts, without the .sc extension
    private static final String[] SCRIPTS = {
            "Macepractice"
    };

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Mace Practice Bot System by Quillfen...");

        // Deployment waits for SERVER_STARTED because both the world path and the command
        // dispatcher come from the running server instance.
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            try {
                Path scriptDir = server.getWorldPath(LevelResource.ROOT).resolve("scripts");
                Files.createDirectories(scriptDir);

                for (String scriptName : SCRIPTS) {
                    loadScarpetScript(server, scriptDir, scriptName);
                }
            } catch (Exception e) {
                LOGGER.error("Failed to initialize Mace Practice Bot Scarpet scripts", e);
            }
        });
    }

    private void loadScarpetScript(MinecraftServer server, Path scriptDir, String scriptName) {
        String fileName = scriptName + ".sc";
        Path targetFile = scriptDir.resolve(fileName);

        // The leading slash makes getResourceAsStream resolve from the classpath root, e.g.
        // /assets/mace-practice-bot/scripts/Macepractice.sc.
        String resourcePath = "/assets/" + MOD_ID + "/scripts/" + fileName;

        try (InputStream stream = this.getClass().getResourceAsStream(resourcePath)) {
            // A null stream means the resource is absent, so nothing is copied or loaded in that
            // case.
            if (stream != null) {
                // Always overwrite any existing copy in the world folder
                Files.copy(stream, targetFile, StandardCopyOption.REPLACE_EXISTING);
                LOGGER.info("Successfully deployed {} by Quillfen to world scripts folder.", fileName);

                // Auto-load the script using Carpet's command system
                server.getCommands().performPrefixedCommand(
                        server.createCommandSourceStack().withSuppressedOutput(),
                        "script load " + scriptName
                );
            } else {
                LOGGER.error("Resource {} not found inside JAR! Check path: {}", fileName, resourcePath);
            }
        } catch (Exception e) {
            LOGGER.error("Error loading script {}", fileName, e);
        }
    }

    /**
     * Builds a namespaced identifier, e.g. id("bot") gives mace-practice-bot:bot.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
