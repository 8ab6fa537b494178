/*
 * Contract between a featured-product order screen and its presenter. The presenter reads the
 * typed amount through getInputAmount, then pushes back product info, amount errors, country or
 * KYC limit dialogs, coupon text, a risk reminder and the created order.
 */
package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_invest.model.FeaturedProductBean;
import com.dornebex.mark.model_invest.model.FeaturedOrderItemBean;

public interface FeaturedOrderView extends BaseViewListener {

    void paddingProductInfo(FeaturedProductBean item);


    String getInputAmount();

    void showAmountError(String msg);

    void createOrderSuccess(FeaturedOrderItemBean data);

    void showCountryLimitDialog(String countryLimitDesc);

    void showKycLimitDialog();

    void updateCouponsLayout(String couponsDesc);

    void showRiskReminderDialog(String productId,boolean isFromHome);
}
