/*
 * Wraps activity_welcome_vip, whose LinearLayout root holds a GifImageView from the
 * pl.droidsonroids.gif library, an ImageView, two BoldTextViews and a filler View. inflate
 * produces the tree and passes its root to bind, which resolves each child by id and throws on the
 * first one missing. One field, llWelcomeVip, is not a child at all: it is the root itself, so it
 * and getRoot() return the same object.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.BoldTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityWelcomeVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifWelcome;

  @NonNull
  public final ImageView ivWelcomeVipBack;

  @NonNull
  public final LinearLayout llWelcomeVip;

  @NonNull
  public final BoldTextView tvWelcomeEnter;

  @NonNull
  public final BoldTextView tvWelcomeSpeech;

  @NonNull
  public final View viewBottomFiller;

  private ActivityWelcomeVipBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifWelcome, @NonNull ImageView ivWelcomeVipBack,
      @NonNull LinearLayout llWelcomeVip, @NonNull BoldTextView tvWelcomeEnter,
      @NonNull BoldTextView tvWelcomeSpeech, @NonNull View viewBottomFiller) {
    this.rootView = rootView;
    this.gifWelcome = gifWelcome;
    this.ivWelcomeVipBack = ivWelcomeVipBack;
    this.llWelcomeVip = llWelcomeVip;
    this.tvWelcomeEnter = tvWelcomeEnter;
    this.tvWelcomeSpeech = tvWelcomeSpeech;
    this.viewBottomFiller = viewBottomFiller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached yet. Attaching, if requested,
    // comes next, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_welcome_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gif_welcome;
      GifImageView gifWelcome = rootView.findViewById(id);
      if (gifWelcome == null) {
        break missingId;
      }

      id = R.id.iv_welcome_vip_back;
      ImageView ivWelcomeVipBack = rootView.findViewById(id);
      if (ivWelcomeVipBack == null) {
        break missingId;
      }

      // The root is reused for this field instead of being looked up, so it can never be reported
      // missing. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining three lookups.
      LinearLayout llWelcomeVip = (LinearLayout) rootView;

      id = R.id.tv_welcome_enter;
      BoldTextView tvWelcomeEnter = rootView.findViewById(id);
      if (tvWelcomeEnter == null) {
        break missingId;
      }

      id = R.id.tv_welcome_speech;
      BoldTextView tvWelcomeSpeech = rootView.findViewById(id);
      if (tvWelcomeSpeech == null) {
        break missingId;
      }

      // findViewById searches only below this binding's rootView. This constant therefore finds
      // the filler inside this layout, even though ActivityWebBinding uses the same id name.
      id = R.id.view_bottom_filler;
      View viewBottomFiller = rootView.findViewById(id);
      if (viewBottomFiller == null) {
        break missingId;
      }

      return new ActivityWelcomeVipBinding((LinearLayout) rootView, gifWelcome, ivWelcomeVipBack,
          llWelcomeVip, tvWelcomeEnter, tvWelcomeSpeech, viewBottomFiller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
