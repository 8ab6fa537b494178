/*
 * Lets the user add margin to, or remove margin from, one futures position and previews the
 * liquidation price that would result before the change is sent. initData looks up the trading
 * pair for the position's symbol and refreshes the maximum-amount label whenever mark price data
 * changes. initView fills the fixed labels and attaches the custom keyboard to the amount field.
 * Changing the type and every edit of the amount both run checkInput, which caps the input at
 * getMax and recomputes the liquidation price. adjustType is shared state read by getMax,
 * checkInput, confirm and the label setters.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.DialogBnContractAdjustMarginBinding
import com.dornebex.mark.model_trade.model.BNContractPositionBean
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.model_trade.util.BNContractUtil
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.click
import unnamed.disable
import unnamed.enable
import unnamed.gone
import unnamed.visible

/**
 * positionBean stays fixed for the dialog's lifetime; every figure shown comes from it, the live
 * mark price or the activity's calculation data.
 */
class BNContractAdjustMarginDialog(private val positionBean: BNContractPositionBean) :
  BaseVmDialog<BNContractTradeViewModel>() {

  internal val binding by FragmentViewBindingDelegate(DialogBnContractAdjustMarginBinding::class.java, this)
  /**
   * Set in initExtendsVM from the activity scope and used only to reload positions after a
   * successful adjustment.
   */
  private var orderViewModel: BNOrderListViewModel? = null

  /**
   * Filled in initData; it supplies the price precision, with 2 as the fallback when null, and the
   * quote asset shown in labels.
   */
  var pairBean: BNFuturePairBean? = null

  /**
   * The label's meaning depends on adjustType, so this runs after each type change as well as on
   * each mark price update.
   */
  private fun setMaxIncreaseValue() {
    val max = getMax()
    Applanga.r(binding.itemMaxIncreaseValue, "${NumberUtil.formatShowAmount(max, precision = 2)} ${pairBean?.quoteAsset}")
  }

  override fun initData() {
    pairBean = BNContractPairDao.getPair(positionBean.symbol)
    binding.itemLiquidationPrice.setValue(
      NumberUtil.formatShowAmount(positionBean.liquidationPrice, precision = pairBean?.pricePrecision ?: 2))
    setMaxIncreaseValue()
    // The dialog is the lifecycle owner; the label is refreshed on every update whichever type is
    // selected.
    BNFuturesWSManager.markPriceData.observe(this) {
      setMaxIncreaseValue()
    }
  }

  override fun initExtendsVM() {
    // Both view models are shared with the host activity, so the calculation data and the position
    // list are the activity's.
    mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
    orderViewModel = getActivityViewModel(BNOrderListViewModel::class.java)
  }

  /**
   * The order matters: index 0 is "1" (increase) and index 1 is "2" (decrease), which the picker
   * index in setListener relies on.
   */
  internal val typeData =
    arrayListOf(
      SelectItemBean(ResourceUtil.getString(R.string.bn_contract_increase), "1"),
      SelectItemBean(ResourceUtil.getString(R.string.bn_contract_decrease), "2"),
    )

  // "1" increases the margin, "2" decreases it
  internal var adjustType = "1"

  override fun initView() {
    val pair = BNContractPairDao.getPair(positionBean.symbol)
    binding.etAmount.setPrecision(2)
    Applanga.r(binding.tvCurrency, pair?.quoteAsset)
    binding.itemCurrentMargin.setValue("${NumberUtil.formatShowAmount(positionBean.isolatedWallet, precision = 2)} ${pair?.quoteAsset}")
    // With the system soft input suppressed, MarkKeyboard is the field's only input path.
    binding.etAmount.editText.showSoftInputOnFocus = false
    binding.keyboard.setEditText(binding.etAmount.editText)
  }

  override fun provideViewBinding(): ViewBinding = binding
  override fun setListener() {
    binding.ivClose.click {
      dismiss()
    }
    binding.tvAdjustSide.click {
      // Disabled while the picker is open and re-enabled only when the callback reports that the
      // picker was dismissed.
      binding.tvAdjustSide.disable()
      val index = if (adjustType != "1") 1 else 0
      BNContractSelectTypeWindow().showWindow(mActivity, binding.tvAdjustSide, binding.tvAdjustSide.width,
        typeData, index) { selectItem, dismiss ->
        if (selectItem != null) {
          adjustType = selectItem.type
          Applanga.r(binding.tvAdjustSide, selectItem.name)
          setCurrentType()
          // The limit differs by type, so the current text is checked again: an amount of 50
          // allowed for an increase is cut down to 20 if the decrease maximum is 20.
          checkInput(binding.etAmount.getContent())
        }
        if (dismiss) {
          binding.tvAdjustSide.enable()
        }
      }
    }
    binding.tvMax.click(BNContractAdjustMarginDialogSetListenerClosure1x3(binding, this))
    binding.etAmount.setOnEditFocusChangedListener {
      if (it) {
        binding.keyboard.visible()
        binding.viewKeyboardHeight.visible()
      }
    }
    binding.etAmount.setOnContentChangeListener {
      // Empty input disables confirm; other amounts are capped at the maximum but not checked for
      // being above zero.
      binding.tvConfirm.isEnabled = it.isNotEmpty()
      checkInput(it)
    }
    binding.keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
      override fun dismiss() {
        binding.keyboard.gone()
        binding.viewKeyboardHeight.gone()
        binding.etAmount.clearFocus()
        binding.etAmount.clearFocus()
      }

      override fun done() {
        confirm()
      }
    })
    binding.tvConfirm.click {
      confirm()
    }
    binding.itemMaxIncrease.click {
      val (title, content) = if (adjustType == "1") {
        ResourceUtil.getString(R.string.bn_max_can_increase) to ResourceUtil.getString(R.string.bn_contract_max_add_desc)
      } else {
        ResourceUtil.getString(R.string.bn_max_can_decrease) to ResourceUtil.getString(R.string.bn_contract_max_reduce_desc)
      }
      CommonDialog().setTitle(title).setContent(content).setButtonContent().show(childFragmentManager)
    }
  }

  private fun confirm() {
    // Loading stays visible until the callback runs; on failure the dialog stays open so the user
    // can retry.
    showLoading()
    val map = HashMap<String, Any>()
    map["symbol"] = positionBean.symbol
    map["type"] = adjustType
    map["amount"] = binding.etAmount.getContent()
    mViewModel?.adjustMargin(map) {
      dismissLoading()
      if (it) {
        orderViewModel?.getPositionList {
        }
        dismiss()
      }
    }
  }

  internal fun getMax(): String {
    // If no live mark price exists for this symbol yet, the position's stored mark price is used
    // for the decrease limit instead.
    val markPrice = BNFuturesWSManager.getMarkPrice(positionBean.symbol)?.markPrice
      ?: positionBean.markPrice

    // For an increase, avaBalance comes from the activity's calculation map, and "0" is used when
    // the map or key is missing, giving a maximum of 0; for a decrease, the limit is derived from
    // the position.
    val amount =
      if (adjustType == "1") {
        val calculation = mViewModel?.calculationModel?.value as HashMap<*, *>?
        calculation?.get("avaBalance") as String?
          ?: "0"
      } else {

        BNContractUtil.getPositionMaxCanSub(
          positionBean.isolatedWallet,
          positionBean.maintainMargin,
          positionBean.positionAmt,
          markPrice,
          positionBean.entryPrice,
          positionBean.leverage
        )
      }

    // The result is formatted to 2 decimals without grouping separators, so it can be compared
    // numerically and written into the field.
    return NumberUtil.formatDecimal(amount, 2, isGroupingUsed = false)
  }

  internal fun setCurrentType() {
    if (adjustType == "1") {
      Applanga.r(binding.itemMaxIncrease, ResourceUtil.getString(R.string.bn_max_can_increase))
    } else {
      Applanga.r(binding.itemMaxIncrease, ResourceUtil.getString(R.string.bn_max_can_decrease))
    }
    setMaxIncreaseValue()
  }

  internal fun checkInput(it: String) {
    // An amount over the maximum is replaced by the maximum, with the caret at its end: if the
    // maximum is "120.50", typing "130" gives "120.50" with the caret at 6.
    if (DecimalUtils.compare(it, getMax()) > 0) {
      binding.etAmount.setContent(getMax())
      binding.etAmount.setSelection(getMax().length)
      return
    }
    if (it.isEmpty()) {
      binding.itemLiquidationPrice.setValue(
        "${NumberUtil.formatShowAmount(positionBean.liquidationPrice, precision = pairBean?.pricePrecision ?: 2)} ${pairBean?.quoteAsset}")
    } else {
      // This is the margin after the change: with positionMargin 100 and input 30, an increase
      // gives 130 and a decrease gives 70.
      val marginAmount =
        if (adjustType == "1") {
          DecimalUtils.addFormatted(positionBean.positionMargin, it)
        } else {
          DecimalUtils.subtract(positionBean.positionMargin, it)
        }
      val liquidationPrice = BNContractUtil.getLiquidationPrice(marginAmount, positionBean.side, positionBean.positionAmtAbs, positionBean.entryPrice, mainMarginRate = positionBean.maintMarginRatio, cum = positionBean.cum)
      // A liquidation price of zero or below is shown as "--" instead of a number.
      if (DecimalUtils.compare(liquidationPrice, "0") <= 0) {
        binding.itemLiquidationPrice.setValue("--")
      } else {
        binding.itemLiquidationPrice.setValue(
          "${NumberUtil.formatShowAmount(liquidationPrice, precision = pairBean?.pricePrecision ?: 2)} ${pairBean?.quoteAsset}")
      }
    }
  }
}
