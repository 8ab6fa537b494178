package com.drabelio.android.phone.zdoc.anim;

/**
 * Easing of the scan frame's tweens.
 */
public final class AnimUtils {
    private AnimUtils() {
    }

    /** The value at [time] (ms) of a linear move from [from] to [to] over [duration] ms. */
    public static float easeLinear(long time, float from, float to, int duration) {
        if (duration <= 0 || time >= duration) {
            return to;
        }
        return from + (to - from) * time / duration;
    }
}
