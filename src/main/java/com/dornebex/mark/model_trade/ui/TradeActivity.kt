package com.dornebex.mark.model_trade.ui

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityTradeBinding
import unnamed.click

/**
 * Algo trading: hosts AlgoFragment, which reads the pay and receive currencies from this intent;
 * the records button opens the algo records.
 */
class TradeActivity : BaseVMActivity<BaseViewModel>() {

    val viewBinding by ActivityViewBindingDelegate(ActivityTradeBinding::class.java)

    companion object {
        @JvmStatic
        fun startActivity(context: Context, payCurrency: String, receiveCurrency: String) {
            val intent = Intent(context, TradeActivity::class.java)
            intent.putExtra("payCurrency", payCurrency)
            intent.putExtra("receiveCurrency", receiveCurrency)
            context.startActivity(intent)
        }
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun initView() {
        setTitleBarGone()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, AlgoFragment())
            .commitAllowingStateLoss()
    }

    override fun initData() {
    }

    override fun setListener() {
        viewBinding.ivBack.click { finish() }
        // Index 1 opens the records on the algo page.
        viewBinding.tvRecords.click { ExchangeRecordActivity.startActivity(this, 1) }
    }
}
