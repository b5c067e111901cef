// Stand-in for the game's draw context: it records each draw in screen pixels after the matrix's
// transform, so the host and the tests can read what a frame drew.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {

    public final List<String> draws = new ArrayList<>();
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    // The scaled screen is 427×240.
    public int method_51421() {
        return 427;
    }

    public int method_51443() {
        return 240;
    }

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        draws.add(String.format("fill %s to %s scale %s color %08X", at(x1, y1), at(x2, y2), matrices.m00, argb));
    }

    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int argb, boolean shadow) {
        draws.add(String.format("text at %s scale %s color %08X shadow %b bold %b: %s", at(x, y), matrices.m00,
                argb, shadow, text.bold(), text.string()));
    }

    private String at(int x, int y) {
        Vector2f p = matrices.transformPosition(x, y, new Vector2f());
        return p.x + "," + p.y;
    }
}
