/*
 * Shows a face-capture screen whose timeline comes from GarfieldAnimationUtils, with timings read
 * from the presenter's remote config. A proxy listener turns the timeline callbacks into scene
 * text, back-button visibility, and a timeout that stops processing and shows an alert. After a
 * successful upload, an animation callback builds a BioResponse, sends it and finishes the
 * activity. Retry, pause and showFrame reset, cancel or hide the animation and the root view, and
 * most frame callbacks here are empty.
 */
package com.alipay.zoloz.zface.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alipay.mobile.security.bio.api.BioResponse;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.zoloz.hardware.camera.preview.CameraTextureRender;
import com.alipay.zoloz.hardware.camera.widget.gl.CameraGLSurfaceView;
import com.alipay.zoloz.toyger.R2;
import com.alipay.zoloz.toyger.ZR;
import com.alipay.zoloz.toyger.face.ToygerFaceAttr;
import com.alipay.zoloz.zface.beans.FaceRemoteConfig;
import com.alipay.zoloz.zface.beans.FrameStateData;
import com.alipay.zoloz.zface.beans.PreviewData;
import com.alipay.zoloz.zface.beans.UploadData;
import com.alipay.zoloz.zface.ui.util.AlertUtil;
import com.alipay.zoloz.zface.ui.utils.AnimationCallback;
import com.alipay.zoloz.zface.ui.utils.GarfieldAlertUtils;
import com.alipay.zoloz.zface.ui.utils.GarfieldAnimationUtils;
import com.alipay.zoloz.zface.ui.utils.ProxyGarfieldAnimationListener;

import java.util.HashMap;
import java.util.Map;

public class GarfieldActivity extends BaseFaceActivity implements AlertUtil.AlertClickEvents {
    private final String TAG = "Garfield";

    /**
     * Created in createAlertUtils; onInitView calls setUtils on it, so it must exist before then.
     */
    private GarfieldAlertUtils mAlertUtil;
    private GarfieldAnimationUtils mGarfieldAnimationUtils;
    private View mRootView;
    private View mMaskView;
    private View mBackBtn;
    private TextView mGarfieldScene;
    /**
     * Scene text from the remote config, or null when the config or its face tips are missing.
     */
    private String mSceneText;
    private CameraGLSurfaceView mCameraSurfaceView;
    private ProxyGarfieldAnimationListener mProxyGarfieldAnimationListener;

    @Override
    public AlertUtil createAlertUtils(int minHeight) {
        mAlertUtil = new GarfieldAlertUtils(this, this, minHeight);
        return mAlertUtil;
    }

    @Override
    public int getLayoutResId() {
        return ZR.layout.activity_garfield;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set ahead of super.onCreate so it is in place before views are inflated.
        setTheme(ZR.style.FaceTranslucentNoAnimationTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The timeout listener is detached before the utils are destroyed, so no timeline callback
        // reaches an activity that is going away.
        if (mProxyGarfieldAnimationListener != null) {
            mProxyGarfieldAnimationListener.destroy();
        }
        if (mGarfieldAnimationUtils != null) {
            mGarfieldAnimationUtils.setTimeOutListener(null);
            mGarfieldAnimationUtils.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSurfaceviewInit(double width, double height) {
    }

    @Override
    public void onFrameStateUpdate(FrameStateData frameStateData) {

    }

    @Override
    public void onFrameComplete(boolean useTimeOut) {
        super.onFrameComplete(useTimeOut);
        mGarfieldAnimationUtils.updateDetectFace();
    }

    @Override
    public void onFrameQualify(Bitmap bitmap, ToygerFaceAttr toygerFaceAttr) {
    }

    @Override
    public void onPreviewFrame(PreviewData previewData) {
    }

    @Override
    public void onHasPermissionResume() {
        super.onHasPermissionResume();
        // Resuming with permission restarts the animation timeline from the start.
        mGarfieldAnimationUtils.reset();
    }

    @Override
    public void onInitView() {
        super.onInitView();
        mRootView = findViewById(ZR.id.garfield_layout_all_view);
        mCameraSurfaceView = findViewById(ZR.id.zface_surface_view);
        mCameraSurfaceView.setCornerSize(getResources().getDimensionPixelSize(ZR.dimen.zface_garfield_dialog_corner));
        mMaskView = findViewById(ZR.id.garfield_root_view);
        mGarfieldScene = findViewById(ZR.id.garfield_scene_text);

        // Without a remote config or its face tips the scene text stays empty, and the screen's
        // default shows.
        final FaceRemoteConfig tipsConfig = mZFacePresenter == null ? null : mZFacePresenter.getRemoteConfig();
        mSceneText = tipsConfig == null || tipsConfig.getFaceTips() == null ? null : tipsConfig.getFaceTips().sceneText;

        mBackBtn = findViewById(ZR.id.garfield_back_btn);
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(ZR.id.garfield_mask_view).setBackground(R2.drawable.garfield_face_bg());
        mBackBtn.setBackground(R2.drawable.garfield_x_bg());

        // The timing stays at the coll block's defaults (20 s, 5000 ms, 10000 ms) when the config
        // or its coll block is missing.
        int time = 20;
        int liftPhoneStartTime = 5;
        int quitButtonStartTime = 10;

        if (mZFacePresenter != null) {
            final FaceRemoteConfig faceConfig = mZFacePresenter.getRemoteConfig();
            if (faceConfig != null && faceConfig.getColl() != null) {
                // The total time is passed as given, while the two start times below are converted
                // to seconds.
                time = faceConfig.getColl().getTime();
                // Integer division turns milliseconds into whole seconds, for example 2500
                // into 2.
                liftPhoneStartTime = faceConfig.getColl().getLift_phone_start_time() / 1000;
                quitButtonStartTime = faceConfig.getColl().getQuit_button_start_time() / 1000;
            }
        }

        mGarfieldAnimationUtils = new GarfieldAnimationUtils(this,
            mRootView, liftPhoneStartTime, quitButtonStartTime, time);

        // The proxy wraps these callbacks and is destroyed in onDestroy. Each callback updates the
        // scene text or the back button for one stage of the timeline.
        mProxyGarfieldAnimationListener = new ProxyGarfieldAnimationListener(this, new GarfieldAnimationUtils.TimeOutListener() {
            @Override
            public void onTimeOut() {
                // A timeout stops processing before the timeout alert is shown.
                mZFacePresenter.stopProcess();
                mAlertUtil.alertTimeOut();
            }

            @Override
            public void onShowQuit() {
                if (mBackBtn != null) {
                    mBackBtn.setVisibility(View.VISIBLE);
                    // Remembering the button lets onStart show it again after the timeline
                    // restarts.
                    isNeedShowBtn = true;
                }
            }

            @Override
            public void onStart() {
                if (mGarfieldScene != null) {
                    // An empty or missing config text falls back to the built-in scan-face string.
                    if (!TextUtils.isEmpty(mSceneText)) {
                        mGarfieldScene.setText(mSceneText);
                    } else {
                        mGarfieldScene.setText(R2.string.zface_garfield_scan_face());
                    }
                }

                if (isNeedShowBtn && mBackBtn != null) {
                    mBackBtn.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onProcessing() {
                // The back button is hidden while processing and after success.
                mBackBtn.setVisibility(View.INVISIBLE);
                mGarfieldScene.setText(R2.string.zface_processing());
            }

            @Override
            public void onSuccess() {
                mBackBtn.setVisibility(View.INVISIBLE);
                mGarfieldScene.setText("");
            }

            @Override
            public void onNoFace() {
                if (mGarfieldScene != null) {
                    mGarfieldScene.setText(R2.string.zface_garfield_show_face());
                }
            }
        });
        mGarfieldAnimationUtils.setTimeOutListener(mProxyGarfieldAnimationListener);
        mAlertUtil.setUtils(mGarfieldAnimationUtils);
    }

    @Override
    public void onEvent(int event, Map<String, Object> arguments) {
    }

    @Override
    public String getCurrentActionName() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // 如果不是在上传就取消动画.
        if (!mIsUploading) {
            mGarfieldAnimationUtils.cancel();
        }
    }

    @Override
    public void onUploadSuccess(final UploadData uploadData) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mGarfieldAnimationUtils.updateUploadSuccess(new AnimationCallback() {
                    @Override
                    public void onCallback() {
                        // The response reports success with result 500, the token, and the
                        // upload's subCode and subMsg, and it carries the raw upload data under
                        // "upload_response". It is sent only after the success animation's
                        // callback, and then the activity finishes.
                        BioResponse response = new BioResponse();
                        response.setSuccess(true);
                        response.setToken(mZFacePresenter.getBioAppDescription().getBistoken());
                        BioUploadResult bioUploadResult = uploadData.getBioUploadResult();
                        response.subCode = bioUploadResult.subCode;
                        response.subMsg = bioUploadResult.subMsg;
                        response.setResultMessage(bioUploadResult.subMsg);
                        response.setResult(500);
                        response.setTag(mAppTag);
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("upload_response", uploadData.getOriginalData());
                        response.setExt(map);
                        mZFacePresenter.sendResponse(response);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void retryUpload() {
        super.retryUpload();
        // The root view is shown again, and the timeline returns to its detect-face stage.
        visibleView(View.VISIBLE);
        mGarfieldAnimationUtils.updateDetectFace();
    }

    @Override
    public void retry(int resultCode) {
        visibleView(View.VISIBLE);
        if (mZFacePresenter != null) {
            // The animation reset and the retry both happen only when a presenter exists; the view
            // is shown either way.
            mGarfieldAnimationUtils.reset();
            mZFacePresenter.retry(resultCode);
        }
    }

    private boolean isNeedShowBtn = false;

    @Override
    public void showFrame() {
        // The animation is cancelled before the root view is hidden.
        mGarfieldAnimationUtils.cancel();
        visibleView(View.INVISIBLE);
    }

    public void visibleView(int visibility) {
        // This static field is set to the same value on every call, whatever the visibility.
        CameraTextureRender.ANIMRATION = 0.0001f;
        if (mRootView != null) {
            mRootView.setVisibility(visibility);
        }
    }

    @Override
    public void handleFinish(boolean complete) {
    }
}
