/*
 * Static helpers that take a VerifyListener: handleFailed hands its error code and status on to
 * dispatchFailed, and handlePrepare takes only the listener.
 */
package app.invest.nav.callback;

public final class VerifyDispatcher {

    public static void dispatchPass(VerifyListener listener) {
    }

    public static void dispatchFailed(VerifyListener listener, int errorCode, String status) {
    }

    // The form the listeners call.
    public static void handleFailed(VerifyListener listener, int errorCode, String status) { dispatchFailed(listener, errorCode, status); }
    public static void handlePrepare(VerifyListener listener) { }
}
