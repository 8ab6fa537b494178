package com.dornebex.mark.common_base.adapter

/**
 * The load-more footer of a list: its layout and views, and the state the adapter sets
 * (default, loading, end).
 */
abstract class LoadMoreView {
    @JvmField
    var mLoadMoreStatus = STATUS_DEFAULT
    private var mLoadMoreEndGone = false

    fun setLoadMoreEndGone(loadMoreEndGone: Boolean) {
        mLoadMoreEndGone = loadMoreEndGone
    }

    fun isLoadEndMoreGone(): Boolean = mLoadMoreEndGone

    abstract fun getLayoutId(): Int

    abstract fun getLoadingViewId(): Int

    abstract fun getLoadFailViewId(): Int

    abstract fun getLoadEndViewId(): Int

    companion object {
        const val STATUS_DEFAULT = 1
        const val STATUS_LOADING = 2
        const val STATUS_END = 4
    }
}
