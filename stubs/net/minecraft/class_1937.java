// Stand-in for a dimension: a type only.
package net.minecraft;

public class class_1937 {}
