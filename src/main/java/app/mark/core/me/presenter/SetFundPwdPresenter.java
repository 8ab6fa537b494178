package app.mark.core.me.presenter;

import android.os.CountDownTimer;

import com.dornebex.mark.me.model.UserInfoBean;

import app.mark.core.me.view.SetFundPwdView;

/**
 * Holds the fund password dialog's user and the code countdown; the dialog sends the calls and
 * SendCodeCallback / SetFundPwdCallback report their answers here.
 */
public class SetFundPwdPresenter {
    /** Seconds before another code may be requested. */
    public static final int CODE_INTERVAL = 60;

    public final SetFundPwdView view;
    public UserInfoBean userInfo;
    /** true while the countdown after a sent code runs. */
    public boolean counting;
    public CountDownTimer countDownTimer;

    public SetFundPwdPresenter(SetFundPwdView view) {
        this.view = view;
    }

    /** A code was sent: no new one until the countdown ends. */
    public void startCountdown() {
        counting = true;
        view.setCodeState(true);
        view.onCodeCountdown(CODE_INTERVAL);
        countDownTimer = new CountDownTimer(CODE_INTERVAL * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.onCodeCountdown((int) Math.ceil(millisUntilFinished / 1000.0));
            }

            @Override
            public void onFinish() {
                counting = false;
                view.setCodeState(false);
            }
        };
        countDownTimer.start();
    }
}
