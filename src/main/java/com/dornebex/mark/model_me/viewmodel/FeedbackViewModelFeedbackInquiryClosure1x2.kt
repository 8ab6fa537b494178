package com.dornebex.mark.model_me.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.model.FeedbackResultBean
import kotlinx.coroutines.CoroutineScope

/** Runs after a feedback inquiry succeeds: finishes, then shows the server message. */
class FeedbackViewModelFeedbackInquiryClosure1x2(
    private val finish: () -> Unit,
    private val baseModel: BaseModel<FeedbackResultBean>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter goes unused; only the captured callbacks and model matter here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        finish()
        // The toast runs only after finish() returns, using the server's showMsg text.
        ToastUtil.showToast(baseModel.showMsg)
    }
}
