/*
 * Checks a username and password through the login provider, then passes the response to the view
 * model's resolveResponse with two callbacks, each of which reports the response code and showMsg
 * to finished.
 */
package com.dornebex.mark.model_me.lpoa.state

import app.login.route.LoginRouter
import kotlinx.coroutines.CoroutineScope

class LPOALoginViewModelCheckSelfLoginClosure(
    private val username: String,
    private val password: String,
    private val viewModel: LPOALoginViewModel,
    private val finished: (Int, String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val baseResponse = LoginRouter.getLoginProvider()
            .checkUsernamePwd(username, password)
        viewModel.resolveResponse(baseResponse, {
            // Only the first callback stores non-null data in checkResultData.
            baseResponse.data?.let {
                viewModel.checkResultData.value = it
            }
            finished(baseResponse.code, baseResponse.showMsg)
        }, {
            finished(baseResponse.code, baseResponse.showMsg)
        })
    }
}
