package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.OKBrokerUrlUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.ActivityOkxContractBinding
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.ui.OKRegisterActivity
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import app.core.UserPrefs
import app.resource.ResourceUtil
import unnamed.drawableEnd

@SuppressLint("SetTextI18n")
class OkXContractFragment : BaseVmFragment<OKXContractViewModel>() {
    internal var mPairBean: OKXContractPairBean? = null
    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null
    internal var orderViewModel: OKXOrderListViewModel? = null
    internal val binding: ActivityOkxContractBinding by FragmentViewBindingDelegate(this, ActivityOkxContractBinding::bind)
    internal var orderType = ""
    private var marginType = ""
    private var side = ""
    private var instId = ""
    private var currentLeverage = 0f
    private var isNewPair = false

    companion object {
        fun newInstance(side: String = "buy", pairInstId: String? = null): OkXContractFragment {
            val fragment = OkXContractFragment()
            val bundle = Bundle()
            bundle.putString("side", side)
            if (pairInstId != null) {
                bundle.putString("ok_instid", pairInstId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun getData() {
        OKSubAccountManager.getAccountInfo { link ->
            if (link != null && link.user_id != "0") {
                showFullScreenLoading()
                getMViewModel()?.run {
                    getTradeFee()
                    getOKTransferCurrenciesConfig(OkXContractFragmentGetDataClosure1x1x1)
                    getAssets(OkXContractFragmentGetDataClosure1x1x2(this@OkXContractFragment))
                    // The leverage query uses marginType as it is when getData runs, so it must be
                    // set before this is called.
                    getLeverage(mPairBean?.symbol, marginType, OkXContractFragmentGetDataClosure1x1x3(this@OkXContractFragment))
                    getBNAndOKConfig()
                }
                orderViewModel?.run {
                    getCurrentDelegateList(HashMap(), HashMap(), OkXContractFragmentGetDataClosure1x2x1(this@OkXContractFragment))
                    getPosition(HashMap(), OkXContractFragmentGetDataClosure1x2x2(this@OkXContractFragment))
                }
            } else {
                dismissLoading()
            }
        }
        // The icon choice runs right after the account request is issued, not inside its callback,
        // so it is applied whether or not the account is linked.
        if (OKBrokerUrlUtil.isDirectConnectOKX()) {
            binding.ivMore.setImageResource(R.drawable.ic_more4)
            binding.ivMoreCopy.setImageResource(R.drawable.ic_more4)
        } else {
            binding.ivMore.setImageResource(R.drawable.ic_more)
            binding.ivMoreCopy.setImageResource(R.drawable.ic_more)
        }
    }

    private fun getLastDealPrice(): String {
        return (
            if (side == "buy") {
                // Throws if called before a pair is set; getOpenPrice only calls this inside
                // mPairBean?.let, so keep that guard on any new caller.
                OKOrderBookManager.getBid0(mPairBean!!.symbol)
            } else {
                OKOrderBookManager.getAsk0(mPairBean!!.symbol)
            }
            ).ifEmpty { orderBookDividerViewBinding?.tvLastPrice?.text.toString() }
    }

    internal fun getLimit(finish: ((Boolean) -> Unit)? = null) {
        mPairBean?.let { bean ->
            val params = hashMapOf<String, Any>("instId" to bean.symbol, "tdMode" to marginType, "leverage" to currentLeverage)
            // A market order has no typed price, so the limit query uses the server's buy limit
            // from priceLimitModel; when that is not loaded yet, "px" is left out of the request.
            val buyPrice = if (orderType == "market") {
                getMViewModel()?.priceLimitModel?.value?.buyLmt ?: ""
            } else {
                binding.inputPrice.content.toString()
            }
            if (buyPrice.isNotEmpty()) {
                params["px"] = buyPrice
            }
            // The Boolean marks a limit order; any other orderType, market included, is sent as
            // false.
            getMViewModel()?.getLimit(params, orderType == "limit", OkXContractFragmentGetLimitClosure1x1(finish))
        }
    }

    private fun getOpenPrice(): String {
        return mPairBean?.let {
            if (orderType == "market") {
                getLastDealPrice()
            } else {
                binding.inputPrice.content.toString()
            }
        } ?: ""
    }

    private fun getPairIndex(): Int {
        // Matches the tab order built in initTabLayoutView: currency-standard pairs map to 2,
        // USDC-quoted pairs to 1, all others to 0; the currency-standard check wins over the quote
        // asset.
        return if (mPairBean?.isCurrencyStandard() == true) {
            2
        } else if (mPairBean?.quoteAsset == "USDC") {
            1
        } else {
            0
        }
    }

    private fun getPositionList(): List<OKPositionBean> {
        return orderViewModel?.positionListModel?.value?.filter { it.instId == mPairBean?.symbol }
            ?: emptyList()
    }

    private fun historyClick() {
        OKSubAccountManager.getAccountInfo { link ->
            if (link != null && link.user_id != "0") {
                val position = binding.viewpager.currentItem
                // Page 2 is the account tab, which opens the asset record screen instead of the
                // order list; page 1 passes its index so the order list opens on that page.
                if (position == 2) {
                    TradeARouterCommon.toOKContractAssetRecordActivity()
                } else {
                    context?.let {
                        val openCurrencyType = getMViewModel()?.openCurrencyType?.value ?: OpenCurrencyType.BASE
                        val currencyStandardType = getMViewModel()?.currencyStandardType?.value ?: OpenCurrencyType.ZHANG
                        when (position) {
                            1 -> {
                                OKXOrderListActivity.startActivity(it, openCurrencyType, currencyStandardType, position)
                            }
                            else -> {
                                OKXOrderListActivity.startActivity(it, openCurrencyType, currencyStandardType)
                            }
                        }
                    }
                }
            } else {
                // Users without a linked account are sent to registration instead of history.
                context?.let { OKRegisterActivity.startActivity(it) }
            }
        }
    }

    private fun initCurrentCurrencyType() {
        val symbol = UserPrefs.getOkContractSelectedTradePair()
        // A stored pair id containing "-USD-" is treated as currency-standard.
        refreshCurrentOpenCurrency(symbol.contains("-USD-"))
    }

    // Fills the price input with the latest ticker price once after a pair is selected
    private fun initPriceEditText() {
        val binding = binding
        mPairBean?.run {
            if (isNewPair) {
                // Text the user has already typed is kept, and the one-time fill is marked as
                // done.
                if (binding.inputPrice.content.isNotEmpty()) {
                    isNewPair = false
                    return
                }
                // With no ticker yet, isNewPair stays true so a later call can still fill the
                // price.
                val tickerPrice = OKPublicWSManager.getTickerPrice(mPairBean?.symbol ?: "") ?: return
                // Falls back to 2 decimals when the pair gives no precision; the same value is
                // used as the maximum so the shown price never carries extra digits.
                val pricePrecision = mPairBean?.pricePrecision() ?: 2
                binding.inputPrice.setContentWithAnimation(
                    NumberUtil.formatShowAmount(tickerPrice.last, precision = pricePrecision, maxPrecision = pricePrecision),
                    0
                )
                isNewPair = false
            }
        }
    }

    private fun initTabLayoutView() {
        val binding = binding
        // Titles, fragments and the tab indexes used below must stay in the same order: open
        // orders, position, account.
        val tabArr = arrayOf(
            ResourceUtil.getString(R.string.trade_open_orders_tab_title) + "(0)",
            ResourceUtil.getString(R.string.contract_tab_position),
            ResourceUtil.getString(R.string.trade_account),
        )
        val fragmentList = arrayListOf(
            OKXContractOpenOrderFragment(binding.viewpager),
            OKXContractPositionFragment(binding.viewpager),
            OKXContractAssetFragment(binding.viewpager),
        )
        val adapter = FragmentAdapter(childFragmentManager, fragmentList)
        adapter.setTitles(tabArr)
        binding.viewpager.adapter = adapter
        // State saving is off for the pager, so child pages are rebuilt on restore and do not
        // bring back their old state.
        binding.viewpager.setSaveEnabled(false)
        binding.tabLayout.setViewPager(binding.viewpager)
        // Both tab strips follow one pager so they always show the same tab.
        binding.tabLayoutCopy.setViewPager(binding.viewpager)
        // The casts assume each tab view is a TextView and that at least three tabs exist.
        val tabOne = binding.tabLayout.getTabAt(0) as TextView
        val tabOneCopy = binding.tabLayoutCopy.getTabAt(0) as TextView
        tabOne.apply {
            drawableEnd(R.drawable.ic_triangle_down16)
            compoundDrawablePadding = 0
        }
        tabOneCopy.apply {
            drawableEnd(R.drawable.ic_triangle_down16)
            compoundDrawablePadding = 0
        }
        val tabTwo = binding.tabLayout.getTabAt(1) as TextView
        val tabTwoCopy = binding.tabLayoutCopy.getTabAt(1) as TextView
        tabTwo.apply {
            // Tabs two and three get a trailing drawable with zero padding as well, so their text
            // lines up with the first tab, which carries the dropdown triangle.
            drawableEnd(R.drawable.bg_white_size_16)
            compoundDrawablePadding = 0
        }
        tabTwoCopy.apply {
            drawableEnd(R.drawable.bg_white_size_16)
            compoundDrawablePadding = 0
        }
        val tabThree = binding.tabLayout.getTabAt(2) as TextView
        val tabThreeCopy = binding.tabLayoutCopy.getTabAt(2) as TextView
        tabThree.apply {
            drawableEnd(R.drawable.bg_white_size_16)
            compoundDrawablePadding = 0
        }
        tabThreeCopy.apply {
            drawableEnd(R.drawable.bg_white_size_16)
            compoundDrawablePadding = 0
        }
    }

}
