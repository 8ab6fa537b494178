package login.session;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mark.api_login.model.UserInfoBean;
import com.dornebex.mark.common.arouter.iprovider.UserInfoIprovider;

import app.core.UserPrefs;
import app.login.data.UserInfoStore;

/**
 * Router-exposed facade over UserManager. Several method names do not match the manager call they
 * delegate to; callers get exactly the delegated result shown.
 */
@Route(path = "/model_login/userinfo")
public class UserInfoProvider implements UserInfoIprovider {
    public UserManager manager;

    @Override
    public void init(Context context) {
        // The manager is set only in init; calling any method before init throws
        // NullPointerException.
        manager = UserManager.getInstance();
    }

    @Override
    public UserInfoBean getUserInfo() {
        return manager.getUserInfo();
    }

    @Override
    public String getCountryCode() {
        return manager.getCountryCodeNoPlus();
    }

    @Override
    public String getRegion() {
        return manager.getKycCountry();
    }

    @Override
    public int getUserStatus() {
        return manager.getKycLevel();
    }

    @Override
    public boolean isKycPassed() {
        return manager.isPhoneBound();
    }

    @Override
    public String getAvatarUrl() {
        return manager.getAvatar();
    }

    @Override
    public String getNickname() {
        return manager.getNickname();
    }

    @Override
    public String getPhone() {
        return manager.getPhoneNumber();
    }

    @Override
    public void setNickname(String phoneNumber) {
        manager.setPhone(phoneNumber);
    }

    @Override
    public String getEmail() {
        return manager.getEmail();
    }

    @Override
    public boolean isTwoFactorEnabled() {
        return manager.isSecurityComplete();
    }

    @Override
    public boolean isGuest() {
        // Returns isSubAccountRequired, which is true when not logged in or when the
        // temporary-guest flag is set.
        return manager.isSubAccountRequired();
    }

    @Override
    public void logout() {
        // Reloads user info asynchronously on a worker thread, so getUserInfo right after may
        // still return the old bean.
        manager.refreshUserInfo();
    }

    @Override
    public boolean isHiddenAssets() {
        return manager.isFingerprintEnabled();
    }

    @Override
    public void setNotificationEnabled(boolean isOpen) {
        manager.setFingerprintOpen(isOpen);
    }

    @Override
    public boolean isLoginExpired() {
        return manager.shouldDisplayInviteFriends();
    }

    @Override
    public boolean isBiometricEnabled() {
        return manager.hasBoughtGrid();
    }

    @Override
    public void setVerified(boolean status) {
        // A missing user info is ignored, and the flag is changed in memory only, not saved.
        if (manager.getUserInfo() == null) return;
        manager.getUserInfo().setSet_pay_password(status);
    }

    @Override
    public void updateUserInfo(UserInfoBean userInfo) {
        manager.saveUserInfo(userInfo);
    }

    @Override
    public void launchLoginForResult(ActivityResultLauncher<Intent> launcher, int resultCode) {
        UserManager.startLoginFlow(launcher,resultCode);
    }

    @Override
    public String getToken() {
        if (manager.getUserInfo() == null) {
            return "";
        }
        return manager.getUserInfo().getInvite_code();
    }

    @Override
    public String getUserId() {
        return manager.getUserId();
    }

    @Override
    public Integer getAccountType() {
        // No null check here, unlike getToken, so this throws when user info has not loaded.
        return manager.getUserInfo().getHoard_tun_question();
    }

    @Override
    public boolean isRiskUser() {
        if (manager.getUserInfo() == null) {
            return false;
        }
        return manager.getUserInfo().isSet_pay_password();
    }

    @Override
    public void setLoggedIn(boolean status) {
        manager.setNeedAuth(status);
    }

    @Override
    public void clearUserInfo() {
        manager.clearUserCache();
    }

    @Override
    public void refreshSession() {
        manager.markBoughtGrid();
    }

    @Override
    public Integer getUserLevel() {
        // Throws NullPointerException when no user info is loaded.
        return manager.getUserInfo().getHoard_mai_question();
    }

    @Override
    public boolean isVip() {
        return manager.isOrgType1();
    }

    @Override
    public boolean isRegistered() {
        return manager.isGoogleAuth();
    }

    @Override
    public String getLanguage() {
       // Returns the phone joined with the country code, e.g. "+86" and "1380000" give
       // "+86-1380000".
       return manager.getFullPhone();
    }

    @Override
    public void setUserLevel(Integer isProblemSolved) {
        // Mutates the shared cached bean and then persists that same instance; both steps throw if
        // user info is null.
        this.manager.getUserInfo().setHoard_mai_question(isProblemSolved);
        manager.saveUserInfo(manager.getUserInfo());
    }

    @Override
    public boolean isAccountLocked() {
        return UserManager.hasValidLpoa();
    }

    @Override
    public boolean isWithdrawEnabled() {
        return manager.isDisplayGiftCard();
    }

    @Override
    public boolean isDeviceTrusted() {
        return manager.isEmailBound();
    }

    @Override
    public boolean isSameUser(String problemIndex) {
        return manager.isQuestionRequired(problemIndex);
    }

    @Override
    public void notifyUserChanged(Object target, int requestCode) {
        UserManager.notifyUserChanged(target,requestCode);
    }

    @Override
    public void setToken(String token) {
        manager.setGesturePwd(token);
    }

    @Override
    public boolean isFirstLogin() {
        return manager.isGestureEnabled();
    }

    @Override
    public void setAccountId(String userId) {
        UserInfoStore.deleteUserInfo(userId);
    }

    @Override
    public String getCurrencyCode() {
        return manager.getFreeWithdrawalCount();
    }

    @Override
    public boolean isTradingEnabled() {
        return manager.isProductEnabled();
    }

    @Override
    public boolean getKycRisk() {
        String risk = UserPrefs.getKycRisk();
        return !TextUtils.isEmpty(risk) && !"-1".equals(risk) && !"0".equals(risk);
    }

    @Override
    public boolean isLoggedIn() {
        return UserManager.isLoginRequired();
    }

    @Override
    public boolean isSafetyVerified() {
        return manager.isSecurityComplete();
    }

    @Override
    public boolean isLpoa() {
        return UserManager.hasValidLpoa();
    }

    @Override
    public String getUserName() {
        return manager.getNickname();
    }

    @Override
    public boolean isInstitution() {
        return manager.isOrgType1();
    }

    @Override
    public boolean isGoogleAuthBound() {
        return manager.isGoogleAuth();
    }

    @Override
    public boolean isOnlyMailBound() {
        return manager.isEmailBound() && !manager.isPhoneBound() && !manager.isGoogleAuth();
    }
}
