// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutChat {

    public final IChatBaseComponent text;
    public final ChatMessageType type;

    public PacketPlayOutChat(IChatBaseComponent text, ChatMessageType type) {
        this.text = text;
        this.type = type;
    }
}
