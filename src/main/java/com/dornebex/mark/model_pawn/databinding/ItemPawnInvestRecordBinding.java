/*
 * Ties an item_pawn_invest_record view tree to typed fields: divider, tvAmount, tvStatus, and
 * value/key text pairs for currency, expiry date and linked price. inflate builds the tree and
 * passes it to bind. bind looks up nine child IDs and casts the root in a fixed order, and calls
 * the private constructor only when all are present. A missing child becomes a
 * NullPointerException naming the first absent ID. The root is stored twice, as rootView and as
 * layoutItem.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * A view binding class for the layout file item_pawn_invest_record.xml.
 */
public final class ItemPawnInvestRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class for it; bind does no narrowing cast
   * on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final RegularTextView tvCurrencyKey;

  @NonNull
  public final MediumTextView tvExpiryDate;

  @NonNull
  public final RegularTextView tvExpiryDateKey;

  @NonNull
  public final MediumTextView tvLinkedPrice;

  @NonNull
  public final RegularTextView tvLinkedPriceKey;

  @NonNull
  public final MediumTextView tvStatus;

  private ItemPawnInvestRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout layoutItem, @NonNull MediumTextView tvAmount,
      @NonNull MediumTextView tvCurrency, @NonNull RegularTextView tvCurrencyKey,
      @NonNull MediumTextView tvExpiryDate, @NonNull RegularTextView tvExpiryDateKey,
      @NonNull MediumTextView tvLinkedPrice, @NonNull RegularTextView tvLinkedPriceKey,
      @NonNull MediumTextView tvStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutItem = layoutItem;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyKey = tvCurrencyKey;
    this.tvExpiryDate = tvExpiryDate;
    this.tvExpiryDateKey = tvExpiryDateKey;
    this.tvLinkedPrice = tvLinkedPrice;
    this.tvLinkedPriceKey = tvLinkedPriceKey;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPawnInvestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params object until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPawnInvestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself is never asked to attach. If attachToParent is true and parent is null,
    // the call reaches parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pawn_invest_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPawnInvestRecordBinding bind(@NonNull View rootView) {
    // id tracks the ID of the lookup in progress, so after a break it names the view that was not
    // found. If tvCurrencyKey is absent, the checks for divider, tvAmount and tvCurrency pass, and
    // id is left at R.id.tvCurrencyKey.
    int id;
    missingId: {
      // divider is checked before the root is cast, so a missing divider is reported even when the
      // root is not a ConstraintLayout.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      // The cast comes after the divider lookup. A root that is not a ConstraintLayout fails here
      // with ClassCastException, not with the missing-view message.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;
      id = R.id.tvAmount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }
      id = R.id.tvCurrency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }
      id = R.id.tvCurrencyKey;
      RegularTextView tvCurrencyKey = rootView.findViewById(id);
      if (tvCurrencyKey == null) {
        break missingId;
      }
      id = R.id.tvExpiryDate;
      MediumTextView tvExpiryDate = rootView.findViewById(id);
      if (tvExpiryDate == null) {
        break missingId;
      }
      id = R.id.tvExpiryDateKey;
      RegularTextView tvExpiryDateKey = rootView.findViewById(id);
      if (tvExpiryDateKey == null) {
        break missingId;
      }
      id = R.id.tvLinkedPrice;
      MediumTextView tvLinkedPrice = rootView.findViewById(id);
      if (tvLinkedPrice == null) {
        break missingId;
      }
      id = R.id.tvLinkedPriceKey;
      RegularTextView tvLinkedPriceKey = rootView.findViewById(id);
      if (tvLinkedPriceKey == null) {
        break missingId;
      }
      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }
      // The root goes in twice: cast again for rootView, and as the already cast layoutItem.
      return new ItemPawnInvestRecordBinding((ConstraintLayout) rootView, divider, layoutItem,
          tvAmount, tvCurrency, tvCurrencyKey, tvExpiryDate, tvExpiryDateKey, tvLinkedPrice,
          tvLinkedPriceKey, tvStatus);
    }
    // Runs only after a break. Later IDs in the order are not checked, so the message names only
    // the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
