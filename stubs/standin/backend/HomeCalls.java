/* Stand-in: the home calls of the app's backend (banners, notices, market list, calendar, reports), part of the backend stand-in (standin.Backend); answers from standin.backend.State.
 * The product calendar: the calendar's tabs, and the market events of the requested days. An event
 * is a product that opens on some days of the week (Calendar's numbering, 1 = Sunday) from open_time
 * to end_time (UTC); each open day in the request's window gives one entry at noon of that day. A
 * signed-in user's reminders (subscribe) are kept per user and shown as notify_status "0".
 * The lite home: its banners and product cards, made from the invest catalogue (InvestCalls' dual
 * currency products and fund), its grid modules (the catalogue's categories), the index prices (the
 * BTC and ETH tickers of the exchange market, BinanceCalls.SPOT) and the newcomer task's steps, which
 * follow the user's state (KYC passed, money in the wallet, an investment made).
 * The pro home: its module list (the function icons, the featured products of InvestCalls) and its function icons, one
 * per category of the catalogue, each with the code of its category's page; the invest tab's VIP entry (location 1), whose page is on this backend's host. */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class HomeCalls implements Backend.Calls {
    private static final long DAY = 86_400_000L;

    /** One calendar event: a product and the days of the week it opens. */
    static final class Event {
        final String id;
        final String title;
        final String content;
        final String category;
        final String productId;
        final String openDays;

        Event(String id, String title, String content, String category, String productId, String openDays) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.category = category;
            this.productId = productId;
            this.openDays = openDays;
        }
    }

    static final List<Event> EVENTS = new ArrayList<>(List.of(
            new Event("e-dual", "Dual Currency BTC subscription", "Subscriptions to the BTC dual currency products are open.", "9", "dual-btc", "2,6"),
            new Event("e-fixed", "Fixed income launch", "A new round of the 30-day fixed income product opens.", "2", "fixed-30", "4,4")));
    /** user id -> ids of the events the user asked to be reminded of */
    private static final Map<String, Set<String>> REMINDERS = new ConcurrentHashMap<>();

    @Override
    public MockResponse answer(Backend.Call call) throws Exception {
        switch (call.path) {
            case "/app/v1/calendar/guest/anon/type":
                return Backend.ok(new JSONArray().put(new JSONObject().put("type", "0").put("label", "Market events")));
            case "/app/v1/calendar/guest/anon/event":
                return calendar(call, null);
            case "/app/v1/calendar/event":
                return call.user() == null ? Backend.error(401, "Please sign in") : calendar(call, call.user());
            case "/app/v1/guest/anon/lite/home/banner":
                return Backend.ok(liteBanners(user(call)));
            case "/app/v1/guest/anon/lite/home/product":
                return Backend.ok(new JSONObject().put("user_id", call.param("user_id") == null ? "" : call.param("user_id")).put("product", liteProducts()));
            case "/app/v1/guest/anon/act/steps":
                return Backend.ok(taskSteps(user(call)));
            case "/app/v1/guest/anon/index/module":
                return Backend.ok(call.param("type_byte") != null ? proModules() : modules(call.param("type")));
            case "/app/v1/guest/anon/icons":
                return Backend.ok(functionIcons().put(vipIcon(call)));
            case "/app/v1/price/now":
                if (call.user() == null) return Backend.error(401, "Please sign in");
                return Backend.ok(indexPrices());
            case "/app/v1/guest/anon/price/now":
                return Backend.ok(indexPrices());
            case "/app/v1/calendar/subscribe": {
                State.User user = call.user();
                if (user == null) return Backend.error(401, "Please sign in");
                String eventId = call.param("event_id");
                if (EVENTS.stream().noneMatch(e -> e.id.equals(eventId))) return Backend.error(404, "No such event");
                REMINDERS.computeIfAbsent(user.uid, k -> ConcurrentHashMap.newKeySet()).add(eventId);
                return Backend.ok(new JSONObject().put("event_id", eventId).put("notify_status", "0"));
            }
            default:
                return null;
        }
    }

    /** The signed-in user of a call, by its token or by the user id the anonymous calls send. */
    private static State.User user(Backend.Call call) throws JSONException {
        State.User user = call.user();
        return user != null ? user : call.param("user_id") == null ? null : State.userByUid(call.param("user_id"));
    }

    /** One lite home banner per featured product: the first dual currency product and the fund; the fund's asks a signed-in user. */
    private static JSONArray liteBanners(State.User user) throws JSONException {
        JSONObject dual = InvestCalls.dualProducts("1").getJSONObject(0);
        JSONObject fund = InvestCalls.fund("1601");
        return new JSONArray()
                .put(banner("lb-" + dual.getString("id"), dual.getString("name"), dual.getString("category_num"), dual.getString("id"), false))
                .put(banner("lb-" + fund.getString("id"), fund.getString("name"), "16", fund.getString("id"), true));
    }

    private static JSONObject banner(String id, String header, String category, String productId, boolean needLogin) throws JSONException {
        return new JSONObject().put("id", id).put("image_url", "").put("jump_product_id", productId).put("has_header", true)
                .put("need_login", needLogin).put("header", header).put("has", true).put("jump_position", Integer.parseInt(category))
                .put("jump_type", 1).put("jump_url", "");
    }

    /** The product cards per currency, three rows each: BTC's coin-paid and USD-paid dual products, USDT's fund and USD-paid dual products. */
    private static JSONArray liteProducts() throws JSONException {
        JSONArray btc = new JSONArray().put(cards(InvestCalls.dualProducts("1"))).put(cards(InvestCalls.dualProducts("3"))).put(new JSONArray());
        JSONArray usdt = new JSONArray().put(new JSONArray().put(fundCard(InvestCalls.fund("1601")))).put(cards(InvestCalls.dualProducts("3"))).put(new JSONArray());
        return new JSONArray()
                .put(new JSONObject().put("currency", "USDT").put("color", "#26A17B").put("is_default", true).put("order", "1").put("products", usdt))
                .put(new JSONObject().put("currency", "BTC").put("color", "#F7931A").put("is_default", false).put("order", "2").put("products", btc));
    }

    private static JSONArray cards(JSONArray duals) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < duals.length(); i++) {
            JSONObject p = duals.getJSONObject(i);
            out.put(card(p.getString("id"), p.getString("category_num"), p.getString("name"), p.getString("diff_day_str"),
                    percent(p.getString("year_profits")), "1".equals(p.getString("category_num")) ? "BTC" : "USDT"));
        }
        return out;
    }

    private static JSONObject fundCard(JSONObject fund) throws JSONException {
        return card(fund.getString("id"), "16", fund.getString("name"), "From " + fund.getString("min_purchase") + " " + fund.getString("currency"),
                percent(fund.getString("apy")), fund.getString("currency"));
    }

    private static JSONObject card(String id, String category, String title, String subtitle, String rate, String currency) throws JSONException {
        return new JSONObject().put("id", "lp-" + id).put("currency", currency).put("display_value", rate).put("display_text", rate)
                .put("header", "").put("jump_position", category).put("jump_product_id", id).put("jump_type", "1").put("jump_url", "")
                .put("need_login", false).put("product_category_num", category).put("product_id", id).put("product_status", 1)
                .put("product_type", Integer.parseInt(category)).put("subtitle", subtitle).put("title", title).put("for_new", false);
    }

    private static String percent(String rate) {
        return new BigDecimal(rate).movePointRight(2).stripTrailingZeros().toPlainString() + "%";
    }

    /** The newcomer task: signed up, KYC passed, money in the wallet, an investment made; the reward is still to come. */
    private static JSONObject taskSteps(State.User user) throws JSONException {
        boolean signedUp = user != null;
        boolean kyc = signedUp && user.kycCountry != null;
        boolean funded = signedUp && user.balances.getOrDefault(InvestCalls.WALLET, Map.of()).values().stream().anyMatch(b -> b[0].add(b[1]).signum() > 0);
        boolean invested = signedUp && !InvestCalls.orders(user).isEmpty();
        return new JSONObject().put("display", false).put("display_process_bar", signedUp).put("display_dual_currency_exp", false)
                .put("display_fixed_exp", false).put("dual_currency_exp_amount", "").put("dual_currency_exp_currency", "")
                .put("receive_amount", "30").put("settle_amount", "30").put("settle_time", 0).put("step1", signedUp).put("step2", kyc)
                .put("step3", funded).put("step4", invested).put("step5", false).put("step6", false);
    }

    /** The home grid modules (code 17): one per product category of the catalogue but the dual sub-categories; other types have none. */
    private static JSONArray modules(String type) throws JSONException {
        JSONArray out = new JSONArray();
        if (!"1".equals(type)) return out;
        JSONArray categories = InvestCalls.categories();
        for (int i = 0; i < categories.length(); i++) {
            JSONObject c = categories.getJSONObject(i);
            if ("1".equals(c.getString("id")) || "3".equals(c.getString("id"))) continue;
            out.put(new JSONObject().put("id", "m-" + c.getString("id")).put("code", "17").put("name", c.getString("display_name_str"))
                    .put("desc", c.getString("desc")).put("img", "").put("weight", String.valueOf(100 - c.getInt("seq"))).put("open", "1")
                    .put("product_id", "").put("more_url", "").put("has_header", false).put("jump_position", Integer.parseInt(c.getString("id")))
                    .put("jump_type", 1).put("need_login", false).put("login", false).put("hot", false));
        }
        return out;
    }

    /** The pro home's modules (the module list asked with type_byte): the function icons (code 2), the featured products (code 10). */
    private static JSONArray proModules() throws JSONException {
        return new JSONArray()
                .put(new JSONObject().put("id", "pm-2").put("code", "2").put("name", "Functions").put("desc", "").put("weight", "90").put("open", "1").put("login", false))
                .put(new JSONObject().put("id", "pm-10").put("code", "10").put("name", "Featured").put("desc", "").put("weight", "80").put("open", "1").put("login", false));
    }

    /** The invest tab's VIP entry (location 1, type 23, for a signed-in user): the VIP welcome page on the host asked. */
    private static JSONObject vipIcon(Backend.Call call) throws JSONException {
        String host = call.request.getRequestUrl().newBuilder("/").build().toString();
        return new JSONObject().put("icon", new JSONObject().put("id", 123).put("title", "VIP").put("icon", "").put("location", 1).put("position", 1)
                .put("type", 23).put("jump_type", 1).put("product_id", "").put("url", host + "pages/vip").put("login", true).put("classify", 0)
                .put("ctime", 0).put("self_header", ""));
    }

    /** The page code (NavigationHelper.navigateByCode) of each category's page: its product list, the pawn, DCA and fund pages, the first featured product. */
    private static final Map<String, Integer> ICON_PAGES = Map.of("2", 12, "34", 34, "6", 17, "16", 53, "31", 27, "14", 21);

    /** The pro home's function icons (location 0): one per product category of the catalogue but the dual sub-categories, in the catalogue's order. */
    private static JSONArray functionIcons() throws JSONException {
        JSONArray out = new JSONArray();
        JSONArray categories = InvestCalls.categories();
        for (int i = 0; i < categories.length(); i++) {
            JSONObject c = categories.getJSONObject(i);
            if ("1".equals(c.getString("id")) || "3".equals(c.getString("id"))) continue;
            JSONObject icon = new JSONObject().put("id", 100 + Integer.parseInt(c.getString("id"))).put("title", c.getString("display_name_str"))
                    .put("icon", "").put("location", 0).put("position", c.getInt("seq")).put("type", ICON_PAGES.get(c.getString("id")))
                    .put("jump_type", 1).put("product_id", "14".equals(c.getString("id")) ? InvestCalls.featuredProducts().getJSONObject(0).getString("id") : "")
                    .put("url", "").put("login", false).put("classify", 0).put("ctime", 0).put("self_header", "");
            out.put(new JSONObject().put("icon", icon));
        }
        return out;
    }

    /** The index prices: the exchange market's last BTC and ETH prices in USDT. */
    private static JSONObject indexPrices() throws JSONException {
        ExchangeMarket.Ticker btc = BinanceCalls.SPOT.ticker("BTCUSDT");
        ExchangeMarket.Ticker eth = BinanceCalls.SPOT.ticker("ETHUSDT");
        return new JSONObject().put("id", 1).put("BTC", btc.last.toPlainString()).put("ETH", eth.last.toPlainString())
                .put("TIME", System.currentTimeMillis());
    }

    /** The entries of the days [ts, ts + days) of one tab ("0": market events; other tabs have none here). */
    private static MockResponse calendar(Backend.Call call, State.User user) throws JSONException {
        long ts = Long.parseLong(call.param("ts"));
        long days = Long.parseLong(call.param("days"));
        String type = call.param("type");
        JSONArray list = new JSONArray();
        if (type != null && !"0".equals(type)) {
            return Backend.ok(list);
        }
        Set<String> reminded = user == null ? Set.of() : REMINDERS.getOrDefault(user.uid, Set.of());
        Calendar day = Calendar.getInstance();
        for (long d = 0; d < days; d++) {
            long at = ts + d * DAY + DAY / 2;
            day.setTimeInMillis(at);
            int weekday = day.get(Calendar.DAY_OF_WEEK);
            for (Event event : EVENTS) {
                String[] open = event.openDays.split(",");
                if (weekday < Integer.parseInt(open[0]) || weekday > Integer.parseInt(open[open.length - 1])) continue;
                JSONObject financial = new JSONObject().put("click_jump_url", "").put("content", event.content)
                        .put("created_at", 0).put("display_end_at", 0).put("display_start_at", 0).put("event_id", event.id)
                        .put("has_native_header", false).put("jump_position", "").put("jump_type", 0).put("nearest_open_date", at)
                        .put("need_login", false).put("notify_jump_url", "").put("notify_status", reminded.contains(event.id) ? "0" : "1")
                        .put("notify_type", 1).put("open_date", event.openDays).put("open_type", 0).put("product_category", event.category)
                        .put("product_id", event.productId).put("product_tag", "").put("title", event.title).put("top_status", 0)
                        .put("open_time", "00:00").put("end_time", "23:59").put("is_today_open", true).put("startTime", 0)
                        .put("endTime", 0).put("product_status", 1);
                list.put(new JSONObject().put("id", event.id + "-" + at).put("type", "0").put("display_date", at)
                        .put("sort_time", at).put("showTime", "").put("financial", financial));
            }
        }
        return Backend.ok(list);
    }
}
