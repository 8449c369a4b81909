package spigot.myapi.utility;

import net.minecraft.server.v1_12_R1.ChatMessageType;
import net.minecraft.server.v1_12_R1.IChatBaseComponent;
import net.minecraft.server.v1_12_R1.PacketPlayOutChat;
import net.minecraft.server.v1_12_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_12_R1.PlayerConnection;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class UtilTitle {

    public static void sendTitleMessage(Player Player, String msgTitle, String msgSubTitle){
        // Requires a CraftBukkit player, since it sends NMS packets straight to the player's
        // connection.
        CraftPlayer craftplayer = (CraftPlayer) Player;
        PlayerConnection connection = craftplayer.getHandle().playerConnection;

        // Text is escaped before it is built into JSON so that quotes or backslashes in a message
        // cannot break the parser.
        IChatBaseComponent titleJSON = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escapeJson(msgTitle) + "\"}");
        IChatBaseComponent subtitleJSON = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escapeJson(msgSubTitle) + "\",\"color\":\"aqua\"}");

        // The times are in ticks: 1 fade-in, 5 stay and 1 fade-out, so the title stays up very
        // briefly. Only a TIMES packet carries them, so it is sent first.
        PacketPlayOutTitle timesPacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, 1, 5, 1);
        PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, titleJSON);
        // The subtitle is sent after the title and uses the same timing.
        PacketPlayOutTitle subtitlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, subtitleJSON);
        connection.sendPacket(timesPacket);
        connection.sendPacket(titlePacket);
        connection.sendPacket(subtitlePacket);
    }

    public static void sendActionBar(Player player, String message){
        IChatBaseComponent cbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escapeJson(message) + "\"}");
        // GAME_INFO places the text above the hotbar instead of in chat.
        PacketPlayOutChat ppoc = new PacketPlayOutChat(cbc, ChatMessageType.GAME_INFO);
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(ppoc);
    }

    // Escapes text so it stays a plain JSON string value
    private static String escapeJson(String text){
        // Backslashes are escaped first so the ones added for quotes are not doubled; a null
        // becomes "null" through valueOf.
        return String.valueOf(text).replace("\\", "\\\\").replace("\"", "\\\"");
    }

}
