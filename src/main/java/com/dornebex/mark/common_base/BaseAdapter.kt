/*
 * RecyclerView adapter that lays out optional header rows, then data rows, then footer rows.
 * getItemViewType picks the section from headerCount and contentItemCount, and onCreateViewHolder
 * builds the matching holder. Each holder's view comes from a subclass ViewBinding if one is
 * provided, otherwise from the layout resource id. onBindViewHolder subtracts headerCount from the
 * position before reading data. Click callbacks are stored in fields and wired once per holder in
 * its init block, so listeners set later still apply to existing rows.
 */
package com.dornebex.mark.common_base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 支持viewbinding和viewID两种模式
 */
abstract class BaseAdapter<M>(
    private var data: List<out M>?,
    @LayoutRes private val layoutResId: Int,
    @LayoutRes private val headerResId: Int = 0,
    @LayoutRes private val footerResId: Int = 0,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View types are header 0, content 1 and footer 2; onCreateViewHolder switches on exactly
     * these values.
     */
    private val ITEM_TYPE_CONTENT = 1
    private var ITEM_TYPE_HEADER = 0
    private val ITEM_TYPE_FOOTER = 2
    private var callback: ((Int) -> Unit)? = null
    private var callbackWithView: ((Int, View) -> Unit)? = null
    private var headerCallback: (() -> Unit)? = null
    private var footerCallback: (() -> Unit)? = null
    /**
     * Defaults to 0, so no header row appears even when headerResId is set unless a subclass
     * overrides this.
     */
    open fun headerCount(): Int {
        return 0
    }

    /**
     * getItemCount reads data?.size directly rather than this method, so overriding it moves the
     * footer boundary but not the total count.
     */
    open fun contentItemCount(): Int {
        return data?.size ?: 0
    }

    open fun footerCount(): Int {
        return 0
    }

    /**
     * Example: 1 header, 3 items and 1 footer give 5 rows.
     */
    override fun getItemCount(): Int {
        return headerCount() + (data?.size ?: 0) + footerCount()
    }

    /**
     * With 1 header, 3 items and 1 footer, position 0 is the header, positions 1 to 3 are content,
     * and position 4 is the footer because 4 >= 3 + 1.
     */
    override fun getItemViewType(position: Int)= when {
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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With one header, position 1 reads data[0]; a null list passes null to onRenderDataView.
        when (holder) {
            is BaseAdapter<*>.ContentViewHolder -> onRenderDataView(holder.itemView,data?.get(position - headerCount()),position)
            is BaseAdapter<*>.HeaderViewHolder ->  onRenderHeaderView(holder.itemView)
            is BaseAdapter<*>.FooterViewHolder -> onRenderFooterView(holder.itemView)
        }

    }

    abstract fun onRenderDataView(itemView: View,data: M?,position: Int)
    open fun onRenderHeaderView(itemView: View) {}
    open fun onRenderFooterView(itemView: View) {}

    /**
     * header用
     *
     */
    open fun provideHeaderViewBinding(parent: ViewGroup,viewType: Int):ViewBinding? {
        return null
    }

    open fun provideContentViewBinding(parent: ViewGroup,viewType: Int):ViewBinding? {
        return null
    }

    /**
     * footer用
     *
     */
    open fun provideFooterViewBinding(parent: ViewGroup,viewType: Int):ViewBinding? {
        return null
    }

    /**
     * A binding takes precedence over the resource id. Inflating with attachToRoot false leaves
     * attaching the view to RecyclerView. A subclass showing headers or footers needs a binding or
     * a nonzero resource id, because both ids default to 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            ITEM_TYPE_HEADER -> {
                val viewBinding = provideHeaderViewBinding(parent, viewType)
                val itemView =  viewBinding?.root ?:   LayoutInflater.from(parent.context).inflate(
                    headerResId, parent, false
                )
               HeaderViewHolder(itemView)
            }
            ITEM_TYPE_CONTENT -> {
                val viewBinding = provideContentViewBinding(parent, viewType)
                val itemView = viewBinding?.root ?:     LayoutInflater.from(parent.context).inflate(
                    layoutResId, parent, false
                )
                ContentViewHolder(itemView)
            }
            ITEM_TYPE_FOOTER -> {
                val viewBinding = provideFooterViewBinding(parent, viewType)
                val itemView =viewBinding?.root ?:   LayoutInflater.from(parent.context).inflate(
                    footerResId, parent, false
                )
                FooterViewHolder(itemView)
            }
            else -> {
                val viewBinding = provideContentViewBinding(parent, viewType)
                val itemView =viewBinding?.root ?:   LayoutInflater.from(parent.context).inflate(
                    layoutResId, parent, false
                )
                ContentViewHolder(itemView)
            }
        }
    }

    inner class ContentViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {
        init {
            // The holder is captured so the position is read at click time, not at creation, and
            // stays correct after rows move.
            val holder = this
            itemView.setOnClickListener {
                // The position includes the header offset, so with one header the first data item
                // reports 1. It can be RecyclerView.NO_POSITION if the holder is detached from the
                // adapter.
                callback?.invoke(holder.bindingAdapterPosition)
                callbackWithView?.invoke(holder.bindingAdapterPosition,it)
            }
        }
    }

    inner class HeaderViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                headerCallback?.invoke()
            }
        }
    }

    inner class FooterViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                footerCallback?.invoke()
            }
        }
    }


    /**
     * Calls no notify method; callers must notify the adapter themselves after replacing the list.
     */
    open fun setData(data: List<out M>?){
        this.data = data
    }


    fun setOnFooterClickListener(callback: () -> Unit){
        this.footerCallback = callback
    }

    fun setOnHeaderClickListener(callback: () -> Unit){
        this.headerCallback = callback
    }

    /**
     * If both item callbacks are set, each click invokes this one first, then the one with the
     * view.
     */
    fun setOnItemClickListener(callback: (Int) -> Unit){
        this.callback = callback
    }

    fun setOnItemClickListenerWithView(callback:(Int, View) -> Unit){
        this.callbackWithView = callback
    }


}
