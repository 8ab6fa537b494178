/*
 * Lets the user edit their self-introduction, prefilled from the "content" intent extra. The
 * confirm button is re-enabled or disabled on each edit, depending on whether the field is
 * non-empty. Confirming sends the text under the key "description" to the view model. On code 0
 * the page closes, first through a notice dialog when a message comes back; on other codes any
 * returned message is shown as a toast.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityPersonSetIntroduceBinding
import com.dornebex.mark.model_trade.persion.viewcontrol.PersonSetViewModel
import unnamed.click
import java.util.HashMap

class PersonSetIntroduceActivity : BaseVMActivity<PersonSetViewModel>() {

    private val binding: ActivityPersonSetIntroduceBinding by ActivityViewBindingDelegate(ActivityPersonSetIntroduceBinding::class.java)
    /**
     * Defaults to an empty string when the caller supplies no "content" extra.
     */
    private val introduce by extraDelegate("content", "")

    private fun confirm() {
        showLoading()
        val map = HashMap<String, String>()
        val description = binding.etIntroduce.content
        map["description"] = description
        // Loading is dismissed before branching, so the spinner clears on success and on failure
        // alike.
        mViewModel?.savaUserInfo(map) { code, msg ->
            dismissLoading()
            if (code == 0) {
                if (!TextUtils.isEmpty(msg)) {
                    // When there is a message, finishing waits for the dialog's right button, so
                    // the user sees the message before the page closes.
                    val dialog =
                        CommonDialog().setTitle(Applanga.d(this, R.string.notice)).setContent(msg ?: "")
                            .setButtonContent().setRightListener { finish() }
                    dialog.show(supportFragmentManager)
                } else
                    finish()
            } else {
                // On failure the page stays open with the typed text, so the user can try again;
                // an empty message gives no feedback.
                if (!TextUtils.isEmpty(msg)) ToastUtil.showToast(msg)
            }
        }
    }


    companion object {
        fun startActivity(context: Context, introduce: String) {
            val intent = Intent(context, PersonSetIntroduceActivity::class.java)
            // The key must match the one read by extraDelegate in this class.
            intent.putExtra("content", introduce)
            context.startActivity(intent)
        }
    }

    /**
     * Nothing is loaded here; the starting text comes from the intent extra and is applied in
     * initView.
     */
    override fun initData() {
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.tradeperson_self_introduction))
        binding.etIntroduce.content = introduce
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.etIntroduce.setOnContentChangeListener {
            binding.tvConfirm.isEnabled = it.isNotEmpty()
        }
        binding.tvConfirm.click { confirm() }
    }


    /**
     * 绑定Context
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun providerVMClass(): Class<PersonSetViewModel> = PersonSetViewModel::class.java

}
