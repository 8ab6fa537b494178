package com.dornebex.mark.model_trade.ui

/**
 * Callback that hides the activity's loading indicator when invoked.
 */
class DcaPlanDetailActivityStartObserveClosure1x1x1x3(private val activity: DcaPlanDetailActivity) : () -> Unit {

   override fun invoke() {
       activity.dismissLoading()
   }
}
