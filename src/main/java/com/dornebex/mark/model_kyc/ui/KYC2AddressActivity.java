/*
 * Runs a proof-of-address form in which the user picks a living country on a chooser screen, types
 * a city and a street address, and supplies a document as a camera photo, a gallery picture or a
 * PDF. The form values live in PoaPresenter fields, and in the kyc3 flow (belongsKyc2 false) they
 * are also written to UserPrefs as they change. A chosen document is uploaded as soon as it is
 * picked, and the PoaView callbacks startUploadPOA and uploadPOAEnd switch between the
 * not-uploaded, uploading, picture preview and file preview panels. updateUploadButton repeats the
 * checks of onUploadClick to pick the button background, and submitting calls saveKyc2 or
 * saveKyc3, whose success callbacks open the next screen and finish this one.
 */
package com.dornebex.mark.model_kyc.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.AnimUtil;
import com.dornebex.frame.util.FileUtil;
import com.dornebex.frame.util.PermissionUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.frame.util.UriToPathUtil;
import com.dornebex.mark.api_login.model.CountryItemBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_kyc.ChoosePicWayDialog;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;

import app.core.UserPrefs;
import app.navigation.AppRouter;
import app.resource.ImageIntents;
import app.resource.ResourceUtil;
import app.resource.ViewUtil;
import app.kyc.view.PoaView;
import app.kyc.presenter.PoaPresenter;

public class KYC2AddressActivity extends BaseActivity implements PoaView {
    /**
     * Holds the form state this activity reads and writes: addressCountry, addressDistrict,
     * addressLine1, the POA path, poaFlag and belongsKyc2.
     */
    public PoaPresenter presenter;
    /**
     * Built on the first showChoosePicWayDialog call and reused by every later call, together with
     * its listener.
     */
    public ChoosePicWayDialog choosePicWayDialog;
    public MediumTextView tvLivingCountry;
    public MarkEditText etLivingCity;
    public MarkEditText etSpecificAddress;
    public LinearLayout notUploadPanel;
    public TextView notUploadNoticeText;
    public ImageView poaPicView;
    public LinearLayout uploadingPanel;
    public ConstraintLayout picPreviewPanel;
    public LinearLayout filePreviewPanel;
    public MediumTextView fileNameText;
    public MediumTextView fileDeleteText;
    public TextView uploadButton;
    public LinearLayout examplePanel;
    public ImageView instructionArrow;
    public TextView instructionDetailText;
    public ImageView acceptableArrow;
    public TextView acceptableDetailText;
    /**
     * Asked for together in requestStoragePermission; the write permission (the image read
     * permission on newer systems, where write is never granted) is checked beforehand and only
     * the first result is read afterwards.
     */
    public static final String[] storagePermissions = PermissionUtil.INSTANCE.getReadAndWriteStorage();

    /**
     * The isModifyPOA flag travels in the intent extras, which initData passes to
     * presenter.restoreState.
     */
    public static void startActivity(Context context, boolean isModifyPOA) {
        Intent intent = new Intent(context, KYC2AddressActivity.class);
        intent.putExtra("isModifyPOA", isModifyPOA);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_kyc2_address;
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
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

    @Override
    public void initData() {
        // The presenter must exist before initView wires listeners that write to its fields. The
        // extras are passed on as they are, and they hold isModifyPOA only when the activity was
        // opened through startActivity.
        presenter = new PoaPresenter(this);
        presenter.restoreState(getIntent().getExtras());
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onBackClick);
        setPageTitle(Applanga.d(getResources(), R.string.proof_of_address));
    }

    @Override
    public void initView() {
        // Request code 1015 is the one onActivityResult matches to read the chosen country back.
        findViewById(R.id.layout_poa_choose_country).setOnClickListener(this::onChooseCountryClick);
        tvLivingCountry = findViewById(R.id.tv_poa_living_country);
        etLivingCity = findViewById(R.id.et_poa_living_city);
        etLivingCity.setOnContentChangeListener(this::onLivingCityChanged);
        etSpecificAddress = findViewById(R.id.et_poa_specific_address);
        etSpecificAddress.setOnContentChangeListener(this::onSpecificAddressChanged);

        examplePanel = findViewById(R.id.ll_kyc2_address_example);
        examplePanel.setOnClickListener(this::hideExample);

        notUploadPanel = findViewById(R.id.layout_poa_not_upload);
        notUploadNoticeText = findViewById(R.id.tv_poa_not_upload_notice);
        poaPicView = findViewById(R.id.iv_kyc2_poa);
        notUploadPanel.setOnClickListener(this::onNotUploadClick);

        uploadingPanel = findViewById(R.id.layout_poa_uploading);
        picPreviewPanel = findViewById(R.id.layout_poa_pic_preview);
        filePreviewPanel = findViewById(R.id.layout_poa_file_preview);
        fileNameText = findViewById(R.id.tv_kyc2_poa_file_name);
        fileDeleteText = findViewById(R.id.tv_poa_file_delete);
        fileDeleteText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        findViewById(R.id.tv_poa_file_delete).setOnClickListener(this::onDeleteFileClick);
        findViewById(R.id.iv_poa_pic_delete).setOnClickListener(this::onDeletePicClick);

        findViewById(R.id.tv_kyc2_poa_example).setOnClickListener(this::showExample);
        LinearLayout instructionLayout = findViewById(R.id.ll_kyc2_poa_instruction);
        instructionArrow = findViewById(R.id.iv_kyc2_poa_instruction_arrow);
        instructionDetailText = findViewById(R.id.tv_kyc2_poa_instruction_detail);
        instructionLayout.setOnClickListener(this::toggleInstruction);
        LinearLayout acceptableLayout = findViewById(R.id.ll_kyc2_poa_acceptable);
        acceptableArrow = findViewById(R.id.iv_kyc2_poa_acceptable_arrow);
        acceptableDetailText = findViewById(R.id.tv_kyc2_poa_acceptable_detail);
        acceptableLayout.setOnClickListener(this::toggleAcceptable);
        uploadButton = findViewById(R.id.tv_kyc2_poa_upload);
        uploadButton.setOnClickListener(this::onUploadClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onChooseCountryClick(View view) {
        // Returns early whenever ViewUtil.isFastClick reports true, so that tap opens no chooser.
        if (ViewUtil.isFastClick()) return;
        AppRouter.openChooseCountry(this, 1015);
    }

    /**
     * Keeps presenter.addressDistrict in step with the city field on every change, then refreshes
     * the button background.
     */
    private void onLivingCityChanged(String city) {
        presenter.addressDistrict = city;
        if (!presenter.belongsKyc2) {
            // kyc3
            UserPrefs.setKycPoaLivingCity(city);
        }
        updateUploadButton();
    }

    /**
     * Same pattern as the city field, feeding presenter.addressLine1 and, for kyc3, the saved
     * address pref.
     */
    private void onSpecificAddressChanged(String address) {
        presenter.addressLine1 = address;
        if (!presenter.belongsKyc2) {
            // kyc3
            UserPrefs.setKycPoaLivingAddress(address);
        }
        updateUploadButton();
    }

    private void hideExample(View view) {
        examplePanel.setVisibility(View.GONE);
    }

    private void onNotUploadClick(View view) {
        requestStoragePermission();
    }

    /**
     * Same as onDeletePicClick: clearing the path returns the form to the "not uploaded" state,
     * and the upload button background is refreshed here.
     */
    private void onDeleteFileClick(View view) {
        presenter.setPoaPath("");
        notUploadPanel.setVisibility(View.VISIBLE);
        picPreviewPanel.setVisibility(View.GONE);
        filePreviewPanel.setVisibility(View.GONE);
        updateUploadButton();
    }

    private void onDeletePicClick(View view) {
        presenter.setPoaPath("");
        notUploadPanel.setVisibility(View.VISIBLE);
        picPreviewPanel.setVisibility(View.GONE);
        filePreviewPanel.setVisibility(View.GONE);
        updateUploadButton();
    }

    private void showExample(View view) {
        examplePanel.setVisibility(View.VISIBLE);
    }

    private void toggleInstruction(View view) {
        // The current visibility decides the direction, so each tap flips the detail text and
        // rotates the arrow to match the new state.
        boolean isShowing = instructionDetailText.getVisibility() == View.VISIBLE;

        if (!isShowing) {
            instructionDetailText.setVisibility(View.VISIBLE);
            AnimUtil.rotateArrow(instructionArrow, true);
        } else {
            instructionDetailText.setVisibility(View.GONE);
            AnimUtil.rotateArrow(instructionArrow, false);
        }
    }

    private void toggleAcceptable(View view) {
        boolean isShowing = acceptableDetailText.getVisibility() == View.VISIBLE;

        if (!isShowing) {
            acceptableDetailText.setVisibility(View.VISIBLE);
            AnimUtil.rotateArrow(acceptableArrow, true);
        } else {
            acceptableDetailText.setVisibility(View.GONE);
            AnimUtil.rotateArrow(acceptableArrow, false);
        }
    }

    private void onUploadClick(View view) {
        // A tap for which isDoubleClick reports true is ignored before any validation runs.
        if (isDoubleClick(uploadButton)) {
            return;
        }
        // The checks follow the form's order and stop at the first missing value. Only the typed
        // fields get focus, because the country is picked on another screen.
        if (TextUtils.isEmpty(presenter.addressCountry)) {
            showError(Applanga.d(this, R.string.please_choose_living_country));
            return;
        }
        if (TextUtils.isEmpty(presenter.addressDistrict)) {
            showError(Applanga.d(this, R.string.please_choose_living_city));
            etLivingCity.requestToFocus();
            return;
        }
        if (TextUtils.isEmpty(presenter.addressLine1)) {
            showError(Applanga.d(this, R.string.kyc_living_address_describe));
            etSpecificAddress.requestToFocus();
            return;
        }
        // With every field filled but no document, the tap opens the picker instead of showing an
        // error. Unlike a tap on the not-uploaded panel, this path skips the storage permission
        // check.
        if (TextUtils.isEmpty(presenter.getPoaPath())) {
            showChoosePicWayDialog();
            return;
        }
        // belongsKyc2 picks the save call, and the result comes back through saveKyc2Success or
        // saveKyc3Success.
        if (presenter.belongsKyc2) {
            presenter.saveKyc2();
        } else {
            presenter.saveKyc3();
        }
    }

    /**
     * Runs the same four checks as onUploadClick, in the same order. Only the background changes
     * and the button stays clickable, so onUploadClick still has to validate. For example, with
     * country and city set but the address empty, the third check sets the unclickable background
     * and returns.
     */
    public final void updateUploadButton() {
        if (TextUtils.isEmpty(presenter.addressCountry)) {
            uploadButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue_unclickable));
            return;
        }
        if (TextUtils.isEmpty(presenter.addressDistrict)) {
            uploadButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue_unclickable));
            return;
        }
        if (TextUtils.isEmpty(presenter.addressLine1)) {
            uploadButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue_unclickable));
            return;
        }
        if (TextUtils.isEmpty(presenter.getPoaPath())) {
            uploadButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue_unclickable));
            return;
        }
        uploadButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue_selector));
    }

    @Override
    public void saveKyc2Success() {
        // Clears the POA prefs that the kyc3 path fills while the user types, then opens the
        // prepare screen with presenter.countryCode.
        UserPrefs.setKycPoaLivingAddress("");
        UserPrefs.setKycPoaLivingCountry("");
        UserPrefs.setKycPoaLivingCity("");
        UserPrefs.setKycProofOfAddressUrl("");
        Kyc2PrepareActivity.startActivity(context, presenter.countryCode);
        finish();
    }

    @Override
    public void saveKyc3Success() {
        KycSubmittedActivity.startActivity(context, "3", 0);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any result other than RESULT_OK goes straight to super. The early returns inside the
        // cases below skip that super call as well.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2001: // camera
                    // The photo is read from FileUtil.getPoaPicPath, and data is not consulted for
                    // this request code.
                    displayImage(FileUtil.getPoaPicPath());
                    break;
                case 2003: // gallery
                    if (data == null || data.getData() == null) {
                        return;
                    }
                    // A gallery pick goes straight to displayImage without presenter.validateFile,
                    // unlike a document picked through handleSelectedFile.
                    displayImage(UriToPathUtil.getFilePathByUri(context, data.getData()));
                    break;
                case 1015: // country chooser
                    if (data == null) {
                        return;
                    }
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // The country's name is shown, but its ISO code is what gets stored in the
                    // presenter and, for kyc3, in UserPrefs.
                    CountryItemBean countryBean = (CountryItemBean) bundle.getSerializable("countryBean");
                    Applanga.r(tvLivingCountry, countryBean.getName());
                    presenter.addressCountry = countryBean.getIso_code();
                    if (!presenter.belongsKyc2) {
                        // kyc3
                        UserPrefs.setKycPoaLivingCountry(countryBean.getIso_code());
                    }
                    updateUploadButton();
                    break;
                case 69: // cropped picture
                    if (data == null) {
                        return;
                    }
                    // A throwable from decoding or displaying the cropped file is printed and
                    // otherwise ignored.
                    try {

                        displayImage(FileUtil.getPoaPicCropPath());
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }

                    break;
                case 2004: // pdf file
                    if (data == null || data.getData() == null) {
                        return;
                    }
                    handleSelectedFile(data);
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The content resolver query only tests whether the Uri resolves. A null cursor falls back to
     * the raw Uri path, and a row found resolves the path through UriToPathUtil. An empty cursor
     * does nothing except close it.
     */
    public final void handleSelectedFile(@Nullable Intent data) {
        if (data != null && data.getData() != null) {
            Uri uri = data.getData();
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                String path = uri.getPath();
                handleSelectedPath(path);
                return;
            }
            if (cursor.moveToFirst()) {
                String path = UriToPathUtil.getFilePathByUri(context, uri);
                handleSelectedPath(path);
            }
            cursor.close();
        }
    }

    /**
     * presenter.validateFile gates everything, and a rejected path changes nothing here. poaFlag
     * is cleared first and displayImage sets it again, so it ends true for images and false for
     * other files. uploadPOAEnd uses that flag to pick the preview panel.
     */
    public final void handleSelectedPath(String path) {
        if (presenter.validateFile(context, path)) {
            presenter.poaFlag = false;
            // For images displayImage already sets the path and starts an upload.
            if (FileUtil.isImg(path)) {
                displayImage(path);
            } else {
                // The file name label is set only on this non-image branch, and it is what the
                // file preview panel shows.
                Applanga.r(fileNameText, FileUtil.getFileName(path));
                presenter.setPoaPath(path);
                presenter.uploadPoa();
            }
        }
    }

    public final void displayImage(String picExternalPath) {
        // An empty path shows a toast. A file that fails to decode returns silently, but poaFlag
        // has already been set to true by then.
        if (!TextUtils.isEmpty(picExternalPath)) {
            presenter.poaFlag = true;
            Bitmap bitmap = BitmapFactory.decodeFile(picExternalPath);
            if (null == bitmap) {
                return;
            }
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            // The preview height is fixed at dip2px of 90 and the width follows the bitmap's
            // aspect ratio. For example, if dip2px returns 270, a 4000×3000 bitmap gives a ratio
            // of 1.333 and a width of 360. A zero dimension leaves the layout params unchanged.
            if (height > 0 && width > 0) {
                float ratio = width / height;
                float adjustedWidth = ratio * UnitUtil.dip2px(context, 90.0F);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) poaPicView.getLayoutParams();
                layoutParams.width = Math.round(adjustedWidth);
                layoutParams.height = UnitUtil.dip2px(context, 90.0F);
                poaPicView.setLayoutParams(layoutParams);
            }
            poaPicView.setImageBitmap(bitmap);
            // The path is stored and the upload started only after a successful decode.
            presenter.setPoaPath(picExternalPath);
            presenter.uploadPoa();
        } else {
            Toast.makeText(this, "failed to get image", Toast.LENGTH_SHORT).show();
        }
    }

    public void showChoosePicWayDialog() {
        if (choosePicWayDialog == null) {
            choosePicWayDialog = new ChoosePicWayDialog();
            choosePicWayDialog.setListener(new ChoosePicWayDialog.PicWayListener() {
                @Override
                public void onFileSelected() {
                    // Request code 2004 brings the picked PDF back through handleSelectedFile.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("application/pdf");
                    startActivityForResult(intent, 2004);
                }

                @Override
                public void onGallerySelected() {
                    toGallery();
                }

                @Override
                public void onCameraSelected() {
                    // Without camera permission, the permission is requested with request code 0,
                    // and onRequestPermissionsResult then calls toCamera once it is granted.
                    int checkSelfPermissionResult = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
                    if (checkSelfPermissionResult != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) context,
                                new String[]{Manifest.permission.CAMERA},
                                0);
                    } else {
                        toCamera();
                    }
                }
            });
        }
        choosePicWayDialog.showDialog(getSupportFragmentManager(), true);
    }

    /**
     * A missing camera or gallery app makes startActivityForResult throw; the exception is
     * caught and the user is shown a toast.
     */
    public void toCamera() {
        try {
            startActivityForResult(ImageIntents.cameraCaptureIntent(context), 2001);
        } catch (Exception e) {
            ToastUtil.showToast("No app available to take a photo.");
        }
    }

    public void toGallery() {
        try {
            startActivityForResult(ImageIntents.pickImageIntent(), 2003);
        } catch (Exception e) {
            ToastUtil.showToast("No app available to pick a picture.");
        }
    }

    public final void requestStoragePermission() {
        // Only the write permission returned by PermissionUtil is checked. Request code 1 routes
        // the answer back to onRequestPermissionsResult.
        int permission = checkSelfPermission(PermissionUtil.INSTANCE.getWriteStorage());
        if (permission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(storagePermissions, 1);
        } else {
            showChoosePicWayDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (0 == requestCode) {
            // camera permission
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toCamera();
            } else {
                ToastUtil.showToast("Photo permission denied.");
            }
        } else if (1 == requestCode) {
            // storage permission
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showChoosePicWayDialog();
            } else {
                ToastUtil.showToast(ResourceUtil.getString(R.string.read_write_permission_denied));
            }
        }
    }

    @Override
    public void startUploadPOA() {
        // Every other panel is hidden, so only the uploading panel shows while the upload runs.
        uploadingPanel.setVisibility(View.VISIBLE);
        notUploadPanel.setVisibility(View.GONE);
        filePreviewPanel.setVisibility(View.GONE);
        picPreviewPanel.setVisibility(View.GONE);
    }

    @Override
    public void uploadPOAEnd(boolean result) {
        if (result) {
            // The notice text is reset to the normal prompt, because an earlier failed upload may
            // have replaced it. poaFlag then decides between the picture preview and the file
            // preview.
            uploadingPanel.setVisibility(View.GONE);
            notUploadPanel.setVisibility(View.GONE);
            Applanga.r(notUploadNoticeText, Applanga.d(this, R.string.click_and_upload_poa));
            if (presenter.poaFlag) {
                filePreviewPanel.setVisibility(View.GONE);
                picPreviewPanel.setVisibility(View.VISIBLE);
            } else {
                filePreviewPanel.setVisibility(View.VISIBLE);
                picPreviewPanel.setVisibility(View.GONE);
            }
        } else {
            // The path is cleared so the button background and the submit checks treat the
            // document as missing. The preview panels stay hidden from startUploadPOA.
            presenter.setPoaPath("");
            notUploadPanel.setVisibility(View.VISIBLE);
            uploadingPanel.setVisibility(View.GONE);
            Applanga.r(notUploadNoticeText, Applanga.d(this, R.string.kyc_poa_upload_failed_notice));
        }
        updateUploadButton();
    }
}
