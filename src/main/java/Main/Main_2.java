/*
 * Keeps each player's most recent chat messages, keyed by player name, and lets the seelog command
 * print them newest first. OnChat appends every message to that player's queue, dropping the
 * oldest once the size limit loaded in onEnable is reached. onCommand copies the named player's
 * queue through getFromQueue and numbers the lines for a player or the console. Both handlers are
 * synchronized because chat events arrive off the main thread while sharing the map.
 */
package Main;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main_2 extends JavaPlugin implements Listener{
	String prefix="[Logs] ";
	/**
	 * Default limit, replaced in onEnable by the config key Log_size.
	 */
	static int LogsSize=5;
	HashMap<String,Queue<String>> LogsPlayers=new HashMap<String,Queue<String>>();
	// Copies the queue into a list with the newest message first; null when there is nothing logged
	List<String> getFromQueue(Queue<String> queue){
	if(queue==null||queue.size()==0){
		return null;
	}
	// Polls a copy so the stored log is not emptied; the head is the oldest message, hence the
	// reverse.
	Queue<String> from=new LinkedList<String>(queue);
		List<String> toReturn=new ArrayList<String>();
		while(!from.isEmpty()) {
			toReturn.add(from.poll());
		}
		return Lists.reverse(toReturn);
	}
	FileConfiguration conf=this.getConfig();
	Logger log=this.getLogger();
	public void onEnable(){
		saveDefaultConfig();
		// A null string means the key is absent; the default 5 is set only in memory, so getInt
		// below reads it.
		if(conf.getString("Log_size")==null){
			conf.set("Log_size", 5);
			log.log(Level.WARNING,prefix+"You haven't set the log size!");
			log.log(Level.WARNING,prefix+"Setting log size to 5");
		}
		LogsSize=conf.getInt("Log_size");
		log.log(Level.FINE,prefix+"Log size loaded succesfully. Log size is"+Integer.toString(LogsSize));
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	public synchronized boolean onCommand(CommandSender sender,Command cmd,String label,String[] args){
		if(cmd.getName().equalsIgnoreCase("seelog")){
			// Returning false makes Bukkit show the command's usage text.
			if(args.length!=1){
				return false;
			}
			List<String> PlayerLogs=getFromQueue(LogsPlayers.get(args[0]));
			// Console senders get the lines through the plugin logger instead.
			if(!(sender instanceof Player)){
				if(PlayerLogs==null){
					log.log(Level.WARNING,prefix+"Player has no log!");
					return true;
				}
			int count=1;
			for(String msg:PlayerLogs){
				log.log(Level.INFO,Integer.toString(count++)+".\t "+msg+"\n");
			}
			return true;
			}
			Player p=(Player)sender;
			if(PlayerLogs==null){
				p.sendMessage(ChatColor.RED+prefix+"Player has no log!");
				return true;
			}
			int count=1;
			for(String msg:PlayerLogs){
				p.sendMessage(ChatColor.GOLD+Integer.toString(count++)+".  "+ChatColor.GRAY+msg);
			}
			return true;
		}
		return false;
	}
@EventHandler
	public synchronized void OnChat(AsyncPlayerChatEvent e){
		Queue<String> CurrentLog=new LinkedList<String>();
		if(LogsPlayers.get(e.getPlayer().getName())!=null)
		CurrentLog=LogsPlayers.get(e.getPlayer().getName());
		// With a limit of 5 and five stored messages, the oldest is removed first, so the queue
		// stays at five.
		if(CurrentLog.size()>=LogsSize){
			CurrentLog.poll();
		}
		CurrentLog.add(e.getMessage());
		LogsPlayers.put(e.getPlayer().getName(),CurrentLog);
	}
}
