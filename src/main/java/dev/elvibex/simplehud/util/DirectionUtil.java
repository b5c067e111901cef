package dev.elvibex.simplehud.util;

public final class DirectionUtil {

    private static final String[] SHORT_NAMES = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
    private static final String[] LONG_NAMES = {"North", "Northeast", "East", "Southeast", "South",
            "Southwest", "West", "Northwest"};

    private DirectionUtil() {}

    // The game's yaw is 0 facing south and 90 west, and may be any float; the bearing is 0 north.
    public static int getDegrees(float yaw) {
        return Math.floorMod(Math.round(yaw) + 180, 360);
    }

    // The sector is taken from getDegrees, so the two agree: 22 is N and 23 is NE.
    public static String getDirection(float yaw, boolean longName) {
        int sector = (getDegrees(yaw) + 22) / 45 % 8;
        return (longName ? LONG_NAMES : SHORT_NAMES)[sector];
    }
}
