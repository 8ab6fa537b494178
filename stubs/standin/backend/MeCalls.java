/* Stand-in: the me calls of the app's backend (profile, account security, messages, settings), part of the backend stand-in (standin.Backend); answers from standin.backend.State.
 * A signed-in user (the call's jwt-token) has a membership whose points are the sum of their
 * balances, the coupons and announcements issued to them, the messages delivered to them (notify),
 * a referral application, the mail, phone, Google Authenticator key and fund password they bound,
 * and the devices bound for fast sign-in (a device to one user) with the key made for each, which
 * the device's fast sign-in (LoginCalls) is signed with. A code for a signed-in action goes to the
 * user's account and nowhere off this machine: sentCode gives it, as the phone or the mailbox would
 * show it. The wallet sign-in takes an address and the signature that the wallet app made for it (standin.wallet.WalletApp). */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.SecureRandom;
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
    }

    private static final Map<String, Profile> PROFILES = new ConcurrentHashMap<>();
    private static final List<JSONObject> ANNOUNCEMENTS = new CopyOnWriteArrayList<>();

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

    /** The user's phone ("2") or mail ("3") account: the one bound, else the account they signed up with. */
    private static String own(State.User user, Profile profile, String type) {
        String bound = "2".equals(type) ? profile.phone : profile.email;
        boolean mail = user.account.contains("@");
        return !bound.isEmpty() ? bound : ("3".equals(type) == mail ? user.account : "");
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
            default:
                break;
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
            case "/wallet/user/getVerifyCode":
                return sendCode(call, user, profile);
            case "/wallet/user/updatePwd":
                return updatePassword(call, user, profile);
            case "/wallet/user/bindEmail":
                return bind(call, user, profile, "3");
            case "/wallet/user/v2/bindPhone":
                return bind(call, user, profile, "2");
            case "/wallet/user/googleAuthGenerate":
                profile.gaSecret = Long.toString(Math.abs(RANDOM.nextLong()), 32).toUpperCase();
                return Backend.ok(new JSONObject().put("secret", profile.gaSecret)
                        .put("ga_generate", "otpauth://totp/" + user.account + "?secret=" + profile.gaSecret));
            case "/wallet/user/v3/googleAuthBind":
                return bindGoogleAuthenticator(call, profile);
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
                user.token = null;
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
                .put("client_type", 0).put("commission_percent", "30").put("enable_client_commission", profile.referrer);
        if (profile.referrer) {
            info.put("default_link", new JSONObject().put("id", 1).put("name", "default").put("is_default", true)
                    .put("referer_code", "R" + user.uid).put("change_code_times", 0)
                    .put("self_commission_percent", "20").put("client_commission_percent", "10")
                    .put("url", "https://invite.example/R" + user.uid));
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
            return profile.gaBound && code.equals(totp(profile.gaSecret));
        }
        return code.equals(profile.codes.remove(own(user, profile, type)));
    }

    /** The Authenticator code of a key for now: the stand-in's own six digits of the key and the minute. */
    public static String totp(String secret) {
        long window = System.currentTimeMillis() / 60_000;
        return String.format("%06d", Math.abs((secret + window).hashCode()) % 1_000_000);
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

    private static MockResponse bindGoogleAuthenticator(Backend.Call call, Profile profile) throws JSONException {
        if (profile.gaSecret.isEmpty()) {
            return Backend.error(400, "Generate a key first");
        }
        profile.gaBound = true;
        if (!String.valueOf(call.param("code")).equals(totp(profile.gaSecret))) {
            profile.gaBound = false;
            return Backend.error(16000019, "Incorrect verification code");
        }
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
        State.User user = State.user(account);
        if (user == null) {
            user = State.register(account, "");
        }
        return Backend.ok(new JSONObject().put("userNo", user.uid).put("username", account)
                .put("web3_login_address", account).put("bind_device_token", Long.toHexString(RANDOM.nextLong())))
                .setHeader("jwt-token", State.signIn(user));
    }
}
