// Stand-in for a block position: a type only.
package net.minecraft;

public class class_2338 {}
