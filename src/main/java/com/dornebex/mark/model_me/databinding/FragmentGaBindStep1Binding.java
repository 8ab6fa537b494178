/*
 * Wraps the fragment_ga_bind_step1 layout, which exposes no child views, so the holder carries
 * only its LinearLayout root. inflate creates the tree, and bind checks the root for null and then
 * casts it.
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

public final class FragmentGaBindStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGaBindStep1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGaBindStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGaBindStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ga_bind_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGaBindStep1Binding bind(@NonNull View rootView) {
    // With no views to look up there is no missing-id path. The only check is on the root itself,
    // and a null root fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentGaBindStep1Binding((LinearLayout) rootView);
  }
}
