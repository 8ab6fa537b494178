/* Stand-in: OKX as the linked sub-accounts reach it, part of the backend stand-in (standin.Backend).
 * REST (/api/v5): market data (tickers, books, candles, instruments, price limits, funding rates), the signed account reads
 * (OK-ACCESS-KEY, -TIMESTAMP, -PASSPHRASE and -SIGN, a base64 HMAC-SHA256 of timestamp + method +
 * path + query checked with the link's secret), and the calls that the app's backend forwards
 * (forward(): position mode, orders, cancels, transfers). WebSocket (/ws/v5/public, /private,
 * /business): subscribe to tickers, books, candle<bar>, mark-price and index-tickers channels (a subscribed mark price
 * or index pushed again every second, as the exchange repeats them); login with the link's keys, then
 * account, positions and orders. Markets, links, settings, orders and positions live here; balances are the
 * users' in State ("okx-trading", "okx-funding"). An order rests in the book and holds its balance until
 * cancelled; a market order fills at the last price, and a swap fill opens, adds to or closes the net position
 * of its instrument (its size, average price and margin; its unrealised profit from the last price).
 * A swap order holds its value over the leverage set for its instrument and margin mode (set-leverage, 10x
 * until set; leverage-info, max-size and the leverage dialog's estimates under public/position-tiers
 * follow it); a position is closed at the last price (close-position), its margin moved to or from
 * the balance (position/margin-balance); a live order is amended (amend-order). Each market fill is kept
 * with its trade id (trade/fills, and an order's detail in GET trade/order); fills, margin moves and
 * transfers are booked as the trading account's bills (account/bills-archive) and transfers as the
 * funding account's (asset/bills).
 * Algo orders (trade/order-algo: a position's or a spot pair's take-profit / stop-loss, conditional or oco, and
 * trigger orders) rest live, holding nothing, until amended (amend-algos) or cancelled (cancel-algos), each change pushed on
 * orders-algo; they are
 * listed pending or in the history (orders-algo-pending, -history), read one by one (GET order-algo), and a
 * position lists its whole-position ones (closeOrderAlgo), which go when it closes. No matching engine: none triggers here.
 * The linked exchanges' hot symbols (mp-okx-link/v1/anon/misc/symbol_list), from the markets' volumes. */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class OkxCalls implements Backend.Calls {
    public static final ExchangeMarket SPOT = new ExchangeMarket("okx-spot");
    public static final ExchangeMarket SWAP = new ExchangeMarket("okx-swap");

    static {
        SPOT.list("BTC-USDT", "BTC", "USDT", "60000", "61200", "0.1", "0.00001");
        SPOT.list("ETH-USDT", "ETH", "USDT", "3000", "3060", "0.01", "0.0001");
        SWAP.list("BTC-USDT-SWAP", "BTC", "USDT", "60000", "61200", "0.1", "0.01");
        SWAP.list("ETH-USDT-SWAP", "ETH", "USDT", "3000", "3060", "0.01", "0.1");
    }

    /** A user's linked OKX sub-account. */
    public static final class Link {
        public final State.User user;
        public final String apiKey = UUID.randomUUID().toString();
        public final String secret = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        public final String passphrase = "Pass" + State.nextId();
        public volatile String posMode = "long_short_mode";

        Link(State.User user) {
            this.user = user;
        }
    }

    static final class Order {
        State.User user;
        String ordId;
        String clOrdId;
        String instId;
        String side;
        String ordType;
        String tdMode;
        BigDecimal lever = BigDecimal.TEN;
        BigDecimal px;
        BigDecimal sz;
        BigDecimal filled = BigDecimal.ZERO;
        BigDecimal held;
        String heldCcy;
        String state;
        long cTime;
    }

    private static final Map<String, Link> LINKS_BY_KEY = new ConcurrentHashMap<>();
    private static final Map<String, Link> LINKS_BY_USER = new ConcurrentHashMap<>();
    private static final Map<String, Order> ORDERS = new ConcurrentHashMap<>();
    /** A contract is 0.01 of the base (ctVal in /public/instruments). */
    private static final BigDecimal CT_VAL = new BigDecimal("0.01");

    /** A user's net position in one swap instrument: contracts (negative when short), average price, margin held. */
    static final class Position {
        final String posId = String.valueOf(State.nextId());
        final long cTime = System.currentTimeMillis();
        long uTime = cTime;
        String mgnMode = "cross";
        BigDecimal lever = BigDecimal.TEN;
        BigDecimal pos = BigDecimal.ZERO;
        BigDecimal avgPx = BigDecimal.ZERO;
        BigDecimal margin = BigDecimal.ZERO;
    }

    /** user uid + instId -> position */
    private static final Map<String, Position> POSITIONS = new ConcurrentHashMap<>();

    public static Link link(State.User user) {
        return LINKS_BY_USER.computeIfAbsent(user.uid, uid -> {
            Link link = new Link(user);
            LINKS_BY_KEY.put(link.apiKey, link);
            return link;
        });
    }

    /**
     * The user's filled orders, oldest first, as the trade analysis and the referral rebates read them
     * (CopyTradeCalls.fills): exchange, swap (futures) or spot, instrument, base and quote, side, price,
     * size (contracts for a swap) and base quantity, leverage, time.
     */
    static List<JSONObject> fills(State.User user) throws JSONException {
        List<Order> filled = new ArrayList<>();
        for (Order o : ORDERS.values()) {
            if (o.user == user && o.filled.signum() > 0) filled.add(o);
        }
        filled.sort((a, b) -> Long.compare(Long.parseLong(a.ordId), Long.parseLong(b.ordId)));
        List<JSONObject> list = new ArrayList<>();
        for (Order o : filled) {
            boolean swap = market(o.instId) == SWAP;
            ExchangeMarket.Ticker t = market(o.instId).ticker(o.instId);
            list.add(new JSONObject().put("exchange", "okx").put("futures", swap).put("symbol", o.instId).put("base", t.base)
                    .put("quote", t.quote).put("side", o.side.toUpperCase()).put("price", o.px.toPlainString()).put("size", o.filled.toPlainString())
                    .put("qty", (swap ? o.filled.multiply(CT_VAL) : o.filled).toPlainString()).put("lever", swap ? o.lever.intValue() : 1)
                    .put("type", o.ordType.toUpperCase()).put("time", o.cTime));
        }
        return list;
    }

    private static ExchangeMarket market(String instId) {
        return instId != null && instId.endsWith("-SWAP") ? SWAP : SPOT;
    }

    @Override
    public MockResponse answer(Backend.Call call) throws Exception {
        if (call.path.startsWith("/ws/v5/")) {
            return new MockResponse().withWebSocketUpgrade(new Session(call.path.substring("/ws/v5/".length())));
        }
        if (call.path.replaceAll("/+", "/").equals("/mp-okx-link/v1/anon/misc/symbol_list")) return Backend.ok(symbolList());
        if (!call.path.startsWith("/api/v5/")) return null;
        String api = call.path.substring("/api/v5".length());
        switch (api) {
            case "/market/tickers": {
                JSONArray data = new JSONArray();
                for (ExchangeMarket.Ticker t : ("SWAP".equals(call.query.get("instType")) ? SWAP : SPOT).tickers()) data.put(ticker(t));
                return ok(data);
            }
            case "/market/ticker": {
                ExchangeMarket.Ticker t = market(call.query.get("instId")).ticker(call.query.get("instId"));
                return t == null ? okError("51001", "Instrument ID does not exist") : ok(new JSONArray().put(ticker(t)));
            }
            case "/market/books": {
                Object[] book = market(call.query.get("instId")).book(call.query.get("instId"), call.query.containsKey("sz") ? Integer.parseInt(call.query.get("sz")) : 20);
                if (book == null) return okError("51001", "Instrument ID does not exist");
                return ok(new JSONArray().put(new JSONObject().put("asks", levels(book[1])).put("bids", levels(book[0])).put("ts", String.valueOf(System.currentTimeMillis()))));
            }
            case "/market/candles":
            case "/market/history-candles": {
                String instId = call.query.get("instId");
                if (market(instId).ticker(instId) == null) return okError("51001", "Instrument ID does not exist");
                JSONArray rows = new JSONArray();
                List<Object[]> candles = market(instId).candles(instId, ExchangeMarket.intervalMs(call.query.getOrDefault("bar", "1m")),
                        call.query.containsKey("limit") ? Integer.parseInt(call.query.get("limit")) : 100);
                for (int i = candles.size() - 1; i >= 0; i--) rows.put(candle(candles.get(i), i == candles.size() - 1));
                return ok(rows);
            }
            case "/public/instruments": {
                JSONArray data = new JSONArray();
                for (ExchangeMarket.Ticker t : ("SWAP".equals(call.query.get("instType")) ? SWAP : SPOT).tickers()) {
                    boolean swap = t.symbol.endsWith("-SWAP");
                    data.put(new JSONObject().put("instType", swap ? "SWAP" : "SPOT").put("instId", t.symbol).put("uly", swap ? t.base + "-" + t.quote : "")
                            .put("baseCcy", swap ? "" : t.base).put("quoteCcy", swap ? "" : t.quote).put("settleCcy", swap ? t.quote : "")
                            .put("ctVal", swap ? "0.01" : "").put("ctValCcy", swap ? t.base : "").put("ctType", swap ? "linear" : "")
                            .put("tickSz", t.tickSize.toPlainString()).put("lotSz", t.stepSize.toPlainString()).put("minSz", t.stepSize.toPlainString())
                            .put("lever", swap ? "100" : "").put("state", "live").put("alias", "").put("category", "1").put("ctMult", swap ? "1" : "")
                            .put("optType", "").put("stk", "").put("maxLmtSz", "10000").put("maxMktSz", "1000").put("maxStopSz", "1000")
                            .put("maxTriggerSz", "10000").put("maxTwapSz", "10000").put("maxIcebergSz", "10000"));
                }
                return ok(data);
            }
            case "/public/price-limit": {
                // Limit orders may be priced within 5% of the last price, on the instrument's tick.
                String instId = call.query.get("instId");
                ExchangeMarket.Ticker t = instId == null ? null : market(instId).ticker(instId);
                if (t == null) return okError("51001", "Instrument ID does not exist");
                BigDecimal band = t.last.multiply(new BigDecimal("0.05"));
                return ok(new JSONArray().put(new JSONObject().put("instType", instId.endsWith("-SWAP") ? "SWAP" : "SPOT").put("instId", instId)
                        .put("buyLmt", onTick(t.last.add(band), t.tickSize, java.math.RoundingMode.DOWN))
                        .put("sellLmt", onTick(t.last.subtract(band), t.tickSize, java.math.RoundingMode.UP))
                        .put("ts", String.valueOf(System.currentTimeMillis()))));
            }
            case "/public/funding-rate": {
                // Funding every 8 hours (00:00, 08:00, 16:00 UTC); with no index apart from the last
                // price there is no premium, so the rate is the interest part alone, 0.01%.
                String instId = call.query.get("instId");
                if (instId == null || !instId.endsWith("-SWAP") || SWAP.ticker(instId) == null) return okError("51001", "Instrument ID does not exist");
                long period = 8 * 3600_000L, next = (System.currentTimeMillis() / period + 1) * period;
                return ok(new JSONArray().put(new JSONObject().put("instType", "SWAP").put("instId", instId).put("fundingRate", "0.0001")
                        .put("fundingTime", next).put("nextFundingRate", "0.0001").put("nextFundingTime", next + period)));
            }
            default:
                break;
        }
        String key = call.header("OK-ACCESS-KEY");
        Link link = key == null ? null : LINKS_BY_KEY.get(key);
        if (link == null) return okError("50111", "Invalid OK-ACCESS-KEY");
        if (!link.passphrase.equals(call.header("OK-ACCESS-PASSPHRASE"))) return okError("50105", "Invalid OK-ACCESS-PASSPHRASE");
        if (!signed(call, link)) return okError("50113", "Invalid Sign");
        switch (api) {
            case "/account/config":
                return ok(new JSONArray().put(new JSONObject().put("uid", link.user.uid).put("posMode", link.posMode).put("acctLv", "2")
                        .put("autoLoan", false).put("greeksType", "PA").put("level", "Lv1")));
            case "/account/balance":
                return ok(new JSONArray().put(tradingAccount(link.user)));
            case "/account/max-withdrawal": {
                // Each currency of the trading account (or the one asked): what orders and margin don't hold.
                JSONArray data = new JSONArray();
                for (Map.Entry<String, BigDecimal[]> b : link.user.balances.getOrDefault("okx-trading", new ConcurrentHashMap<>()).entrySet()) {
                    if (call.query.containsKey("ccy") && !call.query.get("ccy").equals(b.getKey())) continue;
                    String max = b.getValue()[0].toPlainString();
                    data.put(new JSONObject().put("ccy", b.getKey()).put("maxWd", max).put("maxWdEx", max).put("spotOffsetMaxWd", max).put("spotOffsetMaxWdEx", max));
                }
                return ok(data);
            }
            case "/asset/balances": {
                JSONArray data = new JSONArray();
                for (Map.Entry<String, BigDecimal[]> b : link.user.balances.getOrDefault("okx-funding", new ConcurrentHashMap<>()).entrySet()) {
                    data.put(new JSONObject().put("ccy", b.getKey()).put("bal", b.getValue()[0].add(b.getValue()[1]).toPlainString())
                            .put("availBal", b.getValue()[0].toPlainString()).put("frozenBal", b.getValue()[1].toPlainString()));
                }
                return ok(data);
            }
            case "/trade/orders-pending":
            case "/trade/orders-history": {
                JSONArray data = new JSONArray();
                for (Order o : ORDERS.values()) {
                    if (o.user != link.user) continue;
                    if (call.query.containsKey("instId") && !o.instId.equals(call.query.get("instId"))) continue;
                    if (api.equals("/trade/orders-pending") != "live".equals(o.state)) continue;
                    data.put(order(o));
                }
                return ok(data);
            }
            case "/account/positions":
                return ok(positions(link.user, call.query.get("instId"), null));
            case "/trade/orders-algo-pending":
            case "/trade/orders-algo-history": {
                // ordType (one or a comma list) is asked for both; the history also wants a state (or an algoId).
                boolean pending = api.equals("/trade/orders-algo-pending");
                String ordTypes = call.query.get("ordType"), states = call.query.get("state");
                if ((ordTypes == null || ordTypes.isEmpty()) && !call.query.containsKey("algoId")) return okError("50014", "Parameter ordType can not be empty");
                if (!pending && (states == null || states.isEmpty()) && !call.query.containsKey("algoId")) return okError("50014", "Parameter state can not be empty");
                return ok(algos(link.user, call.query, pending));
            }
            case "/trade/order-algo": {
                Algo a = ALGOS.get(call.query.getOrDefault("algoId", ""));
                if (a == null || a.user != link.user) return okError("51603", "Order does not exist");
                return ok(new JSONArray().put(algo(a)));
            }
            case "/account/trade-fee":
                // Fills here carry no fee (see order()), so the rates are zero.
                return ok(new JSONArray().put(new JSONObject().put("category", "1").put("delivery", "").put("exercise", "")
                        .put("instType", call.query.getOrDefault("instType", "SWAP")).put("level", "Lv1").put("maker", "0").put("taker", "0")
                        .put("makerU", "0").put("takerU", "0").put("makerUSDC", "0").put("takerUSDC", "0").put("ts", String.valueOf(System.currentTimeMillis()))));
            case "/account/leverage-info": {
                // The leverage set for the instrument in the margin mode (10x until set).
                String mgnMode = call.query.getOrDefault("mgnMode", "isolated");
                return ok(new JSONArray().put(new JSONObject().put("instId", call.query.get("instId"))
                        .put("mgnMode", mgnMode).put("posSide", "net").put("lever", lever(link.user, call.query.get("instId"), mgnMode).toPlainString())));
            }
            case "/account/max-size": {
                // The most contracts the trading balance holds at the set leverage (a contract is 0.01 of the base).
                String instId = call.query.get("instId");
                ExchangeMarket.Ticker t = market(instId).ticker(instId);
                if (t == null) return okError("51001", "Instrument ID does not exist");
                String px = call.query.get("px");
                BigDecimal price = px == null || px.isEmpty() ? t.last : new BigDecimal(px);
                BigDecimal avail = link.user.balance("okx-trading", t.quote)[0];
                if (market(instId) == SPOT) {
                    // A spot pair (cash): the base that the quote balance buys at the price, and the quote that the base balance sells for.
                    return ok(new JSONArray().put(new JSONObject().put("instId", instId).put("ccy", t.quote)
                            .put("maxBuy", avail.divide(price, t.stepSize.scale(), java.math.RoundingMode.DOWN).stripTrailingZeros().toPlainString())
                            .put("maxSell", link.user.balance("okx-trading", t.base)[0].multiply(price).stripTrailingZeros().toPlainString())));
                }
                String max = avail.multiply(lever(link.user, instId, call.query.getOrDefault("tdMode", "cross"))).divide(price.multiply(new BigDecimal("0.01")), 0, java.math.RoundingMode.DOWN).toPlainString();
                return ok(new JSONArray().put(new JSONObject().put("instId", instId).put("ccy", t.quote).put("maxBuy", max).put("maxSell", max)));
            }
            case "/public/position-tiers": {
                // What the leverage dialog estimates at the leverage asked (as adjust-leverage-info gives it): the most
                // contracts the balance and the position's margin carry, the margin the position would stand on, the
                // margin that comes free (or, negative, is wanted) and the liquidation price it would have.
                String instId = call.query.get("instId");
                ExchangeMarket.Ticker t = instId == null ? null : SWAP.ticker(instId);
                if (t == null) return okError("51001", "Instrument ID does not exist");
                BigDecimal lever;
                try {
                    lever = new BigDecimal(call.query.getOrDefault("lever", ""));
                } catch (NumberFormatException e) {
                    return okError("51000", "Parameter lever error");
                }
                if (lever.signum() <= 0) return okError("51000", "Parameter lever error");
                if (lever.compareTo(MAX_LEVER) > 0) return okError("59102", "Leverage exceeds the maximum leverage. Please lower the leverage.");
                Position p = POSITIONS.get(link.user.uid + instId);
                boolean held = p != null && p.pos.signum() != 0 && p.mgnMode.equals(call.query.getOrDefault("mgnMode", "isolated"));
                BigDecimal margin = held ? p.margin : BigDecimal.ZERO;
                BigDecimal needed = held ? p.pos.abs().multiply(CT_VAL).multiply(p.avgPx).divide(lever, 8, java.math.RoundingMode.UP) : BigDecimal.ZERO;
                BigDecimal max = link.user.balance("okx-trading", t.quote)[0].add(margin).multiply(lever).divide(t.last.multiply(CT_VAL), 0, java.math.RoundingMode.DOWN);
                String liqPx = held ? p.avgPx.subtract(needed.divide(p.pos.multiply(CT_VAL), 8, java.math.RoundingMode.HALF_UP)).setScale(t.tickSize.scale(), java.math.RoundingMode.HALF_UP).toPlainString() : "";
                boolean orders = false;
                for (Order o : ORDERS.values()) orders |= o.user == link.user && o.instId.equals(instId) && "live".equals(o.state);
                return ok(new JSONArray().put(new JSONObject().put("estMaxAmt", max.toPlainString()).put("estMgn", needed.stripTrailingZeros().toPlainString())
                        .put("estAvailTrans", margin.subtract(needed).stripTrailingZeros().toPlainString()).put("estLiqPx", liqPx).put("existOrd", String.valueOf(orders))
                        .put("maxLever", MAX_LEVER.toPlainString()).put("minLever", "0.01").put("estQuoteMaxAmt", "").put("estQuoteMgn", "").put("estAvailQuoteTrans", "")));
            }
            case "/trade/order": {
                Order o = ORDERS.get(call.query.getOrDefault("ordId", ""));
                if (o == null || o.user != link.user) return okError("51603", "Order does not exist");
                return ok(new JSONArray().put(orderDetail(o)));
            }
            case "/trade/fills":
                return ok(page(TRADES.getOrDefault(link.user.uid, new ArrayList<>()), call, "billId"));
            case "/account/bills-archive":
                return ok(page(BILLS.getOrDefault(link.user.uid, new ArrayList<>()), call, "billId"));
            case "/asset/bills":
                return ok(page(ASSET_BILLS.getOrDefault(link.user.uid, new ArrayList<>()), call, "billId"));
            default:
                return okError("50000", "Unknown endpoint " + call.path);
        }
    }

    private static String onTick(BigDecimal price, BigDecimal tick, java.math.RoundingMode rounding) {
        return price.divide(tick, 0, rounding).multiply(tick).stripTrailingZeros().toPlainString();
    }

    /**
     * An algo order: a position's or a spot pair's take-profit / stop-loss (conditional: either leg or both;
     * oco: both, one cancelling the other) or a trigger order (triggerPx, then orderPx). No matching engine:
     * it rests, live, until amended or cancelled, and holds no balance (OKX holds it once triggered).
     */
    static final class Algo {
        State.User user;
        final String algoId = String.valueOf(State.nextId());
        String algoClOrdId, instId, ordType, side, posSide, tdMode, tgtCcy, sz, closeFraction, reduceOnly;
        String tpTriggerPx = "", tpTriggerPxType = "", tpOrdPx = "", slTriggerPx = "", slTriggerPxType = "", slOrdPx = "";
        String triggerPx = "", triggerPxType = "", orderPx = "";
        String state = "live", cancelReason = "";
        final long cTime = System.currentTimeMillis();
        long uTime = cTime;
    }

    /** algoId -> algo order */
    private static final Map<String, Algo> ALGOS = new ConcurrentHashMap<>();

    /** A price as sent: empty when not given, else a positive number (or -1, market, where an order price may be). */
    private static String price(JSONObject p, String name, boolean market) {
        String v = p.optString(name).trim();
        if (v.isEmpty()) return "";
        try {
            BigDecimal d = new BigDecimal(v);
            if (d.signum() > 0 || market && d.compareTo(BigDecimal.ONE.negate()) == 0) return d.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException ignored) {
        }
        return null;
    }

    private static JSONObject algoAnswer(String algoId, String algoClOrdId, String sCode, String sMsg) throws JSONException {
        return envelope("0".equals(sCode) ? "0" : "1", "0".equals(sCode) ? "" : "Operation failed.", new JSONArray().put(new JSONObject()
                .put("algoId", algoId).put("algoClOrdId", algoClOrdId).put("clOrdId", "").put("reqId", "").put("sCode", sCode).put("sMsg", sMsg)));
    }

    /**
     * A take-profit leg (tp) and a stop-loss leg (sl) against the last price: a sell takes profit above it and
     * stops below it, a buy the other way round. The error of the first leg on the wrong side, or null.
     */
    private static JSONObject wrongSide(Algo a, String algoId) throws JSONException {
        BigDecimal last = market(a.instId).ticker(a.instId).last;
        int up = "sell".equals(a.side) ? 1 : -1;
        if (!a.tpTriggerPx.isEmpty() && new BigDecimal(a.tpTriggerPx).compareTo(last) * up <= 0) {
            return algoAnswer(algoId, a.algoClOrdId, up > 0 ? "51279" : "51277", "TP trigger price cannot be " + (up > 0 ? "lower" : "higher") + " than the last price");
        }
        if (!a.slTriggerPx.isEmpty() && new BigDecimal(a.slTriggerPx).compareTo(last) * up >= 0) {
            return algoAnswer(algoId, a.algoClOrdId, up > 0 ? "51280" : "51278", "SL trigger price cannot be " + (up > 0 ? "higher" : "lower") + " than the last price");
        }
        return null;
    }

    /** trade/order-algo: checked as OKX checks it, then kept live. */
    private static JSONObject placeAlgo(State.User user, JSONObject p) throws JSONException {
        Algo a = new Algo();
        a.user = user;
        a.algoClOrdId = p.optString("algoClOrdId");
        a.instId = p.optString("instId");
        a.ordType = p.optString("ordType");
        a.side = p.optString("side");
        a.posSide = p.optString("posSide", "net");
        a.tdMode = p.optString("tdMode", "cash");
        a.tgtCcy = p.optString("tgtCcy");
        a.closeFraction = p.optString("closeFraction");
        a.reduceOnly = String.valueOf(p.optBoolean("reduceOnly"));
        boolean swap = market(a.instId) == SWAP;
        if (market(a.instId).ticker(a.instId) == null) return algoAnswer("", a.algoClOrdId, "51001", "Instrument ID does not exist");
        if (!"buy".equals(a.side) && !"sell".equals(a.side)) return algoAnswer("", a.algoClOrdId, "51000", "Parameter side error");
        if (!"conditional".equals(a.ordType) && !"oco".equals(a.ordType) && !"trigger".equals(a.ordType)) return algoAnswer("", a.algoClOrdId, "51000", "Parameter ordType error");
        // A position's take-profit / stop-loss for all of it (closeFraction 1) closes what is held in the
        // opposite direction, so there must be such a position; otherwise sz contracts (or base) are asked.
        Position held = swap ? POSITIONS.get(user.uid + a.instId) : null;
        if ("1".equals(a.closeFraction) || "true".equals(a.reduceOnly)) {
            if (!swap || held == null || held.pos.signum() == 0 || held.pos.signum() == ("buy".equals(a.side) ? 1 : -1)) {
                return algoAnswer("", a.algoClOrdId, "51169", "Order failed because you don't have any positions in this direction for this contract to reduce or close.");
            }
        }
        if ("1".equals(a.closeFraction)) {
            a.sz = "";
        } else {
            a.sz = price(p, "sz", false);
            if (a.sz == null || a.sz.isEmpty()) return algoAnswer("", a.algoClOrdId, "51000", "Parameter sz error");
        }
        String[] legs = {"tpTriggerPx", "tpOrdPx", "slTriggerPx", "slOrdPx", "triggerPx", "orderPx"};
        String[] values = new String[legs.length];
        for (int i = 0; i < legs.length; i++) {
            values[i] = price(p, legs[i], legs[i].endsWith("OrdPx") || legs[i].equals("orderPx"));
            if (values[i] == null) return algoAnswer("", a.algoClOrdId, "51000", "Parameter " + legs[i] + " error");
        }
        if ("trigger".equals(a.ordType)) {
            if (values[4].isEmpty()) return algoAnswer("", a.algoClOrdId, "51000", "Parameter triggerPx error");
            if (values[5].isEmpty()) return algoAnswer("", a.algoClOrdId, "51000", "Parameter orderPx error");
            a.triggerPx = values[4];
            a.orderPx = values[5];
            a.triggerPxType = p.optString("triggerPxType", "last");
        } else {
            // Each leg given needs its order price (-1: market); an oco order has both legs.
            boolean tp = !values[0].isEmpty(), sl = !values[2].isEmpty();
            if (!tp && !sl || "oco".equals(a.ordType) && !(tp && sl)) return algoAnswer("", a.algoClOrdId, "51000", "Parameter " + (tp ? "slTriggerPx" : "tpTriggerPx") + " error");
            if (tp && values[1].isEmpty()) return algoAnswer("", a.algoClOrdId, "51000", "Parameter tpOrdPx error");
            if (sl && values[3].isEmpty()) return algoAnswer("", a.algoClOrdId, "51000", "Parameter slOrdPx error");
            if (tp) {
                a.tpTriggerPx = values[0];
                a.tpOrdPx = values[1];
                a.tpTriggerPxType = p.optString("tpTriggerPxType", "last");
            }
            if (sl) {
                a.slTriggerPx = values[2];
                a.slOrdPx = values[3];
                a.slTriggerPxType = p.optString("slTriggerPxType", "last");
            }
            JSONObject wrong = wrongSide(a, "");
            if (wrong != null) return wrong;
        }
        ALGOS.put(a.algoId, a);
        algoChanged(a);
        return algoAnswer(a.algoId, a.algoClOrdId, "0", "Order placed");
    }

    /** trade/amend-algos: new trigger and order prices for a live take-profit / stop-loss (a trigger price 0 deletes its leg), or a new size. */
    private static JSONObject amendAlgo(State.User user, JSONObject p) throws JSONException {
        String algoId = p.optString("algoId");
        Algo a = ALGOS.get(algoId);
        if (a == null || a.user != user || !"live".equals(a.state) || !a.instId.equals(p.optString("instId"))) return algoAnswer(algoId, "", "51603", "Order does not exist");
        if ("trigger".equals(a.ordType)) return algoAnswer(algoId, a.algoClOrdId, "51000", "Parameter ordType error");
        Algo changed = new Algo();
        changed.instId = a.instId;
        changed.side = a.side;
        changed.algoClOrdId = a.algoClOrdId;
        String[] legs = {"newTpTriggerPx", "newTpOrdPx", "newSlTriggerPx", "newSlOrdPx", "newSz"};
        String[] values = new String[legs.length];
        for (int i = 0; i < legs.length; i++) {
            BigDecimal zero = i == 0 || i == 2 ? decimalOrNull(p.optString(legs[i]).trim()) : null;
            values[i] = zero != null && zero.signum() == 0 ? "0" : price(p, legs[i], i == 1 || i == 3);
            if (values[i] == null) return algoAnswer(algoId, a.algoClOrdId, "51000", "Parameter " + legs[i] + " error");
        }
        changed.tpTriggerPx = values[0].isEmpty() ? a.tpTriggerPx : "0".equals(values[0]) ? "" : values[0];
        changed.slTriggerPx = values[2].isEmpty() ? a.slTriggerPx : "0".equals(values[2]) ? "" : values[2];
        if (changed.tpTriggerPx.isEmpty() && changed.slTriggerPx.isEmpty()) return algoAnswer(algoId, a.algoClOrdId, "51000", "Parameter newTpTriggerPx error");
        JSONObject wrong = wrongSide(changed, algoId);
        if (wrong != null) return wrong;
        synchronized (a) {
            a.tpTriggerPx = changed.tpTriggerPx;
            a.tpOrdPx = a.tpTriggerPx.isEmpty() ? "" : values[1].isEmpty() ? a.tpOrdPx : values[1];
            a.tpTriggerPxType = a.tpTriggerPx.isEmpty() ? "" : p.optString("newTpTriggerPxType", a.tpTriggerPxType.isEmpty() ? "last" : a.tpTriggerPxType);
            a.slTriggerPx = changed.slTriggerPx;
            a.slOrdPx = a.slTriggerPx.isEmpty() ? "" : values[3].isEmpty() ? a.slOrdPx : values[3];
            a.slTriggerPxType = a.slTriggerPx.isEmpty() ? "" : p.optString("newSlTriggerPxType", a.slTriggerPxType.isEmpty() ? "last" : a.slTriggerPxType);
            if (!values[4].isEmpty() && !"1".equals(a.closeFraction)) a.sz = values[4];
            a.ordType = a.tpTriggerPx.isEmpty() || a.slTriggerPx.isEmpty() ? "conditional" : a.ordType;
            a.uTime = System.currentTimeMillis();
        }
        algoChanged(a);
        return algoAnswer(algoId, a.algoClOrdId, "0", "");
    }

    private static BigDecimal decimalOrNull(String v) {
        try {
            return new BigDecimal(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** trade/cancel-algos: a list of {instId, algoId}; each live one is cancelled (then in the history), each unknown one refused. */
    private static JSONObject cancelAlgos(State.User user, JSONArray list) throws JSONException {
        if (list == null || list.length() == 0) return envelope("51000", "Parameter algoId error", new JSONArray());
        JSONArray data = new JSONArray();
        int failed = 0;
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            String algoId = item == null ? "" : item.optString("algoId");
            Algo a = ALGOS.get(algoId);
            boolean ok = a != null && a.user == user && "live".equals(a.state) && a.instId.equals(item.optString("instId"));
            if (ok) {
                a.state = "canceled";
                a.cancelReason = "Order canceled by user";
                a.uTime = System.currentTimeMillis();
                algoChanged(a);
            } else {
                failed++;
            }
            data.put(new JSONObject().put("algoId", algoId).put("algoClOrdId", ok ? a.algoClOrdId : "").put("clOrdId", "").put("reqId", "")
                    .put("sCode", ok ? "0" : "51603").put("sMsg", ok ? "" : "Order does not exist"));
        }
        return envelope(failed == 0 ? "0" : failed == list.length() ? "1" : "2", failed == 0 ? "" : "Operation failed.", data);
    }

    /** A live or finished algo order of the user, newest first, as the list asks (ordType, state, instType, instId, algoId, after, limit). */
    private static JSONArray algos(State.User user, Map<String, String> q, boolean pending) throws JSONException {
        List<String> ordTypes = q.containsKey("ordType") ? List.of(q.get("ordType").split(",")) : null;
        List<String> states = q.containsKey("state") ? List.of(q.get("state").split(",")) : null;
        List<Algo> list = new ArrayList<>();
        for (Algo a : ALGOS.values()) {
            if (a.user != user || pending != "live".equals(a.state)) continue;
            if (ordTypes != null && !ordTypes.contains(a.ordType) || states != null && !states.contains(a.state)) continue;
            if (q.containsKey("instType") && !q.get("instType").equals(market(a.instId) == SWAP ? "SWAP" : "SPOT")) continue;
            if (q.containsKey("instId") && !q.get("instId").equals(a.instId) || q.containsKey("algoId") && !q.get("algoId").equals(a.algoId)) continue;
            if (q.getOrDefault("after", "").matches("\\d+") && Long.parseLong(a.algoId) >= Long.parseLong(q.get("after"))) continue;
            list.add(a);
        }
        list.sort((x, y) -> Long.compare(Long.parseLong(y.algoId), Long.parseLong(x.algoId)));
        int limit = q.getOrDefault("limit", "").matches("\\d+") ? Math.min(Integer.parseInt(q.get("limit")), 100) : 100;
        JSONArray data = new JSONArray();
        for (Algo a : list.subList(0, Math.min(limit, list.size()))) data.put(algo(a));
        return data;
    }

    /** An algo order as OKXOpenOrderBean, OKXHistoryOrderBean and OKXOrderDetailBean read it. */
    private static JSONObject algo(Algo a) throws JSONException {
        ExchangeMarket.Ticker t = market(a.instId).ticker(a.instId);
        boolean swap = market(a.instId) == SWAP;
        JSONObject json = new JSONObject().put("instType", swap ? "SWAP" : "SPOT").put("instId", a.instId).put("algoId", a.algoId).put("algoClOrdId", a.algoClOrdId)
                .put("ordType", a.ordType).put("side", a.side).put("posSide", swap ? a.posSide : "").put("tdMode", a.tdMode).put("tgtCcy", a.tgtCcy)
                .put("sz", a.sz).put("closeFraction", a.closeFraction).put("reduceOnly", a.reduceOnly).put("state", a.state).put("lever", swap ? "10" : "")
                .put("ccy", "").put("tpTriggerPx", a.tpTriggerPx).put("tpTriggerPxType", a.tpTriggerPxType).put("tpOrdPx", a.tpOrdPx)
                .put("slTriggerPx", a.slTriggerPx).put("slTriggerPxType", a.slTriggerPxType).put("slOrdPx", a.slOrdPx)
                .put("triggerPx", a.triggerPx).put("triggerPxType", a.triggerPxType).put("ordPx", a.orderPx).put("last", t.last.toPlainString())
                .put("cTime", String.valueOf(a.cTime)).put("uTime", String.valueOf(a.uTime)).put("attachAlgoOrds", new JSONArray())
                .put("cancelSource", "").put("cancelSourceReason", a.cancelReason);
        for (String none : new String[]{"ordId", "clOrdId", "px", "accFillSz", "avgPx", "fillPx", "fillSz", "fillTime", "fee", "feeCcy", "rebate", "rebateCcy",
                "pnl", "tradeId", "tag", "source", "category", "quickMgnType", "failCode", "activePx", "actualPx", "actualSide", "actualSz", "triggerTime",
                "callbackRatio", "callbackSpread", "moveTriggerPx", "pxLimit", "pxSpread", "pxVar", "szLimit", "timeInterval"}) {
            json.put(none, "");
        }
        return json;
    }

    /** The live take-profit / stop-loss orders on all of a position (closeFraction 1), as OKPositionBean's closeOrderAlgo. */
    private static JSONArray closeOrderAlgo(String instId, Position p) throws JSONException {
        JSONArray data = new JSONArray();
        for (Algo a : ALGOS.values()) {
            if (a.instId.equals(instId) && "live".equals(a.state) && "1".equals(a.closeFraction) && POSITIONS.get(a.user.uid + instId) == p) {
                data.put(new JSONObject().put("algoId", a.algoId).put("tpTriggerPx", a.tpTriggerPx).put("tpTriggerPxType", a.tpTriggerPxType)
                        .put("slTriggerPx", a.slTriggerPx).put("slTriggerPxType", a.slTriggerPxType).put("closeFraction", "1"));
            }
        }
        return data;
    }

    /** A position closed: its take-profit / stop-loss on all of it goes with it (cancelled, as OKX does). */
    private static void positionClosed(State.User user, String instId) {
        for (Algo a : ALGOS.values()) {
            if (a.user != user || !a.instId.equals(instId) || !"1".equals(a.closeFraction) || !"live".equals(a.state)) continue;
            a.state = "canceled";
            a.cancelReason = "Position closed";
            a.uTime = System.currentTimeMillis();
            try {
                algoChanged(a);
            } catch (JSONException ignored) {
            }
        }
    }

    /** An algo order placed, amended or cancelled: its orders-algo push, and its position's (which lists it in closeOrderAlgo). */
    private static void algoChanged(Algo a) throws JSONException {
        for (Session s : SESSIONS) {
            if (s.user == a.user && s.channels.contains("orders-algo")) s.push("orders-algo", null, new JSONArray().put(algo(a)));
        }
        if ("1".equals(a.closeFraction)) pushPositions(a.user, null);
    }

    /** A call that the app's backend forwards for the user's linked sub-account (mp-okx-link/v1/oap): the OKX answer. */
    public static JSONObject forward(State.User user, String method, String path, JSONObject p) throws JSONException {
        Link link = link(user);
        switch (path) {
            case "/api/v5/account/set-position-mode": {
                String mode = p.optString("posMode");
                if (!"net_mode".equals(mode) && !"long_short_mode".equals(mode)) return envelope("51000", "Parameter posMode error", new JSONArray());
                link.posMode = mode;
                return envelope("0", "", new JSONArray().put(new JSONObject().put("posMode", mode)));
            }
            case "/api/v5/account/set-leverage": {
                // The leverage of the instrument in the margin mode; a position in that mode stands on its value over it
                // (the difference comes from or goes back to the balance). Not while orders of the mode rest.
                String instId = p.optString("instId"), mgnMode = p.optString("mgnMode");
                ExchangeMarket.Ticker t = SWAP.ticker(instId);
                if (t == null) return envelope("51001", "Instrument ID does not exist", new JSONArray());
                if (!"isolated".equals(mgnMode) && !"cross".equals(mgnMode)) return envelope("51000", "Parameter mgnMode error", new JSONArray());
                BigDecimal lever;
                try {
                    lever = new BigDecimal(p.optString("lever"));
                } catch (NumberFormatException e) {
                    return envelope("51000", "Parameter lever error", new JSONArray());
                }
                if (lever.signum() <= 0) return envelope("51000", "Parameter lever error", new JSONArray());
                if (lever.compareTo(MAX_LEVER) > 0) return envelope("59102", "Leverage exceeds the maximum leverage. Please lower the leverage.", new JSONArray());
                for (Order o : ORDERS.values()) {
                    if (o.user == user && o.instId.equals(instId) && mgnMode.equals(o.tdMode) && "live".equals(o.state)) {
                        return envelope("isolated".equals(mgnMode) ? "59101" : "59107", "Leverage can't be modified. Please cancel all pending " + mgnMode + " margin orders before adjusting the leverage.", new JSONArray());
                    }
                }
                Position pos = POSITIONS.get(user.uid + instId);
                if (pos != null) {
                    synchronized (pos) {
                        if (pos.pos.signum() != 0 && pos.mgnMode.equals(mgnMode)) {
                            BigDecimal needed = pos.pos.abs().multiply(CT_VAL).multiply(pos.avgPx).divide(lever, 8, java.math.RoundingMode.UP);
                            BigDecimal more = needed.subtract(pos.margin);
                            if (more.signum() > 0 && !user.freeze("okx-trading", t.quote, more)) {
                                return envelope("59103", "Account margin is insufficient and leverage is too low. Please increase the leverage.", new JSONArray());
                            }
                            if (more.signum() < 0) user.unfreeze("okx-trading", t.quote, more.negate());
                            pos.margin = needed;
                            pos.lever = lever;
                            pos.uTime = System.currentTimeMillis();
                        }
                    }
                }
                LEVERS.put(user.uid + instId + mgnMode, lever);
                if (pos != null) pushPositions(user, pos);
                pushAccount(user);
                return envelope("0", "", new JSONArray().put(new JSONObject().put("instId", instId).put("mgnMode", mgnMode)
                        .put("posSide", p.optString("posSide", "net")).put("lever", lever.stripTrailingZeros().toPlainString())));
            }
            case "/api/v5/account/position/margin-balance": {
                // Margin added to a position from the balance, or given back to it (no more than the position has).
                String instId = p.optString("instId");
                Position pos = POSITIONS.get(user.uid + instId);
                if (pos == null || pos.pos.signum() == 0) return envelope("59300", "Margin call failed. Position does not exist.", new JSONArray());
                BigDecimal amt;
                try {
                    amt = new BigDecimal(p.optString("amt"));
                } catch (NumberFormatException e) {
                    return envelope("51000", "Parameter amt error", new JSONArray());
                }
                boolean add = "add".equals(p.optString("type"));
                if (amt.signum() <= 0 || !add && !"reduce".equals(p.optString("type"))) return envelope("51000", "Parameter amt error", new JSONArray());
                String ccy = SWAP.ticker(instId).quote;
                synchronized (pos) {
                    if (add ? !user.freeze("okx-trading", ccy, amt) : amt.compareTo(pos.margin) >= 0) {
                        return envelope("59301", "Margin adjustment failed for exceeding maximum limit.", new JSONArray());
                    }
                    if (!add) user.unfreeze("okx-trading", ccy, amt);
                    pos.margin = add ? pos.margin.add(amt) : pos.margin.subtract(amt);
                    pos.uTime = System.currentTimeMillis();
                }
                bill(user, ccy, "6", add ? "160" : "161", instId, pos.mgnMode, add ? amt.negate() : amt, BigDecimal.ZERO, BigDecimal.ZERO, null);
                pushPositions(user, pos);
                pushAccount(user);
                return envelope("0", "", new JSONArray().put(new JSONObject().put("instId", instId).put("posSide", p.optString("posSide", "net"))
                        .put("amt", amt.toPlainString()).put("type", add ? "add" : "reduce").put("leverage", pos.lever.stripTrailingZeros().toPlainString()).put("ccy", ccy)));
            }
            case "/api/v5/trade/close-position": {
                // The whole position closed by a reduce-only market order at the last price.
                String instId = p.optString("instId");
                Position pos = POSITIONS.get(user.uid + instId);
                if (pos == null || pos.pos.signum() == 0 || !pos.mgnMode.equals(p.optString("mgnMode", pos.mgnMode))) {
                    return envelope("51023", "Position does not exist.", new JSONArray());
                }
                JSONObject placed = place(user, new JSONObject().put("instId", instId).put("tdMode", pos.mgnMode).put("side", pos.pos.signum() > 0 ? "sell" : "buy")
                        .put("ordType", "market").put("sz", pos.pos.abs().toPlainString()).put("reduceOnly", true));
                if (!"0".equals(placed.optString("code"))) return placed;
                return envelope("0", "", new JSONArray().put(new JSONObject().put("instId", instId).put("posSide", p.optString("posSide", "net")).put("clOrdId", "").put("tag", "")));
            }
            case "/api/v5/trade/amend-order": {
                // A live order's new size and price: it holds what the new ones need and moves on the book.
                Order o = ORDERS.get(p.optString("ordId"));
                if (o == null || o.user != user || !"live".equals(o.state)) {
                    return envelope("1", "Operation failed.", new JSONArray().put(new JSONObject().put("ordId", p.optString("ordId")).put("clOrdId", "").put("reqId", p.optString("reqId"))
                            .put("sCode", "51503").put("sMsg", "Order modification failed as the order has been filled, canceled or does not exist.")));
                }
                BigDecimal sz, px;
                try {
                    sz = p.optString("newSz").isEmpty() ? o.sz : new BigDecimal(p.optString("newSz"));
                    px = p.optString("newPx").isEmpty() ? o.px : new BigDecimal(p.optString("newPx"));
                } catch (NumberFormatException e) {
                    return rejected("51000", "Parameter newSz or newPx error");
                }
                if (sz.compareTo(o.filled) <= 0 || px.signum() <= 0) return rejected("51000", "Parameter newSz or newPx error");
                boolean buy = "buy".equals(o.side);
                BigDecimal held = market(o.instId) == SWAP ? sz.multiply(CT_VAL).multiply(px).divide(o.lever, 8, java.math.RoundingMode.UP) : buy ? sz.multiply(px) : sz;
                user.unfreeze("okx-trading", o.heldCcy, o.held);
                if (!user.freeze("okx-trading", o.heldCcy, held)) {
                    user.freeze("okx-trading", o.heldCcy, o.held);
                    return rejected("51008", "Order failed. Insufficient balance.");
                }
                market(o.instId).changeBook(o.instId, buy, o.px, o.sz.subtract(o.filled).negate());
                market(o.instId).changeBook(o.instId, buy, px, sz.subtract(o.filled));
                o.held = held;
                o.sz = sz;
                o.px = px;
                pushOrder(o);
                pushAccount(user);
                return envelope("0", "", new JSONArray().put(new JSONObject().put("ordId", o.ordId).put("clOrdId", o.clOrdId).put("reqId", p.optString("reqId")).put("sCode", "0").put("sMsg", "")));
            }
            case "/api/v5/trade/order":
                return place(user, p);
            case "/api/v5/trade/order-algo":
                return placeAlgo(user, p);
            case "/api/v5/trade/amend-algos":
                return amendAlgo(user, p);
            case "/api/v5/trade/cancel-algos":
                return cancelAlgos(user, p.optJSONArray("data"));
            case "/api/v5/trade/cancel-order": {
                Order o = ORDERS.get(p.optString("ordId"));
                if (o == null || o.user != user || !"live".equals(o.state)) {
                    return envelope("1", "Operation failed.", new JSONArray().put(new JSONObject().put("ordId", p.optString("ordId")).put("sCode", "51400").put("sMsg", "Cancellation failed as the order does not exist.")));
                }
                user.unfreeze("okx-trading", o.heldCcy, o.held);
                o.state = "canceled";
                market(o.instId).changeBook(o.instId, "buy".equals(o.side), o.px, o.sz.subtract(o.filled).negate());
                pushOrder(o);
                return envelope("0", "", new JSONArray().put(new JSONObject().put("ordId", o.ordId).put("clOrdId", o.clOrdId).put("sCode", "0").put("sMsg", "")));
            }
            case "/api/v5/asset/transfer": {
                String ccy = p.optString("ccy");
                BigDecimal amt;
                try {
                    amt = new BigDecimal(p.optString("amt"));
                } catch (NumberFormatException e) {
                    return envelope("51000", "Parameter amt error", new JSONArray());
                }
                String from = "6".equals(p.optString("from")) ? "okx-funding" : "okx-trading";
                String to = "6".equals(p.optString("to")) ? "okx-funding" : "okx-trading";
                if (amt.signum() <= 0 || user.balance(from, ccy)[0].compareTo(amt) < 0) return envelope("58350", "Insufficient balance", new JSONArray());
                user.credit(from, ccy, amt.negate());
                user.credit(to, ccy, amt);
                transferred(user, ccy, amt, from, to);
                pushAccount(user);
                return envelope("0", "", new JSONArray().put(new JSONObject().put("transId", String.valueOf(State.nextId())).put("ccy", ccy)
                        .put("from", p.optString("from")).put("to", p.optString("to")).put("amt", amt.toPlainString())));
            }
            default:
                return envelope("50000", "Unknown endpoint " + path, new JSONArray());
        }
    }

    private static JSONObject place(State.User user, JSONObject p) throws JSONException {
        String instId = p.optString("instId");
        ExchangeMarket market = market(instId);
        ExchangeMarket.Ticker t = market.ticker(instId);
        if (t == null) return rejected("51001", "Instrument ID does not exist.");
        Order o = new Order();
        o.user = user;
        o.ordId = String.valueOf(State.nextId());
        o.clOrdId = p.optString("clOrdId");
        o.instId = instId;
        o.side = p.optString("side");
        o.ordType = p.optString("ordType");
        o.tdMode = p.optString("tdMode", "cash");
        o.cTime = System.currentTimeMillis();
        if (market == SWAP) o.lever = lever(user, instId, o.tdMode);
        try {
            o.sz = new BigDecimal(p.optString("sz"));
            o.px = "market".equals(o.ordType) ? t.last : new BigDecimal(p.optString("px"));
        } catch (NumberFormatException e) {
            return rejected("51000", "Parameter sz or px error");
        }
        if (o.sz.signum() <= 0 || o.px.signum() <= 0) return rejected("51000", "Parameter sz error");
        boolean buy = "buy".equals(o.side);
        boolean swap = market == SWAP;
        // A spot market order sized in the quote (tgtCcy quote_ccy): the base that amount comes to at the price.
        if (!swap && "market".equals(o.ordType) && "quote_ccy".equals(p.optString("tgtCcy"))) o.sz = o.sz.divide(o.px, t.stepSize.scale(), java.math.RoundingMode.DOWN);
        BigDecimal baseSz = swap ? o.sz.multiply(CT_VAL) : o.sz;
        o.heldCcy = buy || swap ? t.quote : t.base;
        o.held = swap ? baseSz.multiply(o.px).divide(o.lever, 8, java.math.RoundingMode.UP) : buy ? o.sz.multiply(o.px) : o.sz;
        // A reduce-only swap order (a close) holds nothing, and takes no more than the position against it.
        if (swap && p.optBoolean("reduceOnly")) {
            Position against = POSITIONS.get(user.uid + instId);
            if (against == null || against.pos.signum() * (buy ? 1 : -1) >= 0 || against.pos.abs().compareTo(o.sz) < 0) return rejected("51169", "Order failed because you don't have any positions in this direction for this contract.");
            o.held = BigDecimal.ZERO;
        }
        if (o.held.signum() > 0 && !user.freeze("okx-trading", o.heldCcy, o.held)) return rejected("51008", "Order failed. Insufficient balance.");
        ORDERS.put(o.ordId, o);
        if ("market".equals(o.ordType)) {
            BigDecimal before = total(user, t.quote);
            o.filled = o.sz;
            o.state = "filled";
            if (!swap) {
                user.unfreeze("okx-trading", o.heldCcy, o.held);
                user.credit("okx-trading", t.quote, buy ? o.sz.multiply(o.px).negate() : o.sz.multiply(o.px));
                user.credit("okx-trading", t.base, buy ? o.sz : o.sz.negate());
            }
            market.trade(instId, o.px, baseSz);
            if (swap) pushPositions(user, fill(o));
            booked(o, t, total(user, t.quote).subtract(before));
        } else {
            o.state = "live";
            market.changeBook(instId, buy, o.px, o.sz);
        }
        pushOrder(o);
        pushAccount(user);
        return envelope("0", "", new JSONArray().put(new JSONObject().put("ordId", o.ordId).put("clOrdId", o.clOrdId).put("tag", "").put("sCode", "0").put("sMsg", "Order placed")));
    }

    /**
     * A swap fill on the user's net position: the contracts against its side close (they give back their
     * share of its margin and of the order's, and their profit at the fill price), the rest open or add
     * at the fill price with the order's margin.
     */
    private static Position fill(Order o) {
        Position p = POSITIONS.computeIfAbsent(o.user.uid + o.instId, k -> new Position());
        synchronized (p) {
            BigDecimal amount = "buy".equals(o.side) ? o.sz : o.sz.negate();
            BigDecimal closed = p.pos.signum() * amount.signum() < 0 ? o.sz.min(p.pos.abs()) : BigDecimal.ZERO;
            BigDecimal orderShare = o.held.multiply(closed).divide(o.sz, 8, java.math.RoundingMode.HALF_UP);
            if (closed.signum() > 0) {
                BigDecimal released = p.margin.multiply(closed).divide(p.pos.abs(), 8, java.math.RoundingMode.HALF_UP);
                o.user.unfreeze("okx-trading", o.heldCcy, released.add(orderShare));
                o.user.credit("okx-trading", o.heldCcy, o.px.subtract(p.avgPx).multiply(closed).multiply(CT_VAL).multiply(BigDecimal.valueOf(p.pos.signum())));
                p.margin = p.margin.subtract(released);
            }
            BigDecimal opened = o.sz.subtract(closed);
            if (opened.signum() > 0) {
                BigDecimal kept = p.pos.abs().subtract(closed);
                p.avgPx = kept.multiply(p.avgPx).add(opened.multiply(o.px)).divide(kept.add(opened), 8, java.math.RoundingMode.HALF_UP);
                p.margin = p.margin.add(o.held.subtract(orderShare));
                p.mgnMode = "isolated".equals(o.tdMode) ? "isolated" : "cross";
                p.lever = o.lever;
            }
            p.pos = p.pos.add(amount);
            p.uTime = System.currentTimeMillis();
        }
        if (p.pos.signum() == 0) positionClosed(o.user, o.instId);
        return p;
    }

    /** The user's open positions (of one instrument when instId is given), and a just closed one with size 0. */
    private static JSONArray positions(State.User user, String instId, Position closed) throws JSONException {
        JSONArray data = new JSONArray();
        for (Map.Entry<String, Position> e : POSITIONS.entrySet()) {
            if (!e.getKey().startsWith(user.uid)) continue;
            String id = e.getKey().substring(user.uid.length());
            if ((instId == null || instId.equals(id)) && (e.getValue().pos.signum() != 0 || e.getValue() == closed)) data.put(position(id, e.getValue()));
        }
        return data;
    }

    /** A position as OKPositionBean reads it (net mode, at its leverage; no maintenance margin is kept here, so no margin ratio). */
    private static JSONObject position(String instId, Position p) throws JSONException {
        ExchangeMarket.Ticker t = SWAP.ticker(instId);
        boolean isolated = "isolated".equals(p.mgnMode);
        BigDecimal upl = t.last.subtract(p.avgPx).multiply(p.pos).multiply(CT_VAL);
        String ratio = p.margin.signum() == 0 ? "0" : upl.divide(p.margin, 8, java.math.RoundingMode.HALF_UP).toPlainString();
        // Liquidation where the loss eats the margin: the average price -/+ the margin over the position's base size.
        BigDecimal liqPx = p.pos.signum() == 0 ? BigDecimal.ZERO : p.avgPx.subtract(p.margin.divide(p.pos.multiply(CT_VAL), 8, java.math.RoundingMode.HALF_UP))
                .setScale(t.tickSize.scale(), java.math.RoundingMode.HALF_UP);
        JSONObject json = new JSONObject().put("instType", "SWAP").put("instId", instId).put("posId", p.posId).put("posSide", "net")
                .put("pos", p.pos.toPlainString()).put("availPos", p.pos.abs().toPlainString()).put("avgPx", p.avgPx.stripTrailingZeros().toPlainString())
                .put("markPx", t.last.toPlainString()).put("last", t.last.toPlainString()).put("lever", p.lever.stripTrailingZeros().toPlainString()).put("mgnMode", p.mgnMode)
                .put("margin", isolated ? p.margin.toPlainString() : "").put("imr", isolated ? "" : p.margin.toPlainString()).put("mmr", "0")
                .put("mgnRatio", "").put("liqPx", p.pos.signum() == 0 ? "" : liqPx.toPlainString()).put("ccy", t.quote)
                .put("upl", upl.toPlainString()).put("uplLastPx", upl.toPlainString()).put("uplRatio", ratio).put("uplRatioLastPx", ratio)
                .put("notionalUsd", p.pos.abs().multiply(CT_VAL).multiply(t.last).toPlainString()).put("adl", "1")
                .put("cTime", String.valueOf(p.cTime)).put("uTime", String.valueOf(p.uTime)).put("pTime", String.valueOf(p.uTime))
                .put("closeOrderAlgo", closeOrderAlgo(instId, p));
        for (String none : new String[]{"deltaBS", "deltaPA", "gammaBS", "gammaPA", "thetaBS", "thetaPA", "vegaBS", "vegaPA", "interest", "liab",
                "liabCcy", "optVal", "usdPx", "posCcy", "spotInUseAmt", "spotInUseCcy", "tradeId", "bizRefId", "bizRefType", "quoteBal", "baseBal",
                "baseBorrowed", "baseInterest", "quoteBorrowed", "quoteInterest"}) {
            json.put(none, "");
        }
        return json;
    }

    private static JSONObject rejected(String sCode, String sMsg) throws JSONException {
        return envelope("1", "Operation failed.", new JSONArray().put(new JSONObject().put("ordId", "").put("sCode", sCode).put("sMsg", sMsg)));
    }

    private static JSONObject envelope(String code, String msg, JSONArray data) throws JSONException {
        return new JSONObject().put("code", code).put("msg", msg).put("data", data);
    }

    private static JSONObject order(Order o) throws JSONException {
        return new JSONObject().put("instType", o.instId.endsWith("-SWAP") ? "SWAP" : "SPOT").put("instId", o.instId).put("ordId", o.ordId)
                .put("clOrdId", o.clOrdId).put("px", o.px.toPlainString()).put("sz", o.sz.toPlainString()).put("ordType", o.ordType)
                .put("side", o.side).put("posSide", "net").put("tdMode", o.tdMode).put("accFillSz", o.filled.toPlainString())
                .put("fillPx", o.filled.signum() == 0 ? "" : o.px.toPlainString()).put("avgPx", o.filled.signum() == 0 ? "" : o.px.toPlainString())
                .put("state", o.state).put("lever", o.lever.stripTrailingZeros().toPlainString()).put("fee", "0").put("feeCcy", o.heldCcy).put("cTime", String.valueOf(o.cTime))
                .put("uTime", String.valueOf(System.currentTimeMillis())).put("algoId", "").put("category", "normal");
    }

    private static JSONObject tradingAccount(State.User user) throws JSONException {
        JSONArray details = new JSONArray();
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal[]> b : user.balances.getOrDefault("okx-trading", new ConcurrentHashMap<>()).entrySet()) {
            BigDecimal eq = b.getValue()[0].add(b.getValue()[1]);
            BigDecimal usd = eq.multiply(usdPrice(b.getKey()));
            total = total.add(usd);
            details.put(new JSONObject().put("ccy", b.getKey()).put("eq", eq.toPlainString()).put("eqUsd", usd.toPlainString())
                    .put("cashBal", eq.toPlainString()).put("availBal", b.getValue()[0].toPlainString()).put("availEq", b.getValue()[0].toPlainString())
                    .put("frozenBal", b.getValue()[1].toPlainString()).put("ordFrozen", b.getValue()[1].toPlainString()).put("upl", "0")
                    .put("disEq", usd.toPlainString()).put("uTime", String.valueOf(System.currentTimeMillis())));
        }
        return new JSONObject().put("totalEq", total.toPlainString()).put("adjEq", total.toPlainString()).put("uTime", String.valueOf(System.currentTimeMillis())).put("details", details);
    }

    private static BigDecimal usdPrice(String ccy) {
        if ("USDT".equals(ccy) || "USDC".equals(ccy) || "USD".equals(ccy)) return BigDecimal.ONE;
        ExchangeMarket.Ticker t = SPOT.ticker(ccy + "-USDT");
        return t == null ? BigDecimal.ZERO : t.last;
    }

    private static JSONObject ticker(ExchangeMarket.Ticker t) throws JSONException {
        Object[] book = market(t.symbol).book(t.symbol, 1);
        List<?> bids = (List<?>) book[0];
        List<?> asks = (List<?>) book[1];
        return new JSONObject().put("instType", t.symbol.endsWith("-SWAP") ? "SWAP" : "SPOT").put("instId", t.symbol).put("last", t.last.toPlainString())
                .put("lastSz", "0").put("askPx", asks.isEmpty() ? "" : ((BigDecimal[]) asks.get(0))[0].toPlainString()).put("askSz", "0")
                .put("bidPx", bids.isEmpty() ? "" : ((BigDecimal[]) bids.get(0))[0].toPlainString()).put("bidSz", "0")
                .put("open24h", t.open.toPlainString()).put("high24h", t.high.toPlainString()).put("low24h", t.low.toPlainString())
                .put("sodUtc0", t.open.toPlainString()).put("sodUtc8", t.open.toPlainString()).put("volCcy24h", t.quoteVolume.toPlainString())
                .put("vol24h", t.volume.toPlainString()).put("ts", System.currentTimeMillis());
    }

    private static JSONArray candle(Object[] c, boolean open) {
        return new JSONArray().put(String.valueOf(c[0])).put(((BigDecimal) c[1]).toPlainString()).put(((BigDecimal) c[2]).toPlainString())
                .put(((BigDecimal) c[3]).toPlainString()).put(((BigDecimal) c[4]).toPlainString()).put(((BigDecimal) c[5]).toPlainString())
                .put(((BigDecimal) c[5]).toPlainString()).put("0").put(open ? "0" : "1");
    }

    private static JSONArray levels(Object side) {
        JSONArray out = new JSONArray();
        for (Object level : (List<?>) side) {
            BigDecimal[] l = (BigDecimal[]) level;
            out.put(new JSONArray().put(l[0].toPlainString()).put(l[1].toPlainString()).put("0").put("1"));
        }
        return out;
    }

    private static boolean signed(Backend.Call call, Link link) throws Exception {
        String timestamp = call.header("OK-ACCESS-TIMESTAMP");
        String sign = call.header("OK-ACCESS-SIGN");
        if (timestamp == null || sign == null) return false;
        String target = call.request.getPath();
        int q = target.indexOf('?');
        String preSign = timestamp + call.method + (q < 0 ? target : target.substring(0, q) + "?" + URLDecoder.decode(target.substring(q + 1), StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(link.secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(preSign.getBytes(StandardCharsets.UTF_8))).equals(sign);
    }

    private static MockResponse ok(JSONArray data) throws JSONException {
        return Backend.json(envelope("0", "", data).toString());
    }

    private static MockResponse okError(String code, String msg) throws JSONException {
        return Backend.json(envelope(code, msg, new JSONArray()).toString());
    }

    /** The most leverage a swap takes (lever in /public/instruments). */
    private static final BigDecimal MAX_LEVER = new BigDecimal("100");
    /** user uid + instId + margin mode -> the leverage set */
    private static final Map<String, BigDecimal> LEVERS = new ConcurrentHashMap<>();
    /** user uid -> the fills (as OKXDealOrderBean reads them), the trading account's bills and the funding account's, oldest first */
    private static final Map<String, List<JSONObject>> TRADES = new ConcurrentHashMap<>();
    private static final Map<String, List<JSONObject>> BILLS = new ConcurrentHashMap<>();
    private static final Map<String, List<JSONObject>> ASSET_BILLS = new ConcurrentHashMap<>();

    private static BigDecimal lever(State.User user, String instId, String mgnMode) {
        return LEVERS.getOrDefault(user.uid + instId + mgnMode, BigDecimal.TEN);
    }

    /** A currency's whole trading balance: available and held. */
    private static BigDecimal total(State.User user, String ccy) {
        BigDecimal[] b = user.balance("okx-trading", ccy);
        return b[0].add(b[1]);
    }

    private static void add(Map<String, List<JSONObject>> lists, State.User user, JSONObject entry) {
        lists.computeIfAbsent(user.uid, u -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(entry);
    }

    /**
     * A market order's fill, kept with its own trade id, and booked: a spot fill's two currencies, a swap fill's
     * profit (quoteChange, what the quote balance moved by) as a bill of type 2 (trade) with the subtype of its side
     * (spot buy 1, sell 2; open long 3, short 4; close long 5, short 6). Fills carry no fee here.
     */
    private static void booked(Order o, ExchangeMarket.Ticker t, BigDecimal quoteChange) throws JSONException {
        boolean swap = market(o.instId) == SWAP, buy = "buy".equals(o.side);
        String tradeId = String.valueOf(State.nextId()), billId = String.valueOf(State.nextId()), ts = String.valueOf(System.currentTimeMillis());
        add(TRADES, o.user, new JSONObject().put("instType", swap ? "SWAP" : "SPOT").put("instId", o.instId).put("tradeId", tradeId).put("ordId", o.ordId)
                .put("clOrdId", o.clOrdId).put("billId", billId).put("tag", "").put("fillPx", o.px.toPlainString()).put("fillSz", o.sz.toPlainString())
                .put("fillPnl", swap ? quoteChange.toPlainString() : "0").put("side", o.side).put("posSide", "net").put("execType", "T")
                .put("feeCcy", !swap && buy ? t.base : t.quote).put("fee", "0").put("ts", ts).put("fillTime", ts));
        if (swap) {
            Position p = POSITIONS.get(o.user.uid + o.instId);
            BigDecimal was = p.pos.subtract(buy ? o.sz : o.sz.negate());
            String subType = was.signum() != 0 && was.signum() != (buy ? 1 : -1) ? (buy ? "6" : "5") : (buy ? "3" : "4");
            bill(o.user, t.quote, "2", subType, o.instId, p.mgnMode, quoteChange, o.sz, o.px, o).put("billId", billId).put("pnl", quoteChange.toPlainString());
        } else {
            bill(o.user, t.quote, "2", buy ? "1" : "2", o.instId, "cash", quoteChange, o.sz, o.px, o).put("billId", billId);
            bill(o.user, t.base, "2", buy ? "1" : "2", o.instId, "cash", buy ? o.sz : o.sz.negate(), o.sz, o.px, o);
        }
    }

    /** A bill of the trading account (as OKAssetsChangeBean reads it), its balance after the change. */
    private static JSONObject bill(State.User user, String ccy, String type, String subType, String instId, String mgnMode, BigDecimal change, BigDecimal sz,
                                   BigDecimal px, Order o) throws JSONException {
        JSONObject bill = new JSONObject().put("billId", String.valueOf(State.nextId())).put("ccy", ccy).put("type", type).put("subType", subType)
                .put("instId", instId).put("instType", instId.isEmpty() ? "" : market(instId) == SWAP ? "SWAP" : "SPOT").put("mgnMode", mgnMode)
                .put("balChg", change.stripTrailingZeros().toPlainString()).put("bal", total(user, ccy).toPlainString()).put("sz", sz.toPlainString())
                .put("px", px.toPlainString()).put("fee", "0").put("pnl", "0").put("ordId", o == null ? "" : o.ordId).put("ts", String.valueOf(System.currentTimeMillis()));
        add(BILLS, user, bill);
        return bill;
    }

    /**
     * A transfer between the funding account (6) and the trading account: the trading account's bill (type 1,
     * transfer in 11 or out 12) and the funding account's (130 from the trading account, 131 to it).
     */
    private static void transferred(State.User user, String ccy, BigDecimal amt, String from, String to) throws JSONException {
        if (from.equals(to)) return;
        boolean in = "okx-trading".equals(to);
        bill(user, ccy, "1", in ? "11" : "12", "", "", in ? amt : amt.negate(), BigDecimal.ZERO, BigDecimal.ZERO, null);
        BigDecimal[] funding = user.balance("okx-funding", ccy);
        add(ASSET_BILLS, user, new JSONObject().put("billId", String.valueOf(State.nextId())).put("ccy", ccy).put("type", in ? "131" : "130")
                .put("balChg", (in ? amt.negate() : amt).toPlainString()).put("bal", funding[0].add(funding[1]).toPlainString()).put("ts", String.valueOf(System.currentTimeMillis())));
    }

    /** An order as its detail (OKXOrderDetailBean) reads it: the order with its last fill and the profit booked. */
    private static JSONObject orderDetail(Order o) throws JSONException {
        JSONObject fill = null;
        for (JSONObject f : TRADES.getOrDefault(o.user.uid, new ArrayList<>())) {
            if (f.optString("ordId").equals(o.ordId)) fill = f;
        }
        JSONObject json = order(o).put("fillSz", fill == null ? "0" : fill.optString("fillSz")).put("fillTime", fill == null ? "" : fill.optString("fillTime"))
                .put("tradeId", fill == null ? "" : fill.optString("tradeId")).put("pnl", fill == null ? "0" : fill.optString("fillPnl"))
                .put("ccy", "").put("tgtCcy", "").put("reduceOnly", String.valueOf(o.held.signum() == 0 && market(o.instId) == SWAP)).put("source", "")
                .put("rebate", "0").put("rebateCcy", o.heldCcy).put("quickMgnType", "").put("cancelSource", "").put("cancelSourceReason", "").put("algoClOrdId", "")
                .put("tag", "").put("attachAlgoOrds", new JSONArray());
        for (String none : new String[]{"tpTriggerPx", "tpTriggerPxType", "tpOrdPx", "slTriggerPx", "slTriggerPxType", "slOrdPx"}) json.put(none, "");
        return json;
    }

    /**
     * A list's entries newest first, those matching the query's fields (instId, ordId, ccy, type, ...), older than
     * the after cursor (by the id named), at most limit (100).
     */
    private static JSONArray page(List<JSONObject> entries, Backend.Call call, String id) {
        JSONArray data = new JSONArray();
        int limit = call.query.containsKey("limit") ? Integer.parseInt(call.query.get("limit")) : 100;
        for (int i = entries.size() - 1; i >= 0 && data.length() < limit; i--) {
            JSONObject e = entries.get(i);
            boolean match = !call.query.containsKey("after") || Long.parseLong(e.optString(id)) < Long.parseLong(call.query.get("after"));
            for (Map.Entry<String, String> q : call.query.entrySet()) {
                if (!q.getKey().equals("after") && !q.getKey().equals("limit") && e.has(q.getKey()) && !e.optString(q.getKey()).equals(q.getValue())) match = false;
            }
            if (match) data.put(e);
        }
        return data;
    }

    // ---------------------------------------------------------------- WebSocket

    private static final Set<Session> SESSIONS = new CopyOnWriteArraySet<>();

    private static void pushOrder(Order o) throws JSONException {
        for (Session s : SESSIONS) {
            if (s.user == o.user && s.channels.contains("orders")) s.push("orders", null, new JSONArray().put(order(o)));
        }
    }

    private static void pushPositions(State.User user, Position changed) throws JSONException {
        for (Session s : SESSIONS) {
            if (s.user == user && s.channels.contains("positions")) s.push("positions", null, positions(user, null, changed));
        }
    }

    private static void pushAccount(State.User user) throws JSONException {
        for (Session s : SESSIONS) {
            if (s.user == user && s.channels.contains("account")) s.push("account", null, new JSONArray().put(tradingAccount(user)));
        }
    }

    /** One socket of the app (public, private or business), its channels and, once logged in, its user. */
    static final class Session extends WebSocketListener implements ExchangeMarket.Listener {
        final String kind;
        final Set<String> channels = ConcurrentHashMap.newKeySet();
        final Map<String, Set<String>> instIds = new ConcurrentHashMap<>();
        volatile State.User user;
        volatile WebSocket socket;
        /** Pushes each subscribed swap's mark price, and half a second later each subscribed index, every second. */
        final java.util.Timer repeats = new java.util.Timer(true);

        Session(String kind) {
            this.kind = kind;
        }

        void send(String text) {
            WebSocket ws = socket;
            if (ws != null) ws.send(text);
        }

        void push(String channel, String instId, JSONArray data) throws JSONException {
            JSONObject arg = new JSONObject().put("channel", channel);
            if (instId != null) arg.put("instId", instId);
            send(new JSONObject().put("arg", arg).put("data", data).toString());
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            SESSIONS.add(this);
            SPOT.listen(this);
            SWAP.listen(this);
            repeats.schedule(repeat("mark-price"), 1000, 1000);
            repeats.schedule(repeat("index-tickers"), 1500, 1000);
        }

        /** The channel's subscribed mark prices or indexes pushed again, unchanged or not, as the exchange does. */
        private java.util.TimerTask repeat(String channel) {
            return new java.util.TimerTask() {
                @Override
                public void run() {
                    try {
                        for (String instId : instIds.getOrDefault(channel, Set.of())) firstPush(channel, instId);
                    } catch (JSONException ignored) {
                    }
                }
            };
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            try {
                JSONObject request = new JSONObject(text);
                String op = request.optString("op");
                JSONArray args = request.optJSONArray("args");
                if ("login".equals(op)) {
                    JSONObject a = args.getJSONObject(0);
                    Link link = LINKS_BY_KEY.get(a.optString("apiKey"));
                    boolean good = link != null && link.passphrase.equals(a.optString("passphrase"));
                    if (good) {
                        Mac mac = Mac.getInstance("HmacSHA256");
                        mac.init(new SecretKeySpec(link.secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
                        String expected = Base64.getEncoder().encodeToString(mac.doFinal((a.optString("timestamp") + "GET/users/self/verify").getBytes(StandardCharsets.UTF_8)));
                        good = expected.equals(a.optString("sign"));
                    }
                    user = good ? link.user : null;
                    send(new JSONObject().put("event", good ? "login" : "error").put("code", good ? "0" : "60009").put("msg", good ? "" : "Login failed.").toString());
                    return;
                }
                boolean subscribe = "subscribe".equals(op);
                for (int i = 0; args != null && i < args.length(); i++) {
                    JSONObject arg = args.getJSONObject(i);
                    String channel = arg.optString("channel");
                    boolean privateChannel = channel.equals("account") || channel.equals("orders") || channel.equals("positions") || channel.equals("orders-algo");
                    if (subscribe && privateChannel && user == null) {
                        send(new JSONObject().put("event", "error").put("code", "60011").put("msg", "Please log in").toString());
                        continue;
                    }
                    Set<String> ids = instIds.computeIfAbsent(channel, c -> ConcurrentHashMap.newKeySet());
                    if (subscribe) {
                        channels.add(channel);
                        if (arg.has("instId")) ids.add(arg.optString("instId"));
                    } else {
                        ids.remove(arg.optString("instId"));
                        if (ids.isEmpty()) channels.remove(channel);
                    }
                    send(new JSONObject().put("event", op).put("arg", arg).toString());
                    if (subscribe) firstPush(channel, arg.optString("instId", null));
                }
            } catch (Exception e) {
                send("{\"event\":\"error\",\"code\":\"60012\",\"msg\":\"Invalid request\"}");
            }
        }

        /**
         * What a new subscriber gets at once. A session's frames are read and sent one at a time (the market's
         * moves and the subscriptions come on different threads): a frame read before a move never goes after
         * one read after it.
         */
        private synchronized void firstPush(String channel, String instId) throws JSONException {
            ExchangeMarket market = market(instId);
            ExchangeMarket.Ticker t = market.ticker(instId);
            if ("tickers".equals(channel) && t != null) push(channel, instId, new JSONArray().put(OkxCalls.ticker(t)));
            if ("mark-price".equals(channel) && t != null && market == SWAP) push(channel, instId, new JSONArray().put(markPrice(t)));
            if ("index-tickers".equals(channel)) {
                // No index apart from the last price: a BASE-USD index is the pair's USDT last price.
                ExchangeMarket.Ticker pair = instId == null ? null : SPOT.ticker(instId.replaceFirst("-USD$", "-USDT"));
                if (pair != null) push(channel, instId, new JSONArray().put(new JSONObject().put("instId", instId).put("idxPx", pair.last.toPlainString())
                        .put("high24h", pair.high.toPlainString()).put("low24h", pair.low.toPlainString()).put("open24h", pair.open.toPlainString())
                        .put("sodUtc0", pair.open.toPlainString()).put("sodUtc8", pair.open.toPlainString()).put("ts", String.valueOf(System.currentTimeMillis()))));
            }
            if ("books".equals(channel) && t != null) {
                Object[] book = market.book(instId, 400);
                send(new JSONObject().put("arg", new JSONObject().put("channel", channel).put("instId", instId)).put("action", "snapshot")
                        .put("data", new JSONArray().put(new JSONObject().put("asks", levels(book[1])).put("bids", levels(book[0]))
                                .put("ts", String.valueOf(System.currentTimeMillis())))).toString());
            }
            if (channel.startsWith("candle") && t != null) candle(channel, t);
            if ("account".equals(channel) && user != null) push(channel, null, new JSONArray().put(tradingAccount(user)));
            if ("positions".equals(channel) && user != null) push(channel, null, positions(user, null, null));
        }

        /** A swap's mark price, as the positions give it: its last price. */
        private JSONObject markPrice(ExchangeMarket.Ticker t) throws JSONException {
            return new JSONObject().put("instId", t.symbol).put("instType", "SWAP").put("markPx", t.last.toPlainString()).put("ts", System.currentTimeMillis());
        }

        private void candle(String channel, ExchangeMarket.Ticker t) throws JSONException {
            List<Object[]> candles = market(t.symbol).candles(t.symbol, ExchangeMarket.intervalMs(channel.substring("candle".length())), 1);
            push(channel, t.symbol, new JSONArray().put(OkxCalls.candle(candles.get(candles.size() - 1), true)));
        }

        @Override
        public synchronized void ticker(ExchangeMarket.Ticker t) {
            try {
                if (channels.contains("tickers") && instIds.get("tickers").contains(t.symbol)) push("tickers", t.symbol, new JSONArray().put(OkxCalls.ticker(t)));
                if (channels.contains("mark-price") && instIds.get("mark-price").contains(t.symbol) && market(t.symbol) == SWAP) push("mark-price", t.symbol, new JSONArray().put(markPrice(t)));
                for (String channel : new ArrayList<>(channels)) {
                    if (channel.startsWith("candle") && instIds.get(channel).contains(t.symbol)) candle(channel, t);
                }
            } catch (JSONException ignored) {
            }
        }

        @Override
        public void depth(String symbol, long firstUpdateId, long lastUpdateId, List<BigDecimal[]> bids, List<BigDecimal[]> asks) {
            if (!channels.contains("books") || !instIds.get("books").contains(symbol)) return;
            try {
                send(new JSONObject().put("arg", new JSONObject().put("channel", "books").put("instId", symbol)).put("action", "update")
                        .put("data", new JSONArray().put(new JSONObject().put("asks", levels(asks)).put("bids", levels(bids))
                                .put("ts", String.valueOf(System.currentTimeMillis())))).toString());
            } catch (JSONException ignored) {
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            onClosed(webSocket, code, reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            SESSIONS.remove(this);
            SPOT.forget(this);
            SWAP.forget(this);
            repeats.cancel();
            socket = null;
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            onClosed(webSocket, 0, "");
        }
    }

    /**
     * The linked exchanges' hot symbols (as HotBrokerListBean reads them): each market's symbols, the
     * most traded (24 h quote volume) first, for OKX spot and swap and Binance spot and futures.
     */
    private static JSONObject symbolList() throws JSONException {
        Object[][] markets = {{"okx", "spot", SPOT}, {"okx", "futures", SWAP}, {"bn", "spot", BinanceCalls.SPOT}, {"bn", "futures", BinanceCalls.FUTURES}};
        JSONArray items = new JSONArray();
        for (Object[] m : markets) {
            List<ExchangeMarket.Ticker> tickers = ((ExchangeMarket) m[2]).tickers();
            tickers.sort((a, b) -> b.quoteVolume.compareTo(a.quoteVolume));
            JSONArray symbols = new JSONArray();
            for (ExchangeMarket.Ticker t : tickers) symbols.put(t.symbol);
            items.put(new JSONObject().put("exchange", m[0]).put("type", m[1]).put("symbols", symbols));
        }
        return new JSONObject().put("items", items);
    }
}
