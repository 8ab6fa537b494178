/*
 * Hosts the connect-wallet screen, reached through its route path or through startActivity.
 * initView sets the page title and adds a fragment from the login provider, created with argument
 * 3, into fragmentContainer. initData and setListener are empty. attachBaseContext wraps the
 * incoming context with Applanga.u before handing it to the superclass. provideViewBinding returns
 * the same delegated binding that initView touches first.
 */
package com.dornebex.mark.model_me.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityBindWalletBinding
import app.login.route.LoginRouter

@Route(path = "/model_me/bindWallet")
class BindWalletActivity : BaseVMActivity<BaseViewModel>() {

    /**
     * The delegate builds the binding from the given binding class when the property is first
     * read.
     */
    val viewBinding: ActivityBindWalletBinding by ActivityViewBindingDelegate(ActivityBindWalletBinding::class.java)

    override fun initView() {
        // resolve the binding delegate before setting up the page
        viewBinding
        setPageTitle(Applanga.d(this, R.string.connect_wallet))
        supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, LoginRouter.getLoginProvider().getConnectWalletFragment(3))
                .commit()
    }

    override fun initData() {
    }

    override fun setListener() {
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Activity) {
            context.startActivity(Intent(context, BindWalletActivity::class.java))
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The wrapped context becomes the base context, so later resource lookups on this activity
        // go through it.
        super.attachBaseContext(Applanga.u(newBase))
    }

    /**
     * This returns the same binding instance each time, because the delegate holds it after the
     * first read.
     */
    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }
}
