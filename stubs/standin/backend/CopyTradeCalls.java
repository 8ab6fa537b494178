/* Stand-in: the copy-trading calls of the app's backend (broker-trade-analysis), part of the backend
 * stand-in (standin.Backend): traders' public profiles, the ranking list of the traders who opened
 * theirs, following and unfollowing a trader, the followers and followings lists, and a profile's
 * module settings; the traders' search (mp-search/v1/user-search); and the lead trader's fund products (mp-okx-link/v1/user/links: each product's
 * Binance or OKX sub-account with its API keys, which the lead-trade screens trade with). Profiles, follows,
 * settings and funds live in this process's state; a call without a signed-in user, or a follow of
 * oneself or of no such user, gets the error envelope the app checks.
 * The trade analysis of a user (own page, a trader's page, the position lists, an asset's spot orders)
 * is computed from the user's fills on the linked Binance and OKX accounts (BinanceCalls, OkxCalls),
 * replayed into futures positions (open and closed, with their realized profit) and spot holdings (at
 * their average cost), from the accounts' balances in State and the markets' last prices. A private
 * trader's analysis is for the trader, the followers and those who gave the trader's subscription code
 * (kept here, with the access requests to each trader and the units each module shows); a trader
 * accepts a request to them (the requester then follows the trader), both sides list theirs. */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class CopyTradeCalls implements Backend.Calls {
    private static final String ROOT = "/broker-trade-analysis/v1/";

    /** uid -> the uids that user follows */
    private static final Map<String, Set<String>> FOLLOWS = new ConcurrentHashMap<>();
    /** uids whose profile is public, in the order they opened it */
    private static final Set<String> PUBLIC = ConcurrentHashMap.newKeySet();
    /** uid -> module name -> visible */
    private static final Map<String, Map<String, Boolean>> MODULES = new ConcurrentHashMap<>();
    /** lead trader uid -> the fund products the trader trades for: {biz id, title, the fund's account} */
    private static final Map<String, List<Object[]>> FUNDS = new ConcurrentHashMap<>();
    private static final String[] MODULE_NAMES = {"revenue_trends", "revenue_calendar", "trading_preferences", "holding_positions", "closed_positions"};

    /** Opens a user's public profile, as the profile/enable call does. */
    public static void openProfile(State.User user) {
        PUBLIC.add(user.uid);
    }

    /** Closes a user's public profile again: the ranking list leaves the user out. */
    public static void closeProfile(State.User user) {
        PUBLIC.remove(user.uid);
    }

    /** Gives a lead trader a fund product to trade for; returns the fund's own account (its Binance sub-account's owner). */
    public static State.User leadFund(State.User trader, String title) {
        return leadFund(trader, title, "bn");
    }

    /** The same for a fund traded on the given exchange ("bn" or "okx"): its account is that exchange's sub-account. */
    public static State.User leadFund(State.User trader, String title, String exchange) {
        State.User fund = State.register("fund" + State.nextId() + "@example.com", "secret1");
        FUNDS.computeIfAbsent(trader.uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(new Object[]{"biz" + fund.uid, title, fund, exchange});
        return fund;
    }

    /** The account of a fund the lead trader trades for, by its link id; null when the trader has no such fund. */
    public static State.User fundAccount(State.User trader, String linkId) {
        for (Object[] fund : FUNDS.getOrDefault(trader.uid, Collections.<Object[]>emptyList())) {
            if (((State.User) fund[2]).uid.equals(linkId)) return (State.User) fund[2];
        }
        return null;
    }

    /** Records that one user follows another, as the follow call does. */
    public static void follow(State.User follower, State.User trader) {
        FOLLOWS.computeIfAbsent(follower.uid, k -> ConcurrentHashMap.newKeySet()).add(trader.uid);
    }

    /** Whether one user follows another. */
    public static boolean follows(State.User follower, State.User trader) {
        Set<String> set = FOLLOWS.get(follower.uid);
        return set != null && set.contains(trader.uid);
    }

    @Override
    public MockResponse answer(Backend.Call call) throws Exception {
        String path = call.path.replaceAll("/+", "/");
        if (path.equals("/mp-okx-link/v1/user/links")) {
            State.User user = call.user();
            if (user == null) return Backend.error(401, "please sign in");
            JSONArray items = new JSONArray();
            String now = String.valueOf(System.currentTimeMillis() / 1000);
            for (Object[] fund : FUNDS.getOrDefault(user.uid, Collections.<Object[]>emptyList())) {
                State.User account = (State.User) fund[2];
                BinanceCalls.Link link = BinanceCalls.link(account);
                OkxCalls.Link okx = "okx".equals(fund[3]) ? OkxCalls.link(account) : null;
                items.put(new JSONObject().put("id", account.uid).put("user_id", user.uid).put("ex_id", account.uid)
                        .put("sub_account_id", link.subAccountId).put("sub_email", account.account).put("biz", "fund").put("status", "1")
                        .put("create_time", now).put("update_time", now).put("exchange", fund[3])
                        .put("title", new JSONObject().put("en-US", fund[1]).put("zh-CN", fund[1]).put("zh-TW", fund[1]).toString())
                        .put("description", "").put("access_key", okx == null ? link.apiKey : okx.apiKey)
                        .put("secret_key", okx == null ? link.secret : okx.secret).put("passphrase", okx == null ? "" : okx.passphrase)
                        .put("biz_id", fund[0]).put("force_kyc", false));
            }
            return Backend.ok(new JSONObject().put("item", items));
        }
        if (path.equals("/mp-search/v1/user-search")) return search(call.param("q"));
        if (!path.startsWith(ROOT)) return null;
        String name = path.substring(ROOT.length());
        State.User user = call.user();
        if (user == null) return Backend.error(401, "please sign in");
        switch (name) {
            case "ranking_lists": {
                List<State.User> traders = new ArrayList<>();
                for (String uid : PUBLIC) {
                    State.User trader = State.userByUid(uid);
                    if (trader != null) traders.add(trader);
                }
                return Backend.ok(page(user, traders, call));
            }
            case "influencers/followings":
            case "influencers/followers": {
                String of = call.param("user_id");
                State.User owner = of == null || of.isEmpty() ? user : State.userByUid(of);
                if (owner == null) return Backend.error(404, "no such user");
                List<State.User> list = new ArrayList<>();
                if (name.endsWith("followings")) {
                    for (String uid : FOLLOWS.getOrDefault(owner.uid, Collections.<String>emptySet())) {
                        State.User u = State.userByUid(uid);
                        if (u != null) list.add(u);
                    }
                } else {
                    for (Map.Entry<String, Set<String>> e : FOLLOWS.entrySet()) {
                        if (e.getValue().contains(owner.uid) && State.userByUid(e.getKey()) != null) list.add(State.userByUid(e.getKey()));
                    }
                }
                return Backend.ok(page(user, list, call));
            }
            case "profile/info": {
                String target = call.param("target_user_id");
                State.User trader = target == null || target.isEmpty() ? user : State.userByUid(target);
                if (trader == null) return Backend.error(404, "no such user");
                return Backend.ok(profile(user, trader));
            }
            case "profile/views":
                return Backend.ok(null);
            case "profile/inspect_is_enabled":
                return Backend.ok(new JSONObject().put("is_enabled", PUBLIC.contains(user.uid)));
            case "profile/enable":
                openProfile(user);
                return Backend.ok(null);
            case "influencers/follow":
            case "influencers/unfollow": {
                State.User trader = State.userByUid(call.param("target_user_id"));
                if (trader == null) return Backend.error(404, "no such user");
                if (trader.uid.equals(user.uid)) return Backend.error(400, "you cannot follow yourself");
                if (name.endsWith("unfollow")) FOLLOWS.getOrDefault(user.uid, Collections.<String>emptySet()).remove(trader.uid);
                else follow(user, trader);
                return Backend.ok(null);
            }
            case "module_configs": {
                String target = call.param("user_id");
                State.User owner = target == null || target.isEmpty() ? user : State.userByUid(target);
                if (owner == null) return Backend.error(404, "no such user");
                if ("PUT".equals(call.method)) {
                    JSONObject body = call.json();
                    MODULES.computeIfAbsent(user.uid, k -> new ConcurrentHashMap<>())
                            .put(body.optString("module_name"), body.optBoolean("is_visible", true));
                    return Backend.ok(null);
                }
                JSONArray modules = new JSONArray();
                Map<String, Boolean> set = MODULES.getOrDefault(owner.uid, Collections.<String, Boolean>emptyMap());
                for (String module : MODULE_NAMES) {
                    modules.put(new JSONObject().put("module_name", module).put("is_visible", set.getOrDefault(module, true)).put("units", units(owner, module)));
                }
                return Backend.ok(new JSONObject().put("modules", modules));
            }
            default:
                return analysis(call, user, name);
        }
    }

    /** A page of traders as TradePersonDataBean, by the call's page and page_size (or limit). */
    private static JSONObject page(State.User viewer, List<State.User> traders, Backend.Call call) throws Exception {
        int size = number(call.param("page_size"), number(call.param("limit"), 20));
        int page = Math.max(1, number(call.param("page"), 1));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(traders.size(), page * size); i++) {
            State.User trader = traders.get(i);
            list.put(new JSONObject().put("id", i + 1).put("user_id", trader.uid).put("name", name(trader)).put("avatar", "")
                    .put("brief", "").put("roi", "0").put("trade_win_rate", "0")
                    .put("is_public", PUBLIC.contains(trader.uid)).put("is_following", FOLLOWS.getOrDefault(viewer.uid, Collections.<String>emptySet()).contains(trader.uid)));
        }
        return new JSONObject().put("list", list).put("count", traders.size()).put("updatedAt", System.currentTimeMillis());
    }

    private static JSONObject profile(State.User viewer, State.User trader) throws Exception {
        int followers = 0;
        for (Set<String> set : FOLLOWS.values()) {
            if (set.contains(trader.uid)) followers++;
        }
        return new JSONObject().put("user_id", trader.uid).put("name", name(trader)).put("avatar", "").put("brief", "")
                .put("followers_count", String.valueOf(followers))
                .put("following_count", String.valueOf(FOLLOWS.getOrDefault(trader.uid, Collections.<String>emptySet()).size()))
                .put("privacy_level", PUBLIC.contains(trader.uid) ? "all" : "private")
                .put("is_following", FOLLOWS.getOrDefault(viewer.uid, Collections.<String>emptySet()).contains(trader.uid))
                .put("accept_subscription", CODES.containsKey(trader.uid) ? 1 : 0).put("access_req_status", pendingRequest(viewer, trader) ? 0 : 1).put("isOpenPublic", PUBLIC.contains(trader.uid));
    }

    /** A trader's name as the screens show it and the search finds it: the nickname set on the profile, else the account's name part. */
    private static String name(State.User user) {
        if (!MeCalls.profile(user).nickname.isEmpty()) return MeCalls.profile(user).nickname;
        int at = user.account.indexOf('@');
        return at < 0 ? user.account : user.account.substring(0, at);
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------- trade analysis

    /** The fee of a fill: the taker rate that the Binance stand-in's account reports (0.1% of its value). */
    static final BigDecimal FEE_RATE = new BigDecimal("0.001");
    private static final long DAY_MS = 24L * 3600 * 1000;
    /** trader uid -> the subscription code that opens the trader's private analysis */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    /** The access requests to traders: {from uid, to uid, statement, time (s), request id} */
    private static final List<String[]> ACCESS_REQUESTS = new CopyOnWriteArrayList<>();
    /** uid -> module name -> unit name -> visible */
    private static final Map<String, Map<String, Map<String, Boolean>>> UNITS = new ConcurrentHashMap<>();

    /** Sets the subscription code that the trader hands out: whoever gives it may see the trader's analysis. */
    public static void subscriptionCode(State.User trader, String code) {
        CODES.put(trader.uid, code);
    }

    /** Records a user's request to see a trader's private analysis, as the access request call does. */
    public static void requestAccess(State.User from, State.User to, String statement) {
        ACCESS_REQUESTS.add(new String[]{from.uid, to.uid, statement, String.valueOf(System.currentTimeMillis() / 1000), String.valueOf(State.nextId())});
    }

    /** Whether a unit of a module of the user's analysis shows (as module_configs lists it), null while never set. */
    public static Boolean unitVisible(State.User user, String module, String unit) {
        return UNITS.getOrDefault(user.uid, Collections.emptyMap()).getOrDefault(module, Collections.emptyMap()).get(unit);
    }

    private static boolean pendingRequest(State.User from, State.User to) {
        for (String[] r : ACCESS_REQUESTS) {
            if (r[0].equals(from.uid) && r[1].equals(to.uid) && !follows(from, to)) return true;
        }
        return false;
    }

    private static JSONArray units(State.User owner, String module) throws JSONException {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Boolean> unit : UNITS.getOrDefault(owner.uid, Collections.emptyMap()).getOrDefault(module, Collections.emptyMap()).entrySet()) {
            list.put(new JSONObject().put("unit_name", unit.getKey()).put("is_visible", unit.getValue()));
        }
        return list;
    }

    /** A user's fills on the linked exchanges, oldest first. */
    static List<JSONObject> fills(State.User user) throws JSONException {
        List<JSONObject> all = new ArrayList<>(BinanceCalls.fills(user));
        all.addAll(OkxCalls.fills(user));
        all.sort((a, b) -> Long.compare(a.optLong("time"), b.optLong("time")));
        return all;
    }

    static BigDecimal value(JSONObject fill) {
        return new BigDecimal(fill.optString("price")).multiply(new BigDecimal(fill.optString("qty")));
    }

    /** The fee of a fill, in its quote currency. */
    static BigDecimal fee(JSONObject fill) {
        return value(fill).multiply(FEE_RATE);
    }

    /** A futures position replayed from the fills of one instrument: open until its size is back to zero. */
    static final class Position {
        String exchange, symbol, base, quote;
        int lever;
        boolean isLong;
        long openTime, closeTime;
        BigDecimal size = BigDecimal.ZERO, qty = BigDecimal.ZERO, avg = BigDecimal.ZERO, maxSize = BigDecimal.ZERO;
        BigDecimal realized = BigDecimal.ZERO, fees = BigDecimal.ZERO, closedQty = BigDecimal.ZERO, closedValue = BigDecimal.ZERO;

        BigDecimal mark() {
            ExchangeMarket market = "bn".equals(exchange) ? BinanceCalls.FUTURES : OkxCalls.SWAP;
            return market.ticker(symbol).last;
        }

        BigDecimal upl() {
            return mark().subtract(avg).multiply(qty);
        }

        /** The margin the position stands on: its opening value over the leverage. */
        BigDecimal margin() {
            BigDecimal q = closeTime == 0 ? qty.abs() : closedQty;
            return avg.multiply(q).divide(BigDecimal.valueOf(lever), 8, RoundingMode.HALF_UP);
        }
    }

    /** What a user's fills come to: futures positions, spot holdings at their average cost, and each realized profit. */
    static final class Analysis {
        final State.User user;
        final List<JSONObject> fills;
        final List<Position> open = new ArrayList<>(), closed = new ArrayList<>();
        /** {time (ms), profit, futures, exchange, symbol} */
        final List<Object[]> realized = new ArrayList<>();
        /** exchange:currency -> {held quantity, its cost, realized, net bought quantity, net quote paid} */
        final Map<String, BigDecimal[]> spot = new LinkedHashMap<>();
        /** currency -> its last spot fill */
        final Map<String, JSONObject> lastSpot = new LinkedHashMap<>();

        Analysis(State.User user) throws JSONException {
            this.user = user;
            this.fills = fills(user);
            Map<String, Position> byInstrument = new LinkedHashMap<>();
            for (JSONObject f : fills) {
                BigDecimal price = new BigDecimal(f.getString("price")), qty = new BigDecimal(f.getString("qty")), size = new BigDecimal(f.getString("size"));
                boolean buy = "BUY".equals(f.getString("side"));
                long time = f.getLong("time");
                if (!f.getBoolean("futures")) {
                    BigDecimal[] h = spot.computeIfAbsent(f.getString("exchange") + ":" + f.getString("base"), k -> zeros(5));
                    if (buy) {
                        h[0] = h[0].add(qty);
                        h[1] = h[1].add(price.multiply(qty));
                        h[3] = h[3].add(qty);
                        h[4] = h[4].add(price.multiply(qty));
                    } else {
                        // What is sold beyond the bought quantity came from elsewhere: it has no cost here and gives no profit.
                        BigDecimal sold = qty.min(h[0]);
                        BigDecimal avg = h[0].signum() == 0 ? price : h[1].divide(h[0], 8, RoundingMode.HALF_UP);
                        BigDecimal profit = price.subtract(avg).multiply(sold);
                        h[2] = h[2].add(profit);
                        h[1] = h[0].compareTo(sold) == 0 ? BigDecimal.ZERO : h[1].subtract(avg.multiply(sold));
                        h[0] = h[0].subtract(sold);
                        h[3] = h[3].subtract(qty);
                        h[4] = h[4].subtract(price.multiply(qty));
                        realized.add(new Object[]{time, profit, false, f.getString("exchange"), f.getString("symbol")});
                    }
                    lastSpot.put(f.getString("base"), f);
                    continue;
                }
                String key = f.getString("exchange") + ":" + f.getString("symbol");
                Position p = byInstrument.get(key);
                BigDecimal left = qty, leftSize = size, fee = fee(f);
                if (p != null && p.isLong != buy) {
                    BigDecimal closing = left.min(p.qty.abs());
                    BigDecimal closingSize = leftSize.multiply(closing).divide(left, 8, RoundingMode.HALF_UP);
                    BigDecimal profit = price.subtract(p.avg).multiply(closing).multiply(BigDecimal.valueOf(p.qty.signum()));
                    p.realized = p.realized.add(profit);
                    p.closedQty = p.closedQty.add(closing);
                    p.closedValue = p.closedValue.add(price.multiply(closing));
                    p.fees = p.fees.add(fee.multiply(closing).divide(qty, 8, RoundingMode.HALF_UP));
                    p.qty = p.isLong ? p.qty.subtract(closing) : p.qty.add(closing);
                    p.size = p.isLong ? p.size.subtract(closingSize) : p.size.add(closingSize);
                    realized.add(new Object[]{time, profit, true, f.getString("exchange"), f.getString("symbol")});
                    if (p.qty.signum() == 0) {
                        p.closeTime = time;
                        closed.add(p);
                        byInstrument.remove(key);
                        p = null;
                    }
                    left = left.subtract(closing);
                    leftSize = leftSize.subtract(closingSize);
                }
                if (left.signum() > 0) {
                    if (p == null) {
                        p = new Position();
                        p.exchange = f.getString("exchange");
                        p.symbol = f.getString("symbol");
                        p.base = f.getString("base");
                        p.quote = f.getString("quote");
                        p.lever = f.getInt("lever");
                        p.isLong = buy;
                        p.openTime = time;
                        byInstrument.put(key, p);
                    }
                    p.avg = p.qty.abs().multiply(p.avg).add(left.multiply(price)).divide(p.qty.abs().add(left), 8, RoundingMode.HALF_UP);
                    p.qty = buy ? p.qty.add(left) : p.qty.subtract(left);
                    p.size = buy ? p.size.add(leftSize) : p.size.subtract(leftSize);
                    p.maxSize = p.maxSize.max(p.size.abs());
                    p.fees = p.fees.add(fee.multiply(left).divide(qty, 8, RoundingMode.HALF_UP));
                }
            }
            open.addAll(byInstrument.values());
        }

        /** The profit realized between two times, on futures only or on everything, of one exchange or all (null). */
        BigDecimal realized(long from, long to, boolean futuresOnly, String exchange) {
            BigDecimal sum = BigDecimal.ZERO;
            for (Object[] r : realized) {
                long t = (Long) r[0];
                if (t >= from && t < to && (!futuresOnly || (Boolean) r[2]) && (exchange == null || exchange.equals(r[3]))) {
                    sum = sum.add((BigDecimal) r[1]);
                }
            }
            return sum;
        }

        /** The profit not yet realized on an exchange (or all): open positions and spot holdings at the last price. */
        BigDecimal upl(String exchange) {
            BigDecimal sum = BigDecimal.ZERO;
            for (Position p : open) {
                if (exchange == null || exchange.equals(p.exchange)) sum = sum.add(p.upl());
            }
            for (Map.Entry<String, BigDecimal[]> h : spot.entrySet()) {
                String[] key = h.getKey().split(":");
                if (exchange == null || exchange.equals(key[0])) {
                    sum = sum.add(h.getValue()[0].multiply(WalletCalls.usd(key[1])).subtract(h.getValue()[1]));
                }
            }
            return sum;
        }

        /** The USD value of an exchange's accounts (or all), with the open positions' profit. */
        BigDecimal assets(String exchange) {
            BigDecimal sum = BigDecimal.ZERO;
            for (String account : accounts(exchange)) {
                for (Map.Entry<String, BigDecimal[]> b : user.balances.getOrDefault(account, Collections.emptyMap()).entrySet()) {
                    sum = sum.add(b.getValue()[0].add(b.getValue()[1]).multiply(WalletCalls.usd(b.getKey())));
                }
            }
            for (Position p : open) {
                if (exchange == null || exchange.equals(p.exchange)) sum = sum.add(p.upl());
            }
            return sum;
        }

        /** What was put in: the assets less every profit, realized or not. */
        BigDecimal netDeposit(String exchange) {
            return assets(exchange).subtract(realized(0, Long.MAX_VALUE, false, exchange)).subtract(upl(exchange));
        }

        BigDecimal rate(BigDecimal amount) {
            BigDecimal base = netDeposit(null);
            return base.signum() <= 0 ? BigDecimal.ZERO : amount.divide(base, 8, RoundingMode.HALF_UP);
        }
    }

    private static long longValue(String value, long fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : new BigDecimal(value).longValue();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static BigDecimal[] zeros(int n) {
        BigDecimal[] a = new BigDecimal[n];
        java.util.Arrays.fill(a, BigDecimal.ZERO);
        return a;
    }

    private static String[] accounts(String exchange) {
        if ("bn".equals(exchange)) return new String[]{"bn-spot", "bn-futures"};
        if ("okx".equals(exchange)) return new String[]{"okx-trading", "okx-funding"};
        return new String[]{"bn-spot", "bn-futures", "okx-trading", "okx-funding"};
    }

    private static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.setScale(8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static long dayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The days of a range ("last7days", else the last 30 days), today last: their starts. */
    private static long[] days(String range) {
        int n = "last7days".equals(range) ? 7 : 30;
        long[] days = new long[n];
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart(System.currentTimeMillis()));
        c.add(Calendar.DAY_OF_MONTH, -(n - 1));
        for (int i = 0; i < n; i++) {
            days[i] = c.getTimeInMillis();
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private static long nextDay(long dayStart) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    /** The periods of a calendar: each day of a month ("monthly", date "yyyy-MM") or each month of a year (date "yyyy"), as {start, end, label}. */
    private static List<Object[]> periods(String dateType, String date) {
        List<Object[]> list = new ArrayList<>();
        String[] parts = (date == null ? "" : date).split("-");
        Calendar c = Calendar.getInstance();
        c.clear();
        boolean yearly = "yearly".equals(dateType);
        int year = Integer.parseInt(parts[0]);
        c.set(year, yearly || parts.length < 2 ? 0 : Integer.parseInt(parts[1]) - 1, 1);
        int month = c.get(Calendar.MONTH);
        while (yearly ? c.get(Calendar.YEAR) == year : c.get(Calendar.MONTH) == month) {
            long start = c.getTimeInMillis();
            String label = yearly ? String.format("%04d-%02d", year, c.get(Calendar.MONTH) + 1)
                    : String.format("%04d-%02d-%02d", year, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            c.add(yearly ? Calendar.MONTH : Calendar.DAY_OF_MONTH, 1);
            list.add(new Object[]{start, c.getTimeInMillis(), label});
        }
        return list;
    }

    /** The trade analysis calls: the user's own, or (user_id) a trader's that the user may see. */
    private static MockResponse analysis(Backend.Call call, State.User user, String name) throws Exception {
        switch (name) {
            case "module_configs/unit_batch": {
                JSONArray modules = call.json().optJSONArray("modules");
                for (int i = 0; modules != null && i < modules.length(); i++) {
                    JSONObject m = modules.getJSONObject(i);
                    String module = m.optString("moduleName", m.optString("module_name"));
                    JSONArray units = m.optJSONArray("units");
                    for (int j = 0; units != null && j < units.length(); j++) {
                        JSONObject u = units.getJSONObject(j);
                        UNITS.computeIfAbsent(user.uid, k -> new ConcurrentHashMap<>()).computeIfAbsent(module, k -> new ConcurrentHashMap<>())
                                .put(u.getString("unit_name"), u.optBoolean("unit_is_visible"));
                    }
                }
                return Backend.ok(null);
            }
            case "influencers/access_req_count": {
                long since = longValue(call.param("timestamp"), 0);
                int count = 0;
                for (String[] r : ACCESS_REQUESTS) {
                    State.User from = State.userByUid(r[0]);
                    if (r[1].equals(user.uid) && Long.parseLong(r[3]) > since && from != null && !follows(from, user)) count++;
                }
                return Backend.ok(new JSONObject().put("count", count));
            }
            case "influencers/access_req": {
                State.User trader = State.userByUid(call.param("target_user_id"));
                if (trader == null) return Backend.error(404, "no such user");
                requestAccess(user, trader, String.valueOf(call.param("statement")));
                return Backend.ok(null);
            }
            case "influencers/others_reqs":
            case "influencers/my_reqs": {
                // The requests to the user (others') or the user's own, newest first, each with the other side's name:
                // pending ("0") until the trader accepts, then accepted ("1": the requester follows the trader).
                boolean mine = name.endsWith("my_reqs");
                List<JSONObject> list = new ArrayList<>();
                for (String[] r : ACCESS_REQUESTS) {
                    State.User from = State.userByUid(r[0]), to = State.userByUid(r[1]);
                    if (from == null || to == null || !(mine ? from : to).uid.equals(user.uid)) continue;
                    State.User other = mine ? to : from;
                    list.add(0, new JSONObject().put("req_id", r[4]).put("name", name(other)).put("avatar", MeCalls.profile(other).avatar)
                            .put("statement", r[2]).put("state", follows(from, to) ? "1" : "0"));
                }
                int limit = Math.max(1, number(call.param("limit"), 10)), start = (Math.max(1, number(call.param("page"), 1)) - 1) * limit;
                return Backend.ok(new JSONObject().put("count", list.size()).put("list", new JSONArray(list.subList(Math.min(start, list.size()), Math.min(start + limit, list.size())))));
            }
            case "influencers/accept_access": {
                // The trader accepts a request to them: the requester may see the analysis (follows the trader).
                for (String[] r : ACCESS_REQUESTS) {
                    if (!r[4].equals(call.param("req_id")) || !r[1].equals(user.uid)) continue;
                    State.User from = State.userByUid(r[0]);
                    if (from != null) follow(from, user);
                    return Backend.ok(null);
                }
                return Backend.error(404, "no such request");
            }
            case "influencers/verify_subscription_code": {
                State.User trader = State.userByUid(call.param("target_user_id"));
                if (trader == null) return Backend.error(404, "no such user");
                String code = CODES.get(trader.uid);
                boolean verified = code != null && code.equals(call.param("subscription_code"));
                if (verified) follow(user, trader);
                return Backend.ok(new JSONObject().put("is_verified", verified));
            }
            case "spot/asset_allocation":
                return Backend.ok(assetAllocation(new Analysis(user), "hide".equals(call.param("hide_less_than1"))));
            case "spot/history-orders":
                return Backend.ok(spotOrders(new Analysis(user), call));
            default:
                break;
        }
        if (!name.startsWith("futures/") && !name.startsWith("positions/") && !name.startsWith("revenue_") && !name.startsWith("dots")
                && !name.startsWith("volumes") && !name.equals("preferences")) {
            return null;
        }
        String of = call.param("user_id");
        State.User owner = of == null || of.isEmpty() ? user : State.userByUid(of);
        if (owner == null) return Backend.error(404, "no such user");
        if (owner != user && !PUBLIC.contains(owner.uid) && !follows(user, owner)) return Backend.error(403, "this trader's analysis is private");
        Analysis a = new Analysis(owner);
        switch (name) {
            case "futures/summary":
                return Backend.ok(summary(a, "bn".equals(call.param("exchange")) ? "bn" : "okx"));
            case "futures/calendar":
                return Backend.ok(futuresCalendar(a, call.param("date_type"), call.param("date")));
            case "revenue_calendar":
                return Backend.ok(revenueCalendar(a, call.param("date_type"), call.param("date")));
            case "revenue_trends":
                return Backend.ok(revenueTrends(a, call.param("range")));
            case "dots_symbols":
                return Backend.ok(new JSONObject().put("symbols", traded(a, true)).put("spot_symbols", traded(a, false)));
            case "dots":
                return Backend.ok(dots(a, call));
            case "preferences":
                return Backend.ok(preferences(a, call.param("range")));
            case "positions/holding":
                return Backend.ok(holding(a, call.param("sort_by")));
            case "positions/recently_closed":
                return Backend.ok(closed(a, call));
            case "positions/distribution":
                return Backend.ok(distribution(a, call.param("range")));
            case "positions/profitable_top5":
                return Backend.ok(top5(a, call.param("query")));
            case "volumes_symbols":
                return Backend.ok(new JSONObject().put("symbols", volumeSymbols(a, call.param("range"))));
            case "volumes":
                return Backend.ok(volumes(a, call.param("range"), call.param("symbols")));
            default:
                return null;
        }
    }

    private static JSONArray items(Map<String, BigDecimal> byCurrency) throws JSONException {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, BigDecimal> e : byCurrency.entrySet()) {
            if (e.getValue().signum() != 0) list.put(new JSONObject().put("ccy", e.getKey()).put("amount", plain(e.getValue())));
        }
        return list;
    }

    /** One exchange's summary: its assets, what was put in, the positions' value, the profits realized and not, per currency. */
    private static JSONObject summary(Analysis a, String exchange) throws JSONException {
        Map<String, BigDecimal> realized = new LinkedHashMap<>(), upl = new LinkedHashMap<>();
        BigDecimal holding = BigDecimal.ZERO;
        for (Object[] r : a.realized) {
            if (exchange.equals(r[3])) realized.merge(quoteOf(a, (String) r[4]), (BigDecimal) r[1], BigDecimal::add);
        }
        for (Position p : a.open) {
            if (!exchange.equals(p.exchange)) continue;
            upl.merge(p.quote, p.upl(), BigDecimal::add);
            holding = holding.add(p.qty.abs().multiply(p.mark()));
        }
        for (Map.Entry<String, BigDecimal[]> h : a.spot.entrySet()) {
            String[] key = h.getKey().split(":");
            if (exchange.equals(key[0])) upl.merge("USDT", h.getValue()[0].multiply(WalletCalls.usd(key[1])).subtract(h.getValue()[1]), BigDecimal::add);
        }
        return new JSONObject().put("total_assets", plain(a.assets(exchange))).put("accumulated_net_deposit", plain(a.netDeposit(exchange)))
                .put("holding_position_assets", plain(holding)).put("realized_pnl_items", items(realized)).put("upl_items", items(upl));
    }

    private static String quoteOf(Analysis a, String symbol) {
        for (JSONObject f : a.fills) {
            if (f.optString("symbol").equals(symbol)) return f.optString("quote");
        }
        return "USDT";
    }

    private static JSONObject futuresCalendar(Analysis a, String dateType, String date) throws JSONException {
        JSONArray list = new JSONArray();
        BigDecimal total = BigDecimal.ZERO;
        int closes = 0, wins = 0;
        for (Object[] period : periods(dateType, date)) {
            long from = (Long) period[0], to = (Long) period[1];
            BigDecimal pnl = a.realized(from, to, true, null);
            total = total.add(pnl);
            list.put(new JSONObject().put("date", period[2]).put("realized_pnl", plain(pnl)).put("realizedPnlFloat", pnl.floatValue()));
        }
        List<Object[]> all = periods(dateType, date);
        long start = (Long) all.get(0)[0], end = (Long) all.get(all.size() - 1)[1];
        for (Position p : a.closed) {
            if (p.closeTime >= start && p.closeTime < end) {
                closes++;
                if (p.realized.signum() > 0) wins++;
            }
        }
        String winRate = closes == 0 ? "0.00%" : BigDecimal.valueOf(wins * 100L).divide(BigDecimal.valueOf(closes), 2, RoundingMode.HALF_UP) + "%";
        return new JSONObject().put("total_realized_pnl", plain(total)).put("trade_win_rate", winRate).put("futures_calendar", list);
    }

    private static JSONObject revenueCalendar(Analysis a, String dateType, String date) throws JSONException {
        JSONArray list = new JSONArray();
        BigDecimal total = BigDecimal.ZERO;
        for (Object[] period : periods(dateType, date)) {
            BigDecimal pnl = a.realized((Long) period[0], (Long) period[1], false, null);
            total = total.add(pnl);
            list.put(new JSONObject().put("date", period[2]).put("revenue_rate", plain(a.rate(pnl))).put("revenue_amount", plain(pnl))
                    .put("revenueAmountFloat", pnl.floatValue()));
        }
        return new JSONObject().put("revenue_rate", plain(a.rate(total))).put("revenue_amount", plain(total)).put("revenue_calendar", list);
    }

    /** The profit so far at the end of each day of the range (today's with what is not yet realized), and its rate on what was put in. */
    private static JSONObject revenueTrends(Analysis a, String range) throws JSONException {
        JSONArray list = new JSONArray();
        long[] days = days(range);
        for (int i = 0; i < days.length; i++) {
            BigDecimal pnl = a.realized(0, nextDay(days[i]), false, null);
            if (i == days.length - 1) pnl = pnl.add(a.upl(null));
            list.put(new JSONObject().put("timestamp", String.valueOf(days[i] / 1000)).put("date", "").put("revenue_rate", plain(a.rate(pnl)))
                    .put("revenue_amount", plain(pnl)).put("amount", plain(pnl)));
        }
        return new JSONObject().put("deposits", new JSONArray()).put("withdraws", new JSONArray()).put("revenue_trends", list);
    }

    /** The instruments the user traded, futures or spot, newest first. */
    private static JSONArray traded(Analysis a, boolean futures) throws JSONException {
        JSONArray list = new JSONArray();
        List<String> seen = new ArrayList<>();
        for (int i = a.fills.size() - 1; i >= 0; i--) {
            JSONObject f = a.fills.get(i);
            String key = f.getString("exchange") + f.getString("symbol");
            if (f.getBoolean("futures") != futures || seen.contains(key)) continue;
            seen.add(key);
            list.put(new JSONObject().put("symbol", f.getString("symbol")).put("instId", f.getString("symbol")).put("exchange", f.getString("exchange")));
        }
        return list;
    }

    /** The fills of one instrument up to a time ("after", ms), newest first, as the chart's buy and sell points. */
    private static JSONObject dots(Analysis a, Backend.Call call) throws JSONException {
        boolean futures = !"spot".equals(call.param("inst_type"));
        String symbol = call.param("symbol");
        long before = longValue(call.param("after"), Long.MAX_VALUE);
        int limit = (int) longValue(call.param("limit"), 300);
        JSONArray list = new JSONArray();
        for (int i = a.fills.size() - 1; i >= 0 && list.length() < limit; i--) {
            JSONObject f = a.fills.get(i);
            if (f.getBoolean("futures") != futures || !f.getString("symbol").equals(symbol) || f.getLong("time") > before) continue;
            list.put(new JSONObject().put("price", f.getString("price")).put("timestamp", String.valueOf(f.getLong("time"))).put("side", f.getString("side"))
                    .put("base_amount", f.getString("qty")).put("quote_amount", plain(value(f))));
        }
        return new JSONObject().put("list", list);
    }

    /** The futures traded in the range: each instrument's share of the volume, its long and short orders and its realized profit. */
    private static JSONObject preferences(Analysis a, String range) throws JSONException {
        long from = days(range)[0];
        Map<String, JSONObject> first = new LinkedHashMap<>();
        Map<String, BigDecimal[]> bySymbol = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject f : a.fills) {
            if (!f.getBoolean("futures") || f.getLong("time") < from) continue;
            BigDecimal[] s = bySymbol.computeIfAbsent(f.getString("symbol"), k -> zeros(3));
            first.putIfAbsent(f.getString("symbol"), f);
            s[0] = s[0].add(value(f));
            s["BUY".equals(f.getString("side")) ? 1 : 2] = s["BUY".equals(f.getString("side")) ? 1 : 2].add(BigDecimal.ONE);
            total = total.add(value(f));
        }
        JSONArray scales = new JSONArray(), summary = new JSONArray();
        for (Map.Entry<String, BigDecimal[]> e : bySymbol.entrySet()) {
            BigDecimal[] s = e.getValue();
            BigDecimal orders = s[1].add(s[2]);
            JSONObject f = first.get(e.getKey());
            BigDecimal revenue = BigDecimal.ZERO;
            for (Object[] r : a.realized) {
                if ((Boolean) r[2] && e.getKey().equals(r[4]) && (Long) r[0] >= from) revenue = revenue.add((BigDecimal) r[1]);
            }
            scales.put(new JSONObject().put("symbol", e.getKey()).put("ratio", plain(s[0].divide(total, 8, RoundingMode.HALF_UP))));
            summary.put(new JSONObject().put("symbol", e.getKey()).put("long_orders_ratio", plain(s[1].divide(orders, 8, RoundingMode.HALF_UP)))
                    .put("short_orders_ratio", plain(s[2].divide(orders, 8, RoundingMode.HALF_UP))).put("revenue", plain(revenue))
                    .put("base_ccy", f.getString("base")).put("quote_ccy", f.getString("quote")));
        }
        return new JSONObject().put("scales", scales).put("summary", summary);
    }

    private static JSONObject position(Position p) throws JSONException {
        boolean open = p.closeTime == 0;
        BigDecimal pnl = open ? p.upl() : p.realized;
        BigDecimal margin = p.margin();
        String ratio = margin.signum() == 0 ? "0" : plain(pnl.divide(margin, 8, RoundingMode.HALF_UP));
        return new JSONObject().put("inst_id", p.symbol).put("inst_type", "futures").put("close_time", open ? "0" : String.valueOf(p.closeTime))
                .put("exchange", p.exchange).put("lever", String.valueOf(p.lever)).put("margin", plain(margin)).put("mark_price", plain(p.mark()))
                .put("mgn_mode", "cross").put("open_avg_price", plain(p.avg))
                .put("close_price", open || p.closedQty.signum() == 0 ? "" : plain(p.closedValue.divide(p.closedQty, 8, RoundingMode.HALF_UP)))
                .put("open_time", String.valueOf(p.openTime)).put("pnl_ratio", ratio).put("upl_ratio", open ? ratio : "0").put("upl", open ? plain(pnl) : "0")
                .put("pnl", plain(pnl)).put("realized_pnl", plain(p.realized)).put("pos", plain(open ? p.size : BigDecimal.ZERO)).put("max_pos", plain(p.maxSize))
                .put("base_ccy", p.base).put("quote_ccy", p.quote).put("side", p.isLong ? "long" : "short").put("state", open ? "live" : "closed")
                .put("fee", plain(p.fees.negate())).put("funding_fee", "0");
    }

    private static void sort(List<Position> list, String sortBy) {
        java.util.Comparator<Position> by;
        String key = sortBy == null ? "" : sortBy.replaceAll("_(asc|desc)$", "");
        switch (key) {
            case "pnl":
            case "pnl_amount":
                by = (x, y) -> (x.closeTime == 0 ? x.upl() : x.realized).compareTo(y.closeTime == 0 ? y.upl() : y.realized);
                break;
            case "upl_ratio":
            case "pnl_ratio":
                by = (x, y) -> new BigDecimal(ratio(x)).compareTo(new BigDecimal(ratio(y)));
                break;
            case "opened_at":
                by = (x, y) -> Long.compare(x.openTime, y.openTime);
                break;
            default:
                by = (x, y) -> Long.compare(x.closeTime, y.closeTime);
                break;
        }
        list.sort(sortBy != null && sortBy.endsWith("_asc") ? by : by.reversed());
    }

    private static String ratio(Position p) {
        BigDecimal margin = p.margin();
        return margin.signum() == 0 ? "0" : (p.closeTime == 0 ? p.upl() : p.realized).divide(margin, 8, RoundingMode.HALF_UP).toPlainString();
    }

    /** The open positions, with their value per exchange and their profit per currency. */
    private static JSONObject holding(Analysis a, String sortBy) throws JSONException {
        List<Position> list = new ArrayList<>(a.open);
        sort(list, sortBy == null || sortBy.isEmpty() ? "opened_at_desc" : sortBy);
        BigDecimal okx = BigDecimal.ZERO, bn = BigDecimal.ZERO;
        int okxCount = 0, bnCount = 0;
        Map<String, BigDecimal> upl = new LinkedHashMap<>();
        JSONArray items = new JSONArray();
        for (Position p : list) {
            BigDecimal value = p.qty.abs().multiply(p.mark());
            if ("okx".equals(p.exchange)) {
                okx = okx.add(value);
                okxCount++;
            } else {
                bn = bn.add(value);
                bnCount++;
            }
            upl.merge(p.quote, p.upl(), BigDecimal::add);
            items.put(position(p));
        }
        return new JSONObject().put("total_summary", plain(okx.add(bn))).put("okx_summary", plain(okx)).put("bn_summary", plain(bn))
                .put("upl_details", items(upl)).put("okx_count", String.valueOf(okxCount)).put("bn_count", String.valueOf(bnCount))
                .put("list", items).put("count", String.valueOf(list.size()));
    }

    /** The closed positions, sorted and paged as asked. */
    private static JSONObject closed(Analysis a, Backend.Call call) throws JSONException {
        List<Position> list = new ArrayList<>(a.closed);
        String sortBy = call.param("sort_by");
        sort(list, sortBy == null || sortBy.isEmpty() ? "closed_at_desc" : sortBy);
        int page = (int) Math.max(1, longValue(call.param("page"), 1));
        int limit = (int) Math.max(1, longValue(call.param("limit"), 20));
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * limit; i < Math.min(list.size(), page * limit); i++) items.put(position(list.get(i)));
        return new JSONObject().put("total_summary", "0").put("okx_summary", "0").put("bn_summary", "0").put("upl_details", new JSONArray())
                .put("okx_count", "0").put("bn_count", "0").put("list", items).put("count", String.valueOf(list.size()));
    }

    /** The positions closed in the range: how long each was held (s) and what it made. */
    private static JSONObject distribution(Analysis a, String range) throws JSONException {
        long from = days(range)[0];
        JSONArray list = new JSONArray();
        for (Position p : a.closed) {
            if (p.closeTime < from) continue;
            list.put(new JSONObject().put("holding_time", String.valueOf((p.closeTime - p.openTime) / 1000)).put("revenue", plain(p.realized))
                    .put("revenueFloat", p.realized.floatValue()).put("currency", p.quote));
        }
        return new JSONObject().put("distributions", list);
    }

    /** The five closed positions that made the most (query "revenue_rate": the most for their margin). */
    private static JSONObject top5(Analysis a, String query) throws JSONException {
        List<Position> list = new ArrayList<>();
        for (Position p : a.closed) {
            if (p.realized.signum() > 0) list.add(p);
        }
        sort(list, "revenue_rate".equals(query) ? "pnl_ratio_desc" : "pnl_desc");
        JSONArray items = new JSONArray();
        for (int i = 0; i < Math.min(5, list.size()); i++) items.put(position(list.get(i)));
        return new JSONObject().put("list", items);
    }

    /** The futures traded in the range, the most traded first. */
    private static JSONArray volumeSymbols(Analysis a, String range) throws JSONException {
        long from = days(range)[0];
        Map<String, BigDecimal> volume = new LinkedHashMap<>();
        for (JSONObject f : a.fills) {
            if (f.getBoolean("futures") && f.getLong("time") >= from) volume.merge(f.getString("symbol"), value(f), BigDecimal::add);
        }
        List<Map.Entry<String, BigDecimal>> sorted = new ArrayList<>(volume.entrySet());
        sorted.sort((x, y) -> y.getValue().compareTo(x.getValue()));
        JSONArray list = new JSONArray();
        for (Map.Entry<String, BigDecimal> e : sorted) list.put(e.getKey());
        return list;
    }

    /** Each day's traded value of the instruments asked (comma-joined) over the range. */
    private static JSONObject volumes(Analysis a, String range, String symbols) throws JSONException {
        JSONArray list = new JSONArray();
        long[] days = days(range);
        for (String symbol : (symbols == null ? "" : symbols).split(",")) {
            if (symbol.isEmpty()) continue;
            JSONArray perDay = new JSONArray();
            for (long day : days) {
                BigDecimal sum = BigDecimal.ZERO;
                for (JSONObject f : a.fills) {
                    long t = f.getLong("time");
                    if (f.getBoolean("futures") && symbol.equals(f.getString("symbol")) && t >= day && t < nextDay(day)) sum = sum.add(value(f));
                }
                perDay.put(new JSONObject().put("timestamp", String.valueOf(day)).put("amount", plain(sum)).put("date", ""));
            }
            list.put(new JSONObject().put("symbol", symbol).put("list", perDay));
        }
        return new JSONObject().put("volumes", list);
    }

    /** The currencies held in the linked spot accounts: amount, value and share, and what the spot trades made of each. */
    private static JSONObject assetAllocation(Analysis a, boolean hideSmall) throws JSONException {
        String[] spotAccounts = {"bn-spot", "okx-trading", "okx-funding"};
        Map<String, BigDecimal> held = new LinkedHashMap<>();
        Map<String, List<String>> where = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (String account : spotAccounts) {
            for (Map.Entry<String, BigDecimal[]> b : a.user.balances.getOrDefault(account, Collections.emptyMap()).entrySet()) {
                BigDecimal amount = b.getValue()[0].add(b.getValue()[1]);
                if (amount.signum() <= 0) continue;
                held.merge(b.getKey(), amount, BigDecimal::add);
                List<String> exchanges = where.computeIfAbsent(b.getKey(), k -> new ArrayList<>());
                String exchange = account.startsWith("bn") ? "bn" : "okx";
                if (!exchanges.contains(exchange)) exchanges.add(exchange);
                total = total.add(amount.multiply(WalletCalls.usd(b.getKey())));
            }
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, BigDecimal> h : held.entrySet()) {
            String ccy = h.getKey();
            BigDecimal price = WalletCalls.usd(ccy), valuation = h.getValue().multiply(price);
            if (hideSmall && valuation.compareTo(BigDecimal.ONE) < 0) continue;
            BigDecimal[] sum = zeros(5);
            for (Map.Entry<String, BigDecimal[]> s : a.spot.entrySet()) {
                if (!s.getKey().endsWith(":" + ccy)) continue;
                for (int i = 0; i < 5; i++) sum[i] = sum[i].add(s.getValue()[i]);
            }
            JSONObject last = a.lastSpot.get(ccy);
            BigDecimal upl = sum[0].multiply(price).subtract(sum[1]);
            JSONObject trade = null;
            if (last != null) {
                JSONArray pairs = new JSONArray();
                List<String> seen = new ArrayList<>();
                for (JSONObject f : a.fills) {
                    if (f.getBoolean("futures") || !ccy.equals(f.getString("base")) || seen.contains(f.getString("symbol"))) continue;
                    seen.add(f.getString("symbol"));
                    pairs.put(new JSONObject().put("show_symbol", f.getString("base") + "/" + f.getString("quote")).put("real_symbol", f.getString("symbol")));
                }
                trade = new JSONObject().put("upl", plain(upl)).put("upl_ratio", sum[1].signum() == 0 ? "0" : plain(upl.divide(sum[1], 8, RoundingMode.HALF_UP)))
                        .put("net_buy", plain(sum[3])).put("net_invest", plain(sum[4])).put("index_price", plain(price))
                        .put("diluted_costs", sum[3].signum() <= 0 ? "0" : plain(sum[4].divide(sum[3], 8, RoundingMode.HALF_UP)))
                        .put("net_usds", plain(sum[4])).put("support_symbols", pairs)
                        .put("last_spot_trade_exchange", last.getString("exchange")).put("last_spot_trade_symbol", last.getString("symbol"));
            }
            list.put(new JSONObject().put("ccy", ccy).put("holding_amount", plain(h.getValue())).put("holding_valuation", plain(valuation))
                    .put("net_deposit", plain(trade == null ? valuation : sum[1])).put("ratio", total.signum() == 0 ? "0" : plain(valuation.divide(total, 8, RoundingMode.HALF_UP)))
                    .put("trade_change", plain(sum[2].add(upl))).put("spot_trade", trade == null ? JSONObject.NULL : trade)
                    .put("spot_trade_especial", JSONObject.NULL).put("exchange", new JSONArray(where.get(ccy))));
        }
        return new JSONObject().put("list", list);
    }

    /** The spot fills of the pairs asked (comma-joined; all with none), newest first, paged. */
    private static JSONObject spotOrders(Analysis a, Backend.Call call) throws JSONException {
        String symbol = call.param("symbol");
        List<String> wanted = symbol == null || symbol.isEmpty() ? null : java.util.Arrays.asList(symbol.split(","));
        int page = (int) Math.max(1, longValue(call.param("page"), 1));
        int size = (int) Math.max(1, longValue(call.param("page_size"), 20));
        List<JSONObject> matching = new ArrayList<>();
        for (int i = a.fills.size() - 1; i >= 0; i--) {
            JSONObject f = a.fills.get(i);
            if (!f.getBoolean("futures") && (wanted == null || wanted.contains(f.getString("symbol")))) matching.add(f);
        }
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
            JSONObject f = matching.get(i);
            list.put(new JSONObject().put("symbol", f.getString("symbol")).put("update_time", String.valueOf(f.getLong("time"))).put("side", f.getString("side"))
                    .put("fill_base_qty", f.getString("qty")).put("fill_avg_price", f.getString("price")).put("exchange", f.getString("exchange"))
                    .put("type", f.getString("type")).put("state", "FILLED").put("base_ccy", f.getString("base")).put("quote_ccy", f.getString("quote")));
        }
        return new JSONObject().put("list", list);
    }

    /**
     * The traders' search (as PersonSearchDataBean reads it): the traders with a public profile whose name
     * holds the words asked (any case), the lead-trade funds whose title holds them, and the Binance
     * spot market's currencies that do.
     */
    private static MockResponse search(String q) throws Exception {
        String words = q == null ? "" : q.trim().toLowerCase();
        JSONArray users = new JSONArray();
        JSONArray units = new JSONArray();
        JSONArray tokens = new JSONArray();
        if (!words.isEmpty()) {
            for (String uid : PUBLIC) {
                State.User trader = State.userByUid(uid);
                if (trader == null || !name(trader).toLowerCase().contains(words)) continue;
                users.put(new JSONObject().put("user_id", trader.uid).put("nickname", name(trader)).put("secret_open", false)
                        .put("trade_win_rate", "0").put("avatar", ""));
            }
            for (Map.Entry<String, List<Object[]>> funds : FUNDS.entrySet()) {
                for (Object[] fund : funds.getValue()) {
                    if (((String) fund[1]).toLowerCase().contains(words)) {
                        units.put(new JSONObject().put("biz_id", fund[0]).put("title", fund[1]).put("user_id", funds.getKey()).put("exchange", fund[3]));
                    }
                }
            }
            for (ExchangeMarket.Ticker t : BinanceCalls.SPOT.tickers()) if (t.base.toLowerCase().contains(words)) tokens.put(t.base);
        }
        return Backend.ok(new JSONObject().put("user_list", users).put("lead_unit_list", units).put("token_list", tokens));
    }
}
