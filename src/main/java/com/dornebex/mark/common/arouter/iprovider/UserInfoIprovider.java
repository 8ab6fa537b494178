package com.dornebex.mark.common.arouter.iprovider;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dornebex.mark.api_login.model.UserInfoBean;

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
}
