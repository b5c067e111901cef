// Stand-in for the game's options: the F1 flag only.
package net.minecraft;

public class class_315 {
    public boolean field_1842;
}
