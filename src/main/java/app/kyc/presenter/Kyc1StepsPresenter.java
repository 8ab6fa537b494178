/*
 * Handles the first KYC step: it keeps a request bean, works out which of three document types the
 * current country supports, and submits the request. readArguments should run first, because it
 * supplies countryCode for loadSupportedDocs and creates the request with that country. The flags
 * start true and change only when a country entry matches. The view is not told when the load ends
 * and reads the flags through the is* getters.
 */
package app.kyc.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.model_kyc.model.IxrerexCountrySupportListBean;
import com.dornebex.mark.model_kyc.model.Kyc1RequestBean;

import app.kyc.KycApi;
import app.kyc.view.SubmitView;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class Kyc1StepsPresenter {
    /**
     * Created by getRequest or readArguments when absent. setRequest can replace it with any
     * value, null included.
     */
    public Kyc1RequestBean request;
    public SubmitView view;
    public String countryCode;
    /**
     * Each flag stays true until a matching country entry sets it; a failed or empty load leaves
     * all three as they are.
     */
    public boolean drivingLicense = true;
    public boolean idCard = true;
    public boolean passport = true;

    public Kyc1StepsPresenter(SubmitView view) {
        this.view = view;
    }

    /**
     * Uses the same country-list endpoint as IxrerexPresenter but keeps only the three flags, not
     * which provider was chosen.
     */
    public void loadSupportedDocs() {
        if (TextUtils.isEmpty(countryCode)) {
            return;
        }
        view.showLoading();
        CallbackApiClient.getInstance().createService(KycApi.class)
                .getIxrerexCountries(UrlBuilder.build("audit/v1/action/get-country-docs"))
                .enqueue(new BaseCallback<IxrerexCountrySupportListBean>() {
                    @Override
                    public void onSuccess(Response<IxrerexCountrySupportListBean> response) {
                        view.dismissLoading();
                        IxrerexCountrySupportListBean data = response.body();
                        if (data == null || data.data == null) {
                            return;
                        }
                        // The first entry whose code equals countryCode decides the flags, and the
                        // break after it ends the loop. No view method is called afterwards.
                        for (IxrerexCountrySupportListBean.IxrerexSupportItemBean itemBean : data.data) {
                            if (!countryCode.equals(itemBean.getCountry_code())) {
                                continue;
                            }
                            // Ixrerex is checked first, so a country that lists both providers takes
                            // its flags from the Ixrerex document types.
                            if (itemBean.isSupportIxrerex()) {
                                // Ixrerex document types are booleans and are copied directly.
                                drivingLicense = itemBean.getIxrerex_doc_type().driving_license;
                                idCard = itemBean.getIxrerex_doc_type().id_card;
                                passport = itemBean.getIxrerex_doc_type().passport;
                            } else if (itemBean.isSupportDrabelio() && itemBean.getDrabelio_doc_type() != null) {
                                // Drabelio document types are strings, so a type counts as supported
                                // when its string is non-empty. As in IxrerexPresenter, a null
                                // Drabelio doc type leaves the flags as they were.
                                drivingLicense = !TextUtils.isEmpty(itemBean.getDrabelio_doc_type().driving_license);
                                idCard = !TextUtils.isEmpty(itemBean.getDrabelio_doc_type().id_card);
                                passport = !TextUtils.isEmpty(itemBean.getDrabelio_doc_type().passport);
                            }
                            break;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // An error only dismisses loading. No message is shown and the flags keep
                        // their values.
                        view.dismissLoading();
                    }
                });
    }

    /**
     * Lazily creates an empty bean without a country, unlike readArguments, which also sets the
     * country on a new bean.
     */
    public Kyc1RequestBean getRequest() {
        if (request == null) {
            request = new Kyc1RequestBean();
        }
        return request;
    }

    public void setRequest(Kyc1RequestBean request) {
        this.request = request;
    }

    public boolean isDrivingLicense() {
        return drivingLicense;
    }

    public boolean isIdCard() {
        return idCard;
    }

    public boolean isPassport() {
        return passport;
    }

    /**
     * countryCode is overwritten on every call. The request is created only if absent, so an
     * existing request keeps its earlier country even if the argument differs.
     */
    public void readArguments(Bundle arguments) {
        if (arguments == null) {
            return;
        }
        countryCode = arguments.getString("countryCode");

        if (request == null) {
            request = new Kyc1RequestBean();
            request.setCountry(countryCode);
        }
    }

    /**
     * Sends request as it stands, without creating it. Any successful response reports
     * submitSuccess; the body is not inspected.
     */
    public void submitKyc1() {
        view.showLoading();
        CallbackApiClient.getInstance().createService(KycApi.class)
                .saveKyc1(UrlBuilder.build("audit/v1/action/save-kyc1"), request)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        view.submitSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }
                });
    }
}
