/*
 * ViewModel base whose start runs the onStart hook once, setting the public isInitialized flag
 * before calling it.
 */
package ai.priledex.obfs.base;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
    public boolean isInitialized;

    public void onStart() {
    }

    public final void start() {
        if (!this.isInitialized) {
            this.isInitialized = true;
            this.onStart();
        }
    }
}
