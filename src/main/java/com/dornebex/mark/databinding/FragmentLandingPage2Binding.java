/*
 * Wraps the fragment_landing_page_2 layout, whose root view is a Landing2 and which exposes no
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
import com.dornebex.mark.widget.landing.Landing2;

public final class FragmentLandingPage2Binding implements ViewBinding {
  @NonNull
  private final Landing2 rootView;

  private FragmentLandingPage2Binding(@NonNull Landing2 rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Landing2 getRoot() {
    // Typed as Landing2, so callers can use its own methods without casting.
    return rootView;
  }

  @NonNull
  public static FragmentLandingPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, so it returns the Landing2 root itself;
    // attaching happens on the next lines only when requested.
    View root = inflater.inflate(R.layout.fragment_landing_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingPage2Binding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any type other than Landing2.
    return new FragmentLandingPage2Binding((Landing2) rootView);
  }
}
