/*
 * Loads the data behind the KYC overview and forwards each result to the view. The data covers
 * tiers and level, per-level withdrawal limits, investor info, AI permission, a PEP-country check,
 * a feedback scene and the user's country. loadKycInfo fills tier1 to tier3, level and extraInfo.
 * loadCountry later reads tier1, through isNeedRedoOcr, and extraInfo to choose between the KYC1
 * and KYC2 flows. So loadCountry routes by the loaded tiers only after loadKycInfo has succeeded.
 * Most loads show loading and dismiss it in both callbacks; loadAiPermission shows none.
 */
package app.kyc.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_common.model.FeedbackSceneBean;
import com.dornebex.mark.api_kyc.model.InvestorSaveInfoBaseBean;
import com.dornebex.mark.api_kyc.model.KycBean;
import com.dornebex.mark.api_kyc.model.KycCountryBean;
import com.dornebex.mark.api_kyc.model.KycTierBean;
import com.dornebex.mark.model_kyc.model.AILimitBean;
import com.dornebex.mark.model_kyc.model.KycIsPepBean;
import com.dornebex.mark.model_kyc.model.KycLevelLimitBean;
import com.dornebex.mark.model_kyc.model.KycLevelLimitResultBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.UserPrefs;
import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.kyc.KycApi;
import app.kyc.data.KycUserDataStore;
import app.kyc.view.KycFlowView;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class KycInfoPresenter {
    public KycFlowView view;

    /**
     * Set only by a successful loadKycInfo and null before it; each can also be null when the
     * response omits that tier.
     */
    public KycTierBean tier1;
    public KycTierBean tier2;
    public KycTierBean tier3;

    /**
     * Filled from the arguments but not read by any method in this class.
     */
    public boolean belongsToKyc2;

    /**
     * Defaults to an empty string, and readArguments also defaults to an empty string when the key
     * is missing.
     */
    public String origin = "";
    /**
     * Taken from tier2 by loadKycInfo and passed on by loadCountry to toKyc2Flow.
     */
    public String extraInfo;
    /**
     * Stays 0 until loadKycInfo copies the server's level.
     */
    public int level = 0;

    public KycInfoPresenter(KycFlowView view) {
        this.view = view;
    }

    /**
     * Shows no loading indicator. A success without data does nothing, and an error shows the
     * message.
     */
    public void loadAiPermission() {
        CallbackApiClient.getInstance().createService(KycApi.class)
                .getAiLimit(UrlBuilder.build("/ai/v1/action/get-permission"))
                .enqueue(new BaseCallback<AILimitBean>() {
                    @Override
                    public void onSuccess(Response<AILimitBean> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            view.updateAI(response.body().data.isIs_ok());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.showError(msg);
                    }
                });
    }

    public void loadFeedbackScene() {
        view.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("sceneNo", "kyc_2_2_001");
        CallbackApiClient.getInstance().createService(KycApi.class)
                .getFeedbackScene(UrlBuilder.build("wallet/user/rating/get-scene"), params)
                .enqueue(new BaseCallback<BaseModel<FeedbackSceneBean>>() {

                    @Override
                    public void onSuccess(Response<BaseModel<FeedbackSceneBean>> response) {
                        view.dismissLoading();
                        // Only whether data is present matters. Its contents are not passed to the
                        // view.
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().data != null) {
                            view.showFeedback();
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
     * countryCode is captured by the callback and sent back with the flag, so the view can match
     * the answer to the country it asked about.
     */
    public void checkPepCountry(String countryCode) {
        view.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("country_code", countryCode);
        CallbackApiClient.getInstance().createService(KycApi.class)
                .checkPep(UrlBuilder.build("audit/v1/action/is-pep-country"), params)
                .enqueue(new BaseCallback<BaseModel<KycIsPepBean>>() {

                    @Override
                    public void onSuccess(Response<BaseModel<KycIsPepBean>> response) {
                        view.dismissLoading();
                        if (response.body() == null) {
                            return;
                        }
                        KycIsPepBean data = response.body().data;
                        if (data != null) {
                            view.verifyPep(countryCode, data.is_pep_country());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }
                });
    }

    public KycTierBean getTier1() {
        return tier1;
    }

    public KycTierBean getTier2() {
        return tier2;
    }

    public KycTierBean getTier3() {
        return tier3;
    }

    public void loadCountry() {
        view.showLoading();
        // Uses the KycApi in app.kyc.data, not the imported app.kyc.KycApi used by the other
        // loads; loadKycInfo and loadAiInfo do the same.
        CallbackApiClient.getInstance().createService(app.kyc.data.KycApi.class)
                .getKycCountry(UrlBuilder.build("audit/v1/action/get-country"))
                .enqueue(new BaseCallback<KycCountryBean>() {
                    @Override
                    public void onSuccess(Response<KycCountryBean> response) {
                        view.dismissLoading();
                        KycCountryBean bean = response.body();
                        if (bean == null || bean.data == null) {
                            return;
                        }
                        String country = bean.data.getCountry();
                        // An empty country stops here, so no navigation happens at all.
                        if (TextUtils.isEmpty(country)) {
                            return;
                        }

                        // If tier1 asks for OCR to be redone, the user goes back to the KYC1 flow
                        // for that country. Otherwise they go to KYC2. For example, with country
                        // "CHN" and no redo needed, setChinaKyc(true) runs, then toKyc2Flow("CHN",
                        // extraInfo). The flag is never cleared here for other countries.
                        if (isNeedRedoOcr()) {
                            view.toKyc1FlowByCountry(country);
                        } else {
                            if (country.equals("CHN")) {
                                UserPrefs.setChinaKyc(true);
                            }
                            view.toKyc2Flow(country, extraInfo);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }
                });
    }

    public void loadKycInfo() {
        view.showLoading();
        CallbackApiClient.getInstance().createService(app.kyc.data.KycApi.class)
                .getKycInfo(UrlBuilder.build("audit/v1/audit"))
                .enqueue(new BaseCallback<KycBean>() {
                    @Override
                    public void onSuccess(Response<KycBean> response) {
                        view.dismissLoading();
                        KycBean bean = response.body();
                        if (bean == null || bean.data == null) {
                            return;
                        }

                        // The fields are assigned before updateKycInfo, so any getTier* call made
                        // from that callback returns the new tiers.
                        tier1 = bean.data.getKyc_tier1();
                        tier2 = bean.data.getKyc_tier2();
                        // Takes extra_info from tier2; it is null when the response has no tier2
                        // object.
                        extraInfo = tier2 != null ? tier2.getExtra_info() : null;
                        tier3 = bean.data.getKyc_tier3();
                        level = bean.data.getLevel();

                        view.updateKycInfo(bean.data);

                        // Saved after the view update, so the store receives the same data object
                        // the view was given.
                        KycUserDataStore.saveKycData(bean.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }
                });
    }

    public void loadKycLimits() {
        view.showLoading();
        CallbackApiClient.getInstance().createService(KycApi.class)
                .getKycLevelLimit(UrlBuilder.build("wallet/client/anon/getKycLimit"))
                .enqueue(new BaseCallback<KycLevelLimitResultBean>() {
                    @Override
                    public void onSuccess(Response<KycLevelLimitResultBean> response) {
                        view.dismissLoading();
                        KycLevelLimitResultBean resultBean = response.body();
                        if (resultBean == null || resultBean.data == null) {
                            return;
                        }
                        // A null or empty list ends the load without a view update.
                        List<KycLevelLimitBean> limitBeans = resultBean.data.getKycAuthorities();
                        if (limitBeans == null || limitBeans.size() == 0) {
                            return;
                        }
                        // A level missing from the list reaches the view as an empty string.
                        String level1Limit = "";
                        String level2Limit = "";
                        String level3Limit = "";
                        for (KycLevelLimitBean limitBean : limitBeans) {
                            // This local level shadows the field, so the loop never changes the
                            // presenter's level. Levels other than 1 to 3 are ignored, and a
                            // repeated level keeps the last entry.
                            int level = limitBean.getLevel();
                            if (level == 1) {
                                level1Limit = formatLimit(limitBean.getWithdrawLimit());
                            } else if (level == 2) {
                                level2Limit = formatLimit(limitBean.getWithdrawLimit());
                            } else if (level == 3) {
                                level3Limit = formatLimit(limitBean.getWithdrawLimit());
                            }
                        }
                        view.updateDesc(level1Limit, level2Limit, level3Limit);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }
                });
    }

    // Divides the raw limit by 100 (rounding down) and formats it as a dollar amount
    public final String formatLimit(String limit) {
        // A null or empty limit gives an empty string instead of a dollar amount.
        if (TextUtils.isEmpty(limit)) {
            return "";
        }
        BigDecimal d = DecimalUtils.toBigDecimal(limit);
        // Scale 0 with ROUND_DOWN truncates toward zero: "12345" becomes 123, "99" becomes 0 and
        // "-150" becomes -1. The result is then passed to AmountFormat and prefixed with "$".
        d = d.divide(DecimalUtils.toBigDecimal("100"), 0, BigDecimal.ROUND_DOWN);

        return "$" + AmountFormat.stripTrailingZeros(AmountFormat.formatTwoFixed(d.toString()));
    }

    public void loadAiInfo() {
        view.showLoading();
        CallbackApiClient.getInstance().createService(app.kyc.data.KycApi.class)
                .getInvestorSaveInfo(UrlBuilder.build("ai/v1/action/get-ai"))
                .enqueue(new BaseCallback<InvestorSaveInfoBaseBean>() {
                    @Override
                    public void onSuccess(Response<InvestorSaveInfoBaseBean> response) {
                        view.dismissLoading();
                        InvestorSaveInfoBaseBean bean = response.body();
                        if (bean == null || bean.data == null) {
                            return;
                        }
                        // The view is updated before the data is saved to KycUserDataStore.
                        view.updateInvestorInfo(bean.data);

                        KycUserDataStore.saveInvestorInfo(bean.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        // One specific error code is handled as "no investor info": the view gets
                        // null instead of an error message.
                        if (code == 25300009) {
                            view.updateInvestorInfo(null);
                        } else {
                            view.showError(msg);
                        }
                    }
                });
    }

    /**
     * A null bundle leaves belongsToKyc2 and origin as they were. Missing keys fall back to false
     * and an empty string.
     */
    public void readArguments(Bundle arguments) {
        if (arguments != null) {
            belongsToKyc2 = arguments.getBoolean("isBelongKyc2", false);
            origin = arguments.getString("origin", "");
        }
    }

    public final boolean isNeedRedoOcr() {
        // Returns false before loadKycInfo has succeeded, or when the response had no tier1.
        if (tier1 == null) {
            return false;
        }
        return tier1.isNeedRedoOCR();
    }
}
