/*
 * Shows spot balances as swipeable rows. refreshData replaces the list, and each bind first resets
 * a row to placeholders, then fills it from a coroutine on an IO scope. Tapping a row hands its
 * balance to the listener set through setTransferListener. changeSpotOrderPair finds a trading
 * pair for a currency and posts it on the event bus. Each holder keeps its last job, so a recycled
 * row cancels the older fill before a new one starts.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.applanga.android.Applanga
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.dornebex.mark.api_trade.model.toBNTradePairBean
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.SelectPairFrom
import com.dornebex.mark.model_trade.bn_link.model.SelectedPairBean
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import com.dornebex.mark.model_trade.model.BNAccountBalance
import app.core.RxEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.click

class TradeBNSpotLimitAssetAdapter(val context: Context) : RecyclerSwipeAdapter<TradeBNSpotLimitAssetAdapter.AssetsHolder>() {

    /**
     * Backing list, replaced as a whole by refreshData; bind positions index straight into it.
     */
    private val mData = arrayListOf<BNAccountBalance>()

    /**
     * Created on first bind; this class never cancels the scope itself, only the single jobs kept
     * on each holder.
     */
    private val io by lazy { CoroutineScope(Dispatchers.IO) }

    /**
     * Read on every bind to turn swiping of that row on or off.
     */
    private var swipeEnable = false

    internal fun changeSpotOrderPair(ccy: String) {
        // USDC and USDT are quoted against BTC, any other currency against USDT: "USDC" looks up
        // BTCUSDC, "ETH" looks up ETHUSDT.
        val bnBean = when {
            ccy == "USDC" || ccy == "USDT" -> BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol("${"BTC"}${ccy}")?.toBNTradePairBean()
            else -> BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol("$ccy${"USDT"}")?.toBNTradePairBean()
        }

        // If the lookup finds no symbol, nothing is posted and the current pair stays as it is.
        bnBean?.let {
            val message = Message.obtain()
            message.obj = SelectedPairBean(
                SpotPairSelectFragment.SpotIndex.BN_SPOT.value,
                bnBean.symbol,
                SelectPairFrom.Trade.value
            )
            // Subscribers to this key get a SelectedPairBean with the BN spot index, the found
            // symbol and the Trade origin.
            RxEventBus.getInstance().post("spot_pair_item_selected", message)
        }

    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun refreshData(itemBeans: List<BNAccountBalance>?) {
        // A null list leaves the current rows untouched, while an empty list clears them.
        if (itemBeans == null)
            return
        mData.clear()
        mData.addAll(itemBeans)
        notifyDataSetChanged()
    }

    /**
     * Stays null until setTransferListener is called; row taps before then do nothing.
     */
    private var mListener: ((itemBean: BNAccountBalance) -> Unit)? = null

    fun setTransferListener(listener: (itemBean: BNAccountBalance) -> Unit) {
        mListener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AssetsHolder, pos: Int) {
        val itemBean = mData[pos]

        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown)
        // A listener kept in the view's tag is detached, so a recycled row keeps no callback from
        // its previous item.
        if (holder.swipeLayout.tag is SwipeLayout.SwipeListener) {
            holder.swipeLayout.removeSwipeListener(holder.swipeLayout.tag as SwipeLayout.SwipeListener)
        }

        itemBean.apply {
            // Placeholders come first, so a recycled row never shows the previous item's values
            // while the new fill runs.
            holder.mIvLogo.setImageResource(R.drawable.ic_bn_default_currency)
            Applanga.r(holder.mTvCurrency, "--")
            Applanga.r(holder.mTvLocked, "--")
            Applanga.r(holder.mTvLockedDollar, "--")
            Applanga.r(holder.mTvFree, "--")
            Applanga.r(holder.mTvFreeDollar, "--")
            // Row values are filled from an IO coroutine; the holder's earlier job is cancelled
            // before the row is rebound.
            holder.job?.cancel()
            // The job gets the item, the holder and this adapter; storing it on the holder is what
            // lets the next bind cancel it.
            holder.job = io.launch(block = TradeBNSpotLimitAssetAdapterOnBindViewHolderClosure1x1x1(itemBean, holder, this@TradeBNSpotLimitAssetAdapter))
            holder.swipeLayout.setSwipeEnabled(swipeEnable)

            // Inside apply the receiver is the bound BNAccountBalance, so the listener gets this
            // row's item.
            click(holder.mLayout) {
                mListener?.invoke(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetsHolder {
        // Inflating with the parent keeps the layout's root LayoutParams.
        val view = LayoutInflater.from(context).inflate(R.layout.item_trade_bn_spot_limit_asset, parent, false)
        return AssetsHolder(view)
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return 0
    }

    /**
     * Looks up each child view once per inflated row; job holds the pending fill for the item
     * bound right now.
     */
    class AssetsHolder(view: View) : RecyclerView.ViewHolder(view) {
        var swipeLayout: SwipeLayout = view.findViewById(R.id.swipe_wallet)
        var mLayout: ConstraintLayout = view.findViewById(R.id.rlItem)
        var mIvLogo: ImageView = view.findViewById(R.id.ivLogo)
        var mTvCurrency: TextView = view.findViewById(R.id.tvCurrency)
        var mTvFree: TextView = view.findViewById(R.id.tv_free)
        var mTvFreeDollar: TextView = view.findViewById(R.id.tv_free_dollar)
        var mTvLocked: TextView = view.findViewById(R.id.tv_locked)
        var mTvLockedDollar: TextView = view.findViewById(R.id.tv_locked_dollar)
        var mTvTransfer: TextView = view.findViewById(R.id.tvTransfer)
        var job: Job? = null
    }

}
