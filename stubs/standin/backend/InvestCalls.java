/* Stand-in: the invest and earn calls of the app's backend (funds, dual currency, fixed, pawn, coupons, featured products), part of the backend stand-in (standin.Backend); answers from standin.backend.State.
 * The products are this backend's catalogue (product categories, funds, dual-currency products,
 * rolling instruments, fixed products, pawn products, coupon templates). A purchase takes the amount
 * from the user's wallet (State account "spot", the wallet stand-in's) into the user's invest
 * holdings (State account "earn") and is kept as an order of that user; a redeem, an early
 * termination or a repay moves it back. Amounts below a product's minimum, above the wallet's
 * available part or off the product's step get the error answers that the app checks. A pawn loan
 * (taken on the terms of a trial) freezes its BTC pledge, is lent into the wallet when its review is
 * ended, and frees its pledge when repaid.
 * A fund's redeem (a place call naming the fund's redeem activity) stays pending and holds its shares
 * back until it is cancelled; a pending fund order is cancelled (fund/order/cancel), and the funds'
 * upgraded agreement is taken once per user. Fund reservations are kept per user (none is made here).
 * The featured products (category 14) have a fixed volume each; what the users bought of it is kept, so
 * an amount over what remains is refused. Every order carries an agreement id: its PDF is made from the
 * order's own figures (app/v1/file/agreement, loan-operation/v1/query/agreement-pdf-data) and may be
 * mailed; the mails the backend sent (agreements, trading summaries with their file password) are kept
 * per user. A premium account (State org type 1) is a VIP; the calendar's next DCA run comes from the
 * user's DCA plans (WalletCalls.PLANS). */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class InvestCalls implements Backend.Calls {
    /** The user's wallet in State (the wallet stand-in's account). */
    public static final String WALLET = "spot";
    /** The user's invest holdings in State. */
    public static final String EARN = "earn";
    private static final long DAY = 24L * 3600 * 1000;

    /** One order of a user: a fund purchase, a dual-currency order, a rolling plan, a fixed or pawn order. */
    public static final class Order {
        public final String id = String.valueOf(State.nextId());
        public final long created = System.currentTimeMillis();
        public String kind, productId, category, currency, status = "1";
        public BigDecimal amount = BigDecimal.ZERO, qty = BigDecimal.ZERO, profit = BigDecimal.ZERO;
        public String couponId = "", reinvestId = "", extra = "";
        public long settleTime;
        public final JSONObject product;

        Order(String kind, JSONObject product) {
            this.kind = kind;
            this.product = product;
        }
    }

    private static final Map<String, List<Order>> ORDERS = new ConcurrentHashMap<>();
    /** Coupons a user holds, by coupon id; "used" once applied. */
    private static final Map<String, Map<String, JSONObject>> COUPONS = new ConcurrentHashMap<>();

    /** The orders of a user, newest first. */
    public static List<Order> orders(State.User user) {
        return ORDERS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>());
    }

    private static List<Order> orders(State.User user, String kind) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders(user)) {
            if (o.kind.equals(kind)) out.add(o);
        }
        return out;
    }

    private static Order order(State.User user, String id) {
        for (Order o : orders(user)) {
            if (o.id.equals(id)) return o;
        }
        return null;
    }

    // ---------------------------------------------------------------- catalogue

    private static JSONObject obj(Object... kv) throws JSONException {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static JSONObject category(String id, String name, String shortName, int seq, String base, String quote, String minQty, String step) throws JSONException {
        return obj("id", id, "status", "2", "seq", seq, "options", 0, "cashier_switch", true, "min_version_android", 0,
                "display_name_str", name, "short_display_name_str", shortName, "display_name", obj("en", name, "all", name),
                "short_display_name", obj("en", shortName, "all", shortName), "desc", name, "base_currency", base,
                "quote_currency", quote, "kyc_level", "0", "recommend_weight", 100 - seq, "label", "", "side", "",
                "config", obj("step", step, "channel_step", step, "min_qty", minQty), "product_url", "", "product_detail_url", "",
                "small_logo", "", "big_logo", "", "url", "", "article_id", "", "video_introduction", "", "block_region", "",
                "feature", "", "remark", "", "subs", new JSONArray());
    }

    /** The product categories: the dual-currency list (2) and its BTC categories paid in coin (1) and USD (3), fixed (6), fund (16), pawn (34), featured (14); auto-invest (31) is listed not on sale (status 1), so its plans are paid from the spot balance. */
    static JSONArray categories() throws JSONException {
        return new JSONArray()
                .put(category("2", "Dual Currency", "Dual", 1, "BTC", "USDT", "0.01", "0.01"))
                .put(category("1", "BTC Dual Currency", "BTC", 2, "BTC", "USDT", "0.01", "0.01"))
                // Its early termination goes in steps of 0.005 BTC, at the order's linked price.
                .put(category("3", "BTC Dual Currency (USD)", "BTC-USD", 3, "BTC", "USDT", "100", "1").put("config", obj("step", "1", "channel_step", "0.005", "min_qty", "100")))
                .put(category("34", "Crypto Pawn", "Pawn", 4, "USDT", "USDT", "100", "1"))
                .put(category("6", "Fixed Income", "Fixed", 5, "USDT", "USDT", "100", "1"))
                .put(category("16", "Funds", "Fund", 6, "USDT", "USDT", "10", "0.01"))
                .put(category("31", "Auto-Invest", "DCA", 7, "BTC", "USDT", "1", "1").put("status", "1"))
                .put(category("14", "Featured", "Featured", 8, "USDT", "USDT", "100", "100"));
    }

    /** A dual-currency product: coin-paid (category 1, sells BTC high) or USD-paid (3, buys BTC low); year_profits is its
     *  yearly rate, real_profits its return over its own term (the yearly rate for its days). */
    static JSONObject dualProduct(String id, String category, String strike, String rate, int days) throws JSONException {
        boolean usd = "3".equals(category);
        long finish = settleTime(days);
        return obj("id", id, "instrument", "BTC-" + id, "name", (usd ? "Buy BTC low " : "Sell BTC high ") + strike,
                "category_num", category, "type", "1", "cp_type", usd ? 2 : 1, "side", usd ? 2 : 1, "status", 1, "kyc_limit", 0,
                "base_currency", "BTC", "quote_currency", "USDT", "striking_price", strike, "real_profits", plain(dec(rate).multiply(BigDecimal.valueOf(days)).divide(BigDecimal.valueOf(365), 8, RoundingMode.DOWN)), "year_profits", rate,
                "diff_day", String.valueOf(days), "diff_day_str", days + " days", "finish_time", finish,
                "min_qty", usd ? "100" : "0.01", "min_amount", usd ? "100" : "0.01", "step", usd ? "1" : "0.01",
                "can_reinvest", true, "is_popular", true, "risk", "R3", "recommend_rank", 1, "description_str", "",
                "rule", "", "rule_cn", "", "rule_en", "", "profit_rule_cn", "", "profit_rule_en", "", "reinvest_time", 0,
                "uspec", false, "support_exp", false, "is_support_ut", true, "is_support_uc", true);
    }

    /** When a product of that many days settles: 08:00 UTC, that many days after today's, the day as the app counts
     *  a term's days (DateUtils.daysBetween, on the Asia/Shanghai calendar, 8 hours ahead of UTC). */
    static long settleTime(int days) {
        return (System.currentTimeMillis() + 8 * 3600_000L) / DAY * DAY + 8 * 3600_000L + days * DAY;
    }

    /** The products of a category as its list reads them: the dual-currency ones, or the fixed products (category 6). */
    static JSONArray dualProducts(String category) throws JSONException {
        if ("6".equals(category)) return new JSONArray().put(fixedListItem(fixedProduct("6001")));
        JSONArray all = new JSONArray()
                .put(dualProduct("11001", "1", "72000", "0.1260", 7))
                .put(dualProduct("11002", "1", "76000", "0.0630", 14))
                .put(dualProduct("13001", "3", "62000", "0.1580", 7))
                .put(dualProduct("13002", "3", "58000", "0.0810", 14))
                // Two days out: the products that the rolling page takes its default strike from.
                .put(dualProduct("11003", "1", "70000", "0.2100", 2))
                .put(dualProduct("13003", "3", "64000", "0.2300", 2));
        if (category == null || category.isEmpty() || "2".equals(category)) return all;
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (category.equals(all.getJSONObject(i).getString("category_num"))) out.put(all.getJSONObject(i));
        }
        return out;
    }

    /** The dual-currency products of the category that an option currency and type name (BTC: 1 sold high, category 1;
     *  2 bought low, category 3), grouped by tenor, shortest first, as the invest tab's sections read them; each product's
     *  page is on the host asked (pages/dual-product). */
    static JSONArray dcpProducts(String optionCurrency, String dcpType, String host) throws JSONException {
        java.util.TreeMap<Integer, JSONObject> groups = new java.util.TreeMap<>();
        String category = "2".equals(dcpType) ? "3" : "1";
        JSONArray products = "BTC".equals(optionCurrency) ? dualProducts(category) : "ETH".equals(optionCurrency) ? ethDualProducts(category) : new JSONArray();
        for (int i = 0; i < products.length(); i++) {
            JSONObject p = products.getJSONObject(i);
            JSONObject group = groups.get(p.getInt("diff_day"));
            if (group == null) {
                group = obj("tenor", p.getString("diff_day"), "expiry_date", p.getLong("finish_time"), "product_list_url", "", "products", new JSONArray());
                groups.put(p.getInt("diff_day"), group);
            }
            group.getJSONArray("products").put(obj("annualized_yield", p.getString("year_profits"), "orig_annualized_yield", p.getString("year_profits"),
                    "yield_rate", p.getString("real_profits"), "orig_yield_rate", p.getString("real_profits"), "base_currency", "USDT",
                    "option_currency", optionCurrency, "dcp_type", p.getInt("cp_type"), "expiry_date", p.getLong("finish_time"),
                    "index_price", plain(usd(optionCurrency, BigDecimal.ONE)), "link_price", p.getString("striking_price"), "risk_level", 0,
                    "tags", new JSONArray(), "tracking_source", "", "product_detail_ulr", host + "pages/dual-product?category=" + category + "&instrument=" + p.getString("instrument"), "vendor_id", 0));
        }
        return new JSONArray(groups.values());
    }

    /** The ETH dual-currency products of a category (1 sells high, 3 buys low): 5% and 10% off the ETH market's last price, 7 and 14 days out. */
    static JSONArray ethDualProducts(String category) throws JSONException {
        ExchangeMarket.Ticker ticker = BinanceCalls.SPOT.ticker("ETHUSDT");
        JSONArray out = new JSONArray();
        if (ticker == null) return out;
        boolean usd = "3".equals(category);
        for (int days : new int[]{7, 14}) {
            for (int pct : new int[]{5, 10}) {
                BigDecimal strike = ticker.last.multiply(BigDecimal.valueOf(usd ? 100 - pct : 100 + pct)).divide(BigDecimal.valueOf(1000), 0, RoundingMode.DOWN).multiply(BigDecimal.TEN);
                String id = (usd ? "23" : "21") + days + pct;
                out.put(dualProduct(id, category, plain(strike), days <= 7 ? "0.1420" : "0.0720", days).put("instrument", "ETH-" + id)
                        .put("name", (usd ? "Buy ETH low " : "Sell ETH high ") + plain(strike)).put("base_currency", "ETH"));
            }
        }
        return out;
    }

    public static JSONObject dualProductById(String id) throws JSONException {
        JSONArray all = dualProducts(null);
        for (int i = 0; i < all.length(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (p.getString("id").equals(id) || p.getString("instrument").equals(id)) return p;
        }
        return null;
    }

    /** The fund: a USDT money fund, bought from 10 USDT in steps of 0.01. */
    static JSONObject fund(String id) throws JSONException {
        if (!"1601".equals(id)) return null;
        long now = System.currentTimeMillis();
        JSONObject activity = obj("id", "16011", "kind", 1, "status", 1, "buy_desc", "", "year_yield", "0.052", "es_year_yield", "0.052",
                "redeem_cancel", "1", "redeem_rate", "0", "redeem_each", "100000", "redeem_total", "1000000", "amount", "1000000",
                "start_time", now - DAY, "end_time", now + 30 * DAY, "confirm_eq_time", now + DAY, "redeem_confirm_time", now + DAY,
                "profit_rev_time", now + 2 * DAY, "next_start_at", 0, "next_end_at", 0);
        return obj("id", id, "name", "USDT Money Fund", "currency", "USDT", "product_type", "1", "product_status", "1", "status", "1",
                "fund_type", "1", "risk", "R2", "min_purchase", "10", "max_purchase", "100000", "step", "0.01", "nav", "1.0000",
                "apy", "0.052", "real_year", "0.052", "es_year_yield", "0.052", "apy_display_type", "1", "apy_days", "7",
                "last_month_rate", "0.05", "equity", "1.0000", "amount", "1000000", "num", 1, "tag", "", "img", "",
                "open_start_time", now - DAY, "open_end_time", now + 30 * DAY, "raise_start_time", now - DAY, "raise_end_time", now + 30 * DAY,
                "closed_start_time", 0, "closed_end_time", 0, "closed_time_desc", "", "confirm_share_time", now + DAY,
                "nex_equity_time", now + DAY, "trans_desc", "", "trans_rules", "", "open_close_desc", "", "open_act_desc", "",
                "desc", "A money market fund in USDT.", "desc_url", "", "agreement", "", "plat_agreement", "", "fixed_url", "",
                "jump_url", "", "est_profit", "0", "fee_rate", "0", "real_fee_rate", "0", "countdown", false, "vip_on", 0,
                "is_new_fund", 0, "apy_list", new JSONArray(), "extend", activity,
                // Redeeming has its own activity (kind 2): a place call with its id is a redeem of shares.
                "redeem", new JSONObject(activity.toString()).put("id", FUND_REDEEM_ACTIVITY).put("kind", 2));
    }

    // ---------------------------------------------------------------- money

    static BigDecimal dec(String s) {
        try {
            return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String plain(BigDecimal d) {
        return d.stripTrailingZeros().toPlainString();
    }

    /** Moves an amount from the wallet into the invest holdings; false when the wallet is short. */
    static boolean pay(State.User user, String currency, BigDecimal amount) {
        synchronized (user) {
            BigDecimal[] wallet = user.balance(WALLET, currency);
            if (amount.signum() <= 0 || wallet[0].compareTo(amount) < 0) return false;
            user.credit(WALLET, currency, amount.negate());
            user.credit(EARN, currency, amount);
            return true;
        }
    }

    /** Moves an amount (with its earnings) from the invest holdings back to the wallet. */
    static void payBack(State.User user, String currency, BigDecimal principal, BigDecimal earnings) {
        synchronized (user) {
            user.credit(EARN, currency, principal.negate());
            user.credit(WALLET, currency, principal.add(earnings));
        }
    }

    /** The app's step check: amount = minimum + n x step, at least the minimum. */
    static boolean onStep(BigDecimal amount, String min, String step) {
        BigDecimal rest = amount.subtract(dec(min));
        return rest.signum() >= 0 && (dec(step).signum() == 0 || rest.remainder(dec(step)).signum() == 0);
    }

    // ---------------------------------------------------------------- dispatch

    @Override
    public MockResponse answer(Backend.Call call) throws Exception {
        String path = call.path.replaceAll("/+", "/");
        if (!(path.startsWith("/fairy/") || path.startsWith("/coupon/") || path.startsWith("/fixed-income/")
                || path.startsWith("/dcp/") || path.startsWith("/loan-operation/") || path.equals("/wallet/client/cashier/assets")
                || path.startsWith("/app/v1/guest/anon/") || path.startsWith("/app/v1/lite/") || path.startsWith("/mark/v1/finance/")
                || path.startsWith("/mark/v1/lite/") || path.startsWith("/app/v1/file/agreement") || path.equals("/app/v1/send-file/agreement")
                || path.equals("/app/v1/act/reward-detail") || path.startsWith("/mark/v1/abs/") || path.equals("/app/v1/vip/products")
                || path.equals("/app/v1/calendar/aip/next_execute_time") || path.equals("/pages/dual-product"))) {
            return null;
        }
        MockResponse anon = anonymous(path, call);
        if (anon != null) return anon;
        State.User user = call.user();
        if (user == null) {
            return Backend.error(401, "please sign in");
        }
        if (path.equals("/wallet/client/cashier/assets")) {
            // The cashier of an invest business: what the wallet has available in the currency.
            String currency = call.param("currency") == null ? "USDT" : call.param("currency").toUpperCase();
            String available = plain(user.balance(WALLET, currency)[0]);
            return Backend.ok(obj("total", available, "currency", currency, "display_name", currency,
                    "pay_list", new JSONArray().put(obj("pay_channel", "wallet", "should_sub_amount", "0", "total_available_amount", available))));
        }
        MockResponse answer = fund(path, call, user);
        if (answer == null) answer = dual(path, call, user);
        if (answer == null) answer = coupons(path, call, user);
        if (answer == null) answer = fixed(path, call, user);
        if (answer == null) answer = pawn(path, call, user);
        if (answer == null) answer = rolling(path, call, user);
        if (answer == null) answer = featured(path, call, user);
        if (answer == null) answer = reservations(path, call, user);
        if (answer == null) answer = documents(path, call, user);
        if (answer == null) answer = others(path, call, user);
        return answer;
    }

    /** The calls that need no signed-in user: the catalogue. */
    private MockResponse anonymous(String path, Backend.Call call) throws Exception {
        switch (path) {
            case "/app/v1/guest/anon/category":
                return Backend.ok(categories());
            case "/app/v1/guest/anon/announcement":
                return Backend.ok(HomeCalls.pageAnnouncements());
            case "/app/v1/guest/anon/agreement":
                // The risk reminder shown before a purchase.
                return Backend.ok("Investing involves risk. The product's return depends on the market price at settlement; you may be paid in the other currency.");
            case "/app/v1/guest/anon/reinvest/config":
                return Backend.ok(reinvestLevels());
            case "/fairy/v1/dual/guest/anon/list":
                return Backend.ok(dualProducts(call.param("category_num")));
            case "/fairy/v1/dual/guest/anon/product": {
                JSONObject p = dualProductById(call.param("instrument"));
                return p == null ? Backend.error(13030001, "product not found") : Backend.ok(p);
            }
            case "/fairy/v1/dual/guest/anon/detail": {
                JSONObject p = dualProductById(call.param("pid"));
                if (p == null) return Backend.error(13030001, "product not found");
                String px = p.getString("striking_price");
                return Backend.ok(obj("symbol", "BTCUSDT", "bid_px", px, "ask_px", px, "bid_qty", "1000000", "ask_qty", "1000000",
                        "underlying_px", "67000"));
            }
            case "/dcp/api/v1/product/list":
                return Backend.ok(dcpProducts(call.param("option_currency"), call.param("dcp_type"), HomeCalls.host(call)));
            case "/pages/dual-product": {
                // A dual-currency product's page (the invest tab's rows open it), from its own figures.
                String instrument = call.param("instrument");
                JSONArray products = instrument.startsWith("ETH-") ? ethDualProducts(call.param("category")) : dualProducts(call.param("category"));
                for (int i = 0; i < products.length(); i++) {
                    JSONObject p = products.getJSONObject(i);
                    if (!p.getString("instrument").equals(instrument)) continue;
                    return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<!DOCTYPE html><html><body><h1>" + p.getString("name")
                            + "</h1><p>Linked price: " + p.getString("striking_price") + " USDT</p><p>Annualized yield: " + plain(dec(p.getString("year_profits")).movePointRight(2))
                            + "%</p><p>Term: " + p.getString("diff_day_str") + "</p></body></html>");
                }
                return null;
            }
            case "/fairy/v1/hoard/guest/anon/instruments":
                return Backend.ok(rollingInstruments());
            case "/fairy/v1/guest/anon/coin-pawn/products":
                return Backend.ok(pawnPage(pawnProducts()));
            case "/fairy/v1/guest/anon/coin-pawn/product/3401":
                return Backend.ok(pawnProduct("3401"));
            case "/fairy/v1/star/guest/anon/product": {
                // The home's list (HomeSharkAdapter) reads the yields as percents; the product's page reads them as fractions.
                JSONArray list = featuredProducts();
                for (int i = 0; i < list.length(); i++) {
                    JSONObject p = list.getJSONObject(i);
                    p.put("min_profit", dec(p.getString("min_profit")).movePointRight(2).toPlainString()).put("max_profit", dec(p.getString("max_profit")).movePointRight(2).toPlainString());
                }
                return Backend.ok(list);
            }
            default:
                break;
        }
        if (path.startsWith("/fairy/v1/star/guest/anon/product/")) {
            String[] parts = path.split("/");
            JSONObject p = featuredProduct(parts[7]);
            if (p == null) return Backend.error(13035001, "product not found");
            return Backend.ok(parts.length > 8 && "remaining".equals(parts[8]) ? p.getString("remaining") : p);
        }
        if (path.startsWith("/fairy/v1/fund/guest/anon/product/")) {
            String[] parts = path.split("/");
            String id = parts[7];
            if (fund(id) == null) return Backend.error(13030001, "product not found");
            String what = parts.length > 8 ? parts[8] : "";
            switch (what) {
                case "remaining":
                    return Backend.ok("1000000");
                case "nav": {
                    JSONArray points = new JSONArray();
                    long now = System.currentTimeMillis();
                    for (int i = 6; i >= 0; i--) {
                        points.put(obj("equity", "1.0000", "time", now - i * DAY, "date", now - i * DAY, "apy", "0.052"));
                    }
                    return Backend.ok(points);
                }
                case "market_insight":
                    return Backend.ok(obj("content", new JSONArray()));
                default:
                    return Backend.ok(fund(id));
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- funds

    /** The fund activity whose id a place call names to redeem shares (the product's "redeem"). */
    static final String FUND_REDEEM_ACTIVITY = "16012";

    /** The shares a user holds of a fund: the purchases less the redeems, cancelled orders (3) left out. */
    private static BigDecimal fundHolding(State.User user, String productId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Order o : orders(user, "fund")) {
            if (!o.productId.equals(productId) || "3".equals(o.status)) continue;
            sum = "redeem".equals(o.extra) ? sum.subtract(o.amount) : sum.add(o.amount);
        }
        return sum;
    }

    /** The shares of a fund that pending redeems (status 1) of the user hold back. */
    private static BigDecimal fundRedeeming(State.User user, String productId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Order o : orders(user, "fund")) {
            if (o.productId.equals(productId) && "redeem".equals(o.extra) && "1".equals(o.status)) sum = sum.add(o.amount);
        }
        return sum;
    }

    private static JSONObject fundStatistics(State.User user, String productId) throws JSONException {
        JSONObject f = fund(productId);
        String held = plain(fundHolding(user, productId));
        return obj("product_id", productId, "name", f.getString("name"), "currency", "USDT", "amount", held, "shares", held,
                "can_redeem_shares", held, "cum_purchase", held, "cost", held, "cost_amount", held, "equity", "1.0000",
                "cumulative_income", "0", "cumulative_income_rate", "0", "total_earnings", "0", "profits", "0", "earning_change", "0",
                "un_confirmed_amount", "0", "un_confirmed_shares", "0", "un_confirmed_redeem_shares", plain(fundRedeeming(user, productId)), "usd_valuation", held,
                "fund_type", "1", "product_type", "1", "is_new_fund", "0", "jump_url", "", "user_id", user.uid,
                "confirm_profit_time", "", "latest_confirm_time", "");
    }

    /** A fund order as the records read it: direction 0 a purchase, 1 a redeem; a pending redeem (1) may be cancelled when the fund's redeem activity allows it. */
    private static JSONObject fundRecord(State.User user, Order o) throws JSONException {
        boolean redeem = "redeem".equals(o.extra);
        boolean cancellable = redeem && "1".equals(o.status) && "1".equals(o.product.getJSONObject("redeem").optString("redeem_cancel"));
        return obj("id", o.id, "order_id", o.id, "product_id", o.productId, "product_name", o.product.getString("name"),
                "amount", plain(o.amount), "shares", plain(o.amount), "equity", "1.0000", "currency", o.currency,
                "direction", redeem ? "1" : "0", "status", o.status, "create_time", o.created, "user_id", user.uid,
                "fee", "0", "agreement_id", agreementId(o), "risk_agreement_id", "", "can_cancel", cancellable, "email", user.account, "phone", "");
    }

    private MockResponse fund(String path, Backend.Call call, State.User user) throws Exception {
        if (path.startsWith("/fairy/v1/fund/product/")) {
            String[] parts = path.split("/");
            String id = parts[5];
            JSONObject f = fund(id);
            if (f == null) return Backend.error(13030001, "product not found");
            String what = parts.length > 6 ? parts[6] : "";
            switch (what) {
                case "holding":
                    return Backend.ok(fundStatistics(user, id));
                case "agreement":
                    return Backend.ok(obj("agreement_content", "Fund purchase agreement", "fund_name", f.getString("name"), "product_id", Integer.parseInt(id)));
                case "earning-record":
                    return Backend.ok(obj("content", new JSONArray(), "total_elements", 0));
                default:
                    return Backend.ok(f);
            }
        }
        switch (path) {
            case "/fairy/v1/fund/place": {
                JSONObject body = call.json();
                JSONObject f = fund(body.optString("product_id"));
                if (f == null) return Backend.error(13030001, "product not found");
                BigDecimal amount = dec(body.optString("amount"));
                if (FUND_REDEEM_ACTIVITY.equals(body.optString("activity_id"))) return fundRedeem(user, f, amount);
                if (amount.compareTo(dec(f.getString("min_purchase"))) < 0 || !onStep(amount, f.getString("min_purchase"), f.getString("step"))) {
                    return Backend.error(13030002, "illegal amount");
                }
                if (!pay(user, "USDT", amount)) return Backend.error(13030003, "insufficient balance");
                Order o = new Order("fund", f);
                o.productId = f.getString("id");
                o.currency = "USDT";
                o.amount = amount;
                o.qty = amount;
                o.category = "16";
                orders(user).add(0, o);
                return Backend.ok(obj("id", o.id, "amount", plain(amount)));
            }
            case "/fairy/v1/fund/v2/holding": {
                JSONArray list = new JSONArray();
                List<String> seen = new ArrayList<>();
                for (Order o : orders(user, "fund")) {
                    if (!seen.contains(o.productId)) {
                        seen.add(o.productId);
                        list.put(fundStatistics(user, o.productId));
                    }
                }
                return Backend.ok(list);
            }
            case "/fairy/v1/fund/v2/holding/volume": {
                BigDecimal sum = BigDecimal.ZERO;
                long last = 0;
                List<String> seen = new ArrayList<>();
                for (Order o : orders(user, "fund")) {
                    if (!seen.contains(o.productId)) {
                        seen.add(o.productId);
                        sum = sum.add(fundHolding(user, o.productId));
                    }
                    last = Math.max(last, o.created);
                }
                return Backend.ok(obj("amount", plain(sum), "count", String.valueOf(orders(user, "fund").size()), "last_time", last, "near_time", last));
            }
            case "/fairy/v1/fund/trans/record": {
                // The fund's records (the records page names it productId), a page as asked.
                JSONArray list = new JSONArray();
                String pid = call.param("product_id") != null ? call.param("product_id") : call.param("productId");
                for (Order o : orders(user, "fund")) {
                    if (pid == null || pid.isEmpty() || pid.equals(o.productId)) list.put(fundRecord(user, o));
                }
                return paged(list, call);
            }
            case "/fairy/v1/fund/trans/all-record":
                return Backend.ok(new JSONArray());
            case "/fairy/v1/fund/order/cancel":
                return fundCancel(user, call.param("id"));
            case "/fairy/v1/fund/upgrade_agreement":
                return fundUpgradeAgreement(user, call);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- dual currency

    /** The reinvest plans a dual-currency order may take at settlement: the next product within 2% of the price, or within 5%. */
    static JSONArray reinvestLevels() throws JSONException {
        return new JSONArray()
                .put(obj("id", "r1", "diff_price", "0.02", "year_rate", "0.10", "min_order_amount", "100", "max_order_amount", "100000", "risk_level", "1"))
                .put(obj("id", "r2", "diff_price", "0.05", "year_rate", "0.06", "min_order_amount", "100", "max_order_amount", "100000", "risk_level", "2"));
    }

    static JSONObject dualOrder(Order o) throws JSONException {
        JSONObject p = o.product;
        boolean usd = "3".equals(o.category);
        // Its state as the app reads it (OrderStatusUtils): a held order runs (status 2 on an app channel), an ended one is 4.
        // Its type as the records tag it: 2 an order with a reinvest plan, 0 a plain one (1 a free trial's, none here).
        return obj("order_id", o.id, "pid", Integer.parseInt(o.productId), "instrument", p.getString("instrument"), "name", p.getString("name"),
                "category", o.category, "classify", usd ? "2" : "1", "base_currency", "BTC", "quote_currency", "USDT",
                "symbol", "BTCUSDT", "side", p.getInt("side"), "status", "1".equals(o.status) ? "2" : "2".equals(o.status) ? "4" : o.status, "comp_status", 0, "striking_price", p.getString("striking_price"),
                "price", p.getString("striking_price"), "year_profit", p.getString("year_profits"), "real_profit", p.getString("real_profits"),
                "amount", plain(o.amount), "qty", plain(o.qty), "filled_amount", plain(o.amount), "filled_qty", plain(o.qty),
                "filled_price", p.getString("striking_price"), "origin_amount", plain(o.amount), "pay_symbol", o.currency,
                "settle_currency", o.currency, "settle_amount", "0", "settle_price", "0", "earning", plain(o.profit),
                "create_time", o.created, "update_time", o.created, "finish_time", p.getLong("finish_time"), "settle_time", p.getLong("finish_time"),
                "complete_time", 0, "diff_day_str", p.getString("diff_day_str"), "allow_abort", "true", "can_reinvest", true,
                "used_coupon", !o.couponId.isEmpty(), "coupon_year_rate", "", "order_type", o.reinvestId.isEmpty() ? "0" : "2", "channel", "2", "cs", "",
                "coin_rate", "", "err_code", 0, "genesis_amount", plain(o.amount), "index", "", "origin_holding", plain(o.qty),
                "origin_real_profit", p.getString("real_profits"), "reduction", "0", "reward_image_url", "", "reward_jump_url", "",
                "agreement_id", agreementId(o), "risk_agreement_id", "", "template_type", "");
    }

    /** A dual-currency order of the user, paid from the wallet as the purchase screen places it. */
    public static Order placeDual(State.User user, String productId, String amount, String reinvestId) throws JSONException {
        Order o = placeDual(user, productId, amount);
        if (o != null) o.reinvestId = reinvestId;
        return o;
    }

    public static Order placeDual(State.User user, String productId, String amount) throws JSONException {
        JSONObject p = dualProductById(productId);
        String currency = "3".equals(p.getString("category_num")) ? "USDT" : "BTC";
        if (!pay(user, currency, dec(amount))) return null;
        Order o = new Order("dual", p);
        o.productId = p.getString("id");
        o.category = p.getString("category_num");
        o.currency = currency;
        o.amount = dec(amount);
        o.qty = o.amount;
        orders(user).add(0, o);
        return o;
    }

    private MockResponse dual(String path, Backend.Call call, State.User user) throws Exception {
        switch (path) {
            case "/fairy/v1/dual/list":
            case "/fairy/v1/dual/white/products":
                return Backend.ok(dualProducts(call.param("category_num")));
            case "/fairy/v1/dual/place": {
                JSONObject body = call.json();
                JSONObject p = dualProductById(body.optString("pid"));
                if (p == null) return Backend.error(13030001, "product not found");
                boolean usd = "3".equals(p.getString("category_num"));
                // The purchase screen sends what is paid as qty (BTC for a coin-paid product, USDT for a USD-paid one).
                BigDecimal amount = dec(body.optString("qty"));
                if (amount.signum() == 0) amount = dec(body.optString("amount"));
                if (amount.compareTo(dec(p.getString("min_qty"))) < 0 || !onStep(amount, p.getString("min_qty"), p.getString("step"))) {
                    return Backend.error(13030002, "illegal amount");
                }
                String currency = usd ? "USDT" : "BTC";
                if (!pay(user, currency, amount)) return Backend.error(13030003, "insufficient balance");
                Order o = new Order("dual", p);
                o.productId = p.getString("id");
                o.category = p.getString("category_num");
                o.currency = currency;
                o.amount = amount;
                o.qty = amount;
                o.reinvestId = body.optString("reinvest_config_id");
                JSONArray coupons = body.optJSONArray("coupon_records");
                if (coupons != null && coupons.length() > 0) {
                    o.couponId = coupons.getString(0);
                    useCoupon(user, o.couponId);
                }
                orders(user).add(0, o);
                return Backend.ok(dualOrder(o));
            }
            case "/fairy/v1/dual/orders": {
                // By order, by category (category_num, or classify with base_currency), by status (1 holding, 2 settled or ended).
                JSONArray list = new JSONArray();
                String orderId = call.param("order_id");
                String category = call.param("category_num");
                String classify = call.param("classify");
                String status = call.param("status");
                for (Order o : orders(user, "dual")) {
                    if (orderId != null && !orderId.isEmpty() && !orderId.equals(o.id)) continue;
                    if (category != null && !category.isEmpty() && !"2".equals(category) && !category.equals(o.category)) continue;
                    if (classify != null && !classify.isEmpty() && !classify.equals("3".equals(o.category) ? "2" : "1")) continue;
                    if (status != null && !status.isEmpty() && !"0".equals(status) && !status.equals(o.status)
                            && !("2".equals(status) && "1".equals(o.status))) continue;
                    list.put(dualOrder(o));
                }
                return Backend.json(obj("code", 0, "message", "SUCCESS", "data", list,
                        "paging", obj("offset", 0, "page", 1, "limit", 100, "total", list.length())).toString());
            }
            case "/fairy/v1/dual/triggers":
                return "POST".equals(call.method) ? trigger(call.json(), user) : Backend.ok(triggers(user, call));
            case "/fairy/v1/dual/pre/abort": {
                // The early termination's quote: the principal back, less 0.5% for the hedge.
                Order o = order(user, call.param("order_id"));
                if (o == null || !"1".equals(o.status)) return Backend.error(13032001, "order not found");
                BigDecimal amount = dec(call.param("amount"));
                if (amount.signum() <= 0 || amount.compareTo(o.amount) > 0) return Backend.error(13032002, "illegal amount");
                return Backend.ok(obj("order_id", o.id, "best_px", o.product.getString("striking_price"), "left_qty", plain(o.amount),
                        "best_exchange", "", "estimate_profit", "-0.005", "expect_amount", plain(scale(amount.multiply(new BigDecimal("0.995")), 8)),
                        "expect_ccy", o.currency));
            }
            case "/fairy/v1/dual/abort": {
                if (!"POST".equals(call.method)) {
                    JSONArray list = new JSONArray();
                    for (JSONObject a : ABORTS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>())) {
                        String id = call.param("order_id");
                        if (id == null || id.isEmpty() || id.equals(a.optString("order_id"))) list.put(a);
                    }
                    return Backend.ok(list);
                }
                JSONObject body = call.json();
                Order o = order(user, body.optString("order_id"));
                if (o == null || !"1".equals(o.status)) return Backend.error(13032001, "order not found");
                BigDecimal amount = dec(body.optString("amount"));
                if (amount.signum() <= 0 || amount.compareTo(o.amount) > 0) return Backend.error(13032002, "illegal amount");
                BigDecimal back = scale(amount.multiply(new BigDecimal("0.995")), 8);
                payBack(user, o.currency, amount, back.subtract(amount));
                o.amount = o.amount.subtract(amount);
                o.qty = o.amount;
                if (o.amount.signum() == 0) o.status = "2";
                JSONObject abort = obj("id", String.valueOf(State.nextId()), "order_id", o.id, "hedging_type", body.optInt("hedging_type"),
                        "status", 2, "option_status", 2, "amount", plain(amount), "total_amt", plain(amount), "settle_amount", plain(back),
                        "settle_ccy", o.currency, "real_profit", "-0.005", "update_time", System.currentTimeMillis());
                ABORTS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>()).add(0, abort);
                return Backend.ok(abort);
            }
            case "/fairy/v1/dual/stop/abort":
                return Backend.error(13032003, "the early termination is already done");
            case "/fairy/v1/assets-summary": {
                JSONArray assets = new JSONArray();
                BigDecimal total = BigDecimal.ZERO;
                for (String category : new String[]{"1", "3"}) {
                    BigDecimal sum = BigDecimal.ZERO;
                    long next = 0;
                    int held = 0;
                    for (Order o : orders(user, "dual")) {
                        if (o.category.equals(category) && "1".equals(o.status)) {
                            sum = sum.add(o.amount);
                            held++;
                            next = next == 0 ? o.product.getLong("finish_time") : Math.min(next, o.product.getLong("finish_time"));
                        }
                    }
                    if (sum.signum() == 0) continue;
                    // Its worth in USD: the coin-paid category holds BTC.
                    BigDecimal worth = usd("1".equals(category) ? "BTC" : "USDT", sum);
                    total = total.add(worth);
                    assets.put(obj("category_num", category, "amount", plain(sum), "share", plain(sum), "usd", plain(worth),
                            "holding_qty", String.valueOf(held), "base_currency", "BTC", "purchased", true, "last_settle_at", "", "next_time", String.valueOf(next)));
                }
                // The fund (16), featured (14) and fixed (6) holdings; holding_qty counts their holding orders.
                int fundOrders = 0, featuredOrders = 0, fixedOrders = 0;
                BigDecimal featured = BigDecimal.ZERO, fixed = BigDecimal.ZERO;
                for (Order o : orders(user, "fund")) if (!"redeem".equals(o.extra) && !"3".equals(o.status)) fundOrders++;
                for (Order o : orders(user, "fixed")) if ("1".equals(o.status)) { fixedOrders++; fixed = fixed.add(usd(o.currency, o.amount)); }
                for (Order o : orders(user, "featured")) {
                    if ("1".equals(o.status) || "2".equals(o.status)) {
                        featuredOrders++;
                        featured = featured.add(usd(o.currency, o.amount));
                    }
                }
                for (Object[] c : new Object[][]{{"16", fundHolding(user, "1601"), fundOrders}, {"14", featured, featuredOrders}, {"6", fixed, fixedOrders}}) {
                    BigDecimal sum = (BigDecimal) c[1];
                    if ((int) c[2] == 0 || sum.signum() <= 0) continue;
                    total = total.add(sum);
                    assets.put(obj("category_num", c[0], "amount", plain(sum), "share", plain(sum), "usd", plain(sum),
                            "holding_qty", String.valueOf(c[2]), "base_currency", "USDT", "purchased", true, "last_settle_at", "", "next_time", ""));
                }
                return Backend.ok(obj("assets", assets, "usd_total", plain(total), "purchased_any", assets.length() > 0));
            }
            case "/fairy/v1/dual/volume": {
                // The held orders of the classify asked (1 paid in coin, 2 in USD): how many, and their sum in its currency's field.
                BigDecimal sum = BigDecimal.ZERO;
                int held = 0;
                String classify = call.param("classify");
                for (Order o : orders(user, "dual")) {
                    if (!"1".equals(o.status) || (classify != null && !classify.equals("3".equals(o.category) ? "2" : "1"))) continue;
                    sum = sum.add(o.amount);
                    held++;
                }
                return Backend.ok(obj("category_num", call.param("category_num"), "amount", plain(sum), "share", plain(sum), "usd", plain(sum),
                        "holding_qty", String.valueOf(held), "base_currency", "BTC", "purchased", sum.signum() > 0, "2".equals(classify) ? "USDC" : "BTC", plain(sum)));
            }
            default:
                return null;
        }
    }

    private static final Map<String, List<JSONObject>> TRIGGERS = new ConcurrentHashMap<>();
    private static final Map<String, List<JSONObject>> ABORTS = new ConcurrentHashMap<>();

    /** A trigger order: places a dual-currency order when the price reaches the trigger; its amount is held in the wallet meanwhile. */
    public static JSONObject addTrigger(State.User user, String category, String strike, String triggerPrice, String amount, String currency) throws JSONException {
        if (!user.freeze(WALLET, currency, dec(amount))) return null;
        long now = System.currentTimeMillis();
        JSONObject t = obj("id", State.nextId(), "user_id", user.uid, "striking_price", strike, "trigger_price", triggerPrice,
                "ext_ccy", currency, "finish_time", now + 7 * DAY, "amount", amount, "category", Integer.parseInt(category),
                "direction", "3".equals(category) ? 2 : 1, "status", 0, "create_time", now, "update_time", now, "order_id", "",
                "reason", "", "product_name", "3".equals(category) ? "Buy BTC low" : "Sell BTC high");
        TRIGGERS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>()).add(0, t);
        return t;
    }

    private static JSONArray triggers(State.User user, Backend.Call call) throws JSONException {
        JSONArray list = new JSONArray();
        String id = call.param("trigger_id"), status = call.param("status"), category = call.param("category");
        for (JSONObject t : TRIGGERS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>())) {
            if (id != null && !id.isEmpty() && !id.equals(String.valueOf(t.getLong("id")))) continue;
            if (status != null && !status.isEmpty() && !status.equals(String.valueOf(t.getInt("status")))) continue;
            if (category != null && !category.isEmpty() && !category.equals(String.valueOf(t.getInt("category")))) continue;
            list.put(t);
        }
        return list;
    }

    private static MockResponse trigger(JSONObject body, State.User user) throws JSONException {
        if (body.optBoolean("cancel")) {
            for (JSONObject t : TRIGGERS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>())) {
                if (String.valueOf(t.getLong("id")).equals(body.optString("id"))) {
                    if (t.getInt("status") != 0) return Backend.error(13033002, "the trigger order is already done");
                    user.unfreeze(WALLET, t.getString("ext_ccy"), dec(t.getString("amount")));
                    t.put("status", 5).put("update_time", System.currentTimeMillis());
                    return Backend.ok(t);
                }
            }
            return Backend.error(13033001, "trigger order not found");
        }
        String category = body.optString("category");
        if (dec(body.optString("trigger_price")).signum() <= 0 || dec(body.optString("amount")).signum() <= 0) {
            return Backend.error(13033003, "illegal price or amount");
        }
        JSONObject t = addTrigger(user, category, body.optString("striking_price"), body.optString("trigger_price"),
                body.optString("amount"), body.optString("ext_ccy", "3".equals(category) ? "USDT" : "BTC"));
        return t == null ? Backend.error(13030003, "insufficient balance") : Backend.ok(t);
    }

    // ---------------------------------------------------------------- coupons

    /** The product types of the coupon conditions: the dual-currency BTC categories paid in coin (1) and in USD (3). */
    private static final String[][] COUPON_PRODUCT_TYPES = {{"1", "DualCoinBTC"}, {"3", "DualCoinUSDs"}};

    private static JSONObject cond(String group, String type, String str, String unit) throws JSONException {
        return obj("id", String.valueOf(State.nextId()), "group", group, "type", type, "str", str, "unit", unit, "num", 0);
    }

    /** A coupon as the coupon service lists it, with its template's conditions. */
    private static JSONObject couponItem(State.User user, JSONObject c) throws JSONException {
        JSONArray productTypes = new JSONArray();
        for (String[] t : COUPON_PRODUCT_TYPES) productTypes.put(cond("ProductType", "ProductType", t[1], ""));
        JSONObject conditions = obj("ProductType", productTypes,
                "TemplateType", new JSONArray().put(cond("TemplateType", "TemplateType", "HikeAPY", "")),
                "TemplateValue", new JSONArray().put(cond("TemplateValue", "HikeAPYTemplateValue", "2", "percent.origin")),
                "Threshold", new JSONArray().put(cond("Threshold", "THRESHOLD_FLOOR", "100", "usdt.origin"))
                        .put(cond("Threshold", "THRESHOLD_FLOOR", "0.01", "btc.origin")),
                "ProductTenor", new JSONArray(), "Extra", new JSONArray(), "ExtraJSON", new JSONArray());
        JSONObject template = obj("id", "t1", "conditions", conditions, "created", 1, "created_on", c.getLong("created"),
                "is_active", 1, "promotion_deadline", 30, "promotion_id", "p1", "template_shot", "s1", "total", 1000,
                "i18ns", obj("TemplateName", new JSONArray().put(obj("item", "TemplateName", "language", "en-US", "data", "+2% APY", "trigger", ""))));
        return obj("id", c.getString("id"), "template_id", "t1", "user_id", user.uid, "created_at", c.getLong("created"),
                "promotion_id", "p1", "template_shot", "s1", "source", "", "department", 1, "status", c.getInt("status"),
                "online", c.getLong("created"), "deadline", c.getLong("deadline"), "template", template);
    }

    /** Gives a user a coupon that raises a dual-currency product's yearly rate by 2% (from 100 USDT or 0.01 BTC). */
    public static String giveRateCoupon(State.User user) throws JSONException {
        String id = String.valueOf(State.nextId());
        long now = System.currentTimeMillis();
        COUPONS.computeIfAbsent(user.uid, u -> new ConcurrentHashMap<>())
                .put(id, obj("id", id, "status", 1, "created", now, "deadline", now + 30 * DAY));
        return id;
    }

    private static void useCoupon(State.User user, String id) throws JSONException {
        JSONObject c = COUPONS.computeIfAbsent(user.uid, u -> new ConcurrentHashMap<>()).get(id);
        if (c != null) c.put("status", 2);
    }

    private MockResponse coupons(String path, Backend.Call call, State.User user) throws Exception {
        Map<String, JSONObject> held = COUPONS.computeIfAbsent(user.uid, u -> new ConcurrentHashMap<>());
        switch (path) {
            case "/coupon/api/v3/condition/list": {
                JSONArray list = new JSONArray();
                for (String[] t : COUPON_PRODUCT_TYPES) list.put(obj("id", t[0], "group", "ProductType", "type", "ProductType", "str", t[1], "num", 0, "unit", ""));
                return Backend.ok(obj("conditions", list));
            }
            case "/coupon/api/v3/coupon/list": {
                // type 1: the ones to use now (unused, not expired); type 2: the coupon list's unexpired ones.
                long now = System.currentTimeMillis();
                JSONArray list = new JSONArray();
                for (JSONObject c : held.values()) {
                    if (c.getInt("status") == 1 && c.getLong("deadline") > now) list.put(couponItem(user, c));
                }
                return Backend.ok(obj("coupons", list));
            }
            case "/mark/v1/finance/user/coupon/achieve":
                return Backend.ok(new JSONArray());
            case "/mark/v1/finance/user/draw/coupon":
                giveRateCoupon(user);
                return Backend.ok(null);
            case "/mark/v1/finance/user/coupon/redeem":
                if (!"WELCOME2024".equals(call.param("redeem_code"))) return Backend.error(13040001, "invalid redeem code");
                giveRateCoupon(user);
                return Backend.ok(null);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- fixed income (calbetia)

    private static final BigDecimal E8 = new BigDecimal("100000000");

    /** Amounts of the fixed-income calls are in units of 1e-8. */
    private static String e8(BigDecimal d) {
        return d.multiply(E8).setScale(0, RoundingMode.DOWN).toPlainString();
    }

    /** The fixed product: 30 days at 8% a year in USDT, from 100 USDT; redeemable early at 2%. Its rates are in units
     *  of 1e-8 and its times in seconds, as the fixed screens read them (its orders give their times in milliseconds,
     *  but the records list its maturity in seconds). */
    public static JSONObject fixedProduct(String id) throws JSONException {
        if (!"6001".equals(id)) return null;
        long now = System.currentTimeMillis();
        return obj("id", id, "currency", "USDT", "ror", e8(new BigDecimal("0.08")), "redeem_ror", e8(new BigDecimal("0.02")), "tenor", "30", "status", "2", "can_redeem", "1",
                "renew_type", "0", "minimum_of_purchase_amount", e8(new BigDecimal("100")), "maximum_of_purchase_amount", e8(new BigDecimal("100000")),
                "user_purchase_limit", "-1", "raised_time", now / 1000, "start_closed_time", (now + DAY) / 1000, "end_closed_time", (now + 31 * DAY) / 1000,
                "end_settled_time", (now + 32 * DAY) / 1000, "is_for_new_user", false, "showName", "USDT 30-day Fixed", "agreementNum", "1",
                "duration", obj("close_day", 30, "end_settled_day", "1", "end_settled_time", String.valueOf(now + 32 * DAY), "settle_limit", "1",
                        "value_day", "1", "value_limit", "1", "value_time", String.valueOf(now + DAY)),
                "i18n", new JSONArray().put(obj("id", "1", "product_id", id, "language", "en-US", "name", "USDT 30-day Fixed",
                        "introduction", "A fixed-term deposit in USDT.", "basic_rule", "Interest from the day after purchase.")),
                "tags", new JSONArray(), "fund_investments", new JSONArray(),
                "agreements", new JSONArray().put(obj("id", "a6001", "product_id", id, "agreement", "Fixed income agreement")));
    }

    /** A fixed product as the product list reads it (ProductItemBean): its yearly rate, its term and when it matures. */
    static JSONObject fixedListItem(JSONObject p) throws JSONException {
        BigDecimal rate = dec(p.getString("ror")).divide(E8, 8, RoundingMode.DOWN);
        int days = p.getJSONObject("duration").getInt("close_day");
        return obj("id", p.getString("id"), "category_num", "6", "name", p.getString("showName"), "base_currency", p.getString("currency"),
                "quote_currency", p.getString("currency"), "year_profits", plain(rate), "status", 1, "diff_day", String.valueOf(days), "diff_day_str", days + " days",
                "real_profits", plain(rate.multiply(BigDecimal.valueOf(days)).divide(BigDecimal.valueOf(365), 8, RoundingMode.DOWN)),
                "finish_time", p.getLong("end_closed_time") * 1000, "min_qty", plain(dec(p.getString("minimum_of_purchase_amount")).divide(E8, 8, RoundingMode.DOWN)));
    }

    private static JSONObject fixedOrderJson(Order o, boolean detail) throws JSONException {
        JSONObject p = o.product;
        BigDecimal interest = scale(o.amount.multiply(new BigDecimal("0.08")).multiply(new BigDecimal("30")).divide(new BigDecimal("365"), 8, RoundingMode.DOWN), 8);
        JSONObject j = obj("id", o.id, "product_id", o.productId, "batch_no", o.id, "currency", o.currency, "amount", e8(o.amount),
                "order_status", o.status, "ror", p.getString("ror"), "redeem_ror", p.getString("redeem_ror"), "can_redeem", "1".equals(o.status) ? "1" : "0",
                "is_auto_renew", "0", "is_renew", "0", "renew_type", "0", "can_renew_product_count", "0", "payback", "0",
                "redeem_principal", e8(o.amount), "redeeming_amount", "0",
                "estimate_settle_amount", e8(o.amount.add(interest)), "book_time", String.valueOf(o.created),
                "start_closed_time", p.getLong("start_closed_time") * 1000, "end_closed_time", String.valueOf(detail ? p.getLong("end_closed_time") * 1000 : p.getLong("end_closed_time")),
                "end_settled_time", String.valueOf(p.getLong("end_settled_time") * 1000), "duration", p.getJSONObject("duration"),
                "i18n", p.getJSONArray("i18n"), "is_for_new_user", false);
        if (detail) {
            j.put("estimate_profit", e8(interest)).put("agreements", p.getJSONArray("agreements")).put("raised_time", p.getLong("raised_time") * 1000)
                    .put("payback_time", 0).put("redeem_to_account_time", 0).put("remarks", new JSONArray()).put("redeem_orders", new JSONArray());
        }
        return j;
    }

    private MockResponse fixed(String path, Backend.Call call, State.User user) throws Exception {
        switch (path) {
            case "/fixed-income/api/v2/product": {
                JSONObject p = fixedProduct(call.param("product_id"));
                return p == null ? Backend.error(13050001, "product not found") : Backend.ok(p);
            }
            case "/fixed-income/api/v2/product/quota": {
                BigDecimal held = BigDecimal.ZERO;
                for (Order o : orders(user, "fixed")) if ("1".equals(o.status)) held = held.add(o.amount);
                // raised_amount_dec: what the product can still raise, as the screen's maximum reads it.
                return Backend.ok(obj("minimum_of_purchase_amount_dec", "100", "maximum_of_purchase_amount_dec", "100000",
                        "product_left_quota_dec", "1000000", "user_left_quota_dec", plain(new BigDecimal("100000").subtract(held)), "raised_amount_dec", "1000000",
                        "base_quota", "-1", "vip_quota", "-1", "hold_amount", plain(held), "user_quota_manage_left", plain(new BigDecimal("100000").subtract(held)),
                        "user_left_quota_remain", plain(new BigDecimal("100000").subtract(held))));
            }
            case "/fixed-income/api/v2/order": {
                if (!"POST".equals(call.method)) {
                    Order o = order(user, call.param("order_id") != null ? call.param("order_id") : call.param("id"));
                    return o == null ? Backend.error(13050002, "order not found") : Backend.ok(fixedOrderJson(o, true));
                }
                JSONObject body = call.json();
                JSONObject p = fixedProduct(body.optString("product_id"));
                if (p == null) return Backend.error(13050001, "product not found");
                BigDecimal amount = dec(body.optString("amount")).divide(E8, 8, RoundingMode.DOWN);
                if (amount.compareTo(new BigDecimal("100")) < 0) return Backend.error(13050003, "below the minimum purchase amount");
                if (!pay(user, "USDT", amount)) return Backend.error(13030003, "insufficient balance");
                Order o = new Order("fixed", p);
                o.productId = p.getString("id");
                o.category = "6";
                o.currency = "USDT";
                o.amount = amount;
                o.qty = amount;
                orders(user).add(0, o);
                return Backend.ok(obj("serial_number", o.id));
            }
            case "/fixed-income/api/v2/order/result":
                return Backend.ok(obj("status", order(user, call.param("serial_number")) == null ? 2 : 1, "failed_code", 0));
            case "/fixed-income/api/v2/orders": {
                JSONArray items = new JSONArray();
                // status_category: 1 all, 2 holding, 3 ended.
                String category = call.param("status_category");
                for (Order o : orders(user, "fixed")) {
                    boolean holding = "1".equals(o.status);
                    if (category == null || "1".equals(category) || ("2".equals(category) && holding) || ("3".equals(category) && !holding)) {
                        items.put(fixedOrderJson(o, false));
                    }
                }
                return Backend.ok(obj("items", items, "total", items.length()));
            }
            case "/fixed-income/api/v2/order/redeem/trail": {
                Order o = order(user, call.param("order_id"));
                if (o == null) return Backend.error(13050002, "order not found");
                BigDecimal principal = dec(call.param("principal")).divide(E8, 8, RoundingMode.DOWN);
                BigDecimal profit = scale(principal.multiply(new BigDecimal("0.02")).divide(new BigDecimal("365"), 8, RoundingMode.DOWN), 8);
                return Backend.ok(obj("redeem_amount", e8(principal.add(profit)), "profit", e8(profit), "coupon_profit", "0", "redeem_ror", "0.02"));
            }
            case "/fixed-income/api/v2/order/redeem": {
                JSONObject body = call.json();
                Order o = order(user, body.optString("order_id"));
                if (o == null || !"1".equals(o.status)) return Backend.error(13050002, "order not found");
                BigDecimal principal = dec(body.optString("principal")).divide(E8, 8, RoundingMode.DOWN);
                if (principal.signum() <= 0 || principal.compareTo(o.amount) > 0) return Backend.error(13050004, "illegal redeem amount");
                BigDecimal profit = scale(principal.multiply(new BigDecimal("0.02")).divide(new BigDecimal("365"), 8, RoundingMode.DOWN), 8);
                payBack(user, o.currency, principal, profit);
                o.amount = o.amount.subtract(principal);
                if (o.amount.signum() == 0) o.status = "3";
                return Backend.ok(null);
            }
            case "/fixed-income/api/v2/order/redeem/detail":
                return Backend.ok(obj("redeem_orders", new JSONArray()));
            case "/fixed-income/api/v2/order/auto_renew/switch/on":
            case "/fixed-income/api/v2/order/auto_renew/switch/off":
                return Backend.ok(null);
            case "/fixed-income/api/v2/get-assets-summary": {
                BigDecimal held = BigDecimal.ZERO;
                int count = 0;
                for (Order o : orders(user, "fixed")) if ("1".equals(o.status)) { held = held.add(o.amount); count++; }
                return Backend.ok(obj("total_assets", e8(held), "total_profits", "0", "yesterday_profits", "0",
                        "holding_order_count", String.valueOf(count), "last_settle_at", "", "next_settle_at", ""));
            }
            case "/app/v1/act/reward-detail":
                return Backend.ok(obj("fixed_exp_value", "0", "newbie_gift_value", "0"));
            case "/loan-operation/v1/agreement-risk-prompt":
                return "POST".equals(call.method) ? Backend.ok(null) : Backend.ok(obj("risk_remains", false));
            case "/loan-operation/v1/user-agreements": {
                JSONArray items = new JSONArray();
                // The agreements in the language asked for.
                String language = call.param("language") == null ? "en" : call.param("language");
                if (call.param("number") != null && !call.param("number").isEmpty()) {
                    // A product's agreement by its number.
                    items.put(obj("id", "p" + call.param("number"), "agreement_type", "1", "language", language, "name", "Fixed income agreement",
                            "content", "<p>Fixed income agreement: the principal and interest are paid on the settlement day.</p>"));
                    return Backend.ok(obj("items", items, "total", 1));
                }
                for (Order o : orders(user, "fixed")) {
                    items.put(obj("id", "ag" + o.id, "agreement_type", "1", "language", language, "name", "Fixed income agreement " + o.id,
                            "content", "Agreement of order " + o.id + ": " + plain(o.qty) + " " + o.currency + " for 30 days."));
                }
                return Backend.ok(obj("items", items, "total", items.length()));
            }
            case "/app/v1/lite/fixed/exp": {
                JSONArray list = new JSONArray();
                for (JSONObject t : TRIALS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>())) list.put(t);
                return Backend.ok(list);
            }
            case "/mark/v1/lite/fixed/exp":
                return Backend.error(13050005, "no free trial to use");
            case "/app/v1/lite/coupon/exp/fixed":
                return "POST".equals(call.method) ? Backend.ok(true) : Backend.ok(new JSONArray());
            case "/app/v1/guest/anon/lite/home/exp/fixed/product":
                return Backend.ok(obj("product_name", "Free trial fixed", "currency", "USDT", "annualized_rate", "0.10", "tenor", 3, "enable", true));
            case "/mark/v1/abs/transfer-order-agreement/action/render": {
                // A fixed product's agreement (by its id), with the user's orders of that product.
                JSONObject product = fixedProduct("6001");
                JSONObject agreement = product.getJSONArray("agreements").getJSONObject(0);
                if (!agreement.getString("id").equals(call.param("id"))) return Backend.error(13050006, "agreement not found");
                StringBuilder html = new StringBuilder("<h3>" + agreement.getString("agreement") + "</h3><p>Investor: " + user.account + "</p>");
                for (Order o : orders(user, "fixed")) {
                    html.append("<p>Order ").append(o.id).append(": ").append(plain(o.qty)).append(' ').append(o.currency).append(" for 30 days at 8% a year.</p>");
                }
                return Backend.ok(html.toString());
            }
            default:
                if (path.startsWith("/app/v1/lite/fixed/exp/")) {
                    String id = path.substring("/app/v1/lite/fixed/exp/".length());
                    for (JSONObject t : TRIALS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>())) {
                        if (id.equals(t.getString("id"))) return Backend.ok(t);
                    }
                    return Backend.error(13050002, "order not found");
                }
                return null;
        }
    }

    private static final Map<String, List<JSONObject>> TRIALS = new ConcurrentHashMap<>();

    /** A free trial of the fixed product (an experience coupon's principal, paid by the platform): 3 days at 10%. */
    public static JSONObject addFreeTrialOrder(State.User user, String principal) throws JSONException {
        long now = System.currentTimeMillis();
        String id = String.valueOf(State.nextId());
        JSONObject t = obj("id", id, "order_id", id, "user_id", user.uid, "coupon_id", "exp" + id, "product_name", "Free trial fixed",
                "currency", "USDT", "principal", principal, "annualized_rate", "0.10", "tenor", 3, "status", 1,
                "created_at", String.valueOf(now), "interest_start_at", String.valueOf(now + DAY), "expired_at", String.valueOf(now + 4 * DAY),
                "settled_amount", "0", "settled_currency", "USDT", "settled_at", "", "settle_record_id", "", "updated_at", String.valueOf(now),
                "deleted", "0", "enable_notify", false, "version", "1");
        TRIALS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>()).add(0, t);
        return t;
    }

    // ---------------------------------------------------------------- rolling (hoard) and reinvest

    /** The rolling instruments: BTC options at three strikes, 2, 3 and 7 days out, calls and puts. */
    static JSONArray rollingInstruments() throws JSONException {
        JSONArray list = new JSONArray();
        long now = System.currentTimeMillis();
        for (int days : new int[]{2, 3, 7}) {
            for (String strike : new String[]{"62000", "64000", "70000"}) {
                for (boolean callSide : new boolean[]{true, false}) {
                    list.put(obj("instrument", "BTC-" + days + "D-" + strike + (callSide ? "-C" : "-P"), "currency", "BTC", "strike", strike,
                            "call", callSide, "finish_time", now + days * DAY, "day", 0.0004, "month", 0.012, "year", 0.15));
                }
            }
        }
        return list;
    }

    /** A rolling plan of the user: its amount from the wallet, in the plan's currency, rolled on until stopped. */
    public static Order addRolling(State.User user, String currency, String amount, String price) throws JSONException {
        if (!pay(user, currency, dec(amount))) return null;
        Order o = new Order("rolling", obj("best_price", price));
        o.productId = "hoard";
        o.category = "1";
        o.currency = currency;
        o.amount = dec(amount);
        o.qty = o.amount;
        o.status = "2";
        orders(user).add(0, o);
        return o;
    }

    private static JSONObject rollingJson(Order o) throws JSONException {
        return obj("id", o.id, "init_amount", plain(o.qty), "invest_currency", o.currency, "target_currency", "BTC", "kind", 0,
                "status", Integer.parseInt(o.status), "is_closed", "5".equals(o.status) ? 1 : 0, "create_time", o.created,
                "update_time", System.currentTimeMillis(), "end_time", 0, "best_price", o.product.optString("best_price"),
                "avg_price", o.product.optString("best_price"), "abort_day", 2, "instrument", "BTC-2D", "category", "1", "count", "1",
                "total_earning", plain(o.profit), "settle_amount", "5".equals(o.status) ? plain(o.qty) : "0", "settle_currency", o.currency,
                "err_code", "", "reason", "", "is_first", true);
    }

    private MockResponse rolling(String path, Backend.Call call, State.User user) throws Exception {
        switch (path) {
            case "/fairy/v1/hoard/place": {
                JSONObject body = call.json();
                if (dec(body.optString("amount")).compareTo(new BigDecimal("100")) < 0) return Backend.error(13070001, "below the minimum amount");
                Order o = addRolling(user, body.optString("invest_currency", "USDT"), body.optString("amount"), body.optString("best_price"));
                return o == null ? Backend.error(13030003, "insufficient balance") : Backend.ok(rollingJson(o));
            }
            case "/fairy/v1/hoard/plans": {
                JSONArray items = new JSONArray();
                String id = call.param("id");
                for (Order o : orders(user, "rolling")) {
                    if (id == null || id.isEmpty() || id.equals(o.id)) items.put(rollingJson(o));
                }
                return Backend.ok(obj("items", items, "total", items.length()));
            }
            case "/fairy/v1/hoard/records": {
                JSONArray list = new JSONArray();
                Order o = order(user, call.param("id"));
                if (o != null) list.put(obj("order_id", o.id + "-1", "product_name", "BTC rolling", "create_time", o.created));
                return Backend.ok(list);
            }
            case "/fairy/v1/hoard/abort": {
                Order o = order(user, call.json().optString("id"));
                if (o == null || !"2".equals(o.status)) return Backend.error(13070002, "the plan is not running");
                payBack(user, o.currency, o.amount, BigDecimal.ZERO);
                o.amount = BigDecimal.ZERO;
                o.status = "5";
                return Backend.ok(null);
            }
            case "/fairy/v1/dual/reinvest": {
                JSONArray list = new JSONArray();
                for (Order o : orders(user, "dual")) {
                    if (!o.reinvestId.isEmpty()) list.put(reinvestJson(o));
                }
                return Backend.json(obj("code", 0, "message", "SUCCESS", "data", list,
                        "paging", obj("offset", 0, "page", 1, "limit", 100, "total", list.length())).toString());
            }
            case "/fairy/v1/dual/reinvest/close":
            case "/fairy/v1/dual/reinvest/level": {
                Order o = order(user, call.param("id") != null ? call.param("id") : call.json().optString("reinvest_id"));
                if (o == null) {
                    for (Order d : orders(user, "dual")) if (!d.reinvestId.isEmpty()) o = d;
                }
                if (o == null) return Backend.error(13080001, "reinvest plan not found");
                JSONObject body = call.json();
                if (path.endsWith("close") && body.optBoolean("close", true)) o.reinvestId = "";
                else o.reinvestId = body.optString("reinvest_config_id", o.reinvestId);
                return Backend.ok(null);
            }
            default:
                if (path.startsWith("/fairy/v1/dual/reinvest/") && path.endsWith("/exists-open")) {
                    boolean open = false;
                    for (Order o : orders(user, "dual")) open |= !o.reinvestId.isEmpty();
                    return Backend.ok(open);
                }
                if (path.startsWith("/fairy/v1/dual/reinvest/close/")) {
                    for (Order o : orders(user, "dual")) o.reinvestId = "";
                    return Backend.ok(null);
                }
                if (path.startsWith("/fairy/v1/dual/reinvest/")) {
                    Order o = order(user, path.substring(path.lastIndexOf('/') + 1));
                    if (o == null) return Backend.error(13080001, "reinvest plan not found");
                    JSONArray related = new JSONArray().put(obj("order_id", o.id, "product_name", o.product.getString("name"),
                            "striking_price", o.product.getString("striking_price"), "create_time", o.created,
                            "finish_time", o.product.getLong("finish_time"), "reinvest_status", "1", "reinvest_time", 0));
                    return Backend.ok(obj("info", reinvestJson(o), "orders", related));
                }
                return null;
        }
    }

    private static JSONObject reinvestJson(Order o) throws JSONException {
        return obj("id", o.id, "status", o.reinvestId.isEmpty() ? "2" : "1", "open_status", o.reinvestId.isEmpty() ? "0" : "1",
                "currency", o.currency, "settle_currency", o.currency, "origin_amount", plain(o.qty), "current_amount", plain(o.amount),
                "current_striking_price", o.product.getString("striking_price"), "total_earning", "0", "settle_amount", "0",
                "order_count", "1", "num", "1", "start_date", o.created, "close_date", 0, "current_order_time", o.created);
    }

    // ---------------------------------------------------------------- pawn

    /** The pawn product: lend USDT for 7 days against BTC pledged by borrowers, 6% a year plus the staking share. */
    static JSONObject pawnProduct(String id) throws JSONException {
        if (!"3401".equals(id)) return null;
        long now = System.currentTimeMillis();
        return obj("product_id", id, "display_name", "BTC-USDT 7D", "currency", "USDT", "lend_currency", "USDT", "pledge_currency", "BTC",
                "currency_scale", "2", "lend_currency_scale", "2", "pledge_currency_scale", "8", "strike_price_scale", "2",
                "duration", "7", "financial_interest_rate", "0.06", "year_rate", "0.06", "staking_profit_rate", "0.02", "real_profit_rate", "0.08",
                "strike_price", "60000", "amount_total", "100000", "amount_raised", plain(PAWN_RAISED), "raise_success_threshold", "100",
                "raise_start_at", String.valueOf(now - DAY), "raise_end_at", String.valueOf(now + DAY), "actual_raise_end_at", "",
                "interest_start_at", String.valueOf(now + DAY), "interest_end_at", String.valueOf(now + 8 * DAY),
                "financial_interest_start_at", String.valueOf(now + DAY), "expect_financial_interest_start_at", String.valueOf(now + DAY),
                "financial_interest_end_at", String.valueOf(now + 8 * DAY), "expect_settle_at", String.valueOf(now + 8 * DAY),
                "settle_at", String.valueOf(now + 8 * DAY));
    }

    private static volatile BigDecimal PAWN_RAISED = BigDecimal.ZERO;

    static JSONArray pawnProducts() throws JSONException {
        return new JSONArray().put(pawnProduct("3401"));
    }

    /** A pawn investment of the user: its amount from the wallet into the product. */
    public static Order addPawnInvest(State.User user, String amount) throws JSONException {
        if (!pay(user, "USDT", dec(amount))) return null;
        Order o = new Order("pawn", pawnProduct("3401"));
        o.productId = "3401";
        o.category = "34";
        o.currency = "USDT";
        o.amount = dec(amount);
        o.qty = o.amount;
        PAWN_RAISED = PAWN_RAISED.add(o.amount);
        orders(user).add(0, o);
        return o;
    }

    /** A pawn loan of the user, running (its review ended, 12): BTC pledged (frozen in the wallet), USDT lent into the wallet for 7 days. */
    public static Order addPawnLoan(State.User user, String pledge, String lend) throws JSONException {
        Order o = lend(user, pawnConfig(PAWN_RATES[0], dec(lend), false, 7).put("pledge_amount", pledge)
                .put("strike_price", plain(dec(lend).divide(dec(pledge), 2, RoundingMode.DOWN))));
        if (o != null) raiseEnd(user, o);
        return o;
    }

    /** The pawn pair: USDT lent against BTC at the market's price, for 7, 14 or 30 days, at a pledge rate (the loan's
     *  share of the pledge's value) of 50% or 65%; 0.03% interest a day. */
    private static final String[] PAWN_RATES = {"0.5", "0.65"};
    private static final String PAWN_DAY_RATE = "0.0003";

    private static BigDecimal pawnPrice() {
        BigDecimal price = usd("BTC", BigDecimal.ONE);
        return price.signum() > 0 ? price : new BigDecimal("67000");
    }

    private static JSONObject pawnPair(State.User user) throws JSONException {
        return obj("pair_id", "BTC-USDT", "lend_currency", "USDT", "pledge_currency", "BTC", "lend_currency_scale", 2, "pledge_currency_scale", 8,
                "min_lend_amount", "100", "min_pledge_amount", "0.01", "duration_list", new JSONArray().put("7").put("14").put("30"),
                "price", plain(pawnPrice()), "pledge_currency_available_balance", plain(user.balance(WALLET, "BTC")[0]), "config_list", new JSONArray());
    }

    /** A loan's terms at a pledge rate, for an amount lent or (pledge) an amount pledged. */
    private static JSONObject pawnConfig(String rate, BigDecimal amount, boolean pledge, int days) throws JSONException {
        BigDecimal strike = scale(pawnPrice().multiply(dec(rate)), 2);
        BigDecimal lend = pledge ? scale(amount.multiply(strike), 2) : amount;
        BigDecimal pledged = pledge ? amount : lend.divide(strike, 8, RoundingMode.UP);
        String year = plain(dec(PAWN_DAY_RATE).multiply(BigDecimal.valueOf(365)));
        return obj("pair_config_id", "BTC-USDT-" + rate, "pair_id", "BTC-USDT", "strike_price_rate", rate, "strike_price", plain(strike),
                "total_lend_amount", plain(lend), "pledge_amount", plain(pledged), "day_apr", PAWN_DAY_RATE, "year_apr", year, "loan_apr", year,
                "total_interest_amount", plain(scale(lend.multiply(dec(PAWN_DAY_RATE)).multiply(BigDecimal.valueOf(days)), 2)),
                "loan_duration", String.valueOf(days), "max_raise_hours", "24", "min_lend_amount", "100", "min_pledge_amount", "0.01");
    }

    /** user id -> the user's loan trials (trial id -> the trial with its terms). */
    private static final Map<String, Map<String, JSONObject>> PAWN_TRIALS = new ConcurrentHashMap<>();

    /** A loan on the terms: its pledge frozen in the wallet, under review (2) until the review is ended; null when the wallet is short. */
    private static Order lend(State.User user, JSONObject terms) throws JSONException {
        if (!user.freeze(WALLET, "BTC", dec(terms.getString("pledge_amount")))) return null;
        Order o = new Order("loan", terms);
        o.productId = "3401";
        o.category = "33";
        o.currency = "USDT";
        o.amount = dec(terms.getString("total_lend_amount"));
        o.qty = dec(terms.getString("pledge_amount"));
        o.status = "2";
        orders(user).add(0, o);
        return o;
    }

    /** Ends a loan's review: the amount raised is lent into the wallet, the loan runs (12) from now for its days. */
    private static void raiseEnd(State.User user, Order o) throws JSONException {
        user.credit(WALLET, "USDT", o.amount);
        o.settleTime = System.currentTimeMillis();
        o.status = "12";
    }

    private static JSONObject pawnInvestJson(State.User user, Order o) throws JSONException {
        return obj("order_id", o.id, "product_id", o.productId, "user_id", user.uid, "status", o.status, "invest_currency", "USDT",
                "pledge_currency", "BTC", "invest_amount", plain(o.amount), "interest_rate", "0.06", "strike_price", "60000",
                "settle_currency", "USDT", "settle_amount", "", "settle_price", "", "settle_at", "", "created_at", String.valueOf(o.created),
                "basic_earnings", "0", "staking_earnings", "0", "real_staking_profit_rate", "0.02", "agreement_id", "", "risk_agreement_id", "",
                "product", o.product);
    }

    /** A loan as the loan screens read it: 2 under review (its amount raised at once), 12 running, 17 repaid; what was repaid is its profit field. */
    private static JSONObject pawnLoanJson(Order o) throws JSONException {
        JSONObject t = o.product;
        int days = t.getInt("loan_duration");
        long start = o.settleTime == 0 ? o.created + DAY : o.settleTime;
        return obj("product_id", o.id, "status", Integer.parseInt(o.status), "lend_currency", "USDT", "pledge_currency", "BTC",
                "lend_amount", plain(o.amount), "amount_raised", plain(o.amount), "should_repay_amount", plain(o.amount.add(dec(t.getString("total_interest_amount")))),
                "repay_amount", plain(o.profit), "pledge_amount", plain(o.qty), "actual_pledge_amount", plain(o.qty), "deal_price", t.getString("strike_price"),
                "pledge_current_price", plain(pawnPrice()), "day_loan_rate", t.getString("day_apr"), "loan_duration", days, "strike_price_scale", 2, "is_repaying", false,
                "created_at", o.created, "raise_end_at", o.created + DAY, "actual_raise_end_at", o.settleTime, "repay_deadline", start + days * DAY,
                "expect_settle_at", start + days * DAY, "settle_at", "17".equals(o.status) ? System.currentTimeMillis() : 0, "agreement_id", "", "risk_agreement_id", "");
    }

    private MockResponse pawn(String path, Backend.Call call, State.User user) throws Exception {
        switch (path) {
            case "/fairy/v1/coin-pawn/financial/invest": {
                JSONObject body = call.json();
                JSONObject p = pawnProduct(body.optString("product_id"));
                if (p == null) return Backend.error(13060001, "product not found");
                if (dec(body.optString("amount")).compareTo(new BigDecimal("100")) < 0) return Backend.error(13060002, "below the minimum investment");
                Order o = addPawnInvest(user, body.optString("amount"));
                if (o == null) return Backend.error(13030003, "insufficient balance");
                return Backend.ok(obj("amount", plain(o.amount), "currency", "USDT", "product_id", o.productId, "display_name", p.getString("display_name"),
                        "strike_price", "60000", "user_id", user.uid, "created_at", o.created, "deposit_duration", "7", "raise_duration", "1",
                        "expect_confirm_at", o.created + DAY, "expect_interest_start_at", o.created + DAY, "expect_settle_at", o.created + 8 * DAY));
            }
            case "/fairy/v1/coin-pawn/financial/order": {
                JSONArray list = new JSONArray();
                for (Order o : orders(user, "pawn")) list.put(pawnInvestJson(user, o));
                return Backend.ok(pawnPage(list));
            }
            case "/fairy/v1/coin-pawn/financial/invest_summary": {
                BigDecimal sum = BigDecimal.ZERO;
                for (Order o : orders(user, "pawn")) sum = sum.add(o.amount);
                return Backend.ok(obj("amount", plain(sum), "usd", plain(sum), "holding_qty", plain(sum), "share", plain(sum), "base_currency", "USDT", "category_num", "34"));
            }
            case "/fairy/v1/coin-pawn/loan/list": {
                JSONArray list = new JSONArray();
                for (Order o : orders(user, "loan")) list.put(pawnLoanJson(o));
                return Backend.ok(obj("content", list, "size", list.length(), "number", 0, "number_of_elements", list.length(),
                        "total_elements", list.length(), "total_pages", 1));
            }
            case "/fairy/v1/coin-pawn/loan/pair":
                return Backend.ok(obj("user_id", user.uid, "pair_list", new JSONArray().put(pawnPair(user))));
            case "/fairy/v1/coin-pawn/loan/trial": {
                // The terms at each pledge rate for the amount lent (or pledged) and the days asked.
                JSONObject body = call.json();
                BigDecimal amount = dec(body.optString("amount"));
                boolean pledge = body.optBoolean("use_pledge");
                if (amount.compareTo(dec(pledge ? "0.01" : "100")) < 0) return Backend.error(13060002, "below the minimum amount");
                JSONArray configs = new JSONArray();
                for (String rate : PAWN_RATES) configs.put(pawnConfig(rate, amount, pledge, body.optInt("loan_duration", 7)));
                JSONObject trial = obj("trial_id", "t" + State.nextId(), "user_id", user.uid, "pair_id", "BTC-USDT", "config_list", configs);
                PAWN_TRIALS.computeIfAbsent(user.uid, u -> new ConcurrentHashMap<>()).put(trial.getString("trial_id"), trial);
                return Backend.ok(trial);
            }
            case "/fairy/v1/coin-pawn/loan/lend": {
                // A loan on the terms of a trial's config: its pledge must be within the wallet's available BTC.
                JSONObject body = call.json();
                JSONObject trial = PAWN_TRIALS.computeIfAbsent(user.uid, u -> new ConcurrentHashMap<>()).get(body.optString("trial_id"));
                JSONObject terms = null;
                for (int i = 0; trial != null && i < trial.getJSONArray("config_list").length(); i++) {
                    JSONObject c = trial.getJSONArray("config_list").getJSONObject(i);
                    if (c.getString("pair_config_id").equals(body.optString("config_id"))) terms = c;
                }
                if (terms == null) return Backend.error(13060005, "the trial has run out, try again");
                Order o = lend(user, terms);
                return o == null ? Backend.error(13060006, "the pledge is over the available balance") : Backend.ok(pawnLoanJson(o));
            }
            case "/fairy/v1/coin-pawn/loan/raise-end": {
                Order o = order(user, call.json().optString("product_id"));
                if (o == null || !"loan".equals(o.kind) || !"2".equals(o.status)) return Backend.error(13060003, "loan not found");
                raiseEnd(user, o);
                return Backend.ok(pawnLoanJson(o));
            }
            case "/fairy/v1/coin-pawn/loan/repay": {
                // What is still owed, from the wallet; repaid, the loan is done (17) and its pledge is free again.
                JSONObject body = call.json();
                Order o = order(user, body.optString("product_id"));
                if (o == null || !"loan".equals(o.kind) || !"12".equals(o.status)) return Backend.error(13060003, "loan not found");
                BigDecimal owed = dec(pawnLoanJson(o).getString("should_repay_amount")).subtract(o.profit);
                synchronized (user) {
                    if (user.balance(WALLET, "USDT")[0].compareTo(owed) < 0) return Backend.error(13030003, "insufficient balance");
                    user.credit(WALLET, "USDT", owed.negate());
                }
                user.unfreeze(WALLET, "BTC", o.qty);
                o.profit = o.profit.add(owed);
                o.status = "17";
                return Backend.ok(null);
            }
            default:
                if (path.startsWith("/fairy/v1/coin-pawn/financial/order/")) {
                    Order o = order(user, path.substring(path.lastIndexOf('/') + 1));
                    return o == null ? Backend.error(13060004, "order not found") : Backend.ok(pawnInvestJson(user, o));
                }
                if (path.startsWith("/fairy/v1/coin-pawn/loan/") && path.split("/").length == 6) {
                    Order o = order(user, path.substring(path.lastIndexOf('/') + 1));
                    return o == null ? Backend.error(13060003, "loan not found") : Backend.ok(pawnLoanJson(o));
                }
                return null;
        }
    }

    private static JSONObject pawnPage(JSONArray content) throws JSONException {
        return obj("content", content, "empty", content.length() == 0, "first", true, "last", true, "number", 0,
                "number_of_elements", content.length(), "size", content.length(), "total_elements", content.length(), "total_pages", 1);
    }

    static BigDecimal scale(BigDecimal d, int n) {
        return d.setScale(n, RoundingMode.DOWN);
    }

    // ---------------------------------------------------------------- fund prompts, featured, agreements, mails, VIP

    /** The agreement id of an order: its PDF (app/v1/file/agreement/{id}) is made from the order's figures. */
    static String agreementId(Order o) {
        return "ag" + o.id;
    }

    private static Order orderByAgreement(State.User user, String agreementId) {
        for (Order o : orders(user)) {
            if (agreementId(o).equals(agreementId)) return o;
        }
        return null;
    }

    /** An amount's value in USD: the dollar coins at par, other currencies at the exchange market's last price. */
    private static BigDecimal usd(String currency, BigDecimal amount) {
        if (currency.startsWith("USD")) return amount;
        ExchangeMarket.Ticker ticker = BinanceCalls.SPOT.ticker(currency + "USDT");
        return ticker == null ? BigDecimal.ZERO : scale(amount.multiply(ticker.last), 2);
    }

    /** A list answer of the app's paging: "offset" counts pages of "limit" rows (ParamsUtil). */
    private static MockResponse paged(JSONArray all, Backend.Call call) throws JSONException {
        int offset = call.param("offset") == null ? 0 : Integer.parseInt(call.param("offset"));
        int limit = call.param("limit") == null ? 100 : Math.max(1, Integer.parseInt(call.param("limit")));
        JSONArray page = new JSONArray();
        for (int i = offset * limit; i < Math.min(all.length(), (offset + 1) * limit); i++) page.put(all.get(i));
        return Backend.json(obj("code", 0, "message", "SUCCESS", "data", page,
                "paging", obj("offset", offset, "page", offset + 1, "limit", limit, "total", all.length())).toString());
    }

    /** A purchase of the fund (1601) by the user, paid from the wallet as the purchase screen places it; pending (1) until confirmed. */
    public static Order addFundPurchase(State.User user, String amount) throws JSONException {
        JSONObject f = fund("1601");
        if (!pay(user, f.getString("currency"), dec(amount))) return null;
        Order o = new Order("fund", f);
        o.productId = f.getString("id");
        o.currency = f.getString("currency");
        o.amount = dec(amount);
        o.qty = o.amount;
        o.category = "16";
        orders(user).add(0, o);
        return o;
    }

    /** A fixed-income order (6001) of the user, paid from the wallet as the purchase screen places it. */
    public static Order addFixedOrder(State.User user, String amount) throws JSONException {
        JSONObject p = fixedProduct("6001");
        if (!pay(user, "USDT", dec(amount))) return null;
        Order o = new Order("fixed", p);
        o.productId = p.getString("id");
        o.category = "6";
        o.currency = "USDT";
        o.amount = dec(amount);
        o.qty = o.amount;
        orders(user).add(0, o);
        return o;
    }

    /** Users who took the funds' upgraded agreement (its dialog's confirm). */
    private static final java.util.Set<String> FUND_AGREEMENT_UPGRADED = ConcurrentHashMap.newKeySet();

    /** GET: the upgraded agreement of each fund the user has orders of, and whether it was taken; POST: takes it. */
    private static MockResponse fundUpgradeAgreement(State.User user, Backend.Call call) throws JSONException {
        if ("POST".equals(call.method)) {
            if (!"1".equals(call.param("is_upgrade_agreement"))) return Backend.error(13030008, "the agreement was not taken");
            FUND_AGREEMENT_UPGRADED.add(user.uid);
            return Backend.ok(null);
        }
        JSONArray list = new JSONArray();
        List<String> seen = new ArrayList<>();
        for (Order o : orders(user, "fund")) {
            if (seen.contains(o.productId)) continue;
            seen.add(o.productId);
            String name = o.product.getString("name");
            list.put(obj("fund_name", name, "product_id", Integer.parseInt(o.productId), "agreement_content",
                    "**" + name + "**: from now on a redemption is confirmed on the next working day and may be cancelled until then."));
        }
        return Backend.ok(obj("agreement_list", list, "is_upgrade_agreement", FUND_AGREEMENT_UPGRADED.contains(user.uid) ? "1" : "0"));
    }

    /** A redeem of fund shares: pending (1) until confirmed, holding its shares back meanwhile. */
    private static MockResponse fundRedeem(State.User user, JSONObject f, BigDecimal shares) throws JSONException {
        if (shares.signum() <= 0 || shares.compareTo(fundHolding(user, f.getString("id"))) > 0) {
            return Backend.error(13030005, "more shares than the holding");
        }
        Order o = new Order("fund", f);
        o.productId = f.getString("id");
        o.currency = f.getString("currency");
        o.amount = shares;
        o.qty = shares;
        o.category = "16";
        o.extra = "redeem";
        orders(user).add(0, o);
        return Backend.ok(fundRecord(user, o));
    }

    /** Cancels a pending fund order: a redeem's shares are held again, a purchase's amount goes back to the wallet. */
    private static MockResponse fundCancel(State.User user, String id) throws JSONException {
        Order o = order(user, id);
        if (o == null || !"fund".equals(o.kind)) return Backend.error(13030006, "order not found");
        boolean redeem = "redeem".equals(o.extra);
        if (!"1".equals(o.status) || redeem && !fundRecord(user, o).getBoolean("can_cancel")) {
            return Backend.error(13030007, "the order can no longer be cancelled");
        }
        if (!redeem) payBack(user, o.currency, o.amount, BigDecimal.ZERO);
        o.status = "3";
        return Backend.ok(null);
    }

    /** user id -> the fund reservations (as CreateReservationBean reads them); status 0/1 waiting, 2 executed, 3 cancelled. */
    private static final Map<String, List<JSONObject>> RESERVATIONS = new ConcurrentHashMap<>();

    private static List<JSONObject> reservationsOf(State.User user, String status) throws JSONException {
        List<String> statuses = status == null || status.isEmpty() ? null : java.util.Arrays.asList(status.split(","));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : RESERVATIONS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>())) {
            if (statuses == null || statuses.contains(r.getString("status"))) out.add(r);
        }
        return out;
    }

    private MockResponse reservations(String path, Backend.Call call, State.User user) throws Exception {
        switch (path) {
            case "/fairy/v1/reservation": {
                if (!"GET".equals(call.method)) return null;
                List<JSONObject> all = reservationsOf(user, call.param("status"));
                int page = call.param("page") == null ? 1 : Integer.parseInt(call.param("page"));
                int size = call.param("page_size") == null ? 20 : Math.max(1, Integer.parseInt(call.param("page_size")));
                JSONArray content = new JSONArray();
                for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) content.put(all.get(i));
                int pages = (all.size() + size - 1) / size;
                return Backend.ok(obj("content", content, "empty", content.length() == 0, "first", page == 1, "last", page >= pages,
                        "number", page - 1, "number_of_elements", content.length(), "size", size, "total_elements", all.size(), "total_pages", pages));
            }
            case "/fairy/v1/reservation/count":
                return Backend.ok(obj("count", reservationsOf(user, call.param("status")).size()));
            case "/fairy/v1/reservation/cancel": {
                for (JSONObject r : reservationsOf(user, "0,1")) {
                    if (r.getString("record_id").equals(call.param("record_id"))) {
                        r.put("status", "3").put("updated_at", String.valueOf(System.currentTimeMillis()))
                                .put("flexible_redeem_success", "true".equals(call.param("withdraw")));
                        return Backend.ok(r);
                    }
                }
                return Backend.error(13036001, "no waiting reservation of that id");
            }
            default:
                return null;
        }
    }

    /** What has been sold of each featured product (product id -> amount), across the users. */
    private static final Map<String, BigDecimal> FEATURED_SOLD = new ConcurrentHashMap<>();

    /** The featured products (category 14): 7-day shark fins in USDT and in BTC, each a fixed volume; on sale (1) until it is sold out (2). */
    public static JSONObject featuredProduct(String id) throws JSONException {
        String[] f;
        if ("1401".equals(id)) f = new String[]{"USDT Shark Fin 7D", "USDT", "100", "100", "5000", "0.02", "0.12"};
        else if ("1402".equals(id)) f = new String[]{"BTC Shark Fin 7D", "BTC", "0.01", "0.01", "1", "0.01", "0.08"};
        else return null;
        long now = System.currentTimeMillis();
        BigDecimal remaining = dec(f[4]).subtract(FEATURED_SOLD.getOrDefault(id, BigDecimal.ZERO));
        return obj("id", id, "name", f[0], "desc", f[0] + ": a yield between " + f[5] + " and " + f[6] + " a year, by the BTC price at settlement.",
                "currency", f[1], "days", "7", "min_purchase", f[2], "max_purchase", "0", "step", f[3], "min_profit", f[5], "max_profit", f[6],
                "product_tag", "1", "init_volume", f[4], "remaining", plain(remaining), "status", remaining.signum() > 0 ? "1" : "2",
                "display_process", true, "start_time", now - DAY, "end_time", now + 3 * DAY, "profit_time", now + DAY, "settle_time", now + 8 * DAY,
                "incoming_rules", "The yield is fixed at settlement by the BTC price against the product's range.", "is_subscribe", "0",
                "agreement", "", "calendar_event_id", "", "currency_group", f[1], "currency_group_list", new JSONArray().put("USDT").put("BTC"),
                "article_id", "", "sold_out_desc", "The product's whole volume is subscribed.", "img_url", "");
    }

    static JSONArray featuredProducts() throws JSONException {
        return new JSONArray().put(featuredProduct("1401")).put(featuredProduct("1402"));
    }

    /** A featured order as FeaturedOrderItemBean reads it; status 1 paid (held until settlement). */
    private static JSONObject featuredOrder(State.User user, Order o) throws JSONException {
        JSONObject p = o.product;
        return obj("order_id", o.id, "product_id", o.productId, "product_name", p.getString("name"), "product_tag", p.getString("product_tag"),
                "amount", plain(o.amount), "currency", o.currency, "days", p.getString("days"), "min_profit", p.getString("min_profit"),
                "max_profit", p.getString("max_profit"), "status", o.status, "type", "1", "create_time", o.created,
                "profit_time", p.getLong("profit_time"), "settle_time", p.getLong("settle_time"), "settle_amount", "", "settle_currency", o.currency,
                "settle_info", "", "real_profit", "", "real_year_profit", "", "coupon_id", o.couponId, "coupon_rate", "", "coupon_year", "",
                "agreement_id", agreementId(o), "risk_agreement_id", "", "user_id", user.uid, "email", user.account, "phone", "");
    }

    private MockResponse featured(String path, Backend.Call call, State.User user) throws Exception {
        switch (path) {
            case "/fairy/v1/star/place": {
                // The amount: on the product's steps, within what remains of it and within the wallet's balance.
                JSONObject body = call.json();
                JSONObject p = featuredProduct(body.optString("pid"));
                if (p == null || !"1".equals(p.getString("status"))) return Backend.error(13035001, "the product is not on sale");
                BigDecimal amount = dec(body.optString("amount"));
                if (!onStep(amount, p.getString("min_purchase"), p.getString("step"))) return Backend.error(13035002, "illegal amount");
                synchronized (FEATURED_SOLD) {
                    if (amount.compareTo(dec(featuredProduct(p.getString("id")).getString("remaining"))) > 0) {
                        return Backend.error(13035003, "the amount is over what remains of the product");
                    }
                    if (!pay(user, p.getString("currency"), amount)) return Backend.error(13030003, "insufficient balance");
                    FEATURED_SOLD.merge(p.getString("id"), amount, BigDecimal::add);
                }
                Order o = new Order("featured", p);
                o.productId = p.getString("id");
                o.category = "14";
                o.currency = p.getString("currency");
                o.amount = amount;
                o.qty = amount;
                o.couponId = body.optString("coupon_id");
                orders(user).add(0, o);
                return Backend.ok(featuredOrder(user, o));
            }
            case "/fairy/v1/star/order": {
                // By status ("" all, "1,2" holding, "3" settled), a page as asked.
                String status = call.param("status");
                JSONArray list = new JSONArray();
                for (Order o : orders(user, "featured")) {
                    if (status == null || status.isEmpty() || java.util.Arrays.asList(status.split(",")).contains(o.status)) list.put(featuredOrder(user, o));
                }
                return paged(list, call);
            }
            case "/fairy/v1/star/volume": {
                BigDecimal sum = BigDecimal.ZERO;
                int count = 0;
                long last = 0, near = 0;
                for (Order o : orders(user, "featured")) {
                    last = Math.max(last, o.created);
                    if (!"1".equals(o.status) && !"2".equals(o.status)) continue;
                    count++;
                    sum = sum.add(usd(o.currency, o.amount));
                    long settle = o.product.getLong("settle_time");
                    near = near == 0 ? settle : Math.min(near, settle);
                }
                return Backend.ok(obj("amount", plain(sum), "count", String.valueOf(count), "last_time", last, "near_time", near));
            }
            default:
                if (path.startsWith("/fairy/v1/star/order/")) {
                    Order o = order(user, path.substring("/fairy/v1/star/order/".length()));
                    return o == null || !"featured".equals(o.kind) ? Backend.error(13035004, "order not found") : Backend.ok(featuredOrder(user, o));
                }
                return null;
        }
    }

    /** user id -> the mails the backend sent the user, newest first: to, subject and what they carried. */
    private static final Map<String, List<JSONObject>> MAILS = new ConcurrentHashMap<>();

    /** The mails the backend sent a user (an agreement's PDF, a trade summary), newest first. */
    public static List<JSONObject> mails(State.User user) {
        return MAILS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>());
    }

    private static boolean isMail(String address) {
        return address != null && address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** The agreement of an order as a PDF: the order's own figures. */
    private static byte[] agreementPdf(State.User user, Order o) throws JSONException {
        JSONObject p = o.product;
        String name = p.optString("name", p.optString("showName", o.productId));
        List<String> lines = new ArrayList<>();
        lines.add("Agreement " + agreementId(o) + " of order " + o.id);
        lines.add("Investor: " + user.account + " (user " + user.uid + ")");
        lines.add("Product: " + name);
        lines.add("Amount: " + plain(o.qty) + " " + o.currency);
        lines.add("Placed: " + utc("yyyy-MM-dd HH:mm 'UTC'", o.created));
        switch (o.kind) {
            case "dual":
                lines.add("Linked price: " + p.getString("striking_price") + " USDT");
                lines.add("Annual yield: " + p.getString("year_profits"));
                lines.add("Settles: " + utc("yyyy-MM-dd", p.getLong("finish_time")));
                break;
            case "fixed":
                lines.add("Annual rate: " + e8dec(p.getString("ror")) + " for " + p.getString("tenor") + " days");
                lines.add("Principal and interest at settlement: " + plain(dec(e8dec(fixedOrderJson(o, false).getString("estimate_settle_amount")))) + " " + o.currency);
                break;
            case "featured":
                lines.add("Annual yield between " + p.getString("min_profit") + " and " + p.getString("max_profit") + " for " + p.getString("days") + " days");
                break;
            default:
                lines.add("Shares: " + plain(o.qty) + " at a NAV of 1.0000");
                break;
        }
        return pdf(name + " agreement", lines);
    }

    private static String utc(String pattern, long time) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(pattern, java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date(time));
    }

    private static String e8dec(String units) {
        return plain(dec(units).divide(E8, 8, RoundingMode.DOWN));
    }

    /** A one-page PDF (1.4, Helvetica, uncompressed) with a title and lines of text. */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 780 Td (").append(pdfText(title)).append(") Tj /F1 11 Tf");
        for (String line : lines) text.append(" 0 -22 Td (").append(pdfText(line)).append(") Tj");
        String content = text.append(" ET").toString();
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** Text for a PDF string: ASCII only, its delimiters escaped. */
    private static String pdfText(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') out.append('\\').append(c);
            else out.append(c >= 32 && c < 127 ? c : '?');
        }
        return out.toString();
    }

    private static MockResponse pdfAnswer(byte[] pdf) {
        return new MockResponse().setHeader("Content-Type", "application/pdf").setBody(new okio.Buffer().write(pdf));
    }

    /** The orders' agreements: their PDFs, sent by mail on request; the fixed orders' agreement list. */
    private MockResponse documents(String path, Backend.Call call, State.User user) throws Exception {
        if (path.startsWith("/app/v1/file/agreement/")) {
            Order o = orderByAgreement(user, path.substring("/app/v1/file/agreement/".length()));
            return o == null ? Backend.error(13090001, "agreement not found") : pdfAnswer(agreementPdf(user, o));
        }
        switch (path) {
            case "/app/v1/send-file/agreement": {
                Order o = orderByAgreement(user, call.param("agreement_id"));
                if (o == null) return Backend.error(13090001, "agreement not found");
                if (!isMail(call.param("email"))) return Backend.error(13090002, "invalid e-mail address");
                mails(user).add(0, obj("to", call.param("email"), "subject", "Agreement of order " + o.id, "attachment", agreementId(o) + ".pdf",
                        "time", System.currentTimeMillis()));
                return Backend.ok(null);
            }
            case "/loan-operation/v1/query/agreement-pdf": {
                Order o = order(user, call.param("order_id"));
                if (o == null || !"fixed".equals(o.kind)) return Backend.error(13050002, "order not found");
                JSONArray product = new JSONArray().put(obj("agreement_type", "1", "name", o.product.getJSONArray("agreements").getJSONObject(0).getString("agreement"),
                        "number", o.id, "pdf_record_id", agreementId(o), "pdf_url", ""));
                return Backend.ok(obj("product_agreements", product, "risk_agreements", new JSONArray()));
            }
            case "/loan-operation/v1/query/agreement-pdf-data": {
                Order o = orderByAgreement(user, call.param("pdf_record_id"));
                return o == null ? Backend.error(13090001, "agreement not found") : pdfAnswer(agreementPdf(user, o));
            }
            default:
                return null;
        }
    }

    private MockResponse others(String path, Backend.Call call, State.User user) throws Exception {
        switch (path) {
            case "/fairy/v1/statistical/trade/order": {
                // The trading summary of the period, sent by mail as a file under a password; the answer names the password.
                String email = call.param("email");
                if (!isMail(email)) return Backend.error(13090002, "invalid e-mail address");
                String password = Long.toString(Math.abs(new java.security.SecureRandom().nextLong()), 36).substring(0, 8);
                mails(user).add(0, obj("to", email, "subject", "Trading summary", "start_at", call.param("start_at"), "end_at", call.param("end_at"),
                        "type", call.param("type"), "payment_currency", call.param("payment_currency"),
                        "purchase_currency", call.param("purchase_currency"), "password", password, "time", System.currentTimeMillis()));
                return Backend.ok(obj("password", password));
            }
            case "/app/v1/vip/products": {
                // A premium account (org type 1) is a VIP, greeted by its nickname or account.
                String nickname = MeCalls.profile(user).nickname;
                boolean vip = "1".equals(user.orgType);
                return Backend.ok(obj("is_vip", vip, "name", nickname.isEmpty() ? user.account : nickname, "gender", "",
                        "spt_name", vip ? "VIP service" : "", "spt_icon", "", "is_detail", false));
            }
            case "/app/v1/calendar/aip/next_execute_time": {
                // The first run at or after ts of the user's running DCA plans (status 0 to 2), by each plan's period.
                long ts = dec(call.param("ts")).longValue();
                long next = 0;
                for (JSONObject plan : WalletCalls.PLANS.getOrDefault(user.uid, new ArrayList<>())) {
                    if (plan.getInt("status") > 2) continue;
                    long at = dec(plan.optString("next_execute_at")).longValue();
                    long step = DAY * Math.max(1, plan.optInt("delay_value", 1)) * ("WEEK".equals(plan.optString("delay_unit")) ? 7 : 1);
                    if (at <= 0) continue;
                    if (at < ts) at += ((ts - at + step - 1) / step) * step;
                    next = next == 0 ? at : Math.min(next, at);
                }
                return Backend.ok(next == 0 ? null : obj("next_execute_at", next));
            }
            case "/mark/v1/finance/user/coupons/order": {
                // The coupons of a dual-currency order: the one it used; none issued or achieved by it here.
                Order o = order(user, call.param("order_id"));
                if (o == null || !"dual".equals(o.kind)) return Backend.error(13032001, "order not found");
                JSONArray used = new JSONArray();
                JSONObject c = o.couponId.isEmpty() ? null : COUPONS.computeIfAbsent(user.uid, u -> new ConcurrentHashMap<>()).get(o.couponId);
                if (c != null) {
                    used.put(obj("id", c.getString("id"), "record_id", c.getString("id"), "coupon_tem_id", "t1", "name", "+2% APY",
                            "year_rate", "0.02", "template_type", "0", "status", String.valueOf(c.getInt("status")), "used", "1",
                            "effective_date", String.valueOf(c.getLong("created")), "deadline", String.valueOf(c.getLong("deadline")),
                            "days", "30", "expiry_day", "30", "source", "", "extra", ""));
                }
                return Backend.ok(obj("order_id", o.id, "used", used, "issue", new JSONArray(), "achieve", new JSONArray()));
            }
            default:
                return null;
        }
    }
}
