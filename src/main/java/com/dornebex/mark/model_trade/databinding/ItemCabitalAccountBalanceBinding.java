/*
 * Binds the item_cabital_account_balance layout: a RelativeLayout root with two image views and
 * two text views. inflate creates the tree unattached, adds it to the parent on request, and hands
 * it to bind. bind looks the four children up by ID in order and either builds the binding through
 * the private constructor or throws, naming the first ID not found.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemCabitalAccountBalanceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four public fields are assigned once in the constructor, each from a lookup bind has
   * checked for null.
   */
  @NonNull
  public final ImageView ivDeposit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final MediumTextView tvCurrency;

  private ItemCabitalAccountBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeposit, @NonNull ImageView ivIcon, @NonNull MediumTextView tvAmount,
      @NonNull MediumTextView tvCurrency) {
    this.rootView = rootView;
    this.ivDeposit = ivDeposit;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabitalAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabitalAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root instead of parent, which is
    // what bind casts.
    View root = inflater.inflate(R.layout.item_cabital_account_balance, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabitalAccountBalanceBinding bind(@NonNull View rootView) {
    // After a break, holds the ID of the first view that was not found.
    int id;
    // Completing the block returns a binding. A break from any lookup falls through to the
    // exception instead.
    missingId: {
      id = R.id.ivDeposit;
      ImageView ivDeposit = rootView.findViewById(id);
      if (ivDeposit == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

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

      // All four lookups succeeded. Only the RelativeLayout cast can still fail.
      return new ItemCabitalAccountBalanceBinding((RelativeLayout) rootView, ivDeposit, ivIcon,
          tvAmount, tvCurrency);
    }
    // Example: if ivDeposit is found but ivIcon is not, id is R.id.ivIcon, tvAmount and tvCurrency
    // are never looked up, and ivIcon's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
