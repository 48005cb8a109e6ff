// Fabric API stand-in: what a world render event hands its listeners.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

/**
 * Here this is a record of three values, while Fabric API's WorldRenderContext is an interface
 * that also gives the world, the tick delta and more.
 */
public record WorldRenderContext(class_4184 camera, class_4587 matrixStack, class_4597 consumers) {
}
