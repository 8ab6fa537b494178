/*
 * Sends the old code to GARepository and reports through the callback: true with the returned
 * firstToken, or false with an empty token when the response is rejected or the call throws.
 */
package com.dornebex.mark.model_me.status

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_me.repository.GARepository

class ResetGACheckOldViewModel : BaseViewModel(){
    private val repository by lazy { GARepository() }

    fun checkOldGA(oldGA: String, finished: (check: Boolean, firstToken: String) -> Unit) {
        val params = HashMap<String, String>()
        params.put("code", oldGA)
        launch({
            val model = repository.resetGACheckOldGA(params)
            resolveResponse(model,{
                // Even with null data or firstToken, this path still reports true, only with an
                // empty token.
                finished(true, model.data?.firstToken ?: "")
            },{
                finished(false, "")
            })
        }, {
            finished(false, "")
        })
    }

}
