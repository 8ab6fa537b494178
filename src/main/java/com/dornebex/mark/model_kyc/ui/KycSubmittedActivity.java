/*
 * Shows the result of a submitted identity-verification tier and decides where the user goes next.
 * initData builds a KycPresenter from the launch extras, asks it to load the country and starts
 * the clock-hand animation. updateStatus and updateKycRisk are the view-interface callbacks.
 * updateStatus picks a tier bean, and showStatus sends it to one of three show methods by status
 * code; each stops the animation and the polling and swaps the pending clock for a status icon.
 * The done button's label is kept in its tag so that updateKycRisk can restore it after the button
 * has stood in for the risk-assessment action.
 */
package com.dornebex.mark.model_kyc.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applanga.android.Applanga;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.frame.util.AnimUtil;
import com.dornebex.mark.api_kyc.KycAppRouterCommon;
import com.dornebex.mark.api_kyc.model.KycTierBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_kyc.R;

import app.core.UserPrefs;
import app.navigation.AppRouter;
import app.resource.SupportHelper;
import app.kyc.view.KycStatusView;
import app.kyc.presenter.KycPresenter;

public class KycSubmittedActivity extends BaseActivity implements KycStatusView {

    public ImageView statusImage;
    public RelativeLayout pendingLayout;
    public ImageView hourHand;
    public ImageView minuteHand;
    public TextView statusText;
    public TextView contentText;
    public TextView doneButton;
    public LinearLayout onlineServiceLayout;
    public LinearLayout demoLayout;

    /**
     * Created in initData; onDestroy checks it for null, while the show and click methods assume
     * it is already set.
     */
    public KycPresenter kycDataManager;
    /**
     * Last extra-info code recorded by showStatus. autoAdvance compares against it, so it stays
     * null until some tier bean has been shown.
     */
    public String extraInfo;


    /**
     * A requestCode of 0 means a plain start. Any other value starts the screen for a result,
     * which requires the context to be an Activity or the cast throws ClassCastException.
     */
    public static void startActivity(Context context, String targetKycLevel, int requestCode) {
        Intent intent = new Intent(context, KycSubmittedActivity.class);
        intent.putExtra("targetKycLevel", targetKycLevel);
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_kyc_submitted;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public void initView() {

        statusImage = findViewById(R.id.iv_kyc_submitted_status);
        pendingLayout = findViewById(R.id.rl_kyc_submitted_pending);
        hourHand = findViewById(R.id.iv_kyc_submitted_pending_hour);
        minuteHand = findViewById(R.id.iv_kyc_submitted_pending_min);
        statusText = findViewById(R.id.tv_kyc_submitted_status);
        contentText = findViewById(R.id.tv_kyc_submitted_content);
        doneButton = findViewById(R.id.tv_kyc_submitted_done);
        onlineServiceLayout = findViewById(R.id.ll_kyc_submitted_online_service);
        demoLayout = findViewById(R.id.llKyc2Demo);
        // Hidden until showFailed reveals it for a failure at level 0 or 1.
        demoLayout.setVisibility(View.GONE);

        // Kept in a field so that showFailed and updateKycRisk can put the normal action back
        // after onRiskClick has replaced it.
        doneClickListener = KycSubmittedActivity.this::onDoneClick;
        doneButton.setOnClickListener(doneClickListener);
        onlineServiceLayout.setOnClickListener(KycSubmittedActivity.this::onOnlineServiceClick);

    }

    @Override
    public void initData() {
        kycDataManager = new KycPresenter(this);
        // The extras, including targetKycLevel, are restored before loading because updateStatus,
        // autoAdvance and onDoneClick all read the target level from the presenter.
        kycDataManager.restoreState(getIntent().getExtras());
        kycDataManager.loadCountry();
        // The hands keep turning until a show method or onDestroy calls endPendingRotate.
        startPendingRotate();
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(KycSubmittedActivity.this::onBackClick);
        setPageTitle(Applanga.d(getResources(), R.string.submitted));
    }

    @Override
    public void onDestroy() {
        if (kycDataManager != null) {
            // The null check covers destruction before initData has assigned the presenter.
            kycDataManager.stopPolling();
        }
        endPendingRotate();

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on each resume, so returning to this screen can trigger the risk load once
        // extraInfo holds a matching code.
        autoAdvance();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Picks a status to branch on from the current level. At level 0 it reads the target tier:
     * tier 2 when the target is "2", otherwise tier 1. At levels 1 and 2 it reads the next tier,
     * and any other level yields 0. For example, level 1 with a tier 2 status of 4 takes the
     * failure path, while status 3 reopens KYCActivity.
     */
    private void onDoneClick(View v) {
        int level = kycDataManager.getLevel();
        int targetLevel;
        if (level == 0) {
            if (kycDataManager.getTargetKycLevel().equals("2")) {
                targetLevel = kycDataManager.getKycTier2().getStatus();
            } else {
                targetLevel = kycDataManager.getKycTier1().getStatus();
            }
        } else if (kycDataManager.getLevel() == 1) {
            targetLevel = kycDataManager.getKycTier2().getStatus();
        } else if (kycDataManager.getLevel() == 2) {
            targetLevel = kycDataManager.getKycTier3().getStatus();
        } else {
            targetLevel = 0;
        }

        // status 4: verification failed
        if (targetLevel != 4) {
            // Finishes any open KYCActivity before starting a new one with "submit", then closes
            // this screen.
            ActivityCollector.finishActivity(KYCActivity.class);
            KYCActivity.startActivity(context, "submit");
            finish();
        } else {
            // The retry path depends on the level. Level 0 reselects a country with request code
            // 1010. Level 1 restarts tier-2 preparation, except for a China user whose failure is
            // not residential. Level 2 reopens the address step and flags whether the failure was
            // residential.
            if (level == 0) {
                AppRouter.openChooseCountry(this, 1010);
            } else if (level == 1) {
                final String extraInfo = kycDataManager.getKycTier2().getExtra_info();
                if (extraInfo.equals("K2_RESIDENTIAL_FAILED")) {
                    Kyc2PrepareActivity.startActivity(context, "");
                } else if (!kycDataManager.isChinaUser()) {
                    Kyc2PrepareActivity.startActivity(context, "");
                } else {
                    // A China user with a non-residential tier-2 failure gets only RESULT_OK plus
                    // the finish below, and the caller acts on it.
                    setResult(Activity.RESULT_OK);
                }
            } else if (level == 2) {
                final String extraInfo = kycDataManager.getKycTier3().getExtra_info();
                KYC2AddressActivity.startActivity(context, extraInfo.equals("K3_RESIDENTIAL_FAILED"));
                finish();
            }
            // Reached by every failure branch, so this screen closes after starting the retry
            // step.
            finish();

        }
    }

    private void onOnlineServiceClick(View v) {
        SupportHelper.openChat(context);
    }

    /**
     * When the target level is empty, the tier follows the current level: 0 shows tier 1, 1 shows
     * tier 2 and 2 shows tier 3. Otherwise the target string picks the tier directly. Any other
     * level or target value shows nothing and leaves the pending clock running.
     */
    @Override
    public void updateStatus() {
        int level = kycDataManager.getLevel();
        final String targetKycLevel = kycDataManager.getTargetKycLevel();
        if (TextUtils.isEmpty(targetKycLevel)) {
            if (level == 0) {
                showStatus(kycDataManager.getKycTier1(), 1);
            } else if (level == 1) {
                showStatus(kycDataManager.getKycTier2(), 2);
            } else if (level == 2) {
                showStatus(kycDataManager.getKycTier3(), 3);
            }
        } else {
            switch (targetKycLevel) {
                case "1":
                    showStatus(kycDataManager.getKycTier1(), 1);
                    break;
                case "2":
                    showStatus(kycDataManager.getKycTier2(), 2);
                    break;
                case "3":
                    showStatus(kycDataManager.getKycTier3(), 3);
                    break;
            }
        }
    }

    /**
     * Ignores a null bean. Otherwise it records the tier's extra-info code for autoAdvance and
     * then chooses the display by status; a status other than 2, 3 or 4 changes nothing on screen.
     */
    public final void showStatus(KycTierBean kycBean, int tier) {
        if (kycBean == null) {
            return;
        }
        extraInfo = kycBean.getExtra_info();
        final int status = kycBean.getStatus();
        String comment = kycBean.getComment();
        // status 2: under manual review, 3: success, 4: failed
        if (status == 2) {
            // An empty comment falls back first to the router's review description, then to the
            // bundled string, each used only when the one before it is empty.
            if (TextUtils.isEmpty(comment)) {
                comment = KycAppRouterCommon.INSTANCE.getImpl().getManualReviewDescribe();
                if (TextUtils.isEmpty(comment)) {
                    comment = Applanga.d(getResources(), R.string.kyc_under_manual_review_describe);
                }
            }
            showUnderReview(comment);
        } else if (status == 3) {
            if (TextUtils.isEmpty(comment)) {
                // An empty comment is replaced by the description for that tier; a tier outside 1
                // to 3 leaves it empty.
                switch (tier) {
                    case 1:
                        comment = Applanga.d(this, R.string.kyc1_success_describe);
                        break;
                    case 2:
                        comment = Applanga.d(this, R.string.kyc2_success_describe);
                        break;
                    case 3:
                        comment = Applanga.d(this, R.string.kyc3_success_describe);
                    default:
                        break;
                }
            }
            showSuccess(comment);

        } else if (status == 4) {
            // The detail field takes priority over the comment, and a generic failure string is
            // used when both are empty.
            String detailInfo = kycBean.getExtra_detail();
            if (TextUtils.isEmpty(detailInfo)) {
                detailInfo = kycBean.getComment();
            }
            if (TextUtils.isEmpty(detailInfo)) {
                detailInfo = Applanga.d(this, R.string.kyc_manual_failed_describe);
            }
            showFailed(detailInfo);
        }
    }

    /**
     * Loads risk data only when all of these hold: tier 2 is involved, either by a target of "2"
     * or by level 2; the last extra info is the tier-2 pending or success code; and the user is a
     * China user. For example, target "2" with extraInfo "K2_SUCCESS" for a China user calls
     * loadKycRisk, while a null extraInfo does not.
     */
    public final void autoAdvance() {
        if (("2".equals(kycDataManager.getTargetKycLevel()) || 2 == kycDataManager.getLevel())
                && ("K2_THREEFACTOR_PENDING".equals(extraInfo) || "K2_SUCCESS".equals(extraInfo))
                && kycDataManager.isChinaUser()) {
            kycDataManager.loadKycRisk();
        }
    }

    /**
     * Stops the clock and the presenter's polling before swapping the pending layout for the
     * review icon. The button label is also stored in its tag for updateKycRisk.
     */
    public final void showUnderReview(String describe) {
        endPendingRotate();
        kycDataManager.stopPolling();
        pendingLayout.setVisibility(View.GONE);
        statusImage.setVisibility(View.VISIBLE);
        statusImage.setImageResource(R.drawable.ic_under_manual_review);
        Applanga.r(statusText, Applanga.d(getResources(), R.string.under_manual_review));
        Applanga.r(contentText, describe);
        doneButton.setVisibility(View.VISIBLE);
        Applanga.r(doneButton, Applanga.d(getResources(), R.string.got_it));
        doneButton.setTag(Applanga.d(this, R.string.got_it));

        // Called here as well as on resume because showStatus has just updated extraInfo.
        autoAdvance();
    }

    public final void showSuccess(String describe) {
        endPendingRotate();
        kycDataManager.stopPolling();
        pendingLayout.setVisibility(View.GONE);
        statusImage.setVisibility(View.VISIBLE);
        statusImage.setImageResource(R.drawable.ic_status_success);
        Applanga.r(statusText, Applanga.d(getResources(), R.string.success));
        doneButton.setVisibility(View.VISIBLE);
        Applanga.r(contentText, describe);
        Applanga.r(doneButton, Applanga.d(getResources(), R.string.done));
        doneButton.setTag(Applanga.d(this, R.string.done));

        autoAdvance();
    }

    /**
     * Unlike the other two show methods, this one also reveals the online-service row and
     * reinstalls doneClickListener. The title and the "verify again" label depend on the level; at
     * any other level the title is left unchanged and the button keeps its current text.
     */
    public final void showFailed(String describe) {
        endPendingRotate();
        kycDataManager.stopPolling();
        pendingLayout.setVisibility(View.GONE);
        statusImage.setVisibility(View.VISIBLE);
        statusImage.setImageResource(R.drawable.ic_status_failed);
        Applanga.r(contentText, describe);
        doneButton.setVisibility(View.VISIBLE);
        onlineServiceLayout.setVisibility(View.VISIBLE);

        String doneDescription = doneButton.getText().toString();
        if (kycDataManager.getLevel() == 0) {
            Applanga.r(statusText, Applanga.d(getResources(), R.string.identity_verification_failed));
            doneDescription = Applanga.d(getResources(), R.string.verify_again);
        } else if (kycDataManager.getLevel() == 1) {
            Applanga.r(statusText, Applanga.d(getResources(), R.string.kyc2_verify_failed));
            doneDescription = Applanga.d(getResources(), R.string.verify_again);
        } else if (kycDataManager.getLevel() == 2) {
            Applanga.r(statusText, Applanga.d(getResources(), R.string.kyc3_verify_failed));
            doneDescription = Applanga.d(getResources(), R.string.verify_again);
        }
        doneButton.setTag(doneDescription);
        Applanga.r(doneButton, doneDescription);
        doneButton.setOnClickListener(doneClickListener);

        // The demo section appears only for failures at levels 0 and 1.
        if (kycDataManager.getLevel() == 0 || kycDataManager.getLevel() == 1) {
            demoLayout.setVisibility(View.VISIBLE);
        }
    }

    public void startPendingRotate() {
        hourHand.startAnimation(AnimUtil.getRotateAnim(6 * 1000));
        minuteHand.startAnimation(AnimUtil.getRotateAnim(1000));
    }

    public void endPendingRotate() {
        hourHand.clearAnimation();
        minuteHand.clearAnimation();
    }

    /**
     * Assigned in initView and null before that runs.
     */
    public View.OnClickListener doneClickListener;

    @Override
    public void updateKycRisk() {
        // A stored risk value other than "-1" or "0", including null, restores the label saved in
        // the button tag along with the normal done action. "-1" or "0" turns the button into the
        // entry point for the risk assessment.
        if (!"-1".equals(UserPrefs.getKycRisk()) && !"0".equals(UserPrefs.getKycRisk())) {
            Applanga.r(doneButton, (String) doneButton.getTag());
            doneButton.setOnClickListener(doneClickListener);
        } else {
            String doneDescription = Applanga.d(this, R.string.kyc2_risk);
            Applanga.r(doneButton, doneDescription);
            doneButton.setOnClickListener(KycSubmittedActivity.this::onRiskClick);
        }
    }

    private void onRiskClick(View v) {
        if (isDoubleClick(v)) {
            return;
        }
        KycAppRouterCommon.INSTANCE.getImpl().startKycRisk();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the localization library so this activity's strings resolve
        // through it.
        super.attachBaseContext(Applanga.u(newBase));
    }
}
