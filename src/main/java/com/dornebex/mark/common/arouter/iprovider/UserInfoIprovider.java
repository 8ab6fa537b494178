package com.dornebex.mark.common.arouter.iprovider;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dornebex.mark.api_login.model.UserInfoBean;
import app.login.data.UserInfoStore;
import app.prefs.MarkDataStore;

/**
 * @ClassName UserInfoIprovider
 **/
public interface UserInfoIprovider extends IProvider {
    /**
     * Returns the user id as a String, which isSameUser compares against.
     */
    String getUserId();

    void setAccountId(String id);

    String getToken();

    String getNickname();

    String getCountryCode();

    String getPhone();

    String getAvatarUrl();

    String getEmail();

    UserInfoBean getUserInfo();

    void logout();

    /**
     * Sets the token that getToken returns.
     */
    void setToken(String token);

    void setVerified(boolean verified);

    boolean isLoggedIn();

    // Whether the KYC risk assessment has been done (a stored risk level other than -1 and 0).
    boolean getKycRisk();

    boolean isFirstLogin();

    boolean isDeviceTrusted();

    /**
     * Sets the state that isLoggedIn reports.
     */
    void setLoggedIn(boolean isLogin);

    boolean isHiddenAssets();

    boolean isGuest();

    boolean isVip();

    boolean isWithdrawEnabled();

    boolean isTradingEnabled();

    boolean isTwoFactorEnabled();

    boolean isAccountLocked();

    boolean isBiometricEnabled();

    boolean isKycPassed();

    boolean isRiskUser();

    boolean isRegistered();

    int getUserStatus();

    /**
     * The level and account type are boxed Integers and may be null, unlike the int from
     * getUserStatus.
     */
    Integer getUserLevel();

    void setUserLevel(Integer level);

    boolean isSameUser(String userId);

    boolean isLoginExpired();

    void refreshSession();

    String getLanguage();

    String getCurrencyCode();

    /**
     * sourceId identifies who caused the change.
     */
    void notifyUserChanged(Object source, int sourceId);

    void setNotificationEnabled(boolean enabled);

    /**
     * resultSourceId is an int tag for the login result.
     */
    void launchLoginForResult(ActivityResultLauncher<Intent> launcher, int resultSourceId);

    String getRegion();

    void setNickname(String newText);

    /**
     * Clears the stored user info; logout is a separate call.
     */
    void clearUserInfo();
    
    Integer getAccountType();

    void updateUserInfo(UserInfoBean userInfoBean);

    // The forms LoginUtil and UserPrefs call: the safety tip counts phone, email and Google
    // authenticator; binding the device clears the other accounts' data.
    default boolean isProfilePromptEnabled() { return isLoggedIn(); }
    default boolean isProfileComplete() { return isTwoFactorEnabled(); }
    default String getFirstProfileItem() { return getPhone(); }
    boolean hasSecondProfileItem();
    default boolean hasThirdProfileItem() { return isGoogleAuthBound(); }
    void onDeviceBound();

    // Asked by the KYC screen.
    boolean isSafetyVerified();
    // The forms the pro home tab calls: the withdrawal security is set, the safety tip is due.
    default boolean isSafeSet() { return isSafetyVerified(); }
    default boolean isShowSafeTip() { return app.resource.LoginUtil.needSafeTip(); }
    boolean isLpoa();
    String getUserName();
    boolean isInstitution();
    boolean isGoogleAuthBound();
    boolean isOnlyMailBound();

    // The forms the base pages and view models call, for the methods above.
    default void setLoginRequired(boolean required) {
        setLoggedIn(!required);
    }

    default void openLogin(Object fragOrAct, int requestCode) {
        notifyUserChanged(fragOrAct, requestCode);
    }

    default void openLoginForResult(Object fragOrAct, int requestCode) {
        notifyUserChanged(fragOrAct, requestCode);
    }

    default void toLoginForResult(Object fragOrAct, int requestCode) {
        notifyUserChanged(fragOrAct, requestCode);
    }

    default boolean isRequestBlocked() {
        return isGuest();
    }

    default boolean isUserRequestFinished() {
        return isGuest();
    }

    // Asked and set by the me screens, answered by the provider from UserManager.
    boolean isEmailBound();
    boolean isPhoneBound();
    boolean isFingerprintEnabled();
    boolean isGestureEnabled();
    boolean canInviteFriends();
    boolean isGiftCardEligible();
    boolean hasFundPassword();
    void setFundPasswordSet(boolean set);
    void setUserPhone(String phone);
    void setSecurityCheckNeeded(boolean needed);
    void refreshUserInfo();
    void setFingerprintEnabled(boolean open);
    void setGesturePassword(String token);
    void setFastLoginEnabled(boolean bound);
    String getBindedDeviceUserId();
    void setBindedDeviceUserId(String userId);
    void setLargeWithdrawClosed(boolean closed);

    // The forms the me screens call, for the methods above.
    default boolean isBoundEmail() { return isEmailBound(); }
    default boolean isBoundGA() { return isGoogleAuthBound(); }
    default boolean isGaEnabled() { return isGoogleAuthBound(); }
    default boolean isGoogleAuthEnabled() { return isGoogleAuthBound(); }
    default boolean isGoogleBound() { return isGoogleAuthBound(); }
    default String getUserEmail() { return getEmail(); }
    default String markUsedShare() { return getEmail(); }
    default String getUserPhone() { return getPhone(); }
    default String getPhoneNumber() { return getPhone(); }
    default String getLoginAccount() { return getPhone(); }
    default boolean isBiometricsSet() { return isFingerprintEnabled(); }
    default boolean hideLimitTransCancelDialog() { return isFingerprintEnabled(); }
    default boolean isGestureSet() { return isGestureEnabled(); }
    default boolean isOkContractGuideFirst() { return isGestureEnabled(); }
    /** Whether the user has bought a grid (the user info's bought_grid): one who has skips the grid newbie guide. */
    boolean isBindGrid();
    default boolean shouldSkipGridGuide() { return isBindGrid(); }
    default boolean hasViewedGuide() { return shouldSkipGridGuide(); }
    default boolean isSecurityVerified() { return isSafetyVerified(); }
    default boolean hasSecuritySetting() { return isTwoFactorEnabled(); }
    default String getDisplayName() { return getNickname(); }
    default void setDisplayName(String phone) { setUserPhone(phone); }
    default boolean isPremiumUser() { return isVip(); }
    default boolean isFundPasswordSet() { return hasFundPassword(); }
    default boolean isFundPwdSet() { return hasFundPassword(); }
    default boolean isFinancePasswordOpen() { return hasFundPassword(); }
    default void setFinancePasswordOpen(boolean open) { setFundPasswordSet(open); }
    default boolean isLpoaAccount() { return isLpoa(); }
    default boolean isLpoaDisabled() { return isLpoa(); }
    default boolean needKycVerify() { return getUserStatus() < 2; }
    default boolean isLogoutDisabled() { return isGuest(); }
    default void setWalletInvisibleZero(boolean needed) { setSecurityCheckNeeded(needed); }
    default void setBindDevice(boolean bound) { setFastLoginEnabled(bound); }

    // The forms the invest screens call.
    default boolean isLoggedOut() { return !isLoggedIn(); }
    default boolean isNotLoggedIn() { return !isLoggedIn(); }
    default boolean needLogin() { return !isLoggedIn(); }
    /** Records that the user passed the investor quiz of a product category. */
    default void trackEvent(String category) { UserInfoStore.saveQuestionAnswer(category); }
    /** Whether the user passed the investor quiz of a product category (the flags UserInfoStore.saveQuestionAnswer sets). */
    default boolean hasPermission(String category) {
        UserInfoBean info = getUserInfo();
        if (info == null || category == null) return false;
        switch (category) {
            case "1": return "1".equals(info.getQuestion());
            case "2": return "1".equals(info.getHunter_question());
            case "3": return "1".equals(info.getUsd_question());
            case "4": return "1".equals(info.getPunter_call_question());
            case "5": return "1".equals(info.getPunter_put_question());
            case "7": return "1".equals(info.getEth_question());
            case "9": return "1".equals(info.getEth_usd_question());
            case "18": return "1".equals(info.getBch_question());
            case "20": return "1".equals(info.getBch_usd_question());
            case "34": return "1".equals(info.getCoin_pawn_invest_question());
            case "35": return "1".equals(info.getSol_question());
            case "36": return "1".equals(info.getSol_usd_question());
            default: return true;
        }
    }
    default boolean isEvaluationPassed(String category) { return hasPermission(category); }
    default boolean isGuestMode() { return isGuest(); }
    /** The rolling-trade user setting (1 once the user has confirmed the investor evaluation). */
    default int getInvestorEvaluation() { return MarkDataStore.getBooleanValue("rolling_user_config_" + getUserId(), false) ? 1 : 0; }
    default int isWalletInvisibleZero() { return getInvestorEvaluation(); }
    default void setUserConfig(int value) { MarkDataStore.setBooleanValue("rolling_user_config_" + getUserId(), value == 1); }
    default void saveUserConfig(int value) { setUserConfig(value); }
    // The forms the home screens call.
    default boolean isLogin() { return isLoggedIn(); }
    default boolean isNotLogin() { return !isLoggedIn(); }
    default boolean isUserLoggedIn() { return isLoggedIn(); }
    default void toLogin(Object fragOrAct, int requestCode) { notifyUserChanged(fragOrAct, requestCode); }
    default void goLogin(Object fragOrAct, int requestCode) { notifyUserChanged(fragOrAct, requestCode); }
    /** The calendar screen turns its tab swipe off while this is true: signed out, the plans tab has nothing to show. */
    default boolean setKickedOutTime() { return !isLoggedIn(); }
    default void openLoginPage(Object fragOrAct, int requestCode) { notifyUserChanged(fragOrAct, requestCode); }
    default boolean hasSecuritySettings() { return hasSecuritySetting(); }
}
