/*
 * Shows a cancellable bottom dialog with a message and two controls that both close it, set up
 * through the nested Builder. The Builder holds the fragment manager, message and dismiss
 * callback. create() passes the Builder to the dialog, show() uses its fragment manager, and
 * onDismiss calls its callback.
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
import com.dornebex.mark.model_invest.databinding.DialogReservationCancellationSuccessBinding

class ReservationSuccessDialog(val builder: Builder?) : BaseBottomDialog() {

    /**
     * Assigned in onCreateView and read in initView, so reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: DialogReservationCancellationSuccessBinding

    /**
     * With this constructor builder is null, so show() does nothing and there is no message or
     * dismiss callback.
     */
    constructor() : this(null)

    // The layout is inflated through view binding in onCreateView
    override fun getLayoutResId(): Int {
        return 0
    }

    override fun resolveBundle(bundle: Bundle?) {

    }

    override fun initData() {
        // Back presses and taps outside the dialog both close it.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initView(view: View?) {
        mViewBinding.ivClose.setOnClickListener{
            dismiss()
        }
        Applanga.r(mViewBinding.tvTips, builder?.message)
        mViewBinding.btnGotIt.setOnClickListener{
            dismiss()
        }
    }

    override fun initWindow() {
        configWindowFixSize(80, -1, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        mViewBinding = DialogReservationCancellationSuccessBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }


    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        // Runs after the base dismissal, whether the close icon, the got-it button or a cancel
        // closed the dialog.
        builder?.onDismissListener?.invoke()
    }

    fun show() {
        // Skipped when builder is null; the class's simple name serves as the fragment tag.
        builder?.let {
            super.showDialog(builder.fragmentManager, null, ReservationSuccessDialog::class.java.simpleName)
        }
    }

    class Builder(val fragmentManager: FragmentManager) {
        internal var onDismissListener: (() -> Unit)? = null
        internal var message: String? = null

        fun create() : ReservationSuccessDialog {
            return ReservationSuccessDialog(this)
        }

        fun setOnDismissListener(listener: (() -> Unit)?) : Builder {
            this.onDismissListener = listener
            return this
        }

        fun setMessage(message: String?) : Builder {
            this.message = message
            return this
        }
    }
}
