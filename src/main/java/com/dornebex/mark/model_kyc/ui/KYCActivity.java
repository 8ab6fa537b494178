/*
 * Shows the user's identity-verification progress across four tiers and an investor certification,
 * and sends taps on each tier's button to the next verification screen. A KycInfoPresenter,
 * created in initData or onResume, loads the data and calls back through the KycFlowView methods.
 * updateKycInfo hides every status view, then either handles an unfinished direct tier-2
 * submission or passes the level to applyLevelStatus, which picks one apply method. Taps that need
 * storage ask with request code 1 or 2 and resume in onRequestPermissionsResult, while the
 * submission and country screens report back through onActivityResult. submitFlow gates a feedback
 * dialog posted on a delayed handler.
 */
package com.dornebex.mark.model_kyc.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.frame.AppFrameSP;
import com.dornebex.frame.util.PermissionUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_kyc.model.InvestorSaveInfoKycBean;
import com.dornebex.mark.api_kyc.model.KycBean;
import com.dornebex.mark.api_kyc.model.KycTierBean;
import com.dornebex.mark.common.statistics.GATrackEventUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common_base.dialog.CommonDialog;
import com.dornebex.mark.common_base.dialog.DepositSafeDialog;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.model_kyc.dialog.InvestorDialog;
import com.dornebex.mark.model_kyc.ui.investor.InvestorGuideActivity;
import com.dornebex.mark.model_kyc.ui.investor.InvestorVerifyResultActivity;
import com.dornebex.mark.model_kyc.ui.investor.InvestorVerifyStep1Activity;

import app.core.UserPrefs;
import app.resource.SupportHelper;
import app.resource.ViewUtil;
import app.navigation.AppRouter;
import app.route.me.DialogManager;
import app.kyc.presenter.KycInfoPresenter;
import app.kyc.view.KycFlowView;
import app.decimal.TextFormat;

/**
 * Registers the screen under a router path, so it can be opened by path as well as through the
 * static startActivity helpers below.
 */
@Route(path = "/model_kyc/kycactivity")
public class KYCActivity extends BaseActivity implements KycFlowView {

    /**
     * The storage permission set requested by every path that checks the write permission.
     */
    public static final String[] storagePermissions = PermissionUtil.INSTANCE.getReadAndWriteStorage();

    // Header
    public View lv1StatusLayout;
    public View lv2StatusLayout;
    public View lv3StatusLayout;
    public View lv4StatusLayout;
    /**
     * Row holding the verified name. applyKyc1Status always hides it, and updateInvestorHeader
     * hides it when tier 2 is missing.
     */
    public LinearLayout layoutName;
    public TextView investorNameText;
    public TextView checkedText;
    public ImageView investorIcon;
    public View lv4Container;

    public TextView kycDocIdText;
    public View nameDivider;
    public TextView kycNameText;
    public TextView investorDescText;
    public ImageView eyeIcon;
    public TextView uidText;
    public TextView kycTopDescText;
    // kyc1
    public ImageView kyc1VerifiedIcon;
    public TextView kyc1VerifyText;
    public TextView kyc1UnverifiedText;
    public TextView kyc1DescText;
    // kyc2
    public ImageView kyc2VerifiedIcon;
    public TextView kyc2VerifyText;
    public TextView kyc2UnverifiedText;
    public TextView kyc2DescText;
    // kyc3
    public ImageView kyc3VerifiedIcon;
    public TextView kyc3VerifyText;
    public TextView kyc3UnverifiedText;
    public TextView kyc4UnverifiedText;
    public TextView kyc3DescText;
    // kyc4
    public ImageView kyc4VerifiedIcon;
    public TextView kyc4VerifyText;
    public View kyc4NoteIcon;
    /**
     * Last investor record passed to updateInvestorInfo. It is null until that arrives, and the
     * investor and share taps branch on its status.
     */
    public InvestorSaveInfoKycBean investorInfo;
    /**
     * Created in initData or onResume, whichever runs first, and kept for the life of the screen.
     */
    public KycInfoPresenter presenter;
    /**
     * True when the screen was opened with origin "submit", or after toKyc2Flow or
     * toKyc1FlowByCountry start a submission. updateKycInfo only asks for the feedback prompt
     * while it is true.
     */
    public boolean submitFlow = false;

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Toggles the stored eye preference, refreshes the icon, and re-runs updateInvestorHeader so
     * the name row is filled again.
     */
    private void onEyeClicked(View view) {
        UserPrefs.toggleEyeStatus();
        ViewUtil.updateEyeIconLight(eyeIcon);
        updateInvestorHeader();
    }

    /**
     * The tier-1 and tier-2 verify buttons send the same event and both continue in
     * requestStorageThenVerify. LPOA accounts are stopped by checkLpoaDisabled before any tracking
     * is sent.
     */
    private void onKyc1VerifyClicked(View view) {
        if (isDoubleClick(kyc1VerifyText) || checkLpoaDisabled()) return;
        GATrackEventUtil.INSTANCE.start()
                .addParam("button_name", "kyc2")
                .addParam("source_page", ActivityCollector.getLast2TopActivityLabel())
                .sendEvent("identity_click");
        requestStorageThenVerify();
    }

    private void onKyc2VerifyClicked(View view) {
        if (isDoubleClick(kyc2VerifyText) || checkLpoaDisabled()) return;
        GATrackEventUtil.INSTANCE.start()
                .addParam("button_name", "kyc2")
                .addParam("source_page", ActivityCollector.getLast2TopActivityLabel())
                .sendEvent("identity_click");
        requestStorageThenVerify();
    }

    /**
     * Tier 3 opens the address screen directly, without any storage permission check.
     */
    private void onKyc3VerifyClicked(View view) {
        if (isDoubleClick(kyc3VerifyText) || checkLpoaDisabled()) return;
        GATrackEventUtil.INSTANCE.start()
                .addParam("button_name", "kyc3")
                .addParam("source_page", ActivityCollector.getLast2TopActivityLabel())
                .sendEvent("identity_click");
        KYC2AddressActivity.startActivity(context, false);
    }

    /**
     * Routes by investor status. No record or status 0 starts the guide, but only once safety
     * verification is done. Status 1 resumes at step one, statuses 2 to 4 open the result page,
     * and any other status, such as 5 or 6, does nothing here.
     */
    private void onInvestorVerifyClicked(View view) {
        if (isDoubleClick(kyc4VerifyText) || checkLpoaDisabled()) return;
        GATrackEventUtil.INSTANCE.start()
                .addParam("button_name", "investor")
                .addParam("source_page", ActivityCollector.getLast2TopActivityLabel())
                .sendEvent("identity_click");
        
        if (investorInfo == null || investorInfo.getStatus() == 0) {
            // Accounts without safety verification stop here. LPOA accounts get an informational
            // dialog and others get the deposit-safety dialog; neither continues to the guide.
            if (!AppRouter.getUserInfoProvider().isSafetyVerified()) {
                if (AppRouter.getUserInfoProvider().isLpoa()) {
                    CommonDialog dialog = new CommonDialog();
                    dialog.setTitle(Applanga.d(this, R.string.security_settings));
                    dialog.setContent(Applanga.d(this, R.string.security_settings_lpoa));
                    dialog.setButtonContent(Applanga.d(this, R.string.got_it));
                    dialog.show(getSupportFragmentManager());
                } else {
                    new DepositSafeDialog().show(getSupportFragmentManager());
                }
                return;
            }
            startActivity(new Intent(this, InvestorGuideActivity.class));
        } else if (investorInfo.getStatus() == 2 || investorInfo.getStatus() == 3 || investorInfo.getStatus() == 4) {
            InvestorVerifyResultActivity.Companion.startActivity(this);
        } else if (investorInfo.getStatus() == 1) {
            InvestorVerifyStep1Activity.Companion.startActivity(this);
        }
    }

    /**
     * Sharing is only offered at status 5, the same status for which updateInvestorInfo shows the
     * authenticated badge.
     */
    private void onInvestorShareClicked(View view) {
        if (ViewUtil.isFastClick()) return;
        if (investorInfo != null && investorInfo.getStatus() == 5) {
            InvestorShareActivity.startActivity(
                    this,
                    investorInfo.getSign_name(),
                    investorInfo.getCert_number(),
                    investorInfo.getUpdated_at()
            );
        }
    }

    private void onOnlineServiceClicked(View view) {
        SupportHelper.openChat(context);
    }

    /**
     * The handlers below differ only in the view passed to isDoubleClick, the tier code and the
     * request code. Tier "2" screens open with request code 1006, so a successful result reloads
     * the country in onActivityResult, while tiers "1" and "3" use 0.
     */
    private void onKyc2UnverifiedClicked(View view) {
        if (isDoubleClick(kyc2UnverifiedText) || checkLpoaDisabled()) return;
        KycSubmittedActivity.startActivity(context, "2", 1006);
    }

    private void onKyc1UnverifiedClicked(View view) {
        if (isDoubleClick(kyc1UnverifiedText) || checkLpoaDisabled()) return;
        KycSubmittedActivity.startActivity(context, "2", 1006);
    }

    /**
     * Retrying a failed tier 2 needs write storage first. Without it, the request goes out with
     * code 1, and onRequestPermissionsResult opens the same screen once access is granted.
     */
    private void onKyc2FailedClicked(View view) {
        if (isDoubleClick(kyc2UnverifiedText) || checkLpoaDisabled()) return;
        if (checkSelfPermission(PermissionUtil.INSTANCE.getWriteStorage()) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(storagePermissions, 1);
        } else {
            KycSubmittedActivity.startActivity(context, "2", 1006);
        }
    }

    private void onKyc1FailedPermClicked(View view) {
        if (isDoubleClick(kyc1UnverifiedText) || checkLpoaDisabled()) return;
        if (checkSelfPermission(PermissionUtil.INSTANCE.getWriteStorage()) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(storagePermissions, 1);
        } else {
            KycSubmittedActivity.startActivity(context, "2", 1006);
        }
    }

    private void onKyc1FailedClicked(View view) {
        if (isDoubleClick(kyc1UnverifiedText) || checkLpoaDisabled()) return;
        // Tier-1 failures and reviews reopen the tier "1" submission with request code 0, so their
        // result triggers nothing in onActivityResult.
        KycSubmittedActivity.startActivity(context, "1", 0);
    }

    private void onKyc1ReviewClicked(View view) {
        if (isDoubleClick(kyc1UnverifiedText) || checkLpoaDisabled()) return;
        KycSubmittedActivity.startActivity(context, "1", 0);
    }

    private void onKyc2ReviewClicked(View view) {
        if (isDoubleClick(kyc2UnverifiedText) || checkLpoaDisabled()) return;
        KycSubmittedActivity.startActivity(context, "2", 1006);
    }

    private void onKyc2FailedPermClicked(View view) {
        if (isDoubleClick(kyc2UnverifiedText) || checkLpoaDisabled()) return;
        if (checkSelfPermission(PermissionUtil.INSTANCE.getWriteStorage()) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(storagePermissions, 1);
        } else {
            KycSubmittedActivity.startActivity(context, "2", 1006);
        }
    }

    private void onKyc3ReviewClicked(View view) {
        if (isDoubleClick(kyc3UnverifiedText) || checkLpoaDisabled()) return;
        KycSubmittedActivity.startActivity(context, "3", 0);
    }

    private void onKyc3FailedClicked(View view) {
        if (isDoubleClick(kyc3UnverifiedText) || checkLpoaDisabled()) return;
        KycSubmittedActivity.startActivity(context, "3", 0);
    }

    /**
     * Bound to the looper of the thread that constructs the activity, which for an Activity is the
     * main thread, so the feedback runnable runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.myLooper());

    /**
     * Posted with a 2500 ms delay by showFeedback and removed in onDestroy, so it cannot show a
     * dialog after the screen is gone.
     */
    public final Runnable feedbackRunnable = (() -> {
        showKyc2Dialog();
    });

    /**
     * Asks the dialog manager to show the fragment registered under this tag, on this activity's
     * fragment manager.
     */
    private void showKyc2Dialog() {
        DialogManager.getMeProvider().showFragmentByTag(getSupportFragmentManager(), "kyc_2_2_001");
    }

    /**
     * The overloads differ only in the extra they add: none, "origin" or "isBelongKyc2". In
     * initData the whole extras bundle is handed to the presenter's readArguments.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, KYCActivity.class);
        context.startActivity(intent);
    }

    public static void startActivity(final Context context, String origin) {
        final Intent intent = new Intent(context, KYCActivity.class);
        intent.putExtra("origin", origin);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, boolean isBelongKyc2) {
        final Intent intent = new Intent(context, KYCActivity.class);
        intent.putExtra("isBelongKyc2", isBelongKyc2);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_kyc;
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        // The presenter is created here only if onResume has not done so, and only then reads the
        // intent extras. The permission and limit loads run on every call.
        if (presenter == null) {
            presenter = new KycInfoPresenter(this);
            presenter.readArguments(getIntent().getExtras());
        }
        presenter.loadAiPermission();
        presenter.loadKycLimits();
        // An origin of "submit" sets submitFlow, so a screen started from the submission path can
        // show the feedback prompt once level 2 is reached.
        submitFlow = presenter.origin.equals("submit");
    }

    @Override
    public void initHeader() {
        super.initHeader();
        // Back in the header simply finishes the activity.
        setHeaderBackListener(view -> onBackClicked(view));
        setPageTitle(Applanga.d(getResources(), R.string.identity_verification));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        lv1StatusLayout = findViewById(R.id.lv1StatusLL);
        lv2StatusLayout = findViewById(R.id.lv2StatusLL);
        lv3StatusLayout = findViewById(R.id.lv3StatusLL);
        lv4StatusLayout = findViewById(R.id.lv4StatusLL);
        layoutName = findViewById(R.id.layout_name);
        investorNameText = findViewById(R.id.investorNameTV);
        checkedText = findViewById(R.id.checkedTV);
        investorIcon = findViewById(R.id.investorIV);
        lv4Container = findViewById(R.id.lv4LL);
        kycDocIdText = findViewById(R.id.tv_kyc_doc_id);
        nameDivider = findViewById(R.id.view_name_divider);
        kycNameText = findViewById(R.id.tv_kyc_name);
        investorDescText = findViewById(R.id.investorDescTV);
        eyeIcon = findViewById(R.id.iv_kyc_eye);
        eyeIcon.setOnClickListener(this::onEyeClicked);
        uidText = findViewById(R.id.tv_uid);
        // Builds "name · UID：id" and drops the separator when either part is empty. For example,
        // name "user1" and id "123" give "user1 · UID：123", and an empty name gives "UID：123".
        StringBuilder uidStr = new StringBuilder();
        // Name
        String username = AppRouter.getUserInfoProvider().getUserName();
        if (!TextUtils.isEmpty(username)) {
            uidStr.append(username);
        }
        // UID
        String uid = AppRouter.getUserInfoProvider().getUserId();
        if (!TextUtils.isEmpty(uid)) {
            if (uidStr.length() > 0) uidStr.append(" · ");
            uidStr.append("UID：").append(uid);
        }
        Applanga.r(uidText, uidStr);
        kycTopDescText = findViewById(R.id.tv_kyc_top_desc);
        kyc1VerifiedIcon = findViewById(R.id.iv_kyc1_verified);
        kyc1VerifyText = findViewById(R.id.tv_kyc1_verify);
        kyc1UnverifiedText = findViewById(R.id.tv_kyc1_unverified);
        kyc1DescText = findViewById(R.id.tv_kyc1_desc);
        // Only the verify buttons get listeners here. The unverified labels get theirs from the
        // apply methods, which choose the handler for each status.
        kyc1VerifyText.setOnClickListener(this::onKyc1VerifyClicked);
        kyc2VerifiedIcon = findViewById(R.id.iv_kyc2_verified);
        kyc2VerifyText = findViewById(R.id.tv_kyc2_verify);
        kyc2UnverifiedText = findViewById(R.id.tv_kyc2_unverified);
        kyc2DescText = findViewById(R.id.tv_kyc2_desc);
        kyc2VerifyText.setOnClickListener(this::onKyc2VerifyClicked);
        kyc3VerifiedIcon = findViewById(R.id.iv_kyc3_verified);
        kyc3VerifyText = findViewById(R.id.tv_kyc3_verify);
        kyc3UnverifiedText = findViewById(R.id.tv_kyc3_unverified);
        kyc3DescText = findViewById(R.id.tv_kyc3_desc);
        kyc3VerifyText.setOnClickListener(this::onKyc3VerifyClicked);
        kyc4VerifiedIcon = findViewById(R.id.iv_kyc4_verified);
        kyc4UnverifiedText = findViewById(R.id.tv_kyc4_unverified);
        kyc4VerifyText = findViewById(R.id.tv_kyc4_verify);
        kyc4VerifyText.setOnClickListener(this::onInvestorVerifyClicked);
        kyc4NoteIcon = findViewById(R.id.kyc4NoteIV);
        investorIcon.setOnClickListener(this::onInvestorShareClicked);
        findViewById(R.id.ll_kyc_online_service).setOnClickListener(this::onOnlineServiceClicked);
    }

    /**
     * Only request codes 1006 and 1011 are acted on here. Any other code goes only to the
     * superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A confirmed tier-2 submission reloads the country through the presenter, so the flow can
        // continue.
        if (requestCode == 1006) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.loadCountry();
            }
        } else if (requestCode == 1011) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String countryCode = intent.getStringExtra("countryCode");
                if (countryCode.equals("CHN")) {
                    UserPrefs.setChinaKyc(true);
                }
                presenter.checkPepCountry(countryCode);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending feedback runnable keeps the handler from calling showKyc2Dialog on
        // a destroyed activity.
        handler.removeCallbacks(feedbackRunnable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 comes from the tier-2 retry taps and opens the submission screen once granted. An
        // empty grantResults, which Android delivers when the request is interrupted, counts as
        // denied.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                KycSubmittedActivity.startActivity(context, "2", 1006);
            } else {
                ToastUtil.showToast(context, Applanga.d(getResources(), R.string.permission_storage_baned));
            }
        } else if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (presenter != null) {
                    if (presenter.level == 0) {
                        if (presenter.belongsToKyc2) {
                            AppRouter.openChooseCountry(this, 10110);
                        } else {
                            AppRouter.openChooseCountry(this, 1011);
                        }
                    } else {
                        presenter.loadCountry();
                    }
                }
            } else {
                ToastUtil.showToast(context, Applanga.d(getResources(), R.string.permission_storage_baned));
            }
        }
    }

    /**
     * Runs on every return to the screen, so the status is reloaded after each sub-flow finishes.
     * If initData has not run, the presenter is created here without reading the intent extras.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter == null) {
            presenter = new KycInfoPresenter(this);
        }
        presenter.loadKycInfo();
        // A stored sense request id is reported once as an event, then cleared to an empty string
        // so the next resume skips it.
        String senseRequestId = AppFrameSP.getSenseRequestId(this);
        if (TextUtils.isEmpty(senseRequestId)) return;
        GATrackEventUtil.INSTANCE.start()
                .addParam("id", senseRequestId)
                .sendEvent("sense_request");
        AppFrameSP.setSenseRequestId(this, "");
    }

    /**
     * Takes the widest of the four status columns and sets it as the minimum width of every
     * column. For example, widths 80, 120, 96 and 0 give 120 for all four. A zero or negative
     * width never wins, so a column not yet laid out cannot lower the result.
     */
    private void equalizeStatusWidths() {
        int width = lv4StatusLayout.getWidth();
        if (width <= 0) width = 0;
        int temp = lv3StatusLayout.getWidth();
        if (temp > width) width = temp;
        temp = lv2StatusLayout.getWidth();
        if (temp > width) width = temp;
        temp = lv1StatusLayout.getWidth();
        if (temp > width) width = temp;
        lv1StatusLayout.setMinimumWidth(width);
        lv2StatusLayout.setMinimumWidth(width);
        lv3StatusLayout.setMinimumWidth(width);
        lv4StatusLayout.setMinimumWidth(width);
    }

    @Override
    public void showFeedback() {
        // The stored flag is cleared first. The dialog is then posted to appear 2.5 seconds later,
        // and is cancelled if the screen is destroyed before that.
        UserPrefs.clearFeedbackShowKyc2Pass();
        handler.postDelayed(feedbackRunnable, 2500L);
    }

    public void callbackScanRefSuccess() {
        // Reloads the tier status through the presenter.
        presenter.loadKycInfo();
    }

    /**
     * Entry to the tier-1 and tier-2 flow. Without write storage it asks with code 2 and resumes
     * in onRequestPermissionsResult. With it, level-0 users pick a country first, using request
     * code 10110 when belongsToKyc2 is set and 1011 otherwise, while higher levels go straight to
     * loadCountry. Nothing happens if the presenter has not been created.
     */
    public final void requestStorageThenVerify() {
        if (checkSelfPermission(PermissionUtil.INSTANCE.getWriteStorage()) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(storagePermissions, 2);
        } else {
            if (presenter != null) {
                if (presenter.level == 0) {
                    if (presenter.belongsToKyc2) {
                        AppRouter.openChooseCountry(this, 10110);
                    } else {
                        AppRouter.openChooseCountry(this, 1011);
                    }
                } else {
                    presenter.loadCountry();
                }
            }
        }
    }

    /**
     * Both entries set submitFlow before opening the preparation screen, so the updateKycInfo that
     * follows the user's return can trigger the feedback prompt.
     */
    @Override
    public void toKyc2Flow(String countryCode, String status) {
        submitFlow = true;
        Kyc2PrepareActivity.startActivity(context, countryCode);
    }

    @Override
    public void toKyc1FlowByCountry(String countryCode) {
        submitFlow = true;
        Kyc2PrepareActivity.startActivity(context, countryCode);
    }

    /**
     * LPOA accounts may not start or retry any tier. Returning true after showing the error tells
     * each click handler to stop.
     */
    public final boolean checkLpoaDisabled() {
        if (AppRouter.getUserInfoProvider().isLpoa()) {
            showError(Applanga.d(this, R.string.lpoa_disabled_notice));
            return true;
        }
        return false;
    }

    /**
     * INVISIBLE rather than GONE keeps the tier-4 row's space in the layout when the row is
     * hidden.
     */
    @Override
    public void updateAI(boolean hasPermission) {
        if (hasPermission) {
            lv4Container.setVisibility(View.VISIBLE);
        } else {
            lv4Container.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each tier description is a formatted string whose limit value is then highlighted, in one
     * colour and at the fontSize13 dimension shared by all three lines.
     */
    @Override
    public void updateDesc(String level1, String level2, String level3) {
        String desc = String.format(Applanga.d(getResources(), R.string.kyc_info_lv1_desc), level1);
        int length = getResources().getDimensionPixelSize(R.dimen.fontSize13);
        int color = getColor(R.color.textColorLBDark);
        Applanga.r(kyc1DescText, TextFormat.highlightClickable(desc, level1, color, length, true, null));
        desc = String.format(Applanga.d(getResources(), R.string.kyc_info_lv2_desc), level2);
        Applanga.r(kyc2DescText, TextFormat.highlightClickable(desc, level2, color, length, true, null));
        desc = String.format(Applanga.d(getResources(), R.string.kyc_info_lv1_desc), level3);
        Applanga.r(kyc3DescText, TextFormat.highlightClickable(desc, level3, color, length, true, null));
    }

    /**
     * The record is stored even at level 4, so the share and investor taps still work, but the
     * views are left as applyInvestorAuthenticated set them. Otherwise the verify button and note
     * icon are reset, and status 1 to 6 picks the label, description and icons. A null record
     * shows the "to verify" label, and any other status keeps the reset state.
     */
    @Override
    public void updateInvestorInfo(InvestorSaveInfoKycBean info) {
        investorInfo = info;
        if (presenter.level == 4) return;
        kyc4VerifyText.setVisibility(View.VISIBLE);
        kyc4NoteIcon.setVisibility(View.GONE);
        if (info == null) {
            // Not verified
            Applanga.q(kyc4VerifyText, R.string.to_verify);
        } else if (investorInfo.getStatus() == 1) {
            Applanga.q(kyc4VerifyText, R.string.next_verify);
            Applanga.q(investorDescText, R.string.investor_status_1);
        } else if (investorInfo.getStatus() == 2
                || investorInfo.getStatus() == 3) {
            Applanga.q(kyc4VerifyText, R.string.to_check_view);
            Applanga.q(investorDescText, R.string.investor_status_2);
        } else if (investorInfo.getStatus() == 4) {
            Applanga.q(kyc4VerifyText, R.string.to_check_view);
            kyc4NoteIcon.setVisibility(View.VISIBLE);
            Applanga.q(investorDescText, R.string.investor_status_4);
        } else if (investorInfo.getStatus() == 5) {
            investorIcon.setImageResource(R.drawable.investor_auth);
            Applanga.r(checkedText, Applanga.d(this, R.string.kyc_authenticated));
            checkedText.setSelected(true);
            kyc4VerifyText.setVisibility(View.GONE);
            kyc4VerifiedIcon.setVisibility(View.VISIBLE);
            Applanga.q(investorDescText, R.string.investor_status_5);
        } else if (investorInfo.getStatus() == 6) {
            kyc4VerifyText.setVisibility(View.GONE);
            kyc4VerifiedIcon.setVisibility(View.VISIBLE);
            kyc4VerifiedIcon.setImageResource(R.drawable.ic_status_failed);
            Applanga.q(investorDescText, R.string.investor_status_6);
        }
        // Labels change width, so the columns are aligned again after layout.
        scheduleLayoutFix();
        // The note icon is only made visible for status 4. It opens a dialog with that record's
        // extra info.
        kyc4NoteIcon.setOnClickListener(view -> onInvestorDescClicked(info, view));
    }

    private void onInvestorDescClicked(InvestorSaveInfoKycBean info, View view) {
        if (ViewUtil.isFastClick()) return;
        new InvestorDialog().setContent(info.getExtra_info()).show(getSupportFragmentManager());
    }

    /**
     * A zero-delay post runs equalizeStatusWidths on a later turn of the message queue, after the
     * current layout work has had a chance to measure the views.
     */
    public final void scheduleLayoutFix() {
        kyc4VerifyText.postDelayed(this::equalizeStatusWidths, 0L);
    }

    /**
     * Every call starts from a blank state through hideAllStatusViews, so each branch only turns
     * on the views it needs. An unfinished direct tier-2 submission is judged by tier 2's extra
     * info alone and overrides the level; otherwise the level decides.
     */
    @Override
    public void updateKycInfo(KycBean.DataBean data) {
        hideAllStatusViews();
        if (data.isDirectKyc2UnCompleted()) {
            kyc3UnverifiedText.setVisibility(View.VISIBLE);
            kyc4UnverifiedText.setVisibility(View.VISIBLE);
            String extra_info = data.getKyc_tier2().getExtra_info();
            switch (extra_info) {
                // Pending states mark tiers 1 and 2 together as under review, and both labels open
                // the tier-2 submission screen.
                case "K2_RESIDENTIAL_PENDING":
                case "K2_IXREREX_PENDING":
                case "K2_DRABELIO_PENDING":
                case "K2_THREEFACTOR_PENDING":
                case "K2_HUMAN_LATER":
                case "K2_WORLDCHECK_FAILED":
                    // Both kyc1 and kyc2 are shown as under review
                    kyc1UnverifiedText.setVisibility(View.VISIBLE);
                    Applanga.r(kyc1UnverifiedText, Applanga.d(getResources(), R.string.under_review));
                    kyc1UnverifiedText.setOnClickListener(this::onKyc1PendingClicked);
                    kyc2UnverifiedText.setVisibility(View.VISIBLE);
                    Applanga.r(kyc2UnverifiedText, Applanga.d(getResources(), R.string.under_review));
                    kyc2UnverifiedText.setOnClickListener(this::onKyc2PendingClicked);
                    break;
                // Saved or absent submissions offer both verify buttons again.
                case "K2_SAVE_SUCCESS":
                case "K2_NOT_EXIST":
                    kyc1VerifyText.setVisibility(View.VISIBLE);
                    kyc2VerifyText.setVisibility(View.VISIBLE);
                    break;
                // A passed tier 2 leaves tiers 1 and 2 without any indicator and only offers the
                // tier-3 button.
                case "K2_SUCCESS":
                    // KYC2 passed, KYC3 can be started
                    kyc3VerifyText.setVisibility(View.VISIBLE);
                    break;
                // Any other code, including unknown ones, is shown as a failure on both tiers.
                // Both retry taps ask for storage first.
                default:
                    // Both kyc1 and kyc2 are shown as failed
                    kyc1UnverifiedText.setVisibility(View.VISIBLE);
                    kyc1UnverifiedText.setTextColor(getColor(R.color.textColorError));
                    kyc1UnverifiedText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_white_gray_selector));
                    kyc1UnverifiedText.setPadding(UnitUtil.dip2px(context, 10), 0, UnitUtil.dip2px(context, 10), 0);
                    Applanga.r(kyc1UnverifiedText, Applanga.d(getResources(), R.string.verify_failed));
                    kyc1UnverifiedText.setOnClickListener(this::onKyc1RetryPermClicked);
                    kyc2UnverifiedText.setVisibility(View.VISIBLE);
                    kyc2UnverifiedText.setTextColor(getColor(R.color.textColorError));
                    kyc2UnverifiedText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_white_gray_selector));
                    kyc2UnverifiedText.setPadding(UnitUtil.dip2px(context, 10), 0, UnitUtil.dip2px(context, 10), 0);
                    Applanga.r(kyc2UnverifiedText, Applanga.d(getResources(), R.string.verify_failed));
                    kyc2UnverifiedText.setOnClickListener(this::onKyc2RetryPermClicked);
                    break;
            }
        } else {
            applyLevelStatus(data.getLevel());
        }

        // Feedback prompt after reaching level 2 in the submit flow
        if (submitFlow && data.getLevel() == 2 && UserPrefs.isFeedbackShowKyc2Pass()) {
            presenter.loadFeedbackScene();
        }
    }

    /**
     * Retry taps from the direct-submission failure state repeat the storage check used by the
     * tier-2 failed handlers above.
     */
    private void onKyc1RetryPermClicked(View view) {
        if (isDoubleClick(kyc1UnverifiedText) || checkLpoaDisabled()) return;
        if (checkSelfPermission(PermissionUtil.INSTANCE.getWriteStorage()) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(storagePermissions, 1);
        } else {
            KycSubmittedActivity.startActivity(context, "2", 1006);
        }
    }

    private void onKyc2RetryPermClicked(View view) {
        if (isDoubleClick(kyc2UnverifiedText) || checkLpoaDisabled()) return;
        if (checkSelfPermission(PermissionUtil.INSTANCE.getWriteStorage()) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(storagePermissions, 1);
        } else {
            KycSubmittedActivity.startActivity(context, "2", 1006);
        }
    }

    /**
     * The pending taps open the tier-2 submission screen for both tiers, with request code 1006.
     */
    private void onKyc1PendingClicked(View view) {
        if (isDoubleClick(kyc1UnverifiedText) || checkLpoaDisabled()) return;
        KycSubmittedActivity.startActivity(context, "2", 1006);
    }

    private void onKyc2PendingClicked(View view) {
        if (isDoubleClick(kyc2UnverifiedText) || checkLpoaDisabled()) return;
        KycSubmittedActivity.startActivity(context, "2", 1006);
    }

    /**
     * The level picks the apply method: 0 for tier 1, 1 for tier 2, 2 for tier 3, 3 when tiers 1
     * to 3 are verified, and 4 when everything is authenticated. Any other level leaves everything
     * hidden, but the columns are still aligned. The method returns before drawing anything if the
     * presenter is missing.
     */
    public final void applyLevelStatus(int level) {
        if (presenter == null) return;
        KycTierBean kyc1 = presenter.getTier1();
        KycTierBean kyc2 = presenter.getTier2();
        KycTierBean kyc3 = presenter.getTier3();
        switch (level) {
            case 0:
                applyKyc1Status(kyc1, kyc2);
                break;
            case 1:
                applyKyc2Status(kyc2);
                break;
            case 2:
                applyKyc3Status(kyc3);
                break;
            case 3:
                applyKyc4Review();
                break;
            case 4:
                applyInvestorAuthenticated();
                break;
            default:
                break;
        }
        scheduleLayoutFix();
    }

    /**
     * Level 1 shows tier 1 verified and tiers 3 and 4 as unverified. Tier 2's state comes from its
     * extra info, and a missing tier or empty code offers the verify button.
     */
    public final void applyKyc2Status(KycTierBean kyc2) {
        kycTopDescText.setVisibility(View.VISIBLE);
        kyc1VerifiedIcon.setVisibility(View.VISIBLE);
        kyc3UnverifiedText.setVisibility(View.VISIBLE);
        kyc4UnverifiedText.setVisibility(View.VISIBLE);
        updateInvestorHeader();
        if (kyc2 == null) {
            kyc2VerifyText.setVisibility(View.VISIBLE);
            return;
        }
        String extra_info = kyc2.getExtra_info();
        if (TextUtils.isEmpty(extra_info)) {
            kyc2VerifyText.setVisibility(View.VISIBLE);
            return;
        }
        // Java matches string cases by value regardless of their order. So the default placed in
        // the middle only catches codes that no case in this switch lists.
        switch (extra_info) {
            case "K2_RESIDENTIAL_PENDING":
            case "K2_IXREREX_PENDING":
            case "K2_DRABELIO_PENDING":
            case "K2_COMPARE_PENDING":
            case "K2_THREEFACTOR_PENDING":
            case "K2_WORLDCHECK_FAILED":
            case "K2_HUMAN_LATER":
                // under review
                kyc2UnverifiedText.setVisibility(View.VISIBLE);
                Applanga.r(kyc2UnverifiedText, Applanga.d(getResources(), R.string.under_review));
                kyc2UnverifiedText.setOnClickListener(this::onKyc2ReviewClicked);
                break;
            default:
                // Verification Failed
                kyc2UnverifiedText.setVisibility(View.VISIBLE);
                kyc2UnverifiedText.setTextColor(getColor(R.color.textColorError));
                kyc2UnverifiedText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_white_gray_selector));
                kyc2UnverifiedText.setPadding(UnitUtil.dip2px(context, 10), 0, UnitUtil.dip2px(context, 10), 0);
                Applanga.r(kyc2UnverifiedText, Applanga.d(getResources(), R.string.verify_failed));
                kyc2UnverifiedText.setOnClickListener(this::onKyc2FailedPermClicked);
                break;
            case "K2_NOT_EXIST":
            case "K2_SAVE_SUCCESS":
                // Not verified
                kyc2VerifyText.setVisibility(View.VISIBLE);
                break;
            // Passing tier 2 also reveals the tier-3 verify button in the same pass.
            case "K2_SUCCESS":
                // KYC2 verified
                kyc2VerifiedIcon.setVisibility(View.VISIBLE);
                kyc3VerifyText.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void verifyPep(String countryCode, boolean needDeclare) {
        // The declaration screen opens only when the country requires it and tier 2 is not already
        // marked as PEP. Both other cases go straight to the tier-2 flow.
        if (needDeclare) {
            if (presenter.getTier2().isIs_pep()) {
                toKyc2Flow(countryCode, "K2_NOT_EXIST");
            } else {
                KycDeclareActivity.Companion.startActivity(this, countryCode);
            }
        } else {
            toKyc2Flow(countryCode, "K2_NOT_EXIST");
        }
    }

    /**
     * At level 0, a pending or failed tier-2 state takes precedence and sets both labels. Tier 1's
     * own code is used only when tier 2 is absent or empty, or is K2_NOT_EXIST, K2_SAVE_SUCCESS or
     * K2_SUCCESS. With no tier-1 record at all, both verify buttons are offered.
     */
    public final void applyKyc1Status(KycTierBean kyc1Bean, KycTierBean kyc2Bean) {
        kycTopDescText.setVisibility(View.VISIBLE);
        kyc3UnverifiedText.setVisibility(View.VISIBLE);
        kyc4UnverifiedText.setVisibility(View.VISIBLE);
        // At level 0 the verified-name row is always hidden, before any branch returns.
        layoutName.setVisibility(View.GONE);

        if (kyc1Bean == null) {
            // Never verified
            kyc1VerifyText.setVisibility(View.VISIBLE);
            kyc2VerifyText.setVisibility(View.VISIBLE);
            return;
        }
        if (kyc2Bean != null) {
            String extra_info = kyc2Bean.getExtra_info();
            if (!TextUtils.isEmpty(extra_info)) {
                switch (extra_info) {
                    case "K2_NOT_EXIST":
                    case "K2_SAVE_SUCCESS":
                    case "K2_SUCCESS":
                        // fall through to the kyc1 status
                        break;
                    case "K2_RESIDENTIAL_PENDING":
                    case "K2_IXREREX_PENDING":
                    case "K2_DRABELIO_PENDING":
                    case "K2_COMPARE_PENDING":
                    case "K2_THREEFACTOR_PENDING":
                    case "K2_WORLDCHECK_FAILED":
                    case "K2_HUMAN_LATER":
                        // Reviewing kyc2
                        kyc2UnverifiedText.setVisibility(View.VISIBLE);
                        Applanga.r(kyc2UnverifiedText, Applanga.d(getResources(), R.string.under_review));
                        kyc2UnverifiedText.setOnClickListener(this::onKyc2UnverifiedClicked);

                        kyc1UnverifiedText.setVisibility(View.VISIBLE);
                        Applanga.r(kyc1UnverifiedText, Applanga.d(getResources(), R.string.under_review));
                        kyc1UnverifiedText.setOnClickListener(this::onKyc1UnverifiedClicked);

                        return;
                    default:
                        // Verification of kyc2 has failed.
                        kyc2UnverifiedText.setVisibility(View.VISIBLE);
                        kyc2UnverifiedText.setTextColor(getColor(R.color.textColorError));
                        kyc2UnverifiedText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_white_gray_selector));
                        kyc2UnverifiedText.setPadding(UnitUtil.dip2px(context, 10), 0, UnitUtil.dip2px(context, 10), 0);
                        Applanga.r(kyc2UnverifiedText, Applanga.d(getResources(), R.string.verify_failed));
                        kyc2UnverifiedText.setOnClickListener(this::onKyc2FailedClicked);

                        kyc1UnverifiedText.setVisibility(View.VISIBLE);
                        kyc1UnverifiedText.setTextColor(getColor(R.color.textColorError));
                        kyc1UnverifiedText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_white_gray_selector));
                        kyc1UnverifiedText.setPadding(UnitUtil.dip2px(context, 10), 0, UnitUtil.dip2px(context, 10), 0);
                        Applanga.r(kyc1UnverifiedText, Applanga.d(getResources(), R.string.verify_failed));
                        kyc1UnverifiedText.setOnClickListener(this::onKyc1FailedPermClicked);
                        return;
                }
            }
        }

        String extra_info = kyc1Bean.getExtra_info();
        if (TextUtils.isEmpty(extra_info)) {
            kyc1VerifyText.setVisibility(View.VISIBLE);
            kyc2VerifyText.setVisibility(View.VISIBLE);
            return;
        }
        // Failed tier-1 codes show a retry label and still offer tier 2's verify button. Review
        // codes make both labels visible and set the under-review text and listener on tier 1's
        // label.
        switch (extra_info) {
            case "K1_TWOFACTOR_FAILED":
            case "K1_HUMAN_FAILED":
            case "K1_AGE_FAILED":
            case "K1_LOCATION_NOT_SUPPORT":
            case "K1_DISTRICT_NOT_SUPPORT":
                // Verification Failed
                kyc1UnverifiedText.setVisibility(View.VISIBLE);
                kyc1UnverifiedText.setTextColor(getColor(R.color.textColorError));
                kyc1UnverifiedText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_white_gray_selector));
                kyc1UnverifiedText.setPadding(UnitUtil.dip2px(context, 10), 0, UnitUtil.dip2px(context, 10), 0);
                Applanga.r(kyc1UnverifiedText, Applanga.d(getResources(), R.string.verify_failed));
                kyc1UnverifiedText.setOnClickListener(this::onKyc1FailedClicked);
                kyc2VerifyText.setVisibility(View.VISIBLE);
                break;
            case "K1_SAVE_SUCCESS":
            case "K1_HUMAN_LATER":
            case "K1_WORLDCHECK_FAILED":
                // kyc1 under review
                kyc1UnverifiedText.setVisibility(View.VISIBLE);
                kyc2UnverifiedText.setVisibility(View.VISIBLE);
                Applanga.r(kyc1UnverifiedText, Applanga.d(getResources(), R.string.under_review));
                kyc1UnverifiedText.setOnClickListener(this::onKyc1ReviewClicked);
                break;
            // Unrecognised tier-1 codes fall back to offering both verify buttons.
            default:
                kyc1VerifyText.setVisibility(View.VISIBLE);
                kyc2VerifyText.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Level 2 shows tiers 1 and 2 verified. The parameter named kyc2 receives tier 3 from
     * applyLevelStatus. Its code is first mapped to a small number, for example "K3_HUMAN_PENDING"
     * to 3, which the second switch groups into verified, not started, under review or failed. A
     * missing tier or empty code offers the verify button.
     */
    public final void applyKyc3Status(KycTierBean kyc2) {
        kycTopDescText.setVisibility(View.VISIBLE);
        kyc1VerifiedIcon.setVisibility(View.VISIBLE);
        kyc2VerifiedIcon.setVisibility(View.VISIBLE);
        kyc4UnverifiedText.setVisibility(View.VISIBLE);
        updateInvestorHeader();

        if (kyc2 == null) {
            kyc3VerifyText.setVisibility(View.VISIBLE);
            return;
        }

        String extra_info = kyc2.getExtra_info();
        if (TextUtils.isEmpty(extra_info)) {
            kyc3VerifyText.setVisibility(View.VISIBLE);
            return;
        }
        char c;
        switch (extra_info) {
            case "K3_SUCCESS":
                c = 0;
                break;
            case "K3_HUMAN_LATER":
                c = 2;
                break;
            case "K3_HUMAN_PENDING":
                c = 3;
                break;
            case "K3_RESIDENTIAL_PENDING":
                c = 5;
                break;
            case "K3_RESIDENTIAL_FAILED":
                c = 7;
                break;
            case "K3_HUMAN_FAILED":
                c = 6;
                break;
            case "K3_NOT_EXIST":
                c = 1;
                break;
            case "K3_SAVE_SUCCESS":
                c = 4;
                break;
            default:
                // Unknown codes get 8, which the second switch treats as failed through its
                // default.
                c = 8;
                break;
        }
        switch (c) {
            case 0:
                // KYC 3 verified
                kyc3VerifiedIcon.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Not verified
                kyc3VerifyText.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                // KYC3 is currently under review
                kyc3UnverifiedText.setVisibility(View.VISIBLE);
                Applanga.r(kyc3UnverifiedText, Applanga.d(getResources(), R.string.under_review));
                // Review text gets the tab-bar colour. The failed branch instead sets the error
                // colour, a selector background and 10dp side padding.
                kyc3UnverifiedText.setTextColor(getColor(R.color.textColorTabBar));
                kyc3UnverifiedText.setOnClickListener(this::onKyc3ReviewClicked);
                break;
            case 6:
            case 7:
            default:
                // Verification Failed
                kyc3UnverifiedText.setVisibility(View.VISIBLE);
                kyc3UnverifiedText.setTextColor(getColor(R.color.textColorError));
                kyc3UnverifiedText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_white_gray_selector));
                kyc3UnverifiedText.setPadding(UnitUtil.dip2px(context, 10), 0, UnitUtil.dip2px(context, 10), 0);
                Applanga.r(kyc3UnverifiedText, Applanga.d(getResources(), R.string.verify_failed));
                kyc3UnverifiedText.setOnClickListener(this::onKyc3FailedClicked);
                break;
        }
    }

    /**
     * Level 3 shows tiers 1 to 3 verified, hides the tier-4 unverified label and asks the
     * presenter for AI info.
     */
    public final void applyKyc4Review() {
        kycTopDescText.setVisibility(View.VISIBLE);
        kyc1VerifiedIcon.setVisibility(View.VISIBLE);
        kyc2VerifiedIcon.setVisibility(View.VISIBLE);
        kyc3VerifiedIcon.setVisibility(View.VISIBLE);
        kyc4UnverifiedText.setVisibility(View.GONE);
        updateInvestorHeader();
        presenter.loadAiInfo();
    }

    /**
     * Only visibility is reset here. Text colours, backgrounds, padding and listeners set by
     * earlier passes stay on the views, and tier 4's verify button and icon are left to
     * updateInvestorInfo and applyInvestorAuthenticated.
     */
    public final void hideAllStatusViews() {
        // kyc1
        kyc1VerifiedIcon.setVisibility(View.GONE);
        kyc1VerifyText.setVisibility(View.GONE);
        kyc1UnverifiedText.setVisibility(View.GONE);
        // kyc2
        kyc2VerifiedIcon.setVisibility(View.GONE);
        kyc2VerifyText.setVisibility(View.GONE);
        kyc2UnverifiedText.setVisibility(View.GONE);
        // kyc3
        kyc3VerifiedIcon.setVisibility(View.GONE);
        kyc3VerifyText.setVisibility(View.GONE);
        kyc3UnverifiedText.setVisibility(View.GONE);
        // kyc4
        kyc4UnverifiedText.setVisibility(View.GONE);
    }

    /**
     * Level 4 shows all four tiers verified and switches the investor badge to authenticated,
     * matching what updateInvestorInfo shows for status 5.
     */
    public final void applyInvestorAuthenticated() {
        kyc1VerifiedIcon.setVisibility(View.VISIBLE);
        kyc2VerifiedIcon.setVisibility(View.VISIBLE);
        kyc3VerifiedIcon.setVisibility(View.VISIBLE);
        kyc4VerifiedIcon.setVisibility(View.VISIBLE);

        investorIcon.setImageResource(R.drawable.investor_auth);
        Applanga.r(checkedText, Applanga.d(this, R.string.kyc_authenticated));
        checkedText.setSelected(true);
        kyc4VerifyText.setVisibility(View.GONE);
        updateInvestorHeader();
        presenter.loadAiInfo();
    }

    /**
     * Fills the verified name from tier 2's extra detail and labels the account as institutional
     * or personal. With no tier 2, the name row is hidden; an empty detail leaves the row as it
     * was.
     */
    public final void updateInvestorHeader() {
        KycTierBean kyc2 = presenter.getTier2();
        if (kyc2 == null) {
            layoutName.setVisibility(View.GONE);
            return;
        }
        String extra_detail = kyc2.getExtra_detail();
        if (TextUtils.isEmpty(extra_detail)) return;
        Applanga.r(kycNameText, extra_detail);
        if (AppRouter.getUserInfoProvider().isInstitution()) {
            Applanga.r(investorNameText, Applanga.d(this, R.string.institutional_investor));
        } else {
            Applanga.r(investorNameText, Applanga.d(this, R.string.person_investor));
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so the wrapped context is in place before any
        // resource lookup in this activity.
        super.attachBaseContext(Applanga.u(base));
    }
}
