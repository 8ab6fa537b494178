/*
 * Mutable holder for a frame's pixel dimensions, which setSize writes together, and an orientation
 * that stays null until setOrientation is called.
 */
package com.jallelor.sdk.native_;

import com.jallelor.sdk.cameray.Orientation;

public class FrameSize {
	private int width;
	private int height;
	private Orientation orientation;

	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
	public int getWidth() {
		return width;
	}

	public Orientation getOrientation() {
		return orientation;
	}

	public void setOrientation(Orientation orientation) {
		this.orientation = orientation;
	}

	public int getHeight() {
		return height;
	}
}
