/*
 * Presents the lead-trade pair picker as a dialog with a spot page and a contract page in a
 * ViewPager2, plus two text tabs that mirror the current page. initView reads the default trade
 * index and symbol from arguments, and initData then uses them to build both pages and open the
 * matching one, so that order matters. The dialog closes itself whenever a page posts on the
 * "spot_pair_item_selected" bus topic. That subscription is unregistered in onDestroy.
 */
package com.dornebex.mark.model_trade.fundorder

import android.graphics.Color
import android.os.Bundle
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.core.RxEventBus
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogLeadTradeSelectPairBinding
import com.dornebex.mark.model_trade.fundorder.LeadTradeOrderActivity.LeadTradeIndex
import com.dornebex.mark.model_trade.viewmodel.LeadTradeFundViewModel
import io.reactivex.Observable
import unnamed.click

class LeadTradeSelectPairDialog : BaseVmDialog<LeadTradeFundViewModel>()  {

    companion object {

        /**
         * Only the index's int value is stored. The symbol is passed on to the spot page as its
         * current symbol.
         */
        fun newInstance(index: LeadTradeIndex, symbol: String): LeadTradeSelectPairDialog {
            val fragment = LeadTradeSelectPairDialog()
            val bundle = Bundle()
            bundle.putInt("tradeDefaultIndex",index.value)
            bundle.putString("symbol", symbol)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding by FragmentViewBindingDelegate(DialogLeadTradeSelectPairBinding::class.java, this)

    /**
     * Stays OKX_SPOT when the argument is missing.
     */
    private var index: Int = LeadTradeIndex.OKX_SPOT.value

    private var selectedSymbol = ""

    private var mObservable: Observable<Message>? = null
  private var mSpotPairFragment : LeadTradeSelectSpotPairFragment ?= null
    private var mContractPairFragment : LeadTradeSelectContractPairFragment ?= null



    override fun initView() {
        val bundle = arguments
        index = bundle?.getInt("tradeDefaultIndex", LeadTradeIndex.OKX_SPOT.value) ?: LeadTradeIndex.OKX_SPOT.value
        selectedSymbol = bundle?.getString("symbol", "") ?: ""

    }

    /**
     * Both pages are created up front and the adapter hands back these same instances. An
     * offscreen limit of 1 keeps the other page alive while the user switches. OKX_SPOT and
     * BN_SPOT open page 0, and every other index opens page 1.
     */
    override fun initData() {
        mSpotPairFragment = LeadTradeSelectSpotPairFragment.newInstance(index, currentSymbol = selectedSymbol)
        mContractPairFragment = LeadTradeSelectContractPairFragment.newInstance()
        var fragments = arrayOf(mSpotPairFragment,mContractPairFragment)
        binding.viewpager.setOffscreenPageLimit(1);
        binding.viewpager.setAdapter(object :FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]!!
            }

        })
        if (index == LeadTradeIndex.OKX_SPOT.value || index == LeadTradeIndex.BN_SPOT.value) {
            binding.viewpager.currentItem = 0
        } else {
            binding.viewpager.currentItem = 1
        }
    }


    /**
     * Only positions 0 and 1 change the tab styles. context!! throws if this runs while the dialog
     * has no context.
     */
    private fun setSelectPosition(position: Int) {
        when (position) {
            0 -> {
                binding.tvSpot.setBackgroundResource(R.drawable.bg_1c2526_18)
                binding.tvSpot.setTextColor(Color.WHITE)
                binding.tvContract.background = null
                binding.tvContract.setTextColor(context!!.getColor(R.color.textColor_1c2526))
            }
            1 -> {
                binding.tvSpot.background = null
                binding.tvSpot.setTextColor(context!!.getColor(R.color.textColor_1c2526))
                binding.tvContract.setBackgroundResource(R.drawable.bg_1c2526_18)
                binding.tvContract.setTextColor(Color.WHITE)
            }
        }
    }

    override fun setListener() {
        click(binding.ivClose) {
            dismiss()
        }
        click(binding.tvSpot) {
            binding.viewpager.currentItem = 0
        }
        click(binding.tvContract) {
            binding.viewpager.currentItem = 1
        }
        // Tab clicks and swipes both end up in this callback, so the tab highlight always follows
        // the page that is shown.
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setSelectPosition(position)
            }
        })
    }

    /**
     * The payload is ignored: any post on this topic closes the dialog, including a search result
     * tapped in LeadTradeSelectOKXContractFragment.
     */
    override fun startObserve() {
        mObservable = RxEventBus.getInstance().register("spot_pair_item_selected")
        mObservable?.subscribe {
            dismiss()
        }

    }

    /**
     * Unregistering stops the bus from keeping this dialog's observable after it is destroyed.
     * Clearing the field prevents a second unregister.
     */
    override fun onDestroy() {
        super.onDestroy()
        mObservable?.let {
            RxEventBus.getInstance().unregister("spot_pair_item_selected", it)
            mObservable = null
        }
    }


    override fun provideViewBinding(): ViewBinding = binding

    override fun provideVMClass(): Class<LeadTradeFundViewModel> {
        return LeadTradeFundViewModel::class.java
    }
}
