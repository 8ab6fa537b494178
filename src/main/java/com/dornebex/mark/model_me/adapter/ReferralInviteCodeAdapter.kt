/*
 * Renders referral invite codes, each row showing its name, a default badge and switch, the
 * commission split, and the code and link. Tapping the code or the link copies that text along
 * with a success message string. Tapping the row reports its position to the detail callback, and
 * tapping the switch reports it to the default callback. A row whose bean is null is left
 * unfilled.
 */
package com.dornebex.mark.model_me.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.CopyUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_me.databinding.ItemReferralInviteCodeManageBinding
import com.dornebex.mark.model_me.model.ReferralCodeBean
import com.dornebex.mark.widget.R
import app.resource.ResourceUtil
import unnamed.click
import unnamed.inVisible
import unnamed.visible

class ReferralInviteCodeAdapter(data: List<ReferralCodeBean>) : BaseBindingAdapter<ReferralCodeBean>(data) {

    /**
     * Null until its setter runs, so taps before then are ignored through the safe call.
     */
    private var mDetailListener: ((pos: Int) -> Unit)? = null
    private var mDefaultListener: ((pos: Int) -> Unit)? = null

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemReferralInviteCodeManageBinding.inflate(inflater, parent, false)
    }

    fun setDefaultListener(listener: ((pos: Int) -> Unit)) {
        mDefaultListener = listener
    }

    fun setDetailListener(listener: ((pos: Int) -> Unit)) {
        mDetailListener = listener
    }

    override fun onRenderDataView(binding: ViewBinding?, data: ReferralCodeBean?, position: Int) {
        // The cast is needed because the base adapter hands back the generic binding created in
        // provideContentViewBinding.
        binding as ItemReferralInviteCodeManageBinding
        if (data != null) {
            Applanga.r(binding.tvName, data.name)
            if (data.is_default) {
                binding.tvDefault.visible()
                binding.ivSwitchDefault.setImageResource(R.drawable.ic_switch_open_black)
            } else {
                binding.tvDefault.inVisible()
                binding.ivSwitchDefault.setImageResource(R.drawable.ic_switch_close_black)
            }
            // For self_commission_percent 30 and client_commission_percent 10, the text reads "30%
            // / 10%".
            Applanga.r(binding.tvPercentValue, "${data.self_commission_percent}% / ${data.client_commission_percent}%")
            Applanga.r(binding.tvCode, data.referer_code)
            Applanga.r(binding.tvLink, data.url)
            binding.tvCode.click {
                CopyUtil.copyString(binding.tvCode.context, data.referer_code, ResourceUtil.getString(R.string.copy_success))
            }
            binding.tvLink.click {
                CopyUtil.copyString(binding.tvLink.context, data.url, ResourceUtil.getString(R.string.copy_success))
            }
            // The lambda captures the position at bind time, so the callback gets the index this
            // row had when it was last rendered.
            binding.clItem.click {
                mDetailListener?.invoke(position)
            }
            binding.ivSwitchDefault.click {
                // An already-default code returns early, so the default callback fires only for a
                // non-default code.
                if (data.is_default) {
                    return@click
                }
                mDefaultListener?.invoke(position)
            }
        }
    }
}
