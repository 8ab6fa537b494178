/*
 * Runs the press-and-hold captcha. A press that starts below threshold records motion events and
 * drives a 125 ms tick handler that vibrates. Releasing the press, or the hold running past its
 * time, ends the press and calls upload, which sends data only if the hold lasted at least
 * stopTime and otherwise announces the captcha text. At send time, pending motion is merged into
 * motionData, and a made-up end event is appended if the last event is not one.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.os.Message;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.drabelio.android.phone.zbehavior.data.MotionData;

import java.util.ArrayList;
import java.util.List;

import zbehavior.captcha.core.lib.base.ui.UiTexts;
import zbehavior.captcha.core.lib.base.util.NumberUtils;

public class ZbehaviorCaptchaPressFragment extends ZbehaviorBaseCaptchaFragment {

	public MotionEvent lastEvent;

	public TickHandler handler;
	/**
	 * Tick period in ms, also used as each vibration's length.
	 */
	public final int tickInterval = 125;
	public int tickCount = 0;
	/**
	 * Required hold in ms; read from config in onStart, with 1000 used if reading it fails.
	 */
	public int stopTime = 1000;
	public boolean holdExpired = false;
	public long pressStartTime = 0l;
	public long pressDuration = 0l;
	public boolean pressed = false;

    @Override
    public void hotReloadUI() {
        super.hotReloadUI();
        titleBar.setText(UiTexts.getTitle());
    }

	@Override
	public String getCaptchaType() {
		return "captcha";
	}

	@Override
	public void onStart() {
		super.onStart();
		try {
			stopTime = captchaConfig.getStopTime();
		} catch (Throwable e) {
			stopTime = 1000;
		}
		// Integer division: a stopTime of 1000 gives 8. Ticks 0 to 7 vibrate, tick 8 is silent,
		// and from tick 9 (about 1125 ms) each tick vibrates and checks the elapsed time.
		final int ticks = stopTime / tickInterval;
		handler = new TickHandler(this) {
			@Override
			public void dispatchMessage(Message msg) {
				super.dispatchMessage(msg);
				if (tickCount < ticks) {
					vibrator.vibrate(tickInterval);
				}
				if (tickCount > ticks) {
					vibrator.vibrate(tickInterval);
					if (System.currentTimeMillis() - pressStartTime >= stopTime) {
						stopDetection();
						endPress();
						// Set after endPress, which clears this flag, so the check below stops
						// rescheduling.
						holdExpired = true;
					}
				}
				if (!holdExpired) {
					// Removing queued messages first keeps a single tick chain running.
					handler.removeMessages(1);
					handler.sendEmptyMessageDelayed(1, tickInterval);
					tickCount++;
				}
			}
		};

	}

	@Override
	public void onStop() {
		super.onStop();
		if (handler != null) {
			// Drops pending ticks so nothing vibrates after the fragment stops.
			handler.removeCallbacksAndMessages(null);
		}
	}

	@Override
	public void handleFailRetry(BioUploadResult bioUploadResult) {
		super.handleFailRetry(bioUploadResult);
		// upload appends pendingMotion to motionData, so it is emptied for the next attempt.
		motionData.clear();
	}

	@Override
	public void onDestroy() {
		try {
			if (traceView != null) {
				traceView.setContentDescription(null);
				traceView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
			}
		} catch (Throwable e) {
		}
		super.onDestroy();
	}

	@Override
	public boolean onHover(final MotionEvent event) {
		final int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_HOVER_ENTER) {
			startPress(event);
		}
		if (action == MotionEvent.ACTION_HOVER_EXIT) {
			endPress();
		} else if (pressed) {
			recordEvent(event);
		}
		return true;
	}

	@Override
	public boolean onTouch(final MotionEvent event) {
		final int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			startPress(event);
		}
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			endPress();
		} else if (pressed) {
			recordEvent(event);
		}
		return true;
	}

	private void recordEvent(final MotionEvent event) {
		// Kept so upload can build an end event from the last recorded position.
		lastEvent = event;
		MotionData md = toMotionData(event);
		pendingMotion.add(md);
	}

	/**
	 * Builds one MotionData per event, with one coordinate, rounded size and rounded pressure per
	 * pointer.
	 */
	public final MotionData toMotionData(final MotionEvent event) {
		final int action = event.getActionMasked();
		final int pointerCount = event.getPointerCount();
		final MotionData md = new MotionData();
		md.setEventTime(event.getEventTime());
		md.setAction(action);
		for (int i = 0; i < pointerCount; i++) {
			final List<Float> coord = new ArrayList<>();
			coord.add(event.getX(i));
			coord.add(event.getY(i));
			md.getCoordinate().add(coord);
			md.getSize().add(NumberUtils.round(event.getSize(i)));
			md.getPressure().add(NumberUtils.round(event.getPressure(i)));
			final List<List<Float>> historicalCoord = new ArrayList<>();
			final List<Float> historicalPressure = new ArrayList<>();
			final List<Float> historicalSize = new ArrayList<>();
			final List<Long> historicalEventTime = new ArrayList<>();
			for (int history = 0; history < event.getHistorySize(); history++) {
				final List<Float> _coord = new ArrayList<>();
				_coord.add(event.getHistoricalX(i, history));
				_coord.add(event.getHistoricalY(i, history));
				historicalCoord.add(_coord);
				historicalPressure.add(event.getHistoricalPressure(i, history));
				historicalSize.add(event.getHistoricalSize(i, history));
				historicalEventTime.add(event.getHistoricalEventTime(history));
			}
		}
		return md;
	}

	public final void startPress(final MotionEvent event) {
		traceView.setContentDescription(null);
		// Resets tick state and starts ticking at once; prepare then clears any pending motion
		// left from the last press and restarts the sensors.
		if (event.getY(0) > threshold) {
			this.tickCount = 0;
			holdExpired = false;
			pressStartTime = System.currentTimeMillis();
			handler.sendEmptyMessage(1);
			pressed = true;
			prepare();
		}
	}

	public final void endPress() {
		if (pressed) {
			handler.removeCallbacksAndMessages(null);
			// Wall-clock duration, which upload compares with stopTime.
			pressDuration = System.currentTimeMillis() - pressStartTime;
			upload();
			pressed = false;
			holdExpired = false;
		}
	}

	@Override
	public void upload() {
		// A hold that is too short only announces the content; nothing is sent.
		if (pressDuration < stopTime) {
			String originContent = getDecodedCaptchaContent();
			traceView.setContentDescription(originContent);
			traceView.announceForAccessibility(originContent);
			return;
		}
		motionData.addAll(pendingMotion);
		try {
			if (motionData.size() > 0) {
				MotionData lastMotion = motionData.get(motionData.size() - 1);
				if (lastMotion != null) {
					// A cancelled flow ends with HOVER_EXIT, otherwise with ACTION_UP. The made-up
					// time is the first event's time plus stopTime plus 125, but never earlier
					// than the last event. For example, a first event at 5000 with stopTime 1000
					// gives 6125, and a last event at 6300 gives 6300.
					if (isCancelled()) {
						if (lastMotion.getAction() != MotionEvent.ACTION_HOVER_EXIT) {
							if (lastEvent != null) {
								final MotionData hoverExit = toMotionData(lastEvent);
								hoverExit.setAction(MotionEvent.ACTION_HOVER_EXIT);
								hoverExit.setEventTime(
										motionData.get(0).getEventTime() + stopTime + tickInterval);
								if (hoverExit.getEventTime() < lastMotion.getEventTime()) {
									hoverExit.setEventTime(lastMotion.getEventTime());
								}
								motionData.add(hoverExit);
							}
						}
					} else {
						if (lastMotion.getAction() != MotionEvent.ACTION_UP) {
							if (lastEvent != null) {
								final MotionData actionUp = toMotionData(lastEvent);
								actionUp.setAction(MotionEvent.ACTION_UP);
								actionUp.setEventTime(
										motionData.get(0).getEventTime() + stopTime + tickInterval);
								if (actionUp.getEventTime() < lastMotion.getEventTime()) {
									actionUp.setEventTime(lastMotion.getEventTime());
								}
								motionData.add(actionUp);
							}
						}
					}
				}

			}
		} catch (Throwable e) {
		}
		super.upload();
	}

	@Override
	public void prepare() {
		super.prepare();
		// Cleared so accessibility does not read the content while a press is in progress.
		traceView.setContentDescription(null);
	}
}
