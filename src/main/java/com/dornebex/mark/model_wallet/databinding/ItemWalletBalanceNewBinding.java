/*
 * Binds the item_wallet_balance_new layout to a holder of typed view references, among them a
 * RegularDotTextView. inflate builds the tree and calls bind; bind walks seven ids in order, stops
 * at the first that is absent, and otherwise hands all views to the private constructor. The
 * fields are final and set once, and getRoot returns the same ConstraintLayout that clItem holds.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularDotTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemWalletBalanceNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final RegularTextView tvCurrencyFullName;

  @NonNull
  public final RegularTextView tvDollar;

  @NonNull
  public final RegularDotTextView tvPart;

  @NonNull
  public final MediumTextView tvValue;

  /**
   * Receives the root twice, as rootView and as clItem, both from the same cast in bind.
   */
  private ItemWalletBalanceNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivIcon, @NonNull View line,
      @NonNull MediumTextView tvCurrency, @NonNull RegularTextView tvCurrencyFullName,
      @NonNull RegularTextView tvDollar, @NonNull RegularDotTextView tvPart,
      @NonNull MediumTextView tvValue) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyFullName = tvCurrencyFullName;
    this.tvDollar = tvDollar;
    this.tvPart = tvPart;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBalanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBalanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the new root rather than the parent, and bind
    // needs that root. The flag is honoured afterwards by addView, so parent must be non-null when
    // it is true.
    View root = inflater.inflate(R.layout.item_wallet_balance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBalanceNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, skipping the
    // constructor.
    missingId: {
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Each id is stored in the shared variable before its lookup, which keeps it pointed at the
      // view being searched for.
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvCurrencyFullName;
      RegularTextView tvCurrencyFullName = rootView.findViewById(id);
      if (tvCurrencyFullName == null) {
        break missingId;
      }

      id = R.id.tvDollar;
      RegularTextView tvDollar = rootView.findViewById(id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tvPart;
      // tvPart must be a RegularDotTextView; a different view carrying this id fails the inferred
      // cast with ClassCastException.
      RegularDotTextView tvPart = rootView.findViewById(id);
      if (tvPart == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MediumTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemWalletBalanceNewBinding((ConstraintLayout) rootView, clItem, ivIcon, line,
          tvCurrency, tvCurrencyFullName, tvDollar, tvPart, tvValue);
    }
    // Example: a layout lacking tvDollar passes the first four checks and leaves id at
    // R.id.tvDollar, so the exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
