/*
 * Runs the first KYC form as a sequence of step fragments behind a single next button, then
 * submits the collected request. currentStep selects which fragment showStep creates and shows.
 * nextStep asks that fragment to validate and copy its fields into presenter.request, then either
 * advances or, on the final step, posts the request to the save-kyc1 endpoint with
 * Kyc1SaveCallback. The presenter reports back through the Kyc1View methods here, and
 * onSubmitSuccess moves on to KycSubmittedActivity. The header back button and the back key both
 * step backwards before they ever close the screen.
 */
package com.dornebex.mark.me.ui;

import shared.support.core.utils.AppUtils;
import shared.mark.app.api.ApiService;
import shared.mark.app.network.ApiClient;
import shared.mark.app.me.view.Kyc1View;
import shared.mark.app.me.presenter.Kyc1SaveCallback;
import shared.mark.app.me.presenter.Kyc1Presenter;
import shared.mark.app.util.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.me.ui.fragment.BaseKyc1StepFragment;
import com.dornebex.mark.me.ui.fragment.Kyc1Step1Fragment;
import com.dornebex.mark.me.ui.fragment.Kyc1Step2Fragment;
import com.dornebex.mark.me.ui.fragment.Kyc1Step3Fragment;
import com.dornebex.mark.me.ui.fragment.Kyc1Step4Fragment;

public class KYC1Activity extends BaseActivity implements Kyc1View {

    public Kyc1Presenter presenter;
    public TextView nextButton;
    /**
     * One-based step index; the values 1 through 4 map to the four step fragments.
     */
    public int currentStep = 1;

    public Kyc1Step1Fragment step1Fragment;
    public Kyc1Step2Fragment step2Fragment;
    public Kyc1Step3Fragment step3Fragment;
    public Kyc1Step4Fragment step4Fragment;

    public static void start(Context context, String countryCode) {
        Intent intent = new Intent(context, KYC1Activity.class);
        intent.putExtra("countryCode", countryCode);
        context.startActivity(intent);
    }

    @Override
    public int statusBarColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // presenter is created in initViews, so this depends on initViews having run first. A null
        // bundle is passed to loadArguments unchanged.
        presenter.loadArguments(bundle);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> {
            if (currentStep > 1) {
                previousStep();
                return;
            }
            finish();
        });
        setHeaderTitle(getResources().getString(R.string.kyc));
    }

    @Override
    public void initViews() {
        nextButton = findViewById(R.id.tv_next);
        nextButton.setOnClickListener(v -> nextStep());

        presenter = new Kyc1Presenter(this);

        showStep(false);
    }

    public void nextStep() {
        // The fragment for the current step is the one built by the latest showStep call; if that
        // step has no fragment yet, the tap does nothing.
        BaseKyc1StepFragment currentStepFragment = null;
        switch (currentStep) {
            case 1:
                currentStepFragment = step1Fragment;
                break;
            case 2:
                currentStepFragment = step2Fragment;
                break;
            case 3:
                currentStepFragment = step3Fragment;
                break;
            case 4:
                currentStepFragment = step4Fragment;
                break;
        }
        if (currentStepFragment == null) {
            return;
        }

        if (!currentStepFragment.validateInput()) {
            return;
        }

        // Each step fills the shared request object in turn, so fields from earlier steps stay in
        // it when the next step adds its own.
        presenter.request = currentStepFragment.populateRequest(presenter.getRequest());

        // With currentStep at 1, a tap moves to step 2, whose button reads submit. A tap on step 2
        // sends the request instead of advancing.
        if (currentStep < 2) {
            currentStep = currentStep + 1;
            showStep(false);
        } else {
            // Save kyc1 when the last step called;
            presenter.view.showLoading();
            // Loading is shown first; hiding it and reporting success or failure are left to the
            // callback that holds the presenter.
            ApiClient.Holder.instance.retrofit.create(ApiService.class)
                    .saveKyc1(DateUtils.fullUrl("audit/v1/action/save-kyc1"), presenter.request)
                    .enqueue(new Kyc1SaveCallback(presenter));
        }
    }

    public void previousStep() {
        // On step 1 nothing happens, so callers check the step themselves and finish instead.
        if (currentStep > 1) {
            currentStep = currentStep - 1;
            showStep(true);
        }
    }

    public final void showStep(boolean previous) {
        switch (currentStep) {
            case 1:
                // Each visit builds a new fragment, so fields typed on a step are not kept when
                // the user comes back to it.
                step1Fragment = new Kyc1Step1Fragment();
                replaceFragment(step1Fragment, previous);
                currentStep = 1;
                nextButton.setText(getResources().getString(R.string.next));
                break;
            case 2:
                step2Fragment = new Kyc1Step2Fragment();
                replaceFragment(step2Fragment, previous);
                currentStep = 2;
                nextButton.setText(getResources().getString(R.string.submit));
                break;
            case 3:
                step3Fragment = new Kyc1Step3Fragment();
                replaceFragment(step3Fragment, previous);
                currentStep = 3;
                nextButton.setText(getResources().getString(R.string.next));
                break;
            case 4:
                step4Fragment = new Kyc1Step4Fragment();
                replaceFragment(step4Fragment, previous);
                currentStep = 4;
                nextButton.setText(getResources().getString(R.string.submit));
                break;
            default:
        }
    }

    public final void replaceFragment(BaseKyc1StepFragment fragment, boolean previous) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Going back slides in from the left and going forward from the right. Step 1 shown
        // forward, as on first open, gets no animation.
        if (previous) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (!(fragment instanceof Kyc1Step1Fragment)) {
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        transaction.replace(R.id.lay_container, fragment);
        // Allowing state loss lets a step change commit even after the activity state has been
        // saved, though that change may then be missing on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        if (currentStep > 1) {
            previousStep();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kyc1;
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showError(String error) {
        AppUtils.showToast(context, error);
    }

    @Override
    public void onSubmitSuccess() {
        KycSubmittedActivity.start(context);
        finish();
    }
}
