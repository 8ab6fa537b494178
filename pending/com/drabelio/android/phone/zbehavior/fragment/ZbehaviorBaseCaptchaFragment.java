/*
 * Runs a behavior captcha screen by collecting sensor readings and touch motion, then sending both
 * to the server. A CountDownTimer ticks every 20 ms, copies each reading from the collectors into
 * a queue capped at 600 entries, and for the flip subclass also turns the latest accelerometer and
 * magnetic vectors into an orientation that it passes to onOrientation. On upload, toJsonBytes
 * packs motionData and a snapshot of the queue into UTF-8 JSON, and buildMeta supplies token and
 * retry info. prepare resets state and restarts collection; onPause and onDestroy stop it. Queue
 * writes and clearMotionData synchronize on lock.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.mobile.security.bio.workspace.Env;
import com.alipay.zoloz.toyger.blob.model.Meta;
import com.drabelio.android.phone.zbehavior.data.MotionData;
import com.drabelio.android.phone.zbehavior.data.SensorData;
import com.drabelio.android.phone.zbehavior.sensor.SensorCollectors;
import com.drabelio.android.phone.zbehavior.ui.UIState;
import com.drabelio.android.phone.zbehavior.view.TraceView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import zbehavior.captcha.core.lib.base.Layouts;
import zbehavior.captcha.core.lib.base.ViewIds;
import zbehavior.captcha.core.lib.base.sensor.SensorSession;
import zbehavior.captcha.core.lib.base.ui.UiColors;
import zbehavior.captcha.core.lib.base.ui.UiTexts;
import zbehavior.captcha.core.lib.base.upload.CaptchaUploader;
import zbehavior.captcha.core.lib.base.util.NumberUtils;

import drabelio.ap.com.toolkit.ui.TitleBar;

public abstract class ZbehaviorBaseCaptchaFragment extends BaseBehaviorFragment {
	/**
	 * Built in onViewCreated, which must run before upload uses it.
	 */
	public CaptchaUploader uploader;

	public SensorCollectors sensorCollectors;

	public final List<MotionData> motionData = new ArrayList<MotionData>();
	/**
	 * Each entry is one flattened reading or one orientation record; the oldest entry is dropped
	 * once the cap is reached.
	 */
	public final Queue<JSONArray> sensorQueue = new LinkedList<>();

	/**
	 * Every add checks this size first and removes the head, so the queue never holds more than
	 * 600 entries.
	 */
	public final int maxSensorEntries = 600;
	public CountDownTimer collectTimer;
	public final Object lock = new Object();
	public SensorSession session;

	/**
	 * The accelerometer and magnetic arrays keep the last vector of each type; rotationMatrix is
	 * the 3x3 matrix and orientationValues the azimuth, pitch and roll in radians that
	 * SensorManager fills.
	 */
	public final float[] accelerometerValues = new float[3];
	public final float[] magneticValues = new float[3];
	public final float[] rotationMatrix = new float[9];
	public final float[] orientationValues = new float[3];

	public float azimuth = 0.0f;
	public float pitch = 0.0f;
	public float roll = 0.0f;

	public void clearMotionData() {
		synchronized (lock) {
			motionData.clear();
		}
	}

	/**
	 * Called from the timer tick after each orientation update, and only for the flip subclass; by
	 * default it does nothing.
	 */
	public void onOrientation(final float azimuth, final float pitch, final float roll){
	}

	/**
	 * Decodes URL-safe base64 in the platform default charset; any failure yields an empty string,
	 * so callers can display or announce the result without a null check.
	 */
	public String getDecodedCaptchaContent() {
		try {
			byte[] bytes = Base64.decode(captchaConfig.getCaptchaContent(), Base64.NO_WRAP | Base64.URL_SAFE);
			return new String(bytes);
		} catch (Throwable e) {
			return "";
		}
	}

	/**
	 * Lets prepareMotionData adjust motionData in place first, then copies the queue into a list,
	 * giving a payload shaped like [{"collectMotionData":[...],"collectSensorData":[[...],...]}].
	 */
	public final byte[] toJsonBytes() {
		List<HashMap<String, Object>> result = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> collectData = new HashMap<String, Object>();
		prepareMotionData(motionData);
		collectData.put("collectMotionData", motionData);
		List<JSONArray> sensors = new ArrayList<>();
		sensors.addAll(sensorQueue);
		collectData.put("collectSensorData", sensors);
		result.add(collectData);
		String json = JSON.toJSONString(result);
		try {
			return json.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		return null;
	}

	public final Meta buildMeta() {
		Meta meta = new Meta();
		meta.invtpType = "normal";
		meta.bisToken = bisToken;
		meta.extInfo = new HashMap<String, String>();
		// For example, a retryCount of 2 is sent as "retry" = "2".
		String retryStr = String.valueOf(retryCount);
		meta.extInfo.put("retry", retryStr);
		return meta;
	}

	public SensorSession getSession(){
		return this.session;
	}

	/**
	 * Each call builds new collectors and a new timer, clears the queue and starts the timer, so a
	 * prepare begins a fresh sensor session.
	 */
	public final void initSensors() {
		sensorCollectors = new SensorCollectors(getActivity().getApplicationContext());
		// Polls the collected sensor data every 20 ms and restarts itself when it runs out.
		collectTimer = new CountDownTimer(20 * 60 * 1000, 20) {
			@Override
			public void onTick(final long millisUntilFinished) {
				// Ticks that arrive after the activity is gone or finishing do nothing.
				if (getActivity() == null || getActivity().isFinishing()) {
					return;
				}
				if (sensorCollectors != null && sensorCollectors.collectData() != null) {
					for(int i = 0; i < sensorCollectors.collectData().size(); i++){
						// Each reading is copied into a new SensorData before it is flattened into
						// the queue.
						SensorData sensorData = new SensorData();
						SensorData originalData = sensorCollectors.collectData().get(i);
						sensorData.setBehavior(originalData.getBehavior());
						sensorData.setTimestamp(originalData.getTimestamp());
						sensorData.setX(originalData.getX());
						sensorData.setY(originalData.getY());
						sensorData.setZ(originalData.getZ());

						// Only the flip captcha needs orientation, so only it records the latest
						// vector of each sensor type, matched by behavior name.
						if (ZbehaviorBaseCaptchaFragment.this instanceof ZbehaviorCaptchaFlipFragment) {
							// Record last changed sensor data
							try {
								float[] sensorValue = new float[3];
								sensorValue[0] = originalData.getX();
								sensorValue[1] = originalData.getY();
								sensorValue[2] = originalData.getZ();

								if (TextUtils.equals(SensorCollectors.SensorType.ACCELEROMETER.getSensorName(), sensorData.getBehavior())) {
									System.arraycopy(sensorValue, 0, accelerometerValues, 0, accelerometerValues.length);
								}

								if (TextUtils.equals(SensorCollectors.SensorType.MAGNETIC.getSensorName(), sensorData.getBehavior())) {
									System.arraycopy(sensorValue, 0, magneticValues, 0, magneticValues.length);
								}
							} catch (Throwable e) {

							}
						}
						// add data to sensorQueue
						synchronized (lock) {
							if (sensorQueue.size() >= maxSensorEntries) {
								sensorQueue.remove();
							}
							sensorQueue.add(sensorData.flatData());
						}

					}

					if(ZbehaviorBaseCaptchaFragment.this instanceof ZbehaviorCaptchaFlipFragment){
						try{
							// The inclination matrix is not needed, so null is passed and only the
							// rotation matrix is filled from the two stored vectors.
							SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues);

							SensorManager.getOrientation(rotationMatrix, orientationValues);
							azimuth = orientationValues[0];
							pitch = orientationValues[1];
							roll = orientationValues[2];

							synchronized (lock) {
								if (sensorQueue.size() >= maxSensorEntries) {
									sensorQueue.remove();
								}
								// Record layout: tag 3, then pitch, roll and azimuth rounded to 8
								// digits, which is not the azimuth-first order of
								// orientationValues.
								JSONArray _data = new JSONArray();
								_data.add(3);
								_data.add(NumberUtils.roundToDigits(pitch, 8));
								_data.add(NumberUtils.roundToDigits(roll, 8));
								_data.add(NumberUtils.roundToDigits(azimuth, 8));
								sensorQueue.add(_data);
							}

							// Called outside the lock, after the record is queued.
							onOrientation(azimuth, pitch, roll);
						}catch (Throwable e){

						}

					}
				}
			}

			@Override
			public void onFinish() {
				// Restarting on finish keeps polling past the 20 minutes until stopCollecting
				// cancels the timer.
				if (collectTimer != null) {
					collectTimer.start();
				}
			}
		};

		// A new session starts with an empty queue.
		synchronized (lock) {
			sensorQueue.clear();
		}
		session = sensorCollectors.findSensor(1);
		startCollecting();
	}

	/**
	 * Uses standard base64, not the URL-safe form used for the captcha text; returns null when
	 * decoding fails.
	 */
	public Bitmap decodeBitmap(final String captchaImage) {
		try {
			final byte[] data = android.util.Base64.decode(captchaImage, Base64.NO_WRAP);
			return BitmapFactory.decodeByteArray(data, 0, data.length);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Clears pending touch motion and the trace, and stops sensors and timer; motionData and
	 * sensorQueue are left as they are.
	 */
	public final void resetCollection() {
		pendingMotion.clear();
		traceView.reset();
		stopCollecting();
	}

	public void updateCaptchaText() {
		// Text that is already set is kept; the trace view's description mirrors it for
		// accessibility.
		if (TextUtils.isEmpty(captchaText.getText())) {
			String captchaContent = getDecodedCaptchaContent();
			captchaText.setText(captchaContent);
		}
		traceView.setContentDescription(captchaText.getText());
	}

	/**
	 * The collectors listen from their construction in initSensors, so only the timer is started
	 * here.
	 */
	public final void startCollecting() {
		if (collectTimer != null) {
			collectTimer.start();
		}
	}

	/**
	 * Stops the sensor listeners as well as the timer, so sensors come back only through
	 * initSensors, not startCollecting alone.
	 */
	public final void stopCollecting() {
		if (sensorCollectors != null) {
			sensorCollectors.stopAll();
		}
		if (collectTimer != null) {
			collectTimer.cancel();
		}
	}

    @Override
    public void hotReloadUI() {
        super.hotReloadUI();
        titleBar.setText(UiTexts.getTitle());
    }

    @Override
    public String getCaptchaTitle() {
        return UiTexts.getCaptchaPrefix() + getDecodedCaptchaContent();
    }

	@Override
	public void handleFailRetry(BioUploadResult bioUploadResult) {
		super.handleFailRetry(bioUploadResult);
		// Emptying the queue means the next attempt uploads none of the failed attempt's readings.
		sensorQueue.clear();
		resetCollection();
	}

	@Override
	public void onDestroy() {
		// Errors are swallowed so super.onDestroy still runs.
		try {
			stopCollecting();
		} catch (Throwable e) {
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		try {
			stopCollecting();
		} catch (Throwable e) {
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		restoreState();
	}

	@Override
	public void onStart() {
		super.onStart();
		formatConfigs();
		resetCollection();
		updateCaptchaText();
		// An empty image string leaves the current image in place.
		if (!TextUtils.isEmpty(captchaConfig.getCaptchaImage())) {
			captchaImage.setImageBitmap(decodeBitmap(captchaConfig.getCaptchaImage()));
		}
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		traceView = (TraceView) findViewById(ViewIds.traceView);
		captchaText = (TextView) findViewById(ViewIds.captchaText);
		captchaImage = (ImageView) findViewById(ViewIds.captchaImage);
		titleBar = (TitleBar) findViewById(ViewIds.titleBar);

		try {
			// Guarded so a failure here does not stop view setup.
			traceView.setAccessibilityTraversalBefore(ViewIds.titleBar);
		} catch (Throwable e) {

		}

		// Created here because the protocol format is read from the activity.
		uploader = new CaptchaUploader(Env.getProtocolFormat(getActivity()), bizConfig.getUploadConfig());
		captchaText.setTextColor(UiColors.getTextColor());
	}

	@Override
	public void upload() {
		uploading = true;
		setUiState(UIState.UPLOADING);
		// Java evaluates arguments left to right, so the JSON payload is built before the meta.
		requestResult = uploader.submit(toJsonBytes(), buildMeta(), getCaptchaType());
		encryptKey = uploader.getKey();
		utf8 = uploader.isUTF8();
		upLoadImage();
		formatConfigs();
	}

	public abstract String getCaptchaType();

	@Override
	public int getLayoutId() {
		return Layouts.captchaFragment;
	}

	@Override
	public void prepare() {
		super.prepare();
		// resetCollection stops the old timer and sensors before initSensors starts new ones.
		resetCollection();
		initSensors();
	}

}
