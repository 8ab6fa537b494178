/*
 * Callback that opens, through AppConfigHelper, the agreement named when it was created.
 */
package com.dornebex.mark.model_trade.ui

import app.core.AppConfigHelper

internal class DcaPlanPreviewActivityInitAgreementViewClosure(private val agreementName: String): () -> Unit {
    override fun invoke() {
        AppConfigHelper.openAipAgreement(agreementName)
    }
}
