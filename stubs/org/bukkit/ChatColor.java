// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor{
	public static String GOLD="\u00a76",GRAY="\u00a77",RED="\u00a7c";
}
