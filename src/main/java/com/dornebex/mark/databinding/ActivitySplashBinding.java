/*
 * Gives typed access to the activity_splash layout's FrameLayout root and five children: two
 * images or animations and three containers or text views, each held under its own field type.
 * Either inflate overload hands the new root to bind. bind looks up each child by id in a fixed
 * order, casts it and passes them all to the private constructor. Any absent id stops the lookup,
 * and bind throws with that id's resource name.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.airbnb.lottie.LottieAnimationView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSplashAd;

  @NonNull
  public final LinearLayout llSplashView;

  /**
   * Held as a LottieAnimationView, so callers can drive the animation through this field directly.
   */
  @NonNull
  public final LottieAnimationView lottieLogo;

  @NonNull
  public final RelativeLayout rlSplashAd;

  @NonNull
  public final RegularTextView tvSplashSkip;

  /**
   * Private, so instances come only from bind, which has already rejected every null child before
   * calling here.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSplashAd,
      @NonNull LinearLayout llSplashView, @NonNull LottieAnimationView lottieLogo,
      @NonNull RelativeLayout rlSplashAd, @NonNull RegularTextView tvSplashSkip) {
    this.rootView = rootView;
    this.ivSplashAd = ivSplashAd;
    this.llSplashView = llSplashView;
    this.lottieLogo = lottieLogo;
    this.rlSplashAd = rlSplashAd;
    this.tvSplashSkip = tvSplashSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching, so bind gets the layout root rather than the parent
    // the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child must match its field type and the root must be a FrameLayout, or a cast throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absence; if both llSplashView and
      // tvSplashSkip are missing, id holds llSplashView at the break, and only that view is
      // reported.
      id = R.id.ivSplashAd;
      ImageView ivSplashAd = (ImageView) rootView.findViewById(id);
      if (ivSplashAd == null) {
        break missingId;
      }

      id = R.id.llSplashView;
      LinearLayout llSplashView = (LinearLayout) rootView.findViewById(id);
      if (llSplashView == null) {
        break missingId;
      }

      id = R.id.lottieLogo;
      LottieAnimationView lottieLogo = (LottieAnimationView) rootView.findViewById(id);
      if (lottieLogo == null) {
        break missingId;
      }

      id = R.id.rlSplashAd;
      RelativeLayout rlSplashAd = (RelativeLayout) rootView.findViewById(id);
      if (rlSplashAd == null) {
        break missingId;
      }

      id = R.id.tvSplashSkip;
      RegularTextView tvSplashSkip = (RegularTextView) rootView.findViewById(id);
      if (tvSplashSkip == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new ActivitySplashBinding((FrameLayout) rootView, ivSplashAd, llSplashView,
          lottieLogo, rlSplashAd, tvSplashSkip);
    }
    // Reached only through a break, so id holds the missing view's id; getResourceName gives a
    // name ending in id/llSplashView, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
