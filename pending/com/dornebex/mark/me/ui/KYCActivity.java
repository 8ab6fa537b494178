/*
 * Shows the user's KYC level and offers to start verification when no level is reached. initData
 * first paints the level cached in KycLevelStore, then requests current KYC info. KycInfoCallback
 * passes the result to the presenter, which comes back through showKycInfo and repaints with the
 * fresh level. showLevel reads presenter.tier, so a pending application at level 0 shows a
 * processing notice instead of the start button.
 */
package com.dornebex.mark.me.ui;

import shared.support.core.utils.AppUtils;
import shared.mark.app.api.ApiService;
import shared.mark.app.api.KycLevelStore;
import shared.mark.app.network.ApiClient;
import shared.mark.app.me.view.KycView;
import shared.mark.app.me.presenter.KycInfoCallback;
import shared.mark.app.me.presenter.KycPresenter;
import shared.mark.app.util.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.me.model.KycBean;
import com.dornebex.mark.me.model.KycTierBean;

public class KYCActivity extends BaseActivity implements KycView {

    public TextView titleText;
    public TextView actionButton;
    public TextView statusText;
    public TextView linkText;
    public TextView contactText;

    public KycPresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, KYCActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kyc;
    }

    @Override
    public int statusBarColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    public void initData() {
        int level = KycLevelStore.getLevel();
        // This runs before the presenter exists, so the level-0 branch cannot see a tier yet and
        // on this first pass shows the start button and hides the status line.
        showLevel(level);

        presenter = new KycPresenter(this);
        // Loading is shown before the request is queued; hiding it is left to the callback path.
        presenter.view.showLoading();
        ApiClient.Holder.instance.retrofit.create(ApiService.class)
                .kycInfo(DateUtils.fullUrl("mark/v1/kyc/info"))
                .enqueue(new KycInfoCallback(presenter));
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> finish());
        setHeaderTitle(getResources().getString(R.string.kyc));
    }

    @Override
    public void initViews() {
        titleText = findViewById(R.id.tv_title);
        actionButton = findViewById(R.id.tv_action);
        statusText = findViewById(R.id.tv_status);
        actionButton.setOnClickListener(v -> {
            // Starting verification replaces this screen with the country picker, so leaving the
            // picker does not return here.
            ChooseKycCountryActivity.start(context, 0);
            finish();
        });

        linkText = findViewById(R.id.tv_link);
        contactText = findViewById(R.id.tv_contact);

        linkText.setOnClickListener(v -> AppUtils.openLink(context, "https://www.company.example", getResources().getString(R.string.tip_open_browser)));
        contactText.setOnClickListener(v -> AppUtils.openLink(context, "https://www.company.example", getResources().getString(R.string.tip_open_browser)));
    }

    @Override
    public void showKycInfo(KycBean.DataBean data) {
        showLevel(data.getLevel());
    }

    public final void showLevel(int level) {
        // Levels outside 0 to 3 match no case and leave the views as they were.
        switch (level) {
            case 0:
                statusText.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);
                if (presenter != null) {
                    KycTierBean mTier = presenter.tier;
                    if (mTier != null
                            && mTier.getStatus() == 2) {
                        statusText.setText(getResources().getString(R.string.application_under_processing));
                        statusText.setVisibility(View.VISIBLE);
                        actionButton.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                // Levels 1 to 3 all hide the start button and show the status line with the same
                // title. Levels 2 and 3 also relabel the link, and level 3 relabels the contact
                // text as well.
                titleText.setText(getResources().getString(R.string.level1));
                statusText.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.GONE);
                break;
            case 2:
                titleText.setText(getResources().getString(R.string.level1));
                statusText.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.GONE);
                linkText.setText(getResources().getString(R.string.upgrade_limit));
                break;
            case 3:
                titleText.setText(getResources().getString(R.string.level1));
                statusText.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.GONE);
                linkText.setText(getResources().getString(R.string.upgrade_limit));
                contactText.setText(getResources().getString(R.string.upgrade_limit));
                break;
        }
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
}
