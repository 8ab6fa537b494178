/*
 * Shows a help screen with two support actions: tapping tvOnlineService opens a chat through
 * SupportHelper, and tapping tvSupportEmail copies a fixed support address with CopyUtil and
 * passes the copy_success message along. The base activity drives initView and the other hooks,
 * and provideViewBinding hands it the binding built by the delegate.
 */
package com.dornebex.mark.model_login.ui

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import app.resource.SupportHelper
import com.applanga.android.Applanga
import com.dornebex.frame.util.CopyUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.ActivityResetPwdSafeBinding
import unnamed.click

class ResetPwdSafeActivity : BaseVMActivity<BaseViewModel>() {

    val viewBinding by ActivityViewBindingDelegate(ActivityResetPwdSafeBinding::class.java)

    companion object {
        // No extras go on the Intent, so this screen takes no input from its caller.
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, ResetPwdSafeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The context returned by Applanga.u becomes this activity's base context, so every later
        // resource lookup here goes through it.
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun initView() {
        click(viewBinding.tvOnlineService) {
            SupportHelper.openChat(this)
        }

        click(viewBinding.tvSupportEmail) {
            CopyUtil.copyString(
                this,
                "support@mail.example",
                Applanga.d(this, R.string.copy_success)
            )
        }
    }

    override fun initData() {

    }

    override fun setListener() {

    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    /**
     * Opens LoginNewActivity with 0 and then finishes, so this screen does not stay on the back
     * stack behind the login screen.
     */
    override fun setLeftClick() {
        LoginNewActivity.startActivity(this, 0)
        finish()
    }
}
