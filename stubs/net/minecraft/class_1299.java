// Minecraft 1.20.1 stand-in: EntityType.
package net.minecraft;

import java.util.function.Function;

public record class_1299<T extends class_1297>(Function<class_1937, T> factory) {
    /**
     * Only this one entity type is defined in this stub.
     */
    public static final class_1299<class_1641> field_6054 = new class_1299<>(class_1641::new);

    public T method_5883(class_1937 world) {
        return factory.apply(world);
    }
}
