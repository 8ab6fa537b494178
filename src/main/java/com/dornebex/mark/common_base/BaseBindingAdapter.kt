/*
 * Drives a RecyclerView list made of optional header rows, then one row per data item, then
 * optional footer rows. getItemViewType picks a row kind from the position. onCreateViewHolder
 * asks the subclass for a ViewBinding of that kind and wraps it in one of the three inner holders.
 * onBindViewHolder passes that binding to the matching render hook. The click callbacks live in
 * adapter fields and are read only when a row is tapped, so they can be set before or after rows
 * exist.
 */
package com.dornebex.mark.common_base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Subclasses implement onRenderDataView and override the provide method for every row kind they
 * report. A null data list counts as zero content rows.
 */
abstract class BaseBindingAdapter<M>(open var data: List<M>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val ITEM_TYPE_CONTENT = 1
    private val ITEM_TYPE_FOOTER = 2

    /**
     * The header type is 0, content is 1 and footer is 2. Any other type returned by an overriding
     * getItemViewType goes to the three-argument content provider.
     */
    private var ITEM_TYPE_HEADER = 0

    private var callback: ((Int) -> Unit)? = null
    private var callbackWithView: ((Int, View) -> Unit)? = null
    private var headerCallback: (() -> Unit)? = null
    private var footerCallback: (() -> Unit)? = null


    open fun contentItemCount(): Int {
        return data?.size ?: 0
    }

    open fun headerCount(): Int {
        return 0
    }

    open fun footerCount(): Int {
        return 0
    }

    open fun getItem(position: Int): M? {
        return if (position >= 0 && position < (data?.size ?: 0)) {
            data?.get(position)
        } else {
            null
        }
    }

    override fun getItemCount(): Int {
        // Content rows are counted from data.size here, while getItemViewType uses
        // contentItemCount().
        return headerCount() + (data?.size ?: 0) + footerCount()
    }

    override fun getItemViewType(position: Int): Int {
        // With one header, three items and one footer, position 0 is the header, positions 1 to 3
        // are content and position 4 is the footer.
        return when {
            headerCount() != 0 && position < headerCount() -> {
                ITEM_TYPE_HEADER
            }
            footerCount() != 0 && position >= contentItemCount() + headerCount() -> {
                ITEM_TYPE_FOOTER
            }
            else -> {
                ITEM_TYPE_CONTENT
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaseBindingAdapter<*>.ContentViewHolder -> {
                // The header count is subtracted to get the data index, so with one header,
                // position 2 renders data[1].
                onRenderDataView(holder.binding, data?.get(position - headerCount()), position)
            }
            is BaseBindingAdapter<*>.HeaderViewHolder -> {
                onRenderHeaderView(holder.binding)
            }
            is BaseBindingAdapter<*>.FooterViewHolder -> {
                onRenderFooterView(holder.binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_HEADER -> {
                HeaderViewHolder(provideHeaderViewBinding(inflater, parent))
            }
            ITEM_TYPE_CONTENT -> {
                ContentViewHolder(provideContentViewBinding(inflater, parent))
            }
            ITEM_TYPE_FOOTER -> {
                FooterViewHolder(provideFooterViewBinding(inflater, parent))
            }
            else -> {
                // Lets a subclass with several content layouts choose one by viewType. Those rows
                // are still ContentViewHolders and are rendered through onRenderDataView.
                ContentViewHolder(provideContentViewBinding(inflater, parent, viewType))
            }
        }
    }

    /**
     * 各样式视图
     */
    open fun provideHeaderViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding? {
        return null
    }

    open fun provideFooterViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding? {
        return null
    }

    /**
     * 初始化Content内容视图
     */
    open fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewBinding? {
        return null
    }

    open fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        itemType: Int
    ): ViewBinding? {
        // By default every content type shares the two-argument binding, so a single-layout
        // subclass only needs to override that one.
        return provideContentViewBinding(inflater, parent)
    }

    /**
     * 渲染相关视图，此处不可以进行setOnItemClickListener监听
     */
    open fun onRenderHeaderView(binding: ViewBinding?) {}

    open fun onRenderFooterView(binding: ViewBinding?) {}

    abstract fun onRenderDataView(
        binding: ViewBinding?,
        data: M?,
        position: Int
    )

    /**
     * 注册监听事件
     * @param callback (Int) -> Unit
     */
    fun setOnItemClickListener(callback: (Int) -> Unit) {
        this.callback = callback
    }

    fun setOnItemClickListenerWithView(callback: (Int, View) -> Unit) {
        this.callbackWithView = callback
    }

    fun setOnHeaderClickListener(callback: () -> Unit) {
        this.headerCallback = callback
    }

    fun setOnFooterClickListener(callback: () -> Unit) {
        this.footerCallback = callback
    }


    /**
     * 封装各种视图的 ViewHolder
     * @property binding ViewBinding?
     */
    inner class ContentViewHolder(val binding: ViewBinding?) :
        RecyclerView.ViewHolder(binding?.root ?: throw Exception("ContentViewHolder binding is null")) {
        /**
         * A null binding throws in the constructor, so a row kind that is counted but has no
         * provided binding fails when its holder is created. Both callbacks receive
         * adapterPosition, which includes header rows, so subtract headerCount() to get a data
         * index.
         */
        init {
            itemView.setOnClickListener {
                callback?.invoke(adapterPosition)
                callbackWithView?.invoke(adapterPosition, it)
            }
        }
    }

    inner class HeaderViewHolder(val binding: ViewBinding?) :
        RecyclerView.ViewHolder(binding?.root ?: throw Exception("HeaderViewHolder binding is null")) {
        /**
         * Every header row fires the same no-argument callback, so the handler cannot tell which
         * header was tapped.
         */
        init {
            itemView.setOnClickListener {
                headerCallback?.invoke()
            }
        }
    }


    inner class FooterViewHolder(val binding: ViewBinding?) :
        RecyclerView.ViewHolder(binding?.root ?: throw Exception("FooterViewHolder binding is null")) {
        /**
         * Like the header holder, every footer row triggers one shared callback with no position.
         */
        init {
            itemView.setOnClickListener {
                footerCallback?.invoke()
            }
        }
    }


}
