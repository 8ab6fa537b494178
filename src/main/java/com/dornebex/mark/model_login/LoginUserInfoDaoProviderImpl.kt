/*
 * Serves stored user info to other modules as an ARouter provider, passing through the nullable
 * result of UserInfoStore.queryUserInfo for the given user id.
 */
package com.dornebex.mark.model_login

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dornebex.mark.api_login.arouter.LoginUserInfoDaoIProvider
import com.dornebex.mark.api_login.model.UserInfoBean
import app.login.data.UserInfoStore

/**
 * 功能描述：用户信息查询接口
 */
@Route(path = "/model_login/LoginUserInfoDaoProviderImpl")
class LoginUserInfoDaoProviderImpl : LoginUserInfoDaoIProvider {
    override fun init(context: Context?) {
    }

    override fun getUserInfoBean(userId: String): UserInfoBean? {
        return UserInfoStore.queryUserInfo(userId)
    }
}
