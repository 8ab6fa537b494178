/*
 * Result screen offering two routes: tapping tvSpot opens spot trading and tapping tvContract
 * opens contract trading, each through AppRouter with "buy" and an empty second argument. The
 * binding comes from ActivityViewBindingDelegate and reaches the base class through
 * provideViewBinding, with the plain BaseViewModel as its view model. Callers open it through the
 * companion startActivity.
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
import com.dornebex.mark.model_trade.databinding.ActivityRegisterOkResultBinding

import app.navigation.AppRouter

import unnamed.click

class OKRegisterResultActivity :
  BaseVMActivity<BaseViewModel>() {

  private val mBinding by ActivityViewBindingDelegate(
    ActivityRegisterOkResultBinding::class.java
  )

  override fun providerVMClass(): Class<BaseViewModel> {
    return BaseViewModel::class.java
  }

  override fun provideViewBinding(): ViewBinding {
    return mBinding
  }

  override fun setListener() {
    mBinding.run {
      // Both handlers pass the same arguments and differ only in the router method.
      tvSpot.click {
        AppRouter.openSpotTradeWithInstid(
          "buy",
          ""
        )
      }

      tvContract.click {
        AppRouter.openContractTradeChannelZero(
          "buy",
          ""
        )
      }
    }
  }
  override fun initData() {
  }

  override fun initView() {
    setPageTitle(R.string.result)
  }

  /**
   * The context is wrapped by Applanga before the superclass attaches it, so this activity's
   * resources resolve through that wrapper.
   */
  override fun attachBaseContext(context: Context?) {
    super.attachBaseContext(
      Applanga.u(context)
    )
  }

  companion object {
    fun startActivity(context: Context?) {
      val startIntent =
        Intent(context, OKRegisterResultActivity::class.java)
      // With a null context the intent is still built, but nothing is started.
      context?.startActivity(startIntent)
    }
  }
}
