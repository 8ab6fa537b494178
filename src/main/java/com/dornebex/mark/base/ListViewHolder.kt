/*
 * Keeps a row's inflated view and its child views by id, so a recycled ListView row skips both
 * inflating again and repeated findViewById calls. get builds a new holder, which inflates the
 * layout and stores itself as the view's tag, or reads that tag back from a recycled view. getView
 * then finds child views lazily.
 */
package com.dornebex.mark.base

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ListViewHolder private constructor(context: Context, parent: ViewGroup, layoutId: Int) {
    //持有所有的view,减少findViewById次数
    private val mViews: SparseArray<View> = SparseArray()

    //持有List Item的布局对象
    val convertView: View

    /**
     * 该方法的功能：根据控件的id得到该view对象
     */
    fun <T : View> getView(viewId: Int): T {
        // The first lookup of an id calls findViewById and caches the result; later lookups for
        // the same id return the cached view.
        var view: View? = mViews[viewId]
        if (view == null) {
            view = convertView.findViewById(viewId)
            mViews.put(viewId, view)
        }
        return view as T
    }

    init {
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false)
        // get reads this tag back when the row is recycled.
        this.convertView.setTag(this)
    }

    companion object {
        //通过ViewHolder为ListView的Item设置单独的缓存单元
        fun get(
            context: Context,
            convertView: View?,
            parent: ViewGroup,
            layoutId: Int
        ): ListViewHolder {
            return if (convertView == null) {
                ListViewHolder(context, parent, layoutId)
            } else {
                convertView.tag as ListViewHolder
            }
        }
    }
}
