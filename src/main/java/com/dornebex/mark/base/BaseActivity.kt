package com.dornebex.mark.base

import android.view.View

/**
 * The page frame of the screens that give their content as a layout id: common_base's page frame
 * (header, status bar, loading, language), under the hook names these screens override. onCreate
 * runs initHeader (then setupHeader), initViews, initPresenter (which reads the views that initViews
 * found), then initData (then loadData).
 */
abstract class BaseActivity : com.dornebex.mark.common_base.BaseActivity() {

    open fun getLayoutId(): Int = -1

    override fun getContentLayoutId(): Int = getLayoutId()

    open fun isHeaderEnabled(): Boolean = true

    open fun showHeader(): Boolean = isHeaderEnabled()

    /** The colour of the header row, and of the status bar unless one of the hooks below says another. */
    open fun getTitleBarColor(): Int = super.getStatusBarColor()

    open fun getStatusColor(): Int = getTitleBarColor()

    open fun statusBarColor(): Int = getStatusColor()

    override fun getStatusBarColor(): Int = statusBarColor()

    override fun initHeader() {
        super.initHeader()
        mLayoutTitle.setBackgroundColor(getTitleBarColor())
        mLayoutTitle.visibility = if (showHeader()) View.VISIBLE else View.GONE
        setupHeader()
    }

    open fun setupHeader() {
    }

    fun setHeaderTitle(title: String?) = setPageTitle(title)

    fun setTitleText(title: String?) = setPageTitle(title)

    override fun initView() {
        initViews()
        initPresenter()
    }

    open fun initViews() {
    }

    open fun initPresenter() {
    }

    override fun initData() {
        loadData()
    }

    open fun loadData() {
    }

    fun showProgressDialog() = super.showLoading()

    fun hideProgressDialog() = super.dismissLoading()

    fun showLoadingDialog() = super.showLoading()

    fun hideLoadingDialog() = super.dismissLoading()

    fun showLoadingView() = super.showLoading()

    fun hideLoadingView() = super.dismissLoading()

    fun showProgress() = super.showLoading()

    fun hideProgress() = super.dismissLoading()
}
