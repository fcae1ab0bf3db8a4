// Stand-in for the Bukkit API.
package org.bukkit;

public class Chunk {
    private final World world;

    Chunk(World world) {
        this.world = world;
        world.chunks.add(this);
    }

    /**
     * The save flag is ignored here.
     */
    public boolean unload(boolean save) { return world.chunks.remove(this); }
}
