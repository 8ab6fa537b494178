/*
 * Binds the eleven child views of the item_bn_history_deal_order layout, plus its LinearLayout
 * root, to typed final fields. inflate creates the tree and hands it to bind, or a caller passes
 * an existing tree to bind directly. bind looks each id up in order and builds an instance only
 * when none is missing; otherwise it throws with the name of the first missing id. Every field is
 * assigned once in the private constructor, so a binding always refers to one complete view tree.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemBnHistoryDealOrderBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView tvAmountTitle;

  @NonNull
  public final MediumTextView tvFee;

  @NonNull
  public final RegularTextView tvFeeTitle;

  @NonNull
  public final MediumTextView tvFilledAmount;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final MediumTextView tvPrice;

  @NonNull
  public final MediumTextView tvProfit;

  @NonNull
  public final RegularTextView tvProfitTitle;

  @NonNull
  public final MediumTextView tvRole;

  @NonNull
  public final RegularTextView tvTime;

  @NonNull
  public final MediumTextView tvType;

  private ItemBnHistoryDealOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView tvAmountTitle, @NonNull MediumTextView tvFee,
      @NonNull RegularTextView tvFeeTitle, @NonNull MediumTextView tvFilledAmount,
      @NonNull BoldTextView tvName, @NonNull MediumTextView tvPrice,
      @NonNull MediumTextView tvProfit, @NonNull RegularTextView tvProfitTitle,
      @NonNull MediumTextView tvRole, @NonNull RegularTextView tvTime,
      @NonNull MediumTextView tvType) {
    this.rootView = rootView;
    this.tvAmountTitle = tvAmountTitle;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvFilledAmount = tvFilledAmount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProfit = tvProfit;
    this.tvProfitTitle = tvProfitTitle;
    this.tvRole = tvRole;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBnHistoryDealOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, which leaves the caller to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnHistoryDealOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the item root rather than the parent; a given
    // parent still supplies layout params for the root, and the separate addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_bn_history_deal_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all eleven ids; if several are missing, only the first
   * in lookup order appears in the exception, with tvAmountTitle checked first and tvType last.
   */
  @NonNull
  public static ItemBnHistoryDealOrderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in `id` for the error message.
    int id;
    missingId: {
      id = R.id.tvAmountTitle;
      // The assignment to a typed local checks the found view's class, so a view of another type
      // under this id throws ClassCastException instead of being treated as missing.
      RegularTextView tvAmountTitle = rootView.findViewById(id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvFee;
      MediumTextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeTitle;
      RegularTextView tvFeeTitle = rootView.findViewById(id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvFilledAmount;
      MediumTextView tvFilledAmount = rootView.findViewById(id);
      if (tvFilledAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      BoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      MediumTextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvProfitTitle;
      RegularTextView tvProfitTitle = rootView.findViewById(id);
      if (tvProfitTitle == null) {
        break missingId;
      }

      id = R.id.tvRole;
      MediumTextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RegularTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      MediumTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every constructor argument is non-null.
      return new ItemBnHistoryDealOrderBinding((LinearLayout) rootView, tvAmountTitle, tvFee,
          tvFeeTitle, tvFilledAmount, tvName, tvPrice, tvProfit, tvProfitTitle, tvRole, tvTime,
          tvType);
    }
    // The numeric id is turned into its resource name so the message reads like "Missing required
    // view with ID: ...:id/tvFee" rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
