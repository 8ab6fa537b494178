/*
 * Drives a trading-volume analysis panel: it inflates its layout into the given LinearLayout,
 * wires the click handlers and fetches the user's symbols for the current range, after which
 * volumes are fetched for the symbols in selectSymbol. selectDataType, startTime/endTime and
 * selectSymbol are shared state read by every request and by the chart and axis setup, and
 * isLoading is raised before each request. Progress and errors go to the host only through the
 * finish callback as a message plus an integer code. The host forwards picker results to
 * onActivityResult, which replaces the selection and reloads the volumes.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.ImageUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_trade.model.persion.CountData
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.LayoutCountAnalyseBinding
import com.dornebex.mark.model_trade.persion.modle.CountSymbolItemBean
import com.dornebex.mark.model_trade.persion.modle.ModuleRequestBean
import com.dornebex.mark.model_trade.persion.modle.VolumesBean
import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository
import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseSetRepository
import com.dornebex.mark.model_trade.persion.ui.TradePersonSymbolActivity
import com.dornebex.mark.widget.R as WidgetR
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * linearLayout is only the inflation parent, since the binding attaches to it at once. finish
 * receives these codes from this class: 0 before loading, 1 when there is nothing selected to
 * load, 2 with "Request failed." on a request error, and 3 when the share icon is tapped.
 */
class CountControl(
    context: Context,
    val fragmentManager: FragmentManager,
    linearLayout: LinearLayout,
    val userId: String,
    val finish: ((String, Int) -> Unit)?
) : BaseViewModel() {

    /**
     * Created on first access by the given initializer, so no repository exists until the first
     * request.
     */
    private val repository: TradePersonAnalyseRepository by lazy(CountControlRepositoryClosure2)


    private val repositorySet: TradePersonAnalyseSetRepository by lazy(CountControlRepositorySetClosure2)


    internal lateinit var mBinding: LayoutCountAnalyseBinding
    lateinit var view: View

    var symbolBeans: ArrayList<CountSymbolItemBean>? = null

    /**
     * The 5 is only the initial capacity, because onActivityResult may add any number of symbols.
     */
    val selectSymbol = ArrayList<String>(5)

    var countDatas: VolumesBean? = null

    /**
     * Only "last30days" and "last7days" are compared here, and any other value takes the 7-bar and
     * 7-day paths.
     */
    var selectDataType = "last30days"

    var endTime = System.currentTimeMillis()

    var selectDay: String = Applanga.d(context, R.string.tradeperson_near_30days)

    /**
     * Twenty-nine days back rather than thirty, so the range is 30 calendar days counting today,
     * and parseData then yields a count of 29 and fills days 0..29.
     */
    var startTime = endTime - (86400000L * 29)

    var isShowCount = true

    var isLoading = false

    var symbols: List<String>? = null


    init {
        // attachToRoot is true, so the root is already in linearLayout; view is the inner shareLL,
        // which getBitMap captures.
        mBinding = LayoutCountAnalyseBinding.inflate(LayoutInflater.from(context), linearLayout, true)
        view = mBinding.shareLL
        // The axis labels are built from the endTime captured at construction and are recomputed
        // only when setDate is called again.
        setDate()

        // The picker opens only after symbolBeans has been filled, and it receives the current
        // selection together with the "count" tag.
        mBinding.selecterTV.click {
            symbolBeans?.let {
                TradePersonSymbolActivity.startActivity(
                    ActivityCollector.mCurActivity, it,
                    "count", selectSymbol
                )
            }
        }

        mBinding.leaderboardTypeTV.click(CountControlClosure1x2(context, this, mBinding))

        mBinding.countShareIV.click {
            finish?.invoke("", 3)
        }

        mBinding.tradeCountTV.click(CountControlClosure1x4(context, this))

        // The request sends the switch's current checked state, and updateConfig flips the switch
        // back if the request fails.
        mBinding.showSwitch.click {
            updateConfig()
        }

        // The request is launched before the code-0 callback here, while update() sends the
        // callback first.
        loadSymbols()

        finish?.invoke("", 0)
    }

    /**
     * A View can have only one parent, so the view is removed from its current LinearLayout before
     * it is added to the new one, and moving to the same layout re-appends it at the end.
     */
    fun addToContentLL(linearLayout: LinearLayout) {

        mBinding.root.parent.apply {
            if (this == null) {
                linearLayout.addView(mBinding.root)
            } else {
                (this as LinearLayout).removeView(mBinding.root)
                linearLayout.addView(mBinding.root)
            }
        }
    }

    /**
     * Loads the symbols the trader traded in the range; the first three are selected and their
     * volumes loaded next.
     */
    fun getSymbols() {
        // Sends the same user_id/range request as loadSymbols and hands the response to the same
        // two handlers.
        val map = ArrayMap<String, String>()
        map["range"] = selectDataType
        map["user_id"] = userId
        isLoading = true
        launch({
            val model = repository.getCountSymbols(map)
            model.resolveResponse(
                CountControlGetSymbolsClosure1x1(this@CountControl, model),
                CountControlGetSymbolsClosure1x2(this@CountControl, model)
            )
        }, {
            isLoading = false
            finish?.invoke("Request failed.", 2)
        })
    }

    fun getAnalyseVolumes() {
        // With no selection the chart gets an empty list sized 30 or 7 bars, loading ends with
        // code 1, and no request is sent.
        if (selectSymbol.size == 0) {
            if (selectDataType == "last30days") {
                mBinding.moreBarchart.setCountData(
                    ArrayList(30),
                    30
                )
            } else {
                mBinding.moreBarchart.setCountData(
                    ArrayList(30),
                    7
                )
            }
            isLoading = false
            finish?.invoke("", 1)
            return
        }
        val map = ArrayMap<String, Any>()
        map["range"] = selectDataType
        val builder = StringBuilder()
        // The symbols are joined with commas, so ["A","B"] becomes "A,B"; the map stores the
        // builder object itself.
        selectSymbol.forEach {
            if (builder.isNotEmpty()) {
                builder.append(",")
            }
            builder.append(it)
        }
        map["symbols"] = builder
        map["user_id"] = userId
        isLoading = true
        launch({
            val model = repository.getAnalyseCount(map)
            model.resolveResponse(
                CountControlGetAnalyseVolumesClosure2x1(this@CountControl, model),
                CountControlGetAnalyseVolumesClosure2x2(this@CountControl, model)
            )

        }, {
            isLoading = false
            finish?.invoke("Request failed.", 2)
        })
    }

    fun getBitMap(): Bitmap? = ImageUtil.getCacheBitmapFromView(view)

    fun getTitleForShare(): String = ResourceUtil.getString(R.string.tradeperson_trade_count)


    fun gone() {
        mBinding.root.gone()
    }

    fun visible() {
        mBinding.root.visible()
    }

    /**
     * The custom area and the share icon are shown mutually exclusively.
     */
    fun isShowCustom(show: Boolean) {
        if (show) {
            mBinding.customLL.visible()
            mBinding.countShareIV.gone()
        } else {
            mBinding.customLL.gone()
            mBinding.countShareIV.visible()
        }
    }

    fun isShowShare(show: Boolean) {
        if (show) {
            mBinding.countShareIV.visible()
        } else {
            mBinding.countShareIV.gone()
        }
    }


    /**
     * Any result other than RESULT_OK leaves the selection and labels untouched.
     */
    fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // A missing intent or extra gives null, so the selection is cleared and
            // getAnalyseVolumes takes its empty branch, while an empty string splits to one empty
            // symbol.
            val list = data?.getStringExtra("content")?.split(",")
            selectSymbol.clear()
            var index = 0
            mBinding.symbol1TV.gone()
            mBinding.symbol2TV.gone()
            mBinding.symbol3TV.gone()
            mBinding.otherTV.gone()

            list?.forEach {
                selectSymbol.add(it)
                when (index) {
                    0 -> {
                        Applanga.r(mBinding.symbol1TV, it)
                        mBinding.symbol1TV.visible()
                    }

                    1 -> {
                        Applanga.r(mBinding.symbol2TV, it)
                        mBinding.symbol2TV.visible()
                    }

                    2 -> {
                        Applanga.r(mBinding.symbol3TV, it)
                        mBinding.symbol3TV.visible()
                    }
                }
                index++
            }

            // Only the first three symbols get labels, and otherTV appears only when there are
            // more, for example with 4 picked.
            if (index > 3) {
                mBinding.otherTV.visible()
            } else {
                mBinding.otherTV.gone()
            }

            getAnalyseVolumes()
        }
    }

    // Fills in a zero entry for every day in the range that has no data
    fun parseData(): Int {
        // This is the count of whole days between the bounds, so the default range gives 29 and
        // the loop below covers 30 days; a negative count skips the padding.
        val dataCount = ((endTime - startTime) / 86400000).toInt()
        // Dates are derived from timestamps first so the per-day comparison below works, and
        // entries with an empty timestamp keep their existing date.
        countDatas?.volumes?.forEach {
            it.list.forEach {
                if (!TextUtils.isEmpty(it.timestamp)) {
                    it.date = DateUtil.formatYMd(it.timestamp.toLong())
                }
            }
        }
        if (dataCount >= 0) {
            // Each list is assumed to be date-ascending with one entry per day; if data exists for
            // days 0 and 2, index 1 mismatches and a zero entry is inserted there, giving 3
            // entries.
            for (index in 0..dataCount) {
                val date = DateUtil.formatYMd(startTime + index * 86400000L)
                countDatas?.volumes?.forEach {
                    if (index >= it.list.size) {
                        it.list.add(CountData("", "0", date))
                    } else {
                        if (it.list[index].date != date) {
                            it.list.add(index, CountData("", "0", date))
                        }
                    }
                }
            }
        }
        return dataCount
    }

    fun setDate() {
        mBinding.apply {
            // The 7-day layout uses wider side padding than the 30-day one.
            if (selectDataType == "last7days") {
                dateLL.setPadding(ResourceUtil.dp2px(40), 0, ResourceUtil.dp2px(20), 0)
            } else {
                dateLL.setPadding(ResourceUtil.dp2px(20), 0, ResourceUtil.dp2px(10), 0)
            }
            val dates = arrayListOf(
                date7TV, date6TV, date5TV, date4TV, date3TV,
                date2TV, date1TV
            )
            // Axis labels: one per day for 7 days, otherwise every 5 days back to day 29
            for (i in 0..6) {
                // Index 0 is endTime and fills date7TV, so date1TV holds the oldest day. In 30-day
                // mode the labels fall 0, 5, 10, 15, 20 and 25 days back, and the last one is 29
                // days back to match startTime.
                val date = if (selectDataType == "last7days") {
                    DateUtil.formatYMd(endTime - i * 86400000L).split("-")
                } else {
                    if (i == 6) {
                        DateUtil.formatYMd(endTime - 29 * 86400000L).split("-")
                    } else {
                        DateUtil.formatYMd(endTime - 5 * i * 86400000L).split("-")
                    }
                }
                // Part 1 of the split date is used as the month number 1–12 into the month-name
                // array, and part 2 as the day.
                if (LangUtil.isBigCNLang()) {
                    Applanga.r(dates[i], date[1] + "-" + date[2])
                } else {
                    Applanga.r(
                        dates[i],
                        date[2] + " " +
                                Applanga.c(ResourceUtil.getContext(), WidgetR.array.month_string_array)[date[1].toInt() - 1]
                    )
                }
            }
        }
    }

    /**
     * Sends code 0 and then reloads the symbols for the current range and user.
     */
    fun update(){
        finish?.invoke("", 0)
        loadSymbols()
    }
    //请求接口
    fun updateConfig() {
        // Only the "trading_amount" unit of the "futures_trading" module is sent. A clicked
        // CompoundButton toggles before its click listener runs, so isChecked is already the new
        // value.
        val map = androidx.collection.ArrayMap<String, Any>()
        val units = ArrayList<ModuleRequestBean>(1)
        map["module_name"] = "futures_trading"
        map["module_is_visible"] = true
        units.add(
            ModuleRequestBean(
                "trading_amount",
                mBinding.showSwitch.isChecked
            )
        )
        map["units"] = units
        launch({
            val model = repositorySet.putModuleConfigs(map)
            model.resolveResponse(
                CountControlUpdateConfigClosure1x1(this@CountControl),
                CountControlUpdateConfigClosure1x2(this@CountControl, model)
            )

        }, {
            finish?.invoke("Request failed.", 2)
            // Undoes the user's toggle so the switch matches the unchanged server setting.
            mBinding.showSwitch.isChecked = !mBinding.showSwitch.isChecked
        })
    }


    fun loadSymbols() {
        val parm = ArrayMap<String, String>()
        parm["user_id"] = userId
        parm["range"] = selectDataType
        isLoading = true
        launch({
            val model = repository.getCountSymbols(parm)
            model.resolveResponse(
                CountControlGetSymbolsClosure1x1(this@CountControl, model),
                CountControlGetSymbolsClosure1x2(this@CountControl, model)
            )
        }, {
            isLoading = false
            finish?.invoke("Request failed.", 2)
        })
    }

    fun isShowCount(isShow: Boolean) {
        isShowCount = isShow
        // Setting the switch from code does not fire its click listener, so this does not send
        // updateConfig.
        mBinding.showSwitch.isChecked = isShow
        mBinding.moreBarchart.isShowY(isShow)
    }
}
