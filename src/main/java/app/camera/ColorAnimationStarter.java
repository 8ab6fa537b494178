/*
 * Runs three one-second ARGB animators in parallel, each going from a ZoomSDK.a button color to
 * the same color taken from ZoomSDK.b when ZoomSDK.c() is true, else from ZoomSDK.a. The text
 * color is applied by this class, the fill by ButtonTintListener and the border by
 * ButtonStrokeListener. All three reach the fragment through owner.
 */
package app.camera;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Fragment;

import com.jalvolia.zoom.sdk.ZoomSDK;

/**
 * Animates the action button's text, fill and border colors from the default
 * customization to the active one.
 */
public final class ColorAnimationStarter extends FragmentRunnable implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The dialog whose actionButton is animated; the two listener classes read it through this
     * instance.
     */
    public final ZoomDialogFragment owner;

    public ColorAnimationStarter(ZoomDialogFragment zoomDialogFragment, Fragment fragment) {
        super(fragment);
        this.owner = zoomDialogFragment;
    }

    @Override
    public final void perform() {
        // Without a button no animator is started, so none of the listeners ever runs.
        if (this.owner.actionButton == null) {
            return;
        }
        // When ZoomSDK.c() is false, start and end colors are the same, so each animator holds a
        // constant color for the full second.
        ValueAnimator textColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), StyleUtils.resolveColor(this.owner.getActivity(), ZoomSDK.a.buttonConfig.buttonTextColor), StyleUtils.resolveColor(this.owner.getActivity(), (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).buttonConfig.buttonTextColor));
        textColorAnimator.setDuration(1000L);
        textColorAnimator.addUpdateListener(this);
        textColorAnimator.start();
        ValueAnimator fillColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), StyleUtils.resolveColor(this.owner.getActivity(), ZoomSDK.a.buttonConfig.buttonColor), StyleUtils.resolveColor(this.owner.getActivity(), (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).buttonConfig.buttonColor));
        fillColorAnimator.setDuration(1000L);
        fillColorAnimator.addUpdateListener(new ButtonTintListener(this));
        fillColorAnimator.start();
        ValueAnimator borderColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), StyleUtils.resolveColor(this.owner.getActivity(), ZoomSDK.a.buttonConfig.buttonBorderColor), StyleUtils.resolveColor(this.owner.getActivity(), (ZoomSDK.c() ? ZoomSDK.b : ZoomSDK.a).buttonConfig.buttonBorderColor));
        borderColorAnimator.setDuration(1000L);
        borderColorAnimator.addUpdateListener(new ButtonStrokeListener(this));
        borderColorAnimator.start();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.owner.actionButton != null && this.owner.isAdded()) {
            this.owner.actionButton.setTextColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
        }
    }
}
