/*
 * A screen where the user writes a statement asking for access to another user's data. The target
 * user's id comes in through the intent extra set by startActivity. The confirm button stays
 * disabled until the statement has text. On confirm, applyAccess sends the target id and the
 * statement to ApplyViewModel. The screen closes only when the request reports success.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.content.Context
import android.content.Intent
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityApplyBinding
import com.dornebex.mark.model_trade.persion.viewmodel.ApplyViewModel
import androidx.viewbinding.ViewBinding
import unnamed.click

/**
 *  description 申请访问权限页面
 */
class PersonApplyAccessActivity : BaseVMActivity<ApplyViewModel>() {
    companion object {
        fun startActivity(context: Context, userId: String) {
            val intent = Intent(context, PersonApplyAccessActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    private val binding by ActivityViewBindingDelegate(ActivityApplyBinding::class.java)
    /**
     * Reads the "userId" extra written by startActivity.
     */
    private val userId by extraDelegate("userId", "")
    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun attachBaseContext(newBase: Context?) {
        // Passes the base context through Applanga.u before attaching it, so the activity's
        // strings resolve through that library.
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun providerVMClass(): Class<ApplyViewModel> {
        return ApplyViewModel::class.java
    }

    override fun initView() {
        setPageTitle(getString(R.string.tradeperson_apply_view))
    }

    override fun initData() {

    }

    override fun setListener() {
        binding.editText.setOnContentChangeListener {
            // Keeps confirm enabled only while the statement is non-empty, so an empty statement
            // is never sent.
            binding.tvConfirm.isEnabled = it.isNotEmpty()

        }
        binding.tvConfirm.click {
            applyAccess()
        }
    }

    private fun applyAccess() {
        // The loading indicator is dismissed in the callback whatever the outcome.
        showLoading()
        val map = hashMapOf<String, String>()
        map["target_user_id"] = userId
        map["statement"] = binding.editText.content
        mViewModel?.applyAccess(map) {
            dismissLoading()
            if (it)
                // On failure the activity stays open with the typed statement, so the user can
                // confirm again.
                finish()
        }
    }


}
