/*
 * View callbacks for a withdraw screen: the withdraw result, six detail strings in one call,
 * network and memo text, and a flag for whether submit is enabled.
 */
package app.wallet.listener;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.model_wallet.model.WithdrawResultBean;

public interface WithdrawListener extends BaseViewListener {

    void paddingWithdrawResult(WithdrawResultBean.DataBean withdrawResultBean);

    void showWithdrawInfo(String currency, String channel, String w_address, String w_addr_tag, String w_amount, String w_warn_info);

    void showNetwork(String network);

    void showMemo(String memo);

    void updateSubmitEnabled(boolean isAbleSubmit);
}
