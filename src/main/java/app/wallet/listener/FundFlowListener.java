/*
 * A view callback that delivers a list of FundFlowItemBean rows together with a boolean result
 * flag.
 */
package app.wallet.listener;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_wallet.model.FundFlowItemBean;

import java.util.List;

public interface FundFlowListener extends BaseViewListener {
    void showFundFlowList(List<FundFlowItemBean> fundFlowBeanList, boolean result);
}
