/*
 * Lets the user capture or pick a photo of each side of a CN identity card, crop it, show it and
 * pass it to an IdCardOcrPresenter for upload, then opens the info page once both sides are
 * accepted. The presenter holds which side is active, set by tapping the front or back image, and
 * that flag steers every later step: the file paths used, the ImageView that gets the bitmap and
 * the upload method called. A tap goes through the storage permission check to the picture-source
 * dialog, then to the camera (request 2001) or the gallery (2003), then to UCrop, whose result
 * reaches displayImage through onActivityResult. The presenter reports recognition errors back
 * through paddingFrontError and paddingBackError.
 */
package com.dornebex.mark.model_kyc.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.FileUtil;
import com.dornebex.frame.util.ImageUtil;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.PermissionUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_kyc.ChoosePicWayDialog;
import com.dornebex.mark.model_kyc.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import app.navigation.AppRouter;
import app.resource.ImageIntents;
import app.resource.SupportHelper;
import app.kyc.presenter.IdCardOcrPresenter;
import app.kyc.view.IdCardOcrView;
import app.decimal.TextFormat;

/**
 * <p>
 * CN id card front/back picture upload page
 */
public class CNIdCardActivity extends BaseActivity implements IdCardOcrView {

    /**
     * Created in initData and restored from the intent extras; it holds the active-side flag and
     * the uploaded card data, so it must exist before any click handler runs.
     */
    public IdCardOcrPresenter presenter;

    public ImageView frontImage;
    public ImageView backImage;
    public TextView descriptionView;
    public TextView frontErrorText;
    public TextView backErrorText;
    public LinearLayout frontRetakeLayout;
    public LinearLayout backRetakeLayout;

    /**
     * Requested as one array with request code 1 by requestStoragePermission;
     * onRequestPermissionsResult checks only the first entry's result.
     */
    public static String[] storagePermissions = PermissionUtil.INSTANCE.getReadAndWriteStorage();
    /**
     * A requestCode of 0 uses a plain startActivity; any other value casts context to Activity for
     * startActivityForResult, so such callers must pass an Activity. The isRedoOCR flag travels in
     * the extras that initData hands to the presenter.
     */
    public static void startActivity(Context context, boolean isRedoOCR, int requestCode) {
        Intent intent = new Intent(context, CNIdCardActivity.class);
        intent.putExtra("isRedoOCR", isRedoOCR);
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_cn_idcard;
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
    public void initData() {
        presenter = new IdCardOcrPresenter(context, this);
        // The extras carry the isRedoOCR flag set by startActivity, which onSubmitClick later
        // passes on to the info page.
        presenter.restoreState(getIntent().getExtras());
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onBackClick);
        setPageTitle(Applanga.d(getResources(), R.string.identity_verification));
    }

    @Override
    public void initView() {
        descriptionView = findViewById(R.id.tv_cn_idcard_desc);
        // The full text is the description followed by the requirement string, and the same
        // requirement string is given to highlightClickable as the part to colour and make
        // tappable. A tap on it calls onImageRequirementClick.
        String descripe = Applanga.d(this, R.string.kyc_cn_idcard_describe)
                + Applanga.d(this, R.string.image_format_requirement) ;
        String requirement = Applanga.d(this, R.string.image_format_requirement) ;

        Applanga.r(descriptionView, TextFormat.highlightClickable(descripe, requirement,
                getColor(R.color.textColorBlue),
                getResources().getDimensionPixelSize(R.dimen.fontSize13),
                !LangUtil.isBigCNLang(), this::onImageRequirementClick));

        // Clickable spans only receive taps when the TextView uses LinkMovementMethod.
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        descriptionView.setHighlightColor(Color.TRANSPARENT); // prevent TextView change background when highlight

        frontImage = findViewById(R.id.iv_cn_idcard_front);
        backImage = findViewById(R.id.iv_cn_idcard_back);
        frontErrorText = findViewById(R.id.tv_cn_idcard_front_error);
        backErrorText = findViewById(R.id.tv_cn_idcard_back_error);
        frontRetakeLayout = findViewById(R.id.ll_cn_idcard_front_retake);
        backRetakeLayout = findViewById(R.id.ll_cn_idcard_back_retake);
        frontImage.setOnClickListener(this::onFrontImageClick);
        backImage.setOnClickListener(this::onBackImageClick);
        findViewById(R.id.ll_cn_idcard_online_service).setOnClickListener(this::onOnlineServiceClick);
        findViewById(R.id.tv_cn_idcard_submit).setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(Applanga.u(context));
    }

    private void onBackClick(View view) {
        finish();
    }

    // start show image requirement
    private void onImageRequirementClick(View view) {
        AppRouter.getNoticeDialogProvider().showNotice(
                context, getSupportFragmentManager(), 6, null, Applanga.d(this, R.string.image_format_requirement),
                Applanga.d(this, R.string.cn_idcard_image_requirement), "",
                Applanga.d(getResources(), R.string.got_it));
    }

    private void onFrontImageClick(View view) {
        // The side must be recorded before the permission and picture flow starts, because the
        // camera intent, the crop paths and displayImage all read presenter.isFrontSide() later.
        presenter.setFrontSide(true);
        requestStoragePermission();
    }

    private void onBackImageClick(View view) {
        presenter.setFrontSide(false);
        requestStoragePermission();
    }

    // start jump to support
    private void onOnlineServiceClick(View view) {
        SupportHelper.openChat(context);
    }

    private void onSubmitClick(View view) {
        // Nothing happens until the presenter reports both sides uploaded. The info page is opened
        // with the front and back data, and this page is closed.
        if (presenter.checkBothUploaded()) {
            CNIdInfoActivity.startActivity(context, presenter.getFrontData(),
                    presenter.getBackData(), presenter.isRedoOcr());
            finish();
        }

    }

    /**
     * An empty or null error hides the retake hint; a non-empty one shows it and puts the
     * placeholder back, so a rejected picture no longer looks accepted.
     */
    @Override
    public void paddingFrontError(String error) {
        Applanga.r(frontErrorText, error);
        if (TextUtils.isEmpty(error)) {
            frontRetakeLayout.setVisibility(View.GONE);
        } else {
            frontRetakeLayout.setVisibility(View.VISIBLE);
            // discard front image upload confirm
            frontImage.setImageResource(R.drawable.ic_cn_id_front);
        }
    }

    /**
     * Same rule as paddingFrontError, applied to the back side's views.
     */
    @Override
    public void paddingBackError(String error) {
        Applanga.r(backErrorText, error);
        if (TextUtils.isEmpty(error)) {
            backRetakeLayout.setVisibility(View.GONE);
        } else {
            backRetakeLayout.setVisibility(View.VISIBLE);
            // discard back image upload confirm
            backImage.setImageResource(R.drawable.ic_cn_id_back);
        }
    }

    /**
     * The file is compressed by ImageUtil to a target of 2097152 bytes (2 × 1024 × 1024) before
     * decoding. If decoding gives no bitmap the method returns without showing or uploading
     * anything; an empty path shows a toast instead.
     */
    public final void displayImage(String realPath) {
        if (!TextUtils.isEmpty(realPath)) {
            ImageUtil.compressBmpFileToTargetSize(realPath, 2097152L);
            Bitmap bitmap = BitmapFactory.decodeFile(realPath);
            if (bitmap == null) {
                return;
            }
            if (presenter.isFrontSide()) {
                frontImage.setImageBitmap(bitmap);
                presenter.uploadFrontImage(realPath);
            } else {
                backImage.setImageBitmap(bitmap);
                presenter.uploadBackImage(realPath);
            }
        } else {
            Toast.makeText(this, "failed to get image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * front image/back image upload 拍摄照片较exist_image到裁剪页面
     */
    public void fromCameraToCrop() {
        // The camera photo is read from the active side's original path and the crop goes to that
        // side's crop path, the same path that the UCrop.REQUEST_CROP branch later displays. If
        // building the Uris or starting UCrop throws, including the null-Uri exception from
        // toUCrop, the photo is compressed straight into the crop path and shown uncropped.
        String originImgPath = null;
        String targetImgPath = null;
        if (presenter.isFrontSide()) {
            originImgPath = FileUtil.getIdcardFrontPath();
            targetImgPath = FileUtil.getIdcardFrontCropPath();
        } else {
            originImgPath = FileUtil.getIdcardBackPath();
            targetImgPath = FileUtil.getIdcardBackCropPath();
        }

        try {
            Uri originImgUri = FileUtil.getExistFileUri(context, originImgPath);
            Uri targetImgUri = FileUtil.getUri(targetImgPath);
            toUCrop(originImgUri, targetImgUri);
        } catch (Throwable throwable) {
            ImageUtil.compressAndSave(originImgPath, targetImgPath);
            displayImage(targetImgPath);
        }
    }

    /**
     * front image/back image upload 使用本地图片裁剪
     */
    public void fromGalleryToCrop(Uri originImage) {
        // The picked Uri may be null when the gallery returns no data; toUCrop then throws, and
        // the catch compresses from the Uri into the crop path and shows the result without
        // cropping.
        String targetImgPath = null;
        if (presenter.isFrontSide()) {
            targetImgPath = FileUtil.getIdcardFrontCropPath();
        } else {
            targetImgPath = FileUtil.getIdcardBackCropPath();
        }
        try {
            Uri targetImgUri = FileUtil.getUri(targetImgPath);
            toUCrop(originImage, targetImgUri);
        } catch (Throwable throwable) {
            ImageUtil.compressAndSave(context, originImage, targetImgPath);
            displayImage(targetImgPath);
        }
    }
    /**
     * 跳转到 UCrop 页面进行图片编辑
     */
    public final void toUCrop(Uri originImage, Uri endFilePath) throws Exception {
        // Throwing here, rather than returning, is what sends both callers to their
        // compress-and-display fallback.
        if (originImage == null || endFilePath == null) {
            throw new Exception("Uri is null");
        }

        // The starting frame is 3:2 and the output is capped at 720 × 480, itself 3:2. Free-style
        // cropping is turned on in the options, so the user can still change the frame. UCrop
        // writes to endFilePath and replies with UCrop.REQUEST_CROP.
        UCrop.of(originImage, endFilePath)
                .withAspectRatio(3, 2)
                .withMaxResultSize(720, 480)
                .withOptions(getUCropOption())
                .start(this);
    }

    /**
     * UCrop 参数
     */
    public final UCrop.Options getUCropOption() {
        UCrop.Options options = new UCrop.Options();

        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        // JPEG quality 50 keeps the cropped file small; the bottom control bar is hidden, leaving
        // the gestures set above.
        options.setCompressionQuality(50);
        options.setActiveControlsWidgetColor(getColor(R.color.black));
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(true);
        options.setStatusBarColor(getColor(R.color.black));
        options.setToolbarColor(getColor(R.color.black));
        options.setToolbarWidgetColor(getColor(R.color.white));
        options.setToolbarTitle(Applanga.d(getResources(), R.string.crop_idcard));

        return options;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK is handled, so a cancelled camera, gallery or crop step leaves the
        // current image as it is. The camera branch needs no returned data because the photo is
        // read from a fixed path. The crop branch shows the fixed crop path for the active side
        // and does not read a Uri from data.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2001:
                    fromCameraToCrop();
                    break;
                case 2003:
                    if (data == null) return;
                    fromGalleryToCrop(data.getData());
                    break;
                case UCrop.REQUEST_CROP:
                    if (data == null) return;
                    try {
                        displayImage(presenter.isFrontSide() ? FileUtil.getIdcardFrontCropPath() :
                                FileUtil.getIdcardBackCropPath());
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * request external_storage permission
     */
    public final void requestStoragePermission() {
        // Below Android M permissions are granted at install time, so the dialog is shown at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The write permission (the image read permission on newer systems, where write is
            // never granted) is checked; it is part of the storagePermissions array requested.
            if (checkSelfPermission(PermissionUtil.INSTANCE.getWriteStorage()) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(storagePermissions, 1);
            } else {
                showChoosePicWayDialog();
            }
        } else {
            showChoosePicWayDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 is the camera request made from the dialog's camera choice; code 1 is the storage
        // request. Only the first grant result is checked in both cases.
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toCamera();
                } else {
                    ToastUtil.showToast(context, "Photo permission denied.");
                }
                break;
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showChoosePicWayDialog();
                } else {
                    ToastUtil.showToast(context, Applanga.d(context, R.string.read_write_permission_denied));
                }
                break;
        }
    }

    /**
     * The dialog and its listener are built once on first use and reused on later taps. Choosing a
     * file does nothing on this page.
     */
    public ChoosePicWayDialog choosePicWayDialog;
    public void showChoosePicWayDialog() {
        if(choosePicWayDialog == null) {
            choosePicWayDialog = new ChoosePicWayDialog();
            choosePicWayDialog.setListener(new ChoosePicWayDialog.PicWayListener() {
                @Override
                public void onFileSelected() {
                    // do nothing
                }

                @Override
                public void onGallerySelected() {
                    toGallery();
                }

                @Override
                public void onCameraSelected() {
                    // Without the camera permission, the request goes out with code 0, and a grant
                    // leads to toCamera through onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) context,
                                new String[]{Manifest.permission.CAMERA},
                                0);
                    } else {
                        toCamera();
                    }
                }
            });
        }

        choosePicWayDialog.showDialog(getSupportFragmentManager(), false);
    }

    // start camera
    public void toCamera() {
        // ImageIntents builds a capture intent for the active side; its result, code 2001, leads
        // to fromCameraToCrop.
        Intent cameraIntent = ImageIntents.idCardCaptureIntent(context, presenter.isFrontSide());
        startActivityForResult(cameraIntent, 2001);
    }

    // start gallery
    public void toGallery() {
        // The picked image returns under code 2003 and its data Uri goes to fromGalleryToCrop.
        startActivityForResult(ImageIntents.pickImageIntent(), 2003);
    }
}
