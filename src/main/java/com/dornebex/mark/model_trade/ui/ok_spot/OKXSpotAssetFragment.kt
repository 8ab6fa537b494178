/*
 * Shows the OKX spot account's per-currency balances in a list and sends deposit, transfer, row
 * and analysis taps to other screens. The activity-scoped OKXSpotViewModel drives the list. Each
 * accountModel emission runs filterData, which reorders the details and passes them to setData.
 * setData refills mData and switches between the list and the empty view. Every navigation tap
 * first goes through checkKycAndAccount, whose callback gets true only when the user may go on.
 * mAdapter is built around mData in initView, so setData's notify reaches the list only after
 * initView has run.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeAccountItemBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.OKContractAssetAdapterNew
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXSpotViewModel
import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotAssetBinding
import com.dornebex.mark.model_trade.fundorder.LeadTradeOrderActivity
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.persion.ui.TradePersonAnalyseActivity
import com.dornebex.mark.model_trade.ui.OKRegisterActivity
import com.dornebex.mark.widget.ViewPagerInScrollView
import unnamed.click
import unnamed.gone
import unnamed.setOnItemClickListener
import unnamed.visible

/**
 * When viewPager is given, it receives this page's root at position 1. isLeadTrade hides deposit
 * and transfer and makes row taps do nothing.
 */
class OKXSpotAssetFragment(private val viewPager: ViewPagerInScrollView? = null, private val isLeadTrade: Boolean = false) :
    BaseVmFragment<OKXSpotViewModel>() {

    private var mAdapter: OKContractAssetAdapterNew? = null
    private val binding: FragmentOkxSpotAssetBinding by FragmentViewBindingDelegate(
        FragmentOkxSpotAssetBinding::class.java,
        this
    )
    /**
     * This list is handed to the adapter in initView, so setData refills it in place rather than
     * replacing it.
     */
    private var mData = ArrayList<OKTradeAccountItemBean>()

    /**
     * Calls finish with true when the user may proceed. Inside LeadTradeOrderActivity it passes at
     * once. If the parent reports KYC passed, a sub-account with a non-null account and a user_id
     * other than "0" passes; otherwise it opens registration and fails. Without KYC, a non-null
     * finance check result shows its dialog and fails, and a null result passes.
     */
    private fun checkKycAndAccount(finish: (Boolean) -> Unit) {
        if (context is LeadTradeOrderActivity) {
            finish(true)
            return
        }
        // This cast requires the fragment to sit inside OKXSpotFragment whenever the host is not
        // LeadTradeOrderActivity.
        if ((parentFragment as OKXSpotFragment).isKycPass) {
            OKSubAccountManager.getAccountInfo { account ->
                if (account != null && account.user_id != "0") {
                    finish(true)
                } else {
                    context?.let { context ->
                        OKRegisterActivity.startActivity(context)
                    }
                    finish(false)
                }
            }
        } else {
            AppRouter.getProductCategoryProvider().getFinanceCheckResult("51")
                ?.let { bean ->
                    AppRouter.getProductCategoryProvider().showFinanceCheckDialog(bean, null, true, parentFragmentManager)
                    finish.invoke(false)
                } ?: finish.invoke(true)
        }
    }

    private fun filterData() {
        val value = mViewModel?.accountModel?.value
        value ?: return
        //显示顺序 USDT BTC ETH
        val targetCryptos = arrayOf("USDT", "BTC", "ETH")
        val newDetails = arrayListOf<OKTradeAccountItemBean>()
        // Keying by ccy keeps only the last item for a repeated currency. Each target currency
        // found is moved out of the map, and a missing one gets a bean carrying only ccy, so all
        // three always appear. The remaining currencies follow.
        value.details.associateBy { it.ccy }
            .toMutableMap().apply {
                targetCryptos.forEach {
                    this[it]?.let { item ->
                        newDetails.add(item)
                        this.remove(it)
                    } ?: run {
                        newDetails.add(OKTradeAccountItemBean(ccy = it))
                    }
                }
                newDetails.addAll(this.values)
            }
        newDetails.apply {
            // The list is then sorted by eqUsd descending, so USD value sets the final order.
            // sortByDescending is stable, so equal values keep the USDT, BTC, ETH, then-rest
            // order. For example, USDT 10, BTC 50, DOGE 20 ends as BTC, DOGE, USDT.
            if (size>1) sortByDescending {DecimalUtils.toBigDecimal(it.eqUsd)}
        }
        setData(newDetails)
    }


    private fun setData(assetData: List<OKTradeAccountItemBean>) {
        mData.clear()
        mData.addAll(assetData)
        // When the list is empty, only the empty view is shown and the adapter is not notified.
        if (mData.isEmpty()){
            binding.llEmpty.visible()
            binding.rlvAsset.gone()
        }else{
            binding.llEmpty.gone()
            binding.rlvAsset.visible()
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXSpotViewModel::class.java)
    }


    override fun initView() {
        viewPager?.setObjectForPosition(binding.root, 1)
        // Both views use screen height minus 204dp as their minimum, so the page keeps its height
        // whether empty or filled.
        binding.llEmpty.minimumHeight = ResourceUtil.getScreenHeight() - ResourceUtil.dp(204)
        binding.rlvAsset.minimumHeight = ResourceUtil.getScreenHeight() - ResourceUtil.dp(204)
        binding.rlvAsset.apply {
            layoutManager = LinearLayoutManager(mActivity)
            mAdapter = OKContractAssetAdapterNew(mData, true)
            adapter = mAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        if (isLeadTrade) {
            binding.tvAssetDeposit.gone()
            binding.tvTransfer.gone()
        } else {
            binding.tvAssetDeposit.visible()
            binding.tvTransfer.visible()
        }
    }

    override fun initData() {

    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.tvAssetDeposit.click {
            checkKycAndAccount {
                if (it) {
                    TradeARouterCommon.toBNTransferActivity(
                        1,
                        12,
                        "USDT",
                        true
                    )
                }
            }
        }
        // A tap on a row and a tap on its detail control both open the transfer screen for that
        // row's currency.
        binding.rlvAsset.setOnItemClickListener { _, position ->
            if (isLeadTrade) return@setOnItemClickListener
            // The item is read before the check, so the callback uses the currency that was tapped
            // even if mData is refilled in the meantime.
            val item = mData[position]
            checkKycAndAccount {
                if (it) {
                    TradeARouterCommon.toBNTransferActivity(
                        1,
                        12,
                        item.ccy,
                        true
                    )
                }
            }
        }
        mAdapter?.setItemDetailClickListener {
            if (isLeadTrade)return@setItemDetailClickListener
            val item = mData[it]
            checkKycAndAccount {
                if (it) {
                    TradeARouterCommon.toBNTransferActivity(
                        1,
                        12,
                        item.ccy,
                        true
                    )
                }
            }
        }
        binding.tvTransfer.click {
            checkKycAndAccount {
                if (it) {
                    TradeARouterCommon.toBNTransferActivity(
                        1,
                        12,
                        "USDT",
                        true
                    )
                }
            }
        }
        binding.tvAnalysis.click {
            checkKycAndAccount {
                if (it) {
                    TradePersonAnalyseActivity.startActivity(
                        mActivity,
                        4
                    )
                }
            }
        }
        binding.tvTips.click {
            CommonDialog().setTitle(ResourceUtil.getString(R.string.okx_asset_purpose_tips_title))
                .setContent(ResourceUtil.getString(R.string.okx_asset_purpose_tips))
                .setButtonContent(ResourceUtil.getString(R.string.got_it))
                .show(parentFragmentManager)
        }

    }

    override fun startObserve() {
        super.startObserve()
        // Each emission re-runs filterData, which reads the view model's current value rather than
        // the emitted one.
        mViewModel?.accountModel?.observe(this) {
            filterData()
        }
    }
}
