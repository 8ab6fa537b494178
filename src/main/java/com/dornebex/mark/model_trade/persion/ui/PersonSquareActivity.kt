/*
 * Shows a paged ranking of traders that can be sorted by ROI, trade win rate or views, in either
 * direction. Tapping a header calls sort, which recolors the three headers, sets their arrow
 * icons, resets to page 1 and calls getData. Pull-to-refresh and load-more call getData directly.
 * getData sends the current sortType, direction, fixed range and page to the view model, and the
 * rankingModel result reaches setData, which replaces or appends rows and advances mPage.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityPersonSquareBinding
import com.dornebex.mark.model_trade.databinding.FooterPersonSquareBinding
import com.dornebex.mark.model_trade.persion.adapter.PersonAdapter
import com.dornebex.mark.model_trade.persion.modle.TradePersonDataBean
import com.dornebex.mark.model_trade.persion.viewmodel.TradePublicViewModel
import app.resource.ResourceUtil
import unnamed.click
import unnamed.drawableEnd

class PersonSquareActivity : BaseVMActivity<TradePublicViewModel>() {
    private val binding by ActivityViewBindingDelegate(ActivityPersonSquareBinding::class.java)
    private lateinit var footerView: FooterPersonSquareBinding
    private lateinit var mAdapter: PersonAdapter

    private val range = "last30days"
    private var sortType = ""
    /**
     * True means ascending, and getData then sends "asc", otherwise "desc". It only flips when the
     * header already active is tapped again.
     */
    var sortIsSide = false//是否升序

    /**
     * The next page to request. sort and pull-to-refresh reset it to 1, and setData increments it
     * after each response.
     */
    private var mPage = 1

    override fun provideViewBinding(): ViewBinding = binding

    override fun providerVMClass() = TradePublicViewModel::class.java

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.tradepersion_person_square))
        setRightImage(R.drawable.icon_search40)
        footerView = FooterPersonSquareBinding.inflate(LayoutInflater.from(this))
        setRefreshLayout(binding.refreshLayout)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = PersonAdapter()
        binding.recyclerView.adapter = mAdapter
        // sortType is still "" here, so the roi branch treats this as a newly chosen column:
        // descending order, a down arrow, and the first load.
        sort("roi")
    }

    override fun setListener() {
        binding.refreshLayout.setOnRefreshListener {
            mPage = 1
            getData()
        }
        binding.roiTV.click {
            sort("roi")
        }
        binding.rateTV.click {
            sort("trade_win_rate")
        }
        binding.viewNumberTV.click {
            sort("views")
        }
        // No increment here because mPage was already advanced by the previous setData.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            var userID = mAdapter.data[position].user_id
            // The tapped row's user_id is passed on to open that trader's analysis screen.
            TradePersonAnalyseThirdNewActivity.startActivity(this, userID)
        }
    }

    override fun setRightIvClick() {
        super.setRightIvClick()
        PersonSearchActivity.startActivity(this)
    }

    private fun sort(type: String) {
        mPage = 1
        when (type) {
            "views" -> {
                binding.roiTV.setTextColor(ResourceUtil.getColor(R.color.textColor_c6c8c9))
                binding.rateTV.setTextColor(ResourceUtil.getColor(R.color.textColor_c6c8c9))
                binding.viewNumberTV.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))

                binding.roiTV.drawableEnd(R.drawable.icon_sort_normal)
                binding.rateTV.drawableEnd(R.drawable.icon_sort_normal)
                // Choosing a different column always starts descending, while tapping the active
                // column toggles. For example, with views active and descending, a tap gives
                // ascending with the up arrow, and a further tap gives descending again.
                if (type != sortType) {
                    sortIsSide = false
                    binding.viewNumberTV.drawableEnd(R.drawable.icon_sort_down)
                } else {
                    if (sortIsSide == true) {
                        sortIsSide = false
                        binding.viewNumberTV.drawableEnd(R.drawable.icon_sort_down)
                    } else {
                        sortIsSide = true
                        binding.viewNumberTV.drawableEnd(R.drawable.icon_sort_up)
                    }
                }
            }
            "roi" -> {
                binding.roiTV.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                binding.rateTV.setTextColor(ResourceUtil.getColor(R.color.textColor_c6c8c9))
                binding.viewNumberTV.setTextColor(ResourceUtil.getColor(R.color.textColor_c6c8c9))

                binding.rateTV.drawableEnd(R.drawable.icon_sort_normal)
                binding.viewNumberTV.drawableEnd(R.drawable.icon_sort_normal)

                if (type != sortType) {
                    sortIsSide = false
                    binding.roiTV.drawableEnd(R.drawable.icon_sort_down)
                } else {
                    if (sortIsSide == true) {
                        sortIsSide = false
                        binding.roiTV.drawableEnd(R.drawable.icon_sort_down)
                    } else {
                        sortIsSide = true
                        binding.roiTV.drawableEnd(R.drawable.icon_sort_up)
                    }
                }
            }
            "trade_win_rate" -> {
                binding.roiTV.setTextColor(ResourceUtil.getColor(R.color.textColor_c6c8c9))
                binding.rateTV.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                binding.viewNumberTV.setTextColor(ResourceUtil.getColor(R.color.textColor_c6c8c9))

                binding.roiTV.drawableEnd(R.drawable.icon_sort_normal)
                binding.viewNumberTV.drawableEnd(R.drawable.icon_sort_normal)
                if (type != sortType) {
                    sortIsSide = false
                    binding.rateTV.drawableEnd(R.drawable.icon_sort_down)
                } else {
                    if (sortIsSide == true) {
                        sortIsSide = false
                        binding.rateTV.drawableEnd(R.drawable.icon_sort_down)
                    } else {
                        sortIsSide = true
                        binding.rateTV.drawableEnd(R.drawable.icon_sort_up)
                    }
                }
            }
        }
        // This must be assigned after the comparisons above, or a second tap on the same header
        // could never be recognised as a toggle.
        sortType = type
        showFullLoading()
        getData()
    }

    private fun getData() {
        var params = hashMapOf<String, Any>().apply {
            put("indicatrix", sortType)
            put("range", range)
            // For example, a first tap on rateTV sends indicatrix "trade_win_rate", sort_by
            // "desc", page 1 and page_size 10.
            put("sort_by", if (sortIsSide) "asc" else "desc")
            put("page_size", 10)
            put("page", mPage)
        }
        // The callback only hides the full-screen loading started in sort. The rows themselves
        // arrive through the rankingModel observer.
        mViewModel?.getRanking(params) {
            dismissLoading()
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.run {
            rankingModel.observe(this@PersonSquareActivity) {
                setData(it)
            }
            followedModel.observe(this@PersonSquareActivity) {
                // A follow change triggers a full redraw of the rows already loaded, not a reload.
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun setData(it: TradePersonDataBean) {
        // The size is taken before duplicates are removed, so the end-of-list check below compares
        // the server's page length, not the number of rows appended.
        var size = it.list.size
        // Page 1, from sort, refresh or the first load, replaces the whole list.
        if (mPage == 1) {
            mAdapter.setList(it.list)
        } else {
            if (it.list.isNotEmpty()) {
                //去掉列表里已经存在的用户，再追加到后面
                for (i in size - 1 downTo 0) {
                    // Iterating from the last index down lets removeAt(i) drop a duplicate without
                    // shifting the indices still to be visited.
                    var tradeBean = it.list[i]
                    var hasSameTrade = mAdapter.data.filter { it.user_id == tradeBean.user_id }
                    if (hasSameTrade.isNotEmpty()) {
                        it.list.removeAt(i)
                    }
                }
                mAdapter.addData(it.list)
            }
        }
        mPage++
        if (size != 10) {
            //最后一页显示底部提示
            Applanga.r(
                footerView.tvContent,
                String.format(
                    ResourceUtil.getString(R.string.tradeperson_max_count), mAdapter.data.size
                )
            )
            // The footer shows the total number of rows now loaded. For example, if page 3 returns
            // 7 rows after two full pages, the text is formatted with 27 and load-more ends.
            mAdapter.setFooterView(footerView.root)
            mAdapter.loadMoreModule.loadMoreEnd(true)
        } else {
            // A page of exactly 10 rows removes any earlier footer and re-enables load-more for
            // the next page.
            mAdapter.removeFooterView(footerView.root)
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    companion object {
        /**
         * Starts the screen with no extras, because the sort, range and page all come from the
         * fields above.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PersonSquareActivity::class.java))
        }
    }
}
