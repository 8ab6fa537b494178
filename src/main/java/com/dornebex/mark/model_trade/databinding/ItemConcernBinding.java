/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes nine of its child views as
 * public final fields. Either inflate overload inflates R.layout.item_concern and passes the root
 * to bind, and bind can also be called on a view built elsewhere. bind looks up each id in a fixed
 * order and constructs the instance only when all nine are found; otherwise it throws a
 * NullPointerException naming the first id it could not find.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemConcernBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final RegularTextView investTV;

  @NonNull
  public final MediumTextView investValueTV;

  @NonNull
  public final ImageView ivBlurInvest;

  @NonNull
  public final ImageView ivBlurTrade;

  @NonNull
  public final ImageView ivLock;

  /**
   * Declared as BoldTextView, while the nameTV fields of ItemClosePositionBinding and
   * ItemCountSymbolBinding are MediumTextView; the lookup in bind casts to this declared type.
   */
  @NonNull
  public final BoldTextView nameTV;

  @NonNull
  public final RegularTextView tradeTV;

  @NonNull
  public final MediumTextView tradeValueTV;

  private ItemConcernBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconIV,
      @NonNull RegularTextView investTV, @NonNull MediumTextView investValueTV,
      @NonNull ImageView ivBlurInvest, @NonNull ImageView ivBlurTrade, @NonNull ImageView ivLock,
      @NonNull BoldTextView nameTV, @NonNull RegularTextView tradeTV,
      @NonNull MediumTextView tradeValueTV) {
    this.rootView = rootView;
    this.iconIV = iconIV;
    this.investTV = investTV;
    this.investValueTV = investValueTV;
    this.ivBlurInvest = ivBlurInvest;
    this.ivBlurTrade = ivBlurTrade;
    this.ivLock = ivLock;
    this.nameTV = nameTV;
    this.tradeTV = tradeTV;
    this.tradeValueTV = tradeValueTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // while still returning the root itself; attaching is the separate addView step below.
    View root = inflater.inflate(R.layout.item_concern, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConcernBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iconIV;
      // Lookups follow this fixed order, so if both ivLock and tradeTV were missing, the message
      // would name ivLock, the earlier of the two.
      ImageView iconIV = rootView.findViewById(id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.investTV;
      RegularTextView investTV = rootView.findViewById(id);
      if (investTV == null) {
        break missingId;
      }

      id = R.id.investValueTV;
      MediumTextView investValueTV = rootView.findViewById(id);
      if (investValueTV == null) {
        break missingId;
      }

      id = R.id.ivBlurInvest;
      ImageView ivBlurInvest = rootView.findViewById(id);
      if (ivBlurInvest == null) {
        break missingId;
      }

      id = R.id.ivBlurTrade;
      ImageView ivBlurTrade = rootView.findViewById(id);
      if (ivBlurTrade == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.nameTV;
      BoldTextView nameTV = rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.tradeTV;
      RegularTextView tradeTV = rootView.findViewById(id);
      if (tradeTV == null) {
        break missingId;
      }

      id = R.id.tradeValueTV;
      MediumTextView tradeValueTV = rootView.findViewById(id);
      if (tradeValueTV == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a root of another class throws ClassCastException
      // even after all nine views were found.
      return new ItemConcernBinding((RelativeLayout) rootView, iconIV, investTV, investValueTV,
          ivBlurInvest, ivBlurTrade, ivLock, nameTV, tradeTV, tradeValueTV);
    }
    // Reached only on the failure path; a successful bind returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
