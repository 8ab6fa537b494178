/*
 * Builds subscription requests for the market socket held by MarketDataHub and sends them as text.
 * Each method fills a WSSubscribeManageBean with the caller's type, one channel, the pair or pairs
 * and a fixed "100ms" interval. It then passes the bean's toString() output to sendMessage.
 * Replies do not come back here; they arrive through MarketDataHub.onMessage.
 */
package app.market.ws;

import android.text.TextUtils;

import com.dornebex.mark.model_ws.model.WSSubscribeManageBean;

import java.util.List;

public class BitSubscribeUtil {

    /**
     * Returns without sending when MarketDataHub has no socket holder. Unlike the three methods
     * below, it never calls connect.
     */
    public static void subscribeChannel(String pair, String interval, String type) {

        if (MarketDataHub.getInstance().getWsLiveData() == null)
            return;

        // The interval "nol" is sent as "1". For example, ("BTC_USDT", "nol", type) subscribes to
        // TopicNames.intervalChannel("1").
        if ("nol".equals(interval)) {
            interval = "1";
        }

        WSSubscribeManageBean bean = new WSSubscribeManageBean();
        bean.setType(type);
        bean.addChannels(TopicNames.intervalChannel(interval));
        bean.addPairs(pair);
        bean.setInterval("100ms");

        MarketDataHub.getInstance().getWsLiveData().sendMessage(bean.toString());

    }

    /**
     * 订阅深度
     */
    public static void subscribePairChannel(String pair, String level, String accuracy, String type) {
        if (TextUtils.isEmpty(pair)) return;

        // When the hub reports no connection, connect() is called and the message is sent straight
        // after, without waiting for the connected state to change.
        if (!MarketDataHub.getInstance().isConnected()) MarketDataHub.getInstance().getWsLiveData().connect();

        WSSubscribeManageBean bean = new WSSubscribeManageBean();
        bean.setType(type);
        bean.addChannels(TopicNames.orderBookTopic(level, accuracy));
        bean.addPairs(pair);
        bean.setInterval("100ms");

        MarketDataHub.getInstance().getWsLiveData().sendMessage(bean.toString());

    }

    /**
     * 订阅 ticker 流
     */
    public static void subscribeTicker(String pair, String type) {
        if (TextUtils.isEmpty(pair)) return;

        if (!MarketDataHub.getInstance().isConnected()) MarketDataHub.getInstance().getWsLiveData().connect();

        WSSubscribeManageBean bean = new WSSubscribeManageBean();
        bean.setType(type);
        bean.addChannels("ticker");
        bean.addPairs(pair);
        bean.setInterval("100ms");

        MarketDataHub.getInstance().getWsLiveData().sendMessage(bean.toString());

    }

    /**
     * 订阅 ticker 流(多个)
     */
    public static void subscribeTickers(List<String> pairs, String type) {
        if (pairs == null || pairs.isEmpty()) return;

        if (!MarketDataHub.getInstance().isConnected()) MarketDataHub.getInstance().getWsLiveData().connect();

        WSSubscribeManageBean bean = new WSSubscribeManageBean();
        bean.setType(type);
        bean.addChannels("ticker");
        // The whole list becomes the pair set through setPairs, where the single-pair methods use
        // addPairs.
        bean.setPairs(pairs);
        bean.setInterval("100ms");

        MarketDataHub.getInstance().getWsLiveData().sendMessage(bean.toString());

    }

}
