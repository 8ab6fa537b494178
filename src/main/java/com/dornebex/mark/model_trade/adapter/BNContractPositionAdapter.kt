/*
 * Renders one futures position per row. It looks up the symbol's pair in BNContractPairDao for
 * price precision and asset names, then fills side, leverage, risk level, profit, margin, amount,
 * prices and stop values from the bean. Row buttons pass the row position to callbacks stored by
 * setListener, and most of them are blocked while isBroke holds. Label taps open explanation
 * dialogs through showDescDialog. Callbacks are null until setListener runs, so earlier taps do
 * nothing, and isBase is read only while a row is rendered.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.databinding.ItemBnContractPositionBinding
import com.dornebex.mark.model_trade.model.BNContractPositionBean
import com.dornebex.mark.model_trade.util.BNUtil
import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.visible

class BNContractPositionAdapter(val context: AppCompatActivity, data: List<BNContractPositionBean>) :
        BaseBindingAdapter<BNContractPositionBean>(data) {

    /**
     * Internal rather than private, unlike the other callbacks; the margin tap is handled by a
     * separate closure object that receives this adapter.
     */
    internal var adjustMarginListener: ((position: Int) -> Unit)? = null
    /**
     * Every callback gets the position of the tapped row, and each is invoked with ?. so an unset
     * callback is skipped silently.
     */
    private var leverageListener: ((position: Int) -> Unit)? = null
    private var stopListener: ((position: Int) -> Unit)? = null
    private var closeListener: ((position: Int) -> Unit)? = null
    private var marketCloseListener: ((position: Int) -> Unit)? = null
    private var shareListener: ((position: Int) -> Unit)? = null
    private var pairListener: ((position: Int) -> Unit)? = null

    /**
     * True shows the held amount in base units; false shows its quote value, positionAmt times
     * entryPrice.
     */
    private var isBase: Boolean = true

    /**
     * All seven callbacks are replaced together; no single callback can be set on its own.
     */
    fun setListener(
            adjustMarginListener: (position: Int) -> Unit,
            leverageListener: (position: Int) -> Unit,
            stopListener: (position: Int) -> Unit,
            closeListener: (position: Int) -> Unit,
            marketCloseListener: (position: Int) -> Unit,
            shareListener: (position: Int) -> Unit,
            pairListener: (position: Int) -> Unit
    ) {
        this.adjustMarginListener = adjustMarginListener
        this.leverageListener = leverageListener
        this.stopListener = stopListener
        this.closeListener = closeListener
        this.marketCloseListener = marketCloseListener
        this.shareListener = shareListener
        this.pairListener = pairListener
    }

    /**
     * Only rows rendered after this call use the new unit; rows already bound keep the old one
     * until they are bound again.
     */
    fun setOpenCurrencyIsBase(isBase: Boolean) {
        this.isBase = isBase
    }

    /**
     * attachToParent is false, so the inflated row is returned detached for the list to add.
     */
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding =
            ItemBnContractPositionBinding.inflate(inflater, parent, false)

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: BNContractPositionBean?, position: Int) {
        // The cast fails if binding is null or of another type; after it, binding is smart-cast to
        // the row binding for the rest of the method.
        binding as ItemBnContractPositionBinding
        // A null bean leaves the row's texts untouched, but the label dialog handlers after this
        // block are still attached.
        data?.let { data ->
            // 币安精度
            val pair = BNContractPairDao.getPair(data.symbol)
            // Falls back to 2 decimals when the symbol has no stored pair.
            val pricePrecision = pair?.pricePrecision ?: 2
            Applanga.r(binding.tvUnrealizedProfitKey, "${ResourceUtil.getString(R.string.ok_position_profit)}(${pair?.quoteAsset})")
            binding.tvUnrealizedProfitKey.setUnderLineVisible(false)
            Applanga.r(binding.tvMarginKey, "${ResourceUtil.getString(R.string.bn_margin)}(${pair?.quoteAsset})")

            // 持仓方向
            if (DecimalUtils.compare(data.positionAmt, "0") > 0) {
                // Only a positive positionAmt counts as a long; zero and negative amounts both
                // take the sell branch.
                Applanga.r(binding.tvSide, ResourceUtil.getString(R.string.ok_buy))
                binding.tvSide.background = ResourceUtil.getDrawable(R.drawable.bg_green2)
                BNOrderSide.BUY.value
            } else {
                Applanga.r(binding.tvSide, ResourceUtil.getString(R.string.ok_sell))
                binding.tvSide.background = ResourceUtil.getDrawable(R.drawable.bg_red2)
                BNOrderSide.SELL.value
            }

            Applanga.r(binding.tvName, "${data.symbol} ${ResourceUtil.getString(R.string.bn_contract_perp)}")
            Applanga.r(binding.tvLeverage,
                    if (data.marginType == "isolated") {
                        // The margin add icon follows the same isolated check as the label, and
                        // the cross branch clears it with 0 so a reused view does not keep an
                        // earlier icon.
                        binding.tvMargin.drawableEnd(R.drawable.ic_contract_margin_add)
                        "${ResourceUtil.getString(R.string.bn_isolated)} ${BNUtil.formatLeverage2Decimal(data.leverage.toFloat())}x"
                    } else {
                        binding.tvMargin.drawableEnd(0)
                        "${ResourceUtil.getString(R.string.bn_cross)} ${BNUtil.formatLeverage2Decimal(data.leverage.toFloat())}x"
                    }
            )

            // 仓位风险等级
            when (data.reduceLevel) {
                // Levels 4, 3 and 2 have their own icons; any other value, including 0, 1 or above
                // 4, shows the level 1 icon.
                4 -> binding.ivLevel.setImageResource(R.drawable.ic_position_level_4)
                3 -> binding.ivLevel.setImageResource(R.drawable.ic_position_level_3)
                2 -> binding.ivLevel.setImageResource(R.drawable.ic_position_level_2)
                else -> binding.ivLevel.setImageResource(R.drawable.ic_position_level_1)
            }

            // 未实现盈亏
            val unRealizedProfit = data.unRealizedProfit
            // Both profit texts take the sign's color, e.g. "12.3" compares as 1 and turns green,
            // "-0.5" as -1 and turns red, and "0" or any other result stays neutral.
            when (DecimalUtils.compare(unRealizedProfit, "0")) {
                1 -> {
                    binding.tvUnrealizedProfit.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
                    binding.tvUnrealizedProfitRate.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
                }
                -1 -> {
                    binding.tvUnrealizedProfit.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
                    binding.tvUnrealizedProfitRate.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
                }
                else -> {
                    binding.tvUnrealizedProfit.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                    binding.tvUnrealizedProfitRate.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                }
            }
            // Profit always shows 2 decimals, whatever the pair's price precision is.
            Applanga.r(binding.tvUnrealizedProfit, NumberUtil.formatShowAmount(unRealizedProfit, precision = 2))
            // TextUtils.isEmpty is true for both null and "", so either case shows "--".
            if (TextUtils.isEmpty(data.unRealizedProfitRate)) {
                Applanga.r(binding.tvUnrealizedProfitRate, "--")
            } else {
                Applanga.r(binding.tvUnrealizedProfitRate, NumberUtil.getRate(data.unRealizedProfitRate))
            }

            // 保证金
            if (data.isIsolated) {
                Applanga.r(binding.tvMargin, NumberUtil.formatShowAmount(data.isolatedWallet, precision = 2))
                if (TextUtils.isEmpty(data.marginRate)) Applanga.r(binding.tvMarginRate, "--")
                else Applanga.r(binding.tvMarginRate, NumberUtil.getRate(data.marginRate))
            } else {
                Applanga.r(binding.tvMargin, NumberUtil.formatShowAmount(data.positionMargin, precision = 2))
                if (TextUtils.isEmpty(data.crossMarginRate)) Applanga.r(binding.tvMarginRate, "--")
                else Applanga.r(binding.tvMarginRate, NumberUtil.getRate(data.crossMarginRate))
            }

            // 持仓量
            if (isBase) {
                Applanga.r(binding.tvHoldAmountKey, "${ResourceUtil.getString(R.string.ok_position_amount)}(${pair?.baseAsset})")
                Applanga.r(binding.tvHoldAmount, NumberUtil.formatShowAmount(data.positionAmt))
            } else {
                Applanga.r(binding.tvHoldAmountKey, "${ResourceUtil.getString(R.string.ok_position_amount)}(${pair?.quoteAsset})")
                // Example: positionAmt "0.5" and entryPrice "30000" give 15000, rounded to the
                // pair's price precision; a short position with "-0.5" gives a negative value.
                Applanga.r(binding.tvHoldAmount, NumberUtil.formatShowAmount(DecimalUtils.multiplyDown(data.positionAmt, data.entryPrice),
                        precision = pair?.pricePrecision ?: 2))
            }

            Applanga.r(binding.tvOpenPrice, NumberUtil.formatShowAmount(data.entryPrice, precision = pricePrecision))
            Applanga.r(binding.tvMarkPrice, NumberUtil.formatShowAmount(data.markPrice, precision = pricePrecision))

            // An empty, zero or negative liquidation price is shown as "--".
            if (data.liquidationPrice.isEmpty() || DecimalUtils.compare(data.liquidationPrice, "0") <= 0) {
                Applanga.r(binding.tvLiquidation, "--")
            } else {
                Applanga.r(binding.tvLiquidation, NumberUtil.formatShowAmount(data.liquidationPrice, precision = pricePrecision))
            }

            // 止盈止损
            if (data.stopLossPrice.isNullOrEmpty() && data.stopProfitPrice.isNullOrEmpty()) {
                binding.tvStopKey.gone()
                binding.tvStopValue.gone()
            } else {
                // The row appears when either price exists, and the text reads take-profit first
                // and stop-loss second, separated by a slash.
                binding.tvStopKey.visible()
                binding.tvStopValue.visible()
                Applanga.r(binding.tvStopValue,
                        "${NumberUtil.formatShowAmount(data.stopProfitPrice)} / " +
                                "${NumberUtil.formatShowAmount(data.stopLossPrice)}"
                )
            }

            // Margin taps go through a closure object built from the bean, this adapter and the
            // position.
            binding.tvMargin.click(BNContractPositionAdapterOnRenderDataViewClosure1x1x1(data, this, position))
            // 调整杠杆
            binding.tvSetLeverage.click {
                // Leverage, new stop, close, market close and share all do nothing while isBroke
                // is true.
                if (!isBroke(data)) {
                    leverageListener?.invoke(position)
                }
            }
            // 止盈止损
            binding.tvSetStop.click {
                if (!isBroke(data)) {
                    stopListener?.invoke(position)
                }
            }
            // 修改止盈止损
            binding.tvStopValue.click {
                // Editing existing stop values is not gated by isBroke, unlike the set-stop button
                // above.
                stopListener?.invoke(position)
            }
            // 平仓
            binding.tvClose.click {
                if (!isBroke(data)) {
                    closeListener?.invoke(position)
                }
            }
            // 市价平仓
            binding.tvMarketClose.click {
                if (!isBroke(data)) {
                    marketCloseListener?.invoke(position)
                }
            }
            // 分享
            binding.ivShare.click {
                if (!isBroke(data)) {
                    shareListener?.invoke(position)
                }
            }
            // 币对
            binding.tvName.click {
                // The pair name tap is ungated and passes the position whatever the bean's state.
                pairListener?.invoke(position)
            }

        }

        // BN 自动减仓队列
        binding.ivLevel.click {
            // The description comes from Applanga.d with the activity as context, while the other
            // dialogs read their text through ResourceUtil.
            showDescDialog(ResourceUtil.getString(R.string.bn_contract_auto_reduce), Applanga.d(context, R.string.bn_contract_auto_reduce_desc))
        }

        // 未实现盈亏
        binding.tvUnrealizedProfitKey.click(BNContractPositionAdapterOnRenderDataViewClosure1x3)

        // 持仓额
        binding.tvHoldAmountKey.click {
            showDescDialog(ResourceUtil.getString(R.string.bn_contract_position_size), ResourceUtil.getString(R.string.bn_contract_position_size_desc))
        }

        // 预估强平价
        binding.tvLiquidationKey.click {
            // The row's symbol plus the perpetual label are inserted into the description's format
            // string; this handler reads data?.symbol because it sits outside the null check.
            showDescDialog(ResourceUtil.getString(R.string.ok_estimated_liquidation_price),
                    String.format(ResourceUtil.getString(R.string.bn_estimated_liquidation_price_desc), "${data?.symbol} ${ResourceUtil.getString(R.string.bn_contract_perp)}"))
        }

        // 全仓保证金率、逐仓保证金率
        binding.tvMarginRateKey.click {
            showDescDialog(ResourceUtil.getString(R.string.bn_margin_rate), ResourceUtil.getString(R.string.bn_contract_position_margin_rate))
        }
    }

    /**
     * True only when positionAmt equals zero and a non-empty isolatedMargin or crossMargin is
     * negative; e.g. positionAmt "0" with crossMargin "-1.2" gives true, while positionAmt "0.1"
     * gives false whatever the margins hold.
     */
    private fun isBroke(data: BNContractPositionBean): Boolean =
            DecimalUtils.compare(data.positionAmt, "0") == 0
                    && ((!TextUtils.isEmpty(data.isolatedMargin) && DecimalUtils.compare(data.isolatedMargin, "0") < 0)
                    || (!TextUtils.isEmpty(data.crossMargin) && DecimalUtils.compare(data.crossMargin, "0") < 0))

    /**
     * Builds a new dialog on each tap, with a single got-it button, and shows it on the activity's
     * support fragment manager.
     */
    private fun showDescDialog(title: String, desc: String) {
        val dialog = CommonDialog().setTitle(title).setContent(desc).setButtonContent(ResourceUtil.getString(R.string.got_it))
        dialog.show(context.supportFragmentManager)
    }

}
