/*
 * Collects pictures of the front and back of an ID card, from the camera or the gallery, crops
 * each one, and passes both to the next screen. Tapping an image sets presenter.frontSide, and
 * every later step reads that flag to pick file paths, crop paths and which ImageView to fill. The
 * storage permission check gates the picker dialog. In onActivityResult, camera results (2001) and
 * gallery results (2003) each start a crop (2002), whose output file is decoded, shown and
 * recorded in the presenter. The next button moves on only when the presenter holds both a
 * frontBean and a backBean.
 */
package com.dornebex.mark.me.ui;

import lib.support.common.util.AppUtils;
import lib.app.main.common.utils.AmountFormatter;
import lib.app.main.me.view.IdCardView;
import lib.app.main.me.presenter.IdCardPresenter;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.widget.dialog.ChoosePicWayDialog;

import java.io.File;

public class CNIdCardActivity extends BaseActivity implements IdCardView {

    public IdCardPresenter idCardPresenter;
    public ImageView frontImage;
    public ImageView backImage;

    /**
     * Requested together under request code 1. grantResults come back in this order, so the read
     * permission's result is first.
     */
    public static String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * A request code of 0 starts the screen plainly. Any other value requires context to be an
     * Activity.
     */
    public static void start(Context context, int requestCode) {
        Intent intent = new Intent(context, CNIdCardActivity.class);
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558433;
    }

    @Override
    public int getStatusBarColor() {
        return this.getResources().getColor(2131099695);
    }

    @Override
    public void initData() {
        idCardPresenter = new IdCardPresenter(context, this);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> finish());
        setHeaderTitle(getResources().getString(2131755296));
    }

    @Override
    public void initViews() {
        frontImage = findViewById(R.id.iv_id_card_front);
        backImage = findViewById(R.id.iv_id_card_back);

        frontImage.setOnClickListener(v -> {
            // The side is recorded before the permission check so it still applies when the
            // camera, gallery or crop result comes back.
            idCardPresenter.frontSide = true;
            requestPermissionAndPick();
        });
        backImage.setOnClickListener(v -> {
            idCardPresenter.frontSide = false;
            requestPermissionAndPick();
        });

        // The front is checked first, so with both sides missing only the front message appears.
        findViewById(R.id.tv_id_card_next_btn).setOnClickListener(v -> {
            IdCardPresenter presenter = this.idCardPresenter;
            boolean valid = false;
            if (presenter.frontBean == null) {
                presenter.view.showMessage(presenter.context.getResources().getString(2131755440));
            } else if (presenter.backBean == null) {
                presenter.view.showMessage(presenter.context.getResources().getString(2131755439));
            } else {
                valid = true;
            }
            if (valid) {
                // Hands both beans to the next screen and finishes, so going back does not return
                // here.
                CNIdInfoActivity.start(context,
                        idCardPresenter.frontBean,
                        idCardPresenter.backBean);
                finish();
            }
        });
    }

    /**
     * Only the write permission is checked. If it is granted the picker opens at once; otherwise
     * the picker waits for the code 1 permission result.
     */
    public final void requestPermissionAndPick() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(storagePermissions, 1);
        } else {
            showChoosePicDialog();
        }
    }

    public ChoosePicWayDialog picWayDialog;

    public void showChoosePicDialog() {
        // The dialog is built once and reused. Its callbacks read frontSide when called, so a
        // reused dialog still serves the side tapped last.
        if (picWayDialog == null) {
            picWayDialog = new ChoosePicWayDialog();
            picWayDialog.setOnPicWayListener(new ChoosePicWayDialog.OnPicWayListener() {
                @Override
                public void onTakePic() {
                    takePhoto();
                }

                @Override
                public void onPickFromCard() {
                    pickFromGallery();
                }
            });
        }
        picWayDialog.showPicWayDialog(getSupportFragmentManager());
    }

    /**
     * The camera writes the full photo to a side-specific path. On Android N and later it gets a
     * FileProvider content URI with a read grant, and on older versions a file URI.
     */
    public void takePhoto() {
        Context context = this.context;
        File file;
        if (idCardPresenter.frontSide) {
            file = new File(AmountFormatter.frontImagePath());
        } else {
            file = new File(AmountFormatter.backImagePath());
        }
        Uri uri;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.dornebex.mark.provider", file);
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Code 2001 is handled in onActivityResult, which then crops the file written here.
        startActivityForResult(cameraIntent, 2001);
    }

    public void pickFromGallery() {
        // The chosen image comes back as a URI in the result intent under code 2003.
        Intent getImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getImageIntent.setType("image/*");
        startActivityForResult(getImageIntent, 2003);
    }

    /**
     * Crops the gallery image into the current side's crop path. If building or starting the crop
     * intent throws, the error is printed and the displayed image stays unchanged.
     */
    public void cropPicture(Uri targetUri) {
        String cropPath;
        if (idCardPresenter.frontSide) {
            cropPath = AmountFormatter.frontCropPath();
        } else {
            cropPath = AmountFormatter.backCropPath();
        }
        try {
            Intent cropIntent = AmountFormatter.buildCropIntent(targetUri, cropPath);
            startActivityForResult(cropIntent, 2002);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Crops the camera photo: the input is the side's photo path and the output is its crop path,
     * under the same code 2002 as the gallery crop.
     */
    public void cropImage() {
        String cropPath;
        String filePath;
        if (idCardPresenter.frontSide) {
            filePath = AmountFormatter.frontImagePath();
            cropPath = AmountFormatter.frontCropPath();
        } else {
            filePath = AmountFormatter.backImagePath();
            cropPath = AmountFormatter.backCropPath();
        }
        Context context = this.context;
        File file = new File(cropPath);

        Uri uri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        File camera = new File(filePath);
        // The input URI is attached only when the photo file exists. Without it the crop intent
        // carries no data.
        if (camera.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, "com.dornebex.mark.provider", camera);
            } else {
                uri = Uri.fromFile(camera);
            }
            intent.setDataAndType(uri, "image/*");
        }
        intent.putExtra("crop", "true");
        // Asks for a 720 by 480 output. With return-data false the cropped image arrives only
        // through the output file, not as an intent extra.
        intent.putExtra("outputX", 720);
        intent.putExtra("outputY", 480);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri output = FileProvider.getUriForFile(context, "com.dornebex.mark.provider", file);
            // The write grant set above reaches the crop app only for the data and clip URIs.
            intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, output));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        } else {
            // Below Android N the output is a plain file URI and needs no clip data.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);
        try {
            startActivityForResult(intent, 2002);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK is handled, so a cancelled camera, gallery or crop leaves the previous
        // image and path in place. super runs in every case.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 拍照获得图片
                case 2001:
                    cropImage();
                    break;

                // 从相册获取图片
                case 2003:
                    // A gallery result without an intent is ignored.
                    if (data == null) {
                        return;
                    }
                    Uri uri = data.getData();
                    cropPicture(uri);

                    break;
                case 2002:
                    String path;
                    // Reads the crop output for the side in progress. Both crop paths write there,
                    // so one branch serves camera and gallery alike.
                    if (idCardPresenter.frontSide) {
                        path = AmountFormatter.frontCropPath();
                    } else {
                        path = AmountFormatter.backCropPath();
                    }
                    if (!TextUtils.isEmpty(path)) {
                        String cropPath = path;
                        Bitmap bitMap = BitmapFactory.decodeFile(cropPath);
                        // A missing or undecodable crop file leaves the view and the presenter
                        // path unchanged, with no message.
                        if (bitMap == null) {
                            break;
                        }
                        if (idCardPresenter.frontSide) {
                            frontImage.setImageBitmap(bitMap);
                            idCardPresenter.setFrontPath(cropPath);
                        } else {
                            backImage.setImageBitmap(bitMap);
                            idCardPresenter.setBackPath(cropPath);
                        }
                    } else {
                        // Shown only when the crop path helper returns an empty path.
                        Toast.makeText(CNIdCardActivity.this, "failed to get image", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showToast(context, message);
    }

    /**
     * Presenter callbacks: onNext hides the loading indicator and onReset shows it.
     */
    @Override
    public void onNext() {
        hideLoading();
    }

    @Override
    public void onReset() {
        showLoading();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Code 1 comes from requestPermissionAndPick. Only grantResults[0] is checked, which is
        // the read permission.
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    AppUtils.showToast(context, "Photo permission denied.");
                }
                break;
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showChoosePicDialog();
                } else {
                    AppUtils.showToast(context, "Read and write memory card content permission denied.");
                }
                break;
            default:
                break;
        }
    }
}
