// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package org.bukkit.event.player;

import java.net.InetAddress;

import org.bukkit.event.Event;

/**
 * The address the player connected from, and the real one behind a proxy.
 */
public class PlayerLoginEvent extends Event {

    private final InetAddress address;
    private final InetAddress realAddress;

    public PlayerLoginEvent(InetAddress address, InetAddress realAddress) {
        this.address = address;
        this.realAddress = realAddress;
    }

    public InetAddress getAddress() {
        return address;
    }

    public InetAddress getRealAddress() {
        return realAddress;
    }
}
