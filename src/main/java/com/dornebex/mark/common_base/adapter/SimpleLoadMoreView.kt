/*
 * Supplies the load-more footer layout and its loading, failed and end view ids, all from the
 * quick-adapter library's own resources.
 */
package com.dornebex.mark.common_base.adapter

import com.chad.library.R

class SimpleLoadMoreView :LoadMoreView() {

    override fun getLayoutId(): Int {
        return R.layout.brvah_quick_view_load_more
    }


    override fun getLoadingViewId(): Int {
        return R.id.load_more_loading_view
    }

    override fun getLoadFailViewId(): Int {
        return R.id.load_more_load_fail_view
    }

    override fun getLoadEndViewId(): Int {
        return R.id.load_more_load_end_view
    }



}
