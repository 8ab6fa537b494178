/*
 * Confirmation screen shown after a bank account is bound. It loads no data. The Done button and
 * the header back action both just finish it, and the header title is set to the bind-bank text.
 */
package com.dornebex.mark.model_wallet.ui

import android.content.Context
import android.content.Intent
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.widget.CommonBoldButton
import check.ParamChecks
import app.resource.ResourceUtil

class BindBankDoneActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BindBankDoneActivity::class.java))
        }
    }

    override fun getContentLayoutId(): Int = R.layout.activity_bind_bank_done

    override fun getStatusBarColor(): Int {
        return getColor(R.color.bgLight)
    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }

    override fun initView() {
        ParamChecks.checkNotEmpty("")
        // The layout must hold a CommonBoldButton with id btnDone, or this call throws.
        findViewById<CommonBoldButton>(R.id.btnDone).setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }
    override fun initHeader() {
        // The base header is set up first, and then its back action and title are replaced.
        super.initHeader()
        setHeaderBackListener {
            finish()
        }
        Applanga.r(mTvTitle, ResourceUtil.getString(R.string.bind_bank_info))
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
