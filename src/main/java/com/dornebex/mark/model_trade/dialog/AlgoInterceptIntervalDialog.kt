/*
 * A duration picker with a minute wheel and an optional second wheel. It lets the user confirm a
 * choice only while that choice lies within an optional millisecond range. Callers configure it
 * through chained setters before it is shown. initView loads the wheels and takes the starting
 * minute and second from where the preselected labels sit in the given lists, then runs
 * refreshState. Each scroll updates currentMinute or currentSecond and reruns refreshState, which
 * enables or disables confirm and recolours the hint.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogAlgoInterceptDurationBinding
import com.dornebex.mark.model_trade.util.AlgoUtil
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.visible

class AlgoInterceptIntervalDialog : BaseVmDialog<BaseViewModel>() {
    private var title: String? = null
    private var data1: List<String>? = null
    private var data2: List<String>? = null
    private var minutes: List<String>? = null
    private var seconds: List<String>? = null
    /**
     * Receives the minute and second labels on confirm. Returning true closes the dialog;
     * returning false keeps it open so the user can pick again.
     */
    private var mSelectCallback: ((String, String) -> Boolean)? = null
    private var mSelect1 = ""
    private var mSelect2 = ""
    /**
     * Holds two entries: the minimum and then the maximum duration, in milliseconds, as number
     * strings. While it is null, refreshState does nothing and the wheel listeners skip their
     * updates.
     */
    private var intervalArr:Array<String?>? = null
    /**
     * These are indexes into minutes and seconds, used directly as the picked number of minutes
     * and seconds.
     */
    private var currentMinute = 0
    private var currentSecond = 0


    private val binding: DialogAlgoInterceptDurationBinding by FragmentViewBindingDelegate(
        DialogAlgoInterceptDurationBinding::class.java,
        this
    )

    override fun initData() {
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        Applanga.r(binding.tvTitle, title ?: "")
        intervalArr?.let {
            // The hint is shown only when both bounds are set. In refreshState a null bound leaves
            // that side unlimited.
            if (it[0] != null && it[1] != null) {
                Applanga.r(
                    binding.tvSuggest,
                    ResourceUtil.getString(R.string.trade_algo_intercept_interval_must).format(
                        AlgoUtil.getSuggestMinTimeString(context, it[0]!!.toLong()),
                        AlgoUtil.getSuggestMaxTimeString(context, it[1]!!.toLong())
                    )
                )
                binding.tvSuggest.visible()
            }
        }
        binding.pv1.setData(data1)
        binding.pv1.setSelected(mSelect1)
        binding.pv1.visible()
        // indexOf gives -1 when mSelect1 is absent from minutes, which counts as -1 minute until
        // the user scrolls.
        currentMinute = minutes?.indexOf(mSelect1) ?: 0
        // Without a second wheel, currentSecond stays 0, so the duration counts whole minutes
        // only.
        if(!data2.isNullOrEmpty()) {
            binding.pv2.setData(data2)
            binding.pv2.setSelected(mSelect2)
            binding.pv2.visible()
            currentSecond = seconds?.indexOf(mSelect2) ?: 0
        }else{
            binding.pv2.gone()
        }
        refreshState()
    }

    override fun setListener() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivBack.setOnClickListener { dismiss() }
        binding.pv1.setOnSelectListener { s ->
            intervalArr?.let {
                currentMinute = minutes?.indexOf(s) ?: 0
                refreshState()
            }
        }
        binding.pv2.setOnSelectListener {
            // This check also requires second data, so a scroll here changes nothing when there is
            // no second list.
            if (intervalArr != null && !data2.isNullOrEmpty()) {
                currentSecond = seconds?.indexOf(it) ?: 0
                refreshState()
            }
        }
        binding.btnConfirm.setOnClickListener {
            // The labels are read by wheel position from the copies the wheels hold. If there is
            // no second list, or the position lies outside it, "--" is sent as the second label.
            mSelectCallback?.also { cb ->
                val select1 =
                    data1?.get(binding.pv1.selectedIndex) ?: ""
                val select2 = data2?.getOrNull(binding.pv2.selectedIndex) ?: "--"
                if (cb(select1, select2)) {
                    dismiss()
                }
            } ?: run {
                dismiss()
            }
        }
    }
    // Confirm is enabled only while the picked duration in milliseconds lies within [min, max]
    private fun refreshState() {
        intervalArr?.let {
            // For example, minute index 2 and second index 30 give 2*60000 + 30000 = 150000 ms.
            // That enables confirm for bounds "60000" and "300000" but not for a maximum of
            // "120000".
            val currentPeriod: Long =
                (currentMinute * 60 * 1000 + currentSecond * 1000).toLong()
            binding.btnConfirm.isEnabled =
                (currentPeriod >= (it[0]?.toLong() ?: Long.MIN_VALUE) &&
                    currentPeriod <= (it[1]?.toLong() ?: Long.MAX_VALUE))
            // The hint switches to the error colour while the choice is out of range.
            binding.tvSuggest.setTextColor(
                if (binding.btnConfirm.isEnabled) ResourceUtil.getColor(R.color.textColor999)
                else ResourceUtil.getColor(R.color.textColorError)
            )
        }
    }

    fun setTitle(title: String?) = apply { this.title = title }
    // The wheels get copies: a looping PickerView rotates its list in place, and the minute and
    // second counts, here and in the callers, are read from the positions in the lists as given.
    fun setData1(data: List<String>) = apply {
        this.data1 = data.toMutableList()
        this.minutes = data
    }
    fun setData2(data: List<String>?) = apply {
        this.data2 = data?.toMutableList()
        this.seconds = data
    }
    fun setSelect(select1: String, select2: String) = apply {
        mSelect1 = select1
        mSelect2 = select2
    }

    fun setOnSelect(callback: (String, String) -> Boolean) = apply {
        mSelectCallback = callback
    }
    fun setMinMax(intervalArr: Array<String?>)=apply {
        this.intervalArr = intervalArr
    }
    /**
     * The window animation is set after the base setup, so the dialog enters and exits from the
     * right.
     */
    override fun initDialog() {
        super.initDialog()
        dialog?.window?.setWindowAnimations(com.dornebex.mark.common_base.R.style.RightEnterRightExitDialogAnim)
    }
}
