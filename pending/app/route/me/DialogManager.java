package app.route.me;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.dornebex.mark.api_me.arouter.BindMailIprovider;
import com.dornebex.mark.api_me.arouter.MeIprovider;

import r.b.a.a.a.c;
import r.b.a.a.b.a_2;

public class DialogManager {
    public static MeIprovider getMeProvider() {
        return (MeIprovider) r.b.a.a.b.a_2.c().a("/model_me/iprovider")
                .navigation();
    }

    public static void openAccountSecurity(String flag) {
        // The "type" key must match what the receiving screen reads.
        r.b.a.a.b.a_2.c().a("/model_me/accountSecurity")
                .withString("type", flag).navigation();
    }

    public static BindMailIprovider getBindMailProvider() {
        return (BindMailIprovider) r.b.a.a.b.a_2.c().a("/model_me/bindMail")
                .navigation();
    }

    public static void openBindPhone() {
        r.b.a.a.b.a_2.c().a("/model_me/bindPhone").navigation();
    }

    public static void openBindWallet(Activity activity, int requestCode) {
        // Passing the activity and request code lets the result come back to that activity's
        // onActivityResult.
        r.b.a.a.b.a_2.c().a("/model_me/bindWallet").navigation(activity, requestCode);
    }

    public static void openBindGa() {
        r.b.a.a.b.a_2.c().a("/model_me/bindGA").navigation();
    }

    public static void openHelpCenter() {
        r.b.a.a.b.a_2.c().a("/model_me/helpCenter").navigation();
    }

    public static void openLpoaLogin(String email) {
        // The "email" extra key must match what the login screen reads.
        r.b.a.a.b.a_2.c().a("/model_me/LpoaLogin").withString("email", email).navigation();
    }

    public static void openReferralInfo() {
        a_2.c().a("/model_me/referral_info")
                .navigation();
    }

    public static void openReferralResult(int type) {
        // The "type" extra key must match what the result screen reads.
        a_2.c().a("/model_me/referral_result")
                .withInt("type", type)
                .navigation();
    }

    public static void openSetting() {
        a_2.c().a("/model_me/setting")
                .navigation();
    }

    public static void openUserProfile() {
        a_2.c().a("/model_me/userProfile")
                .navigation();
    }

    public static void openWeb3WalletManage() {
        a_2.c().a("/model_me/web3WalletManage").navigation();
    }

    /**
     * Returns the postcard without navigating, so the caller decides when and how to start it.
     */
    public static Postcard buildWeb3WalletManagePostcard(String address, int status) {
        Postcard postcard = a_2.c().a("/model_me/web3WalletManage")
                .withString("address", address);
        c.c(postcard);
        return postcard;
    }
}
