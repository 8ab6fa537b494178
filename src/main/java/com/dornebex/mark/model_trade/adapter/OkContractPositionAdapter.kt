/*
 * Renders each OKPositionBean as one row of a contract position list. onRenderDataView looks up
 * the instrument's pair through OKContractPairDao, uses its precisions and quote asset to format
 * the margin, profit, amount, price and stop values, and colours or hides views by side, margin
 * mode and sign. The two companion fields choose the unit of the amount column and are shared by
 * every adapter instance. Row taps go to six index-based callbacks that only setListener installs,
 * so those taps do nothing before it runs. Explanation taps open a CommonDialog directly.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.databinding.ItemOkContractPositionBinding
import com.dornebex.mark.model_trade.dialog.OKTradeSelectPriceTypeDialog
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.OKContractUtil
import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

/**
 * Adapter over a mutable list of positions; the activity is kept to show dialogs on its
 * supportFragmentManager and to resolve strings.
 */
class OkContractPositionAdapter(
    val context: AppCompatActivity,
    data:MutableList<OKPositionBean>
) : BaseBindingAdapter<OKPositionBean>(data) {

    companion object{
        @JvmField
        var currentOpenCurrency:OpenCurrencyType= OpenCurrencyType.BASE
        @JvmField
        var currencyStandardOpenCurrency:OpenCurrencyType= OpenCurrencyType.ZHANG
    }

    /**
     * Each callback receives the row's adapter position. Only this one is internal rather than
     * private, so other code in the module can reach it.
     */
    internal var adjustMarginListener:((Int)->Unit)?=null
    private var leverageListener:((Int)->Unit)?=null
    private var stopListener:((Int)->Unit)?=null
    private var closeListener:((Int)->Unit)?=null
    private var marketCloseListener:((Int)->Unit)?=null
    private var symbolNameClickListener:((Int)->Unit)?=null

    /**
     * Builds a single-button dialog labelled with got_it. The explanation taps on the level icon
     * and the margin rate key call it.
     */
    internal fun showDescDialog(title:String,content:String){
        CommonDialog()
            .setTitle(title)
            .setContent(content)
            .setButtonContent(ResourceUtil.getString(R.string.got_it))
            .show(context.supportFragmentManager)
    }

    /**
     * Inflates without attaching to the parent, as RecyclerView attaches item views itself.
     */
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return  ItemOkContractPositionBinding.inflate(inflater,parent,false)
    }

    /**
     * Only writes the shared value and calls no notify method, so visible rows change on their
     * next render.
     */
    fun setCurrencyStandardOpenCurrency(currencyStandardOpenCurrency: OpenCurrencyType){
        Companion.currencyStandardOpenCurrency=currencyStandardOpenCurrency
    }

    fun setCurrentOpenCurrency(currentOpenCurrency: OpenCurrencyType){
        Companion.currentOpenCurrency=currentOpenCurrency
    }

    /**
     * All six callbacks are required together, and each call replaces the earlier set.
     */
    fun setListener(
        adjustMarginListener:(index:Int)->Unit,
        leverageListener: (index: Int) -> Unit,
        stopListener: (index: Int) -> Unit,
        closeListener: (index: Int) -> Unit,
        marketCloseListener: (index: Int) -> Unit,
        symbolNameClickListener:(index:Int)->Unit
    ){
        this.adjustMarginListener=adjustMarginListener
        this.leverageListener=leverageListener
        this.stopListener=stopListener
        this.closeListener=closeListener
        this.marketCloseListener=marketCloseListener
        this.symbolNameClickListener=symbolNameClickListener
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(bind: ViewBinding?, data: OKPositionBean?, position: Int) {
        // The cast assumes the binding came from provideContentViewBinding. Any other type throws
        // ClassCastException.
        val binding = bind as ItemOkContractPositionBinding
        data?.run {
            // pair is null for an instId the DAO does not know. Formatting then falls back to 2
            // places for prices, 6 for margin and 4 for profit.
            val pair = OKContractPairDao.getPair(instId)
            val coin = instId
            //标记价格保留几位小数
            val markPricePrecision = pair?.pricePrecision()?:2
            //盈亏
            Applanga.r(binding.tvUnrealizedProfitKey, ResourceUtil.getString(R.string.ok_position_profit)+"("+pair?.quoteAsset+")")
            //保证金
            Applanga.r(binding.tvMarginKey, ResourceUtil.getString(R.string.bn_margin)+"("+pair?.quoteAsset+")")

            //买入
            if (sideIsBuy()){
                Applanga.r(binding.tvSide, ResourceUtil.getString(R.string.ok_buy))
                binding.tvSide.background= ResourceUtil.getDrawable(R.drawable.bg_green2)
            }else{
                Applanga.r(binding.tvSide, ResourceUtil.getString(R.string.ok_sell))
                binding.tvSide.background= ResourceUtil.getDrawable(R.drawable.bg_red2)
            }
            Applanga.r(binding.tvName, BNUtil.showInstrument(instId)+" "+ResourceUtil.getString(R.string.bn_contract_perp))
            // Isolated positions show data.margin with an add icon on the margin field. Any other
            // mode clears the icon and shows data.imr instead.
            if (data.mgnMode=="isolated"){
                binding.tvMargin.drawableEnd(R.drawable.ic_contract_margin_add)
                Applanga.r(binding.tvLeverage, ResourceUtil.getString(R.string.bn_isolated)+ " "+ data.lever+"x")
                Applanga.r(binding.tvMargin, NumberUtil.formatShowAmount(data.margin, scale = pair?.marginPrecision()?:6))
            }else{
                binding.tvMargin.drawableEnd(0)
                Applanga.r(binding.tvLeverage, ResourceUtil.getString(R.string.bn_cross)+ " "+ data.lever+"x")
                Applanga.r(binding.tvMarginRate, NumberUtil.getRate(data.mgnRatio))
                Applanga.r(binding.tvMargin, NumberUtil.formatShowAmount(data.imr, scale = pair?.marginPrecision()?:6))
            }
            Applanga.r(binding.tvMarginRate, NumberUtil.getRate(data.mgnRatio))
            //强制减仓等级
            when(data.adl){
                "0" -> binding.ivLevel.setImageResource(R.drawable.ic_ok_position_level1)
                "1" -> binding.ivLevel.setImageResource(R.drawable.ic_ok_position_level1)
                "2" -> binding.ivLevel.setImageResource(R.drawable.ic_ok_position_level2)
                "3" -> binding.ivLevel.setImageResource(R.drawable.ic_ok_position_level3)
                "4" -> binding.ivLevel.setImageResource(R.drawable.ic_ok_position_level4)
                "5" -> binding.ivLevel.setImageResource(R.drawable.ic_ok_position_level5)
                else -> binding.ivLevel.setImageResource(R.drawable.ic_ok_position_level1)
            }
            // A stored price type of 0 selects the last-price profit. Any other value selects upl.
            // The ratio at 149 reads the same preference, so the amount and the percentage always
            // agree.
            val upl = if (UserPrefs.getOkPriceType()==0){
                data.uplLastPx
            }else{
                data.upl
            }
            //未实现收益
            when(DecimalUtils.compare(upl,"0")){
                -1->{
                    // compare returns -1 for a loss, which turns both texts red. For example, upl
                    // "-3.5" gives -1 and red, "2" gives 1 and green, and "0" falls to the title
                    // colour.
                    binding.tvUnrealizedProfit.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                    binding.tvUnrealizedProfitRate.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                }
                1->{
                    binding.tvUnrealizedProfit.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                    binding.tvUnrealizedProfitRate.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                }
                else -> {
                    binding.tvUnrealizedProfit.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
                    binding.tvUnrealizedProfitRate.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
                }
            }
            Applanga.r(binding.tvUnrealizedProfit, NumberUtil.formatShowAmount(upl, scale = pair?.quotePrecision()?:4))
            val uplRatio = if (UserPrefs.getOkPriceType()==0){
                data.uplRatioLastPx
            }else{
                data.uplRatio
            }
            Applanga.r(binding.tvUnrealizedProfitRate, NumberUtil.getRate(uplRatio))
            //持仓数量
            var hasSign=if (sideIsBuy()){
                ""
            }else{
                "-"
            }
            // Currency-standard pairs take their unit from currencyStandardOpenCurrency (ZHANG by
            // default). All other pairs use currentOpenCurrency (BASE by default).
            val finalCurrentOpenCurrency = if (pair?.isCurrencyStandard()==true){
                currencyStandardOpenCurrency
            }else currentOpenCurrency
            Applanga.r(binding.tvHoldAmountKey, ResourceUtil.getString(R.string.ok_position_amount)+"("+OKContractUtil.getAmountUnit(finalCurrentOpenCurrency, instId)+")")
            // Short positions get a leading "-" on the absolute amount from posAmtAbs. The
            // conversion also takes avgPx, for units that depend on price.
            Applanga.r(binding.tvHoldAmount, hasSign+OKContractUtil.getAmountWithNoUnit(finalCurrentOpenCurrency, posAmtAbs(), instId, data.avgPx))
            //开仓均价
            Applanga.r(binding.tvOpenPrice, NumberUtil.formatShowAmount(data.avgPx, scale = markPricePrecision))
            // The mark price uses the same precision as the open price, so the two line up for
            // comparison.
            Applanga.r(binding.tvMarkPrice, NumberUtil.formatShowAmount(data.markPx, scale = markPricePrecision))
            //清算价格
            //清算价格为0，表示无爆仓风险
            val formatShowAmount = NumberUtil.formatShowAmount(data.liqPx, scale = markPricePrecision)
            // The test runs on the formatted text rather than the raw liqPx, so a price that
            // formats to zero shows "--" just as an empty one does.
            if (data.liqPx.isNotEmpty() && DecimalUtils.compare(formatShowAmount,"0")>0){
                Applanga.r(binding.tvLiquidation, formatShowAmount)
            }else{
                Applanga.r(binding.tvLiquidation, "--")
            }
            // Only the first close algo order is shown. Zero trigger prices fall back to the
            // formatter's default text because isZeroShowDefault is set.
            if (data.closeOrderAlgo.isNotEmpty()){
                val first = data.closeOrderAlgo.first()
                //止盈止损的设置
                Applanga.r(binding.tvStopValue, NumberUtil.formatShowAmount(first.tpTriggerPx, precision = markPricePrecision, isZeroShowDefault = true)+" / "+NumberUtil.formatShowAmount(first.slTriggerPx, precision = markPricePrecision, isZeroShowDefault = true))
                binding.tvStopKey.visible()
                binding.tvStopValue.visible()
            }else{
                // With no close order the stop row is gone, so the placeholder text stays hidden
                // until a later render with an order.
                Applanga.r(binding.tvStopValue, "-- / --")
                binding.tvStopKey.gone()
                binding.tvStopValue.gone()
            }
            //最后一项隐藏分割线
            if (position==itemCount-1){
                // Only the last row, where position equals itemCount - 1, hides its divider.
                binding.divider.inVisible()
            }else{
                binding.divider.visible()
            }
            // The margin tap goes to a separate handler object that gets this row's data, the
            // adapter and its position.
            binding.tvMargin.click(OkContractPositionAdapterOnRenderDataViewClosure1x1x1(data,this@OkContractPositionAdapter,position))
            // These lambdas capture position at bind time. A list change without a rebind passes a
            // stale index to the listener.
            binding.tvSetLeverage.click {
                leverageListener?.invoke(position)
            }
            binding.tvStopValue.click {
                stopListener?.invoke(position)
            }
            // The profit/loss field and the stop value both open the same stopListener, so either
            // tap edits the stop settings.
            binding.etSetProfitLoss.click {
                stopListener?.invoke(position)
            }
            binding.tvClose.click {
                closeListener?.invoke(position)
            }
            binding.tvMarketClose.click {
                marketCloseListener?.invoke(position)
            }
        }

        // These handlers are attached outside data?.run, so they are set even when data is null.
        binding.ivLevel.click {
            showDescDialog(ResourceUtil.getString(R.string.bn_contract_auto_reduce),Applanga.d(context, R.string.bn_contract_auto_reduce_desc))
        }
        // The amount and liquidation key taps go to handler objects that get the row data and the
        // adapter.
        binding.tvHoldAmountKey.click (OkContractPositionAdapterOnRenderDataViewClosure1x3(data, this))
        binding.tvLiquidationKey.click(OkContractPositionAdapterOnRenderDataViewClosure1x4(data, this))

        binding.tvMarginRateKey.click {
            showDescDialog(ResourceUtil.getString(R.string.bn_margin_rate),ResourceUtil.getString(R.string.ok_contract_position_margin_rate))
        }
        binding.selectPriceTV.click {
            val dialog=OKTradeSelectPriceTypeDialog()
            // The dismiss handler of the price type dialog gets this adapter.
            dialog.showDialog(context.supportFragmentManager).setOnDismissListener(OkContractPositionAdapterOnRenderDataViewClosure1x6x1(this))
        }
        binding.ivShare.click(OkContractPositionAdapterOnRenderDataViewClosure1x7(data!!, this))
        // The name tap reports the row position rather than the instrument, so the receiver must
        // read the item at that index.
        binding.tvName.click {
            symbolNameClickListener?.invoke(position)
        }
    }

}
