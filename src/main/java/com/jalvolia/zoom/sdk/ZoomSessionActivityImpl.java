package com.jalvolia.zoom.sdk;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.camera.BuildInfo;
import app.camera.FaceViewBase;
import app.camera.PreviewView;

/**
 * The face-scan session screen that ZoomSessionActivity launches: it holds the session's views
 * and steps (capture layout, results fragment, exit) that the SDK's posted tasks drive. The scan
 * itself belongs to the face-scan engine (BuildInfo); the camera view
 * (FaceViewBase) is set by whoever starts the camera.
 */
public abstract class ZoomSessionActivityImpl extends PreviewView {
    public ViewGroup rootLayout;
    public View topBarView;
    public View backgroundView;
    public ImageView iconView;
    public ImageView logoView;
    public View frameMain;
    public View frameTop;
    public View frameBottom;
    public IdFrameView idFrameView;
    public View holdSteadyView;
    public View progressView;
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public TextView messageText;
    public View resultView;
    public TextView titleView;
    public TextView subtitleView;
    public View instructionView;
    public View hintView;
    public TextView hintTextView;
    public View helperView;
    public View fadeView;
    public View revealView;
    public boolean isFallback;

    public FaceViewBase faceView;
    public BuildInfo.ImageSource lastFrame;
    public Fragment fragment;
    public SessionTimer animationTimer = new SessionTimer();
    public SessionTimer captureTimer = new SessionTimer();
    public boolean sessionDone;
    public PermissionState permissionState = PermissionState.UNKNOWN;
    /** Where the engine's processing stands (the SDK's dialogs read and set it). */
    public PhoenixProcessingState processingState = PhoenixProcessingState.NOT_STARTED;

    public enum PhoenixProcessingState {
        NOT_STARTED,
        PRE_SESSION_STARTED,
        SESSION_STARTED
    }

    /** Time since a step of the session started. */
    public static final class SessionTimer {
        public long startedAt = SystemClock.elapsedRealtime();

        public void reset() {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zoom_session_activity);
        rootLayout = findViewById(R.id.zoomRootLayout);
        topBarView = findViewById(R.id.zoomTopBar);
        backgroundView = findViewById(R.id.zoomBackground);
        iconView = findViewById(R.id.zoomIcon);
        logoView = findViewById(R.id.zoomLogo);
        frameMain = findViewById(R.id.zoomFrameMain);
        frameTop = findViewById(R.id.zoomFrameTop);
        frameBottom = findViewById(R.id.zoomFrameBottom);
        idFrameView = findViewById(R.id.zoomIdFrame);
        holdSteadyView = findViewById(R.id.zoomHoldSteady);
        progressView = findViewById(R.id.zoomProgress);
        firstButton = findViewById(R.id.zoomFirstButton);
        secondButton = findViewById(R.id.zoomSecondButton);
        thirdButton = findViewById(R.id.zoomThirdButton);
        messageText = findViewById(R.id.zoomMessageText);
        resultView = findViewById(R.id.zoomResult);
        titleView = findViewById(R.id.zoomTitle);
        subtitleView = findViewById(R.id.zoomSubtitle);
        instructionView = findViewById(R.id.zoomInstruction);
        hintView = findViewById(R.id.zoomHint);
        hintTextView = findViewById(R.id.zoomHintText);
        helperView = findViewById(R.id.zoomHelper);
        fadeView = findViewById(R.id.zoomFade);
        revealView = findViewById(R.id.zoomReveal);
        buildInfo = new BuildInfo();
        rootLayout.setOnTouchListener(new ActivityTouchListener(this));
    }

    public static FaceViewBase getFaceView(ZoomSessionActivityImpl activity) {
        return activity.faceView;
    }

    public static Fragment getFragment(ZoomSessionActivityImpl activity) {
        return activity.fragment;
    }

    public static int getContainerId(ZoomSessionActivityImpl activity) {
        return R.id.zoomFragmentContainer;
    }

    public static SessionTimer getAnimationTimer(ZoomSessionActivityImpl activity) {
        return activity.animationTimer;
    }

    public static SessionTimer getCaptureTimer(ZoomSessionActivityImpl activity) {
        return activity.captureTimer;
    }

    public static boolean isSessionDone(ZoomSessionActivityImpl activity) {
        return activity.sessionDone;
    }

    public static boolean isLandscape(ZoomSessionActivityImpl activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void setFrameVisible(ZoomSessionActivityImpl activity, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        activity.frameMain.setVisibility(visibility);
        activity.frameTop.setVisibility(visibility);
        activity.frameBottom.setVisibility(visibility);
    }

    /** Hides the capture layout; the fallback camera keeps its preview frame. */
    public static void hideLayout(ZoomSessionActivityImpl activity, boolean fallback) {
        activity.instructionView.setVisibility(View.GONE);
        if (!fallback) {
            setFrameVisible(activity, false);
        }
    }

    /** Shows the ID capture layout: frame, buttons and message. */
    public static void showCaptureLayout(ZoomSessionActivityImpl activity) {
        setFrameVisible(activity, true);
        activity.idFrameView.setVisibility(View.VISIBLE);
        activity.messageText.setVisibility(View.VISIBLE);
        activity.firstButton.setEnabled(true);
        activity.secondButton.setEnabled(true);
        activity.thirdButton.setEnabled(true);
    }

    public static void onRemoveComplete(ZoomSessionActivityImpl activity) {
        activity.fragment = null;
    }

    /** Styles the session's views from the active customization. */
    public void configureViews() {
        backgroundView.setBackgroundColor(app.camera.StyleUtils.resolveColor(this, ZoomSDK.currentCustomization.overlayCustomization.backgroundColor));
        messageText.setVisibility(View.VISIBLE);
    }

    public void onFadeComplete() {
        revealView.setVisibility(View.GONE);
    }

    /** Ends the session and hands the result back to the caller. */
    public void finishSession() {
        sessionDone = true;
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /** The light check before the scan is done: the scan starts. */
    public void onLightCheckDone() {
        processingState = PhoenixProcessingState.SESSION_STARTED;
        startCapture();
    }

    /** Takes a camera frame for the ID capture. */
    public void takeFrame(byte[] frame, int width, int height) {
        lastFrame = new BuildInfo.ImageSource(frame, width, height);
    }

    /** The session could not start. */
    public void onSessionStartFailed() {
        cancelSession(false);
    }

    @Override
    public PermissionState getPermissionState() {
        return permissionState;
    }

    @Override
    public void acknowledgeVersionWarning() {
        RemoveFragmentTask removal = new RemoveFragmentTask(this, fragment);
        removal.run();
    }

    @Override
    public void cancelSession(boolean byUser) {
        sessionDone = true;
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void exitSession(boolean timedOut) {
        sessionDone = true;
        setResult(timedOut ? RESULT_FIRST_USER : RESULT_CANCELED);
        finish();
    }

    @Override
    public void startCapture() {
        animationTimer.reset();
        captureTimer.reset();
        showCaptureLayout(this);
    }

    @Override
    public void onCameraError(String message) {
        cancelSession(false);
    }

    @Override
    public void onUploadTimeout() {
        exitSession(true);
    }
}
