/*
 * Drives the document-scan overlay for each scan task. changeTaskUI stores the task config, sets
 * the flash, shows the tip text and starts a rotation animation on the mask view, with this
 * presenter as the tween callback. The tween callbacks push each animated angle into the mask view
 * and settle it on the config's final angle. updateState mirrors detector results as highlights,
 * and updateTaskFinish clears the tip. initView must run first, because the other methods use its
 * views without null checks.
 */
package com.drabelio.android.phone.zdoc.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.zoloz.hardware.camera.impl.AndroidImpl;
import com.alipay.zoloz.toyger.doc.ToygerDocState;
import com.drabelio.android.phone.zdoc.anim.AnimTweenCallback;
import com.drabelio.android.phone.zdoc.module.ScanTaskConfig;
import com.drabelio.android.phone.zdoc.scan.ZR;
import com.drabelio.android.phone.zdoc.ui.ScanMaskView;
import com.drabelio.android.phone.zdoc.ui.ScanMessageView;

public class ControlPanelPresenter implements AnimTweenCallback {
    private static final CharSequence ROTATION_UD = "UD";
    private static final CharSequence ROTATION_LR = "LR";
    private Handler          handler          = new Handler(Looper.getMainLooper());
    private ScanMessageView messageView;
    private ScanMaskView     scanMaskView;
    private AndroidImpl      cameraInstance;
    private int              rotateMode;

    private boolean          needDisplayDialogAgain = true;

    private Dialog           dialog;
    private ScanTaskConfig   currScanTaskConfig;
    private int              guideStayTime;
    private int              alertTime;

    /**
     * Picks the tip text from the current task. angleimage with UD gives the rotate-up text, and
     * angleimage with LR gives the rotate-left text. docimage and every other combination give the
     * vertical-take text. With no task config set no branch runs, so the fixed literal is returned
     * instead of a resource lookup.
     */
    private String getOriStateLabel() {
        int rotationMessageRes = 0;
        if (currScanTaskConfig != null) {
            if (TextUtils.equals(currScanTaskConfig.subType, "angleimage") && TextUtils
                    .equals(currScanTaskConfig.rotationMode, ROTATION_UD)) {
                rotationMessageRes = ZR.string.zdoc_scan_rotation_up;
            } else if (TextUtils.equals(currScanTaskConfig.subType, "docimage")) {
                rotationMessageRes = ZR.string.zdoc_scan_vertical_take;
            } else if (TextUtils.equals(currScanTaskConfig.subType, "angleimage")
                       && TextUtils.equals(currScanTaskConfig.rotationMode, ROTATION_LR)) {
                rotationMessageRes = ZR.string.zdoc_scan_rotation_left;
            } else {
                rotationMessageRes = ZR.string.zdoc_scan_vertical_take;
            }
        }
        return rotationMessageRes == 0 ? "000000" : scanMaskView.getContext().getString(rotationMessageRes);
    }

    public void changeTaskUI(ScanTaskConfig scanTaskConfig) {
        if (scanTaskConfig == null) {
            return;
        }
        this.currScanTaskConfig = scanTaskConfig;
        // The flash is set only when the camera and its parameters are available; otherwise the
        // task's useFlash is not applied here.
        if (cameraInstance != null && cameraInstance.getParams() != null && cameraInstance.getCamera() != null) {
            cameraInstance.setFlash(scanTaskConfig.useFlash);
        }
        boolean needShowGuideDialog = false;
        if (scanMaskView.getContext() != null && scanMaskView.getContext() instanceof Activity) {
            needShowGuideDialog = true;
        }
        messageView.toogleScanView(true);
        messageView.setFrameRect(scanMaskView.getCaptureRect());
        // The tip text is read from currScanTaskConfig, so the config must be assigned above
        // before this call.
        messageView.updateTipText(getOriStateLabel());
        // ROTATE_X: up/down rotation mode, ROTATE_Y: left/right rotation mode
        int initMode = TextUtils.equals(scanTaskConfig.rotationMode, ROTATION_UD) ? ScanMaskView.ROTATE_X
            : ScanMaskView.ROTATE_Y;
        // Any rotationMode other than UD, including null, selects ROTATE_Y.
        scanMaskView.configMode(initMode, 0);
        scanMaskView.invalidate();

        // Passes this presenter as the callback, so the tween methods below receive the start,
        // each intermediate angle and the end.
        scanMaskView.startRotationAnim(scanTaskConfig.rotationAngle, this);

        rotateMode = initMode;
        guideStayTime = scanTaskConfig.guideStayTime;
        alertTime = scanTaskConfig.alertTime;
    }

    public void hideScanHintView() {
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    public void initView(ScanMessageView messageView, ScanMaskView scanMaskView, AndroidImpl cameraInstance) {
        this.messageView = messageView;
        this.scanMaskView = scanMaskView;
        this.cameraInstance = cameraInstance;
    }

    @Override public void onTweenFinished() {
        // Sets the exact configured angle at the end, since intermediate values are truncated to
        // int. This relies on changeTaskUI having set currScanTaskConfig before starting the
        // tween.
        scanMaskView.setScanAngle(currScanTaskConfig.rotationAngle);
        scanMaskView.setRotateAnimation(false);
        scanMaskView.invalidate();

    }

    @Override public void onTweenStarted() {
        scanMaskView.setRotateAnimation(true);
    }

    @Override public void onTweenValueChanged(float angle) {
        if (scanMaskView != null) {
            // The float angle is truncated, so 44.9 becomes 44; onTweenFinished later sets the
            // exact target.
            scanMaskView.setScanAngle((int) angle);
            scanMaskView.invalidate();
        }
    }

    public void updateState(ToygerDocState state) {
        boolean showCornerBright = false;
        // Corners and face outline light up together when either a document or a face is detected,
        // while each edge line follows its own flag.
        if (state.hasDoc || state.hasFace) {
            showCornerBright = true;
        }
        scanMaskView.switchCornerHighlight(showCornerBright);
        scanMaskView.switchFaceHighLight(showCornerBright);
        scanMaskView.switchLineHighlight(state.left, state.top, state.right, state.bottom);

    }

    public void updateTaskFinish(boolean updateFlashMode) {
        // Dismisses any shown dialog, blanks the tip and, when asked, turns the flash off.
        // cameraInstance is used here without a null check, so passing true needs a camera from
        // initView.
        hideScanHintView();
        messageView.updateTipText("");
        if (updateFlashMode) {
            cameraInstance.setFlash(false);
        }
    }

}
