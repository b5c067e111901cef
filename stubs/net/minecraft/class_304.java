// Stand-in for a key binding: the host binds a code to it, as a user does, and presses it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {

    /** The game's list of key bindings. */
    public static final List<class_304> ALL = new ArrayList<>();

    public final String name;
    public final class_11900 category;
    public int code;
    private int presses;

    public class_304(String name, class_3675.class_307 type, int code, class_11900 category) {
        this.name = name;
        this.code = code;
        this.category = category;
    }

    public static void press(int code) {
        // An unbound (-1) binding is never pressed.
        ALL.stream().filter(key -> code != -1 && key.code == code).forEach(key -> key.presses++);
    }

    /** True once for each press since the last call. */
    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public record class_11900(String label) {

        public static class_11900 method_74698(class_2960 id) {
            return new class_11900("key.category." + id.namespace() + "." + id.method_12832());
        }
    }
}
