// Minecraft 1.20.1 stand-in: MinecraftServer, running its queued tasks when the host ticks it.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public class MinecraftServer implements Executor {
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    /**
     * Always queues; Minecraft runs the task at once on the server thread.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }
}
