/*
 * Binds each ApplyBean row to an item layout. It loads a round avatar with a fallback icon, shows
 * either a status label or an accept button according to state and the adapter's type, and fills a
 * description view. Pressing the button hands the row's req_id to a listener set from outside.
 */
package com.dornebex.mark.model_trade.persion.adapter

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemApplyBinding
import com.dornebex.mark.model_trade.persion.modle.ApplyBean
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * LoadMoreModule turns on the adapter library's load-more paging. type is fixed at construction
 * and read on every bind.
 */
class ApplyAdapter(val type: Int) :
    BaseBindingQuickAdapter<ItemApplyBinding, ApplyBean>(), LoadMoreModule {
    private var mAcceptListener: ((id: String) -> Unit)? = null

    fun setAcceptClickListener(listener: (id: String) -> Unit) {
        mAcceptListener = listener
    }
    override fun convert(holder: VBViewHolder<ItemApplyBinding>, item: ApplyBean) = with(holder.viewBinding) {
        Applanga.r(nameTV, item.name)
        ImageLoadUtils.loadCircleImageWithDefault(iconIV,item.avatar,R.drawable.icon_person)
        // state is a string: "0" is pending, "1" accepted and "2" expired, going by the labels
        // set. Any other value leaves both views as they were.
        when (item.state) {
            "0" -> {
                // Type 0 shows a pending row with the accept button; every other type shows it
                // with the pending label instead.
                if (type == 0) {
                    expiredTV.gone()
                    acceptTV.visible()
                } else {
                    acceptTV.gone()
                    expiredTV.visible()
                    Applanga.r(expiredTV,ResourceUtil.getString(R.string.tradeperson_pending))
                }
            }
            "1" -> {
                acceptTV.gone()
                expiredTV.visible()
                Applanga.r(expiredTV,ResourceUtil.getString(R.string.tradeperson_accepted))

            }
            "2" -> {
                acceptTV.gone()
                expiredTV.visible()
                Applanga.r(expiredTV,ResourceUtil.getString(R.string.tradeperson_expired))
            }
        }
        // 172 dp is converted to pixels and passed as the width before the text is set.
        descTV.initWidth(ResourceUtil.dpToPx(172))
        descTV.setOriginalText(item.statement)
        // The listener is read when the button is clicked, not when the row is bound, so a
        // listener set later still applies; if none is set, the click does nothing.
        acceptTV.click {
            mAcceptListener?.invoke(item.req_id)
        }
    }
}
