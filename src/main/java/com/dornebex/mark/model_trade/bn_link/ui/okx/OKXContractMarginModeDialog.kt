/*
 * A bottom-of-flow dialog for choosing between "cross" and "isolated" margin modes. setCurrentMode
 * records the starting mode twice: once as the live selection and once as the origin. The two
 * option taps change only the live selection and restyle the views through setMode. Confirm passes
 * the live selection to the listener and dismisses. Going from any other origin to "cross" first
 * opens a CommonDialog, unless a saved preference turns that prompt off. setCurrentMode and
 * setConfirmListener should run before initView, because initView's setMode call styles the first
 * view from currentMode.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.databinding.DialogOkxContractMaginModeBinding
import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.visible

/*
* OK切换保证金模式
* */
class OKXContractMarginModeDialog : BaseVmDialog<BNContractTradeViewModel>() {

    override fun provideViewBinding(): ViewBinding = binding

    /**
     * False means the next tap on the description title expands the content and shows the up
     * arrow.
     */
    private var isShowDesc = false
    private val binding: DialogOkxContractMaginModeBinding by FragmentViewBindingDelegate(DialogOkxContractMaginModeBinding::class.java, this)

    /**
     * The option taps only ever set "cross" or "isolated". Any other value from setCurrentMode is
     * drawn as isolated by setMode.
     */
    internal var currentMode: String = "isolated"
    /**
     * This is the mode the dialog opened with. Only the confirm check reads it.
     */
    private var originMode: String = "isolated"

    /**
     * This receives the selected mode on confirm. If it is null, confirm just dismisses.
     */
    internal var mListener: ((String) -> Unit)? = null

    /**
     * It sets both fields so that reopening on the same mode counts as no change. It returns the
     * dialog for chaining.
     */
    fun setCurrentMode(mode: String) = apply {
        currentMode = mode
        originMode = mode
    }

    override fun setListener() {
        binding.run {
            ivClose.click { dismiss() }
            // A selection stays local until confirm, so closing with ivClose reports nothing.
            tvCross.click {
                currentMode = "cross"
                setMode()
            }
            tvIsolated.click {
                currentMode = "isolated"
                setMode()
            }
            tvMarginDescTitle.click {
                if (isShowDesc) {
                    tvMarginDescTitle.drawableEnd(R.drawable.algo_icon_arrow_down)
                    llMarginDescContent.gone()
                } else {
                    tvMarginDescTitle.drawableEnd(R.drawable.algo_icon_arrow_up)
                    llMarginDescContent.visible()
                }
                // The flag flips after the views change, so each tap alternates between expand and
                // collapse.
                isShowDesc = !isShowDesc
            }
            // Example: with origin "isolated", a pick of "cross" and the preference unset (default
            // true), the prompt shows. With origin "cross", it is skipped.
            tvConfirm.click {
                // 切全仓模式需要弹框
                if (originMode != "cross" && currentMode == "cross" &&
                    UserPrefs.getBooleanByKey("show_ok_switch_cross_confirm_dialog", true)
                ) {
                    CommonDialog()
                        .setTitle(Applanga.d(this@OKXContractMarginModeDialog, R.string.ok_change_to_cross_title))
                        .setContent(Applanga.d(this@OKXContractMarginModeDialog, R.string.ok_change_to_cross_desc))
                        .setCheckBoxVisible(true)
                        .setCheckBoxContent(Applanga.d(this@OKXContractMarginModeDialog, R.string.not_remind_again))
                        .setLeftText(Applanga.d(this@OKXContractMarginModeDialog, R.string.ok_change_to_cross_not_confirm))
                        .setRightText(Applanga.d(this@OKXContractMarginModeDialog, R.string.ok_change_to_cross_confirm))
                        .setLeftListener {
                            // Declining routes through the isolated tap handler, so both
                            // currentMode and the styling revert.
                            tvIsolated.performClick()
                        }.setWithCheckConfirmListener { isChecked ->
                            if (isChecked) {
                                // Checking the box stores false, so later switches to cross skip
                                // this prompt.
                                UserPrefs.setBooleanByKey("show_ok_switch_cross_confirm_dialog", false)
                            }
                            // The choice is reported only after the user agrees, and then the
                            // margin dialog closes too.
                            mListener?.invoke(currentMode)
                            dismiss()
                        }.show(childFragmentManager)
                } else {
                    mListener?.invoke(currentMode)
                    dismiss()
                }
            }
        }
    }

    /**
     * This replaces any earlier listener and returns the dialog for chaining.
     */
    fun setConfirmListener(listener: (String) -> Unit) = apply {
        this.mListener = listener
    }

    override fun initView() {
        mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
        setMode()
    }

    /**
     * The selected option gets the outlined background, the check icon and the dark text. The
     * other option gets the grey background and the light text.
     */
    private fun setMode() {
        binding.apply {
            if (currentMode == "cross") {
                tvCross.background = ResourceUtil.getDrawable(R.drawable.bg_1c2526_line_8)
                tvIsolated.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_8)
                tvCross.drawableEnd(R.drawable.ic_checked)
                tvIsolated.drawableEnd()
                tvCross.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                tvIsolated.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
            } else {
                tvIsolated.background = ResourceUtil.getDrawable(R.drawable.bg_1c2526_line_8)
                tvCross.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_8)
                tvIsolated.drawableEnd(R.drawable.ic_checked)
                tvCross.drawableEnd()
                tvCross.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
                tvIsolated.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            }
        }
    }

    override fun initData() {
    }

}
