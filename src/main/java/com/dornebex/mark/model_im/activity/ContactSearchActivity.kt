/*
 * Runs the contact search screen, where the view model does the filtering and this activity only
 * forwards input and shows results. initData fires an empty search at startup. After that, the
 * adapter's search callback sends each new key to ContactViewModel. The view model's two LiveData
 * streams push results into the adapter and index letters into the side letter bar. Tapping a
 * letter asks the view model for the matching row and scrolls the list there.
 */
package com.dornebex.mark.model_im.activity

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.api_im.arouter.ImArouterCommon
import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_im.ImBaseVMActivity
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.adapter.ContactListAdapter
import com.dornebex.mark.model_im.databinding.ActivityContactListBinding
import com.dornebex.mark.model_im.viewmodel.ContactViewModel

/**
 * FileName: ContactSearchActivity
 * Description: 讯联系人搜索
 */
@Route(path = "/model_im/ContactSearchActivity")
class ContactSearchActivity : ImBaseVMActivity<ContactViewModel>() {
    /**
     * The view binding is created through ActivityViewBindingDelegate. provideViewBinding hands it
     * to the base class.
     */
    val binding by ActivityViewBindingDelegate(ActivityContactListBinding::class.java)
    val adapter = ContactListAdapter()

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with Applanga before the superclass sees it, so string lookups go
        // through Applanga's localization.
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun initData() {
        // Starts with an empty key, the same value the search callback sends when the field is
        // cleared.
        mViewModel?.search("")
    }

    override fun initView() {
        setPageTitle(Applanga.d(resources,R.string.contact_search_title))
        binding.contactRv.layoutManager = LinearLayoutManager(this)
        binding.contactRv.adapter = adapter
    }

    override fun provideActivity(): AppCompatActivity? {
        // Returns the live ContactListActivity when ActivityCollector holds one, otherwise null.
        if (ActivityCollector.isActivityExist(ContactListActivity::class.java)) {
            return ActivityCollector.getActivity(ContactListActivity::class.java)
        }
        return null
    }

    override fun providerVMClass(): Class<ContactViewModel> {
        return ContactViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        adapter.listener = (object : ContactListAdapter.ItemListener {
            override fun onFriendClick(data: MyUserInfo, index: Int) {
                ImArouterCommon.toChatPrivateProfileActivity(data.user_id)
            }
        })

        adapter.searchListener = (object : ContactListAdapter.SearchItemListener {
            override fun onSearch(key: String) {
                // An empty key clears the empty-state title, so a blank query shows no "no result"
                // text. Any non-empty key that matches nothing shows it.
                if (key.isEmpty()) {
                    adapter.emptyTitle = ""
                } else {
                    adapter.emptyTitle = Applanga.d(this@ContactSearchActivity, R.string.str_no_result)
                }
                mViewModel?.search(key)
            }
        })

        binding.letterBarContact.setOnLetterChangeListener {
            // -1 means "do not scroll". It is used when there is no view model, and a -1 from the
            // lookup also skips the scroll.
            val position = mViewModel?.getSearchLetterPosition(it!!) ?: -1
            val lm = binding.contactRv.layoutManager
            // The type check guards scrollToPosition. initView always installs a
            // LinearLayoutManager, so it normally passes.
            if (position != -1 && lm is LinearLayoutManager) {
                lm.scrollToPosition(position)
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            searchContactsLiveData.observe(this@ContactSearchActivity, Observer {
                // Each emission replaces the adapter's whole list rather than merging into it.
                adapter.data = it
            })
            contactsLetterLiveData.observe(this@ContactSearchActivity, Observer {
                binding.letterBarContact.setLetters(it)
            })
        }
    }
}
