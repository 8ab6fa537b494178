/*
 * Runs a two-factor verification screen and sends each result to the FastLoginView. loadArguments
 * reads a scene number and the user's enabled methods into shared fields, then picks a default
 * method in the order Google auth, phone, email. sendCode asks the server for a code by SMS,
 * voice, WhatsApp or email and starts a 60-second countdown for that method. submitTwoFA sends the
 * entered code to the request for the current scene: login, address binding, LPOA create or
 * update, or a web3 address operation. twoFAType, validate, the resend counters and the tokens are
 * shared by all requests, so loadArguments must run before any code is sent or submitted.
 */
package app.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.applanga.android.Applanga;
import com.dornebex.frame.BaseBean;
import com.dornebex.frame.BaseModel;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.NetworkUtil;
import com.dornebex.mark.api_login.model.AddLPOARequestBean;
import com.dornebex.mark.api_login.model.CheckLoginResponseBean;
import com.dornebex.mark.api_login.model.LPOAAccountBean;
import com.dornebex.mark.api_login.model.TwoFAItemBean;
import com.dornebex.mark.api_login.model.UpdateLPOARequestBean;
import com.dornebex.mark.api_login.model.UserInfoBean;
import com.dornebex.mark.api_login.model.UserStatusResponseBean;
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean;
import com.dornebex.mark.common.utils.PriledexUtil;
import com.dornebex.mark.common_base.twofa.GetLoginVCodeRequestBean;
import com.dornebex.mark.common_base.twofa.GetVCodeRequestBean;
import com.dornebex.mark.model_login.R;
import com.dornebex.mark.model_login.model.LoginRequestBean;
import com.dornebex.mark.model_login.model.LoginResponseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.UserPrefs;
import app.decimal.TextFormat;
import app.login.data.LoginApi;
import app.login.data.WalletInfoStore;
import app.login.view.FastLoginView;
import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.prefs.MarkDataStore;
import app.resource.UrlBuilder;
import login.session.AccountConfig;
import login.session.UserManager;

import retrofit2.Response;

/**
 * All state is kept in plain mutable fields that network callbacks and countdown timers update
 * later. Each result, loading state and error goes back through view.
 */
public class TwoFAPresenter {
    public final Context context;
    public final FastLoginView view;

    public TwoFAPresenter(Context context, FastLoginView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Set in startCountDown and cleared when the phone timer finishes. setTwoFAType reads it so
     * that switching back to phone restores the countdown state of the get-code button.
     */
    public boolean phoneTimerRunning;
    public String username;
    public String preLoginToken;
    public String phoneAccount;
    public String email;
    public boolean googleAuthOpen;
    public boolean phoneEnabled;
    public boolean emailEnabled;
    /**
     * True when Google auth or phone is not on; email does not count. When false, loadArguments
     * also calls updateFATypeView.
     */
    public boolean bindingIncomplete;
    /**
     * Set together with phoneTimerRunning, but the timer's finish does not clear it.
     */
    public boolean phoneTimerStarted = false;
    /**
     * "1" is Google auth, "2" is phone and "3" is email, matching the account types in
     * loadArguments. It stays "2" if no method is found enabled.
     */
    public String twoFAType = "2";
    public int requestCode = 0;
    /**
     * Captcha result sent with each code request. It starts from the "validate" argument and is
     * replaced through setValidate.
     */
    public String validate;
    /**
     * Each counter is sent as the resend value and then incremented, so the first request on a
     * channel sends 0 and the next sends 1. The login and logged-in senders share the counters.
     */
    public int smsResendCount = 0;
    public int voiceResendCount = 0;
    public int whatsappResendCount = 0;
    public int emailResendCount = 0;
    /**
     * Set only by the login sender for SMS or email requests, and reset when a new captcha token
     * is set.
     */
    public boolean codeSent;
    public String address;
    public String privateKey;
    public String walletName;
    /**
     * Scene number that chooses both how arguments are parsed and which request submitTwoFA makes.
     * Missing in the bundle it defaults to 1, the login scene.
     */
    public int twoFACheckScenes;
    public UpdateLPOARequestBean updateLPOARequest;
    public AddLPOARequestBean addLPOARequest;

    public int getTwoFAScenes() {
        return twoFACheckScenes;
    }

    public boolean isCodeSent() {
        return codeSent;
    }

    /**
     * A null bundle returns at once, leaving twoFAType at "2" and the view untouched. Missing keys
     * fall back to requestCode 0, scene 1 and an empty validate.
     */
    public void loadArguments(Bundle arguments) {
        if (arguments == null) {
            return;
        }
        requestCode = arguments.getInt("requestCode", 0);
        twoFACheckScenes = arguments.getInt("twoFACheckScenes", 1);
        validate = arguments.getString("validate", "");
        // Only the login scene reads the methods from the pre-login response. Every other scene
        // reads them from the stored user info.
        if (twoFACheckScenes == 1) {
            username = arguments.getString("username");
            CheckLoginResponseBean.DataBean data = (CheckLoginResponseBean.DataBean) arguments.getSerializable("proLoginResponseBean");
            // Without a pre-login response the method returns here, skipping default-method
            // selection and every view update.
            if (data == null) {
                return;
            }

            preLoginToken = data.getPreLoginToken();
            List<TwoFAItemBean> twofaList = data.getTwofaList();
            // No methods listed counts as incomplete binding with phone enabled, so phone becomes
            // the default method.
            if (twofaList == null || twofaList.size() == 0) {
                bindingIncomplete = true;
                phoneEnabled = true;
            } else {
                for (TwoFAItemBean item : twofaList) {
                    // Unknown account types are ignored. If a type appears twice, the later entry
                    // overwrites the earlier one.
                    switch (item.getAccountType()) {
                        case "1":
                            googleAuthOpen = item.isOpen();
                            break;
                        case "2":
                            phoneEnabled = item.isOpen();
                            phoneAccount = item.getAccount();
                            break;
                        case "3":
                            emailEnabled = item.isOpen();
                            email = item.getAccount();
                            break;
                        default:
                            break;
                    }
                }

                // Example: Google on, phone off, email on gives incomplete binding, because email
                // does not count here.
                bindingIncomplete = !googleAuthOpen || !phoneEnabled;
            }
        } else if (twoFACheckScenes == 2) {
            address = arguments.getString("address");
            privateKey = arguments.getString("privateKey");
            walletName = arguments.getString("walletName");
            UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
            if (userInfoBean == null) return;
            googleAuthOpen = userInfoBean.isGoogle_auth();
            email = userInfoBean.getEmail();
            // A method counts as enabled when its contact string is non-empty. For example, an
            // empty phone leaves phoneEnabled false.
            emailEnabled = !TextUtils.isEmpty(userInfoBean.getEmail());
            phoneAccount = userInfoBean.getPhone();
            phoneEnabled = !TextUtils.isEmpty(userInfoBean.getPhone());
            bindingIncomplete = !googleAuthOpen || !phoneEnabled;
        } else if (twoFACheckScenes == 3) {
            // The LPOA creation request is kept as it is until createLPOA fills in the method and
            // code.
            addLPOARequest = (AddLPOARequestBean) arguments.getSerializable("addLPOARequestBean");
            UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
            if (userInfoBean == null) return;
            googleAuthOpen = userInfoBean.isGoogle_auth();
            email = userInfoBean.getEmail();
            emailEnabled = !TextUtils.isEmpty(userInfoBean.getEmail());
            phoneAccount = userInfoBean.getPhone();
            phoneEnabled = !TextUtils.isEmpty(userInfoBean.getPhone());
            bindingIncomplete = !googleAuthOpen || !phoneEnabled;
        } else if (twoFACheckScenes == 4) {
            updateLPOARequest = (UpdateLPOARequestBean) arguments.getSerializable("addLPOARequestBean");
            UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
            if (userInfoBean == null) return;
            googleAuthOpen = userInfoBean.isGoogle_auth();
            email = userInfoBean.getEmail();
            emailEnabled = !TextUtils.isEmpty(userInfoBean.getEmail());
            phoneAccount = userInfoBean.getPhone();
            phoneEnabled = !TextUtils.isEmpty(userInfoBean.getPhone());
            bindingIncomplete = !googleAuthOpen || !phoneEnabled;
        } else if (twoFACheckScenes == 7
                || twoFACheckScenes == 5
                || twoFACheckScenes == 6) {
            // Scenes 5, 6 and 7 need only the address id that operateWeb3Address sends.
            address = arguments.getString("address");
            UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
            if (userInfoBean == null) return;
            googleAuthOpen = userInfoBean.isGoogle_auth();
            email = userInfoBean.getEmail();
            emailEnabled = !TextUtils.isEmpty(userInfoBean.getEmail());
            phoneAccount = userInfoBean.getPhone();
            phoneEnabled = !TextUtils.isEmpty(userInfoBean.getPhone());
            bindingIncomplete = !googleAuthOpen || !phoneEnabled;
        }

        // Priority is Google auth, then phone, then email. If none is enabled, twoFAType keeps its
        // earlier value.
        if (this.googleAuthOpen) {
            twoFAType = "1";
        } else if (this.phoneEnabled) {
            twoFAType = "2";
        } else if (this.emailEnabled) {
            twoFAType = "3";
        }

        view.updateViewByTwoFAType(bindingIncomplete, twoFAType);

        // The method-type view is updated only when both Google auth and phone are on.
        if (!bindingIncomplete) {
            view.updateFATypeView();
        }
    }

    /**
     * An empty token is ignored, so the previous token stays in use.
     */
    public void setValidate(String validate) {
        if (TextUtils.isEmpty(validate)) {
            return;
        }

        // A fresh captcha token resets codeSent, marking that no code has been sent with this
        // token yet.
        this.codeSent = false;
        this.validate = validate;
    }

    /**
     * The current twoFAType is used as the method. Scene values outside 1 to 7 do nothing.
     */
    @SuppressLint("SwitchIntDef")
    public void submitTwoFA(String verifyCode) {
        if (twoFACheckScenes == 1) {
            LoginRequestBean proLoginRequestBean = new LoginRequestBean();
            proLoginRequestBean.setPreLoginToken(preLoginToken);
            proLoginRequestBean.setTwofaType(twoFAType);
            // The equipment name is "android-" followed by the device brand that the platform
            // reports.
            proLoginRequestBean.setEquipmentName("android" + "-" + Build.BRAND);
            proLoginRequestBean.setTwofaCaptcha(verifyCode);
            loginWithTwoFA(proLoginRequestBean);
        } else if (twoFACheckScenes == 2) {
            bindMetamaskAddress(verifyCode);
        } else if (twoFACheckScenes == 3) {
            createLPOA(verifyCode);
        } else if (twoFACheckScenes == 4) {
            updateLPOA(verifyCode);
        } else if (twoFACheckScenes == 5
                || twoFACheckScenes == 6
                || twoFACheckScenes == 7) {
            operateWeb3Address(verifyCode, twoFACheckScenes);
        }
    }

    /**
     * Completes the login with the pre-login token, method and code. Login state is written only
     * after the server returns user data.
     */
    public void loginWithTwoFA(LoginRequestBean requestBean) {
        view.showLoading();
        CallbackApiClient.getInstance()
                .createService(LoginApi.class)
                .login(UrlBuilder.build("wallet/user/anon/v2/login-twofa"), requestBean.getParams())
                .enqueue(new BaseCallback<LoginResponseBean>() {
                    @Override
                    public void onError(int code, String message) {
                        // An empty error message is replaced with localized text: one text when
                        // there is no network connection, another otherwise.
                        if (TextUtils.isEmpty(message)) {
                            message = !NetworkUtil.isNetworkConnected(context) ?
                                    Applanga.d(context, R.string.common_error_no_internet_permission) :
                                    Applanga.d(context, R.string.network_not_found);
                        }
                        view.dismissLoading();
                        // The code field is cleared on every transport error, even when no message
                        // is shown.
                        view.clearVCode();

                        // A -10061 transport error ends silently here. The same code reported as a
                        // logic error opens the token-expiry dialog.
                        if (code == -10061) return;

                        view.showError(message);
                    }

                    @Override
                    public void onLogicError(Response<LoginResponseBean> response) {
                        view.dismissLoading();

                        LoginResponseBean loginResponseBean = response.body();
                        if (loginResponseBean == null) return;
                        int code = loginResponseBean.code;
                        // 16000019 puts the verify-code notice under the input. Other logic codes
                        // only hide the loading indicator.
                        if (code == 16000019) {
                            view.paddingError(Applanga.d(context.getResources(), R.string.verify_code_error_notice));
                        } else if (code == -10061) {
                            view.showProTokenExpiryDialog();
                        }
                    }

                    @Override
                    public void onSuccess(Response<LoginResponseBean> response) {
                        LoginResponseBean data = response.body();
                        if (data != null && data.data != null) {
                            // 若用户 ID 已变化，清除匿名会话数据
                            if (!TextUtils.isEmpty(data.data.getUser_id())
                                    && !data.data.getUser_id().equals(AppRouter.getUserInfoProvider().getUserId())) {
                                PriledexUtil.INSTANCE.clearAnonymousSession();
                            }
                            // Resets the gesture attempt count to 3, marks the user logged in and
                            // caches the user id with its device token. It also records the login
                            // time in milliseconds.
                            UserPrefs.setGestureLeftTimes(3);
                            UserPrefs.setLogin(true);
                            AccountConfig.addUserCache(data.data.getUser_id());
                            AccountConfig.updateAutoToken(data.data.getUser_id(), data.data.getBind_device_token());
                            MarkDataStore.setLongValue("login_success_time", System.currentTimeMillis());
                            // fetchUserStatus(true) reaches loginSuccess even if the status
                            // request fails. syncUserInfo(true) runs at the same time and shows
                            // nothing.
                            fetchUserStatus(true);
                            syncUserInfo(true);
                            view.dismissLoading();
                        } else {
                            view.dismissLoading();
                        }
                    }
                });
    }

    /**
     * Switching methods redraws the view and restores the button from that method's own timer
     * flag. Google auth has no code to send, so it always gets the not-counting state.
     */
    public void setTwoFAType(String twoFAType) {
        this.twoFAType = twoFAType;

        view.updateViewByTwoFAType(bindingIncomplete, this.twoFAType);

        switch (this.twoFAType) {
            case "1":
                view.updateVCodeViewStatus(false);
                break;
            case "2":
                view.updateVCodeViewStatus(phoneTimerRunning);
                break;
            case "3":
                view.updateVCodeViewStatus(emailTimerRunning);
                break;
            default:
                break;
        }
    }

    /**
     * Sub-accounts skip this request. Language codes 1, 5 and 2 map to zh_CN, zh-TW and ru_RU; any
     * other code sends "en".
     */
    public void fetchUserConfig() {
        if (UserManager.getInstance().isSubAccountRequired()) return;

        Map<String, Object> params = new HashMap<>();
        if (LangUtil.getLang() == 1) {
            params.put("lang", "zh_CN");
        } else if (LangUtil.getLang() == 5) {
            params.put("lang", "zh-TW");
        } else if (LangUtil.getLang() == 2) {
            params.put("lang", "ru_RU");
        } else {
            params.put("lang", "en");
        }

        CallbackApiClient.getInstance().createService(LoginApi.class).postOperation(UrlBuilder.build("app/v1/user/config"), params)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {

                    }
                });
    }

    /**
     * Writes the method and code into the stored request bean and sends that same object. With no
     * bean it returns before showing loading.
     */
    public void updateLPOA(String verifyCode) {
        if (updateLPOARequest == null) return;
        updateLPOARequest.twofaType = twoFAType;
        updateLPOARequest.twofaCaptcha = verifyCode;
        view.showLoading();
        CallbackApiClient.getInstance().createService(LoginApi.class)
                .updateLpoaAccount(UrlBuilder.build("wallet/user/lpoa/update-lpoa"), updateLPOARequest)
                .enqueue(new BaseCallback<BaseModel<LPOAAccountBean>>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<LPOAAccountBean>> response) {
                        view.dismissLoading();
                        // Success uses the same view callback as LPOA creation.
                        view.createLPOAAccountSuccess();
                    }
                });

    }

    /**
     * Sub-accounts return before loading is shown. The address id, method and code go in the same
     * fields for all three operations.
     */
    public void operateWeb3Address(String verifyCode, int twoFACheckScenes) {
        if (UserManager.getInstance().isSubAccountRequired()) return;
        view.showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("addressId", address);
        params.put("twofaType", twoFAType);
        params.put("twofaCaptcha", verifyCode);

        String buildUrl = "";
        // submitTwoFA passes only 5, 6 or 7. These choose set-login-address, unset-login-address
        // and unbind.
        switch (twoFACheckScenes) {
            case 5:
                buildUrl = UrlBuilder.build("wallet/user/v1/web3/setLoginAddress");
                break;
            case 6:
                buildUrl = UrlBuilder.build("wallet/user/v1/web3/unSetLoginAddress");
                break;
            case 7:
                buildUrl = UrlBuilder.build("wallet/user/v1/web3/unbind");
                break;
            default:
                break;
        }

        // The scene is captured so the callback can tell the view which operation finished.
        final int realTwoFACheckScenes = twoFACheckScenes;

        CallbackApiClient.getInstance().createService(LoginApi.class)
                .verifyCode(buildUrl, params)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        view.showWeb3OperateResult(realTwoFACheckScenes);
                    }
                });
    }

    /**
     * Sub-accounts return early. The address, wallet name and stored signature value come from the
     * scene-2 arguments read by loadArguments.
     */
    public void bindMetamaskAddress(String twoFACaptcha) {
        if (UserManager.getInstance().isSubAccountRequired()) return;
        view.showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("address", address);
        // The alias is the address shortened by TextFormat.ellipsizeMiddle.
        params.put("alias", TextFormat.ellipsizeMiddle(address));
        params.put("wallet", walletName);
        params.put("signature", privateKey);
        params.put("source", "examplewallet");
        params.put("twofaType", twoFAType);
        params.put("twofaCaptcha", twoFACaptcha);

        CallbackApiClient.getInstance().createService(LoginApi.class)
                .postOperation(UrlBuilder.build("wallet/user/v1/metamask/bind-address"), params)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        // Both refreshes run non-silently. bindWalletSuccess comes from
                        // syncUserInfo once it returns wallet data.
                        fetchUserStatus(false);
                        syncUserInfo(false);
                    }
                });
    }

    /**
     * Same flow as updateLPOA, using the creation bean built from the scene-3 arguments.
     */
    public void createLPOA(String twoFACaptcha) {
        if (addLPOARequest == null) return;
        addLPOARequest.twofaType = twoFAType;
        addLPOARequest.twofaCaptcha = twoFACaptcha;

        view.showLoading();

        CallbackApiClient.getInstance().createService(LoginApi.class)
                .addLpoaAccount(UrlBuilder.build("wallet/user/lpoa/create-lpoa"), addLPOARequest)
                .enqueue(new BaseCallback<BaseModel<LPOAAccountBean>>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<LPOAAccountBean>> response) {
                        view.dismissLoading();
                        view.createLPOAAccountSuccess();
                    }
                });
    }

    public String getUsername() {
        return username;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * checkComplete is true only on the login path. In that case loginSuccess is reached on a
     * transport error as well as on success.
     */
    public void fetchUserStatus(boolean checkComplete) {

        view.showLoading();

        CallbackApiClient.getInstance().
                createService(LoginApi.class)
                .getUserStatus(UrlBuilder.build("app/v1/user/status"))
                .enqueue(new BaseCallback<UserStatusResponseBean>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        if (checkComplete) {
                            view.loginSuccess();
                        } else {
                            view.showError(message);
                        }
                    }

                    @Override
                    public void onSuccess(Response<UserStatusResponseBean> response) {
                        view.dismissLoading();
                        UserStatusResponseBean userStatusResponseBean = response.body();
                        // With no body or data, only the loading indicator is hidden: user info is
                        // not saved, loginSuccess is not called and config is not fetched.
                        if (userStatusResponseBean != null && userStatusResponseBean.data != null) {
                            UserManager.getInstance().saveUserInfo(userStatusResponseBean.data);
                            if (checkComplete) {
                                view.loginSuccess();
                            }
                            // The user config is fetched only after fresh user info is saved.
                            fetchUserConfig();
                        }
                    }
                });
    }

    public String getTwoFAType() {
        return twoFAType;
    }

    /**
     * The login scene uses the pre-login token endpoint. Every other scene uses the logged-in
     * endpoint.
     */
    public void sendCode(int channel) {
        if (twoFACheckScenes == 1) {
            sendLoginVerifyCode(channel);
        } else {
            sendVerifyCode(channel);
        }
    }

    // channel: 1 = voice, 2 = WhatsApp, otherwise SMS
    public final void sendVerifyCode(int channel) {
        view.showLoading();
        GetVCodeRequestBean getVCodeRequestBean = new GetVCodeRequestBean();
        // The account is taken from the full phone number through TextFormat.afterDash.
        getVCodeRequestBean.setAccount(TextFormat.afterDash(UserManager.getInstance().getFullPhone()));
        // The account type is "1" for phone and "2" for email, which differs from the twoFAType
        // codes. For Google auth neither branch runs.
        if (twoFAType.equals("2")) {
            getVCodeRequestBean.setAccountType("1");
            if (channel == 1) {
                getVCodeRequestBean.setResend(voiceResendCount);
                voiceResendCount++;
            } else if (channel == 2) {
                getVCodeRequestBean.setResend(whatsappResendCount);
                whatsappResendCount++;
            } else {
                getVCodeRequestBean.setResend(smsResendCount);
                smsResendCount++;
            }
        } else if (twoFAType.equals("3")) {
            getVCodeRequestBean.setAccountType("2");
            getVCodeRequestBean.setResend(emailResendCount);
            emailResendCount++;
        }

        getVCodeRequestBean.setCountryCode(UserManager.getInstance().getCountryCodeNoPlus());
        getVCodeRequestBean.setCodeType(7);
        getVCodeRequestBean.setValidate(validate);
        // At most one of the voice and WhatsApp flags is true. Both false means SMS, or email for
        // the email method.
        getVCodeRequestBean.setVoice(channel == 1);
        getVCodeRequestBean.setWhatsapp(channel == 2);

        CallbackApiClient.getInstance()
                .createService(LoginApi.class)
                .sendVerification(UrlBuilder.build("wallet/user/getVerifyCode"), getVCodeRequestBean.getParams())
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onLogicError(Response<BaseBean> response) {
                        view.dismissLoading();
                        BaseBean baseBean = response.body();
                        if (baseBean == null) return;
                        int code = baseBean.code;
                        // -10113 and -10114 ask the view to show the captcha check again. Other
                        // logic codes only hide loading.
                        if (code == -10113 || code == -10114) {
                            view.showNeteaseDunCheck(true);
                        }
                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        // Success starts the countdown for the current method, then voice and
                        // WhatsApp also show a confirmation toast through showError.
                        startCountDown(channel == 1);
                        view.getVCodeSuccess();
                        if (channel == 1) {
                            view.showError(Applanga.d(context, R.string.voice_verification_success_toast));
                        } else if (channel == 2) {
                            view.showError(Applanga.d(context, R.string.login_verify_whatsapp_success_toast));
                        }
                    }
                });
    }

    /**
     * Like sendVerifyCode, but it sends the pre-login token and the twoFAType directly instead of
     * an account and account type.
     */
    public final void sendLoginVerifyCode(int channel) {
        view.showLoading();
        GetLoginVCodeRequestBean getVCodeRequestBean = new GetLoginVCodeRequestBean();
        getVCodeRequestBean.setPreLoginToken(preLoginToken);
        getVCodeRequestBean.setTwoFaType(twoFAType);
        // The captcha type follows the stored captcha setting: "picClick" when it is on, "slider"
        // otherwise.
        if (MarkDataStore.isNeteaseCaptcha()) {
            getVCodeRequestBean.setCaptchaType("picClick");
        } else {
            getVCodeRequestBean.setCaptchaType("slider");
        }

        if (twoFAType.equals("2")) {
            if (channel == 1) {
                getVCodeRequestBean.setResend(voiceResendCount);
                voiceResendCount++;
            } else if (channel == 2) {
                getVCodeRequestBean.setResend(whatsappResendCount);
                whatsappResendCount++;
            } else {
                getVCodeRequestBean.setResend(smsResendCount);
                smsResendCount++;
                // Only SMS and email requests set codeSent. Voice and WhatsApp leave it unchanged.
                codeSent = true;
            }
        } else if (twoFAType.equals("3")) {
            getVCodeRequestBean.setResend(emailResendCount);
            emailResendCount++;
            codeSent = true;
        }

        getVCodeRequestBean.setValidate(validate);
        getVCodeRequestBean.setVoice(channel == 1);
        getVCodeRequestBean.setWhatsapp(channel == 2);

        CallbackApiClient.getInstance()
                .createService(LoginApi.class)
                .sendVerification(UrlBuilder.build("wallet/user/anon/getLoginVerifyCode"), getVCodeRequestBean.getParams())
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        // -10061 as a transport error is ignored here. As a logic error it opens
                        // the token-expiry dialog.
                        if (code == -10061) return;
                        view.showError(message);
                    }

                    @Override
                    public void onLogicError(Response<BaseBean> response) {
                        view.dismissLoading();
                        BaseBean baseBean = response.body();
                        if (baseBean == null) return;
                        int code = baseBean.code;
                        if (code == -10061) {
                            view.showProTokenExpiryDialog();
                        } else if (code == -10113 || code == -10114) {
                            view.showNeteaseDunCheck(true);
                        }
                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        startCountDown(channel == 1 || channel == 2);
                        view.getVCodeSuccess();
                        if (channel == 1) {
                            view.showError(Applanga.d(context, R.string.voice_verification_success_toast));
                        } else if (channel == 2) {
                            view.showError(Applanga.d(context, R.string.login_verify_whatsapp_success_toast));
                        }
                    }
                });
    }

    /**
     * Each method has its own timer, created on first use and reused after that. The view is set
     * to counting before the timer starts.
     */
    public final void startCountDown(boolean useDefaultDuration) {
        view.updateVCodeViewStatus(true);

        if (twoFAType.equals("2")) {

            if (phoneCountDown == null) {
                createPhoneTimer();
            }

            phoneTimerRunning = true;
            phoneTimerStarted = true;
            phoneCountDown.start();
        } else if (twoFAType.equals("3")) {

            if (emailCountDown == null) {
                createEmailTimer();
            }

            emailTimerRunning = true;
            emailCountDown.start();
        }
    }

    /**
     * Nothing is sent unless logged in. In silent mode the loading indicator, errors and the
     * success callback are all skipped, but wallet info is still saved.
     */
    public void syncUserInfo(boolean silent) {
        if (!UserPrefs.isLogin()){
            return;
        }
        if (!silent) {
            view.showLoading();
        }
        CallbackApiClient.getInstance().createService(LoginApi.class)
                .getUserInfo(UrlBuilder.build("wallet/user/synUserInfo"))
                .enqueue(new BaseCallback<BaseModel<WalletUserInfoBean>>() {
                    @Override
                    public void onError(int code, String message) {
                        if (!silent) {
                            view.dismissLoading();

                            view.showError(message);
                        }
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<WalletUserInfoBean>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            // Wallet info is stored only when the body and its data are present.
                            WalletInfoStore.saveWalletInfo(response.body().data);
                            if (!silent) {
                                view.dismissLoading();
                                view.bindWalletSuccess();
                            }
                        }
                    }
                });
    }

    /**
     * Both timers stay null until the first startCountDown for their method.
     */
    public CountDownTimer phoneCountDown;
    public CountDownTimer emailCountDown;
    /**
     * Set in startCountDown and cleared in the email timer's finish. setTwoFAType reads it when
     * email is selected again.
     */
    public boolean emailTimerRunning;

    public final void createEmailTimer() {
        // Runs for 60 seconds and ticks every 100 ms. The shown seconds are truncated: 59,950 ms
        // left shows 59 and 900 ms shows 0.
        emailCountDown = new CountDownTimer(60 * 1000, 100) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks do nothing unless the flag is set.
                if (!emailTimerRunning) return;
                // Ticks keep running while another method is selected, but the view updates only
                // while email is current. The running flag is cleared at finish either way, so
                // switching back to email finds the button enabled.
                if (getTwoFAType().equals("3")) {
                    view.updateGetVCodeView((int) (millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                // The flag is cleared before the view check, so the state is right even if the
                // user switched away.
                emailTimerRunning = false;
                if (getTwoFAType().equals("3")) {
                    view.updateVCodeViewStatus(false);
                }
            }

        };
    }

    public final void createPhoneTimer() {
        // Same 60-second, 100 ms setup as the email timer, but it shows its count only while phone
        // is selected.
        phoneCountDown = new CountDownTimer(60 * 1000, 100) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks do nothing unless the phone flag is set.
                if (!phoneTimerRunning) return;
                // The view updates only while phone is selected. phoneTimerRunning is cleared at
                // finish even if the user has switched away.
                if (getTwoFAType().equals("2")) {
                    view.updateGetVCodeView((int) (millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                // Clearing the flag lets a later switch back to phone show the get-code button in
                // its not-counting state.
                phoneTimerRunning = false;
                if (getTwoFAType().equals("2")) {
                    view.updateVCodeViewStatus(false);
                }
            }

        };
    }

    /**
     * Reports whether the email countdown is still running.
     */
    public boolean isEmailTimerRunning() {
        return emailTimerRunning;
    }

    public boolean isPhoneEnabled() {
        return phoneEnabled;
    }

    public boolean isGoogleAuthOpen() {
        return googleAuthOpen;
    }

    public boolean isEmailEnabled() {
        return emailEnabled;
    }

    /**
     * Reports whether the phone countdown is still running. The flag stays true until the timer's
     * finish, even while another method is shown.
     */
    public boolean isPhoneTimerRunning() {
        return phoneTimerRunning;
    }
}
