/*
 * Lets the user pick members of one group and remove them after confirming in a dialog. The group
 * id comes from the launching intent, and initData asks the view model for that group's members.
 * startObserve copies each published list into contacts, which backs the selectable list. Taps on
 * that list add or drop entries in selectedContacts, which feeds the horizontal strip adapter and
 * sets the finish button's enabled state and count. Confirming sends the selected user ids to the
 * view model, and its result either closes the screen with RESULT_OK or shows a failure toast.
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
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_im.ImBaseVMActivity
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.adapter.ContactSelectAdapter
import com.dornebex.mark.model_im.adapter.GroupCreateUsersAdapter
import com.dornebex.mark.model_im.databinding.ActivityGroupRemoveMembersBinding
import com.dornebex.mark.model_im.viewmodel.GroupRemoveMembersViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible

// 删除群成员
@Route(path = "/model_im/GroupRemoveMembersActivity")
class GroupRemoveMembersActivity : ImBaseVMActivity<GroupRemoveMembersViewModel>() {

    /**
     * Read from the "groupId" extra in initView; while it is null, no members are loaded and
     * confirming removes nothing.
     */
    var groupId: String? = null

    val binding: ActivityGroupRemoveMembersBinding by ActivityViewBindingDelegate(ActivityGroupRemoveMembersBinding::class.java)

    val selectedUserAdapter = GroupCreateUsersAdapter()

    val contactSelectAdapter = ContactSelectAdapter()

    /**
     * Holds the latest list from contactsLiveData; click positions from contactSelectAdapter index
     * into it, so it must stay in step with that adapter's data.
     */
    val contacts = mutableListOf<MyUserInfo>()

    /**
     * Users picked for removal, in tap order; this same list object is handed to
     * selectedUserAdapter and contactSelectAdapter.
     */
    val selectedContacts = mutableListOf<MyUserInfo>()

    override fun provideViewBinding(): ViewBinding = binding

    override fun providerVMClass() = GroupRemoveMembersViewModel::class.java

    override fun initView() {
        groupId = intent.getStringExtra("groupId")
        setTitleBarGone()
        Applanga.r(binding.titleTv, Applanga.d(this, R.string.group_members_remove_title))
        Applanga.r(binding.createBtn, Applanga.d(this, R.string.group_finish_btn_label))
        // Horizontal strip of the picked users, shown or hidden by updateViewBySelectedContacts.
        binding.selectedContactRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.selectedContactRv.adapter = selectedUserAdapter
        binding.selectContactRv.layoutManager = LinearLayoutManager(this)
        binding.selectContactRv.adapter = contactSelectAdapter
    }

    override fun initData() {
        groupId?.let {
            mViewModel?.getMembers(it)
        }
    }

    override fun setListener() {
        binding.ivCommonHeaderBack.click {
            finish()
        }
        // Search runs on every text change below, so the separate search button is hidden.
        binding.searchBtn.gone()
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filtering is left to the view model on each keystroke, and the filtered list
                // comes back through contactsLiveData.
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
            // Clearing the field goes through the TextWatcher above, which re-runs the search with
            // empty text and hides this button.
            Applanga.r(binding.searchEt, "")
        }
        binding.createBtn.click {
            // The dialog text names the first pick. With three users selected, the multi-member
            // string gets the first name and 3. One user gives just the name, and none gives an
            // empty string.
            val name = if (selectedContacts.size > 1) {
                Applanga.e(
                        this,
                        R.string.group_kick_dialog_multi_members_label,
                        selectedContacts[0].name,
                        selectedContacts.size
                )
            } else if(selectedContacts.size == 1) {
                selectedContacts[0].name
            } else {
                ""
            }
            CommonDialog().setTitle(Applanga.d(resources, R.string.group_kick_dialog_title))
                .setContent(Applanga.e(resources, R.string.group_kick_dialog_label, name))
                .setRightListener {
                    // Only the user_id of each selected user is sent, in selection order.
                    val ids = ArrayList<String>(selectedContacts.size)
                    selectedContacts.forEach {
                        ids.add(it.user_id)
                    }
                    groupId?.let {
                        mViewModel?.removeGroupMembers(it, ids)
                    }
                }.show(supportFragmentManager)
        }
        contactSelectAdapter.setOnItemClickListener {
            // Here it is the tapped row's position in contacts.
            val model = contacts[it]
            if (selectedContacts.contains(model)) {
                // The index is taken before removal so that notifyItemRemoved targets the row that
                // just left the strip.
                val position = selectedContacts.indexOf(model)
                selectedContacts.remove(model)
                selectedUserAdapter.data = selectedContacts
                selectedUserAdapter.notifyItemRemoved(position)
            } else {
                selectedContacts.add(model)
                selectedUserAdapter.data = selectedContacts
                // A new pick is appended, so its row is the last index: with 2 already picked, it
                // is inserted at 2.
                selectedUserAdapter.notifyItemInserted(selectedContacts.size-1)
            }
            updateViewBySelectedContacts()
            // Passes the updated picks and the tapped position so the contact list can reflect the
            // change at that row.
            contactSelectAdapter.setSelectedContacts(selectedContacts, it)
        }
        binding.letterBarContact.setOnLetterChangeListener {
            // A missing view model or an unknown letter yields -1, which leaves the list where it
            // is.
            val position = mViewModel?.getLetterPosition(it) ?: -1
            if (position != -1) {
                if (binding.selectContactRv.layoutManager is LinearLayoutManager) {
                    val layoutManager =
                        binding.selectContactRv.layoutManager as LinearLayoutManager
                    // Offset 0 puts the letter's first row at the top of the list rather than just
                    // bringing it on screen.
                    layoutManager.scrollToPositionWithOffset(position, 0)
                } else {
                    val layoutManager =
                        binding.selectContactRv.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPosition(position)
                }
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            contactsLiveData.observe(this@GroupRemoveMembersActivity) {
                contacts.clear()
                // A null emission leaves the list empty.
                contacts.addAll(it ?: emptyList())
                contactSelectAdapter.data = contacts
                contactSelectAdapter.notifyDataSetChanged()
            }
            contactsLetterLiveData.observe(this@GroupRemoveMembersActivity) {
                binding.letterBarContact.letters = it
            }
            groupRemoveMembersResultLiveData.observe(this@GroupRemoveMembersActivity) {
                // Only an explicit true counts as success; false or null shows the failure toast
                // and keeps the screen open.
                if (it == true) {
                    ToastUtil.showToast(Applanga.d(this@GroupRemoveMembersActivity, R.string.group_kick_success))
                    // RESULT_OK tells the caller that members were removed.
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    ToastUtil.showToast(Applanga.d(this@GroupRemoveMembersActivity, R.string.group_kick_fail))
                }
            }
        }
    }

    private fun updateViewBySelectedContacts() {
        // The finish button is usable only with at least one pick, and its label carries the
        // count, for example "label(2)" for two users.
        binding.createBtn.isEnabled = selectedContacts.size > 0
        if (selectedContacts.size > 0) {
            Applanga.r(
                    binding.createBtn,
                    Applanga.d(this, R.string.group_finish_btn_label) + "(" + selectedContacts.size + ")"
            )
            binding.selectedContactRv.visible()
        } else {
            Applanga.r(binding.createBtn, Applanga.d(this, R.string.group_finish_btn_label))
            binding.selectedContactRv.gone()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with Applanga so strings loaded through this activity go through
        // its localization.
        super.attachBaseContext(Applanga.u(newBase))
    }

}
