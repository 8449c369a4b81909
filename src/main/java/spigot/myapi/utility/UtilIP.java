package spigot.myapi.utility;

import java.net.InetAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.event.player.PlayerLoginEvent;

public class UtilIP {

    /**
     * Grabs the real IP of a player from the login event. Groups the IP in the format ###.###.###.###
     */
    public static String getIP(PlayerLoginEvent e){
        InetAddress inetAddress= e.getAddress();
        try{
            // getRealAddress may not exist on every server build, so any failure keeps the plain
            // event address.
            inetAddress = e.getRealAddress();
        }catch(Exception ex){
        }
        return grabBaseIP(inetAddress.toString());
    }

    /**
     * Grabs the IP in the format ###.###.###.### as a base address string.
     */
    public static String grabBaseIP(String address){
        // Underscores become dots so that a form like "1_2_3_4" also matches.
        address = address.replace("_", ".");
        final Pattern pattern = Pattern.compile(".*(?<!\\d)(\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3})(?!\\d).*", Pattern.CASE_INSENSITIVE);
        final Matcher matcher = pattern.matcher(address);
        if (matcher.matches()) {
            try{
                address = matcher.group(1);
            }catch(Exception x){}
        }
        // With no match the whole input comes back unchanged, not null.
        return address;
    }

}
