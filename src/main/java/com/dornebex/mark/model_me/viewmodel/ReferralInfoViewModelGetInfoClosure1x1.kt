/*
 * Publishes fetched referral info: baseModel.data is written into the view model's infoModel, and
 * finish runs only afterwards, so the finish callback can already read the updated info.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_me.model.ReferralInfoBean
import kotlinx.coroutines.CoroutineScope

class ReferralInfoViewModelGetInfoClosure1x1(
    private val model: ReferralInfoViewModel,
    private val baseModel: BaseModel<ReferralInfoBean>,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.infoModel.value = baseModel.data
        finish.invoke()
    }
}
