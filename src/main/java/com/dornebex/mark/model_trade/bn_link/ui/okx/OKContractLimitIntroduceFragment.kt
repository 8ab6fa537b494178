/*
 * Shows an introduction to limit orders with a buy/sell toggle. Each side has its own illustration
 * and a localized text in which two price figures are recoloured. initView renders the buy text
 * first, and the radio group listener then swaps the image and text when the user checks buy or
 * sell. Each text is read from a string resource. Its price markers are found by their last
 * occurrence, coloured on a SpannableString and set through Applanga. The binding comes from a
 * delegate and is handed to the base class through provideViewBinding.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.text.SpannableString

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentOkContractLimitTypeIntroduceBinding

import app.resource.ResourceUtil

class OKContractLimitIntroduceFragment : BaseVmFragment<BaseViewModel>() {
    private val binding: FragmentOkContractLimitTypeIntroduceBinding by FragmentViewBindingDelegate(
        FragmentOkContractLimitTypeIntroduceBinding::class.java,
        this
    )

    override fun initData() {
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }


    override fun initView() {
        setBuyContent()
    }

    /**
     * Shared by initView and the buy branch of the listener. It sets only the text, not the image.
     */
    private fun setBuyContent() {
        val content =
            ResourceUtil.getString(R.string.ok_contract_limit_introduce_buy_content)
        // "$" + 80 builds the marker "$80". lastIndexOf picks its final occurrence, so an earlier
        // identical figure stays uncoloured.
        val allPriceLast = content.lastIndexOf(
            "$" + 80
        ) // the specific last index of one kind of price
        val allPriceLast1 = content.lastIndexOf(
            "$" + 100
        ) // the specific last index of one kind of price
        val ssb = SpannableString(content)
        // The span length matches the marker: "$80" is 3 characters, so the end is start + 3, and
        // "$100" below is 4 characters, so + 4.
        StringSpanUtil.setSpanColor(
            ssb,
            allPriceLast,
            allPriceLast + 3,
            ResourceUtil.getColor(R.color.textColor_1c2526)
        )
        StringSpanUtil.setSpanColor(
            ssb,
            allPriceLast1,
            allPriceLast1 + 4,
            ResourceUtil.getColor(R.color.textColor_1c2526)
        )
        Applanga.r(binding.tvContent, ssb)

    }

    override fun setListener() {
        // Only rbBuy and rbSell are handled, so any other checked id leaves the image and text
        // unchanged.
        binding.rgSide.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbBuy -> {
                    binding.ivIntroduce.setImageResource(R.drawable.pic_ok_contract_limit_buy)
                    setBuyContent()
                }
                R.id.rbSell -> {
                    binding.ivIntroduce.setImageResource(R.drawable.pic_ok_contract_limit_sell)
                    val content =
                        ResourceUtil.getString(R.string.ok_contract_limit_introduce_sell_content)
                    // Same approach as setBuyContent, but with the sell string. "$120" and "$100"
                    // are both 4 characters, so both spans below use + 4.
                    val allPriceLast = content.lastIndexOf(
                        "$" + 120
                    ) // the specific last index of one kind of price
                    val allPriceLast1 = content.lastIndexOf(
                        "$" + 100
                    ) // the specific last index of one kind of price
                    val ssb = SpannableString(content)
                    StringSpanUtil.setSpanColor(
                        ssb,
                        allPriceLast,
                        allPriceLast + 4,
                        ResourceUtil.getColor(R.color.textColor_1c2526)
                    )
                    StringSpanUtil.setSpanColor(
                        ssb,
                        allPriceLast1,
                        allPriceLast1 + 4,
                        ResourceUtil.getColor(R.color.textColor_1c2526)
                    )
                    Applanga.r(binding.tvContent, ssb)
                }
            }
        }
    }
}
