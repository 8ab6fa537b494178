/*
 * Caches index prices pushed by the IndexWSLiveData socket. Each symbol gets its own LiveData in
 * indexMap, and latestIndex holds the whole last batch. Socket events arrive through a permanent
 * observer: connect and disconnect update connected, a disconnect schedules a reconnect after 3 s,
 * and messages on channel "index_latest_batch" go to parseIndexBatch. That parser, and
 * postIndexItem for outside callers, create a symbol's LiveData on first sight and post each item
 * to it; the read methods only look entries up and never add them.
 */
package app.market.ws;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dornebex.mark.model_ws.IndexWSLiveData;
import com.dornebex.mark.model_ws.model.WSBaseBean;
import com.dornebex.mark.model_ws.model.WSEventBean;
import com.dornebex.mark.model_ws.model.WSMarkIndexBean;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 指数数据中心 - 单例模式管理指数推送数据
 */
public class IndexDataHub {

    public static class InstanceHolder {
        /**
         * Holder idiom: the hub and its socket observer are created once, on first access to the
         * holder class.
         */
        public static final IndexDataHub instance = new IndexDataHub();

        public static IndexDataHub getInstance() {
            return instance;
        }
    }

    public static IndexDataHub getInstance() {
        return InstanceHolder.getInstance();
    }

    public final MutableLiveData<Boolean> connected = new MutableLiveData<>();
    public final MutableLiveData<WSMarkIndexBean> latestIndex = new MutableLiveData<>();
    /**
     * Keys are the full symbols from IndexItemBean.getSymbol(). Entries are added but never
     * removed here.
     */
    public final ConcurrentHashMap<String, MutableLiveData<WSMarkIndexBean.IndexItemBean>> indexMap = new ConcurrentHashMap<>();

    public IndexWSLiveData wsLiveData;

    public IndexDataHub() {
        wsLiveData = IndexWSLiveData.getInstance();
        // Observer without a lifecycle owner; LiveData requires this call on the main thread, so
        // the first getInstance must run there.
        wsLiveData.observeForever(bean -> dispatchEvent(bean));
    }

    private void reconnect() {
        wsLiveData.connect();
    }

    private void dispatchEvent(WSEventBean bean) {
        int eventType = bean.getEventType();
        switch (eventType) {
            // 收到消息
            case 4:
                onMessage(bean);
                break;
            // 连接成功
            case 1:
                connected.setValue(true);
                break;
            // 连接断开
            case 2:
                // setValue makes the state visible to isConnected at once. The Handler below posts
                // the reconnect to the main Looper after 3000 ms.
                connected.setValue(false);
                // ws断开，3s重连
                new Handler().postDelayed(() -> {
                    reconnect();
                }, 3000);
                break;
        }
    }

    /**
     * 获取指数币价
     */
    public String getPrice(String baseSymbol) {
        // Example: "BTC" tries "BTCUSD", then "BTCUSDC", then "BTCUSDT", and the first key with a
        // value supplies getPx(). Returns an empty string for an empty base or when none of the
        // three has data.
        if (TextUtils.isEmpty(baseSymbol)) return "";

        // 依次按 USD、USDC、USDT 查找
        WSMarkIndexBean.IndexItemBean item = getIndexItem(baseSymbol + "USD");
        if (item != null) return item.getPx();

        item = getIndexItem(baseSymbol + "USDC");
        if (item != null) return item.getPx();

        item = getIndexItem(baseSymbol + "USDT");
        if (item != null) return item.getPx();

        return "";
    }

    /**
     * 获取指数信息
     */
    @Nullable
    public WSMarkIndexBean.IndexItemBean getIndexItem(String baseSymbol) {
        if (TextUtils.isEmpty(baseSymbol)) return null;

        // A key that exists but whose posted value has not been delivered yet also yields null,
        // because getValue stays null until the post runs.
        if (indexMap.containsKey(baseSymbol)) {
            MutableLiveData<WSMarkIndexBean.IndexItemBean> indexItemBeanMutableLiveData = indexMap.get(baseSymbol);
            if (indexItemBeanMutableLiveData == null) return null;

            return indexItemBeanMutableLiveData.getValue();
        }

        return null;
    }

    /**
     * 获取指数信息
     */
    public MutableLiveData<WSMarkIndexBean.IndexItemBean> getIndexLiveData(String baseSymbol) {
        // Returns null for an unknown symbol rather than creating an entry. Callers can therefore
        // observe only symbols that a batch or postIndexItem has already added.
        if (TextUtils.isEmpty(baseSymbol)) return null;

        if (indexMap.containsKey(baseSymbol)) {
            return indexMap.get(baseSymbol);
        }

        return null;
    }


    public IndexWSLiveData getWsLiveData() {
        if (wsLiveData == null) {
            wsLiveData = IndexWSLiveData.getInstance();
        }
        return wsLiveData;
    }

    // 是否连接上了ws
    public boolean isConnected() {
        if (connected.getValue() != null) {
            return connected.getValue();
        }
        return false;
    }

    public void postIndexItem(String key, WSMarkIndexBean.IndexItemBean item) {
        if (TextUtils.isEmpty(key) || item == null) return;

        // Creates the LiveData on first use, as parseIndexBatch does, so later batches update the
        // instance observers already hold.
        MutableLiveData<WSMarkIndexBean.IndexItemBean> indexLiveData = indexMap.get(key);
        if (indexLiveData == null) {
            indexLiveData = new MutableLiveData<>();
            indexMap.put(key, indexLiveData);
        }

        indexLiveData.postValue(item);

    }

    /**
     * 解析指数币价推送
     */
    public final void parseIndexBatch(String json) {

        WSMarkIndexBean markIndexBean = WSBaseBean.fromJson(json, WSMarkIndexBean.class);
        if (markIndexBean == null || markIndexBean.data == null) return;

        for (WSMarkIndexBean.IndexItemBean item : markIndexBean.data) {
            // Each item is keyed by its own symbol; getPrice looks these keys up as base plus
            // quote, such as "BTCUSDT".
            MutableLiveData<WSMarkIndexBean.IndexItemBean> liveData = indexMap.get(item.getSymbol());
            if (liveData == null) {
                liveData = new MutableLiveData<>();
                indexMap.put(item.getSymbol(), liveData);
            }
            liveData.postValue(item);
        }
        // The whole batch is posted as well as each item, so observers can take either
        // granularity; it comes after the items, which its observers read.
        latestIndex.postValue(markIndexBean);
    }

    /**
     * 消息监听
     */
    public void onMessage(WSEventBean bean) {
        if (bean == null) return;

        String dataStr = bean.getDataStr();

        if (TextUtils.isEmpty(dataStr)) return;

        try {
            JsonElement element = new JsonParser().parse(dataStr);
            JsonObject json = element.getAsJsonObject();
            // Messages are routed by "channel" here. A message without one throws and is only
            // printed by the catch.
            JsonElement jsonElement = json.get("channel");
            String channel = jsonElement.getAsString();
            if (TextUtils.isEmpty(channel)) return;

            if (channel.equals("index_latest_batch")) {
                parseIndexBatch(dataStr);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
