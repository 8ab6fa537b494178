/*
 * Exposes through ARouter a lookup of a stored UserInfoBean by user id, which may return null.
 */
package com.dornebex.mark.api_login.arouter

import com.alibaba.android.arouter.facade.template.IProvider
import com.dornebex.mark.api_login.model.UserInfoBean

interface LoginUserInfoDaoIProvider : IProvider {
    fun getUserInfoBean(userId: String): UserInfoBean?
}
