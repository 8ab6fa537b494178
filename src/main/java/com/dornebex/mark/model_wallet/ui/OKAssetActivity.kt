/*
 * Shows the user's account balance screen: a masked-or-visible total, a list of per-currency
 * details, an announcement banner and buttons for deposit, withdraw, history and search. Data
 * flows from WalletBaseViewModel: getData asks for the announcement and the registration state,
 * and fetches the balance only once registration is confirmed. The observers in startObserve then
 * redraw the header and list. Every money action checks isRegisterOK first and falls back to a
 * registration dialog, and the eye toggle persists its state in UserPrefs before redrawing the
 * total.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.document.InvestAppRouter
import app.invest.nav.callback.VerifyListener
import app.navigation.AppRouter
import app.core.UserPrefs
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.ok_broker.Detail
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.WalletOkAccountAdapter
import com.dornebex.mark.model_wallet.databinding.ActivityOkAssetBinding
import com.dornebex.mark.model_wallet.state.WalletBaseViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible

class OKAssetActivity: BaseVMActivity<WalletBaseViewModel>() {
    /**
     * Bound lazily through the delegate and also returned from provideViewBinding, so the base
     * class and this activity share one binding instance.
     */
    private val binding by ActivityViewBindingDelegate(ActivityOkAssetBinding::class.java)

    /**
     * Assigned only in initView; setListener, setTotalAsset and the balance observer all use it,
     * so reaching them first throws UninitializedPropertyAccessException.
     */
    private lateinit var assetAdapter: WalletOkAccountAdapter

    companion object {

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, OKAssetActivity::class.java))
        }
    }



    /**
     * A null item hides the banner; a non-null one is shown as a single-element list.
     */
    private fun setAnnouncement(data: PerPageAnnouncementItemBean?) {
        if (data != null) {
            binding.announcementView.visible()
            binding.announcementView.setFragmentManager(supportFragmentManager)
            binding.announcementView.setData(arrayListOf(data), null)
        } else {
            binding.announcementView.gone()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTotalAsset() {
        // With the eye open, a balance of 1234.5 is formatted to two decimals and prefixed with
        // "$"; with it closed the figure is replaced by "****" and the stored value is not read.
        if (UserPrefs.isEyeOpen()) {
            val value = mViewModel?.okAssetModel?.value
            Applanga.r(
                binding.tvAsset,
                "$" + NumberUtil.formatShowAmount(value, false, 2, false)
            )
        } else {
            Applanga.r(
                binding.tvAsset,
                "****"
            )
        }

        // The whole list is rebound, so rows are redrawn after every eye toggle or balance update.
        assetAdapter.notifyDataSetChanged()
    }

    private fun toRegister() {
        // The confirm button runs the same verification as the not-registered banner, but reports
        // to OKAssetActivityToRegisterListener.
        CommonDialog()
            .setTitle()
            .setContent(Applanga.d(this, R.string.ok_no_register_click_top))
            .setLeftText(Applanga.d(this, R.string.talk_later))
            .setRightText(Applanga.d(this, R.string.bn_to_register))
            .setRightListener {
                AppRouter.getProductCategoryProvider()
                    .checkFinanceAndVerify(
                        this,
                        "47",
                        supportFragmentManager,OKAssetActivityToRegisterListener(this),true
                    )
            }
            .show(supportFragmentManager)
    }

    private fun updateView() {
        // Comparing with false means a null view model lands in the else branch and shows the
        // registered layout.
        if (mViewModel?.isRegisterOK == false) {
            binding.noRegisterLL.visible()
            binding.recyclerView.gone()
            binding.tvSearch.gone()
            binding.llAssetEmpty.gone()
            Applanga.r(binding.tvAsset,"$--")
        }
        else{
            binding.noRegisterLL.gone()
            binding.tvSearch.visible()
            // The empty state is shown as a default; the balance observer swaps it for the list
            // once details arrive.
            binding.llAssetEmpty.visible()
        }
    }

    /**
     * Also called by pull-to-refresh. The announcement request runs without a loader, and the
     * balance is fetched, under a second full-screen loader, only inside the registration callback
     * when the user is registered.
     */
    fun getData() {
        mViewModel?.let {
            it.getAnnouncementData()
            showFullLoading()
            it.isRegisterOK { _, status ->
                dismissLoading()
                updateView()
                if (it.isRegisterOK) {
                    showFullLoading()
                    it.getOKAccountBalance {
                        dismissLoading()
                    }
                }
            }
        }
    }

    override fun initData() {
        getData()
    }

    override fun initExtendsVM() {
        // The view model is scoped to this activity.
        mViewModel = getActivityViewModel(WalletBaseViewModel::class.java)
    }

    override fun initView() {
        setTitleBarGone()
        binding.eyeView.isEyeOpen(UserPrefs.isEyeOpen())
        // Hands the swipe layout to the base class field that setListener attaches the refresh
        // callback to.
        refreshLayout = binding.refreshWallet
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        assetAdapter = WalletOkAccountAdapter(this)
        binding.recyclerView.adapter = assetAdapter
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        refreshLayout?.setOnRefreshListener {
            getData()
        }
        click(binding.ivBack){
            finish()
        }
        // The new state is saved before redrawing, because setTotalAsset reads it back from
        // UserPrefs.
        binding.eyeView.setEyeStatusChangedListener {
            UserPrefs.setEyeStatus(it)
            setTotalAsset()
        }

        click(binding.noRegisterLL){
            AppRouter.getProductCategoryProvider()
                .checkFinanceAndVerify(this, "47", supportFragmentManager, object :
                    VerifyListener {
                    // The loader shown here is cleared on both pass and failure; only a pass opens
                    // registration.
                    override fun onPrepare() {
                        showFullLoading()
                    }

                    override fun onPass() {
                        dismissLoading()
                        TradeARouterCommon.toOKRegisterActivity()
                    }

                    override fun onFailed(errCode: Int, errMsg: String?) {
                        dismissLoading()
                    }
                },true)
        }

        click(binding.tvSearch){
            val top = binding.clAsset.top
            // The dialog fills from the asset block's top to the screen bottom less 60dp; e.g. a
            // screen height of 2000px, top 400px and 60dp = 180px give 1420px.
            val height = ResourceUtil.getScreenHeight() - top - ResourceUtil.dp2px(60)
            WalletOKSearchDialog().setType(1)
                .setData(
                    mViewModel?.okAssetList,
                    mViewModel?.okAcountBean?.details
                ).setHeight(height)
                .show(supportFragmentManager)
        }
        click(binding.tvDeposit){
            // A null view model counts as not registered and opens the registration dialog.
            if (mViewModel?.isRegisterOK == true) {
                TradeARouterCommon.toBNTransferActivity(1, 12)
            }
            else{
                toRegister()
            }
        }

        click(binding.tvWithdraw){
            if (mViewModel?.isRegisterOK == true) {
                // Uses the same route as deposit with the two numeric arguments swapped.
                TradeARouterCommon.toBNTransferActivity(12, 1)
            }
            else{
                toRegister()
            }
        }

        click(binding.tvHistory){
            if (mViewModel?.isRegisterOK == true) {
                TradeARouterCommon.toOKContractAssetRecordActivity("", 2)
            }
            else{
                toRegister()
            }
        }

        // Unlike the three buttons above, this one is not gated on registration.
        click(binding.tvBalanceDeposit,OKAssetActivityBnTransferClick)



        assetAdapter.setListener(object : WalletOkAccountAdapter.DetailListener{
            override fun toDetail(bean: Detail) {
                // Passes the currency, its amounts and a false flag to the detail screen.
                OKCurrencyActivity.startActivity(
                    this@OKAssetActivity,
                    bean.ccy,
                    bean.eq,
                    bean.eqUsd,
                    false
                )
            }

            override fun toTransfer(bean: Detail?) {
                TradeARouterCommon.toBNTransferActivity(12,1,bean?.ccy.toString())
            }

        })
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.let {
            // The list and empty state are chosen from okAcountBean.details, not from the emitted
            // value, so that field must be set before okAssetModel emits.
            it.okAssetModel.observe(this){
                setTotalAsset()
                val details = mViewModel?.okAcountBean?.details
                if (!details.isNullOrEmpty()) {
                    binding.llAssetEmpty.gone()
                    binding.recyclerView.visible()
                    assetAdapter.refreshData(details)
                } else {
                    binding.llAssetEmpty.visible()
                    binding.recyclerView.gone()
                }
            }




            it.announcementModel.observe(this){
                // The emitted value is ignored; each emission re-reads the announcement for key
                // "14" from the provider.
                val announcement = InvestAppRouter.getInvestAppProvider().getAnnouncement("14")
                setAnnouncement(announcement)
            }


        }
    }



    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context through Applanga before the activity uses it.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
