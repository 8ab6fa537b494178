/*
 * Shows a list of smart-trade entries in one of two modes, chosen by the "verifyCodeType"
 * argument: "active" entries through SmartTradeAdapter, or any other value as category records
 * through SmartTradeAllRecordsAdapter. Callers push data in through updateListData. It refills the
 * list the current adapter was built on and refreshes that adapter. In active mode it also sums a
 * fixed height per row and posts it on the event bus under "pull_push" when there are more than
 * two entries. Row taps open a screen chosen by entry type, and taps that come too fast are
 * ignored.
 */
package com.dornebex.mark.model_trade.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.resource.ViewUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.adapter.SmartTradeAdapter
import com.dornebex.mark.model_trade.adapter.SmartTradeAllRecordsAdapter
import com.dornebex.mark.model_trade.databinding.FragmentSmartTradeBinding
import com.dornebex.mark.model_trade.model.Active
import com.dornebex.mark.model_trade.model.All
import com.dornebex.mark.model_trade.model.SmartTradeDataBean
import com.dornebex.mark.model_trade.ui.grid.GridDetailActivity
import com.dornebex.mark.model_trade.ui.grid.GridListActivity
import com.dornebex.mark.model_trade.ui.grid.GridPrePlanDetailActivity
import com.dornebex.mark.model_trade.viewmodel.SmartTradeViewModel

class SmartTradeFragment : BaseVmFragment<SmartTradeViewModel>() {
    private val binding by FragmentViewBindingDelegate(FragmentSmartTradeBinding::class.java, this)
    private var adapter: SmartTradeAdapter? = null
    private var smartTradeAllRecordsAdapter: SmartTradeAllRecordsAdapter? = null
    private var code = "active"
    /**
     * updateListData clears and refills this same list object rather than replacing it, so the
     * adapter built on it in initView sees the new rows.
     */
    private val mActiveDataList = ArrayList<Active>(10)
    private val mAllDataList = ArrayList<All>(4)
    /**
     * Fixed extra of 780 dp, converted to pixels and added to the row total before it is posted.
     */
    private var activeH = 60 * 13
    /**
     * Shows the message, hides the loading indicator and stops pull-to-refresh. The refresh step
     * is skipped when refreshLayout is null.
     */
    var error: (msg: String) -> Unit = { msg ->
        ToastUtil.showToast(context, msg)
        dismissLoading()
        refreshLayout?.isRefreshing = false
    }

    companion object {
        @JvmStatic
        fun newInstance(code: String?): SmartTradeFragment {
            val fragment = SmartTradeFragment()
            val args = Bundle()
            args.putString("verifyCodeType", code)
            fragment.arguments = args
            return fragment
        }
    }

    override fun provideVMClass(): Class<SmartTradeViewModel> = SmartTradeViewModel::class.java

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Gives each GridBot row 175 dp and every other row 145 dp, each converted to pixels. For
     * example, one GridBot row and two others give 175 + 145 + 145 = 465 dp. It also passes the
     * count to the adapter and refreshes it, so this is the refresh step for active mode.
     */
    private fun setRecyclerViewHeight(): Int {
        var totalHeight = 0
        val count = mActiveDataList.size
        adapter?.setCount1(count)
        for (index in 0 until count) {
            if ("GridBot" == mActiveDataList[index].type) {
                totalHeight += ResourceUtil.dp2px(175)

            } else {
                totalHeight += ResourceUtil.dp2px(145)
            }
        }
        adapter?.notifyDataSetChanged()
        return totalHeight
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Vertical scrolling is turned off here, and nested scrolling is disabled above, so
            // the list does not scroll by itself.
            layoutManager = object : LinearLayoutManager(mActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
        // A missing argument gives null, whose toString is "null", so it selects the records mode.
        code = arguments?.get("verifyCodeType").toString()
        if ("active" == code) {
            adapter = SmartTradeAdapter(mActiveDataList).apply {
                setOnItemClickListener { position ->
                    if (ViewUtil.isFastClick()) return@setOnItemClickListener
                    val active = getItem(position)
                    if ("AIP" == active?.type) {
                        // An AIP entry with no plan_id opens plan creation with its purchase
                        // currency. An entry with a plan_id opens that plan's detail screen.
                        if (active.aip.plan_id == null) {
                            DcaPlanActivity.startActivity(
                                mActivity,
                                null,
                                active.aip.purchase_currency
                            )
                        } else {
                            DcaPlanDetailActivity.startActivity(
                                mActivity,
                                active.aip.plan_id,
                                "list"
                            )
                        }
                    } else if ("GridBot" == active?.type) {
                        // Status 40 opens the pre-plan detail screen, and any other status opens
                        // the grid detail screen.
                        if (active.grid.status == 40) {
                            GridPrePlanDetailActivity.startActivity(mActivity, active.grid.plan_id)
                        } else {
                            GridDetailActivity.startActivity(mActivity, active.grid.plan_id)
                        }
                    } else {
                        // Every other type, including a null item, opens the bbm detail_url as a
                        // web page.
                        AppRouter.openWeb(
                            active?.bbm?.detail_url,
                            "",
                            false,
                            false
                        )
                    }
                }
                loadMoreEnd(true)
            }
            binding.recyclerView.adapter = adapter
        } else {
            smartTradeAllRecordsAdapter = SmartTradeAllRecordsAdapter(mActivity,mAllDataList).apply {
                setOnItemClickListener { position ->
                    if (ViewUtil.isFastClick()) return@setOnItemClickListener
                    val all = getItem(position) as All
                    val type = all.type
                    // In records mode, AIP opens the DCA screen, GridBot opens the grid list, and
                    // any other type opens the product category given by category_num.
                    if ("AIP" == type) AutoDcaActivity.startActivity(mActivity)
                    else if ("GridBot" == type) GridListActivity.startActivity(mActivity)
                    else AppRouter.getProductCategoryProvider()
                        .openCategory(this@SmartTradeFragment.context, all.category_num)
                }
                loadMoreEnd(true)
            }
            binding.recyclerView.adapter = smartTradeAllRecordsAdapter
        }
    }

    override fun setListener() {

    }

    /**
     * Refreshes only the adapter for the current mode and leaves the lists unchanged.
     */
    fun updateAdapter() {
        if ("active" == code) {
            adapter?.notifyDataSetChanged()
        } else {
            smartTradeAllRecordsAdapter?.notifyDataSetChanged()
        }
    }

    fun updateListData(data: SmartTradeDataBean) {
        if ("active" == code) {
            mActiveDataList.clear()
            mActiveDataList.addAll(data.active)
            val height = setRecyclerViewHeight()
            mActiveDataList.apply {
                // Posts only when there are more than two entries. For example, three non-grid
                // rows give 3 × 145 dp in pixels plus the 780 dp extra.
                if (size > 2) {
                    /**
                     * 传输高度
                     * */
                    RxEventBus.getInstance().post(
                        "pull_push", Message.obtain().apply {
                            arg1 = height + ResourceUtil.dp2px(activeH)
                        })

                }
            }
        } else {
            // Records mode just swaps in the new rows and refreshes, with no height posted.
            mAllDataList.clear()
            mAllDataList.addAll(data.all)
            smartTradeAllRecordsAdapter?.notifyDataSetChanged()
        }
    }

    override fun initData() {
    }
}
