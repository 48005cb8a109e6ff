// Minecraft 1.20.1 stand-in: DrawContext, keeping what is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<List<Object>> drawn = new ArrayList<>();

    public void method_25301(int x, int y1, int y2, int color) {
        drawn.add(List.of("line", x, y1, y2, color));
    }

    public void method_51427(class_1799 stack, int x, int y) {
        drawn.add(List.of("item", stack.method_7909(), x, y));
    }

    public void method_51432(class_327 textRenderer, class_1799 stack, int x, int y, String countLabel) {
        // countLabel is dropped and the count always recorded; Minecraft draws the label, or the
        // count only when not 1.
        drawn.add(List.of("count", stack.method_7947(), x, y));
    }

    public void method_51446(class_327 textRenderer, class_1799 stack, int x, int y) {
        drawn.add(List.of("tooltip", stack.method_7909(), stack.method_7947(), x, y));
    }
}
