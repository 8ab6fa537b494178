/*
 * Gives typed access to the item_exchange_transfer layout, whose root is a ConstraintLayout. The
 * root is exposed through getRoot and also through the public layoutItem field. The inflate
 * overloads create the tree and pass its root to bind. bind finds nine required children by id in
 * a fixed order, then calls the private constructor, or throws naming the first id it could not
 * find.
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

public final class ItemExchangeTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider is typed as a plain View, so bind accepts any view class under that id without a cast
   * to a narrower type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * layoutItem is the root view, not a separately found child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ImageView statusIV;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final RegularTextView tvFee;

  @NonNull
  public final MediumTextView tvLook;

  @NonNull
  public final MediumTextView tvSide;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final RegularTextView tvTime;

  private ItemExchangeTransferBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivCurrency, @NonNull ConstraintLayout layoutItem,
      @NonNull ImageView statusIV, @NonNull MediumTextView tvAmount, @NonNull RegularTextView tvFee,
      @NonNull MediumTextView tvLook, @NonNull MediumTextView tvSide,
      @NonNull MediumTextView tvStatus, @NonNull RegularTextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCurrency = ivCurrency;
    this.layoutItem = layoutItem;
    this.statusIV = statusIV;
    this.tvAmount = tvAmount;
    this.tvFee = tvFee;
    this.tvLook = tvLook;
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
  public static ItemExchangeTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root rather than the parent;
    // when attachToParent is set, the root is added to the parent just below, after taking the
    // parent's layout params.
    View root = inflater.inflate(R.layout.item_exchange_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      // layoutItem comes from the root with no lookup. bind requires rootView to be a
      // ConstraintLayout, and this cast throws ClassCastException after divider and ivCurrency
      // have been found.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.statusIV;
      ImageView statusIV = rootView.findViewById(id);
      if (statusIV == null) {
        break missingId;
      }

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

      id = R.id.tvLook;
      MediumTextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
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

      // The constructor gets the same root object twice: once as rootView and once as layoutItem.
      return new ItemExchangeTransferBinding((ConstraintLayout) rootView, divider, ivCurrency,
          layoutItem, statusIV, tvAmount, tvFee, tvLook, tvSide, tvStatus, tvTime);
    }
    // This is reached only through a break. If divider and ivCurrency are found but statusIV is
    // missing, id holds statusIV's id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
