/*
 * Binds the children of the scan screen layout to typed fields, so callers can reach each child
 * without looking it up themselves. Both inflate overloads inflate the layout and pass the result
 * to bind. bind resolves every required child by ID and builds one immutable holder. It stops at
 * the first child it cannot find and throws, so any binding it returns has every field set. The
 * root view is kept private and reached through getRoot, which callers use to show or attach the
 * whole screen.
 */
package com.jallelor.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallelor.sdk.R;
import com.jallelor.sdk.graphics.jallelor.OpenGLRenderer;
import com.jallelor.sdk.ui.views.HovalayView;
import com.jallelor.sdk.ui.views.LivenessDebugOverlay;
import com.jallelor.sdk.ui.views.ShimmeringImageView;

public final class ActivityScanBinding implements ViewBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final SwitchCompat debugOverlaySwitch;
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface expects.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout jallelorContainerLayout;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final HovalayView hovalView;
    @NonNull
    public final ImageView imageHistogramPreView;
    @NonNull
    public final ShimmeringImageView jallelorLogoImageView;
    @NonNull
    public final LivenessDebugOverlay livenessDebugOverlay;
    @NonNull
    public final ImageView logoImageView;
    @NonNull
    public final TextView promptTextView;
    @NonNull
    public final OpenGLRenderer rendererView;
    @NonNull
    public final AppCompatTextView textViewDebug;
    @NonNull
    public final AppCompatTextView titleTextView;

    /**
     * The root frame is passed twice, once as rootView and once as jallelorContainerLayout, so both
     * fields refer to the same view.
     */
    private ActivityScanBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull SwitchCompat switchCompat, @NonNull FrameLayout frameLayout2, @NonNull LinearLayout linearLayout, @NonNull HovalayView hovalayView, @NonNull ImageView imageView2, @NonNull ShimmeringImageView shimmeringImageView, @NonNull LivenessDebugOverlay livenessDebugOverlay2, @NonNull ImageView imageView3, @NonNull TextView textView, @NonNull OpenGLRenderer openGLRenderer, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = frameLayout;
        this.closeButton = imageView;
        this.debugOverlaySwitch = switchCompat;
        this.jallelorContainerLayout = frameLayout2;
        this.header = linearLayout;
        this.hovalView = hovalayView;
        this.imageHistogramPreView = imageView2;
        this.jallelorLogoImageView = shimmeringImageView;
        this.livenessDebugOverlay = livenessDebugOverlay2;
        this.logoImageView = imageView3;
        this.promptTextView = textView;
        this.rendererView = openGLRenderer;
        this.textViewDebug = appCompatTextView;
        this.titleTextView = appCompatTextView2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the top-level FrameLayout that bind cast from the view it was given.
        return this.rootView;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached for the caller to place.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false even when z is true, so the returned view is the layout
        // root rather than the parent. Attaching is then done explicitly below.
        View inflate = layoutInflater.inflate(R.layout.activity_full_screen, viewGroup, false);
        // When z is true the parent must be non-null, because it is dereferenced here.
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding runs after attaching, so if a child is missing the exception is thrown when the
        // view is already in the parent.
        return bind(inflate);
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception below names exactly that missing view.
        int i = R.id.jallelor__closeButtonImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.jallelor__debugOverlaySwitch;
            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, i);
            if (switchCompat != null) {
                // The root is not looked up by ID but cast directly, so bind throws
                // ClassCastException if handed a view that is not a FrameLayout. This cast runs
                // only after the close button and switch have been found.
                FrameLayout frameLayout = (FrameLayout) view;
                i = R.id.jallelor__header;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.jallelor__hovalView;
                    HovalayView hovalayView = (HovalayView) ViewBindings.findChildViewById(view, i);
                    if (hovalayView != null) {
                        i = R.id.jallelor__imageHistogramPreView;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = R.id.jallelor__jallelorLogoImageView;
                            ShimmeringImageView shimmeringImageView = (ShimmeringImageView) ViewBindings.findChildViewById(view, i);
                            if (shimmeringImageView != null) {
                                i = R.id.jallelor__liveness_debug_overlay;
                                LivenessDebugOverlay livenessDebugOverlay2 = (LivenessDebugOverlay) ViewBindings.findChildViewById(view, i);
                                if (livenessDebugOverlay2 != null) {
                                    i = R.id.jallelor__logoImageView;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView3 != null) {
                                        i = R.id.jallelor__promptTextView;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView != null) {
                                            i = R.id.jallelor__rendererView;
                                            OpenGLRenderer openGLRenderer = (OpenGLRenderer) ViewBindings.findChildViewById(view, i);
                                            if (openGLRenderer != null) {
                                                i = R.id.jallelor__textViewDebug;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                if (appCompatTextView != null) {
                                                    i = R.id.jallelor__titleTextView;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                    if (appCompatTextView2 != null) {
                                                        // Reached only when all twelve child lookups
                                                        // succeed.
                                                        return new ActivityScanBinding(frameLayout, imageView, switchCompat, frameLayout, linearLayout, hovalayView, imageView2, shimmeringImageView, livenessDebugOverlay2, imageView3, textView, openGLRenderer, appCompatTextView, appCompatTextView2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A null lookup falls through every nested if to here. getResourceName turns the
        // remembered ID into its full resource name for the message; for example, it names the
        // title text view when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
