// Stand-in for Minecraft's world folder locations.
package net.minecraft.world.level.storage;

public enum LevelResource {
    /**
     * Only ROOT exists here.
     */
    ROOT
}
