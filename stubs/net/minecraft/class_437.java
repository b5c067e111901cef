// Stand-in for a screen: its title, the screen it was opened over, and what it shows, as text.
package net.minecraft;

public record class_437(String title, class_437 parent, String content) {}
