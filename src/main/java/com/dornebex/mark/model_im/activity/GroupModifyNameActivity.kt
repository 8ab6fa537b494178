/*
 * Lets the user rename a group, with a 30-character cap and a live "length/30" counter. The
 * current name comes from the "groupInfo" intent extra and prefills the field. The text watcher
 * keeps the counter, the confirm button's enabled state and the clear button's visibility in step
 * with the field. Unlike the announcement screen, confirming sends
 * GroupSettingViewModel.modifyGroupName directly, with no dialog. The modifyGroupNameLiveData
 * observer returns "newGroupName" with RESULT_OK on success, and only shows a toast on failure.
 */
package com.dornebex.mark.model_im.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_im.model.MyGroupInfo
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_im.ImBaseVMActivity
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.databinding.ActivityGroupModifyNameBinding
import com.dornebex.mark.model_im.viewmodel.GroupSettingViewModel

import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * 群名称
 */
@Route(path = "/model_im/GroupModifyNameActivity")
class GroupModifyNameActivity : ImBaseVMActivity<GroupSettingViewModel>() {
    val binding by ActivityViewBindingDelegate(ActivityGroupModifyNameBinding::class.java)
    var groupInfo: MyGroupInfo? = null
    val inputMaxNum = 30
    override fun providerVMClass(): Class<GroupSettingViewModel> = GroupSettingViewModel::class.java

    override fun provideViewBinding(): ViewBinding = binding

    /**
     * 限制输入框字数
     */
    private fun setEditListener() {
        // Set the maximum number of characters entered
        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(inputMaxNum))
    }

    override fun initView() {
        setPageTitle(R.string.chat_group_modify_name_title)
        groupInfo = intent.getParcelableExtra("groupInfo")
        Applanga.r(binding.etContent, groupInfo?.group_name)
        Applanga.r(binding.editNumDesc, "${groupInfo?.group_name?.length ?: 0}/${inputMaxNum}")
        // Confirm starts disabled when the name is null or empty, so an empty name cannot be sent
        // before the watcher runs.
        binding.tvConfirm.isEnabled = !groupInfo?.group_name.isNullOrEmpty()
        setEditListener()
    }

    override fun initData() {

    }

    override fun setListener() {
        binding.tvConfirm.click {
            val groupName = binding.etContent.text.toString()
            // Without a group_id the tap does nothing.
            groupInfo?.group_id?.let { groupId ->
                mViewModel?.modifyGroupName(groupId, groupName)
            }
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                Applanga.r(binding.editNumDesc, "${text?.length}/${inputMaxNum}")
                // For example, deleting the last character disables confirm, and typing one
                // character enables it again.
                binding.tvConfirm.isEnabled = (text?.length ?: 0) > 0
                if (text.isNullOrEmpty()) {
                    binding.clearBtn.gone()
                } else {
                    binding.clearBtn.visible()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.clearBtn.click {
            // Clearing the field changes its text, so the watcher updates the counter to "0/30",
            // disables confirm and hides this button.
            Applanga.r(binding.etContent, "")
        }
    }

    override fun startObserve() {
        mViewModel?.modifyGroupNameLiveData?.observe(this) { success ->
            if (success) {
                val intent = Intent()
                // The returned name is the field's text when the result arrives.
                intent.putExtra("newGroupName", binding.etContent.text.toString())
                setResult(RESULT_OK, intent)
                finish()
                ToastUtil.showToast(Applanga.d(this, R.string.chat_group_modify_name_success))
            } else {
                ToastUtil.showToast(Applanga.d(this, R.string.chat_group_modify_name_fail))
            }
        }
    }

    /**
     * Change the multi-language context
     */
    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with Applanga so the localized strings resolve through it.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
