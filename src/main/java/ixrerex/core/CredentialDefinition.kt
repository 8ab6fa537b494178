/*
 * Describes one credential by id, category, capabilities and required parts, and holds its
 * per-part scan state in maps sorted by part. Subclasses override availability, which the base
 * always reports as false.
 */
package ixrerex.core

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.Controller
import com.ixrerex.core.credentials.RequiredPart
import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import java.util.SortedMap

@PersistWith("CredentialsDataModel")
open class CredentialDefinition(
    val id: String,
    val category: IxrerexCredentialCategory,
    val capabilities: List<CredentialCapability>,
    val requiredParts: List<RequiredPart>
) : StaticModel {
    var currentPart: IxrerexCredentialPart? = null
    val parts: SortedMap<IxrerexCredentialPart, ScanPartModel> = sortedMapOf()

    val scanParts: SortedMap<IxrerexCredentialPart, ScanPartModel> = sortedMapOf()

    /**
     * An empty parts map is never complete, and comparing with true counts any other isComplete
     * value as incomplete.
     */
    open fun areAllPartsComplete() = if (parts.isEmpty()) {
        false
    } else {
        parts.values.all { it.isComplete == true }
    }

    open fun isAvailable(controller: Controller): Boolean {
        return false
    }
}
