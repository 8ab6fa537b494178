/*
 * Shows a list of DCA schedules that cannot be cancelled, lets the user pick one, and shows a
 * notice with the chosen schedule's first execution time. Callers chain setData, setSelect and
 * setConfirmClick before showing it. setData and setConfirmClick fill lateinit fields, so skipping
 * either throws when the list is built or when confirm is tapped. Each row tap updates selectItem,
 * and confirm hands that item back to the caller.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.DcaSelectPeriodAdapter
import com.dornebex.mark.model_trade.databinding.DialogDcaSelectPeriodBinding
import com.dornebex.mark.model_trade.rfq.model.DcaScheduleBean
import app.resource.ResourceUtil
import app.resource.TimeUtils
import unnamed.click
import unnamed.setOnItemClickListener
import unnamed.visible

class DcaSelectScheduleDialog : BaseVmDialog<BaseViewModel>() {
    private lateinit var adapter: DcaSelectPeriodAdapter

    private lateinit var mConfirmListener: ((DcaScheduleBean) -> Unit)

    /**
     * The same list is given to the adapter and indexed by click position, so adapter positions
     * and mData indexes must stay in step.
     */
    private lateinit var mData: List<DcaScheduleBean>

    /**
     * Holds the preselected item from setSelect, and stays null until a row is tapped if none was
     * given.
     */
    private var selectItem: DcaScheduleBean? = null

    private val binding by FragmentViewBindingDelegate(DialogDcaSelectPeriodBinding::class.java, this)

    override fun initData() {
        // With no preselected item, the notice is still filled in, formatted from 0L rather than
        // skipped.
        Applanga.r(
            binding.tvNotice,
            ResourceUtil.getString(R.string.dca_schedule_first_purchase_notice)
                .format(TimeUtils.formatDateMinute(selectItem?.next_execute_at ?: 0L))
        )
        adapter = DcaSelectPeriodAdapter(mData)
        adapter.run {
            binding.rlvList.adapter = this
            // indexOf compares with equals, so the preselected item must equal an element of
            // mData. If it does not, or if it is null, the adapter receives -1.
            setSelect(mData.indexOf(selectItem))
        }
    }

    override fun initView() {
        // Back presses and outside touches do not close it, so only the close icon or a confirmed
        // choice dismisses it.
        isCancelable = false
        binding.rlvList.layoutManager = LinearLayoutManager(activity)
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    fun setConfirmClick(listener: (DcaScheduleBean) -> Unit): DcaSelectScheduleDialog {
        mConfirmListener = listener
        return this
    }

    fun setData(value: List<DcaScheduleBean>): DcaSelectScheduleDialog {
        mData = value
        return this
    }


    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }

        binding.rlvList.setOnItemClickListener { _, position ->
            adapter.setSelect(position)
            selectItem = mData[position]
            // Each tap makes the notice visible and fills it with the tapped schedule's next
            // execution time.
            binding.tvNotice.visible()
            Applanga.r(
                binding.tvNotice,
                ResourceUtil.getString(R.string.dca_schedule_first_purchase_notice)
                    .format(TimeUtils.formatDateMinute(selectItem?.next_execute_at!!))
            )
        }

        binding.tvConfirm.click {
            // Ignored if confirm is tapped while nothing is selected, because selectItem may still
            // be null.
            selectItem?.let {
                mConfirmListener(it)
                dismiss()
            }
        }
    }

    fun setSelect(dcaScheduleBean: DcaScheduleBean?): DcaSelectScheduleDialog {
        selectItem = dcaScheduleBean
        return this
    }
}
