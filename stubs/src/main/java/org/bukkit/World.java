// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

/**
 * A class here, unlike Bukkit, where World is an interface.
 */
public class World {
    final List<Chunk> chunks = new ArrayList<>();

    World() {
        new Chunk(this);
    }

    public Chunk[] getLoadedChunks() { return chunks.toArray(new Chunk[0]); }
}
