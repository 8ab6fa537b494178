/*
 * Shows one LPOA account's details on a screen. startActivity stores the account bean as an Intent
 * extra under LPOA_ACCOUNT, and initData reads it back from the same key. initData then fills the
 * bound text views with the name, email, remark, formatted timestamp and an authorities summary.
 * The page title comes from Applanga.d, and the base context is passed through Applanga.u.
 */
package com.dornebex.mark.model_me.lpoa.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.dornebex.mark.api_login.model.LPOAAccountBean
import com.dornebex.mark.api_login.model.LPOAAuthorityBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityLpoaDetailBinding
import kotlin.jvm.JvmStatic

class LPOADetailActivity : BaseVMActivity<BaseViewModel>() {

    companion object {
        /**
         * Extra key shared by startActivity (writer) and initData (reader); changing one side
         * alone leaves the screen empty.
         */
        const val LPOA_ACCOUNT = "LPOAAccount"

        @JvmStatic
        fun startActivity(context: Context, accountBean: LPOAAccountBean) {
            val intent = Intent(context, LPOADetailActivity::class.java)
            intent.putExtra(LPOA_ACCOUNT, accountBean)
            context.startActivity(intent)
        }
    }

    val viewBinding: ActivityLpoaDetailBinding by ActivityViewBindingDelegate(ActivityLpoaDetailBinding::class.java)

    override fun initView() {
        viewBinding
        val title = Applanga.d(this, R.string.lpoa_detail)
        setPageTitle(title)
    }

    /**
     * Builds the authorities label from the two flags: earn and spot gives "earn / spot", only
     * spot gives "spot", and neither gives the read-only text. A null authority yields an empty
     * string instead of the read-only text.
     */
    private fun getShowAuthority(authority: LPOAAuthorityBean?): String {
        if (authority == null) return ""
        var showAuthority = ""
        if (authority.earn) {
            showAuthority = ResourceUtil.toStringByLg(R.string.lpoa_authorities_earn)
        }
        if (authority.spot) {
            showAuthority = if (TextUtils.isEmpty(showAuthority)) {
                ResourceUtil.toStringByLg(R.string.lpoa_authorities_spot)
            } else {
                "$showAuthority / ${ResourceUtil.toStringByLg(R.string.lpoa_authorities_spot)}"
            }
        }
        if (TextUtils.isEmpty(showAuthority)) {
            showAuthority = ResourceUtil.toStringByLg(R.string.lpoa_authorities_read_only)
        }
        return showAuthority
    }

    override fun initData() {
        // If the extra is missing, the method returns early and every view keeps its layout
        // default.
        val accountBean = intent?.extras?.getSerializable(LPOA_ACCOUNT) as LPOAAccountBean? ?: return
        with(viewBinding) {
            Applanga.r(tvName, accountBean.name)
            Applanga.r(tvEmail, accountBean.email)
            Applanga.r(tvRemark, accountBean.showRemark)
            Applanga.r(tvExpirationDate, TimeUtils.formatDate(accountBean.timestamp))
            Applanga.r(tvAuthorities, getShowAuthority(accountBean.authority) ?: "")
        }
    }

    override fun setListener() {
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun attachBaseContext(newBase: Context?) {
        // The context is wrapped before super runs, so resources the activity resolves afterwards
        // go through Applanga's wrapper.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
