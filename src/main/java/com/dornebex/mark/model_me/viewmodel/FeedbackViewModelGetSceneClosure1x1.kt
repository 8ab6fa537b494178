/*
 * A suspend callback that ignores its scope argument, stores the response data in the view model's
 * scene value, then calls finish.
 */
package com.dornebex.mark.model_me.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_common.model.FeedbackSceneBean
import kotlinx.coroutines.CoroutineScope

/** Publishes the loaded scenes, then finishes. */
class FeedbackViewModelGetSceneClosure1x1(
    private val viewModel: FeedbackViewModel,
    private val baseModel: BaseModel<FeedbackSceneBean>,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set first, so the scenes are already in place when finish runs.
        viewModel.sceneDataModel.value = baseModel.data
        finish.invoke()
    }
}
