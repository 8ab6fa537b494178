package com.ixrerex.sdk.handler

import com.ixrerex.sdk.enums.IxrerexCredentialPart
import com.ixrerex.sdk.views.IxrerexRejectView

/**
 * Shows the parts of a credential that the verification rejected, each in its own reject view.
 */
class IxrerexRejectHandler(val parts: List<IxrerexCredentialPart>, private val render: (IxrerexCredentialPart, IxrerexRejectView) -> Unit) {

    fun renderPart(part: IxrerexCredentialPart, view: IxrerexRejectView) = render(part, view)
}
