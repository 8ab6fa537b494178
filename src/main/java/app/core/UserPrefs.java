/*
 * Wraps a key-value preference store and an encrypted store behind static getters and setters for
 * login state, the session cookie, KYC flags, device binding, trading choices and one-time tip or
 * risk markers. Most values live in the shared file mark_user_data and device data in mark_data.
 * Some items go to a per-user file whose name getUserDataKey builds from the stored user id, so
 * they read differently once that id changes. The cookie is also cached in the static cookie
 * field, and saveCookieFromResponse checks its refresh stamp before replacing it.
 */
package app.core;

import android.os.Message;
import android.text.TextUtils;

import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.frame.util.CryptoUtil;
import com.dornebex.frame.util.SPUtil;

import app.navigation.AppRouter;
import retrofit2.Response;

/**
 * Holds no instance state apart from the static cookie cache. Every method reads or writes storage
 * on each call, so callers see the latest persisted value. Each call pays a store lookup, and
 * user-scoped keys also need a CryptoUtil read of the user id.
 */
public class UserPrefs {

    /**
     * In-memory copy of the session cookie. getCookie fills it lazily and setCookie overwrites it.
     * It is public and static, so code that assigns it directly bypasses both the encrypted copy
     * and the refresh timestamp.
     */
    public static String cookie;

    /**
     * 是否首次登录，默认true
     */
    public static boolean isFirstLogin() {
        // The cast unboxes the stored Object, so a value of another type under isFirstLogin throws
        // ClassCastException. When nothing has been stored yet, the default true is returned.
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "isFirstLogin", true);
    }

    public static void setFirstLogin(boolean isFirstLogin) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "isFirstLogin", isFirstLogin);
    }

    /**
     * 获取是否登录
     */
    public static boolean isLogin() {
        // Defaults to false, so the user counts as logged out until setLogin(true) has been
        // written. The flag lives in the shared file, not the per-user one.
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "isLogin", false);
    }

    /**
     * 设置登录
     */
    public static void setLogin(boolean isLogin) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "isLogin", isLogin);
    }

    /**
     * 设置当前手势密码可用的次数
     *
     * @param times
     */
    public static void setGestureLeftTimes(int times) {
        // Stored as an int. getGestureLeftTimes casts it back to int, so the value must be written
        // through this method rather than as another numeric type.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "gestureLeftTimes", times);
    }

    /**
     * 获取当前手势密码可用的次数
     *
     * @return 默认3次
     */
    public static int getGestureLeftTimes() {
        // Returns 3 until something is written, so a caller that decrements and saves starts from
        // 3 on an empty store.
        return (int) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "gestureLeftTimes", 3);
    }

    /**
     * 获取用户本地的KYC等级
     *
     * @return 默认0，没有KYC
     */
    public static int getUserKycLevel() {
        // Only a getter exists here, so the value under userKycLevel is written outside this
        // class. 0 is returned when it is absent.
        return (int) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "userKycLevel", 0);
    }

    /**
     * 获取Cookie，优先使用内存缓存
     */
    public static String getCookie() {
        // An empty cached value counts as a miss. When no cookie has been saved, the encrypted
        // store is read again on every call instead of the empty result being cached.
        if (!TextUtils.isEmpty(cookie)) {
            return cookie;
        }
        // Fills the static cache from the encrypted copy written by setCookie. Later calls return
        // the cached string without touching storage until setCookie replaces it.
        cookie = CryptoUtil.getDecryptData("mark_user_data", "cookie", "");
        return cookie;
    }

    /**
     * 判断Cookie是否需要刷新，距上次刷新超过10分钟才刷新
     * 避免频繁刷新Cookie
     */
    public static boolean isCookieExpired() {
        // Reads the time of the last setCookie or resetCookieTimestamp call. The default 0 means a
        // store that has never been stamped always counts as expired.
        long lastRefreshTime = (long) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "updateCookieTime", 0L);
        // 600000 ms is 10 minutes. With a stamp at 1,000,000 ms, now at 1,500,000 gives a
        // difference of 500,000 and false; now at 1,700,000 gives 700,000 and true. A stamp later
        // than the current clock gives a negative difference, which stays false until now passes
        // the stamp plus 10 minutes.
        return (System.currentTimeMillis() - lastRefreshTime) > 600000;
    }

    /**
     * 记录Cookie刷新时间为当前时间
     */
    public static void resetCookieTimestamp() {
        // setCookie calls this, so each saved cookie opens a new 10-minute window. During that
        // window saveCookieFromResponse ignores responses unless ignoreCheck is true.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "updateCookieTime", System.currentTimeMillis());
    }

    public static void resetCookieTime() {
        // Writing 0 makes isCookieExpired return true on the next check, so the next
        // saveCookieFromResponse call replaces the cookie even without ignoreCheck. The stored
        // cookie and the static cache are left untouched.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "updateCookieTime", 0L);
    }

    /**
     * 保存Cookie到本地持久化
     */
    public static void setCookie(String cookie) {
        // Updates the memory cache first, so getCookie returns the new value at once; then the
        // value is persisted through CryptoUtil and the refresh time is restamped. Without the
        // restamp, the very next response could overwrite the cookie.
        UserPrefs.cookie = cookie;
        CryptoUtil.putCryptoData("mark_user_data", "cookie", cookie);
        resetCookieTimestamp();
    }

    /**
     * 从服务器响应中提取并保存Cookie
     * @param response Retrofit响应对象
     * @param ignoreCheck 是否忽略时间检查强制刷新
     */
    public static void saveCookieFromResponse(Response<?> response, boolean ignoreCheck) {
        // 检查是否需要刷新
        if (!ignoreCheck && !isCookieExpired()) {
            // Throttling is checked before the response. Within 10 minutes of the last save, with
            // ignoreCheck false, the response is not inspected at all.
            return;
        }

        // 检查响应是否为空
        if (response == null) {
            // A null response leaves the cookie and timestamp unchanged, so the next call can try
            // again.
            return;
        }

        // 提取 jwt-token头
        String cookieHeader = response.headers().get("jwt-token");
        if (TextUtils.isEmpty(cookieHeader)) {
            // A missing or empty jwt-token header is ignored and does not restamp the time. The
            // cookie therefore stays eligible for replacement by the next response that carries
            // the header.
            return;
        }

        // 保存Cookie
        setCookie(cookieHeader);
    }

    /**
     * 获取userId
     */
    public static String getUserId() {
        // Read from the encrypted store on every call, with no caching. getUserDataKey,
        // isChinaKyc, isTipKyc, setChinaKyc, setTipKyc and isFirstToMe all call it, so each of
        // them does this read too.
        return CryptoUtil.getDecryptData("mark_user_data", "userId", "");
    }

    /**
     * 保存userId
     */
    public static void saveUserId(String userId) {
        // Changing the user id also changes the name getUserDataKey builds. Per-user items such as
        // public_set_tip and the order types switch to the new id's file, and isChinaKyc and
        // isTipKyc compare against the new id.
        CryptoUtil.putCryptoData("mark_user_data", "userId", userId);
    }

    /**
     * 获取userCountryCode
     */
    public static String getUserCountryCode() {
        // Stored through SPUtil, unlike userId and the cookie, which go through CryptoUtil.
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "userCountryCode", "");
    }

    /**
     * 设置userCountryCode，为CHN时同时标记ChinaKyc
     */
    public static void setUserCountryCode(String userCountryCode) {
        // The comparison is exact and case-sensitive, so only CHN sets the flag and "chn" does
        // not. Because equals is called on the argument, a null code throws before either value is
        // written. setChinaKyc stores the user id current at this moment. If a different id is
        // saved afterwards, isChinaKyc reports false.
        setChinaKyc(userCountryCode.equals("CHN"));
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "userCountryCode", userCountryCode);
    }

    public static void clearFeedbackShowKyc2Pass() {
        // Written to the per-user file from getUserDataKey, so clearing hides the KYC2 feedback
        // only for the current user id. Another id still reads the default true.
        SPUtil.put(ApplicationUtils.getApp(), getUserDataKey(), "feedback_show_kyc2_pass", false);
    }

    public static void clearFeedbackShowKyc3Pass() {
        SPUtil.put(ApplicationUtils.getApp(), getUserDataKey(), "feedback_show_kyc3_pass", false);
    }

    /**
     * 是否显示KYC2通过的反馈，默认true
     */
    public static Boolean isFeedbackShowKyc2Pass() {
        // Returns a boxed Boolean, and it stays true until clearFeedbackShowKyc2Pass runs under
        // the same user id.
        return (Boolean) SPUtil.get(ApplicationUtils.getApp(), getUserDataKey(), "feedback_show_kyc2_pass", true);
    }

    /**
     * 是否显示KYC3通过的反馈，默认true
     */
    public static Boolean isFeedbackShowKyc3Pass() {
        // Uses its own key, so the KYC2 and KYC3 feedbacks are dismissed independently.
        return (Boolean) SPUtil.get(ApplicationUtils.getApp(), getUserDataKey(), "feedback_show_kyc3_pass", true);
    }

    public static void setBindDevice(boolean bindDevice) {
        // The provider is notified only when binding is switched on, and before the flag is saved.
        // During onDeviceBound, isBindDevice still returns the previous value. Unbinding sends no
        // notification.
        if (bindDevice) {
            AppRouter.getUserInfoProvider().onDeviceBound();
        }
        // Saved in mark_data, whose name does not include the user id, so the binding flag is
        // unaffected by saveUserId.
        SPUtil.put(ApplicationUtils.getApp(), "mark_data", "bind_device", bindDevice);
    }

    /**
     * 是否绑定设备
     */
    public static boolean isBindDevice() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_data", "bind_device", false);
    }

    /**
     * 保存绑定设备的userId
     *
     * @param bindDeviceUserId
     */
    public static void setBindedDeviceUserId(String bindDeviceUserId) {
        // Records which user id the device binding belongs to. setPrivateKey writes it on every
        // call, either with the provider's user id or with an empty string.
        SPUtil.put(ApplicationUtils.getApp(), "mark_data", "bindeddevice_userid", bindDeviceUserId);
    }

    /**
     * 获取绑定设备的userId
     */
    public static String getBindedDeviceUserId() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_data", "bindeddevice_userid", "");
    }


    /**
     * 保存私钥，同时记录或清除绑定设备的userId
     */
    public static void setPrivateKey(String privateKey) {
        // TextUtils.isEmpty treats null and empty alike, so either one clears the bound user id. A
        // non-empty key records the id the user-info provider reports at that moment.
        if (TextUtils.isEmpty(privateKey)) {
            setBindedDeviceUserId("");
        } else {
            setBindedDeviceUserId(AppRouter.getUserInfoProvider().getUserId());
        }
        // The key is written after the bound user id, into mark_data through SPUtil rather than
        // CryptoUtil.
        SPUtil.put(ApplicationUtils.getApp(), "mark_data", "privateKey", privateKey);
    }

    /**
     * 获取私钥
     */
    public static String getPrivateKey() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_data", "privateKey", "");
    }

    public static boolean isChinaKyc() {
        // Stores the owning user id instead of a boolean. The result is true only when the stored
        // string equals the current user id, so a flag set under one id reads false after a
        // different id is saved. The default "false" gives false for every user id other than
        // "false".
        return getUserId().equals(SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "isChinaKyc", "false"));
    }

    public static void setChinaKyc(boolean chinaKyc) {
        // Passing false writes the literal string "false" rather than removing the key. Passing
        // true ties the flag to whatever getUserId returns now.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "isChinaKyc", chinaKyc ? getUserId() : "false");
    }

    /**
     * 当前用户是否需要KYC提示
     */
    public static boolean isTipKyc() {
        // Same pattern as isChinaKyc, with "tip" as the unset marker. The result is true only if
        // setTipKyc(true) ran while the current user id was stored.
        return getUserId().equals(SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "isTipKyc", "tip"));
    }

    public static void setTipKyc(boolean tipKyc) {
        // Writing "tip" on false makes isTipKyc return false for every user id other than "tip".
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "isTipKyc", tipKyc ? getUserId() : "tip");
    }

    public static String getWsToken() {
        // Unlike the cookie, mark_ws_token does not go through CryptoUtil, has no memory cache and
        // is not tied to the user id.
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "mark_ws_token", "");
    }

    public static void setWsToken(String wsToken) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "mark_ws_token", wsToken);
    }


    public static String getKycRisk() {
        // Kept as a string. "-1" is returned when nothing has been stored, so callers handle that
        // value as well as whatever setKycRisk wrote.
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "kycRisk", "-1");
    }

    public static void setKycRisk(String kycRisk) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "kycRisk", kycRisk);
    }


    public static String getKycProofOfAddressUrl() {
        // The four proof-of-address fields sit in the shared file rather than the per-user one, so
        // they are not separated by user id. Each defaults to an empty string.
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "kycProofOfAddressURL", "");
    }

    public static void setKycProofOfAddressUrl(String kycProofOfAddressUrl) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "kycProofOfAddressURL", kycProofOfAddressUrl);
    }

    public static String getKycPoaLivingCountry() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "kycPOALivingCountry", "");
    }

    public static void setKycPoaLivingCountry(String kycPoaLivingCountry) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "kycPOALivingCountry", kycPoaLivingCountry);
    }

    public static String getKycPoaLivingCity() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "kycPOALivingCity", "");
    }

    public static void setKycPoaLivingCity(String kycPoaLivingCity) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "kycPOALivingCity", kycPoaLivingCity);
    }

    public static String getKycPoaLivingAddress() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "kycPOALivingAddress", "");
    }

    public static void setKycPoaLivingAddress(String kycPoaLivingAddress) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "kycPOALivingAddress", kycPoaLivingAddress);
    }

    public static String getRfqInquiryCache() {
        // Raw string cache with an empty default. Any structure inside the string is left to the
        // caller.
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "rfq_inquiry_cache", "");
    }

    public static void setRfqInquiryCache(String str) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "rfq_inquiry_cache", str);
    }

    /**
     * 关闭公众设置提示
     */
    public static void hidePublicSetTip() {
        // Per-user: hiding the tip writes false only into the current user id's file. Other ids
        // still get the default true from isShowPublicSetTip.
        SPUtil.put(ApplicationUtils.getApp(), getUserDataKey(), "public_set_tip", false);
    }

    /**
     * 获取是否显示公众设置提示，默认true
     */
    public static boolean isShowPublicSetTip() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), getUserDataKey(), "public_set_tip", true);
    }

    /**
     * 设置隐藏1$资产标识
     */
    public static void setHideAsset(boolean isHideAsset) {
        // The key contains a literal dollar sign, and any other reader of this entry, such as
        // getBooleanByKey, must match it exactly.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "hide_1$_asset", isHideAsset);
    }

    /**
     * 是否隐藏1$资产
     */
    public static boolean isHideAsset() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "hide_1$_asset", false);
    }

    /**
     * 设置眼睛状态，并发送wallet_eye_switch事件
     */
    public static void setEyeStatus(boolean eyeStatus) {
        // The value is saved before the event is posted, so wallet_eye_switch subscribers that
        // call isEyeOpen read the new state. The posted Message is freshly obtained and carries no
        // value of its own.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "eyeStatus", eyeStatus);
        RxEventBus.getInstance().post("wallet_eye_switch", Message.obtain());
    }

    /**
     * 获取眼睛状态，默认true
     */
    public static boolean isEyeOpen() {
        // Defaults to true, so the eye counts as open until setEyeStatus(false) has been written.
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "eyeStatus", true);
    }

    /**
     * 眼睛闭眼时，开眼
     * 眼睛开眼时，闭眼
     */
    public static void toggleEyeStatus() {
        // The read and the write are separate store calls, and every toggle also posts the event
        // through setEyeStatus. From the default state, the first call stores false.
        setEyeStatus(!isEyeOpen());
    }

    public static void setAnnounceDeleteIds(String ids) {
        // Removes at most one leading and one trailing comma. ",12,34," becomes "12,34", ",,12"
        // becomes ",12", and a lone "," becomes empty. A null argument throws on startsWith.
        if (ids.startsWith(",")) {
            ids = ids.substring(1);
        }
        if (ids.endsWith(",")) {
            ids = ids.substring(0, ids.length() - 1);
        }
        // Stored as the trimmed comma-separated string. getAnnounceDeleteIds returns it unchanged,
        // or empty when nothing was saved.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "announce_delete_ids", ids);
    }

    public static String getAnnounceDeleteIds() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "announce_delete_ids", "");
    }

    public static boolean isUsedShare() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "isusedShare", false);
    }

    /**
     * The mark methods in this group only ever write true. Once set, these flags can be turned off
     * only by setBooleanByKey with the same key, since that method writes the same shared file.
     */
    public static void markUsedShare() {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "isusedShare", true);
    }

    public static boolean isFixedFreeAutoShareShown() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "isFixedFreeAutoShareShown", false);
    }

    public static void markFixedFreeAutoShareShown() {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "isFixedFreeAutoShareShown", true);
    }

    public static boolean isFixedFreeClickShareShown() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "isFixedFreeClickShareShown", false);
    }

    public static void markFixedFreeClickShareShown() {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "isFixedFreeClickShareShown", true);
    }

    public static boolean isAutoShownLpoaAgreement() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "isAutoShownLPOAAgreement", false);
    }

    public static void markAutoShownLpoaAgreement() {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "isAutoShownLPOAAgreement", true);
    }

    public static boolean isBindEmail() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "isBindEmail", false);
    }

    public static void markBindEmail() {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "isBindEmail", true);
    }

    public static boolean isFirstToMe() {
        // The default is the current user id itself, so an absent key compares equal and returns
        // true. After markFirstToMeNo stores "no", the result is false for every user id other
        // than "no", because the marker is not tied to a particular user. getUserId is read twice
        // here.
        return getUserId().equals(SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "first_to_me", getUserId()));
    }

    public static void markFirstToMeNo() {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "first_to_me", "no");
    }

    /**
     * 当天是否还未显示过会员到期提示
     */
    public static boolean shouldShowMemberExpiring() {
        // Defaults to 0, which falls on day 0, so the first check on any later day returns true.
        long showTime = (long) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "showMemberExpiringTime", 0L);
        // Integer division by 86,400,000 ms turns both times into day numbers counted from the
        // epoch, so the boundary is UTC midnight, not local midnight. A stamp at 90,000,000 ms is
        // day 1: now at 150,000,000 (also day 1) gives false, and now at 180,000,000 (day 2) gives
        // true.
        return showTime / 86400000L != System.currentTimeMillis() / 86400000L;
    }

    public static void setShowMemberExpiringTime() {
        // shouldShowMemberExpiring never writes, so this stamp is the only thing that suppresses
        // the prompt for the rest of the UTC day.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "showMemberExpiringTime", System.currentTimeMillis());
    }

    /**
     * 将balance_to_flex_tip置为false
     */
    public static void resetBalanceToFlexTip() {
        // Only a reset exists in this class for balance_to_flex_tip. getBooleanByKey can read the
        // entry from the same shared file.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "balance_to_flex_tip", false);
    }

    /**
     * 获取上次显示公众播报的时间
     */
    public static long getPublicNoticeTime() {
        // Stored per user. Returns 0 when the current id has no stamp, so a caller comparing
        // against now sees a very large elapsed time.
        return (long) SPUtil.get(ApplicationUtils.getApp(), getUserDataKey(), "public_notice_time", 0L);
    }

    /**
     * 设置显示公众播报的时间
     */
    public static void setPublicNoticeTime(long time) {
        SPUtil.put(ApplicationUtils.getApp(), getUserDataKey(), "public_notice_time", time);
    }

    /**
     * 是否显示创建公众主页，默认true
     */
    public static boolean isIsCreatePublicHome() {
        // Per user: true until hideCreatePublicHome writes false into that id's file.
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), getUserDataKey(), "create_public_home", true);
    }

    /**
     * 不再显示创建公众主页
     */
    public static void hideCreatePublicHome() {
        SPUtil.put(ApplicationUtils.getApp(), getUserDataKey(), "create_public_home", false);
    }

    /**
     * 是否已经同意Swap交易风险提示
     */
    public static boolean isSwapRiskAgree() {
        // The Swap, DCA, algo and STBT swap acknowledgements are separate keys in the shared file.
        // Agreeing to one does not imply another, and an agreement is not separated by user id.
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "isSwapRiskAgree", false);
    }

    /**
     * 设置为已经同意Swap交易风险提示
     */
    public static void agreeSwapRisk() {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "isSwapRiskAgree", true);
    }

    /**
     * 是否已经同意DCA风险提示
     */
    public static boolean isDcaRiskAgree() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "isDcaRiskAgree", false);
    }

    /**
     * 设置为已经同意DCA风险提示
     */
    public static void agreeDcaRisk() {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "isDcaRiskAgree", true);
    }

    /**
     * 是否已经同意算法交易风险提示
     */
    public static boolean isAlgoRiskAgree() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "isAlgoRiskAgree", false);
    }

    /**
     * 设置为已经同意算法交易风险提示
     */
    public static void agreeAlgoRisk() {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "isAlgoRiskAgree", true);
    }

    /**
     * 是否已经同意STBTSwap交易风险提示
     */
    public static boolean isStbtSwapRiskAgree() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "isSTBTSwapRiskAgree", false);
    }

    /**
     * 设置为已经同意STBTSwap交易风险提示
     */
    public static void agreeStbtSwapRisk() {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "isSTBTSwapRiskAgree", true);
    }

    /**
     * 按key获取字符串
     */
    public static String getStringByKey(String key, String defaultValue) {
        // The generic accessors all target the shared mark_user_data file with keys the caller
        // supplies. A key such as isLogin or eyeStatus therefore reaches the same entry as the
        // named methods.
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", key, defaultValue);
    }

    /**
     * 设置值
     */
    public static void setStringByKey(String key, String value) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", key, value);
    }

    /**
     * 按key获取布尔值
     */
    public static boolean getBooleanByKey(String key, boolean defaultValue) {
        // Unboxing needs the stored value to be a Boolean. A value written by setStringByKey under
        // the same key fails the cast.
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", key, defaultValue);
    }

    /**
     * 按key设置布尔值
     */
    public static void setBooleanByKey(String key, boolean value) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", key, value);
    }

    /**
     * 按key获取Long值
     */
    public static long getLongByKey(String key, long defaultValue) {
        // The cast needs a stored Long. A value stored as an Integer under the same key throws
        // ClassCastException even though it is numeric.
        return (long) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", key, defaultValue);
    }

    /**
     * 设置Long值
     */
    public static void setLongByKey(String key, long value) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", key, value);
    }

    public static String getSelectedTradePair() {
        // Five trade-pair selections are kept: this one plus ok spot, ok contract, bn and bn
        // contract. All are in the shared file with empty defaults, and each is restored
        // independently.
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "selectedTradePair", "");
    }

    public static void setSelectedTradePair(String selectedTradePair) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "selectedTradePair", selectedTradePair);
    }

    /**
     * 设置ok现货选中的交易对
     */
    public static void setOkSpotSelectedTradePair(String ok_spot_selected_trade_pair) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "ok_spot_selected_trade_pair", ok_spot_selected_trade_pair);
    }

    /**
     * 获取ok现货选中的交易对
     */
    public static String getOkSpotSelectedTradePair() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "ok_spot_selected_trade_pair", "");
    }

    /**
     * 设置ok合约选中的交易对
     */
    public static void setOkContractSelectedTradePair(String ok_contract_selected_trade_pair) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "ok_contract_selected_trade_pair", ok_contract_selected_trade_pair);
    }

    /**
     * 获取ok合约选中的交易对
     */
    public static String getOkContractSelectedTradePair() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "ok_contract_selected_trade_pair", "");
    }

    /**
     * 设置币安选中的交易对
     */
    public static void setBnSelectedTradePair(String bn_selected_trade_pair) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "bn_selected_trade_pair", bn_selected_trade_pair);
    }

    /**
     * 获取币安选中的交易对
     */
    public static String getBnSelectedTradePair() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "bn_selected_trade_pair", "");
    }

    /**
     * 设置币安合约选中的交易对
     */
    public static void setBnContractSelectedTradePair(String bn_contract_selected_trade_pair) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "bn_contract_selected_trade_pair", bn_contract_selected_trade_pair);
    }

    /**
     * 获取币安合约选中的交易对
     */
    public static String getBnContractSelectedTradePair() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "bn_contract_selected_trade_pair", "");
    }

    /**
     * 设置币安当前 K 线主指标
     */
    public static void setBnKlineCurrentMainIndex(String LastBnKlineCurrentMainIndex) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "bn_kline_current_main_index", LastBnKlineCurrentMainIndex);
    }

    /**
     * 获取币安当前 K 线主指标，默认EMA
     */
    public static String getBnKlineCurrentMainIndex() {
        // The main and sub indicators have separate keys, defaulting to EMA and MACD,VOLUME
        // respectively.
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "bn_kline_current_main_index", "EMA");
    }

    /**
     * 设置币安当前 K 线副指标
     */
    public static void setBnKlineCurrentSubIndex(String LastBnKlineCurrentSubIndex) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "bn_kline_current_sub_index", LastBnKlineCurrentSubIndex);
    }

    /**
     * 获取币安当前 K 线副指标，默认MACD,VOLUME
     */
    public static String getBnKlineCurrentSubIndex() {
        // The sub value is one comma-joined string, so splitting it into separate indicators is up
        // to the caller.
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "bn_kline_current_sub_index", "MACD,VOLUME");
    }

    /**
     * 设置ok合约保证金模式
     */
    public static void setOkContractMarginMode(String contractMarginMode) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "ok_contract_margin_mode", contractMarginMode);
    }

    /**
     * 获取ok合约保证金模式，未设置时返回传入的默认值
     */
    public static String getOkContractMarginMode(String keys) {
        // Unlike most getters here, the default comes from the caller. While nothing is stored,
        // two callers passing different values see different results.
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "ok_contract_margin_mode", keys);
    }

    /**
     * 设置币安合约是否隐藏其他
     */
    public static void setBnContractHideOther(Boolean noShow) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "bn_contract_hide_other", noShow);
    }

    /**
     * 币安合约是否隐藏其他，默认false
     */
    public static boolean isBnContractHideOther() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "bn_contract_hide_other", false);
    }

    /**
     * 设置币安合约订单类型
     */
    public static void setBnContractOrderType(String contractOrderType) {
        // The bn contract and bn spot order types go to the per-user file, while the hide-other
        // flags and trade pairs stay in the shared file.
        SPUtil.put(ApplicationUtils.getApp(), getUserDataKey(), "bn_contract_order_type", contractOrderType);
    }

    /**
     * 获取币安合约订单类型
     */
    public static String getBnContractOrderType() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), getUserDataKey(), "bn_contract_order_type", "");
    }

    /**
     * 设置币安现货订单类型
     */
    public static void setBnSpotOrderType(int spotOrderType) {
        SPUtil.put(ApplicationUtils.getApp(), getUserDataKey(), "bn_spot_order_type", spotOrderType);
    }

    /**
     * 获取币安现货订单类型
     */
    public static int getBnSpotOrderType() {
        // Stored as an int with default 0. It must be written by setBnSpotOrderType, because the
        // int cast rejects other types.
        return (int) SPUtil.get(ApplicationUtils.getApp(), getUserDataKey(), "bn_spot_order_type", 0);
    }

    /**
     * 记录Gift Card激活提示的时间
     */
    public static void setGiftCardActivateTip(Long giftCardActivateTip) {
        // Takes a boxed Long. isGiftCardTipDue reads it back with a long cast, so the stored value
        // has to be a Long, not an Integer.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "gift_card_activate_tip", giftCardActivateTip);
    }

    /**
     * Gift Card激活提示需要隔24小时显示一次，到期时返回true并更新提示时间
     */
    public static boolean isGiftCardTipDue() {
        // The default 0 makes the first call on an empty store due.
        long tipAfterTime = (long) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "gift_card_activate_tip", 0L);
        // 24*60*60*1000 is 86,400,000 ms, evaluated in int without overflow. With a stamp at
        // 1,000,000, the tip becomes due once now exceeds 87,400,000.
        boolean isDue = (System.currentTimeMillis() - tipAfterTime) > 24 * 60 * 60 * 1000;
        if (isDue) {
            // Reading has a side effect: a due result restamps the time, so a second call right
            // after returns false. Callers must act on the first true.
            setGiftCardActivateTip(System.currentTimeMillis());
        }
        return isDue;
    }

    /**
     * 设置ok合约模块Is First Guide
     */
    public static void setOkContractGuideFirst(Boolean IsFirst) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "ok_contract_guide_first", IsFirst);
    }

    /**
     * 获取ok合约模块Is First Guide，默认true
     */
    public static boolean isOkContractGuideFirst() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "ok_contract_guide_first", true);
    }

    /**
     * 设置ok合约平仓是否需要确认
     */
    public static void setOkContractCloseNeedConfirm(Boolean NeedConfirm) {
        // The ok and bn confirmation flags (close, position and, for bn, set stop) are separate
        // keys that default to true. Turning off one dialog leaves the others still asking.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "ok_contract_close_need_confirm", NeedConfirm);
    }

    /**
     * 获取ok合约平仓是否需要确认，默认true需要显示确认弹框
     */
    public static boolean isOkContractCloseNeedConfirm() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "ok_contract_close_need_confirm", true);
    }

    /**
     * 设置ok合约仓位是否需要确认
     */
    public static void setOkContractNeedConfirm(Boolean NeedConfirm) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "ok_contract_need_confirm", NeedConfirm);
    }

    /**
     * 获取ok合约仓位是否需要确认，默认true 需要确认
     */
    public static boolean isOkContractNeedConfirm() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "ok_contract_need_confirm", true);
    }

    /**
     * 设置币安合约平仓是否需要确认
     */
    public static void setBnContractCloseNeedConfirm(Boolean NeedConfirm) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "bn_contract_close_need_confirm", NeedConfirm);
    }

    /**
     * 获取币安合约平仓是否需要确认，默认true需要显示确认弹框
     */
    public static boolean isBnContractCloseNeedConfirm() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "bn_contract_close_need_confirm", true);
    }

    /**
     * 设置币安合约仓位是否需要确认
     */
    public static void setBnContractNeedConfirm(Boolean NeedConfirm) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "bn_contract_need_confirm", NeedConfirm);
    }

    /**
     * 获取币安合约仓位是否需要确认，默认true 需要确认
     */
    public static boolean isBnContractNeedConfirm() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "bn_contract_need_confirm", true);
    }

    /**
     * 设置币安合约设置止盈止损是否需要确认
     */
    public static void setBnContractSetStopNeedConfirm(Boolean NeedConfirm) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "bn_contract_set_stop_need_confirm", NeedConfirm);
    }

    /**
     * 获取币安合约设置止盈止损是否需要确认，默认true 需要确认
     */
    public static boolean isBnContractSetStopNeedConfirm() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "bn_contract_set_stop_need_confirm", true);
    }

    /**
     * 标记已显示过滚仓购买风险提醒
     */
    public static void setRollingBuyRisk() {
        // The rolling buy and sell markers only ever write true. Once recorded, a warning stays
        // recorded unless setBooleanByKey overwrites the key.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "rolling_buy_risk", true);
    }

    /**
     * 是否已显示过滚仓购买风险提醒，默认false
     */
    public static boolean isRollingBuyRisk() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "rolling_buy_risk", false);
    }

    /**
     * 标记已显示过滚仓出售风险提醒
     */
    public static void setRollingSellRisk() {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "rolling_sell_risk", true);
    }

    /**
     * 是否已显示过滚仓出售风险提醒，默认false
     */
    public static boolean isRollingSellRisk() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "rolling_sell_risk", false);
    }

    /**
     * 将当铺风险提醒置为false
     */
    public static void clearPawnShopRisk() {
        // Opposite sense to the rolling markers: pawn_shop_risk starts true and this method writes
        // false, with no method here to set it back.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "pawn_shop_risk", false);
    }

    /**
     * 获取当铺风险提醒状态，默认true
     */
    public static boolean isPawnShopRisk() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "pawn_shop_risk", true);
    }

    /**
     * 设置swap历史币种的本地缓存
     */
    public static void setSwapHositoryCurrency(String swap_hository_currency) {
        // The key spelling swap_hository_currency must stay as it is, because values already
        // stored under it are found only by this exact string.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "swap_hository_currency", swap_hository_currency);
    }

    /**
     * 获取swap历史币种的本地缓存
     */
    public static String getSwapHositoryCurrency() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "swap_hository_currency", "");
    }

    /**
     * 设置swap_paie的本地缓存
     */
    public static void setSwapPaie(String swap_paie) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "swap_paie", swap_paie);
    }

    /**
     * 获取swap_paie的本地缓存
     */
    public static String getSwapPaie() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "swap_paie", "");
    }

    /**
     * 设置ok合约是否隐藏其他
     */
    public static void setOkxContractHideOther(Boolean noShow) {
        // The okx hide-other flags are separate from bn_contract_hide_other, each in the shared
        // file and defaulting to false.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "okx_contract_hide_other", noShow);
    }

    /**
     * ok合约是否隐藏其他，默认false
     */
    public static boolean isOkxContractHideOther() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "okx_contract_hide_other", false);
    }

    /**
     * 设置ok现货是否隐藏其他
     */
    public static void setOkxSpotHideOther(Boolean noShow) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "okx_spot_hide_other", noShow);
    }

    /**
     * 获取ok现货是否隐藏其他，默认false
     */
    public static boolean isOkxSpotHideOther() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "okx_spot_hide_other", false);
    }

    /**
     * 设置ok合约 最后一次选择的订单类型
     */
    public static void setOkxContractOrderType(String contractOrderType) {
        // Per user, like the bn order types. The okx types are strings, while the bn spot type is
        // an int.
        SPUtil.put(ApplicationUtils.getApp(), getUserDataKey(), "okx_contract_order_type", contractOrderType);
    }

    /**
     * 获取ok合约 最后一次选择的订单类型
     */
    public static String getOkxContractOrderType() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), getUserDataKey(), "okx_contract_order_type", "");
    }

    /**
     * 设置ok现货 最后一次选择的订单类型
     */
    public static void setOkxSpotOrderType(String spotOrderType) {
        SPUtil.put(ApplicationUtils.getApp(), getUserDataKey(), "okx_spot_order_type", spotOrderType);
    }

    /**
     * 获取ok现货 最后一次选择的订单类型
     */
    public static String getOkxSpotOrderType() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), getUserDataKey(), "okx_spot_order_type", "");
    }

    /**
     * 设置ok合约价格类型
     */
    public static void setOkPriceType(int orderPriceType) {
        // The price type defaults to 1 and the position sort to 0. Both are ints in the shared
        // file and must be written through these setters to pass the int cast.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "ok_price_type", orderPriceType);
    }

    /**
     * 获取ok合约价格类型，默认1
     */
    public static int getOkPriceType() {
        return (int) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "ok_price_type", 1);
    }

    /**
     * 设置ok合约仓位排序
     */
    public static void setOkPositionSort(int orderPositionSort) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "ok_position_sort", orderPositionSort);
    }

    /**
     * 获取ok合约仓位排序，默认0
     */
    public static int getOkPositionSort() {
        return (int) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "ok_position_sort", 0);
    }

    /**
     * 设置ok最后一次选择的 K 线副指标
     */
    public static void setOkKlineCurrentSubIndex(String lastKlineCurrentSubIndex) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "ok_kline_current_sub_index", lastKlineCurrentSubIndex);
    }

    /**
     * 获取ok最后一次选择的 K 线副指标 默认MACD,VOLUME
     */
    public static String getOkKlineCurrentSubIndex() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "ok_kline_current_sub_index", "MACD,VOLUME");
    }

    /**
     * 设置ok最后一次选择的 K 线主指标
     */
    public static void setOkKlineCurrentMainIndex(String lastKlineCurrentMainIndex) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "ok_kline_current_main_index", lastKlineCurrentMainIndex);
    }

    /**
     * 获取ok最后一次选择的 K 线主指标 默认EMA
     */
    public static String getOkKlineCurrentMainIndex() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "ok_kline_current_main_index", "EMA");
    }

    /**
     * 关闭ok返佣列表的提示
     */
    public static void clearOkRebateListTip() {
        // Dismissing writes false to the shared file, so the rebate tip stays hidden whatever user
        // id is stored.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "ok_rebate_list_tip", false);
    }

    /**
     * ok返佣列表是否显示提示，默认true
     */
    public static boolean isOkRebateListTip() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "ok_rebate_list_tip", true);
    }

    /**
     * 设置用户投资者状态
     */
    public static void setInvestoreStatus(String investoreStatus) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "investore_status", investoreStatus);
    }

    /**
     * 获取用户投资者状态，默认-1
     */
    public static String getInvestoreStatus() {
        // String status with "-1" as the unset value, the same convention as getKycRisk.
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "investore_status", "-1");
    }

    /**
     * 设置限价转出 不再显示确定取消弹框
     */
    public static void hideLimitTransCancelDialog() {
        // The dialog flag starts true, and this method only turns it off.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "isShowLimitTransCancelDialog", false);
    }

    /**
     * 限价转出 是否显示确定取消弹框
     */
    public static boolean isShowLimitTransCancelDialog() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "isShowLimitTransCancelDialog", true);
    }

    /**
     * 设置银行账户数据
     */
    public static void setBankAccountData(String accountData) {
        // Kept as a single string in the shared file with an empty default, not separated by user
        // id.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "bank_account_data", accountData);
    }

    /**
     * 获取银行账户数据
     */
    public static String getBankAccountData() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "bank_account_data", "");
    }

    /**
     * 设置web3钱包当前地址
     */
    public static void setWalletWeb3CurrentAddress(String currentAddress) {
        // The wallet address is in mark_user_data, while the zero-balance flag below is in
        // mark_data, so the two are read from different files.
        SPUtil.put(ApplicationUtils.getApp(), "mark_user_data", "wallet_web3_current_address", currentAddress);
    }

    /**
     * 获取web3钱包当前地址
     */
    public static String getWalletWeb3CurrentAddress() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), "mark_user_data", "wallet_web3_current_address", "");
    }

    /**
     * 设置钱包是否隐藏零资产
     */
    public static void setWalletInvisibleZero(Boolean dynamic) {
        SPUtil.put(ApplicationUtils.getApp(), "mark_data", "wallet_invisible_zero", dynamic);
    }

    /**
     * 获取钱包是否隐藏零资产，默认false
     */
    public static Boolean isWalletInvisibleZero() {
        // Returns a boxed Boolean from mark_data, with false when nothing has been written.
        return (Boolean) SPUtil.get(ApplicationUtils.getApp(), "mark_data", "wallet_invisible_zero", false);
    }

    /**
     * 按当前userId区分的存储文件名
     */
    public static String getUserDataKey() {
        // Appends the current user id to the shared file name, so user id 42 gives
        // mark_user_data42. Because getUserId is read on each call, per-user values follow
        // whichever id is stored at the moment of the read or write.
        return "mark_user_data" + getUserId();
    }

};
