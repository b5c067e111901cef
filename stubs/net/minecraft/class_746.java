// Stand-in for the player, as the host set it: x, y, z and yaw.
package net.minecraft;

public record class_746(double method_23317, double method_23318, double method_23321, float method_36454) {

    public class_2338 method_24515() {
        return new class_2338();
    }
}
