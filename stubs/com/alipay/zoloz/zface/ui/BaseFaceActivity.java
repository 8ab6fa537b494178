/* Stand-in for the host screen of the ZOLOZ face capture engine (camera preview, liveness detection
 * and upload, none of which is served by a registry or can run here). It sets up what a face screen
 * builds on: its layout, its presenter, its alerts, and the screen's hooks in the order the engine
 * calls them (the view once created, the resume once the camera permission is held). No frame, face
 * state or upload result ever comes, so the frame and upload hooks are never called. */
package com.alipay.zoloz.zface.ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.alipay.zoloz.toyger.face.ToygerFaceAttr;
import com.alipay.zoloz.zface.beans.FrameStateData;
import com.alipay.zoloz.zface.beans.PreviewData;
import com.alipay.zoloz.zface.beans.UploadData;
import com.alipay.zoloz.zface.presenter.ZFacePresenter;
import com.alipay.zoloz.zface.ui.util.AlertUtil;

import java.util.Map;

public abstract class BaseFaceActivity extends Activity implements AlertUtil.AlertClickEvents {
    public ZFacePresenter mZFacePresenter;
    public String mAppTag;
    public boolean mIsUploading;
    public AlertUtil mAlertUtils;

    public abstract int getLayoutResId();

    public abstract String getCurrentActionName();

    public abstract void onSurfaceviewInit(double width, double height);

    public abstract void onFrameStateUpdate(FrameStateData frameStateData);

    public abstract void onFrameQualify(Bitmap bitmap, ToygerFaceAttr toygerFaceAttr);

    public abstract void onPreviewFrame(PreviewData previewData);

    public abstract void onEvent(int event, Map<String, Object> arguments);

    public abstract void showFrame();

    public AlertUtil createAlertUtils(int minHeight) {
        return new AlertUtil(this, this, minHeight);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppTag = getIntent().getStringExtra("com.drabelio.mobile.security.bio.action.intent.app");
        mZFacePresenter = new ZFacePresenter();
        setContentView(getLayoutResId());
        mAlertUtils = createAlertUtils(getResources().getDisplayMetrics().heightPixels / 4);
        onInitView();
    }

    public void onInitView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onHasPermissionResume();
        }
    }

    public void onHasPermissionResume() {
    }

    /** One face capture is done; the upload starts (not here: there is no engine). */
    public void onFrameComplete(boolean useTimeOut) {
        mIsUploading = true;
    }

    public void onUploadSuccess(UploadData uploadData) {
        mIsUploading = false;
    }

    @Override
    public void retryUpload() {
        mIsUploading = true;
    }
}
