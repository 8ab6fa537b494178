/*
 * Shows the breakdown of a completed pawn loan repayment and, on confirm, closes the repayment
 * flow and broadcasts the success. startActivity stores the order under the "data" extra, and the
 * orderBean delegate reads it back with the same key, so the two keys must stay equal. initData
 * formats every amount with the currency name appended. setListener ends both this screen and
 * PawnRepayActivity before posting the event.
 */
package com.dornebex.mark.model_pawn.ui

import android.content.Context
import android.content.Intent
import android.os.Message

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_pawn.databinding.ActivityPawnRepaySuccessBinding
import com.dornebex.mark.model_pawn.model.PawnShopLoanOrderBean
import com.dornebex.mark.model_pawn.viewmodel.PawnShopOrderViewModel

import app.core.RxEventBus
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil

import unnamed.click

class PawnRepaySuccessActivity : BaseVMActivity<PawnShopOrderViewModel>() {
    private val binding by ActivityViewBindingDelegate(ActivityPawnRepaySuccessBinding::class.java)
    private val orderBean: PawnShopLoanOrderBean? by extraDelegate("data")

    override fun providerVMClass() = PawnShopOrderViewModel::class.java

    companion object {
        @JvmStatic
        fun startActivity(context: Context, data: PawnShopLoanOrderBean?) {
            val intent = Intent(context, PawnRepaySuccessActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {

    }

    override fun initData() {
        binding.run {
            // With no order in the extras, every item keeps its layout default.
            orderBean?.let{
                val currencyName = CurrencyUtil.getCurrencyName(it.lend_currency)
                // The balance-deducted and repay-amount items both show should_repay_amount.
                itemBalanceDeduct.setValue(NumberUtil.formatShowAmount(it.should_repay_amount)+" "+currencyName)
                itemRepayAmount.setValue(NumberUtil.formatShowAmount(it.should_repay_amount)+" "+currencyName)
                itemRepayPrincipal.setValue(NumberUtil.formatShowAmount(it.amount_raised)+" "+currencyName)
                // Interest is derived as amount due minus principal: should_repay_amount 105 and
                // amount_raised 100 give 5.
                val subtract2 = DecimalUtils.subtract(it.should_repay_amount,it.amount_raised)
                itemRepayInterest.setValue(NumberUtil.formatShowAmount(subtract2)+" "+currencyName)

            }
        }
    }

    override fun setListener() {
        binding.run {
            tvConfirm.click {
                // Also closes the repayment screen beneath this one, so the user returns past the
                // whole repay flow.
                ActivityCollector.finishActivity(PawnRepayActivity::class.java)
                finish()
                // Posted after both finish calls; listeners on "pawn_repay_success" receive an
                // empty Message with no payload.
                RxEventBus.getInstance().post(
                    "pawn_repay_success",
                    Message.obtain()
                )
            }
        }
    }

    override fun attachBaseContext(base: Context?) {
       var context =  Applanga.u(base)
        super.attachBaseContext(context)
    }
}
