/* Stand-in: the invest and earn calls of the app's backend (funds, dual currency, fixed, pawn, coupons), part of the backend stand-in (standin.Backend); answers from standin.backend.State.
 * The products are this backend's catalogue (product categories, funds, dual-currency products,
 * rolling instruments, fixed products, pawn products, coupon templates). A purchase takes the amount
 * from the user's wallet (State account "spot", the wallet stand-in's) into the user's invest
 * holdings (State account "earn") and is kept as an order of that user; a redeem, an early
 * termination or a repay moves it back. Amounts below a product's minimum, above the wallet's
 * available part or off the product's step get the error answers that the app checks. */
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

    /** The product categories: the dual-currency list (2) and its BTC categories paid in coin (1) and USD (3), fixed (6), fund (16), pawn (34); auto-invest (31) is listed not on sale (status 1), so its plans are paid from the spot balance. */
    static JSONArray categories() throws JSONException {
        return new JSONArray()
                .put(category("2", "Dual Currency", "Dual", 1, "BTC", "USDT", "0.01", "0.01"))
                .put(category("1", "BTC Dual Currency", "BTC", 2, "BTC", "USDT", "0.01", "0.01"))
                // Its early termination goes in steps of 0.005 BTC, at the order's linked price.
                .put(category("3", "BTC Dual Currency (USD)", "BTC-USD", 3, "BTC", "USDT", "100", "1").put("config", obj("step", "1", "channel_step", "0.005", "min_qty", "100")))
                .put(category("34", "Crypto Pawn", "Pawn", 4, "USDT", "USDT", "100", "1"))
                .put(category("6", "Fixed Income", "Fixed", 5, "USDT", "USDT", "100", "1"))
                .put(category("16", "Funds", "Fund", 6, "USDT", "USDT", "10", "0.01"))
                .put(category("31", "Auto-Invest", "DCA", 7, "BTC", "USDT", "1", "1").put("status", "1"));
    }

    /** A dual-currency product: coin-paid (category 1, sells BTC high) or USD-paid (3, buys BTC low). */
    static JSONObject dualProduct(String id, String category, String strike, String rate, int days) throws JSONException {
        boolean usd = "3".equals(category);
        long finish = System.currentTimeMillis() + days * DAY;
        return obj("id", id, "instrument", "BTC-" + id, "name", (usd ? "Buy BTC low " : "Sell BTC high ") + strike,
                "category_num", category, "type", "1", "cp_type", usd ? 2 : 1, "side", usd ? 2 : 1, "status", 1, "kyc_limit", 0,
                "base_currency", "BTC", "quote_currency", "USDT", "striking_price", strike, "real_profits", rate, "year_profits", rate,
                "diff_day", String.valueOf(days), "diff_day_str", days + " days", "finish_time", finish,
                "min_qty", usd ? "100" : "0.01", "min_amount", usd ? "100" : "0.01", "step", usd ? "1" : "0.01",
                "can_reinvest", true, "is_popular", true, "risk", "R3", "recommend_rank", 1, "description_str", "",
                "rule", "", "rule_cn", "", "rule_en", "", "profit_rule_cn", "", "profit_rule_en", "", "reinvest_time", 0,
                "uspec", false, "support_exp", false, "is_support_ut", true, "is_support_uc", true);
    }

    static JSONArray dualProducts(String category) throws JSONException {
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
                "is_new_fund", 0, "apy_list", new JSONArray(), "extend", activity, "redeem", activity);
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
                || path.equals("/app/v1/act/reward-detail"))) {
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
        return answer;
    }

    /** The calls that need no signed-in user: the catalogue. */
    private MockResponse anonymous(String path, Backend.Call call) throws Exception {
        switch (path) {
            case "/app/v1/guest/anon/category":
                return Backend.ok(categories());
            case "/app/v1/guest/anon/announcement":
                return Backend.ok(new JSONArray());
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
                return Backend.ok(new JSONArray());
            case "/fairy/v1/hoard/guest/anon/instruments":
                return Backend.ok(rollingInstruments());
            case "/fairy/v1/guest/anon/coin-pawn/products":
                return Backend.ok(pawnPage(pawnProducts()));
            case "/fairy/v1/guest/anon/coin-pawn/product/3401":
                return Backend.ok(pawnProduct("3401"));
            default:
                break;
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

    private static BigDecimal fundHolding(State.User user, String productId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Order o : orders(user, "fund")) {
            if (o.productId.equals(productId) && !"3".equals(o.status)) sum = sum.add(o.amount);
        }
        return sum;
    }

    private static JSONObject fundStatistics(State.User user, String productId) throws JSONException {
        JSONObject f = fund(productId);
        String held = plain(fundHolding(user, productId));
        return obj("product_id", productId, "name", f.getString("name"), "currency", "USDT", "amount", held, "shares", held,
                "can_redeem_shares", held, "cum_purchase", held, "cost", held, "cost_amount", held, "equity", "1.0000",
                "cumulative_income", "0", "cumulative_income_rate", "0", "total_earnings", "0", "profits", "0", "earning_change", "0",
                "un_confirmed_amount", "0", "un_confirmed_shares", "0", "un_confirmed_redeem_shares", "0", "usd_valuation", held,
                "fund_type", "1", "product_type", "1", "is_new_fund", "0", "jump_url", "", "user_id", user.uid,
                "confirm_profit_time", "", "latest_confirm_time", "");
    }

    private static JSONObject fundRecord(State.User user, Order o) throws JSONException {
        return obj("id", o.id, "order_id", o.id, "product_id", o.productId, "product_name", o.product.getString("name"),
                "amount", plain(o.amount), "shares", plain(o.amount), "equity", "1.0000", "currency", o.currency,
                "direction", "3".equals(o.extra) ? "2" : "1", "status", o.status, "create_time", o.created, "user_id", user.uid,
                "fee", "0", "agreement_id", "", "risk_agreement_id", "", "can_cancel", false, "email", user.account, "phone", "");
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
                for (Order o : orders(user, "fund")) {
                    sum = sum.add(o.amount);
                    last = Math.max(last, o.created);
                }
                return Backend.ok(obj("amount", plain(sum), "count", String.valueOf(orders(user, "fund").size()), "last_time", last, "near_time", last));
            }
            case "/fairy/v1/fund/trans/record": {
                JSONArray list = new JSONArray();
                for (Order o : orders(user, "fund")) {
                    String pid = call.param("product_id");
                    if (pid == null || pid.isEmpty() || pid.equals(o.productId)) list.put(fundRecord(user, o));
                }
                return Backend.json(obj("code", 0, "message", "SUCCESS", "data", list,
                        "paging", obj("offset", 0, "page", 1, "limit", 100, "total", list.length())).toString());
            }
            case "/fairy/v1/fund/trans/all-record":
                return Backend.ok(new JSONArray());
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
        return obj("order_id", o.id, "pid", Integer.parseInt(o.productId), "instrument", p.getString("instrument"), "name", p.getString("name"),
                "category", o.category, "classify", usd ? "2" : "1", "base_currency", "BTC", "quote_currency", "USDT",
                "symbol", "BTCUSDT", "side", p.getInt("side"), "status", "1".equals(o.status) ? "2" : "2".equals(o.status) ? "4" : o.status, "comp_status", 0, "striking_price", p.getString("striking_price"),
                "price", p.getString("striking_price"), "year_profit", p.getString("real_profits"), "real_profit", p.getString("real_profits"),
                "amount", plain(o.amount), "qty", plain(o.qty), "filled_amount", plain(o.amount), "filled_qty", plain(o.qty),
                "filled_price", p.getString("striking_price"), "origin_amount", plain(o.amount), "pay_symbol", o.currency,
                "settle_currency", o.currency, "settle_amount", "0", "settle_price", "0", "earning", plain(o.profit),
                "create_time", o.created, "update_time", o.created, "finish_time", p.getLong("finish_time"), "settle_time", p.getLong("finish_time"),
                "complete_time", 0, "diff_day_str", p.getString("diff_day_str"), "allow_abort", "true", "can_reinvest", true,
                "used_coupon", !o.couponId.isEmpty(), "coupon_year_rate", "", "order_type", "1", "channel", "2", "cs", "",
                "coin_rate", "", "err_code", 0, "genesis_amount", plain(o.amount), "index", "", "origin_holding", plain(o.qty),
                "origin_real_profit", p.getString("real_profits"), "reduction", "0", "reward_image_url", "", "reward_jump_url", "",
                "agreement_id", "", "risk_agreement_id", "", "template_type", "");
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
                    for (Order o : orders(user, "dual")) {
                        if (o.category.equals(category) && "1".equals(o.status)) {
                            sum = sum.add(o.amount);
                            next = next == 0 ? o.product.getLong("finish_time") : Math.min(next, o.product.getLong("finish_time"));
                        }
                    }
                    if (sum.signum() == 0) continue;
                    total = total.add(sum);
                    assets.put(obj("category_num", category, "amount", plain(sum), "share", plain(sum), "usd", plain(sum),
                            "holding_qty", plain(sum), "base_currency", "BTC", "purchased", true, "last_settle_at", "", "next_time", String.valueOf(next)));
                }
                return Backend.ok(obj("assets", assets, "usd_total", plain(total), "purchased_any", assets.length() > 0));
            }
            case "/fairy/v1/dual/volume": {
                BigDecimal sum = BigDecimal.ZERO;
                for (Order o : orders(user, "dual")) sum = sum.add(o.amount);
                return Backend.ok(obj("category_num", call.param("category_num"), "amount", plain(sum), "share", plain(sum), "usd", plain(sum),
                        "holding_qty", plain(sum), "base_currency", "BTC", "purchased", sum.signum() > 0));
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

    /** The fixed product: 30 days at 8% a year in USDT, from 100 USDT; redeemable early at 2%. */
    public static JSONObject fixedProduct(String id) throws JSONException {
        if (!"6001".equals(id)) return null;
        long now = System.currentTimeMillis();
        return obj("id", id, "currency", "USDT", "ror", "0.08", "redeem_ror", "0.02", "tenor", "30", "status", "1", "can_redeem", "1",
                "renew_type", "0", "minimum_of_purchase_amount", e8(new BigDecimal("100")), "maximum_of_purchase_amount", e8(new BigDecimal("100000")),
                "user_purchase_limit", "-1", "raised_time", now, "start_closed_time", now + DAY, "end_closed_time", now + 31 * DAY,
                "end_settled_time", now + 32 * DAY, "is_for_new_user", false, "showName", "USDT 30-day Fixed", "agreementNum", "1",
                "duration", obj("close_day", 30, "end_settled_day", "1", "end_settled_time", String.valueOf(now + 32 * DAY), "settle_limit", "1",
                        "value_day", "1", "value_limit", "1", "value_time", String.valueOf(now + DAY)),
                "i18n", new JSONArray().put(obj("id", "1", "product_id", id, "language", "en-US", "name", "USDT 30-day Fixed",
                        "introduction", "A fixed-term deposit in USDT.", "basic_rule", "Interest from the day after purchase.")),
                "tags", new JSONArray(), "fund_investments", new JSONArray(),
                "agreements", new JSONArray().put(obj("id", "a6001", "product_id", id, "agreement", "Fixed income agreement")));
    }

    private static JSONObject fixedOrderJson(Order o, boolean detail) throws JSONException {
        JSONObject p = o.product;
        BigDecimal interest = scale(o.amount.multiply(new BigDecimal("0.08")).multiply(new BigDecimal("30")).divide(new BigDecimal("365"), 8, RoundingMode.DOWN), 8);
        JSONObject j = obj("id", o.id, "product_id", o.productId, "batch_no", o.id, "currency", o.currency, "amount", e8(o.amount),
                "order_status", o.status, "ror", p.getString("ror"), "redeem_ror", p.getString("redeem_ror"), "can_redeem", "1".equals(o.status) ? "1" : "0",
                "is_auto_renew", "0", "is_renew", "0", "renew_type", "0", "can_renew_product_count", "0", "payback", "0",
                "redeem_principal", e8(o.amount), "redeeming_amount", "0",
                "estimate_settle_amount", e8(o.amount.add(interest)), "book_time", String.valueOf(o.created),
                "start_closed_time", p.getLong("start_closed_time"), "end_closed_time", String.valueOf(p.getLong("end_closed_time")),
                "end_settled_time", String.valueOf(p.getLong("end_settled_time")), "duration", p.getJSONObject("duration"),
                "i18n", p.getJSONArray("i18n"), "is_for_new_user", false);
        if (detail) {
            j.put("estimate_profit", e8(interest)).put("agreements", p.getJSONArray("agreements")).put("raised_time", p.getLong("raised_time"))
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
                return Backend.ok(obj("minimum_of_purchase_amount_dec", "100", "maximum_of_purchase_amount_dec", "100000",
                        "product_left_quota_dec", "1000000", "user_left_quota_dec", plain(new BigDecimal("100000").subtract(held)), "raised_amount_dec", plain(held),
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
                return Backend.ok(obj("total_assets", plain(held), "total_profits", "0", "yesterday_profits", "0",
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
            case "/mark/v1/abs/transfer-order-agreement/action/render":
                return Backend.ok("<p>Transfer order agreement</p>");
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

    /** A rolling plan of the user: its amount from the wallet, rolled on until stopped. */
    public static Order addRolling(State.User user, String amount, String price) throws JSONException {
        if (!pay(user, "USDT", dec(amount))) return null;
        Order o = new Order("rolling", obj("best_price", price));
        o.productId = "hoard";
        o.category = "1";
        o.currency = "USDT";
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
                Order o = addRolling(user, body.optString("amount"), body.optString("best_price"));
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
                "strike_price", "60000", "amount_total", "100000", "amount_raised", plain(PAWN_RAISED), "raise_success_threshold", "0.5",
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

    /** A pawn loan of the user: BTC pledged (frozen in the wallet), USDT lent into the wallet. */
    public static Order addPawnLoan(State.User user, String pledge, String lend) throws JSONException {
        if (!user.freeze(WALLET, "BTC", dec(pledge))) return null;
        user.credit(WALLET, "USDT", dec(lend));
        Order o = new Order("loan", pawnProduct("3401"));
        o.productId = "3401";
        o.category = "33";
        o.currency = "USDT";
        o.amount = dec(lend);
        o.qty = dec(pledge);
        o.status = "2";
        orders(user).add(0, o);
        return o;
    }

    private static JSONObject pawnInvestJson(State.User user, Order o) throws JSONException {
        return obj("order_id", o.id, "product_id", o.productId, "user_id", user.uid, "status", o.status, "invest_currency", "USDT",
                "pledge_currency", "BTC", "invest_amount", plain(o.amount), "interest_rate", "0.06", "strike_price", "60000",
                "settle_currency", "USDT", "settle_amount", "", "settle_price", "", "settle_at", "", "created_at", String.valueOf(o.created),
                "basic_earnings", "0", "staking_earnings", "0", "real_staking_profit_rate", "0.02", "agreement_id", "", "risk_agreement_id", "",
                "product", o.product);
    }

    private static JSONObject pawnLoanJson(Order o) throws JSONException {
        BigDecimal interest = scale(o.amount.multiply(new BigDecimal("0.0003")).multiply(new BigDecimal("7")), 2);
        return obj("product_id", o.id, "status", Integer.parseInt(o.status), "lend_currency", "USDT", "pledge_currency", "BTC",
                "lend_amount", plain(o.amount), "amount_raised", plain(o.amount), "should_repay_amount", plain(o.amount.add(interest)),
                "repay_amount", "0", "pledge_amount", plain(o.qty), "actual_pledge_amount", plain(o.qty), "deal_price", "60000",
                "pledge_current_price", "67000", "day_loan_rate", "0.0003", "loan_duration", 7, "strike_price_scale", 2, "is_repaying", false,
                "created_at", o.created, "raise_end_at", o.created, "actual_raise_end_at", o.created, "repay_deadline", o.created + 7 * DAY,
                "expect_settle_at", o.created + 7 * DAY, "settle_at", 0, "agreement_id", "", "risk_agreement_id", "");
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
            case "/fairy/v1/coin-pawn/loan/repay": {
                JSONObject body = call.json();
                Order o = order(user, body.optString("product_id"));
                if (o == null || !"loan".equals(o.kind)) return Backend.error(13060003, "loan not found");
                BigDecimal owed = dec(pawnLoanJson(o).getString("should_repay_amount"));
                if (!pay(user, "USDT", owed)) return Backend.error(13030003, "insufficient balance");
                user.credit(EARN, "USDT", owed.negate());
                user.unfreeze(WALLET, "BTC", o.qty);
                o.status = "4";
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
}
