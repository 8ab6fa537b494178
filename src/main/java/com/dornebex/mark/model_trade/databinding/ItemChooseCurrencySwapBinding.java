/*
 * Binds the item_choose_currency_swap layout to seven typed fields plus its LinearLayout root.
 * Creation flows from inflate, which inflates without attaching and then optionally adds the root
 * to parent, into bind. bind resolves each child in declaration order and throws a
 * NullPointerException naming the first missing id. After construction the fields never change, so
 * a holder can be kept with its view to skip repeated lookups.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemChooseCurrencySwapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurrencyItem;

  /**
   * Typed as View rather than ImageView, so any view with this id satisfies bind; callers that
   * need image methods must cast.
   */
  @NonNull
  public final View ivCurrencySelect;

  @NonNull
  public final RelativeLayout llCurrencyItem;

  /**
   * This balance view is a MediumTextView, while the Usd one is a RegularTextView. findViewById's
   * generic result is cast to these declared types at assignment, so a different widget class in
   * the layout fails there with ClassCastException.
   */
  @NonNull
  public final MediumTextView tvCurrencyItemBalance;

  @NonNull
  public final RegularTextView tvCurrencyItemBalanceUsd;

  @NonNull
  public final RegularTextView tvCurrencyItemFullName;

  @NonNull
  public final MediumTextView tvCurrencyItemName;

  private ItemChooseCurrencySwapBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCurrencyItem, @NonNull View ivCurrencySelect,
      @NonNull RelativeLayout llCurrencyItem, @NonNull MediumTextView tvCurrencyItemBalance,
      @NonNull RegularTextView tvCurrencyItemBalanceUsd,
      @NonNull RegularTextView tvCurrencyItemFullName,
      @NonNull MediumTextView tvCurrencyItemName) {
    this.rootView = rootView;
    this.ivCurrencyItem = ivCurrencyItem;
    this.ivCurrencySelect = ivCurrencySelect;
    this.llCurrencyItem = llCurrencyItem;
    this.tvCurrencyItemBalance = tvCurrencyItemBalance;
    this.tvCurrencyItemBalanceUsd = tvCurrencyItemBalanceUsd;
    this.tvCurrencyItemFullName = tvCurrencyItemFullName;
    this.tvCurrencyItemName = tvCurrencyItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCurrencySwapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root is neither attached to a
    // container nor given layout params by one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCurrencySwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does, so a null parent combined
    // with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_choose_currency_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in bind, so an inflated layout missing any of the seven children throws
    // instead of returning a partial holder.
    return bind(root);
  }

  @NonNull
  public static ItemChooseCurrencySwapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_currency_item;
      ImageView ivCurrencyItem = rootView.findViewById(id);
      if (ivCurrencyItem == null) {
        break missingId;
      }

      id = R.id.iv_currency_select;
      View ivCurrencySelect = rootView.findViewById(id);
      if (ivCurrencySelect == null) {
        break missingId;
      }

      // Unlike in ItemChooseCurrencyBinding, llCurrencyItem here is a RelativeLayout child found
      // by id, not the root itself.
      id = R.id.ll_currency_item;
      RelativeLayout llCurrencyItem = rootView.findViewById(id);
      if (llCurrencyItem == null) {
        break missingId;
      }

      id = R.id.tv_currency_item_balance;
      MediumTextView tvCurrencyItemBalance = rootView.findViewById(id);
      if (tvCurrencyItemBalance == null) {
        break missingId;
      }

      id = R.id.tv_currency_item_balanceUsd;
      RegularTextView tvCurrencyItemBalanceUsd = rootView.findViewById(id);
      if (tvCurrencyItemBalanceUsd == null) {
        break missingId;
      }

      id = R.id.tv_currency_item_fullName;
      RegularTextView tvCurrencyItemFullName = rootView.findViewById(id);
      if (tvCurrencyItemFullName == null) {
        break missingId;
      }

      id = R.id.tv_currency_item_name;
      MediumTextView tvCurrencyItemName = rootView.findViewById(id);
      if (tvCurrencyItemName == null) {
        break missingId;
      }

      return new ItemChooseCurrencySwapBinding((LinearLayout) rootView, ivCurrencyItem,
          ivCurrencySelect, llCurrencyItem, tvCurrencyItemBalance, tvCurrencyItemBalanceUsd,
          tvCurrencyItemFullName, tvCurrencyItemName);
    }
    // Runs only after a break out of missingId; id is the first of the seven ids whose lookup
    // returned null, resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
