/* Stand-in: Binance as the linked sub-accounts reach it, part of the backend stand-in
 * (standin.Backend). REST: spot (/api/v3, /sapi) and USDⓈ-M futures (/fapi) market data, the signed
 * account and order reads (X-MBX-APIKEY and an HMAC-SHA256 signature over the query, checked with the
 * link's secret), the listen keys; the calls that the app's backend forwards (forward(): POST
 * and DELETE of orders, the futures listen key, leverage, margin type). WebSocket (/bn/spot/ws, /bn/futures/ws): SUBSCRIBE to <symbol>@ticker, @markPrice,
 * @depth, @kline_<interval>, !ticker@arr and a listen key; the sockets push tickers, depth updates,
 * candles and the user's order and account updates as the market and the orders change. Markets,
 * links, orders and positions live here; balances are the users' in State ("bn-spot",
 * "bn-futures"). An order rests in the book and holds its balance until it is cancelled; a market
 * order fills at the last price; a futures stop order (STOP_MARKET, TAKE_PROFIT_MARKET, STOP, TAKE_PROFIT: a
 * position's TP/SL, closePosition or reduceOnly) rests off the book, holds nothing and never triggers (no matching
 * engine), is listed and pushed with the open orders and cancelled with them, and one that would trigger at once is
 * refused; a futures fill that closes or reduces a position releases that part's margin and books its profit or loss. The signed reads also give the futures fee rate (that of the fills: none)
 * and the asset mode (single-asset); forward() also changes a live futures order's price and quantity (PUT),
 * cancels a symbol's open futures orders (allOpenOrders) and adds to or takes from an isolated position's
 * margin (positionMargin). The app backend's link calls about Binance (linked()): the USD values of
 * currencies from the market's prices, the maintenance configs (MAINTENANCE), the sub-account's KYC status
 * (KYC, PROCESS until verified) and the address of its KYC page; forward() also reads the sub-account's
 * futures account and its spot account for the wallet's Binance pages. The futures account's income (/fapi/v1/income:
 * the profit or loss that its fills book, the commission they charge, the transfers in and out) and the sub-account's
 * transfers between its spot and futures accounts (/sapi/v1/asset/transfer, forwarded), from the fills and from the
 * transfers that TradeCalls makes (transferred()). */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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

public final class BinanceCalls implements Backend.Calls {
    public static final ExchangeMarket SPOT = new ExchangeMarket("bn-spot");
    public static final ExchangeMarket FUTURES = new ExchangeMarket("bn-futures");

    static {
        for (ExchangeMarket market : new ExchangeMarket[]{SPOT, FUTURES}) {
            market.list("BTCUSDT", "BTC", "USDT", "60000", "61200", "0.01", "0.00001");
            market.list("ETHUSDT", "ETH", "USDT", "3000", "3060", "0.01", "0.0001");
            market.list("BNBUSDT", "BNB", "USDT", "500", "505", "0.01", "0.001");
        }
    }

    /** A user's linked Binance sub-account. */
    public static final class Link {
        public final State.User user;
        public final String apiKey = UUID.randomUUID().toString().replace("-", "");
        public final String secret = UUID.randomUUID().toString().replace("-", "");
        public final String subAccountId = String.valueOf(State.nextId());
        /** The futures account's asset mode: single-asset (false), as Binance opens an account; no page changes it. */
        boolean multiAssetsMargin;

        Link(State.User user) {
            this.user = user;
        }
    }

    static final class Order {
        State.User user;
        boolean futures;
        long id;
        String clientId;
        String symbol;
        String side;
        String type;
        String timeInForce;
        BigDecimal price;
        BigDecimal quantity;
        BigDecimal executed = BigDecimal.ZERO;
        BigDecimal held = BigDecimal.ZERO;
        String heldCurrency;
        String status;
        long time;
        boolean reduceOnly;
        /** A stop order's trigger (zero for others), the price it watches and whether it closes the whole position. */
        BigDecimal stopPrice = BigDecimal.ZERO;
        String workingType = "CONTRACT_PRICE";
        boolean closePosition;
    }

    private static final Map<String, Link> LINKS_BY_KEY = new ConcurrentHashMap<>();
    private static final Map<String, Link> LINKS_BY_USER = new ConcurrentHashMap<>();
    private static final Map<String, Link> LISTEN_KEYS = new ConcurrentHashMap<>();
    private static final Map<Long, Order> ORDERS = new ConcurrentHashMap<>();
    private static final List<JSONObject> TRADES = new ArrayList<>();
    /** user uid + symbol -> {position amount, entry price, the margin held for it} */
    private static final Map<String, BigDecimal[]> POSITIONS = new ConcurrentHashMap<>();
    private static final Map<String, Integer> LEVERAGE = new ConcurrentHashMap<>();
    /** user uid + symbol -> the symbol's margin type (ISOLATED or CROSSED; CROSSED until set) */
    private static final Map<String, String> MARGIN_TYPES = new ConcurrentHashMap<>();
    /** The futures symbols' notional tiers: cap, the highest leverage and the maintenance margin ratio (each from the cap before it). */
    private static final String[][] BRACKETS = {
            {"50000", "125", "0.004"}, {"250000", "100", "0.005"}, {"1000000", "50", "0.01"}, {"10000000", "20", "0.025"},
    };

    /** The user's linked sub-account, made when the user first asks for it. */
    public static Link link(State.User user) {
        return LINKS_BY_USER.computeIfAbsent(user.uid, uid -> {
            Link link = new Link(user);
            LINKS_BY_KEY.put(link.apiKey, link);
            return link;
        });
    }

    /**
     * The user's filled orders, oldest first, as the trade analysis and the referral rebates read them
     * (CopyTradeCalls.fills): exchange, futures or spot, symbol, base and quote, side, price, size and
     * base quantity, leverage, time.
     */
    static List<JSONObject> fills(State.User user) throws JSONException {
        List<Order> filled = new ArrayList<>();
        for (Order o : ORDERS.values()) {
            if (o.user == user && o.executed.signum() > 0) filled.add(o);
        }
        filled.sort((a, b) -> Long.compare(a.id, b.id));
        List<JSONObject> list = new ArrayList<>();
        for (Order o : filled) {
            ExchangeMarket.Ticker t = (o.futures ? FUTURES : SPOT).ticker(o.symbol);
            list.add(new JSONObject().put("exchange", "bn").put("futures", o.futures).put("symbol", o.symbol).put("base", t.base)
                    .put("quote", t.quote).put("side", o.side).put("price", o.price.toPlainString()).put("size", o.executed.toPlainString())
                    .put("qty", o.executed.toPlainString()).put("lever", o.futures ? LEVERAGE.getOrDefault(user.uid + o.symbol, 20) : 1)
                    .put("type", o.type).put("time", o.time));
        }
        return list;
    }

    @Override
    public MockResponse answer(Backend.Call call) throws Exception {
        if (call.path.startsWith("/mp-bn-link/v1/")) return linked(call);
        if (call.path.equals("/exchange/v1/bn/market/klines")) return klines(call);
        if (call.path.startsWith("/bn/spot/ws")) return new MockResponse().withWebSocketUpgrade(new Session(false));
        if (call.path.startsWith("/bn/futures/ws")) return new MockResponse().withWebSocketUpgrade(new Session(true));
        boolean futures = call.path.startsWith("/fapi/");
        if (!futures && !call.path.startsWith("/api/v3/") && !call.path.startsWith("/sapi/")) return null;
        ExchangeMarket market = futures ? FUTURES : SPOT;
        String[] segments = call.path.split("/", 4);
        String api = (call.path.startsWith("/fapi/v2/") ? "/v2/" : "/") + (segments.length > 3 ? segments[3] : "");
        switch (api) {
            case "/time":
                return Backend.json(new JSONObject().put("serverTime", System.currentTimeMillis()).toString());
            case "/exchangeInfo":
                return Backend.json(exchangeInfo(market).toString());
            case "/ticker/24hr": {
                ExchangeMarket.Ticker one = market.ticker(call.query.get("symbol"));
                if (one != null) return Backend.json(ticker(one, false).toString());
                JSONArray all = new JSONArray();
                for (ExchangeMarket.Ticker t : market.tickers()) all.put(ticker(t, false));
                return Backend.json(all.toString());
            }
            case "/ticker/price": {
                JSONArray prices = new JSONArray();
                String symbols = call.query.get("symbols");
                JSONArray wanted = symbols == null ? null : new JSONArray(symbols);
                for (ExchangeMarket.Ticker t : market.tickers()) {
                    if (wanted != null && !wanted.toString().contains("\"" + t.symbol + "\"")) continue;
                    prices.put(new JSONObject().put("symbol", t.symbol).put("price", t.last.toPlainString()));
                }
                return Backend.json(prices.toString());
            }
            case "/premiumIndex": {
                JSONArray all = new JSONArray();
                for (ExchangeMarket.Ticker t : market.tickers()) {
                    if (call.query.containsKey("symbol") && !t.symbol.equals(call.query.get("symbol"))) continue;
                    all.put(new JSONObject().put("symbol", t.symbol).put("markPrice", t.last.toPlainString())
                            .put("indexPrice", t.last.toPlainString()).put("lastFundingRate", "0.00010000")
                            .put("nextFundingTime", (System.currentTimeMillis() / 28_800_000L + 1) * 28_800_000L).put("time", System.currentTimeMillis()));
                }
                return Backend.json(call.query.containsKey("symbol") && all.length() == 1 ? all.getJSONObject(0).toString() : all.toString());
            }
            case "/depth": {
                Object[] book = market.book(call.query.get("symbol"), call.query.containsKey("limit") ? Integer.parseInt(call.query.get("limit")) : 100);
                if (book == null) return binanceError(-1121, "Invalid symbol.");
                return Backend.json(new JSONObject().put("lastUpdateId", book[2]).put("bids", levels(book[0])).put("asks", levels(book[1])).toString());
            }
            case "/klines": {
                ExchangeMarket.Ticker t = market.ticker(call.query.get("symbol"));
                if (t == null) return binanceError(-1121, "Invalid symbol.");
                long interval = ExchangeMarket.intervalMs(call.query.get("interval"));
                JSONArray rows = new JSONArray();
                for (Object[] c : market.candles(t.symbol, interval, call.query.containsKey("limit") ? Integer.parseInt(call.query.get("limit")) : 500)) {
                    rows.put(new JSONArray().put(c[0]).put(str(c[1])).put(str(c[2])).put(str(c[3])).put(str(c[4])).put(str(c[5]))
                            .put((long) c[0] + interval - 1).put("0").put(0).put("0").put("0").put("0"));
                }
                return Backend.json(rows.toString());
            }
            case "/userDataStream":
            case "/listenKey": {
                Link link = LINKS_BY_KEY.get(call.header("X-MBX-APIKEY"));
                if (link == null) return binanceError(-2015, "Invalid API-key, IP, or permissions for action.");
                String key = UUID.randomUUID().toString().replace("-", "");
                LISTEN_KEYS.put(key, link);
                return Backend.json(new JSONObject().put("listenKey", key).toString());
            }
            default:
                break;
        }
        Link link = LINKS_BY_KEY.get(call.header("X-MBX-APIKEY"));
        if (link == null) return binanceError(-2015, "Invalid API-key, IP, or permissions for action.");
        String error = checkSignature(call, link);
        if (error != null) return binanceError(-1022, error);
        switch (api) {
            case "/account":
                return Backend.json(spotAccount(link.user).toString());
            case "/v2/account":
                return Backend.json(futuresAccount(link.user).toString());
            case "/v2/positionRisk":
                return Backend.json(positions(link.user).toString());
            case "/v2/balance": {
                JSONArray list = futuresAccount(link.user).getJSONArray("assets");
                for (int i = 0; i < list.length(); i++) list.getJSONObject(i).put("balance", list.getJSONObject(i).getString("walletBalance"));
                return Backend.json(list.toString());
            }
            case "/commissionRate": {
                // The rate that the futures fills charge: none (fill() books each trade's commission as 0).
                ExchangeMarket.Ticker t = FUTURES.ticker(call.query.get("symbol"));
                if (t == null) return binanceError(-1121, "Invalid symbol.");
                return Backend.json(new JSONObject().put("symbol", t.symbol).put("makerCommissionRate", "0").put("takerCommissionRate", "0").toString());
            }
            case "/multiAssetsMargin":
                return Backend.json(new JSONObject().put("multiAssetsMargin", link.multiAssetsMargin).toString());
            case "/openOrders":
            case "/allOrders": {
                JSONArray list = new JSONArray();
                List<Order> mine = new ArrayList<>();
                for (Order o : ORDERS.values()) {
                    if (o.user != link.user || o.futures != futures) continue;
                    if (call.query.containsKey("symbol") && !o.symbol.equals(call.query.get("symbol"))) continue;
                    if (api.equals("/openOrders") && !"NEW".equals(o.status)) continue;
                    if (call.query.containsKey("orderId") && o.id != Long.parseLong(call.query.get("orderId"))) continue;
                    if (call.query.containsKey("endTime") && o.time > Long.parseLong(call.query.get("endTime"))) continue;
                    mine.add(o);
                }
                mine.sort((a, b) -> Long.compare(b.time, a.time));
                int limit = call.query.containsKey("limit") ? Integer.parseInt(call.query.get("limit")) : 500;
                for (Order o : mine.subList(0, Math.min(limit, mine.size()))) list.put(order(o));
                return Backend.json(list.toString());
            }
            case "/myTrades":
            case "/userTrades": {
                JSONArray list = new JSONArray();
                synchronized (TRADES) {
                    for (JSONObject t : TRADES) {
                        if (t.optString("user").equals(link.user.uid) && t.optBoolean("futures") == futures
                                && t.optString("symbol").equals(call.query.get("symbol"))) list.put(t);
                    }
                }
                return Backend.json(list.toString());
            }
            case "/income":
                return income(link.user, call.query);
            case "/leverageBracket": {
                // Each futures symbol's notional tiers (BRACKETS), as the leverage limit and the position
                // rows read them, with the user's auto-deleverage quantile there (the position level's
                // reader of the same call): 1 while the user holds a position of it, else 0.
                JSONArray list = new JSONArray();
                for (ExchangeMarket.Ticker t : FUTURES.tickers()) {
                    if (call.query.containsKey("symbol") && !t.symbol.equals(call.query.get("symbol"))) continue;
                    JSONArray brackets = new JSONArray();
                    BigDecimal cum = BigDecimal.ZERO;
                    for (int i = 0; i < BRACKETS.length; i++) {
                        BigDecimal floor = i == 0 ? BigDecimal.ZERO : new BigDecimal(BRACKETS[i - 1][0]);
                        if (i > 0) cum = cum.add(floor.multiply(new BigDecimal(BRACKETS[i][2]).subtract(new BigDecimal(BRACKETS[i - 1][2]))));
                        brackets.put(new JSONObject().put("bracket", i + 1).put("initialLeverage", Integer.parseInt(BRACKETS[i][1]))
                                .put("notionalCap", BRACKETS[i][0]).put("notionalFloor", floor.toPlainString())
                                .put("maintMarginRatio", BRACKETS[i][2]).put("cum", cum.toPlainString()));
                    }
                    BigDecimal[] position = POSITIONS.get(link.user.uid + t.symbol);
                    int side = position == null ? 0 : position[0].signum();
                    list.put(new JSONObject().put("symbol", t.symbol).put("brackets", brackets).put("adlQuantile", new JSONObject()
                            .put("LONG", side > 0 ? 1 : 0).put("SHORT", side < 0 ? 1 : 0).put("HEDGE", 0).put("BOTH", side != 0 ? 1 : 0)));
                }
                return Backend.json(list.toString());
            }
            case "/portfolio/asset-index-price": {
                JSONArray list = new JSONArray();
                for (ExchangeMarket.Ticker t : SPOT.tickers()) {
                    list.put(new JSONObject().put("asset", t.base).put("assetIndexPrice", t.last.toPlainString()).put("time", System.currentTimeMillis()));
                }
                return Backend.json(list.toString());
            }
            default:
                return binanceError(-1100, "Unknown endpoint " + call.path);
        }
    }

    /**
     * A call that the app's backend forwards for the user's linked sub-account (mp-bn-link/v1/bap):
     * the exchange's JSON answer, or a JSONObject with code and msg for an error.
     */
    public static JSONObject forward(State.User user, String method, String path, JSONObject params) throws JSONException {
        boolean futures = path.startsWith("/fapi/");
        if ((path.equals("/api/v3/order") || path.equals("/fapi/v1/order")) && "POST".equals(method)) {
            return place(user, futures, params);
        }
        if ((path.equals("/api/v3/order") || path.equals("/fapi/v1/order")) && "DELETE".equals(method)) {
            return cancel(user, futures, params);
        }
        if (path.equals("/fapi/v1/order") && "PUT".equals(method)) return modify(user, params);
        if (path.equals("/fapi/v1/allOpenOrders") && "DELETE".equals(method)) return cancelAll(user, params);
        if (path.equals("/api/v3/order/cancelReplace")) {
            JSONObject cancelled = cancel(user, false, new JSONObject().put("symbol", params.optString("symbol")).put("orderId", params.opt("cancelOrderId")));
            if (cancelled.has("code")) return cancelled;
            JSONObject placed = place(user, false, params);
            if (placed.has("code")) return placed;
            return new JSONObject().put("cancelResult", "SUCCESS").put("newOrderResult", "SUCCESS")
                    .put("cancelResponse", cancelled).put("newOrderResponse", placed);
        }
        if (path.equals("/fapi/v1/listenKey") && "POST".equals(method)) {
            String key = UUID.randomUUID().toString().replace("-", "");
            LISTEN_KEYS.put(key, link(user));
            return new JSONObject().put("listenKey", key);
        }
        // The sub-account's accounts that the wallet's Binance pages read: the futures account, its balances, and
        // (the app names it by the ticker path) the spot account.
        if ("GET".equals(method) && path.equals("/fapi/v2/account")) return futuresAccount(user);
        if ("GET".equals(method) && path.equals("/fapi/v1/ticker/24hr")) return spotAccount(user);
        if ("GET".equals(method) && path.equals("/sapi/v1/asset/transfer")) return transfers(user, params);
        if (path.equals("/fapi/v1/leverage")) {
            int leverage = params.optInt("leverage", 0);
            if (leverage < 1 || leverage > 125) return err(-4028, "Leverage " + leverage + " is not valid");
            LEVERAGE.put(user.uid + params.optString("symbol"), leverage);
            return new JSONObject().put("symbol", params.optString("symbol")).put("leverage", leverage).put("maxNotionalValue", "1000000");
        }
        if (path.equals("/fapi/v1/positionMargin")) return positionMargin(user, params);
        if (path.equals("/fapi/v1/marginType")) {
            String key = user.uid + params.optString("symbol"), type = params.optString("marginType");
            if (!type.equals("ISOLATED") && !type.equals("CROSSED")) return err(-1102, "Mandatory parameter 'marginType' was not sent, was empty/null, or malformed.");
            if (type.equals(MARGIN_TYPES.getOrDefault(key, "CROSSED"))) return err(-4046, "No need to change margin type.");
            MARGIN_TYPES.put(key, type);
            return new JSONObject().put("code", 200).put("msg", "success");
        }
        return err(-1100, "Unknown endpoint " + path);
    }

    private static JSONObject place(State.User user, boolean futures, JSONObject p) throws JSONException {
        ExchangeMarket market = futures ? FUTURES : SPOT;
        String symbol = p.optString("symbol");
        ExchangeMarket.Ticker ticker = market.ticker(symbol);
        if (ticker == null) return err(-1121, "Invalid symbol.");
        // A spot market order may give the quote to spend (quoteOrderQty): the base it buys or sells at the last price.
        if (!futures && p.optString("quantity").isEmpty() && !p.optString("quoteOrderQty").isEmpty() && "MARKET".equals(p.optString("type"))) {
            p.put("quantity", new BigDecimal(p.optString("quoteOrderQty")).divide(ticker.last, ticker.stepSize.scale(), RoundingMode.DOWN).toPlainString());
        }
        // A futures stop order (STOP_MARKET, TAKE_PROFIT_MARKET, or STOP and TAKE_PROFIT with a price) rests untriggered.
        boolean stop = futures && p.optString("type").matches("(STOP|TAKE_PROFIT)(_MARKET)?");
        for (String name : stop ? new String[]{"side", "type", "stopPrice"} : new String[]{"side", "type", "quantity"}) {
            if (p.optString(name).isEmpty()) return err(-1102, "Mandatory parameter '" + name + "' was not sent, was empty/null, or malformed.");
        }
        Order o = new Order();
        o.user = user;
        o.futures = futures;
        o.id = State.nextId();
        o.clientId = p.optString("newClientOrderId", "x-" + o.id);
        o.symbol = symbol;
        o.side = p.optString("side");
        o.type = p.optString("type");
        o.timeInForce = p.optString("timeInForce", "GTC");
        o.reduceOnly = p.optBoolean("reduceOnly", false);
        o.closePosition = stop && p.optBoolean("closePosition", false);
        o.workingType = p.optString("workingType", "CONTRACT_PRICE");
        o.time = System.currentTimeMillis();
        try {
            o.quantity = o.closePosition ? BigDecimal.ZERO : new BigDecimal(p.optString("quantity"));
            o.price = "MARKET".equals(o.type) ? ticker.last : stop && o.type.endsWith("_MARKET") ? BigDecimal.ZERO : new BigDecimal(p.optString("price"));
            if (stop) o.stopPrice = new BigDecimal(p.optString("stopPrice"));
        } catch (NumberFormatException e) {
            return err(-1102, "Mandatory parameter '" + (o.quantity == null ? "quantity" : o.price == null ? "price" : "stopPrice") + "' was not sent, was empty/null, or malformed.");
        }
        if (!o.closePosition && o.quantity.signum() <= 0 || !(stop && o.type.endsWith("_MARKET")) && o.price.signum() <= 0) return err(-1013, "Filter failure: LOT_SIZE");
        boolean buy = "BUY".equals(o.side);
        String account = futures ? "bn-futures" : "bn-spot";
        if (stop) {
            // No matching engine: it never triggers, so one whose price is already past its trigger is refused; it holds
            // nothing (Binance takes margin when it triggers), and closing the position needs one on the other side.
            if (o.stopPrice.signum() <= 0) return err(-1102, "Mandatory parameter 'stopPrice' was not sent, was empty/null, or malformed.");
            boolean upward = buy == o.type.startsWith("STOP");
            if (ticker.last.compareTo(o.stopPrice) * (upward ? 1 : -1) >= 0) return err(-2021, "Order would immediately trigger.");
            BigDecimal[] position = POSITIONS.get(user.uid + symbol);
            if ((o.closePosition || o.reduceOnly) && (position == null || position[0].signum() != (buy ? -1 : 1))) return err(-2022, "ReduceOnly Order is rejected.");
            o.heldCurrency = ticker.quote;
            o.status = "NEW";
            ORDERS.put(o.id, o);
            pushOrder(o, "NEW");
            return order(o);
        }
        if (futures) {
            int leverage = LEVERAGE.getOrDefault(user.uid + symbol, 20);
            o.heldCurrency = ticker.quote;
            o.held = o.price.multiply(o.quantity).divide(BigDecimal.valueOf(leverage), 8, RoundingMode.UP);
        } else {
            o.heldCurrency = buy ? ticker.quote : ticker.base;
            o.held = buy ? o.price.multiply(o.quantity) : o.quantity;
        }
        if (!user.freeze(account, o.heldCurrency, o.held)) {
            return futures ? err(-2019, "Margin is insufficient.") : err(-2010, "Account has insufficient balance for requested action.");
        }
        ORDERS.put(o.id, o);
        if ("MARKET".equals(o.type)) {
            fill(o, ticker, market, account);
        } else {
            o.status = "NEW";
            market.changeBook(symbol, buy, o.price, o.quantity);
            pushOrder(o, "NEW");
        }
        return order(o);
    }

    private static void fill(Order o, ExchangeMarket.Ticker ticker, ExchangeMarket market, String account) throws JSONException {
        boolean buy = "BUY".equals(o.side);
        if (o.futures) {
            BigDecimal[] position = POSITIONS.computeIfAbsent(o.user.uid + o.symbol, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
            BigDecimal amount = buy ? o.quantity : o.quantity.negate();
            if (position[0].signum() * amount.signum() < 0) {
                // A close or reduce releases the closed share of the position's margin and of its own hold, and books the profit or loss.
                BigDecimal closed = amount.abs().min(position[0].abs());
                BigDecimal margin = position[2].multiply(closed).divide(position[0].abs(), 8, RoundingMode.HALF_UP);
                BigDecimal own = o.held.multiply(closed).divide(o.quantity, 8, RoundingMode.HALF_UP);
                o.user.unfreeze(account, o.heldCurrency, margin.add(own));
                o.user.credit(account, o.heldCurrency, o.price.subtract(position[1]).multiply(closed).multiply(BigDecimal.valueOf(position[0].signum())));
                book(o.user, o.symbol, "REALIZED_PNL", o.price.subtract(position[1]).multiply(closed).multiply(BigDecimal.valueOf(position[0].signum())), o.heldCurrency, o.id);
                position[2] = position[2].subtract(margin);
                o.held = o.held.subtract(own);
            }
            position[2] = position[2].add(o.held);
            BigDecimal next = position[0].add(amount);
            if (next.signum() != 0 && position[0].signum() * next.signum() >= 0 && next.abs().compareTo(position[0].abs()) > 0) {
                position[1] = position[0].abs().multiply(position[1]).add(o.quantity.multiply(o.price)).divide(next.abs(), 8, RoundingMode.HALF_UP);
            }
            position[0] = next;
        } else {
            o.user.unfreeze(account, o.heldCurrency, o.held);
            if (buy) {
                o.user.credit(account, ticker.quote, o.price.multiply(o.quantity).negate());
                o.user.credit(account, ticker.base, o.quantity);
            } else {
                o.user.credit(account, ticker.base, o.quantity.negate());
                o.user.credit(account, ticker.quote, o.price.multiply(o.quantity));
            }
            o.held = BigDecimal.ZERO;
        }
        o.executed = o.quantity;
        o.status = "FILLED";
        synchronized (TRADES) {
            TRADES.add(new JSONObject().put("user", o.user.uid).put("futures", o.futures).put("symbol", o.symbol)
                    .put("id", State.nextId()).put("orderId", o.id).put("price", o.price.toPlainString())
                    .put("qty", o.quantity.toPlainString()).put("quoteQty", o.price.multiply(o.quantity).toPlainString())
                    .put("commission", "0").put("commissionAsset", ticker.quote).put("time", System.currentTimeMillis())
                    .put("isBuyer", buy).put("isMaker", false).put("side", o.side));
        }
        market.trade(o.symbol, o.price, o.quantity);
        pushOrder(o, "TRADE");
    }

    private static JSONObject cancel(State.User user, boolean futures, JSONObject p) throws JSONException {
        Order o = null;
        for (Order each : ORDERS.values()) {
            if (each.user == user && each.futures == futures && each.symbol.equals(p.optString("symbol"))
                    && (String.valueOf(each.id).equals(p.optString("orderId")) || each.clientId.equals(p.optString("origClientOrderId")))) {
                o = each;
            }
        }
        if (o == null || !"NEW".equals(o.status)) return err(-2011, "Unknown order sent.");
        o.user.unfreeze(futures ? "bn-futures" : "bn-spot", o.heldCurrency, o.held);
        o.held = BigDecimal.ZERO;
        o.status = "CANCELED";
        if (o.stopPrice.signum() == 0) (futures ? FUTURES : SPOT).changeBook(o.symbol, "BUY".equals(o.side), o.price, o.quantity.subtract(o.executed).negate());
        pushOrder(o, "CANCELED");
        return order(o);
    }

    /** A live futures order given a new price and quantity (PUT /fapi/v1/order): its book level and its hold move with it. */
    private static JSONObject modify(State.User user, JSONObject p) throws JSONException {
        Order o = null;
        for (Order each : ORDERS.values()) {
            if (each.user == user && each.futures && each.symbol.equals(p.optString("symbol")) && String.valueOf(each.id).equals(p.optString("orderId"))) o = each;
        }
        if (o == null || !"NEW".equals(o.status)) return err(-2013, "Order does not exist.");
        BigDecimal price, quantity;
        try {
            price = new BigDecimal(p.optString("price"));
            quantity = new BigDecimal(p.optString("quantity"));
        } catch (NumberFormatException e) {
            return err(-1102, "Mandatory parameter 'price' was not sent, was empty/null, or malformed.");
        }
        if (quantity.signum() <= 0 || price.signum() <= 0) return err(-1013, "Filter failure: LOT_SIZE");
        BigDecimal held = price.multiply(quantity).divide(BigDecimal.valueOf(LEVERAGE.getOrDefault(user.uid + o.symbol, 20)), 8, RoundingMode.UP);
        user.unfreeze("bn-futures", o.heldCurrency, o.held);
        if (!user.freeze("bn-futures", o.heldCurrency, held)) {
            user.freeze("bn-futures", o.heldCurrency, o.held);
            return err(-2019, "Margin is insufficient.");
        }
        boolean buy = "BUY".equals(o.side);
        FUTURES.changeBook(o.symbol, buy, o.price, o.quantity.negate());
        o.held = held;
        o.price = price;
        o.quantity = quantity;
        FUTURES.changeBook(o.symbol, buy, price, quantity);
        pushOrder(o, "AMENDMENT");
        return order(o);
    }

    /** All the symbol's open futures orders cancelled (DELETE /fapi/v1/allOpenOrders), each releasing what it held. */
    private static JSONObject cancelAll(State.User user, JSONObject p) throws JSONException {
        String symbol = p.optString("symbol");
        if (symbol.isEmpty()) return err(-1102, "Mandatory parameter 'symbol' was not sent, was empty/null, or malformed.");
        if (FUTURES.ticker(symbol) == null) return err(-1121, "Invalid symbol.");
        for (Order o : ORDERS.values()) {
            if (o.user == user && o.futures && o.symbol.equals(symbol) && "NEW".equals(o.status)) cancel(user, true, new JSONObject().put("symbol", symbol).put("orderId", o.id));
        }
        return new JSONObject().put("code", 200).put("msg", "The operation of cancel all open order is done.");
    }

    /** An isolated position's margin added (type 1, from the available balance) or reduced (type 2, back to it). */
    private static JSONObject positionMargin(State.User user, JSONObject p) throws JSONException {
        String symbol = p.optString("symbol");
        ExchangeMarket.Ticker ticker = FUTURES.ticker(symbol);
        if (ticker == null) return err(-1121, "Invalid symbol.");
        int type = p.optInt("type", 0);
        BigDecimal amount;
        try {
            amount = new BigDecimal(p.optString("amount"));
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if ((type != 1 && type != 2) || amount.signum() <= 0) return err(-1102, "Mandatory parameter 'amount' was not sent, was empty/null, or malformed.");
        if (!"ISOLATED".equals(MARGIN_TYPES.get(user.uid + symbol))) return err(-4049, "Add margin only support for isolated position.");
        BigDecimal[] position = POSITIONS.get(user.uid + symbol);
        if (position == null || position[0].signum() == 0) return err(-4054, "Cannot add position margin: position is 0.");
        if (type == 1) {
            if (!user.freeze("bn-futures", ticker.quote, amount)) return err(-4050, "Cross balance insufficient.");
            position[2] = position[2].add(amount);
        } else {
            if (amount.compareTo(position[2]) > 0) return err(-4051, "Isolated balance insufficient.");
            user.unfreeze("bn-futures", ticker.quote, amount);
            position[2] = position[2].subtract(amount);
        }
        return new JSONObject().put("amount", amount).put("code", 200).put("msg", "Successfully modify position margin.").put("type", type);
    }

    private static JSONObject order(Order o) throws JSONException {
        return new JSONObject().put("symbol", o.symbol).put("orderId", o.id).put("clientOrderId", o.clientId)
                .put("transactTime", o.time).put("time", o.time).put("updateTime", o.time).put("price", o.price.toPlainString())
                .put("origQty", o.quantity.toPlainString()).put("executedQty", o.executed.toPlainString())
                .put("cummulativeQuoteQty", o.executed.multiply(o.price).toPlainString()).put("cumQuote", o.executed.multiply(o.price).toPlainString())
                .put("avgPrice", o.executed.signum() == 0 ? "0" : o.price.toPlainString())
                .put("status", o.status).put("timeInForce", o.timeInForce).put("type", o.type).put("origType", o.type).put("side", o.side)
                .put("reduceOnly", o.reduceOnly).put("positionSide", "BOTH").put("stopPrice", o.stopPrice.toPlainString()).put("workingType", o.workingType)
                .put("closePosition", o.closePosition);
    }

    private static JSONObject spotAccount(State.User user) throws JSONException {
        JSONArray balances = new JSONArray();
        for (Map.Entry<String, BigDecimal[]> b : user.balances.getOrDefault("bn-spot", new ConcurrentHashMap<>()).entrySet()) {
            balances.put(new JSONObject().put("asset", b.getKey()).put("free", b.getValue()[0].toPlainString()).put("locked", b.getValue()[1].toPlainString()));
        }
        return new JSONObject().put("makerCommission", 10).put("takerCommission", 10).put("canTrade", true).put("canWithdraw", true)
                .put("canDeposit", true).put("accountType", "SPOT").put("updateTime", System.currentTimeMillis()).put("uid", user.uid)
                .put("commissionRates", new JSONObject().put("maker", "0.00100000").put("taker", "0.00100000").put("buyer", "0").put("seller", "0"))
                .put("balances", balances).put("permissions", new JSONArray().put("SPOT"));
    }

    private static BigDecimal unrealized(State.User user) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal[]> p : POSITIONS.entrySet()) {
            if (!p.getKey().startsWith(user.uid)) continue;
            ExchangeMarket.Ticker t = FUTURES.ticker(p.getKey().substring(user.uid.length()));
            if (t != null) total = total.add(t.last.subtract(p.getValue()[1]).multiply(p.getValue()[0]));
        }
        return total;
    }

    private static JSONObject futuresAccount(State.User user) throws JSONException {
        JSONArray assets = new JSONArray();
        BigDecimal totalWallet = BigDecimal.ZERO;
        BigDecimal pnl = unrealized(user);
        for (Map.Entry<String, BigDecimal[]> b : user.balances.getOrDefault("bn-futures", new ConcurrentHashMap<>()).entrySet()) {
            BigDecimal wallet = b.getValue()[0].add(b.getValue()[1]);
            BigDecimal assetPnl = "USDT".equals(b.getKey()) ? pnl : BigDecimal.ZERO;
            totalWallet = totalWallet.add(wallet);
            assets.put(new JSONObject().put("asset", b.getKey()).put("walletBalance", wallet.toPlainString())
                    .put("unrealizedProfit", assetPnl.toPlainString()).put("marginBalance", wallet.add(assetPnl).toPlainString())
                    .put("maintMargin", "0").put("initialMargin", b.getValue()[1].toPlainString())
                    .put("openOrderInitialMargin", b.getValue()[1].toPlainString()).put("crossWalletBalance", wallet.toPlainString())
                    .put("crossUnPnl", assetPnl.toPlainString()).put("availableBalance", b.getValue()[0].toPlainString())
                    .put("maxWithdrawAmount", b.getValue()[0].toPlainString()));
        }
        return new JSONObject().put("feeTier", 0).put("canDeposit", true).put("canWithdraw", true)
                .put("totalWalletBalance", totalWallet.toPlainString()).put("totalCrossWalletBalance", totalWallet.toPlainString())
                .put("totalCrossUnPnl", pnl.toPlainString()).put("assets", assets).put("positions", positions(user));
    }

    private static JSONArray positions(State.User user) throws JSONException {
        JSONArray list = new JSONArray();
        // An entry for every futures symbol, with amount 0 while flat, as Binance lists them.
        for (ExchangeMarket.Ticker t : FUTURES.tickers()) {
            String symbol = t.symbol;
            BigDecimal[] p = POSITIONS.getOrDefault(user.uid + symbol, new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
            // Liquidation where the loss eats the position's margin: an isolated position's own margin (entry price
            // -/+ its margin over the amount), a cross one's at its leverage (entry price times 1 -/+ 1/leverage).
            int leverage = LEVERAGE.getOrDefault(user.uid + symbol, 20);
            boolean isolated = "ISOLATED".equals(MARGIN_TYPES.get(user.uid + symbol));
            BigDecimal liquidation = (isolated && p[0].signum() != 0 ? p[1].subtract(p[2].divide(p[0], 8, RoundingMode.HALF_UP))
                    : p[1].multiply(BigDecimal.ONE.subtract(BigDecimal.ONE.divide(BigDecimal.valueOf(leverage), 8, RoundingMode.HALF_UP)
                    .multiply(BigDecimal.valueOf(p[0].signum()))))).setScale(t.tickSize.scale(), RoundingMode.HALF_UP);
            list.put(new JSONObject().put("symbol", symbol).put("positionAmt", p[0].toPlainString())
                    .put("isAutoAddMargin", "false").put("isolatedWallet", isolated ? p[2].toPlainString() : "0")
                    .put("isolatedMargin", isolated ? p[2].add(t.last.subtract(p[1]).multiply(p[0])).toPlainString() : "0")
                    .put("liquidationPrice", liquidation.toPlainString()).put("maxNotionalValue", "1000000")
                    .put("notional", p[0].multiply(t.last).toPlainString())
                    .put("entryPrice", p[1].toPlainString()).put("markPrice", t.last.toPlainString())
                    .put("unRealizedProfit", t.last.subtract(p[1]).multiply(p[0]).toPlainString())
                    .put("leverage", String.valueOf(LEVERAGE.getOrDefault(user.uid + symbol, 20))).put("marginType", isolated ? "isolated" : "cross")
                    .put("isolated", isolated).put("positionSide", "BOTH").put("updateTime", System.currentTimeMillis()));
        }
        return list;
    }

    private static JSONObject exchangeInfo(ExchangeMarket market) throws JSONException {
        JSONArray symbols = new JSONArray();
        for (ExchangeMarket.Ticker t : market.tickers()) {
            JSONArray filters = new JSONArray()
                    .put(new JSONObject().put("filterType", "PRICE_FILTER").put("minPrice", t.tickSize.toPlainString()).put("maxPrice", "1000000.00").put("tickSize", t.tickSize.toPlainString()))
                    .put(new JSONObject().put("filterType", "LOT_SIZE").put("minQty", t.stepSize.toPlainString()).put("maxQty", "9000").put("stepSize", t.stepSize.toPlainString()))
                    .put(new JSONObject().put("filterType", "MARKET_LOT_SIZE").put("minQty", t.stepSize.toPlainString()).put("maxQty", "1000").put("stepSize", t.stepSize.toPlainString()))
                    .put(new JSONObject().put("filterType", "NOTIONAL").put("minNotional", "5").put("maxNotional", "9000000").put("avgPriceMins", 5));
            symbols.put(new JSONObject().put("symbol", t.symbol).put("status", "TRADING").put("baseAsset", t.base).put("quoteAsset", t.quote)
                    .put("marginAsset", t.quote).put("baseAssetPrecision", 8).put("quoteAssetPrecision", 8).put("quotePrecision", 8)
                    .put("pricePrecision", t.tickSize.stripTrailingZeros().scale()).put("quantityPrecision", t.stepSize.stripTrailingZeros().scale())
                    .put("contractType", "PERPETUAL").put("isSpotTradingAllowed", true).put("isMarginTradingAllowed", false)
                    .put("ocoAllowed", true).put("icebergAllowed", true).put("cancelReplaceAllowed", true).put("allowTrailingStop", true)
                    .put("quoteOrderQtyMarketAllowed", true).put("defaultSelfTradePreventionMode", "EXPIRE_MAKER").put("filters", filters));
        }
        return new JSONObject().put("timezone", "UTC").put("serverTime", System.currentTimeMillis())
                .put("rateLimits", new JSONArray()).put("exchangeFilters", new JSONArray()).put("symbols", symbols);
    }

    static JSONObject ticker(ExchangeMarket.Ticker t, boolean stream) throws JSONException {
        JSONObject o = new JSONObject();
        if (stream) {
            return o.put("e", "24hrTicker").put("E", System.currentTimeMillis()).put("s", t.symbol).put("p", t.change().toPlainString())
                    .put("P", t.changePercent().toPlainString()).put("w", t.last.toPlainString()).put("c", t.last.toPlainString()).put("Q", "0")
                    .put("o", t.open.toPlainString()).put("h", t.high.toPlainString()).put("l", t.low.toPlainString())
                    .put("v", t.volume.toPlainString()).put("q", t.quoteVolume.toPlainString()).put("O", t.openTime)
                    .put("C", System.currentTimeMillis()).put("F", 0).put("L", 0).put("n", 0);
        }
        return o.put("symbol", t.symbol).put("priceChange", t.change().toPlainString()).put("priceChangePercent", t.changePercent().toPlainString())
                .put("weightedAvgPrice", t.last.toPlainString()).put("lastPrice", t.last.toPlainString()).put("lastQty", "0")
                .put("openPrice", t.open.toPlainString()).put("highPrice", t.high.toPlainString()).put("lowPrice", t.low.toPlainString())
                .put("volume", t.volume.toPlainString()).put("quoteVolume", t.quoteVolume.toPlainString()).put("openTime", t.openTime)
                .put("closeTime", System.currentTimeMillis()).put("firstId", 0).put("lastId", 0).put("count", 0);
    }

    private static JSONArray levels(Object side) {
        JSONArray out = new JSONArray();
        for (Object level : (List<?>) side) {
            BigDecimal[] l = (BigDecimal[]) level;
            out.put(new JSONArray().put(l[0].toPlainString()).put(l[1].toPlainString()));
        }
        return out;
    }

    private static String str(Object decimal) {
        return ((BigDecimal) decimal).toPlainString();
    }

    /** The signature check of a signed call: null when the query carries the link's HMAC-SHA256 signature. */
    private static String checkSignature(Backend.Call call, Link link) throws Exception {
        String target = call.request.getPath();
        int q = target == null ? -1 : target.indexOf('?');
        if (q < 0) return "Mandatory parameter 'signature' was not sent.";
        StringBuilder signed = new StringBuilder();
        String signature = null;
        for (String pair : target.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (key.equals("signature")) {
                signature = value;
            } else {
                if (signed.length() > 0) signed.append('&');
                signed.append(key).append('=').append(value);
            }
        }
        if (signature == null || !call.query.containsKey("timestamp")) return "Mandatory parameter 'signature' was not sent.";
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(link.secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(signed.toString().getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString().equalsIgnoreCase(signature) ? null : "Signature for this request is not valid.";
    }

    private static JSONObject err(int code, String msg) throws JSONException {
        return new JSONObject().put("code", code).put("msg", msg);
    }

    /** Binance answers a refused call with its code and message. */
    private static MockResponse binanceError(int code, String msg) throws JSONException {
        return Backend.json(err(code, msg).toString());
    }

    // ---------------------------------------------------------------- WebSocket

    private static final Set<Session> SESSIONS = new CopyOnWriteArraySet<>();

    /** Whether a socket on the market has subscribed the stream (a feed only tells what changes after it). */
    public static boolean streaming(ExchangeMarket market, String stream) {
        for (Session s : SESSIONS) if (s.market() == market && s.streams.contains(stream)) return true;
        return false;
    }

    private static void pushOrder(Order o, String execution) throws JSONException {
        JSONObject event;
        long now = System.currentTimeMillis();
        if (o.futures) {
            event = new JSONObject().put("e", "ORDER_TRADE_UPDATE").put("E", now).put("T", now).put("o", new JSONObject()
                    .put("s", o.symbol).put("c", o.clientId).put("S", o.side).put("o", o.type).put("f", o.timeInForce)
                    .put("q", o.quantity.toPlainString()).put("p", o.price.toPlainString()).put("ap", o.price.toPlainString()).put("sp", o.stopPrice.toPlainString())
                    .put("x", execution).put("X", o.status).put("i", o.id).put("l", o.executed.toPlainString()).put("z", o.executed.toPlainString())
                    .put("L", o.price.toPlainString()).put("N", "USDT").put("n", "0").put("T", now).put("t", 0).put("b", "0").put("a", "0")
                    .put("m", false).put("R", o.reduceOnly).put("wt", o.workingType).put("ot", o.type).put("ps", "BOTH").put("cp", o.closePosition).put("rp", "0"));
        } else {
            event = new JSONObject().put("e", "executionReport").put("E", now).put("s", o.symbol).put("c", o.clientId).put("S", o.side)
                    .put("o", o.type).put("f", o.timeInForce).put("q", o.quantity.toPlainString()).put("p", o.price.toPlainString())
                    .put("P", "0").put("F", "0").put("g", -1).put("C", "").put("x", execution).put("X", o.status).put("r", "NONE")
                    .put("i", o.id).put("l", o.executed.toPlainString()).put("z", o.executed.toPlainString()).put("L", o.price.toPlainString())
                    .put("n", "0").put("N", JSONObject.NULL).put("T", now).put("t", -1).put("w", "NEW".equals(o.status)).put("m", false)
                    .put("O", o.time).put("Z", o.executed.multiply(o.price).toPlainString()).put("Y", "0").put("Q", "0");
        }
        for (Session s : SESSIONS) {
            if (s.futures == o.futures && s.follows(o.user)) s.send(event.toString());
        }
        // The account is pushed when a balance or position changes (a fill), not for a new or
        // cancelled order.
        if (o.futures && "TRADE".equals(execution)) {
            BigDecimal[] usdt = o.user.balance("bn-futures", "USDT");
            JSONObject account = new JSONObject().put("e", "ACCOUNT_UPDATE").put("E", now).put("T", now).put("a", new JSONObject()
                    .put("m", "ORDER").put("B", new JSONArray().put(new JSONObject().put("a", "USDT")
                            .put("wb", usdt[0].add(usdt[1]).toPlainString()).put("cw", usdt[0].add(usdt[1]).toPlainString()).put("bc", "0")))
                    .put("P", new JSONArray()));
            for (Session s : SESSIONS) {
                if (s.futures && s.follows(o.user)) s.send(account.toString());
            }
        }
    }

    /** One socket of the app: its streams, and the listen keys (users) it follows. */
    static final class Session extends WebSocketListener implements ExchangeMarket.Listener {
        final boolean futures;
        final Set<String> streams = ConcurrentHashMap.newKeySet();
        volatile WebSocket socket;
        /** Pushes the mark price of each <symbol>@markPrice@1s stream every second. */
        final java.util.Timer marks = new java.util.Timer(true);

        Session(boolean futures) {
            this.futures = futures;
        }

        ExchangeMarket market() {
            return futures ? FUTURES : SPOT;
        }

        /** Whether the socket has subscribed a listen key of the user (a socket may hold several). */
        boolean follows(State.User user) {
            for (String stream : streams) {
                Link link = LISTEN_KEYS.get(stream);
                if (link != null && link.user == user) return true;
            }
            return false;
        }

        void send(String text) {
            WebSocket ws = socket;
            if (ws != null) ws.send(text);
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            SESSIONS.add(this);
            market().listen(this);
            marks.schedule(new java.util.TimerTask() {
                @Override
                public void run() {
                    try {
                        synchronized (Session.this) {
                            for (String stream : streams) {
                                ExchangeMarket.Ticker t = market().ticker(stream.substring(0, Math.max(0, stream.indexOf('@'))).toUpperCase());
                                if (t != null && stream.contains("@markPrice")) send(markPrice(t).toString());
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                }
            }, 1000, 1000);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            try {
                JSONObject request = new JSONObject(text);
                JSONArray params = request.optJSONArray("params");
                boolean subscribe = "SUBSCRIBE".equals(request.optString("method"));
                for (int i = 0; params != null && i < params.length(); i++) {
                    String stream = params.getString(i);
                    if (subscribe) streams.add(stream); else streams.remove(stream);
                }
                webSocket.send(new JSONObject().put("result", JSONObject.NULL).put("id", request.opt("id")).toString());
                for (int i = 0; subscribe && params != null && i < params.length(); i++) firstPush(params.getString(i));
            } catch (JSONException e) {
                webSocket.send("{\"error\":{\"code\":2,\"msg\":\"Invalid request\"}}");
            }
        }

        /**
         * What a new subscriber gets at once: the ticker or the current candle of the symbol. A session's frames
         * are read and sent one at a time (the market's moves, the subscriptions and the mark prices come on
         * different threads): a frame read before a move never goes after one read after it.
         */
        private synchronized void firstPush(String stream) throws JSONException {
            int at = stream.indexOf('@');
            if (at < 0) return;
            ExchangeMarket.Ticker t = market().ticker(stream.substring(0, at).toUpperCase());
            if (stream.equals("!ticker@arr")) {
                JSONArray all = new JSONArray();
                for (ExchangeMarket.Ticker each : market().tickers()) all.put(BinanceCalls.ticker(each, true));
                send(all.toString());
            } else if (t != null && stream.endsWith("@ticker")) {
                send(BinanceCalls.ticker(t, true).toString());
            } else if (t != null && stream.contains("@kline_")) {
                send(kline(t, stream.substring(stream.indexOf("@kline_") + 7)).toString());
            } else if (t != null && stream.contains("@markPrice")) {
                send(markPrice(t).toString());
            }
        }

        /** A symbol's mark price (its last price, as premiumIndex gives it) as BNMarkPriceWSBean reads it. */
        private JSONObject markPrice(ExchangeMarket.Ticker t) throws JSONException {
            return new JSONObject().put("e", "markPriceUpdate").put("E", System.currentTimeMillis()).put("s", t.symbol).put("p", t.last.toPlainString())
                    .put("i", t.last.toPlainString()).put("r", "0.00010000").put("T", (System.currentTimeMillis() / 28_800_000L + 1) * 28_800_000L);
        }

        private JSONObject kline(ExchangeMarket.Ticker t, String interval) throws JSONException {
            long ms = ExchangeMarket.intervalMs(interval);
            List<Object[]> candles = market().candles(t.symbol, ms, 1);
            Object[] c = candles.get(candles.size() - 1);
            return new JSONObject().put("e", "kline").put("E", System.currentTimeMillis()).put("s", t.symbol).put("k", new JSONObject()
                    .put("t", c[0]).put("T", (long) c[0] + ms - 1).put("s", t.symbol).put("i", interval).put("f", 0).put("L", 0)
                    .put("o", str(c[1])).put("c", str(c[4])).put("h", str(c[2])).put("l", str(c[3])).put("v", str(c[5]))
                    .put("n", 0).put("x", false).put("q", t.quoteVolume.toPlainString()).put("V", "0").put("Q", "0").put("B", "0"));
        }

        @Override
        public synchronized void ticker(ExchangeMarket.Ticker t) {
            try {
                String symbol = t.symbol.toLowerCase();
                if (streams.contains(symbol + "@ticker")) send(BinanceCalls.ticker(t, true).toString());
                if (streams.contains("!ticker@arr")) send(new JSONArray().put(BinanceCalls.ticker(t, true)).toString());
                for (String stream : streams) {
                    if (stream.startsWith(symbol + "@kline_")) send(kline(t, stream.substring(stream.indexOf("@kline_") + 7)).toString());
                }
            } catch (JSONException ignored) {
            }
        }

        @Override
        public void depth(String symbol, long firstUpdateId, long lastUpdateId, List<BigDecimal[]> bids, List<BigDecimal[]> asks) {
            boolean wanted = false;
            for (String stream : streams) wanted |= stream.startsWith(symbol.toLowerCase() + "@depth");
            if (!wanted) return;
            try {
                send(new JSONObject().put("e", "depthUpdate").put("E", System.currentTimeMillis()).put("T", System.currentTimeMillis())
                        .put("s", symbol).put("U", firstUpdateId).put("u", lastUpdateId).put("pu", firstUpdateId - 1)
                        .put("b", levels(bids)).put("a", levels(asks)).toString());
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
            market().forget(this);
            marks.cancel();
            socket = null;
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            onClosed(webSocket, 0, "");
        }
    }

    // ---------------------------------------------------------------- the futures account's income, the universal transfers

    /** user uid -> the futures account's booked income (realized profit or loss, transfers), oldest first */
    private static final Map<String, List<JSONObject>> INCOME = new ConcurrentHashMap<>();
    /** user uid -> the sub-account's transfers between its spot and futures accounts, oldest first */
    private static final Map<String, List<JSONObject>> UNIVERSAL_TRANSFERS = new ConcurrentHashMap<>();

    /** Books an income entry of the user's futures account (a profit or loss keeps the id of the order that closed it, else 0). */
    private static void book(State.User user, String symbol, String type, BigDecimal amount, String asset, long orderId) throws JSONException {
        JSONObject entry = new JSONObject().put("symbol", symbol).put("incomeType", type).put("income", amount.setScale(8, RoundingMode.HALF_UP).toPlainString())
                .put("asset", asset).put("info", type.equals("REALIZED_PNL") ? "" : type).put("time", System.currentTimeMillis()).put("tranId", State.nextId()).put("tradeId", "").put("orderId", orderId);
        INCOME.computeIfAbsent(user.uid, u -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(entry);
    }

    /**
     * A transfer that TradeCalls made between two of the user's accounts: into or out of the futures account it is
     * that account's TRANSFER income; between the Binance spot and futures accounts it is a universal transfer.
     */
    static void transferred(State.User user, String from, String to, String currency, BigDecimal qty) throws JSONException {
        if (to.equals("bn-futures")) book(user, "", "TRANSFER", qty, currency, 0);
        if (from.equals("bn-futures")) book(user, "", "TRANSFER", qty.negate(), currency, 0);
        String type = from.equals("bn-spot") && to.equals("bn-futures") ? "MAIN_UMFUTURE" : from.equals("bn-futures") && to.equals("bn-spot") ? "UMFUTURE_MAIN" : null;
        if (type == null) return;
        UNIVERSAL_TRANSFERS.computeIfAbsent(user.uid, u -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(new JSONObject().put("asset", currency)
                .put("amount", qty.toPlainString()).put("type", type).put("status", "CONFIRMED").put("tranId", State.nextId()).put("timestamp", System.currentTimeMillis()));
    }

    /**
     * GET /fapi/v1/income: the booked entries (a profit or loss with the id of its order's trade) and the commission that
     * the user's futures trades charged, oldest first; of a symbol and an income type if asked, from startTime to endTime
     * (the last 7 days without either), at most limit (100 unless asked, up to 1000).
     */
    private static MockResponse income(State.User user, Map<String, String> query) throws JSONException {
        String symbol = query.get("symbol"), type = query.get("incomeType");
        if (symbol != null && FUTURES.ticker(symbol) == null) return binanceError(-1121, "Invalid symbol.");
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 100;
        if (limit < 1 || limit > 1000) return binanceError(-1130, "Data sent for parameter 'limit' is not valid.");
        long end = query.containsKey("endTime") ? Long.parseLong(query.get("endTime")) : Long.MAX_VALUE;
        long start = query.containsKey("startTime") ? Long.parseLong(query.get("startTime")) : query.containsKey("endTime") ? 0 : System.currentTimeMillis() - 7 * 86_400_000L;
        List<JSONObject> all = new ArrayList<>();
        synchronized (TRADES) {
            for (JSONObject booked : INCOME.getOrDefault(user.uid, new ArrayList<>())) {
                JSONObject entry = new JSONObject(booked.toString());
                for (JSONObject t : TRADES) {
                    if (t.optLong("orderId") == entry.optLong("orderId")) entry.put("tradeId", String.valueOf(t.optLong("id")));
                }
                entry.remove("orderId");
                all.add(entry);
            }
            for (JSONObject t : TRADES) {
                if (!t.optString("user").equals(user.uid) || !t.optBoolean("futures") || new BigDecimal(t.optString("commission", "0")).signum() == 0) continue;
                all.add(new JSONObject().put("symbol", t.optString("symbol")).put("incomeType", "COMMISSION")
                        .put("income", new BigDecimal(t.optString("commission")).negate().setScale(8, RoundingMode.HALF_UP).toPlainString())
                        .put("asset", t.optString("commissionAsset")).put("info", "COMMISSION").put("time", t.optLong("time"))
                        .put("tranId", t.optLong("id")).put("tradeId", String.valueOf(t.optLong("id"))));
            }
        }
        all.sort((a, b) -> Long.compare(a.optLong("time"), b.optLong("time")));
        JSONArray list = new JSONArray();
        for (JSONObject entry : all) {
            if (list.length() == limit) break;
            if (entry.optLong("time") < start || entry.optLong("time") > end) continue;
            if ((symbol == null || symbol.equals(entry.optString("symbol"))) && (type == null || type.equals(entry.optString("incomeType")))) list.put(entry);
        }
        return Backend.json(list.toString());
    }

    /** GET /sapi/v1/asset/transfer (forwarded): a page (current from 1, size: 10 unless asked, up to 100) of the user's universal transfers of a type, newest first, with their total. */
    private static JSONObject transfers(State.User user, JSONObject p) throws JSONException {
        String type = p.optString("type");
        if (type.isEmpty()) return err(-1102, "Mandatory parameter 'type' was not sent, was empty/null, or malformed.");
        int current = p.optInt("current", 1), size = p.optInt("size", 10);
        if (current < 1 || size < 1 || size > 100) return err(-1130, "Data sent for parameter 'size' is not valid.");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject t : UNIVERSAL_TRANSFERS.getOrDefault(user.uid, new ArrayList<>())) {
            if (t.optString("type").equals(type) && t.optLong("timestamp") >= p.optLong("startTime", 0) && t.optLong("timestamp") <= p.optLong("endTime", Long.MAX_VALUE)) mine.add(0, t);
        }
        JSONArray rows = new JSONArray();
        for (int i = (current - 1) * size; i < Math.min(mine.size(), current * size); i++) rows.put(mine.get(i));
        return new JSONObject().put("total", mine.size()).put("rows", rows);
    }

    /** The app backend's Binance candles (exchange/v1/bn/market/klines), from the spot market's history, as BNKLineBean reads them; from start_time on, else the last limit. */
    private static MockResponse klines(Backend.Call call) throws JSONException {
        ExchangeMarket.Ticker t = SPOT.ticker(call.param("symbol"));
        if (t == null) return Backend.error(400, "Invalid symbol.");
        long interval = ExchangeMarket.intervalMs(call.param("interval"));
        long from = call.param("start_time") == null ? 0 : Long.parseLong(call.param("start_time"));
        JSONArray rows = new JSONArray();
        for (Object[] c : SPOT.candles(t.symbol, interval, call.param("limit") == null ? 500 : Integer.parseInt(call.param("limit")))) {
            if ((long) c[0] < from) continue;
            rows.put(new JSONObject().put("ot", c[0]).put("o", c[1]).put("h", c[2]).put("l", c[3]).put("c", c[4]).put("v", 0)
                    .put("ct", (long) c[0] + interval - 1).put("qav", "0").put("tn", "0").put("tbbav", "0").put("tbqav", "0"));
        }
        return Backend.ok(new JSONObject().put("klines", rows));
    }

    // ---------------------------------------------------------------- the app backend's Binance link calls

    /** Whether each linked exchange's product is under maintenance (the keys the app's BNOKConfigBean reads); none is. */
    public static final Map<String, Boolean> MAINTENANCE = new ConcurrentHashMap<>(Map.of(
            "binance_maintenance", false, "binance_maintenance_spot", false, "okx_maintenance", false, "okx_maintenance_spot", false));
    /** uid of a sub-account's owner -> the KYC status of the sub-account at Binance (PROCESS until verified, as the app names it) */
    public static final Map<String, String> KYC = new ConcurrentHashMap<>();

    /**
     * The link calls of the app's backend that concern Binance: the USD values of currencies (ccys[]), from the
     * market's prices; the maintenance configs; the sub-account's KYC status and the address of its KYC page (on
     * the host the call came in on), for the user's own sub-account or a fund's that link_id names.
     */
    private static MockResponse linked(Backend.Call call) throws Exception {
        String path = call.path.replaceAll("/+", "/");
        switch (path) {
            case "/mp-bn-link/v1/misc/market_usd_value": {
                JSONArray values = new JSONArray();
                for (String ccy : call.request.getRequestUrl().queryParameterValues("ccys[]")) {
                    BigDecimal usd = ccy == null ? null : TradeCalls.usd(ccy.toUpperCase());
                    if (usd != null) values.put(new JSONObject().put("ccy", ccy).put("value", usd.toPlainString()));
                }
                return Backend.ok(new JSONObject().put("values", values));
            }
            case "/mp-bn-link/v1/misc/configs": {
                JSONObject configs = new JSONObject();
                for (Map.Entry<String, Boolean> m : MAINTENANCE.entrySet()) configs.put(m.getKey(), new JSONObject().put("value", m.getValue()));
                return Backend.ok(new JSONObject().put("configs", configs));
            }
            case "/mp-bn-link/v1/user/bnkyc":
            case "/mp-bn-link/v1/user/bnkyc_gen_url":
                break;
            default:
                return null;
        }
        State.User user = call.user();
        if (user == null) return Backend.error(401, "please sign in");
        String linkId = call.param("link_id");
        State.User account = linkId == null || linkId.isEmpty() ? user : CopyTradeCalls.fundAccount(user, linkId);
        if (account == null) return Backend.error(404, "no such link");
        JSONObject data;
        if (path.endsWith("bnkyc")) {
            data = new JSONObject().put("nonExisted", false).put("levelInfo", new JSONObject()
                    .put("currentLevel", new JSONObject().put("kycStatus", KYC.getOrDefault(account.uid, "PROCESS"))));
        } else {
            String trans = String.valueOf(State.nextId());
            String host = call.request.getRequestUrl().newBuilder("/").build().toString();
            data = new JSONObject().put("kycTransId", trans).put("timestamp", String.valueOf(System.currentTimeMillis()))
                    .put("pageUrl", host + "pages/bn-kyc?kycTransId=" + trans + "&subAccountId=" + link(account).subAccountId
                            + "&language=" + (call.param("language") == null ? "" : call.param("language")));
        }
        return Backend.ok(new JSONObject().put("body", new JSONObject().put("code", "000000").put("message", JSONObject.NULL)
                .put("success", true).put("data", data).toString()));
    }
}
