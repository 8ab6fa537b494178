package ixrerex.nfc

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import com.dornebex.frame.util.ScreenUtil
import com.ixrerex.core.extraction.nfc.R
import java.util.Collections
import javax.security.auth.Destroyable

/**
 * Animation showing the passport being opened and the phone placed on it.
 */
internal class PassportAnimation(pContext: Context?)
    : Destroyable {

    private var context: Context? = pContext

    //    Animation & animators
    private var animatorSet: AnimatorSet = AnimatorSet()
    private var running: Boolean = false
    private var ready: Boolean = false
    private var coverSwapped: Boolean = false
    private var destroyed: Boolean = false
    private var startTime: Long = 0

    //   Resources
    private var coverOnlyDrawable: Drawable? = null
    private var coverDrawable: Drawable? = null
    private var pageDrawable: Drawable? = null

    //    Views
    private var screwsView: ImageView? = null
    private var fadeView: ImageView? = null
    private var phoneView: ImageView? = null
    private var checkmarkView: ImageView? = null
    private var containerLayout: RelativeLayout? = null

    //    Misc
    private val pageSize: Int = ScreenUtil.dpToPx(context, PASSPORT_SIZE)
    private var pageOffset: Float = 0f
    private var arrowsOffset: Float = 0f
    private var isUsa: Boolean = false

    private var interpolator: TimeInterpolator? = null

    /**
     * Whether destroyed or not, until the next setup.
     */
    override fun isDestroyed(): Boolean {
        return destroyed
    }

    /**
     * Destroy
     */
    override fun destroy() {
        // Cancel runs before the views are cleared: the cancel callback sets running to false, so
        // the end callback does not restart the loop against views that are about to be dropped.
        cancel()
        destroyed = true

        context = null

        screwsView = null
        fadeView = null
        phoneView = null
        checkmarkView = null

        containerLayout = null
    }

    /**
     * Create cover animator.
     *
     * @return animation for cover (fade in)
     */
    private fun createCoverAnimation(): AnimatorSet {
        //  Fade in
        val coverAnimSet = AnimatorSet()

        fadeView?.setImageDrawable(coverDrawable)
        fadeView?.translationX = arrowsOffset

        var fadeAnim: ObjectAnimator? = null
        if (fadeView != null) {
            fadeAnim = ObjectAnimator.ofFloat(fadeView, "alpha", 0.0f, 1.0f)
            fadeAnim!!.startDelay = START_TIME
            fadeAnim.duration = FADE_TIME
            fadeAnim.interpolator = AnticipateInterpolator()
        }

        coverAnimSet.play(fadeAnim)

        return coverAnimSet
    }

    /**
     * Create animation for unveiling pages.
     *
     *
     * The animation sequence consists of:
     * - intermediate page creation
     * - cover flip
     * - pages flip
     * - destruction of intermediate pages
     *
     *
     * Intermediate pages are needed for a successful image transition.
     *
     * @return animation for unveiling pages
     */
    private fun createPagesAnimation(): AnimatorSet {
        val animatorSet = AnimatorSet()
        // With no context, density is 0, which gives a camera distance of 0 on every page.
        val density = context?.resources?.displayMetrics?.density ?: 0f
        val perspectiveHeight = (context?.resources?.displayMetrics?.heightPixels ?: 0) * 2

        //  Create 4 page ImageViews - must be animated separately due to drawable limitations
        val imageViewArray = ArrayList<ImageView>()
        // Four separate views are needed because each page flips on its own timeline, and one
        // drawable instance is shared by all of them.
        for (x in 0..3) {
            val imageView = ImageView(context)
            imageView.layoutParams = RelativeLayout.LayoutParams(-2, -2)
            imageView.setImageDrawable(pageDrawable)
            imageView.alpha = 0f
            imageView.translationX = arrowsOffset
            imageView.translationY = pageOffset
            // Camera distance grows with screen height, e.g. 1920 px tall at density 3 gives 1920
            // * 2 * 3 = 11520, which keeps the 3D flip from being clipped.
            imageView.cameraDistance = perspectiveHeight * density
            imageViewArray.add(imageView)
        }

        //  Create listener that disables passport page and adds image modules
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // Hides the opened-passport image and gives the cover and open views the same camera
            // distance as the pages, so all of them flip with the same perspective.
            override fun onAnimationStart(animation: Animator) {
                //  At the beginning of the animation the "opened passport" image view is hidden
                screwsView?.alpha = 0f

                //  Add image views to layout
                for (view in imageViewArray) {
                    containerLayout?.addView(view)
                }

                //  Setup camera distance for all perspectives to be in line (the same distance)
                screwsView?.cameraDistance = perspectiveHeight * density
                fadeView?.cameraDistance = perspectiveHeight * density

                //  Reset cover swap flag
                coverSwapped = false
                super.onAnimationStart(animation)
            }

            // The temporary pages are removed at the end, so each loop adds four new views and
            // never piles them up.
            override fun onAnimationEnd(animation: Animator) {
                //  At the end of animation cover is turned off
                fadeView?.alpha = 0f

                //  Pages are then removed
                for (view in imageViewArray) {
                    containerLayout?.removeView(view)
                }
                super.onAnimationEnd(animation)
            }
        })

        //  "Turn on" 'opened passport' image view after 199ms within 1ms
        val fadeOpened: ObjectAnimator? = if (screwsView != null) {
            ObjectAnimator.ofFloat(screwsView, "alpha", 0.0f, 1.0f)
                    .run {
                        // The opened image appears instantly just before the cover fade delay (199
                        // to 200 ms), so it sits under the flipping cover.
                        startDelay = START_TIME - 1
                        duration = 1
                        this
                    }
        }
        else {
            null
        }

        //  Passport cover flip
        val coverFlipAnim = createFlipAnimation(fadeView, 400, 0, true)

        //  Show the first page at 45% of the cover flip
        val flipAnimListener = ValueAnimator.AnimatorUpdateListener { onPagesUpdate(imageViewArray, it) }
        coverFlipAnim?.addUpdateListener(flipAnimListener)

        //  Start the page flipping after 1 second
        animatorSet.startDelay = START_TIME + 800

        //  Load pages flip animations
        animatorSet.playTogether(
            coverFlipAnim,
            fadeOpened,
            createFlipAnimation(imageViewArray[0], 800, 200),
            createFlipAnimation(imageViewArray[1], 800, 300),
            createFlipAnimation(imageViewArray[2], 1000, 400),
            createFlipAnimation(imageViewArray[3], 1200, 600)
        )

        return animatorSet
    }

    /**
     * Create checkmark animation
     *
     * @return checkmark with animation
     */
    private fun createCheckmarkAnimation(): AnimatorSet {
        //  Move the checkmark onto phone
        val checkmarkSet = AnimatorSet()
        checkmarkSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                //  Find phone center point
                val phoneCenterX: Float? = if (phoneView != null) {
                    phoneView!!.translationX + phoneView!!.width / 2f
                }
                else {
                    null
                }

                val phoneCenterY: Float? = if (phoneView != null) {
                    phoneView!!.translationY + phoneView!!.height / 2f
                }
                else {
                    null
                }

                //  Move checkmark to phone center point
                val checkmark = checkmarkView
                if (phoneCenterX != null
                        && phoneCenterY != null
                        && checkmark != null) {
                    // Translation-based centering: for a 200 px phone at translationX 50, the
                    // center is 150, and a 40 px checkmark is set to 130.
                    checkmark.translationX = phoneCenterX - checkmark.width / 2f
                    checkmark.translationY = phoneCenterY - checkmark.height / 2f
                }
                super.onAnimationStart(animation)
            }
        })

        var checkAnimation: ObjectAnimator? = null
        if (checkmarkView != null) {
            checkAnimation = ObjectAnimator.ofFloat(checkmarkView, "alpha", 0.0f, 1.0f)
                    .apply {
                        duration = CHECKMARK_TIME
                        interpolator = AnticipateOvershootInterpolator()
                    }
        }
        checkmarkSet.play(checkAnimation)
        return checkmarkSet
    }

    /**
     * Setup all views to be displayed, but do not turn them on or off.
     *
     * @param pView
     * - parent view
     */
    @Synchronized
    fun setup(pView: View, usa: Boolean) {
        //  Stop previous animation
        if (running) {
            // A running loop is cancelled before views are rebound, so its callbacks do not keep
            // animating the views from the previous layout.
            cancel()
        }

        isUsa = usa
        // The two layouts need different horizontal shifts for the passport art and vertical
        // shifts for the pages; both are in dp and converted to pixels for the current density.
        if (usa) {
            arrowsOffset = ScreenUtil.dpToPx(context, 100).toFloat()
            pageOffset = ScreenUtil.dpToPx(context, 4).toFloat()
        }
        else {
            arrowsOffset = ScreenUtil.dpToPx(context, 48).toFloat()
            pageOffset = ScreenUtil.dpToPx(context, 8).toFloat()
        }

        //  Setup interpolator for animators
        interpolator = PathInterpolator(0.25f, 0f, 0.25f, 1f)

        //  Setup views
        containerLayout = pView.findViewById<View>(R.id.animation_container) as RelativeLayout
        containerLayout?.alpha = 1f

        fadeView = pView.findViewById<View>(R.id.iv_pp_cover) as ImageView
        screwsView = pView.findViewById<View>(R.id.iv_pp_opened) as ImageView
        phoneView = pView.findViewById<View>(R.id.iv_phone) as ImageView
        checkmarkView = pView.findViewById<View>(R.id.iv_checkmark) as ImageView

        //  Load resources
        loadDrawables(pView.context.resources)

        //  Turn off component visibility
        resetView(fadeView)
        resetView(screwsView)
        resetView(phoneView)
        resetView(checkmarkView)

        // Only now can start() and cancel() act; both return early until setup() has completed
        // once.
        ready = true
        destroyed = false
    }

    /**
     * Load all drawables into memory.
     *
     * @param res
     * - resources
     */
    private fun loadDrawables(res: Resources) {
        val typedValue = TypedValue()
        val theme = context?.theme
        // Prefers the style set by the theme attribute; when the attribute is not resolved, or
        // there is no context, the built-in customization style is used, so drawables are always
        // themed.
        val customization =
                if (theme != null) {
                    val resolved = theme.resolveAttribute(R.attr.nfc_customization, typedValue, true)
                    if (resolved)
                        typedValue.data
                    else
                        R.style.Nfc_Customization
                }
                else
                    R.style.Nfc_Customization

        val contextWrapper = ContextThemeWrapper(context, customization)

        coverDrawable = ResourcesCompat.getDrawable(res, R.drawable.ixrerex_nfc_pp_cover, contextWrapper.theme)
        pageDrawable = ResourcesCompat.getDrawable(res, R.drawable.ixrerex_nfc_pp_page, contextWrapper.theme)
        coverOnlyDrawable = ResourcesCompat.getDrawable(res, R.drawable.ixrerex_nfc_pp_cover_only, contextWrapper.theme)

        //  Set opened passport drawable
        val openedPassport = ResourcesCompat.getDrawable(res, R.drawable.ixrerex_nfc_pp_open, contextWrapper.theme)
        screwsView?.setImageDrawable(openedPassport)

        //  Set phone drawable
        val phoneDrawable = ResourcesCompat.getDrawable(res, R.drawable.ixrerex_nfc_device, contextWrapper.theme)
        phoneView?.setImageDrawable(phoneDrawable)

        //  Set checkmark drawable
        val checkmarkDrawable = ResourcesCompat.getDrawable(res, R.drawable.ixrerex_nfc_check_white, contextWrapper.theme)
        checkmarkView?.setImageDrawable(checkmarkDrawable)
    }

    /**
     * Create cover flip animation
     *
     * @param viewToFlip
     * - view that is being flipped
     * @param animDuration
     * - animation duration
     * @param animStartDelay
     * - start delay
     * @param coverFlip
     * - indicates whether it is a simple page flip, or more complicated cover flip
     * @return animation for flipping image views
     */
    private fun createFlipAnimation(viewToFlip: View?,
                                    animDuration: Long,
                                    animStartDelay: Long = 0,
                                    coverFlip: Boolean = false): ObjectAnimator? {
        //  If view is null, exit
        if (viewToFlip == null) {
            return null
        }

        //  Setup the base flip parameters
        val curView: View = viewToFlip
        // Rotation is reset because the views are reused on every loop. The pivot is the view's
        // left edge (0 for the cover), so each page turns like a hinge on its spine.
        viewToFlip.rotationY = 0f
        if (!coverFlip) {
            curView.pivotX = curView.left.toFloat()
        }
        else {
            //  Small difference for cover flip case - pivot point set at 0
            curView.pivotX = 0f
        }

        //  Setup the animation
        val animator = ObjectAnimator.ofFloat(viewToFlip, "rotationY", 0f, -180f)
        animator.duration = animDuration
        animator.startDelay = animStartDelay
        animator.interpolator = interpolator
        // Makes the view visible once the flip starts, and at the halfway point swaps the cover to
        // the cover-only image a single time. The flag is shared by every flip animator, so only
        // the first one to reach 0.5 swaps it.
        animator.addUpdateListener { onFlipUpdate(viewToFlip, this, it) }

        return animator
    }

    /**
     * Handle flip animation update changes
     *
     * @param view
     * - view being flipped
     * @param animation
     * - animation listener state
     */
    private fun onFlipUpdate(view: View, passportAnimation: PassportAnimation, animation: ValueAnimator) {
        //  Fade-in the image at the beginning of the flip animation
        if (animation.animatedFraction >= 0.01) {
            view.alpha = 1f
        }

        //  Swap to the cover-only image halfway through the flip
        if (animation.animatedFraction >= 0.5) {
            //  Swap the cover and update the flag
            if (!passportAnimation.coverSwapped) {
                passportAnimation.fadeView?.setImageDrawable(passportAnimation.coverOnlyDrawable)
                passportAnimation.coverSwapped = true
            }
        }
    }

    /**
     * Handle the page flip animation update changes
     *
     * @param imageViewArray
     * - array of image views
     * @param animation
     * - animation listener state
     */
    private fun onPagesUpdate(imageViewArray: ArrayList<ImageView>, animation: ValueAnimator) {
        //  Fade-in the image at 45% of cover flip
        if (animation.animatedFraction >= 0.45) {
            imageViewArray[0].alpha = 1f
        }
    }

    /**
     * Create and start animation with a time interval as input parameter
     */
    @Synchronized
    fun start() {
        if (!ready) {
            return
        }

        if (!running) {
            running = true
            startSequence()
        }
    }

    /**
     * Startup the animation
     */
    @Synchronized
    @Suppress("DuplicatedCode")
    private fun startSequence() {
        try {
            //  Check if animation is still running - someone may want to stop it during creation
            if (!running) {
                return
            }

            //  Create new animatorset
            animatorSet = AnimatorSet()
            startTime = SystemClock.uptimeMillis()
            //  And play the animation sequence
            if (isUsa) {
                animatorSet.playSequentially(
                        //  Show passport cover
                        createCoverAnimation(),
                        //  Unfold the passport and show passport pages
                        createPagesAnimation(),
                        //  Fade in phone body
                        createPhoneZoomAnimation(),
                        //  Move phone body
                        createPhoneSlideAnimation(),
                        //  Fade in checkmark and move it to the phone center
                        createCheckmarkAnimation(),
                        //  Hold the checkmark
                        createCheckmarkRotation(SCREW_TIME),
                        //  Fade out animation views
                        createFadeOutAnimation()
                )
            }
            else {
                animatorSet.playSequentially(
                        createCoverAnimation(),
                        //  Pause instead of unfolding the passport
                        createCheckmarkRotation(500),
                        createPhoneZoomAnimation(),
                        createPhoneSlideAnimation(),
                        createCheckmarkAnimation(),
                        createCheckmarkRotation(SCREW_TIME),
                        createFadeOutAnimation()
                )
            }

            //  Set the listener, which automatically restarts the animation
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    running = false
                }

                // An end after a cancel arrives with running already false, so only a natural
                // finish loops. Views are reset first so the next round starts from alpha 0, no
                // translation and scale 1.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (running) {
                        //  Turn off component visibility
                        resetView(fadeView)
                        resetView(screwsView)
                        resetView(phoneView)
                        resetView(checkmarkView)

                        //  Start the animation sequence again
                        startSequence()
                    }
                }
            })

            //  Start animation
            animatorSet.start()
        }
        catch (e: Exception) {
            //  View may have been destroyed, so dismiss
            running = false
        }
    }

    /**
     * Cancel animation
     */
    @Synchronized
    fun cancel() {
        // Before setup() has run, animatorSet is the empty set created at construction and there
        // is nothing to stop.
        if (!ready) {
            return
        }

        //  Cancel the animation if it already exists
        animatorSet.cancel()
    }

    /**
     * Holds the checkmark for the given time
     */
    private fun createCheckmarkRotation(time: Long): AnimatorSet {
        val screwsFadeAnim = AnimatorSet()

        var fadeAnim: ObjectAnimator? = null
        if (checkmarkView != null) {
            // Animating rotationX from 0 to 0 changes nothing visible; the animator only fills the
            // given time within the sequential set.
            fadeAnim = ObjectAnimator.ofFloat(checkmarkView, "rotationX", 0f, 0f)
                    .apply {
                        duration = time
                        interpolator = AnticipateOvershootInterpolator()
                    }
        }

        screwsFadeAnim.play(fadeAnim)
        return screwsFadeAnim
    }

    /**
     * Reset view to default params
     *
     * @param view
     * - view to reset
     */
    private fun resetView(view: ImageView?) {
        view?.alpha = 0f
        view?.translationX = 0f
        view?.translationY = 0f
        view?.scaleX = 1f
        view?.scaleY = 1f
        view?.rotationX = 0f
        view?.rotationY = 0f
    }

    /**
     * Create fade out animation
     */
    private fun createFadeOutAnimation(): AnimatorSet {
        //  Hide the cover and fade out the remaining views
        val animatorSet = AnimatorSet()
        // The cover is hidden at once, while the listed views fade over 200 ms. The
        // opened-passport view fades only in the layout where it was shown.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                fadeView?.alpha = 0f
                super.onAnimationStart(animation)
            }
        })

        val viewList: List<View?> =
                if (isUsa)
                    listOf(screwsView, phoneView, checkmarkView)
                else
                    listOf(phoneView, checkmarkView)

        val animatorList: List<Animator> = viewList
                .map { currentView ->
                    val fadeOut: ObjectAnimator = ObjectAnimator.ofFloat(currentView, "alpha", 1f, 0f)
                            .apply { duration = FADE_TIME }
                    fadeOut
                }

        //  Play animations
        animatorSet.playTogether(Collections.unmodifiableList(animatorList))
        return animatorSet
    }

    /**
     * Create fade in animation
     */
    private fun createPhoneZoomAnimation(): AnimatorSet {
        //  Fade in
        val phoneZoomOutAnim = AnimatorSet()

        phoneZoomOutAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                //  Put the phone in the middle of the screen
                phoneView?.let {
                    // Centers the phone with respect to the arrows offset, e.g. offset 144, width
                    // 200, page offset 24 gives 144 + 28 - 12 = 160.
                    it.translationX = arrowsOffset + Math.abs(arrowsOffset - it.width) / 2f - pageOffset / 2f
                }
                // Starts 15% of the page size below the top, e.g. 144 dp at 3x is 432 px, giving
                // 64.8 px.
                phoneView?.translationY = pageSize * 0.15f

                //  Set phone scale to 110%
                phoneView?.scaleX = 1.1f
                phoneView?.scaleY = 1.1f

                super.onAnimationStart(animation)
            }
        })
        // The set's duration is applied to every child, so each child lasts 600 ms.
        phoneZoomOutAnim.startDelay = START_TIME
        phoneZoomOutAnim.duration = ZOOM_TIME

        //  Fade in
        if (phoneView != null) {
            val fadeInAnim = ObjectAnimator.ofFloat(phoneView, "alpha", 0f, 1f)
                    .apply {
                        duration = ZOOM_TIME
                        interpolator = this@PassportAnimation.interpolator
                    }

            //  Scale X to 100%
            val scaleXAnim = ObjectAnimator.ofFloat(phoneView, "scaleX", 1.1f, 1f)
                    .apply {
                        duration = ZOOM_TIME
                        interpolator = this@PassportAnimation.interpolator
                    }

            //  Scale Y to 100%
            val scaleYAnim = ObjectAnimator.ofFloat(phoneView, "scaleY", 1.1f, 1f)
                    .apply {
                        duration = ZOOM_TIME
                        interpolator = this@PassportAnimation.interpolator
                    }
            phoneZoomOutAnim.playTogether(fadeInAnim, scaleXAnim, scaleYAnim)
        }

        return phoneZoomOutAnim
    }

    @SuppressLint("ObjectAnimatorBinding")
    /**
     * Create phone slide animation - the phone is moved down in two steps
     */
    private fun createPhoneSlideAnimation(): AnimatorSet {
        //  Slide out
        val phoneSlideOutAnim = AnimatorSet()

        if (phoneView != null) {
            //  Move down vertically
            val upAnim = ObjectAnimator.ofFloat(phoneView, "translationY", pageSize * 0.4f)
                    .apply {
                        startDelay = MOVE_TIME
                        duration = MOVE_TIME
                        interpolator = this@PassportAnimation.interpolator
                    }

            //  Move further down
            val moveAnim = ObjectAnimator.ofFloat(phoneView, "translationY", pageSize * 0.65f)
                    .apply {
                        startDelay = MOVE_TIME
                        duration = MOVE_TIME
                        interpolator = this@PassportAnimation.interpolator
                    }

            phoneSlideOutAnim.playSequentially(upAnim, moveAnim)
        }

        return phoneSlideOutAnim
    }

    companion object {

        //  COVER FADE
        private const val FADE_TIME = 200L
        private const val START_TIME = 200L

        //  ZOOM, MOVE AND HOLD
        private const val ZOOM_TIME = 600L
        private const val MOVE_TIME = 600L
        private const val SCREW_TIME = 1000L
        private const val CHECKMARK_TIME = 400L

        //  CONFIG
        private const val PASSPORT_SIZE = 144

    }
}
