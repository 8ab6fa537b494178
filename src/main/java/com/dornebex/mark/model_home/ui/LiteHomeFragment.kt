/*
 * Builds and fills a "lite" home screen. Each resume, and each pull-to-refresh, calls getData,
 * which fires a batch of presenter requests whose results come back through the
 * LiteHomeContract.View callbacks (paddingBanner, paddingProduct, paddingTaskView, updateInvest,
 * updateModules and others) to fill the bound views. The fields currency, currencyType and
 * currencyProduct hold the selected currency group; they link the horizontal tag list, the three
 * product card pagers and the header colours. Click handlers check login, security settings and
 * KYC level before opening buy, invest, task or module screens, and otherwise open login or a
 * dialog. Most callbacks return early when the fragment is not added.
 */
package com.dornebex.mark.model_home.ui

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.JsonUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.api_home.model.BannerItemBean
import com.dornebex.mark.api_home.model.LiteHomeBannerBean
import com.dornebex.mark.api_home.model.LiteHomeTaskBean
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.BaseAdapter
import com.dornebex.mark.common_base.BaseFragment
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.common_base.dialog.DepositSafeDialog
import com.dornebex.mark.common_base.dialog.ImageNoticeDialog
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.adapter.CurrencyTagAdapter
import com.dornebex.mark.model_home.adapter.HomeLiteProduct2Adapter
import com.dornebex.mark.model_home.adapter.HomeLiteProductAdapter
import com.dornebex.mark.model_home.contract.LiteHomeContract
import com.dornebex.mark.model_home.databinding.FragmentHomeLiteBinding
import com.dornebex.mark.model_home.model.HomeCurrency
import com.dornebex.mark.model_home.model.HomeModuleItemBean
import com.dornebex.mark.model_home.model.HomePageStyle
import com.dornebex.mark.model_home.model.LiteHomeProductDataBean
import com.dornebex.mark.model_home.model.LiteProductBean
import com.dornebex.mark.model_home.presenter.LiteHomePresenter
import com.dornebex.mark.widget.MediumTextView
import java.util.ArrayList
import kotlin.math.roundToInt
import com.bumptech.glide.Glide
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import app.resource.ViewUtil
import app.resource.SupportHelper
import app.resource.TimeUtils
import app.prefs.MarkDataStore
import app.core.UserPrefs
import app.core.AppConfigHelper
import app.shared.base.core.analytics.EventTracker
import app.navigation.AppRouter
import app.home.router.HomeRouter
import app.document.ModelInvestRouter
import app.ui.message.WalletRouter
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.setOnItemClickListener
import unnamed.visible

class LiteHomeFragment : BaseFragment(), LiteHomeContract.View {
    /**
     * Created in initData with no items; paddingProduct fills it with one tag per currency group,
     * and updateCurrencyProduct marks the selected tag through setSelect.
     */
    private lateinit var mAdapter: CurrencyTagAdapter
    /**
     * Created in initView, so it exists before onResume calls getData and before any listener can
     * call it.
     */
    private lateinit var presenter: LiteHomePresenter

    private val binding: FragmentHomeLiteBinding by FragmentViewBindingDelegate(FragmentHomeLiteBinding::class.java, this)

    /**
     * Set only by initCurrencyType from the currency code. It picks the HomePageStyle theme and is
     * passed to the product adapters; it starts as USDC.
     */
    private var currencyType: HomeCurrency = HomeCurrency.USDC
    /**
     * Holds the last bean passed to toBannerDetail, including when that call sent the user to
     * login instead.
     */
    private var bannerBean: LiteHomeBannerBean? = null
    /**
     * Selected currency code. It stays null until paddingProduct picks the default group or the
     * user taps a tag. Once set, it survives refreshes, so paddingProduct selects the same group
     * again instead of the default.
     */
    private var currency: String? = null
    /**
     * Currency groups from the latest paddingProduct call. The tag click handler indexes into it
     * and asserts it is non-null.
     */
    private var currencyProduct: List<LiteHomeProductDataBean.CurrencyProduct>? = null

    /**
     * Sets up the currency tag list as a horizontal RecyclerView with an empty adapter;
     * paddingProduct supplies the data later.
     */
    override fun initData() {
        binding.rlvCurrency.apply {
            val manager = LinearLayoutManager(context)
            manager.orientation = RecyclerView.HORIZONTAL
            layoutManager = manager
            mAdapter = CurrencyTagAdapter(null, R.layout.item_currency_lite_home)
            adapter = mAdapter
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    /**
     * refreshLayout must be assigned before setListener, because setListener attaches the
     * pull-to-refresh callback to it.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        presenter = LiteHomePresenter(mActivity, this)
        refreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        initText()
        initBannerHeight()
        setListener()
    }

    /**
     * Checks the login-dependent views again and reloads all data on every resume; onPause cancels
     * the timer that getData starts.
     */
    override fun onResume() {
        super.onResume()
        initLogo()
        initEye()

        // Logged-out users see a sign-in label, and the active-investment summary is replaced by
        // the record text.
        if (isUserRequest()) {
            Applanga.r(binding.tvInvestCheck, ResourceUtil.getString(R.string.lite_check))
        } else {
            Applanga.r(binding.tvInvestCheck, ResourceUtil.getString(R.string.sign_in))
            binding.llInvestActive.inVisible()
            binding.tvInvestRecord.visible()
        }

        // Until fresh data reaches updateInvest, the invest card uses the flag that updateInvest
        // last saved. It shows only if that flag is true and a user id is stored.
        if (MarkDataStore.isLiteHomeInvest()) {
            if (MarkDataStore.getUserId().isNotEmpty()) {
                binding.rlInvest.visible()
            } else {
                binding.rlInvest.gone()
            }
        } else {
            binding.rlInvest.gone()
        }
        getData()
    }

    /**
     * Cancels the timer started by presenter.indexTimer in getData, so each resume/pause pair
     * starts and stops it once.
     */
    override fun onPause() {
        super.onPause()
        presenter.cancelTimer()
    }

    private fun initLogo() {
        binding.ivLogoText.visible()
    }

    /**
     * The icon shows the stored eye state. A tap toggles the state, redraws the icon and calls
     * updateInvest so the amount is shown or masked.
     */
    private fun initEye() {
        ViewUtil.updateEyeIconHome(binding.ivInvestEye)
        binding.ivInvestEye.click {
            UserPrefs.toggleEyeStatus()
            ViewUtil.updateEyeIconHome(binding.ivInvestEye)
            updateInvest()
        }
    }

    private fun initText() {
        with(binding) {
            tvAboutUs.background.setTint(ResourceUtil.getColor(R.color.white))
            Applanga.r(tvAboutUs, ResourceUtil.getString(R.string.about_us))
            Applanga.r(tvBuyTitle, ResourceUtil.getString(R.string.buy_crypto))
            Applanga.r(tvCredit, ResourceUtil.getString(R.string.lite_home_credit_card))
            Applanga.r(tvBankWire, ResourceUtil.getString(R.string.lite_home_usd_wire_transfer))
        }
    }

    /**
     * Banner height follows screen width minus 30dp, divided by 4.3125. For example, a 1080 px
     * screen with a 90 px margin gives 990 / 4.3125 ≈ 229.6, rounded to 230 px.
     */
    private fun initBannerHeight() {
        val Height = (ResourceUtil.getScreenWidth() - ResourceUtil.dp2px(30)) / 4.3125
        val layoutParams = binding.flBanner.layoutParams
        layoutParams.height = Height.roundToInt()
        binding.flBanner.layoutParams = layoutParams
    }


    /**
     * Wires every interactive view. It is called once from initView; the eye icon is wired
     * separately in onResume.
     */
    private fun setListener() {
        refreshLayout.setOnRefreshListener {
            getData()
        }

        with(binding) {
            // Saves the app mode as not-lite through setAppLiteOrPro(false), then plays the logo
            // switch animation. The listener closure is given both the binding and the fragment.
            rlLiteLogo.setOnClickListener {
                EventTracker.onEventWithParam("", "page", "")
                MarkDataStore.setAppLiteOrPro(false)
                val escanor =
                    AnimatorInflater.loadAnimator(mActivity, R.animator.lite_pro_text_switch)
                escanor.setTarget(ivLogoText)
                escanor.start()
                escanor.addListener(LiteHomeFragmentSetListenerClosure2x1x1(this, this@LiteHomeFragment))
            }

            tvInvestCheck.click {
                toInvest()
            }

            // The task button opens the task web page for logged-in users; otherwise it starts
            // login with request code 0.
            tvTaskStart.click {
                if (isUserRequest()) {
                    toTaskPage()
                } else {
                    toLoginResult(0)
                }
            }

            // A banner tap passes the tapped bean to toBannerDetail.
            banner.initData(activity) { toBannerDetail(it) }
            // The clicked position is clamped into the group list. With 3 groups, position 5
            // becomes 2 and -1 becomes 0. The group at that position then supplies the new
            // currency, theme and card contents.
            rlvCurrency.setOnItemClickListener { _, clickedPosition ->
                var position = clickedPosition
                if (position < 0) {
                    position = 0
                } else if (position >= currencyProduct!!.size) {
                    position = currencyProduct!!.size - 1
                }
                rlvCurrency.scrollToPosition(position)
                val bean = currencyProduct?.get(position)
                currency = bean?.currency
                EventTracker.onEventWithParam("", "currency", currency)
                initCurrencyType(currency!!)
                updateCurrencyProduct(bean?.products)
            }

            tvAboutUs.click {
                AppRouter.openWeb(AppConfigHelper.contactStr(), Applanga.d(resources, R.string.about_us), false, false)
            }

            // Checks run in order: logged in, then security settings, then KYC level at least 2,
            // then presenter.isCanBuyCrypto. The first check that fails shows its dialog or login
            // and stops. Without security settings, LPOA accounts get an informational
            // CommonDialog and all other accounts get DepositSafeDialog.
            rlWire.click {
                if (isUserRequest()) {
                    if (!AppRouter.getUserInfoProvider().hasSecuritySettings()) {
                        if (AppRouter.getUserInfoProvider().isLpoaAccount()) {
                            val dialog = CommonDialog()
                            dialog.setTitle(Applanga.d(this@LiteHomeFragment, R.string.security_settings))
                            dialog.setContent(Applanga.d(this@LiteHomeFragment,
                                R.string.security_settings_lpoa
                            ))
                            dialog.setButtonContent(Applanga.d(this@LiteHomeFragment, R.string.got_it))
                            dialog.show(childFragmentManager)
                        } else {
                            val dialog: BaseVmDialog<BaseViewModel> = DepositSafeDialog()
                            dialog.show(childFragmentManager)
                        }
                        return@click
                    }

                    // A level below 2, for example 1, opens the KYC limit dialog instead of the
                    // purchase flow.
                    if (UserPrefs.getUserKycLevel() < 2) {
                        showKycDialog()
                        return@click
                    }

                    if (presenter.isCanBuyCrypto()) {
                        toBankBuyCrypto()
                    } else {
                        showFiatNotSupportDialog()
                    }
                } else {
                    toLoginResult(0)
                }
            }
            // Uses the same checks in the same order as the wire transfer entry, but ends in
            // toBuyCrypto instead of toBankBuyCrypto.
            rlCredit.click {
                if (isUserRequest()) {
                    if (!AppRouter.getUserInfoProvider().hasSecuritySettings()) {
                        if (AppRouter.getUserInfoProvider().isLpoaAccount()) {
                            val dialog = CommonDialog()
                            dialog.setTitle(Applanga.d(this@LiteHomeFragment, R.string.security_settings))
                            dialog.setContent(Applanga.d(this@LiteHomeFragment,
                                R.string.security_settings_lpoa
                            ))
                            dialog.setButtonContent(Applanga.d(this@LiteHomeFragment, R.string.got_it))
                            dialog.show(childFragmentManager)
                        } else {
                            val dialog: BaseVmDialog<BaseViewModel> = DepositSafeDialog()
                            dialog.show(childFragmentManager)
                        }
                        return@click
                    }

                    if (UserPrefs.getUserKycLevel() < 2) {
                        showKycDialog()
                        return@click
                    }

                    if (presenter.isCanBuyCrypto()) {
                        toBuyCrypto()
                    } else {
                        showFiatNotSupportDialog()
                    }
                } else {
                    toLoginResult(0)
                }
            }
        }
    }

    /**
     * Opens investment statistics for logged-in users; otherwise starts login with request code 0.
     */
    private fun toInvest() {
        if (isUserRequest()) {
            ModelInvestRouter.openInvestStatistics()
        } else {
            toLoginResult(0)
        }
    }

    private fun toTaskPage() {
        AppRouter.openWebRefreshOnResume(AppConfigHelper.liteNewbieTaskUrl(), "")
    }


    /**
     * A null item hides the notice bar. An item with an empty describe leaves the bar as it was.
     * Otherwise the text is shown, and a tap is handed to a closure holding the item.
     */
    override fun updateAnnouncement(itemBean: PerPageAnnouncementItemBean?) {
        if (!isAdded) return
        if (itemBean == null) {
            binding.llNotice.gone()
            return
        }

        if (!TextUtils.isEmpty(itemBean.describe)) {
            binding.llNotice.visible()
            Applanga.r(binding.tvNotice, itemBean.describe)

            binding.llNotice.click(LiteHomeFragmentUpdateAnnouncementClosure(itemBean))
        }
    }

    /**
     * Requests every section at once. Each result reaches the view through the matching contract
     * callback. Pull-to-refresh uses this same entry point.
     */
    private fun getData() {
        presenter.indexTimer()
        presenter.getSummaryStatistics()
        presenter.getBanner()
        presenter.getTaskStatus()
        presenter.getProductData()
        presenter.getAnnouncement()
        presenter.getKycInfo()
        presenter.getKycCountryRegion()
        presenter.getFiatCountryList()
        presenter.getHomeModules()
        presenter.getFreeTrialCoupons()
    }


    /**
     * The top button saves the hide-fiat flag and hides the title and both buy entries at once.
     * updateBuyCryptoVisible keeps them hidden on later loads while buying is not allowed. The
     * bottom button opens support chat.
     */
    private fun showFiatNotSupportDialog() {
        val imageNoticeDialog = ImageNoticeDialog()
        imageNoticeDialog.setButtonListener(object : ImageNoticeDialog.ButtonListener {
            override fun topBtClick() {
                MarkDataStore.setHomeHiddenFiatEntrance()
                binding.tvBuyTitle.gone()
                binding.rlWire.gone()
                binding.rlCredit.gone()
                imageNoticeDialog.dismiss()
            }

            override fun bottomBtClick() {
                SupportHelper.openChat(mActivity)
                imageNoticeDialog.dismiss()
            }
        })

        imageNoticeDialog.showNotice(
            fragmentManager,
            Applanga.d(this, R.string.very_sorry),
            Applanga.d(this, R.string.wire_transfers_not_support_desc),
            R.drawable.ic_dialog_location_not_support,
            Applanga.d(this, R.string.no_show_the_service_again),
            Applanga.d(this, R.string.advisory_service)
        )
    }

    /**
     * Shows the KYC limit dialog from the KYC module, with a callback closure and the argument
     * "2".
     */
    private fun showKycDialog() {
        KycAppRouterCommon.kycExportImpl
            .showKYCLimitDialog(LiteHomeFragmentShowKycDialogClosure(), childFragmentManager, "2")
    }


    /**
     * from banner
     */
    private fun toBannerDetail(bean: LiteHomeBannerBean?) {
        // The bean is stored before the login check, so it is kept even when the user is sent to
        // login.
        bannerBean = bean
        if (bean?.need_login == true && !isUserRequest()) {
            toLoginResult(0)
        } else {
            HomeRouter.fetchHomeProvider().openBannerDetail(mActivity, bean)
            // For jump_type 0 the event logs jump_url; otherwise it logs jump_position as text.
            // For example, jump_type 1 with jump_position 4 logs "4". A null bean gives the string
            // "null".
            val targetUrl =
                if (bean?.jump_type == 0) bean.jump_url else bean?.jump_position.toString()
            EventTracker.onEventWithParam("", "targetUrl", targetUrl)
        }
    }


    /**
     * from 宫格 module, code = 17
     */
    private fun toCommonDetail(bean: HomeModuleItemBean?) {
        // Copies the module's jump fields into a BannerItemBean, the form openModuleDetail takes.
        // isHas_header is passed as text.
        if (bean == null) return
        val newBean = BannerItemBean()
        newBean.setJump_type(bean.jump_type)
        newBean.setJump(bean.more_url)
        newBean.setType(bean.jump_position)
        newBean.setProduct_id(bean.product_id)
        newBean.setSelf_header(bean.isHas_header.toString())
        // A module that needs login is parked on the presenter, and login starts with request code
        // 3050. onActivityResult then calls this method again with that parked bean when the
        // result is RESULT_OK.
        if (bean.isNeed_login && !isUserRequest()) {
            presenter.commonModuleBean = bean
            toLoginResult(3050)
        } else {
            HomeRouter.fetchHomeProvider().openModuleDetail(mActivity, newBean, childFragmentManager)
        }
    }

    /**
     * With no saved bank account data, or a saved JSON list with no entries, the bank purchase
     * flow starts with from = 1. Otherwise the deposit screen opens with request code 3037.
     */
    private fun toBankBuyCrypto() {
        val bankAccountData = UserPrefs.getBankAccountData()
        if (bankAccountData == null || bankAccountData.isEmpty()) {
            toBankTransferPurchaseCurrencyActivity(1)
        } else {
            val listDeposit = JsonUtil.jsonToList<Any>(
                bankAccountData
            )
            if (listDeposit.isEmpty()) {
                toBankTransferPurchaseCurrencyActivity(1)
            } else {
                WalletRouter.openDeposit(mActivity, "", 3037)
            }
        }
    }

    /**
     * LPOA accounts get a toast and are not sent to the purchase screen.
     */
    private fun toBankTransferPurchaseCurrencyActivity(from: Int) {
        if (AppRouter.getUserInfoProvider().isLpoaAccount()) {
            ToastUtil.showToast(
                ResourceUtil.getAppContext(),
                ResourceUtil.getString(R.string.lpoa_disabled_notice)
            )
            return
        }
        TradeARouterCommon.toBankTransferPurchaseCurrencyActivity(from)
    }


    /**
     * The card purchase path reaches the same purchase screen with from = 0; the wire path uses 1.
     * The event is logged whether or not the account is LPOA.
     */
    private fun toBuyCrypto() {
        if (AppRouter.getUserInfoProvider().isLpoaAccount()) {
            ToastUtil.showToast(
                ResourceUtil.getString(R.string.lpoa_disabled_notice)
            )
        } else {
            TradeARouterCommon.toBankTransferPurchaseCurrencyActivity(
                0
            )
        }
        EventTracker.onEvent("")
    }

    /**
     * Here jump_type is compared as the string "0", while banners compare it with the number 0. A
     * product_type of -1 is passed to openProductDetail as a true flag and also logs an event.
     */
    fun toProductDetail(bean: LiteProductBean) {
        if (bean.need_login && !isUserRequest()) {
            toLoginResult(0)
        } else {
            if (bean.jump_type == "0") {
                AppRouter.openWeb(bean.jump_url, "", false, false)
            } else {
                AppRouter.getProductCategoryProvider()
                    .openProductDetail(
                        mActivity,
                        bean.currency,
                        bean.jump_product_id,
                        bean.title,
                        bean.product_type == -1
                    )
            }
            if (bean.product_type == -1) {
                EventTracker.onEvent("")
            }
        }
    }

    /**
     * Null or empty data hides the carousel without removing its space and shows the placeholder
     * image instead.
     */
    override fun paddingBanner(data: List<LiteHomeBannerBean>?) {
        if (!isAdded) return
        if (data.isNullOrEmpty()) {
            binding.banner.inVisible()
            binding.ivBannerEmpty.visible()
        } else {
            binding.banner.visible()
            binding.ivBannerEmpty.inVisible()
            binding.banner.update(data)
        }
    }

    /**
     * Replaces the tag data, then picks which group to show. If a currency is already selected,
     * the group with the same code is applied again; otherwise the first is_default group sets
     * currency. Example: groups USDT, BTC (default), ETH (default) with no currency selected, so
     * BTC is chosen; at ETH the currency is already BTC, so ETH does not match. If the selected
     * code is missing from the new data, nothing is reapplied.
     */
    override fun paddingProduct(data: LiteHomeProductDataBean) {
        currencyProduct = data.product
        mAdapter.setData(data.product)

        for (bean in data.product) {
            if (currency != null) {
                if (currency == bean.currency) {
                    initCurrencyType(bean.currency)
                    updateCurrencyProduct(bean.products)
                }
            } else {
                if (bean.is_default) {
                    currency = bean.currency
                    initCurrencyType(bean.currency)
                    updateCurrencyProduct(bean.products)
                }
            }
        }
    }

    /**
     * Unknown codes fall back to the USDC theme. For example, "SOL" gives HomeCurrency.USDC, while
     * currency itself stays "SOL".
     */
    private fun initCurrencyType(currency: String) {
        currencyType = when (currency) {
            "BTC" -> {
                HomeCurrency.BTC
            }

            "ETH" -> {
                HomeCurrency.ETH
            }

            "USDC" -> {
                HomeCurrency.USDC
            }

            "USDT" -> {
                HomeCurrency.USDT
            }

            else -> {
                HomeCurrency.USDC
            }
        }
    }

    /**
     * Precondition: currency has been set, since it is asserted non-null. Applies the theme, tells
     * the presenter the currency, and sends the first three inner lists to cards 1, 2 and 3 in
     * that order.
     */
    private fun updateCurrencyProduct(products: List<List<LiteProductBean>>?) {
        if (!isAdded) return
        mAdapter.setSelect(currencyType, currency!!)
        val style = HomePageStyle.valuesOf(currencyType)
        binding.ivTopBg.background = style.topBg
        binding.rlHeader.background = style.headerBg
        binding.tvTaskStart.setTextColor(style.themeColor)
        binding.tvInvestTips.setTextColor(style.themeColor)
        presenter.setCurrency(currency!!)
        setProduct1Data(products?.get(0))
        setProduct2Data(products?.get(1))
        setProduct3Data(products?.get(2))
    }

    /**
     * Card 1 uses its own adapter and layout; cards 2 and 3 share HomeLiteProduct2Adapter and the
     * product2 layout. A null list gives the card a count of 0.
     */
    private fun setProduct1Data(products: List<LiteProductBean>?) {
        binding.rlCard1.initData(products?.size ?: 0)
        val adapter: BaseAdapter<LiteProductBean> =
            HomeLiteProductAdapter(products?.toMutableList(), R.layout.item_home_lite_product1, currencyType)
        binding.rlCard1.viewPager.adapter = adapter
        adapter.setOnItemClickListener(LiteHomeFragmentSetProduct1DataClosure(products, this))
    }

    private fun setProduct2Data(products: List<LiteProductBean>?) {
        binding.rlCard2.initData(products?.size ?: 0)
        val adapter: BaseAdapter<LiteProductBean> =
            HomeLiteProduct2Adapter(products?.toMutableList(), R.layout.item_home_lite_product2, currencyType)
        binding.rlCard2.viewPager.adapter = adapter
        adapter.setOnItemClickListener(LiteHomeFragmentSetProduct2DataClosure(products, this))
    }

    private fun setProduct3Data(products: List<LiteProductBean>?) {
        binding.rlCard3.initData(products?.size ?: 0)
        val adapter: BaseAdapter<LiteProductBean> =
            HomeLiteProduct2Adapter(products?.toMutableList(), R.layout.item_home_lite_product2, currencyType)
        binding.rlCard3.viewPager.adapter = adapter
        adapter.setOnItemClickListener(LiteHomeFragmentSetProduct3DataClosure(products, this))
    }

    /**
     * A null bean shows the sign-in texts with "30" filled into the reward string.
     */
    override fun paddingTaskView(bean: LiteHomeTaskBean?) {
        if (!isAdded) return
        if (bean == null) {
            Applanga.r(binding.tvTaskAward, String.format(ResourceUtil.getString(R.string.earn_free_30), "30"))
            Applanga.r(binding.tvTaskStart, ResourceUtil.getString(R.string.sign_in))
            Applanga.r(binding.tvTask, ResourceUtil.getString(R.string.sign_to_earn))
            return
        }
        // An empty settle_amount fills the reward string with an empty value; otherwise the amount
        // is formatted with grouping.
        Applanga.r(binding.tvTaskAward, if (bean.settle_amount.isNullOrEmpty())
            String.format(ResourceUtil.getString(R.string.earn_free_30), "")
        else
            String.format(
                ResourceUtil.getString(R.string.earn_free_30),
                DecimalUtils.formatGrouped(
                    bean.settle_amount.toString()
                )
            )
        )
        // When display is true or the progress bar is off, the task card is hidden. If
        // isFirstTimeLite() is true and the user is logged in, message 0 is sent to handler, which
        // shows SwitchProTipsDialog.
        if (bean.display || !bean.display_process_bar) {
            binding.rlTask.gone()
            val isFirst = MarkDataStore.isFirstTimeLite()
            if (isFirst && isUserRequest()) {
                handler.sendEmptyMessage(0)
            }
            return
        }

        binding.rlTask.visible()
        // The first step still false chooses the text and button. Example: steps 1 and 2 true,
        // step 3 false gives the transfer-in text with "go on". While step 1 is false, the button
        // reads "go on" instead of "start" only when a later step among 2 to 4 is already true.
        val pair: Pair<String?, String?> = if (!bean.step1) {
            val task = ResourceUtil.getString(R.string.task_try_free)
            val button = if (getProgress(bean) > 0)
                ResourceUtil.getString(R.string.go_on)
            else ResourceUtil.getString(R.string.start)
            Pair(task, button)
        } else if (!bean.step2) {
            val task = ResourceUtil.getString(R.string.complete_verification)
            val button = ResourceUtil.getString(R.string.go_on)
            Pair(task, button)
        } else if (!bean.step3) {
            val task = ResourceUtil.getString(R.string.task_transfer_in_fund)
            val button = ResourceUtil.getString(R.string.go_on)
            Pair(task, button)
        } else if (!bean.step4) {
            val task = ResourceUtil.getString(R.string.task_last_step)
            val button = ResourceUtil.getString(R.string.go_on)
            Pair(task, button)
        } else if (!bean.step5) {
            // settle_time is converted to Long and formatted as time left.
            val task = String.format(
                ResourceUtil.getString(R.string.task_wait_receive_time),
                TimeUtils.formatTimeLeft(bean.settle_time.toLong())
            )
            val button = ResourceUtil.getString(R.string.task_check)
            Pair(task, button)
        } else if (!bean.step6) {
            val task = String.format(ResourceUtil.getString(R.string.task_click_receive), bean.receive_amount)
            val button = ResourceUtil.getString(R.string.receive_lite)
            Pair(task, button)
        } else {
            // With all six steps done, either the dual-currency trial text is shown, or the card
            // is hidden and both texts become empty.
            if (bean.display_dual_currency_exp) {
                Pair(
                    String.format(ResourceUtil.getString(R.string.lite_home_task_exp), bean.dual_currency_exp_amount),
                    ResourceUtil.getString(R.string.lite_home_task_try)
                )
            } else {
                binding.rlTask.gone()
                Pair("", "")
            }
        }
        val text = pair.first
        val smsText = pair.second

        Applanga.r(binding.tvTask, text)
        // The progress value ranges from 0 to 4; steps 5 and 6 never move the bar.
        binding.taskProgressBar.setProgress(getProgress(bean))

        // Logged-out users always see the sign-in label, whatever step text was chosen.
        if (isUserRequest()) {
            Applanga.r(binding.tvTaskStart, smsText)
        } else {
            Applanga.r(binding.tvTaskStart, ResourceUtil.getString(R.string.sign_in))
        }
    }

    /**
     * Counts how many of steps 1 to 4 are true. For example, true, false, true, false gives 2.
     */
    private fun getProgress(bean: LiteHomeTaskBean): Int {
        val list = ArrayList<Boolean>()
        val steps = arrayOf(bean.step1, bean.step2, bean.step3, bean.step4)
        for (o in steps) {
            if (o) list.add(o)
        }
        return list.size
    }

    private fun isTaskComplete(bean: LiteHomeTaskBean): Boolean {
        return bean.step1 && bean.step2 && bean.step3 && bean.step4 && bean.step5 && bean.step6
    }

    /**
     * Builds one grid-module image view and appends it to layoutModules. The top margin is 15dp
     * except when index is 0.
     */
    private fun addCommonModule(index: Int, bean: HomeModuleItemBean) {
        if (!isAdded) {
            return
        }
        val url = bean.img
        val view = LayoutInflater.from(mActivity)
            .inflate(
                R.layout.layout_homepage_eth2_like,
                null
            )
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val margin = UnitUtil.dip2px(mActivity, 15f)
        if (index == 0) {
            lp.setMargins(0, 0, 0, 0)
        } else {
            lp.setMargins(0, margin, 0, 0)
        }
        view.layoutParams = lp
        val tvName = view.findViewById<MediumTextView>(R.id.tvName)
        tvName?.gone()

        val ivTab = view.findViewById<ImageView>(R.id.iv_eth2_like)
        ivTab.setOnClickListener { toCommonDetail(bean) }
        // An empty image URL uses the default drawable. Otherwise Glide loads a bitmap through
        // submit(), which is not tied to the view, and the listener closure receives ivTab and the
        // fragment.
        if (TextUtils.isEmpty(url)) {
            ivTab.setImageResource(R.drawable.ic_default_home_other_module)
        } else {
            Glide.with(ApplicationUtils.getApp()).asBitmap()
                .load(url).listener(
                    LiteHomeFragmentAddCommonModuleClosure2(
                        ivTab,
                        this
                    )
                ).submit()
        }
        binding.layoutModules.addView(view)
    }

    @SuppressLint("")
    override fun updateInvest() {
        if (!isAdded) {
            return
        }
        if (!presenter.investVisible()) {
            binding.rlInvest.gone()
            MarkDataStore.setLiteHomeInvest(false)
            return
        }
        binding.rlInvest.visible()
        MarkDataStore.setLiteHomeInvest(true)
        if (presenter.investCount() > 0) {
            binding.llInvestActive.visible()
            binding.tvInvestRecord.inVisible()
            Applanga.r(
                binding.tvInvestCount,
                String.format(ResourceUtil.getString(R.string.lite_active_investment), presenter.investCount())
            )
            if (UserPrefs.isEyeOpen()) {
                Applanga.r(binding.tvInvestAmount, presenter.investAmount())
            } else {
                Applanga.r(binding.tvInvestAmount, "$****")
            }

            // While the tips flag is set, the tip is shown. After 5 seconds it is hidden and the
            // flag is cleared, so it does not appear on later calls.
            if (MarkDataStore.isLiteHomeInvestTips()) {
                binding.tvInvestTips.visible()
                Handler(Looper.getMainLooper())
                    .postDelayed({
                        binding.tvInvestTips.gone()
                        MarkDataStore.setLiteHomeInvestTips(false)
                    }, 5000L)
            }
        } else {
            binding.llInvestActive.inVisible()
            binding.tvInvestRecord.visible()
        }
    }

    /**
     * Any message shows SwitchProTipsDialog; paddingTaskView sends what = 0.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            SwitchProTipsDialog().showDialog(childFragmentManager)
        }
    }


    /**
     * There are three cases. If buying is allowed, all three buy views show. If buying is not
     * allowed and the hide flag is saved, they are hidden. If buying is not allowed and no flag is
     * saved, their visibility is left unchanged.
     */
    override fun updateBuyCryptoVisible(from: String) {
        if (!isAdded) return
        if (!presenter.isCanBuyCrypto() && MarkDataStore.isHomeHiddenFiatEntrance()) {
            binding.tvBuyTitle.gone()
            binding.rlWire.gone()
            binding.rlCredit.gone()
            return
        }
        if (presenter.isCanBuyCrypto()) {
            binding.tvBuyTitle.visible()
            binding.rlWire.visible()
            binding.rlCredit.visible()
        }
    }

    /**
     * An empty price is ignored, so the last label and price stay on screen.
     */
    override fun updateIndexPrice(currency: String, indexPrice: String) {
        if (!isAdded) return
        if (!TextUtils.isEmpty(indexPrice)) {
            Applanga.r(binding.tvIndex, currency)
            Applanga.r(binding.tvIndexPrice, indexPrice)
        }
    }

    /**
     * A null list leaves the current modules in place; otherwise the container is rebuilt. Open
     * modules flagged isLogin are skipped while the user is logged in. Only code "17" adds a view.
     * The section title shows only if at least one view was added.
     */
    override fun updateModules(moduleList: List<HomeModuleItemBean>?) {
        if (!isAdded) {
            return
        }
        if (moduleList == null) {
            return
        }
        binding.layoutModules.removeAllViews()
        moduleList.forEachIndexed { index, bean ->
            if (bean.isOpen) {
                if (bean.isLogin && AppRouter.getUserInfoProvider().isUserLoggedIn()) return@forEachIndexed
                when (bean.code) {
                    "17" -> {
                        addCommonModule(index, bean)
                    }
                }
            }
        }
        if (binding.layoutModules.childCount > 0) {
            binding.tvAdvanceTitle.visible()
        } else {
            binding.tvAdvanceTitle.gone()
        }
    }

    /**
     * Only request code 3050 with RESULT_OK is handled: the module parked on the presenter is
     * opened again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                3050 -> {
                    toCommonDetail(presenter.commonModuleBean)
                }
            }
        }
    }

    companion object {
        fun newInstance(): LiteHomeFragment {
            return LiteHomeFragment()
        }
    }
}
