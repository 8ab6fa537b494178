/*
 * Shows a referral screen with two paged lists, friends on tab 0 and subordinates on tab 1, and
 * lets the user sort them by amount columns. getData sends the current tab's request to
 * ReferralClientViewModel with a start_id cursor, a limit and an optional sort_by. The rows are
 * not taken from that call's callback; the friendDataModel and subDataModel observers in
 * startObserve render them. Each page either replaces the adapter list or is appended to it, and
 * the cursor moves forward. The fields tab, the two cursors, sortByType and sortAsc are shared by
 * the click handlers, the fetchers and the renderers.
 */
package com.dornebex.mark.model_me.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.adapter.ReferralFriendAdapter
import com.dornebex.mark.model_me.databinding.ActivityReferralFriendListBinding
import com.dornebex.mark.model_me.viewmodel.ReferralClientViewModel

import app.resource.ResourceUtil

import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.visible

class ReferralFriendListActivity : BaseVMActivity<ReferralClientViewModel>() {

    /**
     * Which list is active: 0 for friends, anything else for subordinates; set from the intent
     * extra and the two tab headers.
     */
    private var tab = 0
    /**
     * Paging cursor for the friend list, holding the id of the last row shown; 0 marks a
     * first-page request, and setFriendData relies on that to choose between setList and addData.
     */
    private var startIdFriend = 0
    /**
     * Paging cursor for the subordinate list, kept apart from startIdFriend so switching tabs
     * never mixes the two lists' paging.
     */
    private var startIdSub = 0
    /**
     * -1 means no sort, and then sort_by is left out of the request; otherwise it holds one of the
     * SortBy constants.
     */
    private var sortByType = -1
    /**
     * Only drives which arrow the active column shows: false is the descending arrow, true the
     * ascending one.
     */
    private var sortAsc = false
    private val pageSize = 10;
    private var mAdapter: ReferralFriendAdapter? = null

    private val binding by ActivityViewBindingDelegate(ActivityReferralFriendListBinding::class.java)

    companion object {

        // The type extra becomes the starting tab in initData; the default 0 opens the friend
        // list.
        fun startActivity(context: Context, type: Int = 0) {
            val intent = Intent(context, ReferralFriendListActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        // Values sent as sort_by, each tied to one header column's click handler.
        const val SortBySpot = 1
        const val SortByPerpetual = 2
        const val SortByStructured = 3
        const val SortByAssetMng = 4
        const val SortByDeposit = 5
    }

    /**
     * Sends the request for the active tab; with isLoadMore false the tab's cursor is reset, so
     * the next response replaces the list.
     */
    fun getData(isLoadMore: Boolean = false) {
        if (tab == 0) {
            getFriendData(isLoadMore)
        } else {
            getSubData(isLoadMore)
        }
    }

    private fun getFriendData(isLoadMore: Boolean) {
        // A fresh load starts again at cursor 0, which also tells setFriendData to replace the
        // rows rather than append.
        if (!isLoadMore) {
            startIdFriend = 0
        }
        val paramsMap = HashMap<String, Any>()
        paramsMap["start_id"] = startIdFriend
        paramsMap["limit"] = pageSize
        if (sortByType != -1) {
            paramsMap["sort_by"] = sortByType
        }

        showLoading()

        // The callback only closes the loading indicator; the rows are drawn by the
        // friendDataModel observer.
        mViewModel?.getFriendList(paramsMap) {
            dismissLoading()
        }
    }

    /**
     * Builds the same request as getFriendData, but uses the subordinate cursor and the subagent
     * endpoint.
     */
    private fun getSubData(isLoadMore: Boolean) {
        if (!isLoadMore) {
            startIdSub = 0
        }
        val paramsMap = HashMap<String, Any>()
        paramsMap["start_id"] = startIdSub
        paramsMap["limit"] = pageSize
        if (sortByType != -1) {
            paramsMap["sort_by"] = sortByType
        }

        showLoading()

        mViewModel?.getSubagentList(paramsMap) {
            dismissLoading()
        }
    }

    private fun setData() {
        if (tab == 0) {
            // 好友
            setFriendData()
        } else {
            // 下级
            setSubData()
        }
    }

    private fun setFriendData() {
        val dataBean = mViewModel?.friendDataModel?.value
        val binding = binding
        // A null body or an empty clients list hides the list and shows the empty text.
        if (dataBean != null && dataBean.clients.isNullOrEmpty().not()) {
            binding.tvEmpty.gone()
            binding.layoutList.visible()

            // Example: after the first page of 10 rows ending at id 57, the cursor becomes 57, so
            // the next load-more sends start_id 57 and its rows are appended.
            if (startIdFriend == 0) {
                mAdapter?.setList(dataBean.clients)
            } else {
                mAdapter?.addData(dataBean.clients)
            }

            // The last row's id becomes the start_id of the next load-more request.
            startIdFriend = dataBean.clients.last().id

            // The end check compares with pageSize, the number of rows each request asks for, so
            // only a short page ends paging.
            if (dataBean.clients.size < pageSize) {
                mAdapter?.loadMoreModule?.loadMoreEnd(true)
            } else {
                mAdapter?.loadMoreModule?.loadMoreComplete()
            }
        } else {
            binding.tvEmpty.visible()
            binding.layoutList.gone()
        }
    }

    /**
     * Renders the subordinate list with the same rules as setFriendData, using subs and
     * startIdSub.
     */
    private fun setSubData() {
        val dataBean = mViewModel?.subDataModel?.value
        val binding = binding
        if (dataBean != null && dataBean.subs.isNullOrEmpty().not()) {
            binding.tvEmpty.gone()
            binding.layoutList.visible()

            if (startIdSub == 0) {
                mAdapter?.setList(dataBean.subs)
            } else {
                mAdapter?.addData(dataBean.subs)
            }

            startIdSub = dataBean.subs.last().id

            // Same threshold as the friend list: under pageSize rows ends paging with loadMoreEnd(true),
            // otherwise more can be requested.
            if (dataBean.subs.size < pageSize) {
                mAdapter?.loadMoreModule?.loadMoreEnd(true)
            } else {
                mAdapter?.loadMoreModule?.loadMoreComplete()
            }
        } else {
            binding.tvEmpty.visible()
            binding.layoutList.gone()
        }
    }

    /**
     * Brings the adapter and headers in line with the tab: selected states, the date column label,
     * whether the subagent count column shows, and whether the last column reads invite code or
     * rebate percent. It loads nothing, so callers fetch data afterwards.
     */
    private fun setTab() {
        val binding = binding
        mAdapter?.setTab(tab)
        if (tab == 0) {
            // 好友
            binding.tvFriends.isSelected = true
            binding.tabFriend.isSelected = true
            binding.tvChild.isSelected = false
            binding.tabChild.isSelected = false
            Applanga.r(binding.tvDate, Applanga.d(this, R.string.referral_bind_date))
            binding.tvSubagentNum.gone()
            Applanga.r(binding.tvInviteCode, ResourceUtil.getString(R.string.referral_invite_code))
        } else {
            // 下级
            binding.tvFriends.isSelected = false
            binding.tabFriend.isSelected = false
            binding.tvChild.isSelected = true
            binding.tabChild.isSelected = true
            Applanga.r(binding.tvDate, ResourceUtil.getString(R.string.referral_appointment_date))
            binding.tvSubagentNum.visible()
            Applanga.r(binding.tvInviteCode, ResourceUtil.getString(R.string.referral_rebate_percent))
        }

    }

    /**
     * Only picks the starting tab and its headers; data is first requested in onResume.
     */
    override fun initData() {
        tab = intent.getIntExtra("type", 0)
        setTab()
    }

    /**
     * mAdapter stays null until this runs, and the ?. calls on it elsewhere do nothing before
     * then.
     */
    override fun initView() {
        setTitleBarGone()
        setRefreshLayout(binding.refreshLayout)
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            mAdapter = ReferralFriendAdapter()
            it.adapter = mAdapter
        }
    }

    /**
     * Both lists reload from their first page on every resume, so both tab counts stay current;
     * the chosen sort stays.
     */
    override fun onResume() {
        super.onResume()
        getFriendData(false)
        getSubData(false)
    }

    /**
     * Hands the delegated binding to the base class.
     */
    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Sets every column back to the no-sort arrow, so only the column chosen next shows one.
     */
    private fun resetSortArrows() {
        binding.tvInAmount.drawableEnd(R.drawable.ic_referral_sort_normal)
        binding.tvContractAmount.drawableEnd(R.drawable.ic_referral_sort_normal)
        binding.tvSpotAmount.drawableEnd(R.drawable.ic_referral_sort_normal)
        binding.tvStructureAmount.drawableEnd(R.drawable.ic_referral_sort_normal)
        binding.tvManageAmount.drawableEnd(R.drawable.ic_referral_sort_normal)
    }

    override fun setListener() {
        val binding = binding
        binding.ivBack.click {
            finish()
        }

        binding.refreshLayout.setOnRefreshListener {
            // Pull to refresh drops any sort, with its arrow, and reloads both lists from the first
            // page.
            sortByType = -1
            sortAsc = false
            resetSortArrows()
            getFriendData(false)
            getSubData(false)
        }

        // Switching tab reloads the chosen list from its first page, keeping the current sort.
        binding.tvFriends.click {
            tab = 0
            setTab()
            getData()
        }

        binding.tvChild.click {
            tab = 1
            setTab()
            getData()
        }

        //  降序 -> 升序 -> 无
        binding.tvInAmount.click {
            // The first tap on a column sorts descending and resets the other arrows, a second tap
            // sorts ascending, and a third clears the sort. Example: three taps on deposit give
            // sortByType 5 with sortAsc false, then 5 with true, then -1 with false.
            if (sortByType == SortByDeposit) {
                if (sortAsc) {
                    sortByType = -1
                    sortAsc = false
                    binding.tvInAmount.drawableEnd(R.drawable.ic_referral_sort_normal)
                } else {
                    sortAsc = true
                    binding.tvInAmount.drawableEnd(R.drawable.ic_referral_sort_up)
                }
            } else {
                sortByType = SortByDeposit
                sortAsc = false
                resetSortArrows()
                binding.tvInAmount.drawableEnd(R.drawable.ic_referral_sort_down)
            }
            // Any sort change reloads the active tab from its first page.
            getData(false)
        }

        // Same three-step cycle, for the perpetual column.
        binding.tvContractAmount.click {
            if (sortByType == SortByPerpetual) {
                if (sortAsc) {
                    sortByType = -1
                    sortAsc = false
                    binding.tvContractAmount.drawableEnd(R.drawable.ic_referral_sort_normal)
                } else {
                    sortAsc = true
                    binding.tvContractAmount.drawableEnd(R.drawable.ic_referral_sort_up)
                }
            } else {
                sortByType = SortByPerpetual
                sortAsc = false
                resetSortArrows()
                binding.tvContractAmount.drawableEnd(R.drawable.ic_referral_sort_down)
            }
            getData(false)
        }

        // Same three-step cycle, for the spot column.
        binding.tvSpotAmount.click {
            if (sortByType == SortBySpot) {
                if (sortAsc) {
                    sortByType = -1
                    sortAsc = false
                    binding.tvSpotAmount.drawableEnd(R.drawable.ic_referral_sort_normal)
                } else {
                    sortAsc = true
                    binding.tvSpotAmount.drawableEnd(R.drawable.ic_referral_sort_up)
                }
            } else {
                sortByType = SortBySpot
                sortAsc = false
                resetSortArrows()
                binding.tvSpotAmount.drawableEnd(R.drawable.ic_referral_sort_down)
            }
            getData()
        }

        // Same three-step cycle, for the structured column.
        binding.tvStructureAmount.click {
            if (sortByType == SortByStructured) {
                if (sortAsc) {
                    sortByType = -1
                    sortAsc = false
                    binding.tvStructureAmount.drawableEnd(R.drawable.ic_referral_sort_normal)
                } else {
                    sortAsc = true
                    binding.tvStructureAmount.drawableEnd(R.drawable.ic_referral_sort_up)
                }
            } else {
                sortByType = SortByStructured
                sortAsc = false
                resetSortArrows()
                binding.tvStructureAmount.drawableEnd(R.drawable.ic_referral_sort_down)
            }
            getData()
        }

        // Same three-step cycle, for the asset management column.
        binding.tvManageAmount.click {
            if (sortByType == SortByAssetMng) {
                if (sortAsc) {
                    sortByType = -1
                    sortAsc = false
                    binding.tvManageAmount.drawableEnd(R.drawable.ic_referral_sort_normal)
                } else {
                    sortAsc = true
                    binding.tvManageAmount.drawableEnd(R.drawable.ic_referral_sort_up)
                }
            } else {
                sortByType = SortByAssetMng
                sortAsc = false
                resetSortArrows()
                binding.tvManageAmount.drawableEnd(R.drawable.ic_referral_sort_down)
            }
            getData()
        }

        // Reaching the list's end asks for the next page of the active tab from its current
        // cursor.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            getData(true)
        }

        // Switches between landscape and portrait.
        binding.ivSwitchScreen.click {
            // Landscape goes to portrait; any other orientation, unspecified included, goes to
            // landscape.
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        // Opens the detail screen with the active tab and the clicked row's value.
        mAdapter?.setOnItemClickListener {
            ReferralFriendDetailActivity.startActivity(this, tab, it)
        }
    }

    /**
     * Both observers run for every new value on either list. They always refresh the tab titles,
     * but only the active tab's rows are redrawn.
     */
    override fun startObserve() {
        super.startObserve()

        mViewModel?.let { viewModel ->
            viewModel.friendDataModel.observe(this) {
                // The friend tab title gets the total in brackets, so a count of 12 appends (12)
                // to the label.
                Applanga.r(binding.tvFriends, "${ResourceUtil.getString(R.string.referral_friend)}(${it.count})")
                if (tab == 0) {
                    setFriendData()
                }
            }

            viewModel.subDataModel.observe(this) {
                Applanga.r(binding.tvChild, "${ResourceUtil.getString(R.string.referral_child)}(${it.count})")
                // A tab value of 1 redraws the subordinate rows; any other value is left to the
                // friend observer.
                if (tab == 1) {
                    setSubData()
                }
            }
        }
    }

    /**
     * The base context is wrapped by Applanga.u before the activity attaches it.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    /**
     * Tells the base class which view model to create as mViewModel.
     */
    override fun providerVMClass(): Class<ReferralClientViewModel> {
        return ReferralClientViewModel::class.java
    }

}
