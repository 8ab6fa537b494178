/*
 * Updates the lightweight scan overlay from detector results and controls the torch for each task.
 * updateState turns each new message code into a tip text, a background and a highlight state, and
 * drives the mask's transform animation from the detected points. When the document is lost
 * mid-animation, updateState schedules a reset on the main-thread handler, and a later detection
 * cancels it. changeTaskUI and updateTaskFinish write flash modes straight into the camera
 * parameters. initView must be called before updateState, and destroy drops any pending reset.
 */
package com.drabelio.android.phone.zdoc.presenter;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.alipay.zoloz.hardware.camera.impl.AndroidImpl;
import com.alipay.zoloz.toyger.doc.ToygerDocState;
import com.drabelio.android.phone.zdoc.scan.R2;
import com.drabelio.android.phone.zdoc.module.ScanTaskConfig;
import com.drabelio.android.phone.zdoc.ui.ScanLiteMaskView;
import com.drabelio.android.phone.zdoc.ui.ScanMessageViewLite;
import com.drabelio.android.phone.zdoc.ui.UIFacade;

public class ScanLitePanelPresenter {
    private Handler              handler            = new Handler(Looper.getMainLooper());
    private ScanMessageViewLite  messageView;
    private ScanLiteMaskView     scanMaskView;
    private AndroidImpl          cameraInstance;
    /**
     * Sentinel value, so the first updateState call is not treated as a repeat of an earlier code.
     */
    private int                  mLastToygerDocState = Integer.MIN_VALUE;
    /**
     * A single shared instance, so removeCallbacks in updateState cancels exactly the reset that
     * was posted.
     */
    private ResetRunnable        resetRunnbale      = new ResetRunnable();

    public class ResetRunnable implements Runnable {
        private ResetRunnable() {
        }

        @Override public void run() {
            scanMaskView.reset();
        }
    }

    /**
     * Maps a detector message code to display text. The NO_CARD and WRONG_CARD texts come from
     * UIFacade and depend on the business type and document flag; the rest are fixed strings. Any
     * unmatched code yields an empty string, which blanks the tip.
     */
    private String getLiteScanLabel(Context ctx, int messageCode, String zimBizType, int docFlag) {
        String labelId = "";
        if (messageCode == ToygerDocState.TG_MESSAGE_BLUR) {
            labelId = R2.string.zdoc_msg_blur();
        } else if (messageCode == ToygerDocState.TG_MESSAGE_INTEGRITY) {
            labelId = R2.string.zdoc_msg_integrity();
        } else if (messageCode == ToygerDocState.TG_MESSAGE_NO_CARD) {
            labelId = UIFacade.getScanNoCardMessage(ctx, zimBizType, docFlag);
        } else if (messageCode == ToygerDocState.TG_MESSAGE_WRONG_CARD) {
            labelId = UIFacade.getScanWrongCardMessage(ctx, zimBizType, docFlag);
        } else if (messageCode == ToygerDocState.TG_MESSAGE_OCCLUSION) {
            labelId = R2.string.zdoc_msg_occlusion();
        } else if (messageCode == ToygerDocState.TG_MESSAGE_REFLECTION) {
            labelId = R2.string.zdoc_msg_reflection();
        } else if (messageCode == ToygerDocState.TG_MESSAGE_SHADOW) {
            labelId = R2.string.zdoc_msg_shadow();
        } else if (messageCode == ToygerDocState.TG_MESSAGE_STACK_TIME) {
            labelId = R2.string.zdoc_msg_stack_time();
        } else if (messageCode == ToygerDocState.TG_MESSAGE_TILTING) {
            labelId = R2.string.zdoc_msg_tilting();
        } else if (messageCode == ToygerDocState.TG_MESSAGE_TOO_CLOSE) {
            labelId = R2.string.zdoc_msg_too_close();
        } else if (messageCode == ToygerDocState.TG_MESSAGE_TOO_FAR) {
            labelId = R2.string.zdoc_msg_too_far();
        }
        return labelId;
    }

    public void changeTaskUI(ScanTaskConfig scanTaskConfig) {
        if (scanTaskConfig == null) {
            return;
        }
        // Without a camera and its parameters the method does nothing; otherwise the torch follows
        // useFlash.
        if (cameraInstance != null && cameraInstance.getParams() != null && cameraInstance.getCamera() != null) {
            if (scanTaskConfig.useFlash) {
                cameraInstance.getParams().setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            } else {
                cameraInstance.getParams().setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
            // Any failure while applying the parameters is swallowed, so the caller never sees it.
            try {
                cameraInstance.getCamera().setParameters(cameraInstance.getParams());
            } catch (Throwable t) {
            }
        }
    }

    public void destroy() {
        if (handler != null) {
            // Passing null removes every pending callback, including a scheduled reset, so no
            // reset runs after teardown.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void initView(ScanMessageViewLite messageView, ScanLiteMaskView scanMaskView, AndroidImpl cameraInstance) {
        this.messageView = messageView;
        this.scanMaskView = scanMaskView;
        this.cameraInstance = cameraInstance;
    }

    public void updateState(ToygerDocState state, String zimBizType, int docFlag, float[] points) {
        // A call that repeats the previous message code returns at once. Its hasDoc and points
        // therefore do not reach the mask until the code changes.
        if (mLastToygerDocState == state.messageCode) {
            return;
        }

        // There are three cases: entering the stack-time state, leaving it, or moving between
        // other codes. For example, with BLUR, then STACK_TIME, then NO_CARD, the second call sets
        // the stack background and lights the frame and corners. The third call restores the
        // normal background, shows the no-card text and turns both highlights off.
        if (state.messageCode == ToygerDocState.TG_MESSAGE_STACK_TIME) {
            messageView.updateStackBackground();
            messageView.updateTipText(R2.string.zdoc_msg_stack_time());

            scanMaskView.switchCornerHighlight(true);
            scanMaskView.switchFrameHighlight(true);
        } else if (mLastToygerDocState == ToygerDocState.TG_MESSAGE_STACK_TIME) {
            messageView.updateNonStackBackground();
            updateTipText(state, zimBizType, docFlag);

            scanMaskView.switchFrameHighlight(false);
            if (state.messageCode == ToygerDocState.TG_MESSAGE_NO_CARD) {
                scanMaskView.switchCornerHighlight(false);
            }
        } else {
            // In this branch the tip text is left as it was; only the background and highlights
            // change.
            messageView.updateNonStackBackground();

            scanMaskView.switchFrameHighlight(false);
            if (!state.hasDoc) {
                scanMaskView.switchCornerHighlight(false);
            } else {
                scanMaskView.switchCornerHighlight(true);
            }
        }

        // A detected document cancels any pending reset and moves the transform to the new corner
        // points. Losing the document schedules a reset 200 ms later, but only if an animation is
        // in progress.
        if (state.hasDoc) {
            handler.removeCallbacks(resetRunnbale);

            scanMaskView.startTransformAnim(points);
        } else {
            if (scanMaskView.isInTransAnim()) {
                handler.postDelayed(resetRunnbale, 200);
            }
        }

        // Recorded after all updates, so the next call compares against this code.
        mLastToygerDocState = state.messageCode;
    }

    public void updateTaskFinish(boolean updateFlashMode) {
        if (updateFlashMode) {
            // Same guarded path as changeTaskUI, with the torch forced off; nothing happens when
            // updateFlashMode is false.
            if (cameraInstance != null && cameraInstance.getParams() != null
                    && cameraInstance.getCamera() != null) {
                cameraInstance.getParams().setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                try {
                    cameraInstance.getCamera().setParameters(cameraInstance.getParams());
                } catch (Throwable t) {
                }
            }
        }
    }

    public void updateTipText(ToygerDocState state, String zimBizType, int docFlag) {
        // Resolves the text through getLiteScanLabel, using the message view's own context.
        messageView.updateTipText(getLiteScanLabel(messageView.getContext(), state.messageCode, zimBizType, docFlag));
    }

}
