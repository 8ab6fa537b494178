/*
 * Shows contract asset entries as swipeable rows, each with the asset name, a currency logo and
 * the formatted wallet balance. refreshData swaps in a whole new list and redraws every row.
 * onBindViewHolder reads each row's entry from mData by position. setTransferListener stores one
 * callback that every row's transfer button calls with the entry it was bound to.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import com.applanga.android.Applanga
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.bn_link.BNContractAssetBean
import com.dornebex.mark.model_trade.R
import unnamed.click

class BNContractAssetAdapter(val context: Context) : RecyclerSwipeAdapter<BNContractAssetAdapter.AssetsHolder>() {
    private var mListener: ((BNContractAssetBean) -> Unit)? = null
    private var swipeEnable = true
    /**
     * Backing list owned by the adapter. Callers' lists are copied into it, so later changes to
     * those lists don't show until refreshData runs again.
     */
    private val mData = ArrayList<BNContractAssetBean>()

    override fun getItemCount(): Int {
        return mData.size
    }

    fun refreshData(itemBeans: List<BNContractAssetBean>?) {
        // A null list is ignored and the old rows stay; an empty list clears every row.
        if (itemBeans == null) {
            return
        }
        mData.clear()
        mData.addAll(itemBeans)
        notifyDataSetChanged()
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun setTransferListener(listener: (BNContractAssetBean) -> Unit) {
        mListener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AssetsHolder, pos: Int) {
        val bean = mData[pos]
        // Set on every bind, because recycled rows reuse the same SwipeLayout.
        holder.swipeLayout.showMode = SwipeLayout.ShowMode.LayDown
        // Drop a swipe listener stored in the tag of a recycled layout
        if (holder.swipeLayout.tag is SwipeLayout.SwipeListener) {
            holder.swipeLayout.removeSwipeListener(holder.swipeLayout.tag as SwipeLayout.SwipeListener)
        }
        Applanga.r(holder.mTvCurrency, bean.asset)
        // The logo is looked up from the asset's currency symbol and falls back to the default
        // currency drawable.
        ImageLoadUtils.loadImageWithDefault(holder.mIvLogo, CurrencyUtil.getCurrencySymbol(bean.asset), R.drawable.ic_bn_default_currency)
        Applanga.r(holder.mTvCoinAmount, NumberUtil.formatShowAmount(bean.walletBalance))
        // The handler captures the entry bound at this position, so a tap reports that entry.
        // Nothing happens while no listener is set.
        holder.mTvTransfer.click {
            mListener?.invoke(bean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetsHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_bn_contract_asset, null)
        return AssetsHolder(view)
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return 0
    }

    /**
     * Looks up the row's views once per inflated view so that binding doesn't repeat findViewById.
     */
    class AssetsHolder(view: View) : RecyclerView.ViewHolder(view) {
        var swipeLayout: SwipeLayout
        var mLayout: RelativeLayout
        var mIvLogo: ImageView
        var mTvCurrency: TextView
        var mTvCoinAmount: TextView
        var mTvTransfer: TextView

        init {
            swipeLayout = view.findViewById(R.id.swipe_wallet)
            mLayout = view.findViewById(R.id.rlItem)
            mIvLogo = view.findViewById(R.id.ivLogo)
            mTvCurrency = view.findViewById(R.id.tvCurrency)
            mTvCoinAmount = view.findViewById(R.id.tvAmount)
            mTvTransfer = view.findViewById(R.id.tvTransfer)
        }
    }

}
