/*
 * A dialog that lists account products supplied through setData. Tapping a row routes on that
 * row's product value to the matching trade or asset screen, then closes the dialog. The list is
 * read once in initView, so setData must come before the views are built; later calls do not
 * change the adapter.
 */
package com.dornebex.mark.model_wallet.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.adapter.BinanceSelectAccountAdapter
import com.dornebex.mark.model_wallet.databinding.DialogWalletBinanceSelectBinding
import com.dornebex.mark.model_wallet.model.ProductAssetBean
import com.dornebex.mark.model_wallet.model.WalletProductType
import app.navigation.AppRouter
import unnamed.click
import unnamed.setOnItemClickListener

class WalletBinanceSelectAccountDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogWalletBinanceSelectBinding by FragmentViewBindingDelegate(DialogWalletBinanceSelectBinding::class.java, this)

    /**
     * Null until setData is called; a null list gives the adapter an empty list.
     */
    private var mData: List<ProductAssetBean>? = null

    override fun setListener() {

        binding.ivClose.click {
            dismiss()
        }
        // Every tap ends with dismiss(); a row whose product matches none of the three
        // WalletProductType values only closes the dialog.
        binding.recyclerView.setOnItemClickListener { _, position ->
            val product = mData?.get(position)?.product
            when (product) {
                WalletProductType.BinanceLimit.product -> {
                    //币安现货
                    AppRouter.openSpotTradeWithOrigin(
                        1,  BuyOrSell.BUY.value
                    )
                }
                WalletProductType.BinanceUContract.product -> {
                    BNAssetActivity.startActivity(mActivity)
                }
                WalletProductType.BinanceSpot.product -> {
                    //币化账户
                    BNSpotAssetActivity.startActivity(mActivity)
                }

            }
            dismiss()
        }
    }

    override fun initData() {

    }

    override fun initView() {
        // mData is captured here once and is not observed afterwards.
        val departAdapter = BinanceSelectAccountAdapter(mData ?: emptyList())
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = departAdapter
        }
    }

    fun setData(data: List<ProductAssetBean>?): WalletBinanceSelectAccountDialog {
        mData = data
        return this
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }
}
