/*
 * Shows the registration result page and sends the user out to a URL that it fetches through the
 * view model's getBNKycUrl. initData shows loading and requests the URL, storing it only when the
 * result is non-empty. The tap handler that setListener attaches to tvAuth opens the stored URL
 * with an ACTION_VIEW intent and closes this screen. Until a non-empty URL arrives, tapping tvAuth
 * does nothing. initView only picks the step image and its height by language.
 */
package com.dornebex.mark.model_trade.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityRegisterBnResultBinding
import com.dornebex.mark.model_trade.viewmodel.BNRigisterViewModel

import app.resource.ResourceUtil

import unnamed.click

class BNRegisterResultActivity : BaseVMActivity<BNRigisterViewModel>() {
    private val mBinding by ActivityViewBindingDelegate(ActivityRegisterBnResultBinding::class.java)
    /**
     * Starts empty and is replaced only by a non-empty fetched value, so an empty result keeps
     * whatever was stored before.
     */
    private var url = ""
    override fun initData() {
        showLoading()
        mViewModel?.getBNKycUrl {
            dismissLoading()
            if (!TextUtils.isEmpty(it)) {
                url = it
            }
        }
    }

    override fun initView() {
        setPageTitle(R.string.result)
        mBinding.run {
            // English gets its own step image at 80dp tall, and every other language gets the
            // default image at 60dp.
            if(LangUtil.isEnLang()){
                ivCircle.setImageResource(R.drawable.icon_bn_register_result_step_en)
                val layoutParams = ivCircle.layoutParams
                // The cast requires ivCircle's parent to be a LinearLayoutCompat; any other parent
                // throws ClassCastException here.
                val lllp = layoutParams as LinearLayoutCompat.LayoutParams
                lllp.height = ResourceUtil.getDimensionPixelSize(R.dimen.dp_80)
                ivCircle.layoutParams = lllp
            }else{
                ivCircle.setImageResource(R.drawable.icon_bn_register_result_step)
                val layoutParams = ivCircle.layoutParams
                val lllp = layoutParams as LinearLayoutCompat.LayoutParams
                lllp.height = ResourceUtil.getDimensionPixelSize(R.dimen.dp_60)
                ivCircle.layoutParams = lllp
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
       return mBinding
    }

    override fun setListener() {
        mBinding.run {
            tvAuth.click {
                if(!TextUtils.isEmpty(url)){
                    // If no app can handle the URI, startActivity throws, the exception is only
                    // logged, and finish is skipped, so the page stays open.
                    try {
                        val uri: Uri = Uri.parse(url)
                        val aty = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(aty)
                        finish()
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }

            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun providerVMClass(): Class<BNRigisterViewModel> {
        return BNRigisterViewModel::class.java
    }

    companion object{
        /**
         * A null context starts nothing. The intent carries no extras because the page fetches its
         * URL itself in initData.
         */
        fun startActivity(context: Context?){
            val intent = Intent(context,BNRegisterResultActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
