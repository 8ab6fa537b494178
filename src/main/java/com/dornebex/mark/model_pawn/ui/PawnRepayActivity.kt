/*
 * Shows and submits the repayment of a pawn shop loan order. The order either arrives as a
 * parcelable "data" extra or is fetched by the "productId" extra, with the result coming back
 * through orderDetailModel. Both paths end in setData, which fills in the amounts and then
 * requests the balance in the order's lend currency. The balance observer colours the balance red
 * when it is below the amount due, and the confirm button repeats that check before calling repay.
 * An emission on repayModel opens the success screen.
 */
package com.dornebex.mark.model_pawn.ui

import android.content.Context
import android.content.Intent
import android.os.Message
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import app.core.RxEventBus
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.ActivityPawnRepayBinding
import com.dornebex.mark.model_pawn.model.PawnShopLoanOrderBean
import com.dornebex.mark.model_pawn.viewmodel.PawnShopOrderViewModel
import unnamed.click

class PawnRepayActivity : BaseVMActivity<PawnShopOrderViewModel>() {

    private val binding by ActivityViewBindingDelegate(ActivityPawnRepayBinding::class.java)
    /**
     * Nullable; it is only used when no parcelable order was passed, and a missing id is sent as
     * an empty string.
     */
    private val id by extraDelegate<String>("productId")
    /**
     * Stays null until either the intent extra or the orderDetailModel observer supplies it, and
     * every later step reads it from here.
     */
    private var orderBean: PawnShopLoanOrderBean? = null

    /**
     * Reads the balance last posted to balanceMode, not a fresh one, and compares it with the
     * amount due. If the due amount is larger, the failure dialog is shown and no repay request is
     * sent.
     */
    private fun repay() {
        val balance = DecimalUtils.scaleDownFormatted(mViewModel?.balanceMode?.value?.avbBalance)
        if (DecimalUtils.compare(orderBean?.should_repay_amount, balance) > 0) {
            PawnRepayFailureDialog().setData(orderBean!!, balance).show(supportFragmentManager)
            return
        }
        showLoading()
        // The success screen is opened by the repayModel observer; this callback shows the overdue
        // notice for that one code and a toast with msg for any other code.
        mViewModel?.repay(orderBean?.product_id ?: "") { code, msg ->
            dismissLoading()
            // 13000071: the loan is overdue
            if (code == 13000071) {
                val dialog = PawnNoticeDialog()
                dialog.setCloseVisible(false)
                    .setTitle(ResourceUtil.getString(R.string.pawn_loan_has_overdue))
                    .setContent(ResourceUtil.getString(R.string.pawn_loan_has_overdue_content))
                    .setConfirmClick {
                        dialog.dismiss()
                        // The screen is finished before the overdue event is posted, so
                        // subscribers react while this activity is already closing.
                        finish()
                        RxEventBus.getInstance().post("pawn_repay_failure_overdue", Message.obtain())
                    }.show(supportFragmentManager)
            } else {
                showToast(msg)
            }
        }
    }

    override fun initData() {
        // An order passed through the first startActivity overload skips the detail fetch
        // entirely.
        orderBean = intent.getParcelableExtra("data")
        if (orderBean != null) {
            setData()
        } else {
            showLoading()
            // The fetched order is delivered through orderDetailModel, whose observer stores it
            // and calls setData; this callback only clears loading.
            mViewModel?.getOrderDetail(id ?: "") {
                dismissLoading()
            }
        }
    }

    private fun setData() {
        setRepaymentInfo()
        showLoading()
        // The result lands in balanceMode and is rendered by its observer in startObserve.
        mViewModel?.getBalance(orderBean?.lend_currency ?: "") {
            dismissLoading()
        }
    }

    private fun setRepaymentInfo() {
        orderBean?.apply {
            val currency = CurrencyUtil.getCurrencyName(lend_currency)
            ImageLoadUtils.loadImage(
                binding.ivBorrowCurrency,
                CurrencyUtil.getCurrencySymbol(lend_currency)
            )
            Applanga.r(binding.tvBorrowCurrency, currency)
            Applanga.r(binding.tvAmount, NumberUtil.formatShowAmount(should_repay_amount))
            binding.itemRepayPrincipal.setValue("${NumberUtil.formatShowAmount(amount_raised)} $currency")
            // Interest is the amount due minus the principal raised, so a due amount of 105
            // against 100 raised shows 5.
            val subValue = DecimalUtils.subtract(should_repay_amount, amount_raised)
            binding.itemRepayInterest.setValue("${NumberUtil.formatShowAmount(subValue)} $currency")
            binding.itemDueAmount.setValue("${NumberUtil.formatShowAmount(should_repay_amount)} $currency")
            // Due amount and repay amount show the same value, because the full
            // should_repay_amount is repaid.
            binding.itemRepayAmount.setValue("${NumberUtil.formatShowAmount(should_repay_amount)} $currency")
        }
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.pawn_repay))
    }

    override fun setListener() {
        binding.tvConfirm.click {
            repay()
        }
        binding.tvCancel.click {
            finish()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun providerVMClass(): Class<PawnShopOrderViewModel> {
        return PawnShopOrderViewModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.orderDetailModel?.observe(this, {
            dismissLoading()
            orderBean = it
            setData()
        })

        mViewModel?.balanceMode?.observe(this, {
            dismissLoading()
            val currency = CurrencyUtil.getCurrencyName(orderBean?.lend_currency ?: "")
            Applanga.r(
                binding.tvBalance,
                String.format(
                    ResourceUtil.getString(R.string.balance_value_currency),
                    DecimalUtils.scaleDownFormatted(it.avbBalance),
                    currency
                )
            )
            // This uses the same rule as repay: 50 due against a balance of 40 turns the text red,
            // while equal amounts keep the body colour.
            val balance = DecimalUtils.scaleDownFormatted(mViewModel?.balanceMode?.value?.avbBalance)
            if (DecimalUtils.compare(orderBean?.should_repay_amount, balance) > 0) {
                binding.tvBalance.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
            } else {
                binding.tvBalance.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
            }
        })

        // Any emission counts as success and passes the current order to the success screen.
        mViewModel?.repayModel?.observe(this, {
            dismissLoading()
            PawnRepaySuccessActivity.startActivity(this, orderBean)
        })
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    /**
     * The first overload passes the whole order under "data", and the second passes only an id
     * under "productId" for initData to fetch.
     */
    companion object {

        @JvmStatic
        fun startActivity(context: Context, data: PawnShopLoanOrderBean) {
            val intent = Intent(context, PawnRepayActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, PawnRepayActivity::class.java)
            intent.putExtra("productId", id)
            context.startActivity(intent)
        }
    }

}
