/*
 * Shows one guidance message at a time for the current face-capture state, swapping the text with
 * a 400 ms fade-out followed by a 400 ms fade-in. setUp must run after the child views exist and
 * before any message is shown, because it looks up the text and container views, applies the
 * screen config and builds both animators. showFeedbackState maps a state to a string id and hands
 * it to showMessage, which stores the id, starts the fade-out and blocks further changes for 800
 * ms. The fade-out listener then sets the stored text and starts the fade-in. startPulse adds a
 * repeating scale pulse to the move-closer messages only, and the next accepted message stops it.
 */
package com.jalvolia.zoom.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;

import app.camera.DensityUtils;
import app.camera.FeedbackState;
import app.camera.ScreenMetrics;
import app.camera.StyleUtils;

public class FeedbackView extends LinearLayout {
    public View container;
    public FeedbackTextView feedbackText;
    public Animation pulseAnimation;
    public Animator fadeInAnimator;
    public Animator fadeOutAnimator;
    /**
     * Starts as FACE_NOT_FOUND while feedbackMessageId starts at 0, so a first
     * showFeedbackState(FACE_NOT_FOUND) is ignored and shows no text.
     */
    public FeedbackState feedbackState = FeedbackState.FACE_NOT_FOUND;
    @StringRes public int feedbackMessageId = 0;
    /**
     * True for 800 ms after each accepted message; while set, showMessage and showFeedbackState
     * drop their input rather than queue it.
     */
    public boolean animating = false;

    public FeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedbackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static accessor used by FadeInRunnable; it returns null until setUp has run.
     */
    public static View getContainer(FeedbackView feedbackView) {
        return feedbackView.container;
    }

    public final void setUp() {
        // The view stays hidden until something such as FadeInRunnable makes it visible.
        setVisibility(View.INVISIBLE);
        feedbackText = (FeedbackTextView) findViewById(R.id.zoomFeedbackText);
        feedbackText.setTypeface(ZoomSDK.currentCustomization.screenConfig.textFont);
        StyleUtils.setTextColorAccent(feedbackText);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            feedbackText.setLetterSpacing(ZoomSDK.currentCustomization.screenConfig.textSpacing);
        }
        // scale relative to a 340dp wide screen with a 16:9 aspect ratio
        float screenScale = Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * (ScreenMetrics.getAspectRatio() / 1.7777778F);
        // Text size is the configured size times screenScale times cancelConfig.scale. For
        // example, a screen exactly dpToPx(340) wide at 16:9 gives a screenScale of 1, so a
        // configured size of 20 stays 20 sp.
        feedbackText.setTextSize(TypedValue.COMPLEX_UNIT_SP, ZoomSDK.currentCustomization.screenConfig.textSize * screenScale * ZoomSDK.currentCustomization.cancelConfig.scale);

        GradientDrawable backgroundDrawable = StyleUtils.createRoundedDrawable(getContext());

        container = findViewById(R.id.zoomFeedbackContainer);
        container.setBackground(backgroundDrawable);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int padding = (int)(DensityUtils.dpToPx(20) * screenScale * ZoomSDK.currentCustomization.cancelConfig.scale);
            // The bottom padding is half again the other sides, so 60 px sides give 90 px at the
            // bottom.
            setPadding(padding, padding, padding, (int)(padding * 1.5));
            container.setElevation(DensityUtils.dpToPx(ZoomSDK.currentCustomization.screenConfig.elevation));
            // The outline follows the rounded background so the elevation shadow matches its
            // corners, and clipping stays off so children are not cut.
            container.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            container.setClipToOutline(false);
            container.requestLayout();
        }

        // Only the fade-out has a listener. fadeListener swaps the text at the moment the text is
        // invisible, then starts the fade-in.
        fadeOutAnimator = ObjectAnimator.ofFloat(feedbackText, View.ALPHA, 0f);
        fadeOutAnimator.setDuration(400);
        fadeOutAnimator.addListener(fadeListener);
        fadeInAnimator = ObjectAnimator.ofFloat(feedbackText, View.ALPHA, 1f);
        fadeInAnimator.setDuration(400);

        // Both values are pixels, meaning the overlay size after dpToPx and the cancel scale.
        float maxLineHeightDp = DensityUtils.dpToPx(StyleUtils.getOverlaySize().height) * ZoomSDK.currentCustomization.cancelConfig.scale;
        float maxLineWidthDp = DensityUtils.dpToPx(StyleUtils.getOverlaySize().width) * ZoomSDK.currentCustomization.cancelConfig.scale;
        feedbackText.getLayoutParams().height = (int) maxLineHeightDp;
        float lineWidthRatio = ZoomSDK.currentCustomization.screenConfig.relativeWidth;
		// A ratio of -1 is treated as 1, which is the full overlay width.
		if (lineWidthRatio == -1) {
            lineWidthRatio = 1;
        }
        // The width is at least twice the height and at most the full width. For example, with a
        // height of 100, a width of 300 and a ratio of 0.5, max(200, 150) = 200, and min(200, 300)
        // = 200.
        float maxLineWidthDpActual = Math.min(Math.max(maxLineHeightDp * 2, lineWidthRatio * maxLineWidthDp), maxLineWidthDp);
        feedbackText.getLayoutParams().width = (int) maxLineWidthDpActual;
        feedbackText.requestLayout();
    }

    public final void startPulse() {
        // Only the two move-closer messages pulse; every other message returns here without
        // animating.
        if (feedbackMessageId == R.string.zoom_feedback_move_phone_closer || feedbackMessageId == R.string.zoom_feedback_move_phone_even_closer) {
            // The text grows from 1 to 1.15 around its centre over 800 ms, then reverses, and this
            // repeats until cancelled.
            pulseAnimation = new ScaleAnimation(1f, 1.15f, 1f, 1.15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            pulseAnimation.setDuration(800);
            pulseAnimation.setRepeatMode(Animation.REVERSE);
            pulseAnimation.setRepeatCount(Animation.INFINITE);
            feedbackText.startAnimation(pulseAnimation);
        }
    }

    /**
     * This reads feedbackMessageId when the fade-out ends, so the text shown is whatever id
     * showMessage stored before starting that fade-out.
     */
    public final AnimatorListenerAdapter fadeListener = new AnimatorListenerAdapter() {
        @Override
        public final void onAnimationEnd(Animator animation) {
            feedbackText.setText(getResources().getString(feedbackMessageId));
            fadeInAnimator.start();
        }
    };

    public final void showMessage(@StringRes final int stringId) {
        // A repeat of the current id is ignored even when no animation is running.
        if (animating || stringId == feedbackMessageId) {
            return;
        }
        // The id must be stored before the fade-out starts, because fadeListener reads it when the
        // fade-out ends.
        feedbackMessageId = stringId;
        animating = true;
        fadeOutAnimator.start();
        // The pulse is cancelled and the scale is reset so the new text appears at normal size.
        // Pulsing resumes only if startPulse is called again.
        if (pulseAnimation != null) {
            pulseAnimation.cancel();
            pulseAnimation = null;
            feedbackText.setScaleX(1f);
            feedbackText.setScaleY(1f);
        }
        // 800 ms covers the 400 ms fade-out plus the 400 ms fade-in.
        postDelayed(new Runnable() {
            @Override public final void run() { animating = false; }
        }, 800);
    }

    public final void showFeedbackState(FeedbackState state) {
        if (state == feedbackState || animating) {
            return;
        }
        // The state is recorded before showMessage runs. Moving from FACE_CENTERED_TOO_FAR_TOP to
        // FACE_CENTERED_TOO_FAR_LEFT therefore updates feedbackState, but the text stays the same
        // because both map to the same string id.
        feedbackState = state;
        if (state == FeedbackState.HOLD_STEADY) {
            showMessage(R.string.zoom_feedback_hold_steady);
        } else if (state == FeedbackState.MOVE_FACE_CLOSER) {
            showMessage(R.string.zoom_feedback_move_phone_closer);
        } else if (state == FeedbackState.MOVE_FACE_EVEN_CLOSER) {
            showMessage(R.string.zoom_feedback_move_phone_even_closer);
        } else if (state == FeedbackState.MOVE_FACE_FURTHER_AWAY) {
            showMessage(R.string.zoom_feedback_move_phone_away);
        } else if (state == FeedbackState.FACE_CENTERED_TOO_FAR_TOP) {
            // All four off-centre states share one message.
            showMessage(R.string.zoom_feedback_center_face);
        } else if (state == FeedbackState.FACE_CENTERED_TOO_FAR_BOTTOM) {
            showMessage(R.string.zoom_feedback_center_face);
        } else if (state == FeedbackState.FACE_CENTERED_TOO_FAR_LEFT) {
            showMessage(R.string.zoom_feedback_center_face);
        } else if (state == FeedbackState.FACE_CENTERED_TOO_FAR_RIGHT) {
            showMessage(R.string.zoom_feedback_center_face);
        } else if (state == FeedbackState.MOVE_FACE_AWAY_A_LITTLE) {
            // This shares its message with MOVE_FACE_FURTHER_AWAY, so switching between the two
            // changes no text.
            showMessage(R.string.zoom_feedback_move_phone_away);
        } else if (state == FeedbackState.FACE_ROTATED_TOO_FAR_LEFT) {
            showMessage(R.string.zoom_feedback_face_not_upright);
        } else if (state == FeedbackState.FACE_ROTATED_TOO_FAR_RIGHT) {
            showMessage(R.string.zoom_feedback_face_not_upright);
        } else if (state == FeedbackState.FACE_NOT_FOUND) {
            showMessage(R.string.zoom_feedback_face_not_found);
        } else if (state == FeedbackState.MOVE_PHONE_TO_EYE_LEVEL) {
            showMessage(R.string.zoom_feedback_move_phone_to_eye_level);
        } else if (state == FeedbackState.FACE_NOT_LOOKING_STRAIGHT_AHEAD) {
            showMessage(R.string.zoom_feedback_face_not_looking_straight_ahead);
        } else if (state == FeedbackState.USE_EVEN_LIGHTING) {
            showMessage(R.string.zoom_feedback_use_even_lighting);
        }
    }
}
