/*
 * Holds a level-one KYC request that the screen fills in, then posts it to the same save endpoint
 * as Kyc1Presenter and reports either success or the server message to the view.
 */
package app.kyc.presenter;

import android.os.Bundle;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.model_kyc.model.Kyc1RequestBean;

import app.kyc.KycApi;
import app.kyc.view.Kyc1SubmitView;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class Kyc1SubmitPresenter {

    private Kyc1SubmitView view;

    private Kyc1RequestBean request;

    public Kyc1SubmitPresenter(Kyc1SubmitView view) {
        this.view = view;
    }

    /**
     * The request is created lazily, so the view can fill fields before any restore; a later
     * restoreState then keeps this instance and does not apply the bundle's country code.
     */
    public Kyc1RequestBean getRequest() {
        if (request == null) {
            request = new Kyc1RequestBean();
        }
        return request;
    }

    public void restoreState(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        String countryCode = bundle.getString("countryCode");

        if (request == null) {
            request = new Kyc1RequestBean();
            request.setCountry(countryCode);
        }
    }

    public void setRequest(Kyc1RequestBean request) {
        this.request = request;
    }

    /**
     * 提交kyc1数据
     */
    public void submitKyc1() {
        view.showLoading();

        // The request must already exist through getRequest, setRequest or restoreState before
        // this call.
        CallbackApiClient.getInstance().createService(KycApi.class).saveKyc1(UrlBuilder.buildUrl("audit/v1/action/save-kyc1"), request).enqueue(new BaseCallback<BaseBean>() {
            @Override
            public void onError(int code, String msg) {
                view.dismissLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(Response<BaseBean> response) {
                view.dismissLoading();
                view.submitSuccess();
            }
        });
    }
}
