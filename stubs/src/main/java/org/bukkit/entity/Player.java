// Stand-in for the Bukkit API's Player: plain data set by whoever makes it.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

/**
 * A class of public fields returned by getters, unlike Bukkit, where Player is an interface;
 * sendMessage here prints to standard output.
 */
public class Player implements CommandSender {
    public String name;
    public GameMode gameMode;
    public double health;
    public int foodLevel, level, ping, ticksLived;
    public float exp;
    public ItemStack itemInHand;
    public boolean op, banned, sleeping, dead, online = true, flying, onGround, whitelisted, inWater, sneaking, swimming;

    public String getName() { return name; }
    public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
    public GameMode getGameMode() { return gameMode; }
    public double getHealth() { return health; }
    public int getFoodLevel() { return foodLevel; }
    public int getLevel() { return level; }
    public int getPing() { return ping; }
    public int getTicksLived() { return ticksLived; }
    public float getExp() { return exp; }
    public ItemStack getItemInHand() { return itemInHand; }
    public boolean isOp() { return op; }
    public boolean isBanned() { return banned; }
    public boolean isSleeping() { return sleeping; }
    public boolean isDead() { return dead; }
    public boolean isOnline() { return online; }
    public boolean isFlying() { return flying; }
    public boolean isOnGround() { return onGround; }
    public boolean isWhitelisted() { return whitelisted; }
    public boolean isInWater() { return inWater; }
    public boolean isSneaking() { return sneaking; }
    public boolean isSwimming() { return swimming; }
}
