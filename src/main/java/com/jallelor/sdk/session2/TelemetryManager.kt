/*
 * Snapshots four StateFlow readings into a JSON telemetry payload. buildTelemetry reads each
 * flow's current value once, so the payload holds the values from that call and ignores later
 * emissions. TelemetryPayload nests the FpsSnapshot under a "telemetry" key, and toJsonString
 * serializes the result through the shared JsonStrings helper.
 */
package com.jallelor.sdk.session2

import com.jallelor.sdk.impl.util.ColorValue
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

internal class TelemetryManager(
    private val cameraFPS: StateFlow<ColorValue>,
    private val rendererFPS: StateFlow<ColorValue>,
    private val encoderAverageTime: StateFlow<ColorValue>,
    private val faceDetectorFPS: StateFlow<ColorValue>
) {

    interface JsonConvertible {
        fun toJsonObject(): JSONObject

        object JsonStrings {
            /**
             * Gives every JsonConvertible one shared way to build its string: toJsonObject
             * followed by JSONObject.toString, which produces compact JSON with no indentation.
             */
            fun toJsonString(jsonConvertible: JsonConvertible): String {
                return jsonConvertible.toJsonObject().toString()
            }
        }
    }

    /**
     * FpsSnapshot's parameters are positional, in the order camera, renderer, encoder,
     * faceDetector. Passing two flows in swapped order would put each reading under the other's
     * JSON key.
     */
    fun buildTelemetry(): TelemetryPayload {
        return TelemetryPayload(
            FpsSnapshot(cameraFPS.value, rendererFPS.value, encoderAverageTime.value, faceDetectorFPS.value)
        )
    }

    class TelemetryPayload(private val fpsTelemetry: FpsSnapshot) : JsonConvertible {
        override fun toJsonObject(): JSONObject {
            val json = JSONObject()
            json.put("telemetry", fpsTelemetry.toJsonObject())
            return json
        }

        fun toJsonString(): String {
            return JsonConvertible.JsonStrings.toJsonString(this)
        }
    }

    /**
     * The JSON key order differs from the constructor order. Each key takes the ColorValue.toJson
     * output of its field: faceDetector under "ffs", camera under "cfs", encoder under "tte", and
     * renderer under "rfs".
     */
    class FpsSnapshot(private val camera: ColorValue, private val renderer: ColorValue, private val encoder: ColorValue, private val faceDetector: ColorValue) : JsonConvertible {
        override fun toJsonObject(): JSONObject {
            val json = JSONObject()
            json.put("ffs", faceDetector.toJson())
            json.put("cfs", camera.toJson())
            json.put("tte", encoder.toJson())
            json.put("rfs", renderer.toJson())
            return json
        }
    }
}
