/*
 * Base fragment for a gesture-capture screen. It reads the verification description and the remote
 * module config from the fragment arguments. It turns touch events, or accessibility hover events,
 * into MotionData entries while drawing the finger path on a TraceView, and it sends captured
 * image bytes through ImageUploader. The BioUploadService callback registered in initUpload maps
 * the server's productRetCode to a retry, a quit, a network or system-error dialog, or success.
 * Each way out of the screen is reported as an integer code posted on ResponseBus through
 * responseWithCode.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.mobile.security.bio.service.BioAppDescription;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.service.BioUploadCallBack;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.mobile.security.bio.service.BioUploadService;
import com.drabelio.android.phone.zbehavior.data.MotionData;
import com.drabelio.android.phone.zbehavior.module.BehaviorModule;
import com.drabelio.android.phone.zbehavior.module.CollModule;
import com.drabelio.android.phone.zbehavior.module.ZbehaviorRemoteConfig;
import com.drabelio.android.phone.zbehavior.ui.UIState;
import com.drabelio.android.phone.zbehavior.view.TraceView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.page.Ids;
import app.page.SoundRes;
import app.page.event.ResponseBus;
import app.page.event.ResponseEvent;
import app.page.layout.LayoutResolver;
import app.page.metrics.MathUtils;
import app.page.metrics.PageUploadReporter;
import app.page.text.PageTexts;
import app.page.title.TitleBarUpdater;
import app.page.upload.ImageUploader;

import drabelio.ap.com.toolkit.R2;
import drabelio.ap.com.toolkit.ui.DialogHelper;
import drabelio.ap.com.toolkit.ui.TitleBar;

/**
 * 基类，用于封装手势数据相关逻辑
 */
public class BaseBehaviorFragment extends BaseFragment {

    /**
     * Bytes sent by upLoadImage; when this is null, an upload attempt opens the system-error
     * dialog instead of uploading.
     */
    public       byte[] imageData;
    public       byte[] extraData;
    public       String bioToken;
    /**
     * Vertical cutoff in view pixels, read from the "title_height" argument. A gesture whose first
     * point has y at or below it is neither vibrated for nor recorded.
     */
    public       int    titleHeight        = 0;
    public       int    retryCount         = 0;
    /**
     * Set from the size of the remote module list in initData; 1 until then.
     */
    public       int    moduleCount        = 1;
    /**
     * Overwritten by formatConfigs with the current module's page number, and reset to 1 on retry
     * and destroy.
     */
    public       int    pageNo             = 1;
    /**
     * Milliseconds passed to Vibrator.vibrate at gesture start and, in accessibility mode, again
     * at hover exit.
     */
    public final long               vibrateDuration = 75;
    public       int                moduleIndex     = 0;
    /**
     * True while a gesture that started below the title area is in progress; during that time
     * every event except the ending one is recorded, and the ending event clears it.
     */
    public       boolean            hasVibrated     = false;
    /**
     * While true, handleTouchEvent and handleHoverEvent drop every event; the upload callback sets
     * it back to false on each response.
     */
    public       boolean            interrupted     = false;
    /**
     * One entry per recorded event, in arrival order; it is only appended to in this class.
     */
    public final List<MotionData> motionDataList = new ArrayList<>();

    public TitleBar               titleBar;
    public DialogHelper           dialogHelper;
    public ImageUploader          uploader;
    public PageUploadReporter     tracker;
    public TraceView              traceView;
    public TextView               statusText;
    public ImageView              imageView;
    public MediaPlayer            mediaPlayer;
    public boolean                uploadFlag;
    public BioAppDescription      appDescription;
    public BioUploadService       uploadService;
    public CollModule             collModule;
    /**
     * Read from the "input_mode" argument (default 0) and used by getLayoutId to choose the
     * layout.
     */
    public int                    inputMode       = 0;
    public String                 inputType;
    public ZbehaviorRemoteConfig remoteConfig;

    /**
     * Shut down in onDestroy, so it accepts no new tasks after the fragment is destroyed.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    public void onTouchUp() {
    }

    public void onTouchDown() {

    }

    /**
     * Text that handleFailRetry puts in statusText and announces for accessibility after a retry
     * response.
     */
    public String getErrorMessage() {
        return "";
    }

    /**
     * Opens the exit dialog only when a helper exists and no dialog is already showing, so
     * repeated back presses or title-bar taps don't stack dialogs. "Stay" logs choice 1 and only
     * closes the dialog; "quit" logs choice 0 and posts code 301.
     */
    public final void interrupt(){
        if(dialogHelper != null && !dialogHelper.isShowing()) {
            tracker.recordAlert("active_exit");
            dialogHelper.alert(PageTexts.exitDialogTitle(), null, PageTexts.exitDialogStay(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    tracker.recordAlertChoice("active_exit", Integer.toString(1));
                }
            }, PageTexts.exitDialogQuit(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    tracker.recordAlertChoice("active_exit", Integer.toString(0));
                    responseWithCode(301, null);
                }
            });
        }
    }

    /**
     * Wraps the code and the optional upload result in a ResponseEvent for the ResponseBus
     * singleton. Codes sent from this class are 500 success, 209 quit after a 2001 response, 205
     * system error, 207 exit from the network dialog and 301 user exit.
     */
    public void responseWithCode(int code, BioUploadResult result) {
        ResponseEvent event = new ResponseEvent();
        event.code = code;
        event.result = result;
        ResponseBus.getInstance().post(event);
    }

    public void updateUiState(UIState state) {
        switch (state) {
            case UPLOADING:
                handleUploading();
                break;
            // Success deliberately falls through to the failure case, so both end states dismiss
            // the progress dialog; other states such as ALERT do nothing here.
            case UPLOAD_END_SUCCESS:
                // dismiss loading
            case UPLOAD_END_FAIL:
                if(dialogHelper!=null){
                    // dismiss loading when upload is over
                    dialogHelper.dismissDialog();
                }
                break;
            default:
                break;
        }
    }

    public void handleUploading(){
        if(dialogHelper != null) {
            dialogHelper.showProgressDialog("", false, null, true);
        }
    }

    /**
     * Builds one MotionData per event. For each pointer index i it appends that pointer's x,y
     * pair, rounded size and rounded pressure in pointer order, which keeps the three lists
     * index-aligned. For example, a two-finger event gives coordinate [[x0,y0],[x1,y1]] and
     * two-entry size and pressure lists.
     */
    public final void recordMotion(MotionEvent event) {
        int action = event.getActionMasked();
        int pointerCount = event.getPointerCount();
        MotionData data = new MotionData();
        data.setEventTime(event.getEventTime());
        data.setAction(action);
        for (int i = 0; i < pointerCount; i++) {
            List<Float> coordinates = new ArrayList<>();
            coordinates.add(event.getX(i));
            coordinates.add(event.getY(i));
            data.getCoordinate().add(coordinates);
            data.getSize().add(MathUtils.round(event.getSize(i)));
            data.getPressure().add(MathUtils.round(event.getPressure(i)));
            List<List<Float>> hisCoordinate = new ArrayList<>();
            List<Float> hisSize = new ArrayList<>();
            List<Float> hisPressure = new ArrayList<>();
            List<Long> hisTimeStamp = new ArrayList<>();
            for (int j = 0; j < event.getHistorySize(); j++) {
                List<Float> historyCoordinates = new ArrayList<>();
                historyCoordinates.add(event.getHistoricalX(i, j));
                historyCoordinates.add(event.getHistoricalY(i, j));
                hisCoordinate.add(historyCoordinates);
                hisPressure.add(event.getHistoricalPressure(i, j));
                hisSize.add(event.getHistoricalSize(i, j));
                hisTimeStamp.add(event.getHistoricalEventTime(j));
            }
        }
        // Only pointer 0 extends the drawn trace, rounded to whole pixels; invalidate schedules
        // the redraw.
        int curX = Math.round(event.getX(0));
        int curY = Math.round(event.getY(0));
        String ss = String.format("Secret Signal: 开始进行触屏模式绘制，%s，%s", curX, curY);
        traceView.add(curX, curY);
        traceView.invalidate();
        motionDataList.add(data);
    }

    public void hotReloadUI() {
        TitleBarUpdater updater = new TitleBarUpdater(titleBar);
        updater.update();
    }

    /**
     * Finishes the host activity and stops when no BioServiceManager instance exists. initData
     * must run before initUpload, which returns early without the description and config. The
     * tracker is created after the callback is registered, but it is only read when a response or
     * an alert arrives later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null == BioServiceManager.getCurrentInstance()) {
            new IllegalStateException("null == BioServiceManager.getCurrentInstance()");
            getActivity().finish();
            return;
        }
        initData();
        initUpload();
        tracker = new PageUploadReporter();
        initSound();
    }

    /**
     * Requires non-null fragment arguments. Missing description, config or module list finishes
     * the activity before the counters and token are set. Otherwise it starts at module 0, page 1.
     */
    public void initData() {
        appDescription = (BioAppDescription)getArguments().getSerializable("bio");
        remoteConfig = (ZbehaviorRemoteConfig)getArguments().getSerializable("config");
        inputMode = getArguments().getInt("input_mode",0);
        inputType = getArguments().getString("input_type", "enroll");
        if (null == appDescription || null == remoteConfig || null == remoteConfig.getModules()) {
            new IllegalStateException("null == mBioAppDescription mZbehaviorRemoteConfig");
            getActivity().finish();
            return;
        }
        moduleCount = remoteConfig.getModules().size();
        moduleIndex = 0;
        pageNo = 1;
        bioToken = appDescription.getBistoken();
        titleHeight =  getArguments().getInt("title_height", 0);
    }

    /**
     * Loads the module at moduleIndex into collModule and copies its page number into pageNo and
     * the tracker. moduleIndex must be below the module count, or the list lookup throws. The
     * tracker must already exist.
     */
    public void formatConfigs() {
        if (remoteConfig == null) {
            return;
        }
        BehaviorModule module = remoteConfig.getModules().get(moduleIndex);
        collModule = module.getColl();
        pageNo = collModule.getPageNo();
        tracker.setPageNo(pageNo);
        if (traceView != null) {
            traceView.setDisplayNum(collModule.getDisplayNum());
        }
    }

    /**
     * Builds the uploader, then calls clearUp on the shared upload service before registering the
     * response callback below.
     */
    public final void initUpload() {
        if (appDescription == null || remoteConfig == null) {
            return;
        }
        uploader = new ImageUploader(getActivity(), appDescription, remoteConfig);
        uploader.init();
        if (null == BioServiceManager.getCurrentInstance()) {
            new IllegalStateException("null == BioServiceManager.getCurrentInstance()");
            getActivity().finish();
            return;
        }
        uploadService = BioServiceManager.getCurrentInstance().getBioService(BioUploadService.class);
        uploadService.clearUp();
        uploadService.addCallBack(new BioUploadCallBack() {
            @Override
            public boolean onResponse(final BioUploadResult result) {
                interrupted = false;
                switch(result.productRetCode) {
                    case 1001:
                        //success
                        tracker.recordUploadResult(1, 1, 1001);
                        updateUiState(UIState.UPLOAD_END_SUCCESS);
                        // On 1001 the callback waits for collModule's arrow stack time in
                        // milliseconds (a negative value becomes 0), then dismisses the dialog and
                        // posts 500 with the result. For example, 800 posts about 800 ms later.
                        // Because this runs through handler, onDestroy's
                        // removeCallbacksAndMessages drops it if the fragment goes away first.
                        // collModule must have been set by formatConfigs before a success arrives.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // dismiss loading when upload is over
                                if(dialogHelper!=null){
                                    // dismiss loading when upload is over
                                    dialogHelper.dismissDialog();
                                }
                                responseWithCode(500, result);
                            }
                        }, collModule.getArrowStackTime() > 0 ? collModule.getArrowStackTime() : 0);
                        break;
                    // 2002 goes to the retry path; 2001 logs the failure and quits with code 209.
                    case 2002:
                        //retry
                        updateUiState(UIState.UPLOAD_END_FAIL);
                        handleFailRetry(result);
                        break;
                    case 2001:
                        tracker.recordUploadResult(1, 0, 2001);
                        updateUiState(UIState.UPLOAD_END_FAIL);
                        failQuit(result);
                        break;
                    // Both codes are handled as network errors.
                    case 3001:
                    case 3002:
                        updateUiState(UIState.UPLOAD_END_FAIL);
                        handleNetWorkError(result.subMsg);
                        break;
                    // Any other code is logged as-is and ends in the system-error dialog, which
                    // posts 205.
                    default:
                        //退出
                        tracker.recordUploadResult(1, 0, result.productRetCode);
                        updateUiState(UIState.UPLOAD_END_FAIL);
                        updateUiState(UIState.ALERT);
                        alertSystemError();
                        break;
                }
                return false;
            }
        });
    }
    /**
     * 需要重试时调用此方法
     */
    public void handleFailRetry(BioUploadResult result){
        retryCount += 1;
        tracker.recordUploadResult(1, 0, 2002);
        updateUiState(UIState.UPLOAD_END_FAIL);
        tracker.recordRetry();
        tracker.recordAlert("serverQuality_error");
        String errorMsg = getErrorMessage();
        statusText.setText(errorMsg);
        traceView.setContentDescription(null);
        traceView.announceForAccessibility(errorMsg);
        moduleIndex = 0;
        pageNo = 1;
        formatConfigs();
    }

    /**
     * 需要退出时调用此方法
     */
    public void failQuit(BioUploadResult result){
        tracker.recordAlert("overthreshold_error");
        tracker.recordQuit();
        tracker.recordAlertChoice("overthreshold_error", Integer.toString(1));
        responseWithCode(209, result);
    }

    @Override
    public void onInitView() {
        dialogHelper = new DialogHelper(getActivity());
        titleBar = (TitleBar) findViewById(Ids.TITLE_BAR);
        titleBar.setBackContentDescription(PageTexts.backDescription());
        titleBar.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interrupt();
            }
        });
        if (appDescription == null || remoteConfig == null) {
            alertSystemError();
        }
        hotReloadUI();
    }

    @Override
    public int getLayoutId() {
        return LayoutResolver.resolve(getActivity(), inputMode);
    }

    /**
     * Logs the byte length before uploading. A null uploader, left when initUpload returned early,
     * skips the upload silently. The network-error retry button calls this again with the same
     * bytes.
     */
    public void upLoadImage() {
        if (imageData != null) {
            tracker.recordUploadSize(imageData.length);
            if(uploader != null){
                uploader.upload(imageData, extraData, uploadFlag);
            }
        } else {
            alertSystemError();
        }
    }

    public void checkDeviceModel() {
        try {
            TextUtils.isEmpty(Build.MODEL);
        } catch (Throwable e) {

        }
    }

    @Override
    public void alertSystemError() {
        if(dialogHelper == null || dialogHelper.isShowing()) {
            return;
        }
        tracker.recordAlert("systemException_error");
        dialogHelper.alert(R2.string.system_error_title(), R2.string.system_error_msg(), R2.string.system_error_got_it(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tracker.recordAlertChoice("systemException_error", Integer.toString(1));
                dialog.dismiss();
                responseWithCode(205, null);
            }
        }, null, null);
    }

    /**
     * The upload result and alert are logged before the showing check, so they are recorded even
     * when no dialog can be opened. "Retry" shows the progress dialog and resends the same image;
     * "exit" posts 207.
     */
    public final void handleNetWorkError(String message){
        tracker.recordUploadResult(0, 0, 999);
        updateUiState(UIState.UPLOAD_END_FAIL);
        tracker.recordAlert("network_error");
        if(dialogHelper == null || dialogHelper.isShowing()) {
            return;
        }
        updateUiState(UIState.ALERT);
        String messageS = R2.string.network_error_msg();
        dialogHelper.alert(R2.string.network_error_title(), messageS, R2.string.network_error_retry(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                tracker.recordAlertChoice("network_error", Integer.toString(1));
                updateUiState(UIState.UPLOADING);
                upLoadImage();
            }
        }, R2.string.network_error_exit(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                tracker.recordAlertChoice("network_error", Integer.toString(0));
                responseWithCode(207, null);
            }
        });
    }

    /**
     * Accessibility counterpart of handleTouchEvent. A gesture starts on HOVER_ENTER only when the
     * first point is below the title area and touch exploration is on. The enter event itself is
     * recorded by the default branch of the second switch. HOVER_EXIT is not recorded, but it
     * vibrates again and calls onTouchUp.
     */
    public boolean handleHoverEvent(MotionEvent event) {
        if (interrupted) {
            return true;
        }
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_HOVER_ENTER:
                onTouchDown();
                updateTracePoint(event);
                if (traceView.ori_y > titleHeight) {
                    if (isAccessibilityEnabled()) {
                        vibrator.vibrate(vibrateDuration);
                        hasVibrated = true;
                    }
                }
                break;
        }
        switch (action) {
            case MotionEvent.ACTION_HOVER_EXIT:
                if (hasVibrated) {
                    if (isAccessibilityEnabled()) {
                        vibrator.vibrate(vibrateDuration);
                    }
                    onTouchUp();
                    hasVibrated = false;
                }
                break;
            default:
                if (hasVibrated) {
                    recordMotion(event);
                }
                break;

        }
        return true;
    }

    /**
     * The two switches run in sequence, so ACTION_DOWN first starts the gesture and is then
     * recorded by the second switch's default branch. For example, with titleHeight 120, a down at
     * y=300 vibrates and records DOWN and each MOVE, and UP ends the gesture unrecorded. A down at
     * y=80 records nothing until the next down. It returns true, so the event counts as consumed.
     */
    public boolean handleTouchEvent(MotionEvent event) {
        if (interrupted) {
            return true;
        }
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown();
                updateTracePoint(event);
                if (traceView.ori_y > titleHeight) {
                    vibrator.vibrate(vibrateDuration);
                    hasVibrated = true;
                }
                String message = "dispatchTouchEvent "+action+", ori_x "+traceView.ori_x+", ori_y "+traceView.ori_y;
                break;
        }
        switch (action) {
            case MotionEvent.ACTION_UP:
                if (hasVibrated) {
                    onTouchUp();
                    hasVibrated = false;
                }
                break;
            default:
                if (hasVibrated) {
                    recordMotion(event);
                }
                break;
        }
        return true;
    }

    /**
     * Opens the exit dialog and reports the press as handled.
     */
    public boolean onBackPressed() {
        interrupt();
        return true;
    }

    @Override
    public void onDestroy() {
        moduleIndex = 0;
        pageNo = 1;
        imageData = null;
        extraData = null;
        if (dialogHelper != null) {
            dialogHelper.forceDismissDialog();
            dialogHelper.release();
            dialogHelper = null;
        }
        if (uploader != null) {
            uploader = null;
        }
        uploadService = null;
        scheduler.shutdown();
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Throwable e) {
        }
        super.onDestroy();
    }

    /**
     * Queries the volume of stream type 10, falling back to 3 and then 5 only when a query throws;
     * if all three throw, the stream type becomes 0. The player is built only when both stream
     * type and current volume are non-zero. A stream at volume 0 therefore leaves mediaPlayer null
     * and playSound silent, with no fallback tried. An existing player is reused and rewound to
     * the start.
     */
    public final void initSound() {
        int volume = 0;
        int streamType = 10;
        int current = 0;
        try {
            current = ((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(10);
        } catch (Throwable t) {
            try {
                current = ((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(3);
                streamType = 3;
            } catch (Throwable e1) {
                try {
                    current = ((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(5);
                    streamType = 5;
                } catch (Throwable e2) {
                    streamType = volume;
                }
            }
        }
        if (streamType != 0 && current != 0) {
            try {
                if (mediaPlayer == null) {
                    AssetFileDescriptor afd = getActivity().getResources().openRawResourceFd(SoundRes.ALERT);
                    MediaPlayer player = new MediaPlayer();
                    player.setAudioStreamType(streamType);
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    // MediaPlayer allows the descriptor to be closed as soon as setDataSource
                    // returns.
                    afd.close();
                    player.prepare();
                    mediaPlayer = player;
                }
                mediaPlayer.seekTo(0);
                mediaPlayer.setAudioStreamType(streamType);
            } catch (Throwable e3) {
            }
        }
    }

    /**
     * Does nothing when initSound built no player; errors are ignored.
     */
    public void playSound() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * True only when accessibility is enabled and touch exploration is on; any exception yields
     * false.
     */
    public boolean isAccessibilityEnabled() {
        boolean z = false;
        try {
            //talkback是否被打开
            AccessibilityManager am = (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (am.isEnabled() && am.isTouchExplorationEnabled()) {
                z = true;
            }
            return z;
        } catch (Throwable t) {
            return false;
        }
    }
    /**
     * Clears the path only while the stored origin is still (0,0). It then stores the rounded
     * pointer-0 position and starts a new subpath there, so earlier strokes stay drawn. The stored
     * ori_y is what the event handlers compare with titleHeight.
     */
    public final void updateTracePoint(MotionEvent event) {
        if (traceView.ori_x == 0 && traceView.ori_y == 0) {
            traceView.path.reset();
        }
        traceView.ori_x = Math.round(event.getX(0));
        traceView.ori_y = Math.round(event.getY(0));
        traceView.path.moveTo(traceView.ori_x, traceView.ori_y);
    }

    /**
     * Rewrites recorded hover actions in place: HOVER_ENTER becomes DOWN, HOVER_MOVE becomes MOVE
     * and HOVER_EXIT becomes UP. Accessibility-mode data then uses touch codes; a null list or
     * null entries are skipped and other actions are left as-is.
     */
    public void normalizeActions(List<MotionData> actionList) {
        if (actionList != null) {
            for (MotionData data : actionList) {
                if (data != null) {
                    int action = data.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_HOVER_ENTER:
                            data.setAction(MotionEvent.ACTION_DOWN);
                            break;
                        case MotionEvent.ACTION_HOVER_MOVE:
                            data.setAction(MotionEvent.ACTION_MOVE);
                            break;
                        case MotionEvent.ACTION_HOVER_EXIT:
                            data.setAction(MotionEvent.ACTION_UP);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }
}
