/*
 * Fragment that explains limit orders by swapping an illustration and a text between buy and sell
 * versions as the radio group changes. The view binding comes from a delegate and is returned to
 * the base class. initView and initData are empty, so nothing here sets the first content, and the
 * listener only reacts to changes in the checked button.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentBnContractLimitTypeIntroduceBinding
import app.resource.ResourceUtil

class BNContractLimitIntroduceFragment : BaseVmFragment<BaseViewModel>() {
  private val binding by FragmentViewBindingDelegate(FragmentBnContractLimitTypeIntroduceBinding::class.java, this)

  override fun provideViewBinding(): ViewBinding {
    return binding
  }

  override fun initView() {

  }

  override fun setListener() {
    with(binding) {
      // A checked id that is neither rbBuy nor rbSell, such as -1 when the group is cleared,
      // leaves the image and text unchanged.
      rgSide.setOnCheckedChangeListener { _, checkedId ->
        if (checkedId == R.id.rbBuy) {
          ivIntroduce.setImageResource(R.drawable.pic_bn_contract_limit_buy)
          Applanga.r(tvContent, ResourceUtil.getString(R.string.bn_contract_limit_introduce_buy_content))
        } else if (checkedId == R.id.rbSell) {
          ivIntroduce.setImageResource(R.drawable.pic_bn_contract_limit_sell)
          Applanga.r(tvContent, ResourceUtil.getString(R.string.bn_contract_limit_introduce_sell_content))
        }
      }
    }
  }


  override fun initData() {

  }


}
