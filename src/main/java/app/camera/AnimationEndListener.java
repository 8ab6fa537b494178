/*
 * Adapts a Runnable to an animator listener that runs it each time the animation ends; all other
 * callbacks keep the adapter's empty defaults.
 */
package app.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public Runnable action;

    public AnimationEndListener(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.action.run();
    }
}
