/*
 * Binds a layout whose root is itself the LinearLayout exposed as layoutSelectChain. So bind makes
 * no lookups and never reports a missing ID.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;

public final class ViewSelectChainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSelectChain;

  private ViewSelectChainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSelectChain) {
    this.rootView = rootView;
    this.layoutSelectChain = layoutSelectChain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_select_chain, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectChainBinding bind(@NonNull View rootView) {
    // No findViewById call runs here, so nothing else would fail on a null root. Casting null
    // succeeds, so without this check a binding with null fields would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutSelectChain and rootView reference the same view, so changes made through either field
    // affect one object.
    LinearLayout layoutSelectChain = (LinearLayout) rootView;

    return new ViewSelectChainBinding((LinearLayout) rootView, layoutSelectChain);
  }
}
