/*
 * Second-level KYC entry screen: the user picks a document type and continues into either a
 * Drabelio or an Ixrerex scan. initView binds the tabs and the continue button. initData needs
 * those views: it creates the IxrerexPresenter, reads the intent extras, asks for the supported
 * documents and preselects the ID card. The presenter answers through the DrabelioCheckView
 * methods: updateDocumentType shows supported tabs, judgeCameraPermission checks the camera and
 * launches the scan, paddingError blocks continuing, and checkDrabelioResultDone leaves for the
 * submitted screen. Permission results under codes 0 and 3 restart the scan once granted.
 */
package com.dornebex.mark.model_kyc.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ap.drabelio.hummer.api.IZLZCallback;
import com.ap.drabelio.hummer.api.ZLZFacade;
import com.ap.drabelio.hummer.api.ZLZRequest;
import com.ap.drabelio.hummer.api.ZLZResponse;
import com.applanga.android.Applanga;
import com.ixrerex.defaultui.IxrerexActivity;
import com.ixrerex.sdk.IxrerexSDK;
import com.ixrerex.sdk.document.IxrerexDocumentType;
import com.ixrerex.sdk.enums.IxrerexDataCenter;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.common.statistics.GATrackEventUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_kyc.R;

import java.util.HashMap;

import app.kyc.presenter.IxrerexPresenter;
import app.kyc.view.DrabelioCheckView;

/**
 * Lets the user pick the document type for the second KYC level. It then starts either a Drabelio or
 * a Ixrerex scan, depending on presenter.useDrabelio.
 */
public class Kyc2PrepareActivity extends BaseActivity implements DrabelioCheckView {
    public TextView idCardTab, passportTab, driverLicenseTab, descText, errorText, continueButton;
    public ImageView demoImage;
    public IxrerexPresenter presenter;

    public static void startActivity(Context from, String scanReference) {
        Intent intent = new Intent(from, Kyc2PrepareActivity.class);
        // The value is stored under the countryCode extra, which presenter.readArguments receives
        // through getIntent().getExtras().
        intent.putExtra("countryCode", scanReference);
        from.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_kyc2_prepare;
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
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onBackClick);
        setPageTitle(Applanga.d(getResources(), R.string.identity_verification));
    }

    @Override
    public void initData() {
        // The presenter must exist before selectIdCard, which reads useDrabelio and writes the
        // document type to it.
        presenter = new IxrerexPresenter(this);
        presenter.readArguments(getIntent().getExtras());
        // The ID card default selected below can later be replaced by updateDocumentType.
        presenter.loadSupportedDocs();
        selectIdCard();
    }

    @Override
    public void initView() {
        idCardTab = findViewById(R.id.tv_document_type_id_card);
        idCardTab.setOnClickListener(this::onIdCardTabClick);
        passportTab = findViewById(R.id.tv_document_type_passport);
        passportTab.setOnClickListener(this::onPassportTabClick);
        driverLicenseTab = findViewById(R.id.tv_document_type_driver_license);
        driverLicenseTab.setOnClickListener(this::onDriverLicenseTabClick);

        demoImage = findViewById(R.id.iv_kyc2_info_confirm_desc);
        descText = findViewById(R.id.tv_kyc2_info_confirm_desc);
        errorText = findViewById(R.id.tv_kyc2_info_confirm_error);
        continueButton = findViewById(R.id.tv_kyc2_info_confirm_continue);
        continueButton.setOnClickListener(this::onContinueClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onIdCardTabClick(View v) {
        // Tapping the active tab is ignored, so the presenter's document type is not rewritten.
        if (!idCardTab.isSelected()) {
            selectIdCard();
        }
    }

    private void onPassportTabClick(View v) {
        if (!passportTab.isSelected()) {
            selectPassport();
        }
    }

    private void onDriverLicenseTabClick(View v) {
        if (!driverLicenseTab.isSelected()) {
            selectDriverLicense();
        }
    }

    private void onContinueClick(View v) {
        // The double-click guard keeps a quick repeat tap from starting a second scan.
        if (isDoubleClick(continueButton)) {
            return;
        }
        // The Drabelio path first fetches meta info and initializes through the presenter. Ixrerex goes
        // through presenter.startVerification.
        if (presenter.useDrabelio) {
            startDrabelioScan();
        } else {
            presenter.startVerification();
        }
    }

    /**
     * Each select method marks its tab, swaps the demo image, fills the description with the
     * provider name and the document label, and sets the presenter's document type in the form the
     * active provider expects.
     */
    public final void selectIdCard() {
        idCardTab.setSelected(true);
        passportTab.setSelected(false);
        driverLicenseTab.setSelected(false);
        demoImage.setImageResource(R.drawable.ic_id_card_demo);
        if (presenter.useDrabelio) {
            Applanga.r(descText, String.format(Applanga.d(getResources(), R.string.ixrerex_course_new_desc), "Drabelio", Applanga.d(getResources(), R.string.identity_card)));
        } else {
            Applanga.r(descText, String.format(Applanga.d(getResources(), R.string.ixrerex_course_new_desc), "Ixrerex", Applanga.d(getResources(), R.string.identity_card)));
        }
        if (presenter.useDrabelio) {
            // Without drabelioDocType the previous docType stays in place.
            if (presenter.drabelioDocType != null) {
                presenter.docType = presenter.drabelioDocType.id_card;
            }
        } else {
            // Ixrerex takes the document type as the enum's string name.
            presenter.setIdType(IxrerexDocumentType.ID_CARD.toString());
        }
    }

    public final void selectPassport() {
        idCardTab.setSelected(false);
        passportTab.setSelected(true);
        driverLicenseTab.setSelected(false);
        demoImage.setImageResource(R.drawable.ic_passport_demo2);
        if (presenter.useDrabelio) {
            Applanga.r(descText, String.format(Applanga.d(getResources(), R.string.ixrerex_course_new_desc), "Drabelio", Applanga.d(getResources(), R.string.passport)));
        } else {
            Applanga.r(descText, String.format(Applanga.d(getResources(), R.string.ixrerex_course_new_desc), "Ixrerex", Applanga.d(getResources(), R.string.passport)));

        }
        if (presenter.useDrabelio) {
            if (presenter.drabelioDocType != null) {
                presenter.docType = presenter.drabelioDocType.passport;
            }
        } else {
            presenter.setIdType(IxrerexDocumentType.PASSPORT.toString());
        }
    }

    public final void selectDriverLicense() {
        idCardTab.setSelected(false);
        passportTab.setSelected(false);
        driverLicenseTab.setSelected(true);
        demoImage.setImageResource(R.drawable.ic_driving_license_demo);
        if (presenter.useDrabelio) {
            Applanga.r(descText, String.format(Applanga.d(getResources(), R.string.ixrerex_course_new_desc), "Drabelio", Applanga.d(getResources(), R.string.driver_license)));
        } else {
            Applanga.r(descText, String.format(Applanga.d(getResources(), R.string.ixrerex_course_new_desc), "Ixrerex", Applanga.d(getResources(), R.string.driver_license)));
        }
        if (presenter.useDrabelio) {
            if (presenter.drabelioDocType != null) {
                presenter.docType = presenter.drabelioDocType.driving_license;
            }
        } else {
            presenter.setIdType(IxrerexDocumentType.DRIVING_LICENSE.toString());
        }
    }

    public final void startIxrerexScan() {
        // Stops with an error on devices the Ixrerex SDK does not support.
        if (!IxrerexSDK.isSupportedPlatform(context)) {
            showError("Device not supported");
            return;
        }
        // Missing permissions trigger a request under code 3 and return here later through
        // onRequestPermissionsResult; an empty access token makes the call do nothing.
        if (checkIxrerexPermissions() && !TextUtils.isEmpty(presenter.getAccessToken())) {
            try {
                Intent intent = new Intent(this, IxrerexActivity.class);
                intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN", presenter.getAccessToken());
                // The token and data center go to the SDK's default UI; its result comes back to
                // onActivityResult under request code 0.
                intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER", IxrerexDataCenter.US);
                startActivityForResult(intent, 0);
            } catch (Exception e) {
                // A launch failure only hides the loading indicator, and the user stays on this
                // screen.
                dismissLoading();
                e.printStackTrace();
            }
        }
    }

    public final boolean checkIxrerexPermissions() {
        if (!IxrerexSDK.hasAllRequiredPermissions(this)) {
            // Only the permissions still missing are requested.
            String[] permissions = IxrerexSDK.getMissingPermissions(this);
            // Request code 3 is used for the Ixrerex permissions.
            ActivityCompat.requestPermissions(this, permissions, 3);
            return false;
        }
        return true;
    }

    public final void startDrabelioScan() {
        String metaInfo = ZLZFacade.getMetaInfo(this);
        // The presenter receives the device meta info for the Drabelio init; the scan itself
        // starts in judgeCameraPermission, which needs drabelioInitResult.
        presenter.initDrabelio(metaInfo);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 is the camera request from judgeCameraPermission, and a grant reruns the flow for
        // the provider in presenter.useDrabelio. Code 3 is the Ixrerex permission set, which is
        // rechecked as a whole rather than read from grantResults.
        if (requestCode == 0) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (presenter.useDrabelio) {
                    startDrabelioScan();
                } else {
                    startIxrerexScan();
                }
            } else {
                ToastUtil.showToast(context, "Photo permission denied.");
            }
        } else if (requestCode == 3) {
            if (IxrerexSDK.hasAllRequiredPermissions(this)) {
                startIxrerexScan();
            } else {
                ToastUtil.showToast(context, "Permission denied.");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any request and result code, a cancelled scan included: the event is logged and
        // the user is sent to the submitted screen with the same arguments as
        // checkDrabelioResultDone.
        GATrackEventUtil.INSTANCE.start().addParam("source_page", ActivityCollector.getLast2TopActivityLabel()).sendEvent("senior_info");
        KycSubmittedActivity.startActivity(this, "2", 0);
        finish();
    }


    @Override
    public void judgeCameraPermission(boolean useDrabelio) {
        // The useDrabelio parameter, not presenter.useDrabelio, chooses the provider here.
        boolean camera = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (!camera) {
            // Request code 0 sends the answer to onRequestPermissionsResult, which restarts the
            // scan when the camera is granted.
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, 0);
        } else {
            if (useDrabelio) {
                // Returns silently until the presenter holds a Drabelio init result.
                if (presenter.drabelioInitResult == null) {
                    return;
                }
                // The request carries a business config holding this activity and the Drabelio
                // locale, plus the client config from the presenter's init result.
                ZLZRequest zlzRequest = new ZLZRequest();
                HashMap<String, Object> bizConfig = new HashMap<>();
                zlzRequest.bizConfig = bizConfig;
                // Passes this activity as the context and the current language in the form
                // LangUtil maps for Drabelio.
                bizConfig.put("zlzContext", this);
                bizConfig.put("zlzLocale", LangUtil.getCurrLangToDrabelio());
                zlzRequest.zlzConfig = presenter.drabelioInitResult.getClient_cfg();
                ZLZFacade.getInstance().start(zlzRequest, new IZLZCallback() {
                    @Override
                    public void onCompleted(ZLZResponse zlzResponse) {
                        // A completed session hands off to the presenter to check the outcome.
                        presenter.checkDrabelioResult();
                    }

                    @Override
                    public void onInterrupted(ZLZResponse zlzResponse) {

                    }
                });
            } else {
                startIxrerexScan();
            }
        }
    }


    @Override
    public void checkDrabelioResultDone() {
        // Same exit as after an Ixrerex scan, but without the analytics event.
        KycSubmittedActivity.startActivity(this, "2", 0);
        finish();
    }

    @Override
    public void updateDocumentType() {
        // Only supported tabs stay visible, and the first supported one in the order ID card,
        // passport, driving license is selected; if none is supported, every tab is hidden and the
        // earlier selection stays.
        idCardTab.setVisibility(presenter.idCard ? View.VISIBLE : View.GONE);
        passportTab.setVisibility(presenter.passport ? View.VISIBLE : View.GONE);
        driverLicenseTab.setVisibility(presenter.drivingLicense ? View.VISIBLE : View.GONE);
        if (presenter.idCard) {
            selectIdCard();
        } else if (presenter.passport) {
            selectPassport();
        } else if (presenter.drivingLicense) {
            selectDriverLicense();
        }
    }

    @Override
    public void paddingError(String error) {
        // Shows the error and disables continue; nothing in this class makes the button clickable
        // again.
        Applanga.r(errorText, error);
        continueButton.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_bt_unclickable));
        continueButton.setClickable(false);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }
}
