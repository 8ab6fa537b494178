/*
 * Works out a zoom and a normalized pan offset that crop the preview around a face box.
 * computeCropTransform maps the box from image pixels into a preview sized by DisplaySize, with
 * the image fitted to the preview's width or height. It then stores the scale in both zoom and
 * fitZoom, along with the offsets from computeOffset. updatePreviewSize instead sets both zooms to
 * a width/height ratio. Offsets start centered at 0.5.
 */
package com.jallelor.sdk.native_;

import android.graphics.Rect;
import android.util.Size;

import androidx.annotation.NonNull;

import com.jallelor.sdk.super_.DisplaySize;

public class PreviewFitter {
	private float zoom = 1f;
	private float fitZoom = 1f;
	private float offsetX = 0.5f;
	private float offsetY = 0.5f;

	public float getFitZoom() {
		return fitZoom;
	}

	public float getOffsetX() {
		return offsetX;
	}

	public void setOffsetY(float offsetY) {
		this.offsetY = offsetY;
	}

	public void setOffsetX(float offsetX) {
		this.offsetX = offsetX;
	}

	public void setZoom(float scale) {
		this.zoom = scale;
	}

	public float getZoom() {
		return zoom;
	}

	private int getPreviewHeight() {
		return DisplaySize.getHeight();
	}

	private int getPreviewWidth() {
		return DisplaySize.getWidth();
	}

	public void updatePreviewSize(int width, int height) {
		float previewRatio = (float) width / (float) height;
		setZoom(previewRatio);
		setFitZoom(previewRatio);
	}

	public float getOffsetY() {
		return offsetY;
	}

	public void setFitZoom(float scale) {
		this.fitZoom = scale;
	}

	public void computeCropTransform(@NonNull Rect faceBox, @NonNull Size imageSize) {
		float imageRatio = (float) imageSize.getWidth() / imageSize.getHeight();
		float previewRatio = (float) getPreviewWidth() / getPreviewHeight();
		float scale;
		float translateX;
		float translateY;
		// A preview narrower than the image fits the image to the preview width, which leaves bars
		// above and below; otherwise the image fits the height and leaves bars at the sides.
		if (previewRatio < imageRatio) {
			int fullHeight = (int) (getPreviewWidth() / imageRatio);
			Size fullCameraSize = new Size(getPreviewWidth(), fullHeight);
			// Example: preview 1080x1920 and image 480x640 give fullHeight 1440; a 240 px wide
			// face gives maskWidth 540, maskHeight 960, and scale 2.
			int maskWidth = (int) ((float) faceBox.width() / (float) imageSize.getWidth() * (float) fullCameraSize.getWidth());
			int maskHeight = (int) (maskWidth / previewRatio);
			Size maskRect = new Size(maskWidth, maskHeight);
			// The mask has the preview's aspect ratio, so this scale makes it fill the preview
			// height.
			scale =  (float) getPreviewHeight() / (float) maskRect.getHeight();
			float maskLeft = ((float) faceBox.left * ((float) fullCameraSize.getWidth() * 1f /(float) imageSize.getWidth()));
			// Measured from the image's bottom edge to the face box bottom, then scaled to the
			// fitted height.
			float maskTop = ((float) imageSize.getHeight() - (float) faceBox.bottom) *(((float) fullCameraSize.getHeight() * 1f) / (float) imageSize.getHeight());
			// Adds the bar above the fitted image so the value is in preview coordinates.
			float topOffset = maskTop + (getPreviewHeight() - fullCameraSize.getHeight()) / 2f;
			// Continuing the example, a face left of 120 maps to 270, and (270 / 1080 * 2) / (2 -
			// 1) gives an offset of 0.5.
			translateX = computeOffset(maskLeft, getPreviewWidth(), scale, 0);
			translateY = computeOffset(topOffset, getPreviewHeight(), scale, 0);
		} else {
			int fullWidth = (int) (getPreviewHeight() * imageRatio);
			Size fullCameraSize = new Size(fullWidth, getPreviewHeight());
			int maskHeight = (int) ((float) faceBox.height() / (float) imageSize.getHeight() * (float) fullCameraSize.getHeight());
			int maskWidth = (int) (maskHeight * previewRatio);
			Size maskRect = new Size(maskWidth, maskHeight);
			scale =  (float) getPreviewHeight() / (float) maskRect.getHeight();
			float scaledLeft = ((float) faceBox.left * ((float) fullCameraSize.getWidth() * 1f /(float) imageSize.getWidth()));
			// Adds the bar at the side of the fitted image so the left edge is in preview
			// coordinates.
			float maskLeft = scaledLeft + (getPreviewWidth() - fullCameraSize.getWidth()) / 2f;
			float maskTop = ((float) imageSize.getHeight() - (float) faceBox.bottom) *(((float) fullCameraSize.getHeight() * 1f) / (float) imageSize.getHeight());
			translateX = computeOffset(maskLeft, getPreviewWidth(), scale, 0);
			translateY = computeOffset(maskTop, getPreviewHeight(), scale,  0);
		}
		setScale(scale);
		setOffsetY(translateY);
		setOffsetX(translateX);
	}

	/**
	 * Keeps zoom and fitZoom equal after a crop fit.
	 */
	private void setScale(float scale) {
		this.zoom = scale;
		fitZoom = scale;
	}

	// (coordinate / extent * scale - zoomOffset) / (scale - 1)
	private float computeOffset(float faceCoordinate, float containerCoordinate, float scaleFactor, float zoomOffset) {
		float zoomedCoordinate = (faceCoordinate / containerCoordinate) * scaleFactor;
		// A scaleFactor of exactly 1 makes the divisor zero, so the float result becomes infinite
		// or NaN.
		return (zoomedCoordinate - zoomOffset) / (scaleFactor - 1.0f);
	}
}
