/*
 * Wraps the fragment_ga_bind_step4 layout and exposes only its root, since bind looks up no child
 * views.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;

import java.util.Objects;

public final class FragmentGaBindStep4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGaBindStep4Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGaBindStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGaBindStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's top view, and it is added to parent by hand
    // only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ga_bind_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGaBindStep4Binding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast below.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new FragmentGaBindStep4Binding((LinearLayout) rootView);
  }
}
