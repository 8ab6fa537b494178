/*
 * Builds the upload and results screen. It inflates the layout, scales sizes and text by screen
 * size and customization, sets up one activity indicator, optionally animates the upload bar and
 * fades in the result container. The isIdentityCheck argument from newInstance selects the upload
 * message and whether the background alpha is customized. The public view fields are the shared
 * state that the progress, fade-in, fade-out and spinner tasks read and write. onCreate schedules
 * a 60 s upload timeout on the static handler, and onDestroy removes it.
 */
package com.jalvolia.zoom.sdk;

import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.jalvolia.zoom.sdk.libs.ActivityIndicatorView;

import app.camera.DensityUtils;
import app.camera.FragmentRunnable;
import app.camera.PreviewView;
import app.camera.ScreenMetrics;
import app.camera.StyleUtils;
import app.camera.indicator.SpinnerDrawable;

public final class ResultsFragment extends Fragment {
    public View rootView;

    public ActivityIndicatorView spinKitIndicator;
    public ImageView customIndicator;
    public TextView progressText;
    public TextView resultText;
    public ProgressBar uploadProgress;
    public LayerDrawable progressDrawable;
    public View backgroundView;
    public RelativeLayout progressBarLayout;
    public RelativeLayout resultLayout;
    public RelativeLayout resultContainer;
    public ImageView resultBackground;
    public ImageView resultForeground;
    public FrameLayout resultFrame;

    public ObjectAnimator progressAnimator;
    public AnimatedVectorDrawableCompat spinnerDrawable;
    public Animatable2Compat.AnimationCallback spinnerCallback;
    /**
     * Static, so one handler serves every instance. The no-argument Handler binds to the looper of
     * the thread that first loads this class.
     */
    public static Handler mainHandler = new Handler();

    @NonNull
    public static ResultsFragment newInstance(boolean isIdentityCheck) {
        ResultsFragment fragment = new ResultsFragment();
        Bundle args = new Bundle();
        args.putBoolean("isIdentityCheck", isIdentityCheck);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.zoom_results_fragment, container, false);
        spinKitIndicator = (ActivityIndicatorView) rootView.findViewById(R.id.spinKitActivityIndicator);
        customIndicator = rootView.findViewById(R.id.customActivityIndicator);
        uploadProgress = rootView.findViewById(R.id.uploadProgressBar);
        progressText = rootView.findViewById(R.id.progressTextView);
        resultText = rootView.findViewById(R.id.resultTextView);
        backgroundView = rootView.findViewById(R.id.zoomResultBackground);
        progressBarLayout = rootView.findViewById(R.id.progressBarLayout);
        resultLayout = rootView.findViewById(R.id.zoomResultLayout);
        resultContainer = rootView.findViewById(R.id.zoomResultContainer);
        resultBackground = rootView.findViewById(R.id.resultAnimationBackground);
        resultForeground = rootView.findViewById(R.id.resultAnimationForeground);
        resultFrame = rootView.findViewById(R.id.resultFrame);

        StyleUtils.applyDefaultBackground(backgroundView);
        // This applies only outside identity checks. allowExit forces full opacity (255);
        // otherwise the opaque-background flag selects the alpha of white, or else the alpha of
        // the exit background color.
        if (!getArguments().getBoolean("isIdentityCheck")) {
            int alpha = ZoomSDK.currentCustomization.allowExit ? 255 : ZoomSDK.useOpaqueBackground ? StyleUtils.getColorAlpha(getActivity(), Color.WHITE) : StyleUtils.getColorAlpha(getActivity(), ZoomSDK.currentCustomization.exitAnimationConfig.backgroundColor);
            backgroundView.getBackground().setAlpha(alpha);
        }

        // scale relative to a 340dp wide screen with a 16:9 aspect ratio
        float screenScale = Resources.getSystem().getDisplayMetrics().widthPixels / DensityUtils.dpToPx(340) * (ScreenMetrics.getAspectRatio() / 1.7777778F);
        // The configured scale is clamped to 0.5 to 2, so 3 becomes 2 and 0.2 becomes 0.5.
        float scale = Math.min(Math.max(ZoomSDK.currentCustomization.exitAnimationConfig.animationRelativeScale, 0.5f), 2.0f);
        // One square size serves the result frame and both indicators. For example, dpToPx(80) =
        // 240 px at density 3 with all other factors at 1, and a scale of 2 makes it 480 px.
        int pixels = Math.round(DensityUtils.dpToPx(80) * scale * screenScale * ZoomSDK.currentCustomization.cancelConfig.scale);
        resultFrame.getLayoutParams().height = pixels;
        resultFrame.getLayoutParams().width = pixels;

        // SRC_IN tints the image's drawn pixels with the color. The color comes from the alternate
        // customization when that is active.
        resultBackground.setColorFilter(StyleUtils.resolveColor(getActivity(), (ZoomSDK.isAlternateCustomizationActive() ? ZoomSDK.alternateCustomization : ZoomSDK.currentCustomization).exitAnimationConfig.animationBackgroundColor), PorterDuff.Mode.SRC_IN);
        resultForeground.setColorFilter(StyleUtils.resolveColor(getActivity(), (ZoomSDK.isAlternateCustomizationActive() ? ZoomSDK.alternateCustomization : ZoomSDK.currentCustomization).exitAnimationConfig.animationForegroundColor), PorterDuff.Mode.SRC_IN);

        progressDrawable = (LayerDrawable)getResources().getDrawable(R.drawable.zoom_progress_bar);
        // mutate gives this drawable its own state, so the corner and tint changes below do not
        // leak into other drawables loaded from the same resource.
        progressDrawable.mutate();
        Drawable background = progressDrawable.getDrawable(0);
        // These casts expect layer 0 to be a GradientDrawable track and layer 1 a ScaleDrawable
        // around a LayerDrawable holding progressFill and progressGlow. A differently built
        // zoom_progress_bar throws ClassCastException.
        LayerDrawable backgroundDrawable = ((LayerDrawable)((ScaleDrawable)progressDrawable.getDrawable(1)).getDrawable());
        Drawable progressFill = backgroundDrawable.findDrawableByLayerId(R.id.progressFill);
        Drawable progressFillGlow = backgroundDrawable.findDrawableByLayerId(R.id.progressGlow);
        // The track, fill and glow share one scaled 3 dp radius so their corners line up.
        int cornerRadius = (int)(DensityUtils.dpToPx(3) * screenScale * ZoomSDK.currentCustomization.cancelConfig.scale);
        ((GradientDrawable)background).setCornerRadius(cornerRadius);
        ((GradientDrawable)progressFill).setCornerRadius(cornerRadius);
        ((GradientDrawable)progressFillGlow).setCornerRadius(cornerRadius);

        StyleUtils.tintProgressDrawable(uploadProgress, background);
        StyleUtils.tintProgressBar(uploadProgress, progressFill, progressFillGlow);
        uploadProgress.setProgressDrawable(progressDrawable);
        // The cast requires the progress bar's parent to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) uploadProgress.getLayoutParams();
        // The bar is 6 dp tall with a 25 dp top margin, both scaled like the text.
        lp.height = (int)(DensityUtils.dpToPx(6) * screenScale * ZoomSDK.currentCustomization.cancelConfig.scale);
        lp.topMargin = (int)(DensityUtils.dpToPx(25) * screenScale * ZoomSDK.currentCustomization.cancelConfig.scale);
        uploadProgress.setLayoutParams(lp);

        StyleUtils.setTextColorSecondary(progressText);
        StyleUtils.setTextColorSecondary(resultText);
        progressText.setTypeface(ZoomSDK.currentCustomization.exitAnimationConfig.messageFont);
        resultText.setTypeface(ZoomSDK.currentCustomization.exitAnimationConfig.messageFont);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
           progressText.setLetterSpacing(ZoomSDK.currentCustomization.exitAnimationConfig.messageTextSpacing);
           resultText.setLetterSpacing(ZoomSDK.currentCustomization.exitAnimationConfig.messageTextSpacing);
        }
        // The same argument that gates the background alpha also picks the upload message.
        if (getArguments().getBoolean("isIdentityCheck")) {
            progressText.setText(getResources().getString(R.string.zoom_result_idscan_upload_message));
        } else {
            progressText.setText(getResources().getString(R.string.zoom_result_facemap_upload_message));
        }
        progressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, ZoomSDK.currentCustomization.exitAnimationConfig.messageTextSize * screenScale * ZoomSDK.currentCustomization.cancelConfig.scale);
        resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, ZoomSDK.currentCustomization.exitAnimationConfig.messageTextSize * screenScale * ZoomSDK.currentCustomization.cancelConfig.scale);

        // Both texts get identical margins: 15 dp on top and 20 dp on each side, scaled.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) progressText.getLayoutParams();
        params.topMargin = (int)(DensityUtils.dpToPx(15) * screenScale * ZoomSDK.currentCustomization.cancelConfig.scale);
        params.leftMargin = (int)(DensityUtils.dpToPx(20) * screenScale * ZoomSDK.currentCustomization.cancelConfig.scale);
        params.rightMargin = (int)(DensityUtils.dpToPx(20) * screenScale * ZoomSDK.currentCustomization.cancelConfig.scale);
        progressText.setLayoutParams(params);
        params = (LinearLayout.LayoutParams) resultText.getLayoutParams();
        params.topMargin = (int)(DensityUtils.dpToPx(15) * screenScale * ZoomSDK.currentCustomization.cancelConfig.scale);
        params.leftMargin = (int)(DensityUtils.dpToPx(20) * screenScale * ZoomSDK.currentCustomization.cancelConfig.scale);
        params.rightMargin = (int)(DensityUtils.dpToPx(20) * screenScale * ZoomSDK.currentCustomization.cancelConfig.scale);
        resultText.setLayoutParams(params);

        // Both indicators take the frame's size, so whichever one is shown matches the result
        // animation.
        ViewGroup.LayoutParams indicatorParams = customIndicator.getLayoutParams();
        indicatorParams.height = pixels;
        indicatorParams.width = pixels;
        customIndicator.setLayoutParams(indicatorParams);
        indicatorParams = spinKitIndicator.getLayoutParams();
        indicatorParams.height = pixels;
        indicatorParams.width = pixels;
        spinKitIndicator.setLayoutParams(indicatorParams);

        int intoResource;
        // The alternate image is used only when the alternate customization is active and its
        // image is non-zero; otherwise the current image is used, which may be 0.
        if (ZoomSDK.isAlternateCustomizationActive() && ZoomSDK.alternateCustomization.exitAnimationConfig.activityIndicatorImage != 0) {
            intoResource = ZoomSDK.alternateCustomization.exitAnimationConfig.activityIndicatorImage;
        } else {
            intoResource = ZoomSDK.currentCustomization.exitAnimationConfig.activityIndicatorImage;
        }
        int vectorIntoResource = (ZoomSDK.isAlternateCustomizationActive() ? ZoomSDK.alternateCustomization : ZoomSDK.currentCustomization).exitAnimationConfig.activityIndicatorAnimation;
        // A value of 0 means no animated vector, and spinnerDrawable is not set here.
        if (vectorIntoResource != 0) {
            Drawable drawable = AnimatedVectorDrawableCompat.create(getActivity(), vectorIntoResource);
            assert drawable != null;
            // The mutated copy keeps this spinner's animation state separate from other drawables
            // made from the same resource.
            spinnerDrawable = (AnimatedVectorDrawableCompat) drawable.mutate();
        }

        // Exactly one indicator is set up, in this order of preference: the animated vector on API
        // 21 and up, then a rotating static image, then the default SpinKit spinner. The vector
        // start is posted to the main looper so it runs after this method returns, and the same
        // handler is passed on for the restarts.
        if (spinnerDrawable != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Handler taskHandler = new Handler(Looper.getMainLooper());
            taskHandler.post(new SpinnerStartTask(this, this, taskHandler));
            customIndicator.setVisibility(View.VISIBLE);
        } else if (intoResource != 0) {
            customIndicator.setImageResource(intoResource);
            customIndicator.clearAnimation();
            customIndicator.setVisibility(View.VISIBLE);
            // One full turn about the centre every activityIndicatorRotationInterval ms. The
            // linear interpolator keeps the speed constant, and the turn repeats forever.
            Animation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(ZoomSDK.currentCustomization.exitAnimationConfig.activityIndicatorRotationInterval);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            customIndicator.startAnimation(rotateAnimation);
        } else {
            // This local variable shadows the progressDrawable field; the field keeps the progress
            // bar's layers.
            SpinnerDrawable progressDrawable = new SpinnerDrawable();
            StyleUtils.applyTextColorTo(progressDrawable, spinKitIndicator);
            spinKitIndicator.setIndeterminateDrawable(progressDrawable);
            spinKitIndicator.setVisibility(View.VISIBLE);
        }

        // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift when the
        // bar is turned off.
        if (ZoomSDK.currentCustomization.exitAnimationConfig.showUploadProgressBar) {
            uploadProgress.setVisibility(View.VISIBLE);
            // runOnUiThread runs the task at once when called on the UI thread, as onCreateView
            // is.
            getActivity().runOnUiThread(new ProgressAnimationTask(this, ResultsFragment.this));
        } else {
            uploadProgress.setVisibility(View.INVISIBLE);
        }

        getActivity().runOnUiThread(new ResultFadeInTask(this, this));
        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The upload times out after 60 s unless the fragment is destroyed first.
        mainHandler.postDelayed(uploadTimeoutTask, 60000);
    }

    @Override
    public final void onDestroy() {
        // Removal is needed because the static handler would otherwise still fire the timeout
        // after this fragment is gone.
        mainHandler.removeCallbacks(uploadTimeoutTask);
        super.onDestroy();
    }

    /**
     * On timeout, the host activity is cast to PreviewView, so the host must be one. A null
     * activity, as after detaching, skips the call.
     */
    public final FragmentRunnable uploadTimeoutTask = new FragmentRunnable(this) {
        @Override
        public final void execute() {
            PreviewView previewView = (PreviewView)getActivity();
            if (previewView != null) {
                previewView.onUploadTimeout();
            }
        }
    };
}
