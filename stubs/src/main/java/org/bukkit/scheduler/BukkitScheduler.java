// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    /** Delay and period in ticks; a task first runs on a later tick, and a period of 0 runs every tick. */
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        // The plugin is ignored, so null passes, whereas Bukkit rejects a null plugin.
        tasks.add(new Task(task, currentTick + Math.max(1, delay), Math.max(1, period)));
    }

    public void cancelTask(Runnable runnable) {
        tasks.removeIf(task -> task.runnable == runnable);
    }

    /** Advances one server tick and runs the tasks due on it that are still scheduled. */
    public void tick() {
        currentTick++;
        for (Task task : new ArrayList<>(tasks)) {
            if (task.next <= currentTick && tasks.contains(task)) {
                task.next += task.period;
                task.runnable.run();
            }
        }
    }

    private static final class Task {
        private final Runnable runnable;
        private final long period;
        private long next;

        private Task(Runnable runnable, long next, long period) {
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }
    }
}
