/*
 * Shows a dismissible dialog where the user picks one fund account from the linked accounts loaded
 * by LeadTradeFundViewModel. initData starts the load. startObserve turns each emitted
 * mLinkAccountBean into a list of LeadTradeFundProductBean with repeated bizId values dropped, and
 * setData places that list into a LeadTradeSelectFundFragment inside the ViewPager2. Picking a row
 * stores its bizId in LeadTradeSubAccountManager, runs the caller's listener and closes the
 * dialog. The tvCurrent and tvHistory tabs drive the pager, and a page callback restyles the tabs
 * whenever the page changes.
 */
package com.dornebex.mark.model_trade.fundorder

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dornebex.mark.api_trade.model.LeadTradeFundProductBean
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogLeadTradeSelectBinding
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager
import com.dornebex.mark.model_trade.viewmodel.LeadTradeFundViewModel
import unnamed.click

class LeadTradeSelectFundDialog : BaseVmDialog<LeadTradeFundViewModel>() {

    /**
     * Holds the list page built by the latest setData call; each new mLinkAccountBean emission
     * replaces it.
     */
    private var mCurrentFundTradeListFragment: LeadTradeSelectFundFragment? = null
    private val mCustomOnPageChangeCallback = CustomOnPageChangeCallback()
    /**
     * Optional caller hook, set through setItemClickListener, that runs after a selection has been
     * stored and before the dialog closes.
     */
    private var mItemClickListener: (() -> Unit)? = null

    companion object {
        fun newInstance(): LeadTradeSelectFundDialog {
            val dialog = LeadTradeSelectFundDialog()
            dialog.arguments = Bundle()
            return dialog
        }
    }

    private val binding by FragmentViewBindingDelegate(DialogLeadTradeSelectBinding::class.java, this)

    /**
     * Rebuilds the pager on each call: a new fragment and a new FragmentStateAdapter holding only
     * that one page, so any earlier page is discarded.
     */
    private fun setData(fundList: MutableList<LeadTradeFundProductBean>?) {
        mCurrentFundTradeListFragment = LeadTradeSelectFundFragment(fundList)
        mCurrentFundTradeListFragment?.setItemClickListener {
            // The chosen bizId is stored first, so the caller's listener can already read the new
            // current account; only then is the dialog closed.
            LeadTradeSubAccountManager.updateCurrentBizId(it.bizId)

            mItemClickListener?.invoke()
            dismiss()
        }
        val fragments = arrayOf(
            mCurrentFundTradeListFragment,
        )
        binding.viewpager.offscreenPageLimit = 1
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // The !! relies on the array holding the fragment created at the start of setData.
                return fragments[position]!!
            }

        }
    }

    /**
     * Highlights the tab matching the pager position: the selected tab gets the filled background
     * and white text, and the other loses its background and takes the dark text color; any other
     * position leaves both tabs unchanged.
     */
    private fun setSelectPosition(position: Int) {

        when (position) {
            0 -> {
                binding.tvCurrent.setBackgroundResource(R.drawable.bg_1c2526_18)
                binding.tvCurrent.setTextColor(Color.WHITE)
                binding.tvHistory.background = null
                binding.tvHistory.setTextColor(context!!.getColor(R.color.textColor_1c2526))
            }
            1 -> {
                binding.tvCurrent.background = null
                binding.tvCurrent.setTextColor(context!!.getColor(R.color.textColor_1c2526))
                binding.tvHistory.setBackgroundResource(R.drawable.bg_1c2526_18)
                binding.tvHistory.setTextColor(Color.WHITE)
            }
        }
    }

    override fun initData() {
        // The loading indicator is hidden in getLinkAccount's callback, while the list itself
        // arrives through mLinkAccountBean in startObserve.
        mViewModel?.run {
            showLoading()
            getLinkAccount {
                dismissLoading()
            }
        }
    }

    override fun initExtendsVM() {
        super.initExtendsVM()
        // Switches the view model into sub-account mode; if mViewModel is null, nothing is set.
        mViewModel?.setIsSubAccount(true)
    }

    override fun initView() {
    }

    override fun provideVMClass() = LeadTradeFundViewModel::class.java

    override fun provideViewBinding(): ViewBinding = binding

    /**
     * Returns this dialog, so the call can be chained after newInstance.
     */
    fun setItemClickListener(listener: () -> Unit) = apply {
        mItemClickListener = listener
    }

    override fun setListener() {
        binding.apply {
            ivClose.click {
                dismiss()
            }

            tvCurrent.click {
                viewpager.currentItem = 0
            }

            tvHistory.click {
                viewpager.currentItem = 1
            }
            // The callback keeps tab styling in step with the page, whether the page changed by a
            // tab click or by a swipe.
            viewpager.registerOnPageChangeCallback(mCustomOnPageChangeCallback)
        }
    }

    override fun startObserve() {
        mViewModel?.let { vm ->
            vm.mLinkAccountBean.observe(this) {
                // Keeps the first item for each bizId and drops later repeats; for example, items
                // with bizIds A, B, A give two entries: A with the first A's title, then B.
                val fundList = ArrayList<LeadTradeFundProductBean>()
                val fundIdList = java.util.ArrayList<String>()
                it.item.forEach {
                    if (!fundIdList.contains(it.bizId)){
                        fundList.add(LeadTradeFundProductBean(it.title,it.bizId))
                        fundIdList.add(it.bizId)
                    }
                }
                setData(fundList)
            }
        }

    }

    inner class CustomOnPageChangeCallback : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setSelectPosition(position)
        }
    }

    override fun dismiss() {
        // Unregistering before super.dismiss stops the pager from calling back into this dialog
        // once it closes.
        binding.viewpager.unregisterOnPageChangeCallback(mCustomOnPageChangeCallback)
        super.dismiss()
    }

}
