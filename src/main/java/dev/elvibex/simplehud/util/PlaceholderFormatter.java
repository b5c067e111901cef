/*
 * Turns the config into the text the HUD draws. build uses the custom template or one assembled
 * from the enabled segments, and returns an empty string when no player or world exists or the
 * template is empty. apply reads yaw, position, biome, dimension and frame rate once, then
 * substitutes each placeholder in turn, ending with %n% as the newline the renderer splits on.
 */
package dev.elvibex.simplehud.util;

import dev.elvibex.simplehud.config.SimpleHudConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_5321;
import net.minecraft.class_638;
import net.minecraft.class_746;

public final class PlaceholderFormatter {

    private PlaceholderFormatter() {}

    /**
     * Build the final HUD string. Empty string means "draw nothing".
     */
    public static String build(SimpleHudConfig config, class_310 client) {
        class_746 player = client.field_1724;
        class_638 world = client.field_1687;
        if (player == null || world == null) return "";

        String template = config.useCustomFormat ? config.customFormat : buildSimpleTemplate(config);
        if (template == null || template.isEmpty()) return "";

        return apply(template, config, client, player, world);
    }

    // Simple mode: assemble a template out of which segments are enabled.
    private static String buildSimpleTemplate(SimpleHudConfig config) {
        List<String> parts = new ArrayList<>();

        // Segments follow a fixed order. With SHORT direction, coordinates and separator " | ",
        // the result is "%dir% | %x%, %y%, %z%".
        if (config.showDirection) {
            String dir;
            switch (config.directionStyle) {
                case LONG -> dir = "%dirlong%";
                case DEGREES -> dir = "%deg%°";
                case SHORT_AND_DEGREES -> dir = "%dir% (%deg%°)";
                default -> dir = "%dir%";
            }
            parts.add(dir);
        }

        if (config.showHeading && !config.showDirection) {
            parts.add("%deg%°");
        }

        if (config.showCoords) {
            parts.add("%x%, %y%, %z%");
        }

        if (config.showBiome) parts.add("%biome%");
        if (config.showDimension) parts.add("%dim%");
        if (config.showFps) parts.add("%fps% FPS");

        return String.join(config.separator == null ? " " : config.separator, parts);
    }

    private static String apply(String template, SimpleHudConfig config, class_310 client,
                                class_746 player, class_638 world) {
        float yaw = player.method_36454();
        String dir = DirectionUtil.getDirection(yaw, false);
        String dirLong = DirectionUtil.getDirection(yaw, true);
        int deg = DirectionUtil.getDegrees(yaw);

        // coordDecimalPlaces 2 gives "%.2f", so 12.345 becomes "12.35". Locale.ROOT keeps the
        // decimal mark a dot, so it can't be taken for the comma between coordinates.
        String coordFormat = "%." + Math.max(0, config.coordDecimalPlaces) + "f";
        String x = String.format(Locale.ROOT, coordFormat, player.method_23317());
        String y = String.format(Locale.ROOT, coordFormat, player.method_23318());
        String z = String.format(Locale.ROOT, coordFormat, player.method_23321());

        // The biome key's path is prettified, so dark_forest reads Dark Forest. When method_40230
        // yields no key, the segment shows "?".
        String biome = world.method_23753(player.method_24515())
                .method_40230()
                .map(key -> prettify(key.method_29177().method_12832()))
                .orElse("?");

        String dim = dimensionName(world.method_27983());
        int fps = client.method_47599();

        // Each replace covers the whole string, so a repeated placeholder is filled everywhere and
        // unknown tokens stay as typed.
        String result = template;
        result = result.replace("%dirlong%", dirLong);
        result = result.replace("%dir%", dir);
        result = result.replace("%deg%", String.valueOf(deg));
        result = result.replace("%x%", x);
        result = result.replace("%y%", y);
        result = result.replace("%z%", z);
        result = result.replace("%biome%", biome);
        result = result.replace("%dim%", dim);
        result = result.replace("%fps%", String.valueOf(fps));
        result = result.replace("%n%", "\n");

        return result;
    }

    /**
     * Only the path is matched and the namespace is ignored, so the_nether shows Nether and other
     * paths are prettified.
     */
    private static String dimensionName(class_5321<class_1937> key) {
        return switch (key.method_29177().method_12832()) {
            case "overworld" -> "Overworld";
            case "the_nether" -> "Nether";
            case "the_end" -> "End";
            default -> prettify(key.method_29177().method_12832());
        };
    }

    private static String prettify(String path) {
        // Empty pieces from doubled or edge underscores are skipped, so no stray spaces appear.
        // Only each word's first letter is raised to upper case.
        String[] words = path.split("_");
        StringBuilder sb = new StringBuilder();
        for (String w : words) {
            if (w.isEmpty()) continue;
            if (!sb.isEmpty()) sb.append(' ');
            sb.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        }
        return sb.toString();
    }
}
