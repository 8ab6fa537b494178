/*
 * Shows trade-account assets as swipeable rows, one per OKTradeAccountItemBean. refreshData
 * replaces the whole list and redraws it, and onBindViewHolder fills each row with the currency,
 * its logo, the amount and the USD amount. Every bind attaches a swipe listener that records
 * opened layouts in swipeLayoutMap and closes all others, so only one row stays open. The transfer
 * button refreshes its row, then passes the bean to the callback from setTransferListener.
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

import com.applanga.android.Applanga
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeAccountItemBean
import com.dornebex.mark.model_trade.R

import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils

import unnamed.click

class OKContractAssetAdapter(val context: Context) : RecyclerSwipeAdapter<OKContractAssetAdapter.AssetsHolder>() {

    /**
     * Backing list for the rows; only refreshData changes it.
     */
    private val mData = ArrayList<OKTradeAccountItemBean>()
    /**
     * Null until setTransferListener is called; until then a transfer tap only refreshes the row.
     */
    private var mListener: ((OKTradeAccountItemBean) -> Unit)? = null
    private var swipeEnable = true
    /**
     * Keys are the SwipeLayout views of bound rows, and the value is true only for the one most
     * recently opened. Entries are added in onOpen and never removed, so the map grows with each
     * distinct layout that opens.
     */
    private val swipeLayoutMap = mutableMapOf<SwipeLayout, Boolean>()

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * A null list keeps the current rows, while an empty list clears them; either way the whole
     * list is redrawn rather than diffed.
     */
    fun refreshData(itemBeans: List<OKTradeAccountItemBean>?) {
        if (itemBeans == null) {
            return
        }
        mData.clear()
        mData.addAll(itemBeans)
        notifyDataSetChanged()
    }

    fun setTransferListener(listener: (OKTradeAccountItemBean) -> Unit) {
        mListener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AssetsHolder, pos: Int) {
        // pos indexes mData directly, so mData must not change between notify calls.
        val bean = mData[pos]
        holder.swipeLayout.showMode = SwipeLayout.ShowMode.LayDown
        // A recycled holder keeps the listener from its previous bind; it is removed here so
        // listeners do not pile up on the same SwipeLayout. Only works because the added listener
        // is stored in the tag.
        if (holder.swipeLayout.tag is SwipeLayout.SwipeListener) {
            holder.swipeLayout.removeSwipeListener(holder.swipeLayout.tag as SwipeLayout.SwipeListener)
        }

        Applanga.r(holder.mTvCurrency, bean.ccy)

        ImageLoadUtils.loadImageWithDefault(
            holder.mIvLogo,
            CurrencyUtil.getCurrencySymbol(bean.ccy), R.drawable.ic_bn_default_currency
        )

        Applanga.r(holder.mTvCoinAmount, NumberUtil.formatShowAmount(bean.eq))
        // In "$${...}" the first dollar sign is a literal character, so the text reads as a dollar
        // sign followed by eqUsd at two decimals.
        Applanga.r(holder.mTvDollarAmount, "$${NumberUtil.formatShowAmount(bean.eqUsd, scale = 2)}")

        // pos is captured at bind time, so the click refreshes the row's position as of the last
        // bind.
        holder.mTvTransfer.click {
            // Trigger a refresh of the item
            this@OKContractAssetAdapter.notifyItemChanged(pos)
            mListener?.invoke(bean)
        }
        // The listener is also stored in the tag, so the next bind of this holder can find and
        // remove it.
        holder.swipeLayout.addSwipeListener(object : SwipeLayout.SwipeListener {
            override fun onStartOpen(layout: SwipeLayout?) {
            }

            override fun onOpen(layout: SwipeLayout?) {
                layout?.let {
                    // Change the open status of the current Item
                    swipeLayoutMap.forEach {
                        swipeLayoutMap[it.key] = false
                    }
                    swipeLayoutMap[it] = true

                    // Close other unopened Items
                    swipeLayoutMap.forEach {
                        if (!it.value) {
                            // Closing the other layouts fires their own listeners, but only onOpen
                            // changes the map, so this loop does not run again.
                            it.key.close()
                        }
                    }
                }
            }

            override fun onStartClose(layout: SwipeLayout?) {
            }

            override fun onClose(layout: SwipeLayout?) {

            }

            override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {

            }

            override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {
            }
        }.also { holder.swipeLayout.tag = it })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetsHolder {
        // Inflating with the parent keeps the root's layout params from the item XML.
        val view = LayoutInflater.from(context).inflate(R.layout.item_ok_contract_asset, parent, false)
        return AssetsHolder(view)
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return 0
    }

    /**
     * Looks up the child views once, when the holder is created, so binds reuse them.
     */
    class AssetsHolder(view: View) : RecyclerView.ViewHolder(view) {

        var swipeLayout: SwipeLayout = view.findViewById(R.id.swipe_wallet)
        var mLayout: RelativeLayout = view.findViewById(R.id.rlItem)

        var mIvLogo: ImageView = view.findViewById(R.id.ivLogo)
        var mTvCurrency: TextView = view.findViewById(R.id.tvCurrency)

        var mTvCoinAmount: TextView = view.findViewById(R.id.tvAmount)
        var mTvDollarAmount: TextView = view.findViewById(R.id.tvAmountDollar)

        var mTvTransfer: TextView = view.findViewById(R.id.tvTransfer)

    }
}
