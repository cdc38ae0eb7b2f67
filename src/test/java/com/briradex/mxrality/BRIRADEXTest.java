/*
 * Runs the mod through the stub server: the class setup runs its initializer once so its start
 * listener is registered, then each test starts a server on a fresh temporary world folder and
 * checks the script file and the commands the stub recorded.
 */
package com.briradex.mxrality;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.MinecraftServer;

import org.junit.BeforeClass;
import org.junit.Test;

public class BRIRADEXTest {
    @BeforeClass
    public static void initializeMod() throws Exception {
        MinecraftServer.initializeMod();
    }

    @Test
    public void idIsInModNamespace() {
        assertEquals("mace-practice-bot", BRIRADEX.id("bot").namespace());
    }

    @Test
    public void serverStartReplacesStaleScriptAndLoadsIt() throws Exception {
        Path world = Files.createTempDirectory("world");
        Path script = Files.createDirectories(world.resolve("scripts")).resolve("Macepractice.sc");
        // Writing stale content first shows that the start hook overwrites an existing script
        // rather than only creating a missing one.
        Files.writeString(script, "stale");
        MinecraftServer server = MinecraftServer.start(world);
        String bundled = "/assets/mace-practice-bot/scripts/Macepractice.sc";
        assertArrayEquals(BRIRADEX.class.getResourceAsStream(bundled).readAllBytes(), Files.readAllBytes(script));
        assertEquals(List.of("script load Macepractice"), server.getCommands());
    }

    @Test
    public void failedCopyLoadsNothing() throws Exception {
        Path world = Files.createTempDirectory("world");
        // A non-empty directory at the script's path makes the copy fail, and no load command may
        // follow that failure.
        Files.createDirectories(world.resolve("scripts/Macepractice.sc/kept"));
        assertEquals(List.of(), MinecraftServer.start(world).getCommands());
    }
}
