/*
 * Renders each token's chain as a row in a chain picker. It marks the row whose chain matches the
 * adapter's current chain, and shows a stop label when the deposit or withdraw direction carries a
 * close message. Both isDeposit and chain are public vars read at render time, so changing them
 * only affects rows rendered afterwards.
 */
package com.dornebex.mark.model_wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.api_wallet.model.TokenInfoBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ItemSelectDepositBinding
import unnamed.gone
import unnamed.visible

class SelectDepositChainAdapter(
    var isDeposit: Boolean,
    var chain: String,
    data: List<TokenInfoBean>,
) : BaseBindingAdapter<TokenInfoBean>(data) {

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemSelectDepositBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: TokenInfoBean?, position: Int) {
        binding as ItemSelectDepositBinding
        data?.let {
            // Every row whose chain equals chain is marked, so several rows can be marked at once
            // and a value matching no row marks none.
            if (it.chain == chain) {
                binding.ivChoose?.visible()
                binding.itemRL?.isSelected = true
                binding.chainTV?.isSelected = true
            } else {
                binding.ivChoose?.gone()
                binding.itemRL?.isSelected = false
                binding.chainTV?.isSelected = false
            }
            binding.chainTV?.text = it.chainName
            // Only the withdraw branch sets the label text; the deposit branch only toggles
            // visibility.
            if (isDeposit) {
                // Only whether a message exists matters here; its content is never shown.
                if (it.closeDepositMsg != null) {
                    binding.stopChainTV?.visible()
                } else {
                    binding.stopChainTV?.gone()
                }
            } else {
                if (it.closeWithdrawMsg != null) {
                    binding.stopChainTV?.setText(R.string.stop_withdraw)
                    binding.stopChainTV?.visible()
                } else {
                    binding.stopChainTV?.gone()
                }
            }
        }
    }

}
