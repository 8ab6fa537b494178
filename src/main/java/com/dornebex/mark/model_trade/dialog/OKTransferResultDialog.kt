/*
 * Shows the outcome of a transfer in a dialog. The caller opens it with showDialog, which stores
 * side and the quicken flag, then reports the result through setStatus. A failed or non-quicken
 * result is drawn at once. A successful quicken transfer instead waits, queries the order by
 * serialNo through the view model, and then listens to ExchangeDataHub pushes for that serial
 * number. Status 4 from either source leads to transferSuccess. Dismissing the dialog unsubscribes
 * from the stream and clears mViewModel, which stops any late callbacks from updating the views.
 */
package com.dornebex.mark.model_trade.dialog

import android.os.CountDownTimer

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogExchangeTransferResultBinding
import com.dornebex.mark.model_trade.viewmodel.OKTransferVResultiewModel

import app.market.ws.ExchangeDataHub
import app.navigation.AppRouter
import app.websocket.endpoint.MainThreadHandler

import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

class OKTransferResultDialog : BaseVmDialog<OKTransferVResultiewModel>() {
    var isSuccess = false
    private var isQuicken = false
    /**
     * Values 0, 1, 4 and 5 share one set of texts. Side 4 also redirects to contract trading on
     * success instead of opening the asset record.
     */
    var side = 0

    private fun startPendingRotate() {
        // No rotation is shown; only the binding is resolved here.
        viewBinding
    }

    private fun endPendingRotate() {
        // No rotation is shown; only the binding is resolved here.
        viewBinding
    }

    /**
     * Filled by setStatus. Used as the order lookup key and to filter pushed transfer updates.
     */
    var serialNo = ""

    /**
     * Reached when the order query or a pushed update reports upstream_status 4. For side 4 it
     * starts a five-second countdown that ends in navigation.
     */
    fun transferSuccess() {
        endPendingRotate()
        viewBinding.ivStatus.visible()
        viewBinding.ivStatus.setImageResource(R.drawable.ic_status_success)
        Applanga.r(viewBinding.tvStatus, Applanga.d(this, R.string.ok_transfer_quicken_success))
        viewBinding.tvDesc.gone()
        if (side == 4) {
            // Captures the binding once so the timer callbacks reuse the same reference.
            val binding = viewBinding
            object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Shows whole seconds left, rounded up by the +1. For example, 4999 ms gives 4
                    // + 1 = 5 and 999 ms gives 0 + 1 = 1.
                    Applanga.r(
                        binding.tvCheckStatus,
                        String.format(
                            Applanga.d(this@OKTransferResultDialog, R.string.ok_transfer_result_order2),
                            millisUntilFinished / 1000 + 1
                        )
                    )
                }

                override fun onFinish() {
                    // Navigates and dismisses only while the dialog still has a context and its
                    // manager is neither state-saved nor destroyed. Otherwise the countdown ends
                    // with no effect and the dialog stays open.
                    if (context != null && manager?.isStateSaved == false && manager?.isDestroyed == false) {
                        AppRouter.openContractTradeChannelZero("buy", "")
                        dismiss()
                    }
                }
            }.start()
        }
    }

    override fun initView() {
        // Sets the initial pending text. Sides 0, 1, 4 and 5 pick a quicken or plain text based on
        // isQuicken, and every other side gets the generic transfer text.
        when (side) {
            0, 4, 5, 1 -> {
                if (isQuicken) {
                    Applanga.r(viewBinding.tvStatus, context?.let { Applanga.d(it, R.string.ok_transfer_quicken_testing) })
                } else Applanga.r(viewBinding.tvStatus, context?.let { Applanga.d(it, R.string.ok_pending) })
            }
            else -> {
                Applanga.r(viewBinding.tvStatus, context?.let { Applanga.d(it, R.string.ok_transfer_pending) })
            }
        }
        // Hidden but keeps its layout space until a result makes it visible.
        viewBinding.tvCheckStatus.inVisible()
        viewBinding.ivClose.click {
            dismiss()
        }
        // Navigates only if the transfer succeeded, with the target chosen by side. The dialog is
        // dismissed whenever a context exists.
        viewBinding.tvCheckStatus.click {
            if (context != null) {
                if (isSuccess) {
                    if (side == 4) AppRouter.openContractTradeChannelZero("buy", "")
                    else TradeARouterCommon.toOKContractAssetRecordActivity("", 1, false)
                }
                dismiss()
            }
        }
        startPendingRotate()
        // After dismiss, mViewModel is null, so the null checks in postDelayed and ws skip all
        // further work.
        setDismissListener {
            mViewModel?.subscribeOKTransferStatusChange("unsubscribe")
            mViewModel = null
        }
    }

    /**
     * After time ms on the main thread, requests the order for serialNo. Status 4 means success
     * and status 0 shows in-progress texts. Any other value, or a null result, shows pending with
     * a failure description. ws() is registered right after the request is sent, without waiting
     * for the response.
     */
    fun postDelayed(time: Long) {
        MainThreadHandler.getInstance().postDelayed({
            mViewModel?.getOKTransferOrder(serialNo) {
                // Drops a response that arrives after the dialog was dismissed.
                if (mViewModel == null) return@getOKTransferOrder
                viewBinding.ivClose.visible()
                viewBinding.tvCheckStatus.visible()
                Applanga.r(viewBinding.tvCheckStatus, Applanga.d(this, R.string.ok_transfer_result_order))
                if (it != null && it.upstream_status == 4) {
                    transferSuccess()
                } else if (it != null && it.upstream_status == 0) {
                    Applanga.r(viewBinding.tvStatus, Applanga.d(this, R.string.ok_transfer_quicken_ing))
                    Applanga.r(viewBinding.tvDesc, Applanga.d(this, R.string.ok_transfer_quicken_ing_desc))
                    viewBinding.tvDesc.visible()
                } else {
                    Applanga.r(viewBinding.tvStatus, Applanga.d(this, R.string.ok_pending))
                    Applanga.r(viewBinding.tvDesc, Applanga.d(this, R.string.ok_transfer_quicken_fail))
                    viewBinding.tvDesc.visible()
                }
            }
            ws()
        }, time)
    }

    override fun initData() {
    }

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKTransferVResultiewModel::class.java)
    }

    override fun setListener() {
    }

    var manager: FragmentManager? = null
    /**
     * Shows the dialog only while the manager can still commit. Otherwise it returns the same
     * unshown instance with side and isQuicken unchanged.
     */
    fun showDialog(
        fragmentManager: FragmentManager,
        side: Int = 0,
        isQuickenTransfer: Boolean = true
    ): OKTransferResultDialog {
        if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
            // Kept so the countdown in transferSuccess can check the manager state before
            // navigating.
            this.manager = fragmentManager
            super.show(fragmentManager, "OKTransferResultDialog")
            this.side = side
            this.isQuicken = isQuickenTransfer
        }
        return this
    }

    /**
     * Writes to the views directly, so the binding must already be available.
     */
    fun setStatus(isSuccess: Boolean, serialNo: String) {
        this.isSuccess = isSuccess
        this.serialNo = serialNo
        // A successful quicken transfer is not final yet, so it is checked again after 5000 ms.
        // Every other combination is drawn now. For example, isSuccess true with isQuicken false
        // on side 2 shows ok_transfer_success with the order-record button.
        if (!(isSuccess && isQuicken)) {
            endPendingRotate()
            viewBinding.tvCheckStatus.visible()
            viewBinding.ivStatus.visible()
            viewBinding.ivClose.visible()
            if (isSuccess) {
                viewBinding.ivStatus.setImageResource(R.drawable.ic_status_success)
            } else {
                viewBinding.ivStatus.setImageResource(R.drawable.ic_status_failed)
            }
            when (side) {
                0, 4, 1, 5 -> {
                    if (isSuccess) {
                        Applanga.r(viewBinding.tvDesc, Applanga.d(this, R.string.ok_sended_desc))
                        viewBinding.tvDesc.visible()
                        Applanga.r(viewBinding.tvStatus, context?.let { Applanga.d(it, R.string.ok_sended) })
                        Applanga.r(viewBinding.tvCheckStatus, Applanga.d(this, R.string.ok_transfer_result_order))
                    } else {
                        Applanga.r(viewBinding.tvStatus, context?.let { Applanga.d(it, R.string.ok_sended_fail) })
                        Applanga.r(viewBinding.tvCheckStatus, Applanga.d(this, R.string.got_it))
                    }
                }
                else -> {
                    if (isSuccess) {
                        Applanga.r(viewBinding.tvStatus, Applanga.d(this, R.string.ok_transfer_success))
                        Applanga.r(viewBinding.tvCheckStatus, Applanga.d(this, R.string.ok_transfer_result_order))
                    } else {
                        Applanga.r(viewBinding.tvStatus, context?.let { Applanga.d(it, R.string.ok_transfer_faile) })
                        Applanga.r(viewBinding.tvCheckStatus, Applanga.d(this, R.string.got_it))
                    }
                }
            }
        } else {
            postDelayed(5000)
        }
    }

    /**
     * Both observers are bound to this dialog's lifecycle. Each true connection state sends a new
     * subscribe. Pushes for other serial numbers are ignored.
     */
    fun ws() {
        ExchangeDataHub.getInstance().connected.observe(this) {
            if (it) {
                mViewModel?.subscribeOKTransferStatusChange("subscribe")
            }
        }
        ExchangeDataHub.getInstance().okxTransfer.observe(this) {

            if (it.serial_no == serialNo) {
                if (it.upstream_status == 4) {
                    transferSuccess()
                } else if (it.upstream_status == 5 || it.upstream_status == 6) {
                    endPendingRotate()
                    viewBinding.tvCheckStatus.visible()
                    viewBinding.ivStatus.visible()
                    viewBinding.ivClose.visible()
                    viewBinding.tvDesc.gone()
                    viewBinding.ivStatus.setImageResource(R.drawable.ic_status_failed)
                    Applanga.r(viewBinding.tvStatus, context?.let { ctx -> Applanga.d(ctx, R.string.bn_asset_record_fail) })
                    Applanga.r(viewBinding.tvCheckStatus, Applanga.d(this, R.string.got_it))
                }
            }

        }
    }

    /**
     * Hands the base dialog the same delegated binding used throughout this class.
     */
    override fun provideViewBinding(): ViewBinding = viewBinding

    val viewBinding: DialogExchangeTransferResultBinding by FragmentViewBindingDelegate(
        DialogExchangeTransferResultBinding::class.java,
        this
    )

}
