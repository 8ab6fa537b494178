package com.dornebex.mark.model_calbetia.ui

import app.ui.message.WalletRouter
import com.dornebex.mark.model_calbetia.model.FixedFreeTrialOrderBean
import com.dornebex.mark.widget.BoldTextView

/**
 * Opens the currency page for the order's currency.
 * @param bean FixedFreeTrialOrderBean
 */
class FixedFreeOrderActivityPaddingOrderInfoClosure1x1x3(private val bean: FixedFreeTrialOrderBean) :
         (BoldTextView) -> Unit {
         /**
          * The clicked view is ignored; only the bean's currency decides which page opens.
          */
         override fun invoke(view: BoldTextView) {
                WalletRouter.openCurrencyNew(bean.currency)
         }
}
