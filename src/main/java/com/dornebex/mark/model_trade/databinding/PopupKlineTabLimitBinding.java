/*
 * Gives typed access to the popup_kline_tab_limit layout, binding the same seven child views as
 * PopupKlineTabBinding under a FrameLayout root. Inflation and direct binding both go through
 * bind, which checks each id in a fixed order and either builds the instance or throws for the
 * first absent view. The fields are assigned once in the private constructor and are never
 * reassigned.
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

public final class PopupKlineTabLimitBinding implements ViewBinding {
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
   * Holds the same object as rootView, since the root is passed to the constructor twice.
   */
  @NonNull
  public final FrameLayout rootLl;

  private PopupKlineTabLimitBinding(@NonNull FrameLayout rootView, @NonNull MediumTextView h4Tv,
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
  public static PopupKlineTabLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any parent and was inflated without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupKlineTabLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false even when attachToParent is true. The parent passed
    // here only supplies layout params, and attaching happens explicitly through addView, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.popup_kline_tab_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupKlineTabLimitBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A null result breaks out of the labeled block with
    // id still naming the missing view, for the error below.
    int id;
    missingId: {
      id = R.id.h4_tv;
      // findViewById searches the root and its descendants. If a view with this id exists but has
      // another class, the assignment throws ClassCastException instead of reaching the null
      // check.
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

      // Throws ClassCastException unless the layout root is a FrameLayout.
      FrameLayout rootLl = (FrameLayout) rootView;

      return new PopupKlineTabLimitBinding((FrameLayout) rootView, h4Tv, klinePopuLine2, lineTv,
          m1Tv, m30Tv, m3Tv, m5Tv, rootLl);
    }
    // Reached only through a break, so id is the first id in lookup order whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
