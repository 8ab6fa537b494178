/*
 * Formats each face feature's pose into the overlay's pose line, then calls update; a null feature
 * hands formatPose a null pose.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.capture.DebugOverlay.DebugKey
import com.jallelor.sdk.face.model.FaceFeature

internal class FaceFeatureDebugCollector(private val debugOverlay: DebugOverlay) :
    suspend (FaceFeature?) -> Unit {
    override suspend fun invoke(feature: FaceFeature?) {
        debugOverlay.lines[DebugKey.POSE.ordinal] = "Feature: " + debugOverlay.formatPose(feature?.pose)
        debugOverlay.update("faceFeatureFlow")
    }
}
