/*
 * Shows the contact list in a RecyclerView and reloads it from ContactViewModel each time the
 * screen resumes. The view model publishes two LiveData values: the contacts, which become the
 * adapter's data, and the letters, which fill the side letter bar. Picking a letter asks the view
 * model for that letter's list position and scrolls the list to it. Header taps open the group
 * list or the contact search, and a friend tap opens the private profile for that friend's
 * user_id, all through ImArouterCommon routes.
 */
package com.dornebex.mark.model_im.activity

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.api_im.arouter.ImArouterCommon
import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_im.ImBaseVMActivity
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.adapter.ContactListAdapter
import com.dornebex.mark.model_im.databinding.ActivityContactListBinding
import com.dornebex.mark.model_im.viewmodel.ContactViewModel

@Route(path = "/model_im/ContactListActivity")
class ContactListActivity : ImBaseVMActivity<ContactViewModel>() {
    val binding by ActivityViewBindingDelegate(ActivityContactListBinding::class.java)
    /**
     * Created with the activity, and receives new rows from contactsLiveData instead of being
     * recreated.
     */
    val adapter = ContactListAdapter()

    override fun initView() {
        setPageTitle(R.string.contact_title)
        binding.contactRv.layoutManager = LinearLayoutManager(this)
        binding.contactRv.adapter = adapter
    }

    /**
     * Fetching in onResume rather than initData makes the list refresh on every return to this
     * screen, such as coming back from a profile.
     */
    override fun onResume() {
        super.onResume()
        mViewModel?.getContactList()
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        adapter.headerListener = (object : ContactListAdapter.HeadItemListener{
            override fun onGroupClick() {
                ImArouterCommon.toGroupListActivity()
            }

            override fun onSearchClick() {
                ImArouterCommon.toContactSearchActivity()
            }
        })
        adapter.listener = (object : ContactListAdapter.ItemListener{
            override fun onFriendClick(data: MyUserInfo, index: Int) {
                ImArouterCommon.toChatPrivateProfileActivity(data.user_id)
            }
        })
        // A selectedLetter with no position, or a null view model, yields -1, and the list does
        // not move.
        binding.letterBarContact.setOnLetterChangeListener { selectedLetter ->
            val letterIndex = mViewModel?.getLetterPosition(selectedLetter) ?: -1
            if (letterIndex != -1) {
                if (binding.contactRv.getLayoutManager() is LinearLayoutManager) {
                    (binding.contactRv.getLayoutManager() as LinearLayoutManager).scrollToPositionWithOffset(
                        letterIndex, 0
                    )
                } else {
                    (binding.contactRv.getLayoutManager() as LinearLayoutManager).scrollToPosition(
                        letterIndex
                    )
                }
            }
        }

    }

    override fun startObserve() {
        mViewModel?.apply {
            contactsLiveData.observe(this@ContactListActivity) {
                // Each emission replaces the adapter's whole data list.
                adapter.data = it
            }
            contactsLetterLiveData.observe(this@ContactListActivity) {
                // The letter bar shows only the letters the view model emits, so it stays in step
                // with the loaded contacts.
                binding.letterBarContact.setLetters(it)
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun providerVMClass(): Class<ContactViewModel> {
        return ContactViewModel::class.java
    }

    /**
     * Left empty because loading happens in onResume.
     */
    override fun initData() {

    }
}
