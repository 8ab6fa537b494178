/*
 * Contract for a frame analyser: analyze takes a bitmap and an optional face feature and returns a
 * nullable CannyResult or throws ProcessingException, while setters configure camera data,
 * enabling and the threshold.
 */
package com.jallelor.sdk.exposure;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallelor.sdk.camera.ExifData;
import com.jallelor.sdk.face.model.FaceFeature;
import com.jallelor.sdk.state.CannyResult;

public interface FrameProcessor {

    interface ProcessorCallbacks {
        void onSuccess();
        void onResult(boolean result);
    }

    @Nullable
    CannyResult analyze(@NonNull Bitmap bitmap, @Nullable FaceFeature faceFeature) throws ProcessingException;

    void setCameraSettings(ExifData exifData);

    void setEnabled(boolean enabled);

    String getStatus();

    @Nullable
    Bitmap getFrame();

    double getDiagonal();

    void setThreshold(float threshold);
}
