/*
 * Shows an introduction to stop-profit and stop-loss orders: one string resource whose dollar
 * amounts are coloured with textColor_1c2526 and then shown in tvContent. Some amounts appear more
 * than once in the text, so getIndexOf picks a chosen occurrence instead of using lastIndexOf.
 * setContent is run from initData, while initView and setListener are empty.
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
import com.dornebex.mark.model_trade.databinding.FragmentBnSpotStopProfitAndStopLossIntroduceBinding

class BNSpotStopProfitAndStopLossIntroduceFragment : BaseVmFragment<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(FragmentBnSpotStopProfitAndStopLossIntroduceBinding::class.java, this)

    // Returns the start of the index-th occurrence of string in content
    private fun getIndexOf(content: String, index: Int, string: String): Int {
        // Starting at -1 makes the first pass search from the beginning, because a negative start
        // index is treated as 0. Each later pass resumes just past the previous match: for index 2
        // and "$950" found at 40, the second pass searches from 44. With index 0 the loop never
        // runs and -1 is returned.
        var temp = -1
        for (i in 0 until index) {
            temp = content.indexOf(string, if (temp == -1) -1 else temp + string.length)
        }
        return temp
    }

    private fun setContent() {
        val content =
            ResourceUtil.getString(R.string.bn_spot_stop_profit_and_stop_loss_introduce_content)
        val spannableString = SpannableString(content)

        // Holds a colour resource id, not a colour; each span resolves it through
        // ResourceUtil.getColor.
        val color = R.color.textColor_1c2526

        // The second "$1,000" is coloured and the first is left plain; each span end adds the
        // literal's own length, here 6.
        val startIndex1 = getIndexOf(content, 2, "\$1,000")
        StringSpanUtil.setSpanColor(
            spannableString,
            startIndex1,
            startIndex1 + "\$1,000".length,
            ResourceUtil.getColor(color)
        )

        val startIndex2 = getIndexOf(content, 1, "\$950")
        StringSpanUtil.setSpanColor(
            spannableString,
            startIndex2,
            startIndex2 + "\$950".length,
            ResourceUtil.getColor(color)
        )

        val startIndex3 = getIndexOf(content, 2, "\$800")
        StringSpanUtil.setSpanColor(
            spannableString,
            startIndex3,
            startIndex3 + "\$800".length,
            ResourceUtil.getColor(color)
        )

        val startIndex4 = getIndexOf(content, 1, "\$750")
        StringSpanUtil.setSpanColor(
            spannableString,
            startIndex4,
            startIndex4 + "\$750".length,
            ResourceUtil.getColor(color)
        )

        val startIndex5 = getIndexOf(content, 2, "\$950")
        StringSpanUtil.setSpanColor(
            spannableString,
            startIndex5,
            startIndex5 + "\$950".length,
            ResourceUtil.getColor(color)
        )

        val startIndex6 = getIndexOf(content, 2, "\$750")
        StringSpanUtil.setSpanColor(
            spannableString,
            startIndex6,
            startIndex6 + "\$750".length,
            ResourceUtil.getColor(color)
        )

        Applanga.r(binding.tvContent, spannableString)
    }

    override fun initView() {

    }

    override fun initData() {
        setContent()
    }

    override fun setListener() {

    }

    override fun provideViewBinding(): ViewBinding {
        return  binding
    }
}
