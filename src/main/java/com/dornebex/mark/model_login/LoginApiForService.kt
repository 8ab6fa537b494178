package com.dornebex.mark.model_login

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_home.model.CountryIsoBean
import com.dornebex.mark.api_login.model.CheckLoginResponseBean
import com.dornebex.mark.api_login.model.CountryListBean
import com.dornebex.mark.api_login.model.UserInfoBean
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import com.dornebex.mark.model_login.model.ForgetPwdCodeResultBean
import com.dornebex.mark.model_login.model.LPOACheckBean
import com.dornebex.mark.model_login.model.MetaMaskNonceBean
import com.dornebex.mark.model_login.model.NeteaseCaptchBean
import com.dornebex.mark.model_login.model.PreRegisterBean
import com.dornebex.mark.model_login.model.ResetLoginPwdResultBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import kotlin.jvm.JvmSuppressWildcards

/**
 * model_login模块接口
 */
interface LoginApiForService {

    //**********************************************loginOrRegister***********************************************//
    // 获取当前国家码
    @GET
    suspend fun getCurrIPCountryCode(@Url url: String): BaseModel<CountryIsoBean.IsoCode>

    // 获取注册地区列表
    @GET
    suspend fun getRegisterCountryList(@Url url: String): BaseModel<CountryListBean.DataBean>

    // 获取注册验证码
    @JvmSuppressWildcards
    @POST
    suspend fun getRegisterVCode(@Url url: String, @Body params: Map<String, Any>): BaseModel<Any>

    // 获取忘记密码验证码
    @JvmSuppressWildcards
    @POST
    suspend fun getForgetPwnVCode(@Url url: String, @Body params: Map<String, Any>): BaseModel<Any>

    // 获取验证码
    @JvmSuppressWildcards
    @POST
    suspend fun getVerifyCode(@Url url: String?, @Body params: Map<String, Any>): BaseModel<Any>

    // 验证忘记密码验证码
    @JvmSuppressWildcards
    @POST
    suspend fun verifyForgetPWDCodeV4(@Url url: String, @Body params: Map<String, Any>): BaseModel<ForgetPwdCodeResultBean>

    // 重置登录密码
    @JvmSuppressWildcards
    @POST
    suspend fun resetLoginPwd(@Url url: String, @Body params: Map<String, Any>): BaseModel<ResetLoginPwdResultBean>

    // 获取预注册信息
    @JvmSuppressWildcards
    @POST
    suspend fun registerPre(@Url url: String, @Body params: Map<String, Any>): BaseModel<PreRegisterBean>

    // 检查用户名密码
    @JvmSuppressWildcards
    @POST
    suspend fun checkUsernamePwd(@Url url: String, @Body params: Map<String, Any>): BaseModel<CheckLoginResponseBean.DataBean>

    // 获取网易易盾验证码
    @JvmSuppressWildcards
    @POST
    suspend fun getNeteaseCaptcha(@Url url: String, @Body params: Map<String, String>): BaseModel<NeteaseCaptchBean>

    // 获取MetaMask nonce
    @POST
    suspend fun getMetaMaskNonce(@Url url: String, @Body params: Map<String, String>): BaseModel<MetaMaskNonceBean>

    // 获取用户信息
    @GET
    suspend fun getUserInfo(@Url url: String): BaseModel<UserInfoBean>

    // 获取钱包用户信息
    @POST
    suspend fun getWalletUserInfo(@Url url: String): BaseModel<WalletUserInfoBean>

    // 校验是否是LPOA账户
    @GET
    suspend fun checkIsLPOAAccount(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<LPOACheckBean>
    //**********************************************loginOrRegister***********************************************//
}
