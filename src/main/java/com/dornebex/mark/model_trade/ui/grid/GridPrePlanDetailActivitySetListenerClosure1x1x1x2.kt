/*
 * Click handler that opens a grid plan's agreement documents through the router's PDF provider,
 * attaching them to the owning activity's fragment manager.
 */
package com.dornebex.mark.model_trade.ui.grid

import com.dornebex.mark.model_trade.model.GridPlanItemBean
import com.dornebex.mark.widget.RegularTextView

import app.document.ModelInvestRouter

class GridPrePlanDetailActivitySetListenerClosure1x1x1x2(
    private val activity: GridPrePlanDetailActivity,
    private val planBean: GridPlanItemBean
) : (RegularTextView) -> Unit {
    override fun invoke(it: RegularTextView) {
        val showPdfProvider = ModelInvestRouter.getShowPdfProvider()
        // Only the two agreement ids come from the plan; the last three arguments are fixed for
        // every click.
        showPdfProvider.showPdf(
            activity.supportFragmentManager,
            planBean.agreement_id,
            planBean.risk_agreement_id,
            false,
            null,
            ""
        )
    }
}
