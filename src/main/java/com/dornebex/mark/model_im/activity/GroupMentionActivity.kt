/*
 * Lets the user pick a group member to @-mention. The group id comes from the "groupId" intent
 * extra. Members are loaded through the view model, with an extra "all members" entry only when
 * the current user is master or manager. The view model serves two LiveData streams: the member
 * list, which is also refreshed by typing in the search field, and the index letters shown in the
 * side bar. Tapping a row passes that member to RongMentionManager and closes the screen. Choosing
 * a side-bar letter scrolls the list to the position the view model reports for that letter.
 */
package com.dornebex.mark.model_im.activity

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.api_im.model.GroupMemberInfo
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_im.ImBaseVMActivity
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.adapter.GroupMentionAdapter
import com.dornebex.mark.model_im.databinding.ActivityGroupMentionBinding
import com.dornebex.mark.model_im.util.ImGroupManager
import com.dornebex.mark.model_im.viewmodel.GroupMentionViewModel

import io.rong.imkit.feature.mention.RongMentionManager
import io.rong.imlib.model.UserInfo

import unnamed.click
import unnamed.gone
import unnamed.visible

@Route(path = "/model_im/GroupMentionActivity")
class GroupMentionActivity : ImBaseVMActivity<GroupMentionViewModel>() {

    val binding: ActivityGroupMentionBinding by ActivityViewBindingDelegate(
        ActivityGroupMentionBinding::class.java
    )

    val adapter = GroupMentionAdapter()

    /**
     * Created lazily, so the localized name is looked up on first access in initData rather than
     * while the activity is being constructed. Its user id is the sentinel allGroupMemberId.
     */
    private val AllGroupMember by lazy {
        GroupMemberInfo(
            ImGroupManager.allGroupMemberId,
            "",
            Applanga.d(this, R.string.chat_group_mention_all_name),
            "",
            1,
            "",
            ""
        )
    }

    override fun initData() {
        val groupId = intent.getStringExtra("groupId")
        // Without a group id nothing is requested, so the list stays empty.
        if (groupId == null) {
            return
        }

        val myGroupMember = ImGroupManager.getMyGroupMember(groupId)

        // Null when the user is not master or manager, or when their own membership record is not
        // found. In that case no "all" entry is passed.
        val canAtAll =
            if (myGroupMember != null && myGroupMember.isMasterOrManager) AllGroupMember else null
        mViewModel?.getMembers(groupId, canAtAll)
    }

    override fun initView() {
        setPageTitle(Applanga.d(resources, R.string.chat_group_mention_contact))

        binding.contactRv.layoutManager = LinearLayoutManager(this)
        binding.contactRv.adapter = adapter

        binding.searchBtn.gone()

        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every text change with the full current text, so the list always
                // reflects the whole query.
                mViewModel?.search(s.toString())

                // The clear button shows only while the field has text.
                if (s.isNullOrEmpty()) {
                    binding.clearBtn.gone()
                } else {
                    binding.clearBtn.visible()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        adapter.setOnItemClickListener { position ->
            val item = adapter.getItem(position)
            RongMentionManager.getInstance()
                .mentionMember(
                    UserInfo(
                        item?.user_id,
                        item?.name,
                        Uri.parse(item?.portrait_uri)
                    )
                )
            // Closes the picker straight after one mention, so only one member can be picked per
            // visit.
            finish()
        }
        binding.letterBarContact.setOnLetterChangeListener { letter ->
            val contactLetterPosition = mViewModel?.getLetterPosition(letter) ?: -1
            if (contactLetterPosition != -1) {
                if (binding.contactRv.layoutManager is LinearLayoutManager) {
                    (binding.contactRv.layoutManager as LinearLayoutManager).scrollToPosition(
                        contactLetterPosition
                    )
                }
            }
        }

        binding.clearBtn.click {
            // Clearing goes through the TextWatcher. This runs an empty search, which restores the
            // full list, and hides the clear button.
            binding.searchEt.setText("")
        }
    }

    override fun startObserve() {
        super.startObserve()

        // Each update replaces the whole adapter list, whether it comes from the first load or
        // from a search.
        mViewModel?.membersLiveData?.observe(this) { list ->
            adapter.data = list
            adapter.notifyDataSetChanged()
        }

        mViewModel?.membersLetterLiveData?.observe(this) { list ->
            binding.letterBarContact.setLetters(list)
        }

    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun providerVMClass(): Class<GroupMentionViewModel> =
        GroupMentionViewModel::class.java
}
