/*
 * Checks getDegrees and both name forms of getDirection against a table of yaws, including a yaw
 * past 360 and both sides of the N/NE boundary.
 */
package dev.elvibex.simplehud.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DirectionUtilTest {

    @Test
    void bearingAndNamesFollowTheGamesYaw() {
        // yaw, bearing, short and long name; -158 and -157 are the two sides of N's edge.
        for (String row : new String[] {"0 180 S South", "90 270 W West", "180 0 N North",
                "-90 90 E East", "45 225 SW Southwest", "540 0 N North", "-158 22 N North",
                "-157 23 NE Northeast"}) {
            String[] v = row.split(" ");
            float yaw = Float.parseFloat(v[0]);
            // Joining all three results into one string lets a failure show the whole row at once.
            assertEquals(v[1] + " " + v[2] + " " + v[3], DirectionUtil.getDegrees(yaw) + " "
                    + DirectionUtil.getDirection(yaw, false) + " " + DirectionUtil.getDirection(yaw, true));
        }
    }
}
