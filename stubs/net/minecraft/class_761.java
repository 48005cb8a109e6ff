// Minecraft 1.20.1 stand-in: WorldRenderer.
package net.minecraft;

import java.util.List;

public class class_761 {
    /**
     * Records the translated box and colour instead of emitting line vertices as Minecraft does.
     */
    public static void method_22982(class_4587 matrices, VertexConsumer consumer, class_238 box, float red, float green, float blue, float alpha) {
        double[] t = matrices.translation();
        consumer.drawn.add(List.of(box.offset(t[0], t[1], t[2]), red, green, blue, alpha));
    }
}
