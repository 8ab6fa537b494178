/*
 * Renders a list of smart-trade orders as cards, picking one of three layouts from each order's
 * type string, with a footer row supplied by the base load-more adapter. getItemViewType maps the
 * type string to a view-type constant, provideContentViewBinding inflates the matching binding,
 * and onRenderDataView fills it by testing data.type again and casting the binding to that layout.
 * An optional cap in count limits how many rows are reported. The flag switches between two
 * presentations: "smart" shows the total PnL row, and "home" clears negative profit text and
 * resizes cards for a horizontal strip.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.currency.GridPairDbUtil
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.navigation.AppRouter
import app.resource.ResourceUtil
import unnamed.setBackgroundFillColor
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapterLoadMore
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FooterTradeSmartOrderBinding
import com.dornebex.mark.model_trade.databinding.ItemSmartTradeGridBinding
import com.dornebex.mark.model_trade.databinding.ItemSmartTradeInvestBinding
import com.dornebex.mark.model_trade.databinding.ItemSmartTradeMarketBinding
import com.dornebex.mark.model_trade.model.Active
import unnamed.gone
import unnamed.visible

/**
 * flag is compared against "smart" and "home" only; any other value gets the non-smart visibility
 * and none of the home-only layout changes.
 */
class SmartTradeAdapter constructor(data: ArrayList<Active>, private val flag: String = "smart") :
    BaseBindingAdapterLoadMore<Active>(data) {

    /**
     * -1 means no cap; any other value limits the rows reported by getItemCount.
     */
    private var count: Int = -1

    override fun getItemCount(): Int {
        if (count == -1) {
            return super.getItemCount()
        }
        // Returns the smaller of the base count and the cap, e.g. 5 rows with count 3 gives 3, and
        // 5 rows with count 10 gives 5.
        return if (super.getItemCount() < count) super.getItemCount() else count
    }

    override fun getItemViewType(position: Int): Int {
        // positions without an item (e.g. the footer) keep the base type
        if (getItem(position) == null) {
            return super.getItemViewType(position)
        }
        // Both market variants share one layout; unknown types fall back to the base adapter's
        // type.
        when (getItem(position)?.type) {
            "AIP" -> return TYPE_DCA
            "SellAboveMarket", "BuyBelowMarket" -> return TYPE_MARKET
            "GridBot" -> return TYPE_GRID
        }
        return super.getItemViewType(position)
    }

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup, itemType: Int): ViewBinding {
        // The else branch covers TYPE_MARKET and any other type that reaches here.
        return when (itemType) {
            TYPE_DCA -> ItemSmartTradeInvestBinding.inflate(inflater, parent, false)
            TYPE_GRID -> ItemSmartTradeGridBinding.inflate(inflater, parent, false)
            else ->
                ItemSmartTradeMarketBinding.inflate(inflater, parent, false)
        }
    }

    override fun provideFooterViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return FooterTradeSmartOrderBinding.inflate(inflater, parent, false)
    }

    /**
     * Stores the cap as given, so setCount(0) makes getItemCount return 0, while setCount1(0)
     * removes the cap instead.
     */
    fun setCount(count: Int) {
        this.count = count
    }

    fun getCount(): Int{
        return count
    }

    @JvmName("setCount1")
    fun setCount1(count: Int) {
        this.count = count
        // Zero is turned into -1 here, so zero means "show everything" for this setter.
        if(count==0) {
            this.count=-1
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: Active?, position: Int) {
        var clSmartOrder: FrameLayout? = null
        // Branches on data.type just as getItemViewType does; each cast holds only because the
        // binding was inflated for the view type derived from that same string. clSmartOrder keeps
        // the card root for the home sizing at the end.
        if ("AIP" == data?.type) {
            val itemBinding = binding as ItemSmartTradeInvestBinding
            clSmartOrder = itemBinding.clSmartOrder
            val dca = data.aip
            itemBinding.titleTv.text = "${dca.purchase_currency} ${ActivityCollector.mCurActivity.getString(R.string.auto_invest2)}"
            // The payment amount is formatted with 0 as the digit count and then followed by its
            // currency.
            itemBinding.amountValueTv.text = "${AmountFormat.formatExactDigits(dca.payment_amount, 0)} " +
                    dca.payment_currency
            itemBinding.totalTv.text = String.format(ResourceUtil.getString(R.string.trade_dca_total_buy), dca.purchase_currency)
            itemBinding.totalValueTv.text =
                AmountFormat.formatEight(dca.purchase_amount)
            itemBinding.costTv.text = String.format(ResourceUtil.getString(R.string.trade_dca_avg_price), dca.purchase_currency)
            itemBinding.costValueTv.text = "$" + NumberUtil.formatShowAmount(dca.average_price)
        }else if("GridBot" == data?.type){
            val itemBinding = binding as ItemSmartTradeGridBinding
            clSmartOrder = itemBinding.clRoot
            val grid = data.grid
            // Smart mode shows the total PnL row and hides tvProfit; every other flag does the
            // reverse.
            if(flag.equals("smart")){
                itemBinding.rlTotalPnl.visible()
                itemBinding.tvProfit.gone()
            }else{
                itemBinding.rlTotalPnl.gone()
                itemBinding.tvProfit.visible()
            }
            // Only the exact string "11" counts as bilateral; any other value is treated as a
            // reverse grid, which shows the blue tip badge.
            val isBilateral = "11" == grid.bilateral
            itemBinding.titleTv.text = String.format(ResourceUtil.getString(R.string.trade_home_smart_order_grid_title),
                grid.base_currency,grid.quote_currency)
            if (isBilateral) {
                itemBinding.tvTips.gone()
            }else{
                itemBinding.tvTips.visible()
                itemBinding.tvTips.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                itemBinding.tvTips.text = ResourceUtil.getString(R.string.grid_reverse)
                itemBinding.tvTips.setBackgroundFillColor(ResourceUtil.getColor(R.color.usdxTipBgColor))
            }
            val pairInfo = GridPairDbUtil.findGridPairByPair(grid.base_currency,grid.quote_currency)
            // Falls back to 2 quote and 6 base decimals when the pair is not found in the local
            // grid-pair store.
            val quotePrecisions = if(pairInfo!=null)pairInfo.quotePrecision else 2
            val basePrecisions = if(pairInfo!=null)pairInfo.basePrecision else 6
            // Only the first investment entry is shown, at quote precision for bilateral grids and
            // base precision otherwise.
            itemBinding.investmentValueTv.text = "${NumberUtil.formatShowAmount(grid.investment[0].amount,precision = if(isBilateral){quotePrecisions}else{basePrecisions})} ${grid.investment[0].currency}"

            // A zero pnl takes the green branch. The amount is suffixed with the quote currency
            // for bilateral grids and the base currency otherwise, and positive values get no "+"
            // sign, unlike earning below.
            if(DecimalUtils.compare(grid.pnl, "0") < 0){//负数
                // On home the negative profit text is cleared, while totalValueTv still shows the
                // red amount.
                if(flag.equals("home")){
                    itemBinding.tvProfit.text = ""
                }else{
                    itemBinding.tvProfit.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                    itemBinding.tvProfit.text = if(isBilateral)NumberUtil.formatNumberAmount(grid.pnl) + " "+grid.quote_currency else NumberUtil.formatNumberAmount(grid.pnl) + " "+grid.base_currency
                }

                itemBinding.totalValueTv.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                itemBinding.totalValueTv.text = if(isBilateral)NumberUtil.formatNumberAmount(grid.pnl) + " "+grid.quote_currency else NumberUtil.formatNumberAmount(grid.pnl) + " "+grid.base_currency
            }else{
                itemBinding.tvProfit.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                itemBinding.totalValueTv.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                itemBinding.tvProfit.text = if(isBilateral)NumberUtil.formatNumberAmount(grid.pnl) + " "+grid.quote_currency else NumberUtil.formatNumberAmount(grid.pnl) + " "+grid.base_currency
                itemBinding.totalValueTv.text = if(isBilateral)NumberUtil.formatNumberAmount(grid.pnl) + " "+grid.quote_currency else NumberUtil.formatNumberAmount(grid.pnl) + " "+grid.base_currency
            }

            // Strips the percent sign so the value can be compared numerically, e.g. "-3.5%"
            // becomes "-3.5".
            val baseCostPercent = grid.base_cost_percent?.replace("%","")

            itemBinding.costTv.text = if(isBilateral)String.format(ResourceUtil.getString(R.string.cost),grid.base_currency) else String.format(ResourceUtil.getString(R.string.grid_currency_sell_avg_price),grid.base_currency)
            // Letter spacing is set in both branches so a recycled view does not keep the
            // tightened spacing.
            if(LangUtil.isRuLang() && !isBilateral){
                itemBinding.costTv.setLetterSpacing(-0.05f)
            }else{
                itemBinding.costTv.setLetterSpacing(0f)
            }
            // Negative percentages keep their own sign; others get a "+" prefix, e.g. "2.1%"
            // becomes "+2.1%".
            val percentValue = if(DecimalUtils.compare(baseCostPercent,"0") < 0){ grid.base_cost_percent}else{"+${grid.base_cost_percent}"}
            // The colours are inverted for reverse grids: a negative percentage is red on a
            // bilateral grid but green on a reverse one.
            val colorPercentValue = if(DecimalUtils.compare(baseCostPercent,"0") < 0){if(isBilateral) ResourceUtil.getColor(R.color.textColorRed) else ResourceUtil.getColor(R.color.textColorGreen)}else{if(isBilateral) ResourceUtil.getColor(R.color.textColorGreen) else ResourceUtil.getColor(R.color.textColorRed)}
            val costValue = "${NumberUtil.formatShowAmount(grid.base_cost, precision = quotePrecisions)}(${percentValue})"
            // Builds the cost followed by the percentage in parentheses, and colours only the
            // percentage part.
            itemBinding.costValueTv.text = TextFormat.highlightClickable(costValue, percentValue, colorPercentValue, ResourceUtil.dp(14), false, null)
            // Runs after the highlighted text is set, so a missing, zero or negative cost, or a
            // missing percentage, always ends up as "-".
            if(grid.base_cost==null || DecimalUtils.compare(grid.base_cost,"0")<=0 || grid.base_cost_percent==null){
                itemBinding.costValueTv.text = "-"
            }

            // Earning is red without a prefix when negative, and green with "+" otherwise; its
            // currency follows the same bilateral rule as pnl.
            if(isBilateral) {
                if (DecimalUtils.compare(grid.earning, "0") < 0) {
                    itemBinding.gridValueTv.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                    itemBinding.gridValueTv.text = "${NumberUtil.formatNumberAmount(
                        grid.earning
                    )} ${grid.quote_currency}"
                } else {
                    itemBinding.gridValueTv.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                    itemBinding.gridValueTv.text = "+${NumberUtil.formatNumberAmount(grid.earning)} ${grid.quote_currency}"
                }
            }else{
                if (DecimalUtils.compare(grid.earning, "0") < 0) {
                    itemBinding.gridValueTv.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                    itemBinding.gridValueTv.text = "${NumberUtil.formatNumberAmount(
                        grid.earning
                    )} ${grid.base_currency}"
                } else {
                    itemBinding.gridValueTv.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                    itemBinding.gridValueTv.text = "+${NumberUtil.formatNumberAmount(grid.earning)} ${grid.base_currency}"
                }
            }
        }else if ("BuyBelowMarket" == data?.type||"SellAboveMarket" == data?.type) {
            val itemBinding = binding as ItemSmartTradeMarketBinding
            clSmartOrder = itemBinding.clRoot
            // The title is the category name looked up by the order's category_num.
            itemBinding.titleTv.text = AppRouter.getProductCategoryProvider().getCategoryName(data.category_num)
            itemBinding.investmentValueTv.text = "${NumberUtil.formatNumberAmount(
                data.bbm.investment.amount
            )} ${data.bbm.investment.currency}"
            val value = StringBuilder()
            // The first settlement entry is always read; a second one is appended when present,
            // and any further entries are not shown.
            value.append(NumberUtil.formatNumberAmount(data.bbm.estimate_settlement[0].amount)).append(" ")
                .append(data.bbm.estimate_settlement[0].currency)
            if (data.bbm.estimate_settlement.size > 1) {
                value.append(" ").append(NumberUtil.formatNumberAmount(data.bbm.estimate_settlement[1].amount))
                    .append(" ").append(data.bbm.estimate_settlement[1].currency)
            }
            itemBinding.settleValueTv.text = value.toString()
            // The buy variant formats its label with the estimate currency, while the sell variant
            // uses a plain label.
            if("BuyBelowMarket" == data.type) {
                itemBinding.priceTv.text = String.format(ActivityCollector.mCurActivity.getString(R.string.est_cost),data.bbm.estimate_price_currency)
            }else{
                itemBinding.priceTv.text = ActivityCollector.mCurActivity.getString(R.string.est_price)
            }
            // The price is shown with "$" and two decimals unless it is empty or exactly "0"; a
            // value such as "0.00" is still formatted.
            if(!(TextUtils.isEmpty(data.bbm.estimate_price)) && "0" != data.bbm.estimate_price)
            itemBinding.priceValueTv.text = "$" + AmountFormat.formatTwoFixed(data.bbm.estimate_price)
            else itemBinding.priceValueTv.text = "-"
        }

        // itemCount here is the capped count, so setting a cap of 1 also triggers the full-width
        // layout.
        if (flag.equals("home")){
            if (itemCount==1){
                val cardParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // A single card spans the width with 15dp on both sides.
                cardParams.marginStart = ResourceUtil.dp(15)
                cardParams.marginEnd = ResourceUtil.dp(15)
                clSmartOrder?.layoutParams = cardParams
            }else{
                // with several cards each one takes a fixed share of the screen width
                val width = ResourceUtil.screenWidth() * 0.7867
                val cardParams = FrameLayout.LayoutParams(
                    width.toInt(),
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                cardParams.marginEnd = ResourceUtil.dp(15)
                // Only the first card gets a start margin, so the strip begins inset and the cards
                // after it are separated by the end margins alone.
                if (position == 0) {
                    cardParams.marginStart = ResourceUtil.dp(15)
                }else{
                    cardParams.marginStart = ResourceUtil.dp(0)
                }
                clSmartOrder?.layoutParams = cardParams
            }
        }
    }

    companion object {
        /**
         * Returned by getItemViewType and switched on in provideContentViewBinding.
         */
        const val TYPE_DCA = 10
        const val TYPE_MARKET = 11
        const val TYPE_GRID = 12
    }
}
