/* Stand-in: the home calls of the app's backend (banners, notices, market list, calendar, reports), part of the backend stand-in (standin.Backend); answers from standin.backend.State.
 * The product calendar: the calendar's tabs, and the market events of the requested days. An event
 * is a product that opens on some days of the week (Calendar's numbering, 1 = Sunday) from open_time
 * to end_time (UTC); each open day in the request's window gives one entry at noon of that day. A
 * signed-in user's reminders (subscribe) are kept per user and shown as notify_status "0".
 * The lite home: its banners and product cards, made from the invest catalogue (InvestCalls' dual
 * currency products and fund), its grid modules (the catalogue's categories), the index prices (the
 * BTC and ETH tickers of the exchange market, BinanceCalls.SPOT) and the newcomer task's steps, which
 * follow the user's state (KYC passed, money in the wallet, an investment made).
 * The pro home: its module list (proModules) and what each module shows, from the stand-in's world: the banners and the
 * announcements kept here (BANNERS, NOTICES: the notice bar and the pages' announcements), the dual currency overview and top
 * of the day, the star products, the funds and the flexible savings card (InvestCalls' catalogue, the user's fund holdings),
 * the market reports (the exchange market's day), the next calendar event and the loan card (the fixed income product);
 * its function icons, one per category of the catalogue, each with the code of its category's page; the invest tab's VIP entry (location 1), whose page is on this backend's host.
 * The home's pages that this backend serves on its host: an announcement's, a report's and the list of the reports of a module (its "more"),
 * and the banners' pictures (images/, plain placeholders in the stand-in's images folder). */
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
import java.util.concurrent.CopyOnWriteArrayList;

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
                return Backend.ok(call.param("type_byte") != null ? proModules(host(call)) : modules(call.param("type")));
            case "/app/v1/guest/anon/icons":
                return Backend.ok(functionIcons().put(vipIcon(call)));
            case "/app/v1/guest/anon/banners":
                return Backend.ok(banners(call));
            case "/mng/anon/v1/banners":
                return Backend.ok(new JSONObject().put("items", notices(host(call))));
            case "/dcp/api/v1/product/overview":
                return Backend.ok(dualOverview());
            case "/app/v1/guest/anon/statistics/last24h/top":
                return Backend.ok(new JSONObject().put("data", new JSONObject().put("1", topStrike("1")).put("3", topStrike("3"))).put("url", ""));
            case "/fairy/v1/star/guest/anon/module":
                return Backend.ok(starModule(call.param("module_type")));
            case "/fairy/v1/fund/v2/products":
                return Backend.ok(new JSONArray().put(InvestCalls.fund("1601")));
            case "/cefi/gray/v1/app/homepage":
                return Backend.ok(flexiSaving(user(call)));
            case "/app/v1/market-report/list":
                return Backend.ok(new JSONObject().put("content", reports(call.param("report_type"), host(call))));
            case "/app/v1/calendar/guest/anon/home_event": {
                // The next market event of the coming week.
                long today = System.currentTimeMillis() / DAY * DAY;
                JSONArray week = entries(today, 7, Set.of());
                return Backend.ok(week.length() == 0 ? null : week.getJSONObject(0));
            }
            case "/fixed/api/v2/anon/app/card":
                return Backend.ok(loanCard());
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
                return call.path.startsWith("/pages/") ? page(call) : call.path.startsWith("/images/") ? image(call.path) : null;
        }
    }

    /** The host a call came in on (ending in /), where this backend's pages and pictures are. */
    static String host(Backend.Call call) {
        return call.request.getRequestUrl().newBuilder("/").build().toString();
    }

    /** The home's pages on this backend: an announcement (pages/notice/<id>), a report (pages/report?id=) and the reports of some types (pages/reports?report_type=). */
    private static MockResponse page(Backend.Call call) throws JSONException {
        String body = null;
        for (JSONObject n : NOTICES) {
            if (call.path.equals("/pages/notice/" + n.getString("id"))) body = "<h1>" + n.getString("title") + "</h1><p>" + n.getString("content") + "</p>";
        }
        if (call.path.equals("/pages/reports")) {
            JSONArray reports = reports(call.param("report_type"), host(call));
            body = "<h1>Market reports</h1>";
            for (int i = 0; i < reports.length(); i++) {
                body += "<p><a href=\"" + reports.getJSONObject(i).getString("jump_url") + "\">" + reports.getJSONObject(i).getString("title") + "</a></p>";
            }
        }
        if (call.path.equals("/pages/report")) {
            JSONArray reports = reports("0,1,2", host(call));
            for (int i = 0; i < reports.length(); i++) {
                JSONObject r = reports.getJSONObject(i);
                if (r.getString("id").equals(call.param("id"))) body = "<h1>" + r.getString("title") + "</h1><p>" + r.getString("description") + "</p>";
            }
        }
        if (body == null) return null;
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<!DOCTYPE html><html><body>" + body + "</body></html>");
    }

    /** A picture of the home (images/<name>: the banners'), from the stand-in's images folder. */
    private static MockResponse image(String path) throws java.io.IOException {
        try (java.io.InputStream in = HomeCalls.class.getResourceAsStream(path.substring(1))) {
            return in == null ? null : new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(in.readAllBytes()));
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

    /** The report types (report_type) that the research (31) and the market report (32) modules list. */
    private static final Map<String, String> REPORT_TYPES = Map.of("31", "0,1", "32", "2");

    /**
     * The pro home's modules (the module list asked with type_byte), in the order drawn: the banners (code 1), the function icons (2),
     * the dual currency top lists (3), the buy-crypto entries (7), the featured products (10), the star products of the featured,
     * fund and BTC dual currency categories (11, 12, 14: star_module_type is the category), the funds (13), the flexible
     * savings card (15), the research reports (31) and the market reports (32), whose "more" is the page of their reports on the host asked.
     */
    private static JSONArray proModules(String host) throws JSONException {
        String[][] modules = {{"1", "Banners", ""}, {"2", "Functions", ""}, {"3", "Dual Currency", ""}, {"7", "Buy Crypto", ""},
                {"10", "Featured", ""}, {"11", "Featured products", "14"}, {"12", "Funds", "16"}, {"14", "BTC Dual Currency", "1"},
                {"13", "Funds", ""}, {"15", "Flexible Savings", ""}, {"31", "Research", ""}, {"32", "Market reports", ""}};
        JSONArray out = new JSONArray();
        for (int i = 0; i < modules.length; i++) {
            out.put(new JSONObject().put("id", "pm-" + modules[i][0]).put("code", modules[i][0]).put("name", modules[i][1]).put("desc", "")
                    .put("weight", String.valueOf(100 - i)).put("open", "1").put("login", false).put("star_module_type", modules[i][2])
                    .put("more_url", REPORT_TYPES.containsKey(modules[i][0]) ? host + "pages/reports?report_type=" + REPORT_TYPES.get(modules[i][0]) : ""));
        }
        return out;
    }

    /** The home's banners (BannerPositionBean: a picture banner on the backend's host that opens a product category), which a test may change. */
    public static final List<JSONObject> BANNERS = new CopyOnWriteArrayList<>();
    /** The home's announcements (the notice bar's MessageItemBean; the pages' PerPageAnnouncementItemBean at position), which a test may change. */
    public static final List<JSONObject> NOTICES = new CopyOnWriteArrayList<>();

    static {
        try {
            BANNERS.add(new JSONObject().put("configuration", new JSONObject().put("id", "b1").put("name", "Dual Currency").put("title", "Dual Currency")
                    .put("banner_type", 0).put("position", 1).put("icon_str", "images/banner-dual.png").put("jump_type", 1)
                    .put("jump", "2").put("product_id", "").put("login", false).put("status", 1)));
            NOTICES.add(new JSONObject().put("id", "n1").put("title", "Fixed income: a new 30-day round is open").put("position", "1")
                    .put("content", "Subscriptions to the USDT 30-day fixed income product are open.").put("jump_url", "").put("status", "1").put("sort", "1"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The kept banners, their pictures on the host the call came in on; one that opens a category (jump_type 1, jump) has the page code of its category's page. */
    private static JSONArray banners(Backend.Call call) throws JSONException {
        String host = host(call);
        JSONArray out = new JSONArray();
        for (JSONObject b : BANNERS) {
            JSONObject banner = new JSONObject(b.toString());
            JSONObject c = banner.getJSONObject("configuration");
            if (!c.getString("icon_str").startsWith("http")) c.put("icon_str", host + c.getString("icon_str"));
            if (c.getInt("jump_type") == 1) c.put("type", ICON_PAGES.get(c.getString("jump")));
            out.put(banner);
        }
        return out;
    }

    /** The kept announcements for the notice bar (MessageItemBean); one with no page of its own opens the page this backend serves for it. */
    private static JSONArray notices(String host) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject n : NOTICES) {
            out.put(new JSONObject(n.toString()).put("jump_url", n.getString("jump_url").isEmpty() ? host + "pages/notice/" + n.getString("id") : n.getString("jump_url")));
        }
        return out;
    }

    /** The kept announcements as the pages read them (PerPageAnnouncementItemBean), each shown at its position for the coming month. */
    static JSONArray pageAnnouncements() throws JSONException {
        JSONArray out = new JSONArray();
        long now = System.currentTimeMillis();
        for (JSONObject n : NOTICES) {
            out.put(new JSONObject().put("id", n.getString("id")).put("type", "1").put("position", n.getString("position"))
                    .put("content", n.getString("title")).put("describe", n.getString("content")).put("status", "1").put("ctime", now - DAY)
                    .put("mtime", now + 30 * DAY).put("jumpUrl", n.getString("jump_url")).put("jumpType", 0));
        }
        return out;
    }

    /** The dual currency overview (HomeDualProductDataBean): per paying currency, its products' lowest and highest yields and tenors. */
    private static JSONArray dualOverview() throws JSONException {
        JSONArray out = new JSONArray();
        for (String category : new String[]{"1", "3"}) {
            JSONArray duals = InvestCalls.dualProducts(category);
            BigDecimal min = null, max = null;
            int minDays = Integer.MAX_VALUE, maxDays = 0;
            for (int i = 0; i < duals.length(); i++) {
                JSONObject p = duals.getJSONObject(i);
                BigDecimal rate = new BigDecimal(p.getString("year_profits"));
                min = min == null ? rate : min.min(rate);
                max = max == null ? rate : max.max(rate);
                minDays = Math.min(minDays, p.getInt("diff_day"));
                maxDays = Math.max(maxDays, p.getInt("diff_day"));
            }
            String currency = "1".equals(category) ? "BTC" : "USDT";
            JSONObject product = new JSONObject().put("base_currency", "BTC").put("dcp_type", Integer.parseInt(category))
                    .put("max_annualized_yield", max.toPlainString()).put("mini_annualized_yield", min.toPlainString()).put("max_yield_rate", max.toPlainString())
                    .put("mini_yield_rate", min.toPlainString()).put("max_vendor_id", 0).put("mini_vendor_id", "0").put("product_list_url", "").put("option_currency", currency);
            out.put(new JSONObject().put("option_currency", currency).put("max_annualized_yield", max.toPlainString()).put("mini_annualized_yield", min.toPlainString())
                    .put("max_tenor", String.valueOf(maxDays)).put("mini_tenor", String.valueOf(minDays)).put("products", new JSONArray().put(product)).put("tags", new JSONArray()));
        }
        return out;
    }

    /** The linked price of a dual currency category's highest yielding product (the top of the last 24 hours). */
    private static String topStrike(String category) throws JSONException {
        JSONArray duals = InvestCalls.dualProducts(category);
        JSONObject top = duals.getJSONObject(0);
        for (int i = 1; i < duals.length(); i++) {
            if (new BigDecimal(duals.getJSONObject(i).getString("year_profits")).compareTo(new BigDecimal(top.getString("year_profits"))) > 0) top = duals.getJSONObject(i);
        }
        return top.getString("striking_price");
    }

    /** A star module's products (FeaturedModuleItemBean) of the category asked: the featured products, the fund or the dual currency products; the yield as a percent. */
    private static JSONArray starModule(String category) throws JSONException {
        JSONArray out = new JSONArray();
        if ("14".equals(category)) {
            JSONArray featured = InvestCalls.featuredProducts();
            for (int i = 0; i < featured.length(); i++) {
                JSONObject p = featured.getJSONObject(i);
                out.put(star(p.getString("id"), "14", p.getString("name"), p.getString("currency"), percent(p.getString("max_profit")), p.getString("days") + " days"));
            }
        } else if ("16".equals(category)) {
            JSONObject f = InvestCalls.fund("1601");
            out.put(star(f.getString("id"), "16", f.getString("name"), f.getString("currency"), percent(f.getString("apy")), ""));
        } else if (category != null) {
            JSONArray duals = InvestCalls.dualProducts(category);
            for (int i = 0; i < duals.length(); i++) {
                JSONObject p = duals.getJSONObject(i);
                out.put(star(p.getString("id"), category, p.getString("name"), p.getString("base_currency"), percent(p.getString("year_profits")), p.getString("diff_day_str")));
            }
        }
        return out;
    }

    private static JSONObject star(String id, String category, String title, String currency, String profit, String days) throws JSONException {
        return new JSONObject().put("product_id", id).put("category_num", category).put("title", title).put("currency", currency).put("profit", profit)
                .put("profit_desc", "APY").put("days_desc", days).put("product_period", days).put("img_url", "").put("tag", "").put("type", "1")
                .put("url", "").put("article_id", "");
    }

    /** The flexible savings card (HomeFlexiSavingBean): the fund's currency at its yield, with what the user holds of it. */
    private static JSONObject flexiSaving(State.User user) throws JSONException {
        JSONObject fund = InvestCalls.fund("1601");
        BigDecimal held = BigDecimal.ZERO;
        for (InvestCalls.Order o : user == null ? List.<InvestCalls.Order>of() : InvestCalls.orders(user)) {
            if ("fund".equals(o.kind)) held = held.add(o.amount);
        }
        return new JSONObject().put("total_balance_amount", held.toPlainString()).put("total_interest", "0").put("currencies", new JSONArray()
                .put(new JSONObject().put("currency", fund.getString("currency")).put("deposit_apy", fund.getString("apy")).put("balance", held.toPlainString()).put("interest", "0")));
    }

    /** The market reports (HomeReportBean) of the types asked (2: market data, 0 and 1: research): one per BTC and ETH, from the exchange market's day, each with its page on the host asked. */
    private static JSONArray reports(String types, String host) throws JSONException {
        JSONArray out = new JSONArray();
        long now = System.currentTimeMillis();
        for (String type : (types == null ? "2" : types).split(",")) {
            for (String base : new String[]{"BTC", "ETH"}) {
                ExchangeMarket.Ticker t = BinanceCalls.SPOT.ticker(base + "USDT");
                BigDecimal change = t.last.subtract(t.open).multiply(BigDecimal.valueOf(100)).divide(t.open, 2, java.math.RoundingMode.HALF_UP);
                String title = base + " at " + t.last.toPlainString() + " USDT, " + (change.signum() >= 0 ? "+" : "") + change.toPlainString() + "% today";
                out.put(new JSONObject().put("id", "r" + type + base).put("report_type", Integer.parseInt(type.trim())).put("channel", "app").put("content_type", 0)
                        .put("message_content", title).put("market_expect", change.signum() >= 0 ? "1" : "2").put("title", title).put("frequency", 0)
                        .put("jump_url", host + "pages/report?id=r" + type + base).put("created_at", now).put("posted_at", now).put("type", 0).put("description", title));
            }
        }
        return out;
    }

    /** The loan module's card (HomeLoanModuleData): the fixed income category (biz code 6) with its product, its yield as a fraction. */
    private static JSONObject loanCard() throws JSONException {
        JSONObject fixed = InvestCalls.fixedProduct("6001");
        JSONObject item = new JSONObject().put("id", fixed.getString("id")).put("image_url", "").put("currency", fixed.getString("currency"))
                .put("currency_list", new JSONArray().put(fixed.getString("currency"))).put("apy1", fixed.getString("ror")).put("apy2", fixed.getString("ror"))
                .put("duration_days", fixed.getString("tenor")).put("name_i18n", new JSONArray()).put("duration_i18n", new JSONArray())
                .put("main_product_type", "6").put("sale_start_at", String.valueOf(fixed.getLong("raised_time"))).put("raised_time", String.valueOf(fixed.getLong("raised_time")))
                .put("now", String.valueOf(System.currentTimeMillis()));
        return new JSONObject().put("biz_card", new JSONArray().put(new JSONObject().put("biz_code", "6").put("biz_name", "Fixed Income")
                .put("demand", new JSONArray()).put("items", new JSONArray().put(item))));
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
        return Backend.ok(entries(ts, days, user == null ? Set.of() : REMINDERS.getOrDefault(user.uid, Set.of())));
    }

    /** The market events of the days [ts, ts + days), each open day of an event one entry at noon; those reminded of with notify_status "0". */
    private static JSONArray entries(long ts, long days, Set<String> reminded) throws JSONException {
        JSONArray list = new JSONArray();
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
        return list;
    }
}
