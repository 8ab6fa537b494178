/*
 * Base for dialog fragments: subclasses supply argument parsing, data loading, view setup and
 * window setup, and the base calls them in lifecycle order. onCreate applies a no-title
 * transparent style, onCreateView builds the view, onViewCreated runs initView, onActivityCreated
 * runs initWindow then initAnim, and onStart runs resolveBundle then initData. The dismiss
 * listener and any local loading dialog are handled in onDismiss. Helpers cover toasts, a loading
 * indicator that goes to a BaseActivity host when there is one, fragment-scoped ViewModels and a
 * double-tap check.
 */
package com.dornebex.mark.common_base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dornebex.frame.util.ScreenUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.frame.widget.LoadingDialog
import java.util.Calendar

abstract class BaseVMDialogOld : DialogFragment() {

    private var mFragmentProvider: ViewModelProvider? = null

    private var loadingDialog: LoadingDialog? = null
    private var onDismissListener: OnDismissListener? = null

    lateinit var fragmentView: View

    abstract fun resolveBundle(args: Bundle?)

    abstract fun initData()

    abstract fun initView(view: View?)

    abstract fun initWindow()

    /**
     * Used as the inflate resource only when provideViewBinding returns null, so subclasses
     * without a binding must override it.
     */
    open val layoutId: Int
        get() = -1

    open fun provideViewBinding(): ViewBinding? = null

    fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        this.onDismissListener = onDismissListener
    }

    open fun configWindowFixSize(gravity: Int, width: Int, height: Int) {
        val dialog = dialog
        val window = dialog?.window
        if (dialog != null && window != null) {
            window.setGravity(gravity)
            window.setLayout(width, height)
        }
    }

    /**
     * Sizes are fractions of the screen: a 1080 px wide screen with widthPercent 0.8 gives a 864
     * px window. Like configWindowFixSize, it does nothing while there is no dialog or window.
     */
    open fun configWindowPercent(gravity: Int, widthPercent: Float, heightPercent: Float) {
        val dialog = dialog
        val window = dialog?.window
        if (dialog != null && window != null) {
            window.setGravity(gravity)
            val width = (ScreenUtil.getScreenWidthPixels(dialog.context) * widthPercent).toInt()
            val height = (ScreenUtil.getScreenHeightPixels(dialog.context) * heightPercent).toInt()
            window.setLayout(width, height)
        }
    }

    open fun initAnim() {

    }

    fun isShowing(): Boolean {
        val dialog = dialog
        return dialog?.isShowing ?: false
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog and its window already exist by this point, so the window helpers called from
        // initWindow can take effect.
        initWindow()
        initAnim()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = provideViewBinding()
        val view = binding?.root ?: inflater.inflate(layoutId, container, false)
        fragmentView = view
        return fragmentView
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The local loading dialog is closed first so it does not outlive this dialog. The
        // listener is told only after the base dismissal has run.
        loadingDialog?.dismiss()
        super.onDismiss(dialog)
        onDismissListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every start, so resolveBundle and initData run again whenever the
        // fragment comes back into view.
        resolveBundle(arguments)

        initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog: Dialog? = getDialog()
        // initView is skipped when the fragment has no dialog, for example when it is shown as a
        // plain fragment.
        if (dialog != null) {
            initView(view)
        }
    }


    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // Any earlier placement of this instance is removed before it is shown. Exceptions,
            // such as a commit after state was saved, are printed and swallowed, so the dialog
            // just does not appear.
            ft.remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialog(manager: FragmentManager, args: Bundle?, tag: String?) {
        try {
            // 先传入在 onCreate 中可能要使用的参数
            arguments = args
            // The removal and the add are committed as separate transactions, and both allow state
            // loss.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showError(errorMsg: String?) {
        if (TextUtils.isEmpty(errorMsg)) {
            return
        }
        ToastUtil.showToast(errorMsg)
    }

    fun showLoading() {
        if (!isAdded) {
            return
        }
        val context = context
        // Inside a BaseActivity the host's loader is used. Otherwise one LoadingDialog is created
        // lazily and reused.
        if (context is BaseActivity) {
            context.showLoading()
        } else {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(context)
            }
            loadingDialog!!.show()
        }
    }

    fun dismissLoading() {
        val context = context
        if (context is BaseActivity) {
            context.dismissLoading()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * The provider is created once and scoped to this fragment, so repeated calls with the same
     * class return the same ViewModel.
     */
    open fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        return if (mFragmentProvider == null) {
            mFragmentProvider = ViewModelProvider(this)
            mFragmentProvider!!.get(modelClass)
        } else {
            mFragmentProvider!!.get(modelClass)
        }
    }

    fun isDoubleClick(view: View): Boolean {
        // The last click time is stored in a tag keyed by the view's id. Clicks at 1000 ms and
        // then 1300 ms give 300 < 500, which counts as a double click. The first click compares
        // against 0 and is never a double. Every call stores the new time, including calls that
        // report a double.
        val lastClickTime: Long = if (view.getTag(view.id) != null) {
            (view.getTag(view.id) as Long)
        } else 0L
        val c = Calendar.getInstance()
        val curClickTime = c.timeInMillis
        view.setTag(view.id, curClickTime)
        return curClickTime - lastClickTime < 500
    }

    interface OnDismissListener {
        fun onDismiss()
    }
}
