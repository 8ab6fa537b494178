/*
 * Keeps flags, timestamps and small values for the app in the "mark_data" preference file. Nearly
 * every method reads or writes one key through SPUtil, using the application context from
 * ApplicationUtils. Each read passes a typed default that comes back when the key is absent, and
 * casts the result to that type, so a key must be written with the type its reader expects. Time
 * checks work in pairs: a setter stores System.currentTimeMillis(), and a predicate compares the
 * elapsed milliseconds with a fixed window. The last login phone goes through CryptoUtil instead
 * of SPUtil, and getOppositeLang reads LangUtil without touching preferences.
 */
package app.prefs;

import android.text.TextUtils;

import com.dornebex.frame.AppConfig;
import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.frame.util.CryptoUtil;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.SPUtil;

/**
 * mark_data 偏好数据
 */
public class MarkDataStore {
    /**
     * File name used by every SPUtil and CryptoUtil call here; changing it leaves all values
     * already saved under the old name unread.
     */
    public static final String MARK_DATA_PREF_NAME = "mark_data";

    /**
     * 距上次记录 kickedOutTime 是否已超过10秒
     */
    public static boolean isKickedOutTimeout() {
        // A missing key yields 0L, so before setKickedOutTime has ever run the elapsed time is the
        // whole epoch offset and the method returns true.
        long kickedOutTime = (long) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "kickedOutTime", 0L);
        // The comparison is strict, so at exactly 10000 ms elapsed the result is still false. If
        // the clock moved backwards the difference is negative and stays false until time catches
        // up.
        return System.currentTimeMillis() - kickedOutTime > 10000L;
    }

    public static void setKickedOutTime() {
        // Stamps the current wall-clock time in milliseconds; isKickedOutTimeout measures the
        // elapsed time from this value.
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "kickedOutTime", System.currentTimeMillis());
    }

    public static String getUserId() {
        // Returns "" until setUserId has stored a value.
        return (String) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "userId", "");
    }

    public static void setUserId(String userId) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "userId", userId);
    }

    public static void clear28VersionFirstLaunch() {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "is28VersionFirstLaunch", false);
    }

    /**
     * Reads true until clear28VersionFirstLaunch writes false. No dedicated method writes true
     * again, so only setBooleanValue with this exact key can restore it.
     */
    public static boolean is28VersionFirstLaunch() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "is28VersionFirstLaunch", true);
    }

    public static void setScreenHeight(int screenHeight) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "screen_height", screenHeight);
    }

    public static int getScreenHeight() {
        // Returns 0 until setScreenHeight has run, so callers get 0 rather than a real height on a
        // fresh install.
        return (int) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "screen_height", 0);
    }

    public static void setFiatCountryCacheTime() {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "fiatCountryCacheTime", System.currentTimeMillis());
    }

    public static boolean isFiatCountryCacheExpired() {
        long cacheTime = (long) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "fiatCountryCacheTime", 0L);
        // The boundary is inclusive: at 43200000 ms (12 hours) elapsed the cache already counts as
        // expired. With no stamp stored, the 0L default makes the first check expired.
        return System.currentTimeMillis() - cacheTime >= 43200000L;
    }

    public static int getHostType() {
        // The fallback differs by build: 2 when AppConfig.isDebug, 5 otherwise. A value saved
        // through setHostType overrides either fallback.
        if (AppConfig.isDebug) {
            return (int) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "hostType", 2);
        } else {
            return (int) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "hostType", 5);
        }
    }

    public static void setHostType(int value) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "hostType", value);
    }

    public static boolean isTemporaryGuest() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "isTemporaryGuest", false);
    }

    public static void setTemporaryGuest(boolean isTemporaryGuestValue) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "isTemporaryGuest", isTemporaryGuestValue);
    }

    public static String getLastLoginPhone() {
        // Decrypted through CryptoUtil under the same file name. TextUtils.isEmpty covers both
        // null and "", so the split below only sees non-empty text.
        String lastPhone = CryptoUtil.getDecryptData(MARK_DATA_PREF_NAME, "lastLoginPhone", "");
        if (TextUtils.isEmpty(lastPhone)) {
            return "";
        }
        // With a dash, the second dash-separated segment is returned, e.g. "44-5550100" gives
        // "5550100"; text without a dash is returned whole.
        return lastPhone.contains("-") ? lastPhone.split("-")[1] : lastPhone;
    }

    public static void setLastLoginPhone(String lastPhone) {
        // Written through CryptoUtil rather than SPUtil; getLastLoginPhone is the matching reader.
        CryptoUtil.putCryptoData(MARK_DATA_PREF_NAME, "lastLoginPhone", lastPhone);
    }

    public static void setAppLiteOrPro(boolean b) {
        // Shares the "app_lite_or_pro" key with isAppLiteOrPro, which reads true until this writes
        // false.
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "app_lite_or_pro", b);
    }


    /// lite
    public static Boolean isFirstTimeLite() {
        // The primitive cast is autoboxed into the Boolean return, so the result is never null. It
        // reads true until clearFirstTimeLite writes false.
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "is_first_time_lite", true);
    }

    public static void clearFirstTimeLite() {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "is_first_time_lite", false);
    }

    public static Boolean isAppLiteOrPro() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "app_lite_or_pro", true);
    }

    public static int getIntValue(String key, int defaultValue) {
        // The generic readers serve keys without a dedicated method. The key must hold the same
        // type as the default for the cast to succeed, e.g. a key saved with setLongValue read
        // here as int does not fit.
        return (int) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, key, defaultValue);
    }

    public static long getLongValue(String key, long defaultValue) {
        return (long) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, key, defaultValue);
    }

    public static String getStringValue(String key, String defaultValue) {
        return (String) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, key, defaultValue);
    }

    public static boolean getBooleanValue(String key, boolean defaultValue) {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, key, defaultValue);
    }

    public static void setBooleanValue(String key, boolean value) {
        // The generic setters accept any key, including keys owned by the dedicated methods. For
        // example, setIntValue("hostType", 3) changes what getHostType returns.
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, key, value);
    }

    public static void setIntValue(String key, int value) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, key, value);
    }

    public static void setLongValue(String key, long defaultValue) {
        // The parameter named defaultValue is the value stored, not a fallback.
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, key, defaultValue);
    }

    public static void setStringValue(String key, String defaultValue) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, key, defaultValue);
    }

    public static Boolean isCalendarExpend() {
        // Reads true, i.e. expanded, until setCalendarExpend(false) is saved.
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "calendar_expend", true);
    }

    public static void setCalendarExpend(boolean b) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "calendar_expend", b);
    }

    public static void setBnContractKlineTab(String bnKlineTab) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "bn_contract_kline_tab", bnKlineTab);
    }

    public static String getBnContractKlineTab() {
        // Falls back to "15" when unset. getKlineTab and getOkKlineTab use the same fallback under
        // their own keys.
        return (String) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "bn_contract_kline_tab", "15");
    }

    /**
     * These upper-case aliases delegate to the methods above, so both spellings share the
     * "bn_contract_kline_tab" key.
     */
    public static void setBNContractKlineTab(String bnKlineTab) { setBnContractKlineTab(bnKlineTab); }

    public static String getBNContractKlineTab() { return getBnContractKlineTab(); }

    public static void setBnKlineTab(String bnKlineTab) {
        // Writes "bn_kline_tab", a key separate from both "bn_contract_kline_tab" and "kline_tab".
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "bn_kline_tab", bnKlineTab);
    }

    public static Boolean isKlineViewGuideShow() {
        // Reads true until resetKlineViewGuideShow writes false, so the guide counts as pending on
        // a fresh install.
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "kline_view_guide_show", true);
    }

    public static void resetKlineViewGuideShow() {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "kline_view_guide_show", false);
    }


    public static void incrementSkipGuideTimes() {
        // Reads the count and then writes count + 1. The count starts from the 0 default, so the
        // first call stores 1 and the second stores 2.
        int skipGuideTimes = getSkipGuideTimes();
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "skipGuideTimes", skipGuideTimes + 1);
    }

    public static int getSkipGuideTimes() {
        return (int) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "skipGuideTimes", 0);
    }

    public static void setLastSkipGuideTime() {
        // Only stamps the time; the value is read back through getLongValue("lastSkipGuideTime",
        // ...).
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "lastSkipGuideTime", System.currentTimeMillis());
    }

    public static void setLastShowCouponExpiringTime() {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "lastShowCouponExpiringTime", System.currentTimeMillis());
    }

    public static boolean isLastShowCouponExpired() {
        long lastShowCouponExpiringTime = (long) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "lastShowCouponExpiringTime", 0L);
        // True once more than 604800000 ms (7 days) have passed since
        // setLastShowCouponExpiringTime. It is also true when that setter never ran, because the
        // default stamp is 0L.
        return System.currentTimeMillis() - lastShowCouponExpiringTime > 604800000L;
    }

    public static boolean isHadShowVersionDialog() {
        // Reads false until setHadShowVersionDialog(true) is saved; isHasNewVersion below follows
        // the same pattern.
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "isHadShowVersionDialog", false);
    }

    public static void setHadShowVersionDialog(boolean b) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "isHadShowVersionDialog", b);
    }

    public static void setHasNewVersion(boolean b) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "isHasNewVersion", b);
    }

    public static boolean isHasNewVersion() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "isHasNewVersion", false);
    }

    public static void setKlineTab(String klineTab) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "kline_tab", klineTab);
    }

    public static String getKlineTab() {
        // Falls back to "15" when no tab has been saved with setKlineTab.
        return (String) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "kline_tab", "15");
    }

    public static void setOkKlineTab(String klineTab) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "ok_kline_tab", klineTab);
    }

    public static String getOkKlineTab() {
        return (String) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "ok_kline_tab", "15");
    }


    public static boolean isGrantPush() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "isGrantPush", false);
    }

    public static void setGrantPush(boolean b) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "isGrantPush", b);
    }

    public static Boolean isNeteaseCaptcha() {
        // The stored key string differs from the method name; the getter and setter must keep the
        // same string or saved values are lost.
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "netease_captch", false);
    }

    public static void setNeteaseCaptcha(boolean b) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "netease_captch", b);
    }

    public static void setOkxBalanceTipsShow(boolean b) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "okx_balance_tips_show", b);
    }

    public static Boolean isOkxBalanceTipsShow() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "okx_balance_tips_show", false);
    }

    public static void setOkxSpotConditionOrderTriggerPrice(boolean b) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "okx_spot_condition_order_trigger_price", b);
    }

    public static Boolean isOkxSpotConditionOrderTriggerPrice() {
        // Reads true until setOkxSpotConditionOrderTriggerPrice(false) is saved.
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "okx_spot_condition_order_trigger_price", true);
    }


    public static Boolean isOkxCoinStandardZeroTipsShow() {
        // Reads true until resetOkxCoinStandardZeroTipsShow writes false; nothing here sets it
        // back except setBooleanValue.
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "okx_coin_standard_zero_tips_show", true);
    }

    public static void resetOkxCoinStandardZeroTipsShow() {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "okx_coin_standard_zero_tips_show", false);
    }


    public static void setOkxLeverageWarningTips(boolean b) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "okx_leverage_warning_tips", b);
    }

    public static Boolean isOkxLeverageWarningTips() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "okx_leverage_warning_tips", true);
    }

    public static void setBalanceToFlexAgreement() {
        // One-way: this setter only writes true. Once agreed, the flag stays set unless
        // setBooleanValue clears the same key.
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "balance_to_flex_agreement", true);
    }

    public static Boolean isBalanceToFlexAgreement() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "balance_to_flex_agreement", false);
    }


    public static void setBalanceToFlexTips(Boolean value) {
        // Takes a boxed Boolean, unlike most setters here, and passes it straight to SPUtil.put.
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "balance_to_flex_tips", value);
    }

    public static Boolean isBalanceToFlexTips() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "balance_to_flex_tips", true);
    }

    public static Boolean isCreditBanxaAgreement() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "credit_banxa_agreement", false);
    }

    public static void setCreditBanxaAgreement() {
        // Like the other agreement setters, this writes only true; isCreditBanxaAgreement reads
        // false until then.
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "credit_banxa_agreement", true);
    }

    public static Boolean isCreditMercuryoAgreement() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "credit_mercuryo_agreement", false);
    }

    public static void setCreditMercuryoAgreement() {
        // Writes only true; isCreditMercuryoAgreement reads false until this runs.
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "credit_mercuryo_agreement", true);
    }

    public static void setRfqAmount(boolean b) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "rfq_amount", b);
    }

    public static Boolean isRfqAmount() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "rfq_amount", false);
    }

    /**
     * 语言值 0 与 1 互换，其余原样返回
     */
    public static int getOppositeLang() {
        // Queries LangUtil on every call; the result is computed, not stored in mark_data.
        int lang = LangUtil.getLang();
        if (lang == 0) {
            return 1;
        } else if (lang == 1) {
            return 0;
        }
        return lang;
    }

    public static Boolean isLiteHomeInvest() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "lite_home_invest", false);
    }

    public static void setLiteHomeInvest(boolean value) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "lite_home_invest", value);
    }

    public static Boolean isLiteHomeInvestTips() {
        // Reads true until setLiteHomeInvestTips(false) is saved.
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "lite_home_invest_tips", true);
    }

    public static void setLiteHomeInvestTips(boolean value) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "lite_home_invest_tips", value);
    }

    public static Boolean isLiteMainLogin() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "lite_main_login", true);
    }

    /**
     * Returns the same flag as isLiteMainLogin, unboxed to a primitive boolean.
     */
    public static boolean liteMainLoginVisible() { return isLiteMainLogin(); }

    public static void setLiteMainLogin(boolean value) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "lite_main_login", value);
    }

    public static boolean isHomeHiddenFiatEntrance() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "homeHiddenFiatEntrance", false);
    }

    public static void setHomeHiddenFiatEntrance() {
        // One-way: this writes only true, so once hidden the entrance stays hidden unless
        // setBooleanValue clears the key.
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "homeHiddenFiatEntrance", true);
    }

    public static boolean isInvestTabRecordAutoExpandClosed() {
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "isInvestTabRecordAutoExpandClosed", false);
    }

    public static void setInvestTabRecordAutoExpandClosed(boolean isInvestTabRecordAutoExpandClosed) {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "isInvestTabRecordAutoExpandClosed", isInvestTabRecordAutoExpandClosed);
    }

    public static boolean isHomeFreeTrialClosed() {
        // The key is spelled "isHomeFreeTrialClose", without the trailing d in the method name;
        // keep that spelling or existing saved values are lost.
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "isHomeFreeTrialClose", false);
    }

    public static void setHomeFreeTrialClosed() {
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "isHomeFreeTrialClose", true);
    }

    public static boolean isProductFreeTrialClosed() {
        // Reads false by default. No dedicated setter exists for "isProductFreeTrialClose", so it
        // changes only through setBooleanValue with that exact key.
        return (boolean) SPUtil.get(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "isProductFreeTrialClose", false);
    }

    public static void resetPawnShopFirst() {
        // Writes false under "pawn_shop_first"; read it back with getBooleanValue and the same key
        // string.
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "pawn_shop_first", false);
    }

    public static void resetTradeHomeGuide() {
        // Writes false under "trade_home_guide"; read it back with getBooleanValue and the same
        // key string.
        SPUtil.put(ApplicationUtils.getApp(), MARK_DATA_PREF_NAME, "trade_home_guide", false);
    }
}
