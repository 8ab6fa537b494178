package com.drabelio.android.phone.zdoc.anim;

/**
 * Told when a rect tween starts, of each frame's values, and when it ends.
 */
public interface AnimTweenRectCallback extends AnimTweenCallback {
    void onTweenStarted();

    void onTweenValueChanged(float[] values);

    void onTweenFinished();
}
