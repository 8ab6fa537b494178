/*
 * Drives a deposit screen by loading the supported currencies with their chains and the per-token
 * deposit switches, merging them, and fetching the deposit address for the chosen chain, with each
 * result reported to the TokenInfoListener. The token-list and switch requests run independently
 * and may finish in either order. Each callback reapplies the switches and publishes the list once
 * both lists are present, so whichever finishes last updates the screen. selectCurrency resets the
 * chain selection and rebuilds the list, and selectToken then fetches the address for one chain.
 * The fields are shared between public callers and the request callbacks.
 */
package app.wallet.withdraw;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.api_wallet.model.AddressBean;
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean;
import com.dornebex.mark.api_wallet.model.DeCloseMsg;
import com.dornebex.mark.api_wallet.model.TokenInfoBean;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.model.CurrencyTokenListBean;
import com.dornebex.mark.model_wallet.model.DepositAddressBean;
import com.dornebex.mark.model_wallet.model.TokenSwithsBean;

import java.util.List;
import java.util.Map;

import wallet.cache.CurrencyTokenCache;
import app.core.RxEventBus;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.CurrencyUtil;
import app.resource.UrlBuilder;
import app.prefs.MarkDataStore;
import app.wallet.provider.WalletApi;
import app.wallet.listener.TokenInfoListener;

import retrofit2.Response;

public class DepositPresenter {

    private final Context context;
    private final TokenInfoListener view;
    /**
     * Set by init. While true, a finishing token-list or switch request publishes tokenInfos once
     * the other list is also present.
     */
    private boolean needsRefresh = true;
    public List<CurrencyTokenItemBean> currencyTokenItems;
    public List<TokenInfoBean> tokenInfos;
    public List<TokenSwithsBean.DataBean.TokenSwitchesBean> tokenSwitches;
    public TokenInfoBean selectedToken;
    public String currency;
    private AddressBean address;
    private String memo;
    private String depositAddress;

    public DepositPresenter(Context context, TokenInfoListener view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Returns "" rather than null before an address is fetched. setAddress can overwrite the
     * fetched value.
     */
    public String getDepositAddress2() {
        if (TextUtils.isEmpty(depositAddress))
            return "";
        else
            return depositAddress;
    }

    /**
     * Returns "" until a fetch has succeeded.
     */
    public String getAddress(int type){
        if (this.address==null)
            return "";
        // type 0 asks for the legacy address
        if (type== 0)
            return this.address.getOldDepositAddress();
        else
            return this.address.getDepositAddress();
    }

    /**
     * Returns without showing loading when currency is empty or the cache holds no token for the
     * currency and chain. Only tokenName is sent, so both BCH entries request the same address
     * record.
     */
    private void fetchDepositAddress(String currency, String chain) {
        if (TextUtils.isEmpty(currency))
            return;
        // the extra "new address" BCH entry is looked up under the regular BCH chain
        if (Applanga.d(context, R.string.bch_new_address).equals(chain))
            chain = Applanga.d(context, R.string.bch_address);
        TokenInfoBean infoBean = CurrencyTokenCache.getInstance().getTokenInfo(currency, chain);
        if (infoBean == null)
            return;
        view.showLoading();
        Map<String, Object> params = new ArrayMap<>(1);
        params.put("tokenName", infoBean.getTokenName());

        CallbackApiClient.getInstance().create(WalletApi.class)
                .postDepositAddress(UrlBuilder.build("/wallet/client/getAddress"), params)
                .enqueue(new BaseCallback<DepositAddressBean>() {
                    @Override
                    public void onSuccess(Response<DepositAddressBean> response) {
                        view.dismissLoading();
                        DepositAddressBean addressBean = response.body();
                        if (addressBean==null || addressBean.data == null)
                            return;
                        address = response.body().data;
                        depositAddress = address.getDepositAddress();
                        memo = address.getMemo();

                        // This is the method parameter, not the field. For BCH with one chain, the
                        // renamed original entry shows the old-format address and the added entry
                        // shows the new-format address of the same record.
                        if (currency.equals("BCH")){
                            if (getSelectedChain().equals(Applanga.d(context,R.string.bch_address))) {
                                view.showTokenAddress(address.getOldDepositAddress());
                            }else{
                                view.showTokenAddress(address.getDepositAddress());
                            }
                        } else {
                            view.showTokenAddress(address.getDepositAddress());
                        }
                        // Passing null clears any memo left from a previously selected token.
                        if (address.isNeedMemo()) {
                            view.showTokenSymbol(address.getMemo());
                        } else {
                            view.showTokenSymbol(null);
                        }


                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        // The address is cleared even for the silent error code, so a stale
                        // address is not left on screen.
                        view.showTokenAddress("");
                        // this error code is not reported to the user
                        if (code == -10126)
                            return;
                        view.showError(code, message);

                    }
                });
    }

    public String getSelectedChain() {
        return selectedToken == null ? "" : selectedToken.getChain();
    }

    /**
     * Requests only what is missing. It publishes immediately when both lists are already loaded,
     * and otherwise leaves publishing to the callbacks.
     */
    public void init() {
        needsRefresh = true;
        if (tokenInfos == null)
            fetchSupportedTokens(true);
        if (tokenSwitches == null)
            fetchTokenSwitches();

        // This checks tokenInfos, as fetchSupportedTokens does before filling the list.
        if (tokenInfos != null && tokenSwitches != null) {
            needsRefresh = false;
            view.paddingTokenList(tokenInfos);
        }
    }

    /**
     * With selectFirst false, only currencyTokenItems and the cache are refreshed, without a
     * loading indicator or any change to the shown list.
     */
    public void fetchSupportedTokens(boolean selectFirst) {
        if (selectFirst)
            view.showLoading();
        CallbackApiClient.getInstance().create(WalletApi.class)
                .getCurrencyTokenList(UrlBuilder.build("wallet/client/anon/v2/getSupportToken"))
                .enqueue(new BaseCallback<CurrencyTokenListBean>() {
                    @Override
                    public void onSuccess(Response<CurrencyTokenListBean> response) {
                        view.dismissLoading();
                        CurrencyTokenListBean tokenListBean = response.body();
                        if (tokenListBean == null || tokenListBean.data == null)
                            return;
                        currencyTokenItems = tokenListBean.data;
                        // Stores the items in CurrencyTokenCache, which is what
                        // fetchDepositAddress queries and restoreFromBundle reads back.
                        CurrencyTokenCache.saveTokens(currencyTokenItems);
                        if (!selectFirst)
                            return;

                        selectTokenInfos();
                        applySwitches();
                        if (needsRefresh&&tokenSwitches!=null)
                            view.paddingTokenList(tokenInfos);
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }

    /**
     * A non-null closeDepositMsg marks a chain closed for deposit, and null marks it open. Only
     * the first switch entry whose show name equals the current currency is applied. Its
     * currency-wide flag is applied first, and then its per-token entries override it for tokens
     * with matching names. Example: if the currency is closed but token X's entry allows deposit,
     * every chain gets a close message except X, whose message is cleared.
     */
    private void applySwitches() {
        if (tokenInfos == null || tokenSwitches == null)
            return;
        for (TokenSwithsBean.DataBean.TokenSwitchesBean switchesBean : tokenSwitches) {
            if (!switchesBean.getTokenShowName().equals(currency))
                continue;
            if (!switchesBean.isCanDeposit()) {
                for (TokenInfoBean infoBean : tokenInfos)
                    applyCloseMessage(infoBean, switchesBean.getDeCloseMsg());
            } else {
                for (TokenInfoBean infoBean : tokenInfos)
                    infoBean.closeDepositMsg = null;
            }
            List<TokenSwithsBean.TokenInfoSwitchesListBean> list = switchesBean.getTokenInfoSwitchesList();
            // With no per-token entries, the currency-wide result stands.
            if (list == null)
                return;
            for (TokenSwithsBean.TokenInfoSwitchesListBean bean : list) {
                if (bean == null)
                    continue;
                for (TokenInfoBean infoBean : tokenInfos) {
                    if (bean.getTokenName().equals(infoBean.getTokenName())) {
                        if (!bean.isCanDeposit())
                            applyCloseMessage(infoBean, bean.getDeCloseMsg());
                        else
                            infoBean.closeDepositMsg = null;
                        // Only the first chain with a matching token name is updated for each
                        // per-token entry.
                        break;
                    }
                }
            }
            return;
        }
    }

    private void fetchTokenSwitches() {
        view.showLoading();
        CallbackApiClient.getInstance().create(WalletApi.class).getTokenSwitches(UrlBuilder.build("/wallet/client/tokenSwitchs-v2")).enqueue(new BaseCallback<TokenSwithsBean>() {
            @Override
            public void onSuccess(Response<TokenSwithsBean> response) {
                // The loading indicator is dismissed before the body is checked, so an empty body
                // does not leave it on screen.
                view.dismissLoading();
                if (response.body() == null || response.body().getData() == null)
                    return;
                // Switches are applied here as well as in the token-list callback, so the merge
                // happens whichever response arrives second.
                tokenSwitches = response.body().getData().getTokenSwitches();

                applySwitches();
                if (needsRefresh&&tokenInfos!=null)
                    view.paddingTokenList(tokenInfos);

            }

            @Override
            public void onError(int code, String message) {
                view.dismissLoading();
                // Unlike the token-list error path, this shows the message as a toast instead of
                // through the view.
                ToastUtil.showToast(message);
            }
        });
    }

    /**
     * Clears selectedToken and tokenInfos first, so the list shown is rebuilt for the new currency
     * and no chain from the old one stays selected.
     */
    public void selectCurrency(String currency) {
        if (TextUtils.isEmpty(currency))
            return;
        this.currency = currency;
        this.selectedToken = null;
        this.tokenInfos = null;
        view.paddingCurrencyInfo(currency);

        // Without cached items, the list arrives later through the fetch callback. Otherwise it is
        // rebuilt synchronously here.
        if (currencyTokenItems == null)
            fetchSupportedTokens(true);
        else
            selectTokenInfos();

        if (tokenSwitches == null)
            fetchTokenSwitches();

        // Publishes only when both lists are available now. Otherwise the pending callbacks finish
        // the work.
        if (tokenInfos != null&&tokenSwitches!=null) {
            applySwitches();
            view.paddingTokenList(tokenInfos);
        }

        // Posts a fresh empty DeCloseMsg under the "MESSAGE" key for every non-empty selection.
        RxEventBus.getInstance().post("MESSAGE",new DeCloseMsg());

    }

    /**
     * Picks the first item whose currency equals the field. If none matches, tokenInfos keeps its
     * prior value, which selectCurrency has set to null.
     */
    private void selectTokenInfos() {
        if (currencyTokenItems == null)
            return;
        for (CurrencyTokenItemBean itemBean : currencyTokenItems) {
            if (!itemBean.getCurrency().equals(currency))
                continue;
            tokenInfos = itemBean.getTokenInfos();
            break;
        }
        // BCH with a single chain gets a second entry for the new address format
        if (currency.equals("BCH")) {
            // The added entry carries only a chain label. fetchDepositAddress maps that label back
            // to the regular BCH chain before looking up the token.
            if (tokenInfos != null && tokenInfos.size() == 1) {
                tokenInfos.get(0).setChain(Applanga.d(context, R.string.bch_address));
                TokenInfoBean bch_new_bean = new TokenInfoBean();
                bch_new_bean.setChain(Applanga.d(context, R.string.bch_new_address));
                tokenInfos.add(bch_new_bean);
            }
        }
    }

    /**
     * A null token is ignored and the previous selection is kept.
     */
    public void selectToken(TokenInfoBean token) {
        if (token == null)
            return;
        selectedToken = token;
        fetchDepositAddress(getCurrency(), getSelectedChain());

    }

    public void setAddress(String depositAddress) {
        this.depositAddress = depositAddress;
    }

    public String getMemo2() {
        return memo;
    }

    public String getCurrencyDisplayName() {
        return CurrencyUtil.getCurrencyName(currency);
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Restores only the currency, defaulting to "BTC" when it is missing or empty. It loads cached
     * token items first so selectCurrency can build the list without fetching them. Any exception
     * is printed and the restore is abandoned.
     */
    public void restoreFromBundle(Bundle savedInstanceState) {
        if (savedInstanceState == null)
            return;
        try {
            currency = savedInstanceState.getString("currency");
            if (TextUtils.isEmpty(currency))
                currency = "BTC";
            currencyTokenItems = CurrencyTokenCache.getInstance().getTokens();
            selectCurrency(currency);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty DeCloseMsg is set first, so the chain is marked closed even when messages is null
     * or none of them matches the language. The message chosen is the one whose lang equals
     * MarkDataStore.getOppositeLang().
     */
    private void applyCloseMessage(TokenInfoBean bean, List<DeCloseMsg> messages) {
        bean.closeDepositMsg = new DeCloseMsg();
        if (messages == null)
            return;
        int lang = MarkDataStore.getOppositeLang();
        for (DeCloseMsg msg : messages) {
            if (msg.getLang() == lang) {
                bean.closeDepositMsg = msg;
                break;
            }
        }
    }
}
