/*
 * Shows the progress of creating or stopping a grid plan in a bottom dialog that cannot be
 * cancelled, and reports the user's final choice through OperationListener. A caller sets planId
 * and paramsMap through a showDialog overload. initData then takes one of three paths: a timeout
 * screen, a fixed success or failure screen for a pre-plan, or live tracking. In live tracking,
 * the view model's planData, isShowPending and createGridTimeout streams drive the update methods.
 * These swap the rotating pending images for a final status icon and switch which buttons are
 * visible, while retry goes back through the view model's placeGridOrder.
 */
package com.dornebex.mark.model_trade.ui.grid

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.dornebex.frame.util.AnimUtil
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogGridPlaceScheduleBinding
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import com.dornebex.mark.model_trade.viewmodel.GridPlaceScheduleViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * isCreate is passed to the view model's setData and gates the timeout observer. isTimeout skips
 * all tracking and opens straight on the timeout screen. A null listener means the buttons only
 * dismiss.
 */
class GridPlaceScheduleDialog(
    var isCreate: Boolean,
    var isTimeout: Boolean,
    var operationListener: OperationListener?
) : BaseBottomVMDialog() {

    val viewBinding: DialogGridPlaceScheduleBinding by FragmentViewBindingDelegate(DialogGridPlaceScheduleBinding::class.java, this)
    /**
     * Set only by the five-argument showDialog. Left false, it makes initData track the plan live.
     */
    private var isPrePlan = false
    var viewModel: GridPlaceScheduleViewModel? = null
    /**
     * Replaced by showDialog and handed to the view model's setData in initData.
     */
    private var paramsMap: HashMap<String, Any> = hashMapOf()
    var planId = ""
    /**
     * Read only when isPrePlan is true, where true shows success and false shows failure.
     */
    private var isPrePlanSuccess = true

    override fun initWindow() {
        configWindowFixSize(80, -1, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun resolveBundle(args: Bundle?) {
    }

    override fun initView(view: View?) {
        // Back presses and outside taps do not close the dialog, so the buttons below are the only
        // ways out.
        isCancelable = false

        viewModel = getFragmentViewModel(GridPlaceScheduleViewModel::class.java)

        viewBinding.run {
            ivClose.click {
                dismiss()
            }

            // Each action button dismisses first and then calls its listener method.
            tvDone.click {
                dismiss()
                operationListener?.done()
            }

            tvCancel.click {
                dismiss()
                operationListener?.pendingCancel()
            }

            tvTimeoutDone.click {
                dismiss()
                operationListener?.timeoutDone()
            }

            // Retry shows loading, then hands placeGridOrder an object built from this dialog and
            // the view model. If viewModel is null, only the loading is shown.
            tvTryAgain.click {
                showLoading()
                viewModel?.let {
                    it.placeGridOrder(GridPlaceScheduleDialogInitViewClosure1x5x1x1(this@GridPlaceScheduleDialog, it))
                }
            }
        }

    }

    private fun updateCreateStatus(planBean: GridPlanItemBean?) {
        // Nothing changes when the dialog has no context or the bean is null.
        val ctx = context ?: return
        val bean = planBean ?: return
        viewBinding.run {
            when {
                // Complete is checked before failed, so a bean flagged as both shows success.
                bean.isCreateComplete -> {
                    updateToComplete()
                }
                bean.isCreateFailed -> {
                    updateToFailed()
                }
                else -> {
                    // numeric progress steps of plan creation
                    when (bean.status) {
                        0 -> {
                            tvSchedule.text = ctx.getString(R.string.grid_schedule_confirm_amount_ing)
                        }
                        1 -> {
                            tvSchedule.text = ctx.getString(R.string.grid_schedule_fee_ing)
                        }
                        // Statuses 2 and 3 share one message. isPositive picks the buy or sell
                        // string, and baseCurrency fills its placeholder.
                        2, 3 -> {
                            tvSchedule.text = if (bean.isPositive) {
                                String.format(
                                    ctx.getString(
                                        R.string.grid_schedule_initial_buy_ing
                                    ), bean.baseCurrency
                                )
                            } else {
                                String.format(
                                    ctx.getString(
                                        R.string.grid_schedule_initial_sell_ing
                                    ), bean.baseCurrency
                                )
                            }
                        }
                        // active_number fills the first placeholder and number the second. For
                        // example, 3 and 10 go into the string in that order.
                        4 -> {
                            tvSchedule.text = String.format(
                                ctx.getString(
                                    R.string.grid_schedule_place_order_ing
                                ), bean.active_number, bean.number
                            )
                        }
                        else -> {
                            // Any other status blanks the progress text.
                            tvSchedule.text = ""
                        }
                    }
                }
            }
        }
    }

    /**
     * Only isStopped reaches a final screen. Otherwise statuses 6, 7 and 9 set messages, and any
     * other value leaves the text unchanged.
     */
    private fun updateStopStatus(planBean: GridPlanItemBean?) {
        val ctx = context ?: return
        val bean = planBean ?: return
        viewBinding.run {
            when {
                // Gives the same result as updateToComplete, including showing tvDone.
                bean.isStopped -> {
                    endPendingRotate()
                    ivFinalStatus.visible()
                    layoutPending.gone()
                    ivFinalStatus.setImageResource(R.drawable.ic_status_success)
                    tvSchedule.text = ctx.getString(R.string.success)
                    tvDone.visible()
                    tvTryAgain.gone()
                }
                else -> {
                    // numeric progress steps of stopping a plan
                    when (bean.status) {
                        6 -> {
                            tvSchedule.text = ctx.getString(R.string.grid_schedule_start_stop_ing)
                        }
                        7 -> {
                            tvSchedule.text = ctx.getString(R.string.grid_schedule_cancel_placed_ing)
                        }
                        9 -> {
                            tvSchedule.text = String.format(
                                ctx.getString(
                                    R.string.grid_schedule_sell_base_ing
                                ), bean.baseCurrency
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Unlike completion, failure also shows ivClose and offers tvTryAgain. tvCancel keeps whatever
     * visibility it had.
     */
    internal fun updateToFailed() {
        val ctx = context ?: return
        viewBinding.run {
            endPendingRotate()
            ivFinalStatus.visible()
            layoutPending.gone()
            ivFinalStatus.setImageResource(R.drawable.ic_status_failed)
            tvSchedule.text = ctx.getString(R.string.failed)
            ivClose.visible()
            tvDone.gone()
            tvTryAgain.visible()
        }
    }

    private fun updateToComplete() {
        val ctx = context ?: return
        viewBinding.run {
            endPendingRotate()
            ivFinalStatus.visible()
            layoutPending.gone()
            ivFinalStatus.setImageResource(R.drawable.ic_status_success)
            tvSchedule.text = ctx.getString(R.string.success)
            tvDone.visible()
            tvTryAgain.gone()
        }
    }

    /**
     * Sets both the title and the description. tvTimeoutDone is left as the only visible action
     * button, so timeoutDone is the exit.
     */
    private fun updateToTimeout() {
        val ctx = context ?: return
        viewBinding.run {
            endPendingRotate()
            ivFinalStatus.visible()
            layoutPending.gone()
            ivFinalStatus.setImageResource(R.drawable.ic_status_pending)
            tvSchedule.text = ctx.getString(R.string.grid_create_network_busy)
            tvScheduleDesc.text = ctx.getString(R.string.grid_create_network_busy_desc)

            tvDone.gone()
            tvTryAgain.gone()
            tvCancel.gone()
            tvTimeoutDone.visible()
        }
    }

    /**
     * Called before every final state so the pending images stop spinning once they are hidden.
     */
    private fun endPendingRotate() {
        viewBinding.run {
            ivPendingHour.clearAnimation()
            ivPendingMin.clearAnimation()
        }
    }

    /**
     * Hides the final icon and both the done and retry buttons. tvCancel is left untouched. The
     * two images get different values for AnimUtil.getRotateAnim.
     */
    internal fun startPendingRotate() {
        viewBinding.run {
            layoutPending.visible()
            ivFinalStatus.gone()
            tvDone.gone()
            tvTryAgain.gone()
            ivPendingHour.startAnimation(AnimUtil.getRotateAnim(6000))
            ivPendingMin.startAnimation(AnimUtil.getRotateAnim(1000))
        }
    }

    override fun initData() {
        // The timeout check comes first, so a timed-out dialog never shows pre-plan results or
        // starts tracking.
        if (isTimeout) {
            updateToTimeout()
            return
        }

        if (isPrePlan) {
            // updateToComplete and updateToFailed set the same visibilities again and fill in the
            // icon and text.
            viewBinding.run {
                layoutPending.gone()
                ivFinalStatus.visible()
                if (isPrePlanSuccess) {
                    updateToComplete()
                } else {
                    updateToFailed()
                }
            }
            return
        }

        startPendingRotate()
        // setData receives the planId and paramsMap stored by showDialog. The observers use the
        // dialog as lifecycle owner.
        viewModel?.run {
            setData(isCreate, this@GridPlaceScheduleDialog.planId, paramsMap)
            planData.observe(this@GridPlaceScheduleDialog, Observer {
                // isCreateSchedule comes from the view model and chooses whether creation or stop
                // steps are shown.
                if (isCreateSchedule) {
                    updateCreateStatus(it)
                } else {
                    updateStopStatus(it)
                }
            })

            isShowPending.observe(this@GridPlaceScheduleDialog, Observer {
                // Only a true value switches to the pending result, and it shows tvCancel so the
                // user can leave through pendingCancel. A false value is ignored.
                if (it) {
                    viewBinding.run {
                        endPendingRotate()
                        ivFinalStatus.visible()
                        layoutPending.gone()
                        ivFinalStatus.setImageResource(R.drawable.ic_status_pending)
                        tvSchedule.text = context?.getString(R.string.grid_schedule_result_pending_desc)
                        tvDone.gone()
                        tvTryAgain.gone()
                        tvCancel.visible()
                    }
                }
            })

            createGridTimeout.observe(this@GridPlaceScheduleDialog, Observer {
                // A timeout signal is ignored for stop flows.
                if (isCreate && it) {
                    updateToTimeout()
                }
            })
            // Called last, after all three observers are registered.
            getPlanInfo()
        }
    }

    /**
     * Stores planId and paramsMap before super.showDialog because initData reads them later.
     * isPrePlan keeps its current value, which is false unless set earlier.
     */
    fun showDialog(fragmentManager: FragmentManager, planId: String, paramsMap: HashMap<String, Any>) {
        this.planId = planId
        this.paramsMap = paramsMap
        super.showDialog(fragmentManager, null, "")
    }

    fun showDialog(
        fragmentManager: FragmentManager,
        isPrePlan: Boolean,
        isPrePlanSuccess: Boolean,
        planId: String,
        paramsMap: HashMap<String, Any>
    ) {
        // Sets the pre-plan flags together with the plan fields before showing, so initData can
        // take the pre-plan path.
        this.isPrePlan = isPrePlan
        this.isPrePlanSuccess = isPrePlanSuccess
        this.planId = planId
        this.paramsMap = paramsMap
        super.showDialog(fragmentManager, null, "")
    }

    /**
     * Each method is called right after dismiss, from the done, cancel and timeout-done buttons in
     * that order.
     */
    interface OperationListener {
        fun done()
        fun pendingCancel()
        fun timeoutDone()
    }
}
