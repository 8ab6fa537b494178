/*
 * Generic RecyclerView adapter that shows optional header slots, the data rows (or one empty
 * placeholder when the list is empty) and an optional footer, with subclasses supplying the
 * ViewBindings and the rendering. getItemViewType picks each slot's kind by position,
 * onCreateViewHolder builds it through the provide…ViewBinding hooks, and onBindViewHolder fills
 * it through the onRender… hooks. Every bind also runs autoLoadMore, which, once
 * setOnLoadMoreListener has armed it, asks the listener for more data when the last slot is bound.
 * The caller then adds rows with addData and closes the cycle with loadMoreComplete or
 * loadMoreEnd, which reset the flags that block repeated requests. Header, footer and empty
 * holders store their root views in the adapter so showFooter, hideFooter and the layout counts
 * can reach them.
 */
package com.dornebex.mark.common_base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.adapter.LoadMoreView
import com.dornebex.mark.common_base.adapter.SimpleLoadMoreView
import unnamed.gone
import unnamed.visible

abstract class BaseBindingAdapterLoadMore<M>(data: ArrayList<M>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Item click listeners receive adapterPosition, which counts header slots, so with one header
     * the first data row arrives as 1.
     */
    private var callback: ((Int) -> Unit)? = null
    private var callbackWithView: ((Int, View) -> Unit)? = null

    fun setOnItemClickListener(callback: (Int) -> Unit) {
        this.callback = callback
    }

    fun setOnItemClickListenerWithView(callback: (Int, View) -> Unit) {
        this.callbackWithView = callback
    }

    private var headerCallback: (() -> Unit)? = null
    private var footerCallback: (() -> Unit)? = null

    fun setOnHeaderClickListener(callback: () -> Unit) {
        this.headerCallback = callback
    }

    fun setOnFooterClickListener(callback: () -> Unit) {
        this.footerCallback = callback
    }

    /**
     * Subclasses override this to reserve header slots; it drives getItemCount and
     * getItemViewType, while getHeaderLayoutCount instead checks whether the created header view
     * has children.
     */
    open fun headerCount(): Int {
        return 0
    }

    private var isShowFooter = false

    /**
     * Only the flag and any already created footer view change here; no notify call is made, so
     * the footer slot is added or dropped only when the adapter next recounts.
     */
    open fun hideFooter() {
        isShowFooter = false
        mFooterLayout?.gone()
    }

    open fun showFooter() {
        isShowFooter = true
        mFooterLayout?.visible()
    }

    open fun footerCount(): Int {
        return if (isShowFooter) 1 else 0
    }

    private var data: ArrayList<M>? = data

    /**
     * View type codes; the header type is 0, and onCreateViewHolder hands any code not listed here
     * to the three-argument content provider.
     */
    private val ITEM_TYPE_CONTENT = 0x01
    private var ITEM_TYPE_HEADER = 0
    private val ITEM_TYPE_FOOTER = 0x02
    private val ITEM_TYPE_EMPTY = 0x03

    private var mRequestLoadMoreListener: RequestLoadMoreListener? = null
    private var mLoadMoreEnable = false
    private var mLoading = false
    private val mLoadMoreView: LoadMoreView = SimpleLoadMoreView()

    private var mLastPosition = -1
    /**
     * How many slots from the end a bind must reach to trigger loading; with 1, only the last slot
     * triggers it.
     */
    private val mPreLoadNumber = 1
    private var mNextLoadEnable = false
    private var mEnableLoadMoreEndClick = false

    private var mHeaderLayout: ViewGroup? = null
    private var mFooterLayout: ViewGroup? = null
    private var mEmptyLayout: ViewGroup? = null

    open fun onRenderEmptyView(binding: ViewBinding?) {}
    open fun onRenderHeaderView(binding: ViewBinding?) {}
    open fun onRenderFooterView(binding: ViewBinding?) {}
    abstract fun onRenderDataView(binding: ViewBinding?, data: M?, position: Int)

    open fun provideHeaderViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding? {
        return null
    }

    open fun provideFooterViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding? {
        return null
    }

    open fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding? {
        return null
    }

    open fun provideEmptyViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val root = inflater.inflate(R.layout.layout_empty, parent, false)
        return object : ViewBinding {
            override fun getRoot(): View {
                return root
            }
        }
    }

    open fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup, itemType: Int): ViewBinding? {
        return provideContentViewBinding(inflater, parent)
    }

    /**
     * Returns 0 or 1: 0 when no listener is set, loading is disabled, loading has ended with the
     * end view set to gone, or the data list is empty.
     */
    open fun getLoadMoreViewCount(): Int {
        return if (mRequestLoadMoreListener == null || !mLoadMoreEnable) {
            0
        } else {
            if (!mNextLoadEnable && mLoadMoreView.isLoadEndMoreGone()) {
                0
            } else {
                if (data?.size == 0) 0 else 1
            }
        }
    }

    /**
     * Example: with itemCount 10 and mPreLoadNumber 1, binding positions 0 to 8 returns early and
     * only position 9 can request more.
     */
    private fun autoLoadMore(position: Int) {
        if (getLoadMoreViewCount() == 0) {
            return
        }
        if (position < (itemCount - mPreLoadNumber)) {
            return
        }
        if (mLoadMoreView.mLoadMoreStatus != LoadMoreView.STATUS_DEFAULT) {
            return
        }
        // The status is set before the request, so further binds stop at the status check until
        // loadMoreComplete or setNewData sets it back to default.
        mLoadMoreView.mLoadMoreStatus = LoadMoreView.STATUS_LOADING
        if (!mLoading) {
            mLoading = true
            if (mRecyclerView != null) {
                // Posting runs the request after the current bind pass instead of inside
                // onBindViewHolder.
                mRecyclerView?.post { mRequestLoadMoreListener!!.onLoadMoreRequested() }
            } else {
                mRequestLoadMoreListener!!.onLoadMoreRequested()
            }
        }
    }

    private var mRecyclerView: RecyclerView? = null

    open fun setData(data: ArrayList<M>?) {
        this.data = data
    }

    private fun openLoadMore(requestLoadMoreListener: RequestLoadMoreListener) {
        mRequestLoadMoreListener = requestLoadMoreListener
        mNextLoadEnable = true
        mLoadMoreEnable = true
        mLoading = false
    }

    open fun setOnLoadMoreListener(requestLoadMoreListener: RequestLoadMoreListener, recyclerView: RecyclerView) {
        openLoadMore(requestLoadMoreListener)
        mRecyclerView = recyclerView
    }

    /**
     * Compares the load-more count before and after the change, so the row is reported removed or
     * inserted only when its presence actually flips.
     */
    open fun setEnableLoadMore(enable: Boolean) {
        val oldLoadMoreCount: Int = getLoadMoreViewCount()
        mLoadMoreEnable = enable
        val newLoadMoreCount: Int = getLoadMoreViewCount()
        if (oldLoadMoreCount == 1) {
            if (newLoadMoreCount == 0) {
                notifyItemRemoved(getLoadMoreViewPosition())
            }
        } else {
            if (newLoadMoreCount == 1) {
                mLoadMoreView.mLoadMoreStatus = LoadMoreView.STATUS_DEFAULT
                notifyItemInserted(getLoadMoreViewPosition())
            }
        }
    }

    open fun getLoadMoreViewPosition(): Int {
        // Requires non-null data; with no header or footer view and 5 rows this gives position 5.
        return getHeaderLayoutCount() + data?.size!! + getFooterLayoutCount()
    }

    open fun contentItemCount(): Int {
        return data?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // With no data, the slot right after any header reports the empty type.
        return if (headerCount() != 0 && position < headerCount()) {
            ITEM_TYPE_HEADER
        } else if (data.isNullOrEmpty() && position == headerCount()) {
            ITEM_TYPE_EMPTY
        } else if (footerCount() != 0 && position >= (contentItemCount() + headerCount())) {
            ITEM_TYPE_FOOTER
        } else {
            ITEM_TYPE_CONTENT
        }
    }

    /**
     * An empty or null list still counts one slot for the empty view, so with no header and no
     * footer the count is 1.
     */
    override fun getItemCount(): Int {
        val contentItemCount = if ((data?.size ?: 0) <= 0) {
            1
        } else data?.size ?: 0
        return headerCount() + contentItemCount + footerCount()
    }

    /**
     * Each branch inflates from the parent's context and wraps the supplied binding; a null
     * binding makes the holder constructor throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_TYPE_HEADER) {
            val inflater = LayoutInflater.from(parent.context)
            val headerViewBinding = provideHeaderViewBinding(inflater, parent)
            return HeaderViewHolder(headerViewBinding)
        } else if (viewType == ITEM_TYPE_CONTENT) {
            val inflater = LayoutInflater.from(parent.context)
            val contentViewBinding = provideContentViewBinding(inflater, parent)
            return ContentViewHolder(contentViewBinding)
        } else if (viewType == ITEM_TYPE_FOOTER) {
            val inflater = LayoutInflater.from(parent.context)
            val footerViewBinding = provideFooterViewBinding(inflater, parent)
            return FooterViewHolder(footerViewBinding)
        } else if (viewType == ITEM_TYPE_EMPTY) { //Empty Layout
            val inflater = LayoutInflater.from(parent.context)
            val footerViewBinding = provideEmptyViewBinding(inflater, parent)
            return EmptyViewHolder(footerViewBinding)
        } else {
            /**
             * 这里除了RecyclerView默认的ITEM类型外还允许增加多种自定义类型
             * 这里只需要在自定义布局实现提供了就可以
             */
            val inflater = LayoutInflater.from(parent.context)
            val contentViewBinding = provideContentViewBinding(inflater, parent, viewType)
            return ContentViewHolder(contentViewBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Runs for every holder type, before rendering, so binding the last slot can start a load
        // whatever kind of row it is.
        autoLoadMore(position)
        if (holder is BaseBindingAdapterLoadMore<*>.ContentViewHolder) {
            // Adapter positions include headers, so the data index subtracts headerCount; with one
            // header, position 3 renders data[2].
            onRenderDataView(holder.binding, data?.get((position - headerCount())), position)
        } else if (holder is BaseBindingAdapterLoadMore<*>.HeaderViewHolder) {
            onRenderHeaderView(holder.binding)
        } else if (holder is BaseBindingAdapterLoadMore<*>.FooterViewHolder) {
            onRenderFooterView(holder.binding)
        } else if (holder is BaseBindingAdapterLoadMore<*>.EmptyViewHolder) {
            onRenderEmptyView(holder.binding)
        }
    }

    open fun addData(newData: ArrayList<M>) {
        // When the list was empty the single slot was the empty view, so a full refresh replaces
        // it instead of a range insert.
        val wasEmpty = data?.isEmpty() == true
        data?.addAll(newData)
        if (wasEmpty) {
            notifyDataSetChanged()
            return
        }
        // Example: 5 rows plus 3 new gives size 8, so with no header view the insert starts at 8 -
        // 3 + 0 = 5 and covers 3 slots.
        notifyItemRangeInserted(data!!.size - newData.size + getHeaderLayoutCount(), newData.size)
    }

    open fun getHeaderLayoutCount(): Int {
        return if (mHeaderLayout == null || mHeaderLayout!!.childCount == 0) {
            0
        } else {
            1
        }
    }

    open fun getFooterLayoutCount(): Int {
        return if (mFooterLayout == null || mFooterLayout!!.childCount == 0) {
            0
        } else {
            1
        }
    }

    /**
     * Each holder kind throws at construction if its provider returned null, since RecyclerView
     * needs a root view.
     */
    inner class ContentViewHolder(val binding: ViewBinding?) : RecyclerView.ViewHolder(binding?.root ?: throw Exception("ContentViewHolder binding is null")) {
        init {
            itemView.setOnClickListener { view ->
                callback?.invoke(adapterPosition)
                callbackWithView?.invoke(adapterPosition, view)
            }
        }
    }

    inner class HeaderViewHolder(val binding: ViewBinding?) : RecyclerView.ViewHolder(binding?.root ?: throw Exception("HeaderViewHolder binding is null")) {
        init {
            // Creating a header holder records its root, which getHeaderLayoutCount then inspects.
            mHeaderLayout = itemView as? ViewGroup
            itemView.setOnClickListener { headerCallback?.invoke() }
        }
    }

    inner class FooterViewHolder(val binding: ViewBinding?) : RecyclerView.ViewHolder(binding?.root ?: throw Exception("FooterViewHolder binding is null")) {
        init {
            mFooterLayout = itemView as? ViewGroup
            // A footer created while hidden is set gone at once, so showFooter later only needs to
            // make it visible.
            if(!isShowFooter) {
                mFooterLayout?.gone()
            }
            itemView.setOnClickListener { footerCallback?.invoke() }
        }
    }

    inner class EmptyViewHolder(val binding: ViewBinding?) : RecyclerView.ViewHolder(binding?.root ?: throw Exception("FooterViewHolder binding is null")) {
        init {
            mEmptyLayout = itemView as? ViewGroup
        }
    }

    fun interface RequestLoadMoreListener {
        fun onLoadMoreRequested()
    }

    /**
     * Clears the loading guard and returns the status to default, letting the next bind of the
     * last slot request again; skipped when the load-more row is not counted.
     */
    open fun loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return
        }
        mLoading = false
        mNextLoadEnable = true
        mLoadMoreView.mLoadMoreStatus = LoadMoreView.STATUS_DEFAULT
        notifyItemChanged(getLoadMoreViewPosition())
    }

    /**
     * Stops further requests; with gone the row is reported removed, otherwise it stays and shows
     * the end status.
     */
    open fun loadMoreEnd(gone: Boolean) {
        if (getLoadMoreViewCount() == 0) {
            return
        }
        mLoading = false
        mNextLoadEnable = false
        mLoadMoreView.setLoadMoreEndGone(gone)
        if (gone) {
            notifyItemRemoved(getLoadMoreViewPosition())
            return
        }
        mLoadMoreView.mLoadMoreStatus = LoadMoreView.STATUS_END
        notifyItemChanged(getLoadMoreViewPosition())
    }

    /**
     * Takes a data index, not an adapter position, and returns null at or past the end of the
     * list.
     */
    open fun getItem(position: Int): M? {
        return if (position >= this.data?.size!!) {
            null
        } else this.data?.get(position)
    }

    /**
     * change data
     */
    open fun setNewData(data: ArrayList<M>) {
        // Reuses the existing list instance when there is one, so the caller's list is copied in
        // rather than kept; the adapter's own list passed back in is kept as is.
        if (this.data == null || this.data === data) {
            this.data = data
        } else {
            this.data?.clear()
            this.data?.addAll(data)
        }
        // A new data set re-arms loading only when a load-more listener was registered.
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true
            mLoadMoreEnable = true
            mLoading = false
            mLoadMoreView.mLoadMoreStatus = LoadMoreView.STATUS_DEFAULT
        }
        mLastPosition = -1
        notifyDataSetChanged()
    }
}
