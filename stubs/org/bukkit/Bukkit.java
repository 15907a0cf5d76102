// Stand-in for Bukkit's server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit{
	static ArrayList<Listener> listeners=new ArrayList<Listener>();
	public static Bukkit getServer(){
		return new Bukkit();
	}
	public Bukkit getPluginManager(){
		return this;
	}
	/**
	 * The plugin argument is ignored here, unlike Bukkit, which ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener,JavaPlugin plugin){
		listeners.add(listener);
	}
	public static void main(String[] args)throws Exception{
		JavaPlugin plugin=(JavaPlugin)Class.forName(""+JavaPlugin.description.get("main")).newInstance();
		plugin.onEnable();
		Scanner in=new Scanner(System.in);
		while(in.hasNextLine()){
			String line=in.nextLine();
			int i=line.indexOf(": ");
			CommandSender sender=i<0?new CommandSender():new Player(line.substring(0,i));
			String text=line.substring(i<0?0:i+2);
			if(i>=0&&!text.startsWith("/")){
				// Passes the chat event to every @EventHandler method, unlike Bukkit, which
				// matches the method's event type.
				for(Listener listener:listeners)
				for(Method m:listener.getClass().getMethods())
				if(m.isAnnotationPresent(EventHandler.class))
				m.invoke(listener,new AsyncPlayerChatEvent((Player)sender,text));
				continue;
			}
			String[] words=text.replaceFirst("^/","").split(" ");
			Map command=(Map)JavaPlugin.description.get("commands").get(words[0]);
			if(command==null)
			sender.sendMessage("Unknown command");
			else if(!plugin.onCommand(sender,new Command(words[0]),words[0],Arrays.copyOfRange(words,1,words.length)))
			sender.sendMessage(""+command.get("usage"));
		}
	}
}
