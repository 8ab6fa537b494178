/*
 * Builds a trade-preference analysis panel: init inflates the layout into the given LinearLayout,
 * wires the click handlers, reports code 0 through finish and then loads data. getAnalyseVolumes
 * takes one of two paths. When the title is hidden, it fills the pie chart and list with fixed
 * sample data. Otherwise it requests preference data for userId and selectDataType from the
 * repository and hands the response to two closure objects that receive this control. Range
 * fields, isLoading and the show flags are public so those closures and callers can read and
 * change them. The binding must exist before getAnalyseVolumes runs, because it reads
 * preferenceTV's visibility.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.ImageUtil
import com.dornebex.mark.api_trade.model.persion.PreferenceBean
import com.dornebex.mark.api_trade.model.persion.Scale
import com.dornebex.mark.api_trade.model.persion.Summary
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.LayoutPreferenceAnalyseBinding
import com.dornebex.mark.model_trade.persion.adapter.PreferenceAdapter
import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository
import com.dornebex.mark.model_trade.persion.ui.SetTradePreferenceActivity
import app.navigation.AppRouter
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.isVisible
import unnamed.visible

class PreferenceControl(
    context: Context, val fragmentManager: FragmentManager, linearLayout: LinearLayout,
    val userId: String = AppRouter.getUserInfoProvider().userId,
    val finish: ((msg: String, code: Int) -> Unit)?
) : BaseViewModel() {

    private val repository: TradePersonAnalyseRepository by lazy(PreferenceControlRepositoryClosure2)
    var isLoading: Boolean = false
    var preferenceDatas: PreferenceBean? = null
    var endTime = System.currentTimeMillis()
    var startTime: Long = 0L
    var selectDay = Applanga.d(context, R.string.tradeperson_near_30days)
    var selectDataType = "last30days"
    lateinit var mBinding: LayoutPreferenceAnalyseBinding
    lateinit var view: View
    internal var adapter: PreferenceAdapter? = null
    var isShowAmount = false
    var isShowView = false

    init {

        // The window is 29 days back from endTime, which is 2,505,600,000 ms, so the end day plus
        // 29 earlier days make 30 days.
        startTime = endTime - 29 * 24 * 60 * 60 * 1000L

        // Passing true attaches the inflated root to linearLayout at once, so addToContentLL later
        // has a parent to detach from.
        mBinding = LayoutPreferenceAnalyseBinding.inflate(LayoutInflater.from(context), linearLayout, true)
        view = mBinding.shareCL
        // Hiding preferenceTV here is also what makes getAnalyseVolumes show sample data instead
        // of making a request.
        if (linearLayout.tag == "set") {
            mBinding.run {
                preferenceTV.gone()
                preferenceShareIV.gone()
                preferenceTypeTV.gone()
            }
        }
        mBinding.run {
            customTV.click {
                // The amount flag is read from the adapter and falls back to false if the adapter
                // has not been created yet.
                val unit = com.dornebex.mark.model_trade.persion.modle.Unit(adapter?.isShowAmount ?: false, "")
                val module = com.dornebex.mark.model_trade.persion.modle.Module(isShowView, "", mutableListOf(unit))
                SetTradePreferenceActivity.startActivity(ActivityCollector.mCurActivity, module)
            }
            preferenceTypeTV.click(PreferenceControlClosure1x2(context, this@PreferenceControl, this))
            preferenceShareIV.click {
                finish?.invoke("", 3)
            }
            preferenceTV.click(PreferenceControlClosure1x4(context, this@PreferenceControl))
            // The adapter is created here but attached to recyclerView only in the sample-data
            // branch of getAnalyseVolumes.
            adapter = PreferenceAdapter()
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
        finish?.invoke("", 0)
        getAnalyseVolumes()
        // Both flags are still false while the first getAnalyseVolumes call is running.
        isShowAmount = true
        isShowView = true
    }

    fun addToContentLL(linearLayout: LinearLayout) {
        // ViewGroup.addView throws if the view already has a parent, so an attached root is
        // removed first; the cast assumes that parent is a LinearLayout.
        if (mBinding.root.parent == null) {
            linearLayout.addView(mBinding.root)
        } else {
            (mBinding.root.parent as LinearLayout).removeView(mBinding.root)
            linearLayout.addView(mBinding.root)
        }
    }

    fun getAnalyseVolumes() {
        if (!mBinding.preferenceTV.isVisible()) {
            // Title hidden (settings mode): show sample data instead of requesting it
            mBinding.run {

                // These are fixed placeholder values shown only in this branch and are never sent
                // anywhere.
                val pieDatas = mutableListOf(
                    Scale("50", "BTCUSD"),
                    Scale("40", "ETHUSD"),
                    Scale("30", "BNBUSD"),
                    Scale("20", "GFTUSD"),
                    Scale("10", "SOLUSD")
                )
                val recyclerViewDatas = mutableListOf(
                    Summary("0.676", "1.29123456", "0.324", "BTCUSD", "BTC", "USD")
                )
                val bean = PreferenceBean(ArrayList(pieDatas), recyclerViewDatas)
                pieChart.setData(bean)
                // isSet is set before the adapter is attached and filled, so the rows are built
                // with it already on.
                adapter?.run {
                    isSet = true
                }
                recyclerView.adapter = adapter
                adapter?.run {
                    setList(recyclerViewDatas)
                }
            }
            return
        }
        // Only the failure lambda below clears this flag; on success, clearing it is left to the
        // closures that receive this control.
        isLoading = true
        val map = ArrayMap<String, String>()
        map["range"] = selectDataType
        map["user_id"] = userId
        launch({
            val baseModel = repository.getPreferenceData(map)
            resolveResponse(
                baseModel,
                PreferenceControlGetAnalyseVolumesClosure1x1(this@PreferenceControl, baseModel),
                PreferenceControlGetAnalyseVolumesClosure1x2(this@PreferenceControl, baseModel)
            )
        }, {
            // On failure, finish gets code 2 with a message, whereas init and update send code 0
            // with an empty one.
            isLoading = false
            finish?.invoke("Request failed.", 2)
        })
    }


    fun getBitMap(): Bitmap {
        // Only shareCL is captured, not the whole inflated root.
        return ImageUtil.getCacheBitmapFromView(view)
    }

    /**
     * Joins the selected range label, such as the 30-day text, with the preference title,
     * separated by a space.
     */
    fun getTitleForShare(): String {
        return mBinding.preferenceTypeTV.text.toString() + " " + ResourceUtil.getString(
            R.string.tradeperson_trade_preference
        )
    }

    /**
     * For the signed-in user, only customTV's label changes; for any other user, the whole panel
     * is hidden or shown. isShowView is stored in both cases.
     */
    fun isShow(toShow: Boolean) {
        isShowView = toShow
        if (userId == AppRouter.getUserInfoProvider().userId) {
            if (!toShow) {
                Applanga.r(mBinding.customTV, ResourceUtil.getString(R.string.others_no_look))
            } else {
                Applanga.r(mBinding.customTV, ResourceUtil.getString(R.string.tradeperson_public))
            }
        } else {
            if (!toShow) {
                gone()
            } else {
                visible()
            }
        }
    }

    /**
     * customTV and the share icon are switched in opposite directions, so exactly one of them is
     * visible.
     */
    fun isShowCustom(toShow: Boolean) {
        if (toShow) {
            mBinding.customTV.visible()
            mBinding.preferenceShareIV.gone()
        } else {
            mBinding.customTV.gone()
            mBinding.preferenceShareIV.visible()
        }
    }

    fun isShowShare(toShow: Boolean) {
        if (toShow) {
            mBinding.preferenceShareIV.visible()
        } else {
            mBinding.preferenceShareIV.gone()
        }
    }

    /**
     * Repeats the last two steps of init, so the same finish code 0 comes before each reload.
     */
    fun update() {
        finish?.invoke("", 0)
        getAnalyseVolumes()
    }

    /**
     * The flag goes to the header label, the adapter and the pie chart; notifyDataSetChanged
     * rebinds every row so existing rows pick it up.
     */
    fun isShowAmount(toShow: Boolean) {
        isShowAmount = toShow
        mBinding.run {
            if (toShow) {
                preferenceUsdTV.visible()
            } else {
                preferenceUsdTV.gone()
            }
            adapter?.isShowAmount = toShow
            adapter?.notifyDataSetChanged()
            pieChart.isShowAmount(toShow)
        }
    }

    fun gone() {
        mBinding.root.gone()
    }

    fun visible() {
        mBinding.root.visible()
    }

    /**
     * Unlike isShow, this ignores whose profile it is and always hides or shows the root.
     */
    fun isShowView(toShow: Boolean) {
        isShowView = toShow
        if (!toShow) {
            gone()
        } else {
            visible()
        }
    }
}
