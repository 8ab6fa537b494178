/*
 * Shows a group's members in a five-column grid and, when the current user is the group master or
 * a manager, adds two placeholder cells for adding and removing members. The group id comes from
 * the "targetId" intent extra in initView. The click listener in setListener and the reload in
 * onActivityResult both use that id. Tapping a placeholder opens the add or remove screen. Tapping
 * a real member may open that member's profile. When any of those three screens returns RESULT_OK,
 * the list is fetched again and the observer in startObserve rebuilds the grid.
 */
package com.dornebex.mark.model_im.activity

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.api_im.arouter.ImArouterCommon
import com.dornebex.mark.api_im.model.GroupMemberInfo
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_im.ImBaseVMActivity
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.adapter.GroupMemberAdapter
import com.dornebex.mark.model_im.databinding.ActivityGroupMembersBinding
import com.dornebex.mark.model_im.util.ImGroupManager
import com.dornebex.mark.model_im.viewmodel.GroupSettingViewModel

import io.rong.imlib.RongIMClient

@Route(path = "/model_im/GroupMembersActivity")
class GroupMembersActivity : ImBaseVMActivity<GroupSettingViewModel>() {

    /**
     * Request codes that tag the three child screens, so onActivityResult can tell which returns
     * should reload the member list.
     */
    private val AddMembersRequestCode = 113
    private val RemoveMembersRequestCode = 114
    private val MemberProfileRequestCode = 115

    val binding: ActivityGroupMembersBinding by ActivityViewBindingDelegate(
        ActivityGroupMembersBinding::class.java
    )

    var targetId: String? = null

    val adapter = GroupMemberAdapter()

    override fun initData() {
    }

    override fun initView() {
        // Must run before setListener, because the item click listener is only attached when
        // targetId is already non-null.
        targetId = intent.getStringExtra("targetId")
        binding.memberRv.layoutManager = GridLayoutManager(this, 5)
        binding.memberRv.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code, or a cancelled result, leaves the grid as it is.
        if (resultCode == RESULT_OK
            && (requestCode == RemoveMembersRequestCode
                    || requestCode == AddMembersRequestCode
                    || requestCode == MemberProfileRequestCode)
        ) {
            // Requires targetId to be set, since it is force-unwrapped here.
            mViewModel?.getMembers(targetId!!)
        }
    }

    override fun provideActivity(): AppCompatActivity? {
        // Returns the open ConversionGroupSettingActivity instance if ActivityCollector has one,
        // and null otherwise.
        if (ActivityCollector.isActivityExist(ConversionGroupSettingActivity::class.java)) {
            return ActivityCollector.getActivity(ConversionGroupSettingActivity::class.java)
        }
        return null
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        targetId?.let {
            adapter.setOnItemClickListener { position ->
                val data = adapter.data
                val groupMemberInfo: GroupMemberInfo? = data?.get(position)
                val user_id = groupMemberInfo?.user_id

                // The placeholder cells are recognised by their sentinel user ids, not by their
                // position in the grid.
                if (user_id == ImGroupManager.addGroupMemberId) {
                    ImArouterCommon.toGroupAddMembersActivity(this, it, AddMembersRequestCode)
                } else if (user_id == ImGroupManager.removeGroupMemberId) {
                    ImArouterCommon.toGroupRemoveMembersActivity(this, it, RemoveMembersRequestCode)
                } else {
                    // The profile opens only if the current user is master or manager, the tapped
                    // user is still in the group, and the tapped user is not the signed-in user.
                    // Otherwise the tap does nothing.
                    groupMemberInfo?.user_id?.let { userId ->
                        if (ImGroupManager.amIGroupMasterOrManager(it)
                            && ImGroupManager.isUserInGroup(it, userId)
                            && userId != RongIMClient.getInstance().currentUserId
                        ) {
                            ImArouterCommon.toGroupProfileActivity(
                                this,
                                it,
                                userId,
                                MemberProfileRequestCode
                            )
                        }
                    }
                }
            }
        }
    }

    override fun startObserve() {
        // The title count uses the list before placeholders are added. With 8 members it shows 8
        // even though a manager sees 10 cells. A null list shows 0 and leaves the adapter
        // unchanged.
        mViewModel?.membersLiveData?.observe(this) { list ->
            val title =
                Applanga.e(this, R.string.chat_group_members_title, (list?.size ?: 0).toString())
            setPageTitle(title)

            list?.let { originList ->
                val tempList = mutableListOf<GroupMemberInfo>()
                tempList.addAll(originList)

                if (ImGroupManager.amIGroupMasterOrManager(targetId!!)) {
                    tempList.add(ImGroupManager.addGroupMember)
                    tempList.add(ImGroupManager.removeGroupMember)
                }

                adapter.data = tempList
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun providerVMClass(): Class<GroupSettingViewModel> =
        GroupSettingViewModel::class.java
}
