/*
 * Fills one advice page chosen by index: PICK, SELL or HELP each set a title image, title,
 * description and which buttons show. initView first asks the product category provider whether
 * the product type is expired, kept as isDualCcy, and for its normalized id, kept as
 * switchProductType. setListener's handlers reuse both, so initView has to run before any click.
 * Descriptions embed the price through setSpanText, which highlights it. The trade button opens
 * the category tab on PICK, or on SELL looks for a supported limit-trade pair to open spot trading
 * and falls back to convert.
 */
package com.dornebex.mark.model_invest.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.FragmentInvestDetailAdviceBinding
import com.dornebex.mark.widget.RegularTextView
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.resource.SupportHelper
import check.ParamChecks
import app.route.me.DialogManager
import unnamed.gone
import unnamed.visible

/**
 * index matches InvestDetailAdviceDialog.Index values; the three strings may be null and are
 * replaced by empty strings wherever used.
 */
class InvestDetailAdviceFragment(val index:Int,val price:String?,val mProductType: String?,val mQuoteCurrency:String?) :
    BaseVmFragment<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(FragmentInvestDetailAdviceBinding::class.java, this)
    /**
     * Switches the description text on PICK and SELL, the SELL title between buy and sell, and the
     * BUY or SELL trade path.
     */
    var isDualCcy = false
    /**
     * Normalized category id, used for the PICK title and for opening the category tab.
     */
    private var switchProductType: String? = ""

    override fun provideViewBinding(): ViewBinding {
        return binding
    }


    override fun initView() {
        isDualCcy =  AppRouter.getProductCategoryProvider().isCategoryExpired(mProductType?:"")
        switchProductType  = AppRouter.getProductCategoryProvider().normalizeCategoryId(mProductType?:"")
        // An index outside 0 to 2 matches no branch and leaves the layout as inflated.
        if (index == InvestDetailAdviceDialog.Index.PICK.value){
            binding.ivTitle.setImageResource(R.drawable.model_invest_advice_pick_dualccy)
            // The title format string is filled with the subcategory title of the normalized id.
            Applanga.r(
                binding.tvTitle, String.format(
                    ResourceUtil.getString(R.string.model_invest_dualccy_record_detail_advice_dialog_product),AppRouter.getProductCategoryProvider().getSubCategoryTitle(switchProductType?:"")
            ))
            // The lower and higher price texts both go through setSpanText, so the price shows
            // highlighted either way.
            if (isDualCcy){
                setSpanText(
                    binding.tvDesc,
                    ResourceUtil.getString(R.string.model_invest_dualccy_record_detail_advice_dialog_price_lower)
                )
            }else {
                setSpanText(
                    binding.tvDesc,
                    ResourceUtil.getString(R.string.model_invest_dualccy_record_detail_advice_dialog_price_higher)
                )
            }

            Applanga.r(
                binding.tvInvestTrade,
                ResourceUtil.getString(R.string.model_invest_dualccy_record_detail_advice_dialog_invest)
            )
            binding.tvInvestTrade.visible()
            binding.llBtn.gone()
        }else if (index == InvestDetailAdviceDialog.Index.SELL.value){
            binding.ivTitle.setImageResource(R.drawable.model_invest_advice_sell)

            // This title is filled with the category alias of the raw product type, not the
            // normalized id.
            Applanga.r(
                binding.tvTitle, String.format(
                    ResourceUtil.getString(
                        if (isDualCcy) R.string.model_invest_dualccy_record_detail_advice_dialog_buy
                        else R.string.model_invest_dualccy_record_detail_advice_dialog_sell
                    ),
                    AppRouter.getProductCategoryProvider().getCategoryAlias(mProductType?:""))
            )
            if (isDualCcy){
                setSpanText(
                    binding.tvDesc,
                    ResourceUtil.getString(R.string.model_invest_dualccy_record_detail_advice_dialog_sold)
                )
            }else{
                setSpanText(binding.tvDesc,
                    ResourceUtil.getString(R.string.model_invest_dualccy_record_detail_advice_dialog_cost))
            }

            Applanga.r(binding.tvInvestTrade,
                ResourceUtil.getString(R.string.model_invest_dualccy_record_detail_advice_dialog_trade))
            binding.tvInvestTrade.visible()
            binding.llBtn.gone()
        }else if (index == InvestDetailAdviceDialog.Index.HELP.value){
            binding.ivTitle.setImageResource(R.drawable.model_invest_advice_help)

            Applanga.r(binding.tvTitle,
                ResourceUtil.getString(R.string.model_invest_dualccy_record_detail_advice_dialog_help))

            Applanga.r(binding.tvDesc,
                ResourceUtil.getString(R.string.model_invest_dualccy_record_detail_advice_dialog_contact))
            // HELP shows the button row and hides the trade button, the reverse of the other two
            // pages.
            binding.llBtn.visible()
            binding.tvInvestTrade.gone()
        }

    }

    // Formats the price into the text and highlights it in blue bold
    private fun setSpanText(
        textView: RegularTextView,
        desc:String
    ) {
        // desc holds a format placeholder for the price, e.g. "below %s" with price "25000" gives
        // "below 25000"; a null price formats as an empty string.
        val plainText = String.format(desc, price?:"")
        val spannable = SpannableString(plainText)
        // indexOf returns the first match, so "below 25000" gives start 6 and end 11; a null price
        // searches for the empty string, gives start 0 and end 0, and the spans cover no
        // characters.
        val start: Int = plainText.indexOf(price?:"")
        val end: Int = start + (price?.length?:0)
        // start is -1 when the price text is missing, e.g. a desc without a placeholder, and then
        // the text is set with no styling.
        if (start != -1 && end <= plainText.length) {
            spannable.setSpan(
                ForegroundColorSpan(ResourceUtil.getColor(R.color.textColorBlue)),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        Applanga.r(textView, spannable)
    }

    override fun initData() {

    }

    override fun setListener() {
        // One listener serves PICK and SELL; on HELP the button is hidden.
        binding.tvInvestTrade.setOnClickListener {
            if (index == InvestDetailAdviceDialog.Index.PICK.value){
                // Uses the normalized id, the same one the PICK title was built from.
                AppRouter.getProductCategoryProvider().openCategoryTab(mActivity,switchProductType?:"")
            }else if (index == InvestDetailAdviceDialog.Index.SELL.value){
                // The alias of the raw product type is one side of every pair tried below.
                val baseCurrency = AppRouter.getProductCategoryProvider().getCategoryAlias(mProductType?:"")
                // Opens spot trading for the first supported pair, else falls back to convert
                if (isDualCcy) {
                    // Each check asks the pair DAO whether a limit-trade pair with these two sides
                    // is supported; the first match is stored as the selected pair before spot
                    // trading opens on the BUY side.
                    if (TradeARouterCommon.tradePairDao.isLimitTransSupportPair(baseCurrency, "")) {
                        LogUtils.d("","1: ${baseCurrency}")
                        UserPrefs.setSelectedTradePair("${baseCurrency}")
                        AppRouter.openSpotTradeWithOrigin(0,BuyOrSell.BUY.value)
                    }else if (TradeARouterCommon.tradePairDao.isLimitTransSupportPair("",baseCurrency)) {
                        LogUtils.d("","${baseCurrency}")
                        UserPrefs.setSelectedTradePair("${baseCurrency}")
                        AppRouter.openSpotTradeWithOrigin(0,BuyOrSell.BUY.value)
                    }else if (TradeARouterCommon.tradePairDao.isLimitTransSupportPair(baseCurrency, "")) {
                        LogUtils.d("","3: ${baseCurrency}")
                        UserPrefs.setSelectedTradePair("${baseCurrency}")
                        AppRouter.openSpotTradeWithOrigin(0,BuyOrSell.BUY.value)
                    }else if (TradeARouterCommon.tradePairDao.isLimitTransSupportPair("", baseCurrency)) {
                        LogUtils.d("","${baseCurrency}")
                        UserPrefs.setSelectedTradePair("${baseCurrency}")
                        AppRouter.openSpotTradeWithOrigin(0,BuyOrSell.BUY.value)
                    }else {
                        // When no pair matches, convert opens with the base currency as its second
                        // argument.
                        AppRouter.openConvert("",baseCurrency)
                    }
                }else {
                    val fallbackQuote = if (mQuoteCurrency=="")  "" else ""
                    // Tries base then quote, then quote then base; the stored pair joins the two
                    // sides in the order checked, e.g. "BTC" and "USDT" give "BTCUSDT", and spot
                    // trading opens on the SELL side.
                    if (TradeARouterCommon.tradePairDao.isLimitTransSupportPair(baseCurrency, mQuoteCurrency?:"")) {
                        LogUtils.d("","5: ${baseCurrency}${mQuoteCurrency?:""}")
                        UserPrefs.setSelectedTradePair("${baseCurrency}${mQuoteCurrency?:""}")
                        AppRouter.openSpotTradeWithOrigin(0,BuyOrSell.SELL.value)
                    }else if (TradeARouterCommon.tradePairDao.isLimitTransSupportPair(mQuoteCurrency?:"",baseCurrency)) {
                        LogUtils.d("","6: ${mQuoteCurrency?:""}${baseCurrency}")
                        UserPrefs.setSelectedTradePair("${mQuoteCurrency?:""}${baseCurrency}")
                        AppRouter.openSpotTradeWithOrigin(0,BuyOrSell.SELL.value)
                    }else if (TradeARouterCommon.tradePairDao.isLimitTransSupportPair("${baseCurrency}","${fallbackQuote}")) {
                        LogUtils.d("","7: ${baseCurrency}${fallbackQuote}")
                        UserPrefs.setSelectedTradePair("${baseCurrency}${fallbackQuote}")
                        AppRouter.openSpotTradeWithOrigin(0,BuyOrSell.SELL.value)
                    }else if (TradeARouterCommon.tradePairDao.isLimitTransSupportPair("${fallbackQuote}","${baseCurrency}" )) {
                        LogUtils.d("","8: ${fallbackQuote}${baseCurrency}")
                        UserPrefs.setSelectedTradePair("${fallbackQuote}${baseCurrency}")
                        AppRouter.openSpotTradeWithOrigin(0,BuyOrSell.SELL.value)
                    }else{
                        // When no pair matches, convert opens from the base currency to the quote
                        // currency.
                        AppRouter.openConvert(baseCurrency,mQuoteCurrency?:"")
                    }

                }
            }
        }
        binding.tvSupport.setOnClickListener {
            // Opens the support chat with this fragment's context.
            SupportHelper.openChat(context)
            ParamChecks.checkNotEmpty("")
        }

        // Opens the community view through DialogManager.
        binding.tvCommunity.setOnClickListener {  DialogManager.openCommunity()}
    }


}
