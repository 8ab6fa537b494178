/*
 * Holds the state of a registration screen and sends its requests through RegisterRepository,
 * publishing results in LiveData fields. getCountryList shows the locally stored country list at
 * once, then replaces it with the fetched list and stores that too. getCurrIPCountryCode,
 * getVerifyCode and preRegister each launch one repository call and pass the response to separate
 * handler objects. preRegister reads username, registerCountryCode, invitationCode and twoFAType,
 * so these must be set before it is called.
 */
package com.dornebex.mark.model_login.status

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.prefs.MarkDataStore
import com.dornebex.mark.api_login.model.CountryItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_login.model.PreRegisterBean
import com.dornebex.mark.model_login.model.RegisterCountryDao
import com.dornebex.mark.model_login.repository.RegisterRepository

class RegisterViewModel : BaseViewModel() {
    /**
     * Created on first access, using the given initializer object.
     */
    val repository: RegisterRepository by lazy(RegisterViewModelRepositoryClosure2)

    var isInitWalletTab = false

    // 平台支持的国家列表
    val countryData = MutableLiveData<List<CountryItemBean>?>()

    // ip对应的国家信息
    val currCountryIsoCode = MutableLiveData<String>()

    var registerCountryCode: String = ""
    var selectRegionCountryCode: String = ""
    var confirmRegionCountryCode: String = ""
    var username: String = ""
    var invitationCode: String = ""
    var twoFAType = "2"

    var preRegisterModel = MutableLiveData<PreRegisterBean?>()

    //发送验证码状态
    val getVCodeStatus = MutableLiveData<Boolean?>()
    /**
     * True only when the stored list held at least one item at the last getCountryList call.
     */
    var isHasCountryCache = false

    fun getCountryList(finished: () -> Unit) {
        // 本地有缓存数据 则直接使用缓存
        val cacheList = RegisterCountryDao.getCountryList()
        // A null or empty stored list gives false but is still posted to countryData, so observers
        // may receive null or an empty list before the fetch returns.
        isHasCountryCache = !cacheList.isNullOrEmpty()
        countryData.value = cacheList
        launch({
            val bean = repository.getRegisterCountryList()
            resolveResponse(bean, {
                bean.data?.let {
                    val countryList = it.country_list
                    // A response without country_list leaves both countryData and the stored list
                    // as they were.
                    if (countryList != null) {
                        countryData.value = countryList
                        RegisterCountryDao.updateCountryList(countryList)
                    }
                }
                // finished is called in both response branches, so the caller hears back whether
                // the request succeeded or not.
                finished()
            }, {
                finished()
            })
        }, RegisterViewModelGetCountryListClosure2(finished))
    }

    fun getCurrIPCountryCode() {
        launch({
            repository.getCurrIPCountryCode().run {
                resolveResponse(this, RegisterViewModelGetCurrIPCountryCodeClosure1x1(this, this@RegisterViewModel))
            }
        })
    }

    internal var getVerifyCodeTimes = 0

    /**
     * 获取验证码
     */
    fun getVerifyCode(validate: String, registerToken: String) {
        // Besides the captcha type and the token, every request carries the same constant resend,
        // source, voice and whatsapp values.
        val map = hashMapOf<String, Any>()
        // The captcha type must match the captcha shown, which MarkDataStore.isNeteaseCaptcha() selects.
        // Otherwise the server cannot check the token.
        if (MarkDataStore.isNeteaseCaptcha()) {
            map["captchaType"] = "picClick"
        } else {
            map["captchaType"] = "slider"
        }
        map["register_token"] = registerToken
        map["resend"] = 0
        map["source"] = "sampleapp"
        map["voice"] = false
        map["whatsapp"] = false
        launch({
            repository.getRegisterVCode(map).run {
                resolveResponse(this, RegisterViewModelGetVerifyCodeClosure1x1(this@RegisterViewModel),
                    RegisterViewModelGetVerifyCodeClosure1x2(this@RegisterViewModel))
            }
        }, {
            // Posting false when this second block of launch runs lets observers treat the send as
            // failed.
            getVCodeStatus.value = false
        })
    }

    /**
     * 预注册
     */
    fun preRegister(validate: String, finished: (Int, String) -> Unit) {
        val map = hashMapOf<String, Any>()
        map["account"] = username
        // Uses the same captcha selection as getVerifyCode, so both requests report one type.
        if (MarkDataStore.isNeteaseCaptcha()) {
            map["captchaType"] = "picClick"
        } else {
            map["captchaType"] = "slider"
        }
        map["countryCode"] = registerCountryCode
        map["invite_code"] = invitationCode
        // The values are swapped: the default twoFAType "2" sends type "1", and any other value
        // sends type "2".
        if (twoFAType == "2") {
            map["type"] = "1"
        } else {
            map["type"] = "2"
        }
        map["validate"] = validate
        launch({
            repository.registerPre(map).run {
                resolveResponse(this,
                    RegisterViewModelPreRegisterClosure1x1(this@RegisterViewModel, this, finished, validate),
                    RegisterViewModelPreRegisterClosure1x2(finished, this))
            }
        })
    }

    /**
     * A null Bundle leaves isInitWalletTab unchanged, and a Bundle without "isConnectWallet" sets
     * it to false.
     */
    fun setData(data: Bundle?) {
        if (data != null) {
            isInitWalletTab = data.getBoolean("isConnectWallet", false)
        }
    }

}
