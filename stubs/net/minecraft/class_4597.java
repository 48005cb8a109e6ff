// Minecraft 1.20.1 stand-in: VertexConsumerProvider.
package net.minecraft;

public interface class_4597 {
    VertexConsumer getBuffer(class_1921 layer);
}
