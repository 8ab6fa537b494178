/*
 * View callbacks extending BaseViewListener. The implementer receives an asset bean, a token
 * switch tip bean, and a currency for showDcaView.
 */
package app.wallet.listener;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_trade.model.AssetBean;
import com.dornebex.mark.model_wallet.model.TokenSwithsBean;

public interface CurrencyListener extends BaseViewListener {
    void setCurrencyInfo(AssetBean assetBean);

    void updateTip(TokenSwithsBean.DataBean.TokenSwitchesBean tokenSwitchesBean);

    void showDcaView(String currency);
}
