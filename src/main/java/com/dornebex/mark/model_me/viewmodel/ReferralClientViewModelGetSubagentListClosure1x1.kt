/*
 * Suspend handler for a successful subagent list response; the scope argument is ignored and
 * finish is called only after the list is stored.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_me.model.ReferralSubDataBean
import kotlinx.coroutines.CoroutineScope

// Subagent list loaded: publish it, then end loading
class ReferralClientViewModelGetSubagentListClosure1x1(
    private val viewModel: ReferralClientViewModel,
    private val baseModel: BaseModel<ReferralSubDataBean>,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Assigned before finish, so the new list is already in subDataModel when loading ends.
        viewModel.subDataModel.value = baseModel.data
        finish.invoke()
    }
}
