/*
 * Binds each wallet product row: the name, a USD valuation masked as **** when
 * UserPrefs.isEyeOpen() is false, an underline on the value when use_cache is set, a product-intro
 * icon shown according to WalletProductType.typeOf, and a manage link only on the Current product.
 * Taps are passed out as the row position to three optional callbacks that the screen registers
 * through the setters. A callback left unset makes its tap do nothing.
 */
package com.dornebex.mark.model_wallet.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ItemWalletServiceBinding
import com.dornebex.mark.model_wallet.model.ProductAssetBean
import com.dornebex.mark.model_wallet.model.WalletProductType
import app.core.UserPrefs
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.underline
import unnamed.underlineGone
import unnamed.visible

class WalletServiceAdapter(data: MutableList<ProductAssetBean>) : BaseBindingAdapter<ProductAssetBean>(data) {

    /**
     * Each callback receives the position captured when the row was bound. A null callback means
     * the tap is ignored.
     */
    private var mFailListener: ((Int) -> Unit)? = null
    private var mFunctionListener: ((Int) -> Unit)? = null
    private var mTitleListener: ((Int) -> Unit)? = null

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemWalletServiceBinding.inflate(inflater, parent, false)
    }

    fun setFailClickListener(listener: (Int) -> Unit) {
        mFailListener = listener
    }

    fun setFunctionClickListener(listener: (Int) -> Unit) {
        mFunctionListener = listener
    }

    fun setTitleClickListener(listener: (Int) -> Unit) {
        mTitleListener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: ProductAssetBean?, position: Int) {
        // The cast relies on provideContentViewBinding always inflating ItemWalletServiceBinding.
        // Any other binding would throw ClassCastException.
        val dataBinding = binding as ItemWalletServiceBinding
        if (data != null) {
            Applanga.r(dataBinding.tvName, data.product_show_name.trim())
            if (UserPrefs.isEyeOpen()) {
                Applanga.r(dataBinding.tvValue, "$" + NumberUtil.formatShowAmount(data.valuation.usd_value, false, 2, true))
            } else {
                Applanga.r(dataBinding.tvValue, "****")
            }
            // Both branches set the underline, so the value's look depends only on this row's
            // use_cache and not on what the view showed before.
            if (data.use_cache) {
                dataBinding.tvValue.setUnderLineVisible(true)
            } else {
                dataBinding.tvValue.setUnderLineVisible(false)
            }
            // The value stays clickable whether it is cached or masked.
            dataBinding.tvValue.click {
                mFailListener?.invoke(position)
            }
            val walletProductType = WalletProductType.typeOf(data.product)
            if (walletProductType.hasProductDesc) {
                dataBinding.ivProductIntroduce.visible()
            } else {
                dataBinding.ivProductIntroduce.gone()
            }
            //Current 类型账户添加资产管理入口
            if (data.product == WalletProductType.Current.product) {
                dataBinding.tvNotice.visible()
                Applanga.r(
                    dataBinding.tvNotice,
                    Applanga.d(ActivityCollector.mCurActivity.resources, R.string.wallet_manage)
                )
                if (walletProductType.hasFunction) {
                    dataBinding.tvNotice.underline()
                    dataBinding.tvNotice.click {
                        mFunctionListener?.invoke(position)
                    }
                } else {
                    dataBinding.tvNotice.underlineGone()
                }
            } else {
                dataBinding.tvNotice.inVisible()
            }
        }
        // This is set outside the null check, so the intro icon forwards taps to mTitleListener
        // even for a row bound with null data.
        dataBinding.ivProductIntroduce.click  {
            mTitleListener?.invoke(position)
        }

    }
}
