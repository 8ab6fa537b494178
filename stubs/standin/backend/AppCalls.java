/* Stand-in: the app's own calls of the app's backend (its configuration), part of the backend stand-in
 * (standin.Backend).
 * app/v1/anon/inland/config gives the app's configuration as AppConfigBean reads it: the settings that
 * this backend keeps (CONFIG, which a test may change) and the addresses of the backend's pages
 * (service agreement, privacy policy, registration questionnaire, membership, newcomer gift, about us),
 * on the host that the call came in on, so that each host the app races answers with its own; the
 * last three, and the affiliate programme (a path the app puts on its host), are plain pages that this
 * backend serves (PAGES).
 * The main screen's start: the guest popups (POPUPS, none until a test adds one), the activities a signed-in user has not been shown yet (ACTIVITIES,
 * per user id, each handed out once), the floating widgets (WIDGETS) and the rates of the
 * requested currencies against the requested quotes, USD when none is asked (from their USD prices:
 * the USDT tickers of the exchange market, BinanceCalls.SPOT, 1 for the USD coins).
 * The index feed (the WebSocket that IndexWSLiveData opens at ws/v2/index of WsUrls.baseUrl): a frame
 * {type subscribe|unsubscribe, channel index_latest_batch, pairs ("BTCUSD", "BTC_USDT": a base and a
 * quote)} follows those symbols; the batch of the socket's symbols, priced from the same USD prices
 * with their change since the day's open, is pushed at once and again when the market moves one of them.
 * app/v1/guest/anon/lite/home/menu gives the lite main screen's user menu as LiteUserMenuBean reads it:
 * the entries this backend keeps (MENU, which a test may change); an entry of jump_type 0 opens its
 * page on this backend, the others the app's own screen at jump_position. */
package standin.backend;

import org.json.JSONObject;

import org.json.JSONArray;
import org.json.JSONException;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class AppCalls implements Backend.Calls {
    /** The backend's settings that the config call hands out, by AppConfigBean's field names. */
    public static final Map<String, String> CONFIG = new ConcurrentHashMap<>(Map.of("default_calling_code", "+1"));

    /** The backend's plain pages that the config points at (pages/<name>), by name: their titles. */
    static final Map<String, String> PAGES = Map.of("member", "Membership", "newbie", "Newcomer gift", "about", "About us", "affiliate", "Affiliate programme");

    /** The guest popups, as HomeAnonActiveBean reads them. */
    public static final List<JSONObject> POPUPS = new CopyOnWriteArrayList<>();
    /** user id -> the activities not yet shown to the user, as ActivityItemBean reads them. */
    public static final Map<String, List<JSONObject>> ACTIVITIES = new ConcurrentHashMap<>();
    /** The floating widgets, as WidgetItemBean reads them. */
    public static final List<JSONObject> WIDGETS = new CopyOnWriteArrayList<>();

    /** The user menu's entries: title, jump_type, jump_position (a screen of the app) or page, need_login. */
    public static final List<String[]> MENU = new CopyOnWriteArrayList<>(List.of(
            new String[]{"Account security", "1", "101", "", "true"},
            new String[]{"Coupons", "1", "103", "", "true"},
            new String[]{"Help center", "1", "105", "", "false"},
            new String[]{"Fees", "0", "0", "pages/fees", "false"}));

    @Override
    public MockResponse answer(Backend.Call call) throws Exception {
        if (call.path.equals("/app/v1/guest/anon/lite/home/menu")) {
            String host = call.request.getRequestUrl().newBuilder("/").build().toString();
            JSONArray menu = new JSONArray();
            int position = 0;
            for (String[] entry : MENU) {
                menu.put(new JSONObject().put("header", "").put("has_header", false).put("has_native_header", false)
                        .put("header_type", 0).put("icon_name", entry[0]).put("icon_url", "")
                        .put("jump_type", Integer.parseInt(entry[1])).put("jump_position", Integer.parseInt(entry[2]))
                        .put("jump_url", entry[3].isEmpty() ? JSONObject.NULL : host + entry[3])
                        .put("need_login", Boolean.parseBoolean(entry[4])).put("position", String.valueOf(position++)));
            }
            return Backend.ok(menu);
        }
        if (call.path.equals("/app/v1/guest/anon/popup")) {
            return Backend.ok(new JSONArray(POPUPS));
        }
        if (call.path.startsWith("/mark/v1/finance/user/") && call.path.endsWith("/not_shown_activity")) {
            State.User user = call.user();
            if (user == null) return Backend.error(401, "Please sign in");
            List<JSONObject> pending = ACTIVITIES.remove(user.uid);
            return Backend.ok(new JSONArray(pending == null ? List.of() : pending));
        }
        if (call.path.equals("/app/v1/guest/anon/widget/all")) {
            return Backend.ok(new JSONArray(WIDGETS));
        }
        if (call.path.equals("/ws/v2/index")) {
            return new MockResponse().withWebSocketUpgrade(new IndexFeed());
        }
        if (call.path.equals("/rate/anon/latestRate")) {
            // Each base asked against each quote asked (USD when none is), from the exchange market's USD prices.
            JSONArray rates = new JSONArray();
            JSONArray bases = call.json().optJSONArray("baseCurrencies");
            JSONArray quotes = call.json().optJSONArray("quotedCurrencies");
            for (int i = 0; bases != null && i < bases.length(); i++) {
                for (int j = 0; j < (quotes == null ? 1 : quotes.length()); j++) {
                    String base = bases.getString(i);
                    String quote = quotes == null ? "USD" : quotes.getString(j);
                    java.math.BigDecimal b = TradeCalls.usd(base);
                    java.math.BigDecimal q = TradeCalls.usd(quote);
                    if (base.equals(quote) || b == null || q == null) continue;
                    rates.put(new JSONObject().put("baseCurrency", base).put("quotedCurrency", quote)
                            .put("rate", b.divide(q, 8, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()).put("status", "1"));
                }
            }
            return Backend.ok(rates);
        }
        if (call.path.startsWith("/pages/") && PAGES.containsKey(call.path.substring("/pages/".length()))) {
            String title = PAGES.get(call.path.substring("/pages/".length()));
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>");
        }
        if (!call.path.equals("/app/v1/anon/inland/config")) {
            return null;
        }
        String host = call.request.getRequestUrl().newBuilder("/").build().toString();
        JSONObject config = new JSONObject()
                .put("land_host", host)
                .put("service_url", host + "pages/service")
                .put("privacy_url", host + "pages/privacy")
                .put("registered_questionnaire_url", host + "pages/questionnaire")
                .put("member_url_str", host + "pages/member")
                .put("mx_newbie_url_str", host + "pages/newbie")
                .put("contact_str", host + "pages/about")
                .put("affiliate_h5_url", "pages/affiliate");
        for (Map.Entry<String, String> setting : CONFIG.entrySet()) {
            config.put(setting.getKey(), setting.getValue());
        }
        return Backend.ok(config);
    }

    /** One socket of the index feed: the symbols it follows ({base, quote, symbol} by symbol). */
    static final class IndexFeed extends WebSocketListener implements ExchangeMarket.Listener {
        private final Map<String, String[]> symbols = new ConcurrentHashMap<>();
        private volatile WebSocket socket;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            BinanceCalls.SPOT.listen(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            try {
                JSONObject m = new JSONObject(text);
                JSONArray pairs = m.optJSONArray("pairs");
                if (!"index_latest_batch".equals(m.optString("channel")) || pairs == null) return;
                for (int i = 0; i < pairs.length(); i++) {
                    String[] pair = SpotCalls.pair(pairs.getString(i));
                    if (pair == null || TradeCalls.price(pair[0], pair[1]) == null) continue;
                    if ("unsubscribe".equals(m.optString("type"))) symbols.remove(pair[2]);
                    else symbols.put(pair[2], pair);
                }
                if ("subscribe".equals(m.optString("type"))) push();
            } catch (JSONException e) {
                webSocket.send("{\"channel\":\"error\",\"code\":400,\"message\":\"malformed message\"}");
            }
        }

        /** The batch of the followed symbols, as WSMarkIndexBean reads it. */
        private void push() throws JSONException {
            WebSocket ws = socket;
            if (ws == null || symbols.isEmpty()) return;
            JSONArray batch = new JSONArray();
            long now = System.currentTimeMillis();
            for (String[] pair : symbols.values()) {
                batch.put(new JSONObject().put("symbol", pair[2]).put("base", pair[0]).put("quoted", pair[1]).put("time", now)
                        .put("px", TradeCalls.price(pair[0], pair[1]).toPlainString())
                        .put("change_percentage", SpotCalls.change(pair[0], pair[1]).toPlainString()));
            }
            ws.send(new JSONObject().put("channel", "index_latest_batch").put("data", batch).put("timestamp", now).toString());
        }

        @Override
        public void ticker(ExchangeMarket.Ticker ticker) {
            try {
                for (String[] pair : symbols.values()) {
                    if (SpotCalls.moves(pair, ticker.symbol)) {
                        push();
                        return;
                    }
                }
            } catch (JSONException ignored) {
            }
        }

        @Override
        public void depth(String symbol, long firstUpdateId, long lastUpdateId, List<BigDecimal[]> bids, List<BigDecimal[]> asks) {
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            onClosed(webSocket, code, reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            BinanceCalls.SPOT.forget(this);
            socket = null;
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            onClosed(webSocket, 0, "");
        }
    }
}
