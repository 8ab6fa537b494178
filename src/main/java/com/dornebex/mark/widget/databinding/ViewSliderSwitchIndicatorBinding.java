/*
 * View binding for the slider-switch indicator layout. inflate builds
 * R.layout.view_slider_switch_indicator and hands the root to bind, which looks up the required
 * children and wraps them in an instance whose public fields reach them directly. A missing child
 * makes bind throw instead of returning a partly filled binding.
 */
package com.dornebex.mark.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.widget.R;

public final class ViewSliderSwitchIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This is not a looked-up child: bind casts the root view itself, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout slider;

  private ViewSliderSwitchIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout layout,
      @NonNull LinearLayout slider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.layout = layout;
    this.slider = slider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSliderSwitchIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSliderSwitchIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so parent only supplies layout params. Attaching, when asked, is
    // done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_slider_switch_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSliderSwitchIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, not with the
      // missing-view exception below.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.slider;
      LinearLayout slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      return new ViewSliderSwitchIndicatorBinding((ConstraintLayout) rootView, contentLayout,
          layout, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
