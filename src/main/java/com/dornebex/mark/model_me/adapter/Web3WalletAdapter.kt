/*
 * Lists web3 wallet addresses, each with a display name, a dollar amount, an address-based icon, a
 * wallet-brand icon and a default badge. The selected address passed to the constructor decides
 * which rows get the blue outlined background. When it is empty, rows flagged as able to log in
 * are outlined instead. The edit icon and the row itself report their position to two separate
 * callbacks. Both must be set before any tap because they are lateinit.
 */
package com.dornebex.mark.model_me.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ItemWalletAddressManageBinding
import com.dornebex.mark.model_me.model.WalletWeb3AddressBean
import app.decimal.TextFormat
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import unnamed.click
import unnamed.inVisible
import unnamed.visible

class Web3WalletAdapter(private val mSelectAddress: String, data: List<WalletWeb3AddressBean>) :
  BaseBindingAdapter<WalletWeb3AddressBean>(data) {

  /**
   * Reading this before setOperateClickListener runs throws UninitializedPropertyAccessException.
   */
  private lateinit var mOperateListener: ((pos: Int) -> Unit)
  private lateinit var mOnItemClickListener: ((pos: Int) -> Unit)

  override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
    return ItemWalletAddressManageBinding.inflate(inflater, parent, false)
  }

  fun setItemClickListener(listener: ((pos: Int) -> Unit)) {
    mOnItemClickListener = listener
  }

  fun setOperateClickListener(listener: ((pos: Int) -> Unit)) {
    mOperateListener = listener
  }

  override fun onRenderDataView(binding: ViewBinding?, data: WalletWeb3AddressBean?, position: Int) {
    binding as ItemWalletAddressManageBinding
    // The data must be non-null here, because a null bean throws at the !! check.
    var aliasName = data!!.alias
    // An empty alias falls back to the shortened address. Any name longer than 25 characters is
    // then passed through shortenAddress as well, including a long custom alias.
    if (aliasName.isEmpty()) {
      aliasName = TextFormat.shortenAddress(data.address)
    }
    if (aliasName.length > 25) {
      aliasName = TextFormat.shortenAddress(aliasName)
    }
    Applanga.r(binding.tvName, aliasName)
    Applanga.r(binding.tvAmount, "$" + NumberUtil.formatShowAmount(data.amount))
    binding.ivIcon.setAddress(data.address, 1, 8, 20f)
    // Matching ignores case and the first hit wins in this order, so "MetaMask" gets the MetaMask
    // icon and an unmatched name gets the default icon.
    when {
      data.wallet.contains("imTo", true) -> {
        ImageLoadUtils.loadCircleImage(binding.ivChain, R.drawable.icon_web3_imtoken_small)
      }
      data.wallet.contains("meta",  true) -> {
        ImageLoadUtils.loadCircleImage(binding.ivChain, R.drawable.icon_web3_metamask_small)
      }
      data.wallet.contains("trust",  true) -> {
        ImageLoadUtils.loadCircleImage(binding.ivChain, R.drawable.icon_web3_trust_small)
      }
      data.wallet.contains("rainbow",  true) -> {
        ImageLoadUtils.loadCircleImage(binding.ivChain, R.drawable.icon_web3_rainbow_small)
      }
      data.wallet.contains("pocket",  true) -> {
        ImageLoadUtils.loadCircleImage(binding.ivChain, R.drawable.icon_web3_token_pocket_small)
      }
      data.wallet.contains("argent",  true) -> {
        ImageLoadUtils.loadCircleImage(binding.ivChain, R.drawable.icon_web3_argent_small)
      }
      else -> {
        ImageLoadUtils.loadCircleImage(binding.ivChain, R.drawable.ic_web3_default_small)
      }
    }
    if (data.status.is_able_login) {
      binding.tvDefault.visible()
    } else {
      binding.tvDefault.inVisible()
    }
    if (mSelectAddress.isEmpty()) {
      if (data.status.is_able_login) {
        binding.clItem.background = ResourceUtil.getDrawable(R.drawable.bg_white_line_blue_8)
      } else {
        binding.clItem.background = ResourceUtil.getDrawable(R.drawable.bg_white8)
      }
    } else {
      // The comparison is exact and case-sensitive, so an address that differs only in letter case
      // stays unselected.
      if (data.address == mSelectAddress) {
        binding.clItem.background = ResourceUtil.getDrawable(R.drawable.bg_white_line_blue_8)
      } else {
        binding.clItem.background = ResourceUtil.getDrawable(R.drawable.bg_white8)
      }
    }
    binding.ivEdit.click {
      mOperateListener.invoke(position)
    }
    binding.clItem.click {
      mOnItemClickListener.invoke(position)
    }
  }
}
