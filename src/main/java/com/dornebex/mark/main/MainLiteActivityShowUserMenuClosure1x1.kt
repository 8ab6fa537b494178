/*
 * Chains further animations after the one this listener is attached to. When that animation ends,
 * the first and second animators start together. When the first one finishes, the activity's
 * closeMenuView runs, both close icons get inVisible, the user icon is shown and the third
 * animator starts.
 */
package com.dornebex.mark.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.dornebex.mark.databinding.ActivityMainLiteBinding
import unnamed.inVisible
import unnamed.visible

class MainLiteActivityShowUserMenuClosure1x1(
    private val firstAnimator: Animator,
    private val secondAnimator: Animator,
    private val activity: MainLiteActivity,
    private val binding: ActivityMainLiteBinding,
    private val thirdAnimator: Animator
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        firstAnimator.start()
        secondAnimator.start()
        firstAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                activity.closeMenuView()
                binding.ivClose1.inVisible()
                binding.ivClose2.inVisible()
                binding.ivUser.visible()
                thirdAnimator.start()
                // Rotation and scale go back to their defaults so the close icons start from a
                // neutral pose the next time they are shown and animated.
                binding.ivClose1.apply {
                    rotation = 0F
                    scaleX = 1F
                    scaleY = 1F
                }
                binding.ivClose2.apply {
                    rotation = 0F
                    scaleX = 1F
                    scaleY = 1F
                }
            }
        })

    }
}
