/*
 * Plays a shake animation on a view along with a short vibration. The animation and Vibrator sit
 * in the companion object, so all instances share them: each constructor replaces them, and
 * destroy() on any instance cancels and clears them for all. After destroy(), shake and vibrate
 * neither animate nor vibrate until a new instance is built.
 */
package com.dornebex.mark.api_common.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import com.dornebex.mark.api_common.R

class ShakeUtils(context: Context?) {
    init {
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.shake)
        mVibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    fun destroy() {
        if (null != mAnimation) {
            mAnimation!!.cancel()
        }
        mAnimation = null
        if (null != mVibrator) {
            mVibrator!!.cancel()
        }
        mVibrator = null
    }

    fun setAnimationInfinite() {
        if (mAnimation != null) {
            // -1 is Animation.INFINITE; since the animation is shared, every later shake from any
            // instance repeats until destroy() cancels it.
            mAnimation!!.repeatCount = -1
        }
    }

    fun shake(view: View) {
        if (mAnimation != null) {
            view.startAnimation(mAnimation)
        }
        // API 26 and above use a one-shot VibrationEffect at default amplitude; older releases use
        // the plain millisecond call, both for VIBRATE_TIME, 100 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mVibrator?.vibrate(VibrationEffect.createOneShot(VIBRATE_TIME, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            mVibrator?.vibrate(VIBRATE_TIME)
        }
    }

    fun vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mVibrator?.vibrate(VibrationEffect.createOneShot(VIBRATE_TIME, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            mVibrator?.vibrate(VIBRATE_TIME)
        }
    }

    fun vibrate(milliseconds: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mVibrator?.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            mVibrator?.vibrate(milliseconds)
        }
    }

    fun shake(editText: EditText) {
        // Focus is requested before the shake, so the flagged field also takes input focus.
        editText.isFocusable = true
        editText.requestFocus()
        if (mAnimation != null) {
            editText.startAnimation(mAnimation)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mVibrator?.vibrate(VibrationEffect.createOneShot(VIBRATE_TIME, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            mVibrator?.vibrate(VIBRATE_TIME)
        }
    }

    companion object {
        private var mAnimation: Animation? = null
        private var mVibrator: Vibrator? = null
        private const val VIBRATE_TIME = 100L
    }

}
