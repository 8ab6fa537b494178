/*
 * Callback that reports a boolean outcome through its single onStateChanged method.
 */
package app.ui.callback2;

public interface OnResultListener {
    void onStateChanged(boolean success);
}
