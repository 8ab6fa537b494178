/*
 * Runs a task on the main thread after a delay, once or repeatedly, through a background Timer.
 */
package com.jallelor.sdk.impl.util;

import java.util.Timer;
import java.util.TimerTask;

public class TaskTimer {

    private Timer timer = new Timer();

    public TaskTimer(long delay, boolean loop, final Runnable task) {
        if (loop) {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    MiscUtils.postToMain(task);
                }
            }, delay, delay);
        } else {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    MiscUtils.postToMain(task);
                }
            }, delay);
        }
    }

    /**
     * Stops the timer so no further runs are scheduled.
     */
    public void cancel() {
        timer.cancel();
    }
}
