/*
 * Gives typed access to a confirmation dialog layout that has a LinearLayout root and two text
 * children, a bold heading and a regular body. Inflating or binding produces the holder. bind
 * resolves both children and throws for whichever is missing first. The snake_case resource ids
 * map onto camelCase fields, for example tv_fund_purchase_confirm onto tvFundPurchaseConfirm.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogFundPurchaseConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView tvFundPurchaseConfirm;

  @NonNull
  public final RegularTextView tvFundPurchaseConfirmContent;

  /**
   * Only bind calls this, and only after both lookups have succeeded, so neither field is null.
   */
  private DialogFundPurchaseConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView tvFundPurchaseConfirm,
      @NonNull RegularTextView tvFundPurchaseConfirmContent) {
    this.rootView = rootView;
    this.tvFundPurchaseConfirm = tvFundPurchaseConfirm;
    this.tvFundPurchaseConfirmContent = tvFundPurchaseConfirmContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFundPurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundPurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView below, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_fund_purchase_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundPurchaseConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_fund_purchase_confirm;
      BoldTextView tvFundPurchaseConfirm = rootView.findViewById(id);
      if (tvFundPurchaseConfirm == null) {
        break missingId;
      }

      // If the heading is present but this content view is absent, id has already been changed to
      // tv_fund_purchase_confirm_content, and that is the id the exception names.
      id = R.id.tv_fund_purchase_confirm_content;
      RegularTextView tvFundPurchaseConfirmContent = rootView.findViewById(id);
      if (tvFundPurchaseConfirmContent == null) {
        break missingId;
      }

      return new DialogFundPurchaseConfirmBinding((LinearLayout) rootView, tvFundPurchaseConfirm,
          tvFundPurchaseConfirmContent);
    }
    // Converts the failing numeric id into its "package:id/name" form so the message shows which
    // layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
