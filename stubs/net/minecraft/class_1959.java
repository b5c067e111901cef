// Stand-in for a biome: a type only.
package net.minecraft;

public class class_1959 {}
