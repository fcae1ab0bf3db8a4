// Stand-in for the PlugMan plugin, which no registry here serves: only the list that Main asks for.
package plugman;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.Plugin;

public class PlugMan implements Plugin {
    private final List<String> ignored = new ArrayList<>();

    public List<String> getIgnoredPlugins() { return ignored; }
}
