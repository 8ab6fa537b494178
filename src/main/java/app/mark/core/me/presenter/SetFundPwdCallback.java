package app.mark.core.me.presenter;

import com.dornebex.frame.BaseBean;

import app.network3.BaseCallback;
import retrofit2.Response;

/**
 * The answer to the fund password dialog's submit: the dialog is told of the success, or the error shows.
 */
public class SetFundPwdCallback extends BaseCallback<BaseBean> {
    public final SetFundPwdPresenter presenter;

    public SetFundPwdCallback(SetFundPwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<BaseBean> response) {
        presenter.view.hideLoading();
        presenter.view.onSetSuccess();
    }

    @Override
    public void onError(int code, String errorMsg) {
        presenter.view.hideLoading();
        presenter.view.showToast(errorMsg);
    }
}
