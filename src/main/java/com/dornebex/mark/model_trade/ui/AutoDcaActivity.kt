/*
 * Hosts the automatic DCA screen. It sets the page title from R.string.auto_dca and places an
 * AutoDcaFragment into R.id.fragment, which does all of the screen's loading and click handling,
 * so initData and setListener stay empty.
 */
package com.dornebex.mark.model_trade.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityAutoBinding

import app.resource.ResourceUtil

class AutoDcaActivity : BaseVMActivity<BaseViewModel>() {

    private val binding: ActivityAutoBinding by ActivityViewBindingDelegate(ActivityAutoBinding::class.java)

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped by Applanga before the superclass attaches it, so this
        // activity runs on the wrapped context.
        val newContext = Applanga.u(newBase)
        super.attachBaseContext(newContext)
    }

    companion object {
        /**
         * Starts the screen with a plain explicit intent that carries no extras.
         */
        fun startActivity(context: Activity) {
            context.startActivity(Intent(context, AutoDcaActivity::class.java))
        }
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.auto_dca))
        // commitAllowingStateLoss lets the replacement commit even after the activity's state has
        // been saved, at the risk of losing it on restore.
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment, AutoDcaFragment()
        ).commitAllowingStateLoss()
    }

    override fun initData() {
    }

    override fun setListener() {
    }
}
