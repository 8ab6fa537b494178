/*
 * Builds and runs a current-position panel. On construction it inflates its layout into the given
 * LinearLayout, wires the click handlers and sets up a list adapter with an empty view. When the
 * panel shows the signed-in user's own positions, it also adds a summary header.
 * getAnalyseCurPosition either fills the list with one fixed sample row, when the title label is
 * hidden, or requests the user's positions through the repository and passes the response to
 * handlers. The finish callback reports a message and a code: 0 when a load begins, 1 after the
 * sample row, and 2 when the request fails.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.ImageUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.LayoutCurPositionAnalyseBinding
import com.dornebex.mark.model_trade.databinding.LayoutCurPositionTopBinding
import com.dornebex.mark.model_trade.persion.adapter.CurPositionAdapter
import com.dornebex.mark.model_trade.persion.adapter.TradeAbstractAdapter
import com.dornebex.mark.model_trade.persion.modle.CurPositionBean
import com.dornebex.mark.model_trade.persion.modle.CurPositionItemBean
import com.dornebex.mark.model_trade.persion.modle.Module
import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository
import com.dornebex.mark.model_trade.persion.ui.SetCurPositionActivity

import app.decimal.AmountFormat
import app.navigation.AppRouter
import app.resource.ResourceUtil

import unnamed.click
import unnamed.gone
import unnamed.isVisible
import unnamed.visible

class CurPositionControl(
    context: Context,
    val fragmentManager: FragmentManager?,
    linearLayout: LinearLayout,
    val userId: String = AppRouter.getUserInfoProvider().getUserId(),
    val finish: ((String, Int) -> Unit)?
) : BaseViewModel() {
    /**
     * Still false when init reads it, so the header decision there depends only on userId;
     * shareChange and isFromPublicTab change it later.
     */
    internal var isFromPublicTab: Boolean = false
    internal lateinit var mBinding: LayoutCurPositionAnalyseBinding
    var view: View
    var adapter: CurPositionAdapter? = null
    var topBinding: LayoutCurPositionTopBinding? = null
    /**
     * Never assigned in this class; getBitMap treats null the same as a non-empty list.
     */
    var positionDatas: List<CurPositionItemBean>? = null
    /**
     * Both flags start false, but init sets them to true after the first load has started.
     */
    var isShowAmount = false
    var isShowView = false

    var isLoading = false

    /**
     * Created on first use, which is the first request made outside sample mode.
     */
    private val repository: TradePersonAnalyseRepository by lazy(CurPositionControlRepositoryClosure2)
    /**
     * Feeds the two-column grid in the summary header; setTop and errorData replace its list.
     */
    private val uplAdapter = TradeAbstractAdapter()



    init {
        // Attaching to the parent adds the root to linearLayout right away, so addToContentLL has
        // to detach it before moving it.
        mBinding = LayoutCurPositionAnalyseBinding.inflate(LayoutInflater.from(context), linearLayout, true)
        view = mBinding.root

        // 如果是设置页面
        if (linearLayout.tag == "set") {
            // Hiding the title here is what later makes getAnalyseCurPosition show the sample row
            // instead of requesting data.
            mBinding.curPositionTV.gone()
            mBinding.curpositionTypeTV.gone()
        }
        mBinding.customTV.click {
            // Passes the current visibility and both adapter column flags; each flag falls back to
            // false if the adapter is null.
            SetCurPositionActivity.startActivity(
                ActivityCollector.mCurActivity,
                Module(
                    isShowView,
                    "",
                    arrayListOf(
                        com.dornebex.mark.model_trade.persion.modle.Unit(adapter?.isShowPositionMargin ?: false, "holding_positions_and_margin"),
                        com.dornebex.mark.model_trade.persion.modle.Unit(adapter?.isShowPositionUpl ?: false, "revenue_amount")
                    )
                )
            )
        }

        mBinding.curpositionTypeTV.click(CurPositionControlClosure1x2(context, this))

        mBinding.curPositionTV.click {
            (fragmentManager)?.let {
                // The dialog opens only when a FragmentManager was supplied; otherwise the click
                // does nothing.
                CommonDialog().setTitle(Applanga.d(context, R.string.tradeperson_trade_curposition))
                    .setContent(
                        Applanga.d(context, R.string.persition_curposition_tip)
                    ).setButtonContent()
                    .show(it)
            }
        }



        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = CurPositionAdapter(fragmentManager, userId)
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)

        val tv = emptyView.findViewById<TextView>(R.id.tvEmptyDesc)
        val rootL = emptyView.findViewById<View>(R.id.rootLL)
        // Keeps the layout's top padding, removes the horizontal padding and sets the bottom
        // padding to 8dp.
        rootL.setPadding(0, rootL.paddingTop, 0, ResourceUtil.dpToPx(8))
        Applanga.r(tv,ResourceUtil.getString(R.string.no_data))
        adapter?.setEmptyView(emptyView)

        /// 判断是否是公开 tab
        if (userId == AppRouter.getUserInfoProvider().getUserId() && !isFromPublicTab) {
            // The header is built only for the signed-in user's own id, because isFromPublicTab is
            // always false at this point.
            topBinding = LayoutCurPositionTopBinding.inflate(LayoutInflater.from(context))
            topBinding?.let {
                it.recyclerViewLeft.layoutManager = GridLayoutManager(context, 2)
                it.recyclerViewLeft.adapter = uplAdapter
                adapter?.addHeaderView(it.root)
            }
        }
        mBinding.recyclerView.adapter = adapter
        // Code 0 is reported before the first load, the same as in update.
        finish?.invoke("", 0)
        getAnalyseCurPosition()
        isShowAmount = true
        isShowView = true
    }






    fun getTitleForShare(): String {
            return ResourceUtil.getString(R.string.tradeperson_trade_curposition)
        }

    // 标题隐藏时显示示例持仓，否则请求当前持仓
    fun getAnalyseCurPosition() {

        // A hidden title means sample mode: no request is sent and isLoading stays unchanged.
        if (!mBinding.curPositionTV.isVisible()) {
            // Header views are removed so that the single sample row is shown on its own.
            adapter?.size = 1
            adapter?.removeAllHeaderView()
            val datas = arrayListOf<CurPositionItemBean>().apply {
                val item1 = CurPositionItemBean(
                    "BTCUSDT",
                    "futures",
                    "0",
                    "bn",
                    "66.00",
                    "666666.66",
                    "666666.66",
                    "",
                    "666666.66",
                    "",
                    "1698850334000",
                    "66.66",
                    "66.66",
                    "66.66",
                    "66.66",
                    "66.66",
                    "666666.66",
                    "666666.66",
                    "BTC",
                    "USDT",
                    "long",
                    "",
                    "",
                    "",
                )
                add(item1)
            }
            adapter?.setList(datas)
            finish?.invoke("", 1)
            return
        }
        // Only the failure branch below resets this flag; the success handlers are passed off to
        // other classes.
        isLoading = true
        mBinding.curpositionTypeTV.gone()
        val params = ArrayMap<String, Any>().apply {
            this["user_id"] = userId
            // The request sends, for example, user_id = the panel's userId and sort_by =
            // "pnl_amount_desc".
            this["sort_by"] = "pnl_amount_desc"
        }
        launch({
            val response =
                repository.getCurPositionData(params)
            resolveResponse(
                response,
                CurPositionControlGetAnalyseCurPositionClosure1x1(this@CurPositionControl, response),
                CurPositionControlGetAnalyseCurPositionClosure1x2(this@CurPositionControl, response)
            )
        }, {
            // On failure the flag is cleared, the header values are blanked, and code 2 is
            // reported with a message.
            isLoading = false
            errorData()
            finish?.invoke("Request failed.", 2)
        })
    }

    /**
     * Repeats the loading sequence from init: it reports code 0 and then reloads.
     */
    fun update() {
        finish?.invoke("", 0)
        getAnalyseCurPosition()
    }

    fun isShow(isVisable: Boolean) {
        isShowView = isVisable
        // For the user's own panel, only the label text changes; for another user, the whole panel
        // is shown or hidden.
        if (userId == AppRouter.getUserInfoProvider().getUserId()) {
            if (!isVisable) {
                Applanga.r(mBinding.customTV, ResourceUtil.getString(R.string.others_no_look))
            } else {
                Applanga.r(mBinding.customTV, ResourceUtil.getString(R.string.tradeperson_public))
            }
        } else {
            if (!isVisable) {
                gone()
            } else {
                visible()
            }
        }
    }

    /**
     * 否显示视图
     *
     * @param visible 可见
     */
    fun isShowView(visible: Boolean) {
        isShowView = visible
        if (visible) {
            visible()
        } else {
            gone()
        }
    }

    fun setPersionInfo(name: String, icon: String) {
        adapter?.setPersionInfo(name, icon)
    }

    fun visible() {
        mBinding.root.visible()
    }

    fun gone() {
        mBinding.root.gone()
    }

    /**
     * 获取视图的 bitmap
     */
    fun getBitMap(): Bitmap? {
        // A null list gives true != true, which is false, so a bitmap is taken. An empty list
        // returns null. A non-empty list takes a bitmap.
        return if (positionDatas?.isEmpty() != true) {
            ImageUtil.getCacheBitmapFromView(mBinding.recyclerView)
        } else {
            null
        }
    }

    fun isShowPositionMargin(showPositionMargin: Boolean) {
        adapter?.isShowPositionMargin = showPositionMargin
        // Rebinds every row so that the new flag takes effect.
        adapter?.notifyDataSetChanged()
    }

    fun isShowCustom(showCustom: Boolean) {
        // The two labels always switch in opposite directions.
        if (showCustom) {
            mBinding.customTV.visible()
            mBinding.curpositionTypeTV.gone()
        } else {
            mBinding.customTV.gone()
            mBinding.curpositionTypeTV.visible()
        }
    }

    fun isShowAmount(showPositionUpl: Boolean) {
        isShowAmount = showPositionUpl
        adapter?.isShowPositionUpl = showPositionUpl
        adapter?.notifyDataSetChanged()
    }

    fun addToContentLL(linearLayout: LinearLayout) {
        // If the root already has a parent, every child of that parent is removed, not only this
        // root, before the root is added here.
        if (mBinding.root.parent == null) {
            linearLayout.addView(mBinding.root)
        } else {
            (mBinding.root.parent as ViewGroup).removeAllViews()
            linearLayout.addView(mBinding.root)
        }
        // Reapplies the header state for the current flag after the move.
        shareChange(isFromPublicTab)

    }

    fun setTop(data: CurPositionBean) {
        topBinding?.let {
            it.assetTV.click(CurPositionControlSetTopClosure1x1(it))
            // Formats the total to two decimals and prefixes it with "$".
            Applanga.r(it.assetTV,"$"+ AmountFormat.formatOrZero(data.total_summary,2))
            // A count of "0" shows the label alone; a count of "3" shows the label followed by
            // "(3)".
            if(data.okx_count == "0"){
                Applanga.r(it.incomeTV,ResourceUtil.getString(R.string.okx_contract_position_number))
            }else{
                Applanga.r(it.incomeTV,ResourceUtil.getString(R.string.okx_contract_position_number)+"("+data.okx_count+")")
            }
            if(data.bn_count  == "0"){
                Applanga.r(it.positionTV,ResourceUtil.getString(R.string.bn_contract_position_number))
            }else{
                Applanga.r(it.positionTV,ResourceUtil.getString(R.string.bn_contract_position_number)+"("+data.bn_count+")")
            }
            // Falls back to "--" after the "$" when formatting cannot produce a value.
            Applanga.r(it.incomeValuueTV,"$"+AmountFormat.formatFixedOrBar(data.okx_summary,2,"--"))
            Applanga.r(it.positionValueTV,"$"+AmountFormat.formatFixedOrBar(data.bn_summary,2,"--"))
            uplAdapter.setList(data.upl_details)
            // The empty text is shown only when upl_details has no entries.
            if(data.upl_details.isEmpty()){
                it.emptyLeftTV.visible()
            }else{
                it.emptyLeftTV.gone()
            }
        }

    }

    /**
     * Blanks the three value fields, shows the empty text and clears the grid. The two count
     * labels keep their current text.
     */
    fun errorData() {
        topBinding?.let {
            Applanga.r(it.assetTV,"--")
            Applanga.r(it.incomeValuueTV,"--")
            Applanga.r(it.positionValueTV,"--")
            it.emptyLeftTV.visible()
            uplAdapter.setList(arrayListOf())
        }
    }

    fun shareChange(share:Boolean){
        isFromPublicTab = share
        adapter?.let {
            if(share){
                // In share mode the size is 2 and no header is shown. Otherwise the size is 2 plus
                // 1 when a header exists, which gives 3 on the user's own profile.
                it.size = 2
                adapter?.removeAllHeaderView()
                return
            }
            val top = if(topBinding == null) 0 else 1
            it.size = 2+ top
            topBinding?.let { binding ->
                adapter?.removeAllHeaderView()
                it.addHeaderView(binding.root)
            }

        }
    }

    fun isFromPublicTab(fromPublicTab:Boolean){
        // Only stores the flag; unlike shareChange, it leaves the adapter untouched.
        isFromPublicTab = fromPublicTab
    }



}
