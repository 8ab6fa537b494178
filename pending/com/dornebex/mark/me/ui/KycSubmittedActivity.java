/*
 * Shows the outcome of a submitted KYC application while polling for status changes. initData
 * schedules the presenter's poll task after one second and starts two spinners turning at
 * different speeds. The presenter delivers each status to showStatus, which records it in
 * presenter.status for the action button. Status 2 keeps polling; statuses 3 and 4 stop the
 * spinners, release the presenter and show a result icon; any other value only releases the
 * presenter. onDestroy also releases the presenter, whatever the last status was.
 */
package com.dornebex.mark.me.ui;

import shared.support.core.utils.AppUtils;
import shared.mark.app.common.helper.AmountFormatter;
import shared.mark.app.me.view.KycSubmittedView;
import shared.mark.app.me.presenter.KycSubmittedPresenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.me.model.KycTierBean;

public class KycSubmittedActivity extends BaseActivity implements KycSubmittedView {

    public ImageView statusIcon;
    public RelativeLayout contentLayout;
    public ImageView spinnerOuter;
    public ImageView spinnerInner;
    public TextView statusText;
    public TextView detailText;
    public TextView actionButton;

    public KycSubmittedPresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, KycSubmittedActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kyc_submitted;
    }

    @Override
    public int statusBarColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    public void initData() {
        presenter = new KycSubmittedPresenter(this);

        // The first poll runs one second after the screen opens rather than at once.
        presenter.handler.postDelayed(presenter.pollTask, 1000L);

        startAnimations();
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> finish());
        setHeaderTitle(getResources().getString(R.string.verification_submitted));
    }

    @Override
    public void initViews() {
        statusIcon = findViewById(R.id.iv_status);
        contentLayout = findViewById(R.id.lay_content);
        spinnerOuter = findViewById(R.id.iv_spinner_outside);
        spinnerInner = findViewById(R.id.iv_spinner_inside);
        statusText = findViewById(2131362520);
        detailText = findViewById(R.id.tv_tip);
        actionButton = findViewById(2131362519);

        actionButton.setOnClickListener(v -> {
            // The button acts only for statuses 2, 3 and 4: 2 or 3 reopen the KYC overview, and 4
            // restarts at country selection. Any other status leaves a tap without effect.
            int status = presenter.status;
            if (status == 2 || status == 3) {
                KYCActivity.start(context);
                finish();
            } else if (status == 4) {
                ChooseKycCountryActivity.start(context, 0);
                finish();
            }
        });
    }

    @Override
    public void showStatus(KycTierBean bean) {
        int status = bean.getStatus();
        presenter.status = status;

        // Status 2 is the only branch that leaves the spinners and polling running, so later
        // results can still move the screen to 3 or 4.
        if (status == 2) {
            statusIcon.setImageResource(R.drawable.kyc_approved_ico);
            statusText.setText(getResources().getString(R.string.application_under_processing));
        } else if (status == 3) {
            stopAnimations();
            presenter.release();
            // Hiding the content layout that holds the spinners and showing the icon switches the
            // screen from waiting to a final result.
            contentLayout.setVisibility(View.GONE);
            statusIcon.setVisibility(View.VISIBLE);
            statusIcon.setImageResource(R.drawable.kyc_failed_ico);
            statusText.setText(getResources().getString(R.string.verification_failed_tips));
        } else if (status == 4) {
            stopAnimations();
            presenter.release();
            contentLayout.setVisibility(View.GONE);
            statusIcon.setVisibility(View.VISIBLE);
            statusIcon.setImageResource(R.drawable.kyc_rejected_ico);
            statusText.setText(getResources().getString(R.string.application_failure));
            // Unlisted or missing reasons keep the default detail and button text.
            switch (bean.getExtra_info() != null ? bean.getExtra_info() : "") {
                case "K1_AGE_FAILED":
                    detailText.setText(getResources().getString(R.string.reapply_age_hint));
                    actionButton.setText(getResources().getString(R.string.reapply));
                    break;
                case "K1_LOCATION_NOT_SUPPORT":
                    detailText.setText(getResources().getString(R.string.country_not_support));
                    actionButton.setText(getResources().getString(R.string.reapply));
                    break;
                case "K1_HUMAN_FAILED":
                    break;
            }
        } else {
            presenter.release();
        }
    }

    public void startAnimations() {
        // The outer ring gets a 6000 ms rotation and the inner a 1000 ms one, so they visibly turn
        // at different speeds.
        spinnerOuter.startAnimation(AmountFormatter.createRotation(6000L));

        spinnerInner.startAnimation(AmountFormatter.createRotation(1000L));
    }

    public void stopAnimations() {
        spinnerOuter.clearAnimation();
        spinnerInner.clearAnimation();
    }

    @Override
    public void onDestroy() {
        // presenter is null if the activity is destroyed before initData ran. Clearing the
        // spinners again after a final status has no further effect.
        if (presenter != null) {
            presenter.release();
        }
        stopAnimations();
        super.onDestroy();
    }

    @Override
    public void showError(String error) {
        AppUtils.showToast(context, error);
    }
}
