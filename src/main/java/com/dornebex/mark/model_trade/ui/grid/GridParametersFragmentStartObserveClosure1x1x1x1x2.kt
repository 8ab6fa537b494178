/*
 * Click handler that gets the PDF provider from ModelInvestRouter and asks it to show the plan's
 * agreement and risk agreement documents inside the fragment's child fragment manager.
 */
package com.dornebex.mark.model_trade.ui.grid

import app.document.ModelInvestRouter
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import com.dornebex.mark.widget.RegularTextView

class GridParametersFragmentStartObserveClosure1x1x1x1x2(
    private val fragment: GridParametersFragment,
    private val planBean: GridPlanItemBean,
) : (RegularTextView) -> Unit {

    override fun invoke(view: RegularTextView) {
        ModelInvestRouter.getShowPdfProvider()
            .showPdf(
                fragment.childFragmentManager,
                planBean.agreement_id,
                planBean.risk_agreement_id,
                false,
                null,
                "",
            )
    }
}
