// Stand-in for a Bukkit server: plugin manager, scheduler, and a console start doing the host's part.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import plugman.PlugMan;

public class Server {
    static final Server server = new Server();
    final World world = new World();
    private final Set<String> online = new LinkedHashSet<>();
    private final Map<String, Plugin> plugins = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
    private int lastTask;

    /**
     * Players are plain names here, whereas Bukkit returns Player objects.
     */
    public Collection<String> getOnlinePlayers() { return online; }
    public Server getPluginManager() { return this; }
    public boolean isPluginEnabled(String name) { return plugins.containsKey(name); }
    public Plugin getPlugin(String name) { return plugins.get(name); }
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
    public void cancelTask(int id) { tasks.remove(id); }

    /**
     * Delay and period are ignored: each tick() runs every task, whereas Bukkit waits delay ticks,
     * then repeats every period ticks.
     */
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.put(++lastTask, task);
        return lastTask;
    }

    public void tick() {
        for (Runnable task : new ArrayList<>(tasks.values())) task.run();
    }

    public void join(String name) throws Exception {
        online.add(name);
        new Chunk(world);
        fire(new PlayerJoinEvent());
    }

    public void quit(String name) throws Exception {
        fire(new PlayerQuitEvent());
        online.remove(name);
    }

    private void fire(Object event) throws Exception {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }

    public static JavaPlugin load(String... plugMans) throws Exception {
        for (String name : plugMans) server.plugins.put(name, new PlugMan());
        Properties yml = new Properties();
        // plugin.yml is read as Java properties, not YAML, so only flat key: value lines parse.
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        server.plugins.put(yml.getProperty("name"), plugin);
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = load(args);
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String line = console.nextLine();
            if (line.startsWith("join ")) server.join(line.substring(5));
            if (line.startsWith("quit ")) server.quit(line.substring(5));
            server.tick();
        }
        plugin.onDisable();
    }
}
