/*
 * The activity shows and edits the settings of one group conversation: its name, announcement,
 * member grid, pin and do-not-disturb switches, record search and clearing, and dismissing or
 * quitting the group. initView reads the group id and group info from the intent, fills the views
 * and asks ImManager for the pin and mute states, which arrive later through callbacks. initData
 * asks the view model for members, and startObserve turns that list into the grid. It also closes
 * the page once a dismiss or quit succeeds. setListener opens sub-pages with request codes, which
 * onActivityResult uses to update the name or announcement or reload members; initData and
 * setListener do nothing if initView has not set targetId first.
 */
package com.dornebex.mark.model_im.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.api_im.arouter.ImArouterCommon
import com.dornebex.mark.api_im.model.GroupMemberInfo
import com.dornebex.mark.api_im.model.MyGroupInfo
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_im.ImBaseVMActivity
import com.dornebex.mark.model_im.ImManager
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.adapter.GroupMemberAdapter
import com.dornebex.mark.model_im.databinding.ActivityChatGroupSettingBinding
import com.dornebex.mark.model_im.getUriFromDrawableRes
import com.dornebex.mark.model_im.util.ImGroupManager
import com.dornebex.mark.model_im.viewmodel.GroupSettingViewModel
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * the group chat setting page
 */
@Route(path = "/model_im/ConversionGroupSettingActivity")
class ConversionGroupSettingActivity : ImBaseVMActivity<GroupSettingViewModel>() {

    /**
     * Read from the "groupInfo" extra and changed in place when the name or announcement is
     * edited, so later reads, such as refreshRongGroup and the search page title, see the new
     * values.
     */
    var groupInfo: MyGroupInfo? = null
    /**
     * Read from the "targetId" extra; let-guarded paths skip work when it is null, but several
     * handlers use !! on it and would throw.
     */
    var targetId: String? = null// group id

    /**
     * The values 111 to 115 must stay distinct, because onActivityResult picks its branch by
     * comparing against them.
     */
    internal val EditNameRequestCode = 111// request code of edit the group name
    internal val EditAnnounceRequestCode = 112// request code of edit the group announce

    private val AddMembersRequestCode = 113// request code of add new members to the group
    private val RemoveMembersRequestCode = 114 // request code of remove members from the group
    private val MemberProfileRequestCode = 115// request code of open member's profile

    /**
     * Local copies of the pin and do-not-disturb states; they start false, are set by the
     * ImManager callbacks and are drawn by updateTopCheck and updateDistrubCheck.
     */
    var isTop = false
    var isDistrub = false

    val binding by ActivityViewBindingDelegate(ActivityChatGroupSettingBinding::class.java)
    /**
     * Holds the trimmed member list plus, for masters and managers, the add and remove tiles, so
     * positions are not a plain index into the group's members.
     */
    val adapter = GroupMemberAdapter()// adapter of the group member list

    override fun providerVMClass() = GroupSettingViewModel::class.java

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * The result is not returned here; it arrives through membersLiveData, which startObserve
     * handles.
     */
    override fun initData() {
        targetId?.let {
            mViewModel?.getMembers(it)
        }
    }

    override fun initView() {
        targetId = intent.getStringExtra("targetId")
        groupInfo = intent.getParcelableExtra("groupInfo")

        // A five-column grid, so the 10 cells built in startObserve fill two full rows.
        binding.memberRv.layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(this@ConversionGroupSettingActivity, 5)
        binding.memberRv.adapter = adapter

        Applanga.r(binding.groupNameValue, groupInfo?.group_name)
        // With no announcement, the arrow is shown only to the master or a manager, and the
        // placeholder label replaces the empty text view.
        if (groupInfo?.announce.isNullOrEmpty()) {
            targetId?.let {
                if (ImGroupManager.amIGroupMasterOrManager(it)) {
                    binding.groupNoticeArrow.visible()
                } else {
                    binding.groupNoticeArrow.gone()
                }
            }
            binding.groupNoNoticeLabel.visible()
            binding.groupNoticeValue.gone()
        } else {
            binding.groupNoNoticeLabel.gone()
            binding.groupNoticeValue.visible()
            Applanga.r(binding.groupNoticeValue, groupInfo?.announce)
        }

        targetId?.let {
            if (ImGroupManager.amIGroupMasterOrManager(it)) {
                binding.groupNameArrow.visible()
            } else {
                binding.groupNameArrow.gone()
            }
            // Both states are fetched asynchronously; each switch image is redrawn only when its
            // callback fires, so until then the layout's default image stays.
            ImManager.getTopStatus(Conversation.ConversationType.GROUP, it) { isTop ->
                this.isTop = isTop
                updateTopCheck()
            }
            ImManager.getDistrubStatus(Conversation.ConversationType.GROUP, it) { isDistrub ->
                this.isDistrub = isDistrub
                updateDistrubCheck()
            }
            // Only the master gets the dismiss label; managers and members get quit. The same
            // button handler receives the group id either way.
            if (ImGroupManager.amIGroupMaster(it)) {
                Applanga.r(binding.btnRemove, Applanga.d(this, R.string.chat_group_dismiss))
            } else {
                Applanga.r(binding.btnRemove, Applanga.d(this, R.string.chat_group_quit))
            }
        }

    }

    /**
     * Rebuilds RongIM's cached group entry from groupInfo so other screens show the new name. An
     * empty or null portrait_uri, for example "", falls back to the bundled group icon.
     */
    private fun refreshRongGroup() {
        groupInfo?.let {
            var iconUri: Uri
            if (it.portrait_uri.isNullOrEmpty()) {
                iconUri = getUriFromDrawableRes(R.mipmap.icon32_group_chats)
            } else {
                iconUri = Uri.parse(it.portrait_uri)
            }
            val rongGroup = Group(it.group_id, it.group_name, iconUri)
            RongUserInfoManager.getInstance().refreshGroupInfoCache(rongGroup);
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {// get result from the sub page
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled edit, leave the page unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == EditNameRequestCode) {
                // A missing "newGroupName" extra sets the name to null, and the view and cache are
                // then refreshed with that.
                groupInfo?.group_name = data?.getStringExtra("newGroupName")
                Applanga.r(binding.groupNameValue, groupInfo?.group_name)
                // update the cached Rong group info
                refreshRongGroup()
            } else if (requestCode == EditAnnounceRequestCode) {
                // The same visibility switch as in initView, applied to the returned announcement.
                groupInfo?.announce = data?.getStringExtra("newAnnounce")
                if (groupInfo?.announce.isNullOrEmpty()) {
                    binding.groupNoNoticeLabel.visible()
                    binding.groupNoticeValue.gone()
                } else {
                    binding.groupNoNoticeLabel.gone()
                    binding.groupNoticeValue.visible()
                    Applanga.r(binding.groupNoticeValue, groupInfo?.announce)
                }
                // Marks the returned intent and passes it on as this page's result, so the opening
                // page learns that the announcement changed.
                data?.putExtra("announceChanged", true)
                setResult(RESULT_OK, data)
            } else if (requestCode == RemoveMembersRequestCode || requestCode == AddMembersRequestCode || requestCode == MemberProfileRequestCode) {// members may have changed, reload them
                // Adding, removing or managing a member from the profile page can change the list,
                // so it is fetched again and redrawn through membersLiveData.
                mViewModel?.getMembers(targetId!!)
            }
        }
    }

    override fun setListener() {
        // Every listener is registered inside this block, so with a null targetId no control on
        // the page responds.
        targetId?.let {
            adapter.setOnItemClickListener { position ->
                val info = adapter.data?.get(position)
                val id = info?.user_id
                if (id == ImGroupManager.addGroupMemberId) {// add members
                    ImArouterCommon.toGroupAddMembersActivity(
                        this@ConversionGroupSettingActivity,
                        it,
                        AddMembersRequestCode
                    )
                } else if (id == ImGroupManager.removeGroupMemberId) {// remove members
                    ImArouterCommon.toGroupRemoveMembersActivity(
                        this@ConversionGroupSettingActivity,
                        it,
                        RemoveMembersRequestCode
                    )
                } else info?.user_id?.let { userId ->
                    if (ImGroupManager.amIGroupMasterOrManager(it) && ImGroupManager.isUserInGroup(
                            it,
                            userId
                        ) && userId != RongIMClient.getInstance().currentUserId
                    ) {// I am the master or a manager, and the member is someone else in the group
                        ImArouterCommon.toGroupProfileActivity(
                            this@ConversionGroupSettingActivity,
                            it,
                            userId,
                            MemberProfileRequestCode
                        )
                    }
                }
            }

            // more member button
            binding.moreMemberLabel.click(ConversionGroupSettingActivitySetListenerClosure1x2(it))
            // edit the group name
            binding.groupNameLayout.click(ConversionGroupSettingActivitySetListenerClosure1x3(it, this@ConversionGroupSettingActivity))
            // open the group announce page
            binding.groupNoticeLayout.click(ConversionGroupSettingActivitySetListenerClosure1x4(it, this@ConversionGroupSettingActivity))

            // Passes the conversation type name, the id and the current group name, which may be
            // null.
            binding.searchRecords.click {//search the records
                ImArouterCommon.toSearchMessageActivity(
                    Conversation.ConversationType.GROUP.name,
                    targetId!!,
                    groupInfo?.group_name
                )
            }

            // The clear action runs only from the dialog's right button, through a handler object
            // that receives the id and this activity.
            binding.clearRecords.click {//clear the current conversation
                CommonDialog()
                    .setTitle(Applanga.d(resources, R.string.chat_dialog_clear_records_title))
                    .setContent(Applanga.d(resources, R.string.chat_dialog_clear_records_content))
                    .setRightText(Applanga.d(this@ConversionGroupSettingActivity, R.string.str_clear))
                    .setRightListener(
                        ConversionGroupSettingActivitySetListenerClosure1x6x1(targetId!!, this@ConversionGroupSettingActivity)
                    ).show(supportFragmentManager)
            }

            // set top
            binding.setTop.click(ConversionGroupSettingActivitySetListenerClosure1x7(it, this@ConversionGroupSettingActivity))
            // set disturb
            binding.setDisturb.click(ConversionGroupSettingActivitySetListenerClosure1x8(it, this@ConversionGroupSettingActivity))

            // dismiss or quit the group
            binding.btnRemove.click(ConversionGroupSettingActivitySetListenerClosure1x9(it, this@ConversionGroupSettingActivity))
        }
    }

    override fun startObserve() {
        mViewModel?.let {
            // The title shows the full member count, using 0 when the list is null, even though
            // the grid below may be trimmed.
            it.membersLiveData.observe(this@ConversionGroupSettingActivity) { members ->
                setPageTitle(
                    Applanga.e(
                        this@ConversionGroupSettingActivity,
                        R.string.chat_group_setting_title,
                        "${members?.size ?: 0}"
                    )
                )
                members?.let {
                    var newMembers = ArrayList<GroupMemberInfo>()
                    // Masters and managers see up to 8 members plus the add and remove tiles;
                    // others see up to 10. For example, 12 members gives a manager 8 + 2 = 10
                    // cells, a member 10 cells, and both show the "more" label; 8 members gives a
                    // manager 8 + 2 cells and no label.
                    if (ImGroupManager.amIGroupMasterOrManager(targetId!!)) {// group master or manager
                        if (members.size > 8) {
                            newMembers.addAll(members.subList(0, 8))
                            binding.moreMemberLabel.visible()
                        } else {
                            newMembers.addAll(members)
                            binding.moreMemberLabel.gone()
                        }
                        newMembers.add(ImGroupManager.addGroupMember)
                        newMembers.add(ImGroupManager.removeGroupMember)
                    } else {
                        if (members.size > 10) {
                            newMembers.addAll(members.subList(0, 10))
                            binding.moreMemberLabel.visible()
                        } else {
                            newMembers.addAll(members)
                            binding.moreMemberLabel.gone()
                        }
                    }
                    // The whole list is replaced, so a full refresh is signalled rather than
                    // single-item changes.
                    adapter.data = newMembers
                    adapter.notifyDataSetChanged()
                }
            }

            // After a successful dismiss, local records and the conversation entry are removed.
            // The page then returns "needFinish" so the caller can close as well; finish does not
            // wait for either callback.
            it.dismissGroupLiveData.observe(this@ConversionGroupSettingActivity) { needCallBack ->// I am the group master, and I dismiss the group
                if (needCallBack) {
                    ImManager.clearRecords(
                        Conversation.ConversationType.GROUP,
                        targetId!!,
                        ConversionGroupSettingActivityStartObserveClosure1x2x1
                    )
                    ImManager.removeConversation(
                        Conversation.ConversationType.GROUP,
                        targetId!!,
                        ConversionGroupSettingActivityStartObserveClosure1x2x2
                    )
                    val intent = Intent()
                    intent.putExtra("needFinish", true)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
            // A successful quit is handled the same way as a dismiss.
            it.quitGroupLiveData.observe(this@ConversionGroupSettingActivity) { needCallBack ->// I am the group client and I quit the group
                if (needCallBack) {
                    ImManager.clearRecords(
                        Conversation.ConversationType.GROUP,
                        targetId!!,
                        ConversionGroupSettingActivityStartObserveClosure1x3x1
                    )
                    ImManager.removeConversation(
                        Conversation.ConversationType.GROUP,
                        targetId!!,
                        ConversionGroupSettingActivityStartObserveClosure1x3x2
                    )
                    val intent = Intent()
                    intent.putExtra("needFinish", true)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Maps the flag to the open or closed switch image; call it after each change to isDistrub,
     * since the field alone does not update the view.
     */
    fun updateDistrubCheck() {
        if (isDistrub) {
            binding.disturbCheckIv.setImageResource(R.drawable.ic_switch_open_black)
        } else {
            binding.disturbCheckIv.setImageResource(R.drawable.ic_switch_close_black)
        }
    }

    /**
     * Works the same way as updateDistrubCheck, for isTop and the pin switch.
     */
    fun updateTopCheck() {
        if (isTop) {
            binding.topCheckIv.setImageResource(R.drawable.ic_switch_open_black)
        } else {
            binding.topCheckIv.setImageResource(R.drawable.ic_switch_close_black)
        }
    }

    /**
     * The context is passed through Applanga.u before the base class attaches it.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
