/* Stand-in: the copy-trading calls of the app's backend (broker-trade-analysis), part of the backend
 * stand-in (standin.Backend): traders' public profiles, the ranking list of the traders who opened
 * theirs, following and unfollowing a trader, the followers and followings lists, and a profile's
 * module settings; the traders' search (mp-search/v1/user-search); and the lead trader's fund products (mp-okx-link/v1/user/links: each product's
 * Binance or OKX sub-account with its API keys, which the lead-trade screens trade with). Profiles, follows,
 * settings and funds live in this process's state; a call without a signed-in user, or a follow of
 * oneself or of no such user, gets the error envelope the app checks. */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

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
                    modules.put(new JSONObject().put("module_name", module).put("is_visible", set.getOrDefault(module, true)).put("units", new JSONArray()));
                }
                return Backend.ok(new JSONObject().put("modules", modules));
            }
            default:
                return null;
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
                .put("accept_subscription", 0).put("access_req_status", 1).put("isOpenPublic", PUBLIC.contains(trader.uid));
    }

    private static String name(State.User user) {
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
