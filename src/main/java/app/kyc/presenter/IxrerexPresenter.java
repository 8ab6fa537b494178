/*
 * Runs the document-verification step of a KYC flow against one of two providers. The provider
 * choice, the document-type flags, the access token and the last initialize result are kept as
 * fields between calls. readArguments supplies countryCode, which loadSupportedDocs needs before
 * it can pick a provider and set the three flags. On the Ixrerex path, startVerification and
 * requestIxrerexToken end by asking the view to check camera permission with false. On the
 * Drabelio path, initDrabelio stores the result whose transaction id checkDrabelioResult later
 * sends. Each request shows the view's loading indicator before it is enqueued.
 */
package app.kyc.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.dornebex.frame.BaseModel;
import com.dornebex.mark.model_kyc.model.IxrerexCountrySupportListBean;
import com.dornebex.mark.model_kyc.model.IxrerexTokenBean;
import com.dornebex.mark.model_kyc.model.DrabelioCheckResultBean;
import com.dornebex.mark.model_kyc.model.DrabelioInitializeResultBean;

import java.util.HashMap;
import java.util.Map;

import app.kyc.KycApi;
import app.kyc.view.DrabelioCheckView;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;

import retrofit2.Response;

/**
 * Drives document verification through one of two providers, Ixrerex or Drabelio. The choice depends on
 * what the country list reports for the current country.
 */
public class IxrerexPresenter {
    /**
     * Receives every loading, error and next-step callback from the requests below; it is fixed at
     * construction.
     */
    public final DrabelioCheckView view;
    /**
     * Within this class only a successful requestIxrerexToken sets this. While it is non-empty,
     * startVerification skips the token request.
     */
    public String accessToken;
    /**
     * Sent as idType with the token request. It stays null until setIdType runs, and is then sent
     * as null.
     */
    public String idType;
    public String countryCode;

    /**
     * Holds the last successful initDrabelio result. checkDrabelioResult returns at once while
     * this is null.
     */
    public DrabelioInitializeResultBean drabelioInitResult;
    /**
     * Assigned only when the matched country takes the Drabelio branch, and never cleared here.
     * initDrabelio does nothing while it is null.
     */
    public IxrerexCountrySupportListBean.DrabelioDocTypeBean drabelioDocType;

    public String docType = "";

    /**
     * Stays false until loadSupportedDocs matches a country that supports Drabelio but not
     * Ixrerex.
     */
    public boolean useDrabelio = false;

    /**
     * All three document types count as supported until a matching country entry says otherwise.
     * If no entry matches, they keep their current values.
     */
    public boolean drivingLicense = true;
    public boolean idCard = true;
    public boolean passport = true;

    public IxrerexPresenter(DrabelioCheckView view) {
        this.view = view;
    }

    /**
     * A null bundle leaves countryCode as it was. A bundle without the key sets it to null, and
     * loadSupportedDocs then returns before sending any request.
     */
    public void readArguments(Bundle arguments) {
        if (arguments == null) {
            return;
        }
        countryCode = arguments.getString("countryCode");
    }

    /**
     * Needs a completed initDrabelio, since the check is keyed by the transaction id it returned.
     */
    public void checkDrabelioResult() {
        // Nothing is sent and no loading is shown without an initialize result, because the
        // request is keyed only by its transaction id.
        if (drabelioInitResult == null) {
            return;
        }
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("transaction_id", drabelioInitResult.getTransaction_id());
        CallbackApiClient.getInstance().createService(KycApi.class)
                .submitDrabelioCheck(UrlBuilder.build("audit/v1/drabelio/action/check-result"), params)
                .enqueue(new BaseCallback<BaseModel<DrabelioCheckResultBean>>() {

                    @Override
                    public void onSuccess(Response<BaseModel<DrabelioCheckResultBean>> response) {
                        // Loading is dismissed here on error or on a success with no data. On a
                        // success with data the view is told the check is done and must hide the
                        // loading itself.
                        if (response != null && response.body() != null && response.body().data != null) {
                            view.checkDrabelioResultDone();
                        } else {
                            view.dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the loading indicator is dismissed and the server message is
                        // shown. drabelioInitResult is kept, so the check can be retried with the
                        // same transaction id.
                        view.dismissLoading();
                        view.showError(msg);
                    }
                });
    }

    /**
     * With a non-empty cached token the network is skipped. Otherwise requestIxrerexToken fetches
     * a token and, on success, makes the same judgeCameraPermission(false) call, so both branches
     * reach the same next step.
     */
    public void startVerification() {
        if (!TextUtils.isEmpty(accessToken)) {
            view.judgeCameraPermission(false);
        } else {
            requestIxrerexToken();
        }
    }

    public void loadSupportedDocs() {
        // Without a country there is nothing to match against the list, so neither loading nor a
        // request happens.
        if (TextUtils.isEmpty(countryCode)) {
            return;
        }
        view.showLoading();
        // Fetches the full country list rather than one country's entry; the current country is
        // picked out from it on the client.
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
                        // Only the first entry whose code equals countryCode is used, because the
                        // break below stops the loop. Later duplicates of the same code are
                        // ignored.
                        for (IxrerexCountrySupportListBean.IxrerexSupportItemBean itemBean : data.data) {
                            if (!countryCode.equals(itemBean.getCountry_code())) {
                                continue;
                            }
                            // Ixrerex wins when both providers are supported. useDrabelio is set on
                            // every match so a change of country does not keep a stale choice.
                            if (itemBean.isSupportIxrerex()) {
                                useDrabelio = false;
                                // Ixrerex document types arrive as booleans and are copied as they
                                // are.
                                drivingLicense = itemBean.getIxrerex_doc_type().driving_license;
                                idCard = itemBean.getIxrerex_doc_type().id_card;
                                passport = itemBean.getIxrerex_doc_type().passport;
                            } else if (itemBean.isSupportDrabelio()) {
                                useDrabelio = true;
                                drabelioDocType = itemBean.getDrabelio_doc_type();
                                // A Drabelio country with no doc types keeps the previous flags and
                                // leaves drabelioDocType null, which makes initDrabelio do nothing.
                                if (drabelioDocType != null) {
                                    // Drabelio document types arrive as strings. A null or empty
                                    // string turns that flag off; for example, an empty passport
                                    // string sets passport to false.
                                    drivingLicense = !TextUtils.isEmpty(drabelioDocType.driving_license);
                                    idCard = !TextUtils.isEmpty(drabelioDocType.id_card);
                                    passport = !TextUtils.isEmpty(drabelioDocType.passport);
                                }
                            }
                            break;
                        }
                        // This is called whenever the list had data, even if no entry matched. In
                        // that case the view redraws from the unchanged flags.
                        view.updateDocumentType();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed load only dismisses loading. No error is shown, and the
                        // provider choice and flags keep their current values.
                        view.dismissLoading();
                    }
                });
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Sends countryCode and idType as they currently stand, null included if readArguments or
     * setIdType has not run.
     */
    public void requestIxrerexToken() {
        view.showLoading();
        Map<String, Object> params = new ArrayMap<>(3);
        params.put("country", countryCode);
        params.put("idType", idType);
        CallbackApiClient.getInstance().createService(KycApi.class)
                .getIxrerexToken(UrlBuilder.build("audit/v1/ixrerex/action/get-oauth2-token"), params)
                .enqueue(new BaseCallback<IxrerexTokenBean>() {
                    @Override
                    public void onSuccess(Response<IxrerexTokenBean> response) {
                        view.dismissLoading();
                        IxrerexTokenBean bean = response.body();
                        // A body without data dismisses loading but leaves accessToken unchanged,
                        // and the camera step is not reached.
                        if (bean != null && bean.data != null) {
                            accessToken = bean.data.getAccess_token();
                            view.judgeCameraPermission(false);
                        }
                    }

                    @Override
                    public void onLogicError(Response<IxrerexTokenBean> response) {
                        view.dismissLoading();
                        IxrerexTokenBean bean = response.body();
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == 25000021) {
                            view.paddingError(bean.message);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }
                });
    }

    /**
     * Must run before requestIxrerexToken for the chosen type to be sent.
     */
    public void setIdType(String idType) {
        this.idType = idType;
    }

    /**
     * docType is sent as the field currently holds it, an empty string unless it has been set. It
     * returns early when no Drabelio doc types were loaded.
     */
    public void initDrabelio(String metaInfo) {
        if (drabelioDocType == null) {
            return;
        }
        view.showLoading();
        // The request carries the caller's metaInfo, the current docType, a fixed flow type and
        // countryCode.
        Map<String, Object> params = new HashMap<>();
        params.put("meta_info", metaInfo);
        params.put("doc_type", docType);
        params.put("flow_type", "REALIDLITE_KYC");
        params.put("country_code", countryCode);
        CallbackApiClient.getInstance().createService(KycApi.class)
                .initDrabelio(UrlBuilder.build("audit/v1/drabelio/action/initialize"), params)
                .enqueue(new BaseCallback<BaseModel<DrabelioInitializeResultBean>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<DrabelioInitializeResultBean>> response) {
                        view.dismissLoading();
                        // A success without data leaves any earlier drabelioInitResult in place
                        // and does not move on to the camera step.
                        if (response != null && response.body() != null && response.body().data != null) {
                            drabelioInitResult = response.body().data;
                            // true marks the Drabelio path, unlike the Ixrerex calls, which pass false.
                            view.judgeCameraPermission(true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the previous drabelioInitResult, if any, stays set. A later
                        // checkDrabelioResult would then use that older transaction id.
                        view.dismissLoading();
                        view.showError(msg);
                    }
                });
    }
}
