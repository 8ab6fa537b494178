/*
 * Inflates or binds the purchase agreement layout and exposes a CheckBox and a text view. The root
 * LinearLayout is also stored as llPurchaseAgreement. bind checks each child by id in order and
 * throws a NullPointerException naming the first one missing, so the constructor only ever
 * receives non-null views.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutPurchaseAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPurchaseAgreement;

  /**
   * This is the same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayout llPurchaseAgreement;

  @NonNull
  public final RegularTextView tvPurchaseAgreement;

  private LayoutPurchaseAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPurchaseAgreement, @NonNull LinearLayout llPurchaseAgreement,
      @NonNull RegularTextView tvPurchaseAgreement) {
    this.rootView = rootView;
    this.cbPurchaseAgreement = cbPurchaseAgreement;
    this.llPurchaseAgreement = llPurchaseAgreement;
    this.tvPurchaseAgreement = tvPurchaseAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_purchase_agreement, parent, false);
    // When attaching, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseAgreementBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing checkbox is reported even when the
      // root is the wrong type.
      id = R.id.cb_purchase_agreement;
      CheckBox cbPurchaseAgreement = rootView.findViewById(id);
      if (cbPurchaseAgreement == null) {
        break missingId;
      }

      // The cast can throw ClassCastException here, before the text view lookup runs.
      LinearLayout llPurchaseAgreement = (LinearLayout) rootView;

      id = R.id.tv_purchase_agreement;
      RegularTextView tvPurchaseAgreement = rootView.findViewById(id);
      // If the text view is missing, id holds tv_purchase_agreement and the message names it.
      if (tvPurchaseAgreement == null) {
        break missingId;
      }

      return new LayoutPurchaseAgreementBinding((LinearLayout) rootView, cbPurchaseAgreement,
          llPurchaseAgreement, tvPurchaseAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
