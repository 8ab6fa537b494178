/*
 * Final step of the investor verification flow: it hosts a two-factor fragment, receives the
 * verification it posts on the event bus, and submits the saved investor parameters with that
 * verification through the view model. The bus channel is registered when the activity is
 * constructed, subscribed in setListener, and unregistered in finish or onDestroy, whichever runs
 * first. On a successful save it opens the result screen and finishes the earlier step screens and
 * the guide screen.
 */
package com.dornebex.mark.model_kyc.ui.investor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.common_base.twofa.TwoFaFragment
import com.dornebex.mark.common_base.twofa.Verify
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.ActivityInvestorVerifyStep4Binding
import com.dornebex.mark.model_kyc.model.InvestorSaveParamBean
import com.dornebex.mark.model_kyc.viewmodel.InvestorGuideViewModel

import app.core.AppConfigHelper
import app.core.RxEventBus
import app.resource.ResourceUtil
import app.resource.SupportHelper

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import unnamed.click

class InvestorVerifyStep4Activity : BaseVMActivity<InvestorGuideViewModel>() {

    private val binding by ActivityViewBindingDelegate(ActivityInvestorVerifyStep4Binding::class.java)
    /**
     * Registered at construction so setListener has a source to subscribe to; set to null after
     * unregistering so finish and onDestroy never unregister it twice.
     */
    private var mObservable: Observable<Message>? = RxEventBus.getInstance().register("twofa_verifycode")

    /**
     * Read from the "requestBean" intent extra written by startActivity below; if it is null,
     * tapping next does nothing.
     */
    private val paramBean by extraDelegate<InvestorSaveParamBean>("requestBean")

    /**
     * Latest verification received from the bus; next only submits when its captcha is non-empty.
     */
    private var verify: Verify? = null

    private var mDisposable: Disposable? = null

    /**
     * Unregisters as soon as finishing starts; onDestroy repeats the check but skips it because
     * the field is already null.
     */
    override fun finish() {
        mObservable?.let {
            RxEventBus.getInstance().unregister("twofa_verifycode", it)
            mObservable = null
        }
        super.finish()
    }

    override fun onDestroy() {
        // Disposing stops the subscription that writes verify and the next button state after the
        // view is gone.
        mDisposable?.dispose()
        mObservable?.let {
            RxEventBus.getInstance().unregister("twofa_verifycode", it)
            mObservable = null
        }
        super.onDestroy()
    }

    companion object {
        fun startActivity(activity: Activity, paramBean: InvestorSaveParamBean) {
            val intent = Intent(activity, InvestorVerifyStep4Activity::class.java)
            intent.putExtra("requestBean", paramBean)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        setPageTitle(R.string.investor_check)
        setRightText(Applanga.d(this, R.string.normal_question))
        // Languages other than big CN get a 32dp top margin on the title.
        if (!LangUtil.isBigCNLang()) {
            (binding.titleTV.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                ResourceUtil.getDimensionPixelSize(R.dimen.dp_32)
        }
        // commitAllowingStateLoss lets the fragment replace go through even if the activity state
        // was already saved.
        supportFragmentManager.beginTransaction().apply {
            val twoFa =
                TwoFaFragment().apply {
                    arguments = Bundle().apply {
                        putInt("twoFACheckScenes", 8)
                    }
                }
            replace(R.id.frameLayout, twoFa)
        }.commitAllowingStateLoss()
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {}

    override fun setListener() {
        binding.tvBack.click {
            finish()
        }

        binding.tvNext.click {
            // Guards taps made before a code arrives, on top of the disabled state the
            // subscription sets.
            if (TextUtils.isEmpty(verify?.captcha)) return@click

            paramBean?.let {
                // The bean is changed in place: action is set to 2 and the verification is
                // attached before saving.
                it.action = 2
                it.verify = verify
                showLoading()
                // The loading dialog is dismissed on either result; on failure the user stays here
                // and can retry.
                mViewModel?.savaInfo(it) { isSucc ->
                    dismissLoading()
                    if (isSucc) {
                        InvestorVerifyResultActivity.startActivity(this@InvestorVerifyStep4Activity)
                        ActivityCollector.finishActivity(InvestorVerifyStep3Activity::class.java)
                        ActivityCollector.finishActivity(InvestorVerifyStep2Activity::class.java)
                        ActivityCollector.finishActivity(InvestorVerifyStep1Activity::class.java)
                        ActivityCollector.finishActivity(InvestorGuideActivity::class.java)
                        ActivityCollector.finishActivity(InvestorVerifyResultActivity::class.java)
                        finish()
                    }
                }
            }
        }

        // Each bus message carries a Verify in obj; a null Verify or an empty captcha such as ""
        // disables next, and any other captcha enables it.
        mDisposable = mObservable?.subscribe {
            verify = it.obj as Verify?
            binding.tvNext.isEnabled = verify?.let {
                if (TextUtils.isEmpty(it.captcha)) {
                    false
                } else true
            } ?: false
        }
    }

    override fun providerVMClass() = InvestorGuideViewModel::class.java

    override fun setRightTvClick() {
        SupportHelper.openArticle(this, AppConfigHelper.aiFaqZendeskId())
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with Applanga so the page uses its localized strings.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
