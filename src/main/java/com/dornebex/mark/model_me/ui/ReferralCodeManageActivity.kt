/*
 * Shows the user's referral invite codes, lets them make one the default, and opens a code for
 * viewing or adding. The list flows from the view model's inviteCodeModel LiveData into mData. The
 * adapter holds that same list, so changing mData and calling notifyDataSetChanged redraws the
 * rows. getData runs on every resume and on pull-to-refresh. setDefault sends an edit request and
 * then reloads. mAdapter is lateinit and created in initView, so setListener relies on initView
 * having run first.
 */
package com.dornebex.mark.model_me.ui

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.adapter.ReferralInviteCodeAdapter
import com.dornebex.mark.model_me.databinding.ActivityReferralCodeManageBinding
import com.dornebex.mark.model_me.model.ReferralCodeBean
import com.dornebex.mark.model_me.model.ReferralCodeDataBean
import com.dornebex.mark.model_me.viewmodel.ReferralInfoViewModel
import unnamed.gone
import unnamed.visible

/**
 * 管理邀请码
 */
class ReferralCodeManageActivity : BaseVMActivity<ReferralInfoViewModel>() {
    private val binding: ActivityReferralCodeManageBinding by ActivityViewBindingDelegate(
        ActivityReferralCodeManageBinding::class.java
    )

    private lateinit var mAdapter: ReferralInviteCodeAdapter
    /**
     * Backing list shared with the adapter; the click listeners look up beans in it by adapter
     * position.
     */
    private val mData = ArrayList<ReferralCodeBean>()

    private fun setDefault(position: Int) {
        if (position >= mData.size) return
        showFullLoading()
        val bean = mData[position]
        // Sends every field of the chosen code with is_default set to true, so the request carries
        // the whole record, not just the flag.
        val map = HashMap<String, Any>()
        map["id"] = bean.id
        map["self_commission_percent"] = bean.self_commission_percent
        map["client_commission_percent"] = bean.client_commission_percent
        map["referer_code"] = bean.referer_code
        map["name"] = bean.name
        map["is_default"] = true

        mViewModel?.editInviteCode(map) { it ->
            dismissLoading()
            if (it) {
                ResourceUtil.getString(R.string.referral_set_success).also { showToast(it) }
                // Clears the flag at index 0 and sets it at position, so the row shows as default
                // at once, before getData's reload replaces mData.
                mData[0].is_default = false
                mData[position].is_default = true
                mAdapter.notifyDataSetChanged()

                getData()
            }
        }
    }



    fun getData() {
        showFullLoading()
        // The callback only ends the loading state; the list itself arrives through
        // inviteCodeModel, observed in startObserve.
        mViewModel?.getInviteCodeList {
            dismissLoading()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {

    }

    override fun setListener() {
        refreshLayout?.setOnRefreshListener {
            getData()
        }
        mAdapter.setDetailListener {
            // Passes the bean at the clicked index; the one-argument call in setRightTvClick opens
            // the same screen without a bean, for adding.
            ReferralCustomCodeActivity.startActivity(this, mData[it])
        }
        mAdapter.setDefaultListener {
            setDefault(it)
        }
    }

    override fun setRightTvClick() {
        ReferralCustomCodeActivity.startActivity(this)
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.inviteCodeModel?.observe(this) {
            // With null or empty links, only the empty text shows, and mData keeps its old
            // contents.
            if (it.links.isNullOrEmpty()) {
                binding.tvEmpty.visible()
                binding.recyclerView.gone()
            } else {
                binding.tvEmpty.gone()
                binding.recyclerView.visible()
                // Clearing and refilling keeps the same list instance the adapter was given in
                // initView.
                mData.clear()
                mData.addAll(it.links)
                mAdapter.notifyDataSetChanged()
                binding.recyclerView.smoothScrollToPosition(0)
                // The adapter is refreshed in the same frame as the data swap, and again 300 ms
                // later, after the smooth scroll to the top has started.
                Handler(Looper.getMainLooper()).postDelayed({
                    mAdapter.notifyDataSetChanged()
                }, 300)
            }
        }
    }

    override fun initView() {
        setPageTitle(Applanga.`d`(this,R.string.manage_invite_code))
        setRightText(Applanga.`d`(this,R.string.referral_add))
        setRefreshLayout(binding.refreshLayout)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter receives mData itself, not a copy made here.
        mAdapter = ReferralInviteCodeAdapter(mData)
        binding.recyclerView.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means edits made in ReferralCustomCodeActivity appear on return.
        getData()
    }

    override fun providerVMClass(): Class<ReferralInfoViewModel> {
        return ReferralInfoViewModel::class.java
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, ReferralCodeManageActivity::class.java)
            context.startActivity(intent)
        }
    }

    // 通过 Applanga 处理多语言
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
