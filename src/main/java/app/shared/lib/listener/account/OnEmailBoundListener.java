package app.shared.lib.listener.account;

/**
 * Told the e-mail address once the bind-mail dialog has bound it.
 */
public interface OnEmailBoundListener {
    void onBound(String email);
}
