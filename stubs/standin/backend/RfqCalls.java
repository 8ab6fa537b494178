/* Stand-in: the RFQ (request for quote) calls of the app's backend (fairy/v1/paradigm), part of the
 * backend stand-in (standin.Backend); answers from standin.backend.State. The instruments are dual-
 * currency options on BTC around the market's last price (BinanceCalls.SPOT): calls above it for the
 * coin-paid categories, puts below it for the USD-paid ones, settling in 7 and 14 days, and one at each
 * listed BTC dual-currency product's strike and settlement (as its page asks for it). Asking for a
 * quote (POST inquiry) opens an inquiry of the user, waiting (status 0); the poll (GET inquiry)
 * finds it quoted (status 1) with the product the quote offers, valid for QUOTE_MS; after that it
 * is expired (status 2). Placing a quoted inquiry pays the amount from the user's wallet (State
 * account "spot") into the invest holdings and keeps it as a dual-currency order of the user
 * (InvestCalls.orders), so the dual-currency orders list it. An amount under the minimum or off the
 * step, an unknown instrument, a short wallet or an expired quote get the error answer. The POST
 * form of wallet/client/assets (the balance of one currency, as the trade screens read it) is
 * answered here too. */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class RfqCalls implements Backend.Calls {
    /** How long a quote stands. */
    public static final long QUOTE_MS = 30_000;
    private static final long DAY = 24L * 3600 * 1000;
    private static final String MIN = "0.1";
    private static final String STEP = "0.1";

    /** One inquiry of a user. */
    public static final class Inquiry {
        public final String id = String.valueOf(State.nextId());
        public final String uid;
        public final JSONObject instrument;
        public final String category;
        public final BigDecimal amount;
        /** When the quote was given, 0 while none was. */
        public volatile long quotedAt;
        public volatile boolean placed;

        Inquiry(String uid, JSONObject instrument, String category, BigDecimal amount) {
            this.uid = uid;
            this.instrument = instrument;
            this.category = category;
            this.amount = amount;
        }
    }

    private static final Map<String, Inquiry> INQUIRIES = new ConcurrentHashMap<>();

    /** The instruments: BTC calls above the last price and puts below it, 7 and 14 days out, and the listed products'. */
    public static JSONArray instruments() throws JSONException {
        ExchangeMarket.Ticker ticker = BinanceCalls.SPOT.ticker("BTCUSDT");
        BigDecimal last = ticker == null ? new BigDecimal("60000") : ticker.last;
        JSONArray out = new JSONArray();
        for (int days : new int[]{7, 14}) {
            for (int pct : new int[]{5, 10}) {
                for (boolean call : new boolean[]{true, false}) {
                    BigDecimal strike = last.multiply(BigDecimal.valueOf(call ? 100 + pct : 100 - pct)).divide(BigDecimal.valueOf(100_000), 0, RoundingMode.DOWN)
                            .multiply(BigDecimal.valueOf(1000));
                    out.put(instrument(strike.toPlainString(), days, call));
                }
            }
        }
        JSONArray products = InvestCalls.dualProducts("2");
        for (int i = 0; i < products.length(); i++) {
            JSONObject p = products.getJSONObject(i);
            out.put(instrument(p.getString("striking_price"), p.getInt("diff_day"), "1".equals(p.getString("category_num"))));
        }
        return out;
    }

    /** A BTC option at that strike, settling that many days out (at 08:00 UTC). */
    private static JSONObject instrument(String strike, int days, boolean call) throws JSONException {
        long finish = InvestCalls.settleTime(days);
        return new JSONObject().put("call", call).put("currency", "BTC").put("day", days).put("finish_time", finish)
                .put("instrument", "BTC-" + finish / DAY + "-" + strike + (call ? "-C" : "-P"))
                .put("month", days / 30.0).put("strike", strike).put("year", days / 365.0);
    }

    private static JSONObject instrument(String name) throws JSONException {
        JSONArray all = instruments();
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("instrument").equals(name)) return all.getJSONObject(i);
        }
        return null;
    }

    /** The yearly rate quoted for an instrument: more the nearer its strike is to the price and the shorter it runs. */
    private static String rate(JSONObject instrument) throws JSONException {
        return instrument.getInt("day") <= 7 ? "0.1520" : "0.0860";
    }

    /** The product that a quote offers, shaped as the dual-currency products are. */
    private static JSONObject product(Inquiry q) throws JSONException {
        JSONObject i = q.instrument;
        int days = i.getInt("day");
        JSONObject p = InvestCalls.dualProduct(q.id, q.category, i.getString("strike"), rate(i), days);
        return p.put("instrument", i.getString("instrument")).put("finish_time", i.getLong("finish_time"))
                .put("min_qty", MIN).put("min_amount", MIN).put("step", STEP);
    }

    private static int status(Inquiry q) {
        if (q.quotedAt == 0) return 0;
        return System.currentTimeMillis() > q.quotedAt + QUOTE_MS ? 2 : 1;
    }

    private static JSONObject json(Inquiry q) throws JSONException {
        int status = status(q);
        JSONObject out = new JSONObject().put("order_id", q.id).put("rfq_id", "r" + q.id).put("quote_id", q.quotedAt == 0 ? "" : "q" + q.id)
                .put("category", q.category).put("instrument", q.instrument.getString("instrument")).put("status", status)
                .put("until", q.quotedAt == 0 ? 0 : q.quotedAt + QUOTE_MS);
        JSONObject product = product(q);
        // How far the quote stands above the listed dual-currency product of that tenor.
        out.put("product", product).put("year_diff", new BigDecimal(product.getString("year_profits")).subtract(new BigDecimal("0.1260")).max(BigDecimal.ZERO).toPlainString());
        return out;
    }

    @Override
    public MockResponse answer(Backend.Call call) throws Exception {
        String path = call.path.replaceAll("/+", "/");
        if (path.equals("/wallet/client/assets") && "POST".equals(call.method) && call.param("tokenShowName") != null) {
            State.User user = call.user();
            if (user == null) return Backend.error(401, "please sign in");
            String ccy = call.param("tokenShowName").toUpperCase();
            BigDecimal[] b = user.balance(InvestCalls.WALLET, ccy);
            JSONObject item = new JSONObject().put("tokenName", ccy).put("tokenShowName", ccy).put("balance", WalletCalls.sat(b[0].add(b[1])))
                    .put("avbBalance", WalletCalls.sat(b[0])).put("value", new JSONObject().put("usdValue", "0").put("usdPrice", "0").put("rmbValue", "0").put("rmbPrice", "0"));
            return Backend.ok(new JSONObject().put("cwAssets", new JSONArray().put(new JSONObject().put("cwCurrencyAssetsList", new JSONArray().put(item)))));
        }
        if (!path.startsWith("/fairy/v1/paradigm/")) return null;
        if (path.equals("/fairy/v1/paradigm/guest/anon/configs")) {
            return Backend.ok(new JSONObject().put("btc_min", MIN).put("btc_step", STEP).put("eth_min", "1").put("eth_step", "1")
                    .put("bch_min", "10").put("bch_step", "1").put("rfq_switch", "1"));
        }
        State.User user = call.user();
        if (user == null) return Backend.error(401, "please sign in");
        switch (path) {
            case "/fairy/v1/paradigm/instruments":
                return Backend.ok(instruments());
            case "/fairy/v1/paradigm/in_white":
                return Backend.ok(false);
            case "/fairy/v1/paradigm/inquiry": {
                if ("POST".equals(call.method)) {
                    JSONObject instrument = instrument(call.param("instrument"));
                    if (instrument == null) return Backend.error(13031001, "instrument not found");
                    String category = call.param("category_num");
                    BigDecimal amount = InvestCalls.dec(call.param("amount"));
                    // A USD-paid category gives the amount in USD: the minimum and step count in BTC at the strike.
                    BigDecimal qty = "3".equals(category) ? amount.divide(new BigDecimal(instrument.getString("strike")), 8, RoundingMode.DOWN) : amount;
                    if (qty.compareTo(new BigDecimal(MIN)) < 0 || (!"3".equals(category) && !InvestCalls.onStep(qty, MIN, STEP))) {
                        return Backend.error(13031002, "illegal amount");
                    }
                    Inquiry q = new Inquiry(user.uid, instrument, category, amount);
                    INQUIRIES.put(q.id, q);
                    return Backend.ok(json(q));
                }
                Inquiry q = INQUIRIES.get(String.valueOf(call.param("order_id")));
                if (q == null || !q.uid.equals(user.uid)) return Backend.error(13031003, "inquiry not found");
                // The market makers have answered by the first poll.
                if (q.quotedAt == 0) q.quotedAt = System.currentTimeMillis();
                return Backend.ok(json(q));
            }
            case "/fairy/v1/paradigm/place": {
                JSONObject body = call.json();
                Inquiry q = INQUIRIES.get(body.optString("order_id"));
                if (q == null || !q.uid.equals(user.uid) || q.placed) return Backend.error(13031003, "inquiry not found");
                if (status(q) != 1) return Backend.error(13031004, "the quote has expired");
                JSONObject p = product(q);
                boolean usd = "3".equals(q.category);
                String currency = usd ? body.optString("pay_ccy", "USDT") : p.getString("base_currency");
                if (!InvestCalls.pay(user, currency, q.amount)) return Backend.error(13030003, "insufficient balance");
                q.placed = true;
                InvestCalls.Order o = new InvestCalls.Order("dual", p);
                o.productId = p.getString("id");
                o.category = q.category;
                o.currency = currency;
                o.amount = q.amount;
                o.qty = q.amount;
                JSONArray coupons = body.optJSONArray("coupon_records");
                if (coupons != null && coupons.length() > 0) o.couponId = coupons.getString(0);
                InvestCalls.orders(user).add(0, o);
                return Backend.ok(InvestCalls.dualOrder(o));
            }
            default:
                return null;
        }
    }
}
