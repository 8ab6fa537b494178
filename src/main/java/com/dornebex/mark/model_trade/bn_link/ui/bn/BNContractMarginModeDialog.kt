/*
 * Lets the user choose between "ISOLATED" and "CROSSED" margin mode for the current trading pair
 * and submits the change. The caller seeds both the original and the selected mode through
 * setCurrentMode before showing. initView then fetches the activity-scoped view models and paints
 * the selection, and each option tap updates currentMode and repaints. On confirm, an unchanged
 * mode just closes; an open position or order for the pair blocks the switch with a notice; a
 * switch into crossed may first show a confirmation; confirm() sends the request and reports the
 * new mode on success.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import androidx.collection.arrayMapOf
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.resource.ResourceUtil
import app.decimal.DecimalUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.DialogBnContractMaginModeBinding
import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.visible

class BNContractMarginModeDialog : BaseVmDialog<BNContractTradeViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogBnContractMaginModeBinding::class.java, this)
    private var mListener: ((String) -> Unit)? = null
    private var orderViewModel: BNOrderListViewModel? = null
    /**
     * Holds the mode the dialog opened with, and defaults to "ISOLATED" if setCurrentMode is never
     * called; comparing it with currentMode decides whether confirming sends anything.
     */
    private var originMode = "ISOLATED"
    private var currentMode = "ISOLATED"
    /**
     * The description panel starts collapsed and this flag flips after every tap on its title.
     */
    private var isShowDesc = false

    override fun initView() {
        // Taken from the activity, so the dialog reads the same pair, position and order state as
        // the screen behind it.
        mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
        orderViewModel = getActivityViewModel(BNOrderListViewModel::class.java)
        // Runs once the binding views exist and paints whatever mode setCurrentMode supplied.
        setMode()
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {

    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }

        binding.tvCross.click {
            currentMode = "CROSSED"
            setMode()
        }

        binding.tvIsolated.click {
            currentMode = "ISOLATED"
            setMode()
        }

        binding.tvMarginDescTitle.click {
            // Icon and visibility follow the old flag value before it flips, so each tap reverses
            // both.
            if (isShowDesc) {
                binding.tvMarginDescTitle.drawableEnd(R.drawable.algo_icon_arrow_down)
                binding.llMarginDescContent.gone()
            } else {
                binding.tvMarginDescTitle.drawableEnd(R.drawable.algo_icon_arrow_up)
                binding.llMarginDescContent.visible()
            }

            isShowDesc = !isShowDesc
        }

        binding.tvConfirm.click {
            // Equal modes mean nothing changed, so no request is sent.
            if (currentMode == originMode) {
                dismiss()
                return@click
            }

            // With no current pair loaded, the tap does nothing and the dialog stays open.
            mViewModel?.currentPairModel?.value?.let { pair ->
                val currentOrder = orderViewModel?.getSymbolOpenOrder(pair.symbol)
                // Checks run from most to least specific: position plus order, then position only,
                // then order only. Each one shows its own notice and returns, so at most one
                // notice appears. For example, a position of "0.5" together with an open order
                // gives the combined message.
                if (DecimalUtils.compare(getPositionAmount(pair.symbol), "0") > 0 && currentOrder != null) {
                    // The notice's button also dismisses this dialog, so a blocked switch closes
                    // it.
                    CommonDialog().setTitle(Applanga.d(context!!.resources, com.dornebex.mark.common_base.R.string.notice))
                        .setContent(ResourceUtil.getString(R.string.bn_adjust_mode_has_order_position))
                        .setButtonContent(ResourceUtil.getString(com.dornebex.mark.common_base.R.string.got_it))
                        .setRightListener { dismiss() }
                        .show(parentFragmentManager)
                    return@click
                }

                if (DecimalUtils.compare(getPositionAmount(pair.symbol), "0") > 0) {
                    CommonDialog().setTitle(Applanga.d(context!!.resources, com.dornebex.mark.common_base.R.string.notice))
                        .setContent(ResourceUtil.getString(R.string.bn_adjust_mode_has_position))
                        .setButtonContent(ResourceUtil.getString(com.dornebex.mark.common_base.R.string.got_it))
                        .setRightListener { dismiss() }
                        .show(parentFragmentManager)
                    return@click
                }

                if (currentOrder != null) {
                    CommonDialog().setTitle(Applanga.d(context!!.resources, com.dornebex.mark.common_base.R.string.notice))
                        .setContent(ResourceUtil.getString(R.string.bn_adjust_mode_has_order))
                        .setButtonContent(ResourceUtil.getString(com.dornebex.mark.common_base.R.string.got_it))
                        .setRightListener { dismiss() }
                        .show(parentFragmentManager)
                    return@click
                }

                // Only a switch from another mode into "CROSSED" asks first, and only while the
                // stored flag is true; an absent flag counts as true. A switch to isolated goes
                // straight to confirm().
                if (originMode != "CROSSED" && currentMode == "CROSSED" && UserPrefs.getBooleanByKey(
                        "show_bn_switch_cross_confirm_dialog",
                        true
                    )
                ) {
                    // Shown on the child fragment manager, with this dialog's binding and the
                    // dialog itself passed to the listener objects for its two buttons.
                    CommonDialog().setTitle(Applanga.d(this, R.string.ok_change_to_cross_title))
                        .setContent(Applanga.d(this, R.string.ok_change_to_cross_desc))
                        .setCheckBoxVisible(true)
                        .setCheckBoxContent(Applanga.d(this, R.string.not_remind_again))
                        .setLeftText(Applanga.d(this, R.string.ok_change_to_cross_not_confirm))
                        .setRightText(Applanga.d(this, R.string.ok_change_to_cross_confirm))
                        .setLeftListener(BNContractMarginModeDialogSetListenerClosure1x5x4(binding))
                        .setWithCheckConfirmListener(BNContractMarginModeDialogSetListenerClosure1x5x5(this))
                        .show(childFragmentManager)
                } else {
                    confirm()
                }
            }
        }
    }

    /**
     * Sends the pair symbol and the selected marginType as a map to setMarginType. Loading is
     * shown first and dismissed in the callback.
     */
    internal fun confirm() {
        showLoading()
        mViewModel?.currentPairModel?.value?.let { pair ->
            val hashMap = arrayMapOf("symbol" to pair.symbol, "marginType" to currentMode)
            mViewModel?.setMarginType(hashMap) { success, response ->
                dismissLoading()
                // The dialog closes before the outcome is handled, so it closes on both success
                // and failure.
                dismiss()
                if (success) {
                    // The listener receives currentMode only when the request succeeds.
                    mListener?.invoke(currentMode)
                } else {
                    response?.let {
                        // Code 13000002 gets a modal notice carrying the server message; any other
                        // failure shows a toast, and a null response shows nothing.
                        if (it.code == 13000002) {
                            CommonDialog().setTitle(Applanga.d(context!!.resources, com.dornebex.mark.common_base.R.string.notice))
                                .setContent(it.message)
                                .setButtonContent(ResourceUtil.getString(com.dornebex.mark.common_base.R.string.got_it))
                                .show(parentFragmentManager)
                        } else {
                            ToastUtil.showToast(it.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns positionAmtAbs of the first position whose symbol matches. It returns "0" when there
     * is no match or the list is not loaded, which is why callers compare the result against "0"
     * as a decimal.
     */
    private fun getPositionAmount(symbol: String): String {
        orderViewModel?.positionListModel?.value?.forEach {
            if (it.symbol == symbol) {
                return it.positionAmtAbs
            }
        }
        return "0"
    }


    /**
     * Sets both fields so the dialog opens with no pending change. It must run before the dialog
     * is shown, because initView paints from currentMode.
     */
    fun setCurrentMode(mode: String): BNContractMarginModeDialog {
        this.currentMode = mode
        this.originMode = mode
        return this
    }

    /**
     * The listener receives the newly applied mode string after a successful change.
     */
    fun setConfirmListener(listener: (String) -> Unit): BNContractMarginModeDialog {
        this.mListener = listener
        return this
    }

    /**
     * Any value other than "CROSSED" paints isolated as selected. The selected option gets the
     * outlined background, the check icon and dark text; the other gets the plain background, no
     * end icon and grey text.
     */
    private fun setMode() {
        if (currentMode == "CROSSED") {
            binding.tvCross.background = ResourceUtil.getDrawable(R.drawable.bg_1c2526_line_8)
            binding.tvIsolated.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_8)
            binding.tvCross.drawableEnd(R.drawable.ic_checked)
            binding.tvIsolated.drawableEnd()
            binding.tvCross.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            binding.tvIsolated.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
        } else {
            binding.tvCross.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_8)
            binding.tvIsolated.background = ResourceUtil.getDrawable(R.drawable.bg_1c2526_line_8)
            binding.tvIsolated.drawableEnd(R.drawable.ic_checked)
            binding.tvCross.drawableEnd()
            binding.tvCross.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
            binding.tvIsolated.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
        }
    }
}
