/*
 * On a tap of the text view, gets the PDF provider from the router. It asks the provider to show
 * the bean's agreement and risk agreement documents on the activity's fragment manager.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.api_trade.model.DcaPlanBean
import com.dornebex.mark.widget.RegularTextView
import app.document.ModelInvestRouter

class DcaPlanDetailActivityStartObserveClosure1x1x1x5(
    private val activity: DcaPlanDetailActivity,
    private val bean: DcaPlanBean
) : (RegularTextView) -> Unit {

    override fun invoke(t: RegularTextView) {
        ModelInvestRouter.getShowPdfProvider()
            .showPdf(activity.supportFragmentManager, bean.agreement_id, bean.risk_agreement_id, false, null, "")
    }
}
