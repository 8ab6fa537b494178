/*
 * Shows the wallet's balance list of AssetBean rows in a RecyclerView fed by balanceModel from the
 * activity-scoped WalletViewModel. A "wallet_invisible_zero" message only asks the view model to
 * filterBalanceData, and the rows change only when balanceModel emits. A "wallet_eye_switch"
 * message just redraws the rows. A tap opens either a partial-freeze dialog or the currency's
 * latest records, and the search button opens a balance search dialog. The bus observables are
 * registered in initData and unregistered in onDestroyView.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.resource.ResourceUtil
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_wallet.adapter.WalletBalanceAdapter
import com.dornebex.mark.model_wallet.databinding.FragmentWalletBalanceOctBinding
import com.dornebex.mark.model_wallet.state.WalletViewModel
import io.reactivex.Observable
import unnamed.click

class WalletBalanceFragment : BaseVmFragment<WalletViewModel>(){

    private val binding by FragmentViewBindingDelegate(FragmentWalletBalanceOctBinding::class.java, this)

    fun getHeight(): Int {
        return binding.llRoot.height
    }

    private var mAdapter: WalletBalanceAdapter?=null

    private var mData: ArrayList<AssetBean> = ArrayList()

    @SuppressLint("CheckResult")
    override fun initData() {
        observableEye = RxEventBus.getInstance().register("wallet_eye_switch")
        observableEye?.subscribe {
            //数据不变，只需要刷新页面
            mAdapter?.notifyDataSetChanged()
        }

        observableInvisibleZero = RxEventBus.getInstance().register("wallet_invisible_zero")
        // Filtering is left to the view model; this fragment's rows are updated only through the
        // balanceModel observer in startObserve.
        observableInvisibleZero?.subscribe {
            //数据过滤
            mViewModel?.filterBalanceData()
        }
    }

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(WalletViewModel::class.java)
    }

    override fun initView() {

        // Keeps the root at least screen height minus 260 dp tall, so it holds that height even
        // when the list is short.
        binding.llRoot.minimumHeight = ResourceUtil.getScreenHeight() - ResourceUtil.dpToPx(260)

        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.isNestedScrollingEnabled = false
        mAdapter = WalletBalanceAdapter(mData)
        binding.recyclerView.adapter = mAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //取消监听
        observableEye?.let {
            RxEventBus.getInstance().unregister("wallet_eye_switch", it)
        }
        observableEye = null
        observableInvisibleZero?.let {
            RxEventBus.getInstance().unregister("wallet_invisible_zero", it)
        }
        observableInvisibleZero = null
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        mAdapter?.setPartDetailClickListener {
            //部分冻结，点击提示
            val data = mData[it]
            BalancePartiallyDialog(data).show(childFragmentManager)
        }
        // Opens the latest records for the currency of the tapped row.
        mAdapter?.setItemDetailClickListener {
            // 账单
            CurrencyLastActivity.startActivity(mActivity, mData[it].currency)
        }

        //搜索
        binding.tvSearch.click {
            // The search dialog is screen height minus 100 dp tall and is shown on
            // childFragmentManager, which ties it to this fragment.
            val h = ResourceUtil.getScreenHeight() - ResourceUtil.dpToPx(100)
            val dialog = WalletBalanceSearchDialog().setHeight(h)
            dialog.show(childFragmentManager)
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Each emission replaces mData completely and redraws all rows; an empty list just clears
        // the rows, because this fragment toggles no empty view.
        mViewModel?.balanceModel?.observe(this) {
            mData.clear()
            mData.addAll(it)
            mAdapter?.notifyDataSetChanged()
        }
    }

    private var observableEye: Observable<Message>? = null
    private var observableInvisibleZero: Observable<Message>? = null

}
