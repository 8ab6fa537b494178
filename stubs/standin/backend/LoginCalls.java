/* Stand-in: the sign-in, registration, two-factor and password-reset calls of the app's backend, part of the backend stand-in (standin.Backend); answers from standin.backend.State.
 * An account is a phone number (digits) or a mail address; the password kept is the one the app
 * sends (PwdUtil's hash). Sign-in takes the account, the password and the captcha's validate token,
 * then the code sent (or, once bound, the Authenticator's) for its second step; registration takes the account and the validate token
 * (and the invite code a referrer gave, kept on the new user), then the code sent and the password; a reset takes the code sent and the new password. A device
 * bound for fast sign-in (MeCalls) signs its user in with its id and a timestamp signed with the
 * device's key. A code sent goes nowhere off this machine: sentCode gives it, as the phone or the
 * mailbox would show it. A delegate under an LPOA (MeCalls) signs in with the code sent to its mail,
 * then its own account's password, to act for the owner it chooses (a session of its own, State). The
 * user info follows what account security bound (MeCalls: phone, mail, Authenticator, login address,
 * large-withdrawal review, avatar). */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class LoginCalls implements Backend.Calls {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The last code sent to each account. */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    /** The calling code of each phone account (without "+"). */
    private static final Map<String, String> COUNTRY_CODES = new ConcurrentHashMap<>();
    /** Registrations begun, by register token: {account, country code, "checked" once the code was, invite code}. */
    private static final Map<String, String[]> REGISTRATIONS = new ConcurrentHashMap<>();
    /** Sign-ins waiting for their second step, by pre-login token. */
    private static final Map<String, State.User> PRE_LOGINS = new ConcurrentHashMap<>();
    /** Resets whose code was checked, by pre token. */
    private static final Map<String, State.User> RESETS = new ConcurrentHashMap<>();

    /** The code last sent to an account (a phone number, with or without its calling code, or a mail address), or null. */
    public static String sentCode(String account) {
        return CODES.get(key(account));
    }

    /** The account as the state keys it: a phone number without its calling code, a mail address. */
    private static String key(String account) {
        String plain = account == null ? "" : account.trim().toLowerCase();
        return plain.contains("@") ? plain : plain.substring(plain.indexOf('-') + 1);
    }

    private static boolean isMail(String account) {
        return account.contains("@");
    }

    private static String send(String account) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        CODES.put(key(account), code);
        return code;
    }

    private static boolean codeMatches(String account, String code) {
        return code != null && code.equals(CODES.get(key(account)));
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    @Override
    public MockResponse answer(Backend.Call call) throws Exception {
        switch (call.path) {
            case "/wallet/user/yd/anon/account/must-pic":
                // No account needs the picture captcha: the slider one is enough.
                return Backend.ok(new JSONObject().put("must_pic", false));
            case "/wallet/user/lpoa/anon/is-lpoa":
                return Backend.ok(new JSONObject().put("isLpoa", MeCalls.isDelegate(decoded(call.param("account")))));
            case "/wallet/user/lpoa/anon/send-twofa-code":
            case "/wallet/user/lpoa/anon/verify-login-code":
            case "/wallet/user/lpoa/anon/lpoa-owner-list":
            case "/wallet/user/lpoa/anon/lpoa-login":
            case "/wallet/user/lpoa/lpoa-change-owner":
                return delegateSignIn(call);
            case "/pfs/config/anon/countries":
                return Backend.ok(new JSONObject().put("country_list", countries()));
            case "/wallet/user/anon/v1/login":
                return checkLogin(call);
            case "/wallet/user/anon/getLoginVerifyCode": {
                State.User user = PRE_LOGINS.get(String.valueOf(call.param("preLoginToken")));
                if (user == null) {
                    return Backend.error(-10061, "The sign-in has expired, please sign in again");
                }
                send(user.account);
                return Backend.ok(null);
            }
            case "/wallet/user/anon/v2/login-twofa":
                return loginTwoFa(call);
            case "/wallet/user/fast-login/anon/login":
                return fastLogin(call);
            case "/wallet/user/anon/matrix/pre-register":
                return preRegister(call);
            case "/wallet/user/anon/matrix/get-register-code": {
                String[] registration = REGISTRATIONS.get(String.valueOf(call.param("register_token")));
                if (registration == null) {
                    return Backend.error(-10061, "The registration has expired, please start again");
                }
                send(registration[0]);
                return Backend.ok(null);
            }
            case "/wallet/user/anon/matrix/verify-register-code": {
                String[] registration = REGISTRATIONS.get(String.valueOf(call.param("register_token")));
                if (registration == null) {
                    return Backend.error(-10061, "The registration has expired, please start again");
                }
                if (!codeMatches(registration[0], call.param("code"))) {
                    return Backend.error(13031058, "Incorrect verification code");
                }
                registration[2] = "checked";
                return Backend.ok(null);
            }
            case "/wallet/user/anon/matrix/register":
                return register(call);
            case "/wallet/user/anon/v2/getResetPwdVerifyCode":
                return resetCode(call);
            case "/wallet/user/anon/v4/verifyRestPwdCode": {
                State.User user = State.user(key(call.param("account")));
                if (user == null || !codeMatches(user.account, call.param("code"))) {
                    return Backend.error(13031058, "Incorrect verification code");
                }
                String preToken = newToken();
                RESETS.put(preToken, user);
                // The code just checked proves the account's one channel: nothing else is asked.
                return Backend.ok(new JSONObject().put("bind_ga", false).put("pre_token", preToken));
            }
            case "/wallet/user/anon/v4/reset-pwd": {
                State.User user = RESETS.remove(String.valueOf(call.param("preToken")));
                String newPwd = call.param("newPwd");
                if (user == null || !user.account.equals(key(call.param("account")))) {
                    return Backend.error(-10061, "The reset has expired, please start again");
                }
                if (newPwd == null || newPwd.isEmpty()) {
                    return Backend.error(400, "A new password is required");
                }
                user.password = newPwd;
                user.token = null;
                return Backend.ok(new JSONObject().put("lockLogin", false));
            }
            case "/app/v1/user/status": {
                State.User user = call.user();
                return user == null ? Backend.error(13010004, "Please sign in") : Backend.ok(userInfo(user));
            }
            case "/wallet/user/synUserInfo": {
                State.User user = call.user();
                return user == null ? Backend.error(13010004, "Please sign in")
                        : Backend.ok(delegated(walletUserInfo(user), State.lpoaOf(call.header("jwt-token"))));
            }
            case "/app/v1/user/config":
                return call.user() == null ? Backend.error(13010004, "Please sign in") : Backend.ok(null);
            default:
                return null;
        }
    }

    private static MockResponse checkLogin(Backend.Call call) throws JSONException {
        String validate = call.param("validate");
        if (validate == null || validate.isEmpty()) {
            return Backend.error(-10113, "Please complete the security check");
        }
        State.User user = State.user(key(call.param("account")));
        String token = call.param("token");
        if (user == null || token == null || !token.equals(user.password)) {
            return Backend.error(-10001, "Incorrect account or password");
        }
        String preLoginToken = newToken();
        PRE_LOGINS.put(preLoginToken, user);
        JSONObject channel = new JSONObject().put("accountType", isMail(user.account) ? "3" : "2")
                .put("open", true).put("account", user.account);
        // The Authenticator too, once bound (the screen then asks for its code).
        JSONArray twofaList = new JSONArray().put(channel);
        if (MeCalls.profile(user).gaBound) twofaList.put(new JSONObject().put("accountType", "1").put("open", true).put("account", ""));
        return Backend.ok(new JSONObject().put("preLoginToken", preLoginToken).put("userNo", user.uid)
                .put("needLoginTwoFa", true).put("twofaList", twofaList));
    }

    private static MockResponse loginTwoFa(Backend.Call call) throws JSONException {
        String preLoginToken = String.valueOf(call.param("preLoginToken"));
        State.User user = PRE_LOGINS.get(preLoginToken);
        if (user == null) {
            return Backend.error(-10061, "The sign-in has expired, please sign in again");
        }
        if ("1".equals(call.param("twofaType")) ? !MeCalls.checkTwoFactor(user, "1", call.param("twofaCaptcha"))
                : !codeMatches(user.account, call.param("twofaCaptcha"))) {
            return Backend.error(16000019, "Incorrect verification code");
        }
        PRE_LOGINS.remove(preLoginToken);
        CODES.remove(user.account);
        return signedIn(user, new JSONObject().put("user_id", user.uid).put("userNo", user.uid)
                .put("bind_device_token", newToken()));
    }

    /**
     * Signs in the user who bound the device when the signature is the device id and timestamp
     * under the device's key (HMAC-SHA256; the plain SHA-256 when it has none).
     */
    private static MockResponse fastLogin(Backend.Call call) throws Exception {
        String deviceId = String.valueOf(call.param("device_id"));
        State.User user = MeCalls.deviceOwner(deviceId);
        if (user == null) {
            return Backend.error(-200071, "This device is not bound for fast sign-in");
        }
        MeCalls.Profile profile = MeCalls.profile(user);
        String key = profile.deviceKeys.getOrDefault(deviceId, "");
        String signed = deviceId + call.param("timestamp");
        String signature = WalletCalls.hex(key.isEmpty() ? WalletCalls.digest("SHA-256", signed) : WalletCalls.hmac(signed, key));
        if (!signature.equals(call.param("signature"))) {
            return Backend.error(-200072, "The device's signature is not valid");
        }
        profile.devices.get(deviceId)[2] = String.valueOf(System.currentTimeMillis());
        return signedIn(user, walletUserInfo(user));
    }

    private static MockResponse preRegister(Backend.Call call) throws JSONException {
        String validate = call.param("validate");
        if (validate == null || validate.isEmpty()) {
            return Backend.error(-10113, "Please complete the security check");
        }
        String account = key(call.param("account"));
        if (account.isEmpty()) {
            return Backend.error(400, "An account is required");
        }
        if (State.user(account) != null) {
            return Backend.error(-10072, "This account is already registered");
        }
        String registerToken = newToken();
        String countryCode = isMail(account) ? "" : String.valueOf(call.param("countryCode")).replace("+", "");
        REGISTRATIONS.put(registerToken, new String[]{account, countryCode, null, call.param("invite_code")});
        return Backend.ok(new JSONObject().put("register_token", registerToken));
    }

    private static MockResponse register(Backend.Call call) throws JSONException {
        String registerToken = String.valueOf(call.param("register_token"));
        String[] registration = REGISTRATIONS.get(registerToken);
        if (registration == null || registration[2] == null) {
            return Backend.error(-10061, "The registration has expired, please start again");
        }
        // The app's register call sends the password under an empty key.
        String password = call.param("");
        if (password == null || password.isEmpty()) {
            return Backend.error(400, "A password is required");
        }
        State.User user = State.register(registration[0], password);
        if (user == null) {
            return Backend.error(-10072, "This account is already registered");
        }
        REGISTRATIONS.remove(registerToken);
        // The invite code makes the new user the client of the referrer whose link it is (MeCalls).
        user.inviteCode = registration[3] == null || registration[3].isEmpty() ? null : registration[3];
        if (!registration[1].isEmpty()) {
            COUNTRY_CODES.put(user.account, registration[1]);
        }
        return signedIn(user, walletUserInfo(user).put("bind_device_token", newToken()));
    }

    private static MockResponse resetCode(Backend.Call call) throws JSONException {
        String validate = call.param("validate");
        if (validate == null || validate.isEmpty()) {
            return Backend.error(-10113, "Please complete the security check");
        }
        State.User user = State.user(key(call.param("userAccount")));
        if (user == null) {
            return Backend.error(-10001, "This account is not registered");
        }
        send(user.account);
        return Backend.ok(null);
    }

    /** The answer of a completed sign-in: a new session token in the jwt-token header. */
    private static MockResponse signedIn(State.User user, JSONObject data) {
        return Backend.ok(data).setHeader("jwt-token", State.signIn(user));
    }

    private static JSONObject userInfo(State.User user) throws JSONException {
        boolean mail = isMail(user.account);
        MeCalls.Profile profile = MeCalls.profile(user);
        String countryCode = profile.phoneCountryCode.isEmpty() ? COUNTRY_CODES.get(user.account) : profile.phoneCountryCode;
        return new JSONObject().put("user_id", user.uid).put("id", user.uid)
                .put("phone", MeCalls.boundAccount(user, "2")).put("email", MeCalls.boundAccount(user, "3"))
                .put("country_code", countryCode == null ? "" : "+" + countryCode)
                .put("kyc_level", user.kycCountry == null ? "0" : "2").put("kyc_country", user.kycCountry == null ? "" : user.kycCountry).put("google_auth", profile.gaBound).put("set_pay_password", user.fundPassword != null)
                .put("twofa_phone", !mail).put("twofa_email", mail).put("org_type", user.orgType)
                // The referral row (the me tab): every user may apply (MeCalls' referral info).
                .put("display_affiliate", true);
    }

    private static JSONObject walletUserInfo(State.User user) throws JSONException {
        boolean mail = isMail(user.account);
        MeCalls.Profile profile = MeCalls.profile(user);
        String loginAddress = MeCalls.loginAddress(user);
        return new JSONObject().put("userNo", user.uid).put("username", user.account).put("set_password", !user.password.isEmpty())
                .put("twofaPhone", !mail).put("twofaEmail", mail)
                // The name the app shows for the user (and hands to the chat) and the picture, as the profile keeps them.
                .put("nickname", profile.nickname).put("avatar", profile.avatar)
                .put("web3_login_address", loginAddress == null ? "" : loginAddress)
                // LPOAs are granted by institutions (org type "1").
                .put("enable_lpoa", "1".equals(user.orgType))
                .put("isDisable_large_withdraw_audit", profile.largeWithdrawAuditOff).put("disable_large_withdraw_audit_affect_after", 0);
    }

    // ---------------------------------------------------------------- delegates (LPOA) signing in

    /** Pre-verified delegates: token -> the delegate's mail whose code was checked. */
    private static final Map<String, String> PRE_VERIFIED = new ConcurrentHashMap<>();

    /** The app sends some accounts URL-encoded into a query that is encoded again. */
    private static String decoded(String account) {
        return account == null ? "" : java.net.URLDecoder.decode(account, java.nio.charset.StandardCharsets.UTF_8).trim().toLowerCase();
    }

    /** The wallet user info of a session acting under an LPOA: its id and the delegate's mail. */
    private static JSONObject delegated(JSONObject info, String lpoaId) throws JSONException {
        return lpoaId == null ? info : info.put("lpoa_id", lpoaId).put("lpoa_email", MeCalls.delegateOf(lpoaId));
    }

    /**
     * A delegate's sign-in: the code sent to its mail, the owners it may act for, then its own
     * account's password to act for one (lpoa-login), or to change to another one (lpoa-change-owner).
     */
    private static MockResponse delegateSignIn(Backend.Call call) throws JSONException {
        String email;
        switch (call.path) {
            case "/wallet/user/lpoa/anon/send-twofa-code":
                email = decoded(call.param("account"));
                if (!MeCalls.isDelegate(email)) {
                    return Backend.error(-10001, "This account has no LPOA");
                }
                send(email);
                return Backend.ok(null);
            case "/wallet/user/lpoa/anon/verify-login-code": {
                email = decoded(call.param("lpoaAccount"));
                if (!MeCalls.isDelegate(email) || !codeMatches(email, call.param("twofaCaptcha"))) {
                    return Backend.error(16000019, "Incorrect verification code");
                }
                CODES.remove(key(email));
                String token = newToken();
                PRE_VERIFIED.put(token, email);
                return Backend.ok(new JSONObject().put("preVerifyToken", token));
            }
            case "/wallet/user/lpoa/anon/lpoa-owner-list":
                email = PRE_VERIFIED.get(String.valueOf(call.param("preVerifyToken")));
                return email == null ? Backend.error(-10061, "The sign-in has expired, please sign in again") : Backend.ok(MeCalls.lpoaOwners(email));
            case "/wallet/user/lpoa/anon/lpoa-login":
                email = PRE_VERIFIED.get(String.valueOf(call.param("preVerifyToken")));
                if (email == null) {
                    return Backend.error(-10061, "The sign-in has expired, please sign in again");
                }
                break;
            default: {
                // lpoa-change-owner: the delegate signed in under an LPOA changes to another owner.
                String lpoaId = State.lpoaOf(call.header("jwt-token"));
                if (call.user() == null || lpoaId == null) {
                    return Backend.error(13010004, "Please sign in");
                }
                email = MeCalls.delegateOf(lpoaId);
            }
        }
        State.User delegate = State.user(email);
        if (delegate == null || !delegate.password.equals(call.param("password"))) {
            return Backend.error(-10001, "Incorrect account or password");
        }
        MeCalls.Lpoa lpoa = MeCalls.delegation(call.param("lpoaId"), email);
        State.User owner = lpoa == null ? null : State.userByUid(lpoa.ownerUid);
        if (owner == null) {
            return Backend.error(400, "No such LPOA");
        }
        PRE_VERIFIED.remove(String.valueOf(call.param("preVerifyToken")));
        lpoa.activated = true;
        return Backend.ok(delegated(walletUserInfo(owner), lpoa.id)).setHeader("jwt-token", State.signInFor(owner, lpoa.id));
    }

    /** The countries that registration offers: ISO code, calling code. */
    private static JSONArray countries() throws JSONException {
        String[][] list = {{"USA", "1", "United States"}, {"GBR", "44", "United Kingdom"},
                {"SGP", "65", "Singapore"}, {"IDN", "62", "Indonesia"}};
        JSONArray countries = new JSONArray();
        for (String[] country : list) {
            countries.put(new JSONObject().put("iso_code", country[0]).put("code", country[1])
                    .put("en", country[2]).put("phone_forbidden", 0));
        }
        return countries;
    }
}
