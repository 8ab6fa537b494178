/*
 * Drives the lite home screen: each public method fires one asynchronous request through
 * CallbackApiClient, and its callback writes the result to a preference or cache store, pushes it
 * to LiteMainContract.View, or both. The requests are independent, except that a successful
 * getUserInfo goes on to call getWalletUserInfo. Menu data and the balance-record flag are kept in
 * fields so the view can read them later through userMenuData and isBalanceRecord. Several
 * requests are skipped when UserPrefs reports a bound device, and most error callbacks do nothing.
 * The popup request also keeps at most one splash ad and its bitmap cached on disk.
 */
package com.dornebex.mark.main.presenter

import android.content.Context
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_kyc.model.KycCountryBean
import com.dornebex.mark.api_login.model.UserInfoBean
import com.dornebex.mark.api_login.model.UserStatusResponseBean
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import com.dornebex.mark.api_wallet.model.WireAccountListBean
import com.dornebex.mark.common_base.model.CheckVersionBean
import com.dornebex.mark.model_home.contract.LiteMainContract
import com.dornebex.mark.model_home.model.HomeAnonActiveBean
import com.dornebex.mark.model_home.model.HomeAnonActiveListBean
import com.dornebex.mark.model_home.model.LiteUserMenuBean
import com.dornebex.mark.model_wallet.model.CurrencyTokenListBean
import app.decimal.TextFormat
import app.home.navigation.AppSettings
import app.kyc.data.KycApi
import app.login.data.LoginApi
import app.login.data.WalletInfoStore
import login.session.UserManager
import app.core.UserPrefs
import app.me.MeApi
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.prefs.MarkDataStore
import app.resource.UrlBuilder
import app.router.ApiService
import app.wallet.helpers.ImageStorageUtil
import wallet.cache.CurrencyTokenCache
import retrofit2.Response
import java.util.HashMap
import java.util.concurrent.ExecutionException

class LiteMainPresenter(val context: Context, val view: LiteMainContract.View) {

    /**
     * Holds the list from the last successful menu response; it stays null until getUserMenu
     * succeeds.
     */
    private var menuData: List<LiteUserMenuBean>? = null
    /**
     * Nullable because the server response may carry no value; isBalanceRecord() treats null the
     * same as false.
     */
    private var isBalanceRecord: Boolean? = false


    /**
     * Wallet User Info
     */
    fun getWalletUserInfo() {
        // Bound-device sessions never sync wallet info, and getUserInfo and getUserKycCountry
        // apply the same early exit.
        if (UserPrefs.isBindDevice()) return
        CallbackApiClient.getInstance().createService(ApiService::class.java)
            .fetchWalletUserInfo(UrlBuilder.buildUrl("wallet/user/synUserInfo"))
            .enqueue(object : BaseCallback<BaseModel<WalletUserInfoBean>>() {
                override fun onSuccess(response: Response<BaseModel<WalletUserInfoBean>>?) {
                    val baseData = response?.body()
                    val walletInfo = baseData?.data
                    // A missing body or data is dropped silently, so neither the store nor the
                    // view changes.
                    if (walletInfo != null) {
                        WalletInfoStore.saveWalletInfo(walletInfo)
                        view.updateWalletUserInfo(walletInfo)
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                }
            })
    }



    /**
     * Balance record
     */
    fun getIsBalanceRecord() {
        val map = hashMapOf<String, Any>()
        val userId = MarkDataStore.getUserId()
        map["user_id"] = userId
        CallbackApiClient.getInstance().createService(ApiService::class.java)
            .queryBooleanStatus("app/v1/guest/anon/lite/home/has-record", map)
            .enqueue(object : BaseCallback<BaseModel<Boolean>>() {
                override fun onSuccess(response: Response<BaseModel<Boolean>>?) {
                    val status = response?.body()?.data
                    // Stored even when null, and updateView is called either way, so the view must
                    // read the flag back through isBalanceRecord().
                    isBalanceRecord = status
                    view.updateView()
                }

                override fun onError(errorCode: Int, errorMsg: String?) {

                }
            })
    }

    /**
     * user info
     */
    fun getUserInfo(isShowLoading: Boolean) {

        // Returns before showLoading, so a bound device never shows a loading indicator here.
        if (UserPrefs.isBindDevice()) return

        if (isShowLoading) {
            view.showLoading()
        }
        CallbackApiClient.getInstance().createService(LoginApi::class.java)
            .getUserStatus(UrlBuilder.buildUrl("app/v1/user/status"))
            .enqueue(object : BaseCallback<UserStatusResponseBean>() {
                override fun onError(errorCode: Int, errorMsg: String) {
                    view.showError(errorMsg)
                    if(isShowLoading) view.dismissLoading()
                }

                override fun onSuccess(response: Response<UserStatusResponseBean>) {
                    if(isShowLoading) view.dismissLoading()
                    val userData = response.body()
                    // Loading has already been dismissed above, so an empty response only ends the
                    // call without updating the view or the stored user.
                    if (userData?.data == null) return
                    val user = userData.data
                    UserManager.getInstance().saveUserInfo(user)
                    view.updateUserInfo(user)
                    if(isShowLoading) view.dismissLoading()
                    // The wallet sync starts only after the user status has been saved, which
                    // makes it depend on this call succeeding.
                    getWalletUserInfo()
                }
            })
    }

    /**
     * Reads whatever UserManager last saved, which getUserInfo refreshes on success.
     */
    fun getUserInfoBean() = UserManager.getInstance().userInfo

    /**
     * Get user menu data
     */
    fun getUserMenu(isShow: Boolean) {

        val url = UrlBuilder.buildUrl("app/v1/guest/anon/lite/home/menu")
        CallbackApiClient.getInstance().createService(ApiService::class.java)
            .fetchLiteUserMenus(url)
            .enqueue(object : BaseCallback<BaseModel<List<LiteUserMenuBean>>>() {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    view.showError(errorMsg)
                }
                override fun onSuccess(response: Response<BaseModel<List<LiteUserMenuBean>>>?) {
                    val menuBeans = response?.body()?.data
                    // Assigned before the null check, so an empty response clears any earlier menu
                    // held for userMenuData().
                    menuData = menuBeans
                    if (menuBeans == null) return
                    view.paddingMenuView(isShow,menuBeans.toMutableList())
                }
            })
    }


    /**
     * get bank account
     */
    fun getBankAccount() {
        CallbackApiClient.getInstance().createService(ApiService::class.java)
            .fetchWireAccountList(UrlBuilder.buildUrl("wallet/fiat-dw/wt-accounts"))
            .enqueue(object : BaseCallback<WireAccountListBean>() {
                override fun onSuccess(response: Response<WireAccountListBean>) {
                    val wireAccountListBean = response.body()
                    val accountListBean = wireAccountListBean?.data?.bankInfoList
                    if (accountListBean != null) {
                        // The bank list is kept as a Gson JSON string, so whatever reads it back
                        // has to parse the same structure.
                        val strJson = Gson().toJson(accountListBean)
                        UserPrefs.setBankAccountData(strJson)
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                }
            })
    }

    fun getCurrencyConfig() {
        CallbackApiClient.getInstance().createService(ApiService::class.java)
            .fetchCurrencyTokenList(UrlBuilder.buildUrl("wallet/client/anon/v2/getSupportToken"))
            .enqueue(object : BaseCallback<CurrencyTokenListBean>() {
                override fun onSuccess(response: Response<CurrencyTokenListBean>?) {
                    val data = response?.body()
                    if (data != null) CurrencyTokenCache.saveTokens(data.data)
                }

                override fun onError(errorCode: Int, errorMsg: String?) {

                }
            })

    }

    fun getUserName(userInfoBean: UserInfoBean?): String {
        // The phone number takes priority: with phone "" or null the email branch runs, and with
        // both missing the masked value comes from maskEmail(null).
        return if (!TextUtils.isEmpty(userInfoBean?.phone))
            "Hi, ${TextFormat.maskBankCard(userInfoBean?.phone)}"
        else
            "Hi, ${TextFormat.maskEmail(userInfoBean?.email)}"
    }

    fun userMenuData() = menuData
    /**
     * Compares with true so that both null and false give false.
     */
    fun isBalanceRecord() = isBalanceRecord == true


    /**
     * user Kyc Country
     */
    fun getUserKycCountry() {
        if (UserPrefs.isBindDevice()) return
        val countryCode = UserPrefs.getUserCountryCode()
        // A cached country code makes the request run at most once, until the stored code is
        // cleared.
        if (!TextUtils.isEmpty(countryCode)) return
        // 网络获取
        CallbackApiClient.getInstance().createService(KycApi::class.java)
            .getKycCountry(UrlBuilder.buildUrl("audit/v1/action/get-country"))
            .enqueue(object : BaseCallback<KycCountryBean>() {
                override fun onSuccess(response: Response<KycCountryBean>) {
                    val countryData = response.body()
                    if (countryData?.data == null) return
                    val code = countryData.data.country
                    // An empty country string is not stored, so the next call asks the server
                    // again.
                    if (TextUtils.isEmpty(code)) return
                    UserPrefs.setUserCountryCode(code)
                }

                override fun onError(errorCode: Int, errorMsg: String) {}
            })
    }


    /**
     * 判断是否弹出广告
     */
    fun getAnonHomeActive() {
        val map = hashMapOf<String, Any>()
        // The user_id comes from the bound-device id on a bound device and from UserManager
        // otherwise, so both kinds of session get popups.
        if (UserPrefs.isBindDevice()) {
            val userId = UserPrefs.getBindedDeviceUserId()
            map["user_id"] = userId
        } else {
            val userId = UserManager.getInstance().getUserId()
            map["user_id"] = userId
        }
        val body = CallbackApiClient.getInstance()
            .createService(ApiService::class.java)
            .fetchHomeAnonActiveList(UrlBuilder.buildUrl("app/v1/guest/anon/popup"), map)
        body.enqueue(object : BaseCallback<HomeAnonActiveListBean>() {
            override fun onSuccess(response: Response<HomeAnonActiveListBean>) {
                val baseActive = response.body()
                // With no popups at all, any cached splash ad is cleared; the saved bitmap file
                // itself is left in place.
                if (baseActive?.data == null || baseActive.data.size == 0) {
                    AppSettings.saveSplashAd(null)
                    return
                }
                val bannerList = baseActive.data
                filterSplashAd(bannerList)
            }
            override fun onError(errorCode: Int, errorMsg: String) {}
        })
    }

    private fun cacheSplashAdBean(itemBean: HomeAnonActiveBean) {
        val cacheAdBean = AppSettings.getSplashAd()
        // Matching ids mean the same ad is still current, so the bean is not saved again and only
        // a missing bitmap is re-downloaded.
        if (cacheAdBean != null && cacheAdBean.id == itemBean.id) {
            // check asset being deleted
            val bitmap = ImageStorageUtil.loadBitmap("splash_ad_bitmap")
            if (bitmap == null) {
                saveSplashBitmap(itemBean.image_url)
            }
        } else {
            // A new ad replaces the cached bean first, then its image overwrites the single
            // "splash_ad_bitmap" file.
            AppSettings.saveSplashAd(itemBean)
            saveSplashBitmap(itemBean.image_url)
        }
    }

    private fun filterSplashAd(activityItemBeans: List<HomeAnonActiveBean>) {
        // type 1 marks a splash ad
        val filterList = activityItemBeans.filter { it.isValidity && it.type == 1 }
        if (filterList.isNotEmpty()) {
            cacheSplashAdBean(filterList[0])
        } else {
            AppSettings.saveSplashAd(null)
        }
    }

    private fun saveSplashBitmap(imageUrl: String) {
        // Runs on its own thread because target.get() blocks until Glide has finished loading the
        // image.
        object : Thread() {
            override fun run() {
                super.run()
                val target = Glide.with(context).asBitmap()
                    .load(imageUrl)
                    .submit()
                try {
                    // A failed load or an interrupted thread is only printed, so no bitmap is
                    // saved and cacheSplashAdBean retries on a later call.
                    val bitmap = target.get()
                    ImageStorageUtil.saveBitmap(bitmap, "splash_ad_bitmap")
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }.start()
    }


    //-------------------------------- update ---------------------------------------//
    fun getVersion() {
        // Once any successful check has run, later calls send no request at all.
        if (MarkDataStore.isHadShowVersionDialog()) return
        try {
            val map: HashMap<String, Any> = HashMap()
            val packageInfo = context.applicationContext.packageManager.getPackageInfo(context.packageName, 0)
            // The installed versionCode is what the server compares against; "0" is sent as the
            // type.
            map["code"] = packageInfo.versionCode
            map["type"] = "0"
            CallbackApiClient.getInstance().createService(MeApi::class.java)
                    .postCheckVersion(UrlBuilder.buildUrl("app/v1/anon/version"), map)
                    .enqueue(object : BaseCallback<CheckVersionBean>() {
                        override fun onSuccess(response: Response<CheckVersionBean>?) {
                            val checkVersion = response?.body()
                            if (checkVersion == null || checkVersion.data == null) return
                            val versionBean = checkVersion.data
                            // Set for every response that carries data, whether or not an update
                            // exists, so the check is done only once.
                            MarkDataStore.setHadShowVersionDialog(true)
                            if (versionBean.isUpdate) {
                                MarkDataStore.setHasNewVersion(true)
                                // A silent update records hasNewVersion but shows no dialog.
                                if (!versionBean.isSilent) {
                                    // show version update
                                    view.showVersionDialog(versionBean)
                                }
                            } else {
                                MarkDataStore.setHasNewVersion(false)
                            }
                        }

                        override fun onError(errorCode: Int, errorMsg: String?) {
                            // A failed request clears hasNewVersion but leaves the shown flag
                            // unset, so the next call checks again.
                            MarkDataStore.setHasNewVersion(false)
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
