/*
 * Binds the item_fund_earning layout: inflate builds the tree with a ConstraintLayout root, and
 * bind looks up its five child views by id, throwing with the resource name of the first absent
 * one, before the private constructor stores them in final fields.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemFundEarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with id line satisfies the lookup;
   * ItemFundNvaTimeSelectBinding looks up the same id name, but each search stays inside its own
   * root.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final MediumTextView tvDate;

  @NonNull
  public final MediumTextView tvEquityChange;

  @NonNull
  public final View viewEquityChange;

  private ItemFundEarningBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull MediumTextView tvAmount, @NonNull MediumTextView tvDate,
      @NonNull MediumTextView tvEquityChange, @NonNull View viewEquityChange) {
    this.rootView = rootView;
    this.line = line;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvEquityChange = tvEquityChange;
    this.viewEquityChange = viewEquityChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root, not parent, comes back for bind; the
    // separate attach step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fund_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundEarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MediumTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_equity_change;
      MediumTextView tvEquityChange = rootView.findViewById(id);
      if (tvEquityChange == null) {
        break missingId;
      }

      id = R.id.view_equity_change;
      View viewEquityChange = rootView.findViewById(id);
      if (viewEquityChange == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemFundEarningBinding((ConstraintLayout) rootView, line, tvAmount, tvDate,
          tvEquityChange, viewEquityChange);
    }
    // Reached only by a break: if line, tvAmount and tvDate were found but tv_equity_change is
    // absent, id holds R.id.tv_equity_change and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
