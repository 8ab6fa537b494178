/*
 * Shows referral friends in a list that can load more rows, in one of two layouts chosen by the
 * tab value stored through setTab. Every row shows a name, a user id and six amounts formatted
 * with precision 2. Tab 0 adds the client label, bind date and referer code. Any other tab adds
 * the sub-agent label, start date, client count and commission percent. convert reads the tab on
 * each bind, so setTab has to come before the rows are bound or refreshed.
 */
package com.dornebex.mark.model_me.adapter

import app.resource.ResourceUtil
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ItemReferralFriendBinding
import com.dornebex.mark.model_me.model.ReferralFriend
import unnamed.click
import unnamed.gone
import unnamed.visible

class ReferralFriendAdapter() :
    BaseBindingQuickAdapter<ItemReferralFriendBinding, ReferralFriend>(),
    LoadMoreModule {
    /**
     * The default 0 means rows draw in client mode until setTab changes it.
     */
    private var mTab: Int = 0

    /**
     * Row taps on clItem call this lambda, passing the whole friend.
     */
    private var mOnItemListener: ((friend: ReferralFriend) -> Unit)? = null

    fun setOnItemClickListener(listener: (friend: ReferralFriend) -> Unit) {
        mOnItemListener = listener
    }

    /**
     * This only stores the tab. Rows already on screen keep their old layout until they are
     * rebound.
     */
    fun setTab(tab: Int) {
        mTab = tab
    }

    override fun convert(holder: VBViewHolder<ItemReferralFriendBinding>, item: ReferralFriend) {
        holder.viewBinding.apply {
            // If alias is null or empty, account is shown instead; otherwise alias wins.
            Applanga.r(tvName, if (item.alias.isNullOrEmpty()) item.account else item.alias)
            Applanga.r(tvUid, item.user_id)
            // Tab 0 lists clients, any other tab lists sub-agents
            if (mTab == 0) {
                Applanga.r(tvLabel, ResourceUtil.getString(R.string.referral_friend_client))
                // A missing bind time is formatted as 0 instead of being left blank. The times are in
                // seconds, as the detail screen reads them.
                Applanga.r(tvDate, TimeUtils.formatDateFromSeconds(item.bind_at ?: 0L))
                tvSubagentNum.gone()
                // In client mode the invite code view shows referer_code. The other mode reuses
                // the same view for the commission percent.
                Applanga.r(tvInviteCode, item.referer_code)
            } else {
                Applanga.r(tvLabel, ResourceUtil.getString(R.string.referral_subagent))
                // A null start_at is passed as 0L, the same way a null bind_at is.
                Applanga.r(tvDate, TimeUtils.formatDateFromSeconds(item.start_at ?: 0L))
                tvSubagentNum.visible()
                // The client count view is shown only in sub-agent mode, where it holds client_num
                // as plain text.
                Applanga.r(tvSubagentNum, item.client_num.toString())
                // The percent sign is appended to the raw value, so 15 is shown as "15%".
                Applanga.r(tvInviteCode, "${item.sub_commission_percent}%")
            }
            // The deposit and commission amounts, and all four volume amounts, go through
            // formatShowAmount with precision 2.
            Applanga.r(
                tvInAmount,
                NumberUtil.formatShowAmount(
                    item.deposit_volume,
                    precision = 2
                )
            )
            Applanga.r(tv24Rebate, NumberUtil.formatShowAmount(item.commission, precision = 2))
            Applanga.r(
                tvContractAmount,
                NumberUtil.formatShowAmount(
                    item.perpetual_volume,
                    precision = 2
                )
            )
            Applanga.r(tvSpotAmount, NumberUtil.formatShowAmount(item.spot_volume, precision = 2))
            Applanga.r(
                tvStructureAmount,
                NumberUtil.formatShowAmount(
                    item.structured_volume,
                    precision = 2
                )
            )
            Applanga.r(
                tvManageAmount,
                NumberUtil.formatShowAmount(
                    item.asset_mng_volume,
                    precision = 2
                )
            )
            clItem.click { mOnItemListener?.invoke(item) }
        }
    }
}
