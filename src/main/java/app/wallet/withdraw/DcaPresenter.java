/*
 * Works out and shows a reminder for the plans of a recurring investment in one currency: it
 * fetches the user's balance, fetches the active plans, sums what the plans due on the earliest
 * upcoming date will take, and tells the view whether the balance covers that sum. The balance
 * comes from the general asset list or from a cashier endpoint, chosen by the product category
 * flag "31". That flag is read both in selectAsset and in showDcaTip. When it is on, plans load
 * after loadCashierBalance succeeds, and when it is off they load from selectAsset. Token switch
 * entries are fetched once and reused to push a tip for each currency. The currency must be set
 * before any load, because every request and every match uses it.
 */
package app.wallet.withdraw;

import android.os.Bundle;
import android.text.TextUtils;

import com.dornebex.frame.BaseModel;
import com.dornebex.frame.util.LogUtils;
import com.dornebex.mark.api_trade.model.AssetBean;
import com.dornebex.mark.api_trade.model.AssetDataBean;
import com.dornebex.mark.api_trade.model.CashierDataBean;
import com.dornebex.mark.api_trade.model.DcaPlanJavaBean;
import com.dornebex.mark.api_trade.model.DcaPlanListJavaBean;
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.model.CurrencyTokenListBean;
import com.dornebex.mark.model_wallet.model.TokenSwithsBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.wallet.listener.CurrencyListener;
import app.wallet.provider.WalletApi;
import wallet.cache.CurrencyTokenCache;
import app.decimal.DecimalUtils;
import app.document.ModelInvestRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.CurrencyUtil;
import app.resource.ResourceUtil;
import app.resource.TimeUtils;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class DcaPresenter {
    public final CurrencyListener view;
    public String currency;
    public AssetBean asset;
    public CashierDataBean cashierData;
    /**
     * Null means the entries have not been fetched yet, and setCurrency uses this to choose
     * between fetching them and reusing them.
     */
    public List<TokenSwithsBean.DataBean.TokenSwitchesBean> tokenSwitches;

    public DcaPresenter(CurrencyListener view) {
        this.view = view;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * A null or empty value is ignored and the previous currency is kept. The first accepted value
     * starts the token switch fetch, whose success then calls updateTokenTip, and later values
     * reuse the stored list at once.
     */
    public void setCurrency(String currency) {
        if (TextUtils.isEmpty(currency)) return;
        this.currency = currency;
        if (tokenSwitches == null) {
            loadTokenSwitches();
        } else {
            updateTokenTip();
        }
    }

    public void restoreState(Bundle arguments) {
        if (arguments == null) return;
        // The "currency" argument goes through setCurrency, so a missing or empty value leaves the
        // presenter unchanged.
        setCurrency(arguments.getString("currency"));
    }

    public void loadSupportTokens() {
        // The network is skipped when the cache already holds a non-empty token code for this
        // currency.
        CurrencyTokenItemBean token = CurrencyTokenCache.getInstance().findByCurrency(currency);
        if (token != null && !TextUtils.isEmpty(token.getTokenCode(currency))) {
            return;
        }

        String url = UrlBuilder.buildUrl("wallet/client/anon/v2/getSupportToken");
        CallbackApiClient.getInstance().createService(WalletApi.class).getCurrencyTokenList(url).enqueue(new BaseCallback<CurrencyTokenListBean>() {

            // Failures are dropped without telling the view, so the cache simply stays as it was.
            @Override public void onError(int code, String message) {

            }

            @Override public void onSuccess(Response<CurrencyTokenListBean> response) {
                CurrencyTokenListBean body = response.body();
                if (body == null) return;
                if (body.data != null) {
                    CurrencyTokenCache.saveTokens(body.data);
                }
            }
        });
    }

    public String getCurrencyName() {
        return CurrencyUtil.getCurrencyName(currency);
    }

    public void loadAssets() {
        // Both callbacks dismiss the loading indicator, so it never stays up after the request
        // ends.
        view.showLoading();
        String url = UrlBuilder.buildUrl("wallet/client/m-assets");
        HashMap<String, Object> params = new HashMap<>();
        params.put("currency", currency);
        CallbackApiClient.getInstance().createService(WalletApi.class).getAssetData(url, params).enqueue(new BaseCallback<BaseModel<AssetDataBean>>() {

            @Override public void onError(int code, String message) {
                view.dismissLoading();
                view.showError(message);
            }

            @Override public void onSuccess(Response<BaseModel<AssetDataBean>> response) {
                view.dismissLoading();
                BaseModel<AssetDataBean> body = response.body();
                // An empty body or empty data ends quietly, with no asset selected and no plans
                // loaded.
                if (body == null) return;
                if (body.data != null) {
                    selectAsset(body.data.getAssets());
                }
            }
        });
    }


    public AssetBean getAsset() {
        return asset;
    }


    public void loadCashierBalance() {
        view.showLoading();
        String url = UrlBuilder.buildUrl("wallet/client/cashier/assets");
        HashMap<String, Object> params = new HashMap<>();
        params.put("currency", currency);
        // The business value is fixed, so this balance is always the cashier balance for this one
        // business.
        params.put("business", "fixed_investment");
        CallbackApiClient.getInstance().createService(WalletApi.class).getCashierBalance(url, params).enqueue(new BaseCallback<BaseModel<CashierDataBean>>() {

            @Override public void onError(int code, String message) {
                view.dismissLoading();
                view.showError(message);
            }

            @Override public void onSuccess(Response<BaseModel<CashierDataBean>> response) {
                view.dismissLoading();
                BaseModel<CashierDataBean> bodyModel = response.body();
                if (bodyModel == null) return;
                if (bodyModel.data != null) {
                    // The balance is stored before the plans load, because showDcaTip reads
                    // cashierData when the category flag is on.
                    cashierData = bodyModel.data;
                    loadDcaPlans();
                }
            }
        });
    }

    /**
     * The first asset whose currency equals the current one is stored and shown, and the break
     * ignores any later duplicates. If none matches, asset keeps its old value and no plans are
     * loaded from here.
     */
    public final void selectAsset(ArrayList<AssetBean> assets) {
        if (assets == null) return;
        for (AssetBean asset : assets) {
            if (asset.getCurrency().equals(currency)) {
                this.asset = asset;
                view.setCurrencyInfo(asset);
                // When the flag is on, loadCashierBalance chains to loadDcaPlans instead, which
                // keeps the plans from loading twice.
                if (!ModelInvestRouter.getProductCategoryProvider().isCategoryEnabled("31")) {
                    loadDcaPlans();
                }
                break;
            }
        }
    }

    public void loadDcaPlans() {
        // No loading indicator is shown for this request, and only its errors reach the view.
        BaseCallback baseObserver = new BaseCallback<BaseModel<DcaPlanListJavaBean>>() {

            @Override public void onError(int code, String message) {
                view.showError(message);
            }

            @Override public void onSuccess(Response<BaseModel<DcaPlanListJavaBean>> response) {
                BaseModel<DcaPlanListJavaBean> bodyModel = response.body();

                if (bodyModel == null) return;
                if (bodyModel.data != null) {
                    List<DcaPlanJavaBean> planList = bodyModel.data.getContent();
                    showDcaTip(planList);
                }
            }
        };
        Map<String, Object> map = new HashMap<>();
        // The three statuses go out as one comma-joined string. The page size of Integer.MAX_VALUE
        // asks for every plan on a single page, so no paging follows.
        map.put("status", "0,1,2");
        map.put("page_size", Integer.MAX_VALUE);
        CallbackApiClient.getInstance().createService(WalletApi.class).getDcaPlanList(UrlBuilder.buildUrl("fairy/v1/aip/plan"), map).enqueue(baseObserver);
    }

    // Sums the amounts of the plans due on the earliest execution date and tells whether the balance covers them
    public final void showDcaTip(List<DcaPlanJavaBean> datas) {
        ArrayList<DcaPlanJavaBean> plans = new ArrayList<>();
        for (DcaPlanJavaBean plan : datas) {
            // This is a substring match, so a combined payment string such as "USDT,USDC" is kept
            // for either "USDT" or "USDC".
            if (plan.getPayment_currency().contains(currency)) {
                plans.add(plan);
            }
        }
        if (plans.size() == 0) return;

        sortByExecuteTime(plans);
        ArrayList<DcaPlanJavaBean> firstDayPlans = new ArrayList<>();
        // After the ascending sort, the first plan gives the earliest date. Every plan whose
        // formatted date equals that date is collected, so several plans due on the same day are
        // summed together.
        String first = TimeUtils.formatDateFromString(plans.get(0).getNext_execute_at());
        for (DcaPlanJavaBean plan : plans) {
            String compare = TimeUtils.formatDateFromString(plan.getNext_execute_at());
            if (compare.equals(first)) {
                firstDayPlans.add(plan);
            }
        }

        String totalAmount = "";
        String currencyName = "";
        for (DcaPlanJavaBean plan : firstDayPlans) {
            // A combined payment string is labelled by its first two parts, so "USDT,USDC" becomes
            // "USDT/USDC", and this happens only while the label is still empty. A single-currency
            // plan sets the label to the current currency, and it overwrites any label set before
            // it.
            if (plan.getPayment_currency().contains(",") && TextUtils.isEmpty(currencyName) && !currencyName.contains("/")) {
                currencyName = plan.getPayment_currency().split(",")[0] + "/" + plan.getPayment_currency().split(",")[1];
            }
            if (!plan.getPayment_currency().contains(",")) {
                currencyName = currency;
            }
            String single = plan.getSignal_payment_amount();
            // A plan that is not hourly adds one payment, and only when it has no skipped runs.
            // Its skips are handled in the loop further down.
            if (!plan.getDelay_unit().equals("HOUR")) {
                if (plan.getSkip_time() == 0) {
                    totalAmount = DecimalUtils.addFormatted(totalAmount, single);
                }
            } else {
                // An hourly plan runs several times on the same day. With runs every 6 hours from
                // 00:00, countPeriods returns 4, so a single payment of 10 gives 40.
                int total = countPeriods(plan);
                String amount = DecimalUtils.multiplyDown(String.valueOf(total), single);
                if (plan.getIs_limit_cost()) {
                    String subStr = DecimalUtils.subtract(plan.getLimit_cost(), plan.getCurrent_cost());
                    // With a cost limit, the amount is capped at what remains. For limit 100,
                    // current cost 70 and amount 40, the amount becomes 30, and it becomes 30 plus
                    // one payment if the plan has skipped runs.
                    if (DecimalUtils.compare(amount, subStr) > 0) {
                        if (plan.getSkip_time() > 0) {
                            amount = DecimalUtils.addFormatted(subStr, plan.getSignal_payment_amount());
                        } else {
                            amount = subStr;
                        }
                    }
                }
                totalAmount = DecimalUtils.addFormatted(totalAmount, amount);
            }
        }
        for (DcaPlanJavaBean plan : firstDayPlans) {
            if (plan.getSkip_time() > 0) {
                // Each plan with skipped runs has single payment × skip count taken off the total,
                // so a payment of 10 with 2 skips removes 20.
                String skipAmount = DecimalUtils.multiplyDown(plan.getSignal_payment_amount(), String.valueOf(plan.getSkip_time()));
                totalAmount = DecimalUtils.subtract(totalAmount, skipAmount);
            }
        }
        String finalAmountStr = totalAmount + " " + currencyName;
        // A total of zero shows no tip at all.
        if (DecimalUtils.compare(totalAmount, "0") == 0) {
            return;
        }
        String balance = ModelInvestRouter.getProductCategoryProvider().isCategoryEnabled("31") ? cashierData.getTotal() : asset.getAvbBalance();
        String content;
        // The "more" tip needs a balance strictly above the total. An equal balance gets the
        // "less" tip, formatted with the amount and its label followed by the date.
        if (DecimalUtils.compare(balance, totalAmount) > 0) {
            content = String.format(ResourceUtil.getString(R.string.dca_currency_more_tips), finalAmountStr, first);
        } else {
            content = String.format(ResourceUtil.getString(R.string.dca_currency_less_tips), finalAmountStr, first);
        }
        view.showDcaView(content);
    }

    /**
     * Execution times are parsed as numeric strings and sorted ascending in place. A value that is
     * not numeric throws NumberFormatException from the comparator.
     */
    public final void sortByExecuteTime(List<DcaPlanJavaBean> plans) {
        Collections.sort(plans, (prevData, afterData) -> {
            long pre = Long.parseLong(prevData.getNext_execute_at());
            long after = Long.parseLong(afterData.getNext_execute_at());
            return Long.compare(pre, after);
        });
    }

    // Counts the periods until the next execution falls on a date other than the current one
    public final int countPeriods(DcaPlanJavaBean plan) {
        int count = 0;
        String source = TimeUtils.formatDateFromString(plan.getNext_execute_at());
        LogUtils.d("", source);
        long first = Long.parseLong(plan.getNext_execute_at());
        long next = first;
        boolean flag = true;
        while (flag) {
            // Each step is the unit's length in milliseconds times delay_value. For HOUR with
            // delay_value 6, that is 21,600,000 ms.
            next += (long) DelayUnit.valueOf(plan.getDelay_unit()).getDelayValue() * plan.getDelay_value();
            count++;

            LogUtils.d(count + "", TimeUtils.formatDate(next));
            String target = TimeUtils.formatDate(next);
            // The loop stops after the step that crosses onto a new date, and that step is
            // counted. The count therefore equals the runs on the first date, the first run
            // included: 00:00, 06:00, 12:00 and 18:00 give 4.
            flag = source.equals(target);
        }
        return count;
    }

    public void loadTokenSwitches() {
        BaseCallback<TokenSwithsBean> callback = new BaseCallback<TokenSwithsBean>() {
            // Errors and logic errors leave tokenSwitches null, so the next setCurrency call
            // fetches again.
            @Override public void onError(int code, String msg) {
            }

            @Override public void onSuccess(Response<TokenSwithsBean> response) {
                if (response.body() != null && response.body().getData() != null) {

                    tokenSwitches = response.body().getData().getTokenSwitches();
                    updateTokenTip();
                }
            }

            @Override public void onLogicError(Response<TokenSwithsBean> response) {

            }
        };
        String url = UrlBuilder.buildUrl("/wallet/client/tokenSwitchs-v2");
        CallbackApiClient.getInstance().createService(WalletApi.class).getTokenSwitches(url).enqueue(callback);
    }

    public final void updateTokenTip() {
        // The first entry whose show name equals the currency goes to the view. If none matches,
        // the view is not updated.
        for (TokenSwithsBean.DataBean.TokenSwitchesBean tokenSwitchesBean : tokenSwitches) {
            if (tokenSwitchesBean.getTokenShowName().equals(currency)) {
                view.updateTip(tokenSwitchesBean);
                break;
            }
        }
    }
}
