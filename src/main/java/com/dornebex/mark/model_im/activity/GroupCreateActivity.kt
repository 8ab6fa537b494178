/*
 * Lets the user pick contacts and create a group chat from them. After initData asks the view
 * model for contacts, its live data fill two lists: allContacts holds every loaded contact, and
 * contacts holds the rows given to the selection adapter. selectedContacts holds the picks. Row
 * taps and select-all both change selectedContacts, then refresh the adapters and the create
 * button through updateViewBySelectedContacts. The create button sends the selected user ids
 * together with the id generated when the activity is built, and on a true result the activity
 * opens the group conversation under that same id.
 */
package com.dornebex.mark.model_im.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_im.ImBaseVMActivity
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.adapter.ContactSelectAdapter
import com.dornebex.mark.model_im.adapter.GroupCreateUsersAdapter
import com.dornebex.mark.model_im.databinding.ActivityCreateGroupBinding
import com.dornebex.mark.model_im.viewmodel.ContactSelectViewModel
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import java.util.UUID
import unnamed.click
import unnamed.gone
import unnamed.visible

@Route(path = "/model_im/GroupCreateActivity")
class GroupCreateActivity : ImBaseVMActivity<ContactSelectViewModel>() {
    /**
     * Generated once per activity instance. The same value goes to createGroup and is later used
     * to open the conversation, so both refer to one group. A recreated activity gets a new id.
     */
    val toCreateGroupId: String = UUID.randomUUID().toString()
    val binding: ActivityCreateGroupBinding by ActivityViewBindingDelegate(
        ActivityCreateGroupBinding::class.java
    )
    val selectedUserAdapter = GroupCreateUsersAdapter()
    val contactSelectAdapter = ContactSelectAdapter()
    /**
     * Full contact list. The select-all check and the select-all icon are judged against this
     * list, not against the visible rows.
     */
    val allContacts: MutableList<MyUserInfo> = mutableListOf()
    /**
     * Rows shown by contactSelectAdapter. Click positions index into this list, and select-all
     * copies from it.
     */
    val contacts: MutableList<MyUserInfo> = mutableListOf()
    /**
     * Current picks, kept in the order they were tapped. After each change the list is passed to
     * both adapters again.
     */
    val selectedContacts: MutableList<MyUserInfo> = mutableListOf()

    override fun providerVMClass(): Class<ContactSelectViewModel> {
        return ContactSelectViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        setTitleBarGone()
        binding.titleTv.text = getString(R.string.contact_select_title)
        binding.selectedContactRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.selectedContactRv.adapter = selectedUserAdapter
        binding.selectContactRv.layoutManager = LinearLayoutManager(this)
        binding.selectContactRv.adapter = contactSelectAdapter

    }

    override fun initData() {
        // Only starts loading. Results arrive through the observers set up in startObserve.
        mViewModel?.getContactList()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(Applanga.u(base))
    }

    override fun setListener() {
        binding.ivCommonHeaderBack click {
            finish()
        }
        binding.searchBtn.gone()
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every change, including the empty text set by the clear button.
                mViewModel?.search(s.toString())
                if (s.isNullOrEmpty()) {
                    binding.clearBtn.gone()
                } else {
                    binding.clearBtn.visible()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.clearBtn click {
            // Clearing goes through onTextChanged, which hides this button and searches with an
            // empty string.
            binding.searchEt.setText("")
        }
        binding.createBtn click {
            // Maps the picks to user_id values in selection order. The button is enabled only with
            // two or more picks.
            val selectUserIds: MutableList<String> = mutableListOf()
            for (userInfo in selectedContacts) {
                selectUserIds.add(userInfo.user_id)
            }
            mViewModel?.createGroup(toCreateGroupId, selectUserIds)
        }
        binding.selectAllLayout click {
            // If every loaded contact is already picked, a tap clears all picks. Otherwise the
            // picks become exactly the rows in contacts, and earlier picks not among those rows
            // are dropped.
            if (containsAll(selectedContacts, allContacts)) {
                selectedContacts.clear()
            } else {
                selectedContacts.clear()
                selectedContacts.addAll(contacts)
            }
            updateViewBySelectedContacts()
            selectedUserAdapter.data = selectedContacts
            selectedUserAdapter.notifyDataSetChanged()
            contactSelectAdapter.selectedContacts = selectedContacts
            contactSelectAdapter.notifyDataSetChanged()
        }
        contactSelectAdapter.setOnItemClickListener {
            // it is the row position in contacts, the list given to this adapter.
            val userInfo = contacts[it]
            if (selectedContacts.contains(userInfo)) {
                // The index is read before removal so the strip is told which old position
                // disappeared. For example, removing B from [A, B, C] notifies position 1.
                val index = selectedContacts.indexOf(userInfo)
                selectedContacts.remove(userInfo)
                selectedUserAdapter.data = selectedContacts
                selectedUserAdapter.notifyItemRemoved(index)
            } else {
                selectedContacts.add(userInfo)
                selectedUserAdapter.data = selectedContacts
                // New picks are appended, so the inserted position is the last index.
                selectedUserAdapter.notifyItemInserted(selectedContacts.size - 1)
            }
            updateViewBySelectedContacts()
            contactSelectAdapter.setSelectedContacts(selectedContacts, it)
        }
        binding.letterBarContact.setOnLetterChangeListener {
            // -1 means there is no position for this letter, and it is also the value when the
            // view model is null. In both cases nothing scrolls.
            val letterPosition = mViewModel?.getLetterPosition(it) ?: -1
            if (letterPosition != -1) {
                binding.selectContactRv.layoutManager!!.run {
                    // Offset 0 puts the target row at the top of the list.
                    if (this is LinearLayoutManager) this.scrollToPositionWithOffset(
                        letterPosition,
                        0
                    )
                    else (this as LinearLayoutManager).scrollToPosition(letterPosition)
                }
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.run {
            allContactsLiveData.observe(this@GroupCreateActivity) {
                allContacts.clear()
                // A null emission becomes an empty list. The view is refreshed because the
                // select-all icon depends on allContacts.
                allContacts.addAll(it ?: emptyList())
                updateViewBySelectedContacts()
            }

            contactsLiveData.observe(this@GroupCreateActivity) {
                contacts.clear()
                contacts.addAll(it ?: emptyList())
                contactSelectAdapter.data = contacts
                contactSelectAdapter.notifyDataSetChanged()
            }

            contactsLetterLiveData.observe(this@GroupCreateActivity) {
                binding.letterBarContact.setLetters(it)
            }

            createGroupResultLiveData.observe(this@GroupCreateActivity) {
                // Only true counts as success. False or null shows the failure toast and keeps the
                // screen open.
                if (it == true) {
                    ToastUtil.showToast(getString(R.string.group_create_success))
                    finish()
                    // Navigates with the same id that was passed to createGroup.
                    RouteUtils.routeToConversationActivity(
                        this@GroupCreateActivity,
                        Conversation.ConversationType.GROUP,
                        toCreateGroupId
                    )
                } else {
                    ToastUtil.showToast(getString(R.string.group_create_fail))
                }
            }
        }
    }

    private fun updateViewBySelectedContacts() {
        // Needs at least two picks. With one pick the count still shows, but the button stays
        // disabled.
        binding.createBtn.isEnabled = selectedContacts.size > 1
        if (selectedContacts.size > 0) {
            // For example, three picks show the label followed by (3).
            binding.createBtn.text = getString(R.string.group_create_btn_label) + "(${selectedContacts.size})"
            binding.selectedContactRv.visible()
        } else {
            binding.createBtn.text = getString(R.string.group_create_btn_label)
            binding.selectedContactRv.gone()
        }
        if (containsAll(selectedContacts, allContacts)) {
            binding.selectAllCheck.setImageResource(R.mipmap.btn16_checkbox_selected)
        } else {
            binding.selectAllCheck.setImageResource(R.mipmap.btn16_checkbox_unselected)
        }
    }

    /**
     * Returns true when selected holds every item of candidates, compared by MyUserInfo equality.
     */
    private fun containsAll(
        selected: List<MyUserInfo>,
        candidates: List<MyUserInfo>
    ): Boolean {
        // With no candidates the result is false, so an empty contact list never shows select-all
        // as checked.
        if (candidates.isEmpty()) return false
        for (item in candidates) {
            if (!selected.contains(item)) {
                return false
            }
        }
        return true
    }
}
