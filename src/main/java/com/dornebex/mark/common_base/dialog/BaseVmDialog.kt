/*
 * Base for dialog fragments anchored to the bottom or the centre of the screen, with an optional
 * view model. onViewCreated runs view-model setup, the subclass view, listener and data hooks,
 * then initDialog and startObserve. initDialog styles the window from the chained setters
 * setHeight, setMinHeight and setMarginTop and from the overridable isShowBottom, isOutCancel and
 * setAnim. Those setters only store values, so they must be called before the view is created if
 * they are to affect the window. Loading feedback uses a SwipeRefreshLayout when one is assigned,
 * or else a lazily created LoadingDialog, and dismissListener runs after each dismissal.
 */
package com.dornebex.mark.common_base.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.dornebex.frame.widget.LoadingDialog
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.R
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.ResourceUtil

abstract class BaseVmDialog<VM : BaseViewModel> : DialogFragment() {

    var mViewModel: VM? = null
    private var mActivityProvider: ViewModelProvider? = null
    /**
     * Window height in px; any value of 0 or below, including the default -1, means WRAP_CONTENT.
     */
    private var mHeight: Int = -1
    /**
     * When true, bottom mode gives the content a minimum height of 260 dp.
     */
    private var mIsSetMinHeight = true

    abstract fun initData()
    open fun startObserve() {}
    open fun initExtendsVM() {}
    abstract fun initView()

    abstract fun setListener()

    private var loadingDialog: LoadingDialog? = null
    var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Top padding in px for bottom mode, applied only when the value is above 0.
     */
    private var mTopMargin: Int = -1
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
        // The view model is created first so the subclass hooks can use mViewModel; initDialog
        // runs once the dialog window exists.
        initVM()
        initExtendsVM()
        initView()
        setListener()
        initData()
        initDialog()
        startObserve()
        super.onViewCreated(view, savedInstanceState)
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
            // This instance is scoped to this fragment; if provideFragment returns a fragment, the
            // block below replaces it with an instance scoped to that fragment, so both fragments
            // share one view model.
            mViewModel = ViewModelProvider(this).get(vmClass)
            lifecycle.addObserver(mViewModel!!)
        }

        provideFragment()?.let {
            provideVMClass()?.let { vmClass->
                mViewModel = ViewModelProvider(it).get(vmClass)
                lifecycle.addObserver(mViewModel!!)
            }
        }
    }

    open fun provideViewBinding(): ViewBinding? = null

    open fun provideVMClass(): Class<VM>? = null

    open fun provideFragment(): Fragment? = null

    open fun initDialog() {
        val window = dialog?.window
        window?.let {
            // Both this call and setCancelable below compare with true, so a null from isOutCancel
            // counts as false.
            dialog?.setCanceledOnTouchOutside(isOutCancel() == true)
            window.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            // For example, setHeight(800) gives an 800 px window, while setHeight(0) falls back to
            // WRAP_CONTENT.
            if(mHeight>0){
                window.attributes.height = mHeight
            }else {
                window.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            }

            if(isShowBottom() == true) {
                // In bottom mode the content view gets the bottom background and, unless
                // setMinHeight(false) was called, a 260 dp minimum height; top padding appears
                // only after a positive setMarginTop.
                val decorView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
                decorView.background = ResourceUtil.getDrawable(R.drawable.bg_bottom_dialog)
                if (mIsSetMinHeight) {
                    decorView.minimumHeight = ResourceUtil.dpToPx(260)
                }
                if(mTopMargin>0){
                    window.decorView.setPadding(0, mTopMargin,0,0)
                }
                window.setGravity(Gravity.BOTTOM)
            }else{
                // Centre mode keeps 40 dp of padding on the left and right of the decor view.
                window.decorView.setPadding(ResourceUtil.dpToPx(40), 0,ResourceUtil.dpToPx(40),0)
                window.setGravity(Gravity.CENTER)
            }
            setCancelable(isOutCancel() == true)
            val dim = 0.5f
            window.setDimAmount(dim)
            // A null from setAnim falls back to the same default animation style.
            window.setWindowAnimations(setAnim()?:R.style.BottomDialogAnim)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    fun show(fragmentManager: FragmentManager) {
        var ft = fragmentManager.beginTransaction()
        // When already added, the removal is committed on its own and a new transaction is begun,
        // because a committed transaction cannot be reused; the millisecond tag gives each show a
        // new tag.
        if (isAdded) {
            ft.remove(this).commitAllowingStateLoss()
            ft = fragmentManager.beginTransaction()
        }
        ft.add(this, System.currentTimeMillis().toString())
        ft.commitAllowingStateLoss()
    }

    /**
     * Unlike DialogFragment's own show, this commits while allowing state loss.
     */
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        val ft = fragmentManager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * show fullscreen loading
     */
    open fun showFullScreenLoading() {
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
        // When a pull-to-refresh spinner is assigned, it takes the place of the loading dialog,
        // which is created once and then reused.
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

    open fun BaseVmDialog() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework's dismissal handling, on every dismissal.
        dismissListener?.invoke()
    }

    override fun onDestroy() {
        if (mViewModel != null) {
            // Undoes the addObserver from initVM, and dismisses the loading dialog so it does not
            // outlive the fragment.
            lifecycle.removeObserver(mViewModel!!)
        }
        loadingDialog?.dismiss()

        super.onDestroy()
    }

    /**
     * set dialog anim
     */
    open fun setAnim(): Int? {
        return R.style.BottomDialogAnim
    }

    open fun isOutCancel(): Boolean? = false

    open fun isShowBottom(): Boolean? = true

    /**
     * These chained setters only store values; initDialog reads them when the view is created, so
     * later calls take effect only the next time the view is created.
     */
    open fun setHeight(height: Int): BaseVmDialog<VM> {
        mHeight = height
        return this
    }

    fun setMinHeight(isSet: Boolean): BaseVmDialog<VM> {
        mIsSetMinHeight = isSet
        return this
    }

    open fun setMarginTop(margin: Int): BaseVmDialog<VM> {
        mTopMargin = margin
        return this
    }

    // 外部传 Lambda 快捷写法
    @JvmName("setDismissListener_2")
    fun setDismissListener(listener: () -> Unit): BaseVmDialog<VM> =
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
