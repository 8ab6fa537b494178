/* Stand-in: the trade calls of the app's backend, part of the backend stand-in (standin.Backend): the
 * user's linked Binance and OKX sub-accounts (link info with their API keys), the exchange calls it
 * forwards for them (mp-bn-link/v1/bap to BinanceCalls, mp-okx-link/v1/oap to OkxCalls) and the
 * pairs the app trades (trader/v2 symbols). A call without a signed-in user gets the error envelope
 * the app checks. */
package standin.backend;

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
