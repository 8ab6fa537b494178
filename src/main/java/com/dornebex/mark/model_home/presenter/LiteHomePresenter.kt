/*
 * Drives a lightweight home screen by firing independent asynchronous requests and pushing each
 * result to the contract view, often after first showing a locally cached copy. Several calls
 * persist what they receive (announcements, coupons, KYC data, country codes, index prices, task
 * steps) so later screens and the next launch can read it without waiting. Login state gates most
 * per-user calls, and the fiat-support flag, the invest totals and the selected currency are
 * fields shared between callbacks and the getters the view polls. A Timer started by indexTimer
 * keeps refreshing the index price every five seconds until cancelTimer stops it.
 */
package com.dornebex.mark.model_home.presenter

import android.app.Activity
import android.text.TextUtils
import com.dornebex.frame.BaseBean
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_coupons.ExportCouponsApi
import com.dornebex.mark.api_coupons.model.CouponDataBean
import com.dornebex.mark.api_home.model.CurrIndexReturnBean
import com.dornebex.mark.api_home.model.LiteHomeBannerBean
import com.dornebex.mark.api_home.model.LiteHomeTaskBean
import com.dornebex.mark.api_home.model.PerPageAnnouncementListBean
import com.dornebex.mark.api_invest.model.InvestAssetDataBean
import com.dornebex.mark.api_kyc.model.KycBean
import com.dornebex.mark.api_kyc.model.KycCountryBean
import com.dornebex.mark.api_wallet.model.FiatCountryListBean
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.contract.LiteHomeContract
import com.dornebex.mark.model_home.dao.LiteHomeTaskDao
import com.dornebex.mark.model_home.model.HomeModuleItemBean
import com.dornebex.mark.model_home.model.HomeModuleListBean
import com.dornebex.mark.model_home.model.LiteHomeProductDataBean
import app.decimal.AmountFormat
import app.prefs.MarkDataStore
import app.navigation.AppRouter
import app.ui.message.WalletRouter
import app.core.UserPrefs
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.ResourceUtil
import app.resource.UrlBuilder
import app.kyc.data.KycApi
import app.kyc.data.KycUserDataStore
import app.home.cache.AnnouncementCache
import app.home.cache.CurrIndexCache
import app.coupon.convert.CouponConverter
import home.api.HomeApi
import app.home.api.HomeApi as AnnouncementApi
import wallet.cache.CouponUtils
import retrofit2.Response
import java.util.Timer
import java.util.TimerTask

class LiteHomePresenter(
    val context: Activity,
    val view: LiteHomeContract.View
) {

    /**
     * Non-null only while the price loop is scheduled; indexTimer uses that to avoid starting a
     * second loop.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    /**
     * Initial delay handed to Timer.schedule; zero means the first price fetch runs as soon as the
     * loop starts.
     */
    private var DELAY: Long = 0

    var commonModuleBean: HomeModuleItemBean? = null
    private val PERIOD: Long = 5000 //时间间隔
    /**
     * Builds a new Timer and task each time, because a cancelled java.util.Timer cannot be
     * rescheduled. With DELAY 0 and PERIOD 5000, getIndexPrice runs at 0 ms, 5000 ms, 10000 ms and
     * so on, on the Timer's own background thread rather than the main thread.
     */
    private fun timeLoop() {
        mTimer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() {
                getIndexPrice()
            }
        }
        mTimer!!.schedule(mTimerTask, DELAY, PERIOD)
    }

    /**
     * Cancelling clears mTimer so a later indexTimer call builds a fresh loop; mTimerTask is left
     * set but is not reused, since timeLoop always replaces it.
     */
    fun cancelTimer() {
        // 关闭timer
        mTimer?.let {
            it.cancel()
            mTimer = null
        }
    }

    /**
     * Sends the request only for a logged-in user whose isSupportFiat value is 0. A successful
     * body with code 0 sets the flag to 1 and asks the view to re-evaluate the buy option; any
     * other body or an error sets it to -1, which isCanBuyCrypto treats as no support. A null body
     * leaves the flag unchanged after hiding the loader.
     */
    fun checkFiatSupport() {
        if (AppRouter.getUserInfoProvider().isNotLogin()) {
            return
        }
        if (isSupportFiat != 0) {
            return
        }
        view.showLoading()
        CallbackApiClient.getInstance().createService(HomeApi::class.java)
            .checkFiatSupport(UrlBuilder.getUrl("wallet/fiat-dw/user-enable-wt"))
            .enqueue(object : BaseCallback<BaseBean>() {
                override fun onSuccess(response: Response<BaseBean>) {
                    view.dismissLoading()
                    val data = response.body() ?: return
                    if (data.success && data.code == 0) {
                        isSupportFiat = 1
                        view.updateBuyCryptoVisible("")
                    } else {
                        isSupportFiat = -1
                    }
                }

                override fun onError(errorCode: Int, msg: String) {
                    isSupportFiat = -1
                    view.dismissLoading()
                }
            })
    }

    /**
     * Three-state flag read by checkFiatSupport and isCanBuyCrypto: 1 means supported, -1
     * unsupported, 0 means the server should be asked.
     */
    private var isSupportFiat = 1;
    /**
     * Shows the cached announcements immediately, then replaces them with the server list if one
     * arrives. On a failed request or a body without data, the cached copy stays on screen.
     */
    fun getAnnouncement() {
        var saved = AnnouncementCache.getAnnouncement("")
        view.updateAnnouncement(saved)

        var params: MutableMap<String, Any> = HashMap()
        // Logged-out users are identified by the user id bound to the device, so the anonymous
        // endpoint can still return user-specific entries.
        if (AppRouter.getUserInfoProvider().isNotLogin()) {
            params["user_id"] = UserPrefs.getBindedDeviceUserId()
        } else {
            params["user_id"] = UserPrefs.getUserId()
        }
        CallbackApiClient.getInstance().createService(
            AnnouncementApi::class.java
        ).getAnnouncements(
            UrlBuilder.getUrl(
                "app/v1/guest/anon/announcement"
            ), params
        )
            .enqueue(object : BaseCallback<PerPageAnnouncementListBean>() {
                override fun onSuccess(response: Response<PerPageAnnouncementListBean>) {
                    val data = response.body()
                    if (data?.data == null) {
                        return
                    }

                    // Saves first and reads back from the cache, so the view always gets the same
                    // shape of data whether it came from disk or the network.
                    AnnouncementCache.saveAnnouncements(data.data)
                    saved = AnnouncementCache.getAnnouncement("")
                    view.updateAnnouncement(saved)
                }

                override fun onError(errorCode: Int, msg: String) {

                }

            })
    }

    /**
     * Unlike the calls that guard on login, this one sends whatever MarkDataStore returns as the
     * user id. The list passed to the view may be null when the body or its data is missing, so
     * paddingBanner must accept null.
     */
    fun getBanner() {
        var params: MutableMap<String, Any> = HashMap()
        val userId = MarkDataStore.getUserId()
        params["user_id"] = userId
        CallbackApiClient.getInstance().createService(
            HomeApi::class.java
        ).getLiteHomeBanners(
            UrlBuilder.getUrl(
                "app/v1/guest/anon/lite/home/banner"
            ), params
        ).enqueue(object : BaseCallback<BaseModel<List<LiteHomeBannerBean>>>() {
            override fun onSuccess(response: Response<BaseModel<List<LiteHomeBannerBean>>>) {
                view.dismissLoading()
                val model = response.body()
                val list = model?.data
                view.paddingBanner(list)
            }

            override fun onError(errorCode: Int, msg: String?) {
                view.dismissLoading()
            }
        })
    }

    /**
     * Skips the request while the country DAO reports its list is still fresh. On success the view
     * is told to re-check the buy option even if no country list came back, because isCanBuyCrypto
     * reads this DAO.
     */
    fun getFiatCountryList() {
        if (WalletRouter.getFiatCountryDao().isNeedRefresh().not()) {
            return
        }
        CallbackApiClient.getInstance().createService(
            HomeApi::class.java
        ).getFiatCountries(
            UrlBuilder.getUrl(
                "wallet/fiat-dw/anon/support-country"
            )
        ).enqueue(object : BaseCallback<FiatCountryListBean>() {
            override fun onSuccess(response: Response<FiatCountryListBean>) {
                val data = response.body()
                if (data?.data != null) {
                    WalletRouter.getFiatCountryDao()
                        .updateCountryList(data.data.country_list)
                }
                view.updateBuyCryptoVisible("")
            }

            override fun onError(errorCode: Int, msg: String) {
            }

        })
    }

    /**
     * Summed holding quantity across invest assets, rebuilt on each getSummaryStatistics success
     * and exposed through investCount.
     */
    private var totalActive = 0
    /**
     * Server-supplied USD total kept as a string; the "0" default means investAmount has a value
     * to format before the first response.
     */
    private var totalInvestAmount: String = "0"
    private var investVisible = false
    /**
     * Fetches only the first page of up to 100 coupons for a logged-in user. The local coupon
     * store is cleared before saving, so the new result replaces rather than merges with the old
     * one; an empty response also empties it, while a network error leaves it untouched.
     */
    fun getFreeTrialCoupons() {
        if (AppRouter.getUserInfoProvider().isNotLogin()) {
            return
        }
        var params: MutableMap<String, Any> = HashMap()
        val userId = UserPrefs.getUserId()
        params["user_id"] = userId
        params["type"] = 1
        params["with_template"] = true
        params["with_promotion"] = true
        params["offset"] = 0
        params["limit"] = 100

        CallbackApiClient.getInstance().createService(
            ExportCouponsApi::class.java
        ).getNewCoupons(
            UrlBuilder.getUrl(
                "coupon/api/v3/coupon/list"
            ), params
        )
            .enqueue(object : BaseCallback<CouponDataBean>() {
                override fun onSuccess(response: Response<CouponDataBean>) {
                    val couponDataBean = response.body()
                    if (couponDataBean == null || couponDataBean.data == null) {
                        CouponUtils.clearAll()
                        return
                    }
                    val couponBeans = CouponConverter.buildCouponItems(
                        couponDataBean.data, null,
                        ResourceUtil.getString(R.string.coupon_member_name)
                    )
                    CouponUtils.clearAll()
                    CouponUtils.saveValidCoupons(couponBeans)

                }

                override fun onError(errorCode: Int, msg: String) {
                }
            })
    }


    /**
     * Checks run in order and the first match wins. Example: the country list is cached, the
     * user's country is not in it, the KYC level is 2 and isSupportFiat is -1, so the method falls
     * through to false. The same user with isSupportFiat 1 gets true. Without a cached country
     * list the answer is false whatever the other values are.
     */
    fun isCanBuyCrypto(): Boolean {
        val serverCountryList = WalletRouter.getFiatCountryDao().isCached()
        if (serverCountryList.not()) {
            return false
        }

        val inServer =
            WalletRouter.getFiatCountryDao().isSupportFiat(UserPrefs.getUserCountryCode())
        if (inServer) {
            return true
        }
        // A KYC level of 0 still allows buying, so users who have not logged in or verified are
        // not blocked before their level is known.
        if (UserPrefs.getUserKycLevel() == 0) {
//            未登录或未认证
            return true
        }
        if (isSupportFiat == 1) {
            return true
        }
        return false;
    }

    /**
     * Only module entries whose code equals "17" reach the view. The filtered result is copied
     * into a new ArrayList, which gives the view a mutable list independent of the response body.
     */
    fun getHomeModules() {
        view.showLoading()
        val params = HashMap<String, Any>()
        params["type"] = "1"

        CallbackApiClient.getInstance().createService(
            HomeApi::class.java
        ).getModuleList(
            UrlBuilder.getUrl(
                "app/v1/guest/anon/index/module"
            ), params
        )
            .enqueue(object : BaseCallback<HomeModuleListBean>() {
                override fun onError(errorCode: Int, errMsg: String?) {
                    view.showError(errMsg)
                    view.dismissLoading()
                }

                override fun onSuccess(response: Response<HomeModuleListBean>?) {
                    view.dismissLoading()
                    response?.body()?.data?.let {
                        view.updateModules(ArrayList(it.filter { it.code == "17" }))
                    }
                }
            })
    }


    private var currency: String = ""
    private var lastCurrency: String = ""
    /**
     * Called both by the timer and by setCurrency. The endpoint builder is given a primary and an
     * alternate path. Each price result is written to CurrIndexCache before the view is updated,
     * so other readers of the cache see the newest price even if this screen is gone.
     */
    fun getIndexPrice() {
        CallbackApiClient.getInstance().createService(
            HomeApi::class.java
        ).getCurrIndex(
            UrlBuilder.getUrlWithFallback(
                "app/v1/price/now",
                "app/v1/guest/anon/price/now"
            )
        ).enqueue(object : BaseCallback<CurrIndexReturnBean>() {
            override fun onSuccess(response: Response<CurrIndexReturnBean>) {
                view.dismissLoading()
                val data = response.body()?.data ?: return

                CurrIndexCache.saveCurrIndexBean(data)
                val currPrice = if (lastCurrency == "") {
                    data.BTC
                } else if (lastCurrency == "") {
                    data.ETH
                } else {
                    data.BTC
                }
                // The raw price is passed through the USD formatter with cents here, so the view
                // receives display text rather than a number.
                view.updateIndexPrice(
                    lastCurrency,
                    AmountFormat.formatUsdWithCents(currPrice)
                )
            }

            override fun onError(errorCode: Int, msg: String) {
                view.dismissLoading()
            }
        })
    }

    /**
     * Stores the new currency and triggers an immediate price fetch, so the displayed price
     * changes without waiting for the next five-second tick.
     */
    fun setCurrency(currency: String) {
        this.currency = currency
        if (currency != "" && currency != "" && currency != lastCurrency) {
            lastCurrency = currency
        }
        getIndexPrice()
    }

    fun investCount(): Int {
        return totalActive
    }

    /**
     * Prefixes the dollar sign itself. The value comes from the last successful summary, or "0"
     * before one has arrived.
     */
    fun investAmount(): String {
        return "$" + AmountFormat.formatTwoFixed(totalInvestAmount)
    }

    fun investVisible(): Boolean {
        return investVisible
    }

    /**
     * Starts the price loop only when none is running, so repeated calls, for example on every
     * resume, do not stack several timers.
     */
    fun indexTimer() {
        if (mTimer == null) {
            timeLoop()
        }
    }

    /**
     * Resets totalActive to 0 before summing so repeated refreshes do not add on top of the
     * previous total. A quantity counts only when it is non-empty and made of digits only: "3",
     * "", "1.5" and "2" give a total of 5. The view is told to update only after all three fields
     * are set.
     */
    fun getSummaryStatistics() {
        if (AppRouter.getUserInfoProvider().isNotLogin()) {
            return
        }
        CallbackApiClient.getInstance().createService(HomeApi::class.java)
            .getInvestAssets(UrlBuilder.getUrl("fairy/v1/assets-summary"))
            .enqueue(object : BaseCallback<BaseModel<InvestAssetDataBean>>() {
                override fun onSuccess(response: Response<BaseModel<InvestAssetDataBean>>) {
                    val data = response.body()?.data ?: return

                    investVisible = data.purchased_any
                    totalActive = 0
                    totalInvestAmount = data.usd_total

                    data.assets.forEach {
                        if (TextUtils.isEmpty(it.holding_qty) == false &&
                            TextUtils.isDigitsOnly(it.holding_qty)
                        ) {
                            totalActive += it.holding_qty.toInt()
                        }
                    }

                    view.updateInvest()
                }

                override fun onError(errorCode: Int, msg: String) {
                    view.showError(msg)
                }
            })
    }

    fun getProductData() {
        val params: MutableMap<String, Any> = HashMap()
        val userId = MarkDataStore.getUserId()
        params["user_id"] = userId
        CallbackApiClient.getInstance().createService(
            HomeApi::class.java
        ).getLiteHomeProducts(
            UrlBuilder.getUrl(
                "app/v1/guest/anon/lite/home/product"
            ), params
        ).enqueue(object : BaseCallback<BaseModel<LiteHomeProductDataBean>>() {
            override fun onError(errorCode: Int, errMsg: String?) {
                view.dismissLoading()
                view.showError(errMsg)
            }

            override fun onSuccess(response: Response<BaseModel<LiteHomeProductDataBean>>?) {
                view.dismissLoading()
                val model = response?.body()
                val data = model?.data ?: return
                view.paddingProduct(data)
            }
        })
    }

    /**
     * Shows the cached task steps first, then stores and shows the server result. An error only
     * hides the loader, so the cached steps stay visible.
     */
    fun getTaskStatus() {
        var cash = LiteHomeTaskDao.getData();
        view.paddingTaskView(cash)
        val params = HashMap<String, Any>()
        val userId = MarkDataStore.getUserId()
        params["user_id"] = userId
        CallbackApiClient.getInstance().createService(
            HomeApi::class.java
        ).getLiteHomeTasks(
            UrlBuilder.getUrl(
                "app/v1/guest/anon/act/steps"
            ), params
        ).enqueue(object : BaseCallback<BaseModel<LiteHomeTaskBean>>() {
            override fun onError(errorCode: Int, errMsg: String?) {
                view.dismissLoading()
            }

            override fun onSuccess(response: Response<BaseModel<LiteHomeTaskBean>>) {
                view.dismissLoading()
                val model = response.body()
                val data = model?.data ?: return
                LiteHomeTaskDao.updateData(data)
                view.paddingTaskView(data)
            }
        })
    }

    /**
     * For logged-in users, a stored country code lets the view refresh immediately with no
     * request. Otherwise the code is fetched once and stored, so later calls take the fast path.
     * An empty country from the server is ignored and neither stored nor reported.
     */
    fun getKycCountryRegion() {
        if (AppRouter.getUserInfoProvider().isNotLogin()) {
            return
        }
        if (TextUtils.isEmpty(UserPrefs.getUserCountryCode()) == false) {
            view.updateBuyCryptoVisible("KycCountry")
            return
        }
        CallbackApiClient.getInstance().createService(
            KycApi::class.java
        ).getKycCountry(
            UrlBuilder.getUrl(
                "audit/v1/action/get-country"
            )
        ).enqueue(object : BaseCallback<KycCountryBean>() {
            override fun onSuccess(response: Response<KycCountryBean>) {
                val data = response.body()
                if (data?.data == null) {
                    return
                }
                val country = data.data.country
                if (TextUtils.isEmpty(country)) {
                    return
                }
                UserPrefs.setUserCountryCode(country)
                view.updateBuyCryptoVisible("KycCountry")
            }

            override fun onError(errorCode: Int, msg: String) {
                LogUtils.d("", msg)
            }

        })
    }

    /**
     * Logged-out users cause the view to be notified at once with their own tag, so the buy option
     * can still be decided. For logged-in users the KYC record is saved before the view is told,
     * so isCanBuyCrypto reads the new level.
     */
    fun getKycInfo() {
        if (AppRouter.getUserInfoProvider().isNotLogin()) {
            view.updateBuyCryptoVisible("KycInfo_nulogin")
            return
        }
        CallbackApiClient.getInstance().createService(
            KycApi::class.java
        ).getKycInfo(UrlBuilder.getUrl("audit/v1/audit"))
            .enqueue(object : BaseCallback<KycBean>() {
                override fun onSuccess(response: Response<KycBean>) {
                    val data = response.body()
                    if (data?.data == null) {
                        return
                    }
                    KycUserDataStore.saveKycData(data.data)
                    view.updateBuyCryptoVisible("")
                }

                override fun onError(errorCode: Int, msg: String) {

                }
            })
    }

}
