/* Stand-in: the me calls of the app's backend (profile, account security, messages, settings), part of the backend stand-in (standin.Backend); answers from standin.backend.State.
 * A signed-in user (the call's jwt-token) has a membership whose points are the sum of their
 * balances, the coupons and announcements issued to them, the messages delivered to them (notify),
 * a referral application (approved at once) with the referrer's invite links, the aliases and
 * sub-affiliates the referrer set for the clients who signed up with those links' codes and the
 * rebates their trade fees give (CopyTradeCalls.fills), the mail, phone, Google Authenticator key (base32; bound with its TOTP code and the user's codes) and fund password they bound,
 * and the devices bound for fast sign-in (a device to one user) with the key made for each, which
 * the device's fast sign-in (LoginCalls) is signed with. A code for a signed-in action goes to the
 * user's account and nowhere off this machine: sentCode gives it, as the phone or the mailbox would
 * show it. The wallet sign-in takes an address and the signature that the wallet app made for it (standin.wallet.WalletApp).
 * Account security: the phone changed with the new number's code and the user's codes, the
 * large-withdrawal review switched off with the user's codes (on again at once), the Authenticator
 * reset with its current code and then the new key's, a first login password set by a wallet user
 * with the login address's signature, the avatar uploaded. The LPOAs an owner grants (a delegate's
 * mail, authorities, expiry), which the delegate signs in with (LoginCalls). The outside (web3)
 * wallets' addresses a user bound with their signature, each with its alias and whether it signs in
 * (one at a time), and what the addresses hold on their chains (State: tokens valued at the Binance
 * tickers, NFTs), and the currencies without a market there (the CMC blacklist). Two-factor type "5" is the login address's signature. */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;
import standin.wallet.WalletApp;

public final class MeCalls implements Backend.Calls {
    /** The points at which membership levels 2 to 5 begin. */
    private static final long[] LEVEL_POINTS = {1_000, 10_000, 100_000, 1_000_000};
    /** The app build that the store offers; an older one is told to update. */
    public static volatile int latestVersionCode = 1;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** What the me calls keep of one user. */
    public static final class Profile {
        public volatile String email = "";
        public volatile String phone = "";
        public volatile String gaSecret = "";
        public volatile boolean gaBound;
        public volatile String nickname = "";
        public volatile boolean referrer;
        /** account (phone or mail) -> the code last sent to it */
        public final Map<String, String> codes = new ConcurrentHashMap<>();
        /** device id -> {name, type, time of its last sign-in} */
        public final Map<String, String[]> devices = new ConcurrentHashMap<>();
        /** device id -> the key last made for it, which signs its fast sign-ins */
        public final Map<String, String> deviceKeys = new ConcurrentHashMap<>();
        public final List<JSONObject> messages = new CopyOnWriteArrayList<>();
        // Account security and web3 wallets.
        /** The calling code of the bound phone (without "+"), "" when none was given. */
        public volatile String phoneCountryCode = "";
        /** Whether the review of large withdrawals is switched off. */
        public volatile boolean largeWithdrawAuditOff;
        /** An Authenticator reset: the new key (bound once its code is checked) and the token of the check of the old one. */
        public volatile String gaNewSecret = "", gaResetToken = "";
        /** The address of the avatar uploaded, "" before one. */
        public volatile String avatar = "";
        /** The outside wallets' addresses the user bound, in the order bound. */
        public final List<Web3Address> web3 = new CopyOnWriteArrayList<>();
    }

    /** An outside wallet's address bound to a user. */
    public static final class Web3Address {
        public final String id = String.valueOf(State.nextId());
        public final String address, wallet;
        public final long boundAt = System.currentTimeMillis();
        public volatile String alias;
        /** Whether the address signs the user in (one of the user's at a time). */
        public volatile boolean login;
        public volatile long loginSetAt, loginUnsetAt;

        Web3Address(String address, String alias, String wallet) {
            this.address = address.toLowerCase();
            this.alias = alias == null ? "" : alias;
            this.wallet = wallet == null ? "" : wallet;
        }
    }

    /** A limited power of attorney: the owner lets the delegate (a mail) act for the account until it expires. */
    public static final class Lpoa {
        public final String id = String.valueOf(State.nextId());
        public final String ownerUid, email, name;
        public volatile String remark;
        public volatile long expirySec;
        public volatile boolean spot, earn;
        /** Whether the delegate has signed in under it. */
        public volatile boolean activated;

        Lpoa(String ownerUid, String email, String name) {
            this.ownerUid = ownerUid;
            this.email = email.toLowerCase();
            this.name = name;
        }

        public boolean expired() {
            return expirySec * 1000 < System.currentTimeMillis();
        }
    }

    private static final Map<String, Profile> PROFILES = new ConcurrentHashMap<>();
    private static final List<JSONObject> ANNOUNCEMENTS = new CopyOnWriteArrayList<>();
    private static final List<Lpoa> LPOAS = new CopyOnWriteArrayList<>();

    public static Profile profile(State.User user) {
        return PROFILES.computeIfAbsent(user.uid, uid -> new Profile());
    }

    /** The user who bound a device for fast sign-in, or null. */
    public static State.User deviceOwner(String deviceId) {
        for (Map.Entry<String, Profile> entry : PROFILES.entrySet()) {
            if (entry.getValue().devices.containsKey(deviceId)) {
                return State.userByUid(entry.getKey());
            }
        }
        return null;
    }

    /** The code last sent for a signed-in action of the user to an account (a phone number or a mail address). */
    public static String sentCode(State.User user, String account) {
        return profile(user).codes.get(account.toLowerCase());
    }

    /**
     * The user's phone ("2") or mail ("3") account: the one bound, else the account they signed up
     * with (an account made by a wallet's sign-in, its address, is neither).
     */
    private static String own(State.User user, Profile profile, String type) {
        String bound = "2".equals(type) ? profile.phone : profile.email;
        boolean mail = user.account.contains("@");
        return !bound.isEmpty() || user.account.startsWith("0x") ? bound : ("3".equals(type) == mail ? user.account : "");
    }

    /** Delivers a message to the user's message log, as the alert and notice services do. */
    public static void notify(State.User user, String type, JSONObject message) throws JSONException {
        profile(user).messages.add(0, new JSONObject().put("id", String.valueOf(State.nextId())).put("type", type)
                .put("message", message.toString()).put("date_ts", String.valueOf(System.currentTimeMillis())));
    }

    /** Publishes an announcement to every user's message centre. */
    public static void announce(String title, String content) throws JSONException {
        ANNOUNCEMENTS.add(0, new JSONObject().put("id", String.valueOf(State.nextId())).put("title", title)
                .put("content", content).put("jump_url", "").put("status", "1"));
    }

    @Override
    public MockResponse answer(Backend.Call call) throws Exception {
        switch (call.path) {
            case "/app/v1/anon/version":
                return version(call);
            case "/wallet/user/anon/v1/metamask/login":
                return walletSignIn(call);
            case "/mark/v1/anon/send/code":
                return sendPhoneCode(call);
            case "/chain_asset/v1/guest/anon/cmc/blacklist": {
                // The wallet's currencies that have no market here (no price at the tickers).
                java.util.Set<String> none = new java.util.TreeSet<>();
                for (WalletCalls.Token t : WalletCalls.TOKENS) {
                    if (WalletCalls.usd(t.currency).signum() == 0) none.add(t.currency);
                }
                return Backend.ok(new JSONObject().put("currency", new JSONArray(none)));
            }
            default:
                break;
        }
        if (SECURITY.contains(call.path)) {
            return security(call);
        }
        if (!isMine(call.path)) {
            return null;
        }
        State.User user = call.user();
        if (user == null) {
            return Backend.error(13010004, "Please sign in");
        }
        Profile profile = profile(user);
        switch (call.path) {
            case "/mark/v1/member/info":
                return Backend.ok(membership(user));
            case "/mark/v1/member/coupons":
                return Backend.ok(memberCoupons(user));
            case "/app/v1/activities":
                return Backend.ok(new JSONObject().put("id", "invite").put("type", call.param("type")).put("display", "1")
                        .put("status", "1").put("flash", "invite?uid={user_id}").put("name", "Invite friends"));
            case "/mark/v1/finance/user/coupon/achieve":
                return Backend.ok(new JSONArray());
            case "/msgr/v1/message/logs":
                return Backend.ok(new JSONObject().put("list", page(profile.messages, call, "page", "limit")));
            case "/app/v1/announcement/list":
                return Backend.ok(new JSONObject().put("items", page(ANNOUNCEMENTS, call, "page", "limit")));
            case "/affiliate/v1/info":
                return Backend.ok(referralInfo(user, profile));
            case "/affiliate/v1/apply":
                profile.referrer = true;
                return Backend.ok(null);
            case "/affiliate/v1/my-rebates":
            case "/affiliate/v1/link":
            case "/affiliate/v1/edit-link":
            case "/affiliate/v1/client":
            case "/affiliate/v1/sub":
            case "/affiliate/v1/client/stat":
            case "/affiliate/v1/sub/stat":
            case "/affiliate/v1/edit-client":
                return referralCall(call, user, profile);
            case "/wallet/user/getVerifyCode":
                return sendCode(call, user, profile);
            case "/wallet/user/updatePwd":
                return updatePassword(call, user, profile);
            case "/wallet/user/bindEmail":
                return bind(call, user, profile, "3");
            case "/wallet/user/v2/bindPhone":
                return bind(call, user, profile, "2");
            case "/wallet/user/googleAuthGenerate": {
                // A bound user's new key waits for the reset's check (ga-change); the bound one stays until then.
                StringBuilder key = new StringBuilder();
                for (int i = 0; i < 16; i++) key.append(BASE32.charAt(RANDOM.nextInt(32)));
                String secret = key.toString();
                if (profile.gaBound) {
                    profile.gaNewSecret = secret;
                } else {
                    profile.gaSecret = secret;
                }
                return Backend.ok(new JSONObject().put("secret", secret)
                        .put("ga_generate", "otpauth://totp/" + user.account + "?secret=" + secret));
            }
            case "/wallet/user/v3/googleAuthBind":
                return bindGoogleAuthenticator(call, user, profile);
            case "/wallet/user/fast-login/generate-device-key": {
                String key = new BigInteger(128, RANDOM).toString(16);
                profile.deviceKeys.put(String.valueOf(call.param("device_id")), key);
                return Backend.ok(new JSONObject().put("private_key", key));
            }
            case "/wallet/user/fast-login/bind-device": {
                // A device signs in one user: binding it takes it from another.
                String deviceId = String.valueOf(call.param("device_id"));
                PROFILES.values().forEach(other -> other.devices.remove(deviceId));
                profile.devices.put(deviceId, new String[]{
                        String.valueOf(call.param("device_name")), String.valueOf(call.param("device_type")),
                        String.valueOf(System.currentTimeMillis())});
                return Backend.ok(null);
            }
            case "/wallet/user/fast-login/get-device-list":
                return Backend.ok(new JSONObject().put("devices", devices(profile)));
            case "/wallet/user/fast-login/unbind-device":
                return unbindDevice(call, user, profile);
            case "/uc/v1/action/edit-additional-profile":
                if (call.json().has("nickname") && !call.json().isNull("nickname")) {
                    profile.nickname = call.json().getString("nickname");
                }
                return Backend.json(new JSONObject().put("code", 0).put("data", JSONObject.NULL).toString());
            case "/wallet/user/logout":
                if (!State.signOutDelegated(call.header("jwt-token"))) {
                    user.token = null;
                }
                return Backend.ok(null);
            case "/mark/v1/set/paypassword":
                return setFundPassword(call, user, profile);
            default:
                return null;
        }
    }

    private static boolean isMine(String path) {
        return path.startsWith("/mark/v1/member/") || path.equals("/app/v1/activities")
                || path.equals("/mark/v1/finance/user/coupon/achieve") || path.equals("/msgr/v1/message/logs")
                || path.equals("/app/v1/announcement/list") || path.startsWith("/affiliate/v1/")
                || path.equals("/wallet/user/getVerifyCode") || path.equals("/wallet/user/updatePwd")
                || path.equals("/wallet/user/bindEmail") || path.equals("/wallet/user/v2/bindPhone")
                || path.equals("/wallet/user/googleAuthGenerate") || path.equals("/wallet/user/v3/googleAuthBind")
                || path.startsWith("/wallet/user/fast-login/") || path.equals("/uc/v1/action/edit-additional-profile")
                || path.equals("/wallet/user/logout") || path.equals("/mark/v1/set/paypassword");
    }

    private static JSONArray page(List<JSONObject> all, Backend.Call call, String pageKey, String sizeKey) throws JSONException {
        int page = Math.max(1, Integer.parseInt(call.param(pageKey) == null ? "1" : call.param(pageKey)));
        int size = Math.max(1, Integer.parseInt(call.param(sizeKey) == null ? "20" : call.param(sizeKey)));
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.put(all.get(i));
        }
        return items;
    }

    /** The user's points: what they hold, every account and currency together. */
    private static BigDecimal points(State.User user) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, BigDecimal[]> account : user.balances.values()) {
            for (BigDecimal[] balance : account.values()) {
                sum = sum.add(balance[0]).add(balance[1]);
            }
        }
        return sum;
    }

    private static int level(BigDecimal points) {
        int level = 1;
        for (long threshold : LEVEL_POINTS) {
            if (points.compareTo(BigDecimal.valueOf(threshold)) >= 0) {
                level++;
            }
        }
        return level;
    }

    private static JSONObject membership(State.User user) throws JSONException {
        BigDecimal points = points(user);
        int level = level(points);
        long next = level <= LEVEL_POINTS.length ? LEVEL_POINTS[level - 1] : LEVEL_POINTS[LEVEL_POINTS.length - 1];
        return new JSONObject().put("level", String.valueOf(level)).put("level_name", "V" + level)
                .put("wealth_points", points.stripTrailingZeros().toPlainString())
                .put("current_level_points", level == 1 ? "0" : String.valueOf(LEVEL_POINTS[level - 2]))
                .put("next_level_points", String.valueOf(next))
                .put("expired_time", System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000).put("extra_days", "0");
    }

    /** One coupon right per level above the first, each to be received once. */
    private static JSONArray memberCoupons(State.User user) throws JSONException {
        JSONArray coupons = new JSONArray();
        for (int level = 2; level <= level(points(user)); level++) {
            coupons.put(new JSONObject().put("id", "member-" + level).put("year_rate", String.valueOf(level))
                    .put("conditions", "V" + level).put("count", 1).put("available", true).put("received", false));
        }
        return coupons;
    }

    private static JSONObject referralInfo(State.User user, Profile profile) throws JSONException {
        JSONObject info = new JSONObject().put("can_apply", !profile.referrer).put("audit_status", profile.referrer ? 1 : 0)
                .put("client_type", 0).put("commission_percent", COMMISSION.toPlainString()).put("enable_client_commission", profile.referrer);
        if (profile.referrer) {
            for (JSONObject link : referral(user).links) {
                if (link.getBoolean("is_default")) info.put("default_link", link);
            }
        }
        return info;
    }

    /** Sends a code to the account named, else to the user's own phone ("1" in accountType) or mail. */
    private static MockResponse sendCode(Backend.Call call, State.User user, Profile profile) throws JSONException {
        String account = call.param("account");
        if (account == null || account.isEmpty()) {
            account = own(user, profile, "1".equals(call.param("accountType")) ? "2" : "3");
        }
        if (account.isEmpty()) {
            return Backend.error(400, "No account to send the code to");
        }
        profile.codes.put(account.toLowerCase(), String.format("%06d", RANDOM.nextInt(1_000_000)));
        return Backend.ok(null);
    }

    /** The older build's code to a phone: the signed-in user's own phone, else the user who signed up with that number. */
    private static MockResponse sendPhoneCode(Backend.Call call) throws JSONException {
        String phone = call.param("phone");
        State.User user = call.user();
        if (user == null || phone == null || !phone.equals(own(user, profile(user), "2"))) {
            user = phone == null ? null : State.user(phone);
        }
        if (user == null) {
            return Backend.error(400, "No account with this phone number");
        }
        profile(user).codes.put(phone.toLowerCase(), String.format("%06d", RANDOM.nextInt(1_000_000)));
        return Backend.ok(null);
    }

    /** The older build's fund password: set with the code of the two-factor type named. */
    private static MockResponse setFundPassword(Backend.Call call, State.User user, Profile profile) throws JSONException {
        if (!twoFactor(user, profile, call.param("twofa_type"), call.param("twofa_captcha"))) {
            return Backend.error(16000019, "Incorrect verification code");
        }
        String password = call.param("password");
        if (password == null || password.isEmpty()) {
            return Backend.error(400, "A fund password is required");
        }
        user.fundPassword = password;
        return Backend.ok(null);
    }

    /** Whether a two-factor code of the given type ("1" Authenticator, "2" phone, "3" mail) is right. */
    private static boolean twoFactor(State.User user, Profile profile, String type, String code) {
        if (code == null || code.isEmpty()) {
            return false;
        }
        if ("1".equals(type)) {
            return profile.gaBound && gaCode(profile.gaSecret, code);
        }
        return code.equals(profile.codes.remove(own(user, profile, type)));
    }

    /** The digits of an Authenticator key (base32, RFC 4648), each 5 bits of it. */
    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    /** The Authenticator code of a key for now (TOTP, RFC 6238: HMAC-SHA1 of the 30-second step, six digits). */
    public static String totp(String secret) {
        return totp(secret, System.currentTimeMillis() / 30_000);
    }

    /** Whether a code is the key's for this 30-second step or the one before (a code typed as it turned). */
    private static boolean gaCode(String secret, String code) {
        long step = System.currentTimeMillis() / 30_000;
        return code != null && (code.equals(totp(secret, step)) || code.equals(totp(secret, step - 1)));
    }

    private static String totp(String secret, long step) {
        byte[] key = new byte[secret.length() * 5 / 8];
        for (int bit = 0; bit < key.length * 8; bit++) {
            if ((BASE32.indexOf(secret.charAt(bit / 5)) >> (4 - bit % 5) & 1) == 1) key[bit / 8] |= (byte) (0x80 >> bit % 8);
        }
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec(key, "HmacSHA1"));
            byte[] hash = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array());
            int at = hash[hash.length - 1] & 0xf;
            int value = (hash[at] & 0x7f) << 24 | (hash[at + 1] & 0xff) << 16 | (hash[at + 2] & 0xff) << 8 | hash[at + 3] & 0xff;
            return String.format("%06d", value % 1_000_000);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MockResponse updatePassword(Backend.Call call, State.User user, Profile profile) throws JSONException {
        if (!String.valueOf(call.param("oldPwd")).equals(user.password)) {
            return Backend.error(-10001, "Incorrect current password");
        }
        if (!twoFactor(user, profile, call.param("twoFaType"), call.param("code"))) {
            return Backend.error(16000019, "Incorrect verification code");
        }
        String newPwd = call.param("newPwd");
        if (newPwd == null || newPwd.isEmpty()) {
            return Backend.error(400, "A new password is required");
        }
        user.password = newPwd;
        return Backend.ok(null);
    }

    /**
     * Binds a mail address (type "3") or a phone (type "2") after the code sent to it, and the
     * user's two-factor code when they have one (twofaType/twofaCaptcha, or twoFaData's list).
     */
    private static MockResponse bind(Backend.Call call, State.User user, Profile profile, String codeType) throws JSONException {
        String account = call.param("account");
        if (account == null || account.isEmpty()) {
            return Backend.error(400, "An account is required");
        }
        if (!String.valueOf(call.param("code")).equals(profile.codes.remove(account.toLowerCase()))) {
            return Backend.error(16000019, "Incorrect verification code");
        }
        JSONArray twoFaData = call.json().optJSONArray("twoFaData");
        if (call.param("twofaType") != null && !call.param("twofaType").isEmpty()
                && !twoFactor(user, profile, call.param("twofaType"), call.param("twofaCaptcha"))) {
            return Backend.error(16000019, "Incorrect verification code");
        }
        for (int i = 0; twoFaData != null && i < twoFaData.length(); i++) {
            JSONObject item = twoFaData.getJSONObject(i);
            if (!twoFactor(user, profile, item.optString("twoFaType"), item.optString("code"))) {
                return Backend.error(16000019, "Incorrect verification code");
            }
        }
        if ("3".equals(codeType)) {
            profile.email = account.toLowerCase();
        } else {
            profile.phone = account;
        }
        return Backend.ok(null);
    }

    /** Binds the key made for the user with its code and the user's codes (twoFaData: the mail's or phone's code). */
    private static MockResponse bindGoogleAuthenticator(Backend.Call call, State.User user, Profile profile) throws JSONException {
        if (profile.gaSecret.isEmpty()) {
            return Backend.error(400, "Generate a key first");
        }
        if (!gaCode(profile.gaSecret, call.param("code")) || !twoFactors(user, call.json().optJSONArray("twoFaData"))) {
            return Backend.error(16000019, "Incorrect verification code");
        }
        profile.gaBound = true;
        return Backend.ok(null);
    }

    private static JSONArray devices(Profile profile) throws JSONException {
        JSONArray devices = new JSONArray();
        for (Map.Entry<String, String[]> device : profile.devices.entrySet()) {
            devices.put(new JSONObject().put("device_id", device.getKey()).put("device_name", device.getValue()[0])
                    .put("device_type", device.getValue()[1]).put("last_login_info", new JSONObject()
                            .put("time", Long.parseLong(device.getValue()[2])).put("location", "").put("ip", "127.0.0.1")));
        }
        return devices;
    }

    /** Unbinds a device after every two-factor code that the request carries is right. */
    private static MockResponse unbindDevice(Backend.Call call, State.User user, Profile profile) throws JSONException {
        JSONArray twofa = call.json().optJSONArray("twofa");
        if (twofa == null || twofa.length() == 0) {
            return Backend.error(16000019, "Incorrect verification code");
        }
        for (int i = 0; i < twofa.length(); i++) {
            JSONObject item = twofa.getJSONObject(i);
            if (!twoFactor(user, profile, item.optString("twoFaType"), item.optString("code"))) {
                return Backend.error(16000019, "Incorrect verification code");
            }
        }
        if (profile.devices.remove(String.valueOf(call.param("device_id"))) == null) {
            return Backend.error(400, "No such device");
        }
        return Backend.ok(null);
    }

    private static MockResponse version(Backend.Call call) throws JSONException {
        String code = call.param("code");
        boolean update = code != null && Integer.parseInt(code) < latestVersionCode;
        return Backend.ok(new JSONObject().put("update", update).put("force", false).put("silent", false)
                .put("same_with_store", !update).put("url", update ? "https://store.example/app" : "")
                .put("description", update ? "Build " + latestVersionCode : "").put("desc", ""));
    }

    /** Signs in the account of a wallet address, made on its first sign-in, when the wallet's signature is right. */
    private static MockResponse walletSignIn(Backend.Call call) throws JSONException {
        String address = call.param("address");
        if (address == null || address.isEmpty() || !WalletApp.verify(address, call.param("signature"))) {
            return Backend.error(-10001, "The wallet's signature does not match its address");
        }
        String account = address.toLowerCase();
        // The user whose login address it is, else the account the address made on its first sign-in.
        State.User user = loginOwner(account);
        if (user == null) {
            user = State.user(account);
        }
        if (user == null) {
            user = State.register(account, "");
            bindWeb3(user, account, "", true);
        }
        return Backend.ok(new JSONObject().put("userNo", user.uid).put("username", account)
                .put("web3_login_address", account).put("bind_device_token", Long.toHexString(RANDOM.nextLong())))
                .setHeader("jwt-token", State.signIn(user));
    }

    // ---------------------------------------------------------------- referral

    /** The share of a client's trade fees that a referrer's links hand out (the referrer's and the client's parts), in percent. */
    private static final BigDecimal COMMISSION = new BigDecimal("30");
    private static final BigDecimal HUNDRED = new BigDecimal("100");
    private static final long DAY_MS = 24L * 3600 * 1000;

    /**
     * What the referral calls keep of an approved referrer: the invite links (the first is made on
     * approval), every code a link had (a client keeps the code signed up with), the aliases given to
     * clients, and the clients made sub-affiliates: {referrer's %, sub-affiliate's %, since (s)}.
     */
    static final class Referral {
        final List<JSONObject> links = new CopyOnWriteArrayList<>();
        final Map<String, Integer> codes = new ConcurrentHashMap<>();
        final Map<String, String> aliases = new ConcurrentHashMap<>();
        final Map<String, String[]> subs = new ConcurrentHashMap<>();
    }

    private static final Map<String, Referral> REFERRALS = new ConcurrentHashMap<>();

    /** An approved referrer's links and clients; the first link (code "R" and the user's id) is made here. */
    private static Referral referral(State.User user) throws JSONException {
        Referral r = REFERRALS.computeIfAbsent(user.uid, k -> new Referral());
        synchronized (r) {
            if (r.links.isEmpty()) {
                JSONObject link = new JSONObject().put("id", 1).put("name", "default").put("is_default", true).put("change_code_times", 0)
                        .put("self_commission_percent", "20").put("client_commission_percent", "10");
                setCode(r, link, "R" + user.uid);
                r.links.add(link);
            }
        }
        return r;
    }

    private static void setCode(Referral r, JSONObject link, String code) throws JSONException {
        link.put("referer_code", code).put("url", "https://invite.example/" + code);
        r.codes.put(code.toUpperCase(), link.getInt("id"));
    }

    /** Whether a code is some link's, now or before (codes are told apart without case). */
    private static boolean codeTaken(String code) {
        for (Referral r : REFERRALS.values()) {
            if (r.codes.containsKey(code.toUpperCase())) return true;
        }
        return false;
    }

    /** The link of a referrer that a code is (or was), or null. */
    private static JSONObject linkOf(Referral r, String code) {
        Integer id = code == null ? null : r.codes.get(code.toUpperCase());
        for (JSONObject link : r.links) {
            if (id != null && link.optInt("id") == id) return link;
        }
        return null;
    }

    /** The users who signed up with one of a referrer's codes. */
    private static List<State.User> signedUp(State.User referrer) {
        Referral r = REFERRALS.get(referrer.uid);
        List<State.User> list = new ArrayList<>();
        for (State.User u : State.users()) {
            if (r != null && u != referrer && linkOf(r, u.inviteCode) != null) list.add(u);
        }
        list.sort((a, b) -> Long.compare(b.joinedAt, a.joinedAt));
        return list;
    }

    /** A user and the users who signed up with that user's codes: a sub-affiliate's team. */
    private static List<State.User> team(State.User sub) {
        List<State.User> list = new ArrayList<>(signedUp(sub));
        list.add(0, sub);
        return list;
    }

    /** The trade fees of users between two times (their fills on the linked exchanges). */
    private static BigDecimal fees(List<State.User> users, long from, long to) throws JSONException {
        BigDecimal sum = BigDecimal.ZERO;
        for (State.User u : users) {
            for (JSONObject f : CopyTradeCalls.fills(u)) {
                if (f.getLong("time") >= from && f.getLong("time") < to) sum = sum.add(CopyTradeCalls.fee(f));
            }
        }
        return sum;
    }

    /** A referrer's rebates between two times: each client's fees at the client's link's rate, each sub-affiliate's team's at the rate set for it. */
    private static BigDecimal rebates(State.User referrer, long from, long to) throws JSONException {
        Referral r = referral(referrer);
        BigDecimal sum = BigDecimal.ZERO;
        for (State.User u : signedUp(referrer)) {
            String[] sub = r.subs.get(u.uid);
            String rate = sub != null ? sub[0] : linkOf(r, u.inviteCode).getString("self_commission_percent");
            sum = sum.add(fees(sub != null ? team(u) : java.util.Collections.singletonList(u), from, to).multiply(new BigDecimal(rate)).divide(HUNDRED));
        }
        return sum;
    }

    private static long dayStart(long time) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String amount(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.setScale(8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A client (or, with its team, a sub-affiliate) as ReferralFriend reads it, with the volumes and the referrer's rebate since a time. */
    private static JSONObject friend(State.User referrer, State.User u, long from) throws JSONException {
        Referral r = referral(referrer);
        JSONObject link = linkOf(r, u.inviteCode);
        String[] sub = r.subs.get(u.uid);
        List<State.User> users = sub != null ? team(u) : java.util.Collections.singletonList(u);
        BigDecimal spot = BigDecimal.ZERO, perpetual = BigDecimal.ZERO, structured = BigDecimal.ZERO, managed = BigDecimal.ZERO, deposits = BigDecimal.ZERO;
        for (State.User each : users) {
            for (JSONObject f : CopyTradeCalls.fills(each)) {
                if (f.getLong("time") < from) continue;
                if (f.getBoolean("futures")) perpetual = perpetual.add(CopyTradeCalls.value(f));
                else spot = spot.add(CopyTradeCalls.value(f));
            }
            for (InvestCalls.Order o : InvestCalls.orders(each)) {
                if (o.created < from) continue;
                BigDecimal usd = o.amount.multiply(WalletCalls.usd(o.currency == null ? "USDT" : o.currency));
                if (o.kind.equals("dual") || o.kind.equals("rolling")) structured = structured.add(usd);
                else if (o.kind.equals("fund") || o.kind.equals("fixed")) managed = managed.add(usd);
            }
            deposits = deposits.add(WalletCalls.depositUsd(each, from));
        }
        String rate = sub != null ? sub[0] : link.getString("self_commission_percent");
        BigDecimal commission = fees(users, from, Long.MAX_VALUE).multiply(new BigDecimal(rate)).divide(HUNDRED);
        JSONObject json = new JSONObject().put("id", Integer.parseInt(u.uid)).put("user_id", u.uid).put("alias", r.aliases.getOrDefault(u.uid, ""))
                .put("account", u.account).put("bind_at", u.joinedAt / 1000).put("deposit_volume", amount(deposits)).put("commission", amount(commission))
                .put("perpetual_volume", amount(perpetual)).put("spot_volume", amount(spot)).put("structured_volume", amount(structured))
                .put("asset_mng_volume", amount(managed)).put("referer_code", u.inviteCode)
                .put("client_commission_percent", link.getString("client_commission_percent"))
                .put("affiliate_commission_percent", link.getString("self_commission_percent"));
        if (sub != null) {
            json.put("start_at", Long.parseLong(sub[2])).put("client_num", users.size() - 1)
                    .put("self_commission_percent", sub[0]).put("sub_commission_percent", sub[1]);
        }
        return json;
    }

    /** The referral calls of an approved referrer. */
    private static MockResponse referralCall(Backend.Call call, State.User user, Profile profile) throws JSONException {
        if (!profile.referrer) {
            return Backend.error(400, "Apply to be a referrer first");
        }
        Referral r = referral(user);
        switch (call.path) {
            case "/affiliate/v1/my-rebates": {
                long today = dayStart(System.currentTimeMillis());
                BigDecimal settled = rebates(user, 0, today), settling = rebates(user, today, Long.MAX_VALUE);
                int clients = 0, subs = 0, effective = 0;
                for (State.User u : signedUp(user)) {
                    if (r.subs.containsKey(u.uid)) subs++;
                    else clients++;
                    if (fees(r.subs.containsKey(u.uid) ? team(u) : java.util.Collections.singletonList(u), 0, Long.MAX_VALUE).signum() > 0) effective++;
                }
                return Backend.ok(new JSONObject()
                        .put("my_friends", new JSONObject().put("affiliate_num", String.valueOf(subs)).put("client_num", String.valueOf(clients))
                                .put("effective_num", String.valueOf(effective)))
                        .put("my_rebates", new JSONObject().put("settled_usdt_profit", amount(settled)).put("settling_usdt_profit", amount(settling))
                                .put("total_usdt_profit", amount(settled.add(settling)))));
            }
            case "/affiliate/v1/link":
                if ("GET".equals(call.method)) {
                    List<JSONObject> links = new ArrayList<>(r.links);
                    links.sort((a, b) -> Boolean.compare(b.optBoolean("is_default"), a.optBoolean("is_default")));
                    return Backend.ok(new JSONObject().put("links", new JSONArray(links)));
                }
                return saveLink(r, null, call.json());
            case "/affiliate/v1/edit-link": {
                JSONObject link = null;
                for (JSONObject each : r.links) {
                    if (each.getInt("id") == call.json().optInt("id", -1)) link = each;
                }
                return link == null ? Backend.error(400, "No such invite code") : saveLink(r, link, call.json());
            }
            case "/affiliate/v1/client":
            case "/affiliate/v1/sub":
                return Backend.ok(friends(user, r, call, call.path.endsWith("/sub")));
            case "/affiliate/v1/client/stat":
            case "/affiliate/v1/sub/stat": {
                State.User u = State.userByUid(String.valueOf(call.param("id")));
                if (u == null || !signedUp(user).contains(u) || r.subs.containsKey(u.uid) != call.path.startsWith("/affiliate/v1/sub")) {
                    return Backend.error(400, "No such friend");
                }
                long days = "1".equals(call.param("type")) ? 7 : "2".equals(call.param("type")) ? 30 : 1;
                return Backend.ok(friend(user, u, System.currentTimeMillis() - days * DAY_MS));
            }
            default:
                return editClient(user, r, call.json());
        }
    }

    /** A page of the referrer's clients (or sub-affiliates), by the volume asked (sort_by 1 spot ... 5 deposits) or newest first, after the row start_id. */
    private static JSONObject friends(State.User referrer, Referral r, Backend.Call call, boolean subs) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (State.User u : signedUp(referrer)) {
            if (r.subs.containsKey(u.uid) == subs) rows.add(friend(referrer, u, 0));
        }
        String sortBy = call.param("sort_by");
        String[] keys = {null, "spot_volume", "perpetual_volume", "structured_volume", "asset_mng_volume", "deposit_volume"};
        int sort = sortBy == null ? 0 : Integer.parseInt(sortBy);
        if (sort > 0 && sort < keys.length) {
            String key = keys[sort];
            rows.sort((a, b) -> new BigDecimal(b.optString(key)).compareTo(new BigDecimal(a.optString(key))));
        }
        int start = 0;
        String startId = call.param("start_id");
        for (int i = 0; startId != null && !"0".equals(startId) && i < rows.size(); i++) {
            if (String.valueOf(rows.get(i).getInt("id")).equals(startId)) start = i + 1;
        }
        int limit = call.param("limit") == null ? 20 : Integer.parseInt(call.param("limit"));
        JSONArray page = new JSONArray();
        for (int i = start; i < Math.min(rows.size(), start + limit); i++) page.put(rows.get(i));
        return new JSONObject().put(subs ? "subs" : "clients", page).put("count", rows.size());
    }

    /** Adds a link (link null) or changes one: the two shares within the commission, a code of letters and digits that no other link has had. */
    private static MockResponse saveLink(Referral r, JSONObject link, JSONObject p) throws JSONException {
        BigDecimal self, client;
        try {
            self = new BigDecimal(p.optString("self_commission_percent", link == null ? "" : link.getString("self_commission_percent")));
            client = new BigDecimal(p.optString("client_commission_percent", link == null ? "" : link.getString("client_commission_percent")));
        } catch (NumberFormatException e) {
            return Backend.error(400, "Set the rebate shares");
        }
        if (self.signum() < 0 || client.signum() < 0 || self.add(client).compareTo(COMMISSION) > 0) {
            return Backend.error(400, "The rebate shares exceed your commission of " + COMMISSION.toPlainString() + "%");
        }
        String code = p.optString("referer_code");
        boolean newCode = !code.isEmpty() && (link == null || !code.equalsIgnoreCase(link.getString("referer_code")));
        if (newCode && !code.matches("[A-Za-z0-9]{4,16}")) {
            return Backend.error(400, "An invite code has 4 to 16 letters and digits");
        }
        if (newCode && codeTaken(code)) {
            return Backend.error(400, "This invite code is already taken");
        }
        synchronized (r) {
            if (link == null) {
                int id = 0;
                for (JSONObject each : r.links) id = Math.max(id, each.getInt("id"));
                link = new JSONObject().put("id", id + 1).put("is_default", false).put("change_code_times", 0).put("name", "Link " + (id + 1));
                String made = code;
                while (made.isEmpty() || codeTaken(made)) made = Long.toString(Math.abs(RANDOM.nextLong()), 36).substring(0, 8).toUpperCase();
                setCode(r, link, made);
                r.links.add(link);
            } else if (newCode) {
                setCode(r, link, code);
                link.put("change_code_times", link.getInt("change_code_times") + 1);
            }
            link.put("self_commission_percent", self.stripTrailingZeros().toPlainString()).put("client_commission_percent", client.stripTrailingZeros().toPlainString());
            if (!p.optString("name").isEmpty()) link.put("name", p.getString("name"));
            if (p.optBoolean("is_default")) {
                for (JSONObject each : r.links) each.put("is_default", each == link);
            }
        }
        return Backend.ok(null);
    }

    /** A client's alias, and the client made a sub-affiliate (open_sub, with the referrer's and the sub-affiliate's shares) or made a client again. */
    private static MockResponse editClient(State.User referrer, Referral r, JSONObject p) throws JSONException {
        State.User u = State.userByUid(p.optString("user_id"));
        if (u == null || !signedUp(referrer).contains(u)) {
            return Backend.error(400, "No such friend");
        }
        if (p.optBoolean("open_sub")) {
            BigDecimal self = new BigDecimal(p.optString("self_commission_percent", "-1"));
            BigDecimal sub = new BigDecimal(p.optString("sub_commission_percent", "-1"));
            if (self.signum() < 0 || sub.signum() < 0 || self.add(sub).compareTo(COMMISSION) > 0) {
                return Backend.error(400, "The rebate shares exceed your commission of " + COMMISSION.toPlainString() + "%");
            }
            String[] was = r.subs.get(u.uid);
            r.subs.put(u.uid, new String[]{self.toPlainString(), sub.toPlainString(),
                    was != null ? was[2] : String.valueOf(System.currentTimeMillis() / 1000)});
        } else {
            r.subs.remove(u.uid);
        }
        String alias = p.optString("alias");
        if (alias.isEmpty()) r.aliases.remove(u.uid);
        else r.aliases.put(u.uid, alias);
        return Backend.ok(null);
    }

    // ---------------------------------------------------------------- account security, LPOA and web3 wallets

    private static final java.util.Set<String> SECURITY = new java.util.HashSet<>(java.util.Arrays.asList(
            "/wallet/user/changePhone", "/wallet/user/large-withdraw-audit-switch", "/wallet/user/v4/ga-change-first-step",
            "/wallet/user/v4/ga-change", "/wallet/user/thirdUser/v1/setLoginPwd", "/wallet/user/upload-avatar",
            "/wallet/user/lpoa/owner-lpoa", "/wallet/user/lpoa/create-lpoa", "/wallet/user/lpoa/update-lpoa",
            "/wallet/user/lpoa/delete_lpoa", "/wallet/user/lpoa/lpoa-owner-list", "/wallet/user/v1/metamask/bind-address",
            "/wallet/user/v1/web3/addresses", "/wallet/user/v1/web3/updateAlias", "/wallet/user/v1/web3/setLoginAddress",
            "/wallet/user/v1/web3/unSetLoginAddress", "/wallet/user/v1/web3/unbind",
            "/chain_asset/v1/volume", "/chain_asset/v1/tokens", "/chain_asset/v1/nfts"));

    /** Whether a two-factor code is right: "1" Authenticator, "2" phone, "3" mail (the code sent), "5" the login address's signature. */
    public static boolean checkTwoFactor(State.User user, String type, String code) {
        if ("5".equals(type)) {
            String address = loginAddress(user);
            return address != null && WalletApp.verify(address, code);
        }
        return twoFactor(user, profile(user), type, code);
    }

    /** Whether every entry of a twoFaData list ({twoFaType, code}) is right; an empty list is not. */
    private static boolean twoFactors(State.User user, JSONArray list) throws JSONException {
        if (list == null || list.length() == 0) {
            return false;
        }
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            if (!checkTwoFactor(user, item.optString("twoFaType"), item.optString("code"))) {
                return false;
            }
        }
        return true;
    }

    /** The user's phone ("2") or mail ("3") account, as the user info shows it. */
    public static String boundAccount(State.User user, String type) {
        return own(user, profile(user), type);
    }

    private static MockResponse security(Backend.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return Backend.error(13010004, "Please sign in");
        }
        Profile profile = profile(user);
        JSONObject body = call.json();
        switch (call.path) {
            case "/wallet/user/changePhone":
                return changePhone(call, user, profile);
            case "/wallet/user/large-withdraw-audit-switch": {
                boolean off = body.optBoolean("disable_large_withdraw_audit");
                // Switching the review off takes the user's codes; on again, nothing.
                if (off && !twoFactors(user, body.optJSONArray("twoFaData"))) {
                    return Backend.error(16000019, "Incorrect verification code");
                }
                profile.largeWithdrawAuditOff = off;
                return Backend.ok(null);
            }
            case "/wallet/user/v4/ga-change-first-step":
                if (!profile.gaBound || !gaCode(profile.gaSecret, call.param("code"))) {
                    return Backend.error(16000019, "Incorrect verification code");
                }
                profile.gaResetToken = new BigInteger(128, RANDOM).toString(16);
                return Backend.ok(new JSONObject().put("firstToken", profile.gaResetToken));
            case "/wallet/user/v4/ga-change":
                if (profile.gaResetToken.isEmpty() || !profile.gaResetToken.equals(body.optString("token")) || profile.gaNewSecret.isEmpty()) {
                    return Backend.error(-10061, "The reset has expired, please start again");
                }
                if (!twoFactors(user, body.optJSONArray("twoFaData")) || !gaCode(profile.gaNewSecret, body.optString("code"))) {
                    return Backend.error(16000019, "Incorrect verification code");
                }
                profile.gaSecret = profile.gaNewSecret;
                profile.gaNewSecret = "";
                profile.gaResetToken = "";
                return Backend.ok(null);
            case "/wallet/user/thirdUser/v1/setLoginPwd": {
                // A wallet user's first login password: the login address's signature and a two-factor code.
                if (!user.password.isEmpty()) {
                    return Backend.error(400, "A login password is already set");
                }
                if (!checkTwoFactor(user, "5", call.param("third_party_verification"))) {
                    return Backend.error(-10001, "The wallet's signature does not match its address");
                }
                if (!checkTwoFactor(user, call.param("twofa_type"), call.param("twofa_captcha"))) {
                    return Backend.error(16000019, "Incorrect verification code");
                }
                String password = call.param("new_password");
                if (password == null || password.isEmpty()) {
                    return Backend.error(400, "A password is required");
                }
                user.password = password;
                return Backend.ok(null);
            }
            case "/wallet/user/upload-avatar": {
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"").matcher(call.body);
                if (!file.find()) {
                    return Backend.error(400, "No picture was uploaded");
                }
                // Kept at this backend's own address.
                profile.avatar = call.request.getRequestUrl().resolve("/files/avatars/" + user.uid + "-" + State.nextId() + "-" + file.group(1)).toString();
                return Backend.ok(new JSONObject().put("url", profile.avatar).put("name", file.group(1)));
            }
            case "/wallet/user/lpoa/owner-lpoa": {
                JSONArray list = new JSONArray();
                for (Lpoa lpoa : LPOAS) {
                    if (lpoa.ownerUid.equals(user.uid)) {
                        list.put(lpoaJson(lpoa));
                    }
                }
                return Backend.ok(new JSONObject().put("lpoaList", list));
            }
            case "/wallet/user/lpoa/create-lpoa":
            case "/wallet/user/lpoa/update-lpoa":
                return saveLpoa(user, body, call.path.endsWith("create-lpoa"));
            case "/wallet/user/lpoa/delete_lpoa": {
                Lpoa lpoa = lpoa(call.param("lpoaId"));
                if (lpoa == null || !lpoa.ownerUid.equals(user.uid)) {
                    return Backend.error(400, "No such LPOA");
                }
                LPOAS.remove(lpoa);
                return Backend.ok("");
            }
            case "/wallet/user/lpoa/lpoa-owner-list": {
                // The delegate of this session: the one signed in under an LPOA, else the user (by mail).
                String lpoaId = State.lpoaOf(call.header("jwt-token"));
                return Backend.ok(lpoaOwners(lpoaId == null ? own(user, profile, "3") : lpoa(lpoaId).email));
            }
            case "/wallet/user/v1/metamask/bind-address":
                return bindAddress(call, user);
            case "/wallet/user/v1/web3/addresses": {
                JSONArray list = new JSONArray();
                for (Web3Address a : profile.web3) {
                    boolean ableLogin = a.login;
                    // The me screens read is_bound/is_able_login, the wallet's pages isBound/isAbleLogin.
                    list.put(new JSONObject().put("id", a.id).put("address", a.address).put("alias", a.alias).put("wallet", a.wallet)
                            .put("user_id", user.uid).put("bound_at_ms", String.valueOf(a.boundAt)).put("unbound_at_ms", "0")
                            .put("set_login_at_ms", String.valueOf(a.loginSetAt)).put("unset_login_at_ms", String.valueOf(a.loginUnsetAt))
                            .put("status", new JSONObject().put("is_bound", true).put("is_able_login", ableLogin)
                                    .put("isBound", true).put("isAbleLogin", ableLogin)));
                }
                return Backend.ok(new JSONObject().put("web3AddressList", list));
            }
            case "/wallet/user/v1/web3/updateAlias": {
                Web3Address a = web3(profile, call.param("address_id"));
                String alias = call.param("alias");
                if (a == null || alias == null || alias.trim().isEmpty()) {
                    return Backend.error(400, a == null ? "No such address" : "A name is required");
                }
                a.alias = alias.trim();
                return Backend.ok(null);
            }
            case "/wallet/user/v1/web3/setLoginAddress":
            case "/wallet/user/v1/web3/unSetLoginAddress":
            case "/wallet/user/v1/web3/unbind":
                return operateAddress(call, user, profile);
            case "/chain_asset/v1/volume":
                return Backend.ok(chainVolume(String.valueOf(call.param("address"))));
            case "/chain_asset/v1/tokens":
                return Backend.ok(new JSONObject().put("tokens", chainTokens(call.param("address"), call.param("chain"))));
            case "/chain_asset/v1/nfts":
                return Backend.ok(new JSONObject().put("nfts", chainNfts(call.param("address"), call.param("chain"))));
            default:
                return null;
        }
    }

    /** A new phone: its code (sent to it), the user's codes (twoFaData), and no other account holding it. */
    private static MockResponse changePhone(Backend.Call call, State.User user, Profile profile) throws JSONException {
        String phone = call.param("phone");
        if (phone == null || phone.isEmpty()) {
            return Backend.error(400, "A phone number is required");
        }
        if (!String.valueOf(call.param("newCode")).equals(profile.codes.remove(phone.toLowerCase()))
                || !twoFactors(user, call.json().optJSONArray("twoFaData"))) {
            return Backend.error(16000019, "Incorrect verification code");
        }
        State.User holder = State.user(phone);
        if (holder != null && holder != user) {
            return Backend.error(-10072, "This phone number is already registered");
        }
        profile.phone = phone;
        profile.phoneCountryCode = call.param("countryCode") == null ? "" : call.param("countryCode").replace("+", "");
        return Backend.ok(null);
    }

    // LPOA

    private static Lpoa lpoa(String id) {
        for (Lpoa lpoa : LPOAS) {
            if (lpoa.id.equals(id)) {
                return lpoa;
            }
        }
        return null;
    }

    /** An LPOA the owner grants to a delegate's mail until the expiry (seconds), with its authorities. */
    public static Lpoa grantLpoa(State.User owner, String email, String name, long expirySec, boolean spot, boolean earn) {
        Lpoa lpoa = new Lpoa(owner.uid, email, name);
        lpoa.expirySec = expirySec;
        lpoa.spot = spot;
        lpoa.earn = earn;
        LPOAS.add(lpoa);
        return lpoa;
    }

    /** Whether the mail is a delegate of some owner under an LPOA not expired. */
    public static boolean isDelegate(String email) {
        for (Lpoa lpoa : LPOAS) {
            if (email != null && lpoa.email.equalsIgnoreCase(email) && !lpoa.expired()) {
                return true;
            }
        }
        return false;
    }

    /** The LPOA with this id that the mail is the delegate of, not expired, or null. */
    public static Lpoa delegation(String lpoaId, String email) {
        Lpoa lpoa = lpoa(lpoaId);
        return lpoa != null && lpoa.email.equalsIgnoreCase(String.valueOf(email)) && !lpoa.expired() ? lpoa : null;
    }

    /** The delegate's mail of an LPOA, or "". */
    public static String delegateOf(String lpoaId) {
        Lpoa lpoa = lpoa(lpoaId);
        return lpoa == null ? "" : lpoa.email;
    }

    /** The owners a delegate (mail) may act for, and the delegate's own account ("0" when the mail has none). */
    public static JSONObject lpoaOwners(String email) throws JSONException {
        State.User own = State.user(email);
        JSONArray owners = new JSONArray();
        for (Lpoa lpoa : LPOAS) {
            State.User owner = State.userByUid(lpoa.ownerUid);
            if (owner != null && lpoa.email.equalsIgnoreCase(email) && !lpoa.expired()) {
                owners.put(new JSONObject().put("lpoaId", lpoa.id).put("ownerAccount", own(owner, profile(owner), "3").isEmpty()
                        ? owner.account : own(owner, profile(owner), "3")));
            }
        }
        return new JSONObject().put("userId", own == null ? "0" : own.uid).put("userAccount", email).put("lpoaOwners", owners);
    }

    private static JSONObject lpoaJson(Lpoa lpoa) throws JSONException {
        return new JSONObject().put("id", lpoa.id).put("email", lpoa.email).put("name", lpoa.name).put("ownerId", lpoa.ownerUid)
                .put("ownerRemark", lpoa.remark).put("expiryDateSec", String.valueOf(lpoa.expirySec))
                .put("authority", new JSONObject().put("spot", lpoa.spot).put("earn", lpoa.earn))
                // No reviewers here: an LPOA is approved as it is granted.
                .put("status", new JSONObject().put("isExpired", lpoa.expired()).put("isActivated", lpoa.activated)
                        .put("isFrozen", false).put("isAuditCompleted", true).put("isAuditApproved", true));
    }

    /** Grants an LPOA (name, the delegate's mail) or changes one's remark, authorities and expiry, after the user's code. */
    private static MockResponse saveLpoa(State.User user, JSONObject body, boolean create) throws JSONException {
        if (!checkTwoFactor(user, body.optString("twofaType"), body.optString("twofaCaptcha"))) {
            return Backend.error(16000019, "Incorrect verification code");
        }
        if (body.optLong("expiryDateSec") * 1000 <= System.currentTimeMillis()) {
            return Backend.error(400, "The expiration date must be in the future");
        }
        Lpoa lpoa;
        if (create) {
            String email = body.optString("email").trim().toLowerCase();
            if (body.optString("name").trim().isEmpty() || !email.contains("@") || email.equals(own(user, profile(user), "3"))) {
                return Backend.error(400, "Enter the name and mail of someone else");
            }
            for (Lpoa other : LPOAS) {
                if (other.ownerUid.equals(user.uid) && other.email.equals(email)) {
                    return Backend.error(-10072, "This mail already has an LPOA of yours");
                }
            }
            lpoa = new Lpoa(user.uid, email, body.optString("name").trim());
        } else {
            lpoa = lpoa(body.optString("lpoaId"));
            if (lpoa == null || !lpoa.ownerUid.equals(user.uid)) {
                return Backend.error(400, "No such LPOA");
            }
        }
        JSONObject authority = body.optJSONObject("authority");
        lpoa.remark = body.optString("remark");
        lpoa.expirySec = body.optLong("expiryDateSec");
        lpoa.spot = authority != null && authority.optBoolean("spot");
        lpoa.earn = authority != null && authority.optBoolean("earn");
        if (create) {
            LPOAS.add(lpoa);
        }
        return Backend.ok(lpoaJson(lpoa));
    }

    // web3 wallets

    /** Binds an outside address to a user (as the login address when login). */
    public static Web3Address bindWeb3(State.User user, String address, String wallet, boolean login) {
        Web3Address a = new Web3Address(address, "", wallet);
        Profile profile = profile(user);
        profile.web3.add(a);
        if (login) {
            setLogin(profile, a);
        }
        return a;
    }

    private static void setLogin(Profile profile, Web3Address login) {
        for (Web3Address a : profile.web3) {
            if (a.login && a != login) {
                a.login = false;
                a.loginUnsetAt = System.currentTimeMillis();
            }
        }
        login.login = true;
        login.loginSetAt = System.currentTimeMillis();
    }

    /** The address that signs the user in, or null. */
    public static String loginAddress(State.User user) {
        for (Web3Address a : profile(user).web3) {
            if (a.login) {
                return a.address;
            }
        }
        return null;
    }

    /** The user whose login address this is, or null. */
    private static State.User loginOwner(String address) {
        for (Map.Entry<String, Profile> entry : PROFILES.entrySet()) {
            for (Web3Address a : entry.getValue().web3) {
                if (a.login && a.address.equalsIgnoreCase(address)) {
                    return State.userByUid(entry.getKey());
                }
            }
        }
        return null;
    }

    private static Web3Address web3(Profile profile, String id) {
        for (Web3Address a : profile.web3) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** Binds an address when its wallet's signature is right and the user's code too; an address binds to one user. */
    private static MockResponse bindAddress(Backend.Call call, State.User user) throws JSONException {
        String address = call.param("address");
        if (address == null || address.isEmpty() || !WalletApp.verify(address, call.param("signature"))) {
            return Backend.error(-10001, "The wallet's signature does not match its address");
        }
        if (!checkTwoFactor(user, call.param("twofaType"), call.param("twofaCaptcha"))) {
            return Backend.error(16000019, "Incorrect verification code");
        }
        for (Profile other : PROFILES.values()) {
            for (Web3Address a : other.web3) {
                if (a.address.equalsIgnoreCase(address)) {
                    return Backend.error(-10072, "This address is already bound");
                }
            }
        }
        bindWeb3(user, address, call.param("wallet"), false).alias = call.param("alias") == null ? "" : call.param("alias");
        return Backend.ok(null);
    }

    /** Sets or unsets the login address, or unbinds an address; the login address takes the user's code. */
    private static MockResponse operateAddress(Backend.Call call, State.User user, Profile profile) throws JSONException {
        Web3Address a = web3(profile, call.param("addressId"));
        if (a == null) {
            return Backend.error(400, "No such address");
        }
        boolean unbind = call.path.endsWith("/unbind");
        // The app unbinds an address that doesn't sign in without a check.
        if ((!unbind || a.login) && !checkTwoFactor(user, call.param("twofaType"), call.param("twofaCaptcha"))) {
            return Backend.error(16000019, "Incorrect verification code");
        }
        if (unbind) {
            profile.web3.remove(a);
        } else if (call.path.endsWith("/setLoginAddress")) {
            setLogin(profile, a);
        } else {
            a.login = false;
            a.loginUnsetAt = System.currentTimeMillis();
        }
        return Backend.ok(null);
    }

    /** The chains a request names ("eth,bsc"), all when none. */
    private static List<String> chains(String chain) {
        return chain == null || chain.isEmpty() ? java.util.Arrays.asList("eth", "bsc") : java.util.Arrays.asList(chain.toLowerCase().split(","));
    }

    /** Each address's USD value (volumes) and each chain's part of it (details). */
    private static JSONObject chainVolume(String addresses) throws JSONException {
        JSONArray volumes = new JSONArray();
        JSONArray details = new JSONArray();
        for (String address : addresses.split(",")) {
            if (address.isEmpty()) {
                continue;
            }
            Map<String, BigDecimal> perChain = new java.util.TreeMap<>();
            for (Map.Entry<String, BigDecimal> held : State.chainTokens(address).entrySet()) {
                String[] chainSymbol = held.getKey().split(":");
                perChain.merge(chainSymbol[0], held.getValue().multiply(WalletCalls.usd(chainSymbol[1])), BigDecimal::add);
            }
            BigDecimal total = BigDecimal.ZERO;
            for (Map.Entry<String, BigDecimal> chain : perChain.entrySet()) {
                total = total.add(chain.getValue());
                details.put(new JSONObject().put("address", address).put("chain", chain.getKey()).put("amount", chain.getValue().stripTrailingZeros().toPlainString()));
            }
            volumes.put(new JSONObject().put("address", address).put("volume", total.stripTrailingZeros().toPlainString()));
        }
        return new JSONObject().put("volumes", volumes).put("details", details);
    }

    private static JSONArray chainTokens(String address, String chain) throws JSONException {
        JSONArray tokens = new JSONArray();
        if (address == null || address.isEmpty()) {
            return tokens;
        }
        List<String> wanted = chains(chain);
        for (Map.Entry<String, BigDecimal> held : new java.util.TreeMap<>(State.chainTokens(address)).entrySet()) {
            String[] chainSymbol = held.getKey().split(":");
            if (!wanted.contains(chainSymbol[0])) {
                continue;
            }
            String symbol = chainSymbol[1];
            WalletCalls.Token token = WalletCalls.token(symbol);
            BigDecimal amount = held.getValue();
            tokens.put(new JSONObject().put("id", chainSymbol[0] + ":" + symbol.toLowerCase()).put("chain", chainSymbol[0])
                    .put("symbol", symbol).put("display_symbol", symbol).put("optimized_symbol", symbol)
                    .put("name", token == null ? symbol : token.fullName).put("decimals", 18)
                    .put("amount", amount.stripTrailingZeros().toPlainString())
                    .put("raw_amount", amount.movePointRight(18).setScale(0, java.math.RoundingMode.DOWN).toPlainString())
                    .put("price", WalletCalls.usd(symbol).stripTrailingZeros().toPlainString()).put("logo_url", "")
                    .put("protocol_id", "").put("is_core", true).put("is_verified", true).put("is_wallet", true)
                    .put("time_at", String.valueOf(System.currentTimeMillis() / 1000)));
        }
        return tokens;
    }

    private static JSONArray chainNfts(String address, String chain) throws JSONException {
        JSONArray nfts = new JSONArray();
        if (address == null || address.isEmpty()) {
            return nfts;
        }
        List<String> wanted = chains(chain);
        for (String[] nft : State.chainNfts(address)) {
            if (wanted.contains(nft[0])) {
                nfts.put(new JSONObject().put("id", nft[1] + ":" + nft[2]).put("chain", nft[0]).put("contract_id", nft[1])
                        .put("contract_name", nft[1]).put("collection_id", nft[1]).put("inner_id", nft[2]).put("name", nft[3])
                        .put("amount", "1").put("attributes", new JSONArray()).put("content", "").put("content_type", "image")
                        .put("description", "").put("detail_url", "").put("is_erc1155", false).put("protocol", "").put("usd_price", "0"));
            }
        }
        return nfts;
    }
}
