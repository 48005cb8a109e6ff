// Minecraft 1.20.1 stand-in: BlockEntity.
package net.minecraft;

public class BlockEntity {
}
