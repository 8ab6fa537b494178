package com.dornebex.mark.model_im

import io.rong.imkit.userinfo.UserDataProvider
import io.rong.imlib.model.UserInfo

internal class ImManagerSetUserInfoProviderClosure : UserDataProvider.UserInfoProvider {

    // Only triggers a lookup; no user is returned synchronously.
    override fun getUserInfo(userId: String?): UserInfo? {
        userId?.let { ImManager.getUserInfo(it) {} }
        return null
    }
}
