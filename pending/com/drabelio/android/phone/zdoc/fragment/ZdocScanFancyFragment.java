/*
 * Runs a document-scanning screen. Camera preview frames go to a document-detection service, and
 * its callback sends back per-frame state, lifecycle events and finished captures. These update
 * the mask view, the tip text and a queue of scan tasks. Each finished task stores its frame by
 * subType in allScanTgFrames, then shows a confirm page, pauses for showDuration seconds, or moves
 * straight to the next task; when all tasks are done, the stored frames lead to upload.
 * configAlgo, updateUI and the posted configuration runnables share the fragment's own monitor. A
 * timer re-renders the tip text from the latest state; it is started on resume and on camera
 * permission, and stopped on pause and on surface destruction.
 */
package com.drabelio.android.phone.zdoc.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.alipay.mobile.security.faceauth.model.NormalTimerTask;
import com.alipay.zoloz.hardware.camera.CameraData;
import com.alipay.zoloz.hardware.camera.impl.AndroidImpl;
import com.alipay.zoloz.hardware.camera.widget.CameraSurfaceView;
import com.alipay.zoloz.toyger.algorithm.TGFrame;
import com.alipay.zoloz.toyger.doc.ToygerDocAttr;
import com.alipay.zoloz.toyger.doc.ToygerDocCallback;
import com.alipay.zoloz.toyger.doc.ToygerDocState;
import com.drabelio.android.phone.zdoc.fancy.ZR;
import com.drabelio.android.phone.zdoc.module.SizeInfo;
import com.drabelio.android.phone.zdoc.presenter.ScanLitePanelPresenter;
import com.drabelio.android.phone.zdoc.ui.BaseLiteMaskView;
import com.drabelio.android.phone.zdoc.ui.ScanLiteMaskView;
import com.drabelio.android.phone.zdoc.ui.ScanMessageViewLite;
import com.drabelio.android.phone.zdoc.ui.UIFacade;
import com.drabelio.android.phone.zdoc.ui.UIState;
import com.drabelio.android.phone.zdoc.utils.LocationTools;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements RectPointsChangeListener so the mask view can report frame geometry changes through
 * onPointsChange; initView registers it.
 */
public class ZdocScanFancyFragment extends ZdocAlgorithmFragment implements
        BaseLiteMaskView.RectPointsChangeListener {
    private final String TAG = ZdocScanFancyFragment.class.getName();
    private static final int TIME_SECOND = 1000;
    private ScanLitePanelPresenter controlPanelPresenter;
    /**
     * Read by handleCapture to decide whether the detection service needs a reset; it is cleared
     * there and in onDestroy.
     */
    private boolean isCompleted = false;
    /**
     * Makes the first state update render tip text at once instead of waiting for the next timer
     * tick.
     */
    private boolean mFirstStateUpdate = true;
    private NormalTimerTask mDetectTimerTask;
    /**
     * Latest state and attributes from onStateUpdated, read by the timer. retry clears both, and
     * UPLOAD_END_SUCCESS clears mState, so the next tick clears the tip text.
     */
    private ToygerDocState mState;
    private ToygerDocAttr mAttr;
    private ScanLiteMaskView scanMaskView;

    public String scanAlgo = "[{\"stackTime\":500,\"capture_mode\":2,\"distanceMax\":0.4,\"pitchMax\":0.1,\"thickness\":14,\"reflectionMin\":0.5,"
            + "\"occlusionMin\":0.5,\"integrityMin\":0.01,\"yawMin\":-0.1,\"showDuration\":0,\"distanceMin\":0.10,\"pitchMin\":-0.1,"
            + "\"blurMin\":1,\"subType\":\"docimage\",\"boundaryThreshold\":0.7,\"yawMax\":0.1,\"shadowMin\":0.5},{\"capture_mode\":2,"
            + "\"plateType\":\"vertical\",\"useFlash\":true,\"thickness\":14,\"lightSpot\":0.5,"
            + "\"subType\":\"flashimage\",\"boundaryThreshold\":0.7,\"showDuration\":0}]";
    /**
     * Captured frames keyed by the subType of the task that produced them; a retaken task with the
     * same subType overwrites its entry. onAllTaskDown uploads only when this map is non-empty.
     */
    private HashMap<String, TGFrame> allScanTgFrames = new HashMap<>();

    /**
     * Maps origin layout names to the layouts used in capture mode 3; it is filled in onCreate and
     * read by getLayoutId.
     */
    private final HashMap<String, Integer> mLayoutRedirector = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutRedirector.put("passport_half_frame", ZR.layout.layout_zdoc_scan_luxury_passport_half_frame);
        mLayoutRedirector.put("layout_manual_passport", ZR.layout.layout_zdoc_scan_luxury_passport);
        mLayoutRedirector.put("layout_manual_0", ZR.layout.layout_zdoc_scan_luxury_0);
        mLayoutRedirector.put("layout_manual_stand_frame", ZR.layout.layout_zdoc_scan_luxury_default);
    }

    @Override
    public void formatConfigs() {
        super.formatConfigs();
        // Algorithm configuration and the move to SCANNING happen only when formatConfig reports
        // success.
        if (formatConfig()) {
            configAlgo();
            updateUI(UIState.SCANNING);
        }
    }

    @Override
    public int getLayoutId() {
        // Any capture mode other than 3 uses the lite layout. Mode 3 resolves the origin layout
        // name, so "passport_half_frame" picks the half-frame passport layout and any unmapped
        // name falls back to the default layout.
        if (mCaptureMode != 3) {
            return ZR.layout.layout_zdoc_scan_lite;
        } else {
            String layoutName = UIFacade.getOriginLayoutName(getActivity(), mUiType,
                    mDocType, mCurrentPageNumber);
            if (mLayoutRedirector.containsKey(layoutName)) {
                return mLayoutRedirector.get(layoutName);
            } else {
                return ZR.layout.layout_zdoc_scan_luxury_default;
            }
        }
    }

    @Override
    public void dealCameraHasPermission() {
        super.dealCameraHasPermission();
        // The tip timer starts only once the camera is permitted, so no tips refresh before
        // preview can exist.
        startTimerTask();
    }

    @Override
    public void initView() {
        super.initView();

        mMessageView.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecordManager.recordClickButton("SCAN_USER_CONFIRM", "confirm");
                performNextTask();
            }
        });
        mMessageView.setOnReTakePhotoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The service is reset fully only while the current task index is 0 or 1; for
                // later tasks only the task manager rolls back before the algorithm is
                // reconfigured for the retaken task.
                if (scanTaskMgr.getCurrTaskIndex() <= 1
                        && mToygerDocService != null) {
                    mToygerDocService.reset(true);
                }
                mRecordManager.recordClickButton("SCAN_USER_CONFIRM", "retake");
                scanTaskMgr.retake();
                configAlgo();
                updateUI(UIState.SCANNING);
            }
        });

        controlPanelPresenter = new ScanLitePanelPresenter();
        scanMaskView = mRootView.findViewById(ZR.id.layout_mask_view);
        controlPanelPresenter.initView((ScanMessageViewLite) mMessageView,
                scanMaskView, (AndroidImpl) mCameraInterface);
        // Registered after the presenter is set up, so onPointsChange can rely on
        // controlPanelPresenter being non-null.
        scanMaskView.setAngleCalcListener(this);
    }

    @Override
    public void onPointsChange(boolean isNormal, float[] points) {
        // A normal frame configures once, after a 200 ms delay and under the fragment's lock, if
        // nothing is configured yet; success marks the mask ready. A non-normal frame re-sends
        // configuration at once through performConfigAlgo. Both paths return the UI to SCANNING.
        if (isNormal) {
            mSafeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    synchronized (ZdocScanFancyFragment.this) {
                        if (!haveConfigAlgo) {
                            boolean result = configAlgo();
                            if (result) {
                                scanMaskView.onLiteScanReady();
                            }
                        }
                    }
                }
            }, 200);
        } else {
            performConfigAlgo();
        }
        updateUI(UIState.SCANNING);
    }

    @Override
    public void onSurfaceDestroyed() {
        // The timer stops before the superclass tears the surface down, so no tip refresh runs
        // against a dead preview.
        stopTimerTask();
        super.onSurfaceDestroyed();
    }

    @Override
    public void handleCapture() {
        super.handleCapture();
        // A completed flag makes the next capture start from a reset service and clears the flag
        // so the reset happens once.
        if (isCompleted) {
            isCompleted = false;
            if (mToygerDocService != null) {
                mToygerDocService.reset();
            }
        }
    }

    @Override
    public void onPreviewFrame(CameraData data) {
        // While a finished frame is on display, preview frames are not scanned and the stored
        // docimage frame stays current; the superclass still gets every frame.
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

    @Override
    public void retry() {
        // Clears cached state so the timer blanks the tips, rewinds the task queue and mask, then
        // configures again and restarts the timer.
        this.mState = null;
        this.mAttr = null;
        scanTaskMgr.reset();
        mRecordManager.recordStartScan();
        scanMaskView.reset();
        updateUI(UIState.SCANNING);
        // Cleared so the guarded configuration blocks in onPointsChange and onEvent can run again
        // if this configAlgo call does not succeed.
        haveConfigAlgo = false;
        configAlgo();
        startTimerTask();
    }

    @Override
    public boolean performConfigAlgo() {
        // Returns true only when the algorithm has started, the mask has frame points and the
        // service exists. It then sends the current task's config together with the public key,
        // the mapped frame rect and the doc frame corners normalized to the algorithm image size.
        if (isAlgorithmStarted) {
            HashMap params = new HashMap();
            String scanConfigStr = scanTaskMgr.getCurrTaskAlgoConfigStr();
            String uploadConfigStr = buildToygerBlobConfig(scanConfigStr);
            if (mUploadManager != null) {
                params.put("pubkey", mUploadManager.getmPublicKey());
            }
            if (scanMaskView.getDocFramePoints() != null && mToygerDocService != null) {
                float[] docFrameOutLine = calcDocFramePoint();
                AndroidImpl androidImpl = AndroidImpl.getInstance(getActivity());
                float surfaceViewWidth = androidImpl.getPreviewWidth();
                float surfaceViewHeight = androidImpl.getPreviewHeight();
                Rect docFrameRect = scanMaskView.getDocFrame();
                params.put("docFrameRect", mappingToPic(docFrameRect));
                SizeInfo surfaceSizeInfo = new SizeInfo(mDefaultMaskView.getWidth(),
                        mDefaultMaskView.getHeight());
                // Scales the mask size to the preview aspect ratio so screen points normalize
                // against the area the preview covers.
                SizeInfo algoSizeInfo = adjustSurfaceSize(surfaceSizeInfo,
                        surfaceViewWidth, surfaceViewHeight);
                float[] normalizationImg = LocationTools.screenToNormalizationImg(
                        docFrameOutLine, surfaceSizeInfo, algoSizeInfo);
                params.put("docFramePoints", normalizationImg);
                // A failure while logging is swallowed so configuration still goes ahead.
                try {
                    HashMap recordLog = new HashMap();
                    recordLog.put("algorithmConfig", scanConfigStr);
                    recordLog.put("uploadConfig", uploadConfigStr);
                    recordLog.put("module", "zdoc");
                    mRecordManager.record("configAlgo", recordLog);
                } catch (Throwable e) {
                }
                mToygerDocService.config(scanConfigStr, uploadConfigStr, params);
                return true;
            } else {
                // Without frame points or a service the screen stays in SCANNING and the method
                // returns false.
                updateUI(UIState.SCANNING);
            }
        }
        return false;
    }

    /**
     * Grows one side of the surface size so it matches the preview aspect ratio and covers the
     * surface. With a 1280x720 preview and a 1080x1800 surface, calcHeight = 1080/720*1280 = 1920
     * ≥ 1800, giving 1080x1920. With a 1080x2400 surface, 1920 < 2400, so width = 2400/1280*720 =
     * 1350, giving 1350x2400. buffWidth holds the surface width and viewWidth the surface height.
     */
    private SizeInfo adjustSurfaceSize(SizeInfo surfaceSize, float width, float height) {
        float min = width > height ? height : width;
        float max = width > height ? width : height;
        int surfaceWidth = surfaceSize.getWidth();
        int surfaceHeight = surfaceSize.getHeight();
        SizeInfo sizeInfo = new SizeInfo(surfaceWidth, surfaceHeight);
        int buffWidth = sizeInfo.width;
        int viewWidth = sizeInfo.height;
        int calcHeight = (int) (buffWidth / min * max);
        if (calcHeight >= viewWidth) {
            sizeInfo.height = calcHeight;
        } else {
            sizeInfo.width = (int) (viewWidth / max * min);
        }
        return sizeInfo;
    }

    /**
     * Returns four x,y corners clockwise from top-left. In non-3 modes the quad spans the full
     * mask width, from the title bar's bottom to the mask's bottom. In mode 3 it spans the full
     * width vertically around the doc frame, padded by the frame's left inset: top 400, left 40,
     * bottom 1000 gives y from 360 to 1040.
     */
    private float[] calcDocFramePoint() {
        float[] documentRect;
        if (mCaptureMode != 3) {
            documentRect = new float[]{
                    0, mTitleBar.getHeight(),
                    scanMaskView.getWidth(), mTitleBar.getHeight(),
                    scanMaskView.getWidth(), scanMaskView.getHeight(),
                    0, scanMaskView.getHeight(),
            };
        } else {
            Rect documentRect1 = scanMaskView.getDocFrame();
            documentRect = new float[]{
                    0, documentRect1.top - documentRect1.left,
                    scanMaskView.getWidth(), documentRect1.top - documentRect1.left,
                    scanMaskView.getWidth(), documentRect1.bottom + documentRect1.left,
                    0, documentRect1.bottom + documentRect1.left,
            };
        }
        return documentRect;
    }

    /**
     * Returns false without configuring when the mask view, its frame points or the service is
     * missing. Otherwise it returns configAlgoInner's result and passes it a runnable that
     * switches the panel UI to the current task's config. It is synchronized on the same monitor
     * as the posted configuration blocks.
     */
    private synchronized boolean configAlgo() {
        if (scanMaskView == null || scanMaskView.getDocFramePoints() == null ||
                mToygerDocService == null) {
            return false;
        }
        Runnable config = new Runnable() {
            @Override
            public void run() {
                controlPanelPresenter.changeTaskUI(scanTaskMgr.getCurrTaskAlgoConfig());
            }
        };
        boolean hadInited = configAlgoInner(config, false, -1);
        return hadInited;
    }

    private void startTimerTask() {
        // Any running timer is stopped first so two timers never refresh tips together.
        if (mDetectTimerTask != null) {
            stopTimerTask();
        }
        mDetectTimerTask = new NormalTimerTask();
        mDetectTimerTask.setTimerTaskListener(new NormalTimerTask.TimerListener() {
            @Override
            public void scheduled() {
                updateTipText(mState, mAttr);
            }
        });
        mDetectTimerTask.start();
    }

    private void stopTimerTask() {
        if (mDetectTimerTask != null) {
            // The listener is detached before stopping so a tick already in flight finds no
            // callback.
            mDetectTimerTask.setTimerTaskListener(null);
            mDetectTimerTask.stop();
            mDetectTimerTask = null;
        }
    }

    private ToygerDocCallback toygerDocCallback = new ToygerDocCallback() {
        @Override
        public boolean onComplete(int what, TGFrame frame) {
            // The frame is stored before handleScanTaskOK runs, because that method looks stored
            // frames up when it shows a confirm page.
            String subType = scanTaskMgr.getCurrTaskAlgoConfig().subType;
            allScanTgFrames.put(subType, frame);
            handleScanTaskOK();
            scanMaskView.switchCornerHighlight(true);
            scanMaskView.switchFrameHighlight(true);
            if (scanMaskView != null) {
                scanMaskView.onLiteScanFinish();
            }
            return true;
        }

        @Override
        public boolean onEvent(int what, Map<String, Object> info) {
            // Logging failures are ignored so event handling below still runs.
            try {
                HashMap recordInfo = new HashMap();
                recordInfo.put("pageNumber", String.valueOf(mCurrentPageNumber));
                recordInfo.put("eventCode", String.valueOf(what));
                recordInfo.put("module", "zdoc");
                mRecordManager.record("initAlgoResult", recordInfo);
            } catch (Throwable throwable) {
            }

            // Event 1 marks the algorithm as started. Configuration is queued through the handler
            // and then through the mask view's own queue, and it runs under the fragment lock only
            // if no configuration has happened yet, so it cannot double up with onPointsChange.
            if (what == 1) {
                isAlgorithmStarted = true;
                mSafeHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (scanMaskView == null) {
                            return;
                        }
                        scanMaskView.post(new Runnable() {
                            @Override
                            public void run() {
                                synchronized (ZdocScanFancyFragment.this) {
                                    if (!haveConfigAlgo) {
                                        configAlgo();
                                        scanMaskView.onLiteScanReady();
                                    }
                                }
                            }
                        });
                    }
                });
                mRecordManager.recordStartScan();
            } else if (what == -4) {
                isAlgorithmStarted = false;
                mSafeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        alertSystemErrorWithCode("Z7077");
                    }
                }, 300);
            }
            if (mRecordManager != null) {
                // The page number is added to the event info before recording; a null info is
                // recorded as is.
                if (info != null) {
                    info.put("pageNumber", String.valueOf(mCurrentPageNumber));
                }
                mRecordManager.recordScanState(what, info);
            }
            return true;
        }

        @Override
        public boolean onStateUpdated(ToygerDocState state, ToygerDocAttr attr, Map<String, Object> info) {
            // The latest state is cached for the timer, autofocus is checked, the first update
            // also renders tips, and then the scan UI is refreshed.
            mState = state;
            mAttr = attr;
            checkAutoFocus();
            if (mFirstStateUpdate) {
                mFirstStateUpdate = false;
                updateTipText(mState, mAttr);
            }
            updateScanUI(mState, mAttr);
            return true;
        }

        // -1 means no timing is under way. NO_CARD at t=0 stores the stamp; a NO_CARD or BLUR
        // update at t≥3000 refocuses and resets the stamp. Any other message resets it, and time
        // is measured only when updates arrive.
        private long mLastNoCardTimeStamp = -1;

        private final long AUTO_FOCUS_DURATION = 3 * 1000;

        // Refocuses on the frame center when no card or a blurry card persists too long
        private void checkAutoFocus() {
            if (mState == null) {
                return;
            }
            if (mState.messageCode == ToygerDocState.TG_MESSAGE_NO_CARD
                    || mState.messageCode == ToygerDocState.TG_MESSAGE_BLUR) {
                if (mLastNoCardTimeStamp == -1) {
                    mLastNoCardTimeStamp = System.currentTimeMillis();
                } else {
                    long duration = System.currentTimeMillis() - mLastNoCardTimeStamp;
                    if (duration >= AUTO_FOCUS_DURATION) {
                        clickFocusFrameCenter();
                        mLastNoCardTimeStamp = -1;
                    }
                }
            } else {
                mLastNoCardTimeStamp = -1;
            }
        }
    };

    /**
     * Runs on the UI thread and is skipped once the activity is gone or finishing. Without an
     * upload module, the doc type is "" and the page number is 1.
     */
    private void updateScanUI(final ToygerDocState state, ToygerDocAttr attr) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                float[] mapState = mappingAlgoToRect(state.points);
                String docType = "";
                int pageNumber = 1;
                if (mUploadModule != null) {
                    docType = mUploadModule.getDocType();
                    pageNumber = mUploadModule.getPageNo();
                }
                controlPanelPresenter.updateState(state, docType, pageNumber, mapState);
                updateToygerRect(state.points);
                if (mRecordManager != null) {
                    mRecordManager.recordOneFrameAlgoState(state);
                }
            }
        });
    }

    /**
     * Null points give null. Otherwise the normalized algorithm points are mapped to mask-view
     * pixels, with the camera surface view's size as the source buffer.
     */
    private float[] mappingAlgoToRect(float[] points) {
        if (points == null) {
            return null;
        }
        int bufferHeight = mCameraSurfaceView.getHeight();
        int bufferWidth = mCameraSurfaceView.getWidth();
        int rectWidth = mDefaultMaskView.getWidth();
        int rectHeight = mDefaultMaskView.getHeight();
        SizeInfo bufferSizeInfo = new SizeInfo(bufferWidth, bufferHeight);
        SizeInfo rectSizeInfo = new SizeInfo(rectWidth, rectHeight);
        return LocationTools.normalizationImgToScreen(points, bufferSizeInfo,
                rectSizeInfo);
    }

    /**
     * A null state, after retry or a successful upload, clears the lite message view's tip text
     * instead of updating the presenter.
     */
    private void updateTipText(final ToygerDocState state, final ToygerDocAttr attr) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                String docType = "";
                int pageNumber = 1;
                if (mUploadModule != null) {
                    docType = mUploadModule.getDocType();
                    pageNumber = mUploadModule.getPageNo();
                }
                if (state != null) {
                    float[] mapState = mappingAlgoToRect(state.points);
                    controlPanelPresenter.updateState(state, docType, pageNumber, mapState);
                    controlPanelPresenter.updateTipText(state, docType, pageNumber);
                } else if (mMessageView != null && mMessageView instanceof ScanMessageViewLite) {
                    ((ScanMessageViewLite) mMessageView).updateTipText("");
                }
            }
        });
    }

    /**
     * Only outside capture mode 3. The preview size is put in portrait order, so 1280x720 becomes
     * 720x1280. The normalized points are turned into pixels in that size and their bounding rect
     * goes to the service; a null conversion or rect sends nothing.
     */
    private void updateToygerRect(float[] points) {
        if (mToygerDocService != null && mCaptureMode != 3) {
            int bufferHeight = CameraSurfaceView.getCameraImpl(getActivity())
                    .getPreviewHeight();
            int bufferWidth = CameraSurfaceView.getCameraImpl(getActivity())
                    .getPreviewWidth();
            int rectWidth = bufferWidth;
            int rectHeight = bufferHeight;
            if (bufferHeight < bufferWidth) {
                rectWidth = bufferHeight;
                rectHeight = bufferWidth;
            }
            SizeInfo rectSizeInfo = new SizeInfo(rectWidth, rectHeight);
            float[] normalizationImg = LocationTools.normalizationImgToImg(points,
                    rectSizeInfo);
            if (normalizationImg == null) {
                return;
            }
            Rect imgRect = LocationTools.calcImgSurroundRect(normalizationImg);
            if (imgRect == null) {
                return;
            }
            mToygerDocService.updateRectConfig(imgRect);
        }
    }

    /**
     * Records the scan end, switches to UPLOADING and builds the request, in that order.
     */
    private void handleScanCompleted() {
        mRecordManager.recordEndScan(true);
        updateUI(UIState.UPLOADING);
        buildRequest();
    }

    /**
     * On the UI thread, and skipped when there is no current task config. If the task asks for a
     * confirm page, its frame is looked up by the task's img key and shown. Otherwise a non-zero
     * showDuration freezes the displayed frame and advances after that many seconds, so 2 gives
     * 2000 ms. Otherwise the next task starts at once, but only while the fragment is visible.
     */
    private void handleScanTaskOK() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (scanTaskMgr.getCurrTaskAlgoConfig() == null) {
                    return;
                }
                controlPanelPresenter.updateTaskFinish(
                        scanTaskMgr.getCurrTaskAlgoConfig().useFlash);
                mRecordManager.recordScanTaskEnd(scanTaskMgr.getCurrTaskIndex(),
                        scanTaskMgr.getCurrTaskAlgoConfig().subType);
                boolean show = scanTaskMgr.getCurrTaskAlgoConfig().show;
                String subType = scanTaskMgr.getCurrTaskAlgoConfig().img;
                if (show) {
                    currTgFrame = allScanTgFrames.get(subType);
                    showScanConfirmPage();
                } else if (scanTaskMgr.getCurrTaskAlgoConfig().showDuration != 0) {
                    mShowFrame = true;
                    updateUI(UIState.SCAN_TASK_OK);
                    int duration = scanTaskMgr.getCurrTaskAlgoConfig().showDuration * TIME_SECOND;
                    mSafeHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            performNextTask();
                        }
                    }, duration);
                } else if (isVisible()) {
                    updateUI(UIState.SCAN_TASK_OK);
                    performNextTask();
                }
            }
        });
    }

    /**
     * Nothing happens when no task is left. Otherwise the queue moves on and the new task is
     * recorded. Frame scanning resumes and SCANNING is entered only if configuration for the new
     * task succeeds.
     */
    private void performNextTask() {
        if (!scanTaskMgr.hasNextTask()) {
            return;
        }
        scanTaskMgr.loopTasks();
        mRecordManager.recordScanTaskStart(scanTaskMgr.getCurrTaskIndex(),
                scanTaskMgr.getCurrTaskAlgoConfigStr());
        boolean result = configAlgo();
        if (result) {
            mShowFrame = false;
            updateUI(UIState.SCANNING);
        }
    }

    @Override
    public void onAllTaskDown() {
        // Needs a live activity and at least one captured frame; the image upload runs only when
        // mContent is set.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        int size = allScanTgFrames.size();
        if (size > 0) {
            handleScanCompleted();
            if (mContent != null) {
                upLoadImage();
            }
        }
    }

    @Override
    public void onCameraInit() {
        super.onCameraInit();
        // Starts the detection service with the shared callback once the camera is ready, and
        // keeps the screen on during scanning.
        initScan(toygerDocCallback, false);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-initializes scanning only when the algorithm has not started and no service exists.
        if (!isAlgorithmStarted && mToygerDocService == null) {
            initScan(toygerDocCallback, false);
        }
        if (hasCameraPermission()) {
            startTimerTask();
        }
    }

    @Override
    public void onPause() {
        stopTimerTask();
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Returning from the background during SCANNING raises an interruption alert, but only
        // when the dialog helper exists and no dialog is already showing.
        if (mCurrentState == UIState.SCANNING) {
            if (mDialogHelper != null && !mDialogHelper.isShowing()) {
                updateUI(UIState.ALERT);
                mRecordManager.recordAlertAppear("backstage_interrupt");
            }
        }
    }

    @Override
    public synchronized void updateUI(UIState state) {
        super.updateUI(state);
        if (state == UIState.SCANNING || state == UIState.CAPTURE) {
            mShowFrame = false;
            if (state == UIState.SCANNING) {
                scanMaskView.switchCornerHighlight(false);
            }
        } else if (state == UIState.UPLOADING) {
            scanMaskView.switchCornerHighlight(true);
        } else if (state == UIState.UPLOAD_END_SUCCESS) {
            if (mMessageView != null && mMessageView instanceof ScanMessageViewLite) {
                mState = null;
                ((ScanMessageViewLite) mMessageView).updateNonStackBackground();
                ((ScanMessageViewLite) mMessageView).updateTipText("");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the service and marks the algorithm as stopped, drops stored frames, and tears
        // down the presenter and the mask's scan effect.
        super.onDestroy();
        isCompleted = false;
        if (mToygerDocService != null) {
            mToygerDocService.release();
            isAlgorithmStarted = false;
            mToygerDocService = null;
        }
        if (allScanTgFrames != null && allScanTgFrames.size() > 0) {
            allScanTgFrames.clear();
        }
        if (controlPanelPresenter != null) {
            controlPanelPresenter.destroy();
        }
        if (scanMaskView != null) {
            scanMaskView.onLiteScanFinish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the started flag; onViewStateRestored reads it back and keeps the current value
        // when the key is absent.
        outState.putBoolean("AlgoState", isAlgorithmStarted);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            isAlgorithmStarted = savedInstanceState.getBoolean("AlgoState",
                    isAlgorithmStarted);
        }
    }
}
