/*
 * Shows a dialog for picking a trading pair across the four channels in SpotIndex, and reports the
 * pick over RxEventBus. newInstance packs the channel, symbol, origin and a K-line flag into
 * arguments. initView reads them back, builds either one page for that channel (K-line mode) or
 * all four pages, and sets up a search list. initData then starts a price load for each shown
 * channel, and each successful callback goes through updateData to refresh the search list and
 * that channel's page. search merges the pair lists held in SpotPairDataSingleton, with the
 * current channel first.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.SelectPairFrom
import com.dornebex.mark.model_trade.bn_link.model.SelectedPairBean
import com.dornebex.mark.model_trade.databinding.FragmentLimitTradeBottomBinding
import com.dornebex.mark.model_trade.model.SpotPairSelectBean
import com.dornebex.mark.model_trade.ui.ok_spot.BNLimitPairSelectFragment
import com.dornebex.mark.model_trade.ui.ok_spot.BNSpotPairSelectFragment
import com.dornebex.mark.model_trade.ui.ok_spot.BitSpotPairSelectFragment
import com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotPairSelectFragment
import com.dornebex.mark.model_trade.ui.ok_spot.SpotPairDataSingleton
import com.dornebex.mark.model_trade.ui.ok_spot.SpotPairSelectGroupAdapter
import com.dornebex.mark.model_trade.viewmodel.SpotPairSelectViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * Channel ints used throughout are SpotIndex values. Outside K-line mode they also equal page
 * positions, because the pages are added in that same order.
 */
class SpotPairSelectFragment :
    BaseVmDialog<SpotPairSelectViewModel>() {

    val viewBinding: FragmentLimitTradeBottomBinding by FragmentViewBindingDelegate(
        FragmentLimitTradeBottomBinding::class.java,
        this
    )

    /**
     * Channel from the arguments. In K-line mode it picks the only page; otherwise it picks the
     * page shown first. Together with currentSymbol it defines the pair that counts as "no change"
     * when tapped. It is internal, like from and pairAdapter, so other classes in the module can
     * reach it.
     */
    internal var currentChannel: Int = 0
    private var currentSymbol: String = ""
    /**
     * Origin tag, passed unchanged into each SelectedPairBean that gets posted.
     */
    internal var from: String = ""
    private var isFromKLine: Boolean = false

    private var pageAdapter: FragmentAdapter? = null

    internal var pairAdapter: SpotPairSelectGroupAdapter? = null

    /**
     * Page fragments in pager order. updateData indexes into this list by page position, so the
     * order must match what the pager shows.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()

    companion object {
        // The argument keys here must match the ones initView reads. A mismatched key silently
        // falls back to initView's defaults.
        fun newInstance(
            channel: Int,
            symbol: String,
            isFromKLine: Boolean = false,
            from: String = SelectPairFrom.Trade.value
        ): SpotPairSelectFragment {
            return SpotPairSelectFragment().apply {
                arguments = Bundle().apply {
                    putInt("tradeDefaultIndex", channel)
                    putString("symbol", symbol)
                    putString("from", from)
                    putBoolean("from_kline", isFromKLine)
                }
            }
        }
    }

    /**
     * Each value is used as a page position in the four-page layout and as the key passed to
     * SpotPairDataSingleton. Reordering the values would break both uses.
     */
    enum class SpotIndex(val value: Int) {
        OKX_SPOT(0),
        BN_SPOT(1),
        BN_LIMIT(2),
        BIT(3)
    }

    override fun initView() {
        // Missing arguments fall back to channel 0, an empty symbol and origin, and the four-page
        // layout.
        currentChannel = arguments?.getInt("tradeDefaultIndex", 0) ?: 0
        currentSymbol = arguments?.getString("symbol", "") ?: ""
        from = arguments?.getString("from", "") ?: ""
        isFromKLine = arguments?.getBoolean("from_kline", false) ?: false

        setMarginTop(ResourceUtil.getDimensionPixelSize(R.dimen.dp_44))
        viewBinding.run {
            val titles: Array<String>
            // Cleared first so that running initView again on this instance rebuilds the list
            // instead of appending duplicate pages.
            fragments.clear()
            // K-line mode shows only the page for currentChannel. A channel outside SpotIndex
            // leaves no pages and no titles.
            if (isFromKLine) {
                when (currentChannel) {
                    SpotIndex.BN_SPOT.value -> {
                        fragments.add(BNSpotPairSelectFragment.getInstance(currentSymbol))
                        titles = arrayOf(Applanga.d(this@SpotPairSelectFragment, R.string.bn_spot_name))
                    }

                    SpotIndex.OKX_SPOT.value -> {
                        fragments.add(OKXSpotPairSelectFragment.getInstance(currentSymbol))
                        titles = arrayOf(Applanga.d(this@SpotPairSelectFragment, R.string.okx_spot_name))
                    }

                    SpotIndex.BIT.value -> {
                        fragments.add(BitSpotPairSelectFragment.getInstance(currentSymbol))
                        titles = arrayOf(Applanga.d(this@SpotPairSelectFragment, R.string.bit_spot_name))
                    }

                    SpotIndex.BN_LIMIT.value -> {
                        fragments.add(BNLimitPairSelectFragment.getInstance(currentSymbol))
                        titles = arrayOf(Applanga.d(this@SpotPairSelectFragment, R.string.spot_bn_limit_vip))
                    }
                    else -> titles = arrayOf()
                }
            } else {
                // Added in SpotIndex order so that the page position equals the channel value; for
                // example, page 2 is the BN_LIMIT page.
                fragments.add(OKXSpotPairSelectFragment.getInstance(currentSymbol))
                fragments.add(BNSpotPairSelectFragment.getInstance(currentSymbol))
                fragments.add(BNLimitPairSelectFragment.getInstance(currentSymbol))
                fragments.add(BitSpotPairSelectFragment.getInstance(currentSymbol))

                titles = arrayOf(
                    Applanga.d(this@SpotPairSelectFragment, R.string.okx_spot_name),
                    Applanga.d(this@SpotPairSelectFragment, R.string.bn_spot_name),
                    Applanga.d(this@SpotPairSelectFragment, R.string.spot_bn_limit_vip),
                    Applanga.d(this@SpotPairSelectFragment, R.string.bit_spot_name)
                )
            }

            pageAdapter = FragmentAdapter(
                childFragmentManager,
                fragments
            ).apply {
                setTitles(titles)
            }
            // The adapter, with its titles already set, is attached before the tab strip is bound
            // to the pager.
            viewpager.adapter = pageAdapter
            tabLayout.setViewPager(viewpager)

            // With a single page, position 0 is the only valid one. Otherwise the pager opens on
            // the caller's channel.
            if (isFromKLine) {
                viewpager.currentItem = 0
            } else {
                viewpager.currentItem = currentChannel
            }
        }

        pairAdapter = SpotPairSelectGroupAdapter()
        viewBinding.rlvSearch.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(mActivity)
            adapter = pairAdapter
        }

        pairAdapter?.addChildClickViewIds(R.id.layoutPair)
        // Only taps on R.id.layoutPair are handled. A pick that differs in channel or symbol is
        // posted as a Message under "spot_pair_item_selected". For example, if the current pair is
        // channel 1 "BTCUSDT" and the user taps channel 0 "BTCUSDT", it is posted because the
        // channel differs. Tapping the current pair posts nothing. Either way, the dialog closes.
        pairAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as SpotPairSelectBean
            if (view.id == R.id.layoutPair) {
                if (item.channel != currentChannel || item.symbol != currentSymbol) {
                    Message.obtain().apply {
                        obj = SelectedPairBean(
                            item.channel,
                            item.symbol,
                            from
                        )
                        RxEventBus.getInstance().post("spot_pair_item_selected", this)
                    }
                }
                dismiss()
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    /**
     * Starts one load per shown channel: only currentChannel in K-line mode, all four otherwise.
     * This mirrors the pages initView built. Each callback passes its own channel to updateData.
     * In K-line mode, an unknown channel starts nothing, matching its empty page list.
     */
    override fun initData() {
        if (isFromKLine) {
            when (currentChannel) {
                SpotIndex.BN_SPOT.value -> {
                    TradeARouterCommon.getBNSubAccountManager().getSpotTiker {success->
                        updateData(success, SpotIndex.BN_SPOT.value)
                    }
                }
                SpotIndex.OKX_SPOT.value -> {
                    TradeARouterCommon.getOKSubAccountManager().getTiker(true) { success->
                        updateData(success, SpotIndex.OKX_SPOT.value)
                    }
                }
                SpotIndex.BIT.value -> {
                    mViewModel?.getBitLastPriceAndPercent {
                        updateData(it, SpotIndex.BIT.value)
                    }
                }
                SpotIndex.BN_LIMIT.value -> {
                    mViewModel?.getBNLimitLastPriceAndPercent {
                        updateData(it, SpotIndex.BN_LIMIT.value)
                    }
                }
                else -> {

                }
            }
        } else {
            mViewModel?.getBNLimitLastPriceAndPercent {
                updateData(it, SpotIndex.BN_LIMIT.value)
            }
            mViewModel?.getBitLastPriceAndPercent {
                updateData(it, SpotIndex.BIT.value)
            }
            TradeARouterCommon.getBNSubAccountManager().getSpotTiker {
                updateData(it, SpotIndex.BN_SPOT.value)
            }
            TradeARouterCommon.getOKSubAccountManager().getTiker(true) {
                updateData(it, SpotIndex.OKX_SPOT.value)
            }

        }
    }

    /**
     * Public accessors for the internal currentChannel and from fields, usable from outside the
     * module.
     */
    fun getCurrentChannel():Int{
        return currentChannel
    }
    fun getFrom():String{
        return from
    }

    override fun provideVMClass(): Class<SpotPairSelectViewModel> {
        return SpotPairSelectViewModel::class.java
    }

    /**
     * A failed load changes nothing. On success the search list is redrawn and the channel's
     * page is refreshed.
     */
    private fun updateData(success: Boolean, channel: Int) {
        if (success) {
            pairAdapter?.notifyDataSetChanged()
            // Page position: 0 in K-line mode, otherwise the channel value. This works because
            // K-line mode loads only currentChannel, so page 0 is always that channel's page. For
            // example, a BIT load in the four-page layout refreshes fragments[3].
            val page = if (isFromKLine) 0 else channel
            if (channel == SpotIndex.BN_SPOT.value) {
                // The size check skips channels with no page at that position; with a single page
                // that page sits at position 0.
                if (page < fragments.size) {
                    // The cast relies on fragments[page] being the page type initView built for
                    // this channel.
                    val fragment = fragments[page]
                    (fragment as BNSpotPairSelectFragment).updateData()
                }
            } else if (channel == SpotIndex.OKX_SPOT.value) {
                if (page < fragments.size) {
                    val fragment = fragments[page]
                    (fragment as OKXSpotPairSelectFragment).updateData()
                }
            } else if (channel == SpotIndex.BIT.value) {
                if (page < fragments.size) {
                    val fragment = fragments[page]
                    (fragment as BitSpotPairSelectFragment).updateData()
                }
            } else if (channel == SpotIndex.BN_LIMIT.value) {
                if (page < fragments.size) {
                    val fragment = fragments[page]
                    (fragment as BNLimitPairSelectFragment).updateData()
                }
            }
        }
    }

    override fun setListener() {
        viewBinding.run {
            ivClose.click(SpotPairSelectFragmentSetListenerClosure1x1(this, this@SpotPairSelectFragment))
            // Emptying the box hides clSearch. Any other text shows it and launches a new
            // coroutine on Dispatchers.IO in lifecycleScope for each change, handing the block
            // this fragment, the text and the binding. Coroutines in lifecycleScope are cancelled
            // when the fragment's lifecycle is destroyed.
            etSearch.setOnContentChangeListener {
                if (TextUtils.isEmpty(it)) {
                    clSearch.gone()
                } else {
                    clSearch.visible()
                    lifecycleScope.launch(
                        Dispatchers.IO,
                        block = SpotPairSelectFragmentSetListenerClosure1x2x1(this@SpotPairSelectFragment, it, this)
                    )
                }
            }
        }

    }

    // Pairs of the current page come first, followed by those of the other channels
    fun search(key: String): List<SpotPairSelectBean> {
        val currentList = mutableListOf<SpotPairSelectBean>()
        // In K-line mode only currentChannel's list is searched, and no other channel is added.
        if(isFromKLine){
            when (currentChannel) {
                SpotIndex.BN_SPOT.value -> {
                    currentList.addAll(SpotPairDataSingleton.getSpotPairList(SpotIndex.BN_SPOT.value)
                        ?: emptyList())
                }

                SpotIndex.OKX_SPOT.value -> {
                    currentList.addAll(SpotPairDataSingleton.getSpotPairList(SpotIndex.OKX_SPOT.value)
                        ?: emptyList())
                }

                SpotIndex.BIT.value -> {
                    currentList.addAll(SpotPairDataSingleton.getSpotPairList(SpotIndex.BIT.value)
                        ?: emptyList())
                }

                SpotIndex.BN_LIMIT.value -> {
                    currentList.addAll(SpotPairDataSingleton.getSpotPairList(SpotIndex.BN_LIMIT.value)
                        ?: emptyList())
                }
            }
        }else {
            // In the four-page layout the current page position equals its channel value, so it
            // selects the list directly.
            val index = viewBinding.viewpager.currentItem
            when (index) {
                SpotIndex.BN_SPOT.value -> {
                    currentList.addAll(SpotPairDataSingleton.getSpotPairList(SpotIndex.BN_SPOT.value)
                        ?: emptyList())
                }

                SpotIndex.OKX_SPOT.value -> {
                    currentList.addAll(SpotPairDataSingleton.getSpotPairList(SpotIndex.OKX_SPOT.value)
                        ?: emptyList())
                }

                SpotIndex.BIT.value -> {
                    currentList.addAll(SpotPairDataSingleton.getSpotPairList(SpotIndex.BIT.value)
                        ?: emptyList())
                }

                SpotIndex.BN_LIMIT.value -> {
                    currentList.addAll(SpotPairDataSingleton.getSpotPairList(SpotIndex.BN_LIMIT.value)
                        ?: emptyList())
                }
            }
            // The remaining channels follow in a fixed order. Here remove drops the element equal
            // to index, not the item at that position. For example, page 2 yields BN_LIMIT first,
            // then OKX_SPOT, BN_SPOT and BIT.
            val otherIndex = mutableListOf(
                SpotIndex.OKX_SPOT.value,
                SpotIndex.BN_SPOT.value,
                SpotIndex.BN_LIMIT.value,
                SpotIndex.BIT.value
            )
            otherIndex.remove(index)
            otherIndex.forEach {
                // Other channels are read from getSpotAllPairMap rather than getSpotPairList, and
                // a channel with no entry is skipped.
                SpotPairDataSingleton.getSpotAllPairMap()[it]?.let {
                    currentList.addAll(it)
                }
            }
        }
        // Matches against the base and quote symbols joined with no separator, ignoring case; for
        // example, key "tcus" matches BTC plus USDT. An empty key matches every pair. A pair
        // listed on several channels appears once per channel, in the merged order.
        val matches = currentList.filter {
            (it.baseSymbol + it.quoteSymbol).contains(key, ignoreCase = true)
        }
        if (matches.isEmpty()) {
            return emptyList()
        }
        return matches
    }

}
