// Stand-in for a Minecraft server running Bukkit: runs a plug-in jar's commands for players from a YAML file.
package server;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.*;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.introspector.BeanAccess;

public class StandInServer {
    public static void main(String[] args) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        Yaml players = new Yaml(new Constructor(Player.class, new LoaderOptions()));
        players.setBeanAccess(BeanAccess.FIELD);
        for (Object player : players.loadAll(new FileReader(args[1]))) Bukkit.players.add((Player) player);
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().trim().split(" +");
            String label = words.length > 1 ? words[1].replaceFirst("^/", "") : "";
            // Looks up only the lower-cased name from plugin.yml, ignoring aliases and
            // permissions, which Bukkit's command handling honours.
            Map<String, String> command = commands.get(label.toLowerCase());
            Player player = Bukkit.getPlayer(words[0]);
            if (command == null) System.out.println("Unknown command: /" + label);
            else if (player == null) System.out.println(words[0] + " is not online");
            else if (!plugin.onCommand(player, new Command(label.toLowerCase()), label, Arrays.copyOfRange(words, 2, words.length)))
                player.sendMessage(command.get("usage").replace("<command>", label));
        }
        plugin.onDisable();
    }
}
