/*
 * Shows the result of an asset transfer between two accounts identified by integer codes, as a
 * dialog. showDialog stores the codes and flags and shows the dialog. initView then passes the
 * codes to the activity-scoped view model, sets the first status text, starts an animated dot
 * indicator and wires the action button. The caller then reports the outcome through setStatus. A
 * successful quicken transfer is not final: the dialog listens to websocket streams and polls the
 * order every three seconds, and both paths write the shared upstreamStatus and go through
 * parseUpstreamStatus until it reaches 4, 5 or 6.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogExchangeTransferResultBinding
import com.dornebex.mark.model_trade.viewmodel.BNTransferVResultiewModel
import app.market.ws.ExchangeDataHub
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.websocket.endpoint.MainThreadHandler
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

class BNTransferResultDialog : BaseVmDialog<BNTransferVResultiewModel>() {

    override fun provideViewBinding(): ViewBinding = viewBinding
    val viewBinding: DialogExchangeTransferResultBinding by FragmentViewBindingDelegate(DialogExchangeTransferResultBinding::class.java, this)
    var isSuccess = false
    /**
     * Counter for the dot animation; -1 tells the next scheduled tick to clear the dots and stop
     * rescheduling.
     */
    private var index = 0
    private var isQuicken = false
    internal var isBack = false
    /**
     * Starts at 0. The code treats 4 as success and 5 or 6 as failure, and once it holds one of
     * those, later websocket or poll updates are ignored.
     */
    private var upstreamStatus: Int = 0
    var serialNo: String = ""
    var from = 1
    var to = 10
    var manager: FragmentManager? = null
    /**
     * Set in initView only when the transfer goes between codes 9 and 10, in either direction; it
     * picks the "transferring" wording over the pending wording.
     */
    var isInTransfer = false

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(BNTransferVResultiewModel::class.java)
    }

    override fun initView() {
        // The view model needs the codes before any subscribe or query. initView reads from, to
        // and isQuicken, so showDialog's values must be set by the time the view is built.
        mViewModel?.from = this.from
        mViewModel?.to = this.to
        if ((this.from == 10 && this.to == 9) || (this.from == 9 && this.to == 10)) {
            isInTransfer = true
        }
        if (isQuicken) {
            viewBinding.tvStatus.text = context?.getString(R.string.ok_transfer_quicken_testing)
        } else if (isInTransfer) {
            viewBinding.tvStatus.text = context?.getString(R.string.broker_transfering)
        } else {
            viewBinding.tvStatus.text = context?.getString(R.string.ok_pending)
        }
        viewBinding.tvCheckStatus.inVisible()
        viewBinding.ivClose.click {
            dismiss()
        }

        viewBinding.tvCheckStatus.click {
            // The dot animation stops first, so no tick rewrites the status while the dialog
            // navigates away.
            endPendingRotate()
            context?.let {
                if (isSuccess) {
                    if (isQuicken) {
                        // Quicken path. Failure (5 or 6) only closes. Success (4) routes by
                        // destination: 10 opens contract channel one, 12 opens channel zero unless
                        // isBack, 9 opens spot trade, 1 closes and finishes the current activity,
                        // and any other code opens the transfer list. Any non-terminal status also
                        // opens the transfer list.
                        if (upstreamStatus == 5 || upstreamStatus == 6) {
                            dismiss()
                            return@let
                        } else if (upstreamStatus == 4) {
                            when (to) {
                                10 -> {
                                    AppRouter.openContractTradeChannelOne("buy", "")
                                }
                                12 -> {
                                    if (!isBack) {
                                        AppRouter.openContractTradeChannelZero("buy", "")
                                    } else {
                                        dismiss()
                                        ActivityCollector.mCurActivity.finish()
                                        return@let
                                    }
                                }
                                9 -> {
                                    AppRouter.openSpotTrade("buy", "")
                                }
                                1 -> {
                                    dismiss()
                                    ActivityCollector.mCurActivity.finish()
                                    return@let
                                }
                                else -> {
                                    TradeARouterCommon.toBNTransferListActivity(from, to)
                                }
                            }

                        } else {
                            TradeARouterCommon.toBNTransferListActivity(from, to)
                        }
                    } else {
                        if (!isBack) {
                            TradeARouterCommon.toBNTransferListActivity(from, to)
                        } else {
                            dismiss()
                            ActivityCollector.mCurActivity.finish()
                            return@let
                        }
                    }

                    // Reached only after a navigation call; branches that already dismissed return
                    // from the let block before this line.
                    dismiss()
                } else {
                    // On failure the button is "got it" and only closes the dialog.
                    dismiss()
                }

            }
        }
        startPendingRotate()
        // Unsubscribing and nulling the view model on dismiss means queued poll callbacks call
        // nothing and return early.
        setDismissListener {
            mViewModel?.subscribeTransferStatusChange("unsubscribe")
            mViewModel = null
        }
    }

    private fun startPendingRotate() {
        // This check runs only when a tick is being scheduled, not when it fires.
        if (isDetached || dialog == null) {
            return
        }
        viewBinding.apply {
            MainThreadHandler.getInstance().postDelayed(
                {
                    if (index == -1) {
                        tvStatusDot.text = ""
                        return@postDelayed
                    }
                    val builder = StringBuilder()
                    // Dot count is index mod 4. For example, index 0 gives an empty range and no
                    // dots, index 3 gives three, and index 5 gives one.
                    for (i in 1..(index % 4)) {
                        builder.append(".")
                    }
                    tvStatusDot.text = builder
                    index++
                    startPendingRotate()
                }, 500
            )
        }
    }

    private fun endPendingRotate() {
        viewBinding.apply {
            // index is never reset, so after this any later startPendingRotate call only clears
            // the dots.
            index = -1
        }
    }

    fun setStatus(isSuccess: Boolean, serialNo: String) {
        this.isSuccess = isSuccess
        this.serialNo = serialNo

        // A successful quicken transfer waits for the upstream result: it subscribes through ws
        // and makes the first order query after 3000 ms. Every other case is final and is drawn at
        // once.
        if (isSuccess && isQuicken) {
            ws()
            postDelayed(3000)
        } else {
            endPendingRotate()
            viewBinding.tvCheckStatus.visible()
            viewBinding.ivStatus.visible()
            viewBinding.ivClose.visible()
            if (isSuccess) {
                viewBinding.ivStatus.setImageResource(R.drawable.ic_status_success)
            } else {
                viewBinding.ivStatus.setImageResource(R.drawable.ic_status_failed)
            }
            if (isSuccess) {
                if (isInTransfer) {
                    viewBinding.tvStatus.text = context?.getString(R.string.broker_transerfer_success)
                } else {
                    // Outside the 9/10 pair, success shows a sent message plus a description line.
                    viewBinding.tvDesc.text = getString(R.string.ok_sended_desc)
                    viewBinding.tvDesc.visible()
                    viewBinding.tvStatus.text = context?.getString(R.string.ok_sended)
                }

                viewBinding.tvCheckStatus.text = getString(R.string.ok_transfer_result_order)
            } else {
                if (isInTransfer) {
                    viewBinding.tvStatus.text = context?.getString(R.string.broker_transerfer_fail)
                } else {
                    viewBinding.tvStatus.text = context?.getString(R.string.ok_sended_fail)
                }

                viewBinding.tvCheckStatus.text = getString(R.string.got_it)
            }
        }
    }

    fun showDialog(fragmentManager: FragmentManager, from: Int?, to: Int?, isQuickenTransfer: Boolean = true, isBack: Boolean = false): BNTransferResultDialog {

        // FragmentManager throws if a transaction is committed after state is saved, so the dialog
        // is not shown then. The same instance is still returned, with its fields unchanged.
        if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
            return this@BNTransferResultDialog
        }

        manager = fragmentManager
        super.show(fragmentManager, "OKTransferResultDialog")
        // Null codes default to source 1 and destination 10.
        this.from = from ?: 1
        this.to = to ?: 10
        this.isQuicken = isQuickenTransfer
        this.isBack = isBack

        return this@BNTransferResultDialog
    }

    private fun transferSuccess() {
        endPendingRotate()
        viewBinding.ivStatus.visible()
        viewBinding.ivStatus.setImageResource(R.drawable.ic_status_success)
        viewBinding.tvStatus.text = getString(R.string.ok_transfer_quicken_success)
        viewBinding.tvDesc.gone()
        // Destinations 10, 9 and 12 start the timer helper with the binding and this dialog.
        // Destination 1 relabels the button "got it". Other codes keep the order label set by
        // parseUpstreamStatus.
        when (to) {
            10, 9, 12 -> {
                BNTransferResultDialogTransferSuccessTimerClosure1x1(viewBinding, this).start()
            }
            1 -> {
                viewBinding.tvCheckStatus.text = ResourceUtil.getString(R.string.got_it)
            }
        }
    }


    override fun setListener() {}

    override fun initData() {}

    fun ws() {
        // Observers use the dialog as lifecycle owner. Each true value from the connection state
        // sends a subscribe request, so reconnects subscribe again.
        ExchangeDataHub.getInstance().connected.observe(this) {
            if (it) {
                //try to subscribe
                mViewModel?.subscribeTransferStatusChange("subscribe")
            }
        }
        // Both exchange transfer streams feed the same handler; it filters by serial number.
        ExchangeDataHub.getInstance().okxTransfer.observe(this) { bean ->
            parseObserveData(bean)
        }

        ExchangeDataHub.getInstance().binanceTransfer.observe(this) { bean ->
            parseObserveData(bean)
        }
    }

    private fun parseObserveData(bean: ExchangeTransferOrderItemBean) {
        // Updates for other orders are dropped. After a terminal status has been recorded, a late
        // websocket push cannot overwrite the result drawn by the poll, and the reverse holds too.
        if (bean.serial_no == serialNo) {
            if (upstreamStatus != 4 && upstreamStatus != 5 && upstreamStatus != 6) {
                //callback result
                upstreamStatus = bean.upstream_status
                parseUpstreamStatus()
            }
        }
    }

    fun postDelayed(time: Long) {
        MainThreadHandler.getInstance().postDelayed(
            {
                // Queries the order once per call. The callback returns early if the dialog was
                // dismissed while the query ran.
                mViewModel?.getBNTransferOrder(serialNo) {

                    if (mViewModel == null) {
                        return@getBNTransferOrder
                    }

                    if (upstreamStatus != 4 && upstreamStatus != 5 && upstreamStatus != 6) {
                        // A missing order or status maps to 0, which shows the "in progress" text.
                        upstreamStatus = it?.upstream_status ?: 0
                        //callback result
                        parseUpstreamStatus()
                        // Polling keeps going every 3 s until a terminal status. For example, a
                        // reply of 2 shows pending and schedules another query; a later reply of 4
                        // shows success and stops.
                        if (upstreamStatus != 4 && upstreamStatus != 5 && upstreamStatus != 6) {
                            postDelayed(3000)
                        }
                    }

                }
            }, time
        )
    }

    // Updates the result UI according to upstreamStatus
    private fun parseUpstreamStatus() {
        // Close and the order button are shown for every status, so the user can leave while the
        // transfer is still pending.
        viewBinding.ivClose.visible()
        viewBinding.tvCheckStatus.visible()
        viewBinding.tvCheckStatus.text = getString(R.string.ok_transfer_result_order)
        when (upstreamStatus) {
            0 -> {
                viewBinding.tvStatus.text = getString(R.string.ok_transfer_quicken_ing)
                viewBinding.tvDesc.text = getString(R.string.ok_transfer_quicken_ing_desc)
                viewBinding.tvDesc.visible()
            }
            4 -> {
                transferSuccess()
            }
            5, 6 -> {
                endPendingRotate()
                viewBinding.tvCheckStatus.visible()

                viewBinding.ivStatus.visible()
                viewBinding.ivClose.visible()

                viewBinding.tvDesc.gone()
                viewBinding.ivStatus.setImageResource(R.drawable.ic_status_failed)
                viewBinding.tvStatus.text = context?.getString(R.string.bn_asset_record_fail)
                viewBinding.tvCheckStatus.text = getString(R.string.got_it)
            }
            else -> {
                viewBinding.tvStatus.text = getString(R.string.ok_pending)
                viewBinding.tvDesc.text = getString(R.string.ok_transfer_quicken_fail)
                viewBinding.tvDesc.visible()
            }
        }
    }


}
