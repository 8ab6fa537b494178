/*
 * Shows the user's open contract orders in a list, using an order-list view model and a trade view
 * model both obtained through getActivityViewModel. Observers store the latest order list in mData
 * and call setData, which applies the hide-other-pairs preference against the current pair and
 * switches between the empty view and the list. Row buttons change the current pair, cancel one
 * order, or open a modify dialog. Cancel, cancel-all and modify results show a toast, and on
 * success they call getData to request the list again. initExtendsVM has to set both view models
 * before startObserve runs, because any observer reached through a null field is never registered.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.os.Bundle
import android.text.SpannableString
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.BNCurrentDelegateAdapter
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.FragmentBnContractOpenOrderBinding
import com.dornebex.mark.model_trade.fundorder.LeadTradeOrderActivity
import com.dornebex.mark.model_trade.model.BNOpenOrderBean
import com.dornebex.mark.model_trade.ui.TradeBaseFragment
import com.dornebex.mark.widget.CommonItemDecoration
import com.dornebex.mark.widget.ViewPagerInScrollView
import unnamed.click
import unnamed.gone
import unnamed.visible

class BNContractOpenOrderFragment(private val viewPager: ViewPagerInScrollView? = null) : BaseVmFragment<BNOrderListViewModel>() {


    private var listAdapter: BNCurrentDelegateAdapter? = null
    private val binding: FragmentBnContractOpenOrderBinding by FragmentViewBindingDelegate(FragmentBnContractOpenOrderBinding::class.java, this)
    /**
     * Last unfiltered order list from openOrderListData; it stays null until the first emission,
     * and setData treats null the same as an empty list.
     */
    private var mData: List<BNOpenOrderBean>? = null
    private var tradeViewModel: BNContractTradeViewModel? = null
    override fun initExtendsVM() {
        tradeViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
        mViewModel = getActivityViewModel(BNOrderListViewModel::class.java)
    }

    override fun initData() {
    }

    override fun initView() {
        // When a pager is supplied, it is given this fragment's root view for position 0.
        viewPager?.setObjectForPosition(binding.root,0)
        listAdapter = BNCurrentDelegateAdapter()
        // The floor is the screen height minus 204 dp, e.g. a 2000 px screen at density 3 gives
        // 2000 - 612 = 1388 px, shared by the empty view and the list.
        binding.llEmpty.minimumHeight = ResourceUtil.getScreenHeight() - ResourceUtil.dp2px(204)
        binding.recyclerView.minimumHeight = ResourceUtil.getScreenHeight() - ResourceUtil.dp2px(204)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = listAdapter
            addItemDecoration(CommonItemDecoration(mActivity, LinearLayoutManager.VERTICAL, false).apply {
                setDrawable(
                    ResourceUtil.getDrawable(R.drawable.line_list_decoration)
                )
            })
            setHasFixedSize(true)
            // The list does not take part in nested scrolling, so an enclosing scroll parent
            // handles the scrolling.
            isNestedScrollingEnabled = false
        }
        // Only taps on these three child ids reach the listener below.
        listAdapter?.addChildClickViewIds(R.id.tvCancel, R.id.tvEdit, R.id.tvSymbol)
        listAdapter?.setOnItemChildClickListener { adapter, view, position ->
                val data = listAdapter?.data?.get(position)
                when (view.id) {
                    R.id.tvSymbol -> {
                        // Setting the current pair also fires the currentPairModel observer in
                        // startObserve, which reruns setData; with hide-other on, the list narrows
                        // to the tapped symbol.
                        tradeViewModel?.currentPairModel?.value =
                            BNContractPairDao.getPair(data?.symbol ?: "")
                    }
                    R.id.tvCancel -> {
                        showLoading()
                        // The loading view is dismissed in the callback whatever the outcome, and
                        // a false result shows the failure toast; symbol and orderId fall back to
                        // "" when the row has no data.
                        mViewModel?.cancelCurrentDelegateOrder(
                            HashMap<String, Any>().apply {
                                put("symbol", data?.symbol ?: "")
                                put("orderId", data?.orderId ?: "")
                            }
                        ) {
                            dismissLoading()
                            if (!it) ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_fail))
                        }
                    }
                    R.id.tvEdit -> {
                        // The edit dialog needs both the order and a position with the same symbol
                        // in accountModel; if any of them is missing, the tap does nothing.
                        data ?: return@setOnItemChildClickListener
                        val positions = mViewModel?.accountModel?.value?.positions
                            ?: return@setOnItemChildClickListener
                        val positionModel = positions.find {
                            it.symbol == data.symbol
                        } ?: return@setOnItemChildClickListener
                        // Reduce-only orders open the close-order dialog and all other orders open
                        // the limit dialog; both get the current isBase value plus the order and
                        // its position.
                        val dialog = if (data.reduceOnly) {
                            BNModifyCloseOrderDialog.newInstance(isBase)
                                .setData(data, positionModel)
                        } else {
                            BNModifyLimitDialog.newInstance(isBase)
                                .setData(data, positionModel)
                        }
                        dialog.show(parentFragmentManager)
                    }
                }
            }
    }

    // Sync the checkbox with the stored setting and redraw the list
    override fun onResume() {
        super.onResume()
        binding.tvInvisibleZeroAsset.isChecked = UserPrefs.isBnContractHideOther()
        setData()
    }

    override fun setListener() {
        click(binding.tvCancelAll) {
            // Cancel-all sends only the current pair's symbol, or "" when no pair is set, and
            // shows no loading view, unlike the single cancel.
            mViewModel?.cancelAllDelegateOrder(hashMapOf<String, Any>("symbol" to (tradeViewModel?.currentPairModel?.value?.symbol ?: ""))) {
                if (!it) ToastUtil.showToast(
                    ResourceUtil.getString(R.string.bn_order_cancel_fail)
                )
            }
        }
        binding.tvInvisibleZeroAsset.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            UserPrefs.setBnContractHideOther(
                isChecked
            )
            setData()
        }
        click(binding.rlOrderSize) {
            val bundle = Bundle().apply {
                putInt(
                    "contract_default_tab",
                    0
                )
            }
            ((this.parentFragment as BNContractFragment).parentFragment as TradeBaseFragment).updateOKXContractData(
                bundle
            )
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            openOrderListData.observe(this@BNContractOpenOrderFragment) {
                mData = it
                setData()
            }
            // Unlike the other observers, the position list is tied to the view lifecycle rather
            // than the fragment.
            originPositionListModel.observe(viewLifecycleOwner) {
                listAdapter?.setPositionList(it)
            }
            cancelOrderData.observe(this@BNContractOpenOrderFragment) {
                if (it) {
                    ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_success))
                    getData()
                } else {
                    ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_fail))
                }
            }
            cancelAllOrderData.observe(this@BNContractOpenOrderFragment) {
                if (it) {
                    ToastUtil.showToast(
                        ResourceUtil.getString(R.string.bn_order_cancel_all_success)
                    )
                    getData()
                } else {
                    ToastUtil.showToast(
                        ResourceUtil.getString(R.string.bn_order_cancel_fail)
                    )
                }
            }
            modifyOrderData.observe(this@BNContractOpenOrderFragment) {
                if (it) {
                    ToastUtil.showToast(ResourceUtil.getString(R.string.success))
                    getData()
                } else {
                    ToastUtil.showToast(ResourceUtil.getString(R.string.failed))
                }
            }
            tradeViewModel?.currentPairModel?.observe(this@BNContractOpenOrderFragment) {
                setData()
            }
            okxOrderSize.observe(this@BNContractOpenOrderFragment) {
                // Inside LeadTradeOrderActivity the order-size row is always hidden, whatever the
                // count.
                if (context is LeadTradeOrderActivity) {
                    gone(binding.rlOrderSize)
                    return@observe
                }
                // The row is hidden only for a count of exactly 0, and a null count still shows
                // it; e.g. a count of 3 is formatted into the text, and the first "3" found is
                // coloured over one character.
                if (it == null || it != 0) {
                    visible(binding.rlOrderSize)
                    SpannableString(String.format(
                        ResourceUtil.getString(R.string.okx_open_order_size), it
                    )).apply {
                        val start = this.indexOf(it.toString())
                        StringSpanUtil.setSpanColor(
                            this,
                            start,
                            start + it.toString().length,
                            ResourceUtil.getColor(R.color.textColor_008EEF)
                        )
                        Applanga.r(binding.tvOrderSize, this)
                    }
                } else gone(binding.rlOrderSize)

            }
        }

    }

    private fun setData() {
        // With hide-other on, the current pair BTCUSDT, and orders for BTCUSDT and ETHUSDT, only
        // the BTCUSDT orders remain. With no current pair, every order is compared with "", so the
        // empty view appears.
        val newData = if (UserPrefs.isBnContractHideOther()) mData?.filter {
            it.symbol == tradeViewModel?.currentPairModel?.value?.symbol ?: ""
        } else mData
        // On an empty result setList is not called, so the adapter keeps its previous rows behind
        // the hidden list.
        if (newData.isNullOrEmpty()) {
            visible(binding.llEmpty)
            gone(binding.recyclerView)
        } else {
            gone(binding.llEmpty)
            visible(binding.recyclerView)
            listAdapter?.setList(newData)
        }
    }

    fun getData() {
        // The request sends no parameters and its callback is empty, so the screen only updates
        // through what the view model publishes afterwards.
        mViewModel?.getCurrentDelegateList(HashMap()) {}
    }

    override fun provideViewBinding(): ViewBinding = binding

    private var isBase: Boolean = true
    /**
     * Calls made before initView find listAdapter null, so only the field changes; the field is
     * read again at each edit tap, and the notify redraws every row with the new mode.
     */
    fun setIsBase(isBase: Boolean) {
        this.isBase = isBase
        listAdapter?.setIsBase(isBase)
        listAdapter?.notifyDataSetChanged()
    }
}
