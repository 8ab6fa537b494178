/*
 * Holds typed references to the six required child views of the activity_bank_detail layout, under
 * a RelativeLayout root. Both inflate overloads end in bind, which finds each view by id and
 * either builds the holder or throws, naming the first view it could not find.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;

public final class ActivityBankDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemDesLayout itemAccountNumber;

  @NonNull
  public final ItemDesLayout itemBankName;

  @NonNull
  public final ItemDesLayout itemCity;

  @NonNull
  public final ItemDesLayout itemCountry;

  @NonNull
  public final ItemDesLayout itemRoutingNumber;

  @NonNull
  public final BoldTextView tvUnbind;

  /**
   * Private, so every instance comes from bind with all fields non-null.
   */
  private ActivityBankDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemDesLayout itemAccountNumber, @NonNull ItemDesLayout itemBankName,
      @NonNull ItemDesLayout itemCity, @NonNull ItemDesLayout itemCountry,
      @NonNull ItemDesLayout itemRoutingNumber, @NonNull BoldTextView tvUnbind) {
    this.rootView = rootView;
    this.itemAccountNumber = itemAccountNumber;
    this.itemBankName = itemBankName;
    this.itemCity = itemCity;
    this.itemCountry = itemCountry;
    this.itemRoutingNumber = itemRoutingNumber;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout params of the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // A missing view breaks out of this block to the throw below. Reaching its end means all six
    // were found.
    missingId: {
      id = R.id.itemAccountNumber;
      ItemDesLayout itemAccountNumber = rootView.findViewById(id);
      if (itemAccountNumber == null) {
        break missingId;
      }

      id = R.id.itemBankName;
      ItemDesLayout itemBankName = rootView.findViewById(id);
      if (itemBankName == null) {
        break missingId;
      }

      id = R.id.itemCity;
      ItemDesLayout itemCity = rootView.findViewById(id);
      if (itemCity == null) {
        break missingId;
      }

      id = R.id.itemCountry;
      ItemDesLayout itemCountry = rootView.findViewById(id);
      if (itemCountry == null) {
        break missingId;
      }

      id = R.id.itemRoutingNumber;
      ItemDesLayout itemRoutingNumber = rootView.findViewById(id);
      if (itemRoutingNumber == null) {
        break missingId;
      }

      id = R.id.tvUnbind;
      BoldTextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityBankDetailBinding((RelativeLayout) rootView, itemAccountNumber,
          itemBankName, itemCity, itemCountry, itemRoutingNumber, tvUnbind);
    }
    // getResourceName turns the recorded id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
