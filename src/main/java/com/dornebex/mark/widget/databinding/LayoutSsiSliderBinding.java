/*
 * Binds the layout_ssi_slider layout, whose root is itself a MediumTextView, so no children are
 * looked up. bind casts the root and stores it twice, as rootView and as slider, so getRoot and
 * slider always return the same object.
 */
package com.dornebex.mark.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.R;

public final class LayoutSsiSliderBinding implements ViewBinding {
  @NonNull
  private final MediumTextView rootView;

  @NonNull
  public final MediumTextView slider;

  private LayoutSsiSliderBinding(@NonNull MediumTextView rootView, @NonNull MediumTextView slider) {
    this.rootView = rootView;
    this.slider = slider;
  }

  @Override
  @NonNull
  public MediumTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSsiSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSsiSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ssi_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSsiSliderBinding bind(@NonNull View rootView) {
    // Nothing is searched by id here, so the only failures are this null check and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a MediumTextView.
    MediumTextView slider = (MediumTextView) rootView;

    return new LayoutSsiSliderBinding((MediumTextView) rootView, slider);
  }
}
