/*
 * Shows a spot-asset wallet screen for a linked sub-account. getData reads the sub-account bean
 * and switches the layout between registered and unregistered states. For a registered account it
 * asks the view model for assets behind a full-screen loading overlay, which the callback
 * dismisses. The view model publishes the announcement, asset list and total through observed
 * models, and startObserve routes each one to the banner, the adapter or the placeholder, and the
 * total text. The isRegisterBN flag that updateView stores on the view model gates the total
 * display and the deposit, withdraw and history buttons; when it is false, those buttons open a
 * register dialog.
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
import com.dornebex.mark.api_trade.model.bn_link.BNSpotAssetBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.WalletBinanceSpotAdapter
import com.dornebex.mark.model_wallet.databinding.ActivityBnSpotAssetBinding
import com.dornebex.mark.model_wallet.state.BNSpotAssetViewModel
import app.core.UserPrefs
import app.document.InvestAppRouter
import app.navigation.AppRouter
import app.invest.nav.callback.VerifyListener
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

class BNSpotAssetActivity : BaseVMActivity<BNSpotAssetViewModel>() {

    companion object {
        /**
         * Starts the screen with a plain intent and no extras; all content is loaded later by
         * initData.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BNSpotAssetActivity::class.java))
        }
    }

    private val binding by ActivityViewBindingDelegate(ActivityBnSpotAssetBinding::class.java)
    /**
     * Created in initView; setListener and setTotalAsset both use it, so they must only run after
     * initView.
     */
    private lateinit var assetAdapter: WalletBinanceSpotAdapter

    /**
     * A null bean hides the banner. Otherwise the fragment manager is passed to the view before
     * its data, and the single bean is wrapped in a one-element list.
     */
    private fun setAnnouncement(bean: PerPageAnnouncementItemBean?) {
        binding.run {
            if (bean != null) {
                announcementView.visible()
                binding.announcementView.setFragmentManager(supportFragmentManager)
                binding.announcementView.setData(arrayListOf<PerPageAnnouncementItemBean>(bean), null)
            } else {
                announcementView.gone()
            }
        }
    }

    /**
     * 设置总资产
     */
    @SuppressLint("SetTextI18n")
    private fun setTotalAsset() {
        binding.run {
            // Without an account the total stays "$--"; when the eye is closed it is masked
            // instead of formatted; otherwise it is shown with 2 decimal places.
            if (mViewModel?.isRegisterBN != true) {
                Applanga.r(tvAsset, "$--")
            } else if (UserPrefs.isEyeOpen()) {
                Applanga.r(tvAsset, "$" + NumberUtil.formatShowAmount(mViewModel?.totalAssetModel?.value, scale = 2))
            } else {
                Applanga.r(tvAsset, "****")
            }
            // Rebinds every list row each time the total is re-rendered, which includes every eye
            // toggle.
            assetAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The dialog's right button runs the same finance-and-verify check as the unregistered banner,
     * but hands the result to BNSpotAssetActivityToRegisterClosure1x1 instead of an inline
     * listener.
     */
    private fun toRegister() {
        CommonDialog()
            .setTitle()
            .setContent(Applanga.d(this, R.string.bn_no_register_click_top))
            .setLeftText(Applanga.d(this, R.string.talk_later))
            .setRightText(Applanga.d(this, R.string.bn_to_register))
            .setRightListener {
                AppRouter.getProductCategoryProvider().checkFinanceAndVerify(
                        this@BNSpotAssetActivity, "50", supportFragmentManager, BNSpotAssetActivityToRegisterClosure1x1(this@BNSpotAssetActivity), true
                )
            }
            .show(supportFragmentManager)
    }

    private fun updateView(isRegisterBN: Boolean) {
        // Stored before any view change, so later total rendering and button clicks see the new
        // state.
        mViewModel?.isRegisterBN = isRegisterBN
        binding.run {
            if (isRegisterBN) {// 已注册
                noRegisterLL.gone()
                tvSearch.visible()
                // The list's visibility is left unchanged here; the asset observer later decides
                // whether the list or this placeholder stays visible.
                llAssetEmpty.visible()
            } else {// 未注册
                noRegisterLL.visible()
                recyclerView.gone()
                tvSearch.gone()
                llAssetEmpty.gone()
                Applanga.r(tvAsset, "$--")
            }
        }
    }

    /**
     * Runs from initData and from pull-to-refresh, and does nothing while mViewModel is null.
     * Announcements are requested on both paths. A missing bean or a user_id of "0" counts as
     * unregistered, and no asset request is made.
     */
    fun getData() { // 获取数据
        if (mViewModel != null) {
            mViewModel?.getAnnouncementData()
            val user = TradeARouterCommon.getBNSubAccountManager().getBNAccountBean()
            if (user == null || "0" == user.user_id) {// 未注册
                updateView(false)
            } else {
                updateView(true)
                showFullLoading()
                // The completion lambda closes the loading overlay shown on the line above.
                mViewModel?.getBNSpotAssets{ dismissLoading() }
            }
        }
    }

    override fun initData() {
        getData()
    }

    override fun initExtendsVM() {
        mViewModel =
                getActivityViewModel(BNSpotAssetViewModel::class.java)
    }

    override fun initView() {
        setTitleBarGone()
        binding.run {
            // Starts from the persisted eye state, so the first total render and the toggle agree.
            eyeView.isEyeOpen(UserPrefs.isEyeOpen())
            setRefreshLayout(binding.refreshWallet)

            recyclerView.layoutManager = LinearLayoutManager(this@BNSpotAssetActivity)
            assetAdapter = WalletBinanceSpotAdapter(this@BNSpotAssetActivity)
            recyclerView.adapter = assetAdapter
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        refreshLayout?.setOnRefreshListener { getData() }
        binding.run {
            ivBack.click { finish() }
            eyeView.setEyeStatusChangedListener {
                UserPrefs.setEyeStatus(it)
                setTotalAsset()
            }
            noRegisterLL.click {
                // The check is bracketed by the loading overlay: it is shown in onPrepare and
                // dismissed on pass or failure. Only a pass opens registration.
                AppRouter.getProductCategoryProvider().checkFinanceAndVerify(
                        this@BNSpotAssetActivity, "50", supportFragmentManager, object : VerifyListener {
                    override fun onPrepare() {
                        showFullLoading()
                    }

                    override fun onPass() {
                        dismissLoading()
                        TradeARouterCommon.toBNRegisterActivity()
                    }

                    override fun onFailed(errCode: Int, errMsg: String?) {
                        dismissLoading()
                    }
                }, true
                )
            }

            tvSearch.click {
                // Example: with a screen height of 2340 px, clAsset.top of 600 and dp2px(60) = 180
                // at 3x density, the dialog height is 2340 - 600 - 180 = 1560. The dialog receives
                // the current asset list, which may be null.
                val top = clAsset.top
                // 弹窗高度：屏幕高度减去资产区域顶部位置和底部留白
                val height = ResourceUtil.getScreenHeight() - top - ResourceUtil.dp2px(60)
                BNSpotAssetSearchDialog().setData(mViewModel?.assetDataModel?.value).setHeight(height).show(supportFragmentManager)
            }
            tvDeposit.click {
                // A null view model counts as unregistered. Deposit and withdraw pass the same two
                // codes in swapped order.
                if (mViewModel != null && mViewModel!!.isRegisterBN) { // 充值
                    TradeARouterCommon.toBNTransferActivity(1, 9)
                } else {
                    toRegister()
                }
            }
            tvWithdraw.click {// 提现
                if (mViewModel != null && mViewModel!!.isRegisterBN) {
                    TradeARouterCommon.toBNTransferActivity(9, 1)
                } else {
                    toRegister()
                }
            }
            tvHistory.click {// 交易历史
                if (mViewModel != null && mViewModel!!.isRegisterBN) {
                    TradeARouterCommon.toBNTransferListActivity(1, 9)
                } else {
                    toRegister()
                }
            }
            // Unlike tvDeposit, this button opens the transfer screen without checking
            // isRegisterBN.
            tvBalanceDeposit.click { // 充值
                TradeARouterCommon.toBNTransferActivity(1, 9)
            }

            assetAdapter.setListener(object : WalletBinanceSpotAdapter.OnAssetActionListener{
                override fun toDetail(bean: BNSpotAssetBean?) {
                    // Passes the asset name, free amount and USDT wallet value to the currency
                    // screen.
                    BNCurrencyActivity.startActivity(this@BNSpotAssetActivity,
                        bean!!.asset!!, bean.free,bean.walletBalanceUsdt,true)
                }

                override fun toTransfer(bean: BNSpotAssetBean?) {
                    // Uses the same code order as tvWithdraw and adds the asset's string form.
                    TradeARouterCommon.toBNTransferActivity(
                        9,
                        1,
                        bean?.asset.toString())
                }

            })
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.run {
            // The emitted value is ignored. Each emission only triggers a lookup of announcement
            // "15" from the invest provider.
            announcementModel.observe(this@BNSpotAssetActivity) {
                setAnnouncement(InvestAppRouter.getInvestAppProvider().getAnnouncement("15"))
            }
            assetDataModel.observe(this@BNSpotAssetActivity) {
                // For a null or empty list the adapter is not refreshed, so it keeps its previous
                // rows while hidden.
                if (!it.isNullOrEmpty()) {
                    binding.llAssetEmpty.gone()
                    binding.recyclerView.visible()
                    assetAdapter.refreshData(it)
                } else {// 无资产
                    binding.llAssetEmpty.visible()
                    binding.recyclerView.gone()
                }
            }
            totalAssetModel.observe(this@BNSpotAssetActivity) {
                // setTotalAsset reads totalAssetModel itself, so the emitted value is not passed
                // in.
                setTotalAsset()
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with Applanga.u before the activity attaches to it.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
