/*
 * Shows a result screen after a trade registration, choosing its logo and description from a
 * boolean that the caller passes in the launching intent. startActivity writes that flag under the
 * "origin" extra, and initView reads it back to pick one of two image and string pairs. The
 * listeners either open TradePersonCreateGuideActivity or close this screen.
 */
package com.dornebex.mark.model_trade.ui

import android.content.Context
import android.content.Intent

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityPersonTradeRegisterOkResultBinding
import com.dornebex.mark.model_trade.persion.ui.TradePersonCreateGuideActivity

import app.resource.ResourceUtil

import unnamed.click

class PersonTradeRegisterResultActivity : BaseVMActivity<BaseViewModel>() {

    private val mBinding: ActivityPersonTradeRegisterOkResultBinding by ActivityViewBindingDelegate(ActivityPersonTradeRegisterOkResultBinding::class.java)

    private var isOkx = false

    companion object {
        fun startActivity(context: Context?, isOkx:Boolean = false) {
            val intent = Intent(context, PersonTradeRegisterResultActivity::class.java)
            // The "origin" key must match the key read in initView, or the flag is lost and the
            // screen falls back to the false branch.
            intent.putExtra("origin", isOkx)
            context?.startActivity(intent)
        }
    }

    override fun initView() {
        setPageTitle(R.string.result)

        // When the extra is absent, the default of false selects the ic_open_bn_success branch.
        isOkx = intent.getBooleanExtra("origin", false)
        if (isOkx) {
            mBinding.ivLogo.setImageResource(R.drawable.ic_open_okx_success)
            Applanga.r(mBinding.tvDesc, ResourceUtil.getString(R.string.trade_open_okx_success))
        } else {
            mBinding.ivLogo.setImageResource(R.drawable.ic_open_bn_success)
            Applanga.r(mBinding.tvDesc, ResourceUtil.getString(R.string.trade_open_bn_success))
        }
    }

    override fun providerVMClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun provideViewBinding(): ViewBinding = mBinding

    override fun initData() {}

    override fun setListener() {
        // Opening the guide leaves this screen on the back stack, while tvGotIt finishes it.
        mBinding.tvOpenPerson.click {
            TradePersonCreateGuideActivity.startActivity(this)
        }
        mBinding.tvGotIt.click {
            finish()
        }
    }


    override fun attachBaseContext(newBase: Context) {
        // The base context is passed through Applanga.u before it reaches the superclass.
        super.attachBaseContext(Applanga.u(newBase))
    }

}
