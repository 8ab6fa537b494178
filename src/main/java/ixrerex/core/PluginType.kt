package ixrerex.core

/**
 * An optional part of the SDK, present when the app bundles [pluginClass].
 */
enum class PluginType(val pluginClass: String) {
    /** Face liveness through the bundled Jallelor capture SDK. */
    FACE_JALLELOR("com.jallelor.sdk.gl.CameraSession")
}
