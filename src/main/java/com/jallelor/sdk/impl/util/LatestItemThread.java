package com.jallelor.sdk.impl.util;

import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Processes only the most recently submitted item, waiting the delay between items.
 */
public class LatestItemThread<T> extends Thread {

    private boolean running = true;
    private long delayMillis;
    /**
     * Capacity one, so only the latest item waits and earlier ones are dropped.
     */
    private BlockingDeque<T> queue = new LinkedBlockingDeque<>(1);
    private Listener<T> listener;

    public LatestItemThread(long delayMillis, Listener<T> listener) {
        this.delayMillis = delayMillis;
        this.listener = listener;

        // Thread starts in the constructor, so fields must be assigned before this call.
        start();
    }

    /**
     * Clear then offer is synchronized, so two submits cannot leave the older item behind.
     */
    public synchronized void submit(T item) {
        queue.clear();
        queue.offer(item);
    }

    @Override
    public void run() {
        long ms = 0;
        while (running) {
            try {
                // No wait before the first item, then delayMillis before each later one.
                Thread.sleep(ms);
                T item = queue.take();
                // Checked again after take, so an item arriving after shutdown is not delivered.
                if (running) {
                    listener.onItem(item);
                }
            } catch (InterruptedException ie) {}
            ms = delayMillis;
        }
        listener = null;
    }

    /**
     * Change the current delay between processing each item. This function
     * will also interrupt the current delay so the new delay will take effect
     * immediately.
     * @param delayMillis New delay in milliseconds.
     */
    public void setDelay(long delayMillis) {
        this.delayMillis = delayMillis;
        interrupt();
    }

    public void shutdown() {
        running = false;
        interrupt();
    }

    public interface Listener<T> {
        void onItem(T frame);
    }
}
