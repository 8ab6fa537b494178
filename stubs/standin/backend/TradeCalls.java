/* Stand-in: the trade calls of the app's backend, part of the backend stand-in (standin.Backend): the
 * user's linked Binance and OKX sub-accounts (link info with their API keys), the exchange calls it
 * forwards for them (mp-bn-link/v1/bap to BinanceCalls, mp-okx-link/v1/oap to OkxCalls) and the
 * pairs the app trades (trader/v2 symbols). A call without a signed-in user gets the error envelope
 * the app checks; the grid trading plans (placed with their amount held in the wallet, listed, stopped). */
package standin.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class TradeCalls implements Backend.Calls {
    /** The pairs of the app's own exchange: base, quote, base digits, quote digits, min and max base amount. */
    private static final String[][] PAIRS = {
            {"BTC", "USDT", "5", "2", "0.0001", "100"},
            {"ETH", "USDT", "4", "2", "0.001", "1000"},
            {"ETH", "BTC", "4", "6", "0.001", "1000"},
            {"USDC", "USDT", "2", "4", "1", "1000000"},
    };

    @Override
    public MockResponse answer(Backend.Call call) throws Exception {
        String path = call.path.replaceAll("/+", "/");
        switch (path) {
            case "/trader/v2/symbols-info":
                return Backend.ok(pairs());
            case "/trader/v2/grouping-symbols-info": {
                JSONArray groups = new JSONArray();
                for (String quote : new String[]{"USDT", "BTC"}) {
                    JSONArray pairs = new JSONArray();
                    for (int i = 0; i < pairs().length(); i++) {
                        if (pairs().getJSONObject(i).getString("quote_currency").equals(quote)) pairs.put(pairs().getJSONObject(i));
                    }
                    groups.put(new JSONObject().put("quote_currency", quote).put("group", quote).put("pairs", pairs));
                }
                return Backend.ok(groups);
            }
            case "/mp-bn-link/v1/user/linkinfo":
            case "/mp-okx-link/v1/user/linkinfo":
            case "/mp-bn-link/v1/bap":
            case "/mp-okx-link/v1/oap":
            case "/fairy/v1/grid/place":
            case "/fairy/v1/grid/plans":
            case "/fairy/v1/grid/abort":
                break;
            default:
                return null;
        }
        State.User user = call.user();
        if (user == null) return Backend.error(401, "please sign in");
        switch (path) {
            case "/mp-bn-link/v1/user/linkinfo": {
                BinanceCalls.Link link = BinanceCalls.link(user);
                return Backend.ok(new JSONObject().put("link", linkInfo(user, link.apiKey, link.secret, "", link.subAccountId)));
            }
            case "/mp-okx-link/v1/user/linkinfo": {
                OkxCalls.Link link = OkxCalls.link(user);
                return Backend.ok(new JSONObject().put("link", linkInfo(user, link.apiKey, link.secret, link.passphrase, "")));
            }
            case "/mp-bn-link/v1/bap": {
                JSONObject body = call.json();
                JSONObject answer = BinanceCalls.forward(user, body.optString("method"), body.optString("path"), payload(body));
                if (answer.has("code") && answer.has("msg") && answer.length() == 2) {
                    return Backend.error(400, "code=" + answer.getInt("code") + ",msg=" + answer.getString("msg"));
                }
                return Backend.ok(new JSONObject().put("body", answer.toString()));
            }
            case "/fairy/v1/grid/place":
                return placeGrid(user, call.json());
            case "/fairy/v1/grid/plans":
                return gridPlans(user, call);
            case "/fairy/v1/grid/abort":
                return abortGrid(user, call.param("plan_id"), call.param("type"));
            default: {
                JSONObject body = call.json();
                JSONObject answer = OkxCalls.forward(user, body.optString("method"), body.optString("path"), payload(body));
                if (!"0".equals(answer.optString("code"))) {
                    JSONObject first = answer.getJSONArray("data").optJSONObject(0);
                    return Backend.error(Integer.parseInt(answer.getString("code")), first == null ? answer.getString("msg") : first.optString("sMsg"));
                }
                return Backend.ok(new JSONObject().put("body", answer.getJSONArray("data").toString()));
            }
        }
    }

    /** Each user's grid plans, newest last (the plan items as the app's GridPlanItemBean reads them). */
    private static final Map<String, List<JSONObject>> GRIDS = new ConcurrentHashMap<>();

    private static List<JSONObject> grids(State.User user) {
        return GRIDS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>());
    }

    private static BigDecimal decimal(String value) {
        try {
            return new BigDecimal(value);
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * A new grid plan: the range, the number of grids and the amount to invest (in the quote
     * currency, held in the wallet while the plan runs); a trigger price makes it a waiting plan.
     */
    private static MockResponse placeGrid(State.User user, JSONObject p) throws Exception {
        String symbol = p.optString("symbol");
        String[] pair = symbol.split("[_\\-/]");
        BigDecimal top = decimal(p.optString("top"));
        BigDecimal bottom = decimal(p.optString("bottom"));
        BigDecimal amount = decimal(p.optString("quote_qty"));
        int number = (int) decimal(p.optString("number")).longValue();
        if (pair.length != 2 || bottom.signum() <= 0 || top.compareTo(bottom) <= 0 || number <= 0 || amount.signum() <= 0) {
            return Backend.error(13031101, "invalid grid parameters");
        }
        if (!user.freeze(WalletCalls.WALLET, pair[1], amount)) {
            return Backend.error(13031102, "insufficient balance");
        }
        long now = System.currentTimeMillis() / 1000;
        boolean trigger = !p.optString("pre_price").isEmpty();
        JSONObject plan = new JSONObject().put("plan_id", String.valueOf(State.nextId())).put("symbol", symbol)
                .put("base_symbol", pair[0]).put("quote_symbol", pair[1]).put("type", p.optString("type", "11"))
                .put("status", trigger ? 40 : 5).put("top", top.toPlainString()).put("bottom", bottom.toPlainString())
                .put("number", String.valueOf(number)).put("active_number", String.valueOf(number))
                .put("quote_qty", amount.toPlainString()).put("base_qty", "0").put("pnl", "0").put("earning", "0")
                .put("pre_price", p.optString("pre_price")).put("direction", p.optString("direction"))
                .put("create_time", now).put("update_time", now).put("running_time", 0);
        grids(user).add(plan);
        return Backend.ok(plan);
    }

    /** One plan by plan_id, or a page of the running ("active,pre") or stopped ("history") plans. */
    private static MockResponse gridPlans(State.User user, Backend.Call call) throws Exception {
        String planId = call.param("plan_id");
        String method = call.param("method");
        int page = (int) decimal(call.param("page")).longValue();
        int limit = call.param("limit") == null ? 20 : (int) decimal(call.param("limit")).longValue();
        List<JSONObject> matching = new ArrayList<>();
        for (JSONObject plan : grids(user)) {
            boolean stopped = plan.getInt("status") == 30 || plan.getInt("status") == 11;
            if (planId != null ? planId.equals(plan.getString("plan_id")) : method == null || "history".equals(method) == stopped) {
                matching.add(0, plan);
            }
        }
        JSONArray list = new JSONArray();
        for (int i = page * limit; i < Math.min(matching.size(), (page + 1) * limit); i++) list.put(matching.get(i));
        return Backend.ok(list);
    }

    /** Stops a running plan: it moves to the history and its amount is free again. */
    private static MockResponse abortGrid(State.User user, String planId, String type) throws Exception {
        for (JSONObject plan : grids(user)) {
            if (plan.getString("plan_id").equals(planId)) {
                int status = plan.getInt("status");
                if (status == 30 || status == 11) break;
                plan.put("status", 30).put("abort_type", type == null ? "" : type).put("update_time", System.currentTimeMillis() / 1000);
                user.unfreeze(WalletCalls.WALLET, plan.getString("quote_symbol"), new BigDecimal(plan.getString("quote_qty")));
                return Backend.ok(plan);
            }
        }
        return Backend.error(13031103, "the plan is not running");
    }

    private static JSONObject payload(JSONObject body) throws Exception {
        String payload = body.optString("payload");
        return payload.trim().startsWith("{") ? new JSONObject(payload) : new JSONObject();
    }

    private static JSONObject linkInfo(State.User user, String accessKey, String secretKey, String passphrase, String subAccountId) throws Exception {
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        return new JSONObject().put("user_id", user.uid).put("bn_email", user.account).put("bn_sub_account_id", subAccountId)
                .put("ex_id", user.uid).put("settings", "").put("created_at", now).put("updated_at", now)
                .put("access_key", accessKey).put("secret_key", secretKey).put("passphrase", passphrase).put("force_kyc", false);
    }

    private static JSONArray pairs() throws Exception {
        JSONArray list = new JSONArray();
        int id = 1;
        for (String[] p : PAIRS) {
            list.put(new JSONObject().put("id", id++).put("pair", p[0] + "_" + p[1]).put("base_currency", p[0]).put("quote_currency", p[1])
                    .put("base_precision", Integer.parseInt(p[2])).put("quote_precision", Integer.parseInt(p[3]))
                    .put("base_min_amount", p[4]).put("base_max_amount", p[5]).put("quote_min_amount", "1").put("quote_max_amount", "1000000")
                    .put("has_volume", true).put("support_limit", "1").put("rfq_kyc_level", "1").put("limit_kyc_level", "1"));
        }
        return list;
    }
}
