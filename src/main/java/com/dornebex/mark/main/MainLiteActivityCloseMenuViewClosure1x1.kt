/*
 * Animation listener that, when the animation it is attached to ends, hides the user menu overlay
 * and shows the first child of the bottom navigation again. Its start and repeat callbacks do
 * nothing.
 */
package com.dornebex.mark.main

import android.view.animation.Animation
import com.dornebex.mark.databinding.ActivityMainLiteBinding
import unnamed.gone
import unnamed.visible

class MainLiteActivityCloseMenuViewClosure1x1(
    private val binding: ActivityMainLiteBinding,
    private val activity: MainLiteActivity
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        binding.flUserMenu.gone()
        activity.binding.bottomNavigation.getChildAt(0).visible()
    }

    override fun onAnimationStart(animation: Animation?) {

    }
}
