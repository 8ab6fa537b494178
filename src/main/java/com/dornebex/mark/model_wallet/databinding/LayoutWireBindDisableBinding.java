/*
 * Binds the layout_wire_bind_disable layout, a LinearLayout root with a single reason text view.
 * inflate hands the unattached view to bind, which finds that one child or throws.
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
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutWireBindDisableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView tvReason;

  private LayoutWireBindDisableBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView tvReason) {
    this.rootView = rootView;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWireBindDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters and is never modified.
   */
  @NonNull
  public static LayoutWireBindDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wire_bind_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWireBindDisableBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block; the single lookup is checked and
    // reported directly.
    int id = R.id.tvReason;
    RegularTextView tvReason = (RegularTextView) rootView.findViewById(id);
    if (tvReason == null) {
      // The message carries the full resource name of tvReason as returned by getResourceName.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutWireBindDisableBinding((LinearLayout) rootView, tvReason);
  }
}
