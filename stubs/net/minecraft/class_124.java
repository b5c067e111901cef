// Stand-in for text formatting.
package net.minecraft;

public enum class_124 {
    field_1067
}
