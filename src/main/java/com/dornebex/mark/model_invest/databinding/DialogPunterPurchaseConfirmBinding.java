/*
 * Turns the dialog_punter_purchase_confirm layout into typed view references. The inflate methods
 * build the view tree from the layout resource and pass its root to bind. bind looks up thirteen
 * child views by id and gives them, with the root, to the private constructor; callers then read
 * the public final fields and getRoot. bind is the only way to get an instance, so every field
 * points into the one tree bind was given. A failed lookup ends bind with a NullPointerException
 * that names the first absent id, so no partly filled object is ever returned.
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

/**
 * Binds the views of R.layout.dialog_punter_purchase_confirm; every field is non-null because bind
 * throws rather than build an instance with a missing view.
 */
public final class DialogPunterPurchaseConfirmBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout instead of
   * the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoticeBtV;

  @NonNull
  public final MediumTextView tvPunterConfirmAnnualizedYieldChange;

  @NonNull
  public final BoldTextView tvPunterConfirmCancel;

  @NonNull
  public final BoldTextView tvPunterConfirmConfirm;

  @NonNull
  public final MediumTextView tvPunterConfirmExpiryDate;

  @NonNull
  public final MediumTextView tvPunterConfirmFees;

  @NonNull
  public final MediumTextView tvPunterConfirmFillSubs;

  @NonNull
  public final MediumTextView tvPunterConfirmLinkedPrice;

  @NonNull
  public final RegularTextView tvPunterConfirmNegativeProfitKey;

  @NonNull
  public final RegularTextView tvPunterConfirmNoSettlementKey;

  @NonNull
  public final MediumTextView tvPunterConfirmPrice;

  @NonNull
  public final MediumTextView tvPunterConfirmShares;

  @NonNull
  public final BoldTextView tvPunterConfirmTitle;

  /**
   * Private, so bind is the only caller and each argument has already passed its null check; the
   * constructor just stores the references without checking them again.
   */
  private DialogPunterPurchaseConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoticeBtV,
      @NonNull MediumTextView tvPunterConfirmAnnualizedYieldChange,
      @NonNull BoldTextView tvPunterConfirmCancel, @NonNull BoldTextView tvPunterConfirmConfirm,
      @NonNull MediumTextView tvPunterConfirmExpiryDate,
      @NonNull MediumTextView tvPunterConfirmFees,
      @NonNull MediumTextView tvPunterConfirmFillSubs,
      @NonNull MediumTextView tvPunterConfirmLinkedPrice,
      @NonNull RegularTextView tvPunterConfirmNegativeProfitKey,
      @NonNull RegularTextView tvPunterConfirmNoSettlementKey,
      @NonNull MediumTextView tvPunterConfirmPrice, @NonNull MediumTextView tvPunterConfirmShares,
      @NonNull BoldTextView tvPunterConfirmTitle) {
    this.rootView = rootView;
    this.llNoticeBtV = llNoticeBtV;
    this.tvPunterConfirmAnnualizedYieldChange = tvPunterConfirmAnnualizedYieldChange;
    this.tvPunterConfirmCancel = tvPunterConfirmCancel;
    this.tvPunterConfirmConfirm = tvPunterConfirmConfirm;
    this.tvPunterConfirmExpiryDate = tvPunterConfirmExpiryDate;
    this.tvPunterConfirmFees = tvPunterConfirmFees;
    this.tvPunterConfirmFillSubs = tvPunterConfirmFillSubs;
    this.tvPunterConfirmLinkedPrice = tvPunterConfirmLinkedPrice;
    this.tvPunterConfirmNegativeProfitKey = tvPunterConfirmNegativeProfitKey;
    this.tvPunterConfirmNoSettlementKey = tvPunterConfirmNoSettlementKey;
    this.tvPunterConfirmPrice = tvPunterConfirmPrice;
    this.tvPunterConfirmShares = tvPunterConfirmShares;
    this.tvPunterConfirmTitle = tvPunterConfirmTitle;
  }

  /**
   * Returns the exact view passed to bind, so the views held in the fields are descendants of this
   * root or the root itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not built from any container and the
   * root is not attached; the caller must add getRoot() wherever it is shown.
   */
  @NonNull
  public static DialogPunterPurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static DialogPunterPurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater.inflate
    // returns the parent rather than the layout root, and bind needs the layout root; passing
    // parent still lets the inflater build root's layout params from it.
    View root = inflater.inflate(R.layout.dialog_punter_purchase_confirm, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflating gives the same tree as attachToRoot true, while
      // keeping root as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order, searching rootView and all its descendants, and
   * the order decides which id is reported when several are absent. For example, if
   * tv_punter_confirm_fees is the first view not found, the five lookups before it succeed, id is
   * set to its id, and the break skips all later lookups.
   */
  @NonNull
  public static DialogPunterPurchaseConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.ll_notice_bt_v;
      // findViewById casts the match to the declared type, so a view with this id but a different
      // class fails with ClassCastException instead of the missing-view exception.
      LinearLayout llNoticeBtV = rootView.findViewById(id);
      if (llNoticeBtV == null) {
        break missingId;
      }

      id = R.id.tv_punter_confirm_annualized_yield_change;
      MediumTextView tvPunterConfirmAnnualizedYieldChange = rootView.findViewById(id);
      if (tvPunterConfirmAnnualizedYieldChange == null) {
        break missingId;
      }

      id = R.id.tv_punter_confirm_cancel;
      BoldTextView tvPunterConfirmCancel = rootView.findViewById(id);
      if (tvPunterConfirmCancel == null) {
        break missingId;
      }

      id = R.id.tv_punter_confirm_confirm;
      BoldTextView tvPunterConfirmConfirm = rootView.findViewById(id);
      if (tvPunterConfirmConfirm == null) {
        break missingId;
      }

      id = R.id.tv_punter_confirm_expiry_date;
      MediumTextView tvPunterConfirmExpiryDate = rootView.findViewById(id);
      if (tvPunterConfirmExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_punter_confirm_fees;
      MediumTextView tvPunterConfirmFees = rootView.findViewById(id);
      if (tvPunterConfirmFees == null) {
        break missingId;
      }

      id = R.id.tv_punter_confirm_fill_subs;
      MediumTextView tvPunterConfirmFillSubs = rootView.findViewById(id);
      if (tvPunterConfirmFillSubs == null) {
        break missingId;
      }

      id = R.id.tv_punter_confirm_linked_price;
      MediumTextView tvPunterConfirmLinkedPrice = rootView.findViewById(id);
      if (tvPunterConfirmLinkedPrice == null) {
        break missingId;
      }

      id = R.id.tv_punter_confirm_negative_profit_key;
      RegularTextView tvPunterConfirmNegativeProfitKey = rootView.findViewById(id);
      if (tvPunterConfirmNegativeProfitKey == null) {
        break missingId;
      }

      id = R.id.tv_punter_confirm_no_settlement_key;
      RegularTextView tvPunterConfirmNoSettlementKey = rootView.findViewById(id);
      if (tvPunterConfirmNoSettlementKey == null) {
        break missingId;
      }

      id = R.id.tv_punter_confirm_price;
      MediumTextView tvPunterConfirmPrice = rootView.findViewById(id);
      if (tvPunterConfirmPrice == null) {
        break missingId;
      }

      id = R.id.tv_punter_confirm_shares;
      MediumTextView tvPunterConfirmShares = rootView.findViewById(id);
      if (tvPunterConfirmShares == null) {
        break missingId;
      }

      id = R.id.tv_punter_confirm_title;
      BoldTextView tvPunterConfirmTitle = rootView.findViewById(id);
      if (tvPunterConfirmTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null. The cast assumes the layout root
      // is a LinearLayout and throws ClassCastException otherwise, and that check comes only after
      // the child checks.
      return new DialogPunterPurchaseConfirmBinding((LinearLayout) rootView, llNoticeBtV,
          tvPunterConfirmAnnualizedYieldChange, tvPunterConfirmCancel, tvPunterConfirmConfirm,
          tvPunterConfirmExpiryDate, tvPunterConfirmFees, tvPunterConfirmFillSubs,
          tvPunterConfirmLinkedPrice, tvPunterConfirmNegativeProfitKey,
          tvPunterConfirmNoSettlementKey, tvPunterConfirmPrice, tvPunterConfirmShares,
          tvPunterConfirmTitle);
    }
    // Reachable only through a break, because the block's last statement returns. getResourceName
    // turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
