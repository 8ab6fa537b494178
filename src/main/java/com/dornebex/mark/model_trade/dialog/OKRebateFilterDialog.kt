/*
 * Shows a bottom-sheet filter for rebate records. The user picks a status, a time range and a
 * pair, and the dialog hands those choices back through a callback. Callers open it with
 * showDialog, which stores the incoming filter in the fields; initView then reads them to
 * pre-select views and wires click handlers that change the same fields. Time presets, the custom
 * date picker and resetTimeStatus share the time views and date labels, and resetTimeStatus clears
 * them before each new choice. Confirm dismisses the dialog and passes the current fields to the
 * listener.
 */
package com.dornebex.mark.model_trade.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogRebateFilterBinding
import app.resource.ResourceUtil
import unnamed.click

class OKRebateFilterDialog : BaseBottomVMDialog() {

    /**
     * Bound to this fragment through FragmentViewBindingDelegate; provideViewBinding also returns
     * it.
     */
    val viewBinding by FragmentViewBindingDelegate(DialogRebateFilterBinding::class.java,this)

    /**
     * Set only in showDialog; it is lateinit, so a confirm tap before showDialog has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: ((exchange: String, status: String, startTime: Long, endTime: Long, pair:String) -> Unit)
    /**
     * Holds the localized label text itself rather than a code, so the comparisons in initView
     * rely on the same string resources.
     */
    lateinit var status: String
    lateinit var pair:String
    /**
     * A value of 0 means no time limit; endTime may still hold an older value then, and initView
     * does not read it in that case.
     */
    var startTime = 0L
    var endTime = 0L

    override fun resolveBundle(args: Bundle?) {}
    override fun initData() {}

    override fun initView(view: View?) {
        viewBinding.fromOKTV.isSelected = true
        // Exactly one status view ends up selected only when status matches one of the four
        // labels; any other string leaves all four unselected.
        viewBinding.statusAllTV.isSelected = status == Applanga.d(this, R.string.all)
        viewBinding.statusWaitingTV.isSelected = status == Applanga.d(this, R.string.rebate_waiting)
        viewBinding.statusCloseTV.isSelected = status == Applanga.d(this, R.string.rebate_closed)
        viewBinding.statusReceivedTV.isSelected = status == Applanga.d(this, R.string.rebate_received)

        if (startTime == 0L) {
            viewBinding.timeAllTV.isSelected = true
        } else {
            // Presets are recognised only by an exact span. For example, startTime 1000 and
            // endTime 604801000 give 604800000 and select timeWeekTV, even if the range came from
            // the custom picker.
            val diffTime = endTime - startTime
            when (diffTime) {
                31536000000L -> viewBinding.time1YearTV.isSelected = true
                15552000000L -> viewBinding.time6MonthTV.isSelected = true
                7776000000L -> viewBinding.time3MonthTV.isSelected = true
                2592000000L -> viewBinding.time1MonthTV.isSelected = true
                604800000L -> viewBinding.timeWeekTV.isSelected = true
                else -> {
                    viewBinding.startTimeTV.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                    viewBinding.startTimeLineV.setBackgroundResource(R.color.textColorBlue)
                    viewBinding.endTimeTV.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                    viewBinding.endTimeLineV.setBackgroundResource(R.color.textColorBlue)
                    Applanga.r(viewBinding.startTimeTV, DateUtil.formatYMd(startTime))
                    Applanga.r(viewBinding.endTimeTV, DateUtil.formatYMd(endTime))
                }
            }

        }

        Applanga.r(viewBinding.allPairTV, pair)

        viewBinding.ivClose.click {
            dismiss()
        }

        // Each status handler selects its own view and clears the other three, so the status row
        // acts as a single choice.
        viewBinding.statusAllTV.click {
            this.status = Applanga.d(this, R.string.all)
            viewBinding.statusAllTV.isSelected = true
            viewBinding.statusWaitingTV.isSelected = false
            viewBinding.statusReceivedTV.isSelected = false
            viewBinding.statusCloseTV.isSelected = false

        }
        viewBinding.statusWaitingTV.click {
            this.status = Applanga.d(this, R.string.rebate_waiting)
            viewBinding.statusAllTV.isSelected = false
            viewBinding.statusWaitingTV.isSelected = true
            viewBinding.statusReceivedTV.isSelected = false
            viewBinding.statusCloseTV.isSelected = false
        }
        viewBinding.statusReceivedTV.click {
            this.status = Applanga.d(this, R.string.rebate_received)
            viewBinding.statusAllTV.isSelected = false
            viewBinding.statusWaitingTV.isSelected = false
            viewBinding.statusReceivedTV.isSelected = true
            viewBinding.statusCloseTV.isSelected = false
        }
        viewBinding.statusCloseTV.click {
            this.status = Applanga.d(this, R.string.rebate_closed)
            viewBinding.statusAllTV.isSelected = false
            viewBinding.statusWaitingTV.isSelected = false
            viewBinding.statusReceivedTV.isSelected = false
            viewBinding.statusCloseTV.isSelected = true
        }

        viewBinding.timeAllTV.click {
            // resetTimeStatus runs first so the previous preset and any blue custom dates are
            // cleared before the new choice is marked.
            resetTimeStatus()
            viewBinding.timeAllTV.isSelected = true
            // endTime is left untouched here; a startTime of 0 alone marks the unbounded range.
            startTime = 0L
        }
        viewBinding.timeWeekTV.click {
            resetTimeStatus()
            viewBinding.timeWeekTV.isSelected = true
            // Presets are anchored at the tap time, so the range counts back from now rather than
            // from the original endTime.
            endTime = System.currentTimeMillis()
            startTime = endTime - 604800000L
        }
        viewBinding.time1MonthTV.click {
            resetTimeStatus()
            viewBinding.time1MonthTV.isSelected = true
            endTime = System.currentTimeMillis()
            startTime = endTime - 2592000000L
        }
        viewBinding.time3MonthTV.click {
            resetTimeStatus()
            viewBinding.time3MonthTV.isSelected = true
            endTime = System.currentTimeMillis()
            startTime = endTime - 7776000000L
        }
        viewBinding.time6MonthTV.click {
            resetTimeStatus()
            viewBinding.time6MonthTV.isSelected = true
            endTime = System.currentTimeMillis()
            startTime = endTime - 15552000000L
        }
        viewBinding.time1YearTV.click {
            resetTimeStatus()
            viewBinding.time1YearTV.isSelected = true
            endTime = System.currentTimeMillis()
            startTime = endTime - 31536000000L
        }

        // Both date labels open the same picker, which edits start and end together.
        viewBinding.startTimeTV.click {
            toDateSelect()
        }

        viewBinding.endTimeTV.click {
            toDateSelect()
        }

        viewBinding.pairRL.click {
            // The chosen pair is written to the field and the label at once, so confirm reads the
            // new value.
            SearchPairDialog().setSelect(pair)
                .setOnSelect {
                    pair = it
                    Applanga.r(viewBinding.allPairTV, pair)
                }.show(childFragmentManager)

        }

        // The reset handler receives the binding and this dialog.
        viewBinding.resetTV.click(OKRebateFilterDialogInitViewClosure1x15(viewBinding, this))

        viewBinding.confirmTV.click {
            // exchange is always passed as an empty string; the other values are whatever the
            // handlers last stored.
            dismiss()
            listener.invoke("", status, startTime, endTime, pair)
        }
    }

    /**
     * Opens RebateDateFilterDialog preloaded with the current startTime and endTime; on selection
     * it replaces both fields and shows the result as a custom range.
     */
    private fun toDateSelect() {
        RebateDateFilterDialog()
            .setListener { startTime, endTime, date ->
                resetTimeStatus()
                this.startTime = startTime
                this.endTime = endTime
                // Label text is taken from the returned date string: the part before the first
                // "to" goes to the start label, and the part after it goes to the end label.
                Applanga.r(viewBinding.startTimeTV, date.split("to")[0])
                Applanga.r(viewBinding.endTimeTV, date.split("to")[1])
                viewBinding.startTimeTV.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                viewBinding.startTimeLineV.setBackgroundResource(R.color.textColorBlue)
                viewBinding.endTimeTV.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                viewBinding.endTimeLineV.setBackgroundResource(R.color.textColorBlue)
            }
            .showWithRange(childFragmentManager, startTime, endTime)
    }

    /**
     * Clears every preset and greys both date labels and their underlines; callers then mark
     * whatever they select.
     */
    fun resetTimeStatus() {
        viewBinding.timeAllTV.isSelected = false
        viewBinding.timeWeekTV.isSelected = false
        viewBinding.time1MonthTV.isSelected = false
        viewBinding.time3MonthTV.isSelected = false
        viewBinding.time6MonthTV.isSelected = false
        viewBinding.time1YearTV.isSelected = false
        viewBinding.startTimeTV.setTextColor(ResourceUtil.getColor(R.color.textColor_BEC4D5))
        viewBinding.endTimeTV.setTextColor(ResourceUtil.getColor(R.color.textColor_BEC4D5))
        viewBinding.startTimeLineV.setBackgroundResource(R.color.textColor_BEC4D5)
        viewBinding.endTimeLineV.setBackgroundResource(R.color.textColor_BEC4D5)

    }

    override fun initWindow() {
        configWindowFixSize(80, -1, -2)
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    /**
     * Must be called to open the dialog because it fills the lateinit listener, status and pair;
     * it returns this so calls can be chained.
     */
    fun showDialog(
        fragmentManager: FragmentManager,
        status: String,
        startTime: Long,
        endTime: Long,
        pair: String,
        listener: (exchange: String, status: String, startTime: Long, endTime: Long, pair:String) -> Unit
    ): OKRebateFilterDialog {
        super.showDialog(fragmentManager, null, "rebateFilterDialog")
        this.listener = listener
        this.status = status
        this.startTime = startTime
        this.endTime = endTime
        this.pair = pair
        return this
    }
}
