/*
 * Base for bottom-sheet dialog fragments built on ViewPagerBottomSheetDialog, where a subclass
 * supplies its view through a ViewBinding or a layout and may supply a view-model class. Once the
 * view exists, onViewCreated runs the hooks in a fixed order: view-model setup, extra view models,
 * views, listeners, data, sheet sizing, then observation. The sheet is sized to getPeekHeight and
 * opened expanded. Loading feedback goes to a SwipeRefreshLayout when one is set, or else to one
 * lazily created LoadingDialog. The view model observes this fragment's lifecycle until onDestroy,
 * and dismissListener runs after each dismissal.
 */
package com.dornebex.mark.common_base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornebex.frame.widget.LoadingDialog
import com.dornebex.mark.common_base.BaseViewModel
import app.core.UserPrefs
import app.navigation.AppRouter

abstract class BaseViewPagerBottomSheetVmDialog<VM : BaseViewModel> : ViewPagerBottomSheetDialogFragment() {
    /**
     * Set by initVM from provideVMClass and stays null when no class is provided.
     */
    var mViewModel: VM? = null
    private var mActivityProvider: ViewModelProvider? = null

    abstract fun initData()
    open fun startObserve() {}
    open fun initExtendsVM() {}
    abstract fun initView()

    abstract fun setListener()

    private var loadingDialog: LoadingDialog? = null
    var refreshLayout: SwipeRefreshLayout? = null

    lateinit var fragmentView: View
    var dismissListener: (() -> Unit)? = null

    lateinit var mActivity: AppCompatActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, since any other context throws ClassCastException
        // here; getActivityViewModel relies on this field.
        mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is created first so initView, setListener and initData can already use
        // mViewModel; initDialog comes after them because the dialog window and its sheet
        // container exist by this point.
        initVM()
        initExtendsVM()
        initView()
        setListener()
        initData()
        initDialog()
        startObserve()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context the superclass dialog is used; otherwise the ViewPager-aware
        // bottom-sheet dialog is created.
        return if (context == null) super.onCreateDialog(savedInstanceState) else ViewPagerBottomSheetDialog(context!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = provideViewBinding()
        // A binding wins, and getLayoutId is inflated only when provideViewBinding returns null.
        fragmentView = viewBinding?.root ?: inflater.inflate(getLayoutId(), container, false)
        return fragmentView
    }

    fun getLayoutId(): Int = -1

    private fun initVM() {
        val vmClass = provideVMClass()
        if (vmClass != null) {
            // This instance is scoped to this fragment; when provideFragment returns a fragment,
            // the block below replaces it with an instance scoped to that fragment, so both
            // fragments share one view model.
            mViewModel = ViewModelProvider(this).get(vmClass)
            getLifecycle().addObserver(mViewModel!!)
        }

        provideFragment()?.let {
            provideVMClass()?.let { vmClass->
                mViewModel = ViewModelProvider(it).get(vmClass)
                getLifecycle().addObserver(mViewModel!!)
            }
        }
    }

    open fun provideViewBinding(): ViewBinding? = null

    open fun provideVMClass(): Class<VM>? = null

    open fun provideFragment(): Fragment? = null

    /**
     * Integer math: on a 2000 px tall screen, 2000 * 4 / 5 = 1600 px; multiplying first keeps
     * precision, so 2001 gives 8004 / 5 = 1600.
     */
    open fun getPeekHeight() = resources.displayMetrics.heightPixels * 4 / 5

    open fun initDialog() {
        // This is null until the dialog has been created, and every step below is skipped in that
        // case.
        val bottomSheetDialog = dialog as ViewPagerBottomSheetDialog?
        bottomSheetDialog?.window?.let { window ->
            window.findViewById<View>(com.dornebex.mark.common_base.R.id.design_bottom_sheet)
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val coordinatorLayout =
            (bottomSheetDialog?.delegate
                ?.findViewById<FrameLayout>(com.dornebex.mark.common_base.R.id.design_bottom_sheet))
        if (coordinatorLayout != null) {
            // Fixing the container height to the peek height, for example 1600 px, makes the
            // expanded and collapsed sheets the same size.
            coordinatorLayout.layoutParams = (coordinatorLayout.layoutParams as CoordinatorLayout.LayoutParams).apply {
                this.height = getPeekHeight()
            }

            val behavior = ViewPagerBottomSheetBehavior.from(coordinatorLayout)
            behavior.setPeekHeight(getPeekHeight())
            // expanded state
            behavior.state = 3
        }
    }

    fun show(fragmentManager: FragmentManager) {
        var ft = fragmentManager.beginTransaction()
        // When already added, the removal is committed in its own transaction and a fresh one is
        // begun, because a committed transaction cannot be reused; the millisecond tag gives each
        // show a new tag.
        if (isAdded) {
            ft.remove(this).commitAllowingStateLoss()
            ft = fragmentManager.beginTransaction()
        }
        ft.add(this, System.currentTimeMillis().toString())
        ft.commitAllowingStateLoss()
    }

    /**
     * show fullscreen loading
     */
    open fun showFullScreenLoading() {
        // Created once on first use, then reused by showLoading and dismissed by the dismiss
        // methods and onDestroy.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
        }
        loadingDialog?.show()
    }

    /**
     * hide fullscreen loading
     */
    open fun dismissFullScreenLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * show loading
     */
    open fun showLoading() {
        // When a pull-to-refresh spinner is assigned, it takes the place of the loading dialog.
        if (refreshLayout != null) {
            refreshLayout?.setRefreshing(true)
        } else {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(context)
            }
            loadingDialog?.show()
        }
    }

    /**
     * dismiss loading
     */
    open fun dismissLoading() {
        if (refreshLayout != null) {
            refreshLayout?.setRefreshing(false)
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * 对User库接口封装
     */
    open fun isLogin() = UserPrefs.isLogin()
    /**
     * True only when the user is logged in and the user info provider does not report requests as
     * blocked.
     */
    open fun isUserRequest() =
        UserPrefs.isLogin() && !AppRouter.getUserInfoProvider().isRequestBlocked()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework's dismissal handling, on every dismissal.
        dismissListener?.invoke()
    }

    override fun onDestroy() {
        if (mViewModel != null) {
            // Undoes the addObserver from initVM; the loading dialog is also dismissed so it does
            // not stay on screen after the fragment is gone.
            lifecycle.removeObserver(mViewModel!!)
        }
        loadingDialog?.dismiss()

        super.onDestroy()
    }

    /**
     * set dialog anim
     */
    open fun setAnim(): Int? {
        return com.dornebex.mark.common_base.R.style.BottomDialogAnim
    }

    open fun isOutCancel(): Boolean? = false

    open fun isShowBottom(): Boolean? = true

    // 外部传 Lambda 快捷写法
    fun setDismissListener(listener: () -> Unit): BaseViewPagerBottomSheetVmDialog<VM> =
        apply { dismissListener = listener }

    open fun toLoginResult(requestCode: Int) {
        // This fragment is passed as the caller, together with the request code.
        AppRouter.getUserInfoProvider().toLoginForResult(this, requestCode)
    }

    open fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T? {
        // The provider is bound to the host activity and cached, so view models obtained here are
        // shared with the activity and its other fragments; onAttach must have run first.
        if (mActivityProvider == null) {
            mActivityProvider = ViewModelProvider(mActivity)
        }
        return mActivityProvider?.get(modelClass)
    }
}
