/*
 * Searches conversations as the user types and lists the matches. Each text change stores the
 * keyword, hands it to the adapter and asks SearchViewModel to search. Each
 * conversationListLiveData emission then replaces the adapter's data and redraws the list. Tapping
 * a result opens the message search for that conversation, carrying the same keyword. The clear
 * button shows only while the field holds text.
 */
package com.dornebex.mark.model_im.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.api_im.arouter.ImArouterCommon
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_im.ImBaseVMActivity
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.adapter.SearchConversationAdapter
import com.dornebex.mark.model_im.databinding.ActivityMessageSearchBinding
import com.dornebex.mark.model_im.getShowName
import com.dornebex.mark.model_im.viewmodel.SearchViewModel
import io.rong.imlib.model.SearchConversationResult
import unnamed.click
import unnamed.gone
import unnamed.visible

@Route(path = "/model_im/SearchConversationActivity")
class SearchConversationActivity : ImBaseVMActivity<SearchViewModel>() {
    val binding : ActivityMessageSearchBinding by ActivityViewBindingDelegate(ActivityMessageSearchBinding::class.java)
    val adapter: SearchConversationAdapter = SearchConversationAdapter()
    /**
     * Holds the field's latest text, updated on every change. It starts empty and is what a tapped
     * result passes on.
     */
    var keyword: String = ""

    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.search_conversation_title))
        binding.apply {
            messageRv.layoutManager = LinearLayoutManager(this@SearchConversationActivity)
            messageRv.adapter = adapter
            // The watcher below searches on every change, so this screen makes no use of a
            // separate search button.
            searchBtn.gone()

            searchEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    keyword = text.toString()
                    adapter.keyword = keyword
                    // Called for every change, including one that leaves the field empty, such as
                    // deleting the last character.
                    mViewModel?.searchConversation(keyword)
                    if (keyword.isNotEmpty()) clearBtn.visible()
                    else clearBtn.gone()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        // i is the clicked position; if getItem returns null for it, the click does nothing.
        adapter.setOnItemClickListener { i->
            adapter.getItem(i)?.let {
                ImArouterCommon.toSearchMessageActivity(
                    it.conversation.conversationType.name,
                    it.conversation.targetId,
                    it.conversation.getShowName(),
                    this.keyword
                )
            }
        }

        binding.clearBtn.click {
            Applanga.r(binding.searchEt, "")
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
        mViewModel?.apply {
            conversationListLiveData.observe(this@SearchConversationActivity){
                // The cast requires the emitted list to be an ArrayList. notifyDataSetChanged
                // rebinds every row, since no per-item difference is computed.
                adapter.setData(it as ArrayList<SearchConversationResult>)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun providerVMClass(): Class<SearchViewModel> = SearchViewModel::class.java

    /**
     * The base context is wrapped by Applanga before being passed up, as in the other activities
     * of this module.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(Applanga.u(base))
    }
}
