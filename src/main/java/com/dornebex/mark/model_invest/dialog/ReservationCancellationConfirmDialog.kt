/*
 * Asks the user to confirm cancelling a reservation and reports the choice through a listener. The
 * Builder's side picks the variant. With "0" it shows the first pair of tips and a radio group
 * with rbAutoWithdraw and rbContinueToEarnInteres. With any other value, null included, it shows
 * the second pair and hides the group. On confirm the listener gets true or false from the radio
 * group for side "0", or null for other sides, and then the dialog closes.
 */
package com.dornebex.mark.model_invest.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.dialog.BaseBottomDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.DialogReservationCancellationConfirmBinding

class ReservationCancellationConfirmDialog(val builder: Builder?) : BaseBottomDialog() {

    constructor() : this(null)

    private lateinit var mViewBinding: DialogReservationCancellationConfirmBinding

    class Builder(val fragmentManager: FragmentManager) {
        var side : String? = null
        /**
         * Receives true, false or null depending on side and on which radio button is checked.
         */
        var confirmClickListener: ((autoWithdraw: Boolean?) -> Unit)? = null

        // Chainable variant of the property setter
        fun setSide(side: String?): Builder {
            this.side = side
            return this
        }

        // Chainable variant of the property setter
        fun setConfirmClickListener(confirmClickListener: ((autoWithdraw: Boolean?) -> Unit)?): Builder {
            this.confirmClickListener = confirmClickListener
            return this
        }

        fun create(): ReservationCancellationConfirmDialog {
            return ReservationCancellationConfirmDialog(this)
        }
    }

    override fun getLayoutResId(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = DialogReservationCancellationConfirmBinding.inflate(inflater,container,false)
        return mViewBinding.root
    }

    override fun initWindow() {
        configWindowFixSize(80, -1, -2)
    }

    override fun initData() {
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun resolveBundle(bundle: Bundle?) {

    }

    override fun initView(rootView: View?) {
            // Written as "0" == side, so a null side falls to the else branch without a separate
            // check.
            if("0" == builder?.side) {
                Applanga.r(mViewBinding.tvTips1,Applanga.d(this,R.string.fund_reserve_cancellation_dialog_tip1))
                Applanga.r(mViewBinding.tvTips2,Applanga.d(this,R.string.fund_reserve_cancellation_dialog_tip2))
                mViewBinding.radioGroup.visibility = View.VISIBLE
        } else {
                Applanga.r(mViewBinding.tvTips1,Applanga.d(this,R.string.fund_reserve_cancellation_dialog_tip3))
                Applanga.r(mViewBinding.tvTips2,Applanga.d(this,R.string.fund_reserve_cancellation_dialog_tip4))
                mViewBinding.radioGroup.visibility = View.GONE
            }
        mViewBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mViewBinding.btnConfirm.setOnClickListener {
            if("0" == builder?.side) {
                // checkedRadioButtonId is -1 when nothing is checked. Then neither branch matches,
                // the listener is not called, and the dialog still closes.
                val id = mViewBinding.radioGroup.checkedRadioButtonId
                if (id == mViewBinding.rbAutoWithdraw.id) {
                    builder?.confirmClickListener?.invoke(true)
                } else if (id == mViewBinding.rbContinueToEarnInteres.id) {
                    builder?.confirmClickListener?.invoke(false)
                }
            } else {
                // For any side other than "0", the listener gets null because no radio choice is
                // shown.
                builder?.confirmClickListener?.invoke(null)
            }
            dismiss()
        }
    }

    /**
     * Does nothing when the builder is null, as after a framework recreation.
     */
    fun show() {
        builder?.fragmentManager?.let {
            super.showDialog(
                it,
                null,
                ReservationCancellationConfirmDialog::class.java.simpleName
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
