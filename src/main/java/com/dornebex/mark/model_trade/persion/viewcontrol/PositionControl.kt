/*
 * Inflates a position-analysis panel into the given layout, lets the user choose a 7- or 30-day
 * range, and loads one user's position distributions into a scatter chart. The constructor builds
 * the view, wires three click handlers and starts the first request, so loading begins as soon as
 * the object is created. Each load started here first reports state 0 through finish, then 1 on
 * success or 2 with a message on failure. The share area can be captured as a bitmap and given a
 * title, and the panel can be moved, shown or hidden.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ImageUtil
import com.dornebex.mark.api_trade.model.persion.Distribution
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.LayoutPositionAnalyseBinding
import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository
import unnamed.click
import unnamed.gone
import unnamed.visible

// finish(message, state): 0 before a request, 1 loaded, 2 failed, 3 share clicked
class PositionControl(
    context: Context,
    val fragmentManager: FragmentManager,
    linearLayout: LinearLayout,
    val userId: String,
    val finish: ((msg: String, type: Int) -> Unit)?,
) : BaseViewModel() {
    private val repository: TradePersonAnalyseRepository by lazy(PositionControlRepositoryClosure2)
    /**
     * Stays null until the first successful response, and a failed load leaves the previous list
     * in place.
     */
    var positionDatas: ArrayList<Distribution>? = null
    /**
     * Set once at construction and never refreshed, so every later range is measured back from
     * creation time.
     */
    var endTime = System.currentTimeMillis()
    /**
     * The initial window is 2592000000 ms, which is 30 days, so the first chart gets days = 30
     * until a range is picked.
     */
    var startTime = endTime - 2592000000L
    lateinit var selectDay: String
    private lateinit var mBinding: LayoutPositionAnalyseBinding
    var isLoading = false
    /**
     * Sent as the "range" parameter; the range dialog keeps it in step with selectDay.
     */
    var selectDataType = "last30days"
    lateinit var view: View
    init {
        selectDay = Applanga.d(context, R.string.tradeperson_near_30days)
        mBinding = LayoutPositionAnalyseBinding.inflate(LayoutInflater.from(context), linearLayout, true)
        view = mBinding.shareCL
        mBinding.positionTypeTV.click {
            val data = ArrayList<String>()
            data.add(Applanga.d(context, R.string.tradeperson_near_7days))
            data.add(Applanga.d(context, R.string.tradeperson_near_30days))
            CommonListDialog().setData(data).setIsLeft(true)
                .setCurrent(selectDay).setTitle(Applanga.d(context, R.string.trade_algo_list_select_date))
                .setOnItemClick {
                    // Picking the label already shown returns without reloading.
                    if (selectDay == data[it])
                        return@setOnItemClick
                    selectDay = data[it]
                    Applanga.r(mBinding.positionTypeTV, selectDay)
                    // Indexes follow the order labels were added: 0 is 7 days (604800000 ms), 1 is
                    // 30 days.
                    when (it) {
                        0 -> {
                            startTime = endTime - 604800000L
                            selectDataType = "last7days"
                        }
                        1 -> {
                            startTime = endTime - 2592000000L
                            selectDataType = "last30days"
                        }
                    }
                    finish?.invoke("", 0)
                    getAnalysePosition()
                }.show(fragmentManager)
        }
        mBinding.positionTV.click {
            CommonDialog().setTitle(Applanga.d(context, R.string.tradeperson_trade_position))
                .setContent(Applanga.d(context, R.string.persition_positiontime_tip)).setButtonContent().show(fragmentManager)
        }
        mBinding.positionShareIV.click {
            finish?.invoke("", 3)
        }
        finish?.invoke("", 0)
        getAnalysePosition()
    }

    /**
     * A view may have only one parent, so it is detached from its current parent first; adding it
     * while still attached would throw IllegalStateException.
     */
    fun addToContentLL(linearLayout: LinearLayout) {
        if (mBinding.root.parent == null)
            linearLayout.addView(mBinding.root)
        else {
            (mBinding.root.parent as LinearLayout).removeView(mBinding.root)
            linearLayout.addView(mBinding.root)
        }
    }

    fun getAnalysePosition() {
        val map = ArrayMap<String, String>()
        map["range"] = selectDataType
        map["user_id"] = userId
        // Cleared again by whichever of the three result paths below runs.
        isLoading = true
        launch({
            val data = repository.getPositionData(map)
            resolveResponse(data, {
                isLoading = false
                positionDatas = data.data.distributions
                positionDatas?.let {
                    // Converts the window back to whole days, e.g. 604800000 / 86400000 = 7 and
                    // 2592000000 / 86400000 = 30.
                    val days = ((endTime - startTime) / 86400000L).toInt()
                    mBinding.scatterChart.setData(it, days)
                }
                finish?.invoke("", 1)
            }, {
                isLoading = false
                // A response that fails resolveResponse's check passes its showMsg on with state
                // 2.
                finish?.invoke(data.showMsg, 2)
            })
        }, {
            isLoading = false
            // The second handler given to launch reports a fixed message with the same state 2.
            finish?.invoke("Request failed.", 2)
        })
    }

    fun getBitMap(): Bitmap {
        // Captures only the share area (shareCL), not the whole panel root.
        return ImageUtil.getCacheBitmapFromView(view)
    }

    fun getTitleForShare(): String {
        return mBinding.positionTypeTV.text.toString() + " " + ResourceUtil.getString(R.string.tradeperson_trade_position)
    }

    fun visible() {
        mBinding.root.visible()
    }

    fun isShowShare(isShow: Boolean) {
        if (isShow)
            mBinding.positionShareIV.visible()
        else
            mBinding.positionShareIV.gone()
    }

    /**
     * Reloads with the currently selected range and the unchanged endTime.
     */
    fun update() {
        finish?.invoke("", 0)
        getAnalysePosition()
    }

    fun gone() {
        mBinding.root.gone()
    }

}
