/*
 * Describes an ID credential with optional country, document type and variant limits, plus mutable
 * selection state for the chosen country and document. Availability depends only on the settings'
 * country model, not on capabilities or required parts.
 */
package ixrerex.core

import com.ixrerex.core.Controller
import com.ixrerex.core.credentials.RequiredPart
import com.ixrerex.core.models.SettingsModel
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory
import com.ixrerex.sdk.document.IxrerexDocument
import com.ixrerex.sdk.document.IxrerexDocumentType
import com.ixrerex.sdk.document.IxrerexDocumentVariant

class IdCredential(
    id: String,
    capabilities: List<Capability>,
    val countries: List<String>?,
    val documentTypes: List<IxrerexDocumentType>?,
    val documentVariant: IxrerexDocumentVariant?,
    requiredParts: List<RequiredPart>
) : CredentialDefinition(id, IxrerexCredentialCategory.ID, capabilities, requiredParts) {

    /**
     * Mutable and null by default, so readers must handle the case where no country has been
     * chosen.
     */
    var selectedCountry: String? = null

    /**
     * The currently selected {@link IxrerexDocument}.
     */
    var document: IxrerexDocument? = null

    override fun isAvailable(controller: Controller): Boolean {
        // Reads SettingsModel on each call, so the answer follows the current settings rather than
        // a cached value.
        return controller.dataManager.get(SettingsModel::class.java).countryModel.isAvailable()
    }
}
