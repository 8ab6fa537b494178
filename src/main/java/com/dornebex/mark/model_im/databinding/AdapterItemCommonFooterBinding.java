/*
 * Binds the adapter_item_common_footer layout, which exposes only its LinearLayoutCompat root and
 * no child views; both inflate overloads end in bind, which null-checks and casts that root.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;

public final class AdapterItemCommonFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private AdapterItemCommonFooterBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCommonFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCommonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the root's layout params; attaching is done below, once, when requested.
    View root = inflater.inflate(R.layout.adapter_item_common_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCommonFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null guard: casting null succeeds in Java, so
    // without it a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterItemCommonFooterBinding((LinearLayoutCompat) rootView);
  }
}
