// Stand-in for the Bukkit API's Bukkit: the online players, found by name.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;

public final class Bukkit {
    public static final List<Player> players = new ArrayList<>();

    public static Player getPlayer(String name) {
        for (Player player : players) if (player.isOnline() && player.getName().equalsIgnoreCase(name)) return player;
        return null;
    }
}
