/*
 * A document credential whose availability comes from its country and type lists and the document
 * types already stored in settings.
 */
package ixrerex.core

import com.ixrerex.core.Controller
import com.ixrerex.core.credentials.RequiredPart
import com.ixrerex.core.models.SettingsModel
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory

class DocumentCredential(
    id: String, capabilities: List<CredentialCapability>,
    val countryList: List<String>?, val typeList: List<String>?,
    requiredParts: List<RequiredPart>
) : CredentialDefinition(id, IxrerexCredentialCategory.DOCUMENT, capabilities, requiredParts) {

    override fun isAvailable(controller: Controller): Boolean {
        // With exactly one country and one type, it is unavailable once settings contain that
        // type. Any other shape, including null lists, stays available.
        if (countryList?.size == 1 && typeList?.size == 1)
            return !controller.dataManager.get(SettingsModel::class.java).documentModel
                .containsType(typeList[0])
        return true
    }
}
