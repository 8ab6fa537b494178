/*
 * Abstract base fragment that builds its view from a ViewBinding or a layout id and obtains a
 * typed BaseViewModel. It registers that model as an observer of the fragment lifecycle. In
 * onViewCreated it runs a fixed order of hooks: VM setup, extra VMs, views, listeners, data, then
 * observers. It also provides lazy ViewModel lookups scoped to the host activity or to this
 * fragment. Loading feedback goes to a SwipeRefreshLayout when one is set, or to a LoadingDialog
 * otherwise.
 */
package com.dornebex.mark.common_base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.navigation.AppRouter
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.frame.widget.LoadingDialog

/**
 * desc:fragment基类 封装VM
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    lateinit var fragmentView: View
    lateinit var mActivity: AppCompatActivity

    var mViewModel: VM? = null
    var loadingDialog: LoadingDialog? = null
    var refreshLayout: SwipeRefreshLayout? = null
        /**
         * The JVM name keeps the generated property setter from clashing with the explicit
         * setRefreshLayout function below, which has the same JVM signature.
         */
        @JvmName("assignRefreshLayout") set

    // The form the pages call.
    fun setRefreshLayout(layout: SwipeRefreshLayout?) {
        refreshLayout = layout
    }

    private var mActivityProvider: ViewModelProvider? = null
    private var mFragmentProvider: ViewModelProvider? = null

    abstract fun initView()
    abstract fun initData()
    abstract fun setListener()

    /**
     * 初始化扩展VM
     */
    open fun initExtendsVM() {}

    fun getLayoutId(): Int {
        return -1
    }

    /**
     * 展示布局
     */
    open fun provideViewBinding(): ViewBinding? {
        return null
    }

    /**
     * If provideFragment returns a fragment, the model is fetched again from that fragment's store
     * and overwrites the one scoped to this fragment. That lets this fragment share the other
     * fragment's instance of the same class.
     */
    private fun initVM() {
        val vmClass: Class<VM>? = provideVMClass()
        if (vmClass != null) {
            mViewModel = ViewModelProvider(this).get(vmClass)
            // addObserver requires a LifecycleObserver, so BaseViewModel must implement one.
            // onDestroy removes whichever model mViewModel holds last.
            lifecycle.addObserver(mViewModel!!)
        }

        val vmClassFragment = provideFragment()
        if (vmClassFragment != null) {
            val vmClassByFragment: Class<VM>? = provideVMClass()
            if (vmClassByFragment != null) {
                mViewModel = ViewModelProvider(vmClassFragment).get(vmClassByFragment)
                lifecycle.addObserver(mViewModel!!)
            }
        }
    }

    /**
     * 具体的VM(需要和该Fragment绑定的)
     * T:BaseViewModel
     */
    open fun provideVMClass(): Class<VM>? {
        return null
    }

    /**
     * Activity  viewModel
     */
    open fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T? {
        // mActivity is set only in onAttach, so this must not be called before the fragment is
        // attached.
        if (mActivityProvider == null) {
            mActivityProvider = ViewModelProvider(mActivity)
        }
        return mActivityProvider?.get(modelClass)
    }

    /**
     * Fragment Viewmodel
     */
    open fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        if (mFragmentProvider == null) {
            mFragmentProvider = ViewModelProvider(this)
        }
        return mFragmentProvider!!.get(modelClass)
    }

    open fun provideFragment(): Fragment? {
        return null;
    }

    fun showToast(content: String) {
        ToastUtil.showToast(content)
    }

    /**
     * 对VM监听的回调
     */
    open fun startObserve() {}

    /**
     * 判断用户是否登录
     */
    open fun isLogin(): Boolean {
        return UserPrefs.isLogin()
    }

    open fun isUserRequest(): Boolean {
        // True only for a logged-in user who is also not a guest, so it is stricter than isLogin.
        return UserPrefs.isLogin() && !AppRouter.getUserInfoProvider().isGuest()
    }

    /**
     * 打开登录页(带requestCode)
     */
    open fun toLoginResult(requestCode: Int) {
        AppRouter.getUserInfoProvider().openLogin(this, requestCode)
    }

    open fun showFullScreenLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
        }
        loadingDialog?.show()
    }

    open fun dismissFullScreenLoading() {
        // This clears both indicators, whichever of them showLoading actually used.
        refreshLayout?.isRefreshing = false
        loadingDialog?.dismiss()
    }

    open fun showLoading() {
        // When a refreshLayout has been set, the pull-to-refresh spinner is used and the dialog is
        // never created.
        refreshLayout?.let {
            it.isRefreshing = true
        } ?: run {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(context)
            }
            loadingDialog?.show()
        }
    }

    open fun dismissLoading() {
        refreshLayout?.isRefreshing = false
        loadingDialog?.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not an AppCompatActivity makes this cast throw a ClassCastException.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding: ViewBinding? = provideViewBinding()
        // The layout id is inflated only when provideViewBinding returns null.
        fragmentView = viewBinding?.root ?: kotlin.run {
            getLayoutId().let { inflater.inflate(it, container, false) }
        }

        return fragmentView
    }

    override fun onDestroy() {
        mViewModel?.let {
            lifecycle.removeObserver(it)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtils.d("onViewCreated", "当前类=== " + javaClass)
        // The model is set up before initView and the other hooks, so they can use mViewModel.
        // super is called last, after every hook has run.
        initVM()
        initExtendsVM()
        initView()
        setListener()
        initData()
        startObserve()
        super.onViewCreated(view, savedInstanceState)
    }
}
