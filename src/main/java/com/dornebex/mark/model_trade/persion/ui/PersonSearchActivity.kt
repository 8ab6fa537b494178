/*
 * Searches people by keyword and lists the matches. Text changes in the search field are debounced
 * by one second on the main thread and then passed to the view model. The view model publishes
 * results through searchDataModel, and the observer turns them into either the result list or an
 * empty-state text. Tapping a row opens the analysis screen for that row's user_id, and Cancel
 * hides the keyboard and closes the page.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.databinding.ActivityPersonSearchBinding
import com.dornebex.mark.model_trade.persion.adapter.SearchAdapter
import com.dornebex.mark.model_trade.persion.viewmodel.PersonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.click
import unnamed.gone
import unnamed.hideKeyboard
import unnamed.setOnItemClickListener
import unnamed.visible

/**
 *  搜索
 **/
class PersonSearchActivity : BaseVMActivity<PersonViewModel>() {

    private val binding: ActivityPersonSearchBinding by ActivityViewBindingDelegate(ActivityPersonSearchBinding::class.java)
    /**
     * Holds the pending debounced search; it is replaced on every text change and cancelled in
     * onPause, so no queued search runs after the page is paused.
     */
    private var job: Job? = null

    companion object {

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PersonSearchActivity::class.java))
        }
    }

    override fun initData() {
        // Starts with an empty keyword, which only clears and hides the list, so nothing is
        // requested until the user types.
        search("")
    }

    override fun initView() {
        setTitleBarGone()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onPause() {
        super.onPause()
        job?.cancel()
    }

    override fun provideViewBinding(): ViewBinding = binding

    fun search(keyword: String) {
        // An empty keyword skips the request and hides the list without showing the empty text,
        // for example after the field is cleared.
        if (keyword.isEmpty()) {
            binding.recyclerView.adapter = null
            binding.recyclerView.gone()
            return
        }
        job = null
        showLoading()
        // Only loading is handled in the callback; the results arrive through searchDataModel and
        // are handled in startObserve.
        mViewModel?.search(keyword) {
            dismissLoading()
        }
    }


    override fun setListener() {
        binding.tvCancel.click {
            binding.etSearch.hideKeyboard()
            finish()
        }
        binding.etSearch.setOnContentChangeListener {
            // Cancelling the earlier job restarts the one-second wait, so typing "a" then "b"
            // quickly sends a single search for "ab".
            job?.cancel()
            job = CoroutineScope(Dispatchers.Main).launch {
                delay(1000L)
                search(it)
            }
        }
        binding.recyclerView.setOnItemClickListener { _, position ->
            mViewModel?.searchDataModel?.value?.let {
                TradePersonAnalyseThirdNewActivity.startActivity(this, it[position].user_id)
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.searchDataModel?.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.recyclerView.gone()
                binding.tvEmpty.visible()
            } else {
                binding.tvEmpty.gone()
                binding.recyclerView.visible()
                // A new adapter is built for each result, and the field's current text is passed
                // along with the list.
                binding.recyclerView.adapter =
                    SearchAdapter(it, binding.etSearch.content)
            }
        }
    }
    /**
     * 绑定Context
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    /**
     * 页面开启是否底部滑入
     */
    override fun pageAnimationIsBottom(): Boolean {
        return true
    }

    override fun providerVMClass(): Class<PersonViewModel> = PersonViewModel::class.java

}
