// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package net.minecraft.server.v1_12_R1;

/**
 * Times are in ticks and only a TIMES packet carries them; -1 leaves the client's times as they
 * are.
 */
public class PacketPlayOutTitle {

    public enum EnumTitleAction {
        TITLE, SUBTITLE, TIMES
    }

    public final EnumTitleAction action;
    public final IChatBaseComponent text;
    public final int fadeIn;
    public final int stay;
    public final int fadeOut;

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
        this(action, text, -1, -1, -1);
    }

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
        this.action = action;
        this.text = text;
        boolean times = action == EnumTitleAction.TIMES;
        this.fadeIn = times ? fadeIn : -1;
        this.stay = times ? stay : -1;
        this.fadeOut = times ? fadeOut : -1;
    }
}
