// Minecraft 1.20.1 stand-in: MatrixStack.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Only sums translations; Minecraft's MatrixStack keeps full position and normal matrices.
 */
public class class_4587 {
    private final Deque<double[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new double[3]);
    }

    public void method_22903() {
        stack.push(stack.peek().clone());
    }

    public void method_22904(double x, double y, double z) {
        double[] t = stack.peek();
        t[0] += x;
        t[1] += y;
        t[2] += z;
    }

    public void method_22909() {
        stack.pop();
    }

    public double[] translation() {
        return stack.peek();
    }
}
