package app.invest.nav.callback;

/**
 * Callback for a verification flow: onPrepare, then either onPass or onFailed with a code and a
 * status.
 */
public interface VerifyListener {

    void onPrepare();

    void onPass();

    void onFailed(int errorCode, String status);

}
