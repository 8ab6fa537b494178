/*
 * Renders token asset rows, each showing icon, names and masked or visible amounts, and possibly
 * holding a nested WalletAssetDetailAdapter of that token's product assets. Whether the nested
 * list shows follows the bean's isExpand flag. A row tap only reports its position to the expand
 * listener; the adapter never flips isExpand, so the caller must change it and re-render the row.
 * Taps in a nested row reach the detail listener as outer and inner positions. mActivity supplies
 * the context for each nested layout manager.
 */
package com.dornebex.mark.model_wallet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ItemWalletAssetNewBinding
import com.dornebex.mark.model_wallet.model.WalletProductType
import com.dornebex.mark.model_wallet.model.WalletTokenAssetDataBean
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

class WalletAssetsAdapter(
    val mActivity: Context,
    data: List<WalletTokenAssetDataBean.TokenAssetBean>,
) : BaseBindingAdapter<WalletTokenAssetDataBean.TokenAssetBean>(data) {

    /**
     * Receives the outer token row position, then the position inside that row's nested product
     * list.
     */
    private var mDetailListener: ((Int, Int) -> Unit)? = null
    /**
     * Receives the tapped token row position; null until setExpandClickListener is called.
     */
    private var mExpandListener: ((Int) -> Unit)? = null

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemWalletAssetNewBinding.inflate(inflater, parent, false)
    }

    fun setDetailClickListener(listener: (Int, Int) -> Unit) {
        mDetailListener = listener
    }

    fun setExpandClickListener(listener: (Int) -> Unit) {
        mExpandListener = listener
    }

    override fun onRenderDataView(binding: ViewBinding?, data: WalletTokenAssetDataBean.TokenAssetBean?, position: Int) {
        binding as ItemWalletAssetNewBinding
        data?.let {
            // The icon, the short name and the full name are all derived from token_show_name.
            ImageLoadUtils.loadImage(binding.ivIcon, CurrencyUtil.getCurrencySymbol(it.token_show_name))
            binding.tvCurrency?.text = it.token_show_name
            binding.tvCurrencyFullName?.text = CurrencyUtil.getCurrencyFullName(it.token_show_name)
            if (UserPrefs.isEyeOpen()) {
                binding.tvValue?.text = NumberUtil.formatShowAmount(it.amount)
                binding.tvDollar?.text = "$" + NumberUtil.formatShowAmount(it.valuation.usd_value, precision = 2)
            } else {
                binding.tvValue?.text = "****"
                binding.tvDollar?.text = "****"
            }

            // No detail list when there are no products or only the plain balance
            if (it.product_assets_array.isNullOrEmpty() || (it.product_assets_array!!.size == 1 && it.product_assets_array!![0].product == WalletProductType.Balance.product)) {
                binding.recyclerView?.gone()
                // Clearing the adapter stops a reused row from keeping the nested list of the
                // token it showed before.
                binding.recyclerView?.adapter = null
                binding.ivArrow?.inVisible()
            } else {
                binding.ivArrow?.visible()
                // A fresh layout manager and nested adapter are created on every render of an
                // expandable row.
                val layoutManager = LinearLayoutManager(mActivity)
                binding.recyclerView?.layoutManager = layoutManager
                val adapter = WalletAssetDetailAdapter(it.product_assets_array ?: emptyList())
                binding.recyclerView?.adapter = adapter
                // Inside this lambda, it is the nested row position, while position is still the
                // outer row captured at render time.
                adapter.setDetailClickListener {
                    mDetailListener?.invoke(position, it)
                }
            }

            // Runs after the products check, so this step decides the final visibility of the
            // nested list and the arrow image.
            if (it.isExpand) {
                binding.recyclerView?.visible()
                binding.ivArrow?.setImageResource(R.drawable.ic_arrow_up_black)
            } else {
                binding.ivArrow?.setImageResource(R.drawable.ic_arrow_down_black)
                binding.recyclerView?.gone()
            }
            // The whole row reports taps, including rows that have no nested list.
            binding.clItem?.click {
                mExpandListener?.invoke(position)
            }

        }

    }
}
