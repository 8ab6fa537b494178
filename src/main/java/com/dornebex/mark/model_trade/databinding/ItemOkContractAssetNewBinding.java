/*
 * Binds the item_ok_contract_asset_new row, a ConstraintLayout showing a currency icon and name
 * plus four groups: total, avail, freeze and profit. Each group is made of a Key label, a value
 * and a Usd text. Callers get an instance from inflate, which inflates and delegates, or from bind
 * on an existing tree. Either way, every child is resolved once up front and kept in a public
 * final field. bind checks the children in a fixed order and throws NullPointerException naming
 * the first id it cannot find. The root is reachable both through getRoot and as clAll.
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

public final class ItemOkContractAssetNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Refers to the root itself, not a nested layout, so changing its padding, background or
   * visibility affects the whole row.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The avail, freeze, profit and total groups each repeat the same MediumTextView,
   * MediumTextView, RegularTextView types for value, Key and Usd, and bind enforces those types
   * when it assigns the lookups.
   */
  @NonNull
  public final MediumTextView tvAvail;

  @NonNull
  public final MediumTextView tvAvailKey;

  @NonNull
  public final RegularTextView tvAvailUsd;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final MediumTextView tvFreeze;

  @NonNull
  public final MediumTextView tvFreezeKey;

  @NonNull
  public final RegularTextView tvFreezeUsd;

  @NonNull
  public final MediumTextView tvProfit;

  @NonNull
  public final MediumTextView tvProfitKey;

  @NonNull
  public final RegularTextView tvProfitUsd;

  @NonNull
  public final MediumTextView tvTotal;

  @NonNull
  public final MediumTextView tvTotalKey;

  @NonNull
  public final RegularTextView tvTotalUsd;

  private ItemOkContractAssetNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivIcon,
      @NonNull MediumTextView tvAvail, @NonNull MediumTextView tvAvailKey,
      @NonNull RegularTextView tvAvailUsd, @NonNull MediumTextView tvCurrency,
      @NonNull MediumTextView tvFreeze, @NonNull MediumTextView tvFreezeKey,
      @NonNull RegularTextView tvFreezeUsd, @NonNull MediumTextView tvProfit,
      @NonNull MediumTextView tvProfitKey, @NonNull RegularTextView tvProfitUsd,
      @NonNull MediumTextView tvTotal, @NonNull MediumTextView tvTotalKey,
      @NonNull RegularTextView tvTotalUsd) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clAll = clAll;
    this.clBottom = clBottom;
    this.ivIcon = ivIcon;
    this.tvAvail = tvAvail;
    this.tvAvailKey = tvAvailKey;
    this.tvAvailUsd = tvAvailUsd;
    this.tvCurrency = tvCurrency;
    this.tvFreeze = tvFreeze;
    this.tvFreezeKey = tvFreezeKey;
    this.tvFreezeUsd = tvFreezeUsd;
    this.tvProfit = tvProfit;
    this.tvProfitKey = tvProfitKey;
    this.tvProfitUsd = tvProfitUsd;
    this.tvTotal = tvTotal;
    this.tvTotalKey = tvTotalKey;
    this.tvTotalUsd = tvTotalUsd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOkContractAssetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOkContractAssetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below, so bind always gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_ok_contract_asset_new, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOkContractAssetNewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves it on the missing child. With tvFreeze
    // and tvTotal both absent, for example, tvFreeze is reported because it is checked first.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // The root is cast before clBottom is looked up, so a root of another type throws
      // ClassCastException before any later child is checked, and no null check is needed for
      // clAll.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAvail;
      // findViewById is generic, so a child with this id but a different class throws
      // ClassCastException at the assignment instead of taking the null path.
      MediumTextView tvAvail = rootView.findViewById(id);
      if (tvAvail == null) {
        break missingId;
      }

      id = R.id.tvAvailKey;
      MediumTextView tvAvailKey = rootView.findViewById(id);
      if (tvAvailKey == null) {
        break missingId;
      }

      id = R.id.tvAvailUsd;
      RegularTextView tvAvailUsd = rootView.findViewById(id);
      if (tvAvailUsd == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvFreeze;
      MediumTextView tvFreeze = rootView.findViewById(id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tvFreezeKey;
      MediumTextView tvFreezeKey = rootView.findViewById(id);
      if (tvFreezeKey == null) {
        break missingId;
      }

      id = R.id.tvFreezeUsd;
      RegularTextView tvFreezeUsd = rootView.findViewById(id);
      if (tvFreezeUsd == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      MediumTextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvProfitKey;
      MediumTextView tvProfitKey = rootView.findViewById(id);
      if (tvProfitKey == null) {
        break missingId;
      }

      id = R.id.tvProfitUsd;
      RegularTextView tvProfitUsd = rootView.findViewById(id);
      if (tvProfitUsd == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      MediumTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalKey;
      MediumTextView tvTotalKey = rootView.findViewById(id);
      if (tvTotalKey == null) {
        break missingId;
      }

      id = R.id.tvTotalUsd;
      RegularTextView tvTotalUsd = rootView.findViewById(id);
      if (tvTotalUsd == null) {
        break missingId;
      }

      // This cast repeats the one used for clAll, so rootView and clAll always hold the same
      // object.
      return new ItemOkContractAssetNewBinding((ConstraintLayout) rootView, bottomLine, clAll,
          clBottom, ivIcon, tvAvail, tvAvailKey, tvAvailUsd, tvCurrency, tvFreeze, tvFreezeKey,
          tvFreezeUsd, tvProfit, tvProfitKey, tvProfitUsd, tvTotal, tvTotalKey, tvTotalUsd);
    }
    // getResourceName converts the failed numeric id into its resource name, so the exception
    // message points at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
