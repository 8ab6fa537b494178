/*
 * Wraps the two-choice buy-crypto layout so callers reach its views as typed fields instead of
 * repeated lookups. Both inflate methods end in bind, and bind can also be given an already
 * inflated root. bind finds each child by ID, builds one immutable holder, and throws if the
 * layout lacks any required child.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutHomeBuyCrypto2Binding implements ViewBinding {
  /**
   * The layout's root view, handed back by getRoot for adding to a screen or returning from a
   * fragment.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView layoutCreditBuyCrypto;

  @NonNull
  public final MediumTextView layoutWireTransfer;

  /**
   * This is the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout llHomeBuyCrypto;

  private LayoutHomeBuyCrypto2Binding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView layoutCreditBuyCrypto, @NonNull MediumTextView layoutWireTransfer,
      @NonNull LinearLayout llHomeBuyCrypto) {
    this.rootView = rootView;
    this.layoutCreditBuyCrypto = layoutCreditBuyCrypto;
    this.layoutWireTransfer = layoutWireTransfer;
    this.llHomeBuyCrypto = llHomeBuyCrypto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBuyCrypto2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBuyCrypto2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets parent supply layout
    // params while bind still gets the layout's own root. The parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_buy_crypto2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBuyCrypto2Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.layout_credit_buy_crypto;
      MediumTextView layoutCreditBuyCrypto = rootView.findViewById(id);
      if (layoutCreditBuyCrypto == null) {
        break missingId;
      }

      id = R.id.layout_wire_transfer;
      MediumTextView layoutWireTransfer = rootView.findViewById(id);
      if (layoutWireTransfer == null) {
        break missingId;
      }

      // The root also serves as llHomeBuyCrypto. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout llHomeBuyCrypto = (LinearLayout) rootView;

      return new LayoutHomeBuyCrypto2Binding((LinearLayout) rootView, layoutCreditBuyCrypto,
          layoutWireTransfer, llHomeBuyCrypto);
    }
    // This is reached only through a break, with id still holding the ID whose lookup returned
    // null. getResourceName turns that ID into the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
