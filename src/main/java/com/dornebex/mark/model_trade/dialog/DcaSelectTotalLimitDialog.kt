/*
 * Lets the user choose between no cap on total DCA spending and a capped total, and passes the
 * result back as a string where an empty string means no limit. setLimit seeds mPrice, initView
 * highlights the matching row and fills the summary text, and row taps change mPrice. A nested
 * DcaSetTotalLimitDialog collects the amount, and confirming it reports the new limit at once,
 * without the confirm button. setConfirmClick must be called before any confirmation, because the
 * listener is lateinit.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogDcaSelectTotalBinding
import app.resource.ResourceUtil
import unnamed.click
import unnamed.inVisible
import unnamed.visible

class DcaSelectTotalLimitDialog : BaseVmDialog<BaseViewModel>() {

    private lateinit var mConfirmListener: ((String) -> Unit)

    /**
     * Holds the current limit text, where an empty string means the no-limit option is chosen.
     */
    private var mPrice = ""

    private val binding by FragmentViewBindingDelegate(DialogDcaSelectTotalBinding::class.java, this)
    override fun initData() {
    }

    override fun initView() {
        isCancelable = false
        // Example: setLimit("500") makes mPrice non-empty, so the limit row is highlighted and the
        // limit-stop string is formatted with 500. Without a setLimit call, the no-limit row is
        // highlighted instead.
        Applanga.r(
            binding.tvTotalLimit,
            if (mPrice.isEmpty()) {
                selectItem1()
                ResourceUtil.getString(R.string.dca_set_total_max_usd_to_buy)
            } else {
                selectItem2()
                ResourceUtil.getString(R.string.dca_set_total_limit_stop)
                    .format(mPrice)
            }
        )
    }

    /**
     * Highlights the no-limit row and clears the limit row's marks, and selectItem2 does the
     * mirror image.
     */
    private fun selectItem1() {
        binding.ivNoLimitSelect.visible()
        binding.ivTotalSelect.inVisible()
        binding.rlNoLimit.setBackgroundColor(ResourceUtil.getColor(R.color.background_FAFAFA))
        binding.rlLimit.setBackgroundColor(ResourceUtil.getColor(R.color.white))

    }

    private fun selectItem2() {
        binding.ivNoLimitSelect.inVisible()
        binding.ivTotalSelect.visible()
        binding.rlNoLimit.setBackgroundColor(ResourceUtil.getColor(R.color.white))
        binding.rlLimit.setBackgroundColor(ResourceUtil.getColor(R.color.background_FAFAFA))
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    fun setConfirmClick(listener: (String) -> Unit): DcaSelectTotalLimitDialog {
        mConfirmListener = listener
        return this
    }

    fun setLimit(totalLimit: String): DcaSelectTotalLimitDialog {
        mPrice = totalLimit
        return this
    }


    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }

        binding.rlNoLimit.click {
            // Clearing mPrice changes only the local choice, and the caller learns of it only when
            // confirm is tapped.
            mPrice = ""
            Applanga.r(binding.tvTotalLimit, ResourceUtil.getString(R.string.dca_set_total_max_usd_to_buy))
            selectItem1()
        }

        binding.rlLimit.click {
            // The nested dialog is shown on childFragmentManager, so it belongs to this dialog.
            // Its close callback calls dismiss(). Its confirm callback stores the entered amount,
            // reports it through mConfirmListener and dismisses without waiting for tvConfirm.
            DcaSetTotalLimitDialog()
                .setCloseClick {
                    dismiss()
                }
                .setConfirmClick {
                    selectItem2()
                    mPrice = it
                    Applanga.r(
                        binding.tvTotalLimit,
                        ResourceUtil.getString(R.string.dca_set_total_limit_stop)
                            .format(it)
                    )
                    mConfirmListener(mPrice)
                    dismiss()
                }
                .show(childFragmentManager)
        }

        binding.tvConfirm.click {
            // Reports mPrice as it stands, which is an empty string when no limit is chosen.
            mConfirmListener(mPrice)
            dismiss()
        }
    }
}
