/*
 * Converts liveness image data into JSON objects that carry the image's order, best-shot flag,
 * pose values, iod, roi and timestamp.
 */
package ixrerex.core

import com.ixrerex.commons.camera.LivenessImageData
import org.json.JSONObject

fun LivenessImageData.toJson(index: Int) = imageToJson(index)

/**
 * Only index 1 is flagged bestSelfieShot, so index 0 gives false; a null roi stores no "roi" key.
 */
fun LivenessImageData.imageToJson(index: Int): JSONObject {
    return JSONObject()
        .put("order", index)
        .put("bestSelfieShot", index == 1)
        .put("pseudoPitch", pseudoPitch)
        .put("pseudoYaw", pseudoYaw)
        .put("iod", iod)
        .put("roi", roi?.toJson())
        .put("timestamp", timestamp)
}
