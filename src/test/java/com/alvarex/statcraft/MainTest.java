/*
 * Tests the StatCraft command handler by running commands as the online player Alex and checking
 * both the boolean result and the chat lines gathered in sent. Before each test, the shared
 * online-player list is reset to Alex and Steve with fixed stats. Some tests pass sent::add, a
 * sender that is not a Player, to check which commands accept such senders. The last test loads
 * plugin.yml, builds its main class by reflection and runs every listed command between onEnable
 * and onDisable.
 */
package com.alvarex.statcraft;

import static org.junit.Assert.*;

import java.util.*;
import net.md_5.bungee.api.ChatColor;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class MainTest {
    final Main main = new Main();
    final List<String> sent = new ArrayList<>();
    /**
     * Overrides sendMessage so that Alex's messages collect in sent, while steve keeps the stub's
     * printing behaviour.
     */
    final Player alex = new Player() {
        @Override
        public void sendMessage(String message) { sent.add(message); }
    };
    final Player steve = new Player();

    @Before
    public void makeOnlinePlayers() {
        alex.name = "Alex";
        alex.health = 20;
        steve.name = "Steve";
        steve.health = 6.5;
        steve.foodLevel = 3;
        steve.level = 5;
        // Bukkit.players is static and outlives each test, so it is cleared first; without this,
        // every test would add Alex and Steve again.
        Bukkit.players.clear();
        Bukkit.players.addAll(List.of(alex, steve));
    }

    boolean handles(CommandSender sender, String command, String... args) {
        return main.onCommand(sender, new Command(command), command, args);
    }

    /**
     * Returns the whole transcript so far joined by newlines; JUnit makes a new instance per test,
     * so sent starts empty each time.
     */
    String alexTypes(String command, String... args) {
        assertTrue(handles(alex, command, args));
        return String.join("\n", sent);
    }

    @Test
    public void stat() {
        assertTrue(alexTypes("stat").startsWith(ChatColor.GREEN + "Alex Stats\n" + ChatColor.RESET + "---------------\nHealth: 20.0\n"));
        // The lambda is not a Player, so stat about oneself is expected to be refused here, unlike
        // statversion below.
        assertFalse(handles(sent::add, "stat"));
    }

    @Test
    public void statversion() {
        assertEquals("Current version of StatCraft: " + ChatColor.BLUE + "1.0", alexTypes("statversion"));
        assertTrue(handles(sent::add, "statversion"));
    }

    @Test
    public void pstat() {
        assertTrue(alexTypes("pstat", "Steve").matches("(?s).*Steve Stats.*Health: 6.5\nHunger: 3\n.*Level: 5"));
        // pstat needs a name that matches an online player; a missing argument or an unknown name
        // must give false.
        assertFalse(handles(alex, "pstat"));
        assertFalse(handles(alex, "pstat", "Nobody"));
    }

    @Test
    public void statids() {
        List<String> ids = List.of(alexTypes("statids").split("\n"));
        // Expects exactly 19 ids, one per line, and each must resolve through getStat without the
        // Unknown error text.
        assertEquals(19, ids.size());
        for (String id : ids) assertFalse(id, main.getStat(alex, id).contains("Unknown"));
    }

    @Test
    public void specificstat() {
        assertEquals("20.0", alexTypes("specificstat", "health"));
        assertFalse(handles(alex, "specificstat"));
    }

    @Test
    public void pspecificstat() {
        assertEquals("3", alexTypes("pspecificstat", "Steve", "hunger"));
        assertFalse(handles(alex, "pspecificstat", "Steve"));
    }

    @Test
    public void errors() {
        assertEquals(ChatColor.RED + "Error! Unknown Stat ID:isop", main.getStat(alex, "isop"));
        assertFalse(handles(alex, "stats"));
    }

    @Test
    public void pluginYmlMainHandlesEachCommand() throws Exception {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        List<String> logged = new ArrayList<>();
        // List.add returns true, so the filter lets every record through while copying its
        // message.
        plugin.getLogger().setFilter(record -> logged.add(record.getMessage()));
        plugin.onEnable();
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> {
            assertTrue(command.get("usage").startsWith("/<command>"));
            // Every command gets the same two arguments, Steve and health, which covers the
            // commands that need a player name and a stat id.
            assertTrue(name, plugin.onCommand(alex, new Command(name), name, new String[] {"Steve", "health"}));
        });
        plugin.onDisable();
        assertEquals(List.of("StatCraft has been enabled!", "StatCraft has been disabled! :( Have a nice day :)"), logged);
    }
}
