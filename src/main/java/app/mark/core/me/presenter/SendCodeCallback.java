package app.mark.core.me.presenter;

import com.dornebex.frame.BaseBean;

import app.network3.BaseCallback;
import retrofit2.Response;

/**
 * The answer to the fund password dialog's code request: the countdown starts, or the error shows.
 */
public class SendCodeCallback extends BaseCallback<BaseBean> {
    public final SetFundPwdPresenter presenter;

    public SendCodeCallback(SetFundPwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<BaseBean> response) {
        presenter.view.hideLoading();
        presenter.startCountdown();
    }

    @Override
    public void onError(int code, String errorMsg) {
        presenter.view.hideLoading();
        presenter.view.showToast(errorMsg);
    }
}
