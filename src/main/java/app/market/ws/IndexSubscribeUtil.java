/*
 * Sends index-price subscription requests over IndexDataHub's socket. Each method first calls
 * connect when the hub reports no connection. Both build an IndexSubscribeBean on channel
 * "index_latest_batch", which is the channel IndexDataHub.onMessage parses, and send its
 * toString() text. They differ only in adding one pair or setting a whole list.
 */
package app.market.ws;

import android.text.TextUtils;

import com.dornebex.mark.model_ws.model.IndexSubscribeBean;

import java.util.List;

public class IndexSubscribeUtil {

    /**
     * 注册指数币价
     */
    public static void subscribeIndex(String type, String data) {
        // An empty symbol sends nothing and does not trigger a connect.
        if (TextUtils.isEmpty(data)) return;

        if (!IndexDataHub.getInstance().isConnected()) IndexDataHub.getInstance().getWsLiveData().connect();

        IndexSubscribeBean bean = new IndexSubscribeBean();
        bean.setType(type);
        bean.setChannel("index_latest_batch");
        bean.addPairs(data);

        IndexDataHub.getInstance().getWsLiveData().sendMessage(bean.toString());
    }

    /**
     * 注册指数币价列表
     */
    public static void subscribeIndexes(String type, List<String> datas) {
        // A null or empty list sends nothing; otherwise the list becomes the bean's pair set in
        // one request.
        if (datas == null || datas.isEmpty()) return;

        if (!IndexDataHub.getInstance().isConnected()) IndexDataHub.getInstance().getWsLiveData().connect();

        IndexSubscribeBean bean = new IndexSubscribeBean();
        bean.setType(type);
        bean.setChannel("index_latest_batch");
        bean.setPairs(datas);

        IndexDataHub.getInstance().getWsLiveData().sendMessage(bean.toString());

    }
}
