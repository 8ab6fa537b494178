/*
 * Holds the signed-in user's profile in a static field and answers account questions from several
 * sources: that profile, flags in UserPrefs and MarkDataStore, the AccountConfig preference cache,
 * and the first wallet row in the database. getInstance creates the singleton lazily. Each
 * construction and each refreshUserInfo starts a short-lived HandlerThread that reads the stored
 * profile for UserPrefs.getUserId and swaps it into userInfo, so reads made right after may still
 * see the old or null value. Most profile getters return a neutral value when userInfo is null,
 * but isEmailBound, isPhoneBound and isGoogleAuth return true. startLoginFlow and
 * notifyUserChanged pick a sign-in screen behind the checkNavigationAllowed gate.
 */
package login.session;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.dornebex.frame.ActivityCollector;
import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.mark.api_login.model.UserInfoBean;
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon;
import com.dornebex.mark.api_wallet.dao.WalletUserInfoBeanDao;
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean;
import com.dornebex.mark.model_db.AppDatabase;
import com.dornebex.mark.model_login.ui.FingerprintCheckActivity;
import com.dornebex.mark.model_login.ui.GestureCheckActivity;
import com.dornebex.mark.model_login.ui.LoginNewActivity;
import com.dornebex.mark.model_login.ui.RegisterNewActivity;

import java.util.Calendar;
import java.util.List;

import app.prefs.MarkDataStore;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import app.core.UserPrefs;
import app.resource.LoginUtil;
import app.security.fingerprint.FingerprintUtil;
import app.login.route.LoginRouter;
import app.login.data.UserInfoStore;

import retrofit2.Response;

/**
 * 内部存放一份用户信息
 */
public class UserManager {
    /**
     * Static and shared by all instances. It is written by the loader thread and by saveUserInfo
     * and setUserInfo callers.
     */
    public static UserInfoBean userInfo;

    public static UserManager instance;
    /**
     * Wall-clock time in milliseconds of the last navigation checkNavigationAllowed let through;
     * used to drop repeat calls within 500 ms.
     */
    public static long lastNavigateTime;

    public static boolean hasUsername() {
        return !TextUtils.isEmpty(MarkDataStore.getLastLoginPhone());
    }

    public UserManager() {
        // Each construction starts a new HandlerThread that quits once its load has run.
        initUserInfoLoader();
    }

    public static boolean hasValidLpoa() {
        // A user who is not signed in, or is a guest, gets false before any database read.
        if (!isLoginRequired()) {
            return false;
        }
        WalletUserInfoBean userInfoBean = getWalletUserInfo();
        if (userInfoBean == null) {
            return false;
        }
        // DecimalUtils.isZero decides; any non-zero lpoa_id counts as valid.
        return !DecimalUtils.isZero(userInfoBean.getLpoa_id());
    }

    public static boolean isLoginRequired() {
        // Calls getInstance, so the first use builds the singleton and starts a background load.
        return UserPrefs.isLogin() && !getInstance().isSubAccountRequired();
    }


    public static void startLoginFlow(ActivityResultLauncher<Intent> launcher, int requestCode) {
        // The gate also clears sub-account data and stamps lastNavigateTime as side effects.
        if (!checkNavigationAllowed()) {
            return;
        }

        boolean fingerprintEnabled = getInstance().isFingerprintEnabled();
        boolean gestureEnabled = getInstance().isGestureEnabled();

        // A check screen is used only when fingerprint or gesture is enabled and a private key is
        // stored. For example, gesture on with an empty key falls through to the register or login
        // screen.
        if (!(fingerprintEnabled || gestureEnabled) || TextUtils.isEmpty(UserPrefs.getPrivateKey())) {
            if (TextUtils.isEmpty(MarkDataStore.getLastLoginPhone())) {
                // With no remembered phone, the register screen starts directly and the launcher
                // is not used.
                RegisterNewActivity.startActivity(ActivityCollector.mCurActivity, requestCode);
            } else {
                Intent intent = new Intent(ActivityCollector.mCurActivity, LoginNewActivity.class);
                // Prefills the login form with the remembered phone.
                intent.putExtra("username", MarkDataStore.getLastLoginPhone());
                intent.putExtra("requestCode", requestCode);
                launcher.launch(intent);
            }
        } else {
            Intent intent;
            // Fingerprint is chosen when both fingerprint and gesture are enabled.
            if (fingerprintEnabled) {
                intent = new Intent(ActivityCollector.mCurActivity, FingerprintCheckActivity.class);
            } else {
                intent = new Intent(ActivityCollector.mCurActivity, GestureCheckActivity.class);
            }
            intent.putExtra("requestCode", requestCode);
            launcher.launch(intent);
        }
        // Runs on every branch once a screen has been started, including the register branch.
        ActivityCollector.finishOtherActivities(ActivityCollector.mCurActivity);
    }

    public static void notifyUserChanged(Object fragOrAct, int requestCode) {
        if (!checkNavigationAllowed()) {
            return;
        }

        boolean fingerprintEnabled = getInstance().isFingerprintEnabled();
        boolean gestureEnabled = getInstance().isGestureEnabled();
        if (!(fingerprintEnabled || gestureEnabled) || TextUtils.isEmpty(UserPrefs.getPrivateKey())) {
            if (TextUtils.isEmpty(MarkDataStore.getLastLoginPhone())) {
                RegisterNewActivity.startActivity(ActivityCollector.mCurActivity, requestCode);
            } else {
                Intent intent = new Intent(ActivityCollector.mCurActivity, LoginNewActivity.class);
                intent.putExtra("username", MarkDataStore.getLastLoginPhone());
                intent.putExtra("requestCode", requestCode);
                // Only Activity and Fragment targets start the screen; any other object starts
                // nothing.
                if (fragOrAct instanceof Activity) {
                    ((Activity) fragOrAct).startActivityForResult(intent, requestCode);
                } else if (fragOrAct instanceof Fragment) {
                    ((Fragment) fragOrAct).startActivityForResult(intent, requestCode);
                }
            }
        } else {
            // If fingerprint is off, the outer test guarantees gesture is on, so one of these two
            // branches always runs here.
            if (fingerprintEnabled) {
                Intent intent;
                intent = new Intent(ActivityCollector.mCurActivity, FingerprintCheckActivity.class);
                intent.putExtra("requestCode", requestCode);
                if (fragOrAct instanceof Activity) {
                    ((Activity) fragOrAct).startActivityForResult(intent, requestCode);
                } else if (fragOrAct instanceof Fragment) {
                    ((Fragment) fragOrAct).startActivityForResult(intent, requestCode);
                }
            } else if (gestureEnabled) {
                Intent intent;
                intent = new Intent(ActivityCollector.mCurActivity, GestureCheckActivity.class);
                intent.putExtra("requestCode", requestCode);
                if (fragOrAct instanceof Activity) {
                    ((Activity) fragOrAct).startActivityForResult(intent, requestCode);
                } else if (fragOrAct instanceof Fragment) {
                    ((Fragment) fragOrAct).startActivityForResult(intent, requestCode);
                }
            }
        }
        ActivityCollector.finishOtherActivities(ActivityCollector.mCurActivity);
    }


    public static void saveJwtToken(Response response) {
        // The header is read only when UserPrefs reports the stored cookie expired; otherwise the
        // current token is kept.
        if (response == null || !UserPrefs.isCookieExpired()) {
            return;
        }

        // A missing header gives null, which the isEmpty test below catches.
        String headers = response.headers().get("jwt-token");
        if (TextUtils.isEmpty(headers)) {
            return;
        }
        UserPrefs.setCookie(headers);
    }

    public static UserInfoBean setUserInfo(UserInfoBean userInfoBean) {
        // Replaces the in-memory profile only; nothing is saved.
        userInfo = userInfoBean;
        return userInfo;
    }

    public static boolean checkNavigationAllowed() {
        // Navigation is allowed only while the temporary-guest flag is set. With the flag false,
        // this returns false at once and nothing is cleared.
        if (!getInstance().isSubAccountOpen()) {
            return false;
        }
        // Runs before the activity and time checks, so sub-account data is cleared even when
        // navigation is then refused.
        TradeARouterCommon.INSTANCE.getOKSubAccountManager().clearSubAccountData();
        if (ActivityCollector.mCurActivity == null) {
            return false;
        }
        Calendar instance = Calendar.getInstance();
        long timeInMillis = instance.getTimeInMillis();
        // Example: last stamp 10,000 and now 10,300 gives 300 < 500, so the call is refused and
        // the stamp is not moved. At 10,600 the call passes and 10,600 is stored.
        if (timeInMillis - lastNavigateTime < 500) {
            return false;
        }
        lastNavigateTime = timeInMillis;
        // The time is stamped before this test, so a refusal because the login screen is showing
        // still starts a new 500 ms window.
        return !(ActivityCollector.mCurActivity instanceof LoginNewActivity);
    }


    public static UserManager getInstance() {
        if (instance == null) {
            // The constructor starts the background profile load.
            instance = new UserManager();
        }
        return instance;
    }

    public static WalletUserInfoBean getWalletUserInfo() {
        // A null database or DAO gives null, which callers treat as no wallet account.
        if (AppDatabase.getDB() == null) {
            return null;
        }
        WalletUserInfoBeanDao walletUserInfoBeanDao = AppDatabase.getDB().getWalletUserInfoBeanDao();
        if (walletUserInfoBeanDao == null) {
            return null;
        }
        List<WalletUserInfoBean> walletUserInfoBeans = walletUserInfoBeanDao.queryBuilder();
        if (walletUserInfoBeans == null || walletUserInfoBeans.size() == 0) {
            return null;
        }
        // Only the first row is used, even when the query returns several.
        return walletUserInfoBeans.get(0);
    }

    public boolean shouldDisplayInviteFriends() {
        if (userInfo == null) {
            return false;
        }
        return userInfo.isDisplay_invite_friends();
    }

    public boolean isSubAccountRequired() {
        // Not being logged in counts as requiring; otherwise the temporary-guest flag decides.
        if (!UserPrefs.isLogin()) {
            return true;
        }
        return isSubAccountOpen();
    }

    public boolean isProductEnabled() {
        if (userInfo == null) {
            return false;
        }
        return userInfo.getEnable_product() == 1;
    }

    public boolean isOrgType1() {
        return getOrgType() == 1;
    }

    public boolean isQuestionRequired(String type) {
        if (userInfo == null) {
            return false;
        }
        // Unlisted type codes return true. Each listed case returns false if that field is null,
        // and only the exact string "1" counts as true.
        switch (type) {
            case "1":
                return "1".equals(userInfo.getQuestion());
            case "2":
                return "1".equals(userInfo.getHunter_question());
            case "3":
                return "1".equals(userInfo.getUsd_question());
            case "4":
                return "1".equals(userInfo.getPunter_call_question());
            case "5":
                return "1".equals(userInfo.getPunter_put_question());
            case "7":
                return "1".equals(userInfo.getEth_question());
            case "9":
                return "1".equals(userInfo.getEth_usd_question());
            case "18":
                return "1".equals(userInfo.getBch_question());
            case "20":
                return "1".equals(userInfo.getBch_usd_question());
            case "34":
                return "1".equals(userInfo.getCoin_pawn_invest_question());
            case "35":
                return "1".equals(userInfo.getSol_question());
            case "36":
                return "1".equals(userInfo.getSol_usd_question());
            default:
                return true;
        }
    }


    public boolean isSubAccountOpen() {
        // This is the flag setNeedAuth writes.
        return MarkDataStore.isTemporaryGuest();
    }


    public final void initUserInfoLoader() {
        // A new thread is made on each call; its looper ends after handling its one message.
        HandlerThread childThread = new HandlerThread("handlerThread");
        childThread.start();
        new Handler(childThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message 0 is the only one ever sent, by sendEmptyMessage below.
                if (msg.what == 0) {
                    // Reads by the id UserPrefs.saveUserId stores. A null result clears userInfo
                    // through setUserInfo.
                    UserInfoBean userInfoBean = UserInfoStore.queryUserInfo(UserPrefs.getUserId());
                    setUserInfo(userInfoBean);
                }
                // quitSafely ends the thread after this message is handled, so loader threads do
                // not build up across refreshes.
                getLooper().quitSafely();
            }
        }.sendEmptyMessage(0);
    }


    public void refreshUserInfo() {
        UserInfoStore.markGoogleAuthEnabled(UserPrefs.getUserId());
        initUserInfoLoader();
    }

    public void setFingerprintOpen(boolean isNeedRefresh) {
        // The argument is stored as the cached fingerprint switch.
        AccountConfig.updateFingerStatus(isNeedRefresh);
    }

    public void setGesturePwd(String token) {
        AccountConfig.updateGesturePwd(token);
    }

    public void markBoughtGrid() {
        if (userInfo == null) {
            return;
        }
        userInfo.setBought_grid(true);
        // Persists the same object that is already in memory.
        UserInfoStore.saveUserInfo(userInfo);
    }

    public void setPhone(String phoneNumber) {
        if (userInfo == null) {
            // Falls back to a synchronous store read. A record must exist there for the setPhone
            // below to work.
            userInfo = getUserInfo();
        }
        userInfo.setPhone(phoneNumber);
        saveUserInfo(userInfo);
    }

    public void setNeedAuth(boolean status) {
        // True makes isSubAccountRequired true and lets checkNavigationAllowed pass its first
        // test.
        MarkDataStore.setTemporaryGuest(status);
    }

    public void saveUserInfo(UserInfoBean userInfoBean) {
        // Writes to the store before updating memory.
        UserInfoStore.saveUserInfo(userInfoBean);
        setUserInfo(userInfoBean);
    }

    public void clearUserCache() {
        AccountConfig.removeOtherUsers();
    }

    public String getAvatar() {
        WalletUserInfoBean walletUserInfo = getWalletUserInfo();
        // Returns "" when there is no wallet row or no avatar.
        if (walletUserInfo == null || walletUserInfo.getAvatar() == null) {
            return "";
        }
        return walletUserInfo.getAvatar();
    }

    public String getCountryCodeNoPlus() {
        if (userInfo == null) {
            return "";
        }
        String country_code = userInfo.getCountry_code();
        if (TextUtils.isEmpty(country_code)) {
            return "";
        }
        // replace removes every '+', not just a leading one.
        return country_code.replace("+", "");
    }

    public String getEmail() {
        if (userInfo == null) {
            return "";
        }
        return userInfo.getEmail();
    }

    public String getFreeWithdrawalCount() {
        // Example: no info gives "2"; info with "5" gives "5"; info with "" gives "2".
        String freeWithdrawalCount;
        if (userInfo == null) {
            freeWithdrawalCount = "2";
        } else {
            freeWithdrawalCount = userInfo.getFree_withdrawal_count();
        }
        if (TextUtils.isEmpty(freeWithdrawalCount)) {
            return "2";
        }
        return freeWithdrawalCount;
    }

    public String getCachedGesturePwd() {
        return AccountConfig.getGesturePwd();
    }

    public String getKycCountry() {
        if (userInfo == null) {
            return "";
        }
        return userInfo.getKyc_country();
    }

    public int getKycLevel() {
        if (userInfo == null) {
            return 0;
        }
        // An empty level gives 0; a non-numeric level throws NumberFormatException, unlike
        // getOrgType, which falls back to 0.
        String kycLevel = userInfo.getKyc_level();
        return TextUtils.isEmpty(kycLevel) ? 0 : Integer.parseInt(kycLevel);
    }

    public String getNickname() {
        // Order of names: the wallet nickname as is, then the masked phone or email, then the
        // shortened wallet address. With no user info, the wallet value is returned even if it is
        // null or empty.
        String bindAddress = "";
        WalletUserInfoBean walletUserInfo = getWalletUserInfo();
        if (walletUserInfo != null) {
            bindAddress = walletUserInfo.getNickname();
        }

        if (!TextUtils.isEmpty(bindAddress)) {
            return bindAddress;
        }
        if (userInfo == null) {
            return bindAddress;
        } else {
            bindAddress = userInfo.getPhone();
        }

        if (TextUtils.isEmpty(bindAddress)) {
            bindAddress = userInfo.getEmail();
        }

        if (!TextUtils.isEmpty(bindAddress)) {
            // A non-empty phone makes isPhoneBound true and gets the bank-card mask. An email used
            // because the phone is empty gets the email mask.
            if (isPhoneBound()) {
                return TextFormat.maskBankCard(bindAddress);
            } else {
                return TextFormat.maskEmail(bindAddress);
            }
        } else {
            // With no phone or email, the wallet bind address is returned, shortened in the middle
            // by TextFormat.ellipsizeMiddle.
            bindAddress = LoginRouter.getWalletUserDaoProvider().getBindAddress();
            return TextFormat.ellipsizeMiddle(bindAddress);
        }
    }

    public int getOrgType() {
        if (userInfo == null) {
            return 0;
        }
        String org_type = userInfo.getOrg_type();
        if (TextUtils.isEmpty(org_type)) {
            return 0;
        } else {
            // Any parse failure gives 0, so "abc" yields 0.
            try {
                return Integer.parseInt(org_type);
            } catch (Exception e) {
                return 0;
            }
        }
    }

    public String getPhoneNumber() {
        if (userInfo == null) {
            return "";
        }
        String phone = userInfo.getPhone();
        if (TextUtils.isEmpty(phone)) {
            return "";
        } else if (phone.contains("-")) {
            return phone.split("-")[1];
        } else {
            return phone;
        }
    }

    public String getUserId() {
        // This is the login token, used as the key for AccountConfig and clearUserInfo.
        return LoginUtil.getToken();
    }

    public UserInfoBean getUserInfo() {
       // Reads the store synchronously on the caller's thread if the background load has not
       // filled userInfo yet.
       if (userInfo==null){
          userInfo=UserInfoStore.queryUserInfo(UserPrefs.getUserId());
       }
       return userInfo;
    }

    public String getFullPhone() {
        if (userInfo == null) {
            return "";
        }
        String phone = userInfo.getPhone();
        if (TextUtils.isEmpty(phone)) {
            return "";
        } else if (phone.contains("-")) {
            return phone;
        } else {
            // The country code is used as stored, so it may carry a '+'.
            return userInfo.getCountry_code() + "-" + userInfo.getPhone();
        }
    }

    public boolean isEmailBound() {
        if (userInfo == null) {
            // With no user info, counts as bound.
            return true;
        }
        String email = userInfo.getEmail();
        if (TextUtils.isEmpty(email)) {
            // An empty email defers to UserPrefs.isBindEmail.
            return UserPrefs.isBindEmail();
        }
        return !TextUtils.isEmpty(email);
    }

    public boolean isGoogleAuth() {
        if (userInfo == null) {
            return true;
        }
        return userInfo.isGoogle_auth();
    }

    public boolean isPhoneBound() {
        if (userInfo == null) {
            return true;
        }
        return !TextUtils.isEmpty(userInfo.getPhone());
    }

    public boolean isSecurityComplete() {
        if (userInfo == null) {
            return false;
        }
        // Example: fund password set, google_auth off, phone "" and email "a@b" returns true.
        if (!userInfo.isSet_pay_password() && !userInfo.isGoogle_auth()) {
            return false;
        }
        return !TextUtils.isEmpty(userInfo.getPhone()) || !TextUtils.isEmpty(userInfo.getEmail());
    }

    public boolean hasBoughtGrid() {
        if (userInfo == null) {
            return false;
        }
        return userInfo.getBought_grid();
    }

    public boolean isFingerprintEnabled() {
        // Needs both conditions: FingerprintUtil reporting the device ready and the cached switch
        // being on.
        return FingerprintUtil.isFingerprintLoginReady(ApplicationUtils.getApp()) && AccountConfig.isFingerprintOpen();
    }


    public boolean isGestureEnabled() {
        return AccountConfig.isGestureOpen();
    }


    public boolean isDisplayGiftCard() {
        if (userInfo == null) {
            return false;
        }
        return userInfo.isDisplay_gift_card();
    }


    // The forms the wallet sign-in screen calls, for the methods above.
    /** Whether this device holds a wallet account that signed in with a wallet address. */
    public static boolean isEverLoginMetaMask() {
        // True when the wallet DAO provider holds a non-empty bind address.
        return !TextUtils.isEmpty(LoginRouter.getWalletUserDaoProvider().getBindAddress());
    }

    /** Whether a signed-in user's wallet account is to be loaded (a signed-in, non-guest user). */
    public static boolean isWalletInfoRequired() {
        return isLoginRequired();
    }

    public void setNeedSecurityCheck(boolean status) {
        setNeedAuth(status);
    }

    public boolean hasFingerprint() {
        return isFingerprintEnabled();
    }

    public boolean hasGesture() {
        return isGestureEnabled();
    }

    public boolean isBindPhone() {
        return isPhoneBound();
    }

    public boolean isBindEmail() {
        return isEmailBound();
    }

    // The forms the home presenter calls, for the methods above.
    public boolean isGuest() { return isSubAccountRequired(); }
    /**
     * Replaces the in-memory profile only, without saving it.
     */
    public void setUserStatus(UserInfoBean userInfo) { setUserInfo(userInfo); }
}
