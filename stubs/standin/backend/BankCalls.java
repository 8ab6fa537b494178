/* Stand-in: the card-purchase calls of the app's backend (wallet/ccc, Banxa channel), part of the
 * backend stand-in (standin.Backend): the pay currency (USD, taken at par with USDT), the tokens that
 * have a USDT market (BinanceCalls.SPOT), and a quote of the token amount that an amount buys at the
 * market's last price through the one channel here (Banxa, by card); placing a card order gives the
 * checkout address of the provider's page and keeps the order, pending, for the user; the order
 * records list the user's orders, newest first, by limit and offset. A call without a signed-in user, or an order without
 * an amount, currency or token, gets the error envelope the app checks. */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class BankCalls implements Backend.Calls {
    /** One card order: the fiat paid (in currency units), the token bought, and its state. */
    public static final class CardOrder {
        public final String id;
        public final String fiat;
        public final BigDecimal fiatAmount;
        public final String token;
        public final long createdAt;
        public volatile String status = "pending";

        CardOrder(String id, String fiat, BigDecimal fiatAmount, String token) {
            this.id = id;
            this.fiat = fiat;
            this.fiatAmount = fiatAmount;
            this.token = token;
            this.createdAt = System.currentTimeMillis() / 1000;
        }
    }

    private static final Map<String, List<CardOrder>> ORDERS = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong(700000);

    /** The user's card orders, oldest first. */
    public static List<CardOrder> orders(State.User user) {
        return ORDERS.computeIfAbsent(user.uid, k -> new ArrayList<>());
    }

    @Override
    public MockResponse answer(Backend.Call call) throws Exception {
        String path = call.path.replaceAll("/+", "/");
        if (!path.equals("/wallet/ccc/banxa/order") && !path.equals("/wallet/ccc/banxa/order-records") && !path.equals("/wallet/ccc/fiat")
                && !path.equals("/wallet/ccc/v2/cc-support-tokens") && !path.equals("/wallet/ccc/v2/price")) return null;
        State.User user = call.user();
        if (user == null) return Backend.error(401, "please sign in");
        if (path.equals("/wallet/ccc/fiat")) return Backend.ok(new JSONArray().put(new JSONObject().put("fiat", "USD").put("icon", "").put("symbol", "$")));
        if (path.equals("/wallet/ccc/v2/cc-support-tokens")) {
            JSONArray tokens = new JSONArray();
            for (ExchangeMarket.Ticker t : BinanceCalls.SPOT.tickers()) {
                if (!"USDT".equals(t.quote)) continue;
                tokens.put(new JSONObject().put("currency", t.base).put("fullName", t.base).put("icon", "").put("tokenShowName", t.base)
                        .put("tokenInfos", new JSONArray().put(new JSONObject().put("chain", t.base).put("tokenName", t.base).put("tokenCode", 0)
                                .put("needMemo", false).put("depositDesc", "").put("withdrawDesc", ""))));
            }
            return Backend.ok(tokens);
        }
        if (path.equals("/wallet/ccc/v2/price")) {
            ExchangeMarket.Ticker t = BinanceCalls.SPOT.ticker(call.param("tokenName") + "USDT");
            String amount = call.param("amount");
            if (t == null || !"USD".equals(call.param("fiat")) || amount == null || new BigDecimal(amount).signum() <= 0) {
                return Backend.error(400, "no quote for this amount, fiat and token");
            }
            // The fiat amount comes in hundredths; the token amount and price go out in hundred-millionths.
            String tokens = new BigDecimal(amount).movePointLeft(2).divide(t.last, 8, java.math.RoundingMode.DOWN).movePointRight(8).toBigInteger().toString();
            JSONObject card = new JSONObject().put("code", "1").put("icon", "").put("id", "1").put("name", "card").put("showName", "Card");
            return Backend.ok(new JSONArray().put(new JSONObject().put("amount", tokens).put("channel", "banxa").put("channelIcon", "")
                    .put("priceDto", new JSONArray().put(new JSONObject().put("amount", tokens).put("payType", card).put("price", t.last.movePointRight(8).toBigInteger().toString())
                            .put("quoteId", String.valueOf(State.nextId())).put("validIime", "30")))));
        }
        if (path.endsWith("/order")) {
            String amount = call.param("amount");
            String fiat = call.param("fiat_currency");
            String token = call.param("token_name");
            if (amount == null || fiat == null || token == null || new BigDecimal(amount).signum() <= 0) {
                return Backend.error(400, "amount, fiat_currency and token_name are required");
            }
            // The app sends the amount in hundredths of the fiat currency.
            CardOrder order = new CardOrder(String.valueOf(IDS.incrementAndGet()), fiat,
                    new BigDecimal(amount).movePointLeft(2), token);
            List<CardOrder> list = orders(user);
            synchronized (list) {
                list.add(order);
            }
            String checkout = call.request.getRequestUrl().newBuilder().encodedPath("/banxa/checkout/" + order.id).query(null).build().toString();
            return Backend.ok(new JSONObject().put("checkout_url", checkout).put("order_id", order.id));
        }
        int limit = Integer.parseInt(call.param("limit") == null ? "20" : call.param("limit"));
        int offset = Integer.parseInt(call.param("offset") == null ? "0" : call.param("offset"));
        List<CardOrder> list = new ArrayList<>(orders(user));
        JSONArray content = new JSONArray();
        for (int i = list.size() - 1 - offset; i >= 0 && content.length() < limit; i--) {
            CardOrder o = list.get(i);
            content.put(new JSONObject().put("id", o.id).put("order_id", o.id).put("created_at", o.createdAt)
                    .put("source", o.fiat).put("source_amount", o.fiatAmount.toPlainString())
                    .put("target", o.token).put("target_amount", "0").put("price", "0").put("status", o.status));
        }
        return Backend.ok(new JSONObject().put("content", content).put("limit", limit).put("offset", offset).put("total", list.size()));
    }
}
