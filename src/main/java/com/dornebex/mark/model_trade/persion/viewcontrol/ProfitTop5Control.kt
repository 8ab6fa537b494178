/*
 * Shows a ranked list of a user's positions inside a given LinearLayout. The data is loaded
 * through one repository and shown in a RecyclerView adapter, and the amount switch setting is
 * saved through a second repository. The constructor inflates the layout, wires the click
 * handlers, reports type 0 through finish and then starts the first load. selectTypeValue is the
 * query sent with each load, and the type picker changes it before it reloads. isLoading is set
 * before each load request and cleared here only on failure.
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
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ImageUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.LayoutProfitAnalyseBinding
import com.dornebex.mark.model_trade.persion.adapter.ProfitTop5Adapter
import com.dornebex.mark.model_trade.persion.modle.CurPositionItemBean
import com.dornebex.mark.model_trade.persion.modle.ModuleRequestBean
import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository
import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseSetRepository
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * 收益排名前5的持仓
 */
class ProfitTop5Control(
    context: Context, val fragmentManager: FragmentManager, linearLayout: LinearLayout,
    val userId: String, val finish: ((msg: String, type: Int) -> Unit)?
) :
    BaseViewModel() {
    private val repository: TradePersonAnalyseRepository by lazy(ProfitTop5ControlRepositoryClosure2)

    private val repositorySet: TradePersonAnalyseSetRepository by lazy(ProfitTop5ControlRepositorySetClosure2)

    var adapter = ProfitTop5Adapter(fragmentManager)

    /**
     * Display label of the current type, matching the default query "revenue"; the picker compares
     * against it to ignore reselecting the same option.
     */
    var selectType: String = Applanga.d(context, R.string.tradeperson_pnl_amount)
    var selectTypeValue: String = "revenue"
    var revenueDatas: List<CurPositionItemBean>? = null

    var isLoading = false
    lateinit var mBinding: LayoutProfitAnalyseBinding
    lateinit var view: View
    var isShowAmount = false

    init {
        isLoading = true
        // Passing true attaches the root to linearLayout right away, which is why addToContentLL
        // must detach it before moving it.
        mBinding = LayoutProfitAnalyseBinding.inflate(LayoutInflater.from(context), linearLayout, true)
        view = mBinding.root
        mBinding.futureTV.isSelected = true

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Inflated without a parent, so the empty view only gets layout params once the adapter
        // places it.
        var emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        Applanga.r(emptyView.findViewById<TextView>(R.id.tvEmptyDesc), ResourceUtil.getString(R.string.no_data))
        adapter.setEmptyView(emptyView)
        mBinding.recyclerView.adapter = adapter
        mBinding.profitTopTV.click {
            CommonDialog().setTitle(Applanga.d(context, R.string.tradeperson_profit_top))
                .setContent(Applanga.d(context, R.string.persition_profitetop5_tip))
                .setButtonContent()
                .show(fragmentManager)
        }
        mBinding.profitShareIV.click {
            finish?.invoke("", 3)
        }
        mBinding.typeTV.click(ProfitTop5ControlClosure1x3(context, this, mBinding))
        mBinding.showSwitch.click {
            updateConfig()
        }

        // The first load runs during construction, and isShowAmount is set true only after the
        // request has been launched.
        finish?.invoke("", 0)
        getAnalyseProfitTop5()
        isShowAmount = true

    }

    /**
     * Sends a body with module_name "top5", module_is_visible always true and one unit
     * "revenue_amount" holding the switch's current checked state.
     */
    fun updateConfig() {
        var paramMap = ArrayMap<String, Any>()
        var units = ArrayList<ModuleRequestBean>(1)
        paramMap["module_name"] = "top5"
        paramMap["module_is_visible"] = true
        units.add(ModuleRequestBean("revenue_amount", mBinding.showSwitch.isChecked))
        paramMap["units"] = units
        launch({
            val result = repositorySet.putModuleConfigs(paramMap)
            resolveResponse(
                result,
                ProfitTop5ControlUpdateConfigClosure1x1(this@ProfitTop5Control),
                ProfitTop5ControlUpdateConfigClosure1x2(this@ProfitTop5Control, result)
            )
        }, {
            // 请求失败时把开关恢复到原来的状态
            mBinding.showSwitch.isChecked = !mBinding.showSwitch.isChecked
            finish?.invoke("Request failed.", 2)
        })
    }

    /**
     * Moves the single inflated root between containers; the cast requires any current parent to
     * be a LinearLayout.
     */
    fun addToContentLL(linearLayout: LinearLayout) {
        if (mBinding.root.parent == null) {
            linearLayout.addView(mBinding.root)
        } else {
            // A view can have only one parent, so removing it first avoids addView rejecting a
            // view that is already attached.
            val parama = mBinding.root.parent as LinearLayout
            parama.removeView(mBinding.root)
            linearLayout.addView(mBinding.root)
        }
    }

    /**
     * 获取 分析收益排名数据
     */
    fun getAnalyseProfitTop5() {
        var map = ArrayMap<String, String>(1)
        // Both the user and the current selectTypeValue go into every load request, so changing
        // the type changes the query on the next call.
        map["user_id"] = userId
        map["query"] = selectTypeValue
        isLoading = true
        launch({
            val result = repository.getAnalyseProfitsTop5(map)
            resolveResponse(
                result,
                ProfitTop5ControlGetAnalyseProfitTop5Closure1x1(this@ProfitTop5Control, result),
                ProfitTop5ControlGetAnalyseProfitTop5Closure1x2(this@ProfitTop5Control, result)
            )
        }, {
            isLoading = false
            finish?.invoke("Request failed.", 2)
        })
    }

    fun getBitMap(): Bitmap? {
        // Only the recycler view is passed in, so the header is not part of the bitmap; the title
        // comes separately from getTitleForShare.
        return ImageUtil.createBitmap(mBinding.recyclerView, 32)
    }

    /**
     * 调用截图时候 展示标题
     */
    fun getTitleForShare(): String {
        return ResourceUtil.getString(R.string.tradeperson_profit_top)

    }

    fun gone() {
        mBinding.root.gone()
    }

    /**
     * Custom mode and the share icon exclude each other: showing customLL hides profitShareIV, and
     * hiding it shows the icon again.
     */
    fun isShowCustom(isShow: Boolean) {
        if (isShow) {
            mBinding.customLL.visible()
            mBinding.profitShareIV.gone()
        } else {
            mBinding.customLL.gone()
            mBinding.profitShareIV.visible()
        }
    }

    fun isShowShare(isShow: Boolean) {
        if (isShow) {
            mBinding.profitShareIV.visible()
        } else {
            mBinding.profitShareIV.gone()
        }
    }

    /**
     * Repeats the constructor's refresh step: it reports type 0 and then reloads with the current
     * selectTypeValue.
     */
    fun update() {
        finish?.invoke("", 0)
        getAnalyseProfitTop5()
    }

    fun visible() {
        mBinding.root.visible()
    }

    /**
     * Syncs the field, the switch and the adapter from an outside value without calling
     * updateConfig, so nothing is saved to the server.
     */
    fun isShowAmount(isShow: Boolean) {
        isShowAmount = isShow
        mBinding.showSwitch.isChecked = isShow
        adapter.isShowAmount(isShow)
    }


}
