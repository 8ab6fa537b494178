/*
 * Measures frame rate: while running, recordFrame stores the seconds between consecutive frames in
 * a FrameRateCounter, and the FPS getters invert those intervals. start and stop switch running on
 * and off through startTimeNanos, and the stopped time is subtracted from the next interval.
 */
package com.jallelor.sdk.native_;

import com.jallelor.sdk.impl.util.ColorValue;
import com.jallelor.sdk.impl.util.FrameRateCounter;

public class NativeBridge {
	private final FrameRateCounter frameTimes = new FrameRateCounter(500);


	private long lastFrameTime = -1;
	private volatile long startTimeNanos = -1;
	private long stopTimeNanos = -1;
	private long pausedNanos = 0;

	public synchronized void recordFrame() {
		// Frames are recorded only while running.
		if (!isRunning()) return;
		long frameTime = System.nanoTime();
		if (lastFrameTime != -1) {
			// Example: frame at 0 s, stop at 1 s, start at 3 s, frame at 3.5 s gives 3.5 - 0 - 2 =
			// 1.5 s.
			double currentAge = (frameTime - lastFrameTime - pausedNanos) / 1e9;
			frameTimes.add(currentAge);
		}
		lastFrameTime = frameTime;
		pausedNanos = 0;
	}

	public float getFps() {
		return 1.0f / frameTimes.computeWindowMean();
	}

	public synchronized void start() {
		if (isRunning()) return;
		startTimeNanos = System.nanoTime();
		// Adds the stopped span, which the next recordFrame subtracts and then resets to zero.
		if (stopTimeNanos != -1) pausedNanos += startTimeNanos - stopTimeNanos;
	}

	public ColorValue getStats() {
		return new ColorValue(getFps(), getMaxFps(), getMinFps(), frameTimes.getCount());
	}

	public synchronized void stop() {
		if (!isRunning()) return;
		stopTimeNanos = System.nanoTime();
		startTimeNanos = -1L;
	}

	public boolean isRunning() {
		return this.startTimeNanos != -1;
	}

	public double getMinFps() {
		// The longest interval gives the lowest rate; a max of zero returns 0 instead of dividing
		// by zero.
		return (frameTimes.getMax() == 0) ? 0 : 1d / frameTimes.getMax();
	}

	public double getMaxFps() {
		return (frameTimes.getMin() == 0) ? 0 : 1d / frameTimes.getMin();
	}
}
