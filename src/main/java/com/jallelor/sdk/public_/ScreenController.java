/*
 * Applies display settings to one Android Window: it keeps the screen awake through a window flag
 * and can force or release maximum brightness.
 */
package com.jallelor.sdk.public_;

import android.view.Window;
import android.view.WindowManager;

public class ScreenController {
	private Window window;

	public ScreenController(Window window) {
		this.window = window;
	}

	public void setKeepScreenOn(boolean keepScreenOn) {
		if (keepScreenOn) {
			window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	public void setFullBrightness(boolean fullBrightness) {
		// The attributes must be written back with setAttributes for the brightness change to take
		// effect.
		WindowManager.LayoutParams lp = window.getAttributes();
		if (fullBrightness) {
			lp.screenBrightness = 1F;
		} else {
			// -1 means no override, so the system brightness setting applies again.
			lp.screenBrightness = -1F;
		}
		window.setAttributes(lp);
	}
}
