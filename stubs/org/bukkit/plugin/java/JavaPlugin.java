// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin{
	public static Map<String,Map> description=new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	File file=new File("plugins/"+description.get("name"),"config.yml");
	public FileConfiguration getConfig(){
		// Rereads the file on each call and adds no defaults from the jar's config.yml, unlike
		// Bukkit, which caches the config until reloadConfig and uses those defaults.
		try(InputStream in=(file.exists()?file.toURI().toURL():getClass().getResource("/config.yml")).openStream()){
			FileConfiguration conf=new Yaml().loadAs(in,FileConfiguration.class);
			return conf==null?new FileConfiguration():conf;
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
	public void saveDefaultConfig(){
		file.getParentFile().mkdirs();
		try{
			if(!file.exists())
			Files.copy(getClass().getResourceAsStream("/config.yml"),file.toPath());
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
	public Logger getLogger(){
		return Logger.getLogger(getClass().getName());
	}
	public void onEnable(){
	}
	public boolean onCommand(CommandSender sender,Command cmd,String label,String[] args){
		return false;
	}
}
