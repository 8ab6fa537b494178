/*
 * Callback for a verification step; only onPass must be implemented, the rest default to nothing.
 */
package app.invest.nav.callback;

public interface VerifyListener {

    default void onPrepare() {
    }

    void onPass();

    default void onFailed(int errorCode, String status) {
    }

}
