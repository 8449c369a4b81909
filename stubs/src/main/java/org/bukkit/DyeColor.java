// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package org.bukkit;

public enum DyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    // In 1.12 the wool data runs up from 0 in this order and the dye data runs down from 15.
    public byte getWoolData() {
        return (byte) ordinal();
    }

    public byte getDyeData() {
        return (byte) (15 - ordinal());
    }
}
