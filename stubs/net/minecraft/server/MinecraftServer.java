// Stand-in for Minecraft's MinecraftServer: its players, loot tables and the tasks queued for its next tick.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3324;
import net.minecraft.class_9383;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    private final class_9383 registries = new class_9383();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public class_3324 method_3760() { return playerManager; }
    public class_9383 method_58576() { return registries; }
    public void execute(Runnable task) { tasks.add(task); }

    /** Runs the queued tasks, then the end-of-tick callbacks. */
    public void tick() {
        while (!tasks.isEmpty()) tasks.poll().run();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
