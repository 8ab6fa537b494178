package com.jalvolia.zoom.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

/**
 * When the fade-out finishes, it posts the hide step instead of running it directly.
 */
public final class FadeOutListener extends AnimatorListenerAdapter {
    public final ResultFadeOutTask fadeOutTask;

    public FadeOutListener(ResultFadeOutTask task) {
        this.fadeOutTask = task;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The new Handler is bound to the looper of the thread that runs this callback.
        new Handler().post(new HideResultTask(this, fadeOutTask.resultsFragment));
    }
}
