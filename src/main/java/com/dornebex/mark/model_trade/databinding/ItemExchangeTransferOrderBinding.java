/*
 * Binds the item_exchange_transfer_order layout to typed fields so callers can reach its views
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each required id and throws if one is absent. Otherwise it hands the found views
 * to the private constructor. A caller that already holds an inflated view can call bind directly.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemExchangeTransferOrderBinding implements ViewBinding {
  /**
   * Exposed through getRoot; layoutItem refers to this same object, because bind uses the root
   * itself for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final RegularTextView tvFee;

  @NonNull
  public final MediumTextView tvSide;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final RegularTextView tvTime;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemExchangeTransferOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivCurrency, @NonNull ConstraintLayout layoutItem,
      @NonNull MediumTextView tvAmount, @NonNull RegularTextView tvFee,
      @NonNull MediumTextView tvSide, @NonNull MediumTextView tvStatus,
      @NonNull RegularTextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCurrency = ivCurrency;
    this.layoutItem = layoutItem;
    this.tvAmount = tvAmount;
    this.tvFee = tvFee;
    this.tvSide = tvSide;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeTransferOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeTransferOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view by hand below, so bind receives the inflated
    // root. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_exchange_transfer_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeTransferOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it searched for, so
    // the message below names that view. For example, if tvFee is absent, divider, ivCurrency and
    // tvAmount were found and the exception names tvFee.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      // The root itself serves as layoutItem, so no lookup is made. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tvAmount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvFee;
      RegularTextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvSide;
      MediumTextView tvSide = rootView.findViewById(id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RegularTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemExchangeTransferOrderBinding((ConstraintLayout) rootView, divider, ivCurrency,
          layoutItem, tvAmount, tvFee, tvSide, tvStatus, tvTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
