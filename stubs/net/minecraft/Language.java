// Stand-in for the game's language table, which the host fills from the lang files; a key
// it lacks stays as it is.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class Language {

    public static final Map<String, String> TEXTS = new HashMap<>();

    private Language() {}

    public static String translate(String key) {
        return TEXTS.getOrDefault(key, key);
    }
}
