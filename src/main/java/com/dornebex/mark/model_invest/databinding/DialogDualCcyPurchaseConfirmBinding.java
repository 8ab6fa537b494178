/*
 * Binds the twelve views of the dialog_dual_ccy_purchase_confirm layout to public final fields
 * under a LinearLayout root. These are two LinearLayout containers, four key/value text views
 * named for above and below link, cancel and confirm text views, and text views for expiry date,
 * linked price, paid and quantity. Either inflate overload inflates the layout and ends in bind,
 * and bind can also be called on a view inflated elsewhere. bind builds the instance only when all
 * twelve ids resolve; otherwise it throws, naming the first missing id.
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
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogDualCcyPurchaseConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDualCcyConfirmPaid;

  @NonNull
  public final LinearLayout llNoticeBtV;

  /**
   * Key and value are separate views. This class fills in no text, so pairing labels with values
   * is up to the code that uses the binding.
   */
  @NonNull
  public final RegularTextView tvDualCcyConfirmAboveLinkKey;

  @NonNull
  public final RegularTextView tvDualCcyConfirmAboveLinkValue;

  @NonNull
  public final RegularTextView tvDualCcyConfirmBelowLinkKey;

  @NonNull
  public final RegularTextView tvDualCcyConfirmBelowLinkValue;

  /**
   * Cancel and confirm are plain text views with no listeners attached here; callers must set
   * click handling after bind returns.
   */
  @NonNull
  public final BoldTextView tvDualCcyConfirmCancel;

  @NonNull
  public final BoldTextView tvDualCcyConfirmConfirm;

  @NonNull
  public final MediumTextView tvDualCcyConfirmExpiryDate;

  @NonNull
  public final MediumTextView tvDualCcyConfirmLinkedPrice;

  @NonNull
  public final MediumTextView tvDualCcyConfirmPaid;

  @NonNull
  public final MediumTextView tvDualCcyConfirmQuantity;

  /**
   * Private, so only bind creates instances. Four parameters are RegularTextView and four are
   * MediumTextView, so bind's argument order must match this list exactly: swapping two of the
   * same type still compiles but crosses the fields.
   */
  private DialogDualCcyPurchaseConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDualCcyConfirmPaid, @NonNull LinearLayout llNoticeBtV,
      @NonNull RegularTextView tvDualCcyConfirmAboveLinkKey,
      @NonNull RegularTextView tvDualCcyConfirmAboveLinkValue,
      @NonNull RegularTextView tvDualCcyConfirmBelowLinkKey,
      @NonNull RegularTextView tvDualCcyConfirmBelowLinkValue,
      @NonNull BoldTextView tvDualCcyConfirmCancel, @NonNull BoldTextView tvDualCcyConfirmConfirm,
      @NonNull MediumTextView tvDualCcyConfirmExpiryDate,
      @NonNull MediumTextView tvDualCcyConfirmLinkedPrice,
      @NonNull MediumTextView tvDualCcyConfirmPaid,
      @NonNull MediumTextView tvDualCcyConfirmQuantity) {
    this.rootView = rootView;
    this.llDualCcyConfirmPaid = llDualCcyConfirmPaid;
    this.llNoticeBtV = llNoticeBtV;
    this.tvDualCcyConfirmAboveLinkKey = tvDualCcyConfirmAboveLinkKey;
    this.tvDualCcyConfirmAboveLinkValue = tvDualCcyConfirmAboveLinkValue;
    this.tvDualCcyConfirmBelowLinkKey = tvDualCcyConfirmBelowLinkKey;
    this.tvDualCcyConfirmBelowLinkValue = tvDualCcyConfirmBelowLinkValue;
    this.tvDualCcyConfirmCancel = tvDualCcyConfirmCancel;
    this.tvDualCcyConfirmConfirm = tvDualCcyConfirmConfirm;
    this.tvDualCcyConfirmExpiryDate = tvDualCcyConfirmExpiryDate;
    this.tvDualCcyConfirmLinkedPrice = tvDualCcyConfirmLinkedPrice;
    this.tvDualCcyConfirmPaid = tvDualCcyConfirmPaid;
    this.tvDualCcyConfirmQuantity = tvDualCcyConfirmQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static DialogDualCcyPurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's own layout_ attributes are not turned into layout
    // params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDualCcyPurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent only guides the root's layout params. The root joins
    // parent in the next step only on request, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_dual_ccy_purchase_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDualCcyPurchaseConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on any break it names the view that was missing; reaching
    // the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.ll_dual_ccy_confirm_paid;
      // The found view is cast to the declared type, so an id reused by a view of another class
      // throws ClassCastException rather than reaching the null check.
      LinearLayout llDualCcyConfirmPaid = rootView.findViewById(id);
      if (llDualCcyConfirmPaid == null) {
        break missingId;
      }

      id = R.id.ll_notice_bt_v;
      LinearLayout llNoticeBtV = rootView.findViewById(id);
      if (llNoticeBtV == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_confirm_above_link_key;
      RegularTextView tvDualCcyConfirmAboveLinkKey = rootView.findViewById(id);
      if (tvDualCcyConfirmAboveLinkKey == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_confirm_above_link_value;
      RegularTextView tvDualCcyConfirmAboveLinkValue = rootView.findViewById(id);
      if (tvDualCcyConfirmAboveLinkValue == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_confirm_below_link_key;
      RegularTextView tvDualCcyConfirmBelowLinkKey = rootView.findViewById(id);
      if (tvDualCcyConfirmBelowLinkKey == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_confirm_below_link_value;
      RegularTextView tvDualCcyConfirmBelowLinkValue = rootView.findViewById(id);
      if (tvDualCcyConfirmBelowLinkValue == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_confirm_cancel;
      BoldTextView tvDualCcyConfirmCancel = rootView.findViewById(id);
      if (tvDualCcyConfirmCancel == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_confirm_confirm;
      BoldTextView tvDualCcyConfirmConfirm = rootView.findViewById(id);
      if (tvDualCcyConfirmConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_confirm_expiry_date;
      MediumTextView tvDualCcyConfirmExpiryDate = rootView.findViewById(id);
      if (tvDualCcyConfirmExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_confirm_linked_price;
      MediumTextView tvDualCcyConfirmLinkedPrice = rootView.findViewById(id);
      if (tvDualCcyConfirmLinkedPrice == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_confirm_paid;
      MediumTextView tvDualCcyConfirmPaid = rootView.findViewById(id);
      if (tvDualCcyConfirmPaid == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_confirm_quantity;
      MediumTextView tvDualCcyConfirmQuantity = rootView.findViewById(id);
      if (tvDualCcyConfirmQuantity == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; the arguments follow the constructor's
      // parameter order.
      return new DialogDualCcyPurchaseConfirmBinding((LinearLayout) rootView, llDualCcyConfirmPaid,
          llNoticeBtV, tvDualCcyConfirmAboveLinkKey, tvDualCcyConfirmAboveLinkValue,
          tvDualCcyConfirmBelowLinkKey, tvDualCcyConfirmBelowLinkValue, tvDualCcyConfirmCancel,
          tvDualCcyConfirmConfirm, tvDualCcyConfirmExpiryDate, tvDualCcyConfirmLinkedPrice,
          tvDualCcyConfirmPaid, tvDualCcyConfirmQuantity);
    }
    // Only the first missing id in lookup order is reported. For example, if both ll_notice_bt_v
    // and tv_dual_ccy_confirm_quantity are absent, the message names ll_notice_bt_v.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
