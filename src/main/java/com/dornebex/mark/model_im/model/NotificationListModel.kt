/*
 * Loads notifications of type mType page by page and publishes them for a list screen, with
 * refreshes and load-mores going to separate LiveData streams. Before publishing, each batch goes
 * through setTimeGroupData, which flags the items that start a new time group so the list can show
 * a time there. The page index and group cursor persist between calls, and only a refresh resets
 * them.
 */
package com.dornebex.mark.model_im.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_im.model.NotificationReq
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_im.ImRepository
import com.dornebex.mark.model_im.bean.NotificationDTOBean
import java.util.Date
import kotlinx.coroutines.launch

class NotificationListModel : BaseViewModel() {

    val mRefreshListData by lazy { MutableLiveData<ArrayList<NotificationDTOBean>> () }

    val mLoadMoreListData by lazy { MutableLiveData<ArrayList<NotificationDTOBean> >() }

    /**
     * Notification type sent with every request; set it before calling getData.
     */
    var mType: Int = 0

    val mRefreshing by lazy { MutableLiveData<Boolean>() }

    val mLoadMoreEnd by lazy { MutableLiveData<Boolean>() }

    /**
     * Zero-based page index: a refresh resets it to 0, and each load-more adds 1 before the
     * request.
     */
    private val mPage by lazy { MutableLiveData(0) }

    private val mPageSize: Int = 10

    //当前更新到了的时间点
    private var mCurrentGroupTime: Long = 0

    /**
     * Walks the batch in order, sets show_time on each item that opens a new group and moves
     * mCurrentGroupTime to it. Items from today open a group when their formatted time differs
     * from the cursor formatted with shortTimeFormat. Older items open one only on a new calendar
     * day, so three items from the same earlier day get a single time shown.
     */
    private fun setTimeGroupData(list: List<NotificationDTOBean>) {
        list.forEach { itemMsgVo ->
            if (mCurrentGroupTime == 0L) {
                itemMsgVo.show_time = true
                mCurrentGroupTime = itemMsgVo.secondCreatedAt
            } else {
                if (DateUtil.isToday(itemMsgVo.secondCreatedAt)) {
                    if (itemMsgVo.formatterCreatedAt != DateUtil.shortTimeFormat.format(Date(mCurrentGroupTime))) {
                        mCurrentGroupTime = itemMsgVo.secondCreatedAt
                        itemMsgVo.show_time = true
                    }
                } else {
                    if (!DateUtil.isSameDay(itemMsgVo.secondCreatedAt, mCurrentGroupTime)) {
                        mCurrentGroupTime = itemMsgVo.secondCreatedAt
                        itemMsgVo.show_time = true
                    }
                }
            }
        }

    }

    fun getData(isLoadMore: Boolean = false) {
        viewModelScope.launch {
            try {
                if (isLoadMore) {
                    // The page is advanced before the request and rolled back on failure, so a
                    // failed load-more requests that page again next time.
                    mPage.value = (mPage.value ?: 0) + 1
                } else {
                    mCurrentGroupTime = 0
                    mPage.value = 0
                    mRefreshing.value = true
                }
                val result = ImRepository.getNotifications(NotificationReq(mType, mPage.value
                        ?: 0, mPageSize))
                if (result.isSuccess()) {
                    result.data?.notifications?.let { setTimeGroupData(it) }
                    val items: ArrayList<NotificationDTOBean> = (result.data?.notifications)
                            ?: ArrayList()
                    if (isLoadMore) {
                        mLoadMoreListData.postValue(items)
                        // Fewer items than a page means the end: 7 returned for a page size of 10
                        // sets it true.
                        mLoadMoreEnd.value = mPageSize > items.size
                    } else {
                        // The list is posted to the main thread later, while mRefreshing changes
                        // at once.
                        mRefreshListData.postValue(items)
                        mRefreshing.value = false
                    }
                } else {
                    if (isLoadMore) {
                        mPage.value = (mPage.value ?: 1) - 1
                        mLoadMoreEnd.value = false
                    } else {
                        mRefreshing.value = false
                    }
                }
            } catch (e: Exception) {
                ToastUtil.showToast("Request Failure")
                if (isLoadMore) {
                    mPage.value = (mPage.value ?: 1) - 1
                    mLoadMoreEnd.value = false
                } else {
                    mRefreshing.value = false
                }
            }
        }
    }
}
