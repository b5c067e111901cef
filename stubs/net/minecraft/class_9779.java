// Stand-in for the frame's tick counter: a type only.
package net.minecraft;

public class class_9779 {}
