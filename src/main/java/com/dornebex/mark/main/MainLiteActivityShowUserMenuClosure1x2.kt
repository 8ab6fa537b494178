/*
 * Opens the menu in steps once the listened animation ends. The close icons become visible and the
 * first and second animators start. When the first one ends, the activity shows the menu view and
 * the third and fourth animators start.
 */
package com.dornebex.mark.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.dornebex.mark.databinding.ActivityMainLiteBinding
import unnamed.visible

class MainLiteActivityShowUserMenuClosure1x2(
    private val binding: ActivityMainLiteBinding,
    private val firstAnimator: Animator,
    private val secondAnimator: Animator,
    private val activity: MainLiteActivity,
    private val thirdAnimator: Animator,
    private val fourthAnimator: Animator
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // The icons are made visible before their animators start so they are on screen from the
        // first frame of the animation.
        binding.ivClose1.visible()
        binding.ivClose2.visible()
        firstAnimator.start()
        secondAnimator.start()
        firstAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                activity.showMenuView()
                thirdAnimator.start()
                fourthAnimator.start()
            }
        })
    }
}
