/* Stand-in: the buy-crypto calls of the app's backend, part of the backend stand-in (standin.Backend):
 * the card channels (wallet/ccc: Banxa and Mercuryo) and the bank-transfer channels (wallet/fiat-dw/complex:
 * Bitgin and Mercuryo). The pay currency is USD, taken at par with USDT; the tokens are those that have
 * a USDT market (BinanceCalls.SPOT); a quote gives the token amount that an amount buys at the
 * market's last price; the limits are a purchase's least and most USD, in the token at that price.
 * Placing an order checks the limits, keeps the order, pending, for the user and gives the address of
 * the provider's checkout page, which this stand-in serves. The order records list the user's orders
 * of a channel, newest first, by limit and offset; the Circle records list the user's wires
 * (WalletCalls). The country of the caller is that of the signed-in user's KYC, else the USA. A call
 * without a signed-in user, or an order without an amount, currency or token, gets the error
 * envelope the app checks. */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class BankCalls implements Backend.Calls {
    /** One order: the channel, the fiat paid and the token bought (in units), the price, and its state ("1": pending). */
    public static final class Order {
        public final String id;
        public final String channel;
        public final String fiat;
        public final BigDecimal fiatAmount;
        public final String token;
        public final BigDecimal tokenAmount;
        public final BigDecimal price;
        public final long createdAt;
        public volatile String status = "1";

        Order(String id, String channel, String fiat, BigDecimal fiatAmount, String token, BigDecimal tokenAmount, BigDecimal price) {
            this.id = id;
            this.channel = channel;
            this.fiat = fiat;
            this.fiatAmount = fiatAmount;
            this.token = token;
            this.tokenAmount = tokenAmount;
            this.price = price;
            this.createdAt = System.currentTimeMillis() / 1000;
        }
    }

    /** The least and the most USD that one purchase takes. */
    private static final BigDecimal[] LIMIT = {new BigDecimal("20"), new BigDecimal("20000")};
    private static final Map<String, List<Order>> ORDERS = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong(700000);
    private static final List<String> PATHS = Arrays.asList("/pfs/config/anon/country-iso-code", "/wallet/ccc/fiat", "/wallet/fiat-dw/complex/fiat",
            "/wallet/ccc/v2/cc-support-tokens", "/wallet/fiat-dw/complex/fiat-support-tokens", "/wallet/ccc/v2/protocol", "/wallet/fiat-dw/complex/v1/protocol",
            "/wallet/ccc/fiat-limit", "/wallet/fiat-dw/complex/fiat-limit", "/wallet/ccc/merc/token_limit", "/wallet/fiat-dw/complex/bitgin/token_limit",
            "/audit/v1/quota/action/get-quota", "/wallet/ccc/v2/price", "/wallet/fiat-dw/complex/getPrice", "/wallet/ccc/banxa/order",
            "/wallet/ccc/merc/checkout-url", "/wallet/fiat-dw/complex/merc/checkout-url", "/wallet/fiat-dw/complex/bitgin/checkout-url",
            "/wallet/ccc/banxa/order-records", "/wallet/ccc/merc/order-records",
            "/wallet/fiat-dw/complex/bitgin/bank-transfer-records", "/wallet/fiat-dw/circle/v2/order-records");

    /** The user's orders, oldest first. */
    public static List<Order> orders(State.User user) {
        return ORDERS.computeIfAbsent(user.uid, k -> new ArrayList<>());
    }

    @Override
    public MockResponse answer(Backend.Call call) throws Exception {
        String path = call.path.replaceAll("/+", "/");
        if (path.matches("/(banxa|mercuryo|merc|bitgin)/(checkout/\\d+|terms)")) return page(path);
        if (!PATHS.contains(path)) return null;
        State.User user = call.user();
        if (path.equals("/pfs/config/anon/country-iso-code")) {
            return Backend.ok(new JSONObject().put("iso_code", user == null || user.kycCountry == null ? "USA" : user.kycCountry));
        }
        if (user == null) return Backend.error(401, "please sign in");
        String fiat = call.param("fiat") != null ? call.param("fiat") : call.param("fiat_currency") != null ? call.param("fiat_currency") : call.param("source");
        String token = call.param("tokenName") != null ? call.param("tokenName") : call.param("token_name");
        ExchangeMarket.Ticker t = token == null ? null : BinanceCalls.SPOT.ticker(token + "USDT");
        switch (path) {
            case "/wallet/ccc/fiat":
            case "/wallet/fiat-dw/complex/fiat":
                return Backend.ok(new JSONArray().put(new JSONObject().put("fiat", "USD").put("icon", "").put("symbol", "$")));
            case "/wallet/ccc/v2/cc-support-tokens":
            case "/wallet/fiat-dw/complex/fiat-support-tokens": {
                // The card tokens take their texts as plain strings, the bank tokens as lists of texts by language.
                Object desc = path.startsWith("/wallet/ccc/") ? "" : new JSONArray();
                JSONArray tokens = new JSONArray();
                for (ExchangeMarket.Ticker m : BinanceCalls.SPOT.tickers()) {
                    if (!"USDT".equals(m.quote)) continue;
                    tokens.put(new JSONObject().put("currency", m.base).put("fullName", m.base).put("icon", "").put("tokenShowName", m.base)
                            .put("tokenInfos", new JSONArray().put(new JSONObject().put("chain", m.base).put("tokenName", m.base).put("tokenCode", 0)
                                    .put("needMemo", false).put("depositDesc", desc).put("withdrawDesc", desc))));
                }
                return Backend.ok(tokens);
            }
            case "/wallet/ccc/v2/protocol":
            case "/wallet/fiat-dw/complex/v1/protocol": {
                // The app's own notice on leaving for the provider ("matrix"), and the provider's terms.
                String channel = String.valueOf(call.param("relatedChannel")).toLowerCase().replaceFirst("^merc$", "mercuryo");
                String terms = call.request.getRequestUrl().newBuilder().encodedPath("/" + channel + "/terms").query(null).build().toString();
                return Backend.ok(new JSONArray()
                        .put(new JSONObject().put("channel", "matrix").put("protocols", new JSONArray().put(protocol("Third-party service",
                                "The purchase is made with " + channel + ", a third-party service, on its own page and under its own terms.", true, null))))
                        .put(new JSONObject().put("channel", channel).put("protocols", new JSONArray().put(protocol("Terms of Use", "", false, terms)))));
            }
            case "/audit/v1/quota/action/get-quota":
                return WalletCalls.wire(user, "/wallet/fiat-dw/get-quota", call);
            case "/wallet/fiat-dw/circle/v2/order-records":
                return circleRecords(user, call);
            default:
                break;
        }
        if (path.endsWith("-records")) {
            return records(user, path.contains("bitgin") ? "bitgin" : path.contains("merc") ? "mercuryo" : "banxa", call);
        }
        if (t == null || (fiat != null && !"USD".equals(fiat))) {
            return Backend.error(400, "no purchase of this token with this fiat");
        }
        if (path.endsWith("/fiat-limit")) {
            // In hundredths of the fiat.
            return Backend.ok(new JSONObject().put("minValue", LIMIT[0].movePointRight(2).toPlainString()).put("maxValue", LIMIT[1].movePointRight(2).toPlainString()));
        }
        if (path.endsWith("/token_limit")) {
            // In hundred-millionths of the token, at the market's last price.
            String min = WalletCalls.sat(LIMIT[0].divide(t.last, 8, RoundingMode.UP)), max = WalletCalls.sat(LIMIT[1].divide(t.last, 8, RoundingMode.DOWN));
            return Backend.ok(new JSONObject().put("limit", min).put("minLimit", min).put("maxLimit", max).put("tokenShowName", t.base));
        }
        if (path.endsWith("/price") || path.endsWith("/getPrice")) {
            // The fiat amount comes in hundredths; the token amount and price go out in hundred-millionths.
            BigDecimal amount = call.param("amount") == null ? BigDecimal.ZERO : new BigDecimal(call.param("amount")).movePointLeft(2);
            if (!within(amount)) return Backend.error(400, "no quote for this amount");
            String tokens = WalletCalls.sat(amount.divide(t.last, 8, RoundingMode.DOWN)), price = WalletCalls.sat(t.last), quote = String.valueOf(State.nextId());
            if (path.endsWith("/getPrice")) {
                JSONObject bank = new JSONObject().put("code", "3").put("icon", "").put("id", "3").put("desc", "Bank transfer").put("descKey", "").put("name", "bank");
                JSONArray channels = new JSONArray();
                for (String channel : new String[]{"BITGIN", "MERC"}) {
                    channels.put(new JSONObject().put("channel", channel).put("channelIcon", "").put("priceDto", new JSONArray().put(new JSONObject()
                            .put("payType", bank).put("amount", tokens).put("price", price).put("quote_id", quote))));
                }
                return Backend.ok(channels);
            }
            JSONObject card = new JSONObject().put("code", "1").put("icon", "").put("id", "1").put("name", "card").put("showName", "Card");
            JSONArray channels = new JSONArray();
            for (String channel : new String[]{"banxa", "mercuryo"}) {
                channels.put(new JSONObject().put("amount", tokens).put("channel", channel).put("channelIcon", "")
                        .put("priceDto", new JSONArray().put(new JSONObject().put("amount", tokens).put("payType", card).put("price", price)
                                .put("quoteId", quote).put("validIime", "30"))));
            }
            return Backend.ok(channels);
        }
        // An order: Banxa and Mercuryo (by card, or "merc" by bank) take the fiat amount (in hundredths), Bitgin the token amount (in hundred-millionths).
        String channel = path.contains("banxa") ? "banxa" : path.contains("bitgin") ? "bitgin" : path.startsWith("/wallet/ccc/") ? "mercuryo" : "merc";
        String paid = call.param(channel.equals("banxa") ? "amount" : "source_amount");
        BigDecimal amount = channel.equals("bitgin") ? WalletCalls.unsat(call.param("amount")).multiply(t.last).setScale(2, RoundingMode.DOWN)
                : paid == null ? BigDecimal.ZERO : new BigDecimal(paid).movePointLeft(2);
        if (!within(amount)) {
            return Backend.error(400, "a purchase is " + LIMIT[0] + " to " + LIMIT[1] + " USD");
        }
        Order order = new Order(String.valueOf(IDS.incrementAndGet()), channel, "USD", amount, t.base,
                channel.equals("bitgin") ? WalletCalls.unsat(call.param("amount")) : amount.divide(t.last, 8, RoundingMode.DOWN), t.last);
        List<Order> list = orders(user);
        synchronized (list) {
            list.add(order);
        }
        String checkout = call.request.getRequestUrl().newBuilder().encodedPath("/" + channel + "/checkout/" + order.id).query(null).build().toString();
        return Backend.ok(channel.equals("banxa") ? new JSONObject().put("checkout_url", checkout).put("order_id", order.id) : new JSONObject().put("url", checkout));
    }

    private static boolean within(BigDecimal usd) {
        return usd.compareTo(LIMIT[0]) >= 0 && usd.compareTo(LIMIT[1]) <= 0;
    }

    private static JSONObject protocol(String name, String content, boolean ours, String url) throws Exception {
        return new JSONObject().put("name", name).put("content", content).put("isChannel", !ours).put("lang", "en").put("url", url == null ? JSONObject.NULL : url);
    }

    /** The provider's page: an order's checkout, or its terms. */
    private static MockResponse page(String path) {
        String[] parts = path.split("/");
        String body = "<html><body><h1>" + parts[1] + "</h1>";
        if (parts[2].equals("terms")) {
            body += "<p>Terms of Use of " + parts[1] + ": the provider takes the payment and sends the tokens bought to the buyer's wallet.</p>";
        } else {
            for (List<Order> list : ORDERS.values()) {
                for (Order o : new ArrayList<>(list)) {
                    if (o.id.equals(parts[3])) body += "<p>Order " + o.id + ": pay " + o.fiatAmount.toPlainString() + " " + o.fiat + " for "
                            + o.tokenAmount.toPlainString() + " " + o.token + ".</p>";
                }
            }
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(body + "</body></html>");
    }

    private static MockResponse records(State.User user, String channel, Backend.Call call) throws Exception {
        int limit = Integer.parseInt(call.param("limit") == null ? "20" : call.param("limit"));
        int offset = Integer.parseInt(call.param("offset") == null ? "0" : call.param("offset"));
        List<Order> list = new ArrayList<>();
        for (Order o : new ArrayList<>(orders(user))) {
            if (o.channel.equals(channel)) list.add(o);
        }
        JSONArray content = new JSONArray();
        for (int i = list.size() - 1 - offset; i >= 0 && content.length() < limit; i--) {
            Order o = list.get(i);
            content.put(new JSONObject().put("id", o.id).put("order_id", o.id).put("created_at", o.createdAt).put("channelIcon", "")
                    .put("source", o.fiat).put("source_amount", o.fiatAmount.toPlainString()).put("fiat", o.fiat).put("fiat_amount", o.fiatAmount.toPlainString())
                    .put("target", o.token).put("target_amount", o.tokenAmount.toPlainString()).put("crypto", o.token).put("crypto_amount", o.tokenAmount.toPlainString())
                    .put("price", o.price.toPlainString()).put("status", o.status));
        }
        return Backend.ok(new JSONObject().put("content", content).put("limit", limit).put("offset", offset).put("total", list.size()));
    }

    /** The user's wires (type 4: in; 3: out), newest first: done ("2") or on their way ("1"). */
    private static MockResponse circleRecords(State.User user, Backend.Call call) throws Exception {
        int limit = Integer.parseInt(call.param("limit") == null ? "20" : call.param("limit"));
        int offset = Integer.parseInt(call.param("offset") == null ? "0" : call.param("offset"));
        boolean in = "4".equals(call.param("types"));
        List<WalletCalls.Bill> list = WalletCalls.wires(user, in ? "2001" : "2002", 0, null);
        JSONArray content = new JSONArray();
        for (int i = offset; i < list.size() && content.length() < limit; i++) {
            WalletCalls.Bill b = list.get(i);
            content.put(new JSONObject().put("id", b.serial).put("order_id", b.serial).put("created_at", b.time / 1000).put("channelIcon", "")
                    .put("currency", b.currency).put("amount", b.amount.toPlainString()).put("type", in ? 4 : 3).put("status", b.status == 2 ? "2" : "1"));
        }
        return Backend.ok(new JSONObject().put("content", content).put("limit", limit).put("offset", offset).put("total", list.size()));
    }
}
