/*
 * Lists pending transfers under a title holding their count, and opens a transfer-history screen
 * for a tapped row before closing. setData must be called before initView, which reads mData for
 * both the title and the adapter. Without it the adapter gets an empty list and the title is
 * formatted with a null count.
 */
package com.dornebex.mark.model_wallet.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.TransferringAdapter
import com.dornebex.mark.model_wallet.databinding.DialogWalletTransferringBinding
import com.dornebex.mark.model_wallet.model.WalletTransferringBean
import app.resource.ResourceUtil
import unnamed.click
import unnamed.setOnItemClickListener

class WalletTransferringDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogWalletTransferringBinding by FragmentViewBindingDelegate(DialogWalletTransferringBinding::class.java, this)

    private var mData: List<WalletTransferringBean>? = null

    fun setData(data: List<WalletTransferringBean>): WalletTransferringDialog {
        mData = data
        return this
    }

    override fun initView() {
        binding.apply {
            tvTitle.text = ResourceUtil.getString(R.string.transferring_title).format(mData?.size)
            recyclerView.layoutManager = LinearLayoutManager(mActivity)
            recyclerView.adapter = TransferringAdapter(mData ?: listOf())
        }
    }

    override fun initData() {

    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        binding.recyclerView.setOnItemClickListener { _, position ->
            val bean = mData?.get(position) ?: return@setOnItemClickListener
            // A transfer with exchange id 6 on either side opens the exchange transfer list with
            // no arguments. Any other pair passes both ids, the serial number and two empty
            // strings.
            if (bean.from_exch_id==6 || bean.to_exch_id == 6){
                TradeARouterCommon.toExchangeTransferOrderListActivity()
            }else{
                TradeARouterCommon.toBNTransferListActivity(
                    bean.from_exch_id,
                    bean.to_exch_id,
                    "",
                    bean.serial_number,""
                )
            }
            // Dismiss runs after either route, but not when the row lookup returned early.
            dismiss()
        }
    }

}
