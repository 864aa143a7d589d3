package com.ali.subhan.brainmathpuzzles;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/** A Timer that keeps its tasks until a test lets their delay pass. */
class ManualTimer extends Timer {
    private final List<TimerTask> tasks = new ArrayList<>();
    private final List<Long> delays = new ArrayList<>();

    ManualTimer() {
        super(true);
        cancel();
    }

    @Override
    public void schedule(TimerTask task, long delay) {
        tasks.add(task);
        delays.add(delay);
    }

    /** Drops the waiting tasks, as a cancelled Timer does. */
    @Override
    public void cancel() {
        super.cancel();
        tasks.clear();
        delays.clear();
    }

    /** Runs, in order, the tasks that wait for this delay; tasks they schedule wait for the next call. */
    int pass(long delay) {
        List<TimerTask> due = new ArrayList<>();
        for (int i = 0; i < tasks.size(); i++) {
            if (delays.get(i) == delay) {
                due.add(tasks.remove(i));
                delays.remove(i--);
            }
        }
        for (TimerTask task : due) {
            task.run();
        }
        return due.size();
    }
}
