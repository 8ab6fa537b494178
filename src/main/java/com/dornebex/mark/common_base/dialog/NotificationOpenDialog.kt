/*
 * Asks the user to turn on notifications and can open the system's notification settings for this
 * app. toSet builds the settings intent for the device's API level. The Open button calls toSet
 * and then dismisses the dialog, and Later only dismisses it. The window is centered, 295 dp wide,
 * and sizes its height to the content.
 */
package com.dornebex.mark.common_base.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseVMDialogOld
import com.dornebex.mark.common_base.databinding.DialogNotificationOpenBinding
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import kotlin.jvm.JvmStatic
import unnamed.click

class NotificationOpenDialog : BaseVMDialogOld() {
    companion object {
        /**
         * 跳转应用通知设置界面
         */
        @JvmStatic
        fun toSet(context: Context) {
            val intent = Intent()
            // API 26 and above open the app's notification page, keyed by the package extra. Older
            // versions open the app details page, addressed by a package: URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName ?: "")
            } else {
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", context.packageName ?: "", null)
            }
            // NEW_TASK lets the call start from a context that is not an Activity. Assigning flags
            // replaces any flags set earlier.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }


    }

    val viewBinding: DialogNotificationOpenBinding by FragmentViewBindingDelegate(DialogNotificationOpenBinding::class.java, this)

    private fun intentToSet() {
        // When the dialog is detached, context is null and nothing is opened.
        context?.let { toSet(it) }
    }

    override fun initData() {
    }

    override fun initView(view: View?) {
        viewBinding.tvOpen.click {
            intentToSet()
            dismiss()
        }
        viewBinding.tvLater.click {
            dismiss()
        }
    }

    override fun resolveBundle(bundle: Bundle?) {
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun initWindow() {
        configWindowFixSize(Gravity.CENTER, ResourceUtil.dpToPx(295f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // Shown with no bundle, under the tag NotificationOpenDialog.
        super.showDialog(fragmentManager, null, "NotificationOpenDialog")
    }
}
