/*
 * Shows the user's contract assets as a list that keeps only USDT entries and falls back to a
 * blank USDT row when there is no data. The activity-scoped view model pushes account updates
 * through startObserve into setData. setData rebuilds the adapter and also stores the rows in
 * mData, which the row click handler reads by position. The transfer button and row clicks both go
 * through checkKycAndAccount, which calls back with true before the transfer screen opens. The
 * lead-trade flag hides the transfer button and turns row clicks off.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.bn_link.BNContractAssetBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.adapter.BNContractAssetAdapterNew
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.databinding.FragmentBnContractAssetBinding
import com.dornebex.mark.model_trade.fundorder.LeadTradeOrderActivity
import com.dornebex.mark.model_trade.ui.BNRegisterActivity
import com.dornebex.mark.widget.ViewPagerInScrollView
import app.navigation.AppRouter
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.setOnItemClickListener
import unnamed.visible

/**
 * viewPager, when given, receives this page's root at position 2.
 */
class BNContractAssetFragment(
    private val viewPager: ViewPagerInScrollView? = null,
    private val isLeadTrade: Boolean = false
) :
    BaseVmFragment<BNContractTradeViewModel>() {

    private val binding: FragmentBnContractAssetBinding by FragmentViewBindingDelegate(FragmentBnContractAssetBinding::class.java, this)
    override fun provideViewBinding(): ViewBinding = binding

    override fun initExtendsVM() {
        // Using the activity's view model lets this page share account data with the other pages
        // hosted by the same activity.
        mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
    }

    /**
     * Reports through finish whether the transfer may go ahead. Inside LeadTradeOrderActivity it
     * passes at once. With KYC passed, it forwards the BN registration result and opens the
     * registration screen when that result is false. Otherwise it passes when no finance check
     * result exists, and when one exists it shows the check dialog and reports false.
     */
    private fun checkKycAndAccount(finish: (Boolean) -> Unit) {
        if (context is LeadTradeOrderActivity) {
            finish(true)
            return
        }
        // Requires the parent fragment to be a BNContractFragment, because this cast throws an
        // exception for any other parent.
        if ((parentFragment as BNContractFragment).isKycPass()) {
            // If the view model is null, finish is never called and the click has no effect.
            mViewModel?.apply {
                isRegisterBN {
                    finish(it)
                    if (!it) {
                        context?.let { ctx -> BNRegisterActivity.startActivity(ctx) }
                    }
                }
            }
        } else {
            val bean = AppRouter.getProductCategoryProvider().getFinanceCheckResult("46")
            if (bean == null) {
                finish(true)
                return
            }

            AppRouter.getProductCategoryProvider().showFinanceCheckDialog(
                bean,
                null,
                true,
                parentFragmentManager
            )

            finish(false)
        }
    }

    private var mData = emptyList<BNContractAssetBean>()

    private fun setData(assetData: List<BNContractAssetBean>?) {
        val listRecyclerAsset = mutableListOf<BNContractAssetBean>()
        if (assetData.isNullOrEmpty()) {
            // without asset data a blank USDT row is shown
            listRecyclerAsset.add(BNContractAssetBean("USDT", "", "", "", "", "", "",
                "", "", "", ""))
        } else {
            listRecyclerAsset.addAll(assetData)
        }

        // mData is stored before the adapter is replaced, so a click position always indexes the
        // same list the adapter shows.
        mData = listRecyclerAsset

        if (listRecyclerAsset.isEmpty()) {
            visible(binding.llEmpty)
            gone(binding.rlvAsset)
            gone(binding.tvTips)
        } else {
            gone(binding.llEmpty)
            visible(binding.rlvAsset)
            visible(binding.tvTips)
            // Each call builds a fresh adapter and replaces the previous one rather than updating
            // it.
            binding.rlvAsset.adapter =
                BNContractAssetAdapterNew(listRecyclerAsset)
        }
    }

    override fun setListener() {
        binding.tvTransfer.click {
            checkKycAndAccount {
                if (it) {
                    // No asset is passed here, unlike the row click below, which forwards the
                    // asset of the tapped row.
                    TradeARouterCommon.toBNTransferActivity(1, 10)
                }
            }
        }
        binding.rlvAsset.setOnItemClickListener { _, position ->
            if (isLeadTrade) return@setOnItemClickListener
            // The row is read before the asynchronous check runs, so a data refresh during the
            // check cannot change which asset is transferred.
            val itemBean = mData[position]
            checkKycAndAccount {
                if (it) {
                    TradeARouterCommon.toBNTransferActivity(1, 10, itemBean.asset)
                }
            }
        }
    }

    override fun initData() {
        // Shows the placeholder row until the first account update arrives.
        setData(emptyList())
    }

    override fun startObserve() {
        super.startObserve()

        mViewModel?.accountModel?.observe(this) {
            val listRecyclerAsset = mutableListOf<BNContractAssetBean>()
            // Only USDT entries are kept. For example, assets USDT and BNB give one row, and a
            // list with no USDT gives an empty list, which setData turns into the placeholder.
            it.assets.forEach { item ->
                if (item.asset == "USDT") {
                    listRecyclerAsset.add(item)
                }
            }
            setData(listRecyclerAsset)
        }
    }

    override fun initView() {
        viewPager?.setObjectForPosition(binding.root, 2)
        // The minimum height is the screen height minus 204dp. For example, a 2000px screen at
        // density 3 gives 2000 − 612 = 1388px.
        binding.llEmpty.minimumHeight = ResourceUtil.getScreenHeight() - ResourceUtil.dp2px(204)
        binding.rlvAsset.apply {
            minimumHeight = ResourceUtil.getScreenHeight() - ResourceUtil.dp2px(204)
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
            // With nested scrolling off, scroll gestures are left to the enclosing scrolling
            // container.
            isNestedScrollingEnabled = false
        }
        if (isLeadTrade) {
            gone(binding.tvTransfer)
        } else {
            visible(binding.tvTransfer)
        }
    }
}
