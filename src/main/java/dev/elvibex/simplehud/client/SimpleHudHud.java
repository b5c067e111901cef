/*
 * Draws the configured text block on the HUD every frame. It stops early when the HUD is disabled,
 * when no player or world exists, or when field_1842 of field_1690 is set. Otherwise it takes the
 * text from PlaceholderFormatter.build, measures the lines, anchors the block to an edge, and
 * draws an optional background and the lines inside a pushed, translated and scaled matrix.
 */
package dev.elvibex.simplehud.client;

import dev.elvibex.simplehud.config.SimpleHudConfig;
import dev.elvibex.simplehud.util.PlaceholderFormatter;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public final class SimpleHudHud {

    private SimpleHudHud() {}

    public static void register() {
        HudRenderCallback.EVENT.register(SimpleHudHud::render);
    }

    private static void render(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();

        SimpleHudConfig config = AutoConfig.getConfigHolder(SimpleHudConfig.class).getConfig();
        if (!config.enabled) return;
        if (client.field_1724 == null || client.field_1687 == null) return;
        if (client.field_1690.field_1842) return;

        String raw = PlaceholderFormatter.build(config, client);
        // The formatter returns an empty string to mean draw nothing, for example when every
        // simple-mode segment is off.
        if (raw.isEmpty()) return;

        // The -1 limit keeps trailing empty strings, so a template ending in %n% still reserves a
        // blank line of height.
        String[] lines = raw.split("\n", -1);
        class_327 textRenderer = client.field_1772;

        // A scalePercent of 150 gives 1.5. The 0.1 floor keeps the scale positive even when the
        // percent is zero or negative.
        float scale = Math.max(0.1f, config.scalePercent / 100f);
        int lineHeight = textRenderer.field_2000 + 2;

        // Measure the widest line so the background covers the whole block.
        int maxWidth = 0;
        for (String line : lines) {
            int w = textRenderer.method_1727(line);
            if (w > maxWidth) maxWidth = w;
        }
        int totalHeight = lineHeight * lines.length;

        // Anchor the block in unscaled screen space using its scaled size.
        int scaledWidth = (int) (maxWidth * scale);
        int scaledHeight = (int) (totalHeight * scale);

        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();

        int x;
        int y;
        // Offsets push inward from the anchored edge and shift the centred positions to the right.
        // Example: with screen width 480 and maxWidth 100 at scale 1.5, scaledWidth is 150, so
        // TOP_RIGHT with offsetX 4 gives x = 480 - 150 - 4 = 326.
        switch (config.position) {
            case TOP_RIGHT -> {
                x = screenWidth - scaledWidth - config.offsetX;
                y = config.offsetY;
            }
            case TOP_CENTER -> {
                x = (screenWidth - scaledWidth) / 2 + config.offsetX;
                y = config.offsetY;
            }
            case BOTTOM_LEFT -> {
                x = config.offsetX;
                y = screenHeight - scaledHeight - config.offsetY;
            }
            case BOTTOM_RIGHT -> {
                x = screenWidth - scaledWidth - config.offsetX;
                y = screenHeight - scaledHeight - config.offsetY;
            }
            case BOTTOM_CENTER -> {
                x = (screenWidth - scaledWidth) / 2 + config.offsetX;
                y = screenHeight - scaledHeight - config.offsetY;
            }
            default -> {
                x = config.offsetX;
                y = config.offsetY;
            }
        }

        var matrices = context.method_51448();
        matrices.pushMatrix();
        // Translating before scaling keeps x and y in unscaled pixels, while the background and
        // padding are scaled too.
        matrices.translate(x, y);
        matrices.scale(scale, scale);

        if (config.backgroundEnabled) {
            int padding = 2;
            // Alpha 100 over black gives 0x64000000, since only the low 24 bits of the color
            // survive.
            int bg = ((config.backgroundAlpha & 0xFF) << 24) | (config.backgroundColor & 0x00FFFFFF);
            context.method_25294(-padding, -padding, maxWidth + padding, totalHeight + padding, bg);
        }

        int color = 0xFF000000 | (config.textColor & 0x00FFFFFF);
        int ly = 0;
        for (String line : lines) {
            class_2561 text = config.bold
                    ? class_2561.method_43470(line).method_27692(class_124.field_1067)
                    : class_2561.method_43470(line);
            context.method_51439(textRenderer, text, 0, ly, color, config.textShadow);
            ly += lineHeight;
        }

        matrices.popMatrix();
    }
}
