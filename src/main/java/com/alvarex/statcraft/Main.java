/*
 * A Bukkit plugin that reports player attributes in chat. onCommand dispatches on the command
 * name: stat and pstat send a fixed multi-line summary built by getStats, specificstat and
 * pspecificstat send one value that getStat looks up from a text ID, statversion echoes pver, and
 * statids lists the IDs getStat accepts. Returning false from onCommand tells Bukkit the usage was
 * invalid, so it shows the command's usage text. Enabling and disabling only write a log line.
 */
package com.alvarex.statcraft;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
    /**
     * Version text that the statversion command shows.
     */
    String pver = "1.0";
    public void print(String message) {
        this.getLogger().info(message);
    }
    @Override
    public void onEnable(){
        this.print("StatCraft has been enabled!");
    }
    @Override
    public void onDisable(){
        this.print("StatCraft has been disabled! :( Have a nice day :)");
    }
    
    
    /**
     * Maps a stat ID to the target's value as text through String.valueOf. IDs are case-sensitive,
     * so "Health" falls to the default branch. An unknown ID returns a red error message instead
     * of throwing, so callers can send the result straight to chat. Example: "hunger" for a player
     * with food level 17 returns "17".
     */
    public String getStat(Player target, String stat){
        String retStat = "";
        // String.valueOf turns a null ID into the text "null", which reaches the default branch
        // instead of making the switch throw.
        String statId = String.valueOf(stat);
        switch(statId){
            case("gamemode"):
                retStat = String.valueOf(target.getGameMode());
                break;
            case("health"):
                retStat = String.valueOf(target.getHealth());
                break;
            case("hunger"):
                retStat = String.valueOf(target.getFoodLevel());
                break;
            case("isOp"):
                retStat = String.valueOf(target.isOp());
                break;
            case("isSleeping"):
                retStat = String.valueOf(target.isSleeping());
                break;
            case("isDead"):
                retStat = String.valueOf(target.isDead());
                break;
            case("isOnline"):
                retStat = String.valueOf(target.isOnline());
                break;
            case("isFlying"):
                retStat = String.valueOf(target.isFlying());
                break;
            case("level"):
                retStat = String.valueOf(target.getLevel());
                break;
            case("xp"):
                retStat = String.valueOf(target.getExp());
                break;
            case("ping"):
                retStat = String.valueOf(target.getPing());
                break;
            case("tickslived"):
                retStat = String.valueOf(target.getTicksLived());
                break;
            case("iteminhand"):
                retStat = String.valueOf(target.getItemInHand());
                break;
            case("name"):
                retStat = String.valueOf(target.getName());
                break;
            case("isOnGround"):
                retStat = String.valueOf(target.isOnGround());
                break;
            case("isWhitelisted"):
                retStat = String.valueOf(target.isWhitelisted());
                break;
            case("isInWater"):
                retStat = String.valueOf(target.isInWater());
                break;
            case("isSneaking"):
                retStat = String.valueOf(target.isSneaking());
                break;
            case("isSwimming"):
                retStat = String.valueOf(target.isSwimming());
                break;
            default:
                // The raw ID is echoed so the user can see what they mistyped.
                retStat = ChatColor.RED + "Error!" + " Unknown Stat ID:" + statId;
                break;
        }
        return retStat;
    }
    /**
     * The header is green, and ChatColor.RESET before the separator puts the remaining lines back
     * in the default color. The summary includes Banned, which getStat has no ID for.
     */
    public String getStats(Player ply)
    {
        String stats = ChatColor.GREEN + ply.getName() + " Stats\n" + ChatColor.RESET + "---------------\n" +
        "Health: " + String.valueOf(ply.getHealth()) + "\n" +
        "Hunger: " + String.valueOf(ply.getFoodLevel()) + "\n" +
        "OP: " + String.valueOf(ply.isOp()) + "\n" +
        "Banned: " + String.valueOf(ply.isBanned()) + "\n" +
        "Dead: " + String.valueOf(ply.isDead()) + "\n" +
        "Online: " + String.valueOf(ply.isOnline()) + "\n" +
        "Level: " + String.valueOf(ply.getLevel());
        return stats;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Command names are compared case-insensitively.
        if(cmd.getName().equalsIgnoreCase("stat")){
            // The console has no player of its own to report on, so the command returns false and
            // Bukkit shows the usage text.
            if(!(sender instanceof Player ply)) return false;
            ply.sendMessage(getStats(ply));
            return true;
        } else if(cmd.getName().equalsIgnoreCase("statversion")){
            sender.sendMessage("Current version of StatCraft: " + ChatColor.BLUE + pver);
            return true;
        } else if(cmd.getName().equalsIgnoreCase("pstat")){
            // Bukkit.getPlayer looks up an online player by name. A missing argument or a name
            // with no match leaves null, and the command returns false.
            Player player = args.length < 1 ? null : Bukkit.getPlayer(args[0]);
            if(player == null) return false;
            sender.sendMessage(getStats(player));
            return true;
        } else if(cmd.getName().equalsIgnoreCase("statids")){
            // This list is kept in step with getStat's case labels by hand.
            sender.sendMessage("gamemode\nhealth\nhunger\nlevel\nxp\nping\ntickslived\niteminhand\nname\nisOnline\nisOp\nisDead\nisFlying\nisWhitelisted\nisSleeping\nisOnGround\nisInWater\nisSneaking\nisSwimming");
            return true;
        } else if(cmd.getName().equalsIgnoreCase("specificstat")){
            // The sender check runs first and binds ply, and the argument count is checked before
            // args[0] is read.
            if(!(sender instanceof Player ply) || args.length < 1) return false;
            ply.sendMessage(getStat(ply, args[0]));
            return true;
        } else if(cmd.getName().equalsIgnoreCase("pspecificstat")){
            // Needs both a player name and a stat ID; any further arguments are ignored.
            Player player = args.length < 2 ? null : Bukkit.getPlayer(args[0]);
            if(player == null) return false;
            sender.sendMessage(getStat(player, args[1]));
            return true;
        }
        
        // Reached only by commands this plugin does not handle.
        return false;
    }
}
