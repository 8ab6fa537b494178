/*
 * Click handler for a text view that opens an order's agreement and risk agreement documents
 * through the PDF provider, using the activity's fragment manager and passing false, null and an
 * empty string.
 */
package com.dornebex.mark.model_pawn.ui

import app.document.ModelInvestRouter
import com.dornebex.mark.model_pawn.model.PawnInvestOrderBean
import com.dornebex.mark.widget.RegularTextView

class PawnInvestRecordDetailActivitySetListenerClosure1x1x1x1x1x1(
    private val activity: PawnInvestRecordDetailActivity,
    private val order: PawnInvestOrderBean
) : Function1<RegularTextView, Unit> {
    override fun invoke(view: RegularTextView) {
        ModelInvestRouter.getShowPdfProvider().showPdf(
            activity.supportFragmentManager, order.agreement_id, order.risk_agreement_id, false, null, ""
        )
    }
}
