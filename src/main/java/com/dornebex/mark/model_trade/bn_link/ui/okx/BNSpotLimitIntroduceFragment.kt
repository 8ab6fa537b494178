/*
 * Shows an introduction text and picture for a limit order, with a buy/sell radio group that swaps
 * both. In each case a few dollar amounts in the text are recoloured with textColor_1c2526.
 * initView fills the buy version. The radio listener rebuilds the whole SpannableString from the
 * string resource on each change, so spans never pile up across switches.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.text.SpannableString
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import app.resource.ResourceUtil
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentBnSpotLimitTypeIntroduceBinding

class BNSpotLimitIntroduceFragment : BaseVmFragment<BaseViewModel>() {
    /**
     * View binding resolved through the delegate; provideViewBinding hands this same object to the
     * base class.
     */
    private val binding by FragmentViewBindingDelegate(FragmentBnSpotLimitTypeIntroduceBinding::class.java, this)

    private fun setBuyContent() {
        val content = ResourceUtil.getString(R.string.ok_contract_limit_introduce_buy_content)
        val spannableString = SpannableString(content)
        // lastIndexOf takes the final "$80" in the text, so an earlier occurrence stays
        // uncoloured; the end offset adds 3 because "$80" is three characters long.
        val startIndex1 = spannableString.lastIndexOf("\$80")
        StringSpanUtil.setSpanColor(
            spannableString,
            startIndex1,
            startIndex1 + 3,
            ResourceUtil.getColor(R.color.textColor_1c2526)
        )

        // Same pattern for "$100": it is four characters, so the span runs from startIndex2 to
        // startIndex2 + 4.
        val startIndex2 = spannableString.lastIndexOf("\$100")
        StringSpanUtil.setSpanColor(
            spannableString,
            startIndex2,
            startIndex2 + 4,
            ResourceUtil.getColor(R.color.textColor_1c2526)
        )
        Applanga.r(binding.tvContent, spannableString)
    }

    override fun initView() {
        setBuyContent()
    }

    override fun initData() {
    }

    override fun setListener() {
        binding.rgSide.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Buy restores the buy picture and reuses setBuyContent, so the initial text and a
                // re-selected buy text are identical.
                R.id.rbBuy -> {
                    binding.ivIntroduce.setImageResource(R.drawable.pic_ok_contract_limit_buy)
                    setBuyContent()
                }
                R.id.rbSell -> {
                    binding.ivIntroduce.setImageResource(R.drawable.pic_ok_contract_limit_sell)
                    val content =
                        ResourceUtil.getString(R.string.ok_contract_limit_introduce_sell_content)
                    val spannableString = SpannableString(content)
                    // The sell text colours "$120" and "$100", each four characters long, again
                    // taking the last occurrence of each.
                    val startIndex1 = spannableString.lastIndexOf("\$120")
                    StringSpanUtil.setSpanColor(
                        spannableString,
                        startIndex1,
                        startIndex1 + 4,
                        ResourceUtil.getColor(R.color.textColor_1c2526)
                    )
                    val startIndex2 = spannableString.lastIndexOf("\$100")
                    StringSpanUtil.setSpanColor(
                        spannableString,
                        startIndex2,
                        startIndex2 + 4,
                        ResourceUtil.getColor(R.color.textColor_1c2526)
                    )
                    Applanga.r(binding.tvContent, spannableString)
                }
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }
}
