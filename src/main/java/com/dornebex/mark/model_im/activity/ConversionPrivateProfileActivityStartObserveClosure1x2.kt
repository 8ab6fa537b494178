/*
 * Suspending block that collects the view model's add-friend result stream for as long as the
 * calling coroutine runs, refreshing the profile and showing a success toast on each true value.
 */
package com.dornebex.mark.model_im.activity

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.viewmodel.PrivateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ConversionPrivateProfileActivityStartObserveClosure1x2(
    private val model: PrivateViewModel,
    private val activity: ConversionPrivateProfileActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.addFriendLiveData.collectLatest {
            // False values are ignored, so a failed add shows nothing.
            if (it) {
                activity.notifyUserInfoChanged()
                ToastUtil.showToast(Applanga.d(activity.resources, R.string.person_add_friend_success))
            }
        }
    }
}
