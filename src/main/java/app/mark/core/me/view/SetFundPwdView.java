package app.mark.core.me.view;

/**
 * What the fund password presenter tells its dialog.
 */
public interface SetFundPwdView {

    void showLoading();

    void hideLoading();

    void showToast(String message);

    void onSetSuccess();

    /** Seconds left before another code may be requested. */
    void onCodeCountdown(int count);

    /** true while the countdown runs, false once a new code may be requested. */
    void setCodeState(boolean show);
}
