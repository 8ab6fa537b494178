package com.dornebex.mark.model_invest.state

/**
 * String callback that does nothing, so any message passed in is dropped.
 */
object DualCcyEarlyTerminationViewModelRunnableRunClosure1x1x1 : (String) -> Unit {
    override fun invoke(it:String){
        // The message is ignored.
    }
}
