/*
 * Renders user search results, with avatar, win rate, a lock badge for closed profiles and the
 * nickname, which is highlighted where it matches the search keyword. The keyword is fixed at
 * construction, so a new search needs a new adapter for the highlight to change.
 * provideContentViewBinding supplies the binding that onRenderDataView then casts and fills.
 */
package com.dornebex.mark.model_trade.persion.adapter

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemTradePersonSearchBinding
import com.dornebex.mark.model_trade.persion.modle.SearchUser
import unnamed.gone
import unnamed.visible

class SearchAdapter(data: List<SearchUser>, private val searchKeyword: String = "") :
    BaseBindingAdapter<SearchUser>(data = data) {
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewBinding {
        return ItemTradePersonSearchBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: SearchUser?, position: Int) {
        // The cast relies on provideContentViewBinding always inflating this binding type.
        val itemBinding = binding as ItemTradePersonSearchBinding
        // A null item leaves the row's views as they were.
        data?.run {
            ImageLoadUtils.loadCircleImageWithDefault(
                itemBinding.iconIV,
                data.avatar,
                com.dornebex.mark.model_trade.R.drawable.icon_person
            )
            // A null or empty win rate is shown as "0%" instead of being passed to
            // NumberUtil.getRate.
            Applanga.r(
                itemBinding.tvRateValue,
                if (data.trade_win_rate.isNullOrEmpty()) "0%" else NumberUtil.getRate(data.trade_win_rate, false)
            )
            // Only an explicit false shows the lock; any other value of secret_open hides it with
            // gone.
            if (data.secret_open == false) {
                itemBinding.ivLock.visible()
            } else {
                itemBinding.ivLock.gone()
            }

            // With an empty keyword the nickname is shown as plain text.
            if (searchKeyword.isNotEmpty()){
                // Highlight the part of the nickname that matches the keyword
                val startIndex = data.nickname.toLowerCase().indexOf(searchKeyword.toLowerCase())
                // When the keyword is absent indexOf gives -1, so the span would run from -1 to
                // length minus one; in that case no highlight is set.
                val endIndex = startIndex + searchKeyword.length
                val spanndable = SpannableString(data.nickname).apply {
                    if (startIndex >= 0) {
                        // Example: nickname "TraderJoe" and keyword "joe" match case-insensitively
                        // at index 6, so the background colour covers indices 6 to 9, which is
                        // "Joe".
                        StringSpanUtil.setSpanBackgroundColor(this, startIndex, endIndex, ResourceUtil.getColor(R.color.textColor_9DE7FF))
                    }
                }
                Applanga.r(itemBinding.nameTV, spanndable)
            } else {
                Applanga.r(itemBinding.nameTV, data.nickname)
            }

        }
    }
}
