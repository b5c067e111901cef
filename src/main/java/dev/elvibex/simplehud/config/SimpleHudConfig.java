/*
 * Holds every user setting as public fields. AutoConfig saves them under the name simplehud and
 * shows them in general, content and appearance tabs. The renderer and the formatter read them
 * directly every frame, and the toggle key flips enabled. The BoundedDiscrete ranges limit what
 * the generated screen offers.
 */
package dev.elvibex.simplehud.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "simplehud")
public class SimpleHudConfig implements ConfigData {

    public enum HudPosition {
        TOP_LEFT,
        TOP_CENTER,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_CENTER,
        BOTTOM_RIGHT
    }

    public enum DirectionStyle {
        SHORT,
        LONG,
        DEGREES,
        SHORT_AND_DEGREES
    }

    // General

    @ConfigEntry.Category("general")
    @ConfigEntry.Gui.Tooltip
    public boolean enabled = true;

    // Content

    @ConfigEntry.Category("content")
    @ConfigEntry.Gui.Tooltip
    public boolean useCustomFormat = false;

    /**
     * Template used only when useCustomFormat is on. It accepts %dir%, %dirlong%, %deg%, %x%, %y%,
     * %z%, %biome%, %dim%, %fps%, and %n% for a line break.
     */
    @ConfigEntry.Category("content")
    @ConfigEntry.Gui.Tooltip
    public String customFormat = "%dir% %x%, %y%, %z%";

    // The simple template mode (used when useCustomFormat == false).
    @ConfigEntry.Category("content")
    public boolean showDirection = true;

    @ConfigEntry.Category("content")
    public boolean showCoords = true;

    /**
     * Adds its own segment only while showDirection is off.
     */
    @ConfigEntry.Category("content")
    public boolean showHeading = false;   // raw degrees

    @ConfigEntry.Category("content")
    public boolean showBiome = false;

    @ConfigEntry.Category("content")
    public boolean showDimension = false;

    @ConfigEntry.Category("content")
    public boolean showFps = false;

    @ConfigEntry.Category("content")
    public DirectionStyle directionStyle = DirectionStyle.SHORT;

    @ConfigEntry.Category("content")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 2)
    public int coordDecimalPlaces = 0;

    /**
     * Joins the enabled simple-mode segments. A null separator falls back to one space.
     */
    @ConfigEntry.Category("content")
    public String separator = " | ";

    // Appearance

    @ConfigEntry.Category("appearance")
    public HudPosition position = HudPosition.TOP_LEFT;

    /**
     * Unscaled pixels from the anchored edge. For centred positions it moves the block right, or
     * left when negative.
     */
    @ConfigEntry.Category("appearance")
    @ConfigEntry.BoundedDiscrete(min = -2000, max = 2000)
    public int offsetX = 4;

    @ConfigEntry.Category("appearance")
    @ConfigEntry.BoundedDiscrete(min = -2000, max = 2000)
    public int offsetY = 4;

    @ConfigEntry.Category("appearance")
    @ConfigEntry.BoundedDiscrete(min = 50, max = 300)
    public int scalePercent = 100;

    /**
     * Alpha bits are dropped, because the renderer always draws text fully opaque.
     */
    @ConfigEntry.Category("appearance")
    @ConfigEntry.ColorPicker
    public int textColor = 0xFFFFFF;

    @ConfigEntry.Category("appearance")
    public boolean textShadow = true;

    @ConfigEntry.Category("appearance")
    public boolean bold = false;

    @ConfigEntry.Category("appearance")
    public boolean backgroundEnabled = false;

    @ConfigEntry.Category("appearance")
    @ConfigEntry.ColorPicker
    public int backgroundColor = 0x000000;

    /**
     * Used as the background's alpha byte: 0 draws no visible background and 255 draws a solid
     * one.
     */
    @ConfigEntry.Category("appearance")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 255)
    public int backgroundAlpha = 100;
}
