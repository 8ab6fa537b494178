/* Stand-in: the professional-investor calls of the app's backend (ai/v1/...), part of the backend
 * stand-in (standin.Backend); answers from standin.backend.State and the KYC level (standin.KycBackend).
 * It keeps the verification rule in force (the assets or the income a person shows, the documents
 * taken, the agreements), and for each user the files uploaded (kept with their bytes and given back
 * as uploaded), the verification code sent for the submission, and the application: its type (assets
 * or income), the evidence saved (documents, wallets, sources of wealth and funds) and its status (1
 * being filled in, 2 submitted for review). From that it answers the application with each part's
 * status (0 nothing, 1 given, waiting for review), the user's assets on this platform (the wallet's
 * balances at the tickers' prices), the user's web3 wallets (those bound, MeCalls) with what they hold
 * on their chains at the tickers' prices, the coins a personal wallet can be shown with and the amount that
 * proves it (small and the user's own). A submission needs the code sent and the rule's required
 * evidence. */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import standin.Backend;
import standin.KycBackend;

public final class InvestorCalls implements Backend.Calls {
    /** The id of the rule in force. */
    private static final int RULE_ID = 1;
    /** The lists of an application's non-crypto documents, by their file_type (1 to 6, 8). */
    private static final String[] NON_CRYPTO = {"bank_statements", "security_assets", "exchange_assets", "trust_assets",
            "proof_of_assets", "financial_statements", "others"};

    /** A user's application for the professional investor. */
    static final class Application {
        volatile int status;
        volatile JSONObject form;
        volatile long updated;
    }

    /** A file a user uploaded: its name, media type and bytes. */
    static final class Upload {
        String name, type;
        byte[] bytes;
    }

    private static final Map<String, Application> APPLICATIONS = new ConcurrentHashMap<>();
    /** user id -> file address -> the file */
    private static final Map<String, Map<String, Upload>> UPLOADS = new ConcurrentHashMap<>();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();

    /** The last verification code sent to the user for the submission (the SMS or mail the user reads). */
    public static String sentCode(State.User user) {
        return CODES.get(user.uid);
    }

    /** Whether the user is a professional investor (an application passed by the back office). */
    public static boolean authenticated(State.User user) {
        Application application = APPLICATIONS.get(user.uid);
        return application != null && application.status == 5;
    }

    @Override
    public MockResponse answer(Backend.Call call) throws Exception {
        if (!call.path.startsWith("/ai/v1/")) {
            return null;
        }
        State.User user = call.user();
        if (user == null) {
            return Backend.error(401, "please sign in");
        }
        Application application = APPLICATIONS.get(user.uid);
        switch (call.path) {
            case "/ai/v1/action/get-permission":
                return Backend.ok(new JSONObject().put("is_ok", KycBackend.level(user) >= 2));
            case "/ai/v1/action/get-rule":
                return Backend.ok(rule());
            case "/ai/v1/action/get-ai":
                return application == null ? Backend.error(25300009, "No application yet") : Backend.ok(application(user, application));
            case "/ai/v1/action/save-ai":
                return save(user, application, call.json());
            case "/ai/v1/action/send-captcha": {
                if (call.param("validate") == null || call.param("validate").isEmpty()) {
                    return Backend.error(25300010, "Please pass the captcha first");
                }
                CODES.put(user.uid, String.format("%06d", new Random().nextInt(1_000_000)));
                return Backend.ok(null);
            }
            case "/ai/v1/upload-files":
                return upload(user, call);
            case "/ai/v1/download-files": {
                Upload file = UPLOADS.getOrDefault(user.uid, Map.of()).get(call.json().optString("url"));
                if (file == null) {
                    return Backend.error(404, "No such file").setResponseCode(404);
                }
                return new MockResponse().setHeader("Content-Type", file.type).setBody(new Buffer().write(file.bytes));
            }
            case "/ai/v1/action/get-coin": {
                JSONArray coins = new JSONArray();
                for (WalletCalls.Token t : WalletCalls.TOKENS) {
                    coins.put(new JSONObject().put("coin", t.currency).put("chain", t.chain).put("token_code", t.code).put("token_name", t.tokenName));
                }
                return Backend.ok(new JSONObject().put("coins", coins));
            }
            case "/ai/v1/action/get-amount": {
                BigDecimal amount = amount(user, call.param("coin"), call.param("chain"));
                return amount == null ? Backend.error(25300011, "This coin is not taken on this chain")
                        : Backend.ok(new JSONObject().put("amount", amount.toPlainString()));
            }
            case "/ai/v1/action/get-web3-asset":
                return Backend.ok(web3(user));
            default:
                return null;
        }
    }

    /** The rule in force: what a person shows (assets of 1,000,000 USD, half of it may be crypto, or an income of 200,000 USD a year). */
    private static JSONObject rule() throws JSONException {
        JSONArray documents = new JSONArray()
                .put(document("bank_statement", "Bank statement", "Statements of the last three months", 1, 2, true))
                .put(document("securities", "Securities statement", "A statement of your securities account", 2, 2, false))
                .put(document("proof_of_asset", "Proof of assets", "A certificate of your deposits or other assets", 5, 2, false))
                .put(document("income", "Proof of income", "Tax returns or pay slips of the last two years", 9, 3, true));
        JSONArray agreements = new JSONArray()
                .put(new JSONObject().put("alias", "risk").put("explain_code", "risk").put("require", true).put("sort_value", 1)
                        .put("explain_info", "I understand that products for professional investors carry higher risks"))
                .put(new JSONObject().put("alias", "truth").put("explain_code", "truth").put("require", true).put("sort_value", 2)
                        .put("explain_info", "The information and documents I give are true and complete"));
        JSONArray crypto = new JSONArray();
        for (String coin : new String[]{"BTC", "ETH", "USDT", "USDC"}) {
            crypto.put(new JSONObject().put("coin", coin).put("haircut", coin.startsWith("USD") ? 0 : 20));
        }
        JSONObject individual = new JSONObject().put("asset_usd", "1000000").put("crypto_percentage", 50)
                .put("annual_income", "200000").put("need_asset", true).put("need_income", true)
                .put("need_wealth_source", true).put("need_fund_source", true)
                .put("acceptable_document", documents).put("context", agreements).put("crypto_asset", crypto);
        JSONObject form = new JSONObject().put("biz_line", 1).put("effective", true).put("individual_info", individual)
                .put("region_codes", "").put("remark", "").put("rule_alias", "professional_investor").put("rule_type", 1)
                .put("max", 5).put("user_ids", "");
        return new JSONObject().put("rule_id", RULE_ID).put("rule_form", form);
    }

    private static JSONObject document(String alias, String title, String explain, int fileType, int type, boolean require) throws JSONException {
        return new JSONObject().put("alias", alias).put("title_info", title).put("explain_info", explain)
                .put("requirement_info", "").put("file_type", fileType).put("type", type).put("require", require).put("max", 5);
    }

    /** Saves the application (action 1) or submits it (action 2, with the code sent and the required evidence). */
    private static MockResponse save(State.User user, Application application, JSONObject param) throws JSONException {
        if (KycBackend.level(user) < 3) {
            return Backend.error(25300001, "Please verify your address (KYC level 3) first");
        }
        if (param.optInt("rule_id") != RULE_ID) {
            return Backend.error(25300002, "This verification rule is not in force");
        }
        int type = param.optInt("type");
        if (type != 1 && type != 2) {
            return Backend.error(25300003, "Please choose to show your assets or your income");
        }
        if (application != null && (application.status == 2 || application.status == 3 || application.status == 5)) {
            return Backend.error(25300004, "Your application is being reviewed");
        }
        JSONObject form = new JSONObject().put("type", type);
        JSONObject asset = param.optJSONObject("asset") == null ? new JSONObject() : param.getJSONObject("asset");
        JSONObject crypto = asset.optJSONObject("crypto_asset") == null ? new JSONObject() : asset.getJSONObject("crypto_asset");
        JSONObject nonCrypto = asset.optJSONObject("non_crypto_asset") == null ? new JSONObject() : asset.getJSONObject("non_crypto_asset");
        Map<String, Upload> uploads = UPLOADS.getOrDefault(user.uid, Map.of());
        for (String list : NON_CRYPTO) {
            form.put(list, files(nonCrypto.optJSONArray(list), uploads));
        }
        form.put("exchange_info", files(crypto.optJSONArray("exchange_info"), uploads));
        form.put("income", files(param.optJSONArray("income"), uploads));
        form.put("sign_statement", files(param.optJSONArray("sign_statement"), uploads));
        if (form.length() != NON_CRYPTO.length + 4) {
            return Backend.error(25300005, "A file was not uploaded");
        }
        JSONArray wallets = new JSONArray();
        JSONArray given = crypto.optJSONArray("wallet_info");
        for (int i = 0; given != null && i < given.length(); i++) {
            JSONObject wallet = given.getJSONObject(i);
            BigDecimal amount = amount(user, wallet.optString("coin"), wallet.optString("chain"));
            if (amount == null || wallet.optString("address").isEmpty() || !amount.toPlainString().equals(wallet.optString("amount"))) {
                return Backend.error(25300006, "The wallet's coin, address or amount is not the one asked");
            }
            wallets.put(new JSONObject().put("coin", wallet.getString("coin")).put("chain", wallet.getString("chain"))
                    .put("address", wallet.getString("address")).put("amount", wallet.getString("amount"))
                    .put("to_address", wallet.optString("to_address")).put("total_amount_usd", "0").put("status", 1));
        }
        form.put("wallet_info", wallets);
        form.put("wealth_source", param.optJSONObject("wealth_source") == null ? new JSONObject() : param.getJSONObject("wealth_source"));
        form.put("fund_source", param.optJSONObject("fund_source") == null ? new JSONObject() : param.getJSONObject("fund_source"));
        int status = 1;
        if (param.optInt("action") == 2) {
            JSONObject verify = param.optJSONObject("verify");
            String code = CODES.get(user.uid);
            if (verify == null || code == null || !code.equals(verify.optString("captcha"))) {
                return Backend.error(25300007, "The verification code is wrong");
            }
            if (!complete(form)) {
                return Backend.error(25300008, "Please add the required documents and the sources of your wealth and funds");
            }
            CODES.remove(user.uid);
            status = 2;
        }
        Application saved = application == null ? new Application() : application;
        saved.form = form;
        saved.status = status;
        saved.updated = System.currentTimeMillis();
        APPLICATIONS.put(user.uid, saved);
        return Backend.ok(null);
    }

    /** The files of a list, by their addresses, each of the user's uploads; null (no list) with a file not uploaded. */
    private static JSONArray files(JSONArray given, Map<String, Upload> uploads) throws JSONException {
        JSONArray files = new JSONArray();
        for (int i = 0; given != null && i < given.length(); i++) {
            String url = given.getJSONObject(i).optString("url");
            Upload upload = uploads.get(url);
            if (upload == null) {
                return null;
            }
            files.put(new JSONObject().put("name", upload.name).put("url", url));
        }
        return files;
    }

    /** Whether the form has the rule's required documents of its type and both sources. */
    private static boolean complete(JSONObject form) throws JSONException {
        JSONArray documents = rule().getJSONObject("rule_form").getJSONObject("individual_info").getJSONArray("acceptable_document");
        int shown = form.getInt("type") == 2 ? 3 : 2;
        for (int i = 0; i < documents.length(); i++) {
            JSONObject document = documents.getJSONObject(i);
            if (document.getBoolean("require") && (document.getInt("type") == shown || document.getInt("type") == 4)
                    && form.getJSONArray(list(document.getInt("file_type"))).length() == 0) {
                return false;
            }
        }
        return filled(form.getJSONObject("wealth_source")) && filled(form.getJSONObject("fund_source"));
    }

    private static String list(int fileType) {
        return fileType == 9 ? "income" : fileType == 7 ? "sign_statement" : fileType == 8 ? "others" : NON_CRYPTO[fileType - 1];
    }

    private static boolean filled(JSONObject source) {
        for (java.util.Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            if (!source.optString(keys.next()).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static int given(JSONArray list) {
        return list.length() == 0 ? 0 : 1;
    }

    /** The application as InvestorSaveInfoBean reads it. */
    private static JSONObject application(State.User user, Application application) throws JSONException {
        JSONObject form = application.form;
        JSONObject matrix = matrix(user);
        JSONObject web3 = web3(user);
        JSONArray wallets = form.getJSONArray("wallet_info");
        JSONObject nonCrypto = new JSONObject();
        boolean nonCryptoGiven = false;
        for (String list : NON_CRYPTO) {
            nonCrypto.put(list, form.getJSONArray(list));
            nonCryptoGiven |= form.getJSONArray(list).length() > 0;
        }
        JSONObject crypto = new JSONObject()
                .put("exchange_asset", new JSONObject().put("assets", new JSONArray()).put("exchange_info", form.getJSONArray("exchange_info"))
                        .put("total_amount_usd", "0"))
                .put("matrix_asset", matrix).put("wallet_asset", wallets)
                .put("web3_asset", new JSONObject().put("asset", web3.getJSONArray("assets")).put("address_asset", web3.getJSONArray("addresses")));
        JSONObject info = new JSONObject().put("asset", new JSONObject().put("crypto_asset", crypto).put("non_crypto_asset", nonCrypto))
                .put("status", application.status).put("extra_info", "").put("type", form.getInt("type"))
                .put("rule_id", RULE_ID).put("user_id", Integer.parseInt(user.uid))
                .put("crypto_flag", wallets.length() > 0 || form.getJSONArray("exchange_info").length() > 0)
                .put("non_crypto_flag", nonCryptoGiven)
                // The amounts the review accepted: none before a review; the platform's assets count as they are.
                .put("crypto_total_usd", matrix.getString("total_amount_usd")).put("matrix_total_usd", matrix.getString("total_amount_usd"))
                .put("matrix_status", matrix.getJSONArray("assets").length() == 0 ? 0 : 2)
                .put("exchange_total_usd", "0").put("exchange_status", given(form.getJSONArray("exchange_info")))
                .put("wallet_total_usd", "0").put("wallet_status", given(wallets))
                .put("web3_total_usd", "0").put("web3_status", given(web3.getJSONArray("addresses")))
                .put("non_crypto_total_usd", "0").put("bank_total_usd", "0").put("security_total_usd", "0").put("trust_total_usd", "0")
                .put("proof_of_asset_total_usd", "0").put("financial_statement_total_usd", "0").put("other_total_usd", "0")
                .put("non_crypto_exchange_total_usd", "0")
                .put("bank_status", given(form.getJSONArray("bank_statements"))).put("security_status", given(form.getJSONArray("security_assets")))
                .put("non_crypto_exchange_status", given(form.getJSONArray("exchange_assets"))).put("trust_status", given(form.getJSONArray("trust_assets")))
                .put("proof_of_asset_status", given(form.getJSONArray("proof_of_assets")))
                .put("financial_statement_status", given(form.getJSONArray("financial_statements")))
                .put("other_status", given(form.getJSONArray("others")))
                .put("income", form.getJSONArray("income")).put("income_status", given(form.getJSONArray("income")))
                .put("sign_statement", form.getJSONArray("sign_statement")).put("sign_statement_status", given(form.getJSONArray("sign_statement")))
                .put("question", JSONObject.NULL).put("question_status", 0)
                .put("wealth_source", form.getJSONObject("wealth_source")).put("wealth_source_status", filled(form.getJSONObject("wealth_source")) ? 1 : 0)
                .put("fund_source", form.getJSONObject("fund_source")).put("fund_source_status", filled(form.getJSONObject("fund_source")) ? 1 : 0)
                .put("sign_name", "").put("cert_number", "").put("updated_at", application.updated / 1000);
        return info;
    }

    /** The user's assets on this platform: the wallet's balances at the tickers' prices, each with its share. */
    private static JSONObject matrix(State.User user) throws JSONException {
        Map<String, BigDecimal> amounts = new TreeMap<>();
        user.balances.getOrDefault(WalletCalls.WALLET, Map.of()).forEach((coin, b) -> amounts.put(coin, b[0].add(b[1])));
        return priced(amounts);
    }

    /** Amounts of coins at the tickers' prices (those held), each with its share, and their total. */
    private static JSONObject priced(Map<String, BigDecimal> amounts) throws JSONException {
        BigDecimal total = BigDecimal.ZERO;
        JSONArray assets = new JSONArray();
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        for (Map.Entry<String, BigDecimal> balance : amounts.entrySet()) {
            BigDecimal amount = balance.getValue();
            BigDecimal price = WalletCalls.usd(balance.getKey());
            if (amount.signum() > 0) {
                BigDecimal usd = amount.multiply(price).setScale(2, RoundingMode.DOWN);
                total = total.add(usd);
                assets.put(new JSONObject().put("coin", balance.getKey()).put("amount", amount.stripTrailingZeros().toPlainString())
                        .put("amount_usd", usd.toPlainString()).put("price", price.stripTrailingZeros().toPlainString())
                        .put("updated_at", now).put("created_at", now));
            }
        }
        for (int i = 0; i < assets.length(); i++) {
            JSONObject asset = assets.getJSONObject(i);
            asset.put("percentage", total.signum() == 0 ? 0 : new BigDecimal(asset.getString("amount_usd")).multiply(BigDecimal.valueOf(100))
                    .divide(total, 0, RoundingMode.HALF_UP).intValue());
        }
        return new JSONObject().put("total_amount_usd", total.toPlainString()).put("assets", assets);
    }

    /** The user's web3 wallets (those bound, MeCalls) with what each holds on its chains (State) at the tickers' prices, and those holdings by coin. */
    private static JSONObject web3(State.User user) throws JSONException {
        Map<String, BigDecimal> coins = new TreeMap<>();
        JSONArray addresses = new JSONArray();
        for (MeCalls.Web3Address a : MeCalls.profile(user).web3) {
            BigDecimal usd = BigDecimal.ZERO;
            for (Map.Entry<String, BigDecimal> held : State.chainTokens(a.address).entrySet()) {
                String coin = held.getKey().substring(held.getKey().indexOf(':') + 1);
                coins.merge(coin, held.getValue(), BigDecimal::add);
                usd = usd.add(held.getValue().multiply(WalletCalls.usd(coin)));
            }
            addresses.put(new JSONObject().put("address", a.address).put("name", a.alias.isEmpty() ? "Wallet" : a.alias)
                    .put("amount_usd", usd.setScale(2, RoundingMode.DOWN).toPlainString()));
        }
        return priced(coins).put("addresses", addresses);
    }

    /** The amount that proves a personal wallet of a coin on a chain: a tenth of the coin's smallest withdrawal and the user's own hundredths. */
    private static BigDecimal amount(State.User user, String coin, String chain) {
        for (WalletCalls.Token t : WalletCalls.TOKENS) {
            if (t.currency.equals(coin) && t.chain.equals(chain)) {
                long own = 10 + Math.floorMod(Long.parseLong(user.uid) * 31 + t.code, 90);
                return new BigDecimal(t.minWithdraw).multiply(BigDecimal.valueOf(100 + own)).divide(BigDecimal.valueOf(1000))
                        .stripTrailingZeros();
            }
        }
        return null;
    }

    /** The files of a multipart upload (parts named "files"), kept for the user; answers their names and addresses. */
    private static MockResponse upload(State.User user, Backend.Call call) throws JSONException {
        String type = String.valueOf(call.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return Backend.error(25300012, "No file was uploaded");
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        String raw = new String(call.bytes, StandardCharsets.ISO_8859_1);
        JSONArray files = new JSONArray();
        for (int start = raw.indexOf(boundary); start >= 0; ) {
            int next = raw.indexOf("\r\n" + boundary, start + boundary.length());
            int body = raw.indexOf("\r\n\r\n", start);
            if (next < 0 || body < 0 || body > next) {
                break;
            }
            String headers = raw.substring(start, body);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher media = java.util.regex.Pattern.compile("(?i)Content-Type: *([^\r\n]+)").matcher(headers);
            if (headers.contains("name=\"files\"") && name.find()) {
                Upload upload = new Upload();
                upload.name = URLDecoder.decode(name.group(1), StandardCharsets.UTF_8);
                upload.type = media.find() ? media.group(1).trim() : "application/octet-stream";
                upload.bytes = Arrays.copyOfRange(call.bytes, body + 4, next);
                String url = "investor-files/" + State.nextId() + "_" + upload.name.replaceAll("[^A-Za-z0-9._-]", "_");
                UPLOADS.computeIfAbsent(user.uid, u -> new ConcurrentHashMap<>()).put(url, upload);
                files.put(new JSONObject().put("name", upload.name).put("url", url));
            }
            start = next + 2;
        }
        return files.length() == 0 ? Backend.error(25300012, "No file was uploaded") : Backend.ok(files);
    }
}
