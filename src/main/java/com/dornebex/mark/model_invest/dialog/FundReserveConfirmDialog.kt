package com.dornebex.mark.model_invest.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.decimal.AmountFormat
import app.invest.InvestApi
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.CurrencyUtil
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_invest.model.CreateReservationBean
import com.dornebex.mark.common_base.dialog.BaseBottomDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.DialogFundReserveConfirmBinding
import com.dornebex.mark.model_invest.model.CreateReservationRequestBean
import retrofit2.Response

/**
 * Confirms a fund purchase reservation, opened by FundReservePresenter: the amount,
 * the purchase window and the auto-deposit time; confirm creates the reservation and reports back
 * through the builder's success or failure listener.
 */
class FundReserveConfirmDialog(val builder: Builder?) : BaseBottomDialog() {
    private lateinit var mViewBinding: DialogFundReserveConfirmBinding

    constructor() : this(null)

    fun show() {
        builder?.fragmentManager?.let { super.showDialog(it, null, FundReserveConfirmDialog::class.java.simpleName) }
    }

    private fun createReservation(productId: String, amount: String) {
        loadingDialog.show()
        val requestBean = CreateReservationRequestBean(productId, amount).apply {
            productType = builder?.productType
            side = "0"
            currency = builder?.currency
        }
        CallbackApiClient.getInstance().createService(InvestApi::class.java)
            .createReservation(requestBean)
            .enqueue(object : BaseCallback<BaseModel<CreateReservationBean>>() {
                override fun onError(errorCode: Int, errorMsg: String) {
                    loadingDialog.dismiss()
                    ToastUtil.showToast(errorMsg)
                    builder?.reserveFailureListener?.invoke(this@FundReserveConfirmDialog, errorCode, errorMsg)
                }

                override fun onSuccess(response: Response<BaseModel<CreateReservationBean>>?) {
                    loadingDialog.dismiss()
                    builder?.reserveSuccessListener?.invoke(this@FundReserveConfirmDialog)
                    dismiss()
                }
            })
    }

    override fun initData() {
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun getLayoutResId(): Int = 0

    override fun initView(fragmentView: View?) {
        mViewBinding.ivClose.setOnClickListener { dismiss() }
        mViewBinding.btnConfirm.setOnClickListener {
            builder?.run {
                val id = productId ?: return@setOnClickListener
                val reserveAmount = amount ?: return@setOnClickListener
                createReservation(id, reserveAmount)
            }
        }
    }

    override fun initWindow() {
        configWindowFixSize(80, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DialogFundReserveConfirmBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun resolveBundle(arguments: Bundle?) {
        Applanga.r(mViewBinding.tvBottomDialogTitle, Applanga.d(this, R.string.fund_confirm_to_reserve))
        Applanga.r(mViewBinding.tvTips, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(builder?.amount), builder?.currency))
        // The window is "start-end" (milliseconds), the auto-deposit time its start.
        val window = builder?.purchaseWindow?.split("-")?.mapNotNull { it.toLongOrNull() }
        Applanga.r(mViewBinding.rtvValuePurchaseWindow, window?.joinToString(" - ") { TimeUtils.formatDateMinute(it) } ?: "")
        Applanga.r(mViewBinding.rtvValueAutoDepositTime, builder?.autoDepositTime?.toLongOrNull()?.let { TimeUtils.formatDateMinute(it) } ?: "")
    }

    class Builder(val fragmentManager: FragmentManager) {
        internal var productId: String? = null
        internal var productType: String? = null
        internal var amount: String? = null
        internal var currency: String? = null
        internal var purchaseWindow: String? = null
        internal var autoDepositTime: String? = null
        internal var reserveSuccessListener: ((FundReserveConfirmDialog) -> Unit)? = null
        internal var reserveFailureListener: ((FundReserveConfirmDialog, Int, String) -> Unit)? = null

        fun setProductId(productId: String?): Builder = apply { this.productId = productId }
        fun setProductType(productType: String?): Builder = apply { this.productType = productType }
        fun setAmount(amount: String?): Builder = apply { this.amount = amount }
        fun setCurrency(currency: String?): Builder = apply { this.currency = currency }
        fun setPurchaseWindow(purchaseWindow: String?): Builder = apply { this.purchaseWindow = purchaseWindow }
        fun setAutoDepositTime(autoDepositTime: String?): Builder = apply { this.autoDepositTime = autoDepositTime }
        fun setOnReserveSuccessListener(success: ((FundReserveConfirmDialog) -> Unit)?, failure: ((FundReserveConfirmDialog, Int, String) -> Unit)?): Builder = apply {
            this.reserveSuccessListener = success
            this.reserveFailureListener = failure
        }

        fun create(): FundReserveConfirmDialog = FundReserveConfirmDialog(this)
    }
}
