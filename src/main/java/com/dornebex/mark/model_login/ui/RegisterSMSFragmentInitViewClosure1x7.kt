/*
 * Toggles the invitation-code field on each click, using the field's current visibility as the
 * only state.
 */
package com.dornebex.mark.model_login.ui

import android.view.View
import android.widget.LinearLayout
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.FragmentRegisterSmsBinding
import unnamed.gone
import unnamed.visible

/**
 * 邀请码展开/收起监听器
 *
 * 控制邀请码输入框的显示状态：
 * - 收起状态：显示下箭头图标
 * - 展开状态：显示上箭头图标，同时显示邀请码输入框
 */
class RegisterSMSFragmentInitViewClosure1x7(private val binding: FragmentRegisterSmsBinding) : (LinearLayout) -> Unit {
    
    /**
     * 点击事件处理
     * @param view 被点击的View
     */
    override fun invoke(view: LinearLayout) {
        // 切换邀请码输入框的显示状态
        if (binding.etInvitation.visibility == View.GONE) {
            // The arrow icon changes together with the visibility. A field that is INVISIBLE
            // rather than GONE takes the else branch and gets hidden.
            binding.etInvitation.visible()       // 显示邀请码输入框
            binding.ivInvitation.setImageResource(R.drawable.arrow_up_gray)  // 切换为上箭头
        } else {
            binding.etInvitation.gone()          // 隐藏邀请码输入框
            binding.ivInvitation.setImageResource(R.drawable.arrow_down_gray)  // 切换为下箭头
        }
    }
}
