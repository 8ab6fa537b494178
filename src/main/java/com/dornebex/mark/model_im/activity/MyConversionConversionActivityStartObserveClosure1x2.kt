/*
 * Suspending function object, run with a coroutine scope, that watches the add-friend result flow
 * and shows a localized toast when an emission reports success.
 */
package com.dornebex.mark.model_im.activity

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.viewmodel.PrivateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class MyConversionConversionActivityStartObserveClosure1x2(
    private val model: PrivateViewModel,
    private val activity: MyConversionConversionActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each emitted Boolean is handled in turn; false emissions are ignored, so a failed add
        // shows no message here.
        model.addFriendLiveData.collectLatest { success: Boolean ->
            if (success) {
                // Applanga.d looks up the success text through the activity's resources.
                ToastUtil.showToast(
                    Applanga.d(
                        activity.resources,
                        R.string.person_add_friend_success
                    )
                )
            }
        }
    }
}
