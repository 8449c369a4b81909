package spigot.myapi.utility;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.event.player.PlayerLoginEvent;
import org.junit.jupiter.api.Test;

public class UtilityTest {

    @Test
    public void colourCodesBecomeSectionSigns() {
        assertEquals("\u00A7cHi \u00A7lthere", C.t("&cHi &lthere"));
        assertEquals("&zok & fine", C.t("&zok & fine"));
    }

    @Test
    public void arraysListsAndStringsConvert() {
        String[] letters = {"a", "b", "c"};
        assertEquals("b,c", UtilArray.consolidateStrings(letters, 1, ","));
        assertEquals("a b c", UtilArray.arrayToString(letters, null));
        assertNull(UtilArray.arrayToString(null, ","));
        assertEquals("a-b", UtilArray.listToString(Arrays.asList("a", "b"), "-"));
        assertNull(UtilArray.listToString(new ArrayList<String>(), "-"));
        assertArrayEquals(new String[]{"a", "b"}, UtilArray.stringToArray("a.b", "\\."));
        assertNull(UtilArray.stringToArray("a.b", null));
        assertEquals(Arrays.asList("a", "b"), UtilArray.stringToList("a,b", ","));
        assertNull(UtilArray.stringToList(null, ","));
        assertArrayEquals(letters, UtilArray.listToArray(UtilArray.arrayToList(letters)));
        assertNull(UtilArray.listToArray(null));

        List<String> source = new ArrayList<String>(Arrays.asList("a"));
        List<String> copy = UtilArray.cloneList(source);
        copy.add("b");
        assertEquals(Arrays.asList("a"), source);
    }

    @Test
    public void ipComesFromTheRealAddressAndFromText() throws Exception {
        PlayerLoginEvent login = new PlayerLoginEvent(InetAddress.getByName("127.0.0.2"), InetAddress.getByName("127.0.0.9"));
        assertEquals("127.0.0.9", UtilIP.getIP(login));
        assertEquals("127.0.0.1", UtilIP.grabBaseIP("/127.0.0.1:25565"));
        assertEquals("127.0.0.1", UtilIP.grabBaseIP("player_127_0_0_1"));
        assertEquals("no address", UtilIP.grabBaseIP("no address"));
    }
}
