/*
 * Runs a multi-step document scan on camera preview frames, moving through the tasks held by
 * scanTaskMgr and ending with a request build and an upload. Each preview frame goes to
 * mToygerDocService. Its callback stores each finished frame under the current task's subType,
 * then either shows a confirm page, pauses on the result, or moves to the next task. Configuration
 * needs three things: the mask view's doc-frame points, a live service, and for performConfigAlgo
 * the started flag set by the service's ready event. Several lifecycle and view hooks retry it
 * until it succeeds. mShowFrame, set through UI state changes, decides whether preview frames are
 * scanned or replaced by the stored docimage frame.
 */
package com.drabelio.android.phone.zdoc.fragment;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.security.faceauth.model.DetectTimerTask;
import com.alipay.zoloz.hardware.camera.CameraData;
import com.alipay.zoloz.hardware.camera.impl.AndroidImpl;
import com.alipay.zoloz.hardware.camera.widget.CameraSurfaceView;
import com.alipay.zoloz.toyger.algorithm.TGFrame;
import com.alipay.zoloz.toyger.doc.ToygerDocAttr;
import com.alipay.zoloz.toyger.doc.ToygerDocCallback;
import com.alipay.zoloz.toyger.doc.ToygerDocState;
import com.drabelio.android.phone.zdoc.module.DocModule;
import com.drabelio.android.phone.zdoc.module.ScanIconInfo;
import com.drabelio.android.phone.zdoc.presenter.ControlPanelPresenter;
import com.drabelio.android.phone.zdoc.render.ScanMessageViewRender;
import com.drabelio.android.phone.zdoc.scan.ZR;
import com.drabelio.android.phone.zdoc.ui.BaseLiteMaskView;
import com.drabelio.android.phone.zdoc.ui.ScanMaskView;
import com.drabelio.android.phone.zdoc.ui.ScanMessageView2;
import com.drabelio.android.phone.zdoc.ui.UIState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZdocScanTasksFragment extends ZdocAlgorithmFragment implements BaseLiteMaskView.RectPointsChangeListener {
    private final String TAG = ZdocScanTasksFragment.class.getName();
    /**
     * Turns a task's showDuration into milliseconds in handleScanTaskOK, so a showDuration of 3
     * gives a 3000 ms delay.
     */
    private static final int TIME_SECOND = 1000;
    private ScanMaskView scanMaskView;
    private ControlPanelPresenter controlPanelPresenter;
    /**
     * Set to false in each place shown here; when it is true, handleCapture resets the scan
     * service before a new capture.
     */
    private boolean isCompleted = false;

    /**
     * Holds a two-entry task list as text: a docimage task without flash and a flashimage task
     * with flash, each with plate type and boundaryThreshold.
     */
    public String scanAlgo = "[\n" +
            "        {\n" +
            "          \"subType\": \"docimage\",\n" +
            "          \"plateType\": \"vertical\",\n" +
            "          \"useFlash\": false,\n" +
            "          \"rotationMode\": \"LR\",\n" +
            "          \"showDuration\": 0,\n" +
            "          \"guideStayTime\": 5000,\n" +
            "          \"rotationAngle\": 30,\n" +
            "          \"boundaryThreshold\": 0.7,\n" +
            "          \"faceROI\":{\"top\":0.1, \"left\":0.2,\"bottom\":0.6,\"right\":1}\n" +
            "          //边界阈值：判断边界对齐使用的阈值。0~1。\n" +
            "        },\n" +
            "        {\n" +
            "          \"subType\": \"flashimage\",\n" +
            "          \"plateType\": \"vertical\",\n" +
            "          \"useFlash\": true,\n" +
            "          \"showDuration\": 2000,\n" +
            "          \"boundaryThreshold\": 0.7,\n" +
            "          \n" +
            "        }\n" +
            "      ]";
    private DetectTimerTask mDetectTimerTask;
    /**
     * Holds the frames from finished tasks, keyed by task subType, so a retaken task replaces its
     * earlier frame; it is read by handleScanTaskOK through the img key and by onPreviewFrame
     * under "docimage".
     */
    private HashMap< String, TGFrame > allScanTgFrames = new HashMap<>();

    /**
     * Returns false without configuring when the view or the service is not ready, so callers such
     * as onSurfaceChanged, the ready event and onPointsChange can try again later. Otherwise it
     * returns configAlgoInner's result, passing a runnable that updates the control panel for the
     * current task, together with the mask view's scan angle.
     */
    private synchronized boolean configAlgo() {
        //配置algo之前，需要check是否具备配置条件：界面是否加载完成
        if (scanMaskView == null || scanMaskView.getDocFramePoints() == null || this
                .mToygerDocService == null) {
            return false;
        }

        return configAlgoInner(new Runnable() {
            @Override public void run() {
                controlPanelPresenter.changeTaskUI(
                        scanTaskMgr.getCurrTaskAlgoConfig());
            }
        }, true, scanMaskView.getScanAngle());
    }

    @Override
    public void formatConfigs() {
        super.formatConfigs();
        // Configures and enters scanning only when formatConfig succeeds; the icon refresh below
        // runs either way because it depends only on the current page module.
        if (formatConfig()) {
            configAlgo();
            updateUI(UIState.SCANNING);
        }

        if (scanMaskView != null) {
            scanMaskView.setScanIcons(parseCurrScanIcons());
        }
    }

    @Override
    public void handleCapture() {
        super.handleCapture();
        // A completed earlier pass leaves the service in its finished state, so it is reset once
        // here before the new capture, and the flag is cleared.
        if (isCompleted) {
            isCompleted = false;
            if (mToygerDocService != null) {
                mToygerDocService.reset();
            }
        }
    }

    /**
     * Bridges the scan service to this fragment: onComplete stores the frame and advances, onEvent
     * handles readiness and init failure, and onStateUpdated feeds live state to the UI. Every
     * hook returns true.
     */
    private ToygerDocCallback toygerDocCallback = new ToygerDocCallback() {
        @Override public boolean onComplete(int code, TGFrame currTgFrame) {
            ZdocScanTasksFragment.this.currTgFrame = currTgFrame;
            String subType = scanTaskMgr.getCurrTaskAlgoConfig().subType;
            // A repeated subType overwrites the previous frame, which keeps one frame per task
            // type.
            allScanTgFrames.put(subType, currTgFrame);

            handleScanTaskOK();

            return true;
        }

        @Override public boolean onEvent(int code, Map< String, Object > extras) {
            // algorithm is ready
            if (code == 1) {
                // Code 1 means ready. The flag is set before configAlgo because performConfigAlgo
                // does nothing until isAlgorithmStarted is true.
                isAlgorithmStarted = true;

                if (!haveConfigAlgo) {
                    configAlgo();
                }

                mRecordManager.recordStartScan();
            } else if (code == -4) {
                // algorithm init failed
                isAlgorithmStarted = false;
                // Code -4 means init failure: the system error alert is posted 300 ms later
                // through the safe handler. Other codes only return true.
                mSafeHandler.postDelayed(new Runnable() {
                    @Override public void run() {
                        alertSystemError();
                    }
                }, 300L);

            }
            return true;
        }

        @Override
        public boolean onStateUpdated(ToygerDocState state, ToygerDocAttr attr, Map< String, Object > extras) {
            updateScanUI(state, attr);
            return true;
        }
    };

    /**
     * Called from onAllTaskDown: it records a successful scan end, switches to UPLOADING, then
     * builds the request.
     */
    private void handleScanCompleted() {
        mRecordManager.recordEndScan(true);
        updateUI(UIState.UPLOADING);
        buildRequest();
    }

    private void handleScanTaskOK() {
        // Posted to the UI thread because the service calls onComplete from its own thread. If the
        // current config is null, nothing happens.
        runOnUiThread(new Runnable() {
            @Override public void run() {
                //scan result photo show
                if (scanTaskMgr.getCurrTaskAlgoConfig() != null) {
                    controlPanelPresenter.updateTaskFinish(
                            scanTaskMgr.getCurrTaskAlgoConfig().useFlash);
                    mRecordManager.recordScanTaskEnd(scanTaskMgr.getCurrTaskIndex(),
                            scanTaskMgr.getCurrTaskAlgoConfig().subType);

                    boolean show = scanTaskMgr.getCurrTaskAlgoConfig().show;
                    String img = scanTaskMgr.getCurrTaskAlgoConfig().img;

                    if (show) {
                        // img names a subType, so the confirm page can show a frame from an
                        // earlier task; for example, img "docimage" shows the docimage frame after
                        // the flash task. If no frame is stored under that key, currTgFrame
                        // becomes null.
                        currTgFrame = allScanTgFrames.get(img);
                        showScanConfirmPage();
                    } else {
                        if (scanTaskMgr.getCurrTaskAlgoConfig().showDuration != 0) {
                            // mShowFrame is set before waiting so that onPreviewFrame stops
                            // feeding the scanner while the result is on screen.
                            mShowFrame = true;
                            updateUI(UIState.SCAN_TASK_OK);
                            // For example, showDuration 2 waits 2000 ms before performNextTask.
                            int delay =
                                    scanTaskMgr.getCurrTaskAlgoConfig().showDuration * TIME_SECOND;
                            mSafeHandler.postDelayed(new Runnable() {
                                @Override public void run() {
                                    performNextTask();
                                }
                            }, delay);
                        } else {
                            performNextTask();
                        }
                    }
                }
            }
        });
    }

    private List< ScanIconInfo > parseCurrScanIcons() {
        // The module at the current page index must be a DocModule, or the cast throws
        // ClassCastException. Its icons string is parsed as a JSON array of ScanIconInfo.
        DocModule module = (DocModule) mZdocRemoteConfig.getModules().get(mCurrentPageNumberIndex);
        String icons = module.getColl().getIcons();
        return JSON.parseArray(icons, ScanIconInfo.class);
    }

    @Override public void initView() {
        super.initView();
        //处理底部对应的按钮事件
        mMessageView.setOnConfirmListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mRecordManager
                        .recordClickButton("SCAN_USER_CONFIRM", "confirm");
                performNextTask();
            }
        });
        mMessageView.setOnReTakePhotoListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // A retake at task index 0 or 1 fully resets the service with reset(true). Later
                // tasks only step the task manager back, then reconfigure and scan again.
                if (scanTaskMgr.getCurrTaskIndex() <= 1) {
                    //当任务为第一个或者第二个的时候，回到第一个
                    if (mToygerDocService != null) {
                        mToygerDocService.reset(true);
                    }
                }

                mRecordManager
                        .recordClickButton("SCAN_USER_CONFIRM", "retake");
                scanTaskMgr.retake();
                configAlgo();
                updateUI(UIState.SCANNING);
            }
        });

        // The presenter needs the mask view found here, the message view as ScanMessageView2 and
        // the camera as AndroidImpl; a different type makes these casts throw.
        controlPanelPresenter = new ControlPanelPresenter();
        scanMaskView = mRootView.findViewById(ZR.id.layout_mask_view);
        controlPanelPresenter
                .initView((ScanMessageView2) mMessageView, scanMaskView, (AndroidImpl) mCameraInterface);
        scanMaskView.setScanIcons(parseCurrScanIcons());
        // Registers this fragment for frame-point changes, which arrive in onPointsChange.
        scanMaskView.setAngleCalcListener(this);
    }

    @Override public int getLayoutId() {
        return ZR.layout.layout_zdoc_scan;
    }

    @Override public void hotReloadUI() {
        super.hotReloadUI();
        new ScanMessageViewRender(mMessageView).render();
    }

    @Override public void onPreviewFrame(CameraData data) {
        // While a result is shown, preview frames are not scanned and currTgFrame stays on the
        // stored docimage frame; super.onPreviewFrame still runs for every frame.
        if (mShowFrame) {
            currTgFrame = allScanTgFrames.get("docimage");
        } else {
            TGFrame tgFrame = createTGFrame(data);
            if (mToygerDocService != null) {
                mToygerDocService.scan(tgFrame);
            }
        }
        super.onPreviewFrame(data);
    }

    @Override public void onPointsChange(boolean isVaild, float[] pointArr) {
        // For valid points, configuration waits 300 ms and runs only if nothing has been
        // configured meanwhile. For invalid points, performConfigAlgo is called directly and
        // returns false unless the algorithm has started and points exist.
        if (isVaild) {
            mSafeHandler.postDelayed(new Runnable() {
                @Override public void run() {
                    if (!haveConfigAlgo) {
                        configAlgo();
                    }
                }
            }, 300L);
        } else {
            performConfigAlgo();
        }
    }

    @Override public void onCameraInit() {
        super.onCameraInit();
        // The scan service is started with the callback once the camera exists, and the screen is
        // kept on for the rest of the scan.
        initScan(toygerDocCallback, true);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override public void onRestart() {
        super.onRestart();
        // Coming back from the background during scanning raises the ALERT state once, only when a
        // dialog helper exists and is not already showing.
        if (mCurrentState == UIState.SCANNING) {
            if (mDialogHelper != null && !mDialogHelper.isShowing()) {
                updateUI(UIState.ALERT);
                mRecordManager.recordAlertAppear("backstage_interrupt");
            }
        }
    }

    @Override public void onResume() {
        super.onResume();

        // Starts the scan again only when there is neither a started algorithm nor a service
        // instance, so a resume does not start a second one.
        if (!isAlgorithmStarted && mToygerDocService == null) {
            initScan(toygerDocCallback, true);
        }
    }

    @Override public void onDestroy() {
        isAlgorithmStarted = false;
        super.onDestroy();
        if (!haveConfigAlgo) {
            performConfigAlgo();
        }
        isCompleted = false;

        if (mToygerDocService != null) {
            // The service is released and nulled so that every later null check skips it.
            mToygerDocService.release();
            mToygerDocService = null;
        }

        if (null != allScanTgFrames && allScanTgFrames.size() > 0) {
            allScanTgFrames.clear();
        }
    }

    @Override public void onSurfaceChanged(double width, double height) {
        super.onSurfaceChanged(width, height);
        // mappingToPic reads the surface view's size, so a size change needs a fresh
        // configuration.
        configAlgo();
    }

    /**
     * 执行下一个任务
     */
    private void performNextTask() {
        //如果后续没有任务了，直接返回
        if (!scanTaskMgr.hasNextTask()) {
            // On the last task this returns without changing the UI.
            return;
        }

        scanTaskMgr.loopTasks();
        mRecordManager.recordScanTaskStart(scanTaskMgr.getCurrTaskIndex(),
                scanTaskMgr.getCurrTaskAlgoConfigStr());

        // Scanning resumes only when configuration succeeds. Otherwise mShowFrame stays as it was
        // until a later configAlgo call.
        if (configAlgo()) {
            mShowFrame = false;
            updateUI(UIState.SCANNING);
        }
    }

    private void updateScanUI(final ToygerDocState state, ToygerDocAttr attr) {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                // Frames with neither a face nor a document are dropped, so the panel and the
                // record manager only see frames where something was found.
                if (state.hasFace || state.hasDoc) {
                    controlPanelPresenter.updateState(state);
                    if (mRecordManager != null) {
                        mRecordManager.recordOneFrameAlgoState(state);
                    }
                }
            }
        });
    }

    @Override public void onAllTaskDown() {
        handleScanCompleted();
        // The upload runs only when mContent is present; the UPLOADING state and the request build
        // have already happened.
        if (mContent != null) {
            upLoadImage();
        }
    }

    /**
     * Expects eight normalized floats as x,y pairs in the order leftTop, topRight, rightBottom,
     * bottomLeft, and returns their bounding box in preview pixels, truncated to int. The preview
     * size is swapped so that picWidth is the long side. For example, with a 1280x720 preview, x
     * from 0.1 to 0.9 and y from 0.2 to 0.6 give Rect(72, 256, 648, 768).
     */
    public Rect mappingToRect(float[] points) {
        int picWidth = CameraSurfaceView.getCameraImpl(getActivity()).getPreviewWidth();
        int picHeight = CameraSurfaceView.getCameraImpl(getActivity()).getPreviewHeight();

        if (picWidth < picHeight) {
            int temp = picWidth;
            picWidth = picHeight;
            picHeight = temp;
        }

        PointF leftTop = new PointF(points[0], points[1]);
        PointF topRight = new PointF(points[2], points[3]);
        PointF rightBottom = new PointF(points[4], points[5]);
        PointF bottomLeft = new PointF(points[6], points[7]);

        // x is scaled by the short side of the preview, y by the long side
        float left = Math.min(leftTop.x, bottomLeft.x) * picHeight;
        float top = Math.min(leftTop.y, topRight.y) * picWidth;
        float right = Math.max(topRight.x, rightBottom.x) * picHeight;
        float bottom = Math.max(rightBottom.y, bottomLeft.y) * picWidth;

        return new Rect((int) left, (int) top, (int) right, (int) bottom);
    }

    /**
     * Turns view-pixel points measured inside mDefaultMaskView into normalized preview
     * coordinates. The mask is centered in the surface view, so the offsets add its margins; both
     * axes are scaled by preview short side over view width. Example: a 1080x1920 view, a 1000x600
     * mask and a 1280x720 preview give offsets 40 and 660 and scale 0.667, so point (0,0) maps to
     * about (0.037, 0.344).
     */
    public float[] mappingToPic(float[] rectPoints) {
        int picWidth = CameraSurfaceView.getCameraImpl(getActivity()).getPreviewWidth();
        int picHeight = CameraSurfaceView.getCameraImpl(getActivity()).getPreviewHeight();
        if (picWidth < picHeight) {
            int temp = picWidth;
            picWidth = picHeight;
            picHeight = temp;
        }
        int maskViewHeight = mCameraSurfaceView.getHeight();
        int maskViewWidth = mCameraSurfaceView.getWidth();

        int rectWidth = mDefaultMaskView.getWidth();
        int rectHeight = mDefaultMaskView.getHeight();
        // Integer division drops half a pixel when the margin is odd.
        int xOffset = (maskViewWidth - rectWidth) / 2;
        int yOffset = (maskViewHeight - rectHeight) / 2;

        // x is normalized by the short side of the preview, y by the long side
        float scale = picHeight / (float) maskViewWidth;
        float[] result = new float[8];
        result[0] = ((rectPoints[0] + xOffset) * scale) / picHeight;
        result[1] = ((rectPoints[1] + yOffset) * scale) / picWidth;
        result[2] = ((rectPoints[2] + xOffset) * scale) / picHeight;
        result[3] = ((rectPoints[3] + yOffset) * scale) / picWidth;
        result[4] = ((rectPoints[4] + xOffset) * scale) / picHeight;
        result[5] = ((rectPoints[5] + yOffset) * scale) / picWidth;
        result[6] = ((rectPoints[6] + xOffset) * scale) / picHeight;
        result[7] = ((rectPoints[7] + yOffset) * scale) / picWidth;

        return result;
    }

    /**
     * Builds the current task's algorithm config string and blob config, adds the upload public
     * key when an upload manager exists, and attaches the frame points both as normalized floats
     * and as a pixel Rect. It returns true only when the service was actually configured.
     */
    @Override public boolean performConfigAlgo() {
        if (isAlgorithmStarted) {
            Map< String, Object > configMap = new HashMap<>();
            String algoConfig1 = scanTaskMgr.getCurrTaskAlgoConfigStr();
            String blobConfig = buildToygerBlobConfig(algoConfig1);
            if (mUploadManager != null) {
                configMap.put("pubkey", mUploadManager.getmPublicKey());
            }

            if (scanMaskView.getDocFramePoints() != null && mToygerDocService != null) {
                float[] framePoints = mappingToPic(scanMaskView.getDocFramePoints());
                configMap.put("docFrameRect", mappingToRect(framePoints));
                configMap.put("docFramePoints", framePoints);
                mToygerDocService.config(algoConfig1, blobConfig, configMap);
                return true;
            }
        }

        return false;
    }

    @Override public synchronized void updateUI(UIState newState) {
        super.updateUI(newState);
        // SCANNING clears mShowFrame so preview frames go back to the scanner, and USER_CONFIRM
        // sets it to freeze on the stored frame. Other states only change the base UI.
        if (newState == UIState.SCANNING) {
            scanMaskView.updateUIScanning();
            mShowFrame = false;
        } else if (newState == UIState.USER_CONFIRM) {
            mShowFrame = true;
            scanMaskView.updateUIConfirm();
        }
    }

    @Override public void onWindowFocusChanged(boolean hasFocus) {
        // Places the message view once the window has focus and the surface has a height. Only
        // ScanMessageView2 supplies a tips height for the bottom margin; other views use 0.
        if (hasFocus && getActivity() != null && !getActivity().isFinishing()) {
            if (mMessageView instanceof ScanMessageView2) {
                int tipsHeight = ((ScanMessageView2) mMessageView).getTipsHeight();
                mMessageView.setUiLocation(mUiType, mDocType, mCurrentPageNumber, mCameraSurfaceView.getHeight(),
                        scanMaskView.getTipsBottomMargin(tipsHeight), scanMaskView.getInvisibleHeight());
            } else {
                mMessageView.setUiLocation(mUiType, mDocType, mCurrentPageNumber, mCameraSurfaceView.getHeight(),
                        scanMaskView.getTipsBottomMargin(0), scanMaskView.getInvisibleHeight());
            }
        }
    }

    @Override public void retry() {
        scanTaskMgr.reset();
        mRecordManager.recordStartScan();
        scanMaskView.reset();
        updateUI(UIState.SCANNING);
        // haveConfigAlgo is cleared before configuring, so if this attempt returns false, the
        // ready event or onPointsChange can still configure later.
        haveConfigAlgo = false;
        configAlgo();
    }
}
