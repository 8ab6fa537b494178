package app.invest.nav.callback;

/**
 * Both dispatch methods have empty bodies, so calling them has no effect on the listener.
 */
public final class VerifyDispatcher {

    public static void dispatchPass(VerifyListener listener) {
    }

    public static void dispatchFailed(VerifyListener listener, int errorCode, String status) {
    }
}
