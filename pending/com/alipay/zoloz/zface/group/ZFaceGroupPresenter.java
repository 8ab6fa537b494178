/*
 * Routes camera frames and events either to the current action presenter or to base video
 * processing. It also owns the PhotinusEmulator that records the liveness video. When a check
 * finishes, it randomises camera parameters, copies extra info and face frames into the emulator,
 * and starts a screen capture and a delayed camera capture. A latch of two counts those two
 * captures, and toCompleteVideo waits on it for up to two seconds on an IO thread.
 * handleVideoReady builds the blob from the panorama face, the video bytes and the meta bytes,
 * hands it to onComplete and restores the camera parameters. It is reached directly or through the
 * emulator's onFilesReady callback.
 */
package com.alipay.zoloz.zface.group;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.PixelCopy;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.security.bio.sensor.SensorCollectors;
import com.alipay.zoloz.hardware.camera.CameraData;
import com.alipay.zoloz.hardware.camera.impl.AndroidImpl;
import com.alipay.zoloz.hardware.camera.utils.ImageUtils;
import com.alipay.zoloz.hardware.camera.widget.AbsSurfaceView;
import com.alipay.zoloz.hardware.camera.widget.CameraSurfaceView;
import com.alipay.zoloz.toyger.algorithm.TGFrame;
import com.alipay.zoloz.toyger.blob.model.BlobElem;
import com.alipay.zoloz.toyger.blob.model.FaceBlobElement;
import com.alipay.zoloz.toyger.face.ToygerFaceAttr;
import com.alipay.zoloz.toyger.face.ToygerFaceInfo;
import com.alipay.zoloz.toyger.photinus.Frame;
import com.alipay.zoloz.toyger.photinus.PhotinusCallbackListener;
import com.alipay.zoloz.video.PhotinusEmulator;
import com.alipay.zoloz.zface.presenter.ZFaceBaseVideoPresenter;
import com.alipay.zoloz.zface.presenter.ZFaceCallback;
import com.alipay.zoloz.zface.util.FalconUtil;
import com.alipay.zoloz.zface.utils.Tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ZFaceGroupPresenter extends ZFaceBaseVideoPresenter implements ZGroupPresenterDelegate {
    private static final String TAG = ZFaceGroupPresenter.class.getSimpleName();
    /**
     * Holds the last face whose attr type is "Pano". It is kept out of the video and used as the
     * blob's face info.
     */
    private ToygerFaceInfo mPannoFaceInfo;

    /**
     * When null, frames go to base processing and events are dropped.
     */
    private ZFaceActionPresenter mCurrentPresenter;

    private Object PHOTINUS_EMULATOR_LOCK = new Object();
    /**
     * One count belongs to the screen capture and one to the camera capture. Each path, including
     * the skip and failure paths, counts down once. It is recreated on every innerHandleFinished.
     */
    private CountDownLatch countDownLatch = new CountDownLatch(2);

    public ZFaceGroupPresenter(ZFaceCallback view, String appTag, AbsSurfaceView absSurfaceView) {
        super(view, appTag, absSurfaceView);
        initSensorCollector();
    }


    private void collectCameraFrame(Map<String, Object> infoMap) {
        // The delay is at least 500 ms, and the remote value can only raise it. A remote value of
        // 300 gives 500, and 800 gives 800.
        int delayTime = 500;
        if (getRemoteConfig() != null && getRemoteConfig().getColl() != null) {
            delayTime = Math.max(getRemoteConfig().getColl().getFalconCollectTime(), delayTime);
        }

        if (FalconUtil.needCollectCameraFrame(infoMap)) {
            // new Handler() uses the calling thread's Looper. The runnable reads mPreviewData when
            // it fires, so it captures the preview as it is after the delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPhotinusEmulator.addFrame(new Frame(mPreviewData.rgbData.array(), FalconUtil.getCurrentCameraParam()));
                    countDownLatch.countDown();
                }
            }, delayTime);
        } else {
            countDownLatch.countDown();
        }
    }

    private void collectExtInfoData(Map<String, Object> infoMap) {
        // Sensor listening stops here. Every infoMap entry is then copied into the emulator's exif
        // map, replacing values under the same key.
        mSensorCollector.destroy();
        for (Map.Entry<String, Object> info : infoMap.entrySet()) {
            mPhotinusEmulator.videoExfMap.put(info.getKey(), info.getValue());
        }
    }

    @SuppressLint("NewApi")
    private void collectScreenFrame(Map<String, Object> infoMap) {
        if (FalconUtil.needCollectScreen(infoMap)) {
            // PixelCopy from a SurfaceView needs API 24. The bitmap takes its width from the
            // preview height and its height from the preview width.
            if (mSurfaceView instanceof CameraSurfaceView && Build.VERSION.SDK_INT >= 24) {
                final CameraSurfaceView view = (CameraSurfaceView) mSurfaceView;
                final Bitmap bitmap = Bitmap.createBitmap(mCameraPreviewHeight, mCameraPreviewWidth, Bitmap.Config.RGB_565);
                try {
                    PixelCopy.request(view, bitmap, new PixelCopy.OnPixelCopyFinishedListener() {
                        @Override
                        public void onPixelCopyFinished(int i) {
                            // Zero is PixelCopy's success code. Only a successful copy adds an
                            // NV21 "screen" frame, but the latch counts down either way.
                            if (i == 0) {
                                byte[] nv21 = ImageUtils.getNV21(bitmap.getWidth(), bitmap.getHeight(), bitmap);
                                mPhotinusEmulator.addFrame(new Frame(nv21, "screen", false));
                            }
                            countDownLatch.countDown();
                        }
                    }, view.getHandler());
                } catch (Exception e) {
                    countDownLatch.countDown();
                }
                return;
            }
        }
        // Reached when no screen capture is needed, the view is not a CameraSurfaceView, or the
        // API level is below 24.
        countDownLatch.countDown();
    }

    private void collectToygerFaceInfos(List<ToygerFaceInfo> faceInfos) {
        for (ToygerFaceInfo tgFace : faceInfos) {
            if (tgFace != null && tgFace.attr != null) {
                if ("Pano".equals(((ToygerFaceAttr) tgFace.attr).type)) {
                    mPannoFaceInfo = tgFace;
                } else {
                    // Non-panorama faces with frame data go into the video, tagged with their attr
                    // type.
                    if (tgFace.frame.data != null) {
                        mPhotinusEmulator.addFrame(new Frame(tgFace.frame.data, ((ToygerFaceAttr) tgFace.attr).type));
                    }
                }
            }
        }


    }

    private void handleVideoReady() {
        Map<String, Object> extInfo = mToygerFaceService.getExtInfo();
        // Without ext info nothing is recorded, completed or reset.
        if (extInfo == null) {
            return;
        }
        recordMotionEnd();
        // The array has three slots, but only the video and meta elements are filled.
        BlobElem[] videoOrPhotoElems = new BlobElem[3];
        FaceBlobElement[] falconAndExif = new GenerateFalconVideoAndExifBlob().invoke();
        videoOrPhotoElems[0] = falconAndExif[0];
        videoOrPhotoElems[1] = falconAndExif[1];
        List infos = new ArrayList<>();
        extInfo.put("invtp_type", "normal");
        // The blob wraps the single panorama face together with ext info that has "invtp_type" set
        // to "normal".
        infos.add(mToygerFaceService.getBlobManager().generateBlob(Arrays.asList(mPannoFaceInfo),
                extInfo, videoOrPhotoElems));
        byte[] key = mToygerFaceService.getBlobManager().getKey();

        // The key and the UTF-8 flag come from the same blob manager that built the blob. Camera
        // parameters are reset only after onComplete.
        super.onComplete(infos, key,
                mToygerFaceService.getBlobManager().isUTF8());
        resetCameraParams();
    }


    private void initSensorCollector() {
        mSensorCollector = new SensorCollectors(context);
        mSensorCollector.startListening();
    }

    private void recordMotionEnd() {
        HashMap<String, String> recordInfos = new HashMap<>();
        recordInfos.put("videoStatus", "ready");
        recordInfos.put("videoFrame", String.valueOf(mPhotinusEmulator.getFrameNums()));
        HashMap<String, Object> videoExfMap = mPhotinusEmulator.videoExfMap;
        if (videoExfMap != null) {
            if (videoExfMap.get("extra-exif") != null) {
                recordInfos.put("extra-exif", JSON.toJSONString(mPhotinusEmulator.videoExfMap.get("extra-exif")));
            }
            if (videoExfMap.get("sequence") != null) {
                recordInfos.put("sequence", JSON.toJSONString(mPhotinusEmulator.videoExfMap.get("sequence")));
            }
        }
        byte[] bytes = mPhotinusEmulator.getVideoBytes();
        if (bytes != null) {
            // The size is recorded in whole kilobytes, rounded down by integer division, so 2500
            // bytes is recorded as "2".
            recordInfos.put("videoSize", String.valueOf(bytes.length / 1024));
        }
        record("motionEnd", recordInfos);
    }

    private void resetCameraParams() {
        // The cast assumes the camera interface is an AndroidImpl.
        Camera camera = ((AndroidImpl) mCameraInterface).getCamera();

        if (camera != null) {
            camera.setParameters(FalconUtil.resetOriginCameraParams(camera.getParameters()));
        }
    }

    private void setRandomCameraParams() {
        Camera camera = ((AndroidImpl) mCameraInterface).getCamera();
        if (camera != null) {
            camera.setParameters(FalconUtil.setRandomCameraParams(camera.getParameters()));
        }
    }

    private void toCompleteVideo() {
        // An emulator that is already complete is handled at once on the calling thread. Otherwise
        // the IO thread waits on the latch and carries on after two seconds even if a capture has
        // not counted down.
        if (mPhotinusEmulator.getCurrentState() == PhotinusEmulator.State.COMPLETED) {
            handleVideoReady();
        } else {
            Tools.runOnIOThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Wait for the screen and camera frame collectors, at most two seconds
                        countDownLatch.await(2, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                    }
                    takePictureTogetExfAndtoCompleteVideo();
                }
            });

        }
    }

    @Override
    public void commonProcessImage(CameraData cameraData, TGFrame tgFrame) {
        // This calls the base processing directly and bypasses this class's routing, so a current
        // action presenter can use it without being called again.
        super.processImage(cameraData, tgFrame);
    }

    @Override
    public void discardVideo() {
        if (mPhotinusEmulator != null) {
            try {
                // The field is cleared only if discard does not throw.
                mPhotinusEmulator.discard();
                mPhotinusEmulator = null;
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public PhotinusEmulator getPhotinusEmulator() {
        return mPhotinusEmulator;
    }

    public void handleEvent(int event, Map<String, Object> msgMap) {
        // Events are dropped while no action presenter is set.
        if (mCurrentPresenter != null) {
            mCurrentPresenter.handleEvent(event, msgMap);
        }
    }

    @Override
    public void initEmulator(boolean isRetry) {
        // The emulator and its listener are set up only once per instance. begin is called on
        // every call, including when the emulator already exists.
        if (mPhotinusEmulator == null) {
            mPhotinusEmulator = new PhotinusEmulator();
            mPhotinusEmulator.initialize(context, mCameraPreviewWidth, mCameraPreviewHeight, isRetry);
            mPhotinusEmulator.addCallbackListener(new PhotinusCallbackListener() {
                @Override
                public void onEncoderMsgReport(String msg) {
                    HashMap<String, String> recordInfo = new HashMap<String, String>();
                    recordInfo.put("message", msg);
                    record("VideoInfo", recordInfo);
                }

                @Override
                public void onFilesReady(Uri videoFile) {
                    // A finished video file leads to the blob and completion path.
                    handleVideoReady();
                }

                @Override
                public void onLockCameraParameterRequest() {

                }
            });
        }
        mPhotinusEmulator.begin();
    }

    @Override
    public boolean innerHandleFinished(List<ToygerFaceInfo> faceInfos, Map<String, Object> infoMap) {

        view.onFrameComplete(false);
        // The fresh latch and emulator must exist before the collectors below count down and add
        // frames. Camera parameters are randomised before frames are collected.
        countDownLatch = new CountDownLatch(2);
        initEmulator(false);

        setRandomCameraParams();

        collectExtInfoData(infoMap);
        collectToygerFaceInfos(faceInfos);
        collectScreenFrame(infoMap);
        collectCameraFrame(infoMap);
        toCompleteVideo();
        return false;
    }

    @Override
    public void processImage(CameraData cameraData, TGFrame tgFrame) {
        // The colour-flash presenter decides for itself which frames reach base processing.
        if (mCurrentPresenter != null) {
            mCurrentPresenter.processImage(cameraData, tgFrame);
        } else {
            super.processImage(cameraData, tgFrame);
        }
    }

    @Override
    public void record(String event, HashMap<String, String> attributes) {
        super.record(event, attributes);
    }

    @Override
    public void release() {
        super.release();
        // The listeners are removed and the emulator is dropped after the base release.
        if (mPhotinusEmulator != null) {
            mPhotinusEmulator.removeCallbackListeners();
            mPhotinusEmulator = null;
        }
    }

    @Override
    public void retry(int timeout) {
        if (mPhotinusEmulator != null) {
            // A missing video, or one under 1000 bytes, counts as a failed recording. For example,
            // 800 bytes gives 1, which logs a VideoError and builds the new emulator with isRetry
            // set to true. 1500 bytes gives 0.
            int maxRetryTime = mPhotinusEmulator.getVideoBytes() != null && mPhotinusEmulator.getVideoBytes().length >= 1000 ? 0 : 1;
            if (maxRetryTime > 0) {
                HashMap<String, String> info = new HashMap<>();
                info.put("message", "videoBytesLength:" +
                        (mPhotinusEmulator.getVideoBytes() != null ? mPhotinusEmulator.getVideoBytes().length : 0));
                record("VideoError", info);
            }
            // The old emulator is discarded and its listeners removed before a new one is made.
            mPhotinusEmulator.removeCallbackListeners();
            // discardVideo already clears the field when discard succeeds, and the next line
            // clears it in every case.
            discardVideo();
            mPhotinusEmulator = null;
            initEmulator(maxRetryTime > 0);
        }
        // Each retry replaces the sensor collector with a newly started one.
        if (mSensorCollector != null) {
            mSensorCollector.destroy();
        }
        initSensorCollector();
        super.retry(timeout);
    }

    public void setCurrentActionPresenter(ZFaceActionPresenter presenter) {
        mCurrentPresenter = presenter;
    }

    public class GenerateFalconVideoAndExifBlob {

        private GenerateFalconVideoAndExifBlob() {
        }

        public FaceBlobElement[] invoke() {
            FaceBlobElement drabelioVideoElem = new FaceBlobElement();
            FaceBlobElement drabelioIEElem = new FaceBlobElement();
            // The video and meta bytes are read under the emulator lock.
            synchronized (PHOTINUS_EMULATOR_LOCK) {
                drabelioVideoElem.type = "face";
                drabelioVideoElem.content = mPhotinusEmulator.getVideoBytes();
                drabelioVideoElem.subType = "mp4Video";

                drabelioIEElem.type = "face";
                drabelioIEElem.content = mPhotinusEmulator.getMetaBytes();
                drabelioIEElem.subType = "extInfo";
            }
            return new FaceBlobElement[]{drabelioVideoElem, drabelioIEElem};
        }
    }
}
