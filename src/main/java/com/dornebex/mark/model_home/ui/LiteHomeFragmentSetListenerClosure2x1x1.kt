/*
 * When the logo-text animation ends, hides that view, resets its horizontal shift, and opens the
 * switch screen marked as coming from lite, with no transition animation.
 */
package com.dornebex.mark.model_home.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import com.dornebex.mark.model_home.databinding.FragmentHomeLiteBinding
import unnamed.inVisible

class LiteHomeFragmentSetListenerClosure2x1x1(
    private val binding: FragmentHomeLiteBinding,
    private val fragment: LiteHomeFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        binding.ivLogoText.inVisible()
        // Resetting translationX puts the view back at its layout position for the next run.
        binding.ivLogoText.translationX = 0f
        fragment.startActivity(
            Intent(fragment.mActivity, SwitchLiteProActivity::class.java).putExtra("origin", "lite")
        )
        fragment.mActivity.overridePendingTransition(0, 0)
    }
}
