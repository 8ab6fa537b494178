/*
 * A layout that lists account balances in a RecyclerView and passes taps on its controls to one
 * registered listener. The host calls setAssetData, which refills a copy-on-write list, caps it
 * for most host types, shows or hides an empty placeholder and hands the list to the adapter. The
 * constructor wires the adapter's transfer callback and the record, analysis and help controls.
 * Taps that arrive before setOnTradeSpotBNLimitAssetClickListener has been called are dropped by
 * the null-safe calls.
 */
package com.dornebex.mark.model_trade.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.prefs.MarkDataStore
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.TradeBNSpotLimitAssetAdapter
import com.dornebex.mark.model_trade.databinding.ViewTradeSpotBnLimitAssetBinding
import com.dornebex.mark.model_trade.model.BNAccountBalance
import unnamed.click
import java.util.concurrent.CopyOnWriteArrayList

class TradeSpotBNLimitAssetView : ConstraintLayout, LifecycleEventObserver {

    /**
     * Inflates the layout straight into this view, so no separate addView is needed.
     */
    private val mViewBinding: ViewTradeSpotBnLimitAssetBinding = ViewTradeSpotBnLimitAssetBinding.inflate(LayoutInflater.from(context), this)
    private var mITradeSpotBNLimitAssetClickListener: ITradeSpotBNLimitAssetClickListener? = null
    private val mTradeBNSpotLimitAssetAdapter: TradeBNSpotLimitAssetAdapter
    /**
     * Cleared and refilled on each setAssetData call, and this same instance is what the adapter
     * receives.
     */
    private val assets = CopyOnWriteArrayList<BNAccountBalance>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mTradeBNSpotLimitAssetAdapter = TradeBNSpotLimitAssetAdapter(context).also {
            it.setTransferListener {
                // Reports the tapped row's currency with isBN2M fixed to false.
                mITradeSpotBNLimitAssetClickListener?.onTransferAssetsClick(it.currency, false)
            }
        }

        mViewBinding.viewQa.setOnClickListener {
            (context as? FragmentActivity)?.let {
                it.supportFragmentManager.let { fm ->
                    CommonDialog().setTitle(ResourceUtil.getString(R.string.bn_spot_asset_desc_dialog_title))
                        .setContent(ResourceUtil.getString(R.string.bn_spot_asset_desc_dialog_content))
                        .setButtonContent().show(fm)
                }
            }
        }

        mViewBinding.tvAssetRecord.setOnClickListener {
            mITradeSpotBNLimitAssetClickListener?.onTransferRecordClick()
        }

        mViewBinding.tvAnalysis.click {
            mITradeSpotBNLimitAssetClickListener?.onToSpotAnalysisClick()
        }

        mViewBinding.recyclerView.apply {
            adapter = mTradeBNSpotLimitAssetAdapter
            layoutManager = LinearLayoutManager(context)
            // Tells RecyclerView that changes to the adapter's contents do not change its own
            // size, so it can skip a full relayout.
            setHasFixedSize(true)
        }

        mViewBinding.btxToExchangeTransferPage.setOnClickListener {

        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
            }
            Lifecycle.Event.ON_DESTROY -> {
            }
            else -> {
            }
        }
    }

    /**
     * Null or empty data leaves assets empty and shows llEmpty. For example, 20 items with a host
     * type other than 5 keep items 0 to 14. With host type 5, all 20 are kept.
     */
    fun setAssetData(data: List<BNAccountBalance>?) {
        assets.clear()
        // Host type 5 lists every asset; other hosts list at most 15
        if (MarkDataStore.getHostType() == 5) {
            data?.let {
                assets.addAll(it)
            }
        }else {
            if ((data?.size ?: 0) > 15) {
                // subList is only a view of data, so addAll copies those 15 elements into assets.
                val newList = data?.subList(0, 15)
                newList?.let { assets.addAll(it) }
            } else {
                data?.let { assets.addAll(it) }
            }
        }
        mViewBinding.llEmpty.visibility = if (assets.isEmpty()) View.VISIBLE else View.GONE

        mTradeBNSpotLimitAssetAdapter.refreshData(assets)
    }

    /**
     * Replaces any earlier listener, because only one is held.
     */
    fun setOnTradeSpotBNLimitAssetClickListener(listener: ITradeSpotBNLimitAssetClickListener) {
        mITradeSpotBNLimitAssetClickListener = listener
    }

    /**
     * Callbacks for this view's taps: a transfer from an asset row, opening the analysis page, and
     * opening the transfer record.
     */
    interface ITradeSpotBNLimitAssetClickListener {
        fun onTransferAssetsClick(symbol: String?, isBN2M: Boolean)

        fun onToSpotAnalysisClick()

        fun onTransferRecordClick()
    }

}
