// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package net.minecraft.server.v1_12_R1;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * A chat component parsed from its JSON form, such as {"text": "Hi", "color": "aqua"}.
 */
public class IChatBaseComponent {

    private final JsonObject json;

    private IChatBaseComponent(JsonObject json) {
        this.json = json;
    }

    public String getText() {
        return json.get("text").getAsString();
    }

    public String getColor() {
        return json.has("color") ? json.get("color").getAsString() : null;
    }

    public static class ChatSerializer {

        public static IChatBaseComponent a(String json) {
            return new IChatBaseComponent(JsonParser.parseString(json).getAsJsonObject());
        }
    }
}
