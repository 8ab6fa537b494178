/*
 * Runs the withdraw form: it fetches supported tokens, token switches, the user's withdraw limit,
 * the deposit address and fee options from the wallet service, keeps the results in public fields
 * and pushes them to WithdrawFragment. Choosing a currency through setCurrency starts most of
 * these loads. The chain dialog opens once both the token list and the switches are present, and
 * pendingLoad decides which callback opens it. A submit runs through checkAddress,
 * checkUserWithdraw and checkWithdrawPermission before startVerification records amount and
 * address and opens verification. Amounts shown on screen are scaled down, and amounts sent in
 * requests are scaled up.
 */
package app.wallet.withdraw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.applanga.android.Applanga;
import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_wallet.model.AddressBean;
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean;
import com.dornebex.mark.api_wallet.model.DeCloseMsg;
import com.dornebex.mark.api_wallet.model.TokenInfoBean;
import com.dornebex.mark.api_wallet.model.WithdrawInfoBean;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.model.CheckAddressReturnBean;
import com.dornebex.mark.model_wallet.model.CurrencyTokenListBean;
import com.dornebex.mark.model_wallet.model.DWOptionItemBean;
import com.dornebex.mark.model_wallet.model.DWOptionListBean;
import com.dornebex.mark.model_wallet.model.GetAddressResponseBean;
import com.dornebex.mark.model_wallet.model.KycUsedBean;
import com.dornebex.mark.model_wallet.model.TokenSwithsBean;
import com.dornebex.mark.model_wallet.ui.WithdrawFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.prefs.MarkDataStore;
import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.NumberParser;
import app.core.UserPrefs;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.CurrencyUtil;
import app.resource.UrlBuilder;
import wallet.cache.CurrencyTokenCache;
import app.wallet.provider.WalletApi;
import app.wallet.cache.WithdrawInfoCache;

import retrofit2.Call;
import retrofit2.Response;

public class WithdrawFormPresenter {
    public final Context context;
    public final WithdrawFragment view;
    /**
     * Chain-specific token the user picked, set only by selectTokenByName and cleared by
     * setCurrency; while null, the token code reads as 0 and the name and chain as "".
     */
    public TokenInfoBean tokenInfo;
    /**
     * Full supported-token list from loadSupportTokens; it survives currency changes, so
     * filterTokens can re-derive the chain list without another request.
     */
    public List<CurrencyTokenItemBean> currencyTokens;
    public TokenInfoBean backupTokenInfo;
    /**
     * Chains offered for the current currency, derived by filterTokens and handed to the chain
     * dialog.
     */
    public List<TokenInfoBean> tokenInfos;
    /**
     * Stays null until loadTokenSwitches succeeds; several methods check for null to decide
     * whether to fetch again.
     */
    public List<TokenSwithsBean.DataBean.TokenSwitchesBean> tokenSwitches;

    public String currency;
    /**
     * Holds the scaled-up amount stored by startVerification, which getRandom and getPreTxId
     * compare against the cached withdrawInfo.
     */
    public String amount;
    public String address;
    public WithdrawInfoBean withdrawInfo;

    /**
     * Copied from the first fee option's isInnerAddress; decides whether switch checks read the
     * transfer flag or the withdraw flag.
     */
    public boolean transferMode = false;
    public boolean canWithdraw = true;
    /**
     * Marks that the chain dialog is still owed; whichever of the token-list or switch callbacks
     * finishes with both lists present shows it and clears this.
     */
    public boolean pendingLoad = true;
    /**
     * Latest fee query, kept so the next query can cancel it and only one is in flight.
     */
    public Call<DWOptionListBean> pendingCall;
    /**
     * Once true, resolveMinAmount stops re-picking selectedOption for later fee responses.
     */
    public boolean optionResolved = false;
    /**
     * Scaled-down fee; an empty value makes calculateAvailable show "--" and return "0".
     */
    public String fee;
    public List<DWOptionItemBean> options;
    public DWOptionItemBean selectedOption;
    public AddressBean addressBean;
    public String balanceText;
    public String flexText;
    /**
     * Balance and limit data from loadUserLimit; null until it arrives and reset by setCurrency.
     */
    public KycUsedBean.DateBean limitData;
    public boolean enabled;
    public boolean exceedsBalance;

    public WithdrawFormPresenter(Context context, WithdrawFragment view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Converts a cent string to dollars by dividing by 100 with RoundingMode.DOWN at two places,
     * so "12399.9" becomes 123.99; empty input gives "" rather than "$0".
     */
    public static String formatUsd(String cents) {
        if (TextUtils.isEmpty(cents)) {
            return "";
        }
        BigDecimal centsValue = DecimalUtils.toBigDecimal(cents);
        BigDecimal hundred = DecimalUtils.toBigDecimal("100");
        String format = AmountFormat.formatTwoFixed(centsValue.divide(hundred, 2, RoundingMode.DOWN).toString());
        return "$" + AmountFormat.stripTrailingZeros(format);
    }

    /**
     * Starts with a blank DeCloseMsg so the token never keeps an older message; it takes the first
     * entry whose lang equals MarkDataStore.getOppositeLang(), and if none matches or the list is
     * null the blank one stays.
     */
    public final void setCloseMessage(TokenInfoBean tokenInfoBean, List<DeCloseMsg> list) {
        tokenInfoBean.closeWithdrawMsg = new DeCloseMsg();
        if (list == null) {
            return;
        }
        int oppositeLang = MarkDataStore.getOppositeLang();
        for (DeCloseMsg deCloseMsg : list) {
            if (deCloseMsg.getLang().intValue() == oppositeLang) {
                tokenInfoBean.closeWithdrawMsg = deCloseMsg;
                return;
            }
        }
    }

    /**
     * Fills the localized template with the KYC level label, three USD figures from limitData, the
     * currency name and the scaled-down balance joined with the currency; returns "" until the
     * limit has loaded.
     */
    @SuppressLint("StringFormatInvalid")
    public String buildMaxWithdrawText() {
        if (limitData == null) {
            return "";
        }
        return String.format(Applanga.d(context.getResources(), R.string.max_withdraw_calculation_content_new),
                "KYC " + UserPrefs.getUserKycLevel(),
                DecimalUtils.formatPercentValue(limitData.getUsdLimit()),
                DecimalUtils.formatPercentValue(limitData.getUsedUsdLimit()),
                DecimalUtils.formatPercentValue(limitData.getAllUnconfirmedEquityUsd()),
                CurrencyUtil.getCurrencyName(currency), CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(limitData.getBalance())), currency));
    }

    /**
     * 加载 DW Option 查询手续费
     */
    public void loadDwOptions(String amount, String address, String memo, boolean isLoadingShowing) {
        // Cancelling the previous request keeps a slower, older response from being the one still
        // running when the user edits amount or address.
        if (pendingCall != null) {
            pendingCall.cancel();
        }

        // An empty amount is sent as "0" so the fee can be quoted before anything is typed.
        if (TextUtils.isEmpty(amount)) {
            amount = "0";
        }
        if (TextUtils.isEmpty(address)) {
            address = "";
        }

        if (isLoadingShowing) {
            view.showLoading();
        }

        Map<String, Object> params = new HashMap<>(16);
        params.put("tokenCode", getTokenCode());
        params.put("amount", AmountFormat.formatToSatoshi(amount));
        // For memo tokens the memo is joined to the address with an underscore, so address "abc"
        // and memo "42" are sent as "abc_42"; with no memo an empty address is left out entirely.
        if (getTokenInfo() != null && getTokenInfo().isNeedMemo() && !TextUtils.isEmpty(memo)) {
            params.put("address", address + "_" + memo);
        } else if (!TextUtils.isEmpty(address)) {
            params.put("address", address);
        }
        WalletApi walletApi = CallbackApiClient.getInstance().createService(WalletApi.class);
        pendingCall = walletApi.getDwOptionSettings(UrlBuilder.buildUrl("/wallet/client/dw-option-v2"), params);
        pendingCall.enqueue(new BaseCallback<DWOptionListBean>() {
            @Override
            public void onError(int code, String errMsg) {
                if (isLoadingShowing) {
                    view.dismissLoading();
                }
                // This code only blanks the fee label, with no error shown; the fee field itself
                // keeps its old value.
                if (code == -10209) {
                    view.setFee("");
                } else {
                    view.showError(errMsg);
                }
            }

            @Override
            public void onSuccess(Response<DWOptionListBean> response) {
                if (isLoadingShowing) {
                    view.dismissLoading();
                }
                DWOptionListBean body = response.body();
                // An empty response leaves the earlier options, fee and mode untouched.
                if (body == null || body.data == null || body.data.isEmpty()) {
                    return;
                }
                options = body.data;
                // Runs after options is stored because resolveMinAmount reads that field.
                resolveMinAmount();

                // Fee, mode and balance texts come from the first option only, not from
                // selectedOption.
                DWOptionItemBean first = body.data.get(0);
                String localizedFee = NumberParser.localizeDecimal(first.getFee());
                // This scaled-down string is the value that calculateAvailable and checkAmount
                // subtract from the balance.
                fee = DecimalUtils.scaleDownFormatted(localizedFee);
                WithdrawFormPresenter.this.transferMode = first.isInnerAddress();
                balanceText = first.getBalanceToShow();
                flexText = first.getFlexToShow();
                if (TextUtils.isEmpty(fee)) {
                    view.setFee("");
                } else {
                    view.setFee(fee);
                }

                view.setInternalNoticeVisible(isTransferMode());
                view.setRestNum(first.getRestFreeWdNum());
                // Recomputes the available amount with the new fee.
                calculateAvailable(true);
            }
        });
    }

    /**
     * Fetches the user's withdraw limit for a currency. On success it stores limitData, shows
     * three USD figures through formatUsd, recomputes the available balance and sets the fee unit,
     * then checks for an unfinished withdrawal with its dialog enabled.
     */
    public void loadUserLimit(String limitCurrency) {
        view.showLoading();
        WalletApi walletApi = CallbackApiClient.getInstance().createService(WalletApi.class);
        walletApi.getKycUsed(UrlBuilder.buildUrl("wallet/client/userWithdrawLimit"), limitCurrency).enqueue(new BaseCallback<KycUsedBean>() {
            @Override
            public void onError(int code, String errMsg) {
                view.dismissLoading();
                view.showError(errMsg);
            }

            @Override
            public void onSuccess(Response<KycUsedBean> response) {
                view.dismissLoading();
                KycUsedBean body = response.body();
                if (body == null || body.data == null) {
                    return;
                }
                WithdrawFormPresenter.this.limitData = body.data;
                view.setLimitInfo(formatUsd(limitData.getUsdLimit()), formatUsd(limitData.getUsedUsdLimit()), formatUsd(limitData.getAllUnconfirmedEquityUsd()));
                calculateAvailable(true);
                view.setFeeUnit(limitCurrency);
                checkWithdrawRecord(true);
            }
        });
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * 计算可用余额并更新视图
     *
     * @return 可提现余额字符串，无效返回 "0"
     */
    public String calculateAvailable(boolean updateView) {
        // Until both limit and fee are known, the view gets the "--" placeholder and callers get
        // "0".
        if (limitData == null) {
            if (updateView) {
                view.updateBalance("--", "", "");
            }
            return "0";
        }
        if (TextUtils.isEmpty(fee)) {
            if (updateView) {
                view.updateBalance("--", "", "");
            }
            return "0";
        }
        // Available equals scaled-down balance minus fee: a balance of 1.5 with a fee of 0.0005
        // gives "1.4995". A balance of 0.0003 with the same fee gives -0.0002, which falls through
        // to "0", as does an exact zero.
        BigDecimal subtract = DecimalUtils.toBigDecimal(DecimalUtils.scaleDownFormatted(limitData.getBalance())).subtract(DecimalUtils.toBigDecimal(fee));
        if (subtract.compareTo(DecimalUtils.toBigDecimal("0")) > 0) {
            String plainString = subtract.toPlainString();
            if (updateView) {
                view.updateBalance(plainString, DecimalUtils.scaleDownFormatted(limitData.getBalanceToShow()), DecimalUtils.scaleDownFormatted(limitData.getFlexToShow()));
            }
            return plainString;
        }
        if (updateView) {
            view.updateBalance("0", "0", "0");
        }
        return "0";
    }

    /**
     * Returns the cached random only when the cached record's amount and address equal the current
     * ones as strings, so "1.0" and "1" do not match; otherwise "". It expects amount and address
     * to be set, since it calls equals on them.
     */
    public String getRandom() {
        if (withdrawInfo == null) {
            return "";
        }
        if (!amount.equals(withdrawInfo.getAmount())) {
            return "";
        }
        if (!address.equals(withdrawInfo.getAddress())) {
            return "";
        }
        return withdrawInfo.getRandom();
    }

    /**
     * Uses the same exact amount-and-address match as getRandom before returning the cached
     * pre-transaction id.
     */
    public String getPreTxId() {
        if (withdrawInfo == null) {
            return "";
        }
        if (!amount.equals(withdrawInfo.getAmount())) {
            return "";
        }
        if (!address.equals(withdrawInfo.getAddress())) {
            return "";
        }
        return withdrawInfo.getPreTxId();
    }

    /**
     * 检查是否有未完成的提现记录
     *
     * @param showDialog 发现未完成记录时是否弹 dialog
     */
    public void checkWithdrawRecord(boolean showDialog) {
        // Replaces any record set through setWithdrawInfo with the cached one for the current
        // currency; a cache miss leaves the field null.
        withdrawInfo = WithdrawInfoCache.queryWithdrawInfo(currency);
        if (withdrawInfo == null) {
            return;
        }
        if (showDialog) {
            view.showUnfinishedWithdrawDialog();
        }
    }

    /**
     * Stays "" until loadAddress has stored an address.
     */
    public String getDepositAddress() {
        if (addressBean == null || TextUtils.isEmpty(addressBean.getDepositAddress())) {
            return "";
        }
        return addressBean.getDepositAddress();
    }

    /**
     * Loads the deposit address for the token's chain, then checks switches. It does not set
     * tokenInfo; applyWithdrawSwitch reads the token set earlier by selectTokenByName. When
     * switches are not yet loaded, the fetch applies them through applySwitches instead.
     */
    public void selectToken(TokenInfoBean tokenInfoBean) {
        if (tokenInfoBean == null) {
            return;
        }
        loadAddress(tokenInfoBean.getChain());

        if (tokenSwitches == null) {
            loadTokenSwitches();
        } else {
            applyWithdrawSwitch();
        }
    }

    /**
     * Resolves the token code through CurrencyTokenCache from the current currency and the chain,
     * so the cache must already hold the currency, as loadSupportTokens arranges. Only the first
     * address returned is kept.
     */
    public final void loadAddress(String chain) {
        WalletApi walletApi = CallbackApiClient.getInstance().createService(WalletApi.class);
        walletApi.getDepositAddressByToken(UrlBuilder.buildUrl("/wallet/user/userAccounts"),
                CurrencyTokenCache.getInstance().findByCurrency(currency).getTokenCodeByChain(chain)).enqueue(new BaseCallback<GetAddressResponseBean>() {
            @Override
            public void onError(int code, String errMsg) {
                // Errors with this code are passed over silently; all others are shown.
                if (code != -10126) {
                    view.showError(code, errMsg);
                }
            }

            @Override
            public void onSuccess(Response<GetAddressResponseBean> response) {
                view.dismissLoading();
                GetAddressResponseBean body = response.body();
                if (body == null || body.data == null || body.data.isEmpty()) {
                    return;
                }
                addressBean = body.data.get(0);
            }
        });
    }

    /**
     * Compares against the scaled-down balance, so an amount equal to the balance counts as within
     * it; a missing limit, a null amount or any exception gives false.
     */
    public boolean isWithinBalance(BigDecimal bigDecimal) {
        if (limitData == null || bigDecimal == null) {
            return false;
        }
        try {
            return bigDecimal.compareTo(DecimalUtils.toBigDecimal(DecimalUtils.scaleDownFormatted(limitData.getBalance()))) <= 0;
        } catch (Throwable unused) {
            return false;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isTransferMode() {
        return transferMode;
    }

    /**
     * Resets exceedsBalance first, so it reflects only this call. Empty input fails quietly, and a
     * missing limit or option shows an error. The minimum is checked before the balance.
     */
    public boolean checkAmount(String amount, boolean toast) {
        exceedsBalance = false;

        if (TextUtils.isEmpty(amount)) {
            return false;
        }
        if (limitData == null || selectedOption == null) {
            view.showError(Applanga.d(context.getResources(), R.string.get_account_info_exception));
            return false;
        }

        BigDecimal amountValue = DecimalUtils.toBigDecimal(amount);
        BigDecimal minAmount = DecimalUtils.toBigDecimal(DecimalUtils.scaleDownFormatted(selectedOption.getMinAmount()));
        BigDecimal balanceValue = DecimalUtils.toBigDecimal(DecimalUtils.scaleDownFormatted(limitData.getBalance()));
        BigDecimal feeValue = DecimalUtils.toBigDecimal(fee);

        if (minAmount.compareTo(amountValue) > 0) {
            if (toast) {
                view.showError(Applanga.d(context.getResources(), R.string.no_less_than_minimum));
            }
            return false;
        } else if ((amountValue.add(feeValue)).compareTo(balanceValue) > 0) {
            exceedsBalance = true;
            if (toast) {
                String total = AmountFormat.stripTrailingZeros(balanceValue.subtract(feeValue).toString());
                view.showExceedLimitDialog(total + " " + currency);
            }
            return false;
        }

        return true;
    }

    public boolean isTransferOut() {
        return transferMode;
    }

    /**
     * Uses the first switch entry whose show name equals the currency. The currency-level flag is
     * applied first, then per-token entries override it by token name. After the loop, canWithdraw
     * holds the flag from the last token entry matched, or the currency flag if none matched.
     */
    public final void applySwitches() {
        if (tokenInfos == null || tokenSwitches == null) {
            return;
        }
        for (TokenSwithsBean.DataBean.TokenSwitchesBean tokenSwitchesBean : tokenSwitches) {
            if (!tokenSwitchesBean.getTokenShowName().equals(currency)) {
                continue;
            }
            canWithdraw = tokenSwitchesBean.isCanWithdraw();
            if (!canWithdraw) {
                // When the whole currency is closed, every listed chain gets a localized close
                // message.
                for (TokenInfoBean tokenInfoBean : tokenInfos) {
                    setCloseMessage(tokenInfoBean, tokenSwitchesBean.getDeCloseMsg());
                }
            } else {
                for (TokenInfoBean tokenInfoBean : tokenInfos) {
                    tokenInfoBean.closeWithdrawMsg = null;
                }
            }
            List<TokenSwithsBean.TokenInfoSwitchesListBean> listBeans = tokenSwitchesBean.getTokenInfoSwitchesList();
            // With no per-token list, the currency-level result stands.
            if (listBeans == null) {
                break;
            }
            for (TokenSwithsBean.TokenInfoSwitchesListBean tokenInfoSwitchesListBean : listBeans) {
                if (tokenInfoSwitchesListBean == null) {
                    continue;
                }
                for (TokenInfoBean tokenInfoBean : tokenInfos) {
                    if (!tokenInfoSwitchesListBean.getTokenName().equals(tokenInfoBean.getTokenName())) {
                        continue;
                    }
                    // In transfer mode the transfer permission decides, not the withdraw
                    // permission.
                    if (transferMode) {
                        canWithdraw = tokenInfoSwitchesListBean.isCanTransfer();
                    } else {
                        canWithdraw = tokenInfoSwitchesListBean.isCanWithdraw();
                    }
                    if (!canWithdraw) {
                        setCloseMessage(tokenInfoBean, tokenInfoSwitchesListBean.getDeCloseMsg());
                    } else {
                        tokenInfoBean.closeWithdrawMsg = null;
                    }
                    break;
                }
            }
            break;
        }
    }

    /**
     * Picks the first chain whose name matches; an unknown name leaves the current tokenInfo in
     * place. The name must be non-null.
     */
    public void selectTokenByName(String name) {
        if (tokenInfos == null) {
            return;
        }
        for (TokenInfoBean tokenInfoBean : tokenInfos) {
            if (name.equals(tokenInfoBean.getTokenName())) {
                tokenInfo = tokenInfoBean;
                break;
            }
        }
    }

    /**
     * Failures are ignored and tokenSwitches stays null, so the next selectToken, setCurrency or
     * reload fetches again. On success it applies the switches and shows the chain dialog if the
     * token list is already there.
     */
    public void loadTokenSwitches() {
        WalletApi walletApi = CallbackApiClient.getInstance().createService(WalletApi.class);
        walletApi.getTokenSwitches(UrlBuilder.buildUrl("/wallet/client/tokenSwitchs-v2")).enqueue(new BaseCallback<TokenSwithsBean>() {
            @Override
            public void onError(int code, String errMsg) {
            }

            @Override
            public void onLogicError(Response<TokenSwithsBean> response) {
            }

            @Override
            public void onSuccess(Response<TokenSwithsBean> response) {
                TokenSwithsBean body = response.body();
                if (body.getData() == null) {
                    return;
                }
                tokenSwitches = response.body().getData().getTokenSwitches();
                applySwitches();
                if (pendingLoad && tokenInfos != null) {
                    // Cleared before showing so the token-list callback does not open the dialog a
                    // second time.
                    pendingLoad = false;
                    view.showChainDialog(tokenInfos);
                }
            }
        });
    }

    /**
     * Only the currency is restored, under the key "currency"; setCurrency then restarts the loads
     * for it.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        setCurrency(savedInstanceState.getString("currency"));
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setWithdrawInfo(WithdrawInfoBean withdrawInfoBean) {
        this.withdrawInfo = withdrawInfoBean;
    }

    /**
     * Rejects an empty amount, then an empty address, before recording anything. It stores the
     * address and the scaled-up amount, the form that getRandom compares, then opens step one of
     * verification.
     */
    public void startVerification(String objAmount, String objAddress, boolean needVerify) {
        if (TextUtils.isEmpty(objAmount)) {
            view.showError(Applanga.d(context.getResources(), R.string.withdraw_amount_empty_notice));
            return;
        } else if (TextUtils.isEmpty(objAddress)) {
            view.showError(Applanga.d(context.getResources(), R.string.withdraw_address_empty_notice));
            return;
        }
        address = objAddress;
        amount = DecimalUtils.scaleUpFormatted(objAmount);
        view.showVerifyStep1Dialog(needVerify);
    }

    /**
     * Needs both options and a chosen token. It matches an option whose tokenCode string equals
     * the token code, for example 12 against "12". Without a match it leaves selectedOption as it
     * was and tries again on the next fee response.
     */
    public void resolveMinAmount() {
        if (options == null || getTokenInfo() == null || optionResolved) {
            return;
        }

        for (DWOptionItemBean option : options) {
            if (option.getTokenCode().equals(Integer.toString(getTokenCode()))) {
                selectedOption = option;
                break;
            }
        }

        if (selectedOption == null) {
            return;
        }

        optionResolved = true;
        // The hint shows the minimum in scaled-down display units.
        view.setHint(Applanga.d(context, R.string.minimum_withdraw_amount) + " " + DecimalUtils.scaleDownFormatted(selectedOption.getMinAmount()));
    }

    public void filterTokens() {
        if (currencyTokens == null) {
            return;
        }

        // Starts empty, so a currency missing from the list yields an empty chain list rather than
        // null.
        List<TokenInfoBean> bean = new ArrayList<>();
        for (CurrencyTokenItemBean item : currencyTokens) {
            if (item.getCurrency().equals(this.currency)) {
                bean = item.getTokenInfos();
                break;
            }
        }

        // For USDT, OMNI chains are dropped; when the matched entry's list is null, tokenInfos is
        // left as it was, whereas other currencies take the null.
        if (currency.equals("USDT")) {
            if (bean != null) {
                tokenInfos = new ArrayList<>();
                for (TokenInfoBean b : bean) {
                    if (!b.getChain().equals("OMNI")) {
                        tokenInfos.add(b);
                    }
                }
            }
        } else {
            tokenInfos = bean;
        }
    }

    /**
     * Works like applySwitches but for the chosen token only, matching entries by getCurrency. An
     * entry without a token list is skipped so a later entry with the same currency can still
     * apply. The result drives the withdraw button.
     */
    public void applyWithdrawSwitch() {
        if (tokenSwitches == null || getTokenInfo() == null) {
            return;
        }

        for (TokenSwithsBean.DataBean.TokenSwitchesBean bean : tokenSwitches) {
            if (bean != null && bean.getCurrency().equals(this.currency)) {
                canWithdraw = bean.isCanWithdraw();
                List<TokenSwithsBean.TokenInfoSwitchesListBean> listBeans = bean.getTokenInfoSwitchesList();
                if (listBeans == null) {
                    continue;
                }

                for (TokenSwithsBean.TokenInfoSwitchesListBean tokenInfo : listBeans) {
                    if (tokenInfo == null || !tokenInfo.getTokenName().equals(getTokenInfo().getTokenName())) {
                        continue;
                    }

                    if (transferMode) {
                        canWithdraw = tokenInfo.isCanTransfer();
                    } else {
                        canWithdraw = tokenInfo.isCanWithdraw();
                    }
                    break;
                }
                break;
            }
        }

        view.setWithdrawButtonState(canWithdraw);
    }

    public void setCurrency(String currency) {
        // 无效或与当前相同不生效
        if (TextUtils.isEmpty(currency) || currency.equals(this.currency)) {
            return;
        }
        // The fee is cleared so the balance shows "--" until a fee for the new currency arrives.
        fee = "";
        this.currency = currency;
        // 切换币种时清空旧数据
        tokenInfo = null;
        backupTokenInfo = null;
        tokenInfos = null;

        // Reuses the loaded token list when present; otherwise the fetch filters and may show the
        // chain dialog when it returns.
        if (currencyTokens == null) {
            loadSupportTokens();
        } else {
            filterTokens();
        }

        // Dropping the old limit keeps the old currency's balance from being used while the new
        // one loads.
        limitData = null;
        view.updateBalance("--", "", "");
        loadUserLimit(currency);
        view.onChainSelected(currency);
        view.setHint(Applanga.d(context, R.string.minimum_withdraw_amount) + " -");
        view.setRestNum(0);
        checkWithdrawRecord(true);

        if (tokenSwitches == null) {
            loadTokenSwitches();
        }

        // The dialog is shown here only when both lists are already known; otherwise the fetch
        // callbacks handle it while pendingLoad is set.
        if (tokenInfos != null && tokenSwitches != null) {
            applySwitches();
            view.showChainDialog(tokenInfos);
        }
    }

    /**
     * First submit step: it validates the address for the chosen token, adding the memo only when
     * given. A valid address clears the error and passes (address, amount, memo) on in that order,
     * which differs from this method's own order. An invalid one shows the server message or a
     * localized fallback.
     */
    public void checkAddress(String amount, String address, String memo) {

        view.showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("tokenName", getTokenName2());
        params.put("address", address);
        if (!TextUtils.isEmpty(memo)) {
            params.put("memo", memo);
        }

        WalletApi walletApi = CallbackApiClient.getInstance().createService(WalletApi.class);
        walletApi.getAddressCheckResult(UrlBuilder.buildUrl("/wallet/address/checkAddress"), params).enqueue(new BaseCallback<CheckAddressReturnBean>() {
            @Override
            public void onError(int code, String errMsg) {
                view.dismissLoading();
                view.setAddressError(errMsg);
            }

            @Override
            public void onSuccess(Response<CheckAddressReturnBean> response) {
                view.dismissLoading();
                CheckAddressReturnBean body = response.body();
                if (body == null) {
                    return;
                }
                if (body.getData().isResult()) {
                    view.setAddressError("");

                    checkUserWithdraw(address, amount, memo);
                } else {
                    if (TextUtils.isEmpty(body.message)) {
                        body.message = Applanga.d(context, R.string.withdrawal_address_is_invalid);
                    }
                    view.setAddressError(body.message);
                }
            }
        });
    }

    /**
     * Third submit step: it asks whether this amount may go to this address, sending the amount
     * scaled up with fixed type and wallet name values. Success starts verification without the
     * extra check.
     */
    public void checkWithdrawPermission(String address, String amount, String memo) {

        view.showLoading();

        Map<String, Object> params = new HashMap<>(16);
        params.put("tokenCode", getTokenCode());
        params.put("acAd", address);
        params.put("amount", DecimalUtils.scaleUpFormatted(amount));
        params.put("type", 2);
        if (!TextUtils.isEmpty(memo)) {
            params.put("memo", memo);
        }
        params.put("walletName", "cactus");
        WalletApi walletApi = CallbackApiClient.getInstance().createService(WalletApi.class);
        walletApi.getDwInfo(UrlBuilder.buildUrl("wallet/client/CanWithdraw"), params).enqueue(new BaseCallback<BaseBean>() {
            @Override
            public void onError(int code, String errMsg) {
                view.dismissLoading();
                view.showError(errMsg);
            }

            @Override
            public void onLogicError(Response<BaseBean> response) {
                view.dismissLoading();
                BaseBean body = response.body();
                if (body == null) {
                    return;
                }
                // These codes still lead to verification, but with the extra check required.
                if (body.code == -10096 || body.code == -10097) {
                    startVerification(amount, address, true);
                } else if (body.code == -10094) {
                    //24h提现总额限制弹窗提示
                    view.show24HourLimitDialog();
                } else if (body.code == -10095) { // address in blacklist - 地址为黑名单
                    view.setAddressError(Applanga.d(context.getResources(), R.string.address_in_blacklist_error));
                }
            }

            @Override
            public void onSuccess(Response<BaseBean> response) {
                view.dismissLoading();
                startVerification(amount, address, false);
            }
        });
    }

    /**
     * Second submit step, an account-level check with no parameters; success moves on to
     * checkWithdrawPermission.
     */
    public void checkUserWithdraw(String address, String amount, String memo) {
        view.showLoading();
        WalletApi walletApi = CallbackApiClient.getInstance().createService(WalletApi.class);
        walletApi.fetchWalletConfig(UrlBuilder.buildUrl("wallet/client/userCanWithdraw")).enqueue(new BaseCallback<BaseBean>() {
            @Override
            public void onError(int code, String errMsg) {
                view.dismissLoading();
                view.showError(errMsg);
            }

            @Override
            public void onSuccess(Response<BaseBean> response) {
                view.dismissLoading();
                checkWithdrawPermission(address, amount, memo);
            }

            @Override
            public void onLogicError(Response<BaseBean> response) {
                view.dismissLoading();
                BaseBean body = response.body();
                if (body == null) {
                    return;
                }
                // Same code handling as the permission step, except that unlisted codes here show
                // the server message instead of ending silently.
                if (body.code == -10096 || body.code == -10097) {
                    startVerification(amount, address, true);
                } else if (body.code == -10094) {
                    // 24h提现总额限制弹窗提示
                    view.show24HourLimitDialog();
                } else if (body.code == -10095) { // address in blacklist - 地址为黑名单
                    view.setAddressError(Applanga.d(context.getResources(), R.string.address_in_blacklist_error));
                } else {
                    view.showError(body.message);
                }
            }
        });
    }

    /**
     * Does nothing unless checkWithdrawRecord or setWithdrawInfo has set a record.
     */
    public void showWithdrawInfo() {
        if (withdrawInfo == null) {
            return;
        }
        view.fillWithdrawInfo(withdrawInfo);
    }

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getChain() {
        if (tokenInfo == null) {
            return "";
        }
        return tokenInfo.getChain();
    }

    /**
     * Marks the chain dialog as owed and fetches whatever is missing. When the token list and
     * switches are both loaded, it shows the dialog at once.
     */
    public void reload() {
        pendingLoad = true;

        if (tokenInfos == null) {
            loadSupportTokens();
        }
        if (tokenSwitches == null) {
            loadTokenSwitches();
        }
        if (currencyTokens != null && tokenSwitches != null) {
            pendingLoad = false;
            view.showChainDialog(tokenInfos);
        }
    }

    /**
     * A result of 0 means no token is chosen, and that 0 is what the fee request and option
     * matching then use.
     */
    public int getTokenCode() {
        if (tokenInfo == null) {
            return 0;
        }
        return tokenInfo.getTokenCode();
    }

    public TokenInfoBean getTokenInfo() {
        return tokenInfo == null ? null : tokenInfo;
    }

    public String getTokenName2() {
        if (tokenInfo == null) {
            return "";
        }
        return tokenInfo.getTokenName();
    }

    /**
     * Caps input precision at eight places: a token with 18 decimals gets 8, one with 6 gets 6,
     * and no token gets 8.
     */
    public int getDecimalLimit() {
        TokenInfoBean tokenInfo = getTokenInfo();
        if (tokenInfo == null) {
            return 8;
        }
        return Math.min(tokenInfo.getDecimal(), 8);
    }

    /**
     * Stores the list and saves it to CurrencyTokenCache, which loadAddress reads. It then derives
     * the chains for the current currency and applies switches, and shows the chain dialog if it
     * is still owed and switches are loaded.
     */
    public void loadSupportTokens() {
        view.showLoading();
        WalletApi walletApi = CallbackApiClient.getInstance().createService(WalletApi.class);
        walletApi.getCurrencyTokenList(UrlBuilder.buildUrl("wallet/client/anon/v2/getSupportToken")).enqueue(new BaseCallback<CurrencyTokenListBean>() {
            @Override
            public void onError(int code, String errMsg) {
                view.dismissLoading();
                view.showError(errMsg);
            }

            @Override
            public void onSuccess(Response<CurrencyTokenListBean> response) {
                view.dismissLoading();
                CurrencyTokenListBean body = response.body();
                if (body == null || body.data == null) {
                    return;
                }
                currencyTokens = body.data;
                CurrencyTokenCache.saveTokens(currencyTokens);
                filterTokens();
                applySwitches();
                if (pendingLoad && tokenSwitches != null) {
                    pendingLoad = false;
                    view.showChainDialog(tokenInfos);
                }
            }
        });
    }

}
