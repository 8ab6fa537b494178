/*
 * Loads fund-flow records for one currency and one tab, one page at a time, and keeps every record
 * loaded so far in fundFlowItems. restoreState must supply the currency and the tab name before
 * loadRecords runs, because getTxType compares the tab name with localized tab labels. A fresh
 * load starts again at page one and replaces the list, and an append load adds the next page. The
 * first page of the "all" tab is also written to the fund-flow cache.
 */
package app.wallet.withdraw;

import android.content.Context;
import android.os.Bundle;

import com.applanga.android.Applanga;
import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_wallet.model.FundFlowItemBean;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.model.FundFlowRecordListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.wallet.cache.FundFlowCache;
import app.wallet.listener.FundFlowListener;
import app.wallet.provider.WalletApi;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class FundFlowPresenter {
    public final Context context;
    public final FundFlowListener view;
    /**
     * The list instance is final, so it is cleared and refilled instead of being replaced.
     */
    public final List<FundFlowItemBean> fundFlowItems;
    /**
     * This is the next page to request. It moves forward only after a body arrives with data, so a
     * failed request retries the same page.
     */
    public int pageNo = 1;
    public String currency;
    public String tabName;

    public FundFlowPresenter(Context context, FundFlowListener view) {
        this.context = context;
        this.view = view;
        fundFlowItems = new ArrayList<>();
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void loadRecords(boolean load) {
        // load true appends the next page of 20, and false starts over from page one.
        if (!load) pageNo = 1;

        HashMap<String, Object> params = new HashMap<>();
        params.put("currency", currency);
        params.put("pageSize", 20);
        params.put("pageNo", pageNo);
        params.put("sort", "desc");
        params.put("txType", getTxType());

        CallbackApiClient.getInstance().createService(WalletApi.class).getFundFlowRecords(UrlBuilder.buildUrl("wallet/client/user-m-bills"), params).enqueue(new BaseCallback<BaseModel<FundFlowRecordListBean>>() {

            @Override public void onError(int code, String message) {
                view.showError(message);
            }

            @Override public void onSuccess(Response<BaseModel<FundFlowRecordListBean>> response) {
                BaseModel<FundFlowRecordListBean> bodyModel = response.body();
                if (bodyModel != null && bodyModel.data != null) {
                    FundFlowRecordListBean fundFlows = bodyModel.data;
                    pageNo++;
                    List<FundFlowItemBean> records = fundFlows.getContent();

                    if (load) {
                        fundFlowItems.addAll(records);
                    } else {
                        // Only a fresh load of the "all" tab refreshes the cache, so appended
                        // pages and filtered tabs never overwrite it.
                        if (tabName.equals(Applanga.d(context.getResources(), R.string.all_tab))) {
                            FundFlowCache.saveFundFlows(records);
                        }
                        fundFlowItems.clear();
                        fundFlowItems.addAll(records);
                    }
                    view.showFundFlowList(records, load);
                } else {
                    // A missing body or missing data clears the list and gives the view null, even
                    // during an append.
                    fundFlowItems.clear();
                    view.showFundFlowList(null, load);
                }
            }
        });
    }

    public void restoreState(Bundle bundle) {
        if (bundle == null) return;
        currency = bundle.getString("currency");
        tabName = bundle.getString("currencyRecordTabName");
    }

    /**
     * Each call compares the tab name with the localized labels in turn. The deposit and
     * withdrawal tabs get their own codes, while the all tab, the invest tab and any unmatched tab
     * send an empty type.
     */
    public String getTxType() {
        String txType = "";
        if (tabName.equals(Applanga.d(context.getResources(), R.string.all_tab))) {
            txType = "";
        } else if (tabName.equals(Applanga.d(context.getResources(), R.string.deposit_tab))) {
            txType = "2001";
        } else if (tabName.equals(Applanga.d(context.getResources(), R.string.withdrawal_tab))) {
            txType = "2002";
        } else if (tabName.equals(Applanga.d(context.getResources(), R.string.invest))) {
            txType = "";
        }
        return txType;
    }
}
