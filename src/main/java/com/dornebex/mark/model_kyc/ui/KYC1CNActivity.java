/*
 * Runs a two-screen identity-verification form in one activity, swapping step fragments into
 * R.id.fl_kyc1_cn. The integer step is the cursor moved by the continue and back controls, and
 * showStep creates a fresh fragment for its value. Each valid screen fills the presenter's
 * request, and continuing from the second screen submits it. submitSuccess then opens the
 * submitted screen and closes this one.
 */
package com.dornebex.mark.model_kyc.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.applanga.android.Applanga;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_kyc.R;

import app.kyc.presenter.Kyc1SubmitPresenter;
import app.kyc.view.Kyc1SubmitView;

public class KYC1CNActivity extends BaseActivity implements Kyc1SubmitView {

    /**
     * Current screen, kept in 1..2 by toNextStep and toLastStep; other values make showStep and
     * toNextStep do nothing.
     */
    public int step = 1;
    public Kyc1CNStep1Fragment step1Fragment;
    public Kyc1CNStep2Fragment step2Fragment;
    public Kyc1SubmitPresenter presenter;

    public TextView continueButton;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_kyc1_cn;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Relies on initView having created presenter first; the bundle carries countryCode when
        // started through startActivity.
        presenter.restoreState(bundle);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onBackClick);
        setPageTitle(Applanga.d(getResources(), R.string.identity_verification));
    }

    @Override
    public void initView() {
        continueButton = findViewById(R.id.tv_kyc1_cn_continue);
        continueButton.setOnClickListener(this::onContinueClick);
        // Assigned before showStep and before the button can be clicked, since toNextStep reads
        // and writes the request through it.
        presenter = new Kyc1SubmitPresenter(this);
        showStep(false);
    }

    public static void startActivity(Context context, String countryCode) {
        Intent starter = new Intent(context, KYC1CNActivity.class);
        starter.putExtra("countryCode", countryCode);
        context.startActivity(starter);
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    private void onBackClick(View v) {
        if (step > 1) {
            toLastStep();
        } else {
            finish();
        }
    }

    private void onContinueClick(View v) {
        toNextStep();
    }

    public void toLastStep() {
        if (step > 1) {
            step--;
            showStep(true);
        }
    }

    /**
     * Example: on step 1 with valid input the request is filled and step becomes 2; on step 2 with
     * valid input submitKyc1 runs and step stays 2. Invalid input or a missing fragment changes
     * nothing.
     */
    public void toNextStep() {
        BaseKyc1StepFragment currentStep = null;
        switch (step) {
            case 1:
                currentStep = step1Fragment;
                break;
            case 2:
                currentStep = step2Fragment;
                break;
        }

        if (currentStep == null) {
            return;
        }
        if (currentStep.isInputValid()) {
            presenter.setRequest(currentStep.fillRequestBean(presenter.getRequest()));
            // Two is the last step here, so the second screen submits instead of advancing.
            if (step < 2) {
                step++;
                showStep(false);
            } else {
                presenter.submitKyc1();
            }
        }
    }

    /**
     * Both steps keep the R.string.text_continue label, so the button text does not change before
     * submitting; each call builds a new fragment, and input on a screen left behind survives only
     * in the request.
     */
    public final void showStep(boolean back) {
        switch (step) {
            case 1:
                step1Fragment = new Kyc1CNStep1Fragment();
                replaceFragment(step1Fragment, back);
                step = 1;
                Applanga.r(continueButton, Applanga.d(getResources(), R.string.text_continue));
                break;
            case 2:
                step2Fragment = new Kyc1CNStep2Fragment();
                replaceFragment(step2Fragment, back);
                step = 2;
                Applanga.r(continueButton, Applanga.d(getResources(), R.string.text_continue));
                break;
        }
    }

    public final void replaceFragment(BaseKyc1StepFragment fragment, boolean back) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Backward moves slide in from the left; forward moves slide in from the right unless the
        // fragment is a Kyc1Step1Fragment.
        if (back) {
            transaction.setCustomAnimations(R.anim.activity_slide_enter_left, R.anim.activity_slide_exit_right);
        } else {
            if (!(fragment instanceof Kyc1Step1Fragment)) {
                transaction.setCustomAnimations(R.anim.activity_slide_enter_right, R.anim.activity_slide_exit_left);
            }
        }

        transaction.replace(R.id.fl_kyc1_cn, fragment);
        // commitAllowingStateLoss lets the swap happen after the activity state is saved, at the
        // cost that the change may be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void submitSuccess() {
        // Finishing after the launch keeps the back key from returning into this form.
        KycSubmittedActivity.startActivity(context, "1", 0);
        finish();
    }

    @Override
    public void onBackPressed() {
        // At step 2 this returns to step 1; at step 1 the default back handling runs.
        if (step > 1) {
            toLastStep();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }
}
