/*
 * Shows the user's wallet product assets as a list and manages the setting that automatically
 * moves balances into flex saving. initExtendsVM fetches two view models. initView binds the
 * adapter to the shared mData list. startObserve refills that list whenever the asset LiveData
 * emits, and also watches for a successful auto-flex update. The function row either starts the
 * verify-then-enable-all flow or opens a per-currency dialog, and both paths end in
 * postFlexStatus. Nearly every view model access uses safe calls, so observers and loads are
 * silently skipped if initExtendsVM has not run first.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.content.Intent
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.WalletServiceAdapter
import com.dornebex.mark.model_wallet.databinding.FragmentWalletServiceBinding
import com.dornebex.mark.model_wallet.dialog.WalletAllBalanceToFlexDialog
import com.dornebex.mark.model_wallet.model.ProductAssetBean
import com.dornebex.mark.model_wallet.model.WalletProductType
import com.dornebex.mark.model_wallet.model.WalletSupportFlexingCurrencyBean
import com.dornebex.mark.model_wallet.state.WalletSettingViewModel
import com.dornebex.mark.model_wallet.state.WalletViewModel
import app.decimal.DecimalUtils
import app.document.ModelInvestRouter
import app.core.RxEventBus
import app.navigation.AppRouter
import app.invest.nav.callback.VerifyListener
import app.resource.ResourceUtil
import io.reactivex.Observable
import unnamed.click
import unnamed.gone
import unnamed.visible

class WalletServiceFragment : BaseVmFragment<WalletViewModel>() {
    /**
     * Created in initView; the listeners registered in setListener use safe calls, so they attach
     * only if initView ran first.
     */
    private var mAdapter: WalletServiceAdapter? = null
    private val binding: FragmentWalletServiceBinding by FragmentViewBindingDelegate(
        FragmentWalletServiceBinding::class.java,
        this
    )
    /**
     * The adapter holds this same list instance, so updates must mutate it in place (clear then
     * addAll) and notify. Assigning a new list would leave the adapter showing stale rows. Every
     * click listener indexes into it by adapter position.
     */
    val mData = arrayListOf<ProductAssetBean>()

    /**
     * Assigned in initExtendsVM and read here for agreements, flex status, supported currencies
     * and flex interest totals.
     */
    internal var walletSettingViewModel: WalletSettingViewModel? = null
    /**
     * Keeps the current registration for "wallet_eye_switch" so it can be unregistered before
     * re-registering in initData and again in onDestroyView.
     */
    private var mObservableEye: Observable<Any>? = null

    override fun startObserve() {
        // A null or empty product_assets_array shows the empty state and hides both the list and
        // the EOA wallet entry. Otherwise the rows are replaced and the list is shown.
        mViewModel?.serviceAssetDataModel?.observe(this) { asset ->
            asset.product_assets_array.apply {
                if (isNullOrEmpty()) {
                    binding.llEmpty.visible()
                    binding.recyclerView.gone()
                    binding.clEOAWallet.gone()
                } else {
                    binding.llEmpty.gone()
                    binding.recyclerView.visible()
                    mData.clear()
                    mData.addAll(this)
                    mAdapter?.notifyDataSetChanged()
                    // The EOA wallet entry is made visible only while assets are not hidden for
                    // the user.
                    if (!AppRouter.getUserInfoProvider().isHiddenAssets()) {
                        binding.clEOAWallet.visible()
                    }
                }
            }
        }

        // Each emission means the auto-flex setting was saved. It shows a toast, then calls
        // initData, which re-registers the eye listener and reloads the settings data.
        walletSettingViewModel?.let { model ->
            model.setAutoToFlexStatusModel.observe(this) {
                model.showToast(Applanga.d(this, R.string.wallet_set_success))
                initData()
            }
        }
    }

    override fun initView() {
        // Minimum height is the screen height minus 384dp in pixels. For example, a 2400px screen
        // at density 3 gives 2400 - 1152 = 1248px.
        binding.llRoot.minimumHeight = ResourceUtil.getScreenHeight() - ResourceUtil.dp2px(384)
        mAdapter = WalletServiceAdapter(mData)
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = mAdapter
    }

    override fun setListener() {
        // The title click receives a row position; only OKX and Binance rows react, and every
        // other product is ignored.
        mAdapter?.setTitleClickListener {
            val productAsset = mData[it]
            when (productAsset.product) {
                WalletProductType.OKX.product -> {
                    toOkIntroduce()
                }

                WalletProductType.Binance.product -> {
                    toBNIntroduce()
                }
            }
        }
        // This listener receives a function code rather than a row position, and only code 1 is
        // handled.
        mAdapter?.setFunctionClickListener {
            when (it) {
                // auto transfer of balance to flex saving
                1 -> {
                    openBalanceAutoToFlex()
                }
            }
        }
        // Only rows served from cache get a dialog. It fills the product name and the relative age
        // from getBeforeTime(cache_time) into the failure notice; other rows do nothing.
        mAdapter?.setFailClickListener {
            val productAsset = mData[it]
            if (productAsset.use_cache) {
                val content = String.format(
                    ResourceUtil.getString(R.string.wallet_asset_notice_content_fail),
                    productAsset.product_show_name, mViewModel?.getBeforeTime(productAsset.cache_time)
                )
                CommonDialog().setTitle().setContent(content).setButtonContent()
                    .show(childFragmentManager)
            }
        }
        mAdapter?.setOnItemClickListener {
            val productAsset = mData[it]
            when (productAsset.product) {
                WalletProductType.Invest.product -> {
                    ModelInvestRouter.openInvestStatistics()
                }

                // Requires the parent fragment to be a WalletFragment; the cast throws
                // ClassCastException otherwise. It then switches that parent to tab index 2.
                WalletProductType.Balance.product -> {
                    (parentFragment as WalletFragment).switchTab(2)
                }

                WalletProductType.OKX.product -> {
                    //OK账户
                    OKAssetActivity.startActivity(mActivity)
                }

                WalletProductType.Binance.product -> {
                    // With no sub-accounts the lambda returns early and no dialog appears.
                    val assets = productAsset.sub_product_assets ?: return@setOnItemClickListener
                    WalletBinanceSelectAccountDialog()
                        .setData(assets)
                        .show(childFragmentManager)
                }

                WalletProductType.Current.product -> {
                    startActivity(Intent(activity, FlexAndStakingActivity::class.java))
                }

                else -> {
                    // Any other product maps through WalletProductType.typeOf to its
                    // productCategory, which selects the category page to open.
                    val productCategoryList =
                        WalletProductType.typeOf(productAsset.product).productCategory
                    AppRouter.getProductCategoryProvider()
                        .openCategoryPage(mActivity, productCategoryList)
                }
            }
        }

        binding.clEOAWallet.click {
            EOAWalletActivity.startActivity(mActivity)
        }

        binding.ivProductIntroduce.click {
            CommonDialog().setTitle(ResourceUtil.getString(R.string.wallet_tab_eoa_wallet))
                .setContent(ResourceUtil.getString(R.string.eoa_wallet_notice_content))
                .setButtonContent()
                .show(childFragmentManager)
        }
    }

    /**
     * The receiver of apply can be null here, and isNullOrEmpty treats missing status the same as
     * no enabled currencies. In that case the enable-all flow runs; otherwise the per-currency
     * dialog opens.
     */
    private fun openBalanceAutoToFlex() {
        walletSettingViewModel?.autoFlexStatusData?.value
            ?.currencies
            .apply {
                if (isNullOrEmpty()) {
                    openAllCurrencyAutoToFlex()
                } else {
                    showSettingDialog()
                }
            }
    }

    /**
     * Marks each supported currency as checked when it is already enabled. For example, supported
     * [BTC, ETH, USDT] with enabled [ETH] gives BTC false, ETH true, USDT false. It returns
     * without a dialog if either list is unavailable.
     */
    private fun showSettingDialog() {
        val supportCurrency = walletSettingViewModel?.flexSupportCurrencyData?.value
        val hasFlexCurrency =
            walletSettingViewModel?.autoFlexStatusData?.value?.currencies
        if (supportCurrency.isNullOrEmpty() || hasFlexCurrency == null) return
        val data = arrayListOf<WalletSupportFlexingCurrencyBean>()
        supportCurrency.forEach {
            if (hasFlexCurrency.contains(it)) {
                data.add(
                    WalletSupportFlexingCurrencyBean(
                        it, true
                    )
                )
            } else {
                data.add(
                    WalletSupportFlexingCurrencyBean(
                        it, false
                    )
                )
            }
        }
        WalletSetAutoToFlexingDialog().setData(data)
            .setConfirmListener {
                setAutoToFlexStatus(it)
            }
            .show(childFragmentManager)
    }

    /**
     * Splits the dialog result into enable and disable names. When every entry is disabled,
     * including an empty result where 0 == 0, this is treated as turning auto-flex off entirely.
     */
    private fun setAutoToFlexStatus(data: List<WalletSupportFlexingCurrencyBean>) {
        val enableList = arrayListOf<String>()
        val disableList = arrayListOf<String>()
        for (d in data) {
            if (d.enable) {
                enableList.add(d.name)
            } else {
                disableList.add(d.name)
            }
        }
        if (disableList.size == data.size) {
            // Enabled currencies that were not in the dialog list are added to the disable list
            // too, so the request covers every currently enabled currency.
            walletSettingViewModel?.autoFlexStatusData?.value!!.currencies?.forEach {
                if (!disableList.contains(it)) {
                    disableList.add(it)
                }
            }
            // The confirmation text sums saving and staking interest, using "" for missing values.
            // The interest variant is used only when the total compares greater than "0".
            val flexSaving = walletSettingViewModel?.flexSavingData?.value
            //获取 理财 和 质押 产生的收益
            val totalRewardAmount = DecimalUtils.addFormatted(
                flexSaving?.flexi_saving_total_interest ?: "",
                flexSaving?.flexi_staking_total_interest ?: "",
            )
            val content = if (DecimalUtils.compare(totalRewardAmount, "0") > 0) {
                String.format(
                    Applanga.d(this, R.string.wallet_close_auto_flex_dialog_content_has_interest),
                    totalRewardAmount
                )
            } else {
                Applanga.d(this, R.string.wallet_close_auto_flex_dialog_content_no_interest)
            }
            CommonDialog()
                .setTitle(Applanga.d(this, R.string.wallet_close_auto_flex_dialog_title))
                .setContent(content)
                .setLeftText(Applanga.d(this, R.string.wallet_close_flex))
                .setRightText(Applanga.d(this, R.string.wallet_no_close))
                .setLeftListener {
                    // Only the left button sends the update; the right button does not call
                    // postFlexStatus.
                    postFlexStatus(enableList, disableList)
                }.show(childFragmentManager)
        } else {
            // A selection that keeps at least one currency enabled is posted straight away, with
            // no confirmation.
            postFlexStatus(enableList, disableList)
        }
    }

    /**
     * Runs the provider's finance check with code "23". Loading is shown in onPrepare and
     * dismissed on both pass and failure.
     */
    private fun openAllCurrencyAutoToFlex() {
        AppRouter.getProductCategoryProvider()
            .checkFinanceAndVerify(mActivity, "23", childFragmentManager, object : VerifyListener {
                override fun onPrepare() {
                    showLoading()
                }

                override fun onPass() {
                    dismissLoading()
                    // The agreement values are whatever getData has loaded so far and may still be
                    // null.
                    val dialog = WalletAllBalanceToFlexDialog()
                    dialog.setAgreement(
                        walletSettingViewModel?.agreementData?.value,
                        walletSettingViewModel?.riskAgreementData?.value
                    ).callback(WalletServiceFragmentOpenAllCurrencyAutoToFlexOnPassClosure1x1(this@WalletServiceFragment))
                        .show(childFragmentManager)
                }

                override fun onFailed(errCode: Int, errMsg: String?) {
                    dismissLoading()
                }
            }, true)
    }

    /**
     * Sends both lists plus product_type "flexi_saving" in one map. Loading is dismissed by the
     * view model callback, and the success path continues in the setAutoToFlexStatusModel
     * observer.
     */
    private fun postFlexStatus(
        enableList: ArrayList<String>,
        disableList: ArrayList<String>,
    ) {
        showLoading()
        val map = ArrayMap<String, Any>()
        map["enable_currencies"] = enableList
        map["disable_currencies"] = disableList
        map["product_type"] = "flexi_saving"
        showLoading()
        walletSettingViewModel?.setAutoToFlexStatus(map) {
            dismissLoading()
        }
    }

    /**
     * Shows a confirmation that auto-transfer was enabled, using a single "got it" button.
     */
    internal fun showOpenAutoSuccessDialog(){
        CommonDialog()
            .setTitle(ResourceUtil.getString(R.string.wallet_auto_open_success_title))
            .setButtonContent(ResourceUtil.getString(R.string.got_it))
            .setContent(ResourceUtil.getString(R.string.auto_transfer_flex_saving_notice_new))
            .setRightListener(WalletServiceFragmentShowOpenAutoSuccessDialogClosure)
            .show(childFragmentManager)
    }


    /**
     * An existing account bean whose user_id is not "0" opens the introduction page. Otherwise the
     * finance check with code "46" runs under full-screen loading, and passing it opens
     * registration.
     */
    private fun toBNIntroduce() {
        val bnAccountBean = TradeARouterCommon.getBNSubAccountManager().getBNAccountBean()
        if (bnAccountBean != null && "0" != bnAccountBean.user_id) {
            BNIntroduceActivity.startActivity(mActivity)
        } else {
            AppRouter.getProductCategoryProvider()
                .checkFinanceAndVerify(
                    mActivity,
                    "46",
                    childFragmentManager,
                    object : VerifyListener {
                        override fun onPrepare() {
                            showFullScreenLoading()
                        }

                        override fun onPass() {
                            dismissLoading()
                            TradeARouterCommon.toBNRegisterActivity()
                        }

                        override fun onFailed(errCode: Int, errMsg: String?) {
                            dismissLoading()
                        }
                    },
                    true
                )
        }
    }

    /**
     * Same flow as toBNIntroduce, but for the OK account: the finance check uses code "47", and
     * passing it opens the OK registration page.
     */
    private fun toOkIntroduce() {
        val okAccountBean = TradeARouterCommon.getOKSubAccountManager().getOkAccountBean()
        if (okAccountBean != null && "0" != okAccountBean.user_id) {
            OkIntroduceActivity.startActivity(mActivity)
        } else {
            AppRouter.getProductCategoryProvider()
                .checkFinanceAndVerify(
                    mActivity,
                    "47",
                    childFragmentManager,
                    object : VerifyListener {
                        override fun onPrepare() {
                            showFullScreenLoading()
                        }

                        override fun onPass() {
                            dismissLoading()
                            TradeARouterCommon.toOKRegisterActivity()
                        }

                        override fun onFailed(errCode: Int, errMsg: String?) {
                            dismissLoading()
                        }
                    },
                    true
                )
        }
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        // Unregistering first means repeated initData calls, such as after a successful save, do
        // not stack extra eye-switch subscribers.
        mObservableEye?.let { RxEventBus.getInstance().unregister("wallet_eye_switch", it) }
        mObservableEye = RxEventBus.getInstance().register<Any>("wallet_eye_switch")
        // Any eye-switch event rebinds every row so that amounts redraw with the current
        // visibility setting.
        mObservableEye?.subscribe {
            //更新眼睛
            mAdapter?.notifyDataSetChanged()
        }
        getData()
    }

    /**
     * Drops the event registration together with the view, because the subscriber touches the
     * adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mObservableEye?.let { RxEventBus.getInstance().unregister("wallet_eye_switch", it) }
        mObservableEye = null
    }

    /**
     * Loading is shown once and dismissed by whichever of the flex status or supported currency
     * callbacks finishes first. The agreement requests take no callback.
     */
    private fun getData() {
        showLoading()
        walletSettingViewModel?.let { model ->
            model.getAgreement()
            model.getRiskAgreement()
            model.getFlexSavingStatus {
                dismissLoading()
            }
            model.getSupportFlexSavingCurrency {
                dismissLoading()
            }
        }
    }

    /**
     * Returns the list's current pixel height, which is 0 before layout.
     */
    fun getHeight(): Int {
        return binding.recyclerView.height
    }

    override fun provideViewBinding(): ViewBinding = binding

    /**
     * Both view models come from getActivityViewModel; the rest of the fragment reaches them only
     * through these fields.
     */
    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(WalletViewModel::class.java)
        walletSettingViewModel = getActivityViewModel(WalletSettingViewModel::class.java)
    }
}
