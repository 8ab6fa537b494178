/*
 * Central store for market data pushed by the BitWSLiveData socket. A permanent observer passes
 * each socket event to dispatchEvent, which updates connected, schedules a reconnect 3 s after a
 * disconnect and hands messages to onMessage. onMessage maps the channel through
 * TopicNames.channelName and routes the text to a parser. Per-pair data (tickers, order books,
 * external index by currency) goes into LiveData held in concurrent maps; trades, kline and depth
 * go into single LiveData fields. Most parsers also call updateTimestamp, which sets timeSynced
 * once a timestamp reaches timeLimit.
 */
package app.market.ws;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dornebex.mark.api_trade.model.BitTickerItemBean;
import com.dornebex.mark.model_ws.BitWSLiveData;
import com.dornebex.mark.model_ws.model.MarketTradeItemBean;
import com.dornebex.mark.model_ws.model.WSBaseBean;
import com.dornebex.mark.model_ws.model.WSDepthBean;
import com.dornebex.mark.model_ws.model.WSEventBean;
import com.dornebex.mark.model_ws.model.WSExternalIndexBean;
import com.dornebex.mark.model_ws.model.WSKLineBean;
import com.dornebex.mark.model_ws.model.WSMarketTradesBean;
import com.dornebex.mark.model_ws.model.WSOrderBookBean;
import com.dornebex.mark.model_ws.model.WSTickerBean;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 行情数据中心 - 单例模式管理所有行情数据
 */
public class MarketDataHub {

    public static class InstanceHolder {
        public static final MarketDataHub instance = new MarketDataHub();

        public static MarketDataHub getInstance() {
            return instance;
        }
    }

    public static MarketDataHub getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Null until the first connect or disconnect event, which isConnected reads as false. Writes
     * happen via setValue on the main thread.
     */
    public final MutableLiveData<Boolean> connected = new MutableLiveData<>();
    // 指数
    public final ConcurrentHashMap<String, MutableLiveData<WSExternalIndexBean.DataBean>> indexMap = new ConcurrentHashMap<>();
    // 深度
    public final ConcurrentHashMap<String, MutableLiveData<WSOrderBookBean>> orderBookMap = new ConcurrentHashMap<>();
    // ticker 当前交易对
    public final ConcurrentHashMap<String, MutableLiveData<WSTickerBean>> tickerMap = new ConcurrentHashMap<>();
    // ticker 最新交易对
    public final MutableLiveData<WSTickerBean> latestTicker = new MutableLiveData<>();
    // 市场成交
    public final MutableLiveData<List<MarketTradeItemBean>> marketTrades = new MutableLiveData<>();
    // k线图
    public final MutableLiveData<WSKLineBean.DataBean> klineData = new MutableLiveData<>();
    // 盘口
    public final MutableLiveData<WSDepthBean.DataBean> depthData = new MutableLiveData<>();

    public BitWSLiveData wsLiveData;

    public MarketDataHub() {
        wsLiveData = BitWSLiveData.getInstance();
        // observeForever keeps the hub subscribed for the whole process. LiveData requires the
        // main thread here, so the first getInstance must run there.
        wsLiveData.observeForever(bean -> {
            dispatchEvent(bean);
        });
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
                connected.setValue(false);
                // ws断开，3s重连
                new Handler().postDelayed(() -> {
                    reconnect();
                }, 3000);
                break;
        }
    }

    /**
     * 获取深度数据
     */
    public MutableLiveData<WSOrderBookBean> getOrderBookLiveData(String pair) {
        // An empty pair returns a new LiveData that is not stored, so it never receives pushes.
        // Otherwise the stored instance is returned, created if needed. parseOrderBook later posts
        // to that same instance, so a screen can observe a pair before its first order book
        // arrives.
        if (TextUtils.isEmpty(pair)) return new MutableLiveData<>();

        MutableLiveData<WSOrderBookBean> liveData = orderBookMap.get(pair);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            orderBookMap.put(pair, liveData);
        }
        return liveData;
    }

    /**
     * 根据交易对获取Ticker
     */
    public BitTickerItemBean getTickerData(String pair) {
        if (TextUtils.isEmpty(pair)) return null;

        // Goes through getTickerLiveData, so asking about an unknown pair also registers an empty
        // entry for it.
        WSTickerBean value = getTickerLiveData(pair).getValue();
        if (value == null) return null;

        return value.data;
    }

    /**
     * 获取 ticker LiveData
     */
    public MutableLiveData<WSTickerBean> getTickerLiveData(String pair) {
        if (TextUtils.isEmpty(pair)) return new MutableLiveData<>();

        MutableLiveData<WSTickerBean> liveData = tickerMap.get(pair);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            tickerMap.put(pair, liveData);
        }
        return liveData;
    }

    public BitWSLiveData getWsLiveData() {
        if (wsLiveData == null) {
            wsLiveData = BitWSLiveData.getInstance();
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
     * 解析盘口
     */
    public final void parseDepth(String json) {
        // Depth, kline and trades each keep only the latest push for whichever pair sent it; no
        // pair filtering happens here.
        WSDepthBean wsDepthBean = WSBaseBean.fromJson(json, WSDepthBean.class);
        if (wsDepthBean == null || wsDepthBean.getData() == null) return;

        updateTimestamp(wsDepthBean.getTimestamp());

        depthData.postValue(wsDepthBean.getData());
    }

    /**
     * 解析指数
     */
    public final void parseIndex(String json) {
        WSExternalIndexBean bean = WSBaseBean.fromJson(json, WSExternalIndexBean.class);
        if (bean == null || bean.getData() == null) return;

        updateTimestamp(bean.getTimestamp());

        // Keyed by the pushed data's getCurrency(). The entry is created on the first push, and a
        // later push for the same currency reuses it.
        MutableLiveData<WSExternalIndexBean.DataBean> liveData = indexMap.get(bean.getData().getCurrency());
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            indexMap.put(bean.getData().getCurrency(), liveData);
        }
        liveData.postValue(bean.getData());
    }

    /**
     * 解析Kline
     */
    public final void parseKLine(String json) {
        WSKLineBean wsklineBean = WSBaseBean.fromJson(json, WSKLineBean.class);
        if (wsklineBean == null || wsklineBean.getData() == null) return;

        updateTimestamp(wsklineBean.getTimestamp());

        klineData.postValue(wsklineBean.getData());
    }

    /**
     * 解析市场成交
     */
    public final void parseMarketTrades(String json) {
        WSMarketTradesBean wsMarketTradesBean = WSBaseBean.fromJson(json, WSMarketTradesBean.class);
        // Only the bean is checked, so its data is stored even if null. setValue applies at once
        // because onMessage runs on the main thread. updateTimestamp is not called for trades.
        if (wsMarketTradesBean == null) return;

        marketTrades.setValue(wsMarketTradesBean.data);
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
            // If "channel" is missing, getAsString below throws, and the error is only printed by
            // the catch.
            JsonElement jsonElement = json.get("channel");
            String channel = jsonElement.getAsString();
            if (TextUtils.isEmpty(channel)) return;

            // The raw channel is mapped through TopicNames.channelName before the switch. Only the
            // six names below are routed; any other result is ignored.
            channel = TopicNames.channelName(channel);
            switch (channel) {
                case "ticker":
                    parseTicker(dataStr);
                    break;
                case "market_trade":
                    parseMarketTrades(dataStr);
                    break;
                case "order_book":
                    parseOrderBook(dataStr);
                    break;
                case "external_index":
                    parseIndex(dataStr);
                    break;
                case "depth_percent5":
                    parseDepth(dataStr);
                    break;
                case "kline":
                    parseKLine(dataStr);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 解析买卖盘
     */
    public final void parseOrderBook(String json) {

        // Same decode-and-check pattern as the other parsers: a null bean or null data drops the
        // message before the timestamp is touched.
        WSOrderBookBean orderBookBean = WSBaseBean.fromJson(json, WSOrderBookBean.class);
        if (orderBookBean == null || orderBookBean.data == null) return;

        updateTimestamp(orderBookBean.getTimestamp());

        // The pair inside the payload selects the map entry, using the same key that
        // getOrderBookLiveData uses.
        String pair = orderBookBean.data.getPair();
        MutableLiveData<WSOrderBookBean> liveData = orderBookMap.get(pair);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            orderBookMap.put(pair, liveData);
        }
        liveData.postValue(orderBookBean);
    }

    /**
     * 解析ticker
     */
    public final void parseTicker(String json) {

        WSTickerBean tickerBean = WSBaseBean.fromJson(json, WSTickerBean.class);
        if (tickerBean == null || tickerBean.data == null) return;
        // 最新ticker
        latestTicker.postValue(tickerBean);

        updateTimestamp(tickerBean.getTimestamp());

        String pair = tickerBean.data.getPair();
        MutableLiveData<WSTickerBean> liveData = tickerMap.get(pair);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            tickerMap.put(pair, liveData);
        } else {
            // calcTrend receives the pair's previous bean. That bean is null if the entry was
            // created by getTickerLiveData and nothing has arrived yet. The first push for a pair
            // with no entry skips calcTrend entirely.
            tickerBean.calcTrend(liveData.getValue());
        }
        liveData.postValue(tickerBean);
    }

    /**
     * Both fields start at 0, so the first timestamp of 0 or more triggers timeSynced.
     */
    public long timeLimit, lastTimestamp;
    // 时间戳达到 timeLimit 时置为 true
    public final MutableLiveData<Boolean> timeSynced = new MutableLiveData<>();
    public void updateTimestamp(long timestamp) {
        lastTimestamp = timestamp;
        // Example: with timeLimit 0 and timestamp 5000, timeSynced becomes true and timeLimit
        // becomes 3777033600000. Later timestamps below that constant leave timeSynced unchanged.
        // setValue needs the main thread, where the parsers run via onMessage.
        if (lastTimestamp >= timeLimit) {
            timeSynced.setValue(true);
            timeLimit = 3777033600000L;
        }
    }

}
