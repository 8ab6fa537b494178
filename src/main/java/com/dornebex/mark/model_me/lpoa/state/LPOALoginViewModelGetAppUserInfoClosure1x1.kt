/*
 * Runs finished first. Then, only when the response carries data, it marks the user logged in and
 * pushes the info to the login provider's cache, the user info provider and userInfoData.
 */
package com.dornebex.mark.model_me.lpoa.state

import app.core.UserPrefs
import app.navigation.AppRouter
import app.login.route.LoginRouter
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_login.model.UserInfoBean
import kotlinx.coroutines.CoroutineScope

class LPOALoginViewModelGetAppUserInfoClosure1x1(
    private val finished: () -> Unit,
    private val baseModel: BaseModel<UserInfoBean>,
    private val viewModel: LPOALoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This runs before the data check, so finished fires even when data is null.
        finished()
        baseModel.data?.let { info ->
            UserPrefs.setGestureLeftTimes(3)
            UserPrefs.setLogin(true)
            // Update the current user cache.
            LoginRouter.getLoginProvider().userCacheSPUpdateCurrUserCache(info.user_id)
            AppRouter.getUserInfoProvider().updateUserInfo(info)
            viewModel.userInfoData.value = info
        }
    }
}
