/* Stand-in: the trade calls of the app's backend, part of the backend stand-in (standin.Backend): the
 * user's linked Binance and OKX sub-accounts (link info with their API keys), the exchange calls it
 * forwards for them (mp-bn-link/v1/bap to BinanceCalls, mp-okx-link/v1/oap to OkxCalls) and the
 * pairs the app trades (trader/v2 symbols), with the grid pairs and the DCA pairs, schedule and
 * settings open to guests. A call without a signed-in user gets the error envelope
 * the app checks; the grid trading plans (placed with their amount held in the wallet, listed, stopped);
 * the DCA (auto-invest) plans (started on a schedule of the schedule list, summed per currency, read, paused
 * and resumed, cancelled; the wallet's calls list them); the price alerts (added, listed by pair, edited, switched and deleted;
 * sent to the user's messages when the market crosses their price); the limit orders on the
 * app's own exchange (placed with their amount held in the wallet, listed open or done, read, cancelled,
 * filled at their price when the Binance spot market's price reaches it);
 * the transfers between the wallet and the Binance sub-account (moved at once, listed newest first), its
 * balances as the app's backend reports them, and the transfers between the wallet, the Binance spot and
 * futures accounts and the OKX trading account (moved at once, listed by direction; those to and from OKX
 * also on the OKX records' list; those of the Binance futures account also on its records, BinanceCalls.transferred), with the currencies
 * each direction takes (the transfer configs); the
 * limit orders the app places on Binance for that account (held, listed, read, cancelled); the convert
 * (flash exchange) quotes, priced from the Binance spot market's last price, and the conversions done at a
 * quote (the wallet pays one currency and receives the other at once; listed with the orders as classify 2); the
 * trading summary of the filled orders (statistical/trade).
 * Each grid plan keeps its book (Grid): its levels, open orders, holdings and filled pairs, filled as the Binance
 * spot market's price moves; its holdings and pairs, its stop by type, its closing prices, trigger plans and the
 * leaderboard of the users who show theirs. The algo orders (held, paid in slices each interval at the market's
 * price once started, listed, read, terminated) and their config; the gainers and new pairs, the convert page's
 * favourite and suggested currencies, the cashier's accounts, the Binance limit page's pairs and configs, the
 * trade tab's announcements, a currency's uses; the private WebSocket's tokens and the socket (MatrixSocket) with
 * its events; the overview of the user's bots (smart trade) and the DCA reminders skipped there. */
package standin.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class TradeCalls implements Backend.Calls {
    /** The pairs of the app's own exchange: base, quote, base digits, quote digits, min and max base amount. */
    static final String[][] PAIRS = {
            {"BTC", "USDT", "5", "2", "0.0001", "100"},
            {"ETH", "USDT", "4", "2", "0.001", "1000"},
            {"ETH", "BTC", "4", "6", "0.001", "1000"},
            {"USDC", "USDT", "2", "4", "1", "1000000"},
    };

    @Override
    public MockResponse answer(Backend.Call call) throws Exception {
        String path = call.path.replaceAll("/+", "/");
        MockResponse more = more(call, path);
        if (more != null) return more;
        switch (path) {
            case "/trader/v2/symbols-info": {
                // Its readers (the convert pages, TradePairListBean.isSupportPair) take a pair as base + quote.
                JSONArray list = pairs();
                for (int i = 0; i < list.length(); i++) list.getJSONObject(i).put("pair", list.getJSONObject(i).getString("base_currency") + list.getJSONObject(i).getString("quote_currency"));
                return Backend.ok(list);
            }
            case "/trader/v2/grouping-symbols-info": {
                JSONArray groups = new JSONArray();
                for (String quote : new String[]{"USDT", "BTC"}) {
                    JSONArray pairs = new JSONArray();
                    for (int i = 0; i < pairs().length(); i++) {
                        if (pairs().getJSONObject(i).getString("quote_currency").equals(quote)) pairs.put(pairs().getJSONObject(i));
                    }
                    groups.put(new JSONObject().put("id", groups.length() + 1).put("name", quote).put("quote_currency", quote).put("group", quote).put("pairs", pairs));
                }
                return Backend.ok(groups);
            }
            case "/trader/v2/broker/transfer-config":
                return Backend.ok(brokerTransferConfig());
            case "/trader/v2/bn-limit/transfer-config":
                return Backend.ok(new JSONObject().put("M_TO_EX", transferCurrencies()).put("EX_TO_M", transferCurrencies()));
            case "/fairy/v1/grid/guest/anon/config":
                return Backend.ok(gridPairs());
            case "/fairy/v1/guest/anon/aip/pair":
                return Backend.ok(dcaPairs());
            case "/fairy/v1/guest/anon/aip/schedule": {
                JSONArray list = new JSONArray();
                for (int i = 0; i < SCHEDULES.length; i++) list.put(schedule(String.valueOf(i + 1)));
                return Backend.ok(list);
            }
            case "/fairy/v1/guest/anon/aip/config":
                return Backend.ok(new JSONObject().put("kyc_limit", 1).put("block_region", ""));
            case "/mp-bn-link/v1/user/linkinfo":
            case "/mp-okx-link/v1/user/linkinfo":
            case "/mp-bn-link/v1/bap":
            case "/mp-okx-link/v1/oap":
            case "/fairy/v1/grid/place":
            case "/fairy/v1/grid/plans":
            case "/fairy/v1/grid/abort":
            case "/fairy/v1/aip/summary":
            case "/fairy/v1/statistical/trade":
            case "/msgr/v1/tool/pricealert/config/add":
            case "/msgr/v1/tool/pricealert/config/edit":
            case "/msgr/v1/tool/pricealert/config/list":
            case "/msgr/v1/tool/pricealert/config/switchdelete":
            case "/trader/v2/order":
            case "/trader/v2/orders/rfq":
            case "/trader/v2/order/cancel":
            case "/trader/v2/prices":
            case "/trader/v2/orders/coin/create":
            case "/exchange/v1/bn/asset/transfer":
            case "/exchange/v1/bn/asset/transactions":
            case "/exchange/v1/bn/asset/user":
            case "/mp-bn-link/v1/transfer":
            case "/mp-bn-link/v1/transactions":
            case "/mp-okx-link/v1/transactions":
            case "/exchange/v1/bn/order":
            case "/exchange/v1/bn/orders":
            case "/exchange/v1/bn/order/cancel":
                break;
            case "/msgr/v1/tool/pricealert/config/pairs": {
                JSONArray pairs = new JSONArray();
                for (String[] p : PAIRS) {
                    if (p[1].equals("USDT")) pairs.put(new JSONObject().put("base", p[0]).put("quoted", "USD").put("pair", p[0] + "USD"));
                }
                return Backend.ok(new JSONObject().put("pairs", pairs));
            }
            case "/msgr/v1/tool/pricealert/remarks":
                return Backend.ok(new JSONObject().put("remarks", new JSONArray()
                        .put(new JSONObject().put("id", "1").put("remark", "Buy"))
                        .put(new JSONObject().put("id", "2").put("remark", "Sell"))));
            default:
                if ("/fairy/v1/aip/plan".equals(path) && "POST".equals(call.method) || path.startsWith("/fairy/v1/aip/plan/")
                        || path.startsWith("/trader/v2/order/businessOrderId/") || path.startsWith("/trader/v2/order/settles/")) break;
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
                // A lead-trade screen acts for a fund's sub-account it names by link_id.
                State.User account = body.has("link_id") ? CopyTradeCalls.fundAccount(user, body.optString("link_id")) : user;
                if (account == null) return Backend.error(404, "no such link");
                JSONObject answer = BinanceCalls.forward(account, body.optString("method"), body.optString("path"), payload(body));
                // Binance refuses with a code and a message (its codes are negative; 200 is the margin type's success).
                if (answer.has("code") && answer.has("msg") && answer.length() == 2 && answer.getInt("code") != 200) {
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
            case "/fairy/v1/aip/summary":
                return dcaSummary(user);
            case "/fairy/v1/statistical/trade":
                return tradeSummary(user, call);
            case "/msgr/v1/tool/pricealert/config/list":
                return alerts(user, call.param("pair"));
            case "/msgr/v1/tool/pricealert/config/add":
            case "/msgr/v1/tool/pricealert/config/edit":
            case "/msgr/v1/tool/pricealert/config/switchdelete":
                return changeAlerts(user, path.substring(path.lastIndexOf('/') + 1), call.json().optJSONArray("configs"));
            case "/trader/v2/order":
                return placeOrder(user, call.json());
            case "/exchange/v1/bn/asset/transfer":
                return transfer(user, call.json());
            case "/exchange/v1/bn/asset/transactions":
                return page(TRANSFERS.getOrDefault(user.uid, new ArrayList<>()), call);
            case "/exchange/v1/bn/asset/user":
                return bnAssets(user, call.param("currency"));
            case "/mp-bn-link/v1/transfer":
                return accountTransfer(user, call.json());
            case "/mp-bn-link/v1/transactions":
                return accountTransfers(user, call);
            case "/mp-okx-link/v1/transactions": {
                // The transfers to and from the OKX account, of one currency if asked.
                List<JSONObject> okx = new ArrayList<>();
                String currency = call.param("currency");
                for (JSONObject t : ACCOUNT_TRANSFERS.getOrDefault(user.uid, new ArrayList<>())) {
                    if ("okx".equals(t.optString("exchange_id")) && (currency == null || currency.isEmpty() || currency.equals(t.optString("currency")))) okx.add(t);
                }
                return page(okx, call);
            }
            case "/exchange/v1/bn/order":
                return "POST".equals(call.method) ? placeBnOrder(user, call.json()) : bnOrder(user, call.param("biz_order_id"));
            case "/exchange/v1/bn/orders":
                return bnOrders(user, call);
            case "/exchange/v1/bn/order/cancel":
                return cancelBnOrder(user, call.param("biz_order_id"));
            case "/trader/v2/orders/rfq":
                return orders(user, call);
            case "/trader/v2/order/cancel":
                return cancelOrders(user, call.json());
            case "/trader/v2/prices":
                return quote(call);
            case "/trader/v2/orders/coin/create":
                return convert(user, call.json());
            case "/mp-okx-link/v1/oap": {
                JSONObject body = call.json();
                State.User account = body.has("link_id") ? CopyTradeCalls.fundAccount(user, body.optString("link_id")) : user;
                if (account == null) return Backend.error(404, "no such link");
                JSONObject answer = OkxCalls.forward(account, body.optString("method"), body.optString("path"), payload(body));
                if (!"0".equals(answer.optString("code"))) {
                    JSONObject first = answer.getJSONArray("data").optJSONObject(0);
                    return Backend.error(Integer.parseInt(answer.getString("code")), first == null ? answer.getString("msg") : first.optString("sMsg"));
                }
                return Backend.ok(new JSONObject().put("body", answer.getJSONArray("data").toString()));
            }
            default:
                if (path.startsWith("/trader/v2/order/settles/")) return Backend.ok(new JSONArray());
                if (path.startsWith("/trader/v2/order/businessOrderId/")) return orderDetail(user, path.substring(path.lastIndexOf('/') + 1));
                return path.equals("/fairy/v1/aip/plan") ? startDca(user, call.json()) : dcaPlan(user, path.substring("/fairy/v1/aip/plan/".length()), call);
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
     * currency, held in the wallet while the plan runs); a trigger price makes it a waiting plan,
     * the others start at once on the market's price (their book: see Grid).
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
        long now = System.currentTimeMillis();
        boolean trigger = !p.optString("pre_price").isEmpty();
        JSONObject plan = new JSONObject().put("plan_id", String.valueOf(State.nextId())).put("symbol", symbol)
                .put("base_symbol", pair[0]).put("quote_symbol", pair[1]).put("type", p.optString("type", "11"))
                .put("status", trigger ? 40 : 5).put("top", top.toPlainString()).put("bottom", bottom.toPlainString())
                .put("number", String.valueOf(number)).put("active_number", String.valueOf(number))
                .put("quote_qty", amount.toPlainString()).put("base_qty", "0").put("pnl", "0").put("earning", "0")
                .put("pre_price", p.optString("pre_price")).put("direction", p.optString("direction"))
                .put("create_time", now).put("update_time", now).put("running_time", 0)
                .put("copy_id", p.optString("copy_id")).put("closing_opening", false).put("closing_take", "").put("closing_stop", "");
        Grid grid = new Grid(user, plan);
        synchronized (GRID_LOCK) {
            if (!trigger && !grid.start()) {
                user.unfreeze(WalletCalls.WALLET, pair[1], amount);
                return Backend.error(13031104, "the amount is too small for the number of grids");
            }
            BOOKS.put(plan.getString("plan_id"), grid);
        }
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
        synchronized (GRID_LOCK) {
            for (JSONObject plan : grids(user)) {
                Grid book = BOOKS.get(plan.getString("plan_id"));
                if (book != null) book.refresh();
                boolean stopped = plan.getInt("status") == 30 || plan.getInt("status") == 11;
                if (planId != null ? planId.equals(plan.getString("plan_id")) : method == null || "history".equals(method) == stopped) {
                    matching.add(0, plan);
                }
            }
            JSONArray list = new JSONArray();
            for (int i = page * limit; i < Math.min(matching.size(), (page + 1) * limit); i++) list.put(matching.get(i));
            return Backend.ok(list);
        }
    }

    /** Stops a running plan ("11": its base sold at the market's price, else both currencies paid back): it moves to the history. */
    private static MockResponse abortGrid(State.User user, String planId, String type) throws Exception {
        Grid grid = book(user, planId);
        synchronized (GRID_LOCK) {
            if (grid == null || grid.plan.getInt("status") != 5) return Backend.error(13031103, "the plan is not running");
            grid.stop(type == null ? "" : type, null);
            return Backend.ok(grid.plan);
        }
    }

    /**
     * A new DCA plan: buys the purchase currency with the payment amount on the chosen schedule
     * (the first payment currency pays); a plan without a positive amount is refused.
     */
    private static MockResponse startDca(State.User user, JSONObject p) throws Exception {
        BigDecimal amount = decimal(p.optString("signal_payment_amount"));
        JSONArray pay = p.optJSONArray("payment_currencies");
        String purchase = p.optString("purchase_currency");
        if (amount.signum() <= 0 || pay == null || pay.length() == 0 || purchase.isEmpty()) {
            return Backend.error(13031110, "invalid plan parameters");
        }
        JSONObject schedule = schedule(p.optString("schedule_id", "1"));
        if (schedule == null) return Backend.error(13031110, "invalid plan parameters");
        WalletCalls.dcaPlan(user, pay.getString(0), purchase, amount);
        List<JSONObject> plans = WalletCalls.PLANS.get(user.uid);
        JSONObject plan = plans.get(plans.size() - 1);
        for (String key : new String[]{"delay_unit", "delay_value", "execute_hour", "execute_minute"}) plan.put(key, schedule.get(key));
        plan.put("next_execute_at", String.valueOf(schedule.getLong("next_execute_at")));
        StringBuilder currencies = new StringBuilder();
        for (int i = 0; i < pay.length(); i++) currencies.append(i == 0 ? "" : ",").append(pay.getString(i));
        plan.put("payment_currency", currencies.toString()).put("status", 0)
                .put("is_limit_price", p.optBoolean("is_limit_price")).put("limit_price", p.optString("limit_price"))
                .put("is_limit_cost", p.optBoolean("is_limit_cost")).put("limit_cost", p.optString("limit_cost"))
                .put("payment_detail", new JSONArray());
        return Backend.ok(plan);
    }

    /** The frequencies a DCA plan can take (unit, value), each run at 10:00 UTC; the first is the default. */
    private static final String[][] SCHEDULES = {{"DAY", "1"}, {"WEEK", "1"}, {"WEEK", "2"}, {"MONTH", "1"}};

    /** The schedule of an id (1 up, as the schedule list gives them) with its first run one period from today, or null. */
    private static JSONObject schedule(String id) throws Exception {
        int i = id.matches("[1-9][0-9]?") ? Integer.parseInt(id) - 1 : -1;
        if (i < 0 || i >= SCHEDULES.length) return null;
        java.util.Calendar next = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        int value = Integer.parseInt(SCHEDULES[i][1]);
        next.add(SCHEDULES[i][0].equals("MONTH") ? java.util.Calendar.MONTH : java.util.Calendar.DAY_OF_MONTH, SCHEDULES[i][0].equals("WEEK") ? 7 * value : value);
        next.set(next.get(java.util.Calendar.YEAR), next.get(java.util.Calendar.MONTH), next.get(java.util.Calendar.DAY_OF_MONTH), 10, 0, 0);
        next.set(java.util.Calendar.MILLISECOND, 0);
        return new JSONObject().put("id", id).put("delay_unit", SCHEDULES[i][0]).put("delay_value", SCHEDULES[i][1])
                .put("execute_hour", "10").put("execute_minute", "0").put("is_default", i == 0).put("next_execute_at", next.getTimeInMillis());
    }

    /**
     * One DCA plan by id, or ("{id}/cancel") that plan cancelled, or ("{id}/pause") its next pause_times runs
     * skipped (0 resumes it).
     */
    private static MockResponse dcaPlan(State.User user, String rest, Backend.Call call) throws Exception {
        String[] parts = rest.split("/");
        for (JSONObject plan : WalletCalls.PLANS.getOrDefault(user.uid, new ArrayList<>())) {
            if (!plan.getString("plan_id").equals(parts[0])) continue;
            if (parts.length > 1 && parts[1].equals("cancel")) plan.put("status", 3);
            if (parts.length > 1 && parts[1].equals("pause")) plan.put("skip_time", Math.max(0, call.json().optInt("pause_times")));
            return Backend.ok(plan);
        }
        return Backend.error(13031111, "plan not found");
    }

    /** The user's DCA totals, one entry per purchase currency. */
    private static MockResponse dcaSummary(State.User user) throws Exception {
        Map<String, JSONObject> byCurrency = new java.util.LinkedHashMap<>();
        for (JSONObject plan : WalletCalls.PLANS.getOrDefault(user.uid, new ArrayList<>())) {
            String currency = plan.getString("purchase_currency");
            JSONObject sum = byCurrency.computeIfAbsent(currency, c -> new JSONObject());
            int status = plan.getInt("status");
            sum.put("currency", currency).put("is_active", sum.optBoolean("is_active") || status <= 2)
                    .put("total_accumulated", decimal(sum.optString("total_accumulated")).add(decimal(plan.optString("current_buy_amount"))).toPlainString())
                    .put("total_pay", decimal(sum.optString("total_pay")).add(decimal(plan.optString("current_cost"))).toPlainString())
                    .put("average_cost", "0");
        }
        return Backend.ok(new JSONArray(byCurrency.values()));
    }

    /**
     * The user's trading summary (as the app's SummaryBean reads it): the filled orders between start_at and
     * end_at of the asked types (SWAP = conversions, LIMIT = the app's limit orders) that paid one of the
     * payment currencies for one of the purchase currencies (comma-joined; empty = any), summed per type
     * and in all; the average price is the USD-side amount per unit of the other currency. Nothing
     * found gives payment_amount "0".
     */
    private static MockResponse tradeSummary(State.User user, Backend.Call call) throws Exception {
        long start = decimal(call.param("start_at")).longValue();
        long end = decimal(call.param("end_at")).longValue();
        String pay = call.param("payment_currency") == null ? "" : call.param("payment_currency");
        String buy = call.param("purchase_currency") == null ? "" : call.param("purchase_currency");
        List<String> types = java.util.Arrays.asList((call.param("type") == null ? "" : call.param("type")).split(","));
        Map<String, BigDecimal[]> byType = new java.util.LinkedHashMap<>();
        String payCurrency = null, buyCurrency = null;
        for (JSONObject o : orders(user)) {
            String type = "2".equals(o.optString("classify", "1")) ? "SWAP" : "LIMIT";
            BigDecimal qty = decimal(o.optString("filled_qty"));
            boolean buySide = o.getInt("side") == 0;
            String paid = buySide ? o.getString("quote") : o.getString("base");
            String bought = buySide ? o.getString("base") : o.getString("quote");
            long at = o.getLong("create_time");
            if (qty.signum() <= 0 || !types.contains(type) || at < start || at > end
                    || !pay.isEmpty() && !java.util.Arrays.asList(pay.split(",")).contains(paid)
                    || !buy.isEmpty() && !java.util.Arrays.asList(buy.split(",")).contains(bought)) continue;
            BigDecimal cash = decimal(o.optString("filled_cash"));
            BigDecimal[] sum = byType.computeIfAbsent(type, t -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
            sum[0] = sum[0].add(buySide ? cash : qty);
            sum[1] = sum[1].add(buySide ? qty : cash);
            payCurrency = paid;
            buyCurrency = bought;
        }
        String payName = pay.isEmpty() ? payCurrency == null ? "" : payCurrency : pay;
        String buyName = buy.isEmpty() ? buyCurrency == null ? "" : buyCurrency : buy;
        boolean usdBought = buyName.startsWith("USD");
        BigDecimal totalPaid = BigDecimal.ZERO, totalBought = BigDecimal.ZERO;
        JSONArray details = new JSONArray();
        for (Map.Entry<String, BigDecimal[]> e : byType.entrySet()) {
            BigDecimal[] sum = e.getValue();
            totalPaid = totalPaid.add(sum[0]);
            totalBought = totalBought.add(sum[1]);
            details.put(new JSONObject().put("biz_type", e.getKey()).put("start_at", start).put("end_at", end)
                    .put("payment_currency", payName).put("purchase_currency", buyName)
                    .put("payment_amount", sum[0].toPlainString()).put("purchase_amount", sum[1].toPlainString())
                    .put("average_price", average(usdBought ? sum[1] : sum[0], usdBought ? sum[0] : sum[1])));
        }
        return Backend.ok(new JSONObject().put("start_at", start).put("end_at", end).put("type", call.param("type"))
                .put("payment_currency", payName).put("purchase_currency", buyName)
                .put("payment_amount", totalPaid.signum() == 0 ? "0" : totalPaid.toPlainString())
                .put("purchase_amount", totalBought.toPlainString())
                .put("average_price", average(usdBought ? totalBought : totalPaid, usdBought ? totalPaid : totalBought))
                .put("detail_list", details).put("email", user.account));
    }

    private static String average(BigDecimal usd, BigDecimal units) {
        return units.signum() == 0 ? "0" : usd.divide(units, 8, java.math.RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /** Each user's price alerts (the configs as the app's Config reads them). */
    private static final Map<String, List<JSONObject>> ALERTS = new ConcurrentHashMap<>();

    /** The user's alerts grouped by pair, of one pair when one is asked. */
    private static MockResponse alerts(State.User user, String pair) throws Exception {
        Map<String, JSONObject> groups = new java.util.LinkedHashMap<>();
        for (JSONObject alert : ALERTS.getOrDefault(user.uid, new ArrayList<>())) {
            if (pair != null && !pair.isEmpty() && !pair.equals(alert.getString("pair"))) continue;
            JSONObject group = groups.computeIfAbsent(alert.getString("pair"), k -> new JSONObject());
            group.put("base", alert.getString("base")).put("quoted", alert.getString("quoted")).put("pair", alert.getString("pair"));
            if (!group.has("configs")) group.put("configs", new JSONArray());
            group.getJSONArray("configs").put(alert);
        }
        return Backend.ok(new JSONObject().put("list", new JSONArray(groups.values())));
    }

    /** Adds, edits, or switches and deletes the given alerts; an alert needs a positive target price. */
    private static MockResponse changeAlerts(State.User user, String action, JSONArray configs) throws Exception {
        List<JSONObject> alerts = ALERTS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>());
        if (configs == null || configs.length() == 0) return Backend.error(400, "no alert given");
        for (int i = 0; i < configs.length(); i++) {
            JSONObject c = configs.getJSONObject(i);
            if (!action.equals("switchdelete") && decimal(c.optString("target_price")).signum() <= 0) {
                return Backend.error(400, "invalid target price");
            }
        }
        for (int i = 0; i < configs.length(); i++) {
            JSONObject c = configs.getJSONObject(i);
            if (action.equals("add")) {
                alerts.add(new JSONObject().put("id", String.valueOf(State.nextId())).put("base", c.getString("base"))
                        .put("quoted", c.getString("quoted")).put("pair", c.getString("pair")).put("trend", c.opt("trend").toString())
                        .put("target_price", c.getString("target_price")).put("remarks", c.optString("remarks"))
                        .put("frequency", c.opt("frequency").toString()).put("switch", c.opt("switch").toString()).put("is_delete", "0"));
                continue;
            }
            for (JSONObject alert : alerts) {
                if (!alert.getString("id").equals(c.opt("id").toString())) continue;
                if (action.equals("edit")) {
                    alert.put("trend", c.opt("trend").toString()).put("target_price", c.getString("target_price"))
                            .put("remarks", c.optString("remarks")).put("frequency", c.opt("frequency").toString());
                } else if (c.optInt("is_delete") == 1) {
                    alerts.remove(alert);
                } else {
                    alert.put("switch", c.opt("switch").toString());
                }
            }
        }
        return Backend.ok(null);
    }

    /** The alerts whose price the market is at or past (their ids), and the day (UTC) each daily one last went off. */
    private static final java.util.Set<String> PAST = ConcurrentHashMap.newKeySet();
    private static final Map<String, Long> ALERTED = new ConcurrentHashMap<>();

    /**
     * Sends each alert that is on whose price the market crossed (trend 1: rose to it or above; 2: fell to
     * it or below) to its user's messages, as the message centre reads a price alert: frequency 1 once
     * (the alert then switched off, "2"), 2 at most once a day, 3 at each crossing.
     */
    private static void alert() {
        for (Map.Entry<String, List<JSONObject>> mine : ALERTS.entrySet()) {
            State.User user = State.userByUid(mine.getKey());
            for (JSONObject alert : mine.getValue()) {
                try {
                    BigDecimal p = price(alert.getString("base"), alert.getString("quoted"));
                    String id = alert.getString("id");
                    int side = p == null ? -1 : p.compareTo(decimal(alert.getString("target_price"))) * ("2".equals(alert.getString("trend")) ? -1 : 1);
                    if (side < 0) PAST.remove(id);
                    if (side < 0 || !PAST.add(id) || !"1".equals(alert.getString("switch"))) continue;
                    long day = System.currentTimeMillis() / 86_400_000L;
                    if ("2".equals(alert.getString("frequency")) && Long.valueOf(day).equals(ALERTED.put(id, day))) continue;
                    if ("1".equals(alert.getString("frequency"))) alert.put("switch", "2");
                    MeCalls.notify(user, "price_alert", new JSONObject().put("base", alert.getString("base")).put("quoted", alert.getString("quoted"))
                            .put("trend", alert.getString("trend")).put("current_price", plain(p)).put("target_price", alert.getString("target_price"))
                            .put("remarks", alert.optString("remarks")).put("current_price_show", "").put("timeStr", ""));
                } catch (Exception ignored) {
                }
            }
        }
    }

    /** Each user's limit orders on the app's own exchange (as the app's ExchangeRecordItemBean reads them), newest first. */
    private static final Map<String, List<JSONObject>> ORDERS = new ConcurrentHashMap<>();

    private static List<JSONObject> orders(State.User user) {
        return ORDERS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>());
    }

    /** The currency and amount an open order holds: the quote total of a buy (side 0), the base amount of a sell. */
    private static Object[] held(JSONObject order) throws Exception {
        BigDecimal qty = new BigDecimal(order.getString("qty"));
        return order.getInt("side") == 0
                ? new Object[]{order.getString("quote"), qty.multiply(new BigDecimal(order.getString("price")))}
                : new Object[]{order.getString("base"), qty};
    }

    /** A limit order (pair, side 0 buy / 1 sell, amount in the base currency, price): rests open and holds its amount. */
    private static MockResponse placeOrder(State.User user, JSONObject p) throws Exception {
        String[] pair = p.optString("pair").split("_");
        BigDecimal qty = decimal(p.optString("amount"));
        BigDecimal price = decimal(p.optString("price"));
        String side = p.optString("side");
        if (pair.length != 2 || qty.signum() <= 0 || price.signum() <= 0 || !(side.equals("0") || side.equals("1"))) {
            return Backend.error(13031001, "invalid order parameters");
        }
        long now = System.currentTimeMillis();
        String id = String.valueOf(State.nextId());
        JSONObject order = new JSONObject().put("id", Integer.parseInt(id.substring(id.length() - 6))).put("order_id", id)
                .put("business_order_id", p.optString("business_order_id", "b" + id)).put("pair", p.getString("pair"))
                .put("base", pair[0]).put("quote", pair[1]).put("side", Integer.parseInt(side)).put("qty", qty.toPlainString())
                .put("amount", qty.multiply(price).toPlainString()).put("price", price.toPlainString()).put("client_price", price.toPlainString())
                .put("filled_qty", "0").put("filled_cash", "0").put("filled_price", "0").put("status", "0").put("service_type", 1)
                .put("create_time", now).put("complete_time", 0).put("is_canceling", 0)
                .put("settle_account_type", Integer.parseInt(p.optString("user_account_kind", "0").isEmpty() ? "0" : p.optString("user_account_kind", "0")));
        Object[] held = held(order);
        if (!user.freeze(WalletCalls.WALLET, (String) held[0], (BigDecimal) held[1])) {
            return Backend.error(13031002, "insufficient balance");
        }
        orders(user).add(0, order);
        return Backend.ok(order);
    }

    /** The user's orders: open ones for status 101, else those of the "_"-joined statuses; by pair and side when asked; paged. */
    private static MockResponse orders(State.User user, Backend.Call call) throws Exception {
        String status = call.param("status");
        List<String> statuses = status == null ? null : "101".equals(status) ? java.util.Arrays.asList("0", "6") : java.util.Arrays.asList(status.split("_"));
        String pair = call.param("pair");
        String side = call.param("side");
        String classify = call.param("classify") == null ? "1" : call.param("classify");
        String orderId = call.param("order_id");
        List<JSONObject> matching = new ArrayList<>();
        for (JSONObject order : orders(user)) {
            if (!classify.equals(order.optString("classify", "1")) || orderId != null && !orderId.equals(order.getString("order_id"))) continue;
            if ((statuses == null || statuses.contains(order.getString("status"))) && (pair == null || pair.equals(order.getString("pair")))
                    && (side == null || side.equals(String.valueOf(order.getInt("side"))))) {
                matching.add(order);
            }
        }
        // A page (offset counts pages, limit rows), with the paging the order lists read.
        int offset = call.param("offset") == null ? 0 : (int) decimal(call.param("offset")).longValue();
        int limit = call.param("limit") == null ? 100 : (int) decimal(call.param("limit")).longValue();
        JSONArray list = new JSONArray();
        for (int i = offset * limit; i < Math.min(matching.size(), (offset + 1) * limit); i++) list.put(matching.get(i));
        return Backend.json(new JSONObject().put("code", 0).put("message", "SUCCESS").put("data", list)
                .put("paging", new JSONObject().put("offset", offset).put("page", offset + 1).put("limit", limit).put("total", matching.size())).toString());
    }

    /** The convert quotes given, by price_id. */
    private static final Map<String, JSONObject> QUOTES = new ConcurrentHashMap<>();

    /**
     * A convert quote for a pair (as the symbols-info list names it), side 0 (pay the quote currency) or 1 (pay the base), and
     * the amount given in base or quote: the other amount at the market's last price, rounded down to the
     * pair's digits. It counts down 30 s on the screen; the stand-in keeps it until it is used.
     */
    private static MockResponse quote(Backend.Call call) throws Exception {
        String pairName = call.param("pair") == null ? "" : call.param("pair");
        String[] p = pair(pairName);
        ExchangeMarket.Ticker ticker = p == null ? null : BinanceCalls.SPOT.ticker(p[0] + p[1]);
        String side = call.param("side");
        BigDecimal base = call.param("base") == null ? null : decimal(call.param("base"));
        BigDecimal quote = call.param("quote") == null ? null : decimal(call.param("quote"));
        if (ticker == null || !("0".equals(side) || "1".equals(side)) || (base == null) == (quote == null)
                || (base != null ? base : quote).signum() <= 0) {
            return Backend.error(13020100, "invalid quote parameters");
        }
        BigDecimal price = ticker.last;
        if (base == null) base = quote.divide(price, Integer.parseInt(p[2]), java.math.RoundingMode.DOWN);
        else quote = base.multiply(price).setScale(Integer.parseInt(p[3]), java.math.RoundingMode.DOWN);
        String id = "q" + State.nextId();
        JSONObject answer = new JSONObject().put("pair", pairName).put("price_id", id).put("side", side)
                .put("value", price.toPlainString()).put("qty_base", base.toPlainString()).put("qty_quote", quote.toPlainString())
                .put("expire_time", System.currentTimeMillis() + 30_000).put("count_down", 30_000).put("settle_in_24_hour", false).put("rival_price_list", new JSONArray());
        QUOTES.put(id, answer);
        return Backend.ok(answer);
    }

    /**
     * A conversion at a quote (price_id): side 0 pays the quote's quote amount and receives its base
     * amount, side 1 the other way; done at once, listed with the orders (classify 2, status 3 done).
     */
    private static MockResponse convert(State.User user, JSONObject p) throws Exception {
        JSONObject q = QUOTES.remove(p.optString("price_id"));
        if (q == null || !q.getString("pair").equals(p.optString("pair"))) return Backend.error(13020300, "the quote has expired");
        String[] pair = pair(q.getString("pair"));
        boolean buy = "0".equals(p.optString("side"));
        BigDecimal qtyBase = new BigDecimal(q.getString("qty_base"));
        BigDecimal qtyQuote = new BigDecimal(q.getString("qty_quote"));
        String payCurrency = buy ? pair[1] : pair[0];
        BigDecimal pay = buy ? qtyQuote : qtyBase;
        synchronized (user) {
            if (user.balance(WalletCalls.WALLET, payCurrency)[0].compareTo(pay) < 0) return Backend.error(13031002, "insufficient balance");
            user.credit(WalletCalls.WALLET, payCurrency, pay.negate());
            user.credit(WalletCalls.WALLET, buy ? pair[0] : pair[1], buy ? qtyBase : qtyQuote);
        }
        long now = System.currentTimeMillis();
        String id = String.valueOf(State.nextId());
        JSONObject order = new JSONObject().put("classify", "2").put("order_id", id)
                .put("business_order_id", p.optString("business_order_id", "b" + id)).put("pair", q.getString("pair"))
                .put("base", pair[0]).put("quote", pair[1]).put("side", buy ? 0 : 1).put("qty", qtyBase.toPlainString())
                .put("amount", qtyQuote.toPlainString()).put("price", q.getString("value")).put("client_price", q.getString("value"))
                .put("filled_qty", qtyBase.toPlainString()).put("filled_cash", qtyQuote.toPlainString()).put("filled_price", q.getString("value"))
                .put("price_id", q.getString("price_id")).put("status", "3").put("cs", "0").put("ch_status", 0).put("service_type", 2)
                .put("create_time", now).put("complete_time", now);
        orders(user).add(0, order);
        return Backend.ok(order);
    }

    /** Cancels one open order (or, with cancel_all, the pair's open orders): it frees its amount. */
    private static MockResponse cancelOrders(State.User user, JSONObject p) throws Exception {
        String id = p.optString("order_id");
        boolean all = p.optInt("cancel_all") == 1;
        String symbol = p.optString("cancel_all_symbol");
        boolean any = false;
        for (JSONObject order : orders(user)) {
            synchronized (user) {
                boolean open = order.getString("status").equals("0") || order.getString("status").equals("6");
                if (open && (all ? symbol.isEmpty() || symbol.equals(order.getString("pair")) : id.equals(order.getString("order_id")))) {
                    order.put("status", "5").put("complete_time", System.currentTimeMillis());
                    Object[] held = held(order);
                    user.unfreeze(WalletCalls.WALLET, (String) held[0], (BigDecimal) held[1]);
                    MatrixSocket.tell(user, "limit_order_update", changed(order));
                    any = true;
                }
            }
        }
        return any ? Backend.ok(new JSONObject().put("order_id", id).put("cancel_all", all ? 1 : 0))
                : Backend.error(13031003, "the order is not open");
    }

    /**
     * Fills the open limit orders that the market's price reached (buys at or above it, sells at or
     * below it) at their price: the wallet pays the held amount and receives the other currency.
     */
    private static void fillOrders() {
        for (Map.Entry<String, List<JSONObject>> mine : ORDERS.entrySet()) {
            State.User user = State.userByUid(mine.getKey());
            for (JSONObject order : mine.getValue()) {
                try {
                    synchronized (user) {
                        if (!order.getString("status").equals("0")) continue;
                        boolean buy = order.getInt("side") == 0;
                        BigDecimal limit = new BigDecimal(order.getString("price"));
                        BigDecimal p = price(order.getString("base"), order.getString("quote"));
                        if (p == null || (buy ? p.compareTo(limit) > 0 : p.compareTo(limit) < 0)) continue;
                        BigDecimal qty = new BigDecimal(order.getString("qty"));
                        BigDecimal total = qty.multiply(limit);
                        Object[] held = held(order);
                        user.unfreeze(WalletCalls.WALLET, (String) held[0], (BigDecimal) held[1]);
                        user.credit(WalletCalls.WALLET, order.getString("base"), buy ? qty : qty.negate());
                        user.credit(WalletCalls.WALLET, order.getString("quote"), buy ? total.negate() : total);
                        order.put("status", "3").put("filled_qty", qty.toPlainString()).put("filled_cash", total.toPlainString())
                                .put("filled_price", limit.toPlainString()).put("complete_time", System.currentTimeMillis());
                        MatrixSocket.tell(user, "limit_order_update", changed(order));
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /** What limit_order_update tells of an order that was filled or cancelled. */
    private static JSONObject changed(JSONObject order) throws JSONException {
        return new JSONObject().put("order_id", order.getString("order_id")).put("pair", order.getString("pair")).put("status", order.getString("status"));
    }

    /** Each user's wallet / Binance transfers, newest first (as the app's ExchangeTransferOrderItemBean reads them). */
    private static final Map<String, List<JSONObject>> TRANSFERS = new ConcurrentHashMap<>();

    /** Moves an amount from the wallet to the Binance spot account ("deposit") or back ("withdraw"). */
    private static MockResponse transfer(State.User user, JSONObject p) throws Exception {
        BigDecimal qty = decimal(p.optString("qty"));
        String currency = p.optString("currency");
        boolean toBinance = "deposit".equals(p.optString("operation"));
        String from = toBinance ? WalletCalls.WALLET : "bn-spot";
        String to = toBinance ? "bn-spot" : WalletCalls.WALLET;
        if (qty.signum() <= 0 || currency.isEmpty()) return Backend.error(13031201, "invalid amount");
        synchronized (user) {
            if (user.balance(from, currency)[0].compareTo(qty) < 0) return Backend.error(13031202, "insufficient balance");
            user.credit(from, currency, qty.negate());
            user.credit(to, currency, qty);
        }
        long now = System.currentTimeMillis();
        String id = String.valueOf(State.nextId());
        JSONObject order = new JSONObject().put("id", id).put("currency", currency).put("qty", qty.toPlainString())
                .put("receipt_qty", qty.toPlainString()).put("type", toBinance ? 1 : 2).put("is_perp", 0).put("user_commission", "0")
                .put("remark", "").put("serial_no", p.optString("serialNo", id)).put("status", 1).put("arrive_type", 1)
                .put("is_borrow_success", -1).put("exchange_id", "binance").put("created_at", now).put("updated_at", now)
                .put("from_exch_id", toBinance ? 0 : 1).put("to_exch_id", toBinance ? 1 : 0).put("tx_url", "")
                .put("upstream_status", 0).put("deposit_confirm_cnt", 0).put("total_deposit_confirm_cnt", 0);
        TRANSFERS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>()).add(0, order);
        return Backend.ok(new JSONObject().put("serial_no", order.getString("serial_no")));
    }

    /** A page (page_number from 1, page_size) of a list of transfers. */
    private static MockResponse page(List<JSONObject> all, Backend.Call call) throws Exception {
        int page = Math.max(1, (int) decimal(call.param("page_number")).longValue());
        int size = call.param("page_size") == null ? 20 : (int) decimal(call.param("page_size")).longValue();
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.put(all.get(i));
        return Backend.ok(new JSONObject().put("transactions", list).put("total_count", all.size()));
    }

    /** The user's Binance spot balances (currency, available, frozen, USD value at the spot market's last price). */
    private static MockResponse bnAssets(State.User user, String only) throws Exception {
        JSONArray balances = new JSONArray();
        for (Map.Entry<String, BigDecimal[]> b : user.balances.getOrDefault("bn-spot", new ConcurrentHashMap<>()).entrySet()) {
            if (only != null && !only.equals(b.getKey())) continue;
            BigDecimal total = b.getValue()[0].add(b.getValue()[1]);
            ExchangeMarket.Ticker t = BinanceCalls.SPOT.ticker(b.getKey() + "USDT");
            BigDecimal usd = b.getKey().startsWith("USD") ? total : t == null ? BigDecimal.ZERO : total.multiply(t.last);
            balances.put(new JSONObject().put("currency", b.getKey()).put("available", b.getValue()[0].toPlainString())
                    .put("freeze", b.getValue()[1].toPlainString()).put("usd_valuation", usd.toPlainString()));
        }
        return Backend.ok(new JSONObject().put("balances", balances));
    }

    /** The currencies a transfer takes, with the least amount of each; no fee. */
    private static final String[][] TRANSFER_CURRENCIES = {{"USDT", "1"}, {"USDC", "1"}, {"BTC", "0.0001"}, {"ETH", "0.001"}};

    private static JSONArray transferCurrencies() throws JSONException {
        JSONArray list = new JSONArray();
        for (String[] c : TRANSFER_CURRENCIES) {
            list.put(new JSONObject().put("ccy", c[0]).put("chain", "").put("withdraw_fee", "0").put("withdraw_min", c[1])
                    .put("withdraw_decimal", 8).put("withdraw_min_usd", "0").put("fast_fee_rate", "0").put("fast_fee_switch", false)
                    .put("support_usd_contract", c[0].startsWith("USD")).put("support_spot", true));
        }
        return list;
    }

    /** The directions between the wallet (1), the Binance sub-account (10) and the OKX one (12), each with its currencies. */
    private static JSONObject brokerTransferConfig() throws JSONException {
        return new JSONObject()
                .put("1", new JSONObject().put("10", transferCurrencies()).put("12", transferCurrencies()))
                .put("10", new JSONObject().put("1", transferCurrencies()).put("10", transferCurrencies()).put("12", transferCurrencies()))
                .put("12", new JSONObject().put("1", transferCurrencies()).put("10", transferCurrencies()));
    }

    /** The account an exchange id names: the wallet (1), Binance spot (10, account type 1) or futures (10, type 2), OKX trading (12). */
    private static String account(String exchange, String type) {
        switch (exchange) {
            case "1": return WalletCalls.WALLET;
            case "10": return "1".equals(type) ? "bn-spot" : "2".equals(type) ? "bn-futures" : null;
            case "12": return "okx-trading";
            default: return null;
        }
    }

    /** Each user's transfers between the wallet and the linked accounts, newest first. */
    private static final Map<String, List<JSONObject>> ACCOUNT_TRANSFERS = new ConcurrentHashMap<>();

    /** Moves an amount between two accounts (from_exch_id / from_account_type to to_exch_id / to_account_type). */
    private static MockResponse accountTransfer(State.User user, JSONObject p) throws Exception {
        String from = account(p.optString("from_exch_id"), p.optString("from_account_type"));
        String to = account(p.optString("to_exch_id"), p.optString("to_account_type"));
        BigDecimal qty = decimal(p.optString("qty"));
        String currency = p.optString("currency");
        if (from == null || to == null || from.equals(to) || qty.signum() <= 0 || currency.isEmpty()) return Backend.error(13031201, "invalid transfer");
        synchronized (user) {
            if (user.balance(from, currency)[0].compareTo(qty) < 0) return Backend.error(13031202, "insufficient balance");
            user.credit(from, currency, qty.negate());
            user.credit(to, currency, qty);
            BinanceCalls.transferred(user, from, to, currency, qty);
        }
        long now = System.currentTimeMillis();
        String id = String.valueOf(State.nextId());
        int fromId = Integer.parseInt(p.optString("from_exch_id"));
        int toId = Integer.parseInt(p.optString("to_exch_id"));
        JSONObject order = new JSONObject().put("id", id).put("currency", currency).put("qty", qty.toPlainString())
                .put("receipt_qty", qty.toPlainString()).put("type", fromId == 1 ? 1 : 2).put("is_perp", to.equals("bn-futures") || from.equals("bn-futures") ? 1 : 0)
                .put("user_commission", "0").put("remark", "").put("serial_no", p.optString("serialNo", id)).put("status", 1).put("arrive_type", 1)
                .put("is_borrow_success", -1).put("exchange_id", fromId == 12 || toId == 12 ? "okx" : "binance").put("created_at", now).put("updated_at", now)
                .put("from_exch_id", fromId).put("to_exch_id", toId).put("from_account_type", p.optString("from_account_type"))
                .put("to_account_type", p.optString("to_account_type")).put("tx_url", "").put("upstream_status", 4)
                .put("deposit_confirm_cnt", 0).put("total_deposit_confirm_cnt", 0);
        ACCOUNT_TRANSFERS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>()).add(0, order);
        if (order.getString("exchange_id").equals("okx")) MatrixSocket.tell(user, "okx:transaction", order);
        return Backend.ok(new JSONObject().put("serial_no", order.getString("serial_no")));
    }

    /** A page of the user's transfers in one direction (exchange ids and account types as the transfer took them), of one currency if asked. */
    private static MockResponse accountTransfers(State.User user, Backend.Call call) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : ACCOUNT_TRANSFERS.getOrDefault(user.uid, new ArrayList<>())) {
            boolean match = true;
            for (String key : new String[]{"from_exch_id", "to_exch_id", "from_account_type", "to_account_type", "currency"}) {
                String asked = call.param(key);
                if (asked != null && !asked.isEmpty() && !asked.equals(t.optString(key))) match = false;
            }
            if (match) list.add(t);
        }
        return page(list, call);
    }

    /** Each user's Binance limit orders placed through the app, newest first (as BNOrderRecordBean reads them). */
    private static final Map<String, List<JSONObject>> BN_ORDERS = new ConcurrentHashMap<>();

    private static List<JSONObject> bnOrders(State.User user) {
        return BN_ORDERS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>());
    }

    /** A Binance limit order (symbol, side_type BUY/SELL, qty, price): open (status 1), its amount held in the Binance spot account. */
    private static MockResponse placeBnOrder(State.User user, JSONObject p) throws Exception {
        String symbol = p.optString("symbol");
        String quote = symbol.endsWith("USDT") ? "USDT" : symbol.endsWith("USDC") ? "USDC" : symbol.endsWith("BTC") ? "BTC" : "";
        BigDecimal qty = decimal(p.optString("qty"));
        BigDecimal price = decimal(p.optString("price"));
        boolean buy = "BUY".equals(p.optString("side_type"));
        if (quote.isEmpty() || symbol.length() == quote.length() || qty.signum() <= 0 || price.signum() <= 0) {
            return Backend.error(13031301, "invalid order parameters");
        }
        String base = symbol.substring(0, symbol.length() - quote.length());
        if (!user.freeze("bn-spot", buy ? quote : base, buy ? qty.multiply(price) : qty)) {
            return Backend.error(13031302, "insufficient balance");
        }
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        String id = String.valueOf(State.nextId());
        bnOrders(user).add(0, new JSONObject().put("id", id).put("order_id", id).put("biz_order_id", p.optString("biz_order_id", id))
                .put("symbol", symbol).put("base_symbol", base).put("quote_symbol", quote).put("side", buy ? "BUY" : "SELL")
                .put("order_type", p.optString("order_type", "LIMIT")).put("time_in_force", p.optString("time_in_force_type", "GTC"))
                .put("price", price.toPlainString()).put("qty", qty.toPlainString()).put("filled_qty", "0").put("filled_quote_qty", "0")
                .put("status", "1").put("trade_status", 0).put("remark", "").put("commission_asset", quote).put("user_commission", "0")
                .put("exchange_id", 1).put("user_id", user.uid).put("created_at", now).put("updated_at", now).put("trade_end_at", ""));
        return Backend.ok(null);
    }

    private static JSONObject bnOrderById(State.User user, String bizOrderId) throws Exception {
        for (JSONObject o : bnOrders(user)) if (o.getString("biz_order_id").equals(bizOrderId)) return o;
        return null;
    }

    private static MockResponse bnOrder(State.User user, String bizOrderId) throws Exception {
        JSONObject o = bnOrderById(user, bizOrderId);
        return o == null ? Backend.error(13031303, "order not found") : Backend.ok(new JSONObject().put("order", o));
    }

    /** The user's Binance orders: "pending" ones (open) or the others, by symbol when asked. */
    private static MockResponse bnOrders(State.User user, Backend.Call call) throws Exception {
        String type = call.param("type");
        String symbol = call.param("symbol");
        JSONArray list = new JSONArray();
        for (JSONObject o : bnOrders(user)) {
            boolean open = o.getString("status").equals("1");
            if ((type == null || type.equals("pending") == open) && (symbol == null || symbol.isEmpty() || symbol.equals(o.getString("symbol")))) list.put(o);
        }
        return Backend.ok(new JSONObject().put("orders", list).put("total_count", list.length()));
    }

    /** Cancels an open Binance order: status 5, its amount free again. */
    private static MockResponse cancelBnOrder(State.User user, String bizOrderId) throws Exception {
        JSONObject o = bnOrderById(user, bizOrderId);
        if (o == null || !o.getString("status").equals("1")) return Backend.error(13031304, "the order is not open");
        boolean buy = o.getString("side").equals("BUY");
        BigDecimal qty = new BigDecimal(o.getString("qty"));
        user.unfreeze("bn-spot", buy ? o.getString("quote_symbol") : o.getString("base_symbol"), buy ? qty.multiply(new BigDecimal(o.getString("price"))) : qty);
        o.put("status", "5").put("remark", "Cancelled by user").put("updated_at", String.valueOf(System.currentTimeMillis() / 1000));
        return Backend.ok(null);
    }

    /** One order by its business order id, as the order detail reads it. */
    private static MockResponse orderDetail(State.User user, String businessOrderId) throws Exception {
        for (JSONObject o : orders(user)) {
            if (o.getString("business_order_id").equals(businessOrderId)) {
                return Backend.ok(new JSONObject().put("order_id", o.getString("order_id")).put("base_currency", o.getString("base"))
                        .put("quote_currency", o.getString("quote")).put("create_time", o.getLong("create_time"))
                        .put("complete_time", o.getLong("complete_time")).put("amount", o.getString("amount")).put("filled_amount", o.getString("filled_cash"))
                        .put("filled_price", o.getString("filled_price")).put("filled_qty", o.getString("filled_qty")).put("price", o.getString("price")).put("qty", o.getString("qty"))
                        .put("side", o.getInt("side")).put("status", o.getString("status")).put("fee", "0").put("trade_type", 0));
            }
        }
        return Backend.error(13031004, "order not found");
    }

    private static JSONObject payload(JSONObject body) throws Exception {
        String payload = body.optString("payload");
        // A list (OKX's cancel-algos) comes as its data.
        return payload.trim().startsWith("{") ? new JSONObject(payload) : payload.trim().startsWith("[") ? new JSONObject().put("data", new JSONArray(payload)) : new JSONObject();
    }

    private static JSONObject linkInfo(State.User user, String accessKey, String secretKey, String passphrase, String subAccountId) throws Exception {
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        return new JSONObject().put("user_id", user.uid).put("bn_email", user.account).put("bn_sub_account_id", subAccountId)
                .put("ex_id", user.uid).put("settings", "").put("created_at", now).put("updated_at", now)
                .put("access_key", accessKey).put("secret_key", secretKey).put("passphrase", passphrase).put("force_kyc", false);
    }

    /** The grid pairs (as GridPairBean reads them): the USDT pairs, 2 to 100 grids, steps from the pair's digits. */
    private static JSONArray gridPairs() throws Exception {
        JSONArray list = new JSONArray();
        int id = 1;
        for (String[] p : PAIRS) {
            if (!p[1].equals("USDT")) continue;
            list.put(new JSONObject().put("id", id++).put("symbol", p[0] + "_" + p[1]).put("base_symbol", p[0]).put("quote_symbol", p[1])
                    .put("min_grid", 2).put("max_grid", 100).put("qty_min", p[4]).put("qty_step", BigDecimal.ONE.movePointLeft(Integer.parseInt(p[2])).toPlainString())
                    .put("price_step", BigDecimal.ONE.movePointLeft(Integer.parseInt(p[3])).toPlainString())
                    .put("quote_qty_min", "10").put("quote_qty_step", "0.01").put("fee_rate", "0.001").put("status", 1));
        }
        return list;
    }

    /** The DCA pairs (as DcaPairBean reads them): the bases of the USDT pairs, bought with 10 to 100 000 USDT. */
    private static JSONArray dcaPairs() throws Exception {
        JSONArray list = new JSONArray();
        for (String[] p : PAIRS) {
            if (!p[1].equals("USDT") || p[0].equals("USDC")) continue;
            JSONObject usdt = new JSONObject().put("currency", "USDT").put("min_amount", "10").put("max_amount", "100000")
                    .put("amount_scale", 2).put("is_support_limit_price", true);
            list.put(new JSONObject().put("base_currency", p[0]).put("price_scale", Integer.parseInt(p[3]))
                    .put("quote_currency", new JSONArray().put(usdt)).put("quote_currency_list", new JSONArray().put(new JSONArray().put("USDT"))));
        }
        return list;
    }

    /** The pair that a name gives, as BASE_QUOTE or (as the symbols-info list gives it) BASEQUOTE; null when there is none. */
    private static String[] pair(String name) {
        for (String[] p : PAIRS) if ((p[0] + "_" + p[1]).equals(name) || (p[0] + p[1]).equals(name)) return p;
        return null;
    }

    /** The price steps of a pair's book groups (SpotCalls.GROUPS) at its quote digits. */
    private static JSONArray groupSteps(int digits) {
        JSONArray steps = new JSONArray();
        for (String group : SpotCalls.GROUPS) steps.put(new BigDecimal(group).movePointLeft(digits).toPlainString());
        return steps;
    }

    private static JSONArray pairs() throws Exception {
        JSONArray list = new JSONArray();
        int id = 1;
        for (String[] p : PAIRS) {
            list.put(new JSONObject().put("id", id++).put("pair", p[0] + "_" + p[1]).put("base_currency", p[0]).put("quote_currency", p[1])
                    .put("base_precision", Integer.parseInt(p[2])).put("quote_precision", Integer.parseInt(p[3]))
                    .put("base_min_amount", p[4]).put("base_max_amount", p[5]).put("quote_min_amount", "1").put("quote_max_amount", "1000000")
                    .put("limit_base_min_amount", p[4]).put("limit_base_max_amount", p[5]).put("limit_min_notional", "1")
                    .put("bit_groups", new JSONArray(java.util.Arrays.asList(SpotCalls.GROUPS))).put("bit_group_steps", groupSteps(Integer.parseInt(p[3])))
                    .put("taker_fee_rate", "0.001").put("maker_fee_rate", "0.001").put("show_orderbook", 1).put("exch_id", "5").put("has_volume", true).put("support_limit", "1").put("rfq_kyc_level", "1").put("limit_kyc_level", "1"));
        }
        return list;
    }

    // ---------------------------------------------------------------- grid books, leaderboard

    private static final Object GRID_LOCK = new Object();
    /** plan_id -> the plan's book */
    private static final Map<String, Grid> BOOKS = new ConcurrentHashMap<>();
    /** uids of the users who show their plans on the grid leaderboard (the ranking setting) */
    private static final java.util.Set<String> RANKED = ConcurrentHashMap.newKeySet();

    static {
        // A grid and the limit orders fill, and the price alerts go off, as the exchange market's price moves through their prices;
        // the private socket tells of the new prices.
        BinanceCalls.SPOT.listen(new ExchangeMarket.Listener() {
            @Override
            public void ticker(ExchangeMarket.Ticker ticker) {
                synchronized (GRID_LOCK) {
                    for (Grid grid : BOOKS.values()) grid.follow();
                }
                fillOrders();
                alert();
                MatrixSocket.market(ticker);
            }

            @Override
            public void depth(String symbol, long firstUpdateId, long lastUpdateId, List<BigDecimal[]> bids, List<BigDecimal[]> asks) {
            }
        });
    }

    /** The USD price of a currency: 1 for the USD coins, else the exchange market's last price against USDT; null when it has none. */
    static BigDecimal usd(String currency) {
        if (currency.equals("USD") || currency.equals("USDT") || currency.equals("USDC") || currency.equals("BUSD")) return BigDecimal.ONE;
        ExchangeMarket.Ticker t = BinanceCalls.SPOT.ticker(currency + "USDT");
        return t == null ? null : t.last;
    }

    /** The price of a base in a quote currency (from their USD prices), null when either has none. */
    static BigDecimal price(String base, String quote) {
        BigDecimal b = usd(base);
        BigDecimal q = usd(quote);
        return b == null || q == null ? null : b.divide(q, 8, java.math.RoundingMode.HALF_UP).stripTrailingZeros();
    }

    /** The digits of a pair of the app's exchange: {base, quote}; 8 and 2 for another. */
    static int[] digits(String base, String quote) {
        for (String[] p : PAIRS) if (p[0].equals(base) && p[1].equals(quote)) return new int[]{Integer.parseInt(p[2]), Integer.parseInt(p[3])};
        return new int[]{8, 2};
    }

    private static Grid book(State.User user, String planId) {
        Grid grid = planId == null ? null : BOOKS.get(planId);
        return grid == null || grid.user != user ? null : grid;
    }

    static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    /** A ratio as the grid screens show it: "1.25%". */
    private static String percent(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? "0.00%" : part.multiply(BigDecimal.valueOf(100)).divide(whole, 2, java.math.RoundingMode.HALF_UP).toPlainString() + "%";
    }

    /** One open order of a grid: a buy or sell of the grid's quantity at one level. */
    private static final class GridOrder {
        final String id = String.valueOf(State.nextId());
        final long created = System.currentTimeMillis();
        final int level;
        final boolean buy;
        final BigDecimal price;
        final BigDecimal qty;
        /** The pair (a filled order waiting for its counter-order) that this order's fill completes; null when its fill starts a pair. */
        final JSONObject pair;

        GridOrder(int level, boolean buy, BigDecimal price, BigDecimal qty, JSONObject pair) {
            this.level = level;
            this.buy = buy;
            this.price = price;
            this.qty = qty;
            this.pair = pair;
        }
    }

    /**
     * The book of one grid plan. The range is cut into number equal grids (number + 1 price levels);
     * at the start the level nearest the market's price stays empty, every level below it gets a buy
     * and every level above it a sell of the same quantity, the base for the sells bought at once at
     * the market's price (the initial buy). A buy filled puts a sell one level up and a sell filled a
     * buy one level down; a buy and the sell above it (or a sell and the buy below it) make a pair, whose
     * price difference is the grid's profit. Holdings are the plan's own: the wallet holds the amount
     * invested until the plan stops, then gets back what the plan holds.
     */
    private static final class Grid {
        final State.User user;
        final JSONObject plan;
        final List<GridOrder> orders = new ArrayList<>();
        /** The pairs as GridPlacedPairBean reads them, newest first. */
        final List<JSONObject> pairs = new ArrayList<>();
        final List<Long> closed = new ArrayList<>();
        final String base;
        final String quote;
        final int[] digits;
        BigDecimal[] levels = new BigDecimal[0];
        BigDecimal perBase = BigDecimal.ZERO;
        BigDecimal baseHeld = BigDecimal.ZERO;
        BigDecimal quoteHeld = BigDecimal.ZERO;
        /** What the base held cost. */
        BigDecimal cost = BigDecimal.ZERO;
        BigDecimal initQty = BigDecimal.ZERO;
        BigDecimal initPrice = BigDecimal.ZERO;
        BigDecimal profit = BigDecimal.ZERO;
        BigDecimal closeBase = BigDecimal.ZERO;
        BigDecimal closeQuote = BigDecimal.ZERO;
        BigDecimal closePrice = BigDecimal.ZERO;
        String settleProfit = "";
        long started;
        long stopped;

        Grid(State.User user, JSONObject plan) throws JSONException {
            this.user = user;
            this.plan = plan;
            base = plan.getString("base_symbol");
            quote = plan.getString("quote_symbol");
            digits = digits(base, quote);
        }

        BigDecimal amount() throws JSONException {
            return new BigDecimal(plan.getString("quote_qty"));
        }

        /** The market's price of the pair; the range's middle when the market has none. */
        BigDecimal market() throws JSONException {
            BigDecimal p = price(base, quote);
            return p != null ? p : new BigDecimal(plan.getString("top")).add(new BigDecimal(plan.getString("bottom")))
                    .divide(BigDecimal.valueOf(2), digits[1], java.math.RoundingMode.HALF_UP);
        }

        /** Starts the grid on the market's price; false when the amount buys less than the least quantity per grid. */
        boolean start() throws JSONException {
            BigDecimal top = new BigDecimal(plan.getString("top"));
            BigDecimal bottom = new BigDecimal(plan.getString("bottom"));
            int n = Integer.parseInt(plan.getString("number"));
            BigDecimal p = market();
            levels = new BigDecimal[n + 1];
            int skip = 0;
            for (int i = 0; i <= n; i++) {
                levels[i] = bottom.add(top.subtract(bottom).multiply(BigDecimal.valueOf(i)).divide(BigDecimal.valueOf(n), digits[1], java.math.RoundingMode.HALF_UP));
                if (levels[i].subtract(p).abs().compareTo(levels[skip].subtract(p).abs()) < 0) skip = i;
            }
            BigDecimal cash = BigDecimal.ZERO;
            int sells = 0;
            for (int i = 0; i <= n; i++) {
                if (i == skip) continue;
                if (levels[i].compareTo(p) < 0) cash = cash.add(levels[i]);
                else sells++;
            }
            cash = cash.add(p.multiply(BigDecimal.valueOf(sells)));
            perBase = amount().divide(cash, digits[0], java.math.RoundingMode.DOWN);
            if (perBase.signum() <= 0) return false;
            initQty = perBase.multiply(BigDecimal.valueOf(sells));
            initPrice = p;
            baseHeld = initQty;
            cost = initQty.multiply(p);
            quoteHeld = amount().subtract(cost);
            for (int i = 0; i <= n; i++) {
                if (i != skip) orders.add(new GridOrder(i, levels[i].compareTo(p) < 0, levels[i], perBase, null));
            }
            started = System.currentTimeMillis();
            plan.put("status", 5).put("open_price", plain(p)).put("per_base", plain(perBase)).put("update_time", started);
            refresh();
            return true;
        }

        /** Follows the market: a waiting plan starts at its trigger price, a running one fills the orders the price went through and stops at its closing prices. */
        void follow() {
            try {
                int status = plan.getInt("status");
                BigDecimal p = market();
                if (status == 40) {
                    BigDecimal trigger = new BigDecimal(plan.getString("pre_price"));
                    boolean above = "1".equals(plan.optString("direction"));
                    if (above ? p.compareTo(trigger) >= 0 : p.compareTo(trigger) <= 0) {
                        if (start()) MatrixSocket.push(user, "grid_plan", plan.getString("plan_id"));
                    }
                    return;
                }
                if (status != 5) return;
                if (fill(p)) MatrixSocket.push(user, "grid_orderbook", plan.getString("plan_id"));
                if (plan.optBoolean("closing_opening")) {
                    BigDecimal take = decimal(plan.optString("closing_take"));
                    BigDecimal stop = decimal(plan.optString("closing_stop"));
                    if (take.signum() > 0 && p.compareTo(take) >= 0) stop("11", "take");
                    else if (stop.signum() > 0 && p.compareTo(stop) <= 0) stop("11", "stop");
                }
            } catch (JSONException ignored) {
            }
        }

        /** Fills the open orders that the price reached (buys at or above it, sells at or below it); true when any filled. */
        boolean fill(BigDecimal p) throws JSONException {
            boolean any = false;
            while (true) {
                GridOrder hit = null;
                for (GridOrder o : orders) {
                    if (o.buy ? p.compareTo(o.price) <= 0 : p.compareTo(o.price) >= 0) {
                        if (hit == null || (o.buy ? o.price.compareTo(hit.price) > 0 : o.price.compareTo(hit.price) < 0)) hit = o;
                    }
                }
                if (hit == null) return any;
                any = true;
                orders.remove(hit);
                BigDecimal total = hit.price.multiply(hit.qty);
                if (hit.buy) {
                    baseHeld = baseHeld.add(hit.qty);
                    quoteHeld = quoteHeld.subtract(total);
                    cost = cost.add(total);
                } else {
                    cost = baseHeld.compareTo(hit.qty) <= 0 ? BigDecimal.ZERO : cost.subtract(cost.multiply(hit.qty).divide(baseHeld, 8, java.math.RoundingMode.HALF_UP));
                    baseHeld = baseHeld.subtract(hit.qty);
                    quoteHeld = quoteHeld.add(total);
                }
                JSONObject fill = order(hit, true);
                JSONObject pair = hit.pair;
                if (pair == null) {
                    pair = new JSONObject().put("index", pairs.size()).put("isOpen", false).put(hit.buy ? "buy" : "sell", fill);
                    pairs.add(0, pair);
                } else {
                    pair.put(hit.buy ? "buy" : "sell", fill);
                    JSONObject buy = pair.getJSONObject("buy");
                    BigDecimal gain = new BigDecimal(pair.getJSONObject("sell").getString("price")).subtract(new BigDecimal(buy.getString("price"))).multiply(hit.qty);
                    buy.put("profit", plain(gain));
                    profit = profit.add(gain);
                    closed.add(System.currentTimeMillis());
                }
                int next = hit.level + (hit.buy ? 1 : -1);
                if (next >= 0 && next < levels.length) orders.add(new GridOrder(next, !hit.buy, levels[next], hit.qty, hit.pair == null ? pair : null));
            }
        }

        /** An order as GridPlacedBean reads it, filled or open. */
        JSONObject order(GridOrder o, boolean filled) throws JSONException {
            long now = System.currentTimeMillis();
            String total = plain(o.price.multiply(o.qty));
            return new JSONObject().put("amount", total).put("classify", "1").put("complete_time", filled ? now : 0).put("create_time", o.created)
                    .put("fee", "0").put("filled_amount", filled ? total : "0").put("filled_price", filled ? plain(o.price) : "0")
                    .put("filled_qty", filled ? plain(o.qty) : "0").put("index", o.level).put("order_id", o.id).put("plan_id", plan.getString("plan_id"))
                    .put("price", plain(o.price)).put("profit", "0").put("qty", plain(o.qty)).put("side", o.buy ? "0" : "1")
                    .put("status", filled ? 2 : 0).put("symbol", plan.getString("symbol")).put("update_time", filled ? now : o.created).put("user_id", user.uid);
        }

        /**
         * Stops the plan: its orders go; "11" sells the base held at the market's price and pays back the
         * quote currency, any other type pays back both; a waiting plan pays back its amount. The reason
         * ("take" or "stop") tells that a closing price stopped it.
         */
        void stop(String type, String reason) throws JSONException {
            BigDecimal amount = amount();
            long now = System.currentTimeMillis();
            if (plan.getInt("status") == 40) {
                user.unfreeze(WalletCalls.WALLET, quote, amount);
            } else {
                BigDecimal p = market();
                boolean sell = "11".equals(type);
                closePrice = p;
                closeBase = baseHeld;
                closeQuote = sell ? quoteHeld.add(baseHeld.multiply(p)) : quoteHeld;
                synchronized (user) {
                    user.unfreeze(WalletCalls.WALLET, quote, amount);
                    user.credit(WalletCalls.WALLET, quote, closeQuote.subtract(amount));
                    if (!sell && baseHeld.signum() > 0) user.credit(WalletCalls.WALLET, base, baseHeld);
                }
                settleProfit = plain(closeQuote.add(sell ? BigDecimal.ZERO : baseHeld.multiply(p)).subtract(amount));
                orders.clear();
                refresh();
                baseHeld = BigDecimal.ZERO;
                quoteHeld = BigDecimal.ZERO;
                cost = BigDecimal.ZERO;
                plan.put("pnl", settleProfit).put("base_qty", "0").put("active_number", "0");
            }
            stopped = now;
            plan.put("status", 30).put("abort_type", type).put("update_time", now).put("running_time", runningTime());
            if (reason != null) plan.put("abortReason", new JSONObject().put("type", reason).put("price", plain(closePrice)));
            MatrixSocket.push(user, "grid_plan", plan.getString("plan_id"));
        }

        long runningTime() {
            return started == 0 ? 0 : (stopped == 0 ? System.currentTimeMillis() : stopped) - started;
        }

        /** The plan's figures from its book: holdings, value and results at the market's price. */
        void refresh() throws JSONException {
            if (stopped != 0) return;
            BigDecimal p = market();
            BigDecimal value = quoteHeld.add(baseHeld.multiply(p));
            BigDecimal holding = baseHeld.signum() == 0 ? BigDecimal.ZERO : cost.divide(baseHeld, digits[1], java.math.RoundingMode.HALF_UP);
            plan.put("current_price", plain(p)).put("running_time", runningTime()).put("base_qty", plain(baseHeld))
                    .put("pnl", plain(started == 0 ? BigDecimal.ZERO : value.subtract(amount()))).put("earning", plain(profit))
                    .put("base_cost", plain(holding)).put("base_cost_percent", holding.signum() == 0 ? "0"
                            : plain(p.subtract(holding).divide(holding, 4, java.math.RoundingMode.HALF_UP)))
                    .put("active_number", String.valueOf(orders.size()));
        }

        /** The plan's summary as GridSummaryBean reads it. */
        JSONObject summary() throws JSONException {
            refresh();
            BigDecimal amount = amount();
            BigDecimal pnl = new BigDecimal(plan.getString("pnl"));
            long day = 86_400_000L;
            int today = 0;
            for (long at : closed) if (at > System.currentTimeMillis() - day) today++;
            int open = 0;
            for (JSONObject pair : pairs) if (!pair.has("buy") || !pair.has("sell")) open++;
            int buys = 0;
            for (GridOrder o : orders) if (o.buy) buys++;
            long days = Math.max(1, (runningTime() + day - 1) / day);
            BigDecimal years = BigDecimal.valueOf(Math.max(runningTime(), 1)).divide(BigDecimal.valueOf(365 * day), 8, java.math.RoundingMode.HALF_UP);
            return new JSONObject().put("base_holding", plain(baseHeld)).put("quote_holding", plain(quoteHeld))
                    .put("holding_cost", plan.getString("base_cost")).put("per_base", plain(perBase)).put("profit", plain(profit))
                    .put("total", plain(amount)).put("total_base", plain(baseHeld)).put("total_quote", plain(quoteHeld))
                    .put("pnl", plain(pnl)).put("current_price", plan.getString("current_price")).put("running_time", runningTime())
                    .put("deal_count", String.valueOf(closed.size())).put("deal_count_24", String.valueOf(today))
                    .put("deal_count_day", BigDecimal.valueOf(closed.size()).divide(BigDecimal.valueOf(days), 2, java.math.RoundingMode.HALF_UP).toPlainString())
                    .put("init_buy_price", plain(initPrice)).put("init_buy_qty", plain(initQty)).put("un_close_number", String.valueOf(open))
                    .put("base_limit_number", String.valueOf(orders.size() - buys)).put("quote_limit_number", String.valueOf(buys))
                    .put("reserved_fee", "0").put("reserved_base", "0")
                    .put("close_base_qty", plain(closeBase)).put("close_quote_qty", plain(closeQuote)).put("close_avg_price", plain(closePrice))
                    .put("float_ratio", percent(pnl, amount)).put("profit_ratio", percent(profit, amount))
                    .put("float_year_percent", percent(pnl, amount.multiply(years))).put("profit_year_percent", percent(profit, amount.multiply(years)));
        }
    }

    /** The plan's open orders and summary (as GridDetailHoldBean reads them). */
    private static MockResponse gridHoldings(State.User user, String planId) throws Exception {
        Grid grid = book(user, planId);
        if (grid == null) return Backend.error(13031105, "no such plan");
        synchronized (GRID_LOCK) {
            JSONArray content = new JSONArray();
            for (GridOrder o : grid.orders) content.put(grid.order(o, false));
            return Backend.ok(new JSONObject().put("summary", grid.summary()).put("content", content));
        }
    }

    /** A page (page from 0, limit) of the plan's pairs, newest first, with its results (as GridDetailTransBean reads them). */
    private static MockResponse gridTrades(State.User user, Backend.Call call) throws Exception {
        Grid grid = book(user, call.param("plan_id"));
        if (grid == null) return Backend.error(13031105, "no such plan");
        int page = (int) decimal(call.param("page")).longValue();
        int limit = call.param("limit") == null ? 20 : (int) decimal(call.param("limit")).longValue();
        synchronized (GRID_LOCK) {
            JSONArray content = new JSONArray();
            for (int i = page * limit; i < Math.min(grid.pairs.size(), (page + 1) * limit); i++) content.put(grid.pairs.get(i));
            JSONObject summary = grid.summary();
            boolean stopped = grid.plan.getInt("status") == 30;
            return Backend.ok(new JSONObject().put("summary", summary).put("content", content).put("total", String.valueOf(grid.pairs.size()))
                    .put("total_profit", plain(grid.profit)).put("settle_profit", stopped ? grid.settleProfit : "")
                    .put("settle_profit_year", stopped ? percent(decimal(grid.settleProfit), grid.amount()
                            .multiply(BigDecimal.valueOf(Math.max(grid.runningTime(), 1)).divide(BigDecimal.valueOf(365 * 86_400_000L), 8, java.math.RoundingMode.HALF_UP))) : ""));
        }
    }

    /** Whether a stop can pay back both currencies: the plan holds the other currency than the one it pays back in (type "11": base, "10": quote). */
    private static MockResponse gridAbortType(State.User user, String planId, String type) throws Exception {
        Grid grid = book(user, planId);
        if (grid == null || grid.plan.getInt("status") != 5) return Backend.error(13031103, "the plan is not running");
        synchronized (GRID_LOCK) {
            return Backend.ok(("10".equals(type) ? grid.quoteHeld : grid.baseHeld).signum() > 0);
        }
    }

    /** The closing condition of a running plan (id, opening, take, stop): on, it stops the plan at the take-profit or stop-loss price; on needs one of them. */
    private static MockResponse gridClosing(State.User user, JSONObject p) throws Exception {
        Grid grid = book(user, p.optString("id"));
        if (grid == null || grid.plan.getInt("status") != 5) return Backend.error(13031103, "the plan is not running");
        boolean on = p.optBoolean("opening");
        BigDecimal take = decimal(p.optString("take"));
        BigDecimal stop = decimal(p.optString("stop"));
        if (on && take.signum() <= 0 && stop.signum() <= 0) return Backend.error(13031106, "give a take-profit or stop-loss price");
        synchronized (GRID_LOCK) {
            grid.plan.put("closing_opening", on).put("closing_take", on && take.signum() > 0 ? plain(take) : "")
                    .put("closing_stop", on && stop.signum() > 0 ? plain(stop) : "").put("update_time", System.currentTimeMillis());
        }
        return Backend.ok("");
    }

    /** Stops a plan that waits for its trigger price: its amount is free again; a plan no longer waiting gets the code the screen tells of. */
    private static MockResponse gridPreStop(State.User user, String planId) throws Exception {
        Grid grid = book(user, planId);
        if (grid == null) return Backend.error(13031105, "no such plan");
        synchronized (GRID_LOCK) {
            if (grid.plan.getInt("status") != 40) return Backend.error(13650009, "the plan has been triggered");
            grid.stop("", null);
            return Backend.ok(grid.plan);
        }
    }

    /** The plans on the leaderboard (as GridTradingLeaderboardModel reads them): those of the users who show theirs, of one direction, best return first. */
    private static MockResponse gridRanking(String bilateral) throws Exception {
        List<Object[]> ranked = new ArrayList<>();
        synchronized (GRID_LOCK) {
            for (Grid grid : BOOKS.values()) {
                JSONObject plan = grid.plan;
                String type = plan.optString("type", "11");
                if (!RANKED.contains(grid.user.uid) || grid.started == 0 || bilateral != null && !bilateral.isEmpty() && !bilateral.equals(type)) continue;
                grid.refresh();
                int copies = 0;
                for (Grid other : BOOKS.values()) if (plan.getString("plan_id").equals(other.plan.optString("copy_id"))) copies++;
                BigDecimal roi = new BigDecimal(plan.getString("pnl")).divide(grid.amount(), 4, java.math.RoundingMode.HALF_UP);
                ranked.add(new Object[]{roi, new JSONObject().put("plan_id", Long.parseLong(plan.getString("plan_id"))).put("base_ccy", grid.base)
                        .put("quote_ccy", grid.quote).put("symbol", plan.getString("symbol")).put("top", plan.getString("top"))
                        .put("bottom", plan.getString("bottom")).put("number", Integer.parseInt(plan.getString("number")))
                        .put("realize", grid.closed.size()).put("bilateral", type).put("roi", roi.toPlainString()).put("copy_times", copies)
                        .put("create_time", plan.getLong("create_time"))});
            }
        }
        ranked.sort((a, b) -> ((BigDecimal) b[0]).compareTo((BigDecimal) a[0]));
        JSONArray list = new JSONArray();
        for (Object[] r : ranked) list.put(r[1]);
        return Backend.ok(list);
    }

    // ---------------------------------------------------------------- the app's private WebSocket

    /**
     * The app backend's WebSocket (the one MarkWSLiveData opens, at ws here, as WsUrls names it): a message
     * {method, event, token, planId} subscribes (or unsubscribes) an event with a token that
     * app/v1/ws/token gave and that has not expired; other tokens are refused with an error event.
     * It pushes {"event":"grid_orderbook","planId"} to the subscribers of a plan when its orders fill,
     * and {"event":"grid_plan","data":{"id"}} to the plan's user when a plan starts or stops;
     * limit_order_update to the user's subscribers when a limit order fills or is cancelled, and
     * okx:transaction (the transfer) when a transfer to or from OKX settles; binance:stat (the Binance
     * spot market's tickers of the symbols that data.symbols subscribed, with their base's USD price)
     * at the subscription and when one of their prices moves; and to every socket bn_ticker_price (the
     * app's pairs that the Binance spot market lists, by pair name) when it opens and as prices move.
     */
    public static final class MatrixSocket extends WebSocketListener {
        /** token -> {user, expiry in ms} */
        private static final Map<String, Object[]> TOKENS = new ConcurrentHashMap<>();
        private static final java.util.Set<MatrixSocket> SESSIONS = new java.util.concurrent.CopyOnWriteArraySet<>();
        /** event (grid_orderbook with ":" and its plan id, binance:stat with ":" and a symbol) -> the user whose token subscribed it */
        private final Map<String, State.User> events = new ConcurrentHashMap<>();
        private volatile WebSocket socket;

        /** A new token for the user, good for a day (as MarkWSTokenBean reads it). */
        static JSONObject token(State.User user) throws JSONException {
            String token = java.util.UUID.randomUUID().toString().replace("-", "");
            long expire = System.currentTimeMillis() + 86_400_000L;
            TOKENS.put(token, new Object[]{user, expire});
            return new JSONObject().put("token", token).put("expire", expire);
        }

        private static State.User holder(String token) {
            Object[] t = token == null ? null : TOKENS.get(token);
            return t == null || (long) t[1] < System.currentTimeMillis() ? null : (State.User) t[0];
        }

        private static String key(String event, String planId) {
            return "grid_orderbook".equals(event) ? event + ":" + planId : event;
        }

        /** Whether a socket follows the event (of the plan, for grid_orderbook) with a token of the user. */
        public static boolean subscribed(State.User user, String event, String planId) {
            for (MatrixSocket s : SESSIONS) if (s.events.get(key(event, planId)) == user) return true;
            return false;
        }

        static void push(State.User user, String event, String planId) {
            try {
                JSONObject message = new JSONObject().put("event", event);
                if ("grid_plan".equals(event)) message.put("data", new JSONObject().put("id", planId));
                else message.put("planId", planId);
                for (MatrixSocket s : SESSIONS) {
                    WebSocket ws = s.socket;
                    if (ws != null && s.events.get(key(event, planId)) == user) ws.send(message.toString());
                }
            } catch (JSONException ignored) {
            }
        }

        /** An event of the user (limit_order_update, okx:transaction) with its data, to the sockets that follow it with a token of the user. */
        static void tell(State.User user, String event, JSONObject data) {
            for (MatrixSocket s : SESSIONS) {
                if (s.events.get(event) == user) s.send(event, user, data);
            }
        }

        /**
         * A new price of the Binance spot market: the app's pairs to every socket, the ticker to those that follow its symbol.
         * A socket's prices are read and sent one push at a time (moves and subscriptions come on different threads), so
         * prices read before a move never go after those read after it.
         */
        static void market(ExchangeMarket.Ticker ticker) {
            for (MatrixSocket s : SESSIONS) {
                synchronized (s) {
                    s.send("bn_ticker_price", null, pairTickers());
                    if (s.events.containsKey("binance:stat:" + ticker.symbol)) s.stat();
                }
            }
        }

        /** The app's pairs that the Binance spot market lists, at its prices (as BinanceTickerBean reads them). */
        private static JSONArray pairTickers() {
            JSONArray list = new JSONArray();
            try {
                for (String[] p : PAIRS) {
                    ExchangeMarket.Ticker t = BinanceCalls.SPOT.ticker(p[0] + p[1]);
                    if (t != null) list.put(new JSONObject().put("symbol", p[0] + "_" + p[1]).put("price", t.last.toPlainString())
                            .put("dayPriceChangePercent", t.change().movePointRight(2).divide(t.open, 8, java.math.RoundingMode.HALF_UP).toPlainString()));
                }
            } catch (JSONException ignored) {
            }
            return list;
        }

        /** The tickers of the symbols this socket follows (binance:stat), as BNIndexPriceBean reads them. */
        private synchronized void stat() {
            JSONArray list = new JSONArray();
            State.User user = null;
            try {
                for (Map.Entry<String, State.User> e : events.entrySet()) {
                    ExchangeMarket.Ticker t = e.getKey().startsWith("binance:stat:") ? BinanceCalls.SPOT.ticker(e.getKey().substring(13)) : null;
                    if (t == null) continue;
                    user = e.getValue();
                    BigDecimal usd = usd(t.base);
                    list.put(BinanceCalls.ticker(t, true).put("usd", usd == null ? "" : usd.toPlainString()));
                }
            } catch (JSONException ignored) {
            }
            send("binance:stat", user, list);
        }

        private void send(String event, State.User user, Object data) {
            WebSocket ws = socket;
            try {
                if (ws != null) ws.send(new JSONObject().put("event", event).put("timestamp", System.currentTimeMillis())
                        .put("uid", user == null ? "" : user.uid).put("data", data).toString());
            } catch (JSONException ignored) {
            }
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            SESSIONS.add(this);
            synchronized (this) {
                send("bn_ticker_price", null, pairTickers());
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            try {
                JSONObject m = new JSONObject(text);
                String event = m.optString("event");
                State.User user = holder(m.optString("token"));
                if (user == null) {
                    webSocket.send(new JSONObject().put("event", "error").put("channel", event).put("code", 401).put("message", "invalid token").toString());
                    return;
                }
                boolean unsubscribe = "unsubscribe".equals(m.optString("method"));
                List<String> keys = new ArrayList<>();
                if ("binance:stat".equals(event)) {
                    JSONObject data = m.optJSONObject("data");
                    for (String symbol : (data == null ? "" : data.optString("symbols")).split(",")) if (!symbol.isEmpty()) keys.add(event + ":" + symbol);
                } else {
                    keys.add(key(event, m.optString("planId")));
                }
                for (String key : keys) {
                    if (unsubscribe) events.remove(key);
                    else events.put(key, user);
                }
                if ("binance:stat".equals(event) && !unsubscribe) stat();
            } catch (JSONException e) {
                webSocket.send("{\"event\":\"error\",\"code\":400,\"message\":\"malformed message\"}");
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            onClosed(webSocket, code, reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            SESSIONS.remove(this);
            socket = null;
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            onClosed(webSocket, 0, "");
        }
    }

    // ---------------------------------------------------------------- algo orders

    /** The algo order limits (as AlgoConfigModel reads them): durations and intervals in ms, the order's value in USD. */
    private static JSONObject algoConfig() throws JSONException {
        return new JSONObject().put("min_interval", 10_000).put("max_interval", 600_000).put("default_interval", 30_000)
                .put("min_duration", 300_000).put("max_duration", 86_400_000).put("default_duration", 300_000)
                .put("min_pov_ratio", "0.01").put("max_pov_ratio", "0.5").put("default_pov_ratio", "0.05")
                .put("min_usd", "10").put("max_usd", "100000").put("global_switch", true);
    }

    /** One algo order: it pays its amount in equal slices, one each interval from its start to its end, at the market's price. */
    private static final class Algo {
        final JSONObject model;
        final State.User user;
        final String pay;
        final String receive;
        final int[] digits;
        final BigDecimal amount;
        BigDecimal held;
        final long begin;
        final long duration;
        final long interval;
        /** The slices done (as AlgoSubOrderListModel reads them), oldest first. */
        final List<JSONObject> subs = new ArrayList<>();

        Algo(State.User user, JSONObject model, String pay, String receive, int[] digits, BigDecimal amount, long begin, long duration, long interval) {
            this.user = user;
            this.model = model;
            this.pay = pay;
            this.receive = receive;
            this.digits = digits;
            this.amount = amount;
            this.held = amount;
            this.begin = begin;
            this.duration = duration;
            this.interval = interval;
        }

        /** Runs the slices that are due: each pays its part and receives at the market's price; the last ends the order. */
        synchronized void advance() throws JSONException {
            if (model.getInt("status") != 10 || System.currentTimeMillis() < begin) return;
            long slices = Math.max(1, duration / interval);
            long due = Math.min(slices, (System.currentTimeMillis() - begin) / interval + 1);
            boolean buy = model.getInt("side") == 0;
            String base = model.getString("base_ccy");
            String quote = model.getString("quote_ccy");
            BigDecimal p = price(base, quote);
            if (p == null) return;
            while (subs.size() < due) {
                int k = subs.size();
                BigDecimal part = k == slices - 1 ? held : amount.divide(BigDecimal.valueOf(slices), buy ? digits[1] : digits[0], java.math.RoundingMode.DOWN);
                BigDecimal got = buy ? part.divide(p, digits[0], java.math.RoundingMode.DOWN) : part.multiply(p).setScale(digits[1], java.math.RoundingMode.DOWN);
                synchronized (user) {
                    user.unfreeze(WalletCalls.WALLET, pay, part);
                    user.credit(WalletCalls.WALLET, pay, part.negate());
                    user.credit(WalletCalls.WALLET, receive, got);
                }
                held = held.subtract(part);
                subs.add(new JSONObject().put("pay_amt", plain(part)).put("filled_pay_amt", plain(part)).put("filled_recv_amt", plain(got))
                        .put("side", buy ? 0 : 1).put("avg_price", plain(p)).put("order_time", begin + k * interval).put("status", 50));
                BigDecimal paid = decimal(model.getString("filled_pay_amt")).add(part);
                BigDecimal received = decimal(model.getString("filled_recv_amt")).add(got);
                model.put("filled_pay_amt", plain(paid)).put("filled_recv_amt", plain(received))
                        .put("avg_price", plain(buy ? paid.divide(received, digits[1], java.math.RoundingMode.HALF_UP)
                                : received.divide(paid, digits[1], java.math.RoundingMode.HALF_UP)));
            }
            if (subs.size() == slices) model.put("status", 50);
        }

        /** The slices done, newest first, before the cursor time (none: from the newest), at most limit (as AlgoSubOrderModel reads them). */
        JSONObject slices(long cursor, int limit) throws JSONException {
            JSONArray list = new JSONArray();
            for (int i = subs.size() - 1; i >= 0 && list.length() < limit; i--) {
                if (cursor <= 0 || subs.get(i).getLong("order_time") < cursor) list.put(subs.get(i));
            }
            return new JSONObject().put("total", subs.size()).put("list", list);
        }
    }

    /** Each user's algo orders, newest first. */
    private static final Map<String, List<Algo>> ALGOS = new ConcurrentHashMap<>();

    private static List<Algo> algos(State.User user) {
        return ALGOS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>());
    }

    private static Algo algo(State.User user, String orderId) throws JSONException {
        for (Algo a : algos(user)) if (a.model.getString("order_id").equals(orderId)) return a;
        return null;
    }

    /**
     * A new algo order on a pair: side 0 pays the quote amount for the base, 1 the base qty for the
     * quote, from algo_begin_time over algo_duration in slices of algo_interval; the amount is held
     * in the wallet. Its value in USD must be within the config's limits.
     */
    private static MockResponse createAlgo(State.User user, JSONObject p) throws Exception {
        String[] pair = pair(p.optString("pair"));
        boolean buy = "0".equals(p.optString("side"));
        BigDecimal amount = decimal(p.optString(buy ? "amount" : "qty"));
        if (pair == null || amount.signum() <= 0 || !(buy || "1".equals(p.optString("side")))) return Backend.error(13031001, "invalid order parameters");
        String pay = buy ? pair[1] : pair[0];
        JSONObject config = algoConfig();
        BigDecimal usd = usd(pay);
        BigDecimal value = usd == null ? BigDecimal.ZERO : amount.multiply(usd);
        if (value.compareTo(new BigDecimal(config.getString("min_usd"))) < 0 || value.compareTo(new BigDecimal(config.getString("max_usd"))) > 0) {
            return Backend.error(13082100, "the order's value is outside the algo order limits");
        }
        long now = System.currentTimeMillis();
        long begin = p.has("algo_begin_time") ? p.optLong("algo_begin_time", now) : now;
        long duration = p.has("algo_duration") ? p.optLong("algo_duration") : config.getLong("default_duration");
        long interval = p.has("algo_interval") ? p.optLong("algo_interval") : config.getLong("default_interval");
        if (duration < config.getLong("min_duration") || duration > config.getLong("max_duration")
                || interval < config.getLong("min_interval") || interval > Math.min(duration, config.getLong("max_interval"))) {
            return Backend.error(13031001, "invalid order parameters");
        }
        if (!user.freeze(WalletCalls.WALLET, pay, amount)) return Backend.error(13031002, "insufficient balance");
        String id = String.valueOf(State.nextId());
        JSONObject model = new JSONObject().put("order_id", id).put("base_ccy", pair[0]).put("quote_ccy", pair[1])
                .put("algo_type", p.optInt("algo_type", 1)).put("pov_ratio", p.optString("pov_ratio")).put("algo_interval", interval)
                .put("pay_amt", plain(amount)).put("filled_pay_amt", "0").put("filled_recv_amt", "0").put("avg_price", "0")
                .put("order_time", now).put("start_time", begin).put("end_time", begin + duration).put("status", 10).put("fail_code", "")
                .put("side", buy ? 0 : 1);
        algos(user).add(0, new Algo(user, model, pay, buy ? pair[0] : pair[1], digits(pair[0], pair[1]), amount, begin, duration, interval));
        return Backend.ok(new JSONObject().put("order_id", id).put("business_order_id", p.optString("business_order_id"))
                .put("amount", plain(amount)).put("status", 10).put("create_time", now));
    }

    /** A page (offset counts pages of limit) of the user's algo orders, by paid and received currency, start time and status. */
    private static MockResponse algoList(State.User user, Backend.Call call) throws Exception {
        List<JSONObject> matching = new ArrayList<>();
        long from = decimal(call.param("start_time")).longValue();
        long to = call.param("end_time") == null ? Long.MAX_VALUE : decimal(call.param("end_time")).longValue();
        for (Algo a : algos(user)) {
            a.advance();
            JSONObject m = a.model;
            if (call.param("pay_ccy") != null && !call.param("pay_ccy").equals(a.pay)) continue;
            if (call.param("recv_ccy") != null && !call.param("recv_ccy").equals(a.receive)) continue;
            if (call.param("status") != null && !call.param("status").equals(m.getString("status"))) continue;
            if (m.getLong("order_time") < from || m.getLong("order_time") > to) continue;
            matching.add(m);
        }
        int offset = (int) decimal(call.param("offset")).longValue();
        int limit = call.param("limit") == null ? 20 : (int) decimal(call.param("limit")).longValue();
        JSONArray list = new JSONArray();
        for (int i = offset * limit; i < Math.min(matching.size(), (offset + 1) * limit); i++) list.put(matching.get(i));
        return Backend.json(new JSONObject().put("code", 0).put("message", "SUCCESS").put("data", list)
                .put("paging", new JSONObject().put("offset", offset).put("page", offset + 1).put("limit", limit).put("total", matching.size())).toString());
    }

    /** Ends a running algo order (terminated): what it has not paid yet is free again. */
    private static MockResponse cancelAlgo(State.User user, String orderId) throws Exception {
        Algo a = algo(user, orderId);
        if (a == null) return Backend.error(13082101, "no such order");
        synchronized (a) {
            a.advance();
            if (a.model.getInt("status") != 10) return Backend.error(13082101, "the order is not running");
            user.unfreeze(WalletCalls.WALLET, a.pay, a.held);
            a.held = BigDecimal.ZERO;
            a.model.put("status", 30).put("end_time", System.currentTimeMillis());
        }
        return Backend.json(new JSONObject().put("code", 0).put("message", "SUCCESS").put("success", true).put("data", JSONObject.NULL).toString());
    }

    // ---------------------------------------------------------------- pair lists and pickers

    /** A pair of the app's exchange as HotTradeBean reads it: its price and 24 h change (a ratio) from the market, type "" (convert). */
    private static JSONObject hotPair(String[] p) throws JSONException {
        BigDecimal last = price(p[0], p[1]);
        ExchangeMarket.Ticker t = BinanceCalls.SPOT.ticker(p[0] + p[1]);
        return new JSONObject().put("base", p[0]).put("quoted", p[1]).put("symbol", p[0] + "/" + p[1]).put("type", "")
                .put("scp_px", last == null ? "" : plain(last))
                .put("chg_24hr", t == null ? "0" : t.change().divide(t.open, 4, java.math.RoundingMode.HALF_UP).toPlainString());
    }

    /** The gainers: the pairs the market quotes, biggest 24 h change first (as HotTradeListaBean reads them). */
    private static JSONObject gainers() throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (String[] p : PAIRS) if (BinanceCalls.SPOT.ticker(p[0] + p[1]) != null) list.add(hotPair(p));
        list.sort((a, b) -> new BigDecimal(b.optString("chg_24hr")).compareTo(new BigDecimal(a.optString("chg_24hr"))));
        return new JSONObject().put("symbol_list", new JSONArray(list)).put("updated_at", System.currentTimeMillis());
    }

    /** The pairs of the app's exchange, the last listed first (the new pairs). */
    private static JSONObject newPairs() throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = PAIRS.length - 1; i >= 0; i--) list.put(hotPair(PAIRS[i]));
        return new JSONObject().put("symbol_list", list).put("updated_at", System.currentTimeMillis());
    }

    /** The currencies the app's pairs trade, the most traded (the market's 24 h quote volume) first. */
    private static JSONArray recommended() {
        List<String> currencies = new ArrayList<>();
        for (String[] p : PAIRS) for (String c : new String[]{p[0], p[1]}) if (!currencies.contains(c)) currencies.add(c);
        java.util.function.Function<String, BigDecimal> volume = c -> {
            ExchangeMarket.Ticker t = BinanceCalls.SPOT.ticker(c + "USDT");
            return t == null ? BigDecimal.ZERO : t.quoteVolume;
        };
        currencies.sort((a, b) -> volume.apply(b).compareTo(volume.apply(a)));
        return new JSONArray(currencies);
    }

    /** Each user's favourite currencies of the convert page ({ccy, timestamp}), in the order starred. */
    private static final Map<String, List<JSONObject>> FAVOURITES = new ConcurrentHashMap<>();

    /** Stars ("add") or unstars ("del") the currencies in details. */
    private static MockResponse favourites(State.User user, JSONObject p) throws Exception {
        List<JSONObject> mine = FAVOURITES.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>());
        JSONArray details = p.optJSONArray("details");
        String type = p.optString("type");
        if (details == null || details.length() == 0 || !("add".equals(type) || "del".equals(type))) return Backend.error(400, "invalid favourite");
        for (int i = 0; i < details.length(); i++) {
            String ccy = details.getJSONObject(i).optString("ccy");
            mine.removeIf(f -> f.optString("ccy").equals(ccy));
            if ("add".equals(type)) mine.add(new JSONObject().put("ccy", ccy).put("timestamp", details.getJSONObject(i).optLong("timestamp", System.currentTimeMillis())));
        }
        return Backend.ok(null);
    }

    /** The wallet's currencies a cashier business pays from, with their available balances (as CashierAccountItemBean reads them). */
    private static JSONObject cashierAccounts(State.User user) throws JSONException {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, BigDecimal[]> b : user.balances.getOrDefault(WalletCalls.WALLET, new ConcurrentHashMap<>()).entrySet()) {
            list.put(new JSONObject().put("currency", b.getKey()).put("available_balance_d32", b.getValue()[0].toPlainString()));
        }
        return new JSONObject().put("list", list);
    }

    /** The Binance spot pairs of the limit page (as BNPairGroupDataBean reads them), grouped by quote, with the market's filters. */
    private static JSONObject bnLimitPairs() throws JSONException {
        Map<String, JSONArray> groups = new java.util.LinkedHashMap<>();
        for (ExchangeMarket.Ticker t : BinanceCalls.SPOT.tickers()) {
            JSONObject lot = new JSONObject().put("values", new JSONObject().put("min_qty", t.stepSize.toPlainString()).put("max_qty", "9000").put("step_size", t.stepSize.toPlainString()));
            groups.computeIfAbsent(t.quote, q -> new JSONArray()).put(new JSONObject().put("symbol", t.symbol).put("base_symbol", t.base)
                    .put("quote_symbol", t.quote).put("lot_size_filter", lot)
                    .put("market_lot_size_filter", new JSONObject().put("values", new JSONObject().put("min_qty", t.stepSize.toPlainString()).put("max_qty", "1000").put("step_size", t.stepSize.toPlainString())))
                    .put("price_filter", new JSONObject().put("values", new JSONObject().put("min_price", t.tickSize.toPlainString()).put("max_price", "1000000.00").put("tick_size", t.tickSize.toPlainString())))
                    .put("notional_filter", new JSONObject().put("values", new JSONObject().put("avg_price_mins", "5").put("min_notional", "5").put("max_notional", "9000000")))
                    .put("maker_commission", "0.001").put("taker_commission", "0.001"));
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, JSONArray> g : groups.entrySet()) list.put(new JSONObject().put("id", list.length() + 1).put("name", g.getKey()).put("symbols", g.getValue()));
        return new JSONObject().put("groups", list);
    }

    /** The trade tab's announcements: one for each linked exchange's product in maintenance (as ExchangeAnnouncement reads them). */
    private static JSONObject exchangeAnnouncements() throws JSONException {
        JSONArray content = new JSONArray();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Boolean> m : BinanceCalls.MAINTENANCE.entrySet()) {
            if (!m.getValue()) continue;
            String exchange = m.getKey().startsWith("okx") ? "okx" : "binance";
            content.put(new JSONObject().put("id", m.getKey()).put("exchange", exchange).put("type", m.getKey().endsWith("spot") ? "spot" : "futures")
                    .put("announcement_id", m.getKey()).put("status", 1).put("language", "en").put("title", exchange + " is under maintenance")
                    .put("content", "Trading on " + exchange + " is paused for maintenance.").put("jump_url", "").put("jump_type", 0)
                    .put("release_at", String.valueOf(now)).put("display_expire_at", now + 3_600_000L).put("created_at", now).put("updated_at", now));
        }
        return new JSONObject().put("content", content);
    }

    /** The trading entries of a currency's page (as Trade reads them): each product of the app and the linked exchanges that trades it. */
    private static JSONArray currencyTrades(String ccy) throws JSONException {
        boolean app = false;
        for (String[] p : PAIRS) app |= p[0].equals(ccy) || p[1].equals(ccy);
        boolean grid = false;
        for (String[] p : PAIRS) grid |= p[1].equals("USDT") && p[0].equals(ccy);
        Object[][] products = {
                {29, "Convert", app}, {30, "Limit order", app}, {28, "Grid trading", grid},
                {50, "Binance spot", BinanceCalls.SPOT.ticker(ccy + "USDT") != null}, {45, "Binance limit", BinanceCalls.SPOT.ticker(ccy + "USDT") != null},
                {46, "Binance futures", BinanceCalls.FUTURES.ticker(ccy + "USDT") != null},
                {51, "OKX spot", OkxCalls.SPOT.ticker(ccy + "-USDT") != null}, {47, "OKX perpetual", OkxCalls.SWAP.ticker(ccy + "-USDT-SWAP") != null}};
        JSONArray trade = new JSONArray();
        for (Object[] p : products) if ((boolean) p[2]) trade.put(new JSONObject().put("category", p[0]).put("icon", "").put("name", p[1]));
        return trade;
    }

    /** A currency's uses (as CurrencyUsage reads them): the product categories on sale that take or pay it, and its trading entries. */
    private static JSONObject currencyUsage(String ccy) throws JSONException {
        JSONArray invests = new JSONArray();
        JSONArray categories = InvestCalls.categories();
        for (int i = 0; i < categories.length(); i++) {
            JSONObject c = categories.getJSONObject(i);
            if (!"2".equals(c.getString("status")) || !(ccy.equals(c.getString("base_currency")) || ccy.equals(c.getString("quote_currency")))) continue;
            int various = Integer.parseInt(c.getString("id"));
            String name = c.getString("display_name_str");
            invests.put(new JSONObject().put("various", various).put("various_name", name).put("infos", new JSONArray().put(new JSONObject()
                    .put("category", various).put("desc", c.getString("desc")).put("various", various).put("various_name", name).put("kind", 1)
                    .put("name", name).put("section", false).put("year_bottom", "").put("year_top", "").put("product_tag", ""))));
        }
        JSONObject display = new JSONObject().put("default_various", invests.length() == 0 ? 0 : invests.getJSONObject(0).getInt("various"))
                .put("invests", invests).put("trade", currencyTrades(ccy));
        return new JSONObject().put("currency", ccy).put("display", display);
    }

    /**
     * The calls of the grid details and leaderboard, the algo orders, the pair lists, the currency
     * pickers, the Binance limit page's pairs and configs, the trade tab's announcements, the bots' overview and the
     * private WebSocket's token and socket; null for the other calls.
     */
    private static MockResponse more(Backend.Call call, String path) throws Exception {
        switch (path) {
            case "/ws":
                return new MockResponse().withWebSocketUpgrade(new MatrixSocket());
            case "/fairy/v1/grid/guest/anon/ranking":
                return gridRanking(call.param("bilateral"));
            case "/app/v1/trade/anon/gainers":
                return Backend.ok(gainers());
            case "/trader/v2/anon/trading/symbols":
                return Backend.ok(newPairs());
            case "/trader/v2/ccy-recommend":
                return Backend.ok(recommended());
            case "/trader/v2/orders/algo/config":
                return Backend.ok(algoConfig());
            case "/trader/v2/system-status/matrix_app":
                return Backend.ok(new JSONObject().put("app_limit_status", "1").put("limit_required_user_kyc", "1").put("rfq_required_user_kyc", "1")
                        .put("forbidden_countries", "").put("limit_forbidden_countries", ""));
            case "/exchange/v1/bn/symbols":
                return Backend.ok(bnLimitPairs());
            case "/exchange/v1/bn/configs":
                return Backend.ok(new JSONObject().put("configs", new JSONObject()
                        .put("binance_maintenance", new JSONObject().put("value", BinanceCalls.MAINTENANCE.get("binance_maintenance_spot")))
                        .put("binance_min_user_kyc_level_to_place_order", new JSONObject().put("value", "1"))));
            case "/app/v1/exchange/announcement":
                return Backend.ok(exchangeAnnouncements());
            case "/app/v1/guest/anon/currency/usage":
                return call.param("currency") == null ? Backend.error(400, "no currency") : Backend.ok(currencyUsage(call.param("currency").toUpperCase()));
            case "/fairy/v1/grid/hold/records":
            case "/fairy/v1/grid/transaction/records":
            case "/fairy/v1/grid/pre/abort":
            case "/fairy/v1/grid/closing":
            case "/fairy/v1/grid/close/holding":
            case "/fairy/v1/grid/user/ranking":
            case "/app/v1/ws/token":
            case "/trader/v2/orders/algo/create":
            case "/trader/v2/orders/algo/list":
            case "/trader/v2/orders/algo/cancel":
            case "/trader/v2/orders/algo/detail":
            case "/trader/v2/orders/sub-algo/list":
            case "/app/v1/trade/top/sorted":
            case "/wallet/client/cashier/account-list":
            case "/app/v1/trade/smart-trade-overview":
            case "/app/v1/trade/skip-upcoming":
                break;
            default:
                return null;
        }
        State.User user = call.user();
        if (user == null) return Backend.error(401, "please sign in");
        switch (path) {
            case "/fairy/v1/grid/hold/records":
                return gridHoldings(user, call.param("plan_id"));
            case "/fairy/v1/grid/transaction/records":
                return gridTrades(user, call);
            case "/fairy/v1/grid/pre/abort":
                return gridAbortType(user, call.param("plan_id"), call.param("type"));
            case "/fairy/v1/grid/closing":
                return gridClosing(user, call.json());
            case "/fairy/v1/grid/close/holding":
                return gridPreStop(user, call.param("id"));
            case "/fairy/v1/grid/user/ranking":
                if ("POST".equals(call.method)) {
                    if (call.json().optBoolean("open")) RANKED.add(user.uid);
                    else RANKED.remove(user.uid);
                }
                return Backend.ok(RANKED.contains(user.uid));
            case "/app/v1/ws/token":
                return Backend.ok(MatrixSocket.token(user));
            case "/trader/v2/orders/algo/create":
                return createAlgo(user, call.json());
            case "/trader/v2/orders/algo/list":
                return algoList(user, call);
            case "/trader/v2/orders/algo/cancel":
                return cancelAlgo(user, call.param("user_order_id"));
            case "/trader/v2/orders/algo/detail":
            case "/trader/v2/orders/sub-algo/list": {
                Algo a = algo(user, call.param("user_order_id"));
                if (a == null) return Backend.error(13082101, "no such order");
                a.advance();
                int limit = call.param("limit") == null ? 20 : (int) decimal(call.param("limit")).longValue();
                JSONObject slices = a.slices(decimal(call.param("cursor_time")).longValue(), limit);
                return Backend.ok(path.endsWith("detail") ? new JSONObject(a.model.toString()).put("sub_order_list", slices) : slices);
            }
            case "/app/v1/trade/top/sorted":
                if ("POST".equals(call.method)) return favourites(user, call.json());
                return Backend.ok(new JSONArray().put(new JSONObject().put("currencies", new JSONArray(FAVOURITES.getOrDefault(user.uid, new ArrayList<>())))));
            case "/app/v1/trade/smart-trade-overview":
                return Backend.ok(smartTrade(user));
            case "/app/v1/trade/skip-upcoming": {
                // The reminder of each plan's next run; the run after it is reminded again.
                JSONArray ids = call.json().optJSONArray("order_id");
                for (JSONObject plan : WalletCalls.PLANS.getOrDefault(user.uid, new ArrayList<>())) {
                    for (int i = 0; ids != null && i < ids.length(); i++) {
                        if (ids.getString(i).equals(plan.getString("plan_id"))) SKIPPED.add(plan.getString("plan_id") + "@" + plan.getString("next_execute_at"));
                    }
                }
                return Backend.ok(true);
            }
            default:
                return Backend.ok(cashierAccounts(user));
        }
    }

    /** The DCA plans' runs (plan id @ run time) that the user asked not to be reminded of (skip-upcoming). */
    private static final java.util.Set<String> SKIPPED = ConcurrentHashMap.newKeySet();

    /**
     * The user's bots as SmartTradeDataBean reads them: the running grid plans and active DCA plans (active), a
     * row per kind (all), the DCA plans' next run not skipped (upcoming), the running bots' count and their
     * value in USD (the grids' value at the market's price, the DCA plans' bought amount, the algo orders' held amount).
     */
    private static JSONObject smartTrade(State.User user) throws JSONException {
        JSONArray active = new JSONArray();
        BigDecimal valuation = BigDecimal.ZERO;
        int grids = 0, gridsAll = 0, plans = 0, plansAll = 0, algos = 0;
        long gridTime = 0, planTime = 0, next = Long.MAX_VALUE;
        JSONArray upcoming = new JSONArray();
        synchronized (GRID_LOCK) {
            for (JSONObject plan : grids(user)) {
                Grid book = BOOKS.get(plan.getString("plan_id"));
                if (book != null) book.refresh();
                gridsAll++;
                gridTime = Math.max(gridTime, plan.getLong("update_time"));
                if (plan.getInt("status") == 30 || plan.getInt("status") == 11) continue;
                grids++;
                String quote = plan.getString("quote_symbol");
                BigDecimal value = decimal(plan.getString("quote_qty")).add(decimal(plan.getString("pnl")));
                valuation = valuation.add(value.multiply(usd(quote) == null ? BigDecimal.ZERO : usd(quote)));
                active.put(new JSONObject().put("type", "GridBot").put("category_num", "28").put("order", active.length()).put("grid", new JSONObject()
                        .put("type", "GridBot").put("category_num", "28").put("base_currency", plan.getString("base_symbol")).put("quote_currency", quote)
                        .put("pnl", plan.getString("pnl")).put("earning", plan.getString("earning")).put("base_cost", plan.optString("base_cost", "0"))
                        .put("base_cost_percent", percent(decimal(plan.optString("base_cost_percent", "0")), BigDecimal.ONE)).put("valuation", plain(value))
                        .put("investment", new JSONArray().put(new JSONObject().put("amount", plan.getString("quote_qty")).put("currency", quote)))
                        .put("plan_id", plan.getString("plan_id")).put("status", plan.getInt("status")).put("bilateral", plan.getString("type"))));
            }
        }
        JSONArray skip = new JSONArray();
        for (JSONObject plan : WalletCalls.PLANS.getOrDefault(user.uid, new ArrayList<>())) {
            plansAll++;
            if (plan.getInt("status") > 2) continue;
            plans++;
            String buy = plan.getString("purchase_currency");
            BigDecimal bought = decimal(plan.optString("current_buy_amount"));
            valuation = valuation.add(bought.multiply(usd(buy) == null ? BigDecimal.ZERO : usd(buy)));
            long at = Long.parseLong(plan.getString("next_execute_at"));
            planTime = planTime == 0 ? at : Math.min(planTime, at);
            if (!SKIPPED.contains(plan.getString("plan_id") + "@" + at)) {
                skip.put(plan.getString("plan_id"));
                next = Math.min(next, at);
            }
            active.put(new JSONObject().put("type", "AIP").put("category_num", "31").put("order", active.length()).put("aip", new JSONObject()
                    .put("type", "AIP").put("plan_id", plan.getString("plan_id")).put("payment_amount", plan.getString("signal_payment_amount"))
                    .put("payment_currency", plan.getString("payment_currency")).put("purchase_currency", buy).put("purchase_amount", plain(bought))
                    .put("average_price", plan.optString("average_cost", "0")).put("valuation", plain(bought))));
        }
        for (Algo a : algos(user)) {
            a.advance();
            if (a.model.getInt("status") != 10) continue;
            algos++;
            valuation = valuation.add(a.held.multiply(usd(a.pay) == null ? BigDecimal.ZERO : usd(a.pay)));
        }
        if (skip.length() > 0) {
            JSONArray urls = new JSONArray();
            for (int i = 0; i < skip.length(); i++) urls.put("");
            upcoming.put(new JSONObject().put("type", "AIP").put("category_num", "31").put("next_settle_at", next).put("order_id", skip).put("detail_url", urls));
        }
        JSONArray all = new JSONArray()
                .put(new JSONObject().put("type", "GridBot").put("category_num", "28").put("order", 0).put("order_count", grids).put("all_order_count", gridsAll).put("time", gridTime))
                .put(new JSONObject().put("type", "AIP").put("category_num", "31").put("order", 1).put("order_count", plans).put("all_order_count", plansAll).put("time", planTime));
        return new JSONObject().put("active", active).put("all", all).put("upcoming", upcoming)
                .put("active_order_count", grids + plans + algos).put("valuation", valuation.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
    }
}
