/*
 * Handles the code-verification stage of a withdrawal or transfer whose pre-withdraw data is held
 * in withdrawInfo. sendWithdrawCode asks the server to send an SMS or voice code, starts a
 * 60-second countdown and caches withdrawInfo. checkWithdrawCodes sends the signed SMS, email and
 * GA codes and, on success, submits the signed withdrawal. The caller sets withdrawInfo,
 * certificate and card beforehand: submitWithdraw reads preTxId and random from withdrawInfo, and
 * the request builders read the other two. Countdown state lives in the timer fields and in the
 * flags those timers reset.
 */
package app.wallet.withdraw;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.util.AESUtil;
import com.dornebex.frame.util.CryptoUtil;
import com.dornebex.mark.api_wallet.model.WithdrawInfoBean;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.model.GetWithdrawVCodeRequestBean;
import com.dornebex.mark.model_wallet.model.WSWithdrawRequestBean;
import com.dornebex.mark.model_wallet.model.WithdrawCheckVCodeRequestBean;
import com.dornebex.mark.model_wallet.model.WithdrawResultBean;
import com.dornebex.mark.model_wallet.model.WithdrawVerifyItemBean;

import java.util.ArrayList;
import java.util.List;

import app.navigation.AppRouter;
import app.resource.ResourceUtil;
import app.resource.UrlBuilder;

import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.wallet.helpers.SignatureUtil;
import app.wallet.provider.WalletApi;
import app.wallet.cache.WithdrawInfoCache;
import app.wallet.listener.UserInfoListener;

import retrofit2.Response;

public class WithdrawVerifyPresenter {
    public final UserInfoListener view;
    public boolean transfer;
    public boolean hasGoogleAuth = false;
    public boolean hasPhone = false;
    /**
     * These three flags are filled by initTransferMode from the user info provider:
     * hasLoginPassword from isRiskUser, hasGoogleAuth from isRegistered and hasPhone from a
     * non-empty phone.
     */
    public boolean hasLoginPassword = false;
    public WithdrawInfoBean withdrawInfo;
    public String certificate;
    public String card;
    /**
     * Each channel has its own resend counter. The current value is sent and then incremented, so
     * the first request sends 0, whether or not the request later succeeds.
     */
    public int smsResendCount = 0;
    public int voiceResendCount = 0;
    /**
     * Holds -1 before any countdown, 1 while the voiceTimer countdown runs, and 0 once it has
     * finished.
     */
    public int pendingCodeType = -1;
    public boolean smsCodeSent;
    public CountDownTimer smsTimer;
    public CountDownTimer voiceTimer;

    public WithdrawVerifyPresenter(UserInfoListener view) {
        this.view = view;
    }

    public void checkWithdrawCodes(String smsCode, String emailCode, String gaCode) {
        view.showLoading();
        WithdrawCheckVCodeRequestBean bean = buildCheckVCodeRequest(smsCode, emailCode, gaCode);
        CallbackApiClient.getInstance().createService(WalletApi.class).checkWithdrawVCode(UrlBuilder.buildUrl("app/v1/withdraw/check"), bean)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        // The check response body is not examined; any success callback goes on to
                        // build and submit the signed withdrawal.
                        WSWithdrawRequestBean bean = buildCertifiedRequest();
                        submitWithdraw(bean);
                        view.dismissLoading();
                    }
                });
    }

    public void submitWithdraw(WSWithdrawRequestBean bean) {
        view.showLoading();
        String submitUrl = transfer ?
                UrlBuilder.buildUrl("/wallet/client/transfer") :
                UrlBuilder.buildUrl("wallet/client/withdraw");
        // With preTxId abc and random r1, the request goes to the chosen base URL followed by
        // /abc/r1.
        String url = submitUrl + "/" + withdrawInfo.getPreTxId() + "/" + withdrawInfo.getRandom();
        CallbackApiClient.getInstance().createService(WalletApi.class).submitWsWithdraw(url, bean).enqueue(new BaseCallback<WithdrawResultBean>() {
            @Override
            public void onError(int code, String msg) {
                view.dismissLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(Response<WithdrawResultBean> response) {
                view.dismissLoading();
                WithdrawResultBean body = response.body();
                if (body == null || body.data == null) {
                    return;
                }
                view.paddingWithdrawResult(body.data);

            }
        });
    }

    /**
     * Joins address, optional memo, amount, code and random with colons. Address A, amount 1.5,
     * code 123456 and random r give A:1.5:123456:r, and memo 9 turns the first part into A_9. With
     * no withdrawInfo the result is an empty string.
     */
    public final String buildSignatureSource(String vCode) {
        if (withdrawInfo == null) {
            return "";
        }
        StringBuilder signBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(withdrawInfo.getMemo())) {
            signBuilder.append(withdrawInfo.getAddress()).append("_").append(withdrawInfo.getMemo()).append(":");
        } else {
            signBuilder.append(withdrawInfo.getAddress()).append(":");
        }
        signBuilder
                .append(withdrawInfo.getAmount()).append(":")
                .append(vCode).append(":")
                .append(withdrawInfo.getRandom());
        return signBuilder.toString();
    }

    public void sendWithdrawCode(String type, int codeType) {
        if (withdrawInfo == null) {
            return;
        }
        view.showLoading();
        GetWithdrawVCodeRequestBean body = new GetWithdrawVCodeRequestBean();
        StringBuilder signBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(withdrawInfo.getMemo())) {
            signBuilder.append(withdrawInfo.getAddress()).append("_").append(withdrawInfo.getMemo()).append(":");
        } else {
            signBuilder.append(withdrawInfo.getAddress()).append(":");
        }
        signBuilder
                .append(withdrawInfo.getAmount()).append(":")
                .append(withdrawInfo.getRandom());
        // Uses the same layout as buildSignatureSource but without a code: A, 1.5 and r give
        // A:1.5:r, signed with random as the second argument.
        String sign = CryptoUtil.getWithdrawSignature(signBuilder.toString(), withdrawInfo.getRandom());
        body.setSignature(sign);
        body.setSource("sampleapp");
        body.setUser_id(AppRouter.getUserInfoProvider().getUserId());
        // type must be numeric text, or parseInt throws before any request is sent. tx_type below
        // is 3 for a transfer and 1 for a withdrawal.
        body.setType(Integer.parseInt(type));
        if (transfer) {
            body.setTx_type(3);
        } else {
            body.setTx_type(1);
        }
        // The voice flag follows codeType, while the resend counter is picked by type: type 1 uses
        // the SMS counter, and any other type uses the voice counter.
        body.setVoice(codeType == 1);
        if (type.equals("1")) {
            body.setResend(smsResendCount);
            smsResendCount++;
        } else {
            body.setResend(voiceResendCount);
            voiceResendCount++;
        }

        CallbackApiClient.getInstance().createService(WalletApi.class).postWithdrawVCode(UrlBuilder.buildUrl("cap/v1/action/send_captcha"), body)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        // Type 1 starts the countdown with sms true. The info is cached after each
                        // successful send, and a voice send also shows a toast through showError.
                        startCountdownTimer(Integer.toString(body.getType()).equals("1"));
                        dispatchWithdrawInfo();
                        if (codeType == 1) {
                            view.showError(ResourceUtil.getString(R.string.voice_verification_success_toast));
                        }
                    }
                });

    }

    /**
     * A true argument enables verify, starts voiceTimer and sets pendingCodeType to 1; false
     * enables the security control, starts smsTimer and sets smsCodeSent. Each timer is created on
     * first use and reused afterwards.
     */
    public final void startCountdownTimer(boolean sms) {
        if (sms) {
            view.updateVerifyEnabled(true);
            if (voiceTimer == null) {
                initVoiceTimer();
            }
            pendingCodeType = 1;
            voiceTimer.start();
        } else {
            view.updateSecurityEnabled(true);
            if (smsTimer == null) {
                initSmsTimer();
            }
            smsCodeSent = true;
            smsTimer.start();
        }
    }

    /**
     * Adds one signed entry per non-empty code, typed 1 for SMS, 2 for email and 3 for GA; each
     * signature covers buildSignatureSource with that code. With only a GA code the list holds one
     * type-3 entry, and with no codes it is empty. The id is empty without withdrawInfo, card is
     * sent only when non-empty, and the certificate is sent without the encryption that
     * buildCertifiedRequest applies.
     */
    public final WithdrawCheckVCodeRequestBean buildCheckVCodeRequest(String smsCode, String emailCode, String gaCode) {
        WithdrawCheckVCodeRequestBean bean = new WithdrawCheckVCodeRequestBean();
        if (withdrawInfo == null) {
            bean.setId("");
        } else {
            bean.setId(withdrawInfo.getPreTxId());
        }
        List<WithdrawVerifyItemBean> codes = new ArrayList<>();
        if (!TextUtils.isEmpty(smsCode)) {
            WithdrawVerifyItemBean item = new WithdrawVerifyItemBean(CryptoUtil.getWithdrawSignature(buildSignatureSource(smsCode), smsCode), 1);
            codes.add(item);
        }
        if (!TextUtils.isEmpty(emailCode)) {
            WithdrawVerifyItemBean item = new WithdrawVerifyItemBean(CryptoUtil.getWithdrawSignature(buildSignatureSource(emailCode), emailCode), 2);
            codes.add(item);
        }
        if (!TextUtils.isEmpty(gaCode)) {
            WithdrawVerifyItemBean item = new WithdrawVerifyItemBean(CryptoUtil.getWithdrawSignature(buildSignatureSource(gaCode), gaCode), 3);
            codes.add(item);
        }
        bean.setSigs(codes);
        if (!TextUtils.isEmpty(card)) {
            bean.setCard(card);
        }
        bean.setPassword(certificate);
        return bean;
    }

    /**
     * Signs while the certificate is still in its given form, then replaces a non-empty
     * certificate with its AES form under a key derived from that sign, so signing must come
     * first.
     */
    public final WSWithdrawRequestBean buildCertifiedRequest() {
        WSWithdrawRequestBean bean = new WSWithdrawRequestBean();
        bean.setCertificate(certificate);
        bean.setAppId("00001");
        bean.setNonce(CryptoUtil.getRandomStr());
        bean.setTimestamp(System.currentTimeMillis());
        String sign = SignatureUtil.signWsWithdraw(bean);
        bean.setSign(sign);
        if (!TextUtils.isEmpty(certificate)) {
            // Key and IV for the certificate are derived from the signature
            String temp = CryptoUtil.get16MD5Str("magic-app-secret" + sign);
            bean.setCertificate(AESUtil.encrypt(certificate, temp, temp));
        }

        return bean;
    }

    public void initTransferMode(boolean transfer) {
        this.transfer = transfer;
        hasLoginPassword = AppRouter.getUserInfoProvider().isRiskUser();
        hasGoogleAuth = AppRouter.getUserInfoProvider().isRegistered();
        hasPhone = !TextUtils.isEmpty(AppRouter.getUserInfoProvider().getPhone());
        view.paddingUserInfo(AppRouter.getUserInfoProvider().getUserInfo());
    }

    public final void initSmsTimer() {
        // Ticks once a second for 60 seconds; 59999 ms left shows 59, since the division
        // truncates. On finish the security control is disabled and smsCodeSent is cleared, ending
        // the state set by startCountdownTimer.
        smsTimer = new CountDownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                int sec = (int) (millisUntilFinished / 1000);
                view.showCountdown(sec);
            }

            @Override
            public void onFinish() {
                view.updateSecurityEnabled(false);
                smsCodeSent = false;
            }
        };
    }

    public final void initVoiceTimer() {
        // Uses the same 60-second timing, but ticks go to updateStepIndex, and finishing disables
        // verify and sets pendingCodeType to 0.
        voiceTimer = new CountDownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                int sec = (int) (millisUntilFinished / 1000);
                view.updateStepIndex(sec);
            }

            @Override
            public void onFinish() {
                view.updateVerifyEnabled(false);
                pendingCodeType = 0;
            }
        };
    }

    public boolean isSmsCodeSent() {
        return smsCodeSent;
    }

    public int getPendingCodeType() {
        return pendingCodeType;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setWithdrawInfo(WithdrawInfoBean withdrawInfo) {
        this.withdrawInfo = withdrawInfo;
    }

    public final void dispatchWithdrawInfo() {
        // Called after each successful code send, so the cache holds the info for which a code was
        // last sent.
        WithdrawInfoCache.saveWithdrawInfo(withdrawInfo);
    }

}
