/*
 * Shows a row of chain icons, where each data item is a drawable resource id. The position held in
 * mSelectPos, which setSelect changes, is drawn with the selected drawable from chainSelectData,
 * and the other rows use their own id.
 */
package com.dornebex.mark.model_wallet.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ItemWalletBlockChainBinding

class WalletChainAdapter constructor(
    data:MutableList<Int>
) : BaseBindingAdapter<Int>(data) {

    private var mSelectPos = 0

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemWalletBlockChainBinding.inflate(inflater, parent, false)
    }

    val chainSelectData = arrayListOf<Int>(
        R.drawable.ic_chain_all_select,
        R.drawable.ic_chain_erc20_select,
        R.drawable.ic_chain_bnb_select
    )

    @SuppressLint("NotifyDataSetChanged")
    fun setSelect(position: Int) {
        mSelectPos = position
        // Every row is rebound, so the old and new selected icons both update.
        notifyDataSetChanged()
    }

    override fun onRenderDataView(binding: ViewBinding?, data: Int?, position: Int) {
        binding as ItemWalletBlockChainBinding
        // chainSelectData is indexed by position, so the selected position must be below its size
        // of 3, or rendering that row throws.
        if (position == mSelectPos) {
            binding.ivChainIcon.setImageResource(chainSelectData[position])
        } else {
            binding.ivChainIcon.setImageResource(data?:0)
        }
    }
}
