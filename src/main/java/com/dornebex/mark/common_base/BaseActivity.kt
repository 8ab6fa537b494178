package com.dornebex.mark.common_base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.navigation.AppRouter
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.MarkContextWrapper
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.frame.widget.LoadingDialog
import com.dornebex.mark.common_base.databinding.ActivityBaseMvvmBinding
import java.util.Calendar

/**
 * The page frame of the screens without a view model, the same frame as BaseVMActivity: the
 * shared header above the content, which is the subclass's binding or layout. onCreate runs the
 * hooks in the order initHeader, initView, initData.
 */
abstract class BaseActivity : LanguageActivity() {
    lateinit var baseBinding: ActivityBaseMvvmBinding
    lateinit var mLayoutTitle: RelativeLayout
    lateinit var mIvBack: ImageView
    lateinit var mTvTitle: TextView
    lateinit var mTvRight: TextView
    lateinit var mIvRight: ImageView
    lateinit var mActivity: BaseActivity
    lateinit var context: Context
    @JvmField
    var loadingDialog: LoadingDialog? = null
    var fullScreenLoadingDialog: LoadingDialog? = null
    /** The page's pull-to-refresh, if it has one; it stops with the loading. */
    @JvmField
    var refreshLayout: SwipeRefreshLayout? = null

    open fun getContentLayoutId(): Int = -1

    open fun provideViewBinding(): ViewBinding? = null

    /** A resolved colour; 0 keeps colorPrimaryDark. */
    open fun getStatusBarColor(): Int = getColor(R.color.bgLight)

    open fun isDarkStatusBar(): Boolean = false

    open fun isPortrait(): Boolean = true

    // What the Java screens use: the header's right text.
    fun setRight(text: String?) = setRightText(text)

    /** Whether the app is down for maintenance: the main screen closes then. Nothing marks it, so false. */
    open fun isMaintenance(): Boolean = false

    open fun isUserRequest(): Boolean = app.core.UserPrefs.isLogin() && !app.navigation.AppRouter.getUserInfoProvider().isGuest()

    fun setHeaderRightIcon(imageId: Int, listener: View.OnClickListener?) {
        setHeaderRightIcon(imageId)
        setRightClickListener(listener)
    }

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        context = this
        ActivityCollector.addActivity(this, javaClass)
        val color = getStatusBarColor()
        setStatusBarColor(if (color == 0) getColor(R.color.colorPrimaryDark) else color, !isDarkStatusBar())
        if (isPortrait()) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        baseBinding = ActivityBaseMvvmBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)
        mLayoutTitle = baseBinding.rlTitle
        mIvBack = baseBinding.ivCommonHeaderBack
        mTvTitle = baseBinding.tvCommonHeaderTitle
        mTvRight = baseBinding.tvCommonHeaderRight
        mIvRight = baseBinding.ivCommonHeaderRight
        val content = provideViewBinding()?.root
            ?: LayoutInflater.from(this).inflate(getContentLayoutId(), baseBinding.flBaseContent, false)
        baseBinding.flBaseContent.addView(content)
        initHeader()
        initView()
        initData()
    }

    /** The back arrow goes back until a subclass sets another listener. */
    open fun initHeader() {
        setHeaderBackListener { onBackPressed() }
    }

    fun setHeaderBackListener(listener: View.OnClickListener?) {
        mIvBack.setOnClickListener(listener)
    }

    fun setRightClickListener(listener: View.OnClickListener?) {
        mTvRight.setOnClickListener(listener)
        mIvRight.setOnClickListener(listener)
    }

    fun setPageTitle(title: String?) {
        Applanga.r(mTvTitle, title)
    }

    fun setPageTitle(@StringRes titleId: Int) {
        Applanga.q(mTvTitle, titleId)
    }

    fun setRightText(text: String?) {
        Applanga.r(mTvRight, text)
        mTvRight.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setHeaderRightIcon(imageId: Int) {
        mIvRight.setImageResource(imageId)
        mIvRight.visibility = View.VISIBLE
    }

    fun setRightColor(colorId: Int) {
        mTvRight.setTextColor(getColor(colorId))
    }

    fun setBackColor(colorId: Int) {
        mIvBack.setColorFilter(getColor(colorId))
    }

    fun leftGone() {
        mIvBack.visibility = View.GONE
    }

    open fun setStatusBarColor(color: Int, isLight: Boolean) {
        val window = window ?: return
        window.statusBarColor = color
        window.decorView.systemUiVisibility = if (isLight) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_VISIBLE
    }

    private fun isMainThread() = Looper.getMainLooper() == Looper.myLooper()

    open fun showLoading() {
        if (!isMainThread() || isFinishing) return
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        dialog.show()
    }

    open fun dismissLoading() {
        if (!isMainThread()) return
        loadingDialog?.dismiss()
        refreshLayout?.isRefreshing = false
    }

    open fun showFullScreenLoading() {
        if (!isMainThread() || isFinishing) return
        val dialog = fullScreenLoadingDialog ?: LoadingDialog(this).also { fullScreenLoadingDialog = it }
        dialog.show()
    }

    open fun dismissFullScreenLoading() {
        if (!isMainThread()) return
        fullScreenLoadingDialog?.dismiss()
    }

    open fun showToast(content: String?) {
        ToastUtil.showToast(content)
    }

    // The view listeners' error and keyboard calls that the login screens make.
    open fun showError(message: String?) {
        if (!message.isNullOrEmpty()) ToastUtil.showToast(message)
    }

    fun showSoftKeyboard(view: View) {
        view.requestFocus()
        (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(view, 0)
    }

    fun showSoftKeyboardDelay(view: View) {
        window?.decorView?.postDelayed({ showSoftKeyboard(view) }, 100)
    }

    /** As BaseDialog's: the last click time is kept on the view under its id; taps within 500 ms are double clicks. */
    open fun isDoubleClick(view: View): Boolean {
        val lastTime = view.getTag(view.id) as Long? ?: 0L
        val curTime = Calendar.getInstance().timeInMillis
        view.setTag(view.id, curTime)
        return curTime - lastTime < 500
    }

    open fun toLoginResult(requestCode: Int) {
        AppRouter.getUserInfoProvider().notifyUserChanged(this, requestCode)
    }

    override fun onStart() {
        super.onStart()
        ActivityCollector.mCurActivity = this
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        Applanga.a(ev, this)
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        fullScreenLoadingDialog?.dismiss()
        super.onDestroy()
        ActivityCollector.removeActivity(this)
    }
}
