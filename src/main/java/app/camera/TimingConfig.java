/*
 * Two mutable timing values in milliseconds: a 120 ms duration and a delay defaulting to -1.
 */
package app.camera;

public final class TimingConfig {
    public int durationMillis = 120;
    public int delayMillis = -1;
}
