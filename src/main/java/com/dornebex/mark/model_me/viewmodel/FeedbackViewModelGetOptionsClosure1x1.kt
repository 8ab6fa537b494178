/*
 * A suspend callback that ignores its scope argument, copies the response data into the view
 * model's level-option value and then calls finish.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_me.model.FeedbackLevelOptionBean
import kotlinx.coroutines.CoroutineScope

/** Publishes the loaded level options, then finishes. */
class FeedbackViewModelGetOptionsClosure1x1(
    private val viewModel: FeedbackViewModel,
    private val baseModel: BaseModel<FeedbackLevelOptionBean>,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Assigned first, so the new options are already in place when finish runs.
        viewModel.levelOptionDataModel.value = baseModel.data
        finish.invoke()
    }
}
