// Stand-in for the game's text.
package net.minecraft;

/**
 * Keeps only the string and a bold flag, not a full style.
 */
public record class_2561(String string, boolean bold) {

    public static class_2561 method_43470(String string) {
        return new class_2561(string, false);
    }

    public class_2561 method_27692(class_124 formatting) {
        return new class_2561(string, bold || formatting == class_124.field_1067);
    }
}
