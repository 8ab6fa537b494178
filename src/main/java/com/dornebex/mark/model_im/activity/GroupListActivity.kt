/*
 * Shows the user's groups and opens a group conversation when one is tapped. initData asks the
 * view model for groups, and on each emission the observer in startObserve replaces the adapter's
 * data. On every change, the search text is sent to the view model and also stored as the
 * adapter's keyword.
 */
package com.dornebex.mark.model_im.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.api_im.model.MyGroupInfo
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_im.ImBaseVMActivity
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.adapter.GroupListAdapter
import com.dornebex.mark.model_im.databinding.ActivityGroupListBinding
import com.dornebex.mark.model_im.viewmodel.GroupListViewModel
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import unnamed.click
import unnamed.gone
import unnamed.visible

/*
 * 群组列表 页面
 * */
@Route(path = "/model_im/GroupListActivity")
class GroupListActivity : ImBaseVMActivity<GroupListViewModel>() {
    val binding: ActivityGroupListBinding by ActivityViewBindingDelegate(ActivityGroupListBinding::class.java)
    val adapter = GroupListAdapter()
    override fun providerVMClass(): Class<GroupListViewModel> {
        return GroupListViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        setPageTitle(R.string.contact_group_label)
        binding.searchBtn.gone()
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mViewModel?.search(s.toString())
                if (s.isNullOrEmpty()) {
                    binding.clearBtn.gone()
                } else {
                    binding.clearBtn.visible()
                }
                // Set after the search call, so the adapter holds the same text that was just
                // searched.
                adapter.keyword = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.groupRv.layoutManager = LinearLayoutManager(this)
        binding.groupRv.adapter = adapter
    }

    override fun initData() {
        mViewModel?.getGroups()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(Applanga.u(base))
    }

    override fun setListener() {
        adapter.setOnItemClickListener {
            // getItem may return null, and then a null group id is passed to the router.
            val item = adapter.getItem(it)
            RouteUtils.routeToConversationActivity(
                this,
                Conversation.ConversationType.GROUP,
                item?.group_id
            )
        }
        binding.clearBtn click {
            // Setting empty text fires onTextChanged, which searches with an empty string, sets
            // keyword to empty and hides this button.
            binding.searchEt.setText("")
        }
    }

    override fun startObserve() {
        mViewModel?.run {
            groupsLiveData.observe(this@GroupListActivity) {
                // The emitted list must be a non-null ArrayList, or the cast throws. Each emission
                // replaces the whole data set and redraws every row.
                adapter.setData(it as ArrayList<MyGroupInfo>)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
