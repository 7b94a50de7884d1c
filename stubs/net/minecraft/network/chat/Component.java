// Stand-in for Minecraft's Component: a key of its namespace's en_us file, and arguments.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public record Component(String key, Object... args) {
    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    @SuppressWarnings("unchecked")
    public String getString() {
        // Unlike Minecraft, this reads only the en_us file of the key's second dot-separated part.
        String namespace = key.replaceAll("^\\w*\\.|\\..*", "");
        InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        Map<String, String> lang = in == null ? Map.of()
                : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        return String.format(lang.getOrDefault(key, key), args);
    }
}
