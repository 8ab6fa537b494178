/*
 * Shows an agreement page loaded from a URL in an AgentWeb view that fills the flWeb container,
 * under a page title and above a confirm button. Callers start it through the companion functions,
 * which put the url and title extras that the delegated properties read back. initView builds the
 * web view and loads the url, and the lifecycle overrides pass pause, resume and destroy on to it.
 * The confirm button finishes with RESULT_OK, which only a caller using startActivityForResult
 * receives.
 */
package com.dornebex.mark.common_base.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.just.agentweb.AgentWeb
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.R
import com.dornebex.mark.common_base.databinding.ActivityAgreementWebBinding
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate

import app.resource.ResourceUtil

import unnamed.click

/**
 * 将webview 做成存粹的协议查看容器
 */
class AgreementWebActivity : BaseVMActivity<BaseViewModel>() {

    /**
     * provideViewBinding hands this same binding to the base class, and initView and setListener
     * read flWeb and btnConfirm from it.
     */
    val viewBinding by ActivityViewBindingDelegate(ActivityAgreementWebBinding::class.java)

    private val url: String by extraDelegate("url")

    private val pageTitle: String? by extraDelegate("title")

    /**
     * Null until initView builds it and again after onDestroy, so the lifecycle overrides use safe
     * calls that do nothing while it is null.
     */
    private var agentWeb: AgentWeb? = null

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(Applanga.u(context))
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // The web view is torn down and its reference dropped before the activity's own destroy
        // runs.
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb = null
        super.onDestroy()
    }

    override fun initData() {

    }

    override fun initView() {
        setPageTitle(pageTitle.toString())
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(viewBinding.flWeb, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(ResourceUtil.getColor(R.color.white))
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun setListener() {
        viewBinding.btnConfirm.click {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, url: String, title: String) {
            context.startActivity(Intent(context, AgreementWebActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
            })
        }

        @JvmStatic
        fun startActivityForResult(context: Activity, url: String, title: String) {
            // The caller matches request code 3061 in onActivityResult to pick up the RESULT_OK
            // that the confirm button sets.
            context.startActivityForResult(Intent(context, AgreementWebActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
            }, 3061)
        }
    }
}
