/*
 * Drives a panel that shows one user's trade dots over a K-line chart. It has a futures tab and a
 * spot tab, and each keeps its own symbol list, up to three symbol chips, selected pair and chart
 * period. The constructor inflates the layout into the given container, wires every button and
 * requests the symbol list. setFutureData and setSpotData fill a tab's chips from its stored list,
 * getKlineData then picks one of three chart views by the pair's exchange, and getAnalyseDots
 * requests the dots for the selected pair and period. Every method picks its tab state by whether
 * futureTV is selected, and progress and failures go out through the finish callback as a message
 * plus an integer code.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ImageUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_trade.model.toBNTradePairBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import com.dornebex.mark.model_trade.databinding.LayoutDotsAnalyseBinding
import com.dornebex.mark.model_trade.persion.modle.CountSymbolItemBean
import com.dornebex.mark.model_trade.persion.modle.DotSymbolItemBean
import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository
import sp.aicoin_kline.chart.data.IndicSignalGraphData
import unnamed.click
import unnamed.gone
import unnamed.visible
import java.util.concurrent.atomic.AtomicReference

/**
 * Owns the inflated layout and all tab state. finish is nullable, so every report is skipped when
 * no callback is given; this file passes code 0 before a request, 2 with "Request failed." after a
 * failure, and 3 when the share icon is tapped.
 */
class DotsControl(
    val context: AppCompatActivity,
    val fragmentManager: FragmentManager,
    linearLayout: LinearLayout,
    val userId: String,
    val finish: ((symbol: String, type: Int) -> Unit)?
) : BaseViewModel() {

    /**
     * Created lazily on first use, so the repository exists only once a request is launched.
     */
    private val repository: TradePersonAnalyseRepository by lazy(DotsControlRepositoryClosure2)
    /**
     * Set once in init and never replaced; every method reads the views through this binding.
     */
    internal lateinit var mBinding: LayoutDotsAnalyseBinding
    /**
     * 后面3个单选按钮数据
     * */
    var symbolsFilterDatas: ArrayList<CountSymbolItemBean> = ArrayList(20)
    /**
     * Symbols on the futures tab's chips, in chip order. setFutureData and onActivityResult
     * rebuild it, and reShowFutureData reads it back into the chips.
     */
    var selectedDatas: ArrayList<String> = ArrayList(3)
    /**
     * Full futures symbol list. A null list and an empty list lead to different paths in
     * setFutureData and reShowFutureData.
     */
    var dotsSymbolsDatas: List<DotSymbolItemBean>? = null
    /**
     * Futures pair whose chart and dots are shown. When the list is empty it is set to a default
     * BTCUSDT pair with exchange "bn".
     */
    var selectPair: DotSymbolItemBean? = null


    /**
     * Spot counterpart of symbolsFilterDatas: one unselected CountSymbolItemBean per spot symbol,
     * rebuilt by setSpotData.
     */
    var stopSymbolsFilterDatas: ArrayList<CountSymbolItemBean> = ArrayList(20)
    var stopSelectedDatas: ArrayList<String> = ArrayList(3)
    /**
     * Spot counterpart of dotsSymbolsDatas, read by setSpotData, reShowSpotData, onActivityResult
     * and updateSelectPair.
     */
    var stopDotsSymbolsDatas: List<DotSymbolItemBean>? = null
    /**
     * Spot counterpart of selectPair, used whenever futureTV is not selected.
     */
    var spotSelectPair: DotSymbolItemBean? = null

    lateinit var view: View
    /**
     * Dot data keyed by string. A fresh (not load-more) getAnalyseDots call clears it, so only
     * load-more requests keep earlier entries.
     */
    lateinit var dotMap: ArrayMap<String, List<IndicSignalGraphData>>
    /**
     * Set true when either request starts; the failure blocks here set it back to false.
     */
    var isLoading: Boolean = false
    /**
     * Set to true only by setSpotData.
     */
    var isInitSpotData = false

    /**
     * Period last chosen on the futures tab, applied to the chart by getKlineData. It starts at
     * Hour1, matching the spot default.
     */
    private var furureTimeTypeField= MKlinePeriodType.Hour1
    /**
     * Spot tab's period, kept apart so switching tabs restores each tab's own choice.
     */
    private var spotTimeTypeField= MKlinePeriodType.Hour1
    init {
        // Inflates with attachToRoot true, so the panel is already in linearLayout when the
        // constructor returns.
        mBinding = LayoutDotsAnalyseBinding.inflate(LayoutInflater.from(context), linearLayout, true)
        view = mBinding.root
        // Starts on the futures tab with the first chip selected; the rest of the class relies on
        // these flags to know the current tab and chip.
        mBinding.pair1TV.isSelected = true
        mBinding.futureTV.isSelected = true
        // Each chart view gets the activity as lifecycle owner before it is given any data.
        mBinding.bnSpotklineV.lifecycleOwner = context
        mBinding.okklineV.lifecycleOwner = context
        mBinding.bnFutureklineV.lifecycleOwner = context
        // The callback from each chart view asks for more dots with isLoadMore true, so dotMap is
        // kept and only 100 items are requested after the given time.
        mBinding.bnSpotklineV.resetView(mBinding) {
            getAnalyseDots(it, true)
        }
        mBinding.bnFutureklineV.resetView(mBinding) {
            getAnalyseDots(it, true)
        }
        mBinding.okklineV.resetView(mBinding) {
            getAnalyseDots(it, true)
        }

        // Every period button follows the same steps: on the current tab, switch the chart that
        // matches the selected pair's exchange, store the period for that tab, then request fresh
        // dots up to now.
        mBinding.m5Tv.click {

            // With no selected pair the chart is left alone, but the period is still stored and
            // dots are still requested.
            if (mBinding.futureTV.isSelected) {
                selectPair?.let {
                    if (it.exchange == "bn") {
                        mBinding.bnFutureklineV.m5Click()
                    } else {
                        mBinding.okklineV.m5Click()
                    }
                }
                furureTimeTypeField= MKlinePeriodType.Min5

            } else {
                spotSelectPair?.let {
                    if (it.exchange == "bn") {
                        mBinding.bnSpotklineV.m5Click()
                    } else {
                        mBinding.okklineV.m5Click()
                    }
                }
                spotTimeTypeField= MKlinePeriodType.Min5
            }
            // Passes the current time as after and leaves isLoadMore false, so dotMap is cleared
            // and up to 300 items are requested.
            getAnalyseDots(System.currentTimeMillis())
        }
        mBinding.m15Tv.click {
            if (mBinding.futureTV.isSelected) {
                selectPair?.let {
                    if (it.exchange == "bn") {
                        mBinding.bnFutureklineV.m15Click()
                    } else {
                        mBinding.okklineV.m15Click()
                    }
                }
                furureTimeTypeField= MKlinePeriodType.Min15
            } else {
                spotSelectPair?.let {
                    if (it.exchange == "bn") {
                        mBinding.bnSpotklineV.m15Click()
                    } else {
                        mBinding.okklineV.m15Click()
                    }
                }
                spotTimeTypeField= MKlinePeriodType.Min15
            }
            getAnalyseDots(System.currentTimeMillis())
        }

        mBinding.h1Tv.click {
            if (mBinding.futureTV.isSelected) {
                selectPair?.let {
                    if (it.exchange == "bn") {
                        mBinding.bnFutureklineV.h1Click()
                    } else {
                        mBinding.okklineV.h1Click()
                    }
                }
                furureTimeTypeField= MKlinePeriodType.Hour1
            } else {
                spotSelectPair?.let {
                    if (it.exchange == "bn") {
                        mBinding.bnSpotklineV.h1Click()
                    } else {
                        mBinding.okklineV.h1Click()
                    }
                }
                spotTimeTypeField= MKlinePeriodType.Hour1
            }
            getAnalyseDots(System.currentTimeMillis())
        }

        mBinding.h4Tv.click {
            if (mBinding.futureTV.isSelected) {
                selectPair?.let {
                    if (it.exchange == "bn") {
                        mBinding.bnFutureklineV.h4Click()
                    } else {
                        mBinding.okklineV.h4Click()
                    }
                }
                furureTimeTypeField= MKlinePeriodType.Hour4
            } else {
                spotSelectPair?.let {
                    if (it.exchange == "bn") {
                        mBinding.bnSpotklineV.h4Click()
                    } else {
                        mBinding.okklineV.h4Click()
                    }
                }
                spotTimeTypeField= MKlinePeriodType.Hour4
            }
            getAnalyseDots(System.currentTimeMillis())
        }

        mBinding.d1Tv.click {
            if (mBinding.futureTV.isSelected) {
                selectPair?.let {
                    if (it.exchange == "bn") {
                        mBinding.bnFutureklineV.d1Click()
                    } else {
                        mBinding.okklineV.d1Click()
                    }
                }
                furureTimeTypeField= MKlinePeriodType.Day1
            } else {
                spotSelectPair?.let {
                    if (it.exchange == "bn") {
                        mBinding.bnSpotklineV.d1Click()
                    } else {
                        mBinding.okklineV.d1Click()
                    }
                }
                spotTimeTypeField= MKlinePeriodType.Day1
            }
            getAnalyseDots(System.currentTimeMillis())
        }

        mBinding.d3Tv.click {
            if (mBinding.futureTV.isSelected) {
                selectPair?.let {
                    if (it.exchange == "bn") {
                        mBinding.bnFutureklineV.d3Click()
                    } else {
                        mBinding.okklineV.d3Click()
                    }
                }
                furureTimeTypeField= MKlinePeriodType.Day3
            } else {
                spotSelectPair?.let {
                    if (it.exchange == "bn") {
                        mBinding.bnSpotklineV.d3Click()
                    } else {
                        mBinding.okklineV.d3Click()
                    }
                }
                spotTimeTypeField= MKlinePeriodType.Day3
            }
            getAnalyseDots(System.currentTimeMillis())
        }

        // Tab switching, the filter icon and the three chips are handled by the closure classes,
        // which get both the binding and this control.
        mBinding.futureTV.click(DotsControlClosure1x10(mBinding, this))

        mBinding.stopTV.click(DotsControlClosure1x11(mBinding, this))

        mBinding.dotFilterIV.click(DotsControlClosure1x12(mBinding, this))

        mBinding.pair1TV.click(DotsControlClosure1x13(mBinding, this))
        mBinding.pair2TV.click(DotsControlClosure1x14(mBinding, this))
        mBinding.pair3TV.click(DotsControlClosure1x15(mBinding, this))

        // Only reports code 3 with an empty message; the share itself happens outside this class.
        mBinding.dotShareIV.click {
            finish?.invoke("", 3)
        }

        // Shows an information dialog with the trade-dot title and its tip text.
        mBinding.tradeDotTV.click {
            val dialog = CommonDialog()
            dialog.setTitle(Applanga.d(context, R.string.tradeperson_trade_dot))
                .setContent(Applanga.d(context, R.string.persition_dot_tip)).setButtonContent()
                .show(fragmentManager)
        }
        // Reports code 0 before the first symbol request is launched.
        finish?.invoke("", 0)
        getAnalyseDotsSymbols()
        dotMap = ArrayMap()
    }

    /**
     * Moves the panel into linearLayout. If it already has a parent, that parent must be a
     * LinearLayout, since it is cast to one before the view is removed; a view with a parent
     * cannot be added again without removal.
     */
    fun addToContentLL(linearLayout: LinearLayout) {
        if (mBinding.root.parent == null) {
            linearLayout.addView(mBinding.root)
        } else {
            (mBinding.root.parent as LinearLayout).removeView(mBinding.root)
            linearLayout.addView(mBinding.root)
        }
    }

    /**
     * Builds the query for the current tab and launches it. after is the time boundary sent to the
     * server, and isLoadMore chooses between keeping dotMap with a limit of 100 and clearing it
     * with a limit of 300.
     */
    fun getAnalyseDots(after: Long, isLoadMore: Boolean = false) {
        finish?.invoke("", 0)
        if (!isLoadMore) {
            dotMap.clear()
        }
        val map = ArrayMap<String, Any>()
        // Defaults to the spot chart's period, then takes the period from the chart that matches
        // the current tab's pair. With no pair selected the default stays. The holder is passed to
        // the success handler.
        val timeTypeField = AtomicReference<MKlinePeriodType?>(mBinding.bnSpotklineV.timeTypeField)
        if (mBinding.futureTV.isSelected()) {
            selectPair?.let {
                timeTypeField.set(if (it.exchange == "bn") {
                    mBinding.bnFutureklineV.timeTypeField
                } else {
                    mBinding.okklineV.timeTypeField
                })
            }


        } else {
            spotSelectPair?.let {
                timeTypeField.set(if (it.exchange == "bn") {
                    mBinding.bnSpotklineV.timeTypeField
                } else {
                    mBinding.okklineV.timeTypeField
                })
            }
        }
        // Maps the period to the server's interval text: for example Hour4 gives "4hour". Min5,
        // null and any other value fall to "5min".
        var interval = when(timeTypeField.get()) {
            MKlinePeriodType.Min15-> {
                "15min"
            }
            MKlinePeriodType.Hour1 -> {
                "1hour"
            }
            MKlinePeriodType.Hour4 -> {
                "4hour"
            }
            MKlinePeriodType.Day1 -> {
                "1day"
            }
            MKlinePeriodType.Day3 -> {
                "3day"
            }
            else -> {
                "5min"
            }
        }
        map.put("interval", interval )
        map.put("user_id", userId )
        if (isLoadMore) {
            map.put("limit", "100")
        } else {
            map.put("limit", "300")
        }

        // The symbol may be null when the tab has no selected pair; it is still put into the map.
        if (mBinding.futureTV.isSelected) {
            map.put("inst_type", "futures")
            map.put("symbol", selectPair?.symbol)
        } else {
            map.put("inst_type", "spot")
            map.put("symbol", spotSelectPair?.symbol)
        }
        map.put("after", after)
        isLoading = true
        // The first block fetches and hands the response to resolveResponse with a success handler
        // and a second handler. The last block clears isLoading and reports code 2.
        launch(
            {
                val model = repository.getTradePersonAnalyseDot(map)
                resolveResponse(model,
                    DotsControlGetAnalyseDotsClosure3x1(this@DotsControl, timeTypeField, model, isLoadMore),
                    DotsControlGetAnalyseDotsClosure3x2(this@DotsControl, model))
            }, {
                isLoading = false
                finish?.invoke("Request failed.", 2)
            }
        )
    }

    /**
     * Requests the symbol lists for userId only. What happens with the response is left to the two
     * closure handlers given to resolveResponse.
     */
    fun getAnalyseDotsSymbols() {
        isLoading = true
        val map = ArrayMap<String, String>(1)
        map.put("user_id", "$userId")
        launch(
            {
                val model = repository.getTradePersonAnalyseDotSymbols(map)
                resolveResponse(model,
                    DotsControlGetAnalyseDotsSymbolsClosure1x1(this@DotsControl, model),
                    DotsControlGetAnalyseDotsSymbolsClosure1x2(this@DotsControl, model))
            }, {
                isLoading = false
                finish?.invoke("Request failed.", 2)

            }
        )
    }

    /**
     * Captures shareCL as a bitmap for sharing; it may be null, as the return type allows.
     */
    fun getBitMap(): Bitmap? {
        return ImageUtil.getCacheBitmapFromView(mBinding.shareCL)
    }

    /**
     * Shows exactly one chart for the current tab. All three are hidden first, then the one for
     * the pair's exchange gets the stored period and the pair and is made visible. With no
     * selected pair nothing changes.
     */
    fun getKlineData() {
        if (mBinding.futureTV.isSelected) {
            selectPair?.let {
                mBinding.bnSpotklineV.hideKline()
                mBinding.okklineV.hideKline()
                mBinding.bnFutureklineV.hideKline()
                if (it.exchange == "bn") {
                    mBinding.bnFutureklineV.updateTimeTypeField(furureTimeTypeField)
                    // Futures pairs with exchange "bn" are looked up by symbol through
                    // BNContractPairDao.
                    mBinding.bnFutureklineV.updatePairInfo(BNContractPairDao.getPair(it.symbol))
                    mBinding.bnSpotklineV.gone()
                    mBinding.okklineV.gone()
                    mBinding.bnFutureklineV.visible()

                } else {
                    mBinding.okklineV.updateTimeTypeField(furureTimeTypeField)
                    // Other exchanges use instId and the spot flag, read from stopTV's selected
                    // state, on the shared okklineV view.
                    mBinding.okklineV.updatePairInfo(it.instId, mBinding.stopTV.isSelected, context)
                    mBinding.bnSpotklineV.gone()
                    mBinding.okklineV.visible()
                    mBinding.bnFutureklineV.gone()
                }
            }
        }else {
            spotSelectPair?.let {
                mBinding.bnSpotklineV.hideKline()
                mBinding.okklineV.hideKline()
                mBinding.bnFutureklineV.hideKline()
                if (it.exchange == "bn") {
                    mBinding.bnSpotklineV.updateTimeTypeField(spotTimeTypeField)
                    // Spot "bn" pairs come from the exchange-info lookup. A symbol that is not
                    // found passes null to the chart instead of a converted pair.
                    val pair = BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol(it.symbol)
                    mBinding.bnSpotklineV.updatePairInfo(
                        if (pair != null) pair.toBNTradePairBean() else null
                    )
                    mBinding.bnSpotklineV.visible()
                    mBinding.okklineV.gone()
                    mBinding.bnFutureklineV.gone()

                } else {
                    mBinding.okklineV.updateTimeTypeField(spotTimeTypeField)
                    mBinding.okklineV.updatePairInfo(it.instId, mBinding.stopTV.isSelected, context)
                    mBinding.bnSpotklineV.gone()
                    mBinding.okklineV.visible()
                    mBinding.bnFutureklineV.gone()
                }
            }
        }
    }

    /**
     * Builds the share title as symbol, a space, the tab label, then the trade-dot text. For
     * example "BTCUSDT" plus the futures label, a separator space, then the title string.
     */
    fun getTitleForShare(): String {
        val sb = StringBuilder()
        if (mBinding.futureTV.isSelected()) {
            sb.append(selectPair?.symbol).append(" ").append(mBinding.futureTV.text)
        } else {
            sb.append(spotSelectPair?.symbol).append(" ").append(mBinding.stopTV.text)
        }
        // The separator space is left out when LangUtil reports the big Chinese language.
        if (!LangUtil.isBigCNLang()) {
            sb.append(" ")
        }
        sb.append(ResourceUtil.getString(R.string.tradeperson_trade_dot))
        return sb.toString()
    }

    /**
     * Hides the whole panel without changing any state.
     */
    fun gone() {
        mBinding.root.gone()
    }

    fun isShowShare(isShow: Boolean) {
        if (isShow)
            mBinding.dotShareIV.visible()
        else
            mBinding.dotShareIV.gone()
    }

    /**
     * Handles the symbol picker result. content is a comma-separated list of up to three symbols
     * that becomes the new chip set, keeping the old selection if it is still present. Only
     * RESULT_OK is acted on.
     */
    fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val content = data?.getStringExtra("content")
            val list = content?.split(",")
            if (mBinding.futureTV.isSelected) {
                selectedDatas.clear()
                // The selected list follows the order of the filter data, not of content, and
                // holds only names found there. A name repeated in content is added once per
                // repeat.
                symbolsFilterDatas.forEach {
                    if (list != null) {
                        for(item in list) {
                            if (it.name == item) {
                                selectedDatas.add(it.name)
                            }
                        }
                    }
                }
            } else {
                stopSelectedDatas.clear()
                stopSymbolsFilterDatas.forEach {
                    if (list != null) {
                        for(item in list) {
                            if (it.name == item) {
                                stopSelectedDatas.add(it.name)
                            }
                        }
                    }
                }
            }


            // Remembers the selected chip's text, so the selection can stay on that symbol if it
            // moves to another chip.
            var oldSelectData = ""
            if (mBinding.pair1TV.isSelected)
                oldSelectData = mBinding.pair1TV.text.toString()
            else if (mBinding.pair2TV.isSelected)
                oldSelectData = mBinding.pair2TV.text.toString()
            else if (mBinding.pair3TV.isSelected)
                oldSelectData = mBinding.pair3TV.text.toString()

            // Resets to the first chip and blank later chips before applying the new list, so
            // leftover text is cleared.
            mBinding.pair1TV.isSelected = true
            mBinding.pair2TV.isSelected = false
            mBinding.pair3TV.isSelected = false
            var currSelect = ""
            Applanga.r(mBinding.pair2TV, "")
            Applanga.r(mBinding.pair3TV, "")
            // Entries after the third are ignored. For example, with old "BTCUSDT" and content
            // "ETHUSDT,BTCUSDT", chip 1 gets ETHUSDT and chip 2 gets BTCUSDT and is selected.
            // currSelect ends as BTCUSDT, so nothing is reloaded.
            list?.forEachIndexed { index, s ->
                if(index == 0) {
                    Applanga.r(mBinding.pair1TV, s)
                    currSelect = s
                } else if (index == 1) {
                    Applanga.r(mBinding.pair2TV, s)
                    if (s == oldSelectData) {
                        currSelect = s
                        mBinding.pair2TV.isSelected = true
                        mBinding.pair1TV.isSelected = false
                    }
                } else if (index == 2) {
                    Applanga.r(mBinding.pair3TV, s)
                    if (s == oldSelectData) {
                        currSelect = s
                        mBinding.pair3TV.isSelected = true
                        mBinding.pair1TV.isSelected = false
                    }
                }
            }

            // Only a changed selection reloads. Each stored item whose symbol matches becomes the
            // pair and starts its own request; if none match, nothing is reloaded.
            if (currSelect != oldSelectData) {
                if (mBinding.futureTV.isSelected) {
                    dotsSymbolsDatas?.let {
                        it.forEach {
                            if (it.symbol == currSelect) {
                                selectPair = it
                                finish?.invoke("", 0)
                                getAnalyseDots(System.currentTimeMillis())
                            }
                        }

                    }
                } else {
                    stopDotsSymbolsDatas?.let {
                        it.forEach {
                            if (it.symbol == currSelect) {
                                spotSelectPair = it
                                finish?.invoke("", 0)
                                getAnalyseDots(System.currentTimeMillis())
                            }
                        }

                    }
                }
                // 切换币对计算点数
            }
        }
    }

    /**
     * Restores the futures tab when it is shown again. An empty list shows the empty view with the
     * default pair; otherwise the stored chips are put back, the chip that matches selectPair is
     * selected, the chart is set up and fresh dots are requested.
     */
    fun reShowFutureData() {
        dotsSymbolsDatas?.let {
            // A null list skips this branch and goes on to the normal display.
            if (it.isEmpty()) {
                mBinding.emptyTV.visible()
                mBinding.dotTabRL.gone()
                /**
                 * 无数据，默认设为BTC，执行 updatePairInfo k线控件展示日志
                 * */
                    selectPair = DotSymbolItemBean("BTCUSDT", "", "bn")
                    getKlineData()
                return
            }
        }

        mBinding.emptyTV.gone()
        mBinding.dotTabRL.visible()
        // Chips without a symbol are cleared, so no text from the other tab remains.
        if (selectedDatas.size > 2) {
            Applanga.r(mBinding.pair1TV, selectedDatas[0])
            Applanga.r(mBinding.pair2TV, selectedDatas[1])
            Applanga.r(mBinding.pair3TV, selectedDatas[2])
        } else if (selectedDatas.size > 1) {
            Applanga.r(mBinding.pair1TV, selectedDatas[0])
            Applanga.r(mBinding.pair2TV, selectedDatas[1])
            Applanga.r(mBinding.pair3TV, "")
        } else if (selectedDatas.size > 0) {
            Applanga.r(mBinding.pair1TV, selectedDatas[0])
            Applanga.r(mBinding.pair2TV, "")
            Applanga.r(mBinding.pair3TV, "")
        }


        // Chip selection is worked out by matching text, so no chip is selected if the pair's
        // symbol is not on any chip.
        selectPair?.let {
            mBinding.pair1TV.isSelected = mBinding.pair1TV.text.toString() == it.symbol
            mBinding.pair2TV.isSelected = mBinding.pair2TV.text.toString() == it.symbol
            mBinding.pair3TV.isSelected = mBinding.pair3TV.text.toString() == it.symbol
        }
        // The chart must be switched before the request, because getAnalyseDots reads the period
        // from the visible chart view.
        getKlineData()
        getAnalyseDots(System.currentTimeMillis())
    }

    /**
     * Spot version of reShowFutureData, using the stop-prefixed lists and spotSelectPair.
     */
    fun reShowSpotData() {
        stopDotsSymbolsDatas?.let {
            if (it.isEmpty()) {
                mBinding.emptyTV.visible()
                mBinding.dotTabRL.gone()
                // The spot tab falls back by setting spotSelectPair, so getKlineData on the
                // spot tab shows the default pair.
                spotSelectPair = DotSymbolItemBean("BTCUSDT", "", "bn")
                getKlineData()
                return
            }
        }

        mBinding.emptyTV.gone()
        mBinding.dotTabRL.visible()
        // With an empty stopSelectedDatas the chips keep whatever text they already show.
        if (stopSelectedDatas.size > 2) {
            Applanga.r(mBinding.pair1TV, stopSelectedDatas[0])
            Applanga.r(mBinding.pair2TV, stopSelectedDatas[1])
            Applanga.r(mBinding.pair3TV, stopSelectedDatas[2])
        } else if (stopSelectedDatas.size > 1) {
            Applanga.r(mBinding.pair1TV, stopSelectedDatas[0])
            Applanga.r(mBinding.pair2TV, stopSelectedDatas[1])
            Applanga.r(mBinding.pair3TV, "")
        } else if (stopSelectedDatas.size > 0) {
            Applanga.r(mBinding.pair1TV, stopSelectedDatas[0])
            Applanga.r(mBinding.pair2TV, "")
            Applanga.r(mBinding.pair3TV, "")
        }
        spotSelectPair?.let {
            mBinding.pair1TV.isSelected = mBinding.pair1TV.text.toString() == it.symbol
            mBinding.pair2TV.isSelected = mBinding.pair2TV.text.toString() == it.symbol
            mBinding.pair3TV.isSelected = mBinding.pair3TV.text.toString() == it.symbol
        }
        getKlineData()
        getAnalyseDots(System.currentTimeMillis())
    }

    /**
     * Rebuilds the futures filter list every time. The chips and pair are set only while the first
     * chip has no text, so later calls never move the user's chip choice. No dots are requested
     * here.
     */
    fun setFutureData(){

        symbolsFilterDatas.clear()
        dotsSymbolsDatas?.forEach {
            symbolsFilterDatas.add(CountSymbolItemBean(it.symbol, false))
        }
        // An empty first chip marks the first fill; once it has text, the stored chips and
        // selection are kept.
        if (TextUtils.isEmpty(mBinding.pair1TV.text)) {
            dotsSymbolsDatas?.let {
                if (it.isEmpty()) {
                    mBinding.emptyTV.visible()
                    mBinding.dotTabRL.gone()
                    /**
                     * 无数据，默认设为BTC，执行 updatePairInfo k线控件展示日志
                     * */
                    selectPair = DotSymbolItemBean("BTCUSDT", "", "bn")

                    getKlineData()
                    return
                }
            }
            mBinding.emptyTV.gone()
            mBinding.dotTabRL.visible()
            // Takes the first symbol as the selected pair. A null list leaves selectPair null, and
            // getKlineData then leaves the charts as they are.
            selectPair = dotsSymbolsDatas?.get(0)
            dotsSymbolsDatas?.let{ datas ->
                selectedDatas.clear()
                // Fills as many chips as there are symbols, up to three, and blanks the rest. For
                // example a list of two sets chips 1 and 2 and clears chip 3.
                if (datas.size > 2) {
                    Applanga.r(mBinding.pair1TV, datas[0].symbol)
                    Applanga.r(mBinding.pair2TV, datas[1].symbol)
                    Applanga.r(mBinding.pair3TV, datas[2].symbol)
                    selectedDatas.add(datas[0].symbol)
                    selectedDatas.add(datas[1].symbol)
                    selectedDatas.add(datas[2].symbol)
                } else if (datas.size > 1) {
                    Applanga.r(mBinding.pair1TV, datas[0].symbol)
                    Applanga.r(mBinding.pair2TV, datas[1].symbol)
                    Applanga.r(mBinding.pair3TV, "")
                    selectedDatas.add(datas[0].symbol)
                    selectedDatas.add(datas[1].symbol)
                } else if (datas.isNotEmpty()) {
                    Applanga.r(mBinding.pair1TV, datas[0].symbol)
                    Applanga.r(mBinding.pair3TV, "")
                    Applanga.r(mBinding.pair2TV, "")
                    selectedDatas.add(datas[0].symbol)
                }
            }
            getKlineData()
        }
    }

    /**
     * Spot version of setFutureData, except that it also marks the spot tab as set up and requests
     * dots after the first fill.
     */
    fun setSpotData(){
        isInitSpotData = true
        stopSymbolsFilterDatas.clear()
        stopDotsSymbolsDatas?.forEach {
            stopSymbolsFilterDatas.add(CountSymbolItemBean(it.symbol, false))
        }
        if (TextUtils.isEmpty(mBinding.pair1TV.text)) {
            stopDotsSymbolsDatas?.let {
                if (it.isEmpty()) {
                    mBinding.emptyTV.visible()
                    mBinding.dotTabRL.gone()
                    /**
                     * 无数据，默认设为BTC，执行 updatePairInfo k线控件展示日志
                     * */
                    spotSelectPair = DotSymbolItemBean("BTCUSDT", "", "bn")
                    getKlineData()
                    return
                }
            }
            mBinding.emptyTV.gone()
            mBinding.dotTabRL.visible()
            spotSelectPair = stopDotsSymbolsDatas?.get(0)
            stopDotsSymbolsDatas?.let{ datas ->
                stopSelectedDatas.clear()
                if (datas.size > 2) {
                    Applanga.r(mBinding.pair1TV, datas[0].symbol)
                    Applanga.r(mBinding.pair2TV, datas[1].symbol)
                    Applanga.r(mBinding.pair3TV, datas[2].symbol)
                    stopSelectedDatas.add(datas[0].symbol)
                    stopSelectedDatas.add(datas[1].symbol)
                    stopSelectedDatas.add(datas[2].symbol)
                } else if (datas.size > 1) {
                    Applanga.r(mBinding.pair1TV, datas[0].symbol)
                    Applanga.r(mBinding.pair2TV, datas[1].symbol)
                    Applanga.r(mBinding.pair3TV, "")
                    stopSelectedDatas.add(datas[0].symbol)
                    stopSelectedDatas.add(datas[1].symbol)
                } else if (datas.isNotEmpty()) {
                    Applanga.r(mBinding.pair1TV, datas[0].symbol)
                    Applanga.r(mBinding.pair2TV, "")
                    Applanga.r(mBinding.pair3TV, "")
                    stopSelectedDatas.add(datas[0].symbol)
                }
            }

            // Unlike setFutureData, the first spot fill also fetches the dots right away.
            getKlineData()
            getAnalyseDots(System.currentTimeMillis())
        }
    }

    /**
     * Reports code 0 and reloads the symbol lists for both tabs.
     */
    fun update() {
        finish?.invoke("", 0)
        getAnalyseDotsSymbols()
    }

    /**
     * Sets the current tab's pair to the first item with the given symbol. It neither reloads
     * charts nor dots, and an unknown symbol leaves the pair unchanged.
     */
    fun updateSelectPair(symbol: String) {
        if (mBinding.futureTV.isSelected) {
            dotsSymbolsDatas?.let {
                datas ->
                for (item in datas) {
                    if (symbol == item.symbol) {
                        selectPair = item
                        break
                    }
                }
            }

        } else {
            stopDotsSymbolsDatas?.let {
                datas ->
                for (item in datas) {
                    if (symbol == item.symbol) {
                        spotSelectPair = item
                        break
                    }
                }
            }

        }
    }

    /**
     * Shows the panel again with its state as it was.
     */
    fun visible() {
        mBinding.root.visible()
    }
}
