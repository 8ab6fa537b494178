/*
 * Full-screen switch animation between lite and pro modes that routes onward and then closes
 * itself. The origin extra picks the frame animation and the title image, and then the logo fades
 * while the background scales up. When that scaling ends, the title fades in and the frame
 * animation starts. 1300ms later the screen opens main tab 0 if it came from lite, or home
 * otherwise, and then finishes with no transition.
 */
package com.dornebex.mark.model_home.ui

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.resource.ResourceUtil
import app.navigation.AppRouter
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.databinding.ActivitySwitchLiteProBinding
import unnamed.visible

class SwitchLiteProActivity : AppCompatActivity() {
    private val binding: ActivitySwitchLiteProBinding by ActivityViewBindingDelegate(ActivitySwitchLiteProBinding::class.java)
    /**
     * Defaults to "lite" when the extra is absent. Other values match no branch below, so the
     * layout's own images stay, and the timer still routes to home.
     */
    private val flag: String by extraDelegate("origin", "lite")


    /**
     * Calling overridePendingTransition after super.finish drops the exit animation on every
     * close, including the timed one.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        when (flag) {
            "lite" -> {
                binding.ivAnim.setImageDrawable(ResourceUtil.getDrawable(R.drawable.anim_lite_to_pro))
                binding.ivText.setImageDrawable(ResourceUtil.getDrawable(R.drawable.pro_title))
            }

            "pro" -> {
                binding.ivAnim.setImageDrawable(ResourceUtil.getDrawable(R.drawable.anim_pro_to_lite))
                binding.ivText.setImageDrawable(ResourceUtil.getDrawable(R.drawable.lite_title))
            }
        }
        val invisibleAnimator =
            AnimatorInflater.loadAnimator(this, R.animator.tabbar_scale_invisible)
        invisibleAnimator.setTarget(binding.ivLogo)
        invisibleAnimator.start()
        val scaleAnimator = AnimatorInflater.loadAnimator(this, R.animator.switch_scale_big)
        scaleAnimator.setTarget(binding.logoBg)
        scaleAnimator.start()
        scaleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.ivText.visible()
                binding.ivAnim.visible()
                val textAnimator = AnimatorInflater.loadAnimator(
                    this@SwitchLiteProActivity,
                    R.animator.alpha_visible
                )
                textAnimator.setTarget(binding.ivText)
                textAnimator.start()
                // The cast holds only when onCreate set one of the two anim_ drawables. The
                // isRunning check keeps a frame animation that is already playing from restarting.
                val mAnimationDrawable = binding.ivAnim.drawable as AnimationDrawable
                if (!mAnimationDrawable.isRunning) {
                    mAnimationDrawable.start()
                }


                // This callback runs on the thread that started the animator, which is the main
                // thread here, so myLooper is non-null and the routing runs on the UI thread.
                Handler(Looper.myLooper()!!).postDelayed({
                    if (flag == "lite") {
                        AppRouter.openMainTab(0)
                    } else {
                        AppRouter.openHome()
                    }
                    overridePendingTransition(0, 0)
                    finish()
                }, 1300)


            }

        })


    }



    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
