package app.sync;

/**
 * Runs its task at most once; a task set after that run is run right away.
 */
public final class TaskGate {
    public boolean started;
    public Task task;
    public boolean running;

    public interface Task {
        void run();
    }

    public void run() {
        Task task;

        synchronized (this) {
            if (started) return;
            started = true;
            running = true;
            task = this.task;
        }

        try {
            if (task != null) task.run();
        } finally {
            synchronized (this) {
                running = false;
                TaskGate.this.notifyAll();
            }
        }
    }

    public void setTask(Task task) {
        synchronized (this) {
            // Wait until a running task has finished.
            while (running) {
                try {
                    wait();
                } catch (InterruptedException ignored) {

                }
            }

            if (this.task == task) return;

            this.task = task;

            if (!started || task == null) return;
        }

        task.run();
    }
}
