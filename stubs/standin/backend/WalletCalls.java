/* Stand-in: the wallet calls of the app's backend (assets, deposit, withdraw, transfer, fund flow, bank and wire accounts), part of the backend stand-in (standin.Backend); answers from standin.backend.State.
 * The wallet is the user's "spot" account in State: its balances are listed (amounts in 1e-8 units,
 * USD values in cents where the app reads them so), a deposit address is made per user and token, a
 * withdrawal checks the fund password and the e-mail code and takes the amount off, a transfer moves
 * it to the other user's wallet; each of them is written to the user's fund flow. The linked
 * sub-accounts (State accounts "okx-funding", "okx-trading", "bn-spot", "bn-futures") show as the
 * products of the asset summaries. Bank accounts for wire transfers and the withdrawal address book
 * are kept per user. A bound bank account is reviewed (approve it with approveBankAccount) before
 * wires go through it: a wire deposit comes to the stand-in's receiving account with the account's
 * reference (wireDeposit brings one) within the monthly quota, a wire withdrawal goes to the bank
 * account (wallet "circle" in its record) for the wire fee.
 * Flexible savings: each user's savings per currency (State account "flexible", the summaries' "current"
 * product) and auto-deposit currencies (turned on, the wallet balance goes into the savings; off, it comes
 * back); the gift cards a user received (no call of these screens sends one: the record lists none).
 * The fund password is changed with the old one, set or reset with the user's two-factor codes,
 * turned off with itself; a deposit's or withdrawal's rating offers options per level. */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class WalletCalls implements Backend.Calls {
    /** The user's wallet in State. */
    public static final String WALLET = "spot";
    private static final BigDecimal SAT = new BigDecimal("100000000");

    /** One chain of a currency: the token the app deposits and withdraws. */
    static final class Token {
        final String currency, fullName, tokenName, chain, minWithdraw, fee;
        final int code;

        Token(String currency, String fullName, String tokenName, String chain, int code, String minWithdraw, String fee) {
            this.currency = currency;
            this.fullName = fullName;
            this.tokenName = tokenName;
            this.chain = chain;
            this.code = code;
            this.minWithdraw = minWithdraw;
            this.fee = fee;
        }
    }

    /** The backend's token configuration. */
    static final Token[] TOKENS = {
            new Token("BTC", "Bitcoin", "BTC", "BTC", 1, "0.001", "0.0005"),
            new Token("ETH", "Ethereum", "ETH", "ERC20", 2, "0.01", "0.005"),
            new Token("USDT", "Tether", "USDT-ERC20", "ERC20", 3, "10", "5"),
            new Token("USDT", "Tether", "USDT-TRC20", "TRC20", 4, "10", "1"),
            new Token("USDC", "USD Coin", "USDC-ERC20", "ERC20", 5, "10", "5"),
    };

    /** One line of a user's fund flow. */
    static final class Bill {
        final String serial = String.valueOf(State.nextId());
        final long time = System.currentTimeMillis();
        String currency, tokenName, txType, address = "", account = "", txHash = "";
        BigDecimal amount, fee = BigDecimal.ZERO;
        int direction, status = 2;
        /** "circle" for a wire (its address is then the bank account's id), else empty. */
        String wallet = "";
    }

    /** A withdrawal or transfer between its pre-step and its submit. */
    static final class Pending {
        final String preTxId = String.valueOf(State.nextId()), random = Long.toHexString(new Random().nextLong());
        State.User user;
        Token token;
        String address, memo = "", wallet = "";
        BigDecimal amount;
        boolean transfer, checked;
    }

    private static final Map<String, List<Bill>> BILLS = new ConcurrentHashMap<>();
    private static final Map<String, Pending> PENDING = new ConcurrentHashMap<>();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    static final Map<String, List<JSONObject>> PLANS = new ConcurrentHashMap<>();
    private static final Map<String, String[]> KYC = new ConcurrentHashMap<>();
    /** user id + ":" + order (bill) number -> the score the user gave the deposit or withdrawal. */
    private static final Map<String, String> RATINGS = new ConcurrentHashMap<>();
    private static final Map<String, List<JSONObject>> BANK_ACCOUNTS = new ConcurrentHashMap<>();
    /** Each user's withdrawal address book: the saved addresses (uc/v1/withdraw-address). */
    private static final Map<String, List<JSONObject>> ADDRESS_BOOK = new ConcurrentHashMap<>();

    /** The last verification code sent to the user (the e-mail or SMS the user reads). */
    public static String sentCode(State.User user) {
        return CODES.get(user.uid);
    }

    /** The number of the identity document the user passed KYC with (its last digits confirm transfers). */
    public static String idNumber(State.User user) {
        return "K" + String.format("%011d", Long.parseLong(user.uid) * 7919 % 100_000_000_000L);
    }

    /**
     * A daily auto-invest (DCA) plan of the user: buys the purchase currency with the payment
     * amount every day, next tomorrow at 10:00. (The plans are the trade area's; the wallet's
     * currency page reads them through fairy/v1/aip/plan.)
     */
    public static void dcaPlan(State.User user, String paymentCurrency, String purchaseCurrency, BigDecimal amount) throws JSONException {
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.add(java.util.Calendar.DAY_OF_MONTH, 1);
        next.set(java.util.Calendar.HOUR_OF_DAY, 10);
        next.set(java.util.Calendar.MINUTE, 0);
        String id = String.valueOf(State.nextId());
        PLANS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>()).add(new JSONObject().put("id", id).put("plan_id", id)
                .put("user_id", user.uid).put("payment_currency", paymentCurrency).put("purchase_currency", purchaseCurrency)
                .put("signal_payment_amount", amount.toPlainString()).put("signal_purchase_amount", "0").put("delay_unit", "DAY")
                .put("delay_value", 1).put("execute_hour", "10").put("execute_minute", "0").put("status", 1).put("skip_time", 0)
                .put("is_limit_cost", false).put("is_limit_price", false).put("limit_cost", "0").put("limit_price", "0")
                .put("current_cost", "0").put("current_buy_amount", "0").put("average_cost", "0").put("not_settle_amount", "0")
                .put("success_execute_times", "0").put("total_execute_times", "0")
                .put("created_at", String.valueOf(System.currentTimeMillis())).put("updated_at", String.valueOf(System.currentTimeMillis()))
                .put("last_execute_at", "").put("next_execute_at", String.valueOf(next.getTimeInMillis())));
    }

    /** The identity a user passed KYC with: country (ISO alpha-3), full name, district (city) and street line. */
    public static void kyc(State.User user, String country, String fullName, String district, String line1) {
        user.kycCountry = country;
        KYC.put(user.uid, new String[]{country, fullName, district, line1});
    }

    /** The bank accounts the user has bound for wire transfers (as wt-accounts lists them). */
    public static List<JSONObject> bankAccountsOf(State.User user) {
        return bankAccounts(user);
    }

    /** An address saved in the user's address book for a token (a memo token's address ends in "_" and the memo). */
    public static void saveAddress(State.User user, String tokenName, String address, String note) throws JSONException {
        Token t = token(tokenName);
        ADDRESS_BOOK.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>()).add(new JSONObject().put("currency", t.currency)
                .put("token_code", String.valueOf(t.code)).put("address", address).put("note", note).put("is_trusted", false)
                .put("created_at", System.currentTimeMillis() / 1000).put("affect_after", 0));
    }

    /** The deposit address of a user for a token. */
    public static String depositAddress(State.User user, String tokenName) {
        String hash = hex(digest("SHA-256", user.uid + ":" + tokenName));
        if (tokenName.startsWith("BTC")) {
            return "bc1q" + hash.substring(0, 38);
        }
        return tokenName.endsWith("TRC20") ? "T" + hash.substring(0, 33) : "0x" + hash.substring(0, 40);
    }

    /** A deposit arriving at the user's wallet (what the chain would bring): credited and recorded. */
    public static void deposit(State.User user, String currency, BigDecimal amount) {
        user.credit(WALLET, currency, amount);
        Bill bill = new Bill();
        bill.currency = currency;
        Token t = token(currency);
        bill.tokenName = t == null ? currency : t.tokenName;
        bill.txType = "2001";
        bill.direction = 1;
        bill.amount = amount;
        bill.address = depositAddress(user, bill.tokenName);
        bill.txHash = "0x" + hex(digest("SHA-256", "deposit:" + bill.serial)).substring(0, 64);
        bills(user).add(0, bill);
    }

    @Override
    public MockResponse answer(Backend.Call call) throws Exception {
        String path = call.path.replaceAll("/+", "/");
        MockResponse flexibleOrGiftCard = flexible(path, call);
        if (flexibleOrGiftCard != null) return flexibleOrGiftCard;
        if (!path.startsWith("/wallet/") && !path.startsWith("/assets-cgi/") && !path.equals("/trader/v2/on-way/balance")
                && !path.equals("/cap/v1/action/send_captcha") && !path.equals("/app/v1/withdraw/check")
                && !path.equals("/uc/v1/withdraw-address") && !path.equals("/fairy/v1/aip/plan")
                && !path.equals("/audit/v1/action/upload-file")
                && !path.equals("/app/v1/guest/anon/asset/tx_types")) {
            return null;
        }
        switch (path) {
            case "/wallet/client/anon/v2/getSupportToken":
                return Backend.ok(currencies());
            case "/wallet/client/anon/DwOption":
            case "/wallet/fiat-dw/anon/support-country":
                return anon(path);
            case "/wallet/client/anon/getKycLimit":
                // The daily withdrawal limit (USD cents) of each KYC level; level 2 gets the usdLimit of userWithdrawLimit.
                return Backend.ok(new JSONObject().put("kycAuthorities", new JSONArray()
                        .put(new JSONObject().put("level", 1).put("withdrawLimit", "5000000"))
                        .put(new JSONObject().put("level", 2).put("withdrawLimit", "100000000"))
                        .put(new JSONObject().put("level", 3).put("withdrawLimit", "500000000"))));
            case "/wallet/fiat-dw/anon/fiat-dw-option":
                return wireOption(call.param("tokenName"));
            case "/app/v1/guest/anon/asset/tx_types":
                return Backend.ok(new JSONArray()
                        .put(txType("2001", "Deposit", 0, 1)).put(txType("2002", "Withdraw", 1, 2))
                        .put(txType("2003", "Transfer in", 0, 3)).put(txType("2004", "Transfer out", 1, 4)));
            default:
                break;
        }
        State.User user = call.user();
        if (user == null) {
            return Backend.error(401, "please sign in");
        }
        if (path.startsWith("/wallet/client/withdraw/") || path.startsWith("/wallet/client/transfer/")) {
            return submit(user, path.substring(path.lastIndexOf('/', path.lastIndexOf('/') - 1) + 1).split("/"));
        }
        switch (path) {
            case "/wallet/client/tokenSwitchs-v2":
                return Backend.ok(new JSONObject().put("tokenSwitches", switches()));
            case "/wallet/client/getAddress":
            case "/wallet/user/userAccounts":
                return address(user, call, path.endsWith("userAccounts"));
            case "/wallet/client/assets":
                return Backend.ok(walletItems(user));
            case "/wallet/client/m-assets":
                return Backend.ok(assets(user, call.param("currency")));
            case "/wallet/client/m-summary-assets":
                return Backend.ok(summary(user));
            case "/assets-cgi/v1/product-summary-assets":
                return Backend.ok(products(user));
            case "/assets-cgi/v1/token-summary-assets":
                return Backend.ok(tokens(user));
            case "/trader/v2/on-way/balance":
                return Backend.ok(new JSONArray());
            case "/wallet/client/dw-option-v2":
                return call.param("tokenCode") == null ? Backend.ok(conditions()) : dwOption(user, call);
            case "/wallet/client/userWithdrawLimit":
                return Backend.ok(limit(user, call.param("tokenShowName")));
            case "/wallet/address/checkAddress":
                return Backend.ok(new JSONObject().put("result", validAddress(call.param("address"))));
            case "/wallet/client/userCanWithdraw":
                return user.fundPassword == null ? Backend.error(-100121, "Set a fund password first") : Backend.ok(null);
            case "/wallet/client/CanWithdraw":
                return canWithdraw(user, call);
            case "/wallet/client/preWithdraw":
            case "/wallet/client/preTransfer":
                return pre(user, call.json(), path.endsWith("preTransfer"));
            case "/cap/v1/action/send_captcha": {
                String code = String.format("%06d", new Random().nextInt(1_000_000));
                CODES.put(user.uid, code);
                return Backend.ok(null);
            }
            case "/wallet/user/checkUserInformation": {
                // The last digits of the user's identity document, asked before a transfer goes on.
                Pending p = PENDING.get(String.valueOf(call.param("txId")));
                String suffix = String.valueOf(call.param("idCardSuffixNo"));
                if (p == null || p.user != user) {
                    return Backend.error(-10110, "The transfer has expired");
                }
                return suffix.length() >= 4 && idNumber(user).endsWith(suffix) ? Backend.ok(null)
                        : Backend.error(13031066, "The ID number does not match");
            }
            case "/fairy/v1/aip/plan": {
                // The user's DCA plans whose status is among those asked (e.g. "0,1,2").
                String status = call.param("status");
                JSONArray content = new JSONArray();
                for (JSONObject plan : PLANS.getOrDefault(user.uid, new ArrayList<>())) {
                    if (status == null || status.isEmpty() || java.util.Arrays.asList(status.split(",")).contains(String.valueOf(plan.getInt("status")))) {
                        content.put(plan);
                    }
                }
                return Backend.ok(new JSONObject().put("content", content).put("total", content.length()));
            }
            case "/wallet/user/rating/get-user-rating": {
                // The user's rating of a deposit or withdrawal, null until given.
                String score = RATINGS.get(user.uid + ":" + call.param("orderNumber"));
                return Backend.ok(score == null ? null : new JSONObject().put("score", score).put("orderNumber", call.param("orderNumber")));
            }
            case "/wallet/user/rating/get-scene": {
                String scene = String.valueOf(call.param("sceneNo"));
                return Backend.ok(new JSONObject().put("id", scene.startsWith("deposit") ? "1" : "2").put("sceneNo", scene)
                        .put("maxScore", 3).put("openType", "1").put("platform", "app").put("product", "wallet")
                        .put("title", "How was your " + (scene.startsWith("deposit") ? "deposit" : scene.startsWith("kyc_3") ? "address verification"
                                : scene.startsWith("kyc") ? "identity verification" : "withdrawal") + "?"));
            }
            case "/wallet/user/rating/add-user-rating":
                RATINGS.put(user.uid + ":" + call.param("orderNumber"), String.valueOf(call.param("score")));
                return Backend.ok(null);
            // The fund password's settings (account security) and a rating's options.
            case "/wallet/client/password/set":
                return changeFundPassword(user, call.json());
            case "/wallet/client/v2/pay-pwd/set":
                return setFundPassword(user, call.json());
            case "/wallet/user/setting/disable-pay-password":
                return disableFundPassword(user, call.param("pay_password"));
            case "/wallet/user/rating/get-rating-scene-level":
                return ratingOptions(call.param("sceneId"), call.param("level"));
            case "/audit/v1/action/upload-file": {
                // A picture the user uploads (a bank statement): kept by its address.
                if (!call.body.contains("name=\"data\"")) {
                    return Backend.error(400, "No file was uploaded");
                }
                String type = call.body.contains("name=\"file_type\"") ? "jpeg" : "bin";
                return Backend.ok(new JSONObject().put("url", "https://files.standin.local/uploads/" + State.nextId() + "." + type));
            }
            case "/uc/v1/withdraw-address": {
                // The user's saved addresses of the currency (all with none); none is trusted.
                String currency = call.param("currency");
                JSONArray list = new JSONArray();
                for (JSONObject a : ADDRESS_BOOK.getOrDefault(user.uid, new ArrayList<>())) {
                    if (currency == null || currency.isEmpty() || currency.equals(a.getString("currency"))) list.put(a);
                }
                return Backend.ok(new JSONObject().put("addresses", list));
            }
            case "/app/v1/withdraw/check":
                return check(user, call.json());
            case "/wallet/client/user-m-bills":
                return Backend.ok(bills(user, call));
            case "/wallet/client/billInfo":
                return billInfo(user, call.param("bizSerialNumber"));
            case "/wallet/client/nodeDwTranxsInfo":
                return transInfo(user, call.param("bizSerialNumber"));
            default:
                return bank(user, path, call);
        }
    }

    // ---------------------------------------------------------------- configuration

    private static JSONArray currencies() throws JSONException {
        JSONArray list = new JSONArray();
        JSONObject current = null;
        int id = 0;
        for (Token t : TOKENS) {
            if (current == null || !current.getString("currency").equals(t.currency)) {
                current = new JSONObject().put("id", ++id).put("currency", t.currency).put("tokenShowName", t.currency)
                        .put("fullName", t.fullName).put("icon", "").put("tokenInfos", new JSONArray());
                list.put(current);
            }
            current.getJSONArray("tokenInfos").put(new JSONObject().put("chain", t.chain).put("chainName", t.chain)
                    .put("tokenName", t.tokenName).put("tokenCode", t.code).put("decimal", 8).put("needMemo", false)
                    .put("depositDesc", new JSONArray()).put("withdrawDesc", new JSONArray()));
        }
        return list;
    }

    private static JSONArray switches() throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < currencies().length(); i++) {
            JSONObject c = currencies().getJSONObject(i);
            JSONArray perToken = new JSONArray();
            JSONArray infos = c.getJSONArray("tokenInfos");
            for (int j = 0; j < infos.length(); j++) {
                perToken.put(new JSONObject().put("tokenName", infos.getJSONObject(j).getString("tokenName"))
                        .put("canDeposit", true).put("canWithdraw", true).put("canTransfer", true).put("canSelfNodeTransfer", true));
            }
            list.put(new JSONObject().put("currency", c.getString("currency")).put("tokenShowName", c.getString("currency"))
                    .put("canDeposit", true).put("canWithdraw", true).put("canTransfer", true).put("canSelfNodeTransfer", true)
                    .put("tokenInfoSwitchesList", perToken).put("walletSwitchesList", wireSwitches(c.getString("currency"))));
        }
        return list;
    }

    private static JSONArray conditions() throws JSONException {
        JSONArray list = new JSONArray();
        for (Token t : TOKENS) {
            list.put(new JSONObject().put("tokenCode", t.code).put("tokenName", t.tokenName).put("tokenNameSymbol", t.tokenName).put("fullName", t.fullName)
                    .put("minAmount", sat(new BigDecimal(t.minWithdraw))).put("minDpAmount", "0").put("minFee", sat(new BigDecimal(t.fee)))
                    .put("maxFee", sat(new BigDecimal(t.fee))).put("dpConfirmNum", 1).put("wdConfirmNum", 1));
        }
        return list;
    }

    private static MockResponse anon(String path) throws JSONException {
        if (path.endsWith("support-country")) {
            // The countries whose banks take wires: type 1 asks a routing number and account
            // number, type 2 an IBAN, type 3 a SWIFT code and account number.
            JSONArray countries = new JSONArray()
                    .put(country("US", "USA", "United States", 1))
                    .put(country("GB", "GBR", "United Kingdom", 2))
                    .put(country("SG", "SGP", "Singapore", 3));
            return Backend.ok(new JSONObject().put("country_list", countries));
        }
        return Backend.ok(conditions());
    }

    private static JSONObject country(String two, String three, String name, int type) throws JSONException {
        return new JSONObject().put("alpha_two_code", two).put("alpha_three_code", three).put("iso_code", three).put("code", two)
                .put("en_name", name).put("ch_name", name).put("tw_name", name).put("name_en", name).put("type", type);
    }

    private static JSONObject txType(String code, String name, int kind, int seq) throws JSONException {
        return new JSONObject().put("codes", new JSONArray().put(code)).put("kind", kind).put("name", name).put("seq", seq).put("code", code);
    }

    static Token token(int code) {
        for (Token t : TOKENS) {
            if (t.code == code) {
                return t;
            }
        }
        return null;
    }

    static Token token(String tokenName) {
        for (Token t : TOKENS) {
            if (t.tokenName.equals(tokenName) || t.currency.equals(tokenName)) {
                return t;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- balances and valuation

    /** The USD price of a currency: 1 for the dollar coins, else the Binance spot ticker against USDT. */
    static BigDecimal usd(String currency) {
        if (currency.equals("USDT") || currency.equals("USDC") || currency.equals("BUSD") || currency.equals("USD")) {
            return BigDecimal.ONE;
        }
        ExchangeMarket.Ticker ticker = BinanceCalls.SPOT.ticker(currency + "USDT");
        return ticker == null ? BigDecimal.ZERO : ticker.last;
    }

    static String sat(BigDecimal amount) {
        return amount.multiply(SAT).setScale(0, RoundingMode.DOWN).toPlainString();
    }

    static BigDecimal unsat(String amount) {
        return amount == null || amount.isEmpty() ? BigDecimal.ZERO : new BigDecimal(amount).divide(SAT, 8, RoundingMode.DOWN);
    }

    private static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    /** The currencies a user's account holds, in the configuration's order, then any other. */
    private static List<String> held(State.User user, String account) {
        List<String> list = new ArrayList<>();
        Map<String, BigDecimal[]> balances = user.balances.get(account);
        for (Token t : TOKENS) {
            if (!list.contains(t.currency)) {
                list.add(t.currency);
            }
        }
        if (balances != null) {
            for (String ccy : balances.keySet()) {
                if (!list.contains(ccy)) {
                    list.add(ccy);
                }
            }
        }
        return list;
    }

    private static BigDecimal total(State.User user, String account, String ccy) {
        BigDecimal[] b = user.balance(account, ccy);
        return b[0].add(b[1]);
    }

    private static JSONArray walletItems(State.User user) throws JSONException {
        JSONArray list = new JSONArray();
        for (String ccy : held(user, WALLET)) {
            BigDecimal[] b = user.balance(WALLET, ccy);
            BigDecimal sum = b[0].add(b[1]);
            list.put(new JSONObject().put("currency", ccy).put("balance", plain(sum)).put("available_balance", plain(b[0]))
                    .put("frozen_balance", plain(b[1])).put("toUsd", plain(sum.multiply(usd(ccy)))).put("isEffective", true));
        }
        return list;
    }

    private static JSONObject assets(State.User user, String only) throws JSONException {
        JSONArray list = new JSONArray();
        BigDecimal usdTotal = BigDecimal.ZERO;
        for (String ccy : held(user, WALLET)) {
            BigDecimal[] b = user.balance(WALLET, ccy);
            BigDecimal sum = b[0].add(b[1]);
            BigDecimal usd = sum.multiply(usd(ccy));
            usdTotal = usdTotal.add(usd);
            if (only == null || only.equals(ccy)) {
                list.put(new JSONObject().put("currency", ccy).put("tokenShowName", ccy).put("sumBalance", sat(sum))
                        .put("avbBalance", sat(b[0])).put("inOder", sat(b[1])).put("settling", "0")
                        .put("sumBalanceUsdValue", usd.movePointRight(2).setScale(0, RoundingMode.DOWN).toPlainString()));
            }
        }
        BigDecimal btc = usd("BTC").signum() == 0 ? BigDecimal.ZERO : usdTotal.divide(usd("BTC"), 8, RoundingMode.DOWN);
        return new JSONObject().put("assets", list).put("usdValue", plain(usdTotal)).put("btcValue", plain(btc));
    }

    /** The products of the asset summaries: the wallet and the linked sub-accounts, with their State accounts. */
    private static final String[][] PRODUCTS = {
            {"balance", "Balance", WALLET},
            {"current", "Flexible savings", WalletCalls.FLEXIBLE},
            {"okx", "OKX account", "okx-funding", "okx-trading"},
            {"bn_spot", "Binance account", "bn-spot"},
            {"bn_ucoin", "Binance USDⓈ-M account", "bn-futures"},
    };

    private static BigDecimal productAmount(State.User user, String[] product, String ccy) {
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 2; i < product.length; i++) {
            sum = sum.add(total(user, product[i], ccy));
        }
        return sum;
    }

    private static BigDecimal productUsd(State.User user, String[] product) {
        BigDecimal usd = BigDecimal.ZERO;
        for (int i = 2; i < product.length; i++) {
            for (String ccy : held(user, product[i])) {
                usd = usd.add(total(user, product[i], ccy).multiply(usd(ccy)));
            }
        }
        return usd;
    }

    private static JSONObject valuation(BigDecimal usd) throws JSONException {
        return new JSONObject().put("usd_value", plain(usd.setScale(2, RoundingMode.DOWN))).put("cny_value", "0");
    }

    private static JSONObject products(State.User user) throws JSONException {
        JSONArray list = new JSONArray();
        BigDecimal total = BigDecimal.ZERO;
        int order = 0;
        JSONObject bn = null;
        for (String[] product : PRODUCTS) {
            if (product.length > 2 && !product[0].equals("balance") && !product[0].equals("current") && !user.balances.containsKey(product[2])) {
                continue;
            }
            BigDecimal usd = productUsd(user, product);
            total = total.add(usd);
            JSONObject entry = new JSONObject().put("order", String.valueOf(++order)).put("product", product[0]).put("product_show_name", product[1])
                    .put("valuation", valuation(usd)).put("cache_time", 0).put("use_cache", false);
            if (!product[0].startsWith("bn_")) {
                list.put(entry);
                continue;
            }
            // The Binance accounts are one product ("bn"), whose sub-products the wallet's Binance dialog lists.
            if (bn == null) {
                bn = new JSONObject().put("order", entry.get("order")).put("product", "bn").put("product_show_name", "Binance account")
                        .put("sub_product_assets", new JSONArray()).put("valuation", valuation(BigDecimal.ZERO)).put("cache_time", 0).put("use_cache", false);
                list.put(bn);
            }
            bn.getJSONArray("sub_product_assets").put(entry);
            bn.put("valuation", valuation(new BigDecimal(bn.getJSONObject("valuation").getString("usd_value")).add(usd)));
        }
        return new JSONObject().put("product_assets_array", list).put("fail_product", new JSONArray()).put("total_valuation", valuation(total));
    }

    private static JSONObject tokens(State.User user) throws JSONException {
        JSONArray list = new JSONArray();
        BigDecimal total = BigDecimal.ZERO;
        int order = 0;
        for (String ccy : held(user, WALLET)) {
            JSONArray perProduct = new JSONArray();
            BigDecimal amount = BigDecimal.ZERO;
            for (String[] product : PRODUCTS) {
                BigDecimal inProduct = productAmount(user, product, ccy);
                if (inProduct.signum() == 0 && !product[0].equals("balance")) {
                    continue;
                }
                amount = amount.add(inProduct);
                perProduct.put(new JSONObject().put("amount", plain(inProduct)).put("order", String.valueOf(perProduct.length() + 1))
                        .put("product", product[0]).put("product_show_name", product[1]).put("valuation", valuation(inProduct.multiply(usd(ccy)))));
            }
            BigDecimal usd = amount.multiply(usd(ccy));
            total = total.add(usd);
            list.put(new JSONObject().put("amount", plain(amount)).put("order", String.valueOf(++order)).put("token_show_name", ccy)
                    .put("product_assets_array", perProduct).put("valuation", valuation(usd)).put("cache_time", 0).put("use_cache", false));
        }
        return new JSONObject().put("product_assets_array", list).put("fail_product", new JSONArray()).put("total_valuation", valuation(total));
    }

    private static JSONObject summary(State.User user) throws JSONException {
        JSONArray list = new JSONArray();
        for (String[] product : PRODUCTS) {
            BigDecimal usd = productUsd(user, product);
            list.put(new JSONObject().put("type", product[0]).put("valuation", new JSONObject().put("usdValue", plain(usd))
                    .put("usdtValue", plain(usd)).put("btcValue", usd("BTC").signum() == 0 ? "0" : plain(usd.divide(usd("BTC"), 8, RoundingMode.DOWN)))));
        }
        return new JSONObject().put("assetsList", list).put("type", "all");
    }

    // ---------------------------------------------------------------- deposit

    private static MockResponse address(State.User user, Backend.Call call, boolean list) throws JSONException {
        Token t = list ? token(Integer.parseInt(call.param("tokenCode"))) : token(call.param("tokenName"));
        if (t == null) {
            return Backend.error(-10126, "No such token");
        }
        String address = depositAddress(user, t.tokenName);
        JSONObject bean = new JSONObject().put("accountId", user.uid).put("depositAddress", address).put("oldDepositAddress", address)
                .put("memo", "").put("needMemo", false);
        return Backend.ok(list ? new JSONArray().put(bean) : bean);
    }

    private static boolean validAddress(String address) {
        return address != null && (address.matches("0x[0-9a-fA-F]{40}") || address.matches("(bc1|[13])[0-9a-zA-Z]{25,62}") || address.matches("T[0-9a-zA-Z]{33}")
                || State.user(address) != null);
    }

    // ---------------------------------------------------------------- withdraw and transfer

    /** The fee and limits of a withdrawal of a token (tokenCode, amount, address). */
    private static MockResponse dwOption(State.User user, Backend.Call call) throws JSONException {
        Token t = token(Integer.parseInt(call.param("tokenCode")));
        if (t == null) {
            return Backend.error(-10209, "No such token");
        }
        String address = call.param("address");
        boolean inner = address != null && !address.isEmpty() && State.user(address) != null;
        BigDecimal available = user.balance(WALLET, t.currency)[0];
        return Backend.json(new JSONObject().put("code", 0).put("message", "SUCCESS").put("data", new JSONArray().put(new JSONObject()
                .put("tokenCode", String.valueOf(t.code)).put("tokenName", t.tokenName).put("tokenNameSymbol", t.currency).put("fullName", t.fullName)
                .put("fee", inner ? "0" : sat(new BigDecimal(t.fee))).put("feeRate", "0").put("minFee", sat(new BigDecimal(t.fee)))
                .put("maxFee", sat(new BigDecimal(t.fee))).put("minAmount", sat(new BigDecimal(t.minWithdraw))).put("minDpAmount", "0")
                .put("isInnerAddress", inner).put("restFreeWdNum", 0).put("dpConfirmNum", "1").put("wdConfirmNum", "1").put("notWdTime", "0")
                .put("payChannelWdValueList", new JSONArray().put(new JSONObject().put("payChannel", "balance").put("value", sat(available))))))
                .toString());
    }

    /** What a user may still withdraw of a currency: the available balance, its USD value in cents. */
    private static JSONObject limit(State.User user, String currency) throws JSONException {
        String ccy = currency == null ? "USDT" : currency;
        BigDecimal available = user.balance(WALLET, ccy)[0];
        String usd = available.multiply(usd(ccy)).movePointRight(2).setScale(0, RoundingMode.DOWN).toPlainString();
        return new JSONObject().put("balance", sat(available)).put("usdLimit", "100000000").put("usedUsdLimit", "0")
                .put("allUnconfirmedEquityUsd", "0").put("canWithdrawUsdValue", usd).put("withdrawAvailableUsd", usd)
                .put("payChannelWdValues", new JSONArray());
    }

    private static MockResponse canWithdraw(State.User user, Backend.Call call) throws JSONException {
        Token t = token(Integer.parseInt(call.param("tokenCode")));
        BigDecimal amount = unsat(call.param("amount"));
        if (t == null || amount.signum() <= 0) {
            return Backend.error(-10094, "Invalid amount");
        }
        if (user.balance(WALLET, t.currency)[0].compareTo(amount) < 0) {
            return Backend.error(-10094, "Insufficient balance");
        }
        return Backend.ok(null);
    }

    /** The pre-step: the fund password is checked from the certificate, the request kept under a pre-transaction id. */
    private static MockResponse pre(State.User user, JSONObject body, boolean transfer) throws Exception {
        Token t = token(body.optInt("tokenCode"));
        if (t == null) {
            return Backend.error(-10094, "Invalid token");
        }
        String certificate = body.optString("certificate");
        // A user with a fund password confirms every withdrawal and transfer with it.
        if ((user.fundPassword != null || !certificate.isEmpty()) && !fundPasswordMatches(user, certificate, body.optString("sign"))) {
            return Backend.error(-10080, "Fund password error");
        }
        Pending p = new Pending();
        p.user = user;
        p.token = t;
        p.transfer = transfer;
        p.address = transfer ? body.optString("account") : body.optString("address");
        p.amount = unsat(body.optString("amount"));
        p.wallet = body.optString("walletName");
        if (WIRE_WALLET.equals(p.wallet) && !approvedBankAccount(user, p.address)) {
            return Backend.error(-10301, "No such bank account");
        }
        if (WIRE_WALLET.equals(p.wallet) && p.amount.compareTo(new BigDecimal(WIRE[1])) < 0) {
            return Backend.error(-10093, "A wire withdrawal is at least " + WIRE[1] + " " + t.currency);
        }
        if (p.amount.signum() <= 0 || user.balance(WALLET, t.currency)[0].compareTo(p.amount.add(fee(p))) < 0) {
            return Backend.error(-10094, "Insufficient balance");
        }
        if (transfer && State.user(p.address) == null) {
            return Backend.error(-10096, "No such account");
        }
        PENDING.put(p.preTxId, p);
        JSONObject data = new JSONObject().put("preTxId", p.preTxId).put("random", p.random);
        if (transfer) {
            data.put("tokenName", t.tokenName).put("currency", t.currency).put("amount", body.optString("amount"))
                    .put("address", p.address).put("fee", "0").put("occurTime", System.currentTimeMillis());
        }
        return Backend.ok(data);
    }

    /** The chain fee of a withdrawal, paid on top of its amount; transfers and withdrawals to an app account pay none. */
    private static BigDecimal fee(Pending p) {
        if (WIRE_WALLET.equals(p.wallet)) return new BigDecimal(WIRE[2]);
        return p.transfer || State.user(p.address) != null ? BigDecimal.ZERO : new BigDecimal(p.token.fee);
    }

    private static boolean fundPasswordMatches(State.User user, String certificate, String sign) throws Exception {
        if (user.fundPassword == null || certificate.isEmpty()) {
            return false;
        }
        String key = hex(digest("MD5", "magic-app-secret" + sign)).substring(8, 24);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(key.getBytes(StandardCharsets.UTF_8)));
        byte[] raw = new byte[certificate.length() / 2];
        for (int i = 0; i < raw.length; i++) {
            raw[i] = (byte) Integer.parseInt(certificate.substring(2 * i, 2 * i + 2), 16);
        }
        String sent = new String(cipher.doFinal(raw), StandardCharsets.UTF_8);
        return user.fundPasswordIs(sent);
    }

    /** The two-factor step: each code's signature must be the code's HMAC over the withdrawal. */
    private static MockResponse check(State.User user, JSONObject body) throws Exception {
        Pending p = PENDING.get(body.optString("id"));
        String code = CODES.get(user.uid);
        JSONArray sigs = body.optJSONArray("sigs");
        if (p == null || p.user != user || code == null || sigs == null || sigs.length() == 0) {
            return Backend.error(-10106, "Verification code error");
        }
        String source = p.address + ":" + sat(p.amount) + ":" + code + ":" + p.random;
        for (int i = 0; i < sigs.length(); i++) {
            if (!hex(hmac(source, code)).equalsIgnoreCase(sigs.getJSONObject(i).optString("signature"))) {
                return Backend.error(-10106, "Verification code error");
            }
        }
        p.checked = true;
        return Backend.ok(null);
    }

    /** The submit of a withdrawal (after its two-factor check) or of a transfer: the balance moves and is recorded. */
    private static MockResponse submit(State.User user, String[] ids) throws JSONException {
        Pending p = ids.length == 2 ? PENDING.get(ids[0]) : null;
        if (p == null || p.user != user || !p.random.equals(ids[1]) || (!p.transfer && !p.checked)) {
            return Backend.error(-10110, "The withdrawal has expired");
        }
        BigDecimal fee = fee(p);
        synchronized (user) {
            if (user.balance(WALLET, p.token.currency)[0].compareTo(p.amount.add(fee)) < 0) {
                return Backend.error(-10094, "Insufficient balance");
            }
            user.credit(WALLET, p.token.currency, p.amount.add(fee).negate());
        }
        PENDING.remove(p.preTxId);
        Bill out = new Bill();
        out.currency = p.token.currency;
        out.tokenName = p.token.tokenName;
        out.amount = p.amount;
        out.direction = 2;
        if (p.transfer) {
            State.User to = State.user(p.address);
            to.credit(WALLET, p.token.currency, p.amount);
            out.txType = "2004";
            out.account = p.address;
            Bill in = new Bill();
            in.currency = out.currency;
            in.tokenName = out.tokenName;
            in.amount = p.amount;
            in.direction = 1;
            in.txType = "2003";
            in.account = user.account;
            bills(to).add(0, in);
        } else {
            out.txType = "2002";
            out.address = p.address;
            out.fee = fee;
            out.status = 4;
            out.wallet = p.wallet;
            out.txHash = out.wallet.isEmpty() ? "0x" + hex(digest("SHA-256", out.serial)).substring(0, 64) : "";
        }
        bills(user).add(0, out);
        return Backend.ok(new JSONObject().put("status", 1).put("txId", new JSONArray().put(out.serial)));
    }

    // ---------------------------------------------------------------- fund flow

    private static List<Bill> bills(State.User user) {
        return BILLS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>());
    }

    private static JSONObject item(Bill b) throws JSONException {
        return new JSONObject().put("id", Long.parseLong(b.serial)).put("bizSerialNumber", b.serial).put("currency", b.currency)
                .put("amount", sat(b.amount)).put("bizFee", sat(b.fee)).put("direction", b.direction).put("timestamp", b.time)
                .put("txType", b.txType).put("txTypeName", typeName(b.txType)).put("desc", typeName(b.txType)).put("balance", "0")
                .put("isInnerAddress", false).put("ext", ext(b));
    }

    private static String typeName(String txType) {
        switch (txType) {
            case "2001": return "Deposit";
            case "2002": return "Withdraw";
            case "2003": return "Transfer in";
            default: return "Transfer out";
        }
    }

    /** A page of a user's fund flow, newest first, for a currency and a type (or a direction: type 1 in, 2 out) when they are given. */
    private static JSONObject bills(State.User user, Backend.Call call) throws JSONException {
        String currency = call.param("currency");
        String type = call.param("txType");
        String direction = call.param("type");
        int page = call.param("pageNo") == null ? 1 : Integer.parseInt(call.param("pageNo"));
        int size = call.param("pageSize") == null ? 20 : Integer.parseInt(call.param("pageSize"));
        List<Bill> matching = new ArrayList<>();
        for (Bill b : bills(user)) {
            if ((currency == null || currency.isEmpty() || currency.equals(b.currency))
                    && (direction == null || direction.equals(String.valueOf(b.direction)))
                    && (type == null || type.isEmpty() || type.contains(b.txType))) {
                matching.add(b);
            }
        }
        JSONArray content = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
            content.put(item(matching.get(i)));
        }
        return new JSONObject().put("content", content).put("total", matching.size()).put("pageTotal", (matching.size() + size - 1) / Math.max(size, 1));
    }

    private static Bill bill(State.User user, String serial) {
        for (Bill b : bills(user)) {
            if (b.serial.equals(serial)) {
                return b;
            }
        }
        return null;
    }

    private static MockResponse billInfo(State.User user, String serial) throws JSONException {
        Bill b = bill(user, serial);
        if (b == null) {
            return Backend.error(-10120, "No such record");
        }
        return Backend.ok(new JSONObject().put("id", b.serial).put("bizSerialNumber", b.serial).put("biz_serial_number", b.serial)
                .put("serialNumber", b.serial).put("currency", b.currency).put("tokenName", b.tokenName).put("amount", sat(b.amount))
                .put("fee", sat(b.fee)).put("toAddress", b.txType.equals("2004") ? b.account : b.address).put("fromAddress", "")
                .put("account", b.account).put("txHash", b.txHash).put("status", b.status).put("type", Integer.parseInt(b.txType))
                .put("txTypeName", typeName(b.txType)).put("createTime", b.time).put("create_time", b.time).put("confirmations", "0")
                .put("chain_status", String.valueOf(b.status)).put("bookkeep_status", 1).put("ext", ext(b)));
    }

    private static MockResponse transInfo(State.User user, String serial) throws JSONException {
        Bill b = bill(user, serial);
        if (b == null) {
            return Backend.error(-10120, "No such record");
        }
        Token t = token(b.tokenName);
        return Backend.ok(new JSONObject().put("tokenName", b.tokenName).put("chain", t == null ? "" : t.chain).put("txHash", b.txHash)
                .put("toAddress", b.address).put("toAccount", b.account).put("fromAccount", "").put("walletName", "").put("webUrl", "")
                .put("flash", false));
    }

    // ---------------------------------------------------------------- bank and wire accounts

    private static List<JSONObject> bankAccounts(State.User user) {
        return BANK_ACCOUNTS.computeIfAbsent(user.uid, u -> new CopyOnWriteArrayList<>());
    }

    private static MockResponse bank(State.User user, String path, Backend.Call call) throws JSONException {
        switch (path) {
            case "/wallet/fiat-dw/wt-accounts": {
                JSONArray list = new JSONArray();
                for (JSONObject account : bankAccounts(user)) {
                    list.put(account);
                }
                return Backend.ok(new JSONObject().put("bankInfoList", list));
            }
            case "/wallet/fiat-dw/user-enable-wt":
            case "/wallet/fiat-dw/can-bind-bank":
                return Backend.ok(null);
            case "/wallet/fiat-dw/wt-instructions":
            case "/wallet/fiat-dw/get-quota":
            case "/wallet/fiat-dw/circle/risk":
            case "/wallet/fiat-dw/wt-bank":
                return wire(user, path, call);
            case "/wallet/fiat-dw/unsupport-banks":
                return Backend.ok(new JSONArray());
            case "/wallet/fiat-dw/fait-list":
                return Backend.ok(new JSONArray().put(new JSONObject().put("fiat", "USD").put("icon", "").put("symbol", "$")));
            case "/wallet/fiat-dw/token-list": {
                Token t = token("USDC-ERC20");
                return Backend.ok(new JSONArray().put(new JSONObject().put("currency", t.currency).put("fullName", t.fullName).put("icon", "")
                        .put("tokenShowName", t.currency).put("tokenInfos", new JSONArray().put(new JSONObject().put("chain", t.chain)
                                .put("tokenName", t.tokenName).put("tokenCode", t.code).put("needMemo", false)
                                .put("depositDesc", new JSONArray()).put("withdrawDesc", new JSONArray())))));
            }
            case "/wallet/user/kyc-user-info": {
                String[] kyc = KYC.get(user.uid);
                return kyc == null ? Backend.ok(null) : Backend.ok(new JSONObject().put("country", kyc[0]).put("fullname", kyc[1])
                        .put("id_address_district", kyc[2]).put("id_address_line1", kyc[3]));
            }
            case "/wallet/fiat-dw/bind-bank": {
                JSONObject body = call.json();
                JSONObject account = new JSONObject().put("id", String.valueOf(State.nextId()))
                        .put("bank_account_id", String.valueOf(State.nextId())).put("status", 1)
                        .put("account_type", body.optInt("account_type", 1)).put("account_number", body.optString("account_number").replace(" ", ""))
                        .put("routing_number", body.optString("routing_number")).put("iban", body.optString("iban")).put("failed_msg", "")
                        .put("info", new JSONObject().put("bank_address", body.optJSONObject("bank_address") == null ? new JSONObject()
                                : body.getJSONObject("bank_address")))
                        .put("billing_details", body.optJSONObject("billing_details") == null ? new JSONObject() : body.getJSONObject("billing_details"))
                        .put("create_date", String.valueOf(System.currentTimeMillis()));
                bankAccounts(user).add(account);
                return Backend.ok(null);
            }
            case "/wallet/fiat-dw/unbind-bank":
            case "/wallet/fiat-dw/rebind-bank": {
                String id = call.param("id");
                if (id == null) {
                    JSONObject body = call.json();
                    id = body.length() == 0 ? null : body.optString(body.keys().next());
                }
                for (JSONObject account : bankAccounts(user)) {
                    if (account.optString("id").equals(id)) {
                        if (path.endsWith("unbind-bank")) {
                            bankAccounts(user).remove(account);
                        } else {
                            account.put("status", 1);
                        }
                        return Backend.ok(null);
                    }
                }
                return Backend.error(-10301, "No such bank account");
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- flexible savings and gift cards

    /** The user's flexible savings in State, per currency (the "current" product of the wallet). */
    public static final String FLEXIBLE = "flexible";
    /** The flexible savings' catalogue: currency and yearly rate. */
    private static final String[][] FLEXIBLE_PRODUCTS = {{"USDT", "0.05"}, {"USDC", "0.045"}, {"BTC", "0.012"}, {"ETH", "0.02"}};
    /** user id -> the currencies whose wallet balance goes to flexible savings by itself (auto-deposit). */
    private static final Map<String, java.util.Set<String>> AUTO_DEPOSIT = new ConcurrentHashMap<>();
    /** user id -> the gift cards the user received (as GiftCardBean reads them); status LOCK until activated. */
    private static final Map<String, List<JSONObject>> GIFT_CARDS = new ConcurrentHashMap<>();

    public static java.util.Set<String> autoDeposit(State.User user) {
        return AUTO_DEPOSIT.computeIfAbsent(user.uid, u -> ConcurrentHashMap.newKeySet());
    }

    /** The flexible savings, their auto-deposit setting and agreements, and the gift-card record; null for other calls. */
    private static MockResponse flexible(String path, Backend.Call call) throws Exception {
        if (!path.startsWith("/flexible/api/") && !path.equals("/loan-operation/v1/agreements")
                && !path.equals("/act/gift-card/customer-receive-gc-record")) {
            return null;
        }
        State.User user = call.user();
        if (user == null) {
            return Backend.error(401, "please sign in");
        }
        switch (path) {
            case "/flexible/api/v2/wallet/valid/currencies": {
                JSONArray list = new JSONArray();
                for (String[] p : FLEXIBLE_PRODUCTS) list.put(p[0]);
                return Backend.ok(list);
            }
            case "/flexible/api/v2/wallet/products-with-user-asset": {
                // Each currency of the catalogue with the user's holding; totals in USD (no interest has accrued here).
                JSONArray list = new JSONArray();
                BigDecimal total = BigDecimal.ZERO;
                for (String[] p : FLEXIBLE_PRODUCTS) {
                    BigDecimal held = total(user, FLEXIBLE, p[0]);
                    total = total.add(held.multiply(usd(p[0])));
                    list.put(new JSONObject().put("currency", p[0]).put("balance", plain(held)).put("deposit_apy", p[1]).put("interest", "0")
                            .put("product_type", "flexi_saving").put("subject_type", "").put("enable_auto_setting", autoDeposit(user).contains(p[0]))
                            .put("is_show_suspend", false).put("jump_detail_url", ""));
                }
                String usdTotal = plain(total.setScale(2, RoundingMode.DOWN));
                return Backend.ok(new JSONObject().put("currencies", list).put("total_balance_amount", usdTotal).put("total_interest", "0")
                        .put("flexi_saving_total_balance", usdTotal).put("flexi_saving_total_interest", "0").put("flexi_staking_total_balance", "0")
                        .put("flexi_staking_total_interest", "0").put("total_yesterday_interest", "0")
                        .put("flexi_saving_total_yesterday_interest", "0").put("flexi_staking_total_yesterday_interest", "0"));
            }
            case "/flexible/api/v3/wallet/auto-deposit-setting": {
                if (!"POST".equals(call.method)) {
                    JSONArray on = new JSONArray();
                    for (String[] p : FLEXIBLE_PRODUCTS) if (autoDeposit(user).contains(p[0])) on.put(p[0]);
                    return Backend.ok(new JSONObject().put("currencies", on).put("enable", on.length() > 0));
                }
                // Turned on, a currency's wallet balance goes into flexible savings; turned off, its savings come back.
                JSONObject body = call.json();
                JSONArray enable = body.optJSONArray("enable_currencies");
                JSONArray disable = body.optJSONArray("disable_currencies");
                List<String> offered = new ArrayList<>();
                for (String[] p : FLEXIBLE_PRODUCTS) offered.add(p[0]);
                for (JSONArray list : new JSONArray[]{enable, disable}) {
                    for (int i = 0; list != null && i < list.length(); i++) {
                        if (!offered.contains(list.getString(i))) return Backend.error(13037001, "no flexible savings in " + list.getString(i));
                    }
                }
                synchronized (user) {
                    for (int i = 0; enable != null && i < enable.length(); i++) {
                        String ccy = enable.getString(i);
                        if (!autoDeposit(user).add(ccy)) continue;
                        BigDecimal available = user.balance(WALLET, ccy)[0];
                        user.credit(WALLET, ccy, available.negate());
                        user.credit(FLEXIBLE, ccy, available);
                    }
                    for (int i = 0; disable != null && i < disable.length(); i++) {
                        String ccy = disable.getString(i);
                        if (!autoDeposit(user).remove(ccy)) continue;
                        BigDecimal saved = user.balance(FLEXIBLE, ccy)[0];
                        user.credit(FLEXIBLE, ccy, saved.negate());
                        user.credit(WALLET, ccy, saved);
                    }
                }
                return Backend.ok(null);
            }
            case "/loan-operation/v1/agreements": {
                // The flexible savings' (cefi) agreement (type 1) and risk disclosure (type 2), addressed to the user.
                String type = String.valueOf(call.param("agreement_type"));
                JSONArray items = new JSONArray();
                if ("1".equals(type) || "2".equals(type)) {
                    String name = "1".equals(type) ? "Flexible savings agreement" : "Flexible savings risk disclosure";
                    items.put(new JSONObject().put("id", "cefi-" + type).put("agreement_type", type).put("language", String.valueOf(call.param("language")))
                            .put("name", name).put("content", "<h3>" + name + "</h3><p>Between the platform and " + user.account
                                    + ": savings earn the product's yearly rate day by day and may be taken back at any time.</p>"));
                }
                return Backend.ok(new JSONObject().put("items", items).put("total", items.length()));
            }
            case "/act/gift-card/customer-receive-gc-record": {
                String status = call.param("status");
                JSONArray content = new JSONArray();
                for (JSONObject card : GIFT_CARDS.getOrDefault(user.uid, new ArrayList<>())) {
                    if (status == null || status.equals(card.getString("status"))) content.put(card);
                }
                return Backend.ok(new JSONObject().put("content", content).put("page_no", 1).put("page_size", Math.max(1, content.length()))
                        .put("page_total", 1).put("total", content.length()));
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- wire transfers

    /** The wire transfers' wallet (a record's ext.wallet). */
    static final String WIRE_WALLET = "circle";
    /** The wires' terms, in USD: {least deposit, least withdrawal, withdrawal fee, most in one deposit, most a month, free deposits a month}. */
    private static final String[] WIRE = {"100", "100", "25", "100000", "500000", "3"};
    /** The stand-in's receiving bank for wire deposits: {name, address, city, country, postal code, routing number, SWIFT code}. */
    private static final String[] RECEIVING_BANK = {"Stand-in Bank N.A.", "100 Main Street", "New York", "US", "10001", "123456789", "SIBKUS33"};

    /** The bank's review of a bound account (by its id or bank account id): approved (status 6), wires may go through it. */
    public static void approveBankAccount(State.User user, String id) throws JSONException {
        for (JSONObject account : bankAccounts(user)) {
            if (account.optString("id").equals(id) || account.optString("bank_account_id").equals(id)) account.put("status", 6);
        }
    }

    /** A wire from the user's bank account arriving at the receiving account (what the bank would bring): credited in USDC and recorded. */
    public static String wireDeposit(State.User user, String bankAccountId, BigDecimal amount) {
        user.credit(WALLET, "USDC", amount);
        Bill bill = new Bill();
        bill.currency = "USDC";
        bill.tokenName = token("USDC").tokenName;
        bill.txType = "2001";
        bill.direction = 1;
        bill.amount = amount;
        bill.address = bankAccountId;
        bill.wallet = WIRE_WALLET;
        bills(user).add(0, bill);
        return bill.serial;
    }

    /** The USD value of what was deposited to the user's wallet since a time. */
    static BigDecimal depositUsd(State.User user, long since) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Bill b : bills(user)) {
            if ("2001".equals(b.txType) && b.time >= since) sum = sum.add(b.amount.multiply(usd(b.currency)));
        }
        return sum;
    }

    private static JSONObject ext(Bill b) throws JSONException {
        return new JSONObject().put("wallet", b.wallet).put("chain", "").put("id", "").put("sn", "");
    }

    private static JSONObject bankAccount(State.User user, String bankAccountId) {
        for (JSONObject account : bankAccounts(user)) {
            if (account.optString("bank_account_id").equals(bankAccountId)) return account;
        }
        return null;
    }

    private static boolean approvedBankAccount(State.User user, String bankAccountId) {
        JSONObject account = bankAccount(user, bankAccountId);
        return account != null && account.optInt("status") == 6;
    }

    /** The wallets beside the chain that a currency goes through: the wire's ("CIRCLE") for the USD coin. */
    private static JSONArray wireSwitches(String currency) throws JSONException {
        Token t = token(currency);
        return !"USDC".equals(currency) || t == null ? new JSONArray() : new JSONArray().put(new JSONObject().put("walletName", "CIRCLE")
                .put("tokenName", t.tokenName).put("showName", t.currency).put("canDeposit", "1").put("canWithdraw", "1"));
    }

    /** The wire terms of a token (only the USD coin the wire tab lists): least amounts and the fee, in 1e-8 units. */
    private static MockResponse wireOption(String tokenName) throws JSONException {
        Token t = tokenName == null ? null : token(tokenName);
        if (t == null || !"USDC".equals(t.currency)) {
            return Backend.error(-10209, "No wire transfers for this currency");
        }
        return Backend.ok(new JSONArray().put(new JSONObject().put("tokenName", t.tokenName).put("tokenShowName", t.currency)
                .put("minDepositAmount", sat(new BigDecimal(WIRE[0]))).put("minWithdrawAmount", sat(new BigDecimal(WIRE[1])))
                .put("withdrawFee", sat(new BigDecimal(WIRE[2])))));
    }

    /** The wires of a type ("2001" in, "2002" out) of the user since a time, to a bank account (or any: null). */
    static List<Bill> wires(State.User user, String txType, long since, String bankAccountId) {
        List<Bill> list = new ArrayList<>();
        for (Bill b : bills(user)) {
            if (WIRE_WALLET.equals(b.wallet) && txType.equals(b.txType) && b.time >= since && (bankAccountId == null || bankAccountId.equals(b.address))) {
                list.add(b);
            }
        }
        return list;
    }

    static MockResponse wire(State.User user, String path, Backend.Call call) throws JSONException {
        String bankAccountId = call.param("bank_account_id");
        switch (path) {
            case "/wallet/fiat-dw/get-quota": {
                // This month's wire deposits use up the monthly quota and the free deposits.
                java.util.Calendar month = java.util.Calendar.getInstance();
                month.set(java.util.Calendar.DAY_OF_MONTH, 1);
                month.set(java.util.Calendar.HOUR_OF_DAY, 0);
                month.set(java.util.Calendar.MINUTE, 0);
                month.set(java.util.Calendar.SECOND, 0);
                month.set(java.util.Calendar.MILLISECOND, 0);
                List<Bill> deposits = wires(user, "2001", month.getTimeInMillis(), null);
                BigDecimal used = BigDecimal.ZERO;
                for (Bill b : deposits) used = used.add(b.amount);
                BigDecimal left = new BigDecimal(WIRE[4]).subtract(used).max(BigDecimal.ZERO);
                return Backend.ok(new JSONObject().put("p_quota", sat(new BigDecimal(WIRE[3]))).put("m_quota", sat(new BigDecimal(WIRE[4])))
                        .put("m_available_quota", sat(left)).put("free_dp_count", String.valueOf(Math.max(0, Integer.parseInt(WIRE[5]) - deposits.size())))
                        .put("kyc_level", user.kycCountry == null ? "1" : "2"));
            }
            default:
                break;
        }
        JSONObject account = bankAccount(user, bankAccountId);
        if (account == null) {
            return Backend.error(-10301, "No such bank account");
        }
        switch (path) {
            case "/wallet/fiat-dw/wt-instructions": {
                // The receiving account of the user's wires from this bank account, and the reference that matches them to it.
                if (account.optInt("status") != 6) {
                    return Backend.error(-10302, "The bank account is under review");
                }
                String hash = hex(digest("SHA-256", "wire:" + user.uid + ":" + bankAccountId));
                String number = "8" + new java.math.BigInteger(hash.substring(0, 12), 16).mod(BigDecimal.TEN.pow(11).toBigInteger()).toString();
                return Backend.ok(new JSONObject()
                        .put("beneficiary", new JSONObject().put("name", RECEIVING_BANK[0] + " for USDC").put("address1", RECEIVING_BANK[1])
                                .put("address2", RECEIVING_BANK[2] + ", " + RECEIVING_BANK[3]))
                        .put("beneficiary_bank", new JSONObject().put("account_number", String.format("%12s", number).replace(' ', '0'))
                                .put("name", RECEIVING_BANK[0]).put("address", RECEIVING_BANK[1]).put("city", RECEIVING_BANK[2])
                                .put("country", RECEIVING_BANK[3]).put("postal_code", RECEIVING_BANK[4]).put("routing_number", RECEIVING_BANK[5])
                                .put("swift_code", RECEIVING_BANK[6]))
                        .put("tracking_ref", "WT" + hash.substring(12, 22).toUpperCase()));
            }
            case "/wallet/fiat-dw/circle/risk":
                // A first withdrawal to a bank account is confirmed with a warning: a wire cannot be called back.
                return Backend.ok(wires(user, "2002", 0, bankAccountId).isEmpty()
                        ? new JSONObject().put("type", 1).put("waring", "This is your first withdrawal to this bank account. A wire cannot be called back: check the account before you go on.")
                        : new JSONObject().put("type", 0).put("waring", ""));
            default: {
                JSONObject billing = account.optJSONObject("billing_details") == null ? new JSONObject() : account.getJSONObject("billing_details");
                JSONObject bank = account.getJSONObject("info").getJSONObject("bank_address");
                return Backend.ok(new JSONObject().put("id", account.getString("id")).put("bank_account_id", bankAccountId)
                        .put("status", account.getInt("status")).put("account_number", account.optString("account_number"))
                        .put("routing_number", account.optString("routing_number")).put("iban", account.optString("iban"))
                        .put("description", bank.optString("bank_name")).put("tracking_ref", "").put("fingerprint", hex(digest("SHA-256", bankAccountId)).substring(0, 16))
                        .put("billing_details", new JSONObject().put("name", billing.optString("name")).put("city", billing.optString("city"))
                                .put("country", billing.optString("country")).put("line1", billing.optString("line1")).put("line2", billing.optString("line2"))
                                .put("district", billing.optString("district")).put("postal_code", billing.optString("postal_code")))
                        .put("bank_address", new JSONObject().put("bank_name", bank.optString("bank_name")).put("city", bank.optString("city"))
                                .put("country", bank.optString("country")).put("line1", bank.optString("line1")).put("line2", bank.optString("line2"))
                                .put("district", bank.optString("district")))
                        .put("account_type", account.optInt("account_type", 1)).put("create_date", account.optString("create_date"))
                        .put("update_date", account.optString("create_date")));
            }
        }
    }

    // ---------------------------------------------------------------- fund password settings and rating options

    /** The secret the account security screens derive their AES key from (with the request's sign). */
    private static final String SECURITY_SECRET = "APP_SECRET_PLACEHOLDER";

    /** A field that the account security screens encrypt under the key of the request's sign. */
    private static String decrypt(String hexText, String sign) throws Exception {
        String key = hex(digest("MD5", SECURITY_SECRET + sign)).substring(8, 24);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(key.getBytes(StandardCharsets.UTF_8)));
        byte[] raw = new byte[hexText.length() / 2];
        for (int i = 0; i < raw.length; i++) {
            raw[i] = (byte) Integer.parseInt(hexText.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(cipher.doFinal(raw), StandardCharsets.UTF_8);
    }

    /** A new fund password for the old one (both PwdUtil's hash, encrypted). */
    private static MockResponse changeFundPassword(State.User user, JSONObject body) throws Exception {
        String sign = body.optString("sign");
        if (body.optString("certificate").isEmpty() || !user.fundPasswordIs(decrypt(body.optString("certificate"), sign))) {
            return Backend.error(-10080, "Incorrect fund password");
        }
        String newPassword = body.optString("newPassword").isEmpty() ? "" : decrypt(body.getString("newPassword"), sign);
        if (newPassword.isEmpty()) {
            return Backend.error(400, "A new fund password is required");
        }
        user.fundPassword = newPassword;
        return Backend.ok(null);
    }

    /** Sets (or resets) the fund password after the two-factor codes of twoFaData, each of which must be right. */
    private static MockResponse setFundPassword(State.User user, JSONObject body) throws Exception {
        JSONArray twoFa = body.optJSONArray("twoFaData");
        if (twoFa == null || twoFa.length() == 0) {
            return Backend.error(16000019, "Incorrect verification code");
        }
        for (int i = 0; i < twoFa.length(); i++) {
            JSONObject item = twoFa.getJSONObject(i);
            if (!MeCalls.checkTwoFactor(user, item.optString("twoFaType"), item.optString("code"))) {
                return Backend.error(16000019, "Incorrect verification code");
            }
        }
        String newPassword = body.optString("newPassword").isEmpty() ? "" : decrypt(body.getString("newPassword"), body.optString("sign"));
        if (newPassword.isEmpty()) {
            return Backend.error(400, "A fund password is required");
        }
        user.fundPassword = newPassword;
        return Backend.ok(null);
    }

    /** Turns the fund password off when the one given (PwdUtil's hash) is the user's. */
    private static MockResponse disableFundPassword(State.User user, String payPassword) {
        if (!user.fundPasswordIs(payPassword)) {
            return Backend.error(-10080, "Incorrect fund password");
        }
        user.fundPassword = null;
        return Backend.ok(null);
    }

    /** The options that a rating of a deposit (scene "1") or withdrawal ("2") offers at a level: bad (1), fair (2); good (3) asks for words only. */
    private static final String[][] RATING_OPTIONS = {
            {"Slow to arrive", "Fee too high", "Hard to follow"},
            {"Could be faster", "Fees not clear"},
            {},
    };

    private static MockResponse ratingOptions(String sceneId, String levelText) throws JSONException {
        int scene = "2".equals(sceneId) ? 2 : 1;
        int level = levelText == null || !levelText.matches("[123]") ? 3 : Integer.parseInt(levelText);
        int sceneLevel = scene * 10 + level;
        JSONArray options = new JSONArray();
        String[] names = RATING_OPTIONS[level - 1];
        for (int i = 0; i < names.length; i++) {
            options.put(new JSONObject().put("id", String.valueOf(sceneLevel * 10 + i + 1)).put("sceneLevelId", String.valueOf(sceneLevel))
                    .put("order", String.valueOf(i + 1)).put("desc", names[i]).put("name", names[i]));
        }
        String what = scene == 1 ? "deposit" : "withdrawal";
        String title = level == 1 ? "What went wrong with your " + what + "?" : level == 2 ? "What could make your " + what + " better?" : "Tell us about your " + what;
        return Backend.ok(new JSONObject().put("id", sceneLevel).put("ratingSceneId", scene).put("ratingLevel", level)
                .put("title", title).put("desc", "").put("optionsList", options));
    }

    // ---------------------------------------------------------------- helpers

    static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] hmac(String data, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format("%02x", b));
        }
        return s.toString();
    }
}
