/*
 * Keeps one process-wide chart manager that holds display settings and persists indicator choices,
 * periods and colors in two private SharedPreferences files. Indicator lists are stored as
 * comma-joined integer strings and read back leniently. Setting the main or sub list also pushes
 * the matching names to TemplateSettings before saving. initialize must run before getInstance or
 * instance, and its handler binds to the calling thread's looper, which is where auth callbacks
 * are delivered. Several members exist both as a property and as a plain function, with JvmName
 * keeping their JVM signatures apart.
 */
package sp.aicoin_kline.core

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler

import androidx.lifecycle.MutableLiveData

import sp.aicoin_kline.annotation.Api
import sp.aicoin_kline.auth.KLineAuthenticator
import sp.aicoin_kline.chart.TemplateSettings
import sp.aicoin_kline.config.IndicatorType
import sp.aicoin_kline.config.KPeriod
import sp.aicoin_kline.util.KlineTool

@Api
class KLineManager private constructor(internal val context: Context) {
    private val innerPrefs: SharedPreferences
    private val colorPreference: SharedPreferences
    internal val internalHandler: Handler

    var coin: String = ""
    var decimal: Int = DEFAULT_DECIMAL
        /**
         * Renamed on the JVM so it does not clash with setDecimal below; negative values become 0,
         * so -3 stores 0.
         */
        @JvmName("decimalValue")
        set(value) {
            field = value.coerceAtLeast(0)
        }

    @Deprecated("使用DataSource.socketPrice")
    var socketPrice: Double = -1.0
        /**
         * Writes are dropped unless template is "default", so the value stays -1.0 or the last
         * value set while the template was "default".
         */
        internal set(value) {
            if (template == "default") {
                field = value
            }
        }

    var endCountDownText: String = ""

    var isOfflineMode: Boolean = false
    var isReverseColor: Boolean = false
    var isWinRateHideHistory: Boolean = false
    /**
     * The renamed setter keeps setThemeType below from clashing with it on the JVM.
     */
    @set:JvmName("themeTypeValue")
    var themeType: Int = 0

    fun setThemeType(themeType: Int) {
        this.themeType = themeType
    }

    fun setDecimal(decimal: Int) {
        this.decimal = decimal
    }
    var unitConf: String = ""
    internal var template: String = "default"

    val isDrawingItemSelected: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The renamed getter avoids a clash with the isPrepareToDraw function.
     */
    @get:JvmName("prepareToDrawValue")
    val isPrepareToDraw: MutableLiveData<Boolean> = MutableLiveData()

    /** True while a drawing tool waits for its points on the chart. */
    fun isPrepareToDraw(): MutableLiveData<Boolean> = isPrepareToDraw

    init {
        innerPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // The no-argument Handler uses the looper of the thread calling initialize, so that thread
        // must have one; AuthCheckThread posts its results here.
        internalHandler = Handler()
        colorPreference = context.getSharedPreferences("ai_kline_color_pref", Context.MODE_PRIVATE)
    }

    fun auth(context: Context, callback: ((Boolean) -> Unit)? = null) {
        AuthCheckThread(context, this, callback).start()
    }

    fun getIndicatorValue(indicatorType: Int): Int {
        // Falls back to the built-in default when nothing is stored, so an unset type 5 returns
        // 48.
        val defaultValue = getIndicatorValueDefault(indicatorType)
        return innerPrefs.getInt(genSavedIndicatorKey(indicatorType), defaultValue)
    }

    /**
     * 各指标类型的默认参数值
     */
    internal fun getIndicatorValueDefault(indicatorType: Int): Int {
        // Types not listed get 0; for example, 0 gives 21 and 24 gives 1.
        return when (indicatorType) {
            0 -> 21
            10, 12, 15, 17 -> 1
            5 -> 48
            6, 7, 8, 24, 25 -> 1
            else -> 0
        }
    }

    fun setIndicatorValue(indicatorType: Int, value: Int) {
        // -1 means no value, so the call keeps whatever is already stored.
        if (value == -1) {
            return
        }
        innerPrefs.edit().putInt(genSavedIndicatorKey(indicatorType), value).apply()
    }

    fun resetColor() {
        // Drops every color override written by the point and T color setters.
        colorPreference.edit().clear().apply()
    }


    /**
     * 获取指标列表, 默认为空列表
     */
    fun getIndicatorTypes(): List<Int> {
        // The empty default splits to one blank token that fails to parse, so when nothing is
        // stored the result is an empty list.
        return readIndicatorTypes(INDICATOR_INDEX, "")
    }

    /**
     * 设置指标列表
     */
    var indicatorTypes: List<Int>
        @JvmName("indicatorTypesValue") get() = getIndicatorTypes()
        @JvmName("indicatorTypesValue") set(value) = setIndicatorTypes(value)

    fun setIndicatorTypes(indicatorTypes: List<Int>) {
        // Names are pushed to the template first, then the full type list is saved, including
        // types whose name is empty.
        updateIndicatorNames(indicatorTypes, { type -> KlineTool.getIndicatorKey(type) }, { names -> TemplateSettings.fillIndicators(names) })
        writeIndicatorTypes(INDICATOR_INDEX, indicatorTypes)
    }

    /**
     * 获取主指标列表
     */
    fun getMainIndicatorTypes(): List<Int> {
        return readIndicatorTypes(MAIN_INDICATOR_INDEX, "")
    }

    /**
     * 设置主指标列表
     */
    var mainIndicatorTypes: List<Int>
        @JvmName("mainIndicatorTypesValue") get() = getMainIndicatorTypes()
        @JvmName("mainIndicatorTypesValue") set(value) = setMainIndicatorTypes(value)

    fun setMainIndicatorTypes(indicatorTypes: List<Int>) {
        updateIndicatorNames(indicatorTypes, { type -> KlineTool.getMainIndicatorKey(type) }, { names -> TemplateSettings.fillMainIndicators(names) })
        writeIndicatorTypes(MAIN_INDICATOR_INDEX, indicatorTypes)
    }

    /**
     * 获取反转指标列表, 默认为 "0"
     */
    fun getSubReversalIndicatorTypes(): List<Int> {
        // Unlike the other lists, the default "0" reads back as [0].
        return readIndicatorTypes(MAIN_INDICATOR_REVERSAL, "0")
    }

    /**
     * 设置反转指标列表
     */
    val subReversalIndicatorTypes: List<Int>
        @JvmName("subReversalIndicatorTypesValue") get() = getSubReversalIndicatorTypes()

    fun setSubReversalIndicatorTypes(indicatorTypes: List<Int>) {
        writeIndicatorTypes(MAIN_INDICATOR_REVERSAL, indicatorTypes)
    }


    private fun readIndicatorTypes(key: String, defaultValue: String): List<Int> {
        val indexValue = innerPrefs.getString(key, defaultValue)
        return if (indexValue != null) {
            val types = mutableListOf<Int>()
            // For example, "3,x,5" gives [3, 5].
            indexValue.split(",").forEach { typeStr ->
                val type = typeStr.toIntOrNull()
                if (type != null) {
                    types.add(type) // 只保留可解析为整数的元素
                }
            }
            return types
        } else {
            emptyList()
        }
    }

    private fun writeIndicatorTypes(key: String, indicatorTypes: List<Int>) {
        // [1, 4] becomes "1,4"; an empty list becomes "", which reads back as empty.
        val indexValue = indicatorTypes.joinToString(",")
        innerPrefs.edit().putString(key, indexValue).apply()
    }

    private fun updateIndicatorNames(indicatorTypes: List<Int>, map: (Int) -> String, update: (List<String>) -> Unit) {
        // update receives only non-empty names, so it may get fewer entries than indicatorTypes;
        // the filtered list is not returned.
        indicatorTypes.map(map)
            .filter { it != "" } // 保留非空元素（跳过空字符串）
            .also { indexCaches ->
                update(indexCaches)
            }
    }

    private fun genSavedIndicatorKey(indicatorType: Int): String {
        // Type 5 gives "indicator_5"; an Int can never render as INDEX, so these keys stay apart
        // from the list key.
        return "indicator_$indicatorType"
    }

    /**
     * 是否授权
     */
    fun isAuthed(): Boolean {
        return KLineAuthenticator.isAuthorized()
    }

    val isAuthed: Boolean
        @JvmName("isAuthedValue") get() = isAuthed()

    /**
     * 设置买点颜色
     */
    fun setPointBuyColor(color: Int) {
        colorPreference.edit().putInt(".point_up.color", color).apply()
    }

    /**
     * 设置卖点颜色
     */
    fun setPointSellColor(color: Int) {
        colorPreference.edit().putInt(".point_down.color", color).apply()
    }

    /**
     * 设置T相关颜色
     */
    fun setTUpColor(color: Int) {
        colorPreference.edit().putInt(".t_down.color", color).apply()
    }
    fun setTDownColor(color: Int) {
        colorPreference.edit().putInt(".t_up.color", color).apply()

    }

    fun readCurrentPeriodPair(chart :String ="normal"): String {
        val currentPeriod = KPeriod.T15m
        // Each chart name keeps its own period under "period_pair_<chart>"; with no stored value,
        // or a stored null, it falls back to the pair of KPeriod.T15m.
        return innerPrefs.getString("period_pair_$chart", currentPeriod.pair) ?: currentPeriod.pair
    }

    fun writeCurrentPeriodPair(periodPair: String,chart :String = "normal") {
        innerPrefs.edit().putString("period_pair_$chart", periodPair).apply()
    }

    fun measureHueTypeValue(): Int {
        val hueType = getIndicatorValue(IndicatorType.HUE)
        val currentTheme = themeType
        // A stored hue of 0 follows the theme: theme 0 gives 1 and any other theme gives 2, while
        // a stored 3 is returned as is.
        return if (hueType == 0) if (currentTheme == 0) 1 else 2 else hueType
    }

    @Api
    companion object {
        private const val PREFS_NAME = "soso_kline"
        private const val DEFAULT_DECIMAL: Int = 2


        private const val MAIN_INDICATOR_INDEX = "mainIndicator_INDEX"
        private const val INDICATOR_INDEX = "indicator_INDEX"

        private const val INDICATOR = "indicator"
        private const val INDEX = "INDEX"
        private const val MAIN_INDICATOR = "mainIndicator"
        private const val MAIN_INDICATOR_REVERSAL = "mainIndicator_REVERSAL"
        private const val INDEX_REVERSAL = "REVERSAL"
        private var current: KLineManager? = null
        @JvmStatic
        fun initialize(context: Context): KLineManager = KLineManager(context.applicationContext).also {
            current = it
        }

        @JvmStatic
        fun getInstance(): KLineManager = current ?: throw IllegalStateException("Please initialize manager instance first")

        @get:JvmName("instanceValue")
        val instance: KLineManager get() = getInstance()

    }
}
