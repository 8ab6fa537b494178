/*
 * Renders account summary cards. Each card's dot colour and title come from the AccountEnum
 * matched to the account type. The balance shows the USD valuation or a mask depending on
 * UserPrefs.isEyeOpen(), and each card's horizontal margins are set from its position.
 */
package com.dornebex.mark.model_wallet.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import app.core.UserPrefs
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.databinding.ItemWalletAccountBinding
import com.dornebex.mark.model_wallet.model.AccountEnum
import com.dornebex.mark.model_wallet.model.AssetSummaryBean

class WalletAccountAdapter(
    data: List<AssetSummaryBean.AssetAccountModel>?,
) : BaseBindingAdapter<AssetSummaryBean.AssetAccountModel>(data) {

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemWalletAccountBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: AssetSummaryBean.AssetAccountModel?, position: Int) {
        binding as ItemWalletAccountBinding
        data?.let {
            // The looked-up entry supplies both the tint colour and the title string resource.
            val ae = AccountEnum.valuesOf(it.type)
            binding.dot?.background?.setTint(ae.color)
            binding.tvTitle?.text = ResourceUtil.getString(ae.nameStr)
            // Balance is masked while amounts are hidden
            binding.tvBalance?.text = (if (UserPrefs.isEyeOpen()) "$ ${DecimalUtils.formatGrouped(it.valuation.usdValue)}" else "****")
        }
        // Only the last item gets an end margin
        val layoutParams = binding?.itemView?.layoutParams as RecyclerView.LayoutParams
        // Every card gets a 15dp start margin. In a list of three cards, each card has 15dp before
        // it and only the third has 15dp after it.
        layoutParams.marginStart = ResourceUtil.dp(15)
        // itemCount is read at render time. When a card is appended, the old last card keeps its
        // 15dp end margin until it is rendered again.
        if (position == itemCount - 1) {
            layoutParams.marginEnd = ResourceUtil.dp(15)
        } else {
            layoutParams.marginEnd = ResourceUtil.dp(0)
        }
        // Reassigning the params is what makes the changed margins take effect on the view.
        binding?.itemView?.layoutParams = layoutParams
    }
}
