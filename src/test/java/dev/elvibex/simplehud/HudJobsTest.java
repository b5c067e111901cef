/*
 * Checks what the mod's HUD draws, how its toggle key behaves and what its Mod Menu screen shows,
 * all driven through GameHost. boot writes a config file, starts the mod once and keeps the
 * registered config object. Each test sets the fields it needs on that shared object, and reset
 * restores the default player and world and turns the HUD back on. GameHost.frame runs one tick
 * and then one HUD render, and returns the draws it recorded.
 */
package dev.elvibex.simplehud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.elvibex.simplehud.config.SimpleHudConfig;

import host.GameHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import me.shedaniel.autoconfig.AutoConfig;
import net.minecraft.class_304;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Boots the mod once through the host, as the game keeps static state. */
class HudJobsTest {

    private static final Path FILE = Path.of("config", "simplehud.json");
    private static SimpleHudConfig config;

    @BeforeAll
    static void boot() throws Exception {
        Files.createDirectories(FILE.getParent());
        // The file is written before boot, so registering the config loads it instead of writing
        // defaults; the first test's BOTTOM_RIGHT placement and scale 4 come from here.
        Files.writeString(FILE, "{\"position\": \"BOTTOM_RIGHT\", \"scalePercent\": 400, \"backgroundEnabled\": true}");
        GameHost.boot();
        // This only works after boot, since getConfigHolder throws for a class the mod has not
        // registered.
        config = AutoConfig.getConfigHolder(SimpleHudConfig.class).getConfig();
    }

    @BeforeEach
    void reset() {
        // Every test starts with the default player and world, which also brings back the player
        // that the nothing-drawn test sets to null.
        GameHost.set(Map.of());
        config.enabled = true;
    }

    private static List<String> texts() {
        // Each text draw ends with ": " followed by its string; fills are dropped.
        return GameHost.frame().stream().filter(d -> d.startsWith("text")).map(d -> d.split(": ")[1]).toList();
    }

    @Test
    void startKeepsTheHandWrittenFileAndPlacesTheBlock() {
        // Index 0 is the first binding registered, here the toggle key, which starts unbound.
        class_304 key = class_304.ALL.get(0);
        assertEquals(List.of("key.simplehud.toggle", -1, "key.category.simplehud.main"),
                List.of(key.name, key.code, key.category.label()));
        config.useCustomFormat = true;
        // The text origin 375,192 is 427 − 4 − 48 by 240 − 4 − 44 on the stub's 427×240 screen,
        // and the fill reaches 8 screen pixels (2 before scaling) past the block on every side.
        config.customFormat = "ab";
        // 12×11 at scale 4 (400 is past the GUI's 300) is 48×44, 4 pixels in from the corner.
        assertEquals(List.of("fill 367.0,184.0 to 431.0,244.0 scale 4.0 color 64000000",
                "text at 375.0,192.0 scale 4.0 color FFFFFFFF shadow true bold false: ab"), GameHost.frame());
    }

    @Test
    void simpleLineJoinsTheEnabledSegmentsWithDotDecimalsInAnyLocale() {
        config.useCustomFormat = false;
        config.showDirection = config.showHeading = config.showCoords = true;
        config.showBiome = config.showDimension = config.showFps = true;
        config.directionStyle = SimpleHudConfig.DirectionStyle.SHORT_AND_DEGREES;
        config.coordDecimalPlaces = 1;
        // Yaw 45 gives bearing 225 and sector (225 + 22) / 45 = 5, which is SW; fps keeps its
        // default of 60.
        GameHost.set(Map.of("x", "12.345", "y", "64", "z", "-3.5", "yaw", "45",
                "biome", "minecraft:dark_forest", "dim", "minecraft:the_nether"));
        // Surefire runs in a German locale (pom.xml).
        assertEquals(List.of("SW (225°) | 12.3, 64.0, -3.5 | Dark Forest | Nether | 60 FPS"), texts());
    }

    @Test
    void customFormatReplacesEveryPlaceholderAndSplitsLines() {
        config.useCustomFormat = true;
        config.coordDecimalPlaces = 0;
        config.customFormat = "%dir% %dirlong% %deg%%n%%x% %y% %z%%n%%biome% %dim% %fps%";
        // Yaw -90 gives bearing 90, which is E; with no decimals 1.6 rounds to 2 and -3.2 to -3,
        // while y and the biome keep their defaults.
        GameHost.set(Map.of("x", "1.6", "z", "-3.2", "yaw", "-90", "dim", "mymod:deep__dark"));
        assertEquals(List.of("E East 90", "2 0 -3", "Plains Deep Dark 60"), texts());
    }

    @Test
    void boundToggleKeyFlipsEnabledAndSavesIt() throws Exception {
        config.useCustomFormat = false;
        config.showCoords = true;
        class_304.ALL.get(0).code = GameHost.KEY_CODE;
        // The press is counted at once but only read in the tick that frame runs first, so this
        // same frame is already empty.
        class_304.press(GameHost.KEY_CODE);
        assertEquals(List.of(), GameHost.frame());
        assertTrue(!config.enabled && Files.readString(FILE).contains("\"enabled\": false"));
        class_304.press(GameHost.KEY_CODE);
        // Two presses are handled in one tick; the empty frame shows that both were read, turning
        // the HUD on and back off.
        class_304.press(GameHost.KEY_CODE);
        assertEquals(List.of(), GameHost.frame());
        class_304.press(GameHost.KEY_CODE);
        assertEquals(1, texts().size());
        // ALL is static, so the binding is undone before later tests run.
        class_304.ALL.get(0).code = -1;
    }

    @Test
    void nothingIsDrawnWithNothingToShowOrNowhereToShowIt() {
        config.useCustomFormat = false;
        config.showDirection = config.showHeading = config.showCoords = false;
        config.showBiome = config.showDimension = config.showFps = false;
        assertEquals(List.of(), GameHost.frame());
        config.useCustomFormat = true;
        config.customFormat = null;
        assertEquals(List.of(), GameHost.frame());
        config.customFormat = "a";
        GameHost.CLIENT.field_1724 = null;
        assertEquals(List.of(), GameHost.frame());
        // set makes a new player, so here the F1 flag alone hides the HUD.
        GameHost.set(Map.of("f1", "true"));
        assertEquals(List.of(), GameHost.frame());
    }

    @Test
    void modMenuOpensTheTranslatedConfigScreenOverItsParent() throws Exception {
        var factory = GameHost.entrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory();
        class_437 parent = new class_437("parent", null, "");
        assertEquals(parent, factory.create(parent).parent());
        config.enabled = false;
        String screen = factory.create(parent).toString();
        // Language.translate returns a missing key unchanged, so the absence of any
        // text.autoconfig key means every label was found; "false" shows the value is read when
        // create is called.
        assertTrue(screen.contains("Show HUD: false") && !screen.contains("text.autoconfig"), screen);
    }
}
