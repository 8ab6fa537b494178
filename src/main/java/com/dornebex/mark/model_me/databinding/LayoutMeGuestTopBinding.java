/*
 * Holds a guest header layout whose only bound view is its LinearLayout root. The inflate
 * overloads build layout_me_guest_top and pass the result to bind.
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

public final class LayoutMeGuestTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llMeGuestTop;

  private LayoutMeGuestTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMeGuestTop) {
    this.rootView = rootView;
    this.llMeGuestTop = llMeGuestTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeGuestTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeGuestTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_me_guest_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeGuestTopBinding bind(@NonNull View rootView) {
    // This bind looks up no children, so this check is needed. Without it a null root would pass
    // through the casts and produce a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llMeGuestTop = (LinearLayout) rootView;

    return new LayoutMeGuestTopBinding((LinearLayout) rootView, llMeGuestTop);
  }
}
