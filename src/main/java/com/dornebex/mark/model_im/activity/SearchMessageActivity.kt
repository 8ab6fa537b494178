/*
 * Searches the messages of a single conversation, which is named by intent extras, and the search
 * runs again each time the user edits the search text. initView reads the conversation type,
 * target id, title and starting keyword from the intent, and it closes the screen if the type or
 * the id is missing. Each text change sends the keyword to SearchViewModel and also stores it on
 * the adapter. startObserve copies each result list from messageListLiveData into
 * SearchMessageAdapter, and tapping a result opens that message's conversation through ImManager.
 */
package com.dornebex.mark.model_im.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_im.ImBaseVMActivity
import com.dornebex.mark.model_im.ImManager
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.adapter.SearchMessageAdapter
import com.dornebex.mark.model_im.databinding.ActivityMessageSearchBinding
import com.dornebex.mark.model_im.viewmodel.SearchViewModel

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import unnamed.click
import unnamed.gone
import unnamed.visible

@Route(path = "/model_im/SearchMessageActivity")
class SearchMessageActivity : ImBaseVMActivity<SearchViewModel>()  {

    /**
     * The same binding instance is handed to the base class through provideViewBinding.
     */
    val binding: ActivityMessageSearchBinding by ActivityViewBindingDelegate(ActivityMessageSearchBinding::class.java)

    val adapter = SearchMessageAdapter()

    /**
     * Holds the latest search text, starting from the "keyword" extra; the text watcher overwrites
     * it on every change.
     */
    var keyword = ""

    var typeValue: String? = null

    var conversationType: Conversation.ConversationType? = null

    var targetId: String? = null

    var conversationTitle: String? = null

    override fun initView() {
        // The extra is uppercased so that, for example, "group" matches the enum constant GROUP;
        // valueOf throws IllegalArgumentException for any other string that names no constant.
        typeValue = intent.getStringExtra("ConversationType")?.uppercase()
        conversationType = typeValue?.let { Conversation.ConversationType.valueOf(it) }
        targetId = intent.getStringExtra("targetId")
        conversationTitle = intent.getStringExtra("ConversationTitle")
        keyword = intent.getStringExtra("keyword")?:""
        setPageTitle(Applanga.e(this, R.string.search_message_title, conversationTitle))

        // Both values are required because the search below dereferences them with !!. finish()
        // does not return, so initView returns right after it.
        if (conversationType == null || targetId == null) {
            finish()
            return
        }

        with(binding) {
            messageRv.layoutManager = LinearLayoutManager(this@SearchMessageActivity)
            messageRv.adapter = adapter
            // The adapter gets a groupId only for group conversations and keeps null otherwise.
            if (conversationType == Conversation.ConversationType.GROUP) {
                adapter.groupId = targetId
            }

            with(searchBtn) {
                // The button is hidden because searching happens on every text change rather than
                // on a button press.
                gone()
            }
            with(searchEt) {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {

                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        keyword = "$s"
                        // The search is also issued for an empty keyword, which happens after the
                        // field is cleared.
                        mViewModel?.searchMessage(conversationType!!, targetId!!, keyword)
                        if (keyword.isNotEmpty()) {
                            clearBtn.visible()
                        } else {
                            clearBtn.gone()
                        }
                        // The adapter receives the new keyword only after the search request has
                        // been issued.
                        adapter.keyword = keyword

                    }
                })
            }
            Applanga.r(searchEt, keyword)
        }
    }

    override fun setListener() {
        adapter.setOnItemClickListener {
            // A position with no item yields null, and the click is then ignored.
            adapter.getItem(it)?.let { message ->
                ImManager.gotoConversationByMessage(this, message)
            }
        }

        binding.clearBtn.click {
            Applanga.r(binding.searchEt, "")
        }
    }

    override fun startObserve() {

        mViewModel?.messageListLiveData?.observe(this) {
            // Each emission replaces the adapter's whole list, and notifyDataSetChanged then
            // redraws every row.
            adapter.setData(it as ArrayList<Message>)
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {

    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun providerVMClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(Applanga.u(base))
    }
}
