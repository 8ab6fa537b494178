/*
 * Runs a swipe captcha. The base class records swipe points in motionData. Here, a CountDownTimer
 * polls SensorCollectors every 20 ms into sensorData. prepare() resets the view, stops any old
 * sampling and builds fresh collectors and a fresh timer. upload() drops swipes that are too short
 * and restarts them; otherwise it copies the points and serializes both lists as UTF-8 JSON into a
 * blob for the base uploader. handleFailRetry clears all collected data, and onDestroy stops and
 * releases the collectors.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.content.Context;
import android.os.CountDownTimer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.zoloz.toyger.blob.model.Meta;
import com.drabelio.android.phone.zbehavior.data.MotionData;
import com.drabelio.android.phone.zbehavior.data.SensorData;
import com.drabelio.android.phone.zbehavior.sensor.SensorCollectors;
import com.drabelio.android.phone.zbehavior.ui.UIState;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.behavior.core.base.common.text.CaptchaTexts;

/**
 * 滑动验证码
 */
public class ZbehaviorCaptchaSwipeFragment extends ZbehaviorBaseCaptchaFragment {

    public SensorCollectors sensorCollectors2;

    public CountDownTimer collectTimer2;

    /**
     * Holds the points copied from motionData at each upload. Only handleFailRetry clears it, so
     * the list grows across uploads until a retry.
     */
    public final List<MotionData> motionData2 = new ArrayList<>();
    public final List<JSONArray> sensorData = new ArrayList<>();

    /**
     * Guards sensorData. The timer adds to it on each tick, and initCollectors clears it.
     */
    public final Object lock2 = new Object();

    @Override
    public void hotReloadUI() {
        super.hotReloadUI();
        titleTextView.setText(CaptchaTexts.getTitle());
    }

    @Override
    public String getCaptchaType() {
        return "captcha";
    }

    /**
     * The retry count goes into extInfo as a string, for example retryCount 2 gives "2".
     */
    private Meta buildMeta2() {
        Meta meta = new Meta();
        meta.invtpType = "normal";
        meta.bisToken = bisToken;
        meta.extInfo = new HashMap<>();
        String retryCnt = String.valueOf(retryCount);
        meta.extInfo.put("retry", retryCnt);
        return meta;
    }

    /**
     * The JSON is a one-element array. Its single map has the key collectMotionData, holding
     * motionData2 after processMotionData, and the key collectSensorData, holding the flattened
     * sensor rows.
     */
    private byte[] buildUploadPayload() {
        List<Object> payload = new ArrayList<>();
        Map<String, Object> dataMap = new HashMap<>();
        processMotionData(motionData2);
        dataMap.put("collectMotionData", motionData2);
        dataMap.put("collectSensorData", sensorData);
        payload.add(dataMap);

        String jsonStr = JSON.toJSONString(payload);
        byte[] bytes = null;
        try {
            bytes = jsonStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // payload stays null
        }
        return bytes;
    }

    @Override
    public void upload() {
        // Example: if getNoiseData() returns 5 and only 3 points were recorded, the text is
        // refreshed and read out, then collection is reset and nothing is uploaded. The timer and
        // collectors stay stopped until prepare() runs again.
        if (motionData.size() < collModule.getNoiseData()) {
            updateCaptchaText();
            // read out the updated text for accessibility when starting again
            captchaView.announceForAccessibility(captchaTextView.getText());

            resetCollection2();
            return;
        }

        // Collection is finished before motionData is copied, so the copy holds the complete
        // swipe.
        finishCollect();

        motionData2.addAll(motionData);

        isUploading = true;
        updateUIState(UIState.UPLOADING);

        // The blob, its key and the UTF-8 flag are stored in base-class fields before
        // upLoadImage() sends them.
        blobContent = uploader.buildBlob(buildUploadPayload(), buildMeta2(), getCaptchaType());
        blobKey = uploader.getKey();
        blobUtf8 = uploader.isUTF8();
        upLoadImage();
    }

    @Override
    public void handleFailRetry(BioUploadResult result) {
        super.handleFailRetry(result);
        // Both lists are cleared so the next attempt does not resend points or sensor rows from
        // the failed one.
        motionData2.clear();
        sensorData.clear();

        resetCollection2();
    }

    @Override
    public void prepare() {
        super.prepare();

        // 滑动回复
        resetCollection2();

        // 重新开始传感器
        initCollectors();

        captchaView.setContentDescription(null);
    }

    /**
     * Only the swipe points and the view are reset here. sensorData is cleared separately, in
     * initCollectors.
     */
    private void resetCollection2() {
        motionData.clear();
        captchaView.reset();
        stopCollection();
    }

    private void initCollectors() {
        Context context = getActivity().getApplicationContext();
        sensorCollectors2 = new SensorCollectors(context);

        // The timer ticks every 20 ms for up to 1,200,000 ms, which is 20 minutes. onFinish
        // restarts it, so sampling goes on until cancel() is called.
        collectTimer2 = new CountDownTimer(1200000, 20) {
            @Override
            public void onTick(long l) {
                // Ticks do nothing once the activity is gone or finishing, or when there are no
                // collectors or readings.
                if (getActivity() != null && !getActivity().isFinishing()
                        && sensorCollectors2 != null && sensorCollectors2.collectData() != null) {
                    for (int i = 0; i < sensorCollectors2.collectData().size(); i++) {
                        // Each reading is copied field by field into a new SensorData, then
                        // flattened into a JSONArray row.
                        SensorData sensorItem = new SensorData();
                        SensorData collectorData = sensorCollectors2.collectData().get(i);
                        sensorItem.setBehavior(collectorData.getBehavior());
                        sensorItem.setTimestamp(collectorData.getTimestamp());
                        sensorItem.setX(collectorData.getX());
                        sensorItem.setY(collectorData.getY());
                        sensorItem.setZ(collectorData.getZ());

                        synchronized (lock2) {
                            sensorData.add(sensorItem.flatData());
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                if (collectTimer2 != null) {
                    collectTimer2.start();
                }
            }
        };

        // 清空原有数据
        synchronized (lock2) {
            // The list is cleared after the new timer is built and before it starts, so rows from
            // an earlier session are dropped.
            sensorData.clear();
        }

        startCollection();
    }

    private void startCollection() {
        // The collectors listen from their construction in initCollectors, so only the timer is
        // started here.
        if (collectTimer2 != null) {
            collectTimer2.start();
        }
    }

    /**
     * Both fields are null-checked because prepare() calls this through resetCollection2 before
     * initCollectors has created them.
     */
    private void stopCollection() {
        if (sensorCollectors2 != null) {
            sensorCollectors2.stopAll();
        }

        if (collectTimer2 != null) {
            collectTimer2.cancel();
        }
    }

    @Override
    public void onDestroy() {
        stopCollection();
        // With the field nulled, the onFinish check finds null and the timer is not restarted
        // after teardown.
        collectTimer2 = null;
        if (sensorCollectors2 != null) {
            sensorCollectors2.releaseAll();
        }
        super.onDestroy();
    }
}
