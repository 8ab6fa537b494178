/*
 * Runs a withdrawal to an address, or a transfer to an account when transfer is true, in two
 * stages that share this object's fields. requestPreWithdraw sends a signed request and stores the
 * returned preTxId and random. After that, submitWithdraw and the pre-withdraw success path pick
 * one continuation in a fixed order: an ID-card suffix check when idCardRequired, a direct signed
 * submission when signedMode, otherwise handing the details to the view. The caller fills target,
 * amount, tokenCode and the other fields before submitting. checkTrustedAddress is separate and
 * only toggles the view's submit button.
 */
package app.wallet.withdraw;

import android.content.Context;
import android.text.TextUtils;

import com.applanga.android.Applanga;
import com.dornebex.frame.BaseBean;
import com.dornebex.frame.util.AESUtil;
import com.dornebex.frame.util.CryptoUtil;
import com.dornebex.frame.util.PwdUtil;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.model.AddressBookBean;
import com.dornebex.mark.model_wallet.model.AddressItemBean;
import com.dornebex.mark.model_wallet.model.PreWalletResultBean;
import com.dornebex.mark.model_wallet.model.PreWithdrawRequestBean;
import com.dornebex.mark.model_wallet.model.WSWithdrawRequestBean;
import com.dornebex.mark.model_wallet.model.WithdrawResultBean;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import app.resource.UrlBuilder;

import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.wallet.provider.WalletApi;
import app.wallet.helpers.SignatureUtil;
import app.wallet.listener.WithdrawListener;

import retrofit2.Response;

public class WithdrawPresenter {
    public Context context;
    public WithdrawListener view;

    /**
     * target is the destination address, or the account when transfer is true. A non-empty memo is
     * sent with it, and it is joined to target with an underscore when matching the address book.
     */
    public String target, memo, extra, walletName;
    public String amount;
    public String comment;

    /**
     * Holds the encrypted fund password from PwdUtil, or an empty string when no password was
     * given. It is reset on every submit or pre-withdraw, so a password from an earlier attempt is
     * not carried over.
     */
    public String certificate;
    public int tokenCode;
    public boolean idCardRequired;

    /**
     * Set from a successful pre-withdraw response, or by the caller through the setters. Once both
     * preTxId and random are non-empty, submitWithdraw skips the pre-withdraw request.
     */
    public String preTxId;
    public String random;
    public boolean transfer;
    /**
     * Applies only when idCardRequired is false: the continuations then submit straight away
     * through submitCertifiedWithdraw instead of showing the details.
     */
    public boolean signedMode;

    public WithdrawPresenter(Context context, boolean transfer, WithdrawListener view) {
        this.context = context;
        this.view = view;
        this.transfer = transfer;
    }

    public void setPreTxId(String preTxId) {
        this.preTxId = preTxId;
    }

    public void setWalletName(String walletName) {
        this.walletName = walletName;
    }

    // True once the address's activation delay (in seconds) has passed
    public final boolean isWindowExpired(long createdAt, int affectAfter) {
        // Milliseconds become whole seconds, truncated to int. Example: now 1000 s, createdAt 900
        // and affectAfter 60 give 40, so the result is true; affectAfter 100 gives exactly 0,
        // which is still false.
        int curTime = (int) (System.currentTimeMillis() * 0.001);
        long second = curTime - createdAt - affectAfter;
        return second > 0;
    }

    public void verifyIdCardSuffix(String idCardSuffixNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("txId", preTxId);
        try {
            // The suffix is URL-encoded as UTF-8; if encoding throws, the raw value is sent
            // instead.
            params.put("idCardSuffixNo", URLEncoder.encode(idCardSuffixNo, "UTF-8"));
        } catch (Exception e) {
            params.put("idCardSuffixNo", idCardSuffixNo);
        }
        view.showLoading();
        CallbackApiClient.getInstance().createService(WalletApi.class).getWalletBaseInfo("wallet/user/checkUserInformation", params)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showMemo(msg);
                    }

                    @Override
                    public void onLogicError(Response<BaseBean> response) {
                        view.dismissLoading();
                        BaseBean bean = response.body();
                        if (bean == null) {
                            return;
                        }
                        // Only this one error code gets a localized message; any other logic error
                        // just hides the loading state.
                        if (bean.code == 13031066) {
                            view.showMemo(Applanga.d(context.getResources(), R.string.verify_id_card_6_failed));
                        }
                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        BaseBean bean = response.body();
                        if (bean == null) {
                            return;
                        }
                        // After the check passes, the current certificate and the suffix go to the
                        // view together with the stored pre-withdraw values.
                        view.showWithdrawInfo(certificate, idCardSuffixNo, amount, target, preTxId, random);
                    }
                });
    }

    /**
     * Nothing is encrypted here before the pre-withdraw stage: the raw password goes to
     * requestPreWithdraw, which encrypts it and later runs the same continuation as the branches
     * below.
     */
    public void submitWithdraw(String pwd, String idCardSuffixNo) {
        // Without a pre-withdraw id and random yet, request them first
        if (TextUtils.isEmpty(preTxId) || TextUtils.isEmpty(random)) {
            requestPreWithdraw(pwd, idCardSuffixNo);
        } else if (TextUtils.isEmpty(pwd)) {
            // With no password the certificate is cleared, and the view branch below passes empty
            // strings in its place.
            certificate = "";
            if (idCardRequired) {
                verifyIdCardSuffix(idCardSuffixNo);
            } else if (signedMode) {
                submitCertifiedWithdraw(buildCertifiedRequest());
            } else {
                view.showWithdrawInfo("", "", amount, target, preTxId, random);
            }
        } else {
            // A new password replaces any earlier certificate before the continuation uses it.
            certificate = PwdUtil.getEncryptedPwd(pwd);
            if (idCardRequired) {
                verifyIdCardSuffix(idCardSuffixNo);
            } else if (signedMode) {
                submitCertifiedWithdraw(buildCertifiedRequest());
            } else {
                view.showWithdrawInfo(certificate, "", amount, target, preTxId, random);
            }
        }
    }

    public void submitCertifiedWithdraw(WSWithdrawRequestBean bean) {
        view.showLoading();
        String submitUrl = transfer ?
                UrlBuilder.buildUrl("/wallet/client/transfer") :
                UrlBuilder.buildUrl("wallet/client/withdraw");
        // Both ids must be set. With preTxId abc and random r1, the request goes to the chosen
        // base URL followed by /abc/r1.
        String url = submitUrl + "/" + preTxId + "/" + random;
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
                // An empty body or data only hides the loading state; the view gets no result.
                if (body == null || body.data == null) {
                    return;
                }
                view.paddingWithdrawResult(body.data);

            }
        });
    }

    public void checkTrustedAddress(String tokenCode) {
        // With no target or currency, no request is made and the view's submit state is left as it
        // was.
        if (TextUtils.isEmpty(target) || TextUtils.isEmpty(tokenCode)) {
            return;
        }
        view.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("currency", tokenCode);
        CallbackApiClient.getInstance().createService(WalletApi.class).getAddressBook(UrlBuilder.buildUrl("uc/v1/withdraw-address"), map)
                .enqueue(new BaseCallback<AddressBookBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.updateSubmitEnabled(false);
                    }

                    @Override
                    public void onSuccess(Response<AddressBookBean> response) {
                        view.dismissLoading();
                        AddressBookBean bean = response.body();
                        if (bean == null || bean.data == null || bean.data.addresses == null) {
                            view.updateSubmitEnabled(false);
                            return;
                        }
                        // This local target shadows the field: target addr with memo 42 becomes
                        // addr_42, which is what each book entry's address is compared against.
                        String target = TextUtils.isEmpty(memo) ? WithdrawPresenter.this.target : WithdrawPresenter.this.target + "_" + memo;
                        for (AddressItemBean addressItemBean : bean.data.addresses) {
                            // An entry enables submit only if its address matches exactly, its
                            // token code equals the int tokenCode field (not the parameter) as
                            // text, it is trusted and its activation delay has passed. The first
                            // such entry wins; if nothing matches, submit is disabled.
                            if (target.equals(addressItemBean.getAddress()) &&
                                    String.valueOf(WithdrawPresenter.this.tokenCode).equals(addressItemBean.getToken_code()) &&
                                    addressItemBean.isIs_trusted() &&
                                    isWindowExpired(addressItemBean.getCreated_at(), addressItemBean.getAffect_after())) {
                                view.updateSubmitEnabled(true);
                                return;
                            }
                        }
                        view.updateSubmitEnabled(false);
                    }
                });

    }

    /**
     * The sign is computed while the certificate still holds the PwdUtil value or an empty string.
     * Only then is a non-empty certificate replaced by its AES form, whose key depends on that
     * sign, so the two steps cannot be reordered. An empty certificate stays empty.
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

    /**
     * Builds and sends the first-stage request. memo, comment and walletName are included only
     * when non-empty, and a transfer sends the target as the account with user type 1 instead of
     * as the address.
     */
    public void requestPreWithdraw(String pwd, String idCardSuffixNo) {
        view.showLoading();
        PreWithdrawRequestBean bean = new PreWithdrawRequestBean();
        if (!TextUtils.isEmpty(memo)) {
            bean.setMemo(memo);
        }
        if (!TextUtils.isEmpty(comment)) {
            bean.setComment(comment);
        }
        if (transfer) {
            bean.setAccount(target);
            bean.setUserType("1");
        } else {
            bean.setAddress(target);
        }
        bean.setAmount(amount);
        bean.setTokenCode(tokenCode);
        bean.setAppId("00001");
        bean.setTimestamp(System.currentTimeMillis());
        bean.setFreeLevel(1);
        if (!TextUtils.isEmpty(walletName)) {
            bean.setWalletName(walletName);
        }

        // Reset first, so a request without a password carries no certificate from an earlier
        // call.
        certificate = "";
        if (!TextUtils.isEmpty(pwd)) {
            certificate = PwdUtil.getEncryptedPwd(pwd);
            bean.setCertificate(certificate);
        }

        // Every field, nonce included, is set before signing, and the signer differs by mode. The
        // certificate is encrypted only afterwards, with the same sign-derived key as in
        // buildCertifiedRequest.
        bean.setNonce(CryptoUtil.getRandomStr());
        if (transfer) {
            bean.setSign(SignatureUtil.signWithdrawRequest(bean));
        } else {
            bean.setSign(SignatureUtil.signAddressWithdraw(bean));
        }
        if (!TextUtils.isEmpty(certificate)) {
            String temp = CryptoUtil.get16MD5Str("magic-app-secret" + bean.getSign());
            bean.setCertificate(AESUtil.encrypt(certificate, temp, temp));
        }
        String url = "";
        if (transfer) {
            url = UrlBuilder.buildUrl("wallet/client/preTransfer");
        } else {
            url = UrlBuilder.buildUrl("wallet/client/preWithdraw");
        }

        CallbackApiClient.getInstance().createService(WalletApi.class).preWithdraw(url, bean).enqueue(new BaseCallback<PreWalletResultBean>() {
            @Override
            public void onError(int code, String msg) {
                view.dismissLoading();
                view.showError(msg);
            }

            @Override
            public void onLogicError(Response<PreWalletResultBean> response) {
                view.dismissLoading();
                PreWalletResultBean result = response.body();
                if (result == null) {
                    return;
                }
                int code = result.code;
                // These four codes show the fund-password error text; any other logic error only
                // hides the loading state.
                if (code == -10080
                        || code == -10107
                        || code == -10108
                        || code == -10109) {
                    view.showNetwork(Applanga.d(context.getResources(), R.string.fund_password_error));
                }
            }

            @Override
            public void onSuccess(Response<PreWalletResultBean> response) {
                PreWalletResultBean body = response.body();
                if (body == null || body.data == null) {
                    // Without data the flow stops here, and preTxId and random keep their previous
                    // values.
                    view.dismissLoading();
                    return;
                }
                // Storing both values lets a later submitWithdraw skip this request. The
                // continuation below follows the same order as in submitWithdraw.
                preTxId = body.data.getPreTxId();
                random = body.data.getRandom();
                if (idCardRequired) {
                    verifyIdCardSuffix(idCardSuffixNo);
                } else if (signedMode) {
                    submitCertifiedWithdraw(buildCertifiedRequest());
                } else {
                    view.showWithdrawInfo(certificate, "", amount, target, preTxId, random);
                }
                view.dismissLoading();
            }
        });
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setIdCardRequired(boolean idCardRequired) {
        this.idCardRequired = idCardRequired;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setTokenCode(int tokenCode) {
        this.tokenCode = tokenCode;
    }

    /**
     * Presetting random together with preTxId makes submitWithdraw go straight to the
     * continuation.
     */
    public void setRandom(String random) {
        this.random = random;
    }

}
