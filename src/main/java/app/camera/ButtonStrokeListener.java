/*
 * Redraws the action button's border while the border-color animator started by
 * ColorAnimationStarter runs. Each frame restrokes the shared normal background drawable with the
 * current color, then reattaches it and requests a redraw.
 */
package app.camera;

import android.animation.ValueAnimator;

import com.jalvolia.zoom.sdk.ZoomSDK;

public final class ButtonStrokeListener implements ValueAnimator.AnimatorUpdateListener {
    public ColorAnimationStarter starter;

    public ButtonStrokeListener(ColorAnimationStarter colorAnimationStarter) {
        this.starter = colorAnimationStarter;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Frames that arrive after the button is gone or the fragment is detached are dropped,
        // since getActivity may then be null.
        if (this.starter.owner.actionButton == null || !this.starter.owner.isAdded()) {
            return;
        }
        // Stroke width and corner radius are computed as in setupLayout, so the animated border
        // keeps the same geometry.
        StyleUtils.applyButtonStroke(this.starter.owner.getActivity(), this.starter.owner.actionButton, ZoomDialogFragment.getButtonBackground(this.starter.owner), ((Integer) valueAnimator.getAnimatedValue()).intValue(), Math.round(DensityUtils.dpToPx(StyleUtils.getSpacingTiny()) * ZoomSDK.a.cancelConfig.widthShare), DensityUtils.dpToPx(StyleUtils.getScaledCornerRadius()) * ZoomSDK.a.cancelConfig.widthShare);
        this.starter.owner.actionButton.setBackground(ZoomDialogFragment.getButtonBackground(this.starter.owner));
        this.starter.owner.actionButton.postInvalidate();
    }
}
