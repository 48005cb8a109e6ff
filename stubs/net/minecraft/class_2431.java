// Minecraft 1.20.1 stand-in: ExperienceDroppingBlock.
package net.minecraft;

public class class_2431 extends class_2248 {
}
