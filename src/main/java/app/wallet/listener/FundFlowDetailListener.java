/*
 * View callbacks for a fund-flow detail screen. The implementer receives the FundFlowInfoBean,
 * alone or with a currency, plus an address and tag, an account number, flags for the address-book
 * and explorer views, and a feedback scene bean.
 */
package app.wallet.listener;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_common.model.FeedbackSceneBean;
import com.dornebex.mark.model_wallet.model.FundFlowInfoBean;

public interface FundFlowDetailListener extends BaseViewListener {
    void paddingData(FundFlowInfoBean fundFlowInfoBean);
    void paddingConfirmInfo(FundFlowInfoBean fundFlowInfoBean,String  currency);
    void updateAddr(String addr, String tag);
    void showAccountNumber(String accountNumber);
    void updateAddToBookAddressView(boolean confirmAddress, String addr);
    void updateCheckExplorerVisible(boolean isFromWithdrawAddress);
    void showFeedback(FeedbackSceneBean feedbackSceneBean);
}
