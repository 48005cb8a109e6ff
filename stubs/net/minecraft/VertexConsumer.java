// Minecraft 1.20.1 stand-in: VertexConsumer, keeping what is drawn into it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class VertexConsumer {
    public final List<List<Object>> drawn = new ArrayList<>();
}
