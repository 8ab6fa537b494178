/*
 * Runs a four-screen identity-verification form inside one activity, swapping a step fragment into
 * R.id.fl_kyc1 for each screen. The integer step is the single cursor: the continue and back
 * controls move it, and showStep builds a fresh fragment for its value. Each valid screen writes
 * its answers into the presenter's request through fillRequestBean. After the fourth screen the
 * presenter submits, and submitSuccess then opens the submitted screen and closes this one.
 */
package com.dornebex.mark.model_kyc.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.applanga.android.Applanga;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_kyc.R;

import app.kyc.presenter.Kyc1StepsPresenter;
import app.kyc.view.SubmitView;

public class KYC1Activity extends BaseActivity implements SubmitView {


    /**
     * Current screen, kept in 1..4 by toNextStep and toLastStep; a value outside that range makes
     * showStep and toNextStep do nothing.
     */
    public int step = 1;
    /**
     * Each step field holds the fragment last created by showStep for that step and stays set
     * after moving on, so toNextStep reaches the visible screen through the field matching step.
     */
    public Kyc1Step1Fragment step1Fragment;
    public Kyc1Step2Fragment step2Fragment;
    public Kyc1Step3Fragment step3Fragment;
    public Kyc1Step4Fragment step4Fragment;

    public Kyc1StepsPresenter presenter;

    public TextView continueButton;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_kyc1;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public void initData() {
        // presenter is only assigned in initView, so this relies on initView having run before
        // initData; when started through startActivity the extras carry countryCode.
        Bundle bundle = getIntent().getExtras();
        presenter.readArguments(bundle);
        presenter.loadSupportedDocs();
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onBackClick);
        setPageTitle(Applanga.d(getResources(), R.string.identity_verification));
    }

    @Override
    public void initView() {
        continueButton = findViewById(R.id.tv_kyc1_continue);
        continueButton.setOnClickListener(this::onContinueClick);
        // Created before showStep and before any click can reach toNextStep, which reads and
        // writes the request through it.
        presenter = new Kyc1StepsPresenter(this);
        // With step still 1 this shows the first screen, and a Kyc1Step1Fragment shown going
        // forward gets no slide animation.
        showStep(false);
    }

    /**
     * The country code goes under the key "countryCode" in the extras bundle that initData hands
     * to the presenter.
     */
    public static void startActivity(Context context, String countryCode) {
        Intent starter = new Intent(context, KYC1Activity.class);
        starter.putExtra("countryCode", countryCode);
        context.startActivity(starter);
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    /**
     * Header back arrow steps back one screen, and closes the activity only on the first screen.
     */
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
     * Validates the visible screen and, if valid, merges its input into the presenter's request.
     * Example: on step 2 with valid input the request is filled, step becomes 3 and
     * showStep(false) slides in a new step-3 fragment; on step 4 the request is submitted and step
     * stays 4. Invalid input leaves step and request unchanged.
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
            case 3:
                currentStep = step3Fragment;
                break;
            case 4:
                currentStep = step4Fragment;
                break;
        }

        // No fragment exists for this step, or step is out of range, so there is nothing to
        // validate.
        if (currentStep == null) {
            return;
        }
        if (currentStep.isInputValid()) {
            presenter.setRequest(currentStep.fillRequestBean(presenter.getRequest()));
            if (step < 4) {
                step++;
                showStep(false);
            } else {
                presenter.submitKyc1();
            }
        }
    }

    /**
     * Each call builds a new fragment, so a screen reached by going back starts fresh; only what
     * earlier fillRequestBean calls stored in the request carries over.
     */
    public final void showStep(boolean back) {
        switch (step) {
            case 1:
                step1Fragment = new Kyc1Step1Fragment();
                replaceFragment(step1Fragment, back);
                step = 1;
                Applanga.r(continueButton, Applanga.d(getResources(), R.string.text_continue));
                break;
            case 2:
                step2Fragment = new Kyc1Step2Fragment();
                replaceFragment(step2Fragment, back);
                step = 2;
                Applanga.r(continueButton, Applanga.d(getResources(), R.string.text_continue));
                break;
            case 3:
                step3Fragment = new Kyc1Step3Fragment();
                replaceFragment(step3Fragment, back);
                step = 3;
                Applanga.r(continueButton, Applanga.d(getResources(), R.string.text_continue));
                break;
            case 4:
                step4Fragment = new Kyc1Step4Fragment();
                replaceFragment(step4Fragment, back);
                step = 4;
                // Only the last screen uses R.string.submit for the button, matching toNextStep
                // submitting from step 4.
                Applanga.r(continueButton, Applanga.d(getResources(), R.string.submit));
                break;
        }
    }

    public final void replaceFragment(BaseKyc1StepFragment fragment, boolean back) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Going back slides in from the left; going forward slides in from the right, except for a
        // Kyc1Step1Fragment, which gets no custom animation.
        if (back) {
            transaction.setCustomAnimations(R.anim.activity_slide_enter_left, R.anim.activity_slide_exit_right);
        } else {
            if (!(fragment instanceof Kyc1Step1Fragment)) {
                transaction.setCustomAnimations(R.anim.activity_slide_enter_right, R.anim.activity_slide_exit_left);
            }
        }

        transaction.replace(R.id.fl_kyc1, fragment);
        // commitAllowingStateLoss lets the swap happen even after the activity state has been
        // saved, at the cost that the change may be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void submitSuccess() {
        // Finishing after the launch removes this form from the back stack.
        KycSubmittedActivity.startActivity(context, "1", 0);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Same rule as the header back arrow, but on step 1 the default back handling runs instead
        // of finish.
        if (step > 1) {
            toLastStep();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 1005 are forwarded, only to the step-3 fragment, and only
        // once that fragment has been created.
        if (step3Fragment != null) {
            if (requestCode == 1005) {
                step3Fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }
}
