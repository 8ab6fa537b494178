/*
 * Holds typed references to the fourteen child views of the activity_cabital_deposit layout, under
 * a RelativeLayout root. The single-argument inflate delegates to the three-argument one with no
 * parent. That overload inflates the layout, optionally attaches it, and passes the root to bind.
 * bind checks each required ID in a fixed order, and only if every view exists does it call the
 * private constructor that fills the final fields. A missing view is turned into a
 * NullPointerException carrying the resource name of the first ID that failed.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityCabitalDepositBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemDesLayout itemAccountName;

  @NonNull
  public final ItemDesLayout itemAccountNumber;

  @NonNull
  public final ItemDesLayout itemBICCode;

  @NonNull
  public final ItemDesLayout itemBankAddress;

  @NonNull
  public final ItemDesLayout itemBankCountry;

  @NonNull
  public final ItemDesLayout itemBankName;

  @NonNull
  public final ItemDesLayout itemIBAN;

  @NonNull
  public final ItemDesLayout itemSortCode;

  @NonNull
  public final ItemDesLayout itemTradeCode;

  @NonNull
  public final RegularTextView tvAnnouncement;

  @NonNull
  public final RegularTextView tvNoticeContent;

  @NonNull
  public final MediumTextView tvStep1;

  @NonNull
  public final MediumTextView tvStep2;

  @NonNull
  public final MediumTextView tvStep3;

  /**
   * All fields are assigned here exactly once. The only caller is bind, and it passes only views
   * it has already found.
   */
  private ActivityCabitalDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemDesLayout itemAccountName, @NonNull ItemDesLayout itemAccountNumber,
      @NonNull ItemDesLayout itemBICCode, @NonNull ItemDesLayout itemBankAddress,
      @NonNull ItemDesLayout itemBankCountry, @NonNull ItemDesLayout itemBankName,
      @NonNull ItemDesLayout itemIBAN, @NonNull ItemDesLayout itemSortCode,
      @NonNull ItemDesLayout itemTradeCode, @NonNull RegularTextView tvAnnouncement,
      @NonNull RegularTextView tvNoticeContent, @NonNull MediumTextView tvStep1,
      @NonNull MediumTextView tvStep2, @NonNull MediumTextView tvStep3) {
    this.rootView = rootView;
    this.itemAccountName = itemAccountName;
    this.itemAccountNumber = itemAccountNumber;
    this.itemBICCode = itemBICCode;
    this.itemBankAddress = itemBankAddress;
    this.itemBankCountry = itemBankCountry;
    this.itemBankName = itemBankName;
    this.itemIBAN = itemIBAN;
    this.itemSortCode = itemSortCode;
    this.itemTradeCode = itemTradeCode;
    this.tvAnnouncement = tvAnnouncement;
    this.tvNoticeContent = tvNoticeContent;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout that every bound child was found under.
    return rootView;
  }

  @NonNull
  public static ActivityCabitalDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for inflating without a container. The returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCabitalDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root rather than the parent. The parent
    // argument is still given so the root's layout params match the container type.
    View root = inflater.inflate(R.layout.activity_cabital_deposit, parent, false);
    // Attaching is done here instead of inside inflate. With true, parent must be non-null for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are resolved only after attaching, so a missing-view exception can follow a successful
    // addView.
    return bind(root);
  }

  @NonNull
  public static ActivityCabitalDepositBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each lookup writes its ID into id before searching, so any break leaves id naming the view
    // that was not found. The throw after the block is reached only through one of these breaks.
    missingId: {
      id = R.id.itemAccountName;
      ItemDesLayout itemAccountName = rootView.findViewById(id);
      if (itemAccountName == null) {
        break missingId;
      }

      id = R.id.itemAccountNumber;
      ItemDesLayout itemAccountNumber = rootView.findViewById(id);
      if (itemAccountNumber == null) {
        break missingId;
      }

      id = R.id.itemBICCode;
      ItemDesLayout itemBICCode = rootView.findViewById(id);
      if (itemBICCode == null) {
        break missingId;
      }

      id = R.id.itemBankAddress;
      ItemDesLayout itemBankAddress = rootView.findViewById(id);
      if (itemBankAddress == null) {
        break missingId;
      }

      id = R.id.itemBankCountry;
      ItemDesLayout itemBankCountry = rootView.findViewById(id);
      if (itemBankCountry == null) {
        break missingId;
      }

      id = R.id.itemBankName;
      ItemDesLayout itemBankName = rootView.findViewById(id);
      if (itemBankName == null) {
        break missingId;
      }

      id = R.id.itemIBAN;
      ItemDesLayout itemIBAN = rootView.findViewById(id);
      if (itemIBAN == null) {
        break missingId;
      }

      id = R.id.itemSortCode;
      ItemDesLayout itemSortCode = rootView.findViewById(id);
      if (itemSortCode == null) {
        break missingId;
      }

      id = R.id.itemTradeCode;
      ItemDesLayout itemTradeCode = rootView.findViewById(id);
      if (itemTradeCode == null) {
        break missingId;
      }

      // The two RegularTextView fields are typed differently from the three MediumTextView step
      // fields below. A layout change that alters a view's class must keep it assignable to the
      // declared type.
      id = R.id.tvAnnouncement;
      RegularTextView tvAnnouncement = rootView.findViewById(id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvNoticeContent;
      RegularTextView tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      MediumTextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      MediumTextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      MediumTextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind requires a RelativeLayout root. Any other type
      // throws ClassCastException here, after all fourteen lookups have passed.
      return new ActivityCabitalDepositBinding((RelativeLayout) rootView, itemAccountName,
          itemAccountNumber, itemBICCode, itemBankAddress, itemBankCountry, itemBankName, itemIBAN,
          itemSortCode, itemTradeCode, tvAnnouncement, tvNoticeContent, tvStep1, tvStep2, tvStep3);
    }
    // The integer ID is converted to its package:type/entry resource name so the message
    // identifies the view, for example one ending in id/tvStep3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
