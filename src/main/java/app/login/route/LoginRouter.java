/*
 * Static ARouter launchers for login-module screens, plus lookups of the module's provider
 * services. Most launchers start their screen for a result from ActivityCollector.mCurActivity,
 * passing an int as the request code, so the answer returns to that activity's result handler. The
 * LPOA launchers and openLoginWithError start without a request code. The TwoFACheckActivity
 * launchers share one path and differ in their extras and the twoFACheckScenes value.
 */
package app.login.route;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.mark.api_login.arouter.LoginIProvider;
import com.dornebex.mark.api_login.arouter.LoginUserInfoDaoIProvider;
import com.dornebex.mark.api_login.arouter.LoginWalletUserDaoIProvider;
import com.dornebex.mark.api_login.model.AddLPOARequestBean;
import com.dornebex.mark.api_login.model.CheckLoginResponseBean;
import com.dornebex.mark.api_login.model.UpdateLPOARequestBean;

public class LoginRouter {
    public static void openLogin(String mobile,int code){
        // The mobile value travels as the "username" extra.
        ARouter.getInstance().build("/model_login/LoginNewActivity").withString("username",mobile).navigation(ActivityCollector.mCurActivity,code);
    }
    public static void openLoginWithError(String errMessage,boolean isLoginOut){
        // FLAG_ACTIVITY_NEW_TASK lets the screen start without an activity to launch from, since
        // navigation() here gets no context.
        ARouter.getInstance().build("/model_login/LoginNewActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).withString("errorMessage",errMessage)
                .navigation();
    }

    public static void openFingerprint(boolean isFromLaunch,int code){
        ARouter.getInstance().build("/model_login/fingerprint").withBoolean("isFromLaunch",isFromLaunch).navigation(ActivityCollector.mCurActivity,code);
    }
    public static void openGestureSetting(boolean isFromLaunch,int code){
        ARouter.getInstance().build("/model_login/gesturesetting").withBoolean("isFromLaunch",isFromLaunch).navigation(ActivityCollector.mCurActivity,code);
    }
    public static void openGestureCheck(boolean toFastLogin,boolean isBottomAlertCheck,int code){
        ARouter.getInstance().build("/model_login/GestureCheckActivity").withBoolean("toFastLogin",toFastLogin).withBoolean("isBottomAlertCheck",isBottomAlertCheck).navigation(ActivityCollector.mCurActivity,code);
    }
    public static void openTwoFACheckWithLogin(int TwoFAScene,String validate, String validationResultCiphertext, CheckLoginResponseBean.DataBean proLoginResponseBean,int level){
        // Extras are shifted from the parameter names: validate goes in as "username",
        // validationResultCiphertext as "validate", and level is used as the request code.
        ARouter.getInstance().build("/model_login/TwoFACheckActivity")
                .withInt("twoFACheckScenes",TwoFAScene)
                .withString("username",validate)
                .withString("validate",validationResultCiphertext)
                .withSerializable("proLoginResponseBean",proLoginResponseBean)
                .navigation(ActivityCollector.mCurActivity,level);

    }
    public static void openTwoFACheckAddLpoa(int TwoFAScene,String validate, AddLPOARequestBean addLPOARequestBean){
        // There is no request code, so the caller gets no result back; the request bean rides
        // along as a Serializable extra.
        ARouter.getInstance().build("/model_login/TwoFACheckActivity")
                .withInt("twoFACheckScenes", TwoFAScene)
                .withString("validate",validate)
                .withSerializable("addLPOARequestBean",addLPOARequestBean)
                .navigation();

    }
    public static void openTwoFACheckUpdateLpoa(int TwoFAScene,String validate, UpdateLPOARequestBean addLPOARequestBean){
        // The update bean is put under the same "addLPOARequestBean" key as in
        // openTwoFACheckAddLpoa, so the screen finds either bean type there.
        ARouter.getInstance().build("/model_login/TwoFACheckActivity")
                .withInt("twoFACheckScenes", TwoFAScene)
                .withString("validate",validate)
                .withSerializable("addLPOARequestBean",addLPOARequestBean)
                .navigation();

    }
    public static void openTwoFACheck(int TwoFAScene,String validate,int level){
        // Here the validate argument goes in as the "address" extra.
        ARouter.getInstance().build("/model_login/TwoFACheckActivity")
                .withInt("twoFACheckScenes", TwoFAScene)
                .withString("address",validate)
                .navigation(ActivityCollector.mCurActivity,level);

    }

    public static void openTwoFACheckAll(int level){
        // level serves both as the "requestCode" extra and as the actual request code.
        ARouter.getInstance().build("/model_login/TwoFACheckAllActivity")
                .withInt("requestCode",level)
                .navigation(ActivityCollector.mCurActivity,level);
    }

    public static LoginIProvider getLoginProvider(){
        // Each getter resolves a provider by path and casts it; the cast assumes the route maps to
        // that interface.
        return (LoginIProvider) ARouter.getInstance().build("/model_login/LoginIProvider").navigation();
    }


    public static LoginUserInfoDaoIProvider getUserInfoDaoProvider(){
        return (LoginUserInfoDaoIProvider) ARouter.getInstance().build("/model_login/LoginUserInfoDaoProviderImpl").navigation();
    }

    public static LoginWalletUserDaoIProvider getWalletUserDaoProvider(){
        return (LoginWalletUserDaoIProvider) ARouter.getInstance().build("/model_login/LoginWalletUserDaoIProvider").navigation();
    }

}
