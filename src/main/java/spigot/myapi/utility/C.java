/*
 * Translates ampersand colour codes in text into Bukkit chat colour codes.
 */
package spigot.myapi.utility;

import org.bukkit.ChatColor;

public class C {

    public static String t(String s){
        return ChatColor.translateAlternateColorCodes('&', s);
    }

}
