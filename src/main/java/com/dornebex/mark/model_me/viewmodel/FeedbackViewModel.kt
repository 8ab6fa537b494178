/*
 * Sends feedback-related requests through a repository and reports each outcome to the caller
 * through a finish callback. getScene and getOptions build their parameter maps from their
 * arguments, while feedback and feedbackInquiry pass the caller's map through unchanged. Each
 * request runs inside launch, with a second block for a request that throws, and its response goes
 * to resolveResponse with success and error handlers.
 */
package com.dornebex.mark.model_me.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.model.FeedbackSceneBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_me.model.FeedbackLevelOptionBean
import com.dornebex.mark.model_me.repository.FeedbackRepository

class FeedbackViewModel : BaseViewModel() {
    /**
     * Built on first use by the initializer passed to lazy, which by default is synchronized, so
     * only one instance is created.
     */
    private val repository: FeedbackRepository by lazy(FeedbackViewModelRepositoryClosure2)

    /**
     * Declared var, so assigning a new LiveData leaves observers of the old instance receiving
     * nothing further.
     */
    var sceneDataModel = MutableLiveData<FeedbackSceneBean>()

    var levelOptionDataModel = MutableLiveData<FeedbackLevelOptionBean>()

    /**
     * An error block is passed to launch here, so a request that throws still ends by calling
     * finish.
     */
    fun getScene(sceneNo: String, finish: () -> Unit) {
        val paramMap = hashMapOf(
            "sceneNo" to sceneNo
        )
        launch({
            val model = repository.getScene(paramMap)
            resolveResponse(
                result = model,
                successBlock = FeedbackViewModelGetSceneClosure1x1(this@FeedbackViewModel, model, finish),
                errorBlock = FeedbackViewModelGetSceneClosure1x2(finish)
            )
        }, {
            finish()
        })
    }

    /**
     * Sends "sceneId" and "level" together, both as strings taken unchanged from the arguments.
     */
    fun getOptions(sceneId: String, level: String, finish: () -> Unit) {
        val paramMap = hashMapOf(
            "sceneId" to sceneId,
            "level" to level
        )
        launch({
            val model = repository.getOption(paramMap)
            resolveResponse(
                result = model,
                successBlock = FeedbackViewModelGetOptionsClosure1x1(this@FeedbackViewModel, model, finish),
                errorBlock = FeedbackViewModelGetOptionsClosure1x2(finish)
            )
        }, {
            finish()
        })
    }

    /**
     * finish gets true only on a success response, and false for both an error response and a
     * thrown request.
     */
    fun feedback(params: Map<String, Any>, finish: (isSuccess: Boolean) -> Unit) {
        launch({
            val model = repository.submit(params)
            // On an error response, finish(false) runs before the toast showing the server's
            // showMsg.
            resolveResponse(
                result = model, successBlock = { finish(true) },
                errorBlock = {
                    finish(false)
                    ToastUtil.showToast(model.showMsg)
                }
            )
        }, {
            finish(false)
        })
    }

    fun feedbackInquiry(params: Map<String, String>, finish: () -> Unit) {
        launch({
            val model = repository.inquiry(params)
            resolveResponse(
                result = model, successBlock = { finish() },
                errorBlock = FeedbackViewModelFeedbackInquiryClosure1x2(finish, model)
            )
        }, FeedbackViewModelFeedbackInquiryClosure2(finish))
    }
}
