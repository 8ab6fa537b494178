/*
 * Hosts a K-line chart with four fixed period tabs, a "more" period picker, and optional index and
 * drawing buttons; subclasses load data, store the chosen period and handle start and stop.
 * Building the view inflates the binding, adds its root and runs init(), which calls
 * initViewModel, initView, initData, setListener and startObserve in that order. Because this
 * happens inside the superclass constructor, subclass overrides run before the subclass's own
 * property initializers. A period change goes through updateTimeType, which stops the current
 * feed, saves the period and requests new data. The subclass then pushes candles, order points or
 * signals back through refreshKLineData, setOrderPoint or updateSignalAlert.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.KLineIndexTextAdapter
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.databinding.ViewBaseKlineBinding
import com.dornebex.mark.model_trade.dialog.KLineIndexDialog
import com.dornebex.mark.model_trade.dialog.KLineTimePeriodDialog
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.KLineIndexInstance
import app.resource.ResourceUtil
import sp.aicoin_kline.chart.ChartEventManager
import sp.aicoin_kline.chart.TemplateSettings
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.chart.data.IndicSignalGraphData
import sp.aicoin_kline.chart.data.OrderNumItem
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.core.KlineFlavor
import sp.aicoin_kline.request.KLineDataRequest
import sp.aicoin_kline.util.KlineManagerUtil
import unnamed.click
import unnamed.gone

abstract class BaseKLineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet), ChartEventManager.LeftOverDragListener {

    /**
     * Inflated with no parent, so the XML root's layout params are dropped and addView in init
     * gives it default LinearLayout params.
     */
    val mBinding = ViewBaseKlineBinding.inflate(LayoutInflater.from(context))
    var lastKLineTimeStamp = 0L

    var lifecycleOwner: LifecycleOwner? = null
    private var mainAdapter: KLineIndexTextAdapter? = null
    private var subAdapter: KLineIndexTextAdapter? = null
    /**
     * Holds the selected period. It starts as Min15, initKLine replaces it from defaultTime, and
     * afterwards only updateTimeType changes it; setTabBackground and refreshKLineData read it.
     */
    var timeTypeField = MKlinePeriodType.Min15
    val K_LINE_DATA_SIZE = 300

    /**
     * Walks the context chain to find a FragmentManager. An AppCompatActivity returns its own; an
     * androidx ContextThemeWrapper is unwrapped through baseContext and checked again; any other
     * context yields null, and then neither dialog is shown.
     */
    private fun getFragmentManager(context: Context?): FragmentManager? {
        return when (context) {
            is AppCompatActivity -> {
                return context.supportFragmentManager

            }

            is ContextThemeWrapper -> {
                getFragmentManager(context.baseContext)

            }

            else -> null
        }
    }

    /**
     * Declared above the init block so it is already assigned when init() reaches initKLine and
     * refreshMainSubIndex; moving it below the block would leave it unset there.
     */
    val klineManager: KLineManager = KLineManager.getInstance()
    var pricePrecision = 2

    init {
        addView(mBinding.root)
        init()
    }

    /**
     * MKlinePeriodType.from gives null for an unknown saved value, so the period falls back to
     * Min15. All indicators are switched off before refreshMainSubIndex turns the user's main and
     * sub indicators back on.
     */
    private fun initKLine() = mBinding.run {
        timeTypeField = MKlinePeriodType.from(defaultTime) ?: MKlinePeriodType.Min15
        KlineManagerUtil.setIndicatorOff()
        refreshMainSubIndex()
        KlineManagerUtil.setIndicatorValue(11, 0)
        klineManager.setThemeType(0)
        klineChart.updateKlineFlavor(KlineFlavor.NORMAL)
        klineChart.enableBigFormat(true)
        klineChart.setBigAmountLimit(1000)

        klineChart.currentDataSource = "default"

        klineChart.settings.setHackDisableAlertCtrl(true)

    }

    private fun initTab() {
        setTabBackground()
    }

    /**
     * isNeedIndex and isNeedDraw default to false, so the base class hides both buttons unless a
     * subclass overrides them.
     */
    private fun initView() = mBinding.run {
        initKLine()
        if (!isNeedIndex()) indexTv.gone()
        if (!isNeedDraw()) ivDraw.gone()
    }

    /**
     * Chart height grows with the number of sub indicators: dp_270 plus dp_90 for each one. For
     * example, two sub indicators give dp_270 + 2 × dp_90. When isNeedSub is false the list is
     * empty and the height is just dp_270.
     */
    private fun refreshMainSubIndex() {
        klineManager.mainIndicatorTypes = KLineIndexInstance.instance.mainIndicatorTypes()
        val sub = if (isNeedSub()) {
            KLineIndexInstance.instance.subIndicatorTypes()
        } else {
            emptyList()
        }
        klineManager.indicatorTypes = sub
        mBinding.run {
            klineChart.layoutParams = klineChart.layoutParams.apply {
                height =
                    ResourceUtil.getDimen(R.dimen.dp_270) + ResourceUtil.getDimen(R.dimen.dp_90) * (sub.size)
            }
        }

        invalidateChart()
    }

    /**
     * Each fixed tab calls the same three steps on moreTv, updateTimeType and setTabBackground.
     * The drag listener is registered on ChartEventManager itself, not on this chart instance.
     */
    private fun setListener() = mBinding.run {
        click(ivDraw) { onDrawClick() }
        // The dialog returns right away, so setTabBackground runs here before any choice is made
        // and runs again in the dialog's select callback.
        click(moreTv) {
            showTimePeriod()
            setTabBackground()
        }
        click(indexTv) {
            showIndexDialog()
            setTabBackground()

        }
        click(m15Tv) {
            Applanga.q(moreTv, R.string.more)
            updateTimeType(MKlinePeriodType.Min15)
            setTabBackground()

        }
        click(h1Tv) {
            Applanga.q(moreTv, R.string.more)
            updateTimeType(MKlinePeriodType.Hour1)
            setTabBackground()

        }
        click(h4Tv) {
            Applanga.q(moreTv, R.string.more)
            updateTimeType(MKlinePeriodType.Hour4)
            setTabBackground()

        }
        click(d1Tv) {
            Applanga.q(moreTv, R.string.more)
            updateTimeType(MKlinePeriodType.Day1)
            setTabBackground()

        }
        ChartEventManager.setLeftOverDragListener(this@BaseKLineView)
    }


    /**
     * If the period is one of the four fixed tabs, that tab gets the highlight drawable and dark
     * text, and "more" is cleared. Otherwise "more" is highlighted and shows the period's display
     * text, and all four tabs are cleared. For example, Hour4 highlights only h4Tv.
     */
    private fun setTabBackground() = mBinding.run {
        if (timeTypeField == MKlinePeriodType.Min15 || timeTypeField == MKlinePeriodType.Hour1 || timeTypeField == MKlinePeriodType.Hour4 || timeTypeField == MKlinePeriodType.Day1) {// 更多未选中
            moreTv.background = null
            moreTv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
            if (timeTypeField == MKlinePeriodType.Min15) {// 15分
                m15Tv.background = ResourceUtil.getDrawable(R.drawable.bg_a4a8a8_10_alpha10)
                m15Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            } else {
                m15Tv.background = null
                m15Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
            }
            if (timeTypeField == MKlinePeriodType.Hour1) {// 1时
                h1Tv.background = ResourceUtil.getDrawable(R.drawable.bg_a4a8a8_10_alpha10)
                h1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            } else {
                h1Tv.background = null
                h1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))

            }
            if (timeTypeField == MKlinePeriodType.Hour4) {// 4时
                h4Tv.background = ResourceUtil.getDrawable(R.drawable.bg_a4a8a8_10_alpha10)
                h4Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            } else {
                h4Tv.background = null
                h4Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))

            }
            if (timeTypeField == MKlinePeriodType.Day1) {//1日
                d1Tv.background = ResourceUtil.getDrawable(R.drawable.bg_a4a8a8_10_alpha10)
                d1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            } else {
                d1Tv.background = null
                d1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))

            }

        } else {//更多选中
            moreTv.background = ResourceUtil.getDrawable(R.drawable.bg_a4a8a8_10_alpha10)
            moreTv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            Applanga.r(moreTv, timeTypeField.display)


            m15Tv.background = null
            m15Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))

            h1Tv.background = null
            h1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))

            h4Tv.background = null
            h4Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))

            d1Tv.background = null
            d1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
        }


    }


    /**
     * After a selection, the adapters are reloaded and refreshMainSubIndex runs again, so the
     * chart height follows the new number of sub indicators.
     */
    private fun showIndexDialog() {
        getFragmentManager(context)?.run {
            KLineIndexDialog().setIsBN(false).setOnSelect {
                mainAdapter?.setList(KLineIndexInstance.instance.getMainIndexBeanList())
                subAdapter?.setList(KLineIndexInstance.instance.getSubIndexBeanList())
                refreshMainSubIndex()
            }.show(this)
        }

    }

    /**
     * The current period is passed in so the dialog can preselect it; the subclass flag is passed
     * through unchanged.
     */
    private fun showTimePeriod() {


        getFragmentManager(context)?.run {
            KLineTimePeriodDialog().setIsOKX(
                isOKX()
            )
                .setSelectedPeriod(timeTypeField).setOnSelect {
                    Applanga.r(mBinding.moreTv, it.display)
                    updateTimeType(it)
                    setTabBackground()
                }.show(this)
        }

    }

    /**
     * onStop runs while timeTypeField still holds the old period. The new value is set before
     * getKLineData, so the fetch and the period that refreshKLineData writes both use it.
     */
    private fun updateTimeType(type: MKlinePeriodType) {
        onStop()
        saveDefaultTime(type.rawValue)
        timeTypeField = type
        getKLineData()
    }


    /**
     * A subclass that overrides this must call super, or the tabs, listeners and chart setup are
     * never applied.
     */
    open fun init() {
        initViewModel()
        initView()
        initData()
        setListener()
        startObserve()
    }

    fun initData() {
        initTab()
        mainAdapter?.setList(KLineIndexInstance.instance.getMainIndexBeanList())
        subAdapter?.setList(KLineIndexInstance.instance.getSubIndexBeanList())
    }

    open fun isNeedDraw(): Boolean {
        return false
    }

    open fun isNeedIndex(): Boolean {
        return false
    }

    open fun isNeedSub(): Boolean {
        return false
    }

    open fun onDrawClick() {

    }

    fun hideTime() = mBinding.run {
        timeSv.gone()
        ivDraw.gone()
    }

    /**
     * Read in initKLine during construction, so an override has to produce its value without
     * depending on subclass constructor state.
     */
    abstract val defaultTime: String

    abstract fun startObserve()
    abstract fun initViewModel()
    abstract fun isOKX(): Boolean

    abstract fun getKLineData()

    abstract fun getHistoryKLineData()


    abstract fun saveDefaultTime(value: String)

    /**
     * Forwards the chart's left-over drag event to the subclass's history loader.
     */
    override fun onLeftOverDrag() {
        getHistoryKLineData()
    }

    /**
     * The current period is written to the manager before the new items are applied. isLine true
     * disables time-share mode and false enables it. Each call wraps the list in a fresh response
     * object.
     */
    fun refreshKLineData(list: MutableList<DataItem>, isLine: Boolean) {
        KLineManager.getInstance().writeCurrentPeriodPair(AiCoinManager.transformToKPeriod(timeTypeField))
        mBinding.klineChart.update(KLineDataRequest.KLineDataResponse().apply {
            this.items.addAll(list)
        })

        TemplateSettings.setTimeShareEnabled(!isLine)
        mBinding.klineChart.refresh()
        invalidateChart()
    }

    /**
     * Sets only currentDataSource to "default"; it is called after every chart update in this
     * class.
     */
    fun invalidateChart() {
        mBinding.klineChart.currentDataSource = "default"
    }

    /**
     * isLoadMore is passed straight to the chart, which decides whether to append or replace.
     */
    fun setOrderPoint(
        pointList: MutableList<OrderNumItem>,
        isLoadMore: Boolean,
    ) {
        klineManager.setIndicatorValue(4, 1)
        mBinding.run {
            klineChart.updateOrderPoint(pointList, isLoadMore)
            klineChart.refresh()
        }
        invalidateChart()
    }

    /**
     * resetData is passed through to the chart unchanged, followed by a refresh.
     */
    fun updateSignalAlert(data: Map<String, List<IndicSignalGraphData>>, resetData: Boolean) {
        klineManager.setIndicatorValue(4, 1)
        mBinding.run {
            klineChart.updateSignalAlert(data, resetData)
            klineChart.refresh()
        }
        invalidateChart()
    }


    abstract fun onStart()
    /**
     * updateTimeType calls this before every period switch, not only on lifecycle stop.
     */
    abstract fun onStop()
    /**
     * Nothing in this class calls it; the host supplies the symbol, precision and lifecycle owner.
     */
    abstract fun setCurrentSymbol(
        symbol: String, pricePrecision: Int, isShow: Boolean,
        lifecycleOwner: LifecycleOwner?,
    )

}
