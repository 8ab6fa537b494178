/*
 * Loads the text of one agreement and pushes it into AgreementView. restoreState reads the
 * agreement id, name and type flag from the saved bundle and immediately starts either the
 * product-agreement request or the transfer-agreement request. It is therefore the step that both
 * sets agreementId and starts the load; calling a load method before it sends a null id. Both
 * requests show a loading indicator, dismiss it on any reply, and pass only the error message on
 * to the view.
 */
package app.calbetia.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.dornebex.frame.util.LangUtil;
import com.dornebex.mark.api_calbetia.model.LoanAgreementBean;
import com.dornebex.mark.api_calbetia.model.LoanAgreementListBean;
import com.dornebex.mark.model_calbetia.model.TDAgreementDetailBean;

import java.util.HashMap;
import java.util.Map;

import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;
import app.calbetia.api.CalbeTiaApi;
import app.calbetia.view.AgreementView;

import retrofit2.Response;

/**
 * 协议界面的数据管理
 */
public class AgreementPresenter {
    private final AgreementView view;
    /**
     * Sent as number for product agreements and as id for transfer agreements; only restoreState
     * sets it.
     */
    private String agreementId;
    private String agreementName;


    public AgreementPresenter(AgreementView view) {
        this.view = view;
    }

    /*****
     * 请求产品协议接口
     */
    public void loadProductAgreement() {
        view.showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("type", "abs");
        map.put("limit", 1);
        map.put("content_convert_html", 1);
        map.put("status", 1);
        map.put("agreement_type", 1);
        map.put("language", LangUtil.getTDParamLang());
        map.put("number", agreementId);

        CallbackApiClient.getInstance().createService(CalbeTiaApi.class)
                .getLoanAgreementList(UrlBuilder.buildUrl("loan-operation/v1/user-agreements"), map)
                .enqueue(new BaseCallback<LoanAgreementListBean>() {
                    @Override
                    public void onSuccess(Response<LoanAgreementListBean> response) {
                        view.dismissLoading();
                        LoanAgreementListBean body = response.body();
                        // An empty or malformed reply returns quietly: loading is dismissed, but
                        // neither content nor an error reaches the view.
                        if (body == null || body.data == null || body.data.getItems() == null) {
                            return;
                        }

                        // Only the first item whose agreement_type is "1" and whose language
                        // equals the one sent is shown; later matches are ignored, and with no
                        // match the view gets nothing.
                        for (LoanAgreementBean bean : body.data.getItems()) {
                            if (bean.getAgreement_type().equals("1") && bean.getLanguage().equals(LangUtil.getTDParamLang())) {
                                view.paddingAgreement(bean.getContent());
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }


    /*****
     * 请求转让协议接口
     */
    public void loadTransferAgreement() {
        view.showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("id", agreementId);

        CallbackApiClient.getInstance().createService(CalbeTiaApi.class)
                .getAgreementDetail(UrlBuilder.buildUrl("mark/v1/abs/transfer-order-agreement/action/render"), map)
                .enqueue(new BaseCallback<TDAgreementDetailBean>() {
                    @Override
                    public void onSuccess(Response<TDAgreementDetailBean> response) {
                        view.dismissLoading();
                        TDAgreementDetailBean body = response.body();
                        if (body == null || TextUtils.isEmpty(body.data)) {
                            return;
                        }
                        view.paddingAgreement(body.data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }

    // 从Bundle中恢复数据
    public void restoreState(Bundle savedInstanceState) {
        // With no saved state nothing is loaded and the id stays null.
        if (savedInstanceState == null) return;
        agreementName = savedInstanceState.getString("agreement_name");
        agreementId = savedInstanceState.getString("agreement_id");
        // A missing flag reads as false, so a bundle without it loads the transfer agreement.
        boolean isProductAgreement = savedInstanceState.getBoolean("is_product_agreement");
        // 根据不同的协议类型加载不同的协议信息
        if (isProductAgreement) {
            loadProductAgreement();
        } else {
            loadTransferAgreement();
        }
    }


    public String getAgreementName() {
        return agreementName;
    }
}
