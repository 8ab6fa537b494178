/*
 * Builds subscription messages and sends them over the socket held by ExchangeDataHub. Each method
 * returns silently when its required argument is empty. If the hub reports no connection it calls
 * connect, then sends immediately without waiting for the connection. Each fills a
 * MarkSubscribeBean with the caller's method, the current time in milliseconds, the token and a
 * fixed event name, and sends the bean's toString output. Only the stat and order messages carry
 * the user id, stat also carries symbols, and the grid orderbook message carries a plan id.
 */
package app.market.ws;

import android.text.TextUtils;

import com.dornebex.mark.model_ws.model.MarkSubscribeBean;

import app.core.UserPrefs;

public class SubscribeMessages {


    /**
     * Only symbols is required here; the token is set as given, even when empty or null.
     */
    public static void subscribeStat(String method, String symbols, String token) {
        if (TextUtils.isEmpty(symbols)) return;
        if (!ExchangeDataHub.getInstance().isConnected()) {
            ExchangeDataHub.getInstance().getWsLiveData().connect();
        }

        MarkSubscribeBean message = new MarkSubscribeBean();
        message.setMethod(method);
        message.setTimestamp(System.currentTimeMillis());
        // The uid is set only when a stored user id exists; parseInt throws NumberFormatException
        // when it is not a decimal that fits in an int, such as "12a".
        if(!TextUtils.isEmpty(UserPrefs.getUserId())) message.setUid(Integer.parseInt(UserPrefs.getUserId()));
        message.setToken(token);
        message.setEvent("binance:stat");
        MarkSubscribeBean.DataBean data = new MarkSubscribeBean.DataBean();
        // Symbols are passed through verbatim, in whatever format the caller built.
        data.symbols = symbols;
        message.setData(data);
        // The bean's toString result is the exact text written to the socket.
        ExchangeDataHub.getInstance().getWsLiveData().sendMessage(message.toString());
    }

    public static void subscribeOrder(String method, String token) {
        // An empty or null token ends the call before any connect attempt.
        if (TextUtils.isEmpty(token)) return;
        if (!ExchangeDataHub.getInstance().isConnected()) {
            ExchangeDataHub.getInstance().getWsLiveData().connect();
        }
        MarkSubscribeBean message = new MarkSubscribeBean();
        message.setMethod(method);
        message.setTimestamp(System.currentTimeMillis());
        if(!TextUtils.isEmpty(UserPrefs.getUserId())) message.setUid(Integer.parseInt(UserPrefs.getUserId()));
        message.setToken(token);
        message.setEvent("binance:order");
        ExchangeDataHub.getInstance().getWsLiveData().sendMessage(message.toString());
    }

    public static void subscribeTransaction(String method, String token) {
        if (TextUtils.isEmpty(token)) return;
        if (!ExchangeDataHub.getInstance().isConnected()) {
            ExchangeDataHub.getInstance().getWsLiveData().connect();
        }
        // Unlike the stat and order messages, this one carries no uid.
        MarkSubscribeBean message = new MarkSubscribeBean();
        message.setMethod(method);
        message.setTimestamp(System.currentTimeMillis());
        message.setToken(token);
        message.setEvent("binance:transaction");
        ExchangeDataHub.getInstance().getWsLiveData().sendMessage(message.toString());
    }

    public static void subscribeGridOrderbook(String method, String token,String planid) {
        if (TextUtils.isEmpty(token)) return;
        if (!ExchangeDataHub.getInstance().isConnected()) {
            ExchangeDataHub.getInstance().getWsLiveData().connect();
        }
        MarkSubscribeBean message = new MarkSubscribeBean();
        message.setMethod(method);
        message.setTimestamp(System.currentTimeMillis());
        // The plan id is not checked and goes out as given, including null or empty.
        message.setPlanId(planid);
        message.setToken(token);
        message.setEvent("grid_orderbook");
        ExchangeDataHub.getInstance().getWsLiveData().sendMessage(message.toString());
    }
    public static void subscribeGridPlan(String method, String token) {
        // Same sequence as the other token-guarded methods; only the event name differs.
        if (TextUtils.isEmpty(token)) return;
        if (!ExchangeDataHub.getInstance().isConnected()) {
            ExchangeDataHub.getInstance().getWsLiveData().connect();
        }
        MarkSubscribeBean message = new MarkSubscribeBean();
        message.setMethod(method);
        message.setTimestamp(System.currentTimeMillis());
        message.setToken(token);
        message.setEvent("grid_plan");
        ExchangeDataHub.getInstance().getWsLiveData().sendMessage(message.toString());
    }
    public static void subscribeOkxTransaction(String method, String token) {
        // Same sequence again, with its own fixed event name and no uid.
        if (TextUtils.isEmpty(token)) return;
        if (!ExchangeDataHub.getInstance().isConnected()) {
            ExchangeDataHub.getInstance().getWsLiveData().connect();
        }
        MarkSubscribeBean message = new MarkSubscribeBean();
        message.setMethod(method);
        message.setTimestamp(System.currentTimeMillis());
        message.setToken(token);
        message.setEvent("okx:transaction");
        ExchangeDataHub.getInstance().getWsLiveData().sendMessage(message.toString());
    }
    public static void subscribeLimitOrderUpdate(String method, String token) {
        // Same sequence, with a fixed limit order update event and no uid.
        if (TextUtils.isEmpty(token)) return;
        if (!ExchangeDataHub.getInstance().isConnected()) {
            ExchangeDataHub.getInstance().getWsLiveData().connect();
        }
        MarkSubscribeBean message = new MarkSubscribeBean();
        message.setMethod(method);
        message.setTimestamp(System.currentTimeMillis());
        message.setToken(token);
        message.setEvent("limit_order_update");
        ExchangeDataHub.getInstance().getWsLiveData().sendMessage(message.toString());
    }

}
