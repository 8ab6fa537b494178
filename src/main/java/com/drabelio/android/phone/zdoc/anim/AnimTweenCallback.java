package com.drabelio.android.phone.zdoc.anim;

public interface AnimTweenCallback {
    void onTweenStarted();

    void onTweenValueChanged(float value);

    void onTweenFinished();
}
