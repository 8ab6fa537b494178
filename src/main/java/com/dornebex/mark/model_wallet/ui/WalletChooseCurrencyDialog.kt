/*
 * Lets the user pick a currency to deposit or withdraw. type decides the title, the row style,
 * which assets are listed and where a tap leads. Asset data comes from the activity-scoped
 * WalletViewModel: initData uses the cached balanceDataModel value or requests it, and the
 * observer in startObserve passes every later update through setData. mData is the one list the
 * adapter draws from, so setData and the search filter rewrite it in place and then notify the
 * adapter. Picking a row opens the deposit, withdraw or safety-verification screen and closes the
 * dialog.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import app.navigation.AppRouter
import app.decimal.DecimalUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.api_trade.model.AssetDataBean
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.WalletBalanceAdapter
import com.dornebex.mark.model_wallet.databinding.DialogDepositChooseCurrencyBinding
import com.dornebex.mark.model_wallet.state.WalletViewModel
import unnamed.click
import unnamed.setOnItemClickListener
import unnamed.visible

/**
 * Any type value other than DEPOSIT behaves as a withdrawal everywhere in this class.
 */
class WalletChooseCurrencyDialog(val type: String = DEPOSIT) : BaseVmDialog<WalletViewModel>() {

    companion object {
        const val DEPOSIT = "deposit"
        const val WITHDRAW = "withdraw"
    }

    private lateinit var mAdapter: WalletBalanceAdapter
    private val mData: ArrayList<AssetBean> = arrayListOf()
    private val binding by FragmentViewBindingDelegate(DialogDepositChooseCurrencyBinding::class.java, this)

    override fun provideViewBinding(): ViewBinding = binding

    override fun initExtendsVM() {
        this.mViewModel = (getActivityViewModel(WalletViewModel::class.java))
    }

    override fun initData() {
        val assetData: AssetDataBean? = mViewModel?.balanceDataModel?.value
        // With no cached value a request is made. The loading indicator is dismissed both by the
        // request's callback and by the observer when the new value arrives.
        if (assetData == null) {
            showLoading()
            mViewModel?.getBalanceData {
                dismissLoading()
            }
        } else {
            // setData notifies mAdapter, which initView creates, so this path needs initView to
            // have run first.
            setData(assetData.assets)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        if (type == DEPOSIT) {
            Applanga.r(binding.tvTitle, ResourceUtil.getString(R.string.deposit))
            binding.tvBuyCrypto.visible()
            Applanga.r(binding.tvBuyCrypto, "${ResourceUtil.getString(R.string.buy_crypto)} \u2794")
            // The adapter receives mData itself, which is why later in-place changes to mData
            // appear once notifyDataSetChanged is called.
            mAdapter = WalletBalanceAdapter(mData, false, false)
        } else {
            Applanga.r(binding.tvTitle, ResourceUtil.getString(R.string.withdraw))
            mAdapter = WalletBalanceAdapter(mData, false, true)
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = mAdapter
    }



    override fun setListener() {
        binding.ivClose.click {
            this.dismiss()
        }
        binding.tvBuyCrypto.click {
            // The buy-crypto link is only made visible in deposit mode. LPOA users get a toast
            // here instead of navigating.
            if (AppRouter.getUserInfoProvider().isLpoa()) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.lpoa_disabled_notice))
                return@click
            }
            TradeARouterCommon.toBankTransferPurchaseCurrencyActivity(1)
        }
        binding.etSearch.setOnContentChangeListener {
            mViewModel?.balanceDataModel?.value?.assets?.let { assets ->
                if (it.isEmpty()) {
                    mData.clear()
                    setData(assets)
                } else {
                    // Filter from the full list so that a shorter query widens the results again
                    setData(assets)
                    // Matches the query case-insensitively against currency first, then
                    // tokenShowName. For example, "bt" keeps an asset whose currency is BTC.
                    val sourceList = mData.filter { assetBean ->
                        if (assetBean.currency.contains(
                                it,
                                ignoreCase = true
                            )
                        ) {
                            return@filter true
                        } else {
                            return@filter assetBean.tokenShowName.contains(
                                it,
                                ignoreCase = true
                            )
                        }
                    }
                    mData.clear()
                    mData.addAll(if (sourceList.isEmpty()) emptyList() else sourceList)
                }
                mAdapter.notifyDataSetChanged()
            }
        }

        binding.recyclerView.setOnItemClickListener { itemView, position ->
            val item = mData[position].currency
            when (type) {
                DEPOSIT -> DepositActivity.startActivity(mActivity, item)
                else -> {
                    // Withdrawal needs safety verification. Unverified users who are not LPOA are
                    // sent to the safety setup screen instead.
                    if (AppRouter.getUserInfoProvider().isSafetyVerified()) {
                        WithdrawActivity.startActivity(mActivity, item)
                    } else {
                        // LPOA accounts only get a notice; the dialog stays open
                        if (AppRouter.getUserInfoProvider().isLpoa()) {
                            CommonDialog().run {
                                setTitle(Applanga.d(this@WalletChooseCurrencyDialog, R.string.security_settings))
                                setContent(
                                    Applanga.d(this@WalletChooseCurrencyDialog, R.string.security_settings_lpoa))
                                setButtonContent(Applanga.d(this@WalletChooseCurrencyDialog, R.string.got_it))
                                show(childFragmentManager)
                            }
                            return@setOnItemClickListener
                        }
                        WithdrawSafetyActivity.startActivity(mActivity)
                    }
                }
            }
            // Reached on every path except the LPOA notice, which returns early.
            this.dismiss()
        }
    }

    private fun setData(data: List<AssetBean>) {
        mData.clear()
        // Withdrawal only lists assets with a positive USD balance, largest first
        if (type == DEPOSIT) mData.addAll(data) else {
            data.forEach {
                if (DecimalUtils.compare(it.sumBalanceUsdValue, "0") > 0)
                    mData.add(it)
            }
            if (mData.size > 1) mData.sortByDescending {
                DecimalUtils.toBigDecimal(
                    it.sumBalanceUsdValue
                )
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun startObserve() {
        super.startObserve()
        // Each emission rebuilds mData from the full asset list, so an active search filter is
        // lost until the query text changes again.
        this.mViewModel?.balanceDataModel?.observe(this, { asset ->
            dismissLoading()
            setData(asset.assets)
        })
    }
}
