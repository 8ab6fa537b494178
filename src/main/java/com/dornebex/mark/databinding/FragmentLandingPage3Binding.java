/*
 * Wraps the fragment_landing_page_3 layout, whose root view is a Landing3 and which exposes no
 * child views. inflate builds the layout and passes the root to bind, which checks it for null and
 * casts it.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.landing.Landing3;

public final class FragmentLandingPage3Binding implements ViewBinding {
  @NonNull
  private final Landing3 rootView;

  private FragmentLandingPage3Binding(@NonNull Landing3 rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Landing3 getRoot() {
    // Typed as Landing3, so callers can use its own methods without casting.
    return rootView;
  }

  @NonNull
  public static FragmentLandingPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, so it returns the Landing3 root itself;
    // attaching happens on the next lines only when requested.
    View root = inflater.inflate(R.layout.fragment_landing_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingPage3Binding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any type other than Landing3.
    return new FragmentLandingPage3Binding((Landing3) rootView);
  }
}
