/*
 * Base for bottom-sheet dialog fragments that wires up a ViewModel, the root view, loading
 * indicators and a dismiss callback. onAttach stores the host activity. onCreateView builds the
 * root from a subclass binding or layout id. onViewCreated then runs the subclass hooks in a fixed
 * order and styles the sheet. ViewModels come from this dialog's own store, from a fragment the
 * subclass supplies, or from the activity's store.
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
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dornebex.frame.widget.LoadingDialog
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.R
import app.core.UserPrefs
import app.navigation.AppRouter

abstract class BaseBottomSheetVmDialog<VM : BaseViewModel> : BottomSheetDialogFragment() {

    /**
     * Created on the first getActivityViewModel call and reused after that.
     */
    private var mActivityProvider: ViewModelProvider? = null
    var mViewModel: VM? = null
    var refreshLayout: SwipeRefreshLayout? = null
    private var loadingDialog: LoadingDialog? = null
    var dismissListener:(()->Unit)? = null
    lateinit var mActivity: AppCompatActivity
    lateinit var fragmentView: View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Falls back to the default dialog only when the fragment has no context.
        return context?.let { BottomSheetDialog(it) } ?: super.onCreateDialog(savedInstanceState)
    }

    @LayoutRes
    fun getLayoutId(): Int {
        return -1
    }

    @StyleRes
    open fun setAnim(): Int? {
        return R.style.BottomDialogAnim
    }

    open fun provideViewBinding(): ViewBinding? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = provideViewBinding()
        // A non-null binding from provideViewBinding wins. Otherwise the layout id is inflated
        // without attaching it to the container.
        fragmentView = viewBinding?.root ?: inflater.inflate(getLayoutId(), container, false)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ViewModel is set up first so initView, setListener, initData and startObserve can
        // use mViewModel. initDialog runs after the content exists so it can size the sheet.
        initVM()
        initExtendsVM()
        initView()
        setListener()
        initData()
        initDialog()
        startObserve()
        super.onViewCreated(view, savedInstanceState)
    }

    open fun startObserve() {
    }

    //解决当前弹窗与指定fragment共享ViewModel的问题
    open fun provideFragment(): Fragment? {
        return null
    }

    /**
     * 返回当前 Fragment 的 ViewModel class
     */
    open fun provideVMClass(): Class<VM>? = null

    open fun initExtendsVM() {

    }

    private fun initVM() {
        val vmClass = provideVMClass()
        vmClass?.let {
            // The ViewModel is scoped to this dialog's own store and also watches the dialog's
            // lifecycle.
            mViewModel = ViewModelProvider(this).get(it)
            lifecycle.addObserver(mViewModel!!)
        }
        val fragment = provideFragment()
        // When a fragment is supplied, its store replaces the dialog's own. Both sides then get
        // the same ViewModel instance and mViewModel points at it.
        fragment?.let {
            val vmClass = provideVMClass()
            if (vmClass != null) {
                mViewModel = ViewModelProvider(it).get(vmClass)
                lifecycle.addObserver(mViewModel!!)
            }
        }
    }

    abstract fun initView()
    abstract fun initData()
    abstract fun setListener()

    fun show(fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction()
        // If this instance is already added, it is removed and added again in the same transaction
        // rather than added twice.
        if (isAdded) {
            transaction.remove(this)
        }
        // The tag is the current time in milliseconds, so each new show gets a new tag; an
        // instance that is still added keeps its tag.
        transaction.add(this, tag ?: System.currentTimeMillis().toString())
        // The commit still goes through after the host has saved its state. The add may then be
        // missing when that state is restored.
        transaction.commitAllowingStateLoss()
    }

    open fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T? {
        if (mActivityProvider == null) {
            // Scoped to the host activity, so the activity and other fragments in it get the same
            // instance for a class. This needs onAttach to have run first.
            mActivityProvider = ViewModelProvider(mActivity)
        }
        return mActivityProvider?.get(modelClass)
    }

    override fun onDestroy() {
        // Stops the ViewModel from receiving this dialog's lifecycle events after it is destroyed.
        // Any loading dialog still showing is closed too.
        mViewModel?.let { lifecycle.removeObserver(it) }
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    open fun getPeekHeight(): Int {
        // Four fifths of the screen height, using integer math; for example 2000 px gives 2000 * 4
        // / 5 = 1600.
        return resources.displayMetrics.heightPixels * 4 / 5
    }


    open fun initDialog() {
        val bottomSheetDialog = this.dialog as BottomSheetDialog?
        val design_bottom_sheet: View? =
            bottomSheetDialog?.window?.findViewById(R.id.design_bottom_sheet)
        // The sheet container is made transparent so only the content's own background shows.
        design_bottom_sheet?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bottomSheet = bottomSheetDialog?.delegate?.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        )
        bottomSheet?.also {
            val layoutParams: CoordinatorLayout.LayoutParams =
                it.layoutParams as CoordinatorLayout.LayoutParams
            // The sheet's height and its peek height are both set to getPeekHeight. It then opens
            // fully expanded, so it shows at that height at once.
            layoutParams.height = getPeekHeight()
            it.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from(it)
            behavior.peekHeight = getPeekHeight()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * 全屏loading设置
     */
    open fun showFullScreenLoading() {
        // The loading dialog is created once and reused for later calls.
        if (loadingDialog == null) loadingDialog = LoadingDialog(context)
        loadingDialog?.show()
    }

    /**
     * 全屏loading隐藏
     */
    open fun dismissFullScreenLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * 局部刷新，全屏loading设在当前layout中的refreshView定义为refreshLayout
     *
     */
    open fun showLoading() {
        // When the subclass has set refreshLayout, the spinner is used instead of the full-screen
        // loading dialog.
        refreshLayout?.run {
            this.isRefreshing = true
        } ?: let {
            if (loadingDialog == null) loadingDialog = LoadingDialog(context)
            loadingDialog?.show()
        }
    }

    /**
     * 局部刷新时设置刷新完成
     */
    open fun dismissLoading() {
        // Mirrors showLoading: it stops the spinner if there is one, else closes the loading
        // dialog.
        refreshLayout?.run {
            this.isRefreshing = false
        }?:let {
            loadingDialog?.dismiss()
        }
    }

    open fun isOutCancel(): Boolean? {
        return false
    }

    open fun isShowBottom(): Boolean? {
        return true
    }

    open fun isLogin(): Boolean {
        return UserPrefs.isLogin()
    }

    open fun isUserRequest(): Boolean {
        // True only while the user is logged in and the user-info request has not yet finished.
        return UserPrefs.isLogin() && !AppRouter.getUserInfoProvider().isUserRequestFinished()
    }

    open fun toLoginResult(requestCode: Int) {
        AppRouter.getUserInfoProvider().openLoginForResult(this, requestCode)
    }

    /**
     * Returns this, so it can be chained before show().
     */
    fun withDismissListener(listener:() -> Unit): BaseBottomSheetVmDialog<VM> {
        dismissListener = listener
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the default dismiss handling, on each dismiss, while a listener is set.
        dismissListener?.invoke()
    }
}
