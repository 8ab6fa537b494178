/*
 * Displays the details of one pawn investment order. The companion's startActivity overloads open
 * it with either a whole order bean or just an order id, passed as intent extras. initData hands
 * those extras to PawnInvestRecordDetailVM and then requests either only the current index or the
 * full order info. setListener observes two LiveData values on the view model: orderData fills the
 * fields and picks which sections to show from the order status, and indexData fills the current
 * price and estimated settlement. The indexData observer reads orderData.value, so it only draws
 * something once an order with a product is present.
 */
package com.dornebex.mark.model_pawn.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_pawn.PawnUtil
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.ActivityPawnInvestRecordDetailBinding
import com.dornebex.mark.model_pawn.model.PawnInvestOrderBean
import com.dornebex.mark.model_pawn.viewmodel.PawnInvestRecordDetailVM

import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.TagColorUtils
import app.resource.TimeUtils

import java.math.RoundingMode

import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * The generic parameter is BaseViewModel, but the page's own view model is kept separately in the
 * viewModel field and fetched in initExtendsVM.
 */
class PawnInvestRecordDetailActivity : BaseVMActivity<BaseViewModel>() {

    val viewBinding: ActivityPawnInvestRecordDetailBinding by ActivityViewBindingDelegate(ActivityPawnInvestRecordDetailBinding::class.java)
    var orderBean: PawnInvestOrderBean?=null
    /**
     * Stays null until initExtendsVM runs. initData and setListener both go through
     * viewModel?.run, so while this is null they do nothing.
     */
    var viewModel:PawnInvestRecordDetailVM?=null
    public override fun attachBaseContext(base: Context) {
        // The context given to super is the one returned by Applanga.u for the incoming base
        // context, not base itself.
        super.attachBaseContext(Applanga.u(base))
    }
    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }
    override fun initView() {
        // access the binding once so it is created
        viewBinding
        // The page title is loaded from the investment_record string resource.
        val headTitle=Applanga.d(this,R.string.investment_record)
        setPageTitle(headTitle)

    }
    override fun initExtendsVM() {
        viewModel= getActivityViewModel(PawnInvestRecordDetailVM::class.java)
    }
    /**
     * The extras go to the view model first, because the orderId check that follows reads state
     * that initData sets.
     */
    override fun initData() {
        viewModel?.run {
            initData(intent.extras)
            // TextUtils.isEmpty is true for both null and "". In that case no order is requested:
            // only the current index is loaded, the loading indicator is dismissed in the
            // getCurrIndex callback, and the method returns early.
            if (TextUtils.isEmpty(orderId)){
                showLoading()
                getCurrIndex {
                    dismissLoading()
                }
                return
            }
            showLoading()
            // With an id present, the loading indicator shown just above is handed off together
            // with the order request. The callback is built from the view model and this activity.
            getPawnOrderInfo(PawnInvestRecordDetailActivityInitDataClosure1x1(this, this@PawnInvestRecordDetailActivity))

        }
    }

    /**
     * Only registers observers. Both are bound to this activity's lifecycle, so updates stop when
     * it is destroyed.
     */
    @SuppressLint("SetTextI18n")
    override fun setListener() {
        viewModel?.run {

            // A null bean, or a bean whose product is null, is ignored completely, and every view
            // keeps its layout defaults.
            orderData.observe(this@PawnInvestRecordDetailActivity) {bean->
                if (bean!=null){
                    bean.product?.let {product->
                        if (bean.agreement_id.isNullOrEmpty() && bean.risk_agreement_id.isNullOrEmpty()) {
                            viewBinding.tvAgreement.gone()
                        } else {
                            viewBinding.tvAgreement.visible()
                            Applanga.r(viewBinding.tvAgreement,String.format(ResourceUtil.getString(R.string.category_product_agreement),ResourceUtil.getString(R.string.pawn_invest_agreement_ahead)))
                            viewBinding.tvAgreement.click(PawnInvestRecordDetailActivitySetListenerClosure1x1x1x1x1x1(this@PawnInvestRecordDetailActivity, bean))
                        }
                        Applanga.r(viewBinding.tvName,product.display_name)
                        Applanga.r(viewBinding.tvPurchaseTime,TimeUtils.formatDateFromString(bean.created_at))
                        Applanga.r(viewBinding.tvInterestTime,TimeUtils.formatDateFromString(product.financial_interest_start_at))
                        // The invest amount is formatted to the product's investCurrencyScale
                        // digits before the invest currency label is joined to it.
                        val amount=AmountFormat.formatExactDigits(bean.invest_amount, product.investCurrencyScale)
                        Applanga.r(viewBinding.tvInvestAmount,CurrencyUtil.joinCurrencyLabel(amount,bean.invest_currency))
                        Applanga.r(viewBinding.tvLinkedPrice,AmountFormat.formatUsdDigits(product.strike_price, product.linkPriceScale))
                        // The duration is compared numerically with "1", not as text. So "1" and
                        // "1.0" both take the singular day string, and "30" gives "30" plus the
                        // plural days string.
                        val tenorUnit= if (DecimalUtils.compare(product.duration,"1")==0) Applanga.d(this@PawnInvestRecordDetailActivity,R.string.day) else Applanga.d(this@PawnInvestRecordDetailActivity,R.string.days)
                        Applanga.r(viewBinding.tvTenor, "${product.duration} $tenorUnit")
                        viewBinding.tvStatus.visible()
                        // The when checks the branches in order, and the first matching flag wins.
                        // A bean that is both waiting-to-earn and failed, for example, is drawn as
                        // waiting-to-earn. If no flag matches, the status badge is hidden.
                        when {
                            // Waiting-to-earn, active and processing share the blue badge and all
                            // yield and forecast sections. Only the status text and, while waiting to
                            // earn, the interest start time differ between them in the inner when.
                            bean.isWaitingToEarn||bean.isActive||bean.isProcessing ->{
                                TagColorUtils.setBackgroundFillColor(viewBinding.tvStatus, getColor(R.color.usdxTipBgColor))
                                viewBinding.tvStatus.setTextColor(getColor(R.color.textColorBlue))
                                when {
                                    bean.isWaitingToEarn ->{
                                        Applanga.r(viewBinding.tvStatus,Applanga.d(this@PawnInvestRecordDetailActivity,R.string.pawn_status_waiting_to_earn))
                                        // While waiting to earn, both interest start and
                                        // settlement times use the expected values. The interest
                                        // start time goes through the "expected start time"
                                        // template, which overwrites the actual interest start
                                        // time set earlier.
                                        Applanga.r(viewBinding.tvInterestTime,String.format(Applanga.d(this@PawnInvestRecordDetailActivity,R.string.pawn_expect_interest_start_time),TimeUtils.formatDateFromString(product.expect_financial_interest_start_at)))
                                        Applanga.r(viewBinding.tvSettlementTime,TimeUtils.formatDateTimeString(product.expect_settle_at))
                                    }
                                    bean.isProcessing ->{
                                        Applanga.r(viewBinding.tvStatus,Applanga.d(this@PawnInvestRecordDetailActivity,R.string.pawn_status_processing))
                                        Applanga.r(viewBinding.tvSettlementTime,TimeUtils.formatDateTimeString(product.expect_settle_at))
                                    }
                                    else ->{
                                        Applanga.r(viewBinding.tvStatus,Applanga.d(this@PawnInvestRecordDetailActivity,R.string.active))
                                        Applanga.r(viewBinding.tvSettlementTime,TimeUtils.formatDateTimeString(product.expect_settle_at))
                                    }
                                }
                                // These four sections are only shown by this branch and the
                                // settled branch. The failure branch leaves them in their layout
                                // state.
                                viewBinding.layoutAnnualizedYield.visible()
                                viewBinding.layoutYield.visible()
                                viewBinding.layoutSettlementTime.visible()
                                viewBinding.layoutForecast.visible()
                                //year_rate
                                if (DecimalUtils.isZero(product.staking_profit_rate)){
                                    //标准计息 不显示  利率加成
                                    Applanga.r(viewBinding.tvAnnualizedYield,TextFormat.toPercentString(product.year_rate)) //年化收益率
                                }else{
                                    //staking   利率加成
                                    Applanga.r(viewBinding.tvAnnualizedYield,"${TextFormat.toPercentString(product.year_rate)}  +${TextFormat.toPercentString(product.staking_profit_rate)}") //年化收益率
                                }
                                // The earned-yield row uses the product's realStakingYield as its
                                // bonus. The annualized row above uses staking_profit_rate, so the
                                // two bonuses can differ.
                                val rate=product.realStakingYield
                                if (DecimalUtils.isZero(rate)){
                                    //无staking  不显示  利率加成
                                    Applanga.r(viewBinding.tvYield, TextFormat.toPercentString(bean.interest_rate))
                                }else{
                                    //staking  利率加成
                                    Applanga.r(viewBinding.tvYield, "${TextFormat.toPercentString(bean.interest_rate)}  +${TextFormat.toPercentString(rate)}")
                                }

                                // The label takes the product's pledge currency. The forecast
                                // texts below take the bean's pledge_currency, the strike price
                                // formatted to linkPriceScale, and the below or above return that
                                // PawnUtil computes from the invest amount. A null amount is
                                // passed on as "".
                                Applanga.r(viewBinding.tvCurrPriceKey,String.format(Applanga.d(this@PawnInvestRecordDetailActivity,R.string.current_market_price),product.pledge_currency)) //客户小币种当前价格
                                //当小币种下跌时
                                Applanga.r(viewBinding.tvForecastBelowResult,String.format(Applanga.d(this@PawnInvestRecordDetailActivity,R.string.pawn_invest_record_forecast_below_desc),bean.pledge_currency,AmountFormat.formatUsdDigits(product.strike_price, product.linkPriceScale),PawnUtil.getShowBelowLinkReturn(bean.invest_amount.orEmpty(),bean.product)))
                                //当小币种上涨时
                                Applanga.r(viewBinding.tvForecastAboveResult,String.format(Applanga.d(this@PawnInvestRecordDetailActivity,R.string.pawn_invest_record_forecast_above_desc),bean.pledge_currency,AmountFormat.formatUsdDigits(product.strike_price, product.linkPriceScale),PawnUtil.getShowAboveLinkReturn(this@PawnInvestRecordDetailActivity,bean.invest_amount.orEmpty(),bean.product)))
                            }
                            // A failed order shows the red badge, hides the interest time key and
                            // value, and shows the failure section. No yield or settlement values
                            // are filled.
                            bean.isFailure -> {
                                TagColorUtils.setBackgroundFillColor(viewBinding.tvStatus, getColor(R.color.tipBgColorRed))
                                viewBinding.tvStatus.setTextColor(getColor(R.color.textColorRed))
                                Applanga.r(viewBinding.tvStatus,Applanga.d(this@PawnInvestRecordDetailActivity,R.string.pawn_status_failure))
                                viewBinding.tvInterestTimeKey.gone()
                                viewBinding.tvInterestTime.gone()
                                viewBinding.layoutInvestmentFailure.visible()
                            }
                            // A settled order hides the expected settlement time row and shows the
                            // settlement card and settlement section, which are filled from the
                            // bean's actual settle fields.
                            bean.isSettled -> {
                                TagColorUtils.setBackgroundFillColor(viewBinding.tvStatus, getColor(R.color.bgGrayF2))
                                viewBinding.tvStatus.setTextColor(getColor(R.color.textColorAAA))
                                Applanga.r(viewBinding.tvStatus,Applanga.d(this@PawnInvestRecordDetailActivity,R.string.settled))
                                viewBinding.layoutAnnualizedYield.visible()
                                viewBinding.layoutYield.visible()
                                viewBinding.layoutSettlementTime.gone()
                                viewBinding.layoutSettleCard.visible()
                                viewBinding.layoutSettlement.visible()
                                //实际产品年化
                                val annualizedStaking= bean.stakingYearYield
                                // In the settled branch, the annualized bonus comes from the
                                // bean's stakingYearYield, not the product's staking_profit_rate.
                                // The same value also drives tvCardYield further down.
                                if (DecimalUtils.isZero(annualizedStaking)){
                                    Applanga.r(viewBinding.tvAnnualizedYield,TextFormat.toPercentString(product.year_rate)) //年化收益率
                                }else{
                                    Applanga.r(viewBinding.tvAnnualizedYield,TextFormat.toPercentString(product.year_rate)+"  +"+TextFormat.toPercentString(annualizedStaking)) //年化收益率
                                }
                                //实际赚取收益率
                                val rate= bean.real_staking_profit_rate
                                // The earned bonus here is the bean's real_staking_profit_rate.
                                // When it is zero, only interest_rate is shown, without the
                                // two-space "+" suffix.
                                if (DecimalUtils.isZero(rate)){
                                    //无staking  不显示  利率加成
                                    Applanga.r(viewBinding.tvYield,TextFormat.toPercentString(bean.interest_rate))
                                }else{
                                    //staking  利率加成
                                    Applanga.r(viewBinding.tvYield,"${TextFormat.toPercentString(bean.interest_rate)}  +${TextFormat.toPercentString(rate)}")
                                }

                                if (DecimalUtils.isZero(annualizedStaking)){
                                    Applanga.r(viewBinding.tvCardYield,TextFormat.toPercentString(product.year_rate)) //年化收益率
                                }else{
                                    Applanga.r(viewBinding.tvCardYield,TextFormat.toPercentString(product.year_rate)+"  +"+TextFormat.toPercentString(annualizedStaking)) //年化收益率
                                }

                                // The settlement time uses the date-time formatter, while purchase
                                // and interest start times above use the date-only formatter.
                                Applanga.r(viewBinding.tvSettlementInfoTime,TimeUtils.formatDateTimeString(bean.settle_at))//settle_at
                                Applanga.r(viewBinding.tvSettlementPrice,AmountFormat.formatUsdDigits(bean.settle_price, product.linkPriceScale))//关联产品当时的美元价格
                                // The settle amount is formatted with AmountFormat.formatEight,
                                // not with the product's currency scale.
                                Applanga.r(viewBinding.tvSettlementAmount, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(bean.settle_amount), bean.settle_currency))//settle_amount
                                // When the order is not transformed, it shows basic earnings from
                                // pureBasicEarning. The boost earnings row appears only when
                                // staking_earnings is non-zero.
                                if (!bean.isTransformed) {
                                    viewBinding.tvBasicEarningKey.visible()
                                    viewBinding.tvBasicEarning.visible()
                                    Applanga.r(viewBinding.tvBasicEarning,CurrencyUtil.joinCurrencyLabel(AmountFormat.formatExactDigits(bean.pureBasicEarning, product.investCurrencyScale),bean.settle_currency))
                                    if (!DecimalUtils.isZero(bean.staking_earnings)){//有staking收益才显示
                                        viewBinding.tvBoostEarningKey.visible()
                                        viewBinding.tvBoostEarning.visible()
                                        Applanga.r(viewBinding.tvBoostEarning,CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(bean.staking_earnings),bean.settle_currency))//staking_earnings
                                    }
                                }else{
                                    // When the order is transformed, the buy price row is shown
                                    // instead, and its key is labelled with the product's pledge
                                    // currency.
                                    viewBinding.tvBuyPrice.visible()
                                    viewBinding.tvBuyPriceKey.visible()
                                    Applanga.r(viewBinding.tvBuyPriceKey,String.format(Applanga.d(this@PawnInvestRecordDetailActivity,R.string.currency_buy_price),product.pledge_currency))
                                    // A zero settle amount shows "-". Passing it to
                                    // BigDecimal.divide would otherwise throw ArithmeticException.
                                    if (DecimalUtils.isZero(bean.settle_amount)){
                                        Applanga.r(viewBinding.tvBuyPrice,"-")
                                    }else{
                                        // Buy price is invest_amount divided by settle_amount, cut
                                        // to linkPriceScale decimals with RoundingMode.DOWN. For
                                        // example, 1000 / 3 at scale 2 gives 333.33.
                                        Applanga.r(viewBinding.tvBuyPrice,AmountFormat.formatUsdDigits(DecimalUtils.toBigDecimal(bean.invest_amount).divide(DecimalUtils.toBigDecimal(bean.settle_amount),product.linkPriceScale, RoundingMode.DOWN).toPlainString(),product.linkPriceScale))
                                    }
                                }
                            }
                            else -> viewBinding.tvStatus.gone()
                        }
                    }
                }
            }
            // Each index update redraws the current price and the estimated settlement against the
            // order value held at that moment. It draws nothing while orderData has no bean or no
            // product.
            indexData.observe(this@PawnInvestRecordDetailActivity){
                if (it!=null){
                    val bean= orderData.value
                    bean?.product?.let { product ->
                        Applanga.r(viewBinding.tvCurrPrice, AmountFormat.formatUsdDigits(it.rate,product.linkPriceScale)) //当前价
                        // The current rate is compared with the bean's strike_price, not the
                        // product's. Only a strictly lower rate uses the below-strike return, so a
                        // rate equal to the strike uses the above-strike text.
                        if (DecimalUtils.toBigDecimal(it.rate).compareTo(DecimalUtils.toBigDecimal(bean.strike_price))<0){
                            Applanga.r(viewBinding.tvEstimatedSettlement,PawnUtil.getShowBelowLinkReturn(bean.invest_amount.orEmpty(),product)) //预计可到账资产
                        }else{
                            val showAboveLinkReturn=PawnUtil.getShowAboveLinkReturn(this@PawnInvestRecordDetailActivity,bean.invest_amount.orEmpty(),product)
                            // For Russian or English, the above-strike text is broken before its
                            // "+". For example, "100 USDT + 0.5 BTC" becomes "100 USDT", a
                            // newline, then " + 0.5 BTC". Only the first two pieces of the split
                            // are used.
                            if (LangUtil.isRuLang() || LangUtil.isEnLang()) {
                                if (showAboveLinkReturn.contains("+")) {
                                    val split = showAboveLinkReturn.split("+")
                                    Applanga.r(viewBinding.tvEstimatedSettlement, "${split[0].trim()}\n +${split[1]}") //预计可到账资产
                                } else {
                                    // Text without a "+" is shown as returned. Other languages
                                    // always get the unmodified string.
                                    Applanga.r(viewBinding.tvEstimatedSettlement, showAboveLinkReturn)
                                }
                            } else {
                                Applanga.r(viewBinding.tvEstimatedSettlement, showAboveLinkReturn)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, orderBean: PawnInvestOrderBean) {
            val intent = Intent(context, PawnInvestRecordDetailActivity::class.java)
            intent.putExtra("orderItemBean",orderBean)
            context.startActivity(intent)
        }
        @JvmStatic
        fun startActivity(context: Context,orderId:String){
            val intent = Intent(context, PawnInvestRecordDetailActivity::class.java)
            intent.putExtra("orderId",orderId)
            context.startActivity(intent)
        }
    }
}
