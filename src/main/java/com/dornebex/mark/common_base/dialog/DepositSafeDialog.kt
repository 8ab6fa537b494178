/*
 * Shows a centered prompt that pushes the user to bind a phone, email or Google authenticator,
 * with the buttons chosen from what the user info provider reports. A caller uses one of the
 * showDialog overloads, which stores isDeposit and isHideGA and then calls show. initData and
 * initView read those flags to decide what is visible, and setListener routes each button to a
 * DialogManager screen and closes the dialog. closeListener runs only from the close icon and
 * onlyMailTV.
 */
package com.dornebex.mark.common_base.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.route.me.DialogManager
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.R
import com.dornebex.mark.common_base.databinding.DialogSafeBinding
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import unnamed.click
import unnamed.gone
import unnamed.isVisible
import unnamed.visible

class DepositSafeDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogSafeBinding by FragmentViewBindingDelegate(DialogSafeBinding::class.java, this)

    /**
     * Optional callback, run before dismiss by closeIV and onlyMailTV only; the other buttons
     * dismiss without calling it.
     */
    private var closeListener: (() -> Unit)? = null

    /**
     * Returns this so the listener can be chained before showDialog.
     */
    fun setCloseListener(listener: () -> Unit): DepositSafeDialog {
        closeListener = listener
        return this
    }

    /**
     * When true, the phone button opens account security instead of the bind-phone screen, and
     * onlyMailTV gets different text.
     */
    private var isDeposit = false

    var isHideGA = false

    /**
     * Same as the three-argument form with isDeposit set to false.
     */
    fun showDialog(fragmentManager: FragmentManager, isHideGA: Boolean) {
        this.showDialog(fragmentManager, isHideGA, false)
    }

    /**
     * Both flags are stored before show is called, so any value set earlier on isHideGA is
     * replaced here.
     */
    fun showDialog(fragmentManager: FragmentManager, isHideGA: Boolean, isDeposit: Boolean) {
        this.isDeposit = isDeposit
        this.isHideGA = isHideGA
        super.show(fragmentManager)
    }

    /**
     * Only hides the Google button; initView never shows it again.
     */
    override fun initData() {
        if (isHideGA) {
            binding.tvGoogleAuth.gone()
        }
    }

    override fun initDialog() {
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            // horizontalMargin is a fraction of the screen width, so 40 dp is converted to pixels
            // first; e.g. 80 px on a 1080 px wide screen gives about 0.074.
            attributes.horizontalMargin = ResourceUtil.dpToPx(40).toFloat() / ResourceUtil.getScreenWidth()
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // The == true check counts anything but true, including null, as not cancelable on outside
        // touch.
        dialog?.setCanceledOnTouchOutside(isOutCancel() == true)
    }

    override fun initView() {
        val bindPhone = !TextUtils.isEmpty(AppRouter.getUserInfoProvider().getPhone())
        val bindGG = AppRouter.getUserInfoProvider().isGoogleAuthBound()
        val onlyMail = AppRouter.getUserInfoProvider().isOnlyMailBound()


        if (onlyMail) {
            /**
             * 只绑定邮箱的
             */
            binding.tvGoogleAuth.gone()
            binding.tvphone.setBackgroundResource(R.drawable.selector_btn_40_4)
            binding.tvphone.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
            Applanga.r(binding.tvDesc, Applanga.d(this, R.string.safe_dialog_content2))
            binding.onlyMailTV.visible()
        }
        // No Google auth and no phone shows the phone and mail buttons. Example: phone bound,
        // Google not bound and onlyMail false takes the else branch, so only onlyMailTV is added.
        if (!bindGG && !bindPhone) {
            binding.tvphone.visible()
            binding.tvMail.visible()
        } else if (!onlyMail) {
            binding.onlyMailTV.visible()
        }
        // The close icon stays visible only when nothing is bound and onlyMail is false.
        if (onlyMail || bindPhone || bindGG) {
            binding.closeIV.gone()
        }


        // The tip appears and the phone button loses its top margin only when both the Google and
        // phone buttons end up visible.
        if (binding.tvGoogleAuth.isVisible()) {
            if (binding.tvphone.isVisible()) {
                binding.tipRT.visible()
                (binding.tvphone.layoutParams as LinearLayout.LayoutParams).topMargin = 0
            }
        }

        if (isDeposit) {
            Applanga.r(binding.onlyMailTV, Applanga.d(this, R.string.no_bind_exit))
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.closeIV.click {
            closeListener?.invoke()
            this.dismiss()
        }
        binding.tvGoogleAuth.click {
            this.dismiss()
            DialogManager.openBindGa()
        }
        binding.tvphone.click {
            if (isDeposit) {
                DialogManager.openAccountSecurity("bindPhone")
            } else {
                DialogManager.openBindPhone()
            }
            this.dismiss()
        }
        binding.tvMail.click {
            // parentFragmentManager is read before dismiss, while the dialog is still attached.
            DialogManager.getBindMailProvider().showBindMailDialog(parentFragmentManager)
            this.dismiss()
        }
        binding.onlyMailTV.click {
            closeListener?.invoke()
            this.dismiss()
        }
    }
}
