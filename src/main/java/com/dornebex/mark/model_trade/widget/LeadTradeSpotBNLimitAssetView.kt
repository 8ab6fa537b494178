/*
 * A ConstraintLayout shows a list of BNAccountBalance entries in a vertical RecyclerView, and a
 * question-mark view opens an explanatory dialog. Data enters only through setAssetData. That
 * method refills the shared assets list, toggles the empty placeholder and hands the list to the
 * adapter.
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
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.gone

class LeadTradeSpotBNLimitAssetView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), LifecycleEventObserver {
    private var mITradeSpotBNLimitAssetClickListener: ITradeSpotBNLimitAssetClickListener? = null

    /**
     * The two-argument inflate attaches the layout's views with this view as parent, so no
     * separate addView call is needed.
     */
    private val mViewBinding: ViewTradeSpotBnLimitAssetBinding = ViewTradeSpotBnLimitAssetBinding.inflate(LayoutInflater.from(context), this)

    private val mTradeBNSpotLimitAssetAdapter = TradeBNSpotLimitAssetAdapter(context).apply {
        setTransferListener {
        }
    }

    /**
     * Holds the entries currently shown. It is cleared and refilled on every setAssetData call,
     * and this same instance is passed to the adapter each time.
     */
    private val assets = CopyOnWriteArrayList<BNAccountBalance>()

    init {
        // The dialog is shown only when the view's context is a FragmentActivity; under any other
        // context the tap does nothing.
        mViewBinding.viewQa.setOnClickListener {
            (context as? FragmentActivity)?.supportFragmentManager?.let { fm ->
                CommonDialog()
                    .setTitle(ResourceUtil.getString(R.string.bn_spot_asset_desc_dialog_title))
                    .setContent(ResourceUtil.getString(R.string.bn_spot_asset_desc_dialog_content))
                    .setButtonContent()
                    .show(fm)
            }
        }
        // The record entry starts hidden, and nothing here shows it again.
        mViewBinding.tvAssetRecord.gone()

        mViewBinding.recyclerView.adapter = mTradeBNSpotLimitAssetAdapter
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mViewBinding.recyclerView.setHasFixedSize(true)

        mViewBinding.btxToExchangeTransferPage.setOnClickListener {
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> Unit
            Lifecycle.Event.ON_DESTROY -> Unit
            else -> Unit
        }
    }

    /**
     * Null or empty data leaves the list empty and shows the placeholder.
     */
    fun setAssetData(data: List<BNAccountBalance>?) {
        assets.clear()

        // When getHostType returns 5, every entry is kept; for any other value at most the first
        // 15 are kept, so 20 entries become 15 while 8 stay 8.
        if (5 == MarkDataStore.getHostType()) {
            data?.apply {
                assets.addAll(this)
            }
        } else {
            if (15 < (data?.size ?: 0)) {
                data?.subList(0, 15)?.let {
                    assets.addAll(it)
                }
            } else {
                data?.let {
                    assets.addAll(it)
                }
            }
        }

        // The placeholder is visible only when no entry was kept.
        mViewBinding.llEmpty.visibility = if (assets.isNotEmpty()) View.GONE else View.VISIBLE

        mTradeBNSpotLimitAssetAdapter.refreshData(assets)
    }

    fun setOnTradeSpotBNLimitAssetClickListener(listener: ITradeSpotBNLimitAssetClickListener) {
        this.mITradeSpotBNLimitAssetClickListener = listener
    }

    interface ITradeSpotBNLimitAssetClickListener {
        fun onTransferAssetsClick(symbol: String?, isBN2M: Boolean)
        fun onTransferRecordClick()
    }
}
