/*
 * Builds a closed-positions panel inside a given LinearLayout and drives what it shows.
 * Construction wires an adapter, an empty view and three click targets, reports code 0 through the
 * finish callback and starts a load. A load either fills one sample row, when the history entry is
 * hidden, or requests the two top positions by pnl. The finish callback takes a message and a
 * code: 0 before a load, 1 after the sample row, and 2 with a text on request failure. Show and
 * amount flags are kept here and copied into the adapter or the view only by the setter variants
 * that do so.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.ImageUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.LayoutClosePositionAnalyseBinding
import com.dornebex.mark.model_trade.persion.adapter.ClosePositionAdapter
import com.dornebex.mark.model_trade.persion.modle.CurPositionItemBean
import com.dornebex.mark.model_trade.persion.modle.Module
import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository
import com.dornebex.mark.model_trade.persion.ui.PositionListActivity
import com.dornebex.mark.model_trade.persion.ui.SetClosePositionActivity
import app.resource.ResourceUtil.dp2px
import app.resource.ResourceUtil.getString
import app.navigation.AppRouter.getUserUtils
import unnamed.click
import unnamed.gone
import unnamed.isVisible
import androidx.core.view.isVisible
import unnamed.visible

/**
 * The userId parameter defaults to the signed-in user's id, which isShow compares against to
 * choose between relabelling and hiding.
 */
class ClosePositionControl(
    context: Context,
    val fragmentManager: FragmentManager?,
    linearLayout: LinearLayout,
    userId: String = getUserUtils().userId,
    val finish: ((String, Int) -> Unit)?
) :
    BaseViewModel() {
    lateinit var mBinding: LayoutClosePositionAnalyseBinding
    lateinit var view: View

    val userId: String
    var adapter: ClosePositionAdapter? = null
    private var isShowAmount = false
    internal var isShowView = false
    internal var isLoading: Boolean = false
    internal var isFromPublicTab: Boolean = false
    var positionDatas: List<CurPositionItemBean>?=null

    /**
     * Built on first access, which is the first non-sample load.
     */
    private val repository: TradePersonAnalyseRepository by lazy(ClosePositionControlRepositoryClosure2)

    init {
        this.userId = userId
        // Inflated with attachToRoot true, so the root already has linearLayout as parent;
        // addToContentLL has to detach it before moving it.
        mBinding = LayoutClosePositionAnalyseBinding.inflate(LayoutInflater.from(context),linearLayout,true)
        view = mBinding.root
        // A container tagged "set" hides the history entry, and getAnalyseClosePosition then shows
        // the sample row instead of requesting data.
        if (linearLayout.tag=="set") mBinding.hositoryPositionTV.gone()
        mBinding.customTV.click {
            // Passes the current view flag and the adapter's amount flag, not the field
            // isShowAmount.
            SetClosePositionActivity.startActivity(
                ActivityCollector.mCurActivity,
                Module(isShowView(), "", mutableListOf(com.dornebex.mark.model_trade.persion.modle.Unit(adapter?.isShowAmount == true, ""))))
        }
        mBinding.hositorypositionTypeTV.click {
            PositionListActivity.startActivity(context,this.userId,adapter?.name.toString(),adapter?.icon.toString(),1,isFromPublicTab)
        }
        mBinding.hositoryPositionTV.click {
            fragmentManager?.let {
                CommonDialog().setTitle(Applanga.d(context, R.string.tradeperson_trade_last_position)).setContent(
                    Applanga.d(context, R.string.persition_closeposition_tip)
                ).setButtonContent().show(
                    it
                )
            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ClosePositionAdapter(fragmentManager,this.userId)
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        val tvEmptyDesc = emptyView.findViewById<TextView>(R.id.tvEmptyDesc)
        val rootLL = emptyView.findViewById<View>(R.id.rootLL)
        rootLL.setPadding(0, rootLL.paddingTop, 0, dp2px(8))
        Applanga.r(tvEmptyDesc, getString(R.string.no_data))
        adapter?.setEmptyView(emptyView)
        mBinding.recyclerView.adapter = adapter
        // Code 0 is reported before the first load starts; both flags below are still false while
        // getAnalyseClosePosition runs here and become true only after it returns.
        this.finish?.invoke("", 0)
        getAnalyseClosePosition()
        isShowAmount = true
        isShowView = true
    }

    fun setPersionInfo(name: String, icon: String) {
        adapter?.setPersionInfo(name,icon)
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    fun isFromPublicTab(flag: Boolean) {
        isFromPublicTab = flag
    }

    fun getBitMap(): Bitmap? {
        // Returns null only for a non-null empty list; a null list still captures the
        // RecyclerView.
        if (positionDatas?.isEmpty() == true) return null
        return ImageUtil.getCacheBitmapFromView(mBinding.recyclerView)
    }

    fun getTitleForShare(): String {
        return getString(R.string.tradeperson_trade_last_position)
    }

    fun gone() {
        mBinding.root.gone()
    }

    fun addToContentLL(linearLayout: LinearLayout) {
        // Moving the root to another container needs removal first, because a view can have only
        // one parent; the existing parent is assumed to be a LinearLayout.
        if (mBinding.root.parent == null) {
            linearLayout.addView(mBinding.root)
        } else {
            val parent = mBinding.root.parent as LinearLayout
            parent.removeView(mBinding.root)
            linearLayout.addView(mBinding.root)
        }
    }

    fun visible() {
        mBinding.root.visible()
    }

    /**
     * For the signed-in user's own panel only the customTV label changes between "others no look"
     * and "public"; for anyone else the whole panel is hidden or shown.
     */
    fun isShow(isMy: Boolean) {
        isShowView = isMy
        if (userId == getUserUtils().userId) {
            if (!isMy) {
                Applanga.r(mBinding.customTV, getString(R.string.others_no_look))
            } else {
                Applanga.r(mBinding.customTV, getString(R.string.tradeperson_public))
            }
        } else {
            if (!isMy) {
                gone()
            } else {
                visible()
            }
        }
    }

    /**
     * Exactly one of the two entries is visible: customTV when showCustom is true, otherwise the
     * history-type entry.
     */
    fun isShowCustom(showCustom: Boolean) {
        if (showCustom) {
            mBinding.customTV.visible()
            mBinding.hositorypositionTypeTV.gone()
        } else {
            mBinding.customTV.gone()
            mBinding.hositorypositionTypeTV.visible()
        }

    }

    fun isShowAmount(): Boolean = isShowAmount

    /**
     * Unlike setShowAmount, this also pushes the flag into the adapter and redraws every row.
     */
    fun isShowAmount(showAmount: Boolean) {
        isShowAmount = showAmount
        adapter?.isShowAmount = showAmount
        adapter?.notifyDataSetChanged()
    }

    fun setShowAmount(showAmount: Boolean) {
        isShowAmount = showAmount
    }

    fun isShowView(): Boolean = isShowView
    /**
     * Unlike setShowView, this also toggles the panel's visibility.
     */
    fun isShowView(showView: Boolean) {
        isShowView = showView
        if (!showView) {
            gone()
        } else {
            visible()
        }

    }

    fun setShowView(showView: Boolean) {
        isShowView = showView
    }

    fun getAnalyseClosePosition() {
        // History entry hidden: show one sample position instead of loading data
        if (mBinding.hositoryPositionTV.isVisible.not()) {
            // Fills a fixed sample item and reports code 1 without a request, so isLoading is left
            // unchanged.
            adapter?.size = 1
            adapter?.setList(arrayListOf(
                CurPositionItemBean(
                "BTCUSDT","futures","1698871218000","bn","66.00","666666.66","666666.66","","666666.66",
                "666666.66","1698850334000","66.66","66.66","66.66","66.66","66.66",
                "666666.66","666666.66","BTC","USDT","long","","",""
            )))
            finish?.invoke("",1)
            return
        }
        // Set before the request; the failure branch clears it again.
        isLoading = true
        val requestFormMap: ArrayMap<String, Any> = ArrayMap()
        requestFormMap["page"] = 1
        // Page 1 with limit 2 plus sort_by pnl_desc asks for the two closed positions with the
        // highest pnl.
        requestFormMap["limit"] = 2
        requestFormMap["user_id"] = userId
        requestFormMap["sort_by"] = "pnl_desc"
        launch({
            val result = repository.getClosePositionData(requestFormMap)
            // Both handlers receive this control and the raw result, and resolveResponse picks
            // between them.
            resolveResponse(
                result,
                ClosePositionControlGetAnalyseClosePositionClosure1x1(this@ClosePositionControl, result),
                ClosePositionControlGetAnalyseClosePositionClosure1x2(this@ClosePositionControl, result)
            )
        }, {
            isLoading = false
            // Code 2 carries the failure text so the caller can tell a failed request from the 0
            // and 1 cases.
            finish?.invoke("Request failed.",2)
        })
    }

    /**
     * Repeats the start-up sequence: code 0 first, then a fresh load.
     */
    fun update() {
        finish?.invoke("",0)
        getAnalyseClosePosition()
    }
}
