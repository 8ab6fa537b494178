package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.core.UserPrefs
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXContractAssetFragment
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXContractOpenOrderFragment
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXContractPositionFragment
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXOrderListActivity
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeOkxContractBinding
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import unnamed.click
import unnamed.drawableEnd
import unnamed.gone

@SuppressLint("SetTextI18n")
class LeadTradeOkXContractFragment :
    BaseVmFragment<OKXContractViewModel>() {

    private lateinit var instId: String
    private lateinit var side: String
    lateinit var orderType: String
    private lateinit var marginType: String
    private var currentLeverage = 1f
    private var isNewPair = false
    var mPairBean: OKXContractPairBean? = null
    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null
    var orderViewModel: OKXOrderListViewModel? = null
    private var isVisibleToUser = false //在viewpager中 当前界面是否可见

    private fun getData() {
        // Several requests each call dismissLoading when they finish, so the loader closes after
        // the first of them completes.
        showFullScreenLoading()
        mViewModel?.apply {
            getTradeFee()
            getOKTransferCurrenciesConfig(LeadTradeOkXContractFragmentGetDataClosure1x1)
            getAssets { dismissLoading() }
            getLeverage(mPairBean?.symbol, marginType) { dismissLoading() }
            getBNAndOKConfig()
        }
        orderViewModel?.apply {
            getCurrentDelegateList(hashMapOf(), hashMapOf()) { dismissLoading() }
            getPosition(hashMapOf()) { dismissLoading() }
        }
    }

    // 获取当前合约交易对内的仓位
    private fun getPositionList(): List<OKPositionBean> {
        // Only positions whose instId matches the current pair's symbol are kept; with no loaded
        // list the result is empty.
        return orderViewModel?.positionListModel?.value
            ?.filter { it.instId == mPairBean?.symbol } ?: emptyList()
    }

    /**
     * 买入取买一价，卖出取卖一价；为空时使用最新成交价
     */
    private fun getLastDealPrice(): String {
        val lastDealPriceStr = if (side == "buy") {
            // This uses mPairBean!!, so callers must have a pair set; getOpenPrice checks for null
            // before calling this.
            OKOrderBookManager.getBid0(mPairBean!!.symbol)
        } else {
            OKOrderBookManager.getAsk0(mPairBean!!.symbol)
        }
        // If the order book has no best bid or ask yet, this falls back to the text of the
        // divider's last price view, which may itself be empty.
        if (lastDealPriceStr.isEmpty()) return orderBookDividerViewBinding?.tvLastPrice?.text.toString()
        return lastDealPriceStr
    }

    internal fun getLimit(finish: ((Boolean) -> Unit)? = null) {
        // Without a selected pair there is no instId to query, so the request is skipped and
        // finish is never called.
        val pairBean = mPairBean ?: return
        val params: HashMap<String, Any> = hashMapOf(
            "instId" to pairBean.symbol,
            "tdMode" to marginType,
            "leverage" to currentLeverage
        )
        // In market mode the price comes from the buy limit in priceLimitModel, or nothing if that
        // is not loaded yet; in limit mode it is whatever the user typed.
        val cx =
            if (orderType == "market") mViewModel?.priceLimitModel?.value?.buyLmt
                ?: "" else binding.inputPrice.content
        // An empty price is left out of the request entirely rather than sent as an empty "px"
        // value.
        if (cx.isNotEmpty()) params["px"] = cx
        mViewModel?.getLimit(params, orderType == "limit", LeadTradeOkXContractFragmentGetLimitClosure1x1(finish))
    }

    private fun getOpenPrice(): String {
        if (mPairBean == null) return ""
        return if (orderType == "market") {
            getLastDealPrice()
        } else {
            binding.inputPrice.content
        }
    }

    // 币本位为2，USDC为1，其余为0
    private fun getPairIndex(): Int {
        // The coin-margined check runs first, so a coin-margined pair gets 2 even if its quote
        // asset is USDC.
        return if (mPairBean?.isCurrencyStandard == true) {
            2
        } else if (mPairBean?.quoteAsset == "USDC") {
            1
        } else {
            0
        }
    }

    private fun historyClick() {
        // Index 1 is the position page and opens the order list with extra arguments; index 2
        // opens the asset record; any other index opens the default order list.
        when (binding.viewpager.currentItem) {
            1 -> {
                context?.let {
                    OKXOrderListActivity.startActivity(
                        it, mViewModel?.openCurrencyType?.value ?: OpenCurrencyType.BASE,
                        mViewModel?.currencyStandardType?.value ?: OpenCurrencyType.ZHANG, 1, true
                    )
                }
            }
            2 -> {
                TradeARouterCommon.toOKContractAssetRecordActivity(isLeadTrade = true)
            }
            else -> {
                context?.let {
                    OKXOrderListActivity.startActivity(
                        it, mViewModel?.openCurrencyType?.value ?: OpenCurrencyType.BASE,
                        mViewModel?.currencyStandardType?.value ?: OpenCurrencyType.ZHANG, isLeadTrade = true
                    )
                }
            }
        }
    }

    private fun initCurrentCurrencyType() {
        val instId = UserPrefs.getOkContractSelectedTradePair()
        // A pair is treated as coin-margined when its id contains "-USD-", so a USDT or USDC pair
        // does not match.
        val isCurrencyStandard = instId.contains("-USD-")
        refreshCurrentOpenCurrency(isCurrencyStandard)
    }

    // 新交易对且价格输入框为空时，用最新成交价填充
    private fun initPriceEditText() {
        val binding = binding
        if (mPairBean == null || !isNewPair) return
        if (TextUtils.isEmpty(binding.inputPrice.content)) {
            val symbol = mPairBean?.symbol ?: ""
            // With no ticker price cached yet, isNewPair stays true, so a later call can still
            // fill the field once a price arrives.
            val ticker = OKPublicWSManager.getTickerPrice(symbol) ?: return
            // The price precision defaults to 2 decimals when the pair has none.
            val pricePrecision = mPairBean?.pricePrecision() ?: 2
            val price = NumberUtil.formatShowAmount(
                ticker.last, false, pricePrecision, false, pricePrecision
            )
            // After a price is filled or the user has already typed one, isNewPair is cleared so
            // later calls never overwrite the user's input.
            binding.inputPrice.setContentWithAnimation(price, 0)
            isNewPair = false
        } else {
            isNewPair = false
        }
    }

    private fun initTabLayoutView() {
        val binding = binding
        val tabList = arrayOf(
            ResourceUtil.getString(R.string.trade_open_orders_tab_title) + "(" + 0 + ")",
            ResourceUtil.getString(R.string.contract_tab_position),//持仓
            ResourceUtil.getString(R.string.trade_account)//资产
        )
        val fragments = ArrayList<Fragment>()
        // Page order matters: historyClick maps index 1 to positions and 2 to assets, and the tab
        // titles follow the same order.
        fragments.add(OKXContractOpenOrderFragment(binding.viewpager))
        fragments.add(OKXContractPositionFragment(binding.viewpager))
        fragments.add(OKXContractAssetFragment(binding.viewpager, true))
        binding.viewpager.adapter =
            FragmentAdapter(childFragmentManager, fragments).apply { titles = tabList }
        // Saving state is turned off, so the child pages are rebuilt instead of being restored
        // from saved state.
        binding.viewpager.setSaveEnabled(false)
        binding.tabLayout.setViewPager(binding.viewpager)
        binding.tabLayoutCopy.setViewPager(binding.viewpager)

        (binding.tabLayout.getTabAt(0) as TextView).apply {
            drawableEnd(R.drawable.ic_triangle_down16)
            compoundDrawablePadding = 0
        }
        (binding.tabLayoutCopy.getTabAt(0) as TextView).apply {
            drawableEnd(R.drawable.ic_triangle_down16)
            compoundDrawablePadding = 0
        }
        (binding.tabLayout.getTabAt(1) as TextView).apply {
            drawableEnd(R.drawable.bg_white_size_16)
            setCompoundDrawablePadding(0)
        }
        (binding.tabLayoutCopy.getTabAt(1) as TextView).apply {
            drawableEnd(R.drawable.bg_white_size_16)
            setCompoundDrawablePadding(0)
        }
        (binding.tabLayout.getTabAt(2) as TextView).apply {
            drawableEnd(R.drawable.bg_white_size_16)
            setCompoundDrawablePadding(0)
        }
        (binding.tabLayoutCopy.getTabAt(2) as TextView).apply {
            drawableEnd(R.drawable.bg_white_size_16)
            setCompoundDrawablePadding(0)
        }

    }

    private fun initTopCardView() {
        val binding = binding
        binding.tvBinanceInContentMore.click(LeadTradeOkXContractFragmentInitTopCardViewClosure1x1)
        // Both branches hide the card, so the guide flag has no effect on whether it shows here.
        if (UserPrefs.isOkContractGuideFirst()) binding.rlBinanceIn.gone() else binding.rlBinanceIn.gone()
        binding.ivBinanceInClose.click {
            binding.rlBinanceIn.gone()
            UserPrefs.setOkContractGuideFirst(false)
            updateAssetTips()
        }
        val startDeposit =
            Applanga.d(this@LeadTradeOkXContractFragment, R.string.okx_contract_top_card_content)
        val more =
            Applanga.d(this@LeadTradeOkXContractFragment, R.string.okx_contract_top_card_content_more)
        val spannable = SpannableString(startDeposit)
        // If the "more" text is not found in the full text, index is -1, so the span ranges depend
        // on both strings being kept in step.
        val index = startDeposit.indexOf(more)
        // The colour runs from the start of "more" to the end of the string, while the click span
        // only covers the length of "more".
        StringSpanUtil.setSpanColor(spannable, startDeposit.indexOf(more), startDeposit.length)
        StringSpanUtil.setSpanClick(spannable, index, index + more.length, LeadTradeOkXContractFragmentInitTopCardViewClosure1x3)
        Applanga.r(binding.tvBinanceInContent, spannable)
        // LinkMovementMethod is needed for the click span to react to taps; a transparent
        // highlight hides the tap flash.
        binding.tvBinanceInContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvBinanceInContent.highlightColor = Color.TRANSPARENT
    }

    /**
     * fragment未添加/已分离/不可见/用户不可见时,返回true
     */
    private fun isFragmentInvalid(): Boolean =
        !isAdded || isDetached || !isVisible || !isVisibleToUser
}
