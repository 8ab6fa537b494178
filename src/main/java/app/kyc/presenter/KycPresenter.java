/*
 * Drives a KYC status view from three server requests whose callbacks store results and then call
 * back into the view. loadCountry records whether the country is "CHN" and starts a loop that
 * reruns loadKycAudit every second on the handler's thread. Each audit response updates the shared
 * tier and level fields and then refreshes the view, so the getters are only meaningful after the
 * first successful response. loadKycRisk writes the risk level to preferences, or "0" on error,
 * and then notifies the view. The loop keeps running until stopPolling is called.
 */
package app.kyc.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.dornebex.mark.api_kyc.model.KycBean;
import com.dornebex.mark.api_kyc.model.KycCountryBean;
import com.dornebex.mark.api_kyc.model.KycRiskBean;
import com.dornebex.mark.api_kyc.model.KycTierBean;

import app.core.UserPrefs;
import app.kyc.data.KycApi;
import app.kyc.data.KycUserDataStore;
import app.kyc.view.KycStatusView;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

public class KycPresenter {

    private final KycStatusView view;
    private KycTierBean kycTier1;
    private KycTierBean kycTier2;
    private KycTierBean kycTier3;

    /**
     * Only restoreState assigns this, so it stays null unless a saved bundle supplied it.
     */
    private String targetKycLevel;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the presenter, so
     * the poll loop and its requests start on that thread.
     */
    private final Handler handler = new Handler();

    private int level;

    // Reloads the KYC audit state once a second until stopPolling() is called
    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            loadKycAudit();
            handler.postDelayed(this, 1000L);
        }
    };

    /**
     * Stays false until a country response arrives, and an empty country leaves the previous value
     * in place.
     */
    private boolean isChina;

    public KycPresenter(KycStatusView view) {
        this.view = view;
    }

    public KycTierBean getKycTier1() { return kycTier1; }
    public KycTierBean getKycTier2() { return kycTier2; }
    public KycTierBean getKycTier3() { return kycTier3; }

    /**
     * Any response whose data object is present starts polling, whether or not the country is
     * empty. A null body or null data starts nothing. Each call posts the runnable again, so
     * calling this twice runs two overlapping once-a-second loops.
     */
    public void loadCountry() {
        KycApi service = CallbackApiClient.getInstance().createService(KycApi.class);

        Call<KycCountryBean> call = service.getKycCountry(UrlBuilder.buildUrl("audit/v1/action/get-country"));
        call.enqueue(new BaseCallback<KycCountryBean>() {
            @Override
            public void onSuccess(Response<KycCountryBean> response) {
                KycCountryBean result = response.body();
                if (result == null) {
                    return;
                }
                KycCountryBean.DataBean dataBean = result.data;
                if (dataBean != null) {
                    String country = dataBean.getCountry();
                    if (TextUtils.isEmpty(country)) {
                        schedulePoll();
                        return;
                    }else{
                        isChina = country.equals("CHN");
                        schedulePoll();
                    }

                }
            }
            @Override
            public void onError(int code, String message) {
                view.showError(message);
            }
        });
    }

    /**
     * The data is written to KycUserDataStore before the fields change, so anything reading the
     * store during updateStatus sees the same response. A null body or null data leaves the
     * previous tiers and level unchanged and does not refresh the view.
     */
    public void loadKycAudit() {
        KycApi service = CallbackApiClient.getInstance().createService(KycApi.class);

        Call<KycBean> call = service.getKycInfo(UrlBuilder.buildUrl("audit/v1/audit"));
        call.enqueue(new BaseCallback<KycBean>() {
            @Override
            public void onSuccess(Response<KycBean> response) {
                KycBean result = response.body();
                if (result == null) {
                    return;
                }
                KycBean.DataBean dataBean = result.data;
                if (dataBean != null) {

                    KycUserDataStore.saveKycData(dataBean);

                    kycTier1 = result.data.getKyc_tier1();
                    kycTier2 = result.data.getKyc_tier2();
                    kycTier3 = result.data.getKyc_tier3();

                    level = result.data.getLevel();

                    view.updateStatus();
                }
            }

            @Override
            public void onError(int code, String message) {
                view.showError(message);

            }
        });
    }

    public int getLevel() {
        return level;
    }
    /**
     * On error the risk is stored as "0", so the view is refreshed with a default instead of a
     * stale value.
     */
    public void loadKycRisk() {
        KycApi service = CallbackApiClient.getInstance().createService(KycApi.class);

        Call<KycRiskBean> call = service.getKycRisk(UrlBuilder.buildUrl("/audit/v1/risk"));
        call.enqueue(new BaseCallback<KycRiskBean>() {
            @Override
            public void onSuccess(Response<KycRiskBean> response) {
                KycRiskBean result = response.body();
                if (result == null) {
                    return;
                }
                KycRiskBean.DataBean dataBean = result.data;
                if (dataBean != null) {
                    UserPrefs.setKycRisk(result.data.getRisk_level());
                    view.updateKycRisk();
                }
            }

            @Override
            public void onError(int code, String message) {
                UserPrefs.setKycRisk("0");
                view.updateKycRisk();
            }
        });
    }

    public String getTargetKycLevel() {
        return targetKycLevel;
    }

    public boolean isChinaUser() {
        return isChina;
    }

    /**
     * A null bundle leaves targetKycLevel unchanged, and a missing key sets it to null.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        this.targetKycLevel = savedInstanceState.getString("targetKycLevel");
    }

    /**
     * Removes every pending post of the runnable. A request already enqueued still completes and
     * calls the view afterwards.
     */
    public void stopPolling() {
        handler.removeCallbacks(pollRunnable);
    }
    /**
     * post runs the first audit load as soon as the handler's looper is free, and later runs come
     * from the runnable's own one-second postDelayed.
     */
    private void schedulePoll() {
        handler.post(pollRunnable);
    }
}
