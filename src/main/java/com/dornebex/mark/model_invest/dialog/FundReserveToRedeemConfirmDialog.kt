/*
 * Shows a bottom dialog that asks the user to confirm a scheduled redemption of fund shares, and
 * sends a create-reservation request when they confirm. Callers fill a Builder with the product
 * id, type, shares, dates and a success callback, then call create() and show(). The dialog keeps
 * that Builder and reads its fields when it builds the tip text and when the confirm button is
 * tapped. The tip bolds the shares amount, and resolveBundle adds a second sentence with the
 * dates. A successful request runs the callback and closes the dialog; a failure shows the error
 * message as a toast and leaves the dialog open.
 */
package com.dornebex.mark.model_invest.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.FragmentManager

import com.applanga.android.Applanga
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_invest.model.CreateReservationBean
import com.dornebex.mark.api_invest.model.FlexibleSavingAprBean
import com.dornebex.mark.common_base.dialog.BaseBottomDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.DialogFundReserveToRedeemConfirmBinding
import com.dornebex.mark.model_invest.model.CreateReservationRequestBean

import app.decimal.AmountFormat
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.invest.InvestApi

import retrofit2.Call
import retrofit2.Response

class FundReserveToRedeemConfirmDialog(val builder: Builder?) : BaseBottomDialog() {

    private var getFlexibleSavingAprCall: Call<BaseModel<FlexibleSavingAprBean>>? = null
    private var day: Int = 0
    private lateinit var mViewBinding: DialogFundReserveToRedeemConfirmBinding

    /**
     * With no builder, show does nothing and confirm sends nothing, because every builder read is
     * null-safe.
     */
    constructor() : this(null)

    /**
     * This shows only when a builder exists. The tag comes from
     * ReservationCancellationConfirmDialog's simple name, not from this class.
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

    // 创建预约赎回
    private fun createReserveToRedeem(productId: String, productType: String, shares: String) {
        // Both onError and onSuccess dismiss this loading dialog, so each request outcome closes
        // it.
        loadingDialog.show()
        // Shares go into the constructor, while productType, side and currency are set afterwards;
        // side and currency are constants for every request made here.
        val requestBean = CreateReservationRequestBean(productId, shares).apply {
            this.productType = productType
            side = "1"
            currency = "REDEEM_SHARE"
        }
        CallbackApiClient.getInstance().createService(InvestApi::class.java)
            .createReservation(requestBean)
            .enqueue(object : BaseCallback<BaseModel<CreateReservationBean>>() {
                override fun onError(errorCode: Int, errorMsg: String) {
                    loadingDialog.dismiss()
                    ToastUtil.showToast(errorMsg)
                }

                // This runs the caller's callback before dismissing and does not read the response
                // body.
                override fun onSuccess(response: Response<BaseModel<CreateReservationBean>>?) {
                    loadingDialog.dismiss()

                    builder?.reserveSuccessListener?.invoke()
                    dismiss()
                }

            })
    }

    private fun initDesc() {
        val shares = AmountFormat.formatEight(builder?.shares)
        Applanga.d(this, R.string.fund_reserve_to_redeem_confirm_desc).format(shares).apply {
            // indexOf takes the first place the formatted shares appear. For example, the sentence
            // "Redeem 5 shares" with shares "5" gives startIndex 7 and endIndex 8, so only "5" is
            // bold.
            val startIndex = indexOf(shares)
            val endIndex = startIndex + shares.length
            val spannableStringBuilder = SpannableStringBuilder.valueOf(this)
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            Applanga.r(
                mViewBinding.tvTips,
                spannableStringBuilder
            )
        }
    }

    /**
     * Both a back press and a tap outside the dialog close it.
     */
    override fun initData() {
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun getLayoutResId(): Int {
        // The layout is not given by id here, because onCreateView inflates it through view
        // binding.
        return 0
    }

    override fun initView(fragmentView: View?) {
        initDesc()
        mViewBinding.ivClose.setOnClickListener {
            dismiss()
        }
        // A tap sends nothing unless productId, productType and shares are all set; the two dates
        // are not needed for the request.
        mViewBinding.btnConfirm.setOnClickListener {
            builder?.run {
                val id = productId ?: return@setOnClickListener
                val type = productType ?: return@setOnClickListener
                val share = shares ?: return@setOnClickListener
                createReserveToRedeem(id, type, share)
            }
        }
    }

    override fun initWindow() {
        // Width matches the parent and height wraps the content.
        configWindowFixSize(80, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mViewBinding is lateinit, so initDesc, initView and resolveBundle throw if they run
        // before this assignment.
        mViewBinding = DialogFundReserveToRedeemConfirmBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onDestroyView() {
        getFlexibleSavingAprCall?.cancel()
        super.onDestroyView()
    }

    override fun resolveBundle(arguments: Bundle?) {
        // The tip shows the shares sentence, written again here, with the dates sentence after it.
        // The calculation date fills both the first and the third placeholder, and the settlement
        // date fills the second.
        initDesc()
        // Because initDesc runs first, the dates are appended to a fresh shares sentence, not to
        // text already in tvTips. TextUtils.concat keeps the bold span from that Spanned text.
        Applanga.r(
            mViewBinding.tvTips,
            TextUtils.concat(mViewBinding.tvTips.text, "\n", Applanga.d(this, R.string.fund_reserve_to_redeem_confirm_desc2).format(builder?.redemptionValueCalculationDate, builder?.settlementDate, builder?.redemptionValueCalculationDate))
        )
    }

    /**
     * Every field may stay null, and each setter returns the same Builder so that calls can be
     * chained before create().
     */
    class Builder(val fragmentManager: FragmentManager) {

        internal var productId: String? = null
        internal var shares: String? = null
        internal var productType: String? = null
        internal var settlementDate: String? = null
        internal var redemptionValueCalculationDate: String? = null
        /**
         * This runs only after a successful create-reservation response, just before the dialog
         * dismisses itself.
         */
        internal var reserveSuccessListener: (() -> Unit)? = null // 预约成功回调

        fun setProductId(productId: String?): Builder {
            this.productId = productId
            return this
        }

        fun setShares(shares: String?): Builder {
            this.shares = shares
            return this
        }

        fun setProductType(productType: String?): Builder {
            this.productType = productType
            return this
        }

        fun setSettlementDate(settlementDate: String?): Builder {
            this.settlementDate = settlementDate
            return this
        }

        fun setRedemptionValueCalculationDate(redemptionValueCalculationDate: String?): Builder {
            this.redemptionValueCalculationDate = redemptionValueCalculationDate
            return this
        }

        fun setOnReserveSuccessListener(action: (() -> Unit)?): Builder {
            this.reserveSuccessListener = action
            return this
        }

        /**
         * The dialog holds this same Builder, so setters called after create() still change the
         * values the dialog reads later.
         */
        fun create(): FundReserveToRedeemConfirmDialog {
            return FundReserveToRedeemConfirmDialog(this)
        }

    }

}
