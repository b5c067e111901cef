// Stand-in for the world, as the host set it: its biome and dimension.
package net.minecraft;

public record class_638(class_6880<class_1959> biome, class_5321<class_1937> method_27983) {

    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biome;
    }
}
