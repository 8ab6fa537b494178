/*
 * Purchase screen contract that, unlike most views here, does not extend BaseViewListener, so it
 * declares its own loading and error callbacks. The presenter reads the typed amount through
 * getInputAmount and reports amount errors and quota state. It also shows limit, free-trial,
 * expiry, sold-out, product-changed and risk dialogs, and hands over the placed order through
 * purchaseSuccess.
 */
package app.invest.view;

import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_invest.model.OrderItemBean;
import com.dornebex.mark.model_invest.model.ProductResidueBean;

public interface PurchaseView {
    String getInputAmount();

    void paddingProductInfo(ProductItemBean productInfo);

    void paddingAgreement();

    void paddingAmountError(String content);

    /**
     * The amount comes back with whether quota is available for it, so the screen can react on
     * each change.
     */
    void amountContentChanged(String amount, boolean isQuotaAvailable);

    void showError(String text);

    void showCountryLimitDialog(String countryLimitDesc);

    void showKycLimitDialog();

    void showLoading(boolean showSuccess);

    void dismissLoading(boolean err);

    void purchaseSuccess(OrderItemBean orderItem);

    void paddingBalance(String balance);

    void showNotSupportFreeTrialYetDialog();

    void showChooseExpireChoiceDialog();

    void updateAfterSelectedCouponChange(CouponItemBean couponInfo);

    void paddingQuotaInfo(ProductResidueBean.DataBean data);

    void showSoldOutDialog();

    void showProductChangedDialog();

    void showRiskReminderDialog(String productCode, boolean fromNotice);

    void updateCouponsLayout(String couponsDesc);
}
