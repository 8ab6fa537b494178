/*
 * Suspending block that collects the view model's set-alias result stream while the calling
 * coroutine runs; each true value refreshes the profile shown by the activity and shows a
 * localized success toast.
 */
package com.dornebex.mark.model_im.activity

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.viewmodel.PrivateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ConversionPrivateProfileActivityStartObserveClosure1x4(
    private val model: PrivateViewModel,
    private val activity: ConversionPrivateProfileActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.setAliasLiveData.collectLatest {
            // A false value leaves the screen unchanged.
            if (it) {
                activity.notifyUserInfoChanged()
                ToastUtil.showToast(Applanga.d(activity.resources, R.string.person_set_alias_success))
            }
        }
    }
}
