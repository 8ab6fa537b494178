/*
 * Loads pages of swap order records for ExchangeSTBTRecordActivity and prepares each record for
 * display before passing the list on. Paging from the last successful response is kept and given
 * to ParamsUtil.getParamsPage for the next request. For every record, the JSON extra field is
 * parsed for its tx value, and any agreement, risk and notify ids present are gathered into
 * parallel id and name lists.
 */
package app.trade.swap;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dornebex.frame.PageBean;
import com.dornebex.frame.util.ParamsUtil;
import com.dornebex.mark.common.utils.TradeErrorUtil;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.model.ExchangeSTBTRecordBean;
import com.dornebex.mark.model_trade.model.SWAPSubmitResultBean;
import com.dornebex.mark.model_trade.ui.ExchangeSTBTRecordActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.ResourceUtil;
import app.resource.UrlBuilder;
import app.trade.api.TradeApi;

import retrofit2.Response;

public class SwapRecordPresenter {
    public final ExchangeSTBTRecordActivity activity;
    public PageBean paging;
    public SwapRecordPresenter(ExchangeSTBTRecordActivity activity) {
        this.activity = activity;

    }

    public void loadRecords(boolean onlyShowActive) {
        // With onlyShowActive true no loading indicator is shown, but both callbacks still dismiss
        // it.
        if(!onlyShowActive){
            activity.showLoading();
        }
        Map<String, Object> params = new HashMap<>();
        params =  ParamsUtil.getParamsPage(params, paging, onlyShowActive);
        CallbackApiClient.getInstance().createService(TradeApi.class).fetchSTBTRecords(UrlBuilder.buildUrl("/fairy/v1/swap/orders"), params).enqueue(new BaseCallback<ExchangeSTBTRecordBean>() {
            @Override
            public void onError(int code, String msg) {
                activity.dismissLoading();
                activity.showError(TradeErrorUtil.INSTANCE.getErrorMsg(code, msg));
            }

            @Override
            public void onSuccess(Response<ExchangeSTBTRecordBean> response) {
                activity.dismissLoading();
                ExchangeSTBTRecordBean baseModel = response.body();
                // A null body or data returns without updating paging or the activity, and without
                // showing an error.
                if (null == baseModel ||  null == baseModel.data) {
                    return;
                }
                paging = baseModel.paging;
                List<SWAPSubmitResultBean> data = baseModel.data;
                // Records are changed in place, so the activity receives the same objects with tx
                // and agreement lists filled in.
                for (SWAPSubmitResultBean bean : data) {
                    if (!TextUtils.isEmpty(bean.getExtra())) {
                        bean.setTx(parseTx(bean.getExtra()));
                    }
                    // collect the agreements attached to this order with their display names
                    bean.setAgreeIds(new ArrayList<>());
                    // Fresh lists replace any earlier ones on each load; ids and names are
                    // appended in pairs, so index i in one matches index i in the other, in the
                    // order product, risk, notify.
                    bean.setAgreesNames(new ArrayList<>());
                    if (!TextUtils.isEmpty(bean.getAgreement_id())) {
                        bean.getAgreeIds().add(bean.getAgreement_id());
                        bean.getAgreesNames().add(ResourceUtil.getString(R.string.stbt_product_agreement));
                    }
                    if (!TextUtils.isEmpty(bean.getRisk_id())) {
                        bean.getAgreeIds().add(bean.getRisk_id());
                        bean.getAgreesNames().add(ResourceUtil.getString(R.string.stbt_risk_agreement));
                    }
                    if (!TextUtils.isEmpty(bean.getNotify_id())) {
                        bean.getAgreeIds().add(bean.getNotify_id());
                        bean.getAgreesNames().add(ResourceUtil.getString(R.string.stbt_notify_agreement));
                    }

                }
                activity.updateRecords(data, onlyShowActive);
            }
        });
    }
    /**
     * Expects the text to be a JSON object and returns its "tx" entry, or null when that key is
     * absent.
     */
    public String parseTx(String value){
        String tx=null;
        JSONObject jo = (JSONObject)JSON.parse(value);
        tx=jo.getString("tx");
        return tx;
    }

}
