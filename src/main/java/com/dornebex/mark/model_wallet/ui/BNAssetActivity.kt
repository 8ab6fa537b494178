/*
 * Shows a wallet screen with a total asset amount, a list of per-asset balances, an announcement
 * banner and a registration prompt, all backed by WalletBaseViewModel. getData asks the view model
 * whether the user is registered; updateView then switches between the register layout and the
 * asset layout, and only registered users trigger the asset list fetch. The binanceAssetModel
 * observer draws the total and the list from view-model fields. The eye toggle is saved in
 * UserPrefs, which setTotalAsset reads to mask the total. Deposit, withdraw and history open
 * transfer screens for registered users and otherwise show the register dialog.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.bn_link.BNContractAssetBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.WalletBinancePerpAdapter
import com.dornebex.mark.model_wallet.databinding.ActivityBnAssetBinding
import com.dornebex.mark.model_wallet.state.WalletBaseViewModel
import app.document.InvestAppRouter
import app.core.UserPrefs
import app.navigation.AppRouter
import app.invest.nav.callback.VerifyListener
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

class BNAssetActivity : BaseVMActivity<WalletBaseViewModel>() {
    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BNAssetActivity::class.java))
        }
    }

    private val binding: ActivityBnAssetBinding by ActivityViewBindingDelegate(ActivityBnAssetBinding::class.java)
    /**
     * Assigned only in initView; setListener and setTotalAsset use it, so they throw
     * UninitializedPropertyAccessException if they run before initView.
     */
    private lateinit var assetAdapter: WalletBinancePerpAdapter

    override fun initData() {
        getData()
    }

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(WalletBaseViewModel::class.java)
    }

    override fun initView() {
        setTitleBarGone()
        // The eye view starts from the saved preference, so its state matches the masking in
        // setTotalAsset, which also reads UserPrefs.
        binding.eyeView.isEyeOpen(UserPrefs.isEyeOpen())
        // Assigning the inherited refreshLayout is what lets the null-safe refresh listener in
        // setListener attach.
        refreshLayout = binding.refreshWallet
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        assetAdapter = WalletBinancePerpAdapter(this)
        binding.recyclerView.adapter = assetAdapter
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        // Pull-to-refresh reruns the whole getData sequence, including the registration check.
        refreshLayout?.setOnRefreshListener {
            getData()
        }
        binding.ivBack.click {
            finish()
        }
        binding.eyeView.setEyeStatusChangedListener {
            // The status is saved before the total is redrawn because setTotalAsset reads
            // UserPrefs, not the callback argument.
            UserPrefs.setEyeStatus(it)
            setTotalAsset()
        }

        binding.noRegisterLL.click {
            // The callbacks pair the loading overlay: onPrepare shows it, and onFailed and onPass
            // both dismiss it; only onPass opens registration.
            AppRouter.getProductCategoryProvider().checkFinanceAndVerify(
                this, "46",
                supportFragmentManager, object : VerifyListener {
                    override fun onFailed(errCode: Int, errMsg: String?) {
                        dismissLoading()
                    }

                    override fun onPass() {
                        dismissLoading()
                        TradeARouterCommon.toBNRegisterActivity()
                    }

                    override fun onPrepare() {
                        showFullLoading()
                    }
                }, true
            )
        }

        binding.tvSearch.click {
            val top = binding.clAsset.top
            // The dialog height is the space below clAsset less 60dp; for example, a 2000px
            // screen, clAsset top at 500px and 60dp = 180px gives 1320px.
            val h = ResourceUtil.getScreenHeight() - top - ResourceUtil.dp2px(60)
            WalletBinanceSearchDialog().setType(1)
                .setData(mViewModel?.bnStopAssetsList, mViewModel?.bnPerpAccountBean?.assets)
                .setHeight(h).show(supportFragmentManager)
        }
        binding.tvDeposit.click {
            // Comparing with true sends both a null view model and an unregistered user to the
            // register dialog; deposit passes (1, 10) while withdraw passes the same values
            // reversed.
            if (mViewModel?.isRegisterBN == true) {
                TradeARouterCommon.toBNTransferActivity(1, 10)
            } else {
                toRegister()
            }
        }
        binding.tvWithdraw.click {
            if (mViewModel?.isRegisterBN == true) {
                TradeARouterCommon.toBNTransferActivity(10, 1)
            } else {
                toRegister()
            }
        }
        binding.tvHistory.click {
            if (mViewModel?.isRegisterBN == true) {
                TradeARouterCommon.toBNTransferListActivity(1, 10)
            } else {
                toRegister()
            }
        }
        binding.tvBalanceDeposit.click(BNAssetActivitySetListenerClosure2x8)
        assetAdapter.setListener(object : WalletBinancePerpAdapter.OnAssetActionListener {
            override fun toTransfer(bean: BNContractAssetBean?) {
                TradeARouterCommon.toBNTransferActivity(10, 1, bean?.asset.toString())
            }

            override fun toDetail(bean: BNContractAssetBean?) {
                BNCurrencyActivity.startActivity(
                    this@BNAssetActivity,
                    bean?.asset!!,
                    bean.walletBalance,
                    bean.walletBalanceUsdt,
                    false
                )
            }

        })
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            // The emitted value is ignored; the list and empty state come from bnPerpAccountBean,
            // so a null or empty asset list shows the placeholder instead of the list.
            binanceAssetModel.observe(this@BNAssetActivity) {
                setTotalAsset()
                if (mViewModel?.bnPerpAccountBean?.assets.isNullOrEmpty()) {
                    binding.llAssetEmpty.visible()
                    binding.recyclerView.gone()
                } else {
                    binding.llAssetEmpty.gone()
                    binding.recyclerView.visible()
                    val list = mViewModel?.bnPerpAccountBean?.assets
                    assetAdapter.refreshData(list)
                }

            }
            announcementModel.observe(this@BNAssetActivity) {
                // The payload is ignored; the banner is fetched from the provider under the key
                // "15".
                setAnnouncement(InvestAppRouter.getInvestAppProvider().getAnnouncement("15"))
            }
        }

    }

    fun getData() {
        // Announcements are requested first, then the overlay is shown; the registration callback
        // dismisses it and updates the layout, and only a registered user triggers the asset
        // fetch, whose callback dismisses the overlay again.
        mViewModel?.apply {
            getAnnouncementData()
            showFullLoading()
            isRegisterBN { msg, _ ->
                dismissLoading()
                updateView()
                if (isRegisterBN) {
                    getBNPerpAssetsList { dismissLoading() }
                }
            }
        }
    }

    private fun setAnnouncement(bean: PerPageAnnouncementItemBean?) {
        // A null bean hides the banner; otherwise it is shown with a one-item list.
        if (bean == null) {
            binding.announcementView.gone()
            return
        }
        binding.announcementView.visible()
        binding.announcementView.setFragmentManager(supportFragmentManager)
        val mData = ArrayList<PerPageAnnouncementItemBean>()
        mData.add(bean)
        binding.announcementView.setData(mData, null)

    }

    @SuppressLint("SetTextI18n")
    private fun setTotalAsset() {
        // When visible, the total is the binanceAssetModel value formatted to 2 decimals with a
        // "$" prefix; when hidden it shows "****".
        if (UserPrefs.isEyeOpen()) {
            Applanga.r(
                binding.tvAsset,
                "$" + NumberUtil.formatShowAmount(mViewModel?.binanceAssetModel?.value, scale = 2)
            )
        } else {
            Applanga.r(binding.tvAsset, "****")
        }
        // Every row is rebound each time the total is redrawn, including after eye toggles.
        assetAdapter.notifyDataSetChanged()
    }

    private fun updateView() {
        // Comparing with false means a null view model takes the registered branch; unregistered
        // users see "$--" and no list or search.
        if (mViewModel?.isRegisterBN == false) {
            binding.noRegisterLL.visible()
            binding.recyclerView.gone()
            binding.tvSearch.gone()
            binding.llAssetEmpty.gone()
            Applanga.r(binding.tvAsset, "$--")
        } else {
            binding.noRegisterLL.gone()
            binding.tvSearch.visible()
            // The empty placeholder is shown until the asset observer replaces it with the list.
            binding.llAssetEmpty.visible()
        }
    }


    private fun toRegister() {
        // The confirm button runs the same verification as the register banner, with its own
        // listener object and the same "46" argument.
        CommonDialog().setTitle()
            .setContent(Applanga.d(this, R.string.bn_no_register_click_top))
            .setLeftText(Applanga.d(this, R.string.talk_later))
            .setRightText(Applanga.d(this, R.string.bn_to_register)).setRightListener {
                AppRouter.getProductCategoryProvider().checkFinanceAndVerify(
                    this, "46",
                    supportFragmentManager, BNAssetActivityToRegisterClosure1x1(this), true
                )
            }.show(supportFragmentManager)
    }

    public override fun attachBaseContext(context: Context) {
        // The base context is wrapped with Applanga.u before it is attached, so this activity's
        // resources go through Applanga.
        super.attachBaseContext(Applanga.u(context))
    }
}
