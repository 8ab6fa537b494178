/*
 * Builds a profit-and-loss trend panel: it inflates a chart layout into the given LinearLayout,
 * requests the user's revenue trend and daily BTC candles, and passes both to the line chart. The
 * two requests run independently, and each sets its own loading flag. setData only pushes data to
 * the chart when neither flag is set, so it has to run after both have cleared before the chart is
 * drawn. Chart taps and the show/hide toggles all go through setRate, setBtcData and
 * updateTextView, which decide which text views hold the rate, the amount or the BTC change from
 * isShowRate, isShowAmount and isShowBtc. The finish callback reports status codes to the host: 0
 * when loading starts, 2 when a request fails in the shown handlers, and 3 when share is tapped.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import com.applanga.android.Applanga
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.ImageUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.persion.RevenueTrendBean
import com.dornebex.mark.api_trade.model.persion.RevenueTrendItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.LayoutTrendAnalyseBinding
import com.dornebex.mark.model_trade.persion.modle.Module
import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository
import com.dornebex.mark.model_trade.persion.ui.SetPNLTrendActivity
import kotlin.random.Random
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.isVisible
import androidx.core.view.isVisible
import unnamed.visible

/**
 * userId defaults to the signed-in user. When it differs from that user, isShow hides or shows the
 * whole panel instead of relabelling customTV.
 */
class TrendControl(
    val context: Context,
    val fragmentManager: FragmentManager,
    linearLayout: LinearLayout,
    val userId: String = AppRouter.getUserInfoProvider().userId,
    val finish: ((msg: String, code: Int) -> Unit)?
) : BaseViewModel() {
    /**
     * Created lazily through the closure and used only by the real request in
     * getTradePersonAnalyseRevenue.
     */
    private val repository: TradePersonAnalyseRepository by lazy(TrendControlRepositoryClosure2)
    var type = 1
    /**
     * selectDay is the label the date dialog marks as current. selectDataType is the value sent as
     * "range" in the request, so the two have to describe the same period.
     */
    var selectDay: String = Applanga.d(context, R.string.tradeperson_near_30days)
    var selectDataType: String = "last30days"
    /**
     * Together with isShowAmount and isShowBtc, this flag decides which views updateTextView,
     * setRate and setBtcData fill or hide.
     */
    private var isShowRate = true
    var isShowAmount = true
    private var isShowBtc = true
    /**
     * Set in init to a point count-1 days before endTime; with count 30 that is 29 × 86,400,000 =
     * 2,505,600,000 ms earlier.
     */
    var startTime: Long = 0
    var endTime: Long = System.currentTimeMillis()
    var isTrendLoading = false
    var isBTCLoading = false
    var revenueDatas: RevenueTrendBean? = null
    /**
     * Per-day BTC values read by the position stored in each trend item's index; the chart tap
     * handler checks bounds because this list can be shorter or empty.
     */
    var rateBtc = arrayListOf<Float>()
    /**
     * Last BTC value and last trend item shown, cached so that updateTextView can redraw them
     * after a visibility toggle.
     */
    private var showBtc = ""
    private var showBean: RevenueTrendItemBean? = null

    /**
     * Inflated with attachToRoot true, so the root is already a child of linearLayout when the
     * constructor returns.
     */
    internal val mBinding: LayoutTrendAnalyseBinding =
        LayoutTrendAnalyseBinding.inflate(LayoutInflater.from(context), linearLayout, true)
    var view: View = mBinding.root
    var isShowView = false

    init {
        // A "set" tag hides pnlTV, and because getTradePersonAnalyseRevenue checks pnlTV
        // visibility, this layout gets random sample data instead of a request.
        if (linearLayout.tag == "set") {
            mBinding.pnlTV.gone()
            mBinding.shareIV.gone()
            mBinding.trendTimeTV.gone()
        }
        // The count has to be set before startTime is derived from it and before getBTCKlines uses
        // it as the candle limit.
        mBinding.linechart.count = 30
        startTime = endTime - (mBinding.linechart.count - 1) * 24 * 3600 * 1000L
        // The dialog offers the 7-day and 30-day labels, and the same list is handed to the
        // item-click closure.
        mBinding.trendTimeTV.click {
            val data = arrayListOf<String>().apply {
                add(Applanga.d(context, R.string.tradeperson_near_7days))
                add(Applanga.d(context, R.string.tradeperson_near_30days))
            }
            CommonListDialog().setData(data)
                .setIsLeft(true)
                .setCurrent(selectDay)
                .setTitle(Applanga.d(context, R.string.trade_algo_list_select_date))
                .setOnItemClick(TrendControlClosure1x1x1(this, data, mBinding))
                .show(fragmentManager)
        }
        mBinding.linechart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                e?.apply {
                    // Chart entries must carry a RevenueTrendItemBean as their data, otherwise
                    // this cast throws.
                    val temp = data as RevenueTrendItemBean
                    setRate(temp)
                    // Guards against the BTC list being shorter than the trend list, for example
                    // when the BTC request failed or has not returned.
                    if (temp.index < rateBtc.size) {
                        setBtcData(rateBtc[temp.index].toString())
                    }
                }
            }

            override fun onNothingSelected() {

            }
        })
        mBinding.pnlTV.click {
            CommonDialog().setTitle(Applanga.d(context, R.string.tradeperson_pnl_trend))
                .setContent(Applanga.d(context, R.string.pnl_trend_tip))
                .setButtonContent()
                .show(fragmentManager)
        }
        // Code 0 is sent before either request starts.
        finish?.invoke("", 0)
        getTradePersonAnalyseRevenue()
        getBTCKlines()
        setListener()
        // Reset after the requests are started, so a redraw before any chart tap shows zero BTC
        // change.
        showBtc = "0"
        isShowView = true
    }

    private fun setListener() {
        // Collects the current visibility of rate, amount, left axis and BTC line under fixed keys
        // and opens the settings screen with them.
        mBinding.customTV.click {
            val data = arrayListOf<com.dornebex.mark.model_trade.persion.modle.Unit>()
            val module = Module(isShowView, "", data)
            data.add(com.dornebex.mark.model_trade.persion.modle.Unit(mBinding.trendValueTV.isVisible, "roi"))
            data.add(com.dornebex.mark.model_trade.persion.modle.Unit(mBinding.trendAmountTV.isVisible, "revenue_amount"))
            data.add(com.dornebex.mark.model_trade.persion.modle.Unit(mBinding.linechart.axisLeft.isEnabled(), "revenue_amount_yaxis"))
            data.add(com.dornebex.mark.model_trade.persion.modle.Unit(mBinding.linechart.showBtcFlag, "btc_chg"))
            SetPNLTrendActivity.startActivity(ActivityCollector.mCurActivity, module)
        }
        mBinding.shareIV.click {
            finish?.invoke("", 3)
        }
    }

    /**
     * Example: rate off and amount on hides trendAmountTV and relabels the left caption as
     * accumulated amount. All three off hides both left views. Only BTC on relabels the caption as
     * change and hides the right BTC views, and setBtcData then writes into trendValueTV.
     */
    private fun updateTextView() {
        if (isShowRate) {
            Applanga.r(
                mBinding.leftDescTV,
                Applanga.d(context, R.string.accumulate_yield)
            )
            if (isShowAmount) {
                mBinding.trendAmountTV.visible()
            } else {
                mBinding.trendAmountTV.gone()
            }
        } else {
            mBinding.trendAmountTV.gone()
            if (isShowAmount) {
                Applanga.r(
                    mBinding.leftDescTV,
                    Applanga.d(context, R.string.accumulate_amount)
                )
            }
        }
        if (!isShowAmount && !isShowRate) {
            if (isShowBtc) {
                Applanga.r(
                    mBinding.leftDescTV,
                    Applanga.d(context, R.string.tradeperson_change)
                )
            }
            mBinding.btcValueTV.gone()
            mBinding.rightDescTV.gone()
        } else {
            if (isShowBtc) {
                mBinding.btcValueTV.visible()
                mBinding.rightDescTV.visible()
            } else {
                mBinding.btcValueTV.gone()
                mBinding.rightDescTV.gone()
            }
        }
        if (!isShowRate && !isShowAmount && !isShowBtc) {
            mBinding.trendValueTV.gone()
            mBinding.leftDescTV.gone()
        } else {
            mBinding.leftDescTV.visible()
            mBinding.trendValueTV.visible()
        }
        // Replays the cached values so the text matches the new flags; setRate is skipped until a
        // bean has been shown.
        setBtcData(showBtc)
        showBean?.apply {
            setRate(this)
        }
    }

    /**
     * A view can have only one parent, so the root is detached first. The cast assumes the current
     * parent is a LinearLayout.
     */
    fun addToContentLL(linearLayout: LinearLayout) {
        if (mBinding.root.parent == null) {
            linearLayout.addView(mBinding.root)
        } else {
            (mBinding.root.parent as LinearLayout).removeView(mBinding.root)
            linearLayout.addView(mBinding.root)
        }
    }

    fun errorData() {
        ResourceUtil.setTextValue(mBinding.trendValueTV, "--")
        Applanga.r(mBinding.trendValueTV, "--")
        Applanga.r(mBinding.trendAmountTV, "--")
        // Passing null makes the chart show no trend line.
        mBinding.linechart.setTrendData(null)
    }

    /**
     * Requests one daily BTCUSDT candle per chart point. The error handler clears the BTC flag,
     * reports code 2 and calls setData, so the trend can still be drawn without BTC.
     */
    fun getBTCKlines() {
        val map = hashMapOf<String, Any>(
            "symbol" to "BTCUSDT",
            "interval" to "1d",
            "limit" to mBinding.linechart.count
        )
        isBTCLoading = true
        launch(
            TrendControlGetBTCKlinesClosure(map, this),
            { _, _ ->
                isBTCLoading = false
                finish?.invoke("Request failed BTC.", 2)
                setData()
            })
    }

    fun getBitMap(): Bitmap? {
        // The date selector is hidden while the bitmap is captured, so it is left out of the
        // shared image, and then made visible again.
        mBinding.trendTimeTV.gone()
        val bitmap = ImageUtil.getCacheBitmapFromView(mBinding.trendCl)
        mBinding.trendTimeTV.visible()
        return bitmap
    }

    fun getLastRoi(): String {
        // Calling toString on a null chain gives the string "null" when there is no data.
        return revenueDatas?.revenue_trends?.lastOrNull()?.revenue_rate.toString()
    }

    fun getTitleForShare(): String {
        // Combines the currently shown range label with the PnL trend title.
        return "${mBinding.trendTimeTV.text} ${ResourceUtil.getString(R.string.tradeperson_pnl_trend)}"
    }

    fun getTradePersonAnalyseRevenue() {
        // Only a visible pnlTV leads to a real request; see the "set" tag handling in init.
        if (mBinding.pnlTV.isVisible) {
            val body = ArrayMap<String, String>()
            body["range"] = selectDataType
            body["user_id"] = userId
            isTrendLoading = true
            launch({
                val model = repository.getAnalyseRevenueTrend(body)
                resolveResponse(
                    model,
                    TrendControlGetTradePersonAnalyseRevenueClosure1x1(this@TrendControl, model),
                    TrendControlGetTradePersonAnalyseRevenueClosure1x2(this@TrendControl, model)
                )
            },
                { _, _ ->
                    isTrendLoading = false
                    // Clearing the data lets setData draw an empty trend once loading has
                    // finished.
                    revenueDatas = null
                    errorData()
                    setData()
                    finish?.invoke("Request failed.", 2)
                })
        } else {
            // pnlTV is hidden on the "set" layout: show random sample data instead of requesting
            val rate = ArrayList<RevenueTrendItemBean>(30)
            // Thirty fixed timestamp strings in seconds, one for each sample point; setRate
            // appends "000" to turn them into milliseconds.
            val timeList = arrayListOf(
                "1701475200", "1701561600", "1701648000", "1701734400", "1701820800",
                "1701907200", "1701993600", "1702080000", "1702166400", "1702252800",
                "1702339200", "1702425600", "1702512000", "1702598400", "1702684800",
                "1702771200", "1702857600", "1702944000", "1703030400", "1703116800",
                "1703203200", "1703289600", "1703376000", "1703462400", "1703548800",
                "1703635200", "1703721600", "1703808000", "1703894400", "1703980800"
            )
            // Each sample point gets a random rate in [0, 0.2) and amount in [0, 1000). Its index
            // i is what the chart tap uses to look up rateBtc.
            for (i in 0 until 30) {
                rate.add(
                    RevenueTrendItemBean(
                        i,
                        timeList[i],
                        "",
                        Random.nextDouble(0.0, 0.2).toString(),
                        Random.nextDouble(0.0, 1000.0).toString(),
                        ""
                    )
                )
            }
            revenueDatas = RevenueTrendBean(
                arrayListOf(),
                arrayListOf(),
                rate
            )
            mBinding.linechart.setTrendData(revenueDatas)
            // The header shows these fixed values, not a value taken from the random points.
            setRate(
                RevenueTrendItemBean(
                    0,
                    "1703980800",
                    "",
                    "0.9999",
                    "99999.99",
                    ""
                )
            )
        }
    }

    fun gone() {
        mBinding.root.gone()
    }

    /**
     * For the signed-in user's own panel the flag only changes the customTV label. For anyone else
     * it hides or shows the whole panel.
     */
    fun isShow(flay: Boolean) {

        isShowView = flay
        if (userId == AppRouter.getUserInfoProvider().userId) {
            if (!flay) {
                Applanga.r(
                    mBinding.customTV,
                    ResourceUtil.getString(R.string.others_no_look)
                )

            } else {
                Applanga.r(
                    mBinding.customTV,
                    ResourceUtil.getString(R.string.tradeperson_public)
                )
            }

        } else {
            if (!flay) {
                gone()
            } else {
                visible()
            }
        }
    }

    /**
     * The flag is stored before updateTextView runs, because that method reads it.
     */
    fun isShowBTC(flay: Boolean) {
        isShowBtc = flay
        mBinding.linechart.isShowBTC(flay)
        updateTextView()
        if (flay) {
            mBinding.btcTV.visible()
        } else {
            mBinding.btcTV.gone()
        }
    }

    /**
     * Custom and share controls are mutually exclusive: showing one hides the other.
     */
    fun isShowCustom(flay: Boolean) {
        if (flay) {
            mBinding.customTV.visible()
            mBinding.shareIV.gone()
        } else {
            mBinding.customTV.gone()
            mBinding.shareIV.visible()
        }
    }

    fun isShowLeft(flay: Boolean) {
        mBinding.linechart.isShowLeft(flay)
    }

    fun isShowRate(flay: Boolean) {
        isShowRate = flay
        updateTextView()
    }

    fun isShowShare(flay: Boolean) {
        if (flay) {
            mBinding.shareIV.visible()
        } else {
            mBinding.shareIV.gone()
        }
    }

    fun isShowView(flay: Boolean) {
        isShowView = flay
        if (!flay) {
            gone()
        } else {
            visible()
        }
    }

    /**
     * Positive values get an explicit "+", negative values keep the sign from NumberUtil.getRate,
     * and exactly zero shows "0.00%". When both rate and amount are hidden, the BTC change takes
     * over the main trendValueTV and is formatted with the extra argument 2.
     */
    fun setBtcData(btc: String) {
        showBtc = btc
        ResourceUtil.setTextValue(mBinding.btcValueTV, btc)
        val compare = DecimalUtils.compare(btc, "0")
        if (isShowRate || isShowAmount) {
            if (compare < 0) {
                Applanga.r(
                    mBinding.btcValueTV, "${NumberUtil.getRate(btc, false)}"
                )
            } else if (compare > 0) {
                Applanga.r(
                    mBinding.btcValueTV, "+${NumberUtil.getRate(btc, false)}"
                )
            } else {
                Applanga.r(
                    mBinding.btcValueTV, "0.00%"
                )
            }
        } else {
            if (compare < 0) {
                Applanga.r(
                    mBinding.trendValueTV, "${NumberUtil.getRate(btc, false, 2)}"
                )
            } else if (compare > 0) {
                Applanga.r(
                    mBinding.trendValueTV, "+${NumberUtil.getRate(btc, false, 2)}"
                )
            } else {
                Applanga.r(
                    mBinding.trendValueTV, "0.00%"
                )
            }
        }
    }

    fun setData() {
        // Draws nothing while either request is still flagged as loading.
        if (isLoading) return
        mBinding.linechart.setBTCData(rateBtc)
        mBinding.linechart.setTrendData(revenueDatas)
    }

    /**
     * The bean is cached before the early return so that a later updateTextView can show it once
     * rate or amount is turned on again.
     */
    fun setRate(bean: RevenueTrendItemBean) {
        showBean = bean
        if (!(isShowRate || isShowAmount)) return
        // An empty timestamp means no point is selected, so dashes and zero placeholders are shown
        // in the neutral colour.
        if (TextUtils.isEmpty(bean.timestamp)) {
            Applanga.r(mBinding.dateTV, "--")
            if (!isShowRate && !isShowAmount) return
            mBinding.trendValueTV.setTextColor(
                ResourceUtil.getColor(
                    R.color.textColor_1c2526
                )
            )
            if (isShowRate) {
                mBinding.trendAmountTV.setTextColor(
                    ResourceUtil.getColor(
                        R.color.textColor_1c2526
                    )
                )
                Applanga.r(mBinding.trendAmountTV,"$0.00")

                Applanga.r(
                    mBinding.trendValueTV,
                    "0.00%"
                )
            } else {
                Applanga.r(mBinding.trendValueTV,"$0.00")
            }
        } else {
            // Appending three zeros turns the timestamp from seconds into milliseconds before it
            // is formatted.
            Applanga.r(mBinding.dateTV, DateUtil.formatYMd((bean.timestamp + "000").toLong()))
            if (!isShowRate && !isShowAmount) return
            ResourceUtil.setTextValue(mBinding.trendAmountTV, bean.revenue_rate)

            ResourceUtil.setTextValue(mBinding.trendValueTV, bean.revenue_rate)

            // The sign of revenue_rate, not of revenue_amount, picks the prefix and branch for
            // both the rate and the amount text.
            val compare = DecimalUtils.compare(bean.revenue_rate, "0")
            // When the rate is shown, the amount goes to trendAmountTV and the rate to
            // trendValueTV. Otherwise the amount alone goes to trendValueTV.
            if (isShowRate) {
                if (compare < 0) {
                    // Example: a negative rate with amount "-120.5" strips the minus and shows
                    // "-$" followed by formatOrZero("120.5", 2).
                    Applanga.r(
                        mBinding.trendAmountTV,
                        "-\$${AmountFormat.formatOrZero(bean.revenue_amount.replace("-", ""), 2)}"
                    )
                    Applanga.r(
                        mBinding.trendValueTV,
                        "${NumberUtil.getRate(bean.revenue_rate)}"
                    )
                } else if (compare > 0) {
                    Applanga.r(
                        mBinding.trendAmountTV,
                        "+\$${AmountFormat.formatOrZero(bean.revenue_amount, 2)}"
                    )

                    Applanga.r(
                        mBinding.trendValueTV,
                        "+${NumberUtil.getRate(bean.revenue_rate)}"
                    )
                } else {
                    mBinding.trendAmountTV.setTextColor(
                        ResourceUtil.getColor(
                            R.color.textColor_1c2526
                        )
                    )
                    mBinding.trendValueTV.setTextColor(
                        ResourceUtil.getColor(
                            R.color.textColor_1c2526
                        )
                    )
                    Applanga.r(mBinding.trendAmountTV,"$0.00")

                    Applanga.r(
                        mBinding.trendValueTV,
                        "0.00%"
                    )
                }
            } else {
                if (compare < 0) {
                    Applanga.r(
                        mBinding.trendValueTV,
                        "-\$${AmountFormat.formatOrZero(bean.revenue_amount.replace("-", ""), 2)}"
                    )
                } else if (compare > 0) {
                    Applanga.r(
                        mBinding.trendValueTV,
                        "+\$${AmountFormat.formatOrZero(bean.revenue_amount, 2)}"
                    )
                } else {
                    mBinding.trendValueTV.setTextColor(
                        ResourceUtil.getColor(
                            R.color.textColor_1c2526
                        )
                    )
                    Applanga.r(mBinding.trendValueTV,"$0.00")

                }
            }
        }
    }

    fun isShowAmount(flay: Boolean) {
        isShowAmount = flay
        updateTextView()
    }

    /**
     * Sends code 0, clears the chart and starts both requests again.
     */
    fun update() {
        finish?.invoke("", 0)
        mBinding.linechart.clean()
        getTradePersonAnalyseRevenue()
        getBTCKlines()
    }

    fun visible() {
        mBinding.root.visible()
    }

    /**
     * True while either request is in flight; setData checks this before drawing.
     */
    val isLoading: Boolean
        get() = isTrendLoading || isBTCLoading
}
