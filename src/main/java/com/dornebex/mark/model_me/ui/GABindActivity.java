/*
 * Runs a four-step wizard that binds GA, with the step field deciding which fragment showStep
 * places in the content container and how the bottom button reads and whether it can be tapped.
 * initData creates the presenter, feeds it the launch extras and has it generate a secret, which
 * step 2 displays. The bottom button goes through toNextStep: step 1 moves to 2, step 2 opens a
 * dialog that leads to 3, step 3 submits the request built by step3Fragment, and step 4 closes the
 * screen. The bindSuccess callback moves from 3 to 4, while back navigation walks down one step at
 * a time with a reverse slide until step 1, then leaves.
 */
package com.dornebex.mark.model_me.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.dornebex.mark.api_kyc.KycAppRouterCommon;
import com.dornebex.mark.common.arouter.iprovider.NoticeDialogIprovider;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common_base.BaseFragment;
import com.dornebex.mark.model_me.R;
import com.dornebex.mark.model_me.fragment.GABindStep1Fragment;
import com.dornebex.mark.model_me.fragment.GABindStep2Fragment;
import com.dornebex.mark.model_me.fragment.GABindStep3Fragment;
import com.dornebex.mark.model_me.fragment.GABindStep4Fragment;
import com.dornebex.mark.widget.BoldTextView;

import app.invest.nav.callback.BackgroundClickListener;
import app.me.view.BindSuccessView;
import app.navigation.AppRouter;
import app.account.security.GoogleAuthPresenter;

/**
 * Registers the screen with ARouter under this path, so other modules can open it by path instead
 * of by class.
 */
@Route(path = "/model_me/bindGA")
public class GABindActivity extends BaseActivity implements BindSuccessView {

    public GoogleAuthPresenter presenter;

    public BoldTextView bottomButton;

    // Current step of the binding flow, from 1 to 4
    public int step = 1;

    /**
     * Assigned only in showStep case 3, and a new instance each time step 3 is shown, so
     * toNextStep always builds the bind request from the fragment currently on screen.
     */
    public GABindStep3Fragment step3Fragment;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, GABindActivity.class);
        context.startActivity(intent);
    }

    /**
     * The isReset and tokenName extras reach the presenter only through restoreState in initData;
     * startActivity launches the same flow without them.
     */
    public static void startResetGA(Context context, String tokenName) {
        Intent intent = new Intent(context, GABindActivity.class);
        intent.putExtra("isReset", true);
        intent.putExtra("tokenName", tokenName);
        context.startActivity(intent);
    }

    /**
     * The header arrow follows the same rule as the system back key, so both leave the screen only
     * from step 1.
     */
    private void onBackClick(View view) {
        if (step > 1) {
            toLastStep();
        } else {
            finish();
        }
    }

    private void onNextClick(View view) {
        toNextStep();
    }


    @Override
    public void onBackPressed() {
        // Steps 2 to 4 step back instead of closing. For example, back on step 4 shows a new step
        // 3 fragment with the button disabled again.
        if (step > 1) {
            toLastStep();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void bindSuccess() {
        // Refreshes the user info first and then shows step 4 with the forward slide.
        AppRouter.getUserInfoProvider().refreshUserInfo();
        step = 4;
        showStep(false);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_ga_bind;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(com.dornebex.mark.model_me.R.color.bgLight);
    }

    @Override
    public void initData() {
        presenter = new GoogleAuthPresenter(this);
        // Extras added by startResetGA are handed to the presenter here, before any secret is
        // requested.
        presenter.restoreState(getIntent().getExtras());
        // Step 2 reads presenter.getSecret() at the moment it is shown, not here.
        presenter.generateSecret();
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(view -> onBackClick(view));
        setPageTitle(Applanga.d(getResources(), com.dornebex.mark.model_me.R.string.google_authentication));
    }

    @Override
    public void initView() {
        bottomButton = findViewById(R.id.tv_ga_bind_continue);
        bottomButton.setOnClickListener(view -> onNextClick(view));
        // step still holds its initial 1 here, so the first fragment and the Continue label
        // appear.
        showStep(false);
    }

    /**
     * The manual choice goes straight to step 3. The other choice opens the presenter's QR code
     * URI in an external app and then also goes to step 3. If the presenter is null or the QR code
     * is empty, that choice does nothing and the dialog stays open.
     */
    public void showAddGADialog() {
        NoticeDialogIprovider provider = AppRouter.getNoticeDialogProvider();
        provider.showNotice(context, getSupportFragmentManager(), 4, new BackgroundClickListener() {
            @Override
            public void onNoBgBtClick() {
                step = 3;
                showStep(false);
                provider.dismiss();
            }

            @Override
            public void onWithBgClick() {
                if (presenter != null && !TextUtils.isEmpty(presenter.getQrCode())) {
                    Uri uri = Uri.parse(presenter.getQrCode());
                    if (uri != null) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showError(Applanga.d(getResources(), com.dornebex.mark.model_me.R.string.please_confirm_installed_ga));
                        }
                    }
                    // Advancing and dismissing happen even when the launch failed, so the user can
                    // still enter the code by hand on step 3.
                    step = 3;
                    showStep(false);
                    provider.dismiss();
                }
            }
        }, Applanga.d(getResources(), com.dornebex.mark.model_me.R.string.add_to_ga_dialog_title), Applanga.d(getResources(), com.dornebex.mark.model_me.R.string.add_to_ga_dialog_content), Applanga.d(getResources(), com.dornebex.mark.model_me.R.string.add_manually), Applanga.d(getResources(), com.dornebex.mark.model_me.R.string.open_app));
    }

    /**
     * Does nothing at step 1. Otherwise it moves down one step and passes true so switchFragment
     * uses the left-entering animation.
     */
    public void toLastStep() {
        if (step > 1) {
            step--;
            showStep(true);
        }
    }

    public void toNextStep() {
        switch (step) {
            case 1:
                step = 2;
                showStep(false);
                break;
            case 2:
                showAddGADialog();
                break;
            case 3:
                // step stays 3 here and only bindSuccess moves on to 4. showStep makes the button
                // unclickable on entering step 3, so this branch runs only after
                // updateBottomBtStatus(true) has been called.
                presenter.bindGoogleAuth(step3Fragment.buildRequest());
                break;
            case 4:
                finish();
                break;
            default:
                break;
        }
    }

    public void updateBottomBtStatus(boolean canClick) {
        if (canClick) {
            bottomButton.setBackgroundResource(com.dornebex.mark.model_me.R.drawable.bg_bt_blue8_selector);
            bottomButton.setClickable(true);
        } else {
            bottomButton.setBackgroundResource(com.dornebex.mark.model_me.R.drawable.bg_bt_blue8_unclickable);
            bottomButton.setClickable(false);
        }
    }

    /**
     * Going back slides in from the left. Going forward slides in from the right, unless the KYC
     * export reports the fragment as its Kyc1 step-1 fragment, which gets no custom animation.
     */
    public final void switchFragment(BaseFragment fragment, boolean isLast) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (isLast) {
            transaction.setCustomAnimations(com.dornebex.mark.model_me.R.anim.activity_slide_enter_left, com.dornebex.mark.model_me.R.anim.activity_slide_exit_right);
        } else if (!KycAppRouterCommon.INSTANCE.getKycExportImpl().isKyc1Step1Fragment(fragment)) {
            transaction.setCustomAnimations(com.dornebex.mark.model_me.R.anim.activity_slide_enter_right, com.dornebex.mark.model_me.R.anim.activity_slide_exit_left);
        }
        transaction.replace(R.id.fl_ga_bind_content, fragment);
        // commitAllowingStateLoss does not throw when called after the activity saved its state,
        // such as a bindSuccess arriving in the background, but that change can be lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }

    // Shows the fragment of the current step and updates the bottom button
    public final void showStep(boolean isLastAnim) {
        // Every case creates a fresh fragment, so input typed on a step is not kept when leaving
        // and returning. A step outside 1 to 4 changes nothing.
        switch (step) {
            case 1:
                switchFragment(GABindStep1Fragment.newInstance(), isLastAnim);
                step = 1;
                Applanga.r(bottomButton, Applanga.d(getResources(), R.string.text_continue));
                updateBottomBtStatus(true);
                break;
            case 2:
                switchFragment(GABindStep2Fragment.newInstance(presenter.getSecret()), isLastAnim);
                step = 2;
                Applanga.r(bottomButton, Applanga.d(getResources(), R.string.text_continue));
                updateBottomBtStatus(true);
                break;
            case 3:
                switchFragment(step3Fragment = GABindStep3Fragment.newInstance(), isLastAnim);
                step = 3;
                Applanga.r(bottomButton, Applanga.d(getResources(), R.string.submit));
                // Submit starts disabled. The button becomes tappable only when
                // updateBottomBtStatus(true) is called.
                updateBottomBtStatus(false);
                break;
            case 4:
                switchFragment(GABindStep4Fragment.newInstance(), isLastAnim);
                step = 4;
                Applanga.r(bottomButton, Applanga.d(getResources(), R.string.got_it));
                updateBottomBtStatus(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with Applanga before anything else uses it, so the Applanga.d
        // lookups in this screen resolve through the library.
        super.attachBaseContext(Applanga.u(newBase));
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }
}
