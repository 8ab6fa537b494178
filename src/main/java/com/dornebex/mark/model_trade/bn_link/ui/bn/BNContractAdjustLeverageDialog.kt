/*
 * Lets the user choose a new leverage for one symbol and submits it through the activity-scoped
 * BNOrderListViewModel. The user can tap a horizontal row of preset multipliers capped at
 * maxLeverage, use the plus and minus buttons, or type into etLeverage. The field's content-change
 * listener marks the preset that matches the text, scrolls it to the centre, clamps the value into
 * currentLeverage and refreshes the maximum-position tip. Confirm may first show a warning for
 * leverage above 10. adjustLeverage then sends the request and, on success, notifies the listener
 * set through the chained setters and dismisses.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import app.prefs.MarkDataStore
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.LeverageSelectBean
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.LeverageSelectAdapter
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.DialogBnContractAdjustLeverageBinding
import com.dornebex.mark.model_trade.model.BNContractLeverageLimitBean
import com.dornebex.mark.model_trade.util.BNUtil
import java.text.DecimalFormat
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * originLeverage is the leverage in effect when the dialog opens. isolated only switches the tip
 * and the margin-type label; it is not sent with the request.
 */
class BNContractAdjustLeverageDialog(
    val symbol: String,
    private val originLeverage: Float,
    private val maxLeverage: Float,
    val quote: String,
    val isolated: Boolean
) : BaseVmDialog<BNOrderListViewModel>() {


    /**
     * Called only after the view model reports success, right before dismissing.
     */
    private var successListener: (() -> Unit)? = null

    private val binding: DialogBnContractAdjustLeverageBinding by FragmentViewBindingDelegate(DialogBnContractAdjustLeverageBinding::class.java, this)


    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Preset chips shared by the adapter and both listeners; each bean's isSelected is changed in
     * place, then the adapter is refreshed.
     */
    private var mDataList: MutableList<LeverageSelectBean> = mutableListOf()
    private var leverageAdapter: LeverageSelectAdapter? = null

    /**
     * The value adjustLeverage sends; initData overwrites the default of 1 with originLeverage.
     */
    private var currentLeverage = 1f

    override fun initExtendsVM() {
        super.initExtendsVM()
        // Taken from the activity so the dialog shares the order list's view model instead of
        // creating its own.
        mViewModel = getActivityViewModel(BNOrderListViewModel::class.java)
    }


    /**
     * Creates the adapter that initLeverageData later fills; if leverageAdapter is still null,
     * setList is skipped by the safe call and no chips appear.
     */
    override fun initView() {
        initRecyclerView()
        if (isolated) {
            binding.tvLeverageIsolatedTip.visible()
        } else {
            binding.tvLeverageIsolatedTip.gone()
        }
    }

    override fun initData() {
        currentLeverage = originLeverage
        // Shows the starting leverage with no decimals, and precision 0 keeps typed input whole.
        binding.etLeverage.setContent(NumberUtil.formatShowAmount(currentLeverage.toString(), precision = 0))
        binding.etLeverage.setPrecision(0)
        // The label always shows originLeverage, not the value being edited, so it does not change
        // while the user adjusts.
        Applanga.r(
            binding.tvMarginType,
            if (isolated) String.format(
                ResourceUtil.getString(R.string.bn_current_leverage_value), ResourceUtil.getString(
                    R.string.bn_isolated
                )
            ) + " " + BNUtil.formatLeverage2Decimal(originLeverage) + "x"
            else String.format(
                ResourceUtil.getString(R.string.bn_current_leverage_value), ResourceUtil.getString(
                    R.string.bn_cross
                )
            ) + " " + BNUtil.formatLeverage2Decimal(originLeverage) + "x"
        )
        initLeverageData()
    }

    //计算杠杆RecyclerPosition
    private fun computeRecyclerPosition(position: Int) {
        val width = ResourceUtil.getScreenWidth()
        val itemWidth = ResourceUtil.getDimensionPixelSize(R.dimen.dp_64)
        val sectionMarginStart = ResourceUtil.getDimensionPixelSize(R.dimen.dp_12)
        val rvPadding = ResourceUtil.getDimensionPixelSize(R.dimen.dp_8)
        val offset = binding.recyclerView.computeHorizontalScrollOffset()
        // Moves the chosen chip's centre to the screen centre, measured from the current scroll
        // offset. Example: with 1080px screen, 192px items, 36px margin, 24px padding, position 5
        // and offset 0: 36 + 960 − 540 + 96 + 24 − 0 = 576px to the right.
        val changeDx = sectionMarginStart + itemWidth * position - width / 2 + itemWidth / 2 + rvPadding - offset
        binding.recyclerView.smoothScrollBy(changeDx, 0)
    }


    /**
     * Rounds to a whole number for display; DecimalFormat rounds half-even by default, so 2.5
     * shows as "2".
     */
    private fun formatLeverageShow(leverage: Float): String {
        return DecimalFormat("0").format(leverage)
    }

    private fun initLeverageData() {
        val leverageData = floatArrayOf(1f, 2f, 3f, 5f, 10f, 20f, 30f, 50f, 75f, 100f, 125f)
        mDataList.clear()
        // With maxLeverage 50, the presets kept are 1, 2, 3, 5, 10, 20, 30 and 50.
        val filterList = leverageData.filter {
            it <= maxLeverage
        }
        filterList.forEach {
            // Exact float match: originLeverage 20 preselects the 20 chip, while 15 leaves every
            // chip unselected.
            if (originLeverage == it) {
                mDataList.add(LeverageSelectBean(it, true))
            } else {
                mDataList.add(LeverageSelectBean(it, false))
            }
        }
        leverageAdapter?.setList(mDataList)
    }

    private fun initRecyclerView() {
        binding.recyclerView.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = linearLayoutManager
        leverageAdapter = LeverageSelectAdapter()
        leverageAdapter?.addChildClickViewIds(R.id.tvLeverage)

        // Clears all selections first, so at most one chip is marked.
        leverageAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvLeverage) {
                for (leverageBean in mDataList) {
                    leverageBean.isSelected = false
                }
                val item = mDataList[position]
                item.isSelected = true
                adapter.notifyDataSetChanged()
                binding.etLeverage.setContent(formatLeverageShow(item.leverage))
                // Centres the tapped chip in the visible row.
                computeRecyclerPosition(position)
            }
        }

        binding.recyclerView.adapter = leverageAdapter
    }

    private fun setMaxOpen() {
        // leverageData comes from setCurrentLeverageData and may be null; it is passed through
        // unchanged with the current leverage.
        val availableMargin = mViewModel?.getLeverageMaxAmount(leverageData, currentLeverage)
        val formatSize = NumberUtil.formatShowAmount(availableMargin) + " ${quote}"
        val spannableString = SpannableString(
            String.format(
                ResourceUtil.getString(R.string.bn_contract_adjust_leverage_max_position_tip),
                formatSize
            )
        )
        // The span starts at the last occurrence of the amount text in the formatted tip and is
        // coloured for its full length.
        val startIndex = spannableString.lastIndexOf(formatSize)
        StringSpanUtil.setSpanColor(
            spannableString,
            startIndex,
            startIndex + formatSize.length,
            ResourceUtil.getColor(R.color.textColor_1c2526)
        )
        Applanga.r(binding.tvMaxPosition, spannableString)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        click(binding.ivClose) {
            dismiss()
        }

        binding.ivAdd.setOnClickListener {
            currentLeverage += 1
            // Steps up by 1 and stops at maxLeverage, e.g. 74 with a cap of 75 gives 75, then
            // stays at 75.
            if (currentLeverage > maxLeverage) {
                currentLeverage = maxLeverage
            }
            binding.etLeverage.setContent(formatLeverageShow(currentLeverage))
        }

        binding.ivSub.setOnClickListener {
            currentLeverage -= 1
            // Undoes a step that would reach zero or below: 1 becomes 0 and then back to 1. After
            // a cleared field (0) it goes to −1 and back to 0.
            if (currentLeverage <= 0) {
                currentLeverage += 1
            }
            binding.etLeverage.setContent(formatLeverageShow(currentLeverage))
        }

        click(binding.tvConfirm) {
            //判断ok杠杆超过10弹窗
            val needShowWarningTips = MarkDataStore.isOkxLeverageWarningTips()
            // Warns only while the stored flag is on and the leverage is strictly above 10;
            // otherwise the request is sent at once.
            if (needShowWarningTips && DecimalUtils.compare(currentLeverage.toString(), "10") > 0) {
                CommonDialog()
                    .setTitle(ResourceUtil.getString(R.string.okx_contract_leverage_warning_tips))
                    .setContent(String.format(ResourceUtil.getString(R.string.okx_contract_leverage_warning), BNUtil.formatLeverage2Decimal(currentLeverage)))
                    .setCheckBoxContent(ResourceUtil.getString(R.string.okx_contract_leverage_no_tips))
                    .setCheckBoxVisible(true)
                    .setButtonContent(ResourceUtil.getString(R.string.okx_contract_leverage_anew))
                    .setSecondButtonContent(ResourceUtil.getString(R.string.okx_contract_leverage_still_use))
                    .setWithCheckConfirmListener {
                        // Ticking the checkbox turns the stored flag off, so later confirms skip
                        // this warning.
                        if (it) {
                            MarkDataStore.setOkxLeverageWarningTips(false)
                        }
                    }.setSecondListener {
                        // Only the second button submits; the first closes the warning and leaves
                        // the leverage dialog open for re-editing.
                        adjustLeverage()
                    }.show(parentFragmentManager)
            } else {
                adjustLeverage()
            }
        }

        binding.etLeverage.setOnContentChangeListener { richText ->
            var currentPosition = -1
            // Matches the typed text against each preset's float text via DecimalUtils.compare, so
            // typing a preset value selects its chip.
            mDataList.forEachIndexed { index, leverageSelectBean ->
                if (DecimalUtils.compare(leverageSelectBean.leverage.toString(), richText) == 0) {
                    leverageSelectBean.isSelected = true
                    currentPosition = index
                } else leverageSelectBean.isSelected = false
            }
            leverageAdapter?.notifyDataSetChanged()
            if (currentPosition != -1) {
                computeRecyclerPosition(currentPosition)
            }
            // An empty field sets the leverage to 0, which adjustLeverage does not send, so
            // confirming a cleared field makes no request.
            if (TextUtils.isEmpty(richText)) {
                currentLeverage = 0f
                setMaxOpen()
            } else {
                if (DecimalUtils.compare(richText, "0") == 0) {
                    currentLeverage = 0F
                }
                // Typed values above the cap are rewritten to maxLeverage with the cursor at the
                // end. For example, with a cap of 75, "100" becomes "75".
                if (DecimalUtils.compare(richText, maxLeverage.toString()) > 0) {
                    binding.etLeverage.setContent(formatLeverageShow(maxLeverage))
                    binding.etLeverage.setSelectionTail()
                    currentLeverage = maxLeverage
                    setMaxOpen()
                } else {
                    currentLeverage = richText.toFloat()
                    setMaxOpen()
                }
            }
        }

    }

    /**
     * Limit data used only to work out the maximum-position amount in setMaxOpen.
     */
    private var leverageData: BNContractLeverageLimitBean? = null

    fun setCurrentLeverageData(data: BNContractLeverageLimitBean?): BNContractAdjustLeverageDialog {
        leverageData = data
        return this
    }


    fun adjustLeverage() {
        // An unchanged leverage closes the dialog without a request.
        if (originLeverage == currentLeverage) {
            dismiss()
            return
        }
        // Zero or negative leverage returns without dismissing, so the dialog stays open.
        if (currentLeverage <= 0f) {
            return
        }
        showLoading()
        // Request body: the symbol, the leverage as a Float, and the current time in milliseconds.
        val map = hashMapOf<String, Any>(
            "symbol" to symbol,
            "leverage" to currentLeverage,
            "timestamp" to System.currentTimeMillis()
        )
        // Loading is hidden for any result, but the dialog closes only when the callback reports
        // true; on false it stays open for another try.
        mViewModel?.adjustLeverage(map) {
            dismissLoading()
            if (it) {
                successListener?.invoke()
                dismiss()
            }
        }
    }


    /**
     * Returns the dialog so it can be chained with setCurrentLeverageData.
     */
    fun setSuccessListener(listener: () -> Unit): BNContractAdjustLeverageDialog {
        successListener = listener
        return this
    }
}
