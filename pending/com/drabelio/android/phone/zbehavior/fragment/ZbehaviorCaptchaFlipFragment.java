/*
 * Runs the flip captcha, which passes when the device orientation stays inside configured yaw,
 * pitch and roll bands for stackTimes orientation updates in a row; it then vibrates and uploads
 * once. Touch and hover only control when the captcha text is announced for accessibility.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.view.MotionEvent;

import com.alipay.mobile.security.bio.service.BioUploadResult;

import zbehavior.captcha.core.lib.base.ui.UiTexts;

public class ZbehaviorCaptchaFlipFragment extends ZbehaviorBaseCaptchaFragment {

	/**
	 * Number of in-range orientation updates in a row that are needed; read from config on every
	 * resume, with 2 used if reading it fails.
	 */
	public int stackTimes = 2;
	public int stackCount = 0;
	/**
	 * Stops a second upload within one attempt; cleared on retry.
	 */
	public boolean finish = false;

	public boolean detectCaption;

    @Override
    public void hotReloadUI() {
        super.hotReloadUI();
        titleBar.setText(UiTexts.getTitle());
    }

	@Override
	public void onResume() {
		super.onResume();
		// onPause stopped collection, so each resume prepares again to restart the sensors.
		prepare();
		try {
			stackTimes = captchaConfig.getStackTimes();
		} catch (Throwable e) {
			stackTimes = 2;
		}
	}

	public final void enter(MotionEvent event) {
		traceView.setContentDescription(null);
		// Only presses with the first pointer below threshold arm the announcement.
		if (event.getY(0) > threshold) {
			detectCaption = true;
		}
	}

	public final void exit() {
		if (!detectCaption) {
			return;
		}
		// Announces the content once per armed press, then disarms.
		String originContent = getDecodedCaptchaContent();
		traceView.setContentDescription(originContent);
		traceView.announceForAccessibility(originContent);
		detectCaption = false;
	}

	@Override
	public String getCaptchaType() {
		return "flip";
	}

	@Override
	public boolean onHover(final MotionEvent event) {
		final int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_HOVER_ENTER) {
			enter(event);
		}
		if (action == MotionEvent.ACTION_HOVER_EXIT) {
			exit();
		}
		return true;
	}

	@Override
	public void handleFailRetry(BioUploadResult bioUploadResult) {
		super.handleFailRetry(bioUploadResult);
		stackCount = 0;
		finish = false;
		// Restarts sensor collection for the new attempt.
		prepare();
	}

	@Override
	public boolean onTouch(final MotionEvent event) {
		final int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			enter(event);
		}
		if (action == MotionEvent.ACTION_UP) {
			exit();
		}
		return true;
	}

	@Override
	public void onOrientation(final float azimuth, final float pitch, final float roll){
		if(captchaConfig == null){
			return;
		}
		// Config bounds are in degrees and are converted to radians; absolute values ignore sign.
		// For example, with yawLow 30 (about 0.524 rad) and yawHigh 40 (about 0.698 rad), an
		// azimuth of -0.6 passes.
		if(Math.abs(azimuth) >= captchaConfig.getYawLow() * Math.PI / 180
				&& Math.abs(azimuth) <= captchaConfig.getYawHigh() * Math.PI / 180
				&& Math.abs(pitch) >= captchaConfig.getPitchLow() * Math.PI / 180
				&& Math.abs(pitch) <= captchaConfig.getPitchHigh() * Math.PI / 180
				&& Math.abs(roll) >= captchaConfig.getRollLow() * Math.PI / 180
				&& Math.abs(roll) <= captchaConfig.getRollHigh() * Math.PI / 180) {
			stackCount++;
			// With stackTimes 2, the first in-range update makes the count 1 and the second makes
			// it 2, which triggers the upload; any out-of-range update resets the count to 0.
			if(stackCount >= stackTimes && !finish){
				stopDetection();
				this.vibrator.vibrate(100);
				upload();
				finish = true;
			}
		}else{
			stackCount = 0;
		}
	}
}
