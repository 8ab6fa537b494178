/*
 * Suspending function object that collects the view model's user-info flow and passes each value
 * to MyConversionConversionActivityStartObserveClosure1x1x1, built with the activity.
 */
package com.dornebex.mark.model_im.activity

import com.dornebex.mark.model_im.viewmodel.PrivateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class MyConversionConversionActivityStartObserveClosure1x1(
    private val model: PrivateViewModel,
    private val activity: MyConversionConversionActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels any unfinished handling of an older value when a newer one
        // arrives, and suspends until the flow completes.
        model.userInfoLiveData.collectLatest(MyConversionConversionActivityStartObserveClosure1x1x1(activity))
    }
}
