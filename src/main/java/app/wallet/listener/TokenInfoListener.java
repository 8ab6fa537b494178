/*
 * View callbacks for token info: a symbol, an address, a TokenInfoBean list and a currency, plus
 * showError with an int code and a message.
 */
package app.wallet.listener;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_wallet.model.TokenInfoBean;

import java.util.List;

public interface TokenInfoListener extends BaseViewListener {
    void showTokenSymbol(String tokenSymbol);
    void showTokenAddress(String addr);
    void paddingTokenList(List<TokenInfoBean> tokenList);
    void paddingCurrencyInfo(String currency);

    void showError(int code, String msg);
}
