/*
 * Shows a paged list of record entries, choosing which view-model request to run from the "origin"
 * argument. getData builds a limit/offset map and sends it to one request. startObserve receives
 * each page from recordData, then replaces or appends rows, toggles the empty view, advances the
 * offset and ends load-more once the total is reached. Pull-to-refresh and picking a new type
 * reset the offset to 0, so the next page replaces the list. mData mirrors the adapter's rows so
 * that item clicks can look up the clicked bean.
 */
package com.dornebex.mark.model_trade.bank.ui

import android.os.Bundle
import androidx.collection.arrayMapOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bank.adapter.CreditRecordAdapter
import com.dornebex.mark.model_trade.bank.model.CreditRecordBean
import com.dornebex.mark.model_trade.bank.viewmodel.CreditPurchaseRecordViewModel
import com.dornebex.mark.model_trade.databinding.ActivityCreditPurchaseRecordBinding
import app.resource.ResourceUtil
import check.ParamChecks
import unnamed.click
import unnamed.gone
import unnamed.visible

class BankPurchaseRecordFragment : BaseVmFragment<CreditPurchaseRecordViewModel>() {
    private lateinit var mAdapter: CreditRecordAdapter
    /**
     * Kept in step with the adapter in startObserve; item clicks index into it by adapter
     * position.
     */
    private val mData = arrayListOf<CreditRecordBean>()
    /**
     * When 0, the next result replaces the list; otherwise it is appended. After a non-empty
     * result it equals the number of rows loaded.
     */
    var mOffset = 0

    companion object {
        /**
         * Stores origin in the arguments under "origin", where the origin delegate reads it back;
         * the default is 0.
         */
        fun newInstance(origin: Int = 0): Fragment {
            val fragment = BankPurchaseRecordFragment()
            val bundle = Bundle()
            bundle.putInt("origin", origin)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val origin by extraDelegate("origin", 0)
    /**
     * Choices offered by the selection dialog. The first is the initial type, and the deposit
     * label is also compared by string in getCircleData.
     */
    private val circleTypes = arrayListOf(
        ResourceUtil.getString(R.string.deposit),
        ResourceUtil.getString(R.string.withdraw)
    )
    var mCurrentType = circleTypes[0]


    val binding: ActivityCreditPurchaseRecordBinding by FragmentViewBindingDelegate(ActivityCreditPurchaseRecordBinding::class.java, this)

    /**
     * Mutates the caller's map: "types" becomes "4" only when the selected label equals the
     * deposit string, otherwise "3,5".
     */
    private fun getCircleData(params: HashMap<String, Any>) {
        params["types"] = if (mCurrentType == ResourceUtil.getString(R.string.deposit)) {
            "4"
        } else {
            "3,5"
        }
        mViewModel?.getBankCircleRecord(params) { dismissLoading() }
    }

    /**
     * Asks for 20 rows from mOffset. An origin outside 0 to 5 sends no request. Every request is
     * given a callback that dismisses loading.
     */
    fun getData() {
        val params = HashMap<String, Any>()
        params["limit"] = 20
        params["offset"] = mOffset
        when (origin) {
            3 -> {
                mViewModel?.getBankBitginRecord(params) { dismissLoading() }
            }
            1 -> {
                getCircleData(params)
            }
            2 -> {
                mViewModel?.getBankRecord(params) { dismissLoading() }
            }
            4 -> {
                mViewModel?.getXanPoolRecord(params) { dismissLoading() }
            }
            5 -> {
                mViewModel?.getCreditMercuryoRecord(params) { dismissLoading() }
            }
            0 -> {
                mViewModel?.getRecord(params) { dismissLoading() }
            }
        }

    }

    override fun initData() {
        getData()
    }

    override fun initView() {
        setRefreshLayout(binding.refreshLayout)
        // setListener and startObserve read the lateinit mAdapter, so this assignment has to run
        // before them.
        mAdapter = CreditRecordAdapter(origin)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
        }
        // Only origin 1 uses mCurrentType in its request, so only that origin shows the selector.
        if (origin == 1) {
            binding.tvCircleSelect.visible()
            Applanga.r(binding.tvCircleSelect, mCurrentType)
        } else {
            binding.tvCircleSelect.gone()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        refreshLayout?.setOnRefreshListener {
            mOffset = 0
            getData()
        }
        // Continues from mOffset, which the observer set to mData.size after the last page.
        mAdapter.loadMoreModule.setOnLoadMoreListener { getData() }

        binding.tvCircleSelect.click {
            CommonListDialog().setData(circleTypes)
                .setCurrent(mCurrentType)
                .setCancelVisible(true)
                .setConfirmClick {
                    // The offset is reset before switching type so that rows of the old type are
                    // replaced, not appended to.
                    mOffset = 0
                    mCurrentType = it
                    Applanga.r(binding.tvCircleSelect, mCurrentType)
                    getData()
                }.setMinHeight(false)
                .show(childFragmentManager)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            if (origin == 3) {
                return@setOnItemClickListener
            }
            // Origins 0, 4 and 5 open the credit detail screen; every other origin opens the bank
            // detail screen.
            if (origin == 0 || origin == 4 || origin == 5) {
                CreditRecordDetailActivity.startActivity(mActivity, mData[position], origin)
            } else {
                BankRecordDetailActivity.startActivity(mActivity, mData[position], origin)
            }
            ParamChecks.checkEmptyMap(
                "mc5t9d",
                arrayMapOf(
                    "order_id" to mData[position].order_id,
                    "currency" to mData[position].target,
                    "status" to mData[position].status
                )
            )
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.let { viewModel ->
            viewModel.recordData.observe(this) {
                dismissLoading()
                // Example with a total of 45: the first page of 20 gives mOffset 20 and
                // loadMoreComplete. The third page adds 5, giving mOffset 45, which equals the
                // total, so loadMoreEnd is called.
                if (mOffset == 0) {
                    mData.clear()
                    mData.addAll(it.content)
                    mAdapter.setList(it.content)
                } else {
                    mData.addAll(it.content)
                    mAdapter.addData(it.content)
                }
                // With no rows, mOffset is left unchanged and the load-more state is not updated.
                if (mData.size == 0) {
                    binding.recyclerView.gone()
                    binding.tvEmpty.visible()
                } else {
                    binding.recyclerView.visible()
                    binding.tvEmpty.gone()
                    mOffset = mData.size
                    if (mOffset == it.total) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
        }
    }

    override fun provideVMClass(): Class<CreditPurchaseRecordViewModel> {
        return CreditPurchaseRecordViewModel::class.java
    }


}
