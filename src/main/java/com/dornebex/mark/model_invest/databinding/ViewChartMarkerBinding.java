/*
 * Wraps the view_chart_marker layout, whose LinearLayout root is the only view it exposes, so
 * getRoot is the sole access the binding gives. The inflate overloads and bind follow the same
 * flow as the other bindings, without any child lookups.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;

public final class ViewChartMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewChartMarkerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's LinearLayout, which bind then casts.
    View root = inflater.inflate(R.layout.view_chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChartMarkerBinding bind(@NonNull View rootView) {
    // Gives an immediate NullPointerException with the message rootView instead of letting the
    // cast pass a null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new ViewChartMarkerBinding((LinearLayout) rootView);
  }
}
