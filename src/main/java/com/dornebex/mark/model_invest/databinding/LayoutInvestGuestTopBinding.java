/*
 * Wraps the layout_invest_guest_top resource, whose only exposed view is its LinearLayout root, so
 * bind performs no child lookups and cannot fail for a missing ID.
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

public final class LayoutInvestGuestTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInvestGuestTop;

  private LayoutInvestGuestTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInvestGuestTop) {
    this.rootView = rootView;
    this.llInvestGuestTop = llInvestGuestTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvestGuestTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvestGuestTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_invest_guest_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvestGuestTopBinding bind(@NonNull View rootView) {
    // No ID lookup touches rootView here, so without this check a null would pass through the
    // casts and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llInvestGuestTop and rootView refer to the same object. The cast throws ClassCastException
    // if the root is not a LinearLayout.
    LinearLayout llInvestGuestTop = (LinearLayout) rootView;

    return new LayoutInvestGuestTopBinding((LinearLayout) rootView, llInvestGuestTop);
  }
}
