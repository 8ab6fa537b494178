/*
 * Lets the user edit a group's announcement. The group is read from the "groupInfo" intent extra,
 * and its announcement prefills a text field capped at 200 characters, with a live "length/200"
 * counter beside it. Confirming opens a dialog, and only its publish button sends the text through
 * GroupSettingViewModel.modifyGroupAnnounce. The observer in startObserve waits for
 * modifyGroupAnnounceLiveData. On success it returns the text as "newAnnounce" with RESULT_OK and
 * closes the screen; on failure it shows a toast and stays open.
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
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_im.ImBaseVMActivity
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.databinding.ActivityGroupModifyAnnounceBinding
import com.dornebex.mark.model_im.viewmodel.GroupSettingViewModel

import unnamed.click

/**
 * 群公告
 */
@Route(path = "/model_im/GroupModifyAnnounceActivity")
class GroupModifyAnnounceActivity : ImBaseVMActivity<GroupSettingViewModel>() {
    val binding by ActivityViewBindingDelegate(ActivityGroupModifyAnnounceBinding::class.java)
    var groupInfo: MyGroupInfo? = null
    /**
     * Shared by the length filter and the counter's denominator, so changing it updates both.
     */
    val inputMaxNum = 200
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
        setPageTitle(R.string.chat_group_modify_announce_title)
        groupInfo = intent.getParcelableExtra("groupInfo")
        Applanga.r(binding.etContent, groupInfo?.announce)
        // A 45-character announcement shows "45/200"; a missing group or announcement shows
        // "0/200".
        Applanga.r(binding.editNumDesc, "${groupInfo?.announce?.length ?: 0}/${inputMaxNum}")
        setEditListener()
    }

    override fun initData() {

    }

    override fun setListener() {
        binding.tvConfirm.click {
            CommonDialog()
                .setTitle(Applanga.d(resources, R.string.chat_dialog_eidt_group_announce_title))
                .setContent(Applanga.d(resources, R.string.chat_dialog_eidt_group_announce_content))
                .setRightText(Applanga.d(resources, R.string.str_publish))
                .setRightListener {
                    // The text is read when publish is pressed, so edits made while the dialog is
                    // open are included.
                    val announce = binding.etContent.text.toString()
                    // Without a group_id nothing is sent and no toast appears.
                    groupInfo?.group_id?.let { groupId ->
                        mViewModel?.modifyGroupAnnounce(groupId, announce)
                    }
                }.show(supportFragmentManager)
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Applanga.r(binding.editNumDesc, "${s?.length}/${inputMaxNum}")
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun startObserve() {
        mViewModel?.modifyGroupAnnounceLiveData?.observe(this) { success ->
            if (success) {
                val intent = Intent()
                // The returned value is the field's text when the result arrives, not a copy kept
                // from the request.
                intent.putExtra("newAnnounce", binding.etContent.text.toString())
                setResult(RESULT_OK, intent)
                finish()
                ToastUtil.showToast(Applanga.d(this, R.string.chat_group_modify_announce_success))
            } else {
                ToastUtil.showToast(Applanga.d(this, R.string.chat_group_modify_announce_fail))
            }
        }
    }

    /**
     * Change the multi-language context
     */
    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with Applanga so the Applanga.d string lookups above resolve
        // through it.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
