/*
 * Shows three advice pages in a swipeable pager with a dots indicator. Each page is an
 * InvestDetailAdviceFragment built from a page index plus the price, product type and quote
 * currency held here. Callers chain setPrice, setProductType and setQuoteCurrency before the view
 * is built, because initView copies the fields into the pages once. The pager's inner RecyclerView
 * gets uneven side padding with clipping turned off, so the pages beside the current one show at
 * the edges.
 */
package com.dornebex.mark.model_invest.ui

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_invest.databinding.DialogInvestDetailAdviceBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.resource.ResourceUtil

class InvestDetailAdviceDialog() : BaseVmDialog<BaseViewModel>() {

    /**
     * Each value is both a pager position and the index given to a page; the fragment compares
     * against these values to pick its content.
     */
    enum class Index(val value:Int) {
        PICK(0),SELL(1),HELP(2)
    }
    private val binding by FragmentViewBindingDelegate(DialogInvestDetailAdviceBinding::class.java, this)

    private var mPrice:String?=null
    private var mProductType:String?=null
    private var mQuoteCurrency:String?=null

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        val list =
            arrayListOf(
                InvestDetailAdviceFragment(Index.PICK.value,mPrice,mProductType,mQuoteCurrency),
                InvestDetailAdviceFragment(Index.SELL.value,mPrice,mProductType,mQuoteCurrency),
                InvestDetailAdviceFragment(Index.HELP.value,mPrice,mProductType,mQuoteCurrency)
            )

        // ViewPager2 keeps its pages in a RecyclerView as its first child, and the cast relies on
        // that layout.
        val recyclerView = binding.viewpager.getChildAt(0) as RecyclerView
        val dp15 = ResourceUtil.dpToPx(15)
        val dp30 = ResourceUtil.dpToPx(30)
        //设置 item 左右两边露出内容的大小 setPadding
        recyclerView.setPadding(dp15, 0, dp30, 0)
        // With clipping off, the pages beside the current one draw into the padding instead of
        // being cut at it.
        recyclerView.clipToPadding = false
        // The pages are the dialog's own children, so they go when it is dismissed.
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = list.size

            // Position maps straight into the list, so position 0 is PICK, 1 is SELL and 2 is
            // HELP.
            override fun createFragment(position: Int): Fragment = list[position]
        }
        binding.dotsIndicator.setViewPager2(binding.viewpager)
    }

    override fun initData() {


    }

    override fun setListener() {
        // The AllowingStateLoss variant lets close still work after the host has saved its state.
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }

    }

    override fun isOutCancel() =true

    /**
     * Each setter returns the dialog for chaining, and must run before initView to reach the
     * pages.
     */
    fun setPrice(price: String):InvestDetailAdviceDialog {
        mPrice = price
        return  this
    }
    fun setProductType(productType:String):InvestDetailAdviceDialog {
        mProductType = productType
        return  this
    }

    fun setQuoteCurrency(quoteCurrency:String):InvestDetailAdviceDialog {
        mQuoteCurrency = quoteCurrency
        return  this
    }

}
