/*
 * Shows a bottom confirmation dialog for reserving a redemption of shares, and sends the
 * reservation when the user confirms. A caller fills the nested Builder, then calls create and
 * show. The dialog reads the builder's fields to fill the tip text and the two date labels. On
 * confirm it posts a CreateReservationRequestBean through InvestApi. Every view access goes
 * through the binding, so onCreateView must run before initView or resolveBundle.
 */
package com.dornebex.mark.model_invest.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.decimal.AmountFormat
import app.invest.InvestApi
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_invest.model.CreateReservationBean
import com.dornebex.mark.api_invest.model.FlexibleSavingAprBean
import com.dornebex.mark.common_base.dialog.BaseBottomDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.DialogGmxReserveToRedeemConfirmBinding
import com.dornebex.mark.model_invest.model.CreateReservationRequestBean
import retrofit2.Call
import retrofit2.Response

/**
 * Configured only through Builder; builder is null only when the framework recreates the dialog
 * through the no-arg constructor, and then every field reads as null, so confirm does
 * nothing.
 */
class GMXReserveToRedeemConfirmDialog(val builder: Builder?) : BaseBottomDialog() {

    /**
     * Lets the framework recreate the fragment with no arguments; such an instance has no builder.
     */
    constructor() : this(null)

    /**
     * Set in onCreateView. Because the property is lateinit, any read before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: DialogGmxReserveToRedeemConfirmBinding
    private var day: Int = 0
    private var getFlexibleSavingAprCall : Call<BaseModel<FlexibleSavingAprBean>>? = null

    /**
     * Every field starts as null, and each setter returns the same builder so calls can be chained
     * before create.
     */
    class Builder(val fragmentManager: FragmentManager) {
        internal var reserveSuccessListener: (() -> Unit)? = null
        internal var productId: String? = null
        internal var productType: String? = null
        /**
         * Parsed with toLong in resolveBundle, so it must hold only digits or that call throws
         * NumberFormatException. The same holds for settlementDate.
         */
        internal var redemptionValueCalculationDate: String? = null
        internal var settlementDate: String? = null
        internal var shares: String? = null

        fun setProductId(productId: String?): Builder {
            this.productId = productId
            return this
        }

        fun setProductType(productType: String?): Builder {
            this.productType = productType
            return this
        }

        fun setRedemptionValueCalculationDate(redemptionValueCalculationDate: String?): Builder {
            this.redemptionValueCalculationDate = redemptionValueCalculationDate
            return this
        }

        fun setSettlementDate(settlementDate: String?): Builder {
            this.settlementDate = settlementDate
            return this
        }

        fun setShares(shares: String?): Builder {
            this.shares = shares
            return this
        }

        fun setOnReserveSuccessListener(listener: (() -> Unit)?): Builder {
            this.reserveSuccessListener = listener
            return this
        }

        fun create(): GMXReserveToRedeemConfirmDialog {
            return GMXReserveToRedeemConfirmDialog(this)
        }
    }

    /**
     * Shows the loading dialog before enqueueing and hides it in both callbacks. Every request
     * carries side "1" and currency "REDEEM_SHARE" beside the given product and shares.
     */
    private fun createReserveToRedeem(productId: String, productType: String, shares: String) {
        loadingDialog.show()
        val createReserveBean = CreateReservationRequestBean(productId, shares)
        createReserveBean.productType = productType
        createReserveBean.side = "1"
        createReserveBean.currency = "REDEEM_SHARE"
        CallbackApiClient.getInstance().createService(InvestApi::class.java)
            .createReservation(createReserveBean)
            .enqueue(object :
                BaseCallback<BaseModel<CreateReservationBean>>() {
                // The dialog stays open, so confirm can be pressed again.
                override fun onError(errorCode: Int, errorMsg: String) {
                    loadingDialog.dismiss()
                    ToastUtil.showToast(errorMsg)
                }

                // The listener runs while the dialog is still attached, and only then does the
                // dialog close itself.
                override fun onSuccess(response: Response<BaseModel<CreateReservationBean>>?) {
                    loadingDialog.dismiss()
                    builder?.reserveSuccessListener?.invoke()
                    dismiss()
                }
            })
    }

    /**
     * Inserts the formatted shares into the localized tip and bolds them. For example, with a tip
     * "Redeem %s shares" and shares "10", start is 7 and end is 9. indexOf takes the first match.
     */
    private fun initDesc() {
        val shares = AmountFormat.formatEight(builder?.shares)
        val tips = Applanga.d(this, R.string.fund_reserve_to_redeem_confirm_desc)
        val html = String.format(tips,shares)
        val start = html.indexOf(shares)
        val end = start + shares.length
        val c = SpannableStringBuilder.valueOf(html)
        // Show the share amount in bold within the tip text
        c.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        Applanga.r(mViewBinding.tvTips, c)
    }

    /**
     * Returns 0 because the view is built from the binding in onCreateView.
     */
    override fun getLayoutResId(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = DialogGmxReserveToRedeemConfirmBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun initWindow() {
        // The values -1 and -2 equal ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
        configWindowFixSize(80, -1, -2)
    }

    override fun initData() {
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * A date label is filled only when the builder holds that value; otherwise the label keeps its
     * layout text.
     */
    override fun resolveBundle(bundle: Bundle?) {
        builder?.redemptionValueCalculationDate?.let {
            Applanga.r(mViewBinding.rtvValueRedemptionValueCalculationDate, TimeUtils.formatMonthDay(
                it.toLong()
            ))
        }

        builder?.settlementDate?.let {
            Applanga.r(mViewBinding.rtvValueSettlementDate, TimeUtils.formatMonthDay(it.toLong()))
        }
    }

    override fun initView(rootView: View?) {
        initDesc()
        mViewBinding.btnCancel.setOnClickListener {
            dismiss()
        }
        // If product id, product type or shares is missing, the handler returns early, so no
        // request is sent and the dialog stays open.
        mViewBinding.btnConfirm.setOnClickListener {
            val productId = builder?.productId ?: return@setOnClickListener
            val productType = builder?.productType ?: return@setOnClickListener
            val shares = builder?.shares ?: return@setOnClickListener
            createReserveToRedeem(productId,productType,shares)
        }
    }

    /**
     * Does nothing when builder is null. Otherwise fragmentManager is non-null by type, so the
     * dialog is shown.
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

    override fun onDestroyView() {
        getFlexibleSavingAprCall?.cancel()
        super.onDestroyView()
    }
}
