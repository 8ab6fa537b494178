/*
 * Runs a looping help animation in a MotionLayout by stepping through the constraint sets start,
 * appear, align, focus, an optional flash, success and back to start. configure looks up the child
 * views and records whether the flash step is included. start calls startAppearance, which
 * registers this object as the transition listener and runs the first transition after a 50 ms
 * delay on the main looper. While running is true, each onTransitionCompleted callback advances
 * state and starts the next transition; stop resets everything to START and breaks the loop.
 * applyCustomizations tints the views with colors read from a themed style, and destroy drops
 * every view reference.
 */
package com.ixrerex.core.face

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.ixrerex.core.MobileContext
import com.ixrerex.core.R
import javax.security.auth.Destroyable

class FaceHelpAnimation(var context: MobileContext) : MotionLayout.TransitionListener, Destroyable {
    enum class AnimationState {
        START,
        APPEAR,
        ALIGN,
        FOCUS,
        FLASH,
        SUCCESS
    }

    /**
     * Reads a color attribute and returns -1 when the attribute is absent; as an int, -1 is
     * 0xFFFFFFFF, the same value as opaque white.
     */
    object ColorAttributeReader : Function2<TypedArray, Int, Int> {
        override fun invoke(typedArray: TypedArray, attr: Int) =
            typedArray.getColor(attr, -1)
    }

    /**
     * Loaded once at construction, so the context must already be usable here; entries are keyed
     * by the attribute ids passed in loadCustomizations.
     */
    val customizations = loadCustomizations(context)

    /**
     * Set by start or startAppearance and cleared only by stop; onTransitionCompleted advances the
     * animation only while this is true.
     */
    var running = false

    /**
     * Chooses the transition path in onTransitionCompleted: true inserts FLASH between FOCUS and
     * SUCCESS.
     */
    var gpa = false

    /**
     * Tells if [configure] has been called before, or not.
     */
    var configured = false

    /**
     * Names the constraint set the current transition is heading to; START means idle or reset.
     */
    var state = AnimationState.START

    /**
     * Set by destroy and cleared by configure, so a destroyed instance can be configured again.
     */
    private var destroyed = false

    var animationContainer: MotionLayout? = null

    var faceImage: ImageView? = null
    var faceOvalMask: ImageView? = null

    var checkmark: ImageView? = null
    var checkmarkCircle: ImageView? = null

    var crosshairTopLeft: ImageView? = null
    var crosshairTopRight: ImageView? = null
    var crosshairBottomLeft: ImageView? = null
    var crosshairBottomRight: ImageView? = null

    var progressLane: ImageView? = null
    var progressBar: ImageView? = null

    /**
     * Supplies the default style, the theme attribute that can override it, and the two color
     * attributes to read with ColorAttributeReader.
     */
    fun loadCustomizations(context: MobileContext) =
        context.getCustomizations(
            R.style.Ixrerex_Face_Animation_Customization, R.attr.ixrerex_face_animation_customization,
            intArrayOf(R.attr.ixrerex_face_animation_foreground, R.attr.ixrerex_face_animation_background),
            ColorAttributeReader
        )

    /**
     * Views are found only in configure, so calling this earlier tints nothing because every safe
     * call on a null view is skipped; a missing color falls back to black or white.
     */
    fun applyCustomizations(animationViewContext: Context) {
        val foreground = customizations[R.attr.ixrerex_face_animation_foreground] ?: Color.BLACK
        val background = customizations[R.attr.ixrerex_face_animation_background] ?: Color.WHITE

        animationContainer?.setBackgroundColor(background)

        val theme = animationViewContext.theme

        val typedValue = TypedValue()

        // If the theme sets the customization attribute, resolving it with references followed
        // yields a style resource id in typedValue.data; otherwise the default customization style
        // is used.
        val themeId =
            if (theme?.resolveAttribute(
                    R.attr.ixrerex_face_animation_customization,
                    typedValue,
                    true
                ) == true
            ) typedValue.data else R.style.Ixrerex_Face_Animation_Customization

        // The oval drawable is loaded with this wrapped theme, so any theme attributes it
        // references resolve against the chosen customization style.
        val themeWrapper = ContextThemeWrapper(animationViewContext, themeId)
        val ovalDrawable = ResourcesCompat.getDrawable(
            animationViewContext.resources,
            R.drawable.ic_face_oval_mask,
            themeWrapper.theme
        )
        faceOvalMask?.setImageDrawable(ovalDrawable)

        crosshairTopLeft?.drawable?.let { DrawableCompat.setTint(it, foreground) }
        // The bottom-left, bottom-right and top-right crosshairs keep their own drawables and
        // get the same tint, so all four share one tint.
        crosshairBottomLeft?.drawable?.let { DrawableCompat.setTint(it, foreground) }
        crosshairBottomRight?.drawable?.let { DrawableCompat.setTint(it, foreground) }
        crosshairTopRight?.drawable?.let { DrawableCompat.setTint(it, foreground) }

        // The face, checkmark and progress images get the same foreground tint as the crosshairs.
        faceImage?.drawable?.let { DrawableCompat.setTint(it, foreground) }

        checkmark?.drawable?.let { DrawableCompat.setTint(it, foreground) }
        checkmarkCircle?.drawable?.let { DrawableCompat.setTint(it, foreground) }

        progressLane?.drawable?.let {
            DrawableCompat.setTint(it, foreground)
        }

        progressBar?.drawable?.let {
            DrawableCompat.setTint(
                it,
                foreground
            )
        }
    }

    /**
     * Method must be called to configure all views to the animation e.g. the views used by
     * it. Call this before  start the animation the first time.
     *
     * @param animationContainer The layout container holding the animation views
     * @param isGpa If set to true, the animation includes the flash step before the success step.
     */
    @Synchronized
    fun configure(animationContainer: MotionLayout, isGpa: Boolean) {
        // Reconfiguring while running first resets state to START on the old container, before its
        // views are replaced.
        if (running) {
            stop()
        }

        this.animationContainer = animationContainer

        // findViewById returns null for an id that is not in the container; the fields are
        // nullable, so later calls simply skip such a view.
        faceImage = animationContainer.findViewById(R.id.iv_face)
        faceOvalMask = animationContainer.findViewById(R.id.iv_face_oval_mask)

        crosshairBottomLeft = animationContainer.findViewById(R.id.iv_crosshair_bl)
        crosshairBottomRight = animationContainer.findViewById(R.id.iv_crosshair_br)
        crosshairTopLeft = animationContainer.findViewById(R.id.iv_crosshair_tl)
        crosshairTopRight = animationContainer.findViewById(R.id.iv_crosshair_tr)

        checkmark = animationContainer.findViewById(R.id.iv_checkmark)
        checkmarkCircle = animationContainer.findViewById(R.id.iv_checkmark_circle)

        progressLane = animationContainer.findViewById(R.id.iv_progress_lane)
        progressBar = animationContainer.findViewById(R.id.iv_progress_bar)

        gpa = isGpa
        configured = true
        destroyed = false
    }

    /**
     * stop runs before the references are cleared so that the reset still reaches the container.
     */
    override fun destroy() {
        stop()
        destroyed = true

        animationContainer = null

        faceImage = null
        faceOvalMask = null

        checkmark = null
        checkmarkCircle = null

        crosshairTopLeft = null
        crosshairTopRight = null
        crosshairBottomLeft = null
        crosshairBottomRight = null

        progressLane = null
        progressBar = null
    }

    /**
     * Reports destroyed once [destroy] has been called and until the next [configure].
     */
    override fun isDestroyed(): Boolean {
        return destroyed
    }

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit


    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
    ) = Unit

    /**
     * Each completed transition sets the next one and starts it, which forms the loop. Example
     * without gpa: FOCUS becomes SUCCESS, then SUCCESS becomes START, and START becomes APPEAR, so
     * the cycle repeats until running is false.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        if (running) {
            if (gpa) {
                when (state) {
                    AnimationState.START -> {
                        state = AnimationState.APPEAR
                        animationContainer?.setTransition(R.id.start, R.id.appear)
                    }
                    AnimationState.APPEAR -> {
                        state = AnimationState.ALIGN
                        animationContainer?.setTransition(R.id.appear, R.id.align)
                    }
                    AnimationState.ALIGN -> {
                        state = AnimationState.FOCUS
                        animationContainer?.setTransition(R.id.align, R.id.focus)
                    }
                    AnimationState.FOCUS -> {
                        state = AnimationState.FLASH
                        animationContainer?.setTransition(R.id.focus, R.id.flash)
                    }
                    AnimationState.FLASH -> {
                        state = AnimationState.SUCCESS
                        animationContainer?.setTransition(R.id.flash, R.id.success)
                    }
                    AnimationState.SUCCESS -> {
                        state = AnimationState.START
                        animationContainer?.setTransition(R.id.success, R.id.start)
                    }
                }
            } else {
                when (state) {
                    AnimationState.START -> {
                        state = AnimationState.APPEAR
                        animationContainer?.setTransition(R.id.start, R.id.appear)
                    }
                    AnimationState.APPEAR -> {
                        state = AnimationState.ALIGN
                        animationContainer?.setTransition(R.id.appear, R.id.align)
                    }
                    AnimationState.ALIGN -> {
                        state = AnimationState.FOCUS
                        animationContainer?.setTransition(R.id.align, R.id.focus)
                    }
                    AnimationState.FOCUS -> {
                        state = AnimationState.SUCCESS
                        animationContainer?.setTransition(R.id.focus, R.id.success)
                    }
                    AnimationState.SUCCESS -> {
                        state = AnimationState.START
                        animationContainer?.setTransition(R.id.success, R.id.start)
                    }
                    else -> Unit
                }
            }

            // Starts the transition set above; its completion calls back into this method.
            animationContainer?.transitionToEnd()
        }
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) = Unit

    /**
     * Call to pause the animation.
     */
    @Synchronized
    fun pause() {
        // Only dims the container; running and state are left unchanged.
        if (!configured || !running) {
            return
        }
        fadeViews(listOf(animationContainer))
    }

    /**
     * Call this to start the animation. Make sure [configure] has been called before.
     */
    @Synchronized
    fun start() {
        if (!configured) {
            return
        }

        // Repeated calls while running do nothing, so the first transition is never queued twice.
        if (!running) {
            running = true
            startAppearance()
        }
    }

    /**
     * Call this to stop all animations.
     */
    @Synchronized
    fun stop() {
        if (!configured) {
            return
        }

        if (running) {
            // Resetting state ensures the next startAppearance passes its START check.
            state = AnimationState.START
            // Forces the start constraint set onto the container before transitionToStart, so the
            // layout returns to its initial frame from any state.
            animationContainer?.let { container ->
                container.updateState(R.id.start, container.getConstraintSet(R.id.start))
            }
            animationContainer?.transitionToStart()

            // Cleared last, so a completion callback triggered by the reset no longer advances the
            // state.
            running = false
        }
    }

    /**
     * Starts the appearance animation.
     */
    @Synchronized
    fun startAppearance() {
        // Acts only from START; it sets running itself, so it also works when called directly
        // rather than through start.
        if (state == AnimationState.START) {
            animationContainer?.setTransitionListener(this)
            animationContainer?.setTransition(R.id.start, R.id.appear)

            state = AnimationState.APPEAR

            running = true

            // Runs the first transition after a short delay on the main thread
            Handler(Looper.getMainLooper()).postDelayed({
                // animationContainer is read when the delayed task fires, so a destroy within
                // those 50 ms leaves it null and nothing runs.
                animationContainer?.transitionToEnd()
            }, 50L)
        }
    }

    /**
     * Dims the given views that are fully opaque.
     */
    fun fadeViews(views: List<View?>) {
        // Only views at exactly full opacity change, so repeated pauses leave the alpha at 0.5
        // instead of compounding; nothing here restores it.
        views.forEach { view ->
            if (view != null) {
                if (view.alpha == 1.0f) {
                    view.alpha = 0.5f
                }
            }
        }
    }
}
