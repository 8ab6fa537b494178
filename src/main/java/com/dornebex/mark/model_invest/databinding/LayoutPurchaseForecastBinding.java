/*
 * Binds the layout_purchase_forecast layout: a root LinearLayout exposed as llPurchaseForecast,
 * two ImageViews, and two text pairs (RegularTextView then MediumTextView) for the below and over
 * sides. inflate builds the tree and passes it to bind. bind checks the six children by id in
 * order and throws with the name of the first one absent. The root is cast only after both image
 * lookups succeed.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Only bind creates instances, so every field is a non-null view from one tree, and rootView and
 * llPurchaseForecast are the same object.
 */
public final class LayoutPurchaseForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPurchaseForecastBelow;

  @NonNull
  public final ImageView ivPurchaseForecastOver;

  @NonNull
  public final LinearLayout llPurchaseForecast;

  /**
   * Each side has two text views, suffix 1 typed RegularTextView and suffix 2 typed
   * MediumTextView; swapping the types in the layout would break the typed assignments in bind.
   */
  @NonNull
  public final RegularTextView tvPurchaseForecastBelow1;

  @NonNull
  public final MediumTextView tvPurchaseForecastBelow2;

  @NonNull
  public final RegularTextView tvPurchaseForecastOver1;

  @NonNull
  public final MediumTextView tvPurchaseForecastOver2;

  private LayoutPurchaseForecastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPurchaseForecastBelow, @NonNull ImageView ivPurchaseForecastOver,
      @NonNull LinearLayout llPurchaseForecast, @NonNull RegularTextView tvPurchaseForecastBelow1,
      @NonNull MediumTextView tvPurchaseForecastBelow2,
      @NonNull RegularTextView tvPurchaseForecastOver1,
      @NonNull MediumTextView tvPurchaseForecastOver2) {
    this.rootView = rootView;
    this.ivPurchaseForecastBelow = ivPurchaseForecastBelow;
    this.ivPurchaseForecastOver = ivPurchaseForecastOver;
    this.llPurchaseForecast = llPurchaseForecast;
    this.tvPurchaseForecastBelow1 = tvPurchaseForecastBelow1;
    this.tvPurchaseForecastBelow2 = tvPurchaseForecastBelow2;
    this.tvPurchaseForecastOver1 = tvPurchaseForecastOver1;
    this.tvPurchaseForecastOver2 = tvPurchaseForecastOver2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives layout params from its type without attaching. Attaching
    // happens separately so bind always sees the layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_purchase_forecast, parent, false);
    // Needs a non-null parent when the flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseForecastBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The two image views are checked before the root cast below, so a missing image is reported
      // as a missing id even when the root is also the wrong type.
      id = R.id.iv_purchase_forecast_below;
      ImageView ivPurchaseForecastBelow = rootView.findViewById(id);
      if (ivPurchaseForecastBelow == null) {
        break missingId;
      }

      id = R.id.iv_purchase_forecast_over;
      ImageView ivPurchaseForecastOver = rootView.findViewById(id);
      if (ivPurchaseForecastOver == null) {
        break missingId;
      }

      // The root is the container and is cast rather than looked up; a non-LinearLayout root
      // throws ClassCastException here, after both image lookups have passed.
      LinearLayout llPurchaseForecast = (LinearLayout) rootView;

      // The below pair is checked before the over pair. For example, if below_2 and over_1 are
      // both absent, the exception names below_2.
      id = R.id.tv_purchase_forecast_below_1;
      RegularTextView tvPurchaseForecastBelow1 = rootView.findViewById(id);
      if (tvPurchaseForecastBelow1 == null) {
        break missingId;
      }

      id = R.id.tv_purchase_forecast_below_2;
      MediumTextView tvPurchaseForecastBelow2 = rootView.findViewById(id);
      if (tvPurchaseForecastBelow2 == null) {
        break missingId;
      }

      id = R.id.tv_purchase_forecast_over_1;
      RegularTextView tvPurchaseForecastOver1 = rootView.findViewById(id);
      if (tvPurchaseForecastOver1 == null) {
        break missingId;
      }

      id = R.id.tv_purchase_forecast_over_2;
      MediumTextView tvPurchaseForecastOver2 = rootView.findViewById(id);
      if (tvPurchaseForecastOver2 == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as llPurchaseForecast, matching the
      // private constructor's order.
      return new LayoutPurchaseForecastBinding((LinearLayout) rootView, ivPurchaseForecastBelow,
          ivPurchaseForecastOver, llPurchaseForecast, tvPurchaseForecastBelow1,
          tvPurchaseForecastBelow2, tvPurchaseForecastOver1, tvPurchaseForecastOver2);
    }
    // Runs only after a break, with id still set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
