/*
 * Loads the plugin beside PlugManX and checks, through loaded-chunk counts after each tick, that
 * chunks are unloaded only while no player is online.
 */
package me.express_016.hibernatex;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Test;
import plugman.PlugMan;

public class MainTest {

    private final Server server = Bukkit.getServer();

    private void tickLeaves(int chunks) {
        server.tick();
        assertEquals(chunks, Bukkit.getWorlds().get(0).getLoadedChunks().length);
    }

    @Test
    public void hibernatesOnlyWhileNobodyIsOnline() throws Exception {
        Server.load("PlugManX");
        assertEquals(List.of("HibernateX"), ((PlugMan) server.getPlugin("PlugManX")).getIgnoredPlugins());
        config.sleepTime = 0;
        // The world starts with one chunk and each join adds one, so counts of 0, 1, 2, 0 show
        // chunks are kept whenever someone is online.
        tickLeaves(0);
        server.join("Alex");
        tickLeaves(1);
        server.join("Steve");
        server.quit("Alex");
        tickLeaves(2);
        server.quit("Steve");
        tickLeaves(0);
    }
}
