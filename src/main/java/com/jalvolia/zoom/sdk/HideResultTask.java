/*
 * Final step of the results fade-out. It hides the results container, then runs the fade-out
 * task's end action, reaching both through the FadeOutListener that posted it.
 */
package com.jalvolia.zoom.sdk;

import android.app.Fragment;
import android.view.View;

import app.camera.FragmentRunnable;

public final class HideResultTask extends FragmentRunnable {
    public FadeOutListener listener;

    public HideResultTask(FadeOutListener listener, Fragment reference) {
        super(reference);
        this.listener = listener;
    }

    @Override
    public final void execute() {
        View view = listener.fadeOutTask.resultsFragment.resultContainer;
        if (view != null) {
            // GONE rather than INVISIBLE, so the container stops taking layout space.
            view.setVisibility(View.GONE);
        }

        Runnable runnableEndAction = listener.fadeOutTask.endAction;
        if (runnableEndAction != null) {
            runnableEndAction.run();
        }
    }
}
