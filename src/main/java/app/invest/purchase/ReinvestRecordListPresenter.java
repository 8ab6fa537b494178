/*
 * Pages through the reinvest records for one category and manages the category's "close all"
 * state. restoreState supplies the category number, which every request needs. loadRecords either
 * refreshes the list or appends the next page. The paging returned by the server is stored and
 * handed back to ParamsUtil on the next call. loadExistOpenStatus tells the view whether any
 * reinvest is still open. After a successful closeReinvest, both the open status and the first
 * page are reloaded.
 */
package app.invest.purchase;

import android.os.Bundle;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.PageBean;
import com.dornebex.frame.util.ParamsUtil;
import com.dornebex.mark.model_invest.model.GetReinvestExistOpenBean;
import com.dornebex.mark.model_invest.model.ReinvestRecordItemBean;
import com.dornebex.mark.model_invest.model.ReinvestRecordListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.invest.InvestApi;
import app.invest.view.ReinvestRecordView;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class ReinvestRecordListPresenter {

    private ReinvestRecordView view;
    /**
     * Null until the first successful load; each response replaces it, and it shapes the next
     * request's page parameters.
     */
    private PageBean paging;
    /**
     * Accumulated records across pages; a refresh clears it before refilling.
     */
    private List<ReinvestRecordItemBean> records;
    private String categoryNum;

    public ReinvestRecordListPresenter(ReinvestRecordView view) {
        this.view = view;
        records = new ArrayList<>();
    }


    public void restoreState(Bundle state) {
        if (state == null) {
            return;
        }
        // The category number is read from the "productType" key.
        this.categoryNum = state.getString("productType");
    }


    public String getCategoryNum() {
        return categoryNum;
    }

    public List<ReinvestRecordItemBean> getRecords() {
        // The constructor already creates the list; the getter guards against null anyway and
        // never returns null.
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }

    /**
     * 加载数据列表
     * @param pullUp 是否加载更多
     */
    public void loadRecords(boolean pullUp) {
        // The loading indicator is shown only for a refresh, not while appending a page.
        if (!pullUp) {
            view.showLoading();
        }

        Map<String, Object> params = new HashMap<>();
        // The map is replaced by the one ParamsUtil returns, and category_num is added to that map
        // afterwards.
        params = ParamsUtil.getParams(params, paging, pullUp);

        params.put("category_num", categoryNum);
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getReinvestRecords(UrlBuilder.buildUrl("fairy/v1/dual/reinvest"), params)
                .enqueue(new BaseCallback<ReinvestRecordListBean>() {
                    @Override
                    public void onSuccess(Response<ReinvestRecordListBean> response) {
                        view.dismissLoading();
                        ReinvestRecordListBean body = response.body();
                        if (body == null || body.data == null) {
                            return;
                        }

                        // The paging is stored before the records merge, so the next pull-up
                        // request continues from this response.
                        paging = body.paging;
                        List<ReinvestRecordItemBean> data = body.data;
                        if (pullUp) {
                            records.addAll(data);
                        } else {
                            records.clear();
                            records.addAll(data);
                        }
                        // The view receives only this page plus the pullUp flag; the accumulated
                        // list is available through getRecords.
                        view.updateRecordList(data, pullUp);
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });

    }

    /**
     * 查询当前产品是否存在开启中的复投
     */
    public void loadExistOpenStatus() {
        view.showLoading();
        // The category number replaces the path placeholder, so restoreState must have supplied
        // it; String.replace throws NullPointerException on a null replacement.
        String url = UrlBuilder.buildUrl("fairy/v1/dual/reinvest/{categoryNum}/exists-open").replace("{categoryNum}", categoryNum);
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getReinvestExistOpen(url)
                .enqueue(new BaseCallback<GetReinvestExistOpenBean>() {
                    @Override
                    public void onSuccess(Response<GetReinvestExistOpenBean> response) {
                        view.dismissLoading();
                        GetReinvestExistOpenBean body = response.body();
                        if (body == null) {
                            return;
                        }
                        // Only a null body is skipped; body.data goes to the view as it is.
                        view.updateCloseAllView(body.data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }

    /**
     * 全部关闭复投
     */
    public void closeReinvest() {
        view.showLoading();
        // Closes every reinvest of the category by appending the category number to the path; the
        // request has no body.
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .postActionNoBody(UrlBuilder.buildUrl("fairy/v1/dual/reinvest/close/") + categoryNum)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        // 查询全部复投状态
                        loadExistOpenStatus();
                        // 重新加载列表
                        loadRecords(false);
                        // Both reloads are started before this dismiss. Each of them shows and
                        // later dismisses its own loading indicator.
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }
}
