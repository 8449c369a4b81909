// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package net.minecraft.server.v1_12_R1;

public enum ChatMessageType {
    GAME_INFO
}
