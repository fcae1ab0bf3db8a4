// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.List;

public final class Bukkit {
    public static Server getServer() { return Server.server; }
    /**
     * Both return Server here, unlike Bukkit's PluginManager and BukkitScheduler.
     */
    public static Server getPluginManager() { return Server.server; }
    public static Server getScheduler() { return Server.server; }
    public static List<World> getWorlds() { return List.of(Server.server.world); }
}
