package com.dornebex.mark.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.viewbinding.ViewBinding
import app.navigation.AppRouter
import com.dornebex.mark.common.AppHostManager
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.databinding.ActivitySplashBinding
import unnamed.gone

/**
 * The launcher screen: plays the logo while the API host is chosen, then opens the main screen.
 */
class SplashActivity : BaseActivity() {
    private val binding: ActivitySplashBinding by ActivityViewBindingDelegate(ActivitySplashBinding::class.java)
    private var logoShown = false
    private var hostSelected = false

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        mLayoutTitle.gone()
        binding.rlSplashAd.gone()
        binding.lottieLogo.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                logoShown = true
                toNext()
            }
        })
        // A logo that can't be loaded doesn't hold the start up.
        binding.lottieLogo.setFailureListener {
            logoShown = true
            toNext()
        }
        binding.lottieLogo.setAnimation("splash_logo.json")
        binding.lottieLogo.playAnimation()
    }

    override fun initData() {
        AppHostManager.startSelectHost {
            hostSelected = true
            toNext()
        }
    }

    /**
     * Goes on once the logo has played and the host is chosen, whichever comes last.
     */
    private fun toNext() {
        if (!logoShown || !hostSelected || isFinishing) return
        AppRouter.openMainTab(0)
        finish()
    }
}
