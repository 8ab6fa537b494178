/*
 * Screen for picking contacts to add to an existing group, whose id comes from the "groupId"
 * intent extra. The view model publishes through LiveData: all contacts, the search-filtered list,
 * the contacts that cannot be picked, the index letters and the join result. The observers copy
 * the lists into the activity's own fields, which the adapters and the select-all check read. Row
 * taps and the select-all row change selectedContacts and then call updateViewBySelectedContacts.
 * The confirm button sends the chosen user ids to joinGroup, and a true result sets RESULT_OK and
 * finishes.
 */
package com.dornebex.mark.model_im.activity

import android.app.Activity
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
import com.dornebex.mark.model_im.viewmodel.GroupAddMembersViewModel

import unnamed.click
import unnamed.gone
import unnamed.visible

@Route(path = "/model_im/GroupAddMembersActivity")
class GroupAddMembersActivity :
    ImBaseVMActivity<GroupAddMembersViewModel>() {

    val binding by ActivityViewBindingDelegate(ActivityCreateGroupBinding::class.java)

    /**
     * Stays null when the extra is missing; then initData loads nothing and the confirm button
     * sends nothing.
     */
    var groupId: String? = null

    // True when every entry of candidates is either in selected or in disableList
    private fun containsAllWithDisable(
        selected: List<MyUserInfo?>,
        candidates: List<MyUserInfo?>,
        disableList: List<MyUserInfo?>
    ): Boolean {
        // An empty candidate list counts as not all selected, so the select-all icon stays
        // unselected until contacts arrive.
        if (candidates.isEmpty()) return false
        for (myUserInfo in candidates) {
            if (!selected.contains(myUserInfo) && !disableList.contains(myUserInfo)) {
                return false
            }
        }
        return true
    }

    val selectedUserAdapter = GroupCreateUsersAdapter()
    val contactSelectAdapter = ContactSelectAdapter()

    /**
     * These lists are vals, so each observer clears and refills them in place rather than
     * replacing them.
     */
    val allContacts = mutableListOf<MyUserInfo>()
    val contacts = mutableListOf<MyUserInfo>()
    val disableContacts = mutableListOf<MyUserInfo>()
    val selectedContacts = mutableListOf<MyUserInfo>()

    private fun updateViewBySelectedContacts() {
        binding.createBtn.isEnabled = selectedContacts.size > 0
        if (selectedContacts.size > 0) {
            // With 3 contacts selected, the button shows the finish label followed by "(3)".
            Applanga.r(binding.createBtn, Applanga.d(this, R.string.group_finish_btn_label) + "(${selectedContacts.size})")
            binding.selectedContactRv.visible()
        } else {
            Applanga.r(binding.createBtn, Applanga.d(this, R.string.group_finish_btn_label))
            binding.selectedContactRv.gone()
        }

        // The select-all state is checked against allContacts, not the search-filtered contacts
        // list.
        if (containsAllWithDisable(selectedContacts, allContacts, disableContacts)) {
            binding.selectAllCheck.setImageResource(R.mipmap.btn16_checkbox_selected)
        } else {
            binding.selectAllCheck.setImageResource(R.mipmap.btn16_checkbox_unselected)
        }
    }

    override fun initData() {
        val id = groupId
        if (id != null) {
            mViewModel?.getContactList(id)
        }
    }

    override fun initView() {
        groupId = intent.getStringExtra("groupId")
        setTitleBarGone()

        Applanga.r(binding.titleTv, Applanga.d(this, R.string.group_members_add_title))

        Applanga.r(binding.createBtn, Applanga.d(this, R.string.group_finish_btn_label))

        // A horizontal strip of the chosen users, hidden while the selection is empty.
        binding.selectedContactRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.selectedContactRv.adapter = selectedUserAdapter

        binding.selectContactRv.layoutManager = LinearLayoutManager(this)
        binding.selectContactRv.adapter = contactSelectAdapter
    }

    override fun setListener() {
        binding.ivCommonHeaderBack.click { finish() }
        binding.searchBtn.gone()
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke starts a search; the results come back through contactsLiveData,
                // which replaces contacts.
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
        binding.clearBtn.click {
            Applanga.r(binding.searchEt, "")
        }
        binding.createBtn.click {
            //添加群成员
            val userIds = mutableListOf<String>()
            // The ids keep the order in which the contacts were selected.
            selectedContacts.forEach {
                userIds.add(it.user_id)
            }
            val id = groupId
            if (id != null) {
                mViewModel?.joinGroup(id, userIds)
            }

        }
        binding.selectAllLayout.click {
            // A toggle: if every contact is already selected or disabled, the selection is
            // cleared; otherwise it becomes the listed contacts minus the disabled ones. For
            // example, with A, B and C where B is disabled and nothing is selected, the selection
            // becomes A and C; the next tap finds all covered and clears it.
            val isAllSelected = containsAllWithDisable(selectedContacts, allContacts, disableContacts)

            if (isAllSelected) {
                selectedContacts.clear()

            } else {
                selectedContacts.clear()
                selectedContacts.addAll(contacts)
                // Disabled contacts are dropped so that select-all never puts them in the
                // selection.
                selectedContacts.removeAll(disableContacts)

            }
            // The whole selection may have changed, so both adapters are fully refreshed rather
            // than updated per item.
            updateViewBySelectedContacts()
            selectedUserAdapter.data = selectedContacts
            selectedUserAdapter.notifyDataSetChanged()
            contactSelectAdapter.selectedContacts = selectedContacts
            contactSelectAdapter.notifyDataSetChanged()
        }

        // index is a position in contacts, the filtered list shown by contactSelectAdapter.
        contactSelectAdapter.setOnItemClickListener { index ->

            val userInfo = contacts[index]

            //禁止选择的项
            if (disableContacts.contains(userInfo)) {
                return@setOnItemClickListener
            }
            //是否包含
            if (selectedContacts.contains(userInfo)) {
                // The index is read before the removal because indexOf would return -1 afterwards,
                // and notifyItemRemoved needs the old position.
                val removeIndex = selectedContacts.indexOf(userInfo)
                selectedContacts.remove(userInfo)
                selectedUserAdapter.data = selectedContacts
                selectedUserAdapter.notifyItemRemoved(removeIndex)
            } else {
                selectedContacts.add(userInfo)
                selectedUserAdapter.data = selectedContacts
                // New selections are appended, so the inserted position is the last one; with two
                // already selected it is 2.
                selectedUserAdapter.notifyItemInserted(selectedContacts.size - 1)
            }
            updateViewBySelectedContacts()
            // Hands the updated selection and the tapped row index to the list adapter.
            contactSelectAdapter.setSelectedContacts(selectedContacts, index)
        }

        binding.letterBarContact.setOnLetterChangeListener { letter ->
            val letterPosition = mViewModel?.getLetterPosition(letter) ?: -1
            if (letterPosition != -1) {
                // An offset of 0 puts the first row for the letter at the top of the list.
                if (binding.selectContactRv.layoutManager is LinearLayoutManager) {
                    (binding.selectContactRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(letterPosition, 0)
                } else {
                    (binding.selectContactRv.layoutManager as LinearLayoutManager).scrollToPosition(letterPosition)
                }
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.run {
            // allContacts only drives the button and select-all state, so no adapter is notified
            // here.
            allContactsLiveData.observe(this@GroupAddMembersActivity) {
                allContacts.clear()
                allContacts.addAll(it ?: emptyList())
                updateViewBySelectedContacts()
            }

            contactsLiveData.observe(this@GroupAddMembersActivity) {
                contacts.clear()
                contacts.addAll(it ?: emptyList())
                // The selection is left alone, so chosen contacts stay chosen across searches even
                // when they are filtered out.
                contactSelectAdapter.data = contacts
                contactSelectAdapter.notifyDataSetChanged()
            }

            disableContactsLiveData.observe(this@GroupAddMembersActivity) {
                disableContacts.clear()
                disableContacts.addAll(it ?: emptyList())

                // This observer calls no notify method itself.
                contactSelectAdapter.disableSelectedContacts = disableContacts
            }
            contactsLetterLiveData.observe(this@GroupAddMembersActivity) {
                binding.letterBarContact.setLetters(it)
            }

            joinGroupResultLiveData.observe(this@GroupAddMembersActivity) {
                // A null result is treated the same as a failure: a failure toast is shown and the
                // screen stays open.
                if (it == true) {
                    ToastUtil.showToast(Applanga.d(this@GroupAddMembersActivity, R.string.group_add_success))
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    ToastUtil.showToast(Applanga.d(this@GroupAddMembersActivity, R.string.group_add_fail))
                }
            }
        }
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(Applanga.u(context))
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun providerVMClass() = GroupAddMembersViewModel::class.java

}
