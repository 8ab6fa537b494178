/*
 * Gives a ListView adapter for one item layout, leaving only the binding of each row to subclasses
 * through convert. getView gets a holder from ListViewHolder, which is either new or recycled from
 * convertView, lets convert fill it with the item and position, and then returns the holder's root
 * view. The list can be replaced through refresh, which also calls notifyDataSetChanged so the
 * ListView asks for its rows again.
 */
package com.dornebex.mark.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

abstract class BaseListViewAdapter<T> : BaseAdapter {
    private val mInflater: LayoutInflater
    private val mItemLayoutId: Int
    var mDatas: List<T>? = null
    var mContext: Context

    constructor(mContext: Context, mDatas: List<T>?, mItemLayoutId: Int) {
        this.mContext = mContext
        this.mInflater = LayoutInflater.from(this.mContext)
        this.mDatas = mDatas
        this.mItemLayoutId = mItemLayoutId
    }


    private fun getViewHolder(position: Int, convertView: View?, parent: ViewGroup): ListViewHolder {
        return ListViewHolder.get(mContext, convertView, parent, mItemLayoutId)
    }

    override fun getCount(): Int {
        // A null list and an empty list both give zero rows.
        return if (mDatas == null || mDatas!!.isEmpty()) 0 else mDatas!!.size
    }

    override fun getItem(position: Int): T? {
        // Returns null only for a null or empty list; otherwise the position must be below the
        // list size.
        return if (mDatas != null && mDatas!!.size > 0) mDatas!![position] else null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder = getViewHolder(position, convertView, parent)
        convert(holder, getItem(position), position)
        return holder.convertView
    }

    /**
     * Replaces the list reference and then notifies, so the new rows are shown.
     */
    fun refresh(list: List<T>) {
        this.mDatas = list
        notifyDataSetChanged()
    }

    abstract fun convert(holder: ListViewHolder, item: T?, pos: Int)
}
