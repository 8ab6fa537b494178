/*
 * Holds typed references to the views of the popup_kline_tab layout, whose root must be a
 * FrameLayout. Both inflate methods end in bind, and an already inflated tree can also be passed
 * to bind directly. bind looks up seven child views by id and builds the only instance through the
 * private constructor. Once construction succeeds every reference is final and non-null, so
 * callers never have to repeat a lookup.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class PopupKlineTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediumTextView h4Tv;

  @NonNull
  public final LinearLayout klinePopuLine2;

  @NonNull
  public final MediumTextView lineTv;

  @NonNull
  public final MediumTextView m1Tv;

  @NonNull
  public final MediumTextView m30Tv;

  @NonNull
  public final MediumTextView m3Tv;

  @NonNull
  public final MediumTextView m5Tv;

  /**
   * Holds the same object as rootView, because bind passes the root view for both arguments.
   */
  @NonNull
  public final FrameLayout rootLl;

  private PopupKlineTabBinding(@NonNull FrameLayout rootView, @NonNull MediumTextView h4Tv,
      @NonNull LinearLayout klinePopuLine2, @NonNull MediumTextView lineTv,
      @NonNull MediumTextView m1Tv, @NonNull MediumTextView m30Tv, @NonNull MediumTextView m3Tv,
      @NonNull MediumTextView m5Tv, @NonNull FrameLayout rootLl) {
    this.rootView = rootView;
    this.h4Tv = h4Tv;
    this.klinePopuLine2 = klinePopuLine2;
    this.lineTv = lineTv;
    this.m1Tv = m1Tv;
    this.m30Tv = m30Tv;
    this.m3Tv = m3Tv;
    this.m5Tv = m5Tv;
    this.rootLl = rootLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupKlineTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached view that has no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupKlineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and the
    // view is added by hand below. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.popup_kline_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupKlineTabBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed lookup it names the view that was missing.
    // Only the first missing view in this order is reported.
    int id;
    missingId: {
      id = R.id.h4_tv;
      MediumTextView h4Tv = rootView.findViewById(id);
      if (h4Tv == null) {
        break missingId;
      }

      id = R.id.klinePopuLine2;
      LinearLayout klinePopuLine2 = rootView.findViewById(id);
      if (klinePopuLine2 == null) {
        break missingId;
      }

      id = R.id.line_tv;
      MediumTextView lineTv = rootView.findViewById(id);
      if (lineTv == null) {
        break missingId;
      }

      id = R.id.m1_tv;
      MediumTextView m1Tv = rootView.findViewById(id);
      if (m1Tv == null) {
        break missingId;
      }

      id = R.id.m30_tv;
      MediumTextView m30Tv = rootView.findViewById(id);
      if (m30Tv == null) {
        break missingId;
      }

      id = R.id.m3_tv;
      MediumTextView m3Tv = rootView.findViewById(id);
      if (m3Tv == null) {
        break missingId;
      }

      id = R.id.m5_tv;
      MediumTextView m5Tv = rootView.findViewById(id);
      if (m5Tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a FrameLayout.
      FrameLayout rootLl = (FrameLayout) rootView;

      return new PopupKlineTabBinding((FrameLayout) rootView, h4Tv, klinePopuLine2, lineTv, m1Tv,
          m30Tv, m3Tv, m5Tv, rootLl);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
