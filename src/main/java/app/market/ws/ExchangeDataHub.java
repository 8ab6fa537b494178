/*
 * Keeps the latest exchange push data as LiveData fields, fed by one MarkWSLiveData socket. The
 * constructor registers a permanent observer, so every socket event passes through dispatchEvent.
 * Connect and disconnect events update connected, and a disconnect also schedules a reconnect
 * after 3 s; messages go to onMessage. onMessage reads the "event" field and routes the raw text
 * to a parser, which stores a decoded value, or only a true flag, in the matching LiveData.
 * getTicker and getIndexPrice search the last stored lists by symbol.
 */
package app.market.ws;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dornebex.frame.util.JsonUtil;
import com.dornebex.mark.api_trade.model.BNIndexPriceBean;
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean;
import com.dornebex.mark.api_trade.model.WSBNIndexPriceDataBean;
import com.dornebex.mark.api_trade.model.WSBNOrderDataBean;
import com.dornebex.mark.api_trade.model.WSOKTransferDataBean;
import com.dornebex.mark.model_ws.MarkWSLiveData;
import com.dornebex.mark.model_ws.model.BinanceTickerBean;
import com.dornebex.mark.model_ws.model.WSEventBean;

import java.util.List;

/**
 * 交易所数据中心 - 单例模式管理交易所推送数据
 */
public class ExchangeDataHub {

    /**
     * Holder idiom: the JVM creates instance the first time this class is touched, so the hub and
     * its socket observer are set up once, lazily, with no explicit locking.
     */
    public static class InstanceHolder {
        public static final ExchangeDataHub instance = new ExchangeDataHub();

        public static ExchangeDataHub getInstance() {
            return instance;
        }
    }

    public static ExchangeDataHub getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Written with setValue in dispatchEvent, so it changes at once. It stays null until the first
     * connect or disconnect event, which isConnected reads as false.
     */
    public final MutableLiveData<Boolean> connected = new MutableLiveData<>();
    /**
     * The Boolean fields carry no payload: each matching push posts true again and nothing else.
     */
    public final MutableLiveData<Boolean> limitOrderUpdated = new MutableLiveData<>();
    public final MutableLiveData<Boolean> gridOrderbookUpdated = new MutableLiveData<>();
    public final MutableLiveData<List<BinanceTickerBean>> tickerList = new MutableLiveData<>();
    public final MutableLiveData<ExchangeTransferOrderItemBean> okxTransfer = new MutableLiveData<>();
    public final MutableLiveData<ExchangeTransferOrderItemBean> binanceTransfer = new MutableLiveData<>();
    public final MutableLiveData<List<BNIndexPriceBean>> indexPriceList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> orderPlaced = new MutableLiveData<>();
    public final MutableLiveData<String> gridPlanId = new MutableLiveData<>();
    public MarkWSLiveData wsLiveData;

    public ExchangeDataHub() {
        wsLiveData = MarkWSLiveData.getInstance();
        // observeForever has no lifecycle owner, so the hub stays subscribed for the life of the
        // process. LiveData requires this call on the main thread, so the first getInstance must
        // happen there.
        wsLiveData.observeForever(bean -> dispatchEvent(bean));
    }

    private void reconnect() {
        wsLiveData.connect();
    }

    private void dispatchEvent(WSEventBean bean) {
        // Codes 4, 1 and 2 are handled as commented below; any other event type is ignored.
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
                connected.setValue(false);
                // ws断开，3s重连
                new Handler().postDelayed(() -> {
                    reconnect();
                }, 3000);
                break;
        }
    }

    /**
     * 获取binance index price
     */
    public BNIndexPriceBean getIndexPrice(String symbol) {
        // Linear scan of the last stored list by exact, case-sensitive match on s. Returns null
        // for an empty symbol, when no list has arrived yet, or when nothing matches.
        if (TextUtils.isEmpty(symbol)) return null;

        List<BNIndexPriceBean> beans = indexPriceList.getValue();
        if (beans == null || beans.size() == 0) return null;

        for (int i = 0; i < beans.size(); i++) {
            BNIndexPriceBean item = beans.get(i);
            if (item.s.equals(symbol)) {
                return item;
            }
        }

        return null;
    }

    /**
     * 获取 binance ticker
     */
    public BinanceTickerBean getTicker(String symbol) {
        // Same scan as getIndexPrice, matching on getSymbol() of the last posted ticker list.
        if (TextUtils.isEmpty(symbol)) return null;

        List<BinanceTickerBean> beans = tickerList.getValue();
        if (beans == null || beans.size() == 0) return null;

        for (int i = 0; i < beans.size(); i++) {
            BinanceTickerBean item = beans.get(i);
            if (item.getSymbol().equals(symbol)) {
                return item;
            }
        }
        return null;
    }


    public MarkWSLiveData getWsLiveData() {
        // Fetches the socket holder again only if the field was cleared; the constructor normally
        // sets it.
        if (wsLiveData == null) {
            wsLiveData = MarkWSLiveData.getInstance();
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

    /**
     * 解析binance index
     */
    public final void parseIndexPrice(String json) {

        // A null parse result or a missing data list leaves the previous list in place. setValue
        // takes effect at once because onMessage runs from the main-thread observer.
        WSBNIndexPriceDataBean indexPriceDataBean = JsonUtil.parseToBean(json, WSBNIndexPriceDataBean.class);
        if (indexPriceDataBean == null || indexPriceDataBean.getData() == null) return;

        List<BNIndexPriceBean> bnIndexPriceBeans = indexPriceDataBean.getData();
        indexPriceList.setValue(bnIndexPriceBeans);

    }

    /**
     * 解析binance transfer
     */
    public final void parseBinanceTransfer(String json) {

        WSOKTransferDataBean transferDataBean = JsonUtil.parseToBean(json, WSOKTransferDataBean.class);
        if (transferDataBean == null || transferDataBean.getData() == null) return;

        // Binance transfers are decoded with the same WSOKTransferDataBean type as OKX transfers.
        binanceTransfer.postValue(transferDataBean.getData());

    }

    /**
     * 解析binance order
     */
    public final void parseBinanceOrder(String json) {

        WSBNOrderDataBean orderDataBean = JsonUtil.parseToBean(json, WSBNOrderDataBean.class);
        if (orderDataBean == null || orderDataBean.getData() == null) return;

        // Only the presence of data is checked; the order itself is not stored, only a true flag.
        orderPlaced.postValue(true);

    }

    /**
     * 解析binance ticker
     */
    public final void parseBinanceTickers(String json) {

        // Parsed with fastjson. The data field is read as a string and then parsed as an array of
        // BinanceTickerBean. A message without "data", or with empty data, changes nothing.
        JSONObject jsonObject = JSON.parseObject(json);
        if (jsonObject.containsKey("data")) {
            String data = jsonObject.getString("data");
            if (TextUtils.isEmpty(data)) return;

            List<BinanceTickerBean> bnTickerBean = JSON.parseArray(data, BinanceTickerBean.class);
            tickerList.postValue(bnTickerBean);
        }

    }

    /**
     * 监听grid_orderbook变化
     */
    public final void onGridOrderbook() {
        // No parsing is done: any grid_orderbook event just posts true.
        gridOrderbookUpdated.postValue(true);
    }

    /**
     * 监听grid_plan变化
     */
    public final void parseGridPlan(String json) {

        JSONObject jsonObject = JSON.parseObject(json);
        if (jsonObject.containsKey("data")) {
            // Example: {"event":"grid_plan","data":{"id":"42"}} posts "42" to gridPlanId. Without
            // an "id" key nothing is posted.
            JSONObject data = jsonObject.getJSONObject("data");
            if (data.containsKey("id")) {
                String planId = data.getString("id");
                gridPlanId.postValue(planId);
            }
        }
    }

    /**
     * 监听limit order 变化
     */
    public final void onLimitOrderUpdate() {
        limitOrderUpdated.postValue(true);
    }

    /**
     * 消息监听
     */
    public void onMessage(WSEventBean bean) {
        if (bean == null) return;

        String dataStr = bean.getDataStr();

        if (TextUtils.isEmpty(dataStr)) return;

        try {
            // Gson reads only the event name; each parser parses the full text again with its own
            // library. If "event" is missing, json.get returns null and getAsString throws. Like
            // any parse error, that is only printed by the catch below.
            JsonElement element = new JsonParser().parse(dataStr);
            JsonObject json = element.getAsJsonObject();
            JsonElement jsonElement = json.get("event");
            String event = jsonElement.getAsString();
            if (TextUtils.isEmpty(event)) return;

            // Event names not listed here are dropped without any change.
            switch (event) {
                case "limit_order_update":
                    onLimitOrderUpdate();
                    break;
                case "binance:stat":
                    parseIndexPrice(dataStr);
                    break;
                case "binance:transaction":
                    parseBinanceTransfer(dataStr);
                    break;
                case "binance:order":
                    parseBinanceOrder(dataStr);
                    break;
                case "okx:transaction":
                    parseOkxTransfer(dataStr);
                    break;
                case "bn_ticker_price":
                    parseBinanceTickers(dataStr);
                    break;
                case "grid_orderbook":
                    onGridOrderbook();
                    break;
                case "grid_plan":
                    parseGridPlan(dataStr);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 解析okx transfer
     */
    public final void parseOkxTransfer(String json) {

        // Same decoding as parseBinanceTransfer, but the result is posted to okxTransfer.
        WSOKTransferDataBean transferDataBean = JsonUtil.parseToBean(json, WSOKTransferDataBean.class);
        if (transferDataBean == null || transferDataBean.getData() == null) return;

        okxTransfer.postValue(transferDataBean.getData());

    }


}
