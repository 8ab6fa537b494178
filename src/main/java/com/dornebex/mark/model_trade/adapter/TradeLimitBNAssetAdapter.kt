/*
 * Shows Binance asset balances in swipeable rows with a transfer action revealed behind each row.
 * refreshData replaces the owned list and redraws everything. Each bind sets the logo, name, total
 * amount and dollar value, and routes the transfer tap to the listener set through
 * setTransferListener. A stored preference controls a one-time guide: while it is true, row 0
 * opens itself. After 3 seconds the flag is cleared and row 0 is rebound, which closes it.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.MarkDataStore
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import com.applanga.android.Applanga
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.model.BNAssetItemBean
import unnamed.click

class TradeLimitBNAssetAdapter(val context: Context) : RecyclerSwipeAdapter<TradeLimitBNAssetAdapter.AssetsHolder>() {
    /**
     * Owned list; it changes only through refreshData, which copies the given items.
     */
    private val mData = ArrayList<BNAssetItemBean>()
    private var mListener: ((item: BNAssetItemBean) -> Unit)? = null
    private var swipeEnable = true

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return 0
    }


    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * A null argument keeps the current rows. An empty list clears them.
     */
    fun refreshData(itemBeans: List<BNAssetItemBean>?) {
        if (itemBeans == null) return
        mData.clear()
        mData.addAll(itemBeans)
        notifyDataSetChanged()
    }

    /**
     * Replaces any earlier listener. Until one is set, transfer taps do nothing.
     */
    fun setTransferListener(listener: (item: BNAssetItemBean) -> Unit) {
        mListener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AssetsHolder, pos: Int) {
        val item = mData[pos]
        holder.swipeLayout.showMode = SwipeLayout.ShowMode.LayDown
        // If the tag holds a swipe listener, it is detached so a recycled row does not keep it.
        if (holder.swipeLayout.getTag() is SwipeLayout.SwipeListener) holder.swipeLayout.removeSwipeListener(holder.swipeLayout.getTag() as SwipeLayout.SwipeListener)

        Applanga.r(holder.mTvCurrency, CurrencyUtil.getCurrencyName(item.currency))
        ImageLoadUtils.loadImageWithDefault(holder.mIvLogo, CurrencyUtil.getCurrencySymbol(item.currency), R.drawable.ic_bn_default_currency)
        // The shown amount is available plus freeze, summed through DecimalUtils before
        // formatting.
        Applanga.r(holder.mTvCoinAmount,"""${NumberUtil.formatShowAmount(DecimalUtils.addFormatted(item.available, item.freeze))}""")
        Applanga.r(holder.mTvDollarAmount, "$" + NumberUtil.formatShowAmount(item.usd_valuation, scale = 2))


        // The lambda captures this bind's item, so each rebind re-targets the tap.
        holder.mTvTransfer.click { mListener?.invoke(item) }
        // The preference defaults to true, so the guide shows until the delayed task stores false.
        if (MarkDataStore.getBooleanValue("show_binance_asset_transfer_guide_tip", true)) {
            if (pos == 0) {
                holder.swipeLayout.open()
                val handler = Handler(Looper.getMainLooper())
                // the guide tip is shown once, then closed after a delay
                handler.postDelayed({
                    MarkDataStore.setBooleanValue("show_binance_asset_transfer_guide_tip", false)
                    notifyItemChanged(0)
                }, 3000)
            } else {
                holder.swipeLayout.close()
            }
        } else {
            // Rows are closed explicitly because a recycled holder may still be open from its
            // previous position.
            holder.swipeLayout.close()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetsHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_trade_limit_bn_asset, null)
        return AssetsHolder(view)
    }

    /**
     * Looks up the row's views once when the holder is created, so binds reuse them.
     */
    class AssetsHolder(view: View) : RecyclerView.ViewHolder(view) {
        var swipeLayout: SwipeLayout = view.findViewById(R.id.swipe_wallet)
        var mLayout: RelativeLayout = view.findViewById(R.id.rlItem)
        var mIvLogo: ImageView = view.findViewById(R.id.ivLogo)
        var mTvCurrency: TextView = view.findViewById(R.id.tvCurrency)
        var mTvCoinAmount: TextView = view.findViewById(R.id.tvAmount)
        var mTvDollarAmount: TextView = view.findViewById(R.id.tvDollarAmount)
        var mTvTransfer: TextView = view.findViewById(R.id.tvTransfer)

    }
}
