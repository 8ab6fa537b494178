package ixrerex.core

import com.ixrerex.commons.camera.DefaultCameraManager
import com.ixrerex.core.Controller
import com.ixrerex.core.credentials.RequiredPart
import com.ixrerex.core.models.JallelorTokenModel
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory

/**
 * Face credential definition; livenessTypes may be null, and availability depends on camera
 * hardware, session credentials and plugins rather than on these types.
 */
class FaceCredential(
    id: String,
    capabilities: List<Capability>,
    val livenessTypes: List<LivenessType>?,
    requiredParts: List<RequiredPart>,
) : CredentialDefinition(id, IxrerexCredentialCategory.FACE, capabilities, requiredParts) {

    /**
     * Unavailable without a front camera, or for AUTHENTICATION when any of its needs is missing;
     * otherwise available.
     */
    override fun isAvailable(controller: Controller): Boolean {
        val sessionModel = controller.dataManager.get(SessionModel::class.java)
        val tokenModel = controller.dataManager.get(JallelorTokenModel::class.java)
        // False without a front facing camera, or for AUTHENTICATION unless there is exactly one credential,
        // an jalleLor token and the jalleLor plugin
        return !(!DefaultCameraManager.hasFrontFacingCamera(controller.context) ||
            capabilities.contains(Capability.AUTHENTICATION) &&
            ((sessionModel.credentials().size != 1) || tokenModel.isEmpty() ||
                !controller.pluginRegistry.hasPlugin(PluginType.FACE_JALLELOR)))
    }

}
