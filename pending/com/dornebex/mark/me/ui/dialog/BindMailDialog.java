/*
 * Runs a bottom-sheet flow that binds an email address to the account after two checks: a code
 * sent by SMS to the account phone, and a code sent to the new email. The caller must call
 * showBindMail before the dialog appears, because every click handler, initData and onDismiss read
 * the presenter that showBindMail creates. Both "send code" buttons build a
 * GetVerifyCodeRequestBean and hand it to the presenter. The presenter keeps the counting flags
 * and countdown timers, and the dialog, as BindMailView, shows the ticks and button states. The
 * bind button posts the form to the bind endpoint and leaves the result to BindMailCallback, which
 * reaches this dialog again through onBindSuccess.
 */
package com.dornebex.mark.me.ui.dialog;

import app.common.core.util.AppUtils;
import app.mark.core.api.ApiService;
import app.mark.core.common.format.AmountFormatter;
import app.mark.core.me.presenter.BindMailCallback;
import app.mark.core.me.presenter.BindMailPresenter;
import app.mark.core.me.view.BindMailView;
import app.mark.core.net.ApiClient;
import app.mark.core.util.DateUtils;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseBottomDialog;
import com.dornebex.mark.login.model.request.GetVerifyCodeRequestBean;
import com.dornebex.mark.me.model.BindEmailRequestBean;
import com.dornebex.mark.me.model.UserInfoBean;
import com.dornebex.mark.widget.MarkEditText;

public class BindMailDialog extends BaseBottomDialog implements BindMailView {

    /**
     * Created once in showBindMail and kept while the fragment instance lives, so its user info,
     * flags and timers carry over when the same dialog is shown again.
     */
    public BindMailPresenter presenter;

    public TextView titleView;
    public TextView sendCodeView;
    public MarkEditText codeInput;
    public MarkEditText emailInput;
    public MarkEditText emailCodeInput;
    public TextView sendEmailCodeView;

    /**
     * Receives the server message after a successful bind and can be null; set it through
     * setCallback.
     */
    public ResultCallback callback;

    @Override
    public void initData() {
        // Needs titleView and the presenter to be set already, so it depends on initView and
        // showBindMail having run first.
        showPhone();
    }

    @Override
    public void initWindow() {
        // Width is the full screen width in pixels, and the height wraps the content.
        setWindowLayout(Gravity.BOTTOM, AppUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initView(View contentView) {
        TextView title = contentView.findViewById(R.id.tv_title);
        title.setText(getResources().getString(2131755552));
        View closeView = contentView.findViewById(R.id.iv_close);
        closeView.setOnClickListener(view -> dismiss());

        titleView = contentView.findViewById(R.id.tv_bind_phone);
        codeInput = contentView.findViewById(R.id.et_bind_code);
        sendCodeView = contentView.findViewById(R.id.tv_bind_send_code);
        sendCodeView.setOnClickListener(view -> {
            // While the presenter's phone countdown runs, taps are ignored, so only one SMS
            // request is made per countdown.
            if (presenter.phoneCounting) return;
            GetVerifyCodeRequestBean requestBean = new GetVerifyCodeRequestBean();
            // Strips the formatting from the stored phone before sending it.
            requestBean.setPhone(AmountFormatter.plainPhone(presenter.getPhone()));
            requestBean.setType("1");
            UserInfoBean userInfo = presenter.userInfo;
            // If no user info was passed, it falls back to an empty country code and does not
            // fail.
            requestBean.setCountry_code(userInfo == null ? "" : userInfo.getCountry_code());
            // The true flag tells the presenter that this is the phone code rather than the email
            // code.
            presenter.sendVerifyCode(requestBean, true);
        });

        emailInput = contentView.findViewById(R.id.et_email);
        emailCodeInput = contentView.findViewById(R.id.et_email_code);
        sendEmailCodeView = contentView.findViewById(R.id.tv_send_email_code);
        sendEmailCodeView.setOnClickListener(view -> {
            // Guarded by its own flag, so the email countdown runs apart from the phone one.
            if (presenter.emailCounting) return;
            GetVerifyCodeRequestBean requestBean = new GetVerifyCodeRequestBean();
            String email = emailInput.getContent();
            if (TextUtils.isEmpty(email)) {
                showToast(getResources().getString(2131755436));
                return;
            }
            requestBean.setEmail(email);
            requestBean.setPhone(AmountFormatter.plainPhone(presenter.getPhone()));
            // This request carries both the new email and the account phone, with type "2" and
            // code type "3", unlike the SMS request above.
            requestBean.setType("2");
            requestBean.setCode_type("3");
            presenter.sendVerifyCode(requestBean, false);
        });

        View bindView = contentView.findViewById(R.id.tv_bind);
        // Checks the three fields in order: SMS code, then email, then email code. Only the first
        // empty field gets a toast, and nothing is sent until all three are filled.
        bindView.setOnClickListener(view -> {
            String code = codeInput.getContent();
            if (TextUtils.isEmpty(code)) {
                showToast(getResources().getString(2131755431));
                return;
            }
            String email = emailInput.getContent();
            if (TextUtils.isEmpty(email)) {
                showToast(getResources().getString(2131755436));
                return;
            }
            String emailCode = emailCodeInput.getContent();
            if (TextUtils.isEmpty(emailCode)) {
                showToast(getResources().getString(2131755428));
                return;
            }
            BindEmailRequestBean requestBean = new BindEmailRequestBean();
            requestBean.setCaptcha(emailCode);
            requestBean.setEmail(email);
            // The SMS code goes into the two-factor captcha with two-factor type "2", and the
            // email code is sent as the main captcha.
            requestBean.setTwofa_captcha(code);
            requestBean.setTwofa_type("2");
            BindMailPresenter bindPresenter = presenter;
            // The loading dialog is opened here, so BindMailCallback is responsible for closing it
            // whatever the outcome.
            bindPresenter.view.showLoading();
            // The call is asynchronous. The callback gets both the presenter and the request so
            // that it can act on the reply.
            ApiClient.Holder.instance.retrofit.create(ApiService.class)
                    .bindEmail(DateUtils.buildUrl("mark/v1/bind/email"), requestBean)
                    .enqueue(new BindMailCallback(bindPresenter, requestBean));
        });
    }

    @Override
    public int getLayoutId() {
        return 2131558485;
    }

    public void showPhone() {
        titleView.setText(AmountFormatter.maskPhone(presenter.getPhone()));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stop any running code countdowns
        BindMailPresenter dismissPresenter = presenter;
        CountDownTimer phoneTimer = dismissPresenter.phoneTimer;
        if (phoneTimer != null) {
            phoneTimer.cancel();
            dismissPresenter.phoneTimer = null;
        }
        CountDownTimer emailTimer = dismissPresenter.emailTimer;
        if (emailTimer != null) {
            emailTimer.cancel();
            dismissPresenter.emailTimer = null;
        }
        super.onDismiss(dialog);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPhoneCodeCountdown(int count) {
        // For example, a count of 42 shows "42s" on the send button.
        sendCodeView.setText(count + "s");
    }

    @Override
    public void setPhoneCodeState(boolean show) {
        // The enabled or idle look of the button is left to the shared helper, with the
        // presenter's show flag passed through unchanged.
        DateUtils.setCodeButtonState(context, sendCodeView, show);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onBindSuccess(String message) {
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onMailBound(message);
            dismiss();
        }
    }

    public void showBindMail(FragmentManager manager, UserInfoBean userInfo) {
        // The presenter is only built when missing, but the user info is replaced on every call.
        if (presenter == null) {
            presenter = new BindMailPresenter(this);
        }
        presenter.userInfo = userInfo;
        super.showDialog(manager, null, "BindMailDialog");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onEmailCodeCountdown(int count) {
        sendEmailCodeView.setText(count + "s");
    }

    @Override
    public void setEmailCodeState(boolean show) {
        // Same helper as the phone button, applied to the email button.
        DateUtils.setCodeButtonState(context, sendEmailCodeView, show);
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showToast(String message) {
        AppUtils.showToast(context, message);
    }

    @Override
    public void initBundle(Bundle bundle) {
    }

    /**
     * Implemented by the caller that opened the dialog, to learn about a successful bind.
     */
    public interface ResultCallback {
        void onMailBound(String message);
    }
}
