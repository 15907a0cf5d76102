// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String,Object>{
	/**
	 * Keys are flat here, so dotted paths don't reach nested sections as in Bukkit.
	 */
	public String getString(String key){
		return get(key)==null?null:""+get(key);
	}
	public int getInt(String key){
		return get(key) instanceof Number?((Number)get(key)).intValue():0;
	}
	public void set(String key,Object value){
		put(key,value);
	}
}
