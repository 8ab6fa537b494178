/*
 * Sets the confirm button for the long side from an unlock flag. When unlocked, it shows the long
 * label and hides the tips row. Otherwise it shows the unlock-trade label and shows the tips. The
 * fragment's isConfirmTipsShow flag is written in the same branch as the row, so it always matches
 * the row's visibility.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityBnContractBinding
import unnamed.gone
import unnamed.visible

class BNContractFragmentUpdateConfirmBtnStatusClosure1x1(
  private val binding: ActivityBnContractBinding,
  private val fragment: BNContractFragment
) : (Boolean) -> Unit {
  override fun invoke(unlocked: Boolean) {
    if (unlocked) {
      Applanga.r(binding.tvConfirm, Applanga.d(fragment, R.string.bn_contract_long))
      fragment.isConfirmTipsShow = false
      binding.llConfirmTips.gone()
    } else {
      Applanga.r(binding.tvConfirm, Applanga.d(fragment, R.string.okx_prep_unlock_trade))
      fragment.isConfirmTipsShow = true
      binding.llConfirmTips.visible()
    }
  }
}
