/*
 * Binds the layout_wire_deposit_unbind layout: a LinearLayout root holding the CommonBoldButton
 * btnBind and the RegularTextView tvIntroduce. LayoutWireDepositStatusBinding binds it through its
 * includeUnbind include, and it can also be inflated alone. bind checks btnBind first, then
 * tvIntroduce, and throws NullPointerException naming the first id not found.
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
import com.dornebex.mark.widget.CommonBoldButton;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutWireDepositUnbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBoldButton btnBind;

  /**
   * Shares its id name with a field of LayoutWireDepositSubmitUnderReviewBinding, but each binding
   * searches only under its own root, so the two lookups do not clash when both layouts sit in one
   * status tree.
   */
  @NonNull
  public final RegularTextView tvIntroduce;

  private LayoutWireDepositUnbindBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBoldButton btnBind, @NonNull RegularTextView tvIntroduce) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.tvIntroduce = tvIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWireDepositUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWireDepositUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wire_deposit_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWireDepositUnbindBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.btnBind;
      CommonBoldButton btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      RegularTextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutWireDepositUnbindBinding((LinearLayout) rootView, btnBind, tvIntroduce);
    }
    // id names whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
