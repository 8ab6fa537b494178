/* Stand-in: the market of the app's own spot pairs (TradeCalls' pairs), part of the backend stand-in
 * (standin.Backend). A pair's price is its base's USD price over its quote's (TradeCalls.usd: the
 * Binance spot market's USDT tickers, BinanceCalls.SPOT, 1 for the USD coins), so it moves as that
 * market moves; its 24 h open, candles and order book come from the base's (and quote's) ticker there.
 * The spot feed (the WebSocket that BitWSLiveData opens at the root path of WsUrls.baseUrl): a frame
 * {type subscribe|unsubscribe, channels, pairs ("BTC-USDT", as TradePairBean.bitSubscribePair names
 * them)} follows a pair's "ticker", its book ("order_book.<level>.<group>": its best <level> levels a
 * side, grouped to the step of the group when the pair offers it, GROUPS) or its current candle
 * ("kline.<minutes>"); each is pushed at once and again when the market moves, as MarketDataHub parses
 * them. REST: spot/v1/tickers (a pair's ticker), spot/v1/market/summary (every pair's),
 * spot/v1/orderbooks (a pair's book, its best <level> levels), spot/v1/klines (a pair's candles of
 * timeframe_min minutes from start_time to end_time). */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class SpotCalls implements Backend.Calls {
    /** The book groups a pair offers (its bit_groups): a group of n is a step of n of the quote's smallest unit (bit_group_steps). */
    static final String[] GROUPS = {"1", "10", "100"};

    @Override
    public MockResponse answer(Backend.Call call) throws Exception {
        if (call.path.equals("/") && "websocket".equalsIgnoreCase(call.header("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(new Feed());
        }
        if (!call.path.startsWith("/spot/v1/")) return null;
        if (call.path.equals("/spot/v1/market/summary")) {
            JSONArray all = new JSONArray();
            for (String[] p : TradeCalls.PAIRS) {
                String[] pair = pair(p[0] + "-" + p[1]);
                if (TradeCalls.price(pair[0], pair[1]) != null) all.put(ticker(pair));
            }
            return Backend.ok(all);
        }
        String[] pair = pair(call.param("pair"));
        if (pair == null || TradeCalls.price(pair[0], pair[1]) == null) return Backend.error(400, "unknown pair");
        switch (call.path) {
            case "/spot/v1/tickers":
                return Backend.ok(ticker(pair));
            case "/spot/v1/orderbooks":
                return Backend.ok(book(pair, call.param("level") == null ? 20 : Integer.parseInt(call.param("level")), null));
            case "/spot/v1/klines": {
                long ms = minutes(call.param("timeframe_min"));
                long end = call.param("end_time") == null ? System.currentTimeMillis() : Long.parseLong(call.param("end_time"));
                long start = call.param("start_time") == null ? end - ms * 500 : Long.parseLong(call.param("start_time"));
                // As KLineEntity reads them: a list per field, a candle an index.
                String[] fields = {"timestamps", "open", "high", "low", "close", "volume"};
                JSONObject k = new JSONObject().put("pair", pair[2]);
                for (String field : fields) k.put(field, new JSONArray());
                for (Object[] c : candles(pair, ms, (int) Math.max(1, (end - start) / ms + 1))) {
                    if ((long) c[0] + ms <= start || (long) c[0] > end) continue;
                    k.getJSONArray("timestamps").put(c[0]);
                    for (int i = 1; i <= 4; i++) k.getJSONArray(fields[i]).put(((BigDecimal) c[i]).doubleValue());
                    k.getJSONArray("volume").put(((BigDecimal) c[5]).doubleValue());
                }
                return Backend.ok(k);
            }
            default:
                return null;
        }
    }

    /** {base, quote, name} of a pair named "BASE-QUOTE", "BASE_QUOTE" or "BASEQUOTE"; null when it is none. */
    static String[] pair(String name) {
        if (name == null) return null;
        String[] parts = name.toUpperCase().split("[-_/]");
        if (parts.length == 2) return new String[]{parts[0], parts[1], name};
        for (int i = 1; parts.length == 1 && i < name.length(); i++) {
            String base = name.substring(0, i).toUpperCase();
            String quote = name.substring(i).toUpperCase();
            if (TradeCalls.usd(base) != null && TradeCalls.usd(quote) != null) return new String[]{base, quote, name};
        }
        return null;
    }

    /** The price 24 h ago (from the tickers' opens). */
    static BigDecimal open(String base, String quote) {
        return openUsd(base).divide(openUsd(quote), 8, RoundingMode.HALF_UP).stripTrailingZeros();
    }

    /** The change over 24 h as a fraction of the open. */
    static BigDecimal change(String base, String quote) {
        return TradeCalls.price(base, quote).divide(open(base, quote), 6, RoundingMode.HALF_UP).subtract(BigDecimal.ONE);
    }

    private static BigDecimal openUsd(String currency) {
        ExchangeMarket.Ticker t = source(currency);
        return t == null ? TradeCalls.usd(currency) : t.open;
    }

    /** The Binance spot ticker that gives a currency's USD price (TradeCalls.usd); null for the USD coins. */
    private static ExchangeMarket.Ticker source(String currency) {
        return BinanceCalls.SPOT.ticker(currency + "USDT");
    }

    /** Whether a move of the Binance symbol moves the pair. */
    static boolean moves(String[] pair, String symbol) {
        return symbol.equals(pair[0] + "USDT") || symbol.equals(pair[1] + "USDT");
    }

    /** A pair's ticker as BitTickerItemBean reads it. */
    private static JSONObject ticker(String[] pair) throws JSONException {
        BigDecimal last = TradeCalls.price(pair[0], pair[1]);
        BigDecimal open = open(pair[0], pair[1]);
        BigDecimal q = TradeCalls.usd(pair[1]);
        ExchangeMarket.Ticker t = source(pair[0]);
        // Quoted in a USD coin, the base's own ticker gives the day's range and volume; a cross pair has its open and last.
        boolean direct = t != null && source(pair[1]) == null;
        return new JSONObject().put("pair", pair[2]).put("last_price", TradeCalls.plain(last)).put("open24h", TradeCalls.plain(open))
                .put("high24h", TradeCalls.plain(direct ? t.high.divide(q, 8, RoundingMode.HALF_UP) : last.max(open)))
                .put("low24h", TradeCalls.plain(direct ? t.low.divide(q, 8, RoundingMode.HALF_UP) : last.min(open)))
                .put("price_change24h", TradeCalls.plain(change(pair[0], pair[1])))
                .put("volume24h", direct ? TradeCalls.plain(t.volume) : "0").put("quote_volume24h", direct ? TradeCalls.plain(t.quoteVolume) : "0")
                .put("time", System.currentTimeMillis());
    }

    /**
     * A pair's book as WSOrderBookBean.DataBean reads it: the base's book on the Binance spot market, priced
     * in the quote, count levels a side; a group the pair offers sums the levels of each step (bids rounded down, asks up).
     */
    private static JSONObject book(String[] pair, int count, String group) throws JSONException {
        ExchangeMarket.Ticker t = source(pair[0]);
        Object[] book = t == null ? null : BinanceCalls.SPOT.book(t.symbol, Integer.MAX_VALUE);
        BigDecimal step = java.util.Arrays.asList(GROUPS).contains(group) ? new BigDecimal(group).movePointLeft(TradeCalls.digits(pair[0], pair[1])[1]) : null;
        JSONObject data = new JSONObject().put("pair", pair[2]).put("sequence", book == null ? "0" : String.valueOf(book[2]));
        for (int side = 0; side < 2; side++) {
            JSONArray levels = new JSONArray();
            @SuppressWarnings("unchecked")
            List<BigDecimal[]> rows = book == null ? new ArrayList<>() : (List<BigDecimal[]>) book[side];
            Map<BigDecimal, BigDecimal> grouped = new java.util.TreeMap<>(side == 0 ? java.util.Collections.reverseOrder() : null);
            for (BigDecimal[] row : rows) {
                BigDecimal price = row[0].divide(TradeCalls.usd(pair[1]), 8, RoundingMode.HALF_UP);
                if (step != null) price = price.divide(step, 0, side == 0 ? RoundingMode.FLOOR : RoundingMode.CEILING).multiply(step);
                grouped.merge(price, row[1], BigDecimal::add);
            }
            for (Map.Entry<BigDecimal, BigDecimal> level : grouped.entrySet()) {
                if (levels.length() < count) levels.put(new JSONArray().put(TradeCalls.plain(level.getKey())).put(TradeCalls.plain(level.getValue())));
            }
            data.put(side == 0 ? "bids" : "asks", levels);
        }
        return data;
    }

    /** Milliseconds of a timeframe in minutes ("nol" and a missing one: 1). */
    private static long minutes(String timeframe) {
        return timeframe == null || !timeframe.matches("\\d+") ? 60_000L : Long.parseLong(timeframe) * 60_000L;
    }

    /**
     * A pair's candles {openTime, open, high, low, close, volume}, oldest first: its base's candles on the
     * Binance spot market over its quote's; a cross pair's high and low are those of its open and close,
     * its volume 0 (as its ticker's).
     */
    private static List<Object[]> candles(String[] pair, long ms, int limit) {
        ExchangeMarket.Ticker b = source(pair[0]);
        ExchangeMarket.Ticker q = source(pair[1]);
        List<Object[]> out = new ArrayList<>();
        if (b == null && q == null) return out;
        Map<Long, Object[]> quotes = new HashMap<>();
        if (q != null) for (Object[] c : BinanceCalls.SPOT.candles(q.symbol, ms, limit)) quotes.put((Long) c[0], c);
        BigDecimal usd = TradeCalls.usd(pair[1]);
        for (Object[] c : BinanceCalls.SPOT.candles((b != null ? b : q).symbol, ms, limit)) {
            Object[] cq = q == null ? null : quotes.get(c[0]);
            if (q != null && cq == null) continue;
            Object[] row = new Object[6];
            row[0] = c[0];
            row[5] = b != null && q == null ? c[5] : BigDecimal.ZERO;
            for (int i = 1; i <= 4; i++) {
                BigDecimal over = cq == null ? usd : (BigDecimal) cq[i];
                row[i] = b == null ? BigDecimal.ONE.divide(over, 8, RoundingMode.HALF_UP) : ((BigDecimal) c[i]).divide(over, 8, RoundingMode.HALF_UP);
            }
            if (cq != null) {
                row[2] = ((BigDecimal) row[1]).max((BigDecimal) row[4]);
                row[3] = ((BigDecimal) row[1]).min((BigDecimal) row[4]);
            }
            out.add(row);
        }
        return out;
    }

    /** One socket of the spot feed: its subscriptions, each a channel and a pair. */
    static final class Feed extends WebSocketListener implements ExchangeMarket.Listener {
        /** channel -> the pairs ({base, quote, name}) followed on it */
        private final Map<String, Map<String, String[]>> followed = new ConcurrentHashMap<>();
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
                JSONArray channels = m.optJSONArray("channels");
                JSONArray pairs = m.optJSONArray("pairs");
                boolean subscribe = "subscribe".equals(m.optString("type"));
                for (int i = 0; channels != null && i < channels.length(); i++) {
                    String channel = channels.getString(i);
                    for (int j = 0; pairs != null && j < pairs.length(); j++) {
                        String[] pair = pair(pairs.getString(j));
                        if (pair == null || TradeCalls.price(pair[0], pair[1]) == null) continue;
                        if (!subscribe) {
                            Map<String, String[]> on = followed.get(channel);
                            if (on != null) on.remove(pair[2]);
                            continue;
                        }
                        followed.computeIfAbsent(channel, c -> new ConcurrentHashMap<>()).put(pair[2], pair);
                        push(channel, pair);
                    }
                }
            } catch (JSONException e) {
                webSocket.send("{\"channel\":\"error\",\"code\":400,\"message\":\"malformed message\"}");
            }
        }

        /**
         * Sends what a channel says about a pair now. One push at a time (the market's moves and the
         * subscriptions come on different threads): a frame read before a move never goes after the
         * frame read after it.
         */
        private synchronized void push(String channel, String[] pair) throws JSONException {
            WebSocket ws = socket;
            if (ws == null) return;
            String name = channel.split("[.]")[0];
            Object data;
            if (name.equals("ticker")) {
                data = SpotCalls.ticker(pair);
            } else if (name.equals("order_book")) {
                String[] parts = channel.split("[.]");
                data = book(pair, parts.length > 1 && parts[1].matches("\\d+") ? Integer.parseInt(parts[1]) : 20, parts.length > 2 ? parts[2] : null);
            } else if (name.equals("kline")) {
                long ms = minutes(channel.substring(channel.indexOf('.') + 1));
                List<Object[]> candles = candles(pair, ms, 1);
                if (candles.isEmpty()) return;
                Object[] c = candles.get(candles.size() - 1);
                data = new JSONObject().put("pair", pair[2]).put("tick", c[0]).put("open", ((BigDecimal) c[1]).doubleValue())
                        .put("high", ((BigDecimal) c[2]).doubleValue()).put("low", ((BigDecimal) c[3]).doubleValue())
                        .put("close", ((BigDecimal) c[4]).doubleValue()).put("volume", ((BigDecimal) c[5]).doubleValue());
            } else {
                return;
            }
            ws.send(new JSONObject().put("channel", channel).put("data", data).put("timestamp", System.currentTimeMillis()).toString());
        }

        /** Pushes every subscription of a pair that the Binance symbol moves. */
        private void moved(String symbol, boolean bookOnly) {
            try {
                for (Map.Entry<String, Map<String, String[]>> on : followed.entrySet()) {
                    if (bookOnly && !on.getKey().startsWith("order_book")) continue;
                    for (String[] pair : on.getValue().values()) if (moves(pair, symbol)) push(on.getKey(), pair);
                }
            } catch (JSONException ignored) {
            }
        }

        @Override
        public void ticker(ExchangeMarket.Ticker ticker) {
            moved(ticker.symbol, false);
        }

        @Override
        public void depth(String symbol, long firstUpdateId, long lastUpdateId, List<BigDecimal[]> bids, List<BigDecimal[]> asks) {
            moved(symbol, true);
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
