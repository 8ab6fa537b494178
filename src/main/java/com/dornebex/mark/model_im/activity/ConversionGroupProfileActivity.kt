/*
 * Shows one group member's profile, identified by the groupId and userId extras, and lets the
 * viewer promote, demote or remove that member. initData asks GroupProfileViewModel for the
 * member. The member observer caches it in groupMember, fills the views and decides which controls
 * appear. The manager switch and the remove button call the view model. Their LiveData results
 * update the cached member and the switch image. A successful kick returns RESULT_OK and closes
 * the screen.
 */
package com.dornebex.mark.model_im.activity

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_im.model.GroupMemberInfo
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_im.ImBaseVMActivity
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.databinding.ActivityChatGroupProfileBinding
import com.dornebex.mark.model_im.roundDisplayByUrl
import com.dornebex.mark.model_im.util.ImGroupManager
import com.dornebex.mark.model_im.viewmodel.GroupProfileViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * FileName: ConversionGroupProfileActivity
 * Description: 群员 群员资料
 */
@Route(path = "/model_im/ConversionGroupProfileActivity")
class ConversionGroupProfileActivity : ImBaseVMActivity<GroupProfileViewModel>() {
    val binding by ActivityViewBindingDelegate(ActivityChatGroupProfileBinding::class.java)
    /**
     * Filled from the intent in initData. The click handlers assert it non-null, so they rely on
     * both extras being present.
     */
    var groupId: String? = null
    var userId: String? = null
    
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun initView() {
    }

    override fun initData() {
        groupId = intent.getStringExtra("groupId")
        userId = intent.getStringExtra("userId")
        // Both extras are required. If either is missing, no member is fetched and the views stay
        // unfilled.
        if (groupId != null && userId != null) {
            mViewModel?.getMember(groupId!!, userId!!)
        }
    }

    override fun providerVMClass(): Class<GroupProfileViewModel> {
        return GroupProfileViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.setManagerCheckIv.click {
            // Chooses the call from the cached member. A null member, or one that is not a
            // manager, leads to setManager.
            if (groupMember != null && groupMember!!.isManager) {
                mViewModel?.cancelManager(groupId!!, userId!!)
            } else mViewModel?.setManager(groupId!!, userId!!)
        }
        binding.btnRemove.click {
            // The kick only runs from the dialog's right button, after the member's name has been
            // shown in the confirmation text.
            CommonDialog().setTitle(Applanga.d(resources,R.string.group_kick_dialog_title))
                .setContent(Applanga.e(resources,R.string.group_kick_dialog_label, groupMember?.name))
                .setRightListener {
                    mViewModel?.kickGroup(groupId!!, userId!!)
                }
                .show(supportFragmentManager)
        }
    }

    /**
     * Holds the last member delivered by groupMemberLiveData. The manager observers change its
     * role_id in place.
     */
    var groupMember: GroupMemberInfo? = null

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            groupMemberLiveData.observe(this@ConversionGroupProfileActivity, Observer {
                groupMember = it
                binding.userPortrait.roundDisplayByUrl(it?.portrait_uri)

                Applanga.r(binding.userName,it?.name)
                Applanga.r(binding.userAlias,it?.alias)
                //如果我是群主 显示群管理
                if (ImGroupManager.amIGroupMaster(groupId!!)) {
                    // Only the group master sees the manager switch row.
                    binding.setManagerLayout.visible()
                } else {
                    binding.setManagerLayout.gone()
                }
                updateCheck()
                //如果被我需要被踢出群的人是群员
                val targetRole = it?.role_id
                val myRole = ImGroupManager.getMyGroupMember(groupId!!)?.role_id
                // The remove button appears only when the target's role_id is strictly larger than
                // mine. With target 2 and mine 1 it shows; with equal ids, or either id null, it
                // is hidden.
                if (targetRole != null && myRole != null && targetRole > myRole) {
                    binding.btnRemove.visible()
                } else {
                    binding.btnRemove.gone()
                }
            })
            setManagerLiveData.observe(this@ConversionGroupProfileActivity, Observer {
                if (it == true) {
                    // Updates the cached role locally instead of refetching. updateCheck then
                    // redraws the switch from the changed member.
                    groupMember?.role_id = GroupMemberInfo.RoleType.GroupManager.type
                    updateCheck()
                }
            })
            cancelManagerLiveData.observe(this@ConversionGroupProfileActivity, Observer {
                if (it == true) {
                    // Mirrors the promotion branch, setting the member role so the switch redraws
                    // as off.
                    groupMember?.role_id = GroupMemberInfo.RoleType.GroupMember.type
                    updateCheck()
                }
            })
            kickSuccessLiveData.observe(this@ConversionGroupProfileActivity, Observer {
                if (it == true) {
                    ToastUtil.showToast(Applanga.d(this@ConversionGroupProfileActivity, R.string.group_kick_success))
                    // Signals the calling screen that the member was removed before this screen
                    // finishes.
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    // Any value other than true, including null, is reported as a failed kick.
                    ToastUtil.showToast(Applanga.d(this@ConversionGroupProfileActivity, R.string.group_kick_fail))
                }
            })
        }
    }

    /**
     * Shows the open switch image only when the cached member's isManager is true. A null member
     * shows the closed image.
     */
    fun updateCheck() {
        if (groupMember?.isManager == true) {
            binding.setManagerCheckIv.setImageResource(R.drawable.ic_switch_open_black)
        } else {
            binding.setManagerCheckIv.setImageResource(R.drawable.ic_switch_close_black)
        }
    }
}
