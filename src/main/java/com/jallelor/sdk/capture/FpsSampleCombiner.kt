/*
 * Turns four ColorValue samples into one FpsStats by converting each value to Float.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.capture.DebugOverlay.FpsStats
import com.jallelor.sdk.impl.util.ColorValue

internal class FpsSampleCombiner : suspend (ColorValue, ColorValue, ColorValue, ColorValue) -> FpsStats {
    override suspend fun invoke(
        source1: ColorValue,
        source2: ColorValue,
        source3: ColorValue,
        source4: ColorValue
    ): FpsStats {
        // Mapping is not positional: first is renderer, second faceDetector, third encoder, fourth
        // camera.
        return FpsStats(
            renderer = source1.value.toFloat(),
            camera = source4.value.toFloat(),
            encoder = source3.value.toFloat(),
            faceDetector = source2.value.toFloat()
        )
    }
}
