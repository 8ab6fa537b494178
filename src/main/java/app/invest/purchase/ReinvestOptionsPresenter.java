/*
 * Drives the reinvest-plan choice screen. restoreState supplies the product type, the currently
 * chosen plan id and a request code, and initialises the view. loadReinvestConfig fetches the plan
 * levels for the product type: the first becomes the steady plan and the second the positive plan.
 * If a current plan id is set, the matching option is preselected. The selection is a string,
 * "steady" or "positive", that defaults to steady when unset. getSelectedLevel and
 * getSelectedPlanId read it to report the chosen plan.
 */
package app.invest.purchase;

import android.os.Bundle;
import android.text.TextUtils;

import com.dornebex.mark.model_invest.model.ReinvestConfigBean;
import com.dornebex.mark.model_invest.model.ReinvestLevelBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.invest.InvestApi;
import app.invest.view.SignalPositionView;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class ReinvestOptionsPresenter {
    private SignalPositionView view;
    private String productType;
    // 当前已选的复投计划 id
    private String currentPlanId;
    // 请求码
    private int requestCode;

    private ReinvestLevelBean steadyLevel; //稳健计划
    private ReinvestLevelBean positiveLevel; //积极计划
    /**
     * Null until setSelectedOption is called or a current plan is matched; any value other than
     * "steady" counts as the positive plan.
     */
    private String selectedOption; //steady positive

    public ReinvestOptionsPresenter(SignalPositionView view) {
        this.view = view;
    }

    public void restoreState(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        this.productType = bundle.getString("productType");
        this.currentPlanId = bundle.getString("currPlanId");
        this.requestCode = bundle.getInt("requestCode");
        // The view is initialised only after a non-null bundle has been read.
        view.initSignalPosition(this.getProductType());
    }

    public boolean hasCurrentPlanId() {
        return !TextUtils.isEmpty(currentPlanId);
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isSteadySelected() {
        if (TextUtils.isEmpty(selectedOption)) {
            // 默认下，显示稳健计划
            return true;
        }

        // A non-empty value other than "steady" returns false.
        return selectedOption.equals("steady");
    }

    public String getProductType() {
        return productType;
    }

    /**
     * 特殊复利类型 3 和 9
     */
    public boolean isSpecialCategory() {
        if (TextUtils.isEmpty(productType)) {
            return false;
        }
        // Only the exact strings "3" and "9" count; null or empty returns false.
        return productType.equals("3") || productType.equals("9");
    }


    /**
     * 加载复投配置
     */
    public void loadReinvestConfig() {

        // Without a product type, no request is made and no loading indicator is shown.
        if (TextUtils.isEmpty(productType)) {
            return;
        }


        view.showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("category_num", productType);

        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getReinvestConfig(UrlBuilder.buildUrl("app/v1/guest/anon/reinvest/config"), params)
                .enqueue(new BaseCallback<ReinvestConfigBean>() {
                    @Override
                    public void onSuccess(Response<ReinvestConfigBean> response) {

                        view.dismissLoading();
                        ReinvestConfigBean body = response.body();
                        if (body == null || body.data == null) {
                            return;
                        }

                        List<ReinvestLevelBean> levels = body.data;
                        // With one level only steadyLevel is set, and levels beyond the second are
                        // ignored. Fields not reassigned keep values from any earlier load.
                        if (levels.size() > 0) {
                            steadyLevel = levels.get(0);
                        }
                        if (levels.size() > 1) {
                            positiveLevel = levels.get(1);
                        }
                        // The options are built before any preselection, so setSelectOption
                        // applies to options that already exist.
                        view.initOptions();
                        // 有当前计划时，自动选中对应选项
                        if (TextUtils.isEmpty(currentPlanId)) {
                            return;
                        }
                        // With fewer than two levels, steadyLevel or positiveLevel may still be
                        // null, so each is checked before comparing.
                        if (steadyLevel != null && currentPlanId.equals(steadyLevel.getId())) {
                            // Preselection also sets selectedOption, so getSelectedLevel and
                            // getSelectedPlanId follow it. If the id matches neither level, the
                            // steady default stays in effect.
                            selectedOption = "steady";
                            view.setSelectOption(selectedOption);
                        } else if (positiveLevel != null && currentPlanId.equals(positiveLevel.getId())) {
                            selectedOption = "positive";
                            view.setSelectOption(selectedOption);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }

    public ReinvestLevelBean getSteadyLevel() {
        return steadyLevel;
    }

    public ReinvestLevelBean getPositiveLevel() {
        return positiveLevel;
    }

    public ReinvestLevelBean getSelectedLevel() {
        // May return null when the chosen level was not loaded.
        if (isSteadySelected()) {
            return steadyLevel;
        } else {
            return positiveLevel;
        }
    }
    public String getSelectedPlanId() {
        // If steady is selected but steadyLevel is null, control falls through and the positive
        // level's id is returned when present.
        if (isSteadySelected()) {
            if (steadyLevel != null) {
                return steadyLevel.getId();
            }
        }
        if (positiveLevel != null) {
            return positiveLevel.getId();
        }
        // An empty string means neither level is available for the selection.
        return "";
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }
}
