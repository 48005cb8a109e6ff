// Minecraft 1.20.1 stand-in: Random.
package net.minecraft;

public interface Random {
    float method_43057();
}
