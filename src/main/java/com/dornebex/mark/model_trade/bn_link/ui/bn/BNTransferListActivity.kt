/*
 * Shows a paged list of exchange transfer orders, filtered by a from/to side pair held in
 * BNTransferListViewModel. initView lets the view model read the launch intent, labels the current
 * pair, and wires pull-to-refresh and load-more to getOrderList. initData loads the first page,
 * and every page that comes back passes through updateOrderList. Picking a new pair in the side
 * dialog writes from and to back to the view model, clears the list and reloads from the first
 * page. An optional orderId extra is handed to the adapter as serialNo and is blanked half a
 * second after a page arrives.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.ExchangeTransferAdapter
import com.dornebex.mark.model_trade.databinding.ActivityBnTransferListBinding
import com.dornebex.mark.model_trade.dialog.ExchangeTransferSelectSideDialog
import com.dornebex.mark.model_trade.viewmodel.BNTransferListViewModel
import app.websocket.endpoint.MainThreadHandler
import unnamed.click

@Route(path = "/model_trade/BNTransferListActivity")
class BNTransferListActivity : BaseVMActivity<BNTransferListViewModel>() {


    private val viewBinding: ActivityBnTransferListBinding by ActivityViewBindingDelegate(
        ActivityBnTransferListBinding::class.java
    )

    var adapter: ExchangeTransferAdapter = ExchangeTransferAdapter()
    private var footerView: View? = null


    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))

    }

    /**
     * Maps a side type to its display name; types other than 9, 10 and 12 all show "Dornebex".
     */
    private fun getName(type: Int): String {
        return when (type) {
            9 -> Applanga.d(
                this@BNTransferListActivity, R.string.bn_transfer_side_spot_name
            )
            10 -> Applanga.d(
                this@BNTransferListActivity, R.string.bn_transfer_side_prep_name
            )
            12 -> Applanga.d(
                this@BNTransferListActivity, R.string.ok_transfer_side_prep_name
            )
            else -> "Dornebex"
        }
    }

    @SuppressLint("InflateParams")
    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.exchange_transfer_order_list_title))


        mViewModel?.let {

            // 解析跳转参数
            mViewModel?.initData(intent)

            // This is built after initData(intent), so getName reads the from and to values taken
            // from the intent.
            val transferType =
                Applanga.d(this, R.string.exchange_transfer_from) + " ${getName(it.from)} " + Applanga.d(
                    this, R.string.exchange_transfer_to
                ) + " ${getName(it.to)}"
            Applanga.r(viewBinding.tvType, transferType)
        }

        footerView = LayoutInflater.from(this).inflate(R.layout.footer_ok_assets_order, null)

        adapter.supportFragmentManager = supportFragmentManager

        setRefreshLayout(viewBinding.exRefreshLayout)
        // A refresh always asks for the first page; its callback replaces the rows and then stops
        // the spinner.
        refreshLayout?.setOnRefreshListener {
            mViewModel?.getOrderList(isLoadMore = false) {
                updateOrderList(false, it)
                refreshLayout?.isRefreshing = false
            }
        }
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null))

        // Each load-more request goes through updateOrderList with isLoadMore true, so its rows
        // are appended rather than replacing the list.
        adapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel?.getOrderList(isLoadMore = true) {
                updateOrderList(
                    true, it
                )
            }
        }



        viewBinding.recyclerView.adapter = adapter



        //记录跳转传入的订单号
        val orderId = intent.getStringExtra("orderId")
        // Without the extra, serialNo keeps whatever value the adapter already holds.
        if (orderId != null) {
            adapter.serialNo = orderId
        }



    }

    /**
     * A null list changes nothing: not the rows, not the load-more state, not serialNo. With a
     * page of 20 items, load-more stays open; with 13 or 0 items it ends. A final page of exactly
     * 20 therefore costs one more request, which returns fewer items and ends paging.
     */
    fun updateOrderList(
        isLoadMore: Boolean, orderList: List<ExchangeTransferOrderItemBean>?
    ) {
        orderList?.let {
            if (isLoadMore) {
                adapter.addData(it)
            } else adapter.setList(it)


            //默认每页加载 20 条，若获取数量不足则说明已没有更多
            if (it.size == 20) {
                adapter.loadMoreModule.loadMoreComplete()
            } else adapter.loadMoreModule.loadMoreEnd()

            // This runs after any page, not only the first, while serialNo is non-empty. 500 ms
            // later it is cleared and every row is rebound, so the adapter sees the order number
            // only briefly.
            if (!TextUtils.isEmpty(adapter.serialNo)) {
                MainThreadHandler.getInstance().postDelayed({
                    adapter.serialNo = ""
                    adapter.notifyDataSetChanged()

                }, 500)
            }
        }
    }

    override fun initData() {
        // The full-screen loader is dismissed inside the callback before the rows are applied. The
        // side dialog also calls this method to reload.
        mViewModel?.let {
            showFullLoading()
            it.getOrderList(isLoadMore = false) { list ->
                dismissLoading()
                updateOrderList(false, list)
            }
        }
    }

    override fun setListener() {

        viewBinding.llType.click {
            showChooseTypeDialog()
        }
    }

    override fun providerVMClass(): Class<BNTransferListViewModel> =
        BNTransferListViewModel::class.java

    override fun provideViewBinding(): ViewBinding {
        return viewBinding

    }

    private fun showChooseTypeDialog() {

        // The dialog is seeded with the current pair and the view model's isHaveBN and isHaveOK
        // flags.
        mViewModel?.let { viewModel ->

            ExchangeTransferSelectSideDialog().setSelect(
                viewModel.from, viewModel.to
            ).setIsHaveBNAndOK(
                viewModel.isHaveBN, viewModel.isHaveOK
            )
                .setOnSelect { property, target ->
                    mViewModel?.from = property
                    mViewModel?.to = target
                    val transferType =
                        Applanga.d(this, R.string.exchange_transfer_from) +
                                " ${getName(property)} " + Applanga.d(
                            this, R.string.exchange_transfer_to
                        ) + " ${getName(target)}"
                    Applanga.r(viewBinding.tvType, transferType)

                    // The old pair's rows are dropped and load-more is ended, so no next-page
                    // request runs until the new first page resets paging in updateOrderList.
                    adapter.setList(null)
                    adapter.loadMoreModule.loadMoreEnd()
                    initData()
                }.setMinHeight(false)
                .show(supportFragmentManager)


        }
    }
}
