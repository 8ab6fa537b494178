/*
 * Shows a contract account's per-currency balances in a list and sends deposit, transfer and item
 * taps to a transfer screen once an eligibility check passes. The view model is taken from the
 * host activity. When either supportTransferModel or accountModel emits, filterData rebuilds the
 * rows from accountModel and setData installs a fresh adapter. Every click goes through
 * checkKycAndAccount, which calls back true only when navigation may go ahead. With isLeadTrade
 * set, the deposit and transfer buttons are hidden and item taps do nothing.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeAccountItemBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.adapter.OKContractAssetAdapterNew
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.FragmentOkxContractAssetBinding
import com.dornebex.mark.model_trade.fundorder.LeadTradeOrderActivity
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.ui.OKRegisterActivity
import com.dornebex.mark.widget.ViewPagerInScrollView
import unnamed.click
import unnamed.gone
import unnamed.setOnItemClickListener
import unnamed.visible

class OKXContractAssetFragment(
    private val viewPager: ViewPagerInScrollView? = null,
    private val isLeadTrade: Boolean = false
) : BaseVmFragment<OKXContractViewModel>() {

    private val binding by FragmentViewBindingDelegate(FragmentOkxContractAssetBinding::class.java, this)

    private var mData = listOf<OKTradeAccountItemBean>()

    override fun initView() {
        viewPager?.setObjectForPosition(binding.root, 2)
        // If dp2px scales by density, a 2000px-tall screen at density 3 gives 2000 - 612 = 1388px
        // as the minimum height for both the empty view and the list.
        binding.llEmpty.minimumHeight = ResourceUtil.getScreenHeight() - ResourceUtil.dp2px(204)
        binding.rlvAsset.minimumHeight = ResourceUtil.getScreenHeight() - ResourceUtil.dp2px(204)
        binding.rlvAsset.run {
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
            // Nested scrolling is off, so scrolling is left to the enclosing container rather than
            // the list.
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

    override fun initExtendsVM() {
        // Scoped to the activity, so data loaded there or by sibling fragments reaches this
        // fragment too.
        mViewModel = getActivityViewModel(OKXContractViewModel::class.java)
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.run {
            // Both observers ignore the emitted value and always rebuild from accountModel, so a
            // supportTransferModel change only triggers a refresh.
            supportTransferModel.observe(this@OKXContractAssetFragment) {
                filterData()
            }
            accountModel.observe(this@OKXContractAssetFragment) {
                filterData()
            }
        }
    }

    override fun setListener() {
        binding.tvAssetDeposit.click {
            checkKycAndAccount {
                if (it) {
                    TradeARouterCommon.toBNTransferActivity(1, 12, "USDT")
                }
            }
        }
        binding.rlvAsset.setOnItemClickListener { view, position ->
            if (!isLeadTrade) {
                // The position indexes mData, which setData assigns from the same list it hands to
                // the adapter, so rows and items line up.
                val item = mData[position]
                checkKycAndAccount {
                    if (it) {
                        TradeARouterCommon.toBNTransferActivity(
                            1, 12, item.ccy
                        )
                    }
                }
            }
        }
        binding.tvTransfer.click {
            checkKycAndAccount {
                if (it) {
                    TradeARouterCommon.toBNTransferActivity(1, 12, "USDT")
                }
            }
        }
    }

    /**
     * Inside LeadTradeOrderActivity it passes at once. Otherwise, with KYC passed, it fetches
     * account info asynchronously: no account or a user_id of "0" opens registration and reports
     * false. Without KYC, a non-null check result for "47" is shown as a dialog and reports false.
     */
    private fun checkKycAndAccount(finish: (Boolean) -> Unit) {
        if (context is LeadTradeOrderActivity) {
            finish(true)
        } else {
            // Requires the parent fragment to be an OkXContractFragment; any other parent makes
            // this cast throw.
            if ((parentFragment as OkXContractFragment).isKycPass()) {
                OKSubAccountManager.getAccountInfo {
                    if (it == null || "0" == it.user_id) {
                        context?.run {
                            OKRegisterActivity.startActivity(this)
                        }
                        finish(false)
                    } else {
                        finish(true)
                    }
                }
            } else {
                AppRouter.getProductCategoryProvider().getFinanceCheckResult("47")?.also {
                    AppRouter.getProductCategoryProvider().showFinanceCheckResult(
                        it, null, true, parentFragmentManager
                    )
                    finish(false)
                } ?: finish(true)

            }
        }
    }

    override fun initData() {
    }

    override fun provideViewBinding(): ViewBinding = binding

    /**
     * 补齐 USDT、BTC、ETH，并按 USD 权益从高到低排序
     */
    private fun filterData() {
        // Does nothing until account data has arrived.
        val accountModel = mViewModel?.accountModel?.value ?: return
        val cryptoList = arrayOf("USDT", "BTC", "ETH")
        val otherList = arrayListOf<OKTradeAccountItemBean>()
        // associateBy keeps the last detail for a repeated ccy, so duplicates collapse to one row.
        val ccyMap = accountModel.details.associateBy { it.ccy }.toMutableMap()

        for (i in 0..2) {
            val ccy = cryptoList[i]
            val ccyData = ccyMap[ccy]
            if (ccyData != null) {
                otherList.add(ccyData)
                ccyMap.remove(ccy)
            } else {
                // A missing core currency still gets a row, built with only its ccy set.
                otherList.add(OKTradeAccountItemBean(ccy = ccy))
            }
        }
        // Currencies other than the three core ones follow in the map's iteration order.
        ccyMap.values.run {
            otherList.addAll(this)
        }
        if (otherList.size > 1) {
            // The sort is stable. For example, BTC at 120, USDT at 50 and ETH at 0 end up as BTC,
            // USDT, ETH, and equal values keep their earlier order.
            otherList.sortByDescending { DecimalUtils.toBigDecimal(it.eqUsd) }
        }

        setData(otherList)
    }

    private fun setData(assetData: List<OKTradeAccountItemBean>) {
        mData = assetData
        if (assetData.isEmpty()) {
            binding.llEmpty.visible()
            binding.rlvAsset.gone()
        } else {
            binding.llEmpty.gone()
            binding.rlvAsset.visible()
            // A new adapter is built on each update over a mutable copy, so the adapter never
            // mutates mData.
            val assetAdapter = OKContractAssetAdapterNew(
                assetData.toMutableList(),
                false
            )
            binding.rlvAsset.adapter = assetAdapter
        }
    }
}
