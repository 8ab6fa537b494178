/*
 * Renders a row of account balances from a list of amount strings. Position 0 is labelled as the
 * asset total, and every later position is labelled as an account. Balances are hidden behind
 * "****" when the user's eye toggle is off. Each row also sets its own margins, so the list has
 * 15dp of spacing before every item and after the last one.
 */
package com.dornebex.mark.model_wallet.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ItemWalletAccountBinding
import app.core.UserPrefs
import app.resource.ResourceUtil

class WalletOKAdapter(data: List<String>?) : BaseBindingAdapter<String>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewBinding {
        return ItemWalletAccountBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: String?, position: Int) {
        val itemBinding = binding as ItemWalletAccountBinding
        // Only position 0 gets the white dot and the asset title, and every other row gets the
        // yellow dot and the account title, so the order of the list decides the labels.
        if (position == 0) {
            itemBinding.dot.background.setTint(ResourceUtil.getColor(R.color.white))
            Applanga.r(itemBinding.tvTitle, ResourceUtil.getString(R.string.wallet_ok_asset))
        } else {
            itemBinding.dot.background.setTint(ResourceUtil.getColor(R.color.color_ffe008))
            Applanga.r(
                itemBinding.tvTitle,
                ResourceUtil.getString(R.string.wallet_ok_account)
            )
        }
        itemBinding.tvTitle.setTextColor(ResourceUtil.getColor(R.color.white50P))
        // The amount is formatted to 2 decimal places with a "$ " prefix, for example "$ 12.50".
        // The eye preference is read on each bind, so a rebind picks up a change to it.
        Applanga.r(
            itemBinding.tvBalance,
            if (UserPrefs.isEyeOpen()) {
                "$ ".plus(NumberUtil.formatShowAmount(data, precision = 2))
            } else {
                "****"
            }
        )
        val params =
            itemBinding.itemView.layoutParams as RecyclerView.LayoutParams
        params.marginStart = ResourceUtil.dpToPx(15)
        // marginEnd is set on every bind, including back to 0, because a recycled view may still
        // carry the 15dp end margin from an earlier last-position bind.
        if (position == itemCount - 1) {
            params.marginEnd = ResourceUtil.dpToPx(15)
        } else {
            params.marginEnd = ResourceUtil.dpToPx(0)
        }
        // The params are assigned back so the view applies the changed margins.
        itemBinding.itemView.layoutParams = params
    }
}
