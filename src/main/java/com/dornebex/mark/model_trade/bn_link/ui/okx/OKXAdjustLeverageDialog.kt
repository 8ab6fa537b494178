/*
 * Shows a dialog for changing the leverage of one swap instrument in one margin mode, and submits
 * the new value. initData loads the pair, copies the starting leverage and fills the preset chips.
 * The plus and minus buttons, the chips and typing all write into the edit box, whose listener
 * updates currentLeverage and starts a debounced estimate request. The startObserve observer then
 * renders the maximum position, margin, liquidation price and transfer hint. Confirm sends the
 * change through adjustLeverage, after a warning dialog above 10x when that preference is on.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.prefs.MarkDataStore
import app.decimal.DecimalUtils.compare
import app.decimal.DecimalUtils.multiplyPlain
import app.decimal.DecimalUtils.multiplyScaled
import app.decimal.DecimalUtils.initBigDecimal
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.LeverageSelectBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.LeverageSelectAdapter
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.DialogOkxContractAdjustLeverageBinding
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import java.text.DecimalFormat
import unnamed.click
import unnamed.disable
import unnamed.enable
import unnamed.gone
import unnamed.visible

/**
 * Callers pass the instrument id and a margin mode; "isolated" selects the isolated texts and any
 * other value is treated as cross.
 */
class OKXAdjustLeverageDialog(val symbol: String,private val marginType: String) :
    BaseVmDialog<OKXContractViewModel>() {

    private var pairBean : OKXContractPairBean? = null

    private var mDataList = mutableListOf<LeverageSelectBean>()

    private val binding by FragmentViewBindingDelegate(DialogOkxContractAdjustLeverageBinding::class.java, this)

    private var successListener: (() -> Unit)? = null

    private var leverageAdapter: LeverageSelectAdapter? = null

    /**
     * Leverage at opening. It feeds the current-leverage label and the chip preselection, and
     * adjustLeverage compares against it to skip an unchanged submit.
     */
    private var originLeverage : Float = 1F

    /**
     * Value being edited. It is set to 0 while the entry is empty or zero, and both the estimate
     * runnable and adjustLeverage skip that value.
     */
    private var currentLeverage : Float = 1F

    /**
     * Upper bound for the buttons, the typed value and the preset chips. It stays 100 when the
     * pair has no lever value.
     */
    private var maxLeverage = 100F

    private var orderViewModel : OKXOrderListViewModel? = null

    private val handler = Handler(Looper.getMainLooper())

    /**
     * The one pending estimate request. Only one is ever queued, because getLeverageInfo removes
     * the previous runnable before posting a new one.
     */
    private var runnable: Runnable? = null

    /**
     * Must be called before initData runs, since initData copies this value into currentLeverage.
     * It returns the dialog so calls can be chained.
     */
    fun setCurrentLeverageData(leverage: Float): OKXAdjustLeverageDialog {
        originLeverage = leverage
        return this
    }

    fun setSuccessListener(listener: (() -> Unit)): OKXAdjustLeverageDialog {
        successListener = listener
        return this
    }

    override fun initData() {

        // Loads the pair once, and every later step reads it through pairBean. If no pair is
        // found, the maximum stays at 100 and no estimate is ever requested.
        pairBean = OKContractPairDao.getPair(symbol)
        maxLeverage = pairBean?.lever?.toFloat() ?: 100F

        currentLeverage = originLeverage

        binding.etLeverage.setContent(formatLeverageShow(currentLeverage))


        Applanga.r(binding.tvMarginType, (if (marginType == "isolated") {
            // The error line starts with the open-order message. It only becomes visible here when
            // getIsHaveOrder finds an order.
            Applanga.r(binding.tvErrorDesc, ResourceUtil.getString(R.string.ok_adjust_leverage_had_isolate_order_error))
            String.format(ResourceUtil.getString(R.string.bn_current_leverage_value), ResourceUtil.getString(R.string.bn_isolated) + " " + formatLeverageShow(originLeverage) + "x")
        } else {
            Applanga.r(binding.tvErrorDesc, ResourceUtil.getString(R.string.ok_adjust_leverage_had_cross_order_error))
            String.format(ResourceUtil.getString(R.string.bn_current_leverage_value), ResourceUtil.getString(R.string.bn_cross) + " " + formatLeverageShow(originLeverage) + "x")
        }))
        // With an open order in this margin mode, confirm stays disabled from the start and the
        // error text is shown. The observer keeps confirm disabled and the error visible on each
        // estimate.
        if (getIsHaveOrder(symbol, marginType)){
            binding.tvConfirm.disable()
            binding.tvErrorDesc.visible()
        }

        // A 1 ms delay fetches the first estimate almost at once instead of after the 500 ms
        // typing debounce.
        getLeverageInfo(1)
        initLeverageData()
    }

    override fun initExtendsVM() {
        // Both view models are scoped to the activity, so the open-order list and the balances are
        // the ones the host screen already holds.
        mViewModel = getActivityViewModel(OKXContractViewModel::class.java)
        orderViewModel = getActivityViewModel(OKXOrderListViewModel::class.java)
    }

    override fun initView() {

        // Two decimals, which matches the 0.00 pattern used by formatLeverageShow.
        binding.etLeverage.setPrecision(2)

        initRecyclerView()
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        binding.ivAdd.setOnClickListener {
            // Steps by 1 and clamps at the maximum. For example, with a maximum of 75, 74.50
            // becomes 75.00 rather than 75.50.
            currentLeverage += 1F
            if (currentLeverage > maxLeverage) {
                currentLeverage = maxLeverage
            }
            binding.etLeverage.setContent(formatLeverageShow(currentLeverage))
        }
        binding.ivSub.setOnClickListener {
            // A step that would reach zero or below is undone, so 1.00 stays 1.00 and 0.50 stays
            // 0.50.
            currentLeverage -= 1F
            if (currentLeverage <= 0F) {
                currentLeverage += 1F
            }
            binding.etLeverage.setContent(formatLeverageShow(currentLeverage))
        }

        binding.tvConfirm.click {
            val isOkxLeverageWarningTips = MarkDataStore.isOkxLeverageWarningTips()
            //前置判断
            if (isOkxLeverageWarningTips && compare(currentLeverage.toString(), "10") > 0) {
                CommonDialog()
                    .setTitle(ResourceUtil.getString(R.string.okx_contract_leverage_warning_tips))
                    .setContent(String.format(ResourceUtil.getString(R.string.okx_contract_leverage_warning), currentLeverage.toString()))
                    .setCheckBoxContent(ResourceUtil.getString(R.string.okx_contract_leverage_no_tips))
                    .setCheckBoxVisible(true)
                    .setButtonContent(ResourceUtil.getString(R.string.okx_contract_leverage_anew))
                    .setSecondButtonContent(ResourceUtil.getString(R.string.okx_contract_leverage_still_use))
                    .setWithCheckConfirmListener(OKXAdjustLeverageDialogSetListenerClosure1x4x1)
                    .setSecondListener(OKXAdjustLeverageDialogSetListenerClosure1x4x2(this@OKXAdjustLeverageDialog))
                    .show(parentFragmentManager)
            }else{
                // Without the warning preference, or at 10x or below, the change is submitted
                // directly.
                adjustLeverage()
            }
        }

        binding.etLeverage.setOnContentChangeListener { text ->
            var index = -1
            // Highlights the chip whose value equals the typed text numerically, so "5" and "5.00"
            // both select the 5x chip. If nothing matches, all chips are cleared.
            mDataList.forEachIndexed { i, leverageSelectBean ->
                if (compare(leverageSelectBean.leverage.toString(), text) == 0) {
                    leverageSelectBean.isSelected = true
                    index = i
                } else {
                    leverageSelectBean.isSelected = false
                }
            }
            leverageAdapter?.notifyDataSetChanged()

            if (index != -1) {
                computeRecyclerPosition(index)
            }

            // Empty text disables confirm and returns before any request is made. Zero disables
            // confirm and carries on, but the runnable then drops its request because the value is
            // 0.
            if (TextUtils.isEmpty(text)) {
                currentLeverage = 0F
                binding.tvConfirm.disable()
                return@setOnContentChangeListener

            } else if (compare(text, "0") == 0) {
                currentLeverage = 0F
                binding.tvConfirm.disable()
            }
            // A value above the maximum is rewritten to the maximum with the cursor at the end,
            // and this pass returns without requesting an estimate.
            if (compare(text, maxLeverage.toString()) > 0) {
                binding.etLeverage.setContent(formatLeverageShow(maxLeverage))
                binding.etLeverage.setSelectionTail()
                currentLeverage = maxLeverage
                return@setOnContentChangeListener
            }
            // Every accepted edit restarts the 500 ms debounce, so fast typing sends only the last
            // value.
            currentLeverage = text.toFloat()
            getLeverageInfo()
        }
    }

    override fun startObserve() {
        super.startObserve()

        mViewModel?.leverageInfo?.observe(this) {

            val estMaxAmt = it.estMaxAmt

            // Contract count times contract value gives the position in base units. For example,
            // 10 contracts × 0.01 = 0.1 base.
            val estMaxPosition = multiplyPlain(estMaxAmt, pairBean?.ctVal)

            // Currency-standard pairs take their display unit from a different view-model field
            // than other pairs. When that unit is unset, the max-position text is left blank.
            val openType = if (pairBean?.isCurrencyStandard == true) {
                mViewModel?.currencyStandardType?.value
            } else {
                mViewModel?.openCurrencyType?.value
            }

            val maxPositionStr = when (openType) {
                OpenCurrencyType.BASE -> {
                    "${NumberUtil.formatShowAmount(estMaxPosition, precision = pairBean?.amountPrecision() ?: 4)} ${pairBean?.baseAsset}"
                }

                // Contract units show the raw contract count, without multiplying by the contract
                // value.
                OpenCurrencyType.ZHANG -> {
                    "${NumberUtil.formatShowAmount(it.estMaxAmt)} ${ResourceUtil.getString(R.string.ok_quote_unit_zhang)}"
                }

                OpenCurrencyType.QUOTE -> {
                    // Quote units multiply the base position by the latest ticker price. For
                    // example, 0.1 × 30000 = 3000. Currency-standard pairs are scaled to quote
                    // precision, and other pairs are shown with 2 decimals.
                    val lastPrice = OKPublicWSManager.getTickerPrice(symbol)
                    if (pairBean?.isCurrencyStandard == true) {
                        val quoteAmount = multiplyScaled(estMaxPosition, lastPrice?.last, pairBean!!.quotePrecision())
                        "${NumberUtil.formatShowAmount(quoteAmount, precision = pairBean!!.quotePrecision())} ${pairBean?.quoteAsset}"
                    } else {
                        "${NumberUtil.formatShowAmount(multiplyPlain(estMaxPosition, lastPrice?.last), precision = 2)} ${pairBean?.quoteAsset}"
                    }
                }

                else -> ""
            }
            Applanga.r(binding.tvMaxPositionValue, maxPositionStr)
            Applanga.r(binding.tvLeverageIsolatedTipValue, "${NumberUtil.formatShowAmount(it.estMgn, precision = pairBean?.quotePrecision() ?: 4)} ${pairBean?.quoteAsset}")

            //预估强平价
            if (TextUtils.isEmpty(it.estLiqPx)) {
                binding.tvLiquidatePriceValue.gone()
                binding.tvLiquidatePrice.gone()
            } else {
                //liqPx
                Applanga.r(binding.tvLiquidatePriceValue, NumberUtil.formatShowAmount(it.estLiqPx))
                binding.tvLiquidatePriceValue.visible()
                binding.tvLiquidatePrice.visible()
            }

            // Defaults to "0" when no balance entry exists for the quote asset, so any required
            // transfer counts as exceeding it.
            val availBal = mViewModel?.getAvailable(pairBean?.quoteAsset ?: "")?.availBal ?: "0"

            // Magnitude of a negative transfer, used for the balance comparison and for the amount
            // text.
            val formatChangeNum = initBigDecimal(it.estAvailTrans).abs().toString()

            // Each new estimate re-enables confirm unless an open order in this margin mode
            // exists, including after it was disabled for a zero or empty entry.
            if (!getIsHaveOrder(symbol, marginType)) {
                binding.tvConfirm.enable()
            }

            val quoteAsset = pairBean?.quoteAsset

            // Both branches run the same sign logic and differ only in the string resources they
            // use. At zero the hint is hidden, above zero it shows the amount, and below zero it
            // compares the magnitude with the available balance. For example, -50 against an
            // available 30 shows the "no more" message, while -20 shows the amount 20.
            if (marginType == "isolated") {
                if (getIsHaveOrder(symbol, marginType)){
                    binding.tvErrorDesc.visible()
                }else if (compare(it.estAvailTrans, "0") == 0) {
                    binding.tvErrorDesc.gone()
                } else if (compare(it.estAvailTrans, "0") > 0) {
                    binding.tvErrorDesc.visible()
                    Applanga.r(binding.tvErrorDesc, String.format(ResourceUtil.getString(R.string.ok_change_level_cross_reduce), "${NumberUtil.formatShowAmount(it.estAvailTrans, precision = pairBean?.quotePrecision() ?: 4)} $quoteAsset"))
                } else if (compare(it.estAvailTrans, "0") < 0) {
                    binding.tvErrorDesc.visible()
                    if (compare(formatChangeNum, availBal) > 0) {
                        Applanga.r(binding.tvErrorDesc, ResourceUtil.getString(R.string.ok_change_level_cross_no_more))
                    } else {
                        Applanga.r(binding.tvErrorDesc, String.format(ResourceUtil.getString(R.string.ok_change_level_cross_add), "${NumberUtil.formatShowAmount(formatChangeNum, precision = pairBean?.quotePrecision() ?: 4)} $quoteAsset"))
                    }
                }

            } else {
                if (getIsHaveOrder(symbol, marginType)){
                    binding.tvErrorDesc.visible()
                }else if (compare(it.estAvailTrans, "0") == 0) {
                    binding.tvErrorDesc.gone()
                } else if (compare(it.estAvailTrans, "0") > 0) {
                    binding.tvErrorDesc.visible()
                    Applanga.r(binding.tvErrorDesc, String.format(ResourceUtil.getString(R.string.ok_change_level_iso_reduce), "${NumberUtil.formatShowAmount(it.estAvailTrans, precision = pairBean?.quotePrecision() ?: 4)} $quoteAsset"))
                } else if (compare(it.estAvailTrans, "0") < 0) {
                    binding.tvErrorDesc.visible()
                    if (compare(formatChangeNum, availBal) > 0) {
                        Applanga.r(binding.tvErrorDesc, ResourceUtil.getString(R.string.ok_change_level_iso_no_more))
                    } else {
                        Applanga.r(binding.tvErrorDesc, String.format(ResourceUtil.getString(R.string.ok_change_level_iso_add), "${NumberUtil.formatShowAmount(formatChangeNum, precision = pairBean?.quotePrecision() ?: 4)} $quoteAsset"))
                    }
                }
            }
        }

    }

    internal fun adjustLeverage() {

        // Float equality between the original and edited value: an unchanged leverage closes the
        // dialog without sending a request.
        if (originLeverage == currentLeverage) {
            dismiss()
            return
        }
        // A zero leverage sends nothing and leaves the dialog open.
        if (compare(currentLeverage.toString(),"0") == 0){
            return
        }
        showLoading()
        val map = hashMapOf<String, Any>(
            "instId" to symbol,
            "lever" to currentLeverage.toString(),
            "mgnMode" to marginType
        )
        // On success the listener runs and the dialog closes. On failure only the loading
        // indicator is removed, so the user can retry.
        mViewModel?.adjustLeverage(map){
            dismissLoading()
            if (it){
                successListener?.invoke()
                dismiss()
            }
        }
    }

    private fun getLeverageInfo(delay: Long = 500) {
        runnable?.let {
            handler.removeCallbacks(it)
        }
        // The runnable reads currentLeverage when it runs, not when it is posted, so it always
        // sends the latest edit. It sends nothing when the pair is missing or the value is 0.
        runnable = Runnable {
            pairBean?.let {
                if (compare(currentLeverage.toString(), "0") == 0){
                    return@Runnable
                }
                val map = hashMapOf<String, Any>(
                    "instType" to "SWAP",
                    "mgnMode" to marginType,
                    "lever" to currentLeverage,
                    "instId" to it.symbol
                )
                mViewModel?.getLeverageInfo(map, OKXAdjustLeverageDialogGetLeverageInfoClosure2x1x1)
            }
        }

        handler.postDelayed(runnable!!, delay)
    }

    private fun formatLeverageShow(leverage: Float): String {

        // Always two decimals, for example 5 gives "5.00" and 2.5 gives "2.50". This string is
        // what the edit box and the chip matching compare against.
        return DecimalFormat("0.00").format(leverage)


    }

    /**
     * True only when an open order matches both this instrument and this margin mode. It returns
     * false when the order list or its view model is missing.
     */
    private fun getIsHaveOrder(instId: String, marginType: String): Boolean {

        orderViewModel?.openOrdListData?.value?.forEach {
            if (it.instId == instId && it.tdMode == marginType) {
                return true
            }
        }

        return false
    }


    private fun initRecyclerView() {

        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        leverageAdapter = LeverageSelectAdapter()

        leverageAdapter?.addChildClickViewIds(R.id.tvLeverage)

        // A chip tap clears all selections, marks the tapped chip, writes its value into the edit
        // box and scrolls the chip toward the centre.
        leverageAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvLeverage) {
                mDataList.forEach { item ->
                    item.isSelected = false
                }
                val dataBean = mDataList[position]
                dataBean.isSelected = true
                adapter.notifyDataSetChanged()
                binding.etLeverage.setContent(formatLeverageShow(dataBean.leverage))
                computeRecyclerPosition(position)
            }
        }
        binding.recyclerView.adapter = leverageAdapter
    }

    private fun computeRecyclerPosition(selectPosition: Int) {
        val screenWidth = ResourceUtil.getScreenWidth()
        val paddingWidth = ResourceUtil.getDimenPx(R.dimen.dp_64)

        val recyclerViewStartSpace = ResourceUtil.getDimenPx(R.dimen.dp_12)
        val itemMarginWidth = ResourceUtil.getDimenPx(R.dimen.dp_8)

        // +---------------------------+
        // | +------+  +--------+
        // | |      |  |        |
        // | | Item |  | Target |
        // | |      |  |        |
        // | +------+  +--------+
        // +---------------------------+

        //目标item和滚动view的中心点距离
        val recyclerScrollOffset = binding.recyclerView.computeHorizontalScrollOffset()
        // Treats each chip as dp_64 wide and subtracts the current scroll to centre the chip on
        // screen. For example, with widths 160, start 30, margin 20, screen 1080, position 5 and
        // offset 0, this gives 800 + 30 - 540 + 80 + 20 = 390 px to the right.
        val scrollOffset = selectPosition * paddingWidth + recyclerViewStartSpace - (screenWidth / 2) + (paddingWidth / 2) + itemMarginWidth - recyclerScrollOffset


        //滚动到scrollOffset的位置
        binding.recyclerView.smoothScrollBy(scrollOffset, 0)
    }

    private fun initLeverageData() {
        val leverageList = floatArrayOf(1f, 2f, 3f, 5f, 10f, 20f, 30f, 50f, 75f, 100f, 125f)
        mDataList.clear()
        // Only presets up to the maximum are kept; a maximum of 50 keeps eight chips, from 1 to
        // 50.
        val maxList = leverageList.filter {
            it <= maxLeverage
        }
        maxList.forEach {
            // Exact Float match against the starting leverage, so a value such as 4x selects no
            // chip.
            if (originLeverage == it) {
                mDataList.add(LeverageSelectBean(it, true))
            } else {
                mDataList.add(LeverageSelectBean(it, false))
            }
        }
        // Skipped when the adapter does not exist yet, so initRecyclerView must run first for the
        // chips to appear.
        leverageAdapter?.setList(mDataList)
    }

}
