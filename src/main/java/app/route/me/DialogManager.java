/*
 * Static helpers that open me-module screens and fetch its providers through ARouter by path,
 * passing extras such as type, email or address. A singleton instance carries two methods that
 * call into the me provider. Several helpers act on ActivityCollector.mCurActivity to show the
 * host-change dialog, dismiss dialog fragments or open the store page. These rely on that field
 * holding the current activity.
 */
package app.route.me;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.mark.api_me.arouter.BindMailIprovider;
import com.dornebex.mark.api_me.arouter.MeIprovider;
import com.dornebex.mark.model_me.dialog.ChangeHostDialog;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

public class DialogManager {
    public static MeIprovider getMeProvider() {
        // Each call performs a new ARouter lookup and casts the result to MeIprovider.
        return (MeIprovider) ARouter.getInstance().build("/model_me/iprovider")
                .navigation();
    }

    public static void openAccountSecurity(String flag) {
        ARouter.getInstance().build("/model_me/accountSecurity")
                .withString("type", flag).navigation();
    }

    public static BindMailIprovider getBindMailProvider() {
        return (BindMailIprovider) ARouter.getInstance().build("/model_me/bindMail")
                .navigation();
    }

    public static void openBindPhone() {
        ARouter.getInstance().build("/model_me/bindPhone").navigation();
    }

    public static void openBindWallet(Activity activity, int requestCode) {
        // Navigating with an activity and request code lets the bind-wallet result come back to
        // that activity's onActivityResult.
        ARouter.getInstance().build("/model_me/bindWallet").navigation(activity, requestCode);
    }

    public static void openBindGa() {
        ARouter.getInstance().build("/model_me/bindGA").navigation();
    }

    public static void openHelpCenter() {
        ARouter.getInstance().build("/model_me/helpCenter").navigation();
    }

    public static void openLpoaLogin(String email) {
        ARouter.getInstance().build("/model_me/LpoaLogin").withString("email", email).navigation();
    }

    public static void openReferralInfo() {
        ARouter.getInstance().build("/model_me/referral_info")
                .navigation();
    }

    public static void openReferralResult(int type) {
        ARouter.getInstance().build("/model_me/referral_result")
                .withInt("type", type)
                .navigation();
    }

    public static void openSetting() {
        ARouter.getInstance().build("/model_me/setting")
                .navigation();
    }

    public static void openUserProfile() {
        ARouter.getInstance().build("/model_me/userProfile")
                .navigation();
    }

    public static void openWeb3WalletManage() {
        ARouter.getInstance().build("/model_me/web3WalletManage").navigation();
    }

    public static Postcard buildWeb3WalletManagePostcard(String address, int status) {
        Postcard postcard = ARouter.getInstance().build("/model_me/web3WalletManage")
                .withString("address", address);
        // completion resolves the route into the postcard without starting it, so the caller can
        // read the destination or launch it later.
        LogisticsCenter.completion(postcard);
        return postcard;
    }

    // Called forms of the login screens. The bind-wallet and LPOA screens are closed through the
    // me module's provider once their two-factor check succeeds; debug builds offer the host switch.
    private static final DialogManager INSTANCE = new DialogManager();

    /**
     * Returns the one eagerly created instance.
     */
    public static DialogManager getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the profile through the me provider and does not close any dialog itself.
     */
    public void dismissBindDialog() {
        getMeProvider().openMyProfile();
    }

    /**
     * Only asks the me provider to refresh its data.
     */
    public void dismissLpoaDialog() {
        getMeProvider().refreshMeData();
    }

    public static void showDebugDialog() {
        // The cast throws if the current activity is not a FragmentActivity.
        new ChangeHostDialog().showDialog(((FragmentActivity) ActivityCollector.mCurActivity).getSupportFragmentManager());
    }

    // The forms the invest screens call.
    /** Sends the user to the store page to update the app. */
    public static void toUpgrade() {
        // Uses the current activity as the context for opening the store page.
        app.util.misc.AppUpdateDownloader.openMarketPage(ActivityCollector.mCurActivity);
    }

    /** Closes the dialogs that the current screen shows. */
    public static void dismissAll() {
        // For a null activity, or one that is not a FragmentActivity, nothing is dismissed.
        if (ActivityCollector.mCurActivity instanceof FragmentActivity) {
            for (androidx.fragment.app.Fragment fragment : ((FragmentActivity) ActivityCollector.mCurActivity).getSupportFragmentManager().getFragments()) {
                // Only DialogFragments are closed, and dismissAllowingStateLoss lets this run even
                // after the activity state has been saved.
                if (fragment instanceof androidx.fragment.app.DialogFragment) {
                    ((androidx.fragment.app.DialogFragment) fragment).dismissAllowingStateLoss();
                }
            }
        }
    }

    /** Opens the community (support) page. */
    public static void openCommunity() {
        // Opens the service URL from AppConfigHelper through AppRouter.openWeb, with an empty
        // title argument.
        app.navigation.AppRouter.openWeb(app.core.AppConfigHelper.serviceUrl(), "", false, false);
    }
}
