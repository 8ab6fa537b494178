/*
 * Tints the action button's normal background drawable with each color from
 * ColorAnimationStarter's fill animator, and does nothing once the button is null or the fragment
 * is no longer added.
 */
package app.camera;

import android.animation.ValueAnimator;

public final class ButtonTintListener implements ValueAnimator.AnimatorUpdateListener {
    public ColorAnimationStarter starter;

    public ButtonTintListener(ColorAnimationStarter colorAnimationStarter) {
        this.starter = colorAnimationStarter;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.starter.owner.actionButton == null || !this.starter.owner.isAdded()) {
            return;
        }
        StyleUtils.setButtonDrawableColor(this.starter.owner.getActivity(), this.starter.owner.actionButton, ZoomDialogFragment.getButtonBackground(this.starter.owner), ((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
