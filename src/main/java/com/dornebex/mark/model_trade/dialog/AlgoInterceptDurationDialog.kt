package com.dornebex.mark.model_trade.dialog

import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.R as BaseR
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogAlgoInterceptDurationBinding
import com.dornebex.mark.model_trade.util.AlgoUtil
import app.resource.ResourceUtil
import unnamed.visible

class AlgoInterceptDurationDialog : BaseVmDialog<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogAlgoInterceptDurationBinding::class.java, this)
    private var title: String? = null
    private var data1: List<String>? = null
    private var data2: List<String>? = null
    private var hours: List<String>? = null
    private var minutes: List<String>? = null
    private var mSelect1: String = ""
    private var mSelect2: String = ""
    private var mSelectCallback: ((String, String) -> Boolean)? = null
    private var currentHour = 0
    private var currentMinute = 0
    private var durationArr: Array<String?>? = null

    override fun initData() {

    }

    /**
     * Calls super first so the base setup runs before the right-side enter and exit animation
     * replaces the window animation.
     */
    override fun initDialog() {
        super.initDialog()
        dialog?.window?.setWindowAnimations(BaseR.style.RightEnterRightExitDialogAnim)
    }

    override fun initView() {
        Applanga.r(binding.tvTitle, title?:"")

        durationArr?.let {
            // The suggestion text is shown only when both bounds are non-null. The index reads
            // happen before the size check, so an array shorter than two throws instead of
            // skipping.
            if(it[0] != null && it[1] != null && it.size == 2) {
                Applanga.r(binding.tvSuggest, String.format(ResourceUtil.getString(R.string.trade_algo_intercept_duration_must),
                    AlgoUtil.getSuggestMinTimeString(context, it[0]!!.toLong()),
                    AlgoUtil.getSuggestMaxTimeString(context, it[1]!!.toLong())))
                binding.tvSuggest.visible()
            }
        }

        binding.pv1.setData(data1)
        binding.pv2.setData(data2)
        binding.pv1.setSelected(mSelect1)
        binding.pv2.setSelected(mSelect2)
        // indexOf returns -1 when the preset value is not in the list. That -1 then counts as
        // minus one hour or minute in refreshState; the zero fallback applies only when the list
        // itself is null.
        currentHour = hours?.indexOf(mSelect1) ?: 0
        currentMinute = minutes?.indexOf(mSelect2) ?: 0
        refreshState()
    }

    override fun provideViewBinding(): ViewBinding = binding

    private fun refreshState() {
        durationArr?.let {
            // Hours and minutes come from the positions in the lists as given, not the item text,
            // so item n of hours counts as n hours and item n of minutes as n minutes. Hour 2,
            // minute 30 gives 2*3600000 + 30*60000 = 9000000 ms. The product is Int arithmetic
            // and is widened only after it is computed.
            val duration = (currentHour * 60 * 60 * 1000 + currentMinute * 60 * 1000).toLong()
            // Both bounds are milliseconds parsed from durationArr[0] and [1]. When either entry
            // is null the check is skipped, as in initView; a non-numeric entry still throws
            // here. The range is inclusive, so a duration exactly on either bound enables
            // confirm.
            if (it[0] == null || it[1] == null) return@let
            if(duration < it[0]!!.toLong() || duration > it[1]!!.toLong()) {
                binding.tvSuggest.setTextColor(ResourceUtil.getColor(R.color.textColorError))
                binding.btnConfirm.isEnabled = false
            } else {
                binding.tvSuggest.setTextColor(ResourceUtil.getColor(R.color.textColor999))
                binding.btnConfirm.isEnabled = true
            }
        }
    }

    override fun setListener() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivBack.setOnClickListener { dismiss() }
        // Picker changes recompute validity only when bounds were set. Without bounds, confirm
        // keeps its layout default and nothing is checked.
        binding.pv1.setOnSelectListener { s ->
            durationArr?.let {
                currentHour = hours?.indexOf(s) ?: 0
                refreshState()
            }
        }
        binding.pv2.setOnSelectListener { s ->
            durationArr?.let {
                currentMinute = minutes?.indexOf(s) ?: 0
                refreshState()
            }
        }
        binding.btnConfirm.setOnClickListener {
            data1?.let { d1 ->
                data2?.let { d2 ->
                    if (d1.isNullOrEmpty() || d2.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    LogUtils.d("dev", d1[binding.pv1.selectedIndex])
                    LogUtils.d("dev", d2[binding.pv2.selectedIndex])
                    // Returning true from the callback closes the dialog, and false keeps it open
                    // so the caller can reject the choice. With no callback, confirm just closes.
                    mSelectCallback?.let {
                        if (it.invoke(
                                d1[binding.pv1.selectedIndex],
                                d2[binding.pv2.selectedIndex]
                            )
                        ) {
                            dismiss()
                        }
                    } ?: dismiss()
                }
            }
        }
    }

    // The wheels get copies: a looping PickerView rotates its list in place, and the hour and
    // minute counts, here and in the callers, are read from the positions in the lists as given.
    fun setData1(data: List<String>): AlgoInterceptDurationDialog {
        this.data1 = data.toMutableList()
        this.hours = data
        return this
    }

    fun setData2(data: List<String>): AlgoInterceptDurationDialog {
        this.data2 = data.toMutableList()
        this.minutes = data
        return this
    }

    fun setOnSelect(callback: (String, String) -> Boolean): AlgoInterceptDurationDialog {
        this.mSelectCallback = callback
        return this
    }

    fun setTitle(title: String?): AlgoInterceptDurationDialog {
        this.title = title
        return this
    }

    fun setSelect(select1: String, select2: String): AlgoInterceptDurationDialog {
        this.mSelect1 = select1
        this.mSelect2 = select2
        return this
    }

    /**
     * Expects two millisecond values as strings, minimum then maximum. Call before the dialog is
     * shown, since initView reads them once.
     */
    fun setMinMax(durationArr: Array<String?>): AlgoInterceptDurationDialog {
        this.durationArr = durationArr
        return this
    }
}
