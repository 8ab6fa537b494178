/*
 * Provides a base activity whose shared header (back icon, title, right text and right image) sits
 * above a content frame, with an optional ViewModel behind it. onCreate runs a fixed order:
 * ViewModel lookup, super.onCreate, registration with ActivityCollector, status bar and
 * orientation setup, then inflating the base layout. It then adds the subclass content to
 * flBaseContent and calls initHeader, initView, initData, setListener and startObserve. Loading
 * uses the SwipeRefreshLayout when one is set, otherwise a lazily created LoadingDialog. Activity
 * results are passed on to the fragments of supportFragmentManager.
 */
package com.dornebex.mark.common_base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.MarkContextWrapper
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.frame.widget.LoadingDialog
import com.dornebex.mark.common_base.databinding.ActivityBaseMvvmBinding
import app.core.UserPrefs
import app.navigation.AppRouter
import unnamed.click
import unnamed.gone
import unnamed.setTintColor
import unnamed.visible

abstract class BaseVMActivity<VM : BaseViewModel> : LanguageActivity() {

    lateinit var baseBinding: ActivityBaseMvvmBinding

    /**
     * Stays null unless providerVMClass returns a class; initVM fills it before super.onCreate
     * runs.
     */
    var mViewModel: VM? = null
    var refreshLayout: SwipeRefreshLayout? = null
        /**
         * The JvmName renames the generated setter, because its JVM signature would otherwise
         * clash with the explicit setRefreshLayout below.
         */
        @JvmName("assignRefreshLayout") set

    // The form the pages call.
    fun setRefreshLayout(layout: SwipeRefreshLayout?) {
        refreshLayout = layout
    }
    private var mActivityProvider: ViewModelProvider? = null
    var loadingDialog: LoadingDialog? = null

    /**
     * Initialize ViewModel
     */
    private fun initVM() {
        // Each later scope overwrites mViewModel. If providerVMClass returns X and provideFragment
        // returns f, the final value is X from f's store, even when provideActivity is also set.
        providerVMClass()?.let {
            mViewModel = ViewModelProvider(this).get(it)
            lifecycle.addObserver(mViewModel!!)
        }
        provideActivity()?.let { activity ->
            providerVMClass()?.let {
                mViewModel = ViewModelProvider(activity).get(it)
                lifecycle.addObserver(mViewModel!!)
            }
        }
        provideFragment()?.let { fragment ->
            providerVMClass()?.let {
                mViewModel = ViewModelProvider(fragment).get(it)
                lifecycle.addObserver(mViewModel!!)
            }
        }

        // Runs even when no ViewModel class is provided.
        initExtendsVM()
    }

    /**
     * Default setting title background color
     */
    fun setTitleBarColor(colorResId: Int) {
        // Besides the background, this always forces the back icon and the title to white.
        baseBinding.rlTitle.setBackgroundColor(colorResId)
        setTintColor(baseBinding.ivCommonHeaderBack, R.color.white)
        baseBinding.tvCommonHeaderTitle.setTextColor(getColor(R.color.white))
    }

    fun showLoading() {
        if (!isMainThread()) return
        // A set refresh layout takes precedence, so no dialog is shown.
        if (refreshLayout != null) {
            refreshLayout?.isRefreshing = true
            return
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog!!.show()
    }

    /**
     * Unlike showLoading, this ignores refreshLayout and always uses the dialog.
     */
    fun showFullLoading() {
        if (!isMainThread()) return
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.show()
    }

    fun showToast(content: String) {
        if (!isMainThread()) return
        ToastUtil.showToast(content)
    }


    /**
     * Clears both indicators, since either one may have been started.
     */
    open fun dismissLoading() {
        if (!isMainThread()) return
        refreshLayout?.isRefreshing = false
        loadingDialog?.dismiss()
    }

    open fun setLeftClick() {
        onBackPressed()
    }

    fun leftVisible() {
        visible(baseBinding.ivCommonHeaderBack)
    }

    fun leftGone() {
        gone(baseBinding.ivCommonHeaderBack)
    }

    fun setLeftSrc(imageId: Int) {
        baseBinding.ivCommonHeaderBack.setImageResource(imageId)
    }

    fun setPageTitle(value: String) {
        Applanga.r(baseBinding.tvCommonHeaderTitle, value)
    }

    fun setPageTitle(@StringRes stringId: Int) {
        Applanga.q(baseBinding.tvCommonHeaderTitle, stringId)
    }

    fun getTitleView(): TextView {
        return baseBinding.tvCommonHeaderTitle
    }

    open fun setRightIvClick() {

    }

    open fun setRightTvClick() {

    }

    /**
     * Null or "" hides the right text view; any other text is shown through Applanga.
     */
    fun setRightText(text: String?) {
        if (text.isNullOrEmpty()) {
            gone(baseBinding.tvCommonHeaderRight)
        } else {
            Applanga.r(baseBinding.tvCommonHeaderRight, text)
            visible(baseBinding.tvCommonHeaderRight)
        }
    }

    fun setRightImage(imageId: Int) {
        visible(baseBinding.ivCommonHeaderRight)
        baseBinding.ivCommonHeaderRight.setImageResource(imageId)
    }

    fun hideRightImage() {
        gone(baseBinding.ivCommonHeaderRight)
    }

    fun showRightImage() {
        visible(baseBinding.ivCommonHeaderRight)
    }


    fun setRightSize(size: Int) {
        baseBinding.tvCommonHeaderRight.textSize = size.toFloat()
    }

    /**
     * True only when a login exists and the user provider does not report a guest.
     */
    open fun isUserRequest(): Boolean {
        return UserPrefs.isLogin() && !AppRouter.getUserInfoProvider().isGuest()
    }

    private fun setBarColor() {
        val colorResID = getStatusBarColor()
        // The default getStatusBarColor already returns a resolved color; an override returning 0
        // falls back to colorPrimaryDark.
        val color = if (colorResID == 0) {
            getColor(R.color.colorPrimaryDark)
        } else {
            colorResID
        }
        // Any exception from the window setup is swallowed, leaving the status bar as it was.
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!isDarkStatusBar()) {
                    // The assignment replaces every other systemUiVisibility flag instead of
                    // adding to them.
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
            window.statusBarColor = color
            // onCreate calls this before its bottom-animation check, so a bottom page's transition
            // replaces this slide.
            overridePendingTransition(R.anim.activity_slide_enter_right, R.anim.activity_slide_exit_left)

        } catch (e: Exception) {

        }
    }

    open fun getStatusBarColor(): Int = getColor(R.color.bgLight)

    open fun isDarkStatusBar(): Boolean = false

    open fun isMainThread(): Boolean {
        return Looper.getMainLooper() == Looper.myLooper()
    }

    /**
     * The order below matters: content must be added before initHeader and the init hooks touch
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.d("onCreate", "当前类--- " + javaClass)
        // ViewModels are resolved before super.onCreate, so mViewModel is set before any subclass
        // hook runs.
        initVM()
        super.onCreate(savedInstanceState)
        ActivityCollector.addActivity(this, javaClass)
        setBarColor()
        if (isPortrait) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (pageAnimationIsBottom()) overridePendingTransition(R.anim.activity_slide_enter_bottom, 0)
        baseBinding = ActivityBaseMvvmBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)
        /**
         * Content
         */
        val contentView = provideViewBinding()?.root ?:
            LayoutInflater.from(this).inflate(contentLayoutId, baseBinding.flBaseContent, false)
        // The content is either the binding root or contentLayoutId inflated against flBaseContent
        // with attachToRoot false. Because attachToRoot is false, the frame only supplies layout
        // params, and the view is attached here once. The default id is -1, so a subclass supplies
        // one source.
        baseBinding.flBaseContent.addView(contentView)
        initHeader()
        initView()
        initData()
        setListener()
        startObserve()
    }

    open fun startObserve() {

    }

    /**
     * initialize header
     */
    open fun initHeader() {
        // An override that skips super loses these three click bindings.
        click(baseBinding.ivCommonHeaderBack) {
            setLeftClick()
        }
        click(baseBinding.tvCommonHeaderRight) {
            setRightTvClick()
        }
        click(baseBinding.ivCommonHeaderRight) {
            setRightIvClick()
        }
    }

    /**
     * Init extend ViewModel
     */
    open fun initExtendsVM() {}

    /**
     * Get layout id
     */
    open val contentLayoutId: Int
        get() = -1

    /**
     * Initialize view
     */
    abstract fun initView()

    /**
     * Require screen orientation
     */
    open val isPortrait: Boolean
        get() = true

    /**
     * Whether the page enters and exits from the bottom
     */
    open fun pageAnimationIsBottom(): Boolean {
        // Also selects the bottom exit animation in finish.
        return false
    }

    /**
     * Initialize data
     */
    abstract fun initData()

    /**
     * set listener
     */
    abstract fun setListener()

    /**
     * ViewModel class to create
     */
    open fun providerVMClass(): Class<VM>? {
        // Returning null skips ViewModel creation entirely.
        return null
    }


    /**
     * When set, the ViewModel comes from this activity's store, shared with others using the same
     * owner.
     */
    open fun provideActivity(): AppCompatActivity? {
        return null
    }

    /**
     * When set, the ViewModel comes from the fragment's store, which wins over provideActivity.
     */
    open fun provideFragment(): Fragment? {
        return null
    }

    open fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T? {
        // Caches one provider scoped to this activity; it works separately from initVM and always
        // uses this activity as owner.
        if (mActivityProvider == null) {
            mActivityProvider = ViewModelProvider(this)
        }
        return mActivityProvider?.get(modelClass)
    }

    /**
     * When non-null, its root replaces inflating contentLayoutId.
     */
    open fun provideViewBinding(): ViewBinding? {
        return null
    }


    override fun onPause() {
        super.onPause()
        // Cleanup starts here when the page is finishing; onDestroy calls removeActivity again.
        if (isFinishing) {
            removeObserve()
            ActivityCollector.removeActivity(this)
        }
    }

    open fun removeObserve() {

    }

    override fun onStart() {
        super.onStart()
        // Updated on each start, so it tracks the most recently started page.
        ActivityCollector.mCurActivity = this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each fragment listed by supportFragmentManager gets every result, whatever its request
        // code.
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment != null) {
                handleResult(fragment, requestCode, resultCode, data)
            }
        }
    }

    fun handleResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        fragment.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Both overloads only delegate to the user info provider from AppRouter.
     */
    open fun toLoginResult(requestCode: Int) {
        AppRouter.getUserInfoProvider().notifyUserChanged(this, requestCode)
    }

    open fun toLoginResult(launcher: ActivityResultLauncher<Intent?>, requestCode: Int) {
        AppRouter.getUserInfoProvider().launchLoginForResult(launcher, requestCode)
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog from staying attached to a destroyed window.
        loadingDialog?.let {
            if (loadingDialog != null) {
                loadingDialog!!.dismiss()
            }
        }
        mViewModel?.let {
            lifecycle.removeObserver(it)
        }
        super.onDestroy()
        ActivityCollector.removeActivity(this)
    }

    override fun finish() {
        // Bottom pages exit with the bottom animations; all others slide out to the right.
        if (pageAnimationIsBottom()) {
            // 渐进
            overridePendingTransition(R.anim.bottom_enter, R.anim.bottom_exit)
        } else {
            overridePendingTransition(R.anim.activity_slide_enter_left, R.anim.activity_slide_exit_right)
        }
        super.finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?) : Boolean {
        // Every touch event goes to Applanga before normal dispatch, and its result is not used.
        Applanga.a(ev, this)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * colorResID is set as the color value itself. isLight sets the light-status-bar flag,
     * otherwise the flags reset to visible; both replace the existing flags.
     */
    open fun setStatusBarColor(colorResID: Int, isLight: Boolean) {
        val window = window ?: return
        window.statusBarColor = colorResID
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isLight) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
    }


    fun setHeaderBGColor(colorId: Int) {
        baseBinding.rlTitle.setBackgroundColor(colorId)
    }

    /**
     * Tints the back icon white when no color is given.
     */
    fun setBackColor(colorId: Int = R.color.white) {
        setTintColor(baseBinding.ivCommonHeaderBack, colorId)
    }

    fun setRightColor(colorId: Int) {
        baseBinding.tvCommonHeaderRight.setTextColor(getColor(colorId))
    }

    fun setTitleBarGone() {
        gone(baseBinding.rlTitle)
    }

    fun setTitleTextColor(colorId: Int) {
        baseBinding.tvCommonHeaderTitle.setTextColor(colorId)
    }
}
