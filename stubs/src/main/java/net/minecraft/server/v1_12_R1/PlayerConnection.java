// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package net.minecraft.server.v1_12_R1;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the packets sent to the player, in order.
 */
public class PlayerConnection {

    public final List<Object> sentPackets = new ArrayList<>();

    public void sendPacket(Object packet) {
        sentPackets.add(packet);
    }
}
