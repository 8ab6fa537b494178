package login.session;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.mark.api_login.model.UserInfoBean;
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean;
import com.dornebex.mark.common.arouter.iprovider.UserInfoIprovider;

import app.core.UserPrefs;
import app.login.data.UserInfoStore;
import app.login.data.WalletInfoStore;
import app.prefs.MarkDataStore;

/**
 * Router-exposed facade over UserManager: each interface method answers what its name says, from
 * the UserManager call (or the stored value) that holds it.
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
        // Level 2 is where the app's screens stop asking for identity verification.
        return manager.getKycLevel() >= 2;
    }

    public boolean isUserVerified() {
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

    public void setUserPhone(String phoneNumber) {
        manager.setPhone(phoneNumber);
    }

    @Override
    public void setNickname(String nickname) {
        // The wallet nickname is the first name that getNickname shows.
        WalletUserInfoBean walletUserInfo = UserManager.getWalletUserInfo();
        if (walletUserInfo == null) return;
        walletUserInfo.setNickname(nickname);
        WalletInfoStore.saveWalletInfo(walletUserInfo);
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
        // Ends the session: not logged in, and no token is sent any more.
        UserPrefs.setLogin(false);
        UserPrefs.setCookie("");
    }

    @Override
    public void refreshSession() {
        // Reloads user info asynchronously on a worker thread, so getUserInfo right after may
        // still return the old bean.
        manager.refreshUserInfo();
    }

    @Override
    public boolean isBiometricEnabled() {
        return manager.isFingerprintEnabled();
    }

    public void fingerprintOpen(boolean isOpen) {
        manager.setFingerprintOpen(isOpen);
    }

    @Override
    public boolean isHiddenAssets() {
        return UserPrefs.isHideAsset();
    }

    @Override
    public void setNotificationEnabled(boolean enabled) {
        MarkDataStore.setGrantPush(enabled);
    }

    public boolean isDisplayInviteFriends() {
        return manager.shouldDisplayInviteFriends();
    }

    public boolean isBindGrid() {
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

    public String getInviteCode() {
        if (manager.getUserInfo() == null) {
            return "";
        }
        return manager.getUserInfo().getInvite_code();
    }

    @Override
    public String getToken() {
        return UserPrefs.getCookie();
    }

    @Override
    public void setToken(String token) {
        UserPrefs.setCookie(token);
    }

    @Override
    public String getUserId() {
        return manager.getUserId();
    }

    @Override
    public void setAccountId(String userId) {
        UserPrefs.saveUserId(userId);
    }

    @Override
    public boolean isSameUser(String userId) {
        return !TextUtils.isEmpty(userId) && userId.equals(getUserId());
    }

    @Override
    public Integer getAccountType() {
        // No null check here, unlike getInviteCode, so this throws when user info has not loaded.
        return manager.getUserInfo().getHoard_tun_question();
    }

    public boolean isPaymentHandled() {
        if (manager.getUserInfo() == null) {
            return false;
        }
        return manager.getUserInfo().isSet_pay_password();
    }

    @Override
    public boolean isRiskUser() {
        // The KYC risk level: -1 (none given) and 0 are no risk.
        return !"-1".equals(UserPrefs.getKycRisk()) && !"0".equals(UserPrefs.getKycRisk());
    }

    @Override
    public void setLoggedIn(boolean isLogin) {
        // The flag that marks a signed-in session as needing sign-in again.
        manager.setNeedAuth(!isLogin);
    }

    @Override
    public boolean isLoginExpired() {
        return manager.isSubAccountOpen();
    }

    @Override
    public void clearUserInfo() {
        UserInfoStore.deleteUserInfo(manager.getUserId());
        UserManager.setUserInfo(null);
    }

    @Override
    public void onDeviceBound() {
        manager.clearUserCache();
    }

    public void markBoughtGrid() {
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
        return UserManager.hasUsername();
    }

    public String getUserIds() {
       // Returns the phone joined with the country code, e.g. "+86" and "1380000" give
       // "+86-1380000".
       return manager.getFullPhone();
    }

    @Override
    public String getLanguage() {
        return LangUtil.getCurrLang();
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
        return !UserManager.hasValidLpoa();
    }

    public boolean shouldDisplayGiftCard() {
        return manager.isDisplayGiftCard();
    }

    @Override
    public boolean isDeviceTrusted() {
        return UserPrefs.isBindDevice();
    }

    @Override
    public boolean hasSecondProfileItem() {
        return manager.isEmailBound();
    }

    public boolean isThisProblemSeen(String problemIndex) {
        return manager.isQuestionRequired(problemIndex);
    }

    @Override
    public void notifyUserChanged(Object target, int requestCode) {
        UserManager.notifyUserChanged(target,requestCode);
    }

    public void setCachedGesturePwd(String token) {
        manager.setGesturePwd(token);
    }

    @Override
    public boolean isFirstLogin() {
        return UserPrefs.isFirstLogin();
    }

    public void deleteUserInfo(String userId) {
        UserInfoStore.deleteUserInfo(userId);
    }

    @Override
    public String getCurrencyCode() {
        if (manager.getUserInfo() == null) {
            return "";
        }
        return manager.getUserInfo().getFiat();
    }

    public String getFreeWithdrawalCount() {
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
        // True when logged in and not marked as needing sign-in again.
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
