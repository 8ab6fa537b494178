/*
 * Contract a fund purchase screen implements. The presenter reads the entered amount through
 * getInputAmount, then drives product and balance display, limit dialogs, amount errors, a
 * full-screen loader and the purchase result.
 */
package app.invest.view;

import androidx.annotation.Nullable;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_invest.model.FundProductBean;
import com.dornebex.mark.model_invest.model.FundPurchaseResultBean;

public interface FundBuyView extends BaseViewListener {
    void paddingProductInfo(FundProductBean fundProductBean);

    /**
     * The balance is marked nullable, so implementations must handle a missing value.
     */
    void paddingBalance(@Nullable String balance);

    void paddingLimitDesc(String limitDesc);

    void showCountryLimitDialog(String countryLimitDesc);

    void showKycLimitDialog();

    String getInputAmount();

    void showAmountError(String content);

    void showFSLoading();

    void dismissFSLoading();

    void buySuccess(FundPurchaseResultBean.DataBean fundPurchaseResultBean);

    void onRefreshCashierBalance(String s);
}
